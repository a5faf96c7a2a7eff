/*
 * Serves one list in two modes chosen by isUserView. In user mode, rows come from
 * RDUserReportsModel, with an expandable block holding site location, department and a
 * view-details button. In training mode, rows come from RDTrainingReportsModel and show the title,
 * content ID and course founder. Expansion state lives in each user model's isChildVisible, which
 * onBindViewHolder reads and dropDownWork changes, so it survives view recycling. Taps open
 * UserDetailsActivity with extras keyed by userId and strUserView. getItemCount reports the size
 * of whichever list the mode uses.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.activities;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDTrainingReportsModel;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDUserReportsModel;

public class UserTrainingResultsAdapter extends RecyclerView.Adapter<UserTrainingResultsAdapter.ViewHolder> {

    /**
     * Caches the row's child views once per inflated row so that binding does not repeat the
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle, tvSubTitle, tvSiteLocation, tvDepartment, tvOrg;
        public ImageView ivArrow;
        public LinearLayout llSiteLocationDepartment, llMain, llArrow, llMainChild;
        public MaterialButton btnViewDetails;



        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
            tvSiteLocation = itemView.findViewById(R.id.tvSiteLocation);
            tvDepartment = itemView.findViewById(R.id.tvDepartment);
            tvOrg = itemView.findViewById(R.id.tvOrg);
            ivArrow = itemView.findViewById(R.id.ivArrow);
            llSiteLocationDepartment = itemView.findViewById(R.id.llSiteLocationDepartment);
            llMain = itemView.findViewById(R.id.ll_main);
            llArrow = itemView.findViewById(R.id.llArrow);
            btnViewDetails = itemView.findViewById(R.id.btnViewDetails);
            llMainChild = itemView.findViewById(R.id.llMainChild);
        }
    }

    public Context context;
    /**
     * Both lists are kept, but binding and counting read only the one that matches isUserView.
     */
    public ArrayList rdUserViewModels, rdTrainingViewModels;
    public boolean isUserView;
    /**
     * These hold extra key names, not values. The userId key carries a user ID in user mode and a
     * content ID in training mode.
     */
    public String userId = "userID";
    public String strUserView = "isUserView";

    public UserTrainingResultsAdapter(Context context, ArrayList rdUserViewModels, ArrayList rdTrainingViewModels, boolean isUserView) {
        this.context = context;
        this.rdUserViewModels = rdUserViewModels;
        this.rdTrainingViewModels = rdTrainingViewModels;
        this.isUserView = isUserView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_training_results_adapter_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        //checking if it is useView, Go to the userView part else training view part
        if (isUserView) {
            // A position past the end of the list returns without binding anything.
            if (rdUserViewModels.size() <= position)
                return;
            holder.tvTitle.setText(((RDUserReportsModel)rdUserViewModels.get(position)).personName);
            holder.tvSubTitle.setText(((RDUserReportsModel)rdUserViewModels.get(position)).personIdentifier);
            holder.tvSiteLocation.setText(context.getString(R.string.site_location_translated) + ": " + ((RDUserReportsModel)rdUserViewModels.get(position)).siteLocation);
            holder.tvDepartment.setText(context.getString(R.string.department) + ": " + ((RDUserReportsModel)rdUserViewModels.get(position)).department);
            holder.llArrow.setVisibility(View.VISIBLE);
            // User rows get a right margin of 25 dp, converted to pixels, set on llMainChild's
            // existing RelativeLayout params.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)  holder.llMainChild.getLayoutParams();
            layoutParams.setMargins(0, 0, (int) Ut.getPixelFromDp(context, 25), 0);
            holder.tvOrg.setVisibility(View.GONE);
            // Restores the expanded or collapsed look from the model, because the holder may still
            // show the other state from an earlier row.
            if (!((RDUserReportsModel)rdUserViewModels.get(position)).isChildVisible) {
                holder.ivArrow.setImageResource(R.drawable.arrow_down_black);
                holder.llSiteLocationDepartment.setVisibility(View.GONE);
                holder.btnViewDetails.setVisibility(View.GONE);
            } else {
                holder.ivArrow.setImageResource(R.drawable.arrow_up_black);
                holder.llSiteLocationDepartment.setVisibility(View.VISIBLE);
                holder.btnViewDetails.setVisibility(View.VISIBLE);
            }
        } else {
            if (rdTrainingViewModels.size() <= position)
                return;
            // Training rows never expand, so the arrow and the site/department block are hidden
            // and the organisation line is shown.
            holder.llArrow.setVisibility(View.GONE);
            holder.llSiteLocationDepartment.setVisibility(View.GONE);
            holder.tvTitle.setText(((RDTrainingReportsModel)rdTrainingViewModels.get(position)).getTranslatedContentTitle());
            holder.tvSubTitle.setText(((RDTrainingReportsModel)rdTrainingViewModels.get(position)).contentID);
            holder.tvOrg.setVisibility(View.VISIBLE);
            holder.tvOrg.setText(((RDTrainingReportsModel)rdTrainingViewModels.get(position)).courseFounderTitle);
        }

        // In user mode a tap on the row toggles it as the arrow does. In training mode it opens
        // the details screen at once, with the same extras the details button sends.
        holder.llMain.setOnClickListener(v -> {
            if (isUserView) {
                dropDownWork(holder, ((RDUserReportsModel) rdUserViewModels.get(position)));
            } else {
                Intent intent = new Intent(context, UserDetailsActivity.class);
                intent.putExtra(userId, ((RDTrainingReportsModel) rdTrainingViewModels.get(position)).contentID);
                intent.putExtra("tvTrainingTitle", ((RDTrainingReportsModel) rdTrainingViewModels.get(position)).contentTitle);
                intent.putExtra(strUserView, isUserView);
                context.startActivity(intent);
            }
        });

        holder.llArrow.setOnClickListener(view -> dropDownWork(holder, ((RDUserReportsModel) rdUserViewModels.get(position))));

        //'view details' click listener
        holder.btnViewDetails.setOnClickListener(v -> {
            Intent intent = new Intent(context, UserDetailsActivity.class);
            if (isUserView) {
                intent.putExtra(userId, ((RDUserReportsModel) rdUserViewModels.get(position)).userID);
                intent.putExtra("email", ((RDUserReportsModel) rdUserViewModels.get(position)).eMail);
                intent.putExtra("personName", ((RDUserReportsModel) rdUserViewModels.get(position)).personName);
                // The archive-status extra is added only when the host context is
                // UserTrainingResultsActivity, whose filter model supplies userStatus.
                if (context instanceof UserTrainingResultsActivity) {
                    intent.putExtra("isArchiveUser", ((UserTrainingResultsActivity)context).rdFilterListModel.userStatus);
                }
                intent.putExtra(strUserView, isUserView);
            } else {
                intent.putExtra(userId, ((RDTrainingReportsModel) rdTrainingViewModels.get(position)).contentID);
                intent.putExtra("tvTrainingTitle", ((RDTrainingReportsModel) rdTrainingViewModels.get(position)).contentTitle);
                intent.putExtra(strUserView, isUserView);
            }
            context.startActivity(intent);
        });
    }

    /**
     * Toggles on the block's current visibility rather than on the model flag, then writes the new
     * state back to the model so later binds match. For example, a collapsed row turns to the up
     * arrow, shows the block and button, and sets isChildVisible to true.
     */
    public final void dropDownWork(ViewHolder holder, RDUserReportsModel rdUserReportsModel) {
        if (holder.llSiteLocationDepartment.getVisibility() == View.VISIBLE) {
            holder.ivArrow.setImageResource(R.drawable.arrow_down_black);
            holder.llSiteLocationDepartment.setVisibility(View.GONE);
            holder.btnViewDetails.setVisibility(View.GONE);
            rdUserReportsModel.isChildVisible = false;
        } else {
            holder.ivArrow.setImageResource(R.drawable.arrow_up_black);
            holder.llSiteLocationDepartment.setVisibility(View.VISIBLE);
            holder.btnViewDetails.setVisibility(View.VISIBLE);
            rdUserReportsModel.isChildVisible = true;
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the same mode switch as binding, so only the active list decides how
        // many rows appear.
        if (isUserView) {
            return rdUserViewModels.size();
        }

        return rdTrainingViewModels.size();
    }

}
