/*
 * Fills a RecyclerView with training history rows, casting each element of the raw list to
 * TrainingHistoryModel at bind time. Two flags fixed at construction steer every row.
 * finalIsExternal chooses expiry and completion dates together with the uploaded-certificate
 * button. isTrainingHistory chooses between a title-less history view and a section view whose
 * first finished row gets a bold training heading. The shared ResultSetModel supplies the user,
 * title, response ID and training type that several rows depend on. View Response goes through
 * showResponses to ISProgrammeViewModel, and the certificate button opens a pre-signed link in a
 * Custom Tab.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.activities;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import java.io.IOException;
import java.util.ArrayList;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.ViewModels.ISProgrammeViewModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Utils.WebUtils;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.ResultSetModel;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.TrainingHistoryModel;

class TrainingHistoryAdapter extends RecyclerView.Adapter<TrainingHistoryAdapter.ViewHolder> {

    public Context context;
    /**
     * This is a raw list, so every element must be a TrainingHistoryModel or onBindViewHolder
     * throws ClassCastException.
     */
    public ArrayList listOfTrainingHistory;
    public boolean finalIsExternal;
    /**
     * Shared by all rows: its userID and trainingTitle go to showResponses, and its responseID and
     * trainingType decide the View Response button in history mode.
     */
    public ResultSetModel singleModel;
    public boolean isTrainingHistory;
    /**
     * May be null; showResponses dismisses it only for SCORM rows.
     */
    public BottomSheetDialog mBottomSheetDialog;

    public TrainingHistoryAdapter(Context context, ArrayList listOfTrainingHistory, boolean finalIsExternal,
                                  ResultSetModel singleModel, boolean isTrainingHistory, BottomSheetDialog mBottomSheetDialog) {
        this.context = context;
        this.listOfTrainingHistory = listOfTrainingHistory;
        this.finalIsExternal = finalIsExternal;
        this.singleModel = singleModel;
        this.isTrainingHistory = isTrainingHistory;
        this.mBottomSheetDialog = mBottomSheetDialog;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.training_history_list_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder history, int position) {
        // The branches below set visibility both ways because RecyclerView reuses holders, and a
        // view hidden for one row would otherwise stay hidden for the next.
        final TrainingHistoryModel model = (TrainingHistoryModel) listOfTrainingHistory.get(position);
        if (finalIsExternal) {
            history.tvExpiryDate.setVisibility(View.VISIBLE);
            history.tvExpiryDate.setText(context.getString(R.string.expiry_date) + ": " + DateTimeHelper.setFormattedDate(model.expiryDate));
            history.tvActivity.setText(context.getString(R.string.completion_date) + ": " + DateTimeHelper.setFormattedDate(model.completionDate));
            history.btnViewResponse.setVisibility(View.GONE);
            history.llResponse.setVisibility(View.GONE);

        } else {
            history.llResponse.setVisibility(View.VISIBLE);
            history.tvExpiryDate.setVisibility(View.GONE);
            history.btnViewResponse.setVisibility(View.VISIBLE);
            String date = DateTimeHelper.setFormattedDate(model.lastActivityDate);
            history.tvActivity.setText(context.getString(R.string.activity) + ": " + date);
        }
        history.tvStatus.setText(Ut.getStatusToShowOnScreen(model.status, context));
        // The response ID comes from this row, but the user ID and title come from the shared
        // singleModel, so every row asks for responses of the same user and training.
        history.btnViewResponse.setOnClickListener(view -> showResponses(context, model.responseID, singleModel.userID, singleModel.trainingTitle, model));
        // setStatusColor may hide tvStatus, but setCertificateButtonVisiblityAndClick runs next
        // and sets tvStatus visibility again from the certificate state, so that later call
        // decides what shows.
        setStatusColor(history, model.status);
        setCertificateButtonVisiblityAndClick(history, model);

        if (isTrainingHistory) {
            history.tvTitle.setVisibility(View.GONE);
            // In history mode the button is shown only for rows whose oldResult is "false" and
            // only when the shared response ID is not empty. checkForScormResponses then sets the
            // visibility again, so its result is what appears.
            if (isTrainingHistory && model.oldResult.equalsIgnoreCase("false")
                    && !singleModel.responseID.equalsIgnoreCase("")) {
                history.btnViewResponse.setVisibility(View.VISIBLE);
            } else {
                history.btnViewResponse.setVisibility(View.GONE);
            }

            checkForScormResponses(history, singleModel);
        } else {
            // Only the first row gets the bold Training heading and View Response, and only if its
            // status is Completed, Passed or Failed in any case. For example, a first row with
            // status "Pending" falls to the Section branch.
            if (position == 0 && (model.status.equalsIgnoreCase("Completed") || model.status.equalsIgnoreCase("Passed") || model.status.equalsIgnoreCase("Failed"))) {
                history.tvTitle.setText(context.getString(R.string.training_translated) + ": " + model.sectionTitle);
                history.btnViewResponse.setVisibility(View.VISIBLE);
                history.tvTitle.setTypeface(history.tvTitle.getTypeface(), Typeface.BOLD);
                history.tvActivity.setTypeface(history.tvActivity.getTypeface(), Typeface.BOLD);
            } else {
                // Passing null with NORMAL resets the typeface, so a recycled holder that was
                // bolded at position 0 does not carry bold text into another row.
                history.tvTitle.setTypeface(null, Typeface.NORMAL);
                history.tvActivity.setTypeface(null, Typeface.NORMAL);
                history.tvTitle.setText(context.getString(R.string.section_translated) + ": " + model.sectionTitle);
                history.btnViewResponse.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Takes effect only in history mode with a non-empty shared response ID. Types are matched
     * case-insensitively, and any type outside the listed ones, including an empty string, hides
     * the button.
     */
    public final void checkForScormResponses(@NonNull ViewHolder history, ResultSetModel singleModel) {
        if (isTrainingHistory && singleModel.trainingType.equalsIgnoreCase("scorm") && !singleModel.responseID.equalsIgnoreCase("")) {
            // show responses button for SCORM programmes
            history.btnViewResponse.setVisibility(View.VISIBLE);
        } else if (isTrainingHistory && (singleModel.trainingType.equalsIgnoreCase("telematics") || singleModel.trainingType.equalsIgnoreCase("Risk Assessment") || singleModel.trainingType.equalsIgnoreCase("normal")) && !singleModel.responseID.equalsIgnoreCase("")) {
            // show responses button for TRAINING HISTORY programmes only
            history.btnViewResponse.setVisibility(View.VISIBLE);
        } else {
            history.btnViewResponse.setVisibility(View.GONE);
        }
    }

    /**
     * External rows use the uploaded-certificate button and other rows use the system button. The
     * unused one is hidden, and setCertificateClick decides whether the chosen one appears.
     */
    public final void setCertificateButtonVisiblityAndClick(@NonNull ViewHolder history, TrainingHistoryModel model) {
        if (finalIsExternal) {
            history.btnViewCertificateUploaded.setVisibility(View.VISIBLE);
            history.btnViewCertificateSystem.setVisibility(View.GONE);
            setCertificateClick(history, history.btnViewCertificateUploaded, model);

        } else {
            history.btnViewCertificateUploaded.setVisibility(View.GONE);
            history.btnViewCertificateSystem.setVisibility(View.VISIBLE);
            setCertificateClick(history, history.btnViewCertificateSystem, model);

        }
    }

    /**
     * The button passed in is whichever one the caller chose. A certificateUploaded value of
     * "true" or "yes" in any case shows it and hides the status text; any other value, including
     * "false" or "", hides it and shows the status.
     */
    public final void setCertificateClick(@NonNull ViewHolder history, MaterialButton btnViewCertificateSystem, TrainingHistoryModel model) {
        if (model.certificateUploaded.equalsIgnoreCase("true") || model.certificateUploaded.equalsIgnoreCase("yes")) {
            history.llNoCertificates.setVisibility(View.GONE);
            btnViewCertificateSystem.setVisibility(View.VISIBLE);
            history.tvStatus.setVisibility(View.GONE);

        } else {
            // Only external rows show the no-certificate notice. The uploaded branch above hides it.
            if (finalIsExternal) {
                history.llNoCertificates.setVisibility(View.VISIBLE);
            }
            btnViewCertificateSystem.setVisibility(View.GONE);
            history.tvStatus.setVisibility(View.VISIBLE);


        }
        // The listener is attached even when the button is hidden. An IOException while building
        // the URL is logged and shown to the user.
        btnViewCertificateSystem.setOnClickListener(view -> {
            try {
                // The stored certificateLink is not opened as it is: it first goes through
                // PreSignedURLClass.setupPreAssignedURL, and the returned URL opens in a Chrome
                // Custom Tab.
                String certificateUrl = PreSignedURLClass.setupPreAssignedURL(context, model.certificateLink);
                WebUtils.showChromeCustomTab(context, certificateUrl, true);
            } catch (IOException e) {
                // getMessage can return null, so toString is the fallback that gives Log.e and the
                // snackbar a non-null text.
                String message = e.getMessage() != null ? e.getMessage() : e.toString();
                Log.e("error in certificate", message);
                Ut.showErrorMessageOnSnackBar(message, context);
            }
        });
    }

    /**
     * Colours the status pill by the lower-cased status, so "InProgress" and "inprogress" both
     * give blue, while "In Progress" with a space matches no case. Statuses not listed leave the
     * drawable's current colour unchanged.
     */
    public final void setStatusColor(@NonNull ViewHolder history, String status) {
        GradientDrawable bgShape = (GradientDrawable) history.layoutStatus.getBackground();
        // mutate gives this view its own drawable state; without it, setColor could change the
        // background shared by other rows inflated from the same resource.
        bgShape.mutate();
        switch (status.toLowerCase()) {
            case "completed":
            case "passed":
                bgShape.setColor(context.getResources().getColor(R.color.rd_color_green));
                break;
            case "pending":
            case "inprogress":
                bgShape.setColor(context.getResources().getColor(R.color.rd_color_blue));
                break;
            case "failed":
                bgShape.setColor(context.getResources().getColor(R.color.rd_color_red));
                break;
            case "expiring":
                bgShape.setColor(context.getResources().getColor(R.color.rd_color_yellow));
                hideStatus(history.tvStatus);
                break;
            case "todo":
            case "to do":
                bgShape.setColor(context.getResources().getColor(R.color.rd_color_grey));
                break;
            case "expired":
                bgShape.setColor(context.getResources().getColor(R.color.rd_color_orange));
                hideStatus(history.tvStatus);
                break;
        }
    }

    /**
     * Called for expiring and expired statuses, and hides the text only outside history mode; in
     * history mode tvStatus is left as it is.
     */
    public final void hideStatus(TextView tvStatus) {
        if (!isTrainingHistory) {
            tvStatus.setVisibility(View.GONE);
        }
    }

    public void showResponses(final Context context, String responseID, String userID, String trainingTitle, TrainingHistoryModel trainingHistory) {

        // Without a connection it shows the no-internet snackbar and returns before the loader
        // appears.
        if (!Ut.isDeviceConnectedToInternet(context)) {
            Ut.showErrorMessageOnSnackBar(Messages.getNoInternet(), context);
            return;
        }

        // The type argument is "Risk Assessment" only when the shared model's type matches it in
        // any case, otherwise an empty string. SCORM handling below checks the row's own
        // trainingType instead.
        String trainingType = singleModel.trainingType.equalsIgnoreCase("Risk Assessment") ? "Risk Assessment" : "";
        Ut.showLoader(context);
        // The model is created with new and is not added to Realm. It carries only the response ID
        // and title, plus the SCORM flag and content ID for SCORM rows.
        ISProgrammeModel programmeModel = new ISProgrammeModel();
        programmeModel.realmSet$ResponseID(responseID);
        programmeModel.realmSet$programTitle(trainingTitle);
        if (trainingHistory.trainingType.equalsIgnoreCase("scorm")) {
            programmeModel.realmSet$isScormProgramme(true);
            programmeModel.realmSet$ContentID(trainingHistory.cbtIdent);
            // For SCORM rows the bottom sheet, when one was supplied, is closed before the request
            // starts.
            if (mBottomSheetDialog != null) {
                mBottomSheetDialog.dismiss();
            }
        }
        // The context must be a BaseActivity, or this cast throws ClassCastException.
        // ViewModelProviders.of scopes the view model to that activity, so repeated taps reuse one
        // ISProgrammeViewModel.
        ISProgrammeViewModel pViewModel = ViewModelProviders.of((BaseActivity) context).get(ISProgrammeViewModel.class);
        pViewModel.getViewTestQuestions(context, programmeModel, userID, trainingType, null);


    }

    @Override
    public int getItemCount() {
        // The count is read straight from the raw list, which must not be null.
        return listOfTrainingHistory.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding only reads these fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvActivity, tvExpiryDate, tvStatus, tvTitle;
        public LinearLayout llNoCertificates, layoutStatus, llResponse;
        public MaterialButton btnViewResponse, btnViewCertificateSystem, btnViewCertificateUploaded;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvActivity = itemView.findViewById(R.id.tvActivity);
            tvExpiryDate = itemView.findViewById(R.id.tvExpiryDate);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            llNoCertificates = itemView.findViewById(R.id.llNoCertificates);
            layoutStatus = itemView.findViewById(R.id.layoutStatus);
            llResponse = itemView.findViewById(R.id.llResponse);
            btnViewResponse = itemView.findViewById(R.id.btnViewResponse);
            btnViewCertificateSystem = itemView.findViewById(R.id.btnViewCertificateSystem);
            btnViewCertificateUploaded = itemView.findViewById(R.id.btnViewCertificateUploaded);
        }
    }
}
