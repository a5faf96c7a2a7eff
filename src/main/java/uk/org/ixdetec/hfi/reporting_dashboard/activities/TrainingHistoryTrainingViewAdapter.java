/*
 * Binds training-history records to list rows. The finalIsExternal flag, fixed when the adapter is
 * built, switches every row between two layouts. External rows show expiry and completion dates
 * and the uploaded-certificate button. Internal rows show the last-activity date, a response area
 * and the system-certificate button. onBindViewHolder fills the text, builds a programme model for
 * the response button, then calls setStatusColor and setCertificateButtonVisibilityAndClick, which
 * hands the chosen button to setCertificateClick. The shared RDSingleSelectionTrainingViewModel
 * supplies the training type, response ID, user ID and title, which are the same for every row.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.activities;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.io.IOException;
import java.util.ArrayList;

import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Utils.WebUtils;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDSingleSelectionTrainingViewModel;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.TrainingHistoryModel;

class TrainingHistoryTrainingViewAdapter extends RecyclerView.Adapter<TrainingHistoryTrainingViewAdapter.ViewHolder> {

    /**
     * Caches each inflated row's child views once, so binding a recycled row needs no further
     * findViewById lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder  {

        public TextView tvActivity;
        public TextView tvExpiryDate;
        public TextView tvStatus;
        public LinearLayout llNoCertificates, layoutStatus, llResponse;
        public MaterialButton btnViewCertificateSystem, btnViewCertificateUploaded, btnViewResponse;
        public TextView tvTitle;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvActivity = itemView.findViewById(R.id.tvActivity);
            tvExpiryDate = itemView.findViewById(R.id.tvExpiryDate);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            llNoCertificates = itemView.findViewById(R.id.llNoCertificates);
            layoutStatus = itemView.findViewById(R.id.layoutStatus);
            //for user response
            llResponse = itemView.findViewById(R.id.llResponse);
            btnViewResponse = itemView.findViewById(R.id.btnViewResponse);
            btnViewCertificateSystem = itemView.findViewById(R.id.btnViewCertificateSystem);
            btnViewCertificateUploaded = itemView.findViewById(R.id.btnViewCertificateUploaded);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }
    }

    public Context context;
    /**
     * Raw list whose elements are cast to TrainingHistoryModel in onBindViewHolder, so every
     * element must be of that type.
     */
    public ArrayList listOfTrainingHistory;
    /**
     * Set only in the constructor, so one adapter never mixes external and internal rows.
     */
    public boolean finalIsExternal;
    /**
     * Holds values shared by the whole selection rather than by one row: trainingType, responseID,
     * userID and displayTitle.
     */
    public RDSingleSelectionTrainingViewModel singleModel;

    public TrainingHistoryTrainingViewAdapter(Context context, ArrayList listOfTrainingHistory, boolean finalIsExternal, RDSingleSelectionTrainingViewModel singleModel) {
        this.context = context;
        this.listOfTrainingHistory = listOfTrainingHistory;
        this.finalIsExternal = finalIsExternal;
        this.singleModel = singleModel;
    }

    @NonNull
    @Override
    public TrainingHistoryTrainingViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.training_history_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TrainingHistoryTrainingViewAdapter.ViewHolder holder, int position) {
        TrainingHistoryModel model = (TrainingHistoryModel) listOfTrainingHistory.get(position);
        // Each branch sets the visibility of tvExpiryDate, llResponse and btnViewResponse, because
        // a recycled holder keeps whatever visibility its previous row left.
        if (finalIsExternal) {
            holder.tvExpiryDate.setVisibility(View.VISIBLE);
            holder.tvExpiryDate.setText(context.getString(R.string.expiry_date) + ": " + DateTimeHelper.setFormattedDate(model.expiryDate));
            holder.tvActivity.setText(context.getString(R.string.completion_date_with_colon) + " " + DateTimeHelper.setFormattedDate(model.completionDate));
            //making btnViewResponse unvisible
            holder.btnViewResponse.setVisibility(View.GONE);
            holder.llResponse.setVisibility(View.GONE);
        } else {
            //for user response visible
            holder.llResponse.setVisibility(View.VISIBLE);
            holder.tvExpiryDate.setVisibility(View.GONE);
            // The response button needs both this record's oldResult equal to "false" in any case
            // and a non-empty selection responseID. For example, oldResult "FALSE" with responseID
            // "abc" shows the button, while oldResult "true" hides it.
            if (model.oldResult.equalsIgnoreCase("false") && !singleModel.responseID.equalsIgnoreCase("")) {
                holder.btnViewResponse.setVisibility(View.VISIBLE);
            } else {
                holder.btnViewResponse.setVisibility(View.GONE);
            }
            String activityDate = DateTimeHelper.setFormattedDate(model.lastActivityDate);
            holder.tvActivity.setText(context.getString(R.string.activty_text) + " " + activityDate);
        }
        holder.tvTitle.setVisibility(View.GONE);
        holder.tvStatus.setText(model.status);
        // A fresh programme model is built on every bind and captured by the click listener below,
        // so each row's button carries that row's own responseID.
        final ISProgrammeModel getISProgrammeModel = new ISProgrammeModel();
        getISProgrammeModel.realmSet$ResponseID(model.responseID);
        getISProgrammeModel.realmSet$programTitle(context.getString(R.string.response_details));
        // Only SCORM training stores the row's trainingID as the content ID; for other types the
        // content ID is left unset.
        if (singleModel.trainingType.equalsIgnoreCase("scorm")) {
            getISProgrammeModel.realmSet$isScormProgramme(true);
            getISProgrammeModel.realmSet$ContentID(model.trainingID);
        } else {
            getISProgrammeModel.realmSet$isScormProgramme(false);
        }
        //showResponse button click
        holder.btnViewResponse.setOnClickListener((view) -> {
            String strType;
            // Risk Assessment training passes its own type string; every other type passes the
            // fixed value isFromLoginUserHistory.
            if (singleModel.trainingType.equalsIgnoreCase("Risk Assessment")) {
                strType = "Risk Assessment";
            } else {
                strType = "isFromLoginUserHistory";
            }

            Ut.showResponses(this.context, model.responseID, singleModel.userID, strType, singleModel.displayTitle, getISProgrammeModel);
        });
        // The certificate step runs after tvStatus has its text, because it may then hide tvStatus
        // when a certificate exists.
        setStatusColor(holder, model.status);
        setCertificateButtonVisibilityAndClick(holder, model);
    }

    /**
     * Picks one of the two certificate buttons and hides the other. setCertificateClick then
     * decides whether the chosen button stays visible.
     */
    public final void setCertificateButtonVisibilityAndClick(@NonNull TrainingHistoryTrainingViewAdapter.ViewHolder holder, TrainingHistoryModel model) {
        if (finalIsExternal) {
            holder.btnViewCertificateUploaded.setVisibility(View.VISIBLE);
            holder.btnViewCertificateSystem.setVisibility(View.GONE);
            //if external then the uploaded one will appear
            setCertificateClick(holder, holder.btnViewCertificateUploaded, model);
        } else {
            holder.btnViewCertificateUploaded.setVisibility(View.GONE);
            holder.btnViewCertificateSystem.setVisibility(View.VISIBLE);
            //if internal then the certificate one will appear
            setCertificateClick(holder, holder.btnViewCertificateSystem, model);
        }
    }

    /**
     * The button parameter receives whichever certificate button is active. With
     * certificateUploaded "true" or "yes" (any case), the button replaces both the status text and
     * the no-certificates notice. Otherwise the status text shows, and the notice is made visible
     * only for external rows.
     */
    public final void setCertificateClick(@NonNull TrainingHistoryTrainingViewAdapter.ViewHolder holder, MaterialButton btnViewCertificateUploaded, TrainingHistoryModel model) {
        if (model.certificateUploaded.equalsIgnoreCase("true") || model.certificateUploaded.equalsIgnoreCase("yes")) {
            btnViewCertificateUploaded.setVisibility(View.VISIBLE);
            holder.llNoCertificates.setVisibility(View.GONE);
            holder.tvStatus.setVisibility(View.GONE);
        } else {
            if (finalIsExternal) {
                holder.llNoCertificates.setVisibility(View.VISIBLE);
            }
            btnViewCertificateUploaded.setVisibility(View.GONE);
            holder.tvStatus.setVisibility(View.VISIBLE);
        }
        // The link is read from the model captured at bind time, and only when the button is
        // tapped.
        btnViewCertificateUploaded.setOnClickListener(v -> {
            try {
                // The stored certificate link is turned into a pre-signed URL before it is opened.
                // On IOException the failure is logged and shown to the user.
                String url = PreSignedURLClass.setupPreAssignedURL(context, model.certificateLink);
                WebUtils.showChromeCustomTab(context, url, true);
            } catch (IOException e) {
                // getMessage can return null, so the exception's toString is used instead, which
                // keeps the log call and the snackbar from receiving null.
                String message = e.getMessage() != null ? e.getMessage() : e.toString();
                Log.e("error in certificate", message);
                Ut.showErrorMessageOnSnackBar(message, context);
            }
        });
    }

    /**
     * Colours the status pill's background, comparing the status in lower case so that "Passed"
     * and "PASSED" both give green.
     */
    public final void setStatusColor(@NonNull TrainingHistoryTrainingViewAdapter.ViewHolder holder, String status) {
        GradientDrawable backgroundDrawable = (GradientDrawable) holder.layoutStatus.getBackground();
        // mutate gives this view its own drawable state. Drawables loaded from the same resource
        // can otherwise share state, so one row's colour would reach other rows.
        backgroundDrawable.mutate();
        // A status that matches no case sets no colour, so the drawable keeps the colour it
        // already had.
        switch (status.toLowerCase()) {
            case "todo":
            case "to do":
                backgroundDrawable.setColor(this.context.getResources().getColor(R.color.rd_color_grey));
                break;
            case "inprogress":
            case "pending":
                backgroundDrawable.setColor(context.getResources().getColor(R.color.rd_color_blue));
                break;
            case "expired":
                backgroundDrawable.setColor(this.context.getResources().getColor(R.color.rd_color_orange));
                break;
            case "failed":
                backgroundDrawable.setColor(this.context.getResources().getColor(R.color.rd_color_red));
                break;
            case "passed":
            case "completed":
                backgroundDrawable.setColor(this.context.getResources().getColor(R.color.rd_color_green));
                break;
            case "expiring":
                backgroundDrawable.setColor(this.context.getResources().getColor(R.color.rd_color_yellow));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return listOfTrainingHistory.size();
    }

}
