/*
 * Shows completed action beacons in the row_beacon_my_completed_multiple_criteria layout, one row
 * per ActionBeaconModel, with title, beacon number, trainee name and a profile photo. Each bind
 * builds a pre-signed URL for the photo and hands it to the adapter's own static
 * loadImageAndHideProgress. That method shows the row's progress bar and hides it once Glide
 * delivers the image. The nested ItemHolder is static, so it reaches the context only through the
 * adapter's static field. Every tap is passed by layout position to the list activity's view
 * model.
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
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;
import java.util.ArrayList;

import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TraineeReinforcement.ActionBeaconListActivity;
import uk.org.ixdetec.hfi.TraineeReinforcement.ActionBeaconModel;

public class ActionBeaconRecyclerViewAdapterNewMyCompleted extends RecyclerView.Adapter<ActionBeaconRecyclerViewAdapterNewMyCompleted.ItemHolder> {
    /**
     * Shared by all instances and replaced by each constructor; the holder methods and
     * loadImageAndHideProgress all use this last-stored context for URL building and for Glide.
     */
    public static Context context;
    public final ArrayList selectActionBeaconModelArrayList;
    public final LayoutInflater layoutInflater;
    public final int tag;


    public ActionBeaconRecyclerViewAdapterNewMyCompleted(Context context, ArrayList selectActionBeaconModelArrayList, int tag) {

        this.layoutInflater = LayoutInflater.from(context);
        ActionBeaconRecyclerViewAdapterNewMyCompleted.context = context;
        this.selectActionBeaconModelArrayList = selectActionBeaconModelArrayList;
        this.tag = tag;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.row_beacon_my_completed_multiple_criteria, parent, false);
        return new ItemHolder(view, this);
    }

    @Override
    public void onBindViewHolder(ItemHolder itemHolder, int position) {

        itemHolder.setTrainingTitle(((ActionBeaconModel) selectActionBeaconModelArrayList.get(position)).realmGet$courseTilte());
        itemHolder.setNumberOfActionBeacon(((ActionBeaconModel) selectActionBeaconModelArrayList.get(position)).realmGet$BeaconNumberCalculated());
        // The trainee name comes from the model's UserName; the holder is passed to its own image
        // method, which then reaches its views through that argument.
        itemHolder.setTraineeName(((ActionBeaconModel) selectActionBeaconModelArrayList.get(position)).realmGet$UserName());
        itemHolder.setAssigneProfilemage(((ActionBeaconModel) selectActionBeaconModelArrayList.get(position)).realmGet$PhotographPath(),itemHolder);



        // Even positions get the dark selector and odd ones the light one, so three rows show
        // dark, light, dark.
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
        public final ActionBeaconRecyclerViewAdapterNewMyCompleted parent;
        public final TextView tv_assigne_name;
        public ProgressBar progress_bar;
        public final ImageView iv_profile_asigne;
        public final TextView tv_number;

        public ItemHolder(View itemView, ActionBeaconRecyclerViewAdapterNewMyCompleted parent) {

            super(itemView);
            itemView.setOnClickListener(v -> {

                // Every row takes this path regardless of trainee id; the cast requires the static
                // context to be an ActionBeaconListActivity.
                ActionBeaconListActivity currentActivity = (ActionBeaconListActivity) context;
                ActionBeaconListActivity.actionBeaconListViewModel.onRecyclerViewItemClicked(getLayoutPosition());

            });
            this.parent = parent;
            CourseTitle = itemView.findViewById(R.id.tv_training_title);
            tv_number = itemView.findViewById(R.id.tv_number);
            parentView = itemView.findViewById(R.id.ll_parent);
            progress_bar = itemView.findViewById(R.id.progress_bar);
            tv_assigne_name= itemView.findViewById(R.id.tv_assigne_name);
            iv_profile_asigne= itemView.findViewById(R.id.iv_profile_asigne);

        }

        public void setNumberOfActionBeacon(CharSequence text) {
            this.tv_number.setText(text);
        }

        public void setTrainingTitle(CharSequence text) {
            CourseTitle.setText(text);
        }
        /**
         * On IOException from building the pre-signed URL, the trace is printed, no load starts,
         * and the image and progress bar are cleared.
         */
        public void setAssigneProfilemage(String name,ItemHolder itemHolder) {
            try {
                String preSignedUrl = PreSignedURLClass.setupPreAssignedURL(context, name);
                loadImageAndHideProgress(preSignedUrl, itemHolder.iv_profile_asigne, itemHolder.progress_bar);

            } catch (IOException e) {
                e.printStackTrace();
                Glide.clear(itemHolder.iv_profile_asigne);
                itemHolder.iv_profile_asigne.setImageDrawable(null);
                itemHolder.progress_bar.setVisibility(View.GONE);
            }
        }

        public void setTraineeName(CharSequence text) {
           tv_assigne_name.setText(text);
        }
    }

    /**
     * The bar is made visible before the request starts, so it shows while Glide fetches the
     * image.
     */
    public static void loadImageAndHideProgress(String imagePath, ImageView imageView, ProgressBar progress_bar) {
        progress_bar.setVisibility(View.VISIBLE);
        // Glide.with uses the adapter's static context rather than the image view's own, and the
        // loaded image cross-fades in over 1000 milliseconds.
        Glide.with(context)
                .load(imagePath)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide; the progress bar is
                        // not hidden on this path, so it stays visible after a failed load.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        progress_bar.setVisibility(View.GONE);
                        // Returning false lets Glide still set the image on the target after the
                        // bar has been hidden.
                        return false;
                    }
                })
                .crossFade(1000)
                .into(imageView);

    }

}
