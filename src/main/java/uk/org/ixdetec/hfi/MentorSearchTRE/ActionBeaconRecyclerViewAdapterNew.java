/*
 * Binds a list of ActionBeaconModel rows into the row_action_beacon_new_my_todo layout and routes
 * taps on those rows. onBindViewHolder reads each model's fields and pushes them into the inner
 * ItemHolder's setters, which fill text views and start image loads from pre-signed URLs. Because
 * ItemHolder is an inner class, its click listener reads the adapter's list and the static context
 * directly. A tap on a row whose trainee id is "0" goes to the list activity's static view model.
 * Any other row goes to showTraineeAlertDialogForManager, which publishes the list and
 * RecyclerView through Constants before starting the manager activity.
 */
package uk.org.ixdetec.hfi.MentorSearchTRE;

import android.content.Context;
import android.content.Intent;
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
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Ut;

public class ActionBeaconRecyclerViewAdapterNew extends RecyclerView.Adapter<ActionBeaconRecyclerViewAdapterNew.ItemHolder> {
    /**
     * Static, so every instance of this adapter shares one context: each constructor call replaces
     * it, and the holders and showTraineeAlertDialogForManager use whichever context was stored
     * last.
     */
    public static Context context;
    /**
     * Raw list whose elements are cast to ActionBeaconModel on every read; the adapter holds the
     * caller's list reference itself, so its size drives getItemCount and changes to it appear
     * once the adapter is notified.
     */
    public final ArrayList selectActionBeaconModelArrayList;
    public final LayoutInflater layoutInflater;
    /**
     * Handed unchanged to each holder through setTage and to the manager activity as the "tag"
     * extra.
     */
    public final int tag;
    /**
     * Held only so showTraineeAlertDialogForManager can place it in Constants.mRecyclerView.
     */
    public final RecyclerView mRecyclerView;


