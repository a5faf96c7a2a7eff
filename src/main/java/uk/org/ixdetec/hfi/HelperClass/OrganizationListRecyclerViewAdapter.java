/*
 * Shows organisations, each an ActionSttausFilterModel, as rows in a dialog and mirrors a tap onto
 * SearchOrganizationTrainee's spinner. onBindViewHolder fills the title and attaches a click
 * handler. The handler dismisses BaseActivity.alertDialog and selects the same index in the
 * spinner. For the first row it also requests that organisation's trainees, and the response goes
 * back to the activity. The list index therefore has to match the spinner's index for the same
 * organisation.
 */
package uk.org.ixdetec.hfi.HelperClass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.Volley.VolleyRequests;
import uk.org.ixdetec.hfi.eFolderTabController.ActionSttausFilterModel;

public class OrganizationListRecyclerViewAdapter extends RecyclerView.Adapter<OrganizationListRecyclerViewAdapter.ItemHolder> {

    public Context context;
    public final LayoutInflater layoutInflater;

    /**
     * Raw list whose elements are cast to ActionSttausFilterModel on each access; any other
     * element type fails with ClassCastException at bind or click time.
     */
    public ArrayList organizationsList;


    // Constructor and data-binding
    public OrganizationListRecyclerViewAdapter(Context context, ArrayList organizationsList) {
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.organizationsList = organizationsList;
        // Stable ids are the row positions themselves, as returned by getItemId.
        setHasStableIds(true);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.row_filter_list_for_create_action, parent, false);
        return new ItemHolder(view, OrganizationListRecyclerViewAdapter.this);
    }

    @Override
    public void onBindViewHolder(final ItemHolder itemHolder, final int position) { // it gets call as user scrolls
        // Together with one view type per position, marking the holder non-recyclable keeps each
        // row's views tied to its position.
        itemHolder.setIsRecyclable(false);
        setValueToViews(itemHolder, position);
        ActionSttausFilterModel filterModel = (ActionSttausFilterModel) organizationsList.get(position);

        itemClickListner(itemHolder, position, filterModel.fText);

    }

    public final void setValueToViews(ItemHolder itemHolder, int position) {
        ActionSttausFilterModel filterModel = (ActionSttausFilterModel) organizationsList.get(position);
        itemHolder.tvTitle.setText(filterModel.fText);
    }



    public final void itemClickListner(final ItemHolder itemHolder, final int position, String fText) {
        // position is captured at bind time; since holders are not reused across positions, it
        // remains this row's index when tapped.
        itemHolder.llParentView.setOnClickListener((v) -> {
            String fValue = ((ActionSttausFilterModel) organizationsList.get(position)).fValue;
            BaseActivity.alertDialog.cancel();
            // Reaches into a static spinner on SearchOrganizationTrainee, which must be set up
            // before a row is tapped.
            SearchOrganizationTrainee.companiesSpinner.setSelection(position);
            // Only the first row triggers a trainee request from here.
            if (position == 0){
                getTraineeOfSelectedOrganization(context, fValue, fText);
            }
        });
    }

    @Override
    public int getItemCount() {
        return organizationsList.size();
    }

    // prevents re-instantiation of view recycling
    @Override public long getItemId(int position) {
        return position;
    }

    @Override public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so no holder is shared between
        // positions.
        return position;
    }



    /**
     * Shows the loader and sends the request; the callback hides the loader on success or error.
     */
    public static void getTraineeOfSelectedOrganization(Context context, String organId, String organizationName) {
        Ut.showLoader(context);
        VolleyRequests volleyRequests = new VolleyRequests();
        HFWatchDogServices.getTraineeListOfSpecificOrganization(volleyRequests, context, organId);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String message) {
                // On an expired token the token is refreshed, and onTokenRefreshed then resends
                // the same request with the same organId.
                volleyRequests.refreshTokenWithUpdatedURL(context, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String message) {
                HFWatchDogServices.getTraineeListOfSpecificOrganization(volleyRequests, context, organId);
            }

            @Override
            public void onSuccess(String response) {
                Ut.hideLoader();
                try {
                    // The response is handed over only when the context is
                    // SearchOrganizationTrainee; otherwise it is dropped.
                    if(context instanceof SearchOrganizationTrainee){
                        ((SearchOrganizationTrainee)context).responseOfAdapterOfTraineeOfOrganization(response,organizationName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                Ut.hideLoader();
                // Only connection failures produce a message; other errors just hide the loader.
                if (error.contains("com.android.volley.NoConnectionError")) {
                    Ut.showMessage(context, Messages.getNoInternet());

                }
            }
        });
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        public final TextView tvTitle;
        public final LinearLayout llParentView;



        public ItemHolder(final View itemView, OrganizationListRecyclerViewAdapter adapter) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            llParentView = itemView.findViewById(R.id.ll_parentView);
            // Empty listener on the whole row; taps are handled on llParentView instead.
            itemView.setOnClickListener((v) -> {
            });

            setIsRecyclable(false);
        }
    }

}
