/*
 * Lists a team's to-do action beacons in the row_action_beacon_new_my_team_todo layout. Each row
 * is filled from one ActionBeaconModel with a title, a date, the beacon number, the owner type,
 * the assignee and a type icon. The adapter's tag picks which date a row shows. The icon is loaded
 * from a pre-signed URL through Ut.loadImageAndHideProgress, with its own progress bar. The static
 * nested ItemHolder reaches the context through the adapter's static field, and every tap passes
 * the row's layout position to the list activity's view model.
 */
package uk.org.ixdetec.hfi.MentorSearchTRE;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.ArrayList;

import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TraineeReinforcement.ActionBeaconListActivity;
import uk.org.ixdetec.hfi.TraineeReinforcement.ActionBeaconModel;
import uk.org.ixdetec.hfi.Utils.Ut;

public class ActionBeaconRecyclerViewAdapterNewMyTeamTodo extends RecyclerView.Adapter<ActionBeaconRecyclerViewAdapterNewMyTeamTodo.ItemHolder> {
    /**
     * Shared across instances and overwritten by each constructor; the holder's click cast and the
     * icon loading both use it.
     */
    public static Context context;
    public final ArrayList selectActionBeaconModelArrayList;
    public final LayoutInflater layoutInflater;
    /**
     * Read in onBindViewHolder to choose the date field, where 4 is the only value with its own
     * handling.
     */
    public final int tag;


    public ActionBeaconRecyclerViewAdapterNewMyTeamTodo(Context context, ArrayList selectActionBeaconModelArrayList, int tag) {

        this.layoutInflater = LayoutInflater.from(context);
        ActionBeaconRecyclerViewAdapterNewMyTeamTodo.context = context;
        this.selectActionBeaconModelArrayList = selectActionBeaconModelArrayList;
        this.tag = tag;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.row_action_beacon_new_my_team_todo, parent, false);
        return new ItemHolder(view, this);
    }

    @Override
    public void onBindViewHolder(ItemHolder itemHolder, int position) {
        itemHolder.setTrainingTitle(((ActionBeaconModel) selectActionBeaconModelArrayList.get(position)).realmGet$courseTilte());
        // With tag 4 the date view shows SubmissionDate; any other tag, such as 3 or 0, shows
        // DueDate in the same view.
        if (tag == 4) {
            itemHolder.setDateRecieved(((ActionBeaconModel) selectActionBeaconModelArrayList.get(position)).realmGet$SubmissionDate());

        } else {
            itemHolder.setDateRecieved(((ActionBeaconModel) selectActionBeaconModelArrayList.get(position)).realmGet$DueDate());

        }

        itemHolder.setNumberOfActionBeacon(((ActionBeaconModel) selectActionBeaconModelArrayList.get(position)).realmGet$BeaconNumberCalculated());
        // BeaconOwner is passed directly as the type label text, and the Assignee value fills the
        // assignee name view.
        itemHolder.setActionBeaconType(((ActionBeaconModel) selectActionBeaconModelArrayList.get(position)).realmGet$BeaconOwner());
        itemHolder.setAssignee(((ActionBeaconModel) selectActionBeaconModelArrayList.get(position)).realmGet$Assignee());
        itemHolder.setBeaconTypeIcon(((ActionBeaconModel) selectActionBeaconModelArrayList.get(position)).realmGet$beaconTypePath());
        // Even positions get the dark selector and odd ones the light one; setting it on every
        // bind keeps a recycled row from showing the previous row's stripe.
        if (position % 2 == 0) {
            itemHolder.parentView.setBackgroundResource(R.drawable.layout_selectors_list_dark);
        } else {
            itemHolder.parentView.setBackgroundResource(R.drawable.layout_selectors_list);
        }
    }

    @Override
    public int getItemCount() {
        return selectActionBeaconModelArrayList.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final TextView CourseTitle;
        public final View parentView;
        public final TextView tv_assignee_name;
        public final TextView tv_number;
        public final TextView tv_date;
        public final TextView tv_beacon_type;

        public final ActionBeaconRecyclerViewAdapterNewMyTeamTodo parent;
        public final ImageView iv_beacon_icon;
        /**
         * Spinner for the beacon type icon, handed to Ut.loadImageAndHideProgress along with
         * iv_beacon_icon.
         */
        public final ProgressBar progressbar_icon;

        public ItemHolder(View itemView, ActionBeaconRecyclerViewAdapterNewMyTeamTodo parent) {

            super(itemView);
            itemView.setOnClickListener(v -> {

                // All rows take this path; the cast needs the static context to be an
                // ActionBeaconListActivity, and the layout position is read when the tap happens.
                ActionBeaconListActivity currentActivity = (ActionBeaconListActivity) context;
                ActionBeaconListActivity.actionBeaconListViewModel.onRecyclerViewItemClicked(getLayoutPosition());

            });
            this.parent = parent;
            CourseTitle = itemView.findViewById(R.id.tv_training_title);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_beacon_type = itemView.findViewById(R.id.tv_beacon_type);
            tv_assignee_name = itemView.findViewById(R.id.tv_assignee_name);
            parentView = itemView.findViewById(R.id.ll_parent);
            iv_beacon_icon = itemView.findViewById(R.id.iv_beacon_icon);
            progressbar_icon = itemView.findViewById(R.id.progressbar_icon);
        }

        public void setNumberOfActionBeacon(CharSequence text) {
            this.tv_number.setText(text);
        }

        public void setTrainingTitle(CharSequence text) {
            CourseTitle.setText(text);
        }


        public void setDateRecieved(CharSequence text) {
            tv_date.setText(text);
        }

        public void setActionBeaconType(String type) {
            tv_beacon_type.setText(type);
        }

        public void setAssignee(String name) {
            tv_assignee_name.setText(name);
        }

        /**
         * The icon path becomes a pre-signed URL first. On IOException the trace is printed, no
         * load starts, and the icon is cleared and its progress bar hidden.
         */
        public void setBeaconTypeIcon(String name) {
            try {
                String preSignedUrl = PreSignedURLClass.setupPreAssignedURL(context, name);
                Ut.loadImageAndHideProgress(context, preSignedUrl, iv_beacon_icon, progressbar_icon);

            } catch (IOException e) {
                e.printStackTrace();
                Glide.clear(iv_beacon_icon);
                iv_beacon_icon.setImageDrawable(null);
                progressbar_icon.setVisibility(View.GONE);
            }
        }

    }

}