    public ActionBeaconRecyclerViewAdapterNew(Context context, ArrayList selectActionBeaconModelArrayList, int tag, RecyclerView mRecyclerView) {

        this.layoutInflater = LayoutInflater.from(context);
        ActionBeaconRecyclerViewAdapterNew.context = context;
        this.selectActionBeaconModelArrayList = selectActionBeaconModelArrayList;
        this.mRecyclerView = mRecyclerView;
        this.tag = tag;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.row_action_beacon_new_my_todo, parent, false);
        return new ItemHolder(view, this);
    }

    @Override
    public void onBindViewHolder(ItemHolder itemHolder, int position) {

        // Each call re-reads the model at this position; the assignee name view gets the trainee's
        // AKA, while the Assignee value fills both the submitted-by view and the second assignee
        // view.
        itemHolder.setTrainingTitle(((ActionBeaconModel) selectActionBeaconModelArrayList.get(position)).realmGet$courseTilte());
        itemHolder.setDateRecieved(((ActionBeaconModel) selectActionBeaconModelArrayList.get(position)).realmGet$dateRecieved());
        itemHolder.setNumberOfActionBeacon(((ActionBeaconModel) selectActionBeaconModelArrayList.get(position)).realmGet$BeaconNumberCalculated());
        itemHolder.setAssignee(((ActionBeaconModel) selectActionBeaconModelArrayList.get(position)).realmGet$TraineeAKA());
        itemHolder.setSubmittedBy(((ActionBeaconModel) selectActionBeaconModelArrayList.get(position)).realmGet$Assignee());
        itemHolder.setAssigneeInMyTeamTodo(((ActionBeaconModel) selectActionBeaconModelArrayList.get(position)).realmGet$Assignee());
        // String.valueOf turns the BeaconOwner value into the text for the type label.
        itemHolder.setBeaconType(String.valueOf(((ActionBeaconModel) selectActionBeaconModelArrayList.get(position)).realmGet$BeaconOwner()));
        itemHolder.setAssigneeImage(((ActionBeaconModel) selectActionBeaconModelArrayList.get(position)).realmGet$PhotographPath());
        itemHolder.setBeaconTypeIcon(((ActionBeaconModel) selectActionBeaconModelArrayList.get(position)).realmGet$beaconTypePath());
        itemHolder.setTage(tag);
        // Alternating stripes: positions 0, 2 and 4 get the dark selector and 1, 3 and 5 the light
        // one. The background is set on every bind, so a recycled row takes the stripe of its new
        // position.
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

    public class ItemHolder extends RecyclerView.ViewHolder {
        public final TextView CourseTitle;
        public final ProgressBar progressbar;
        public final View parentView;
        public final TextView tv_assignee_name;
        public final TextView tv_submitted_by;
        public final TextView tv_asignee;
        public final TextView tv_number;
        public final TextView tv_date;

        public final TextView tv_beacon_type;

        public int tag;
        public final ImageView iv_assignee;
        public final ImageView iv_beacon_icon;
        public final ActionBeaconRecyclerViewAdapterNew parent;
        public ItemHolder(View itemView, ActionBeaconRecyclerViewAdapterNew parent) {

            super(itemView);
            // Items with trainee id "0" go to the list's view model, the others open the manager screen
            itemView.setOnClickListener(v -> {
                // The layout position is read at tap time, so it matches the row as currently
                // drawn even after the holder has been rebound to another item.
                int pos = getLayoutPosition();
                if (((ActionBeaconModel) selectActionBeaconModelArrayList.get(pos)).realmGet$TraineeID().equalsIgnoreCase("0")) {
                    // This branch needs the static context to be an ActionBeaconListActivity,
                    // since the cast would throw for any other context.
                    ActionBeaconListActivity currentActivity = (ActionBeaconListActivity) context;
                    ActionBeaconListActivity.actionBeaconListViewModel.onRecyclerViewItemClicked(getLayoutPosition());
                } else {
                    showTraineeAlertDialogForManager(getLayoutPosition());
                }
            });
            this.parent = parent;
            CourseTitle = itemView.findViewById(R.id.tv_training_title);

            tv_assignee_name = itemView.findViewById(R.id.tv_assignee_name);
            tv_beacon_type = itemView.findViewById(R.id.tv_beacon_type);

            tv_number = itemView.findViewById(R.id.tv_number);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_asignee = itemView.findViewById(R.id.tv_asignee);
            tv_submitted_by = itemView.findViewById(R.id.tv_submitted_by);
            parentView = itemView.findViewById(R.id.ll_parent);
            iv_assignee = itemView.findViewById(R.id.iv_assignee);
            iv_beacon_icon = itemView.findViewById(R.id.iv_beacon_icon);
            progressbar = itemView.findViewById(R.id.progressbar);
            // Although progressbar_icon is declared further down, it is a final instance field, so
            // it must still be assigned here in the constructor.
            progressbar_icon = itemView.findViewById(R.id.progressbar_icon);
        }

        public void setBeaconType(String beaconType) {
            tv_beacon_type.setText(beaconType);
        }

        public void setNumberOfActionBeacon(CharSequence text) {
            this.tv_number.setText(text);
        }

        /**
         * Copies the adapter's tag into this holder's own mutable tag field on each bind.
         */
        public void setTage(int tage) {
            this.tag = tage;
        }

        public void setTrainingTitle(CharSequence text) {
            CourseTitle.setText(text);
        }

        public void setDateRecieved(CharSequence text) {
            tv_date.setText(text);
        }

        public void setAssignee(String name) {

            tv_assignee_name.setText(name);
        }

        public void setSubmittedBy(String name) {

            tv_submitted_by.setText(name);
        }

        public void setAssigneeInMyTeamTodo(String name) {

            tv_asignee.setText(name);
        }

        /**
         * The stored path is first turned into a pre-signed URL. On IOException the trace is
         * printed, no load starts and the image view is cleared.
         */
        public void setAssigneeImage(String name) {
            try {
                String preSignedUrl = PreSignedURLClass.setupPreAssignedURL(context, name);
                Ut.loadImageAndHideProgress(context, preSignedUrl, iv_assignee, progressbar);

            } catch (IOException e) {
                e.printStackTrace();
                Glide.clear(iv_assignee);
                iv_assignee.setImageDrawable(null);
            }
        }
        /**
         * Progress bar paired with iv_beacon_icon and handed with it to
         * Ut.loadImageAndHideProgress.
         */
        public final ProgressBar progressbar_icon;

        /**
         * Same loading as setAssigneeImage, but it targets the beacon type icon and its own progress
         * bar, and on IOException the icon keeps whatever it showed before.
         */
        public void setBeaconTypeIcon(String name) {
            try {
                String preSignedUrl = PreSignedURLClass.setupPreAssignedURL(context, name);
                Ut.loadImageAndHideProgress(context, preSignedUrl, iv_beacon_icon, progressbar_icon);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Publishes the adapter's list and RecyclerView through the static Constants fields before
     * launching, so code outside the adapter can reach the same objects once
     * StartManagerActionBeaconActivity starts. The intent carries the trainee's AKA, works ident,
     * photograph path, the adapter tag and the tapped position.
     */
    public final void showTraineeAlertDialogForManager(int position) {
        Constants.selectActionBeaconModelArrayList = selectActionBeaconModelArrayList;
        Constants.mRecyclerView = mRecyclerView;
        Intent intent = new Intent(context, StartManagerActionBeaconActivity.class);
        intent.putExtra("UserName", ((ActionBeaconModel) selectActionBeaconModelArrayList.get(position)).realmGet$TraineeAKA());
        intent.putExtra("workIdent", ((ActionBeaconModel) selectActionBeaconModelArrayList.get(position)).realmGet$WorksIdent());
        intent.putExtra("photograph", ((ActionBeaconModel) selectActionBeaconModelArrayList.get(position)).realmGet$PhotographPath());
        intent.putExtra("tag", tag);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }
}
