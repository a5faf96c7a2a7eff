/*
 * Binds a list of Toolkit objects to grid tiles in a RecyclerView. Each tile shows a name, an
 * image loaded by Glide under a progress bar, and an optional count badge. onCreateViewHolder
 * inflates a tile and ViewHolder caches its child views. onBindViewHolder fills those views, then
 * calls setToolKitImage to start the image load and setClickListener to wire the tap. Binding
 * casts the Context to ToolkitsActivity and the Activity to BaseActivity, so the adapter must be
 * created with those types.
 */
package uk.org.ixdetec.hfi.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.Beans.Toolkit;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Home.SelectProgrammeActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.undertake_training.ByJobTitleActivity;
import uk.org.ixdetec.hfi.undertake_training.ToolkitsActivity;

public class ToolkitsAdapterNew extends RecyclerView.Adapter<ToolkitsAdapterNew.ViewHolder> {


    public final LayoutInflater mInflater;
    public final Context mContext;
    /**
     * Raw list: every element is cast to Toolkit both when binding and when a tile is clicked.
     */
    public final ArrayList mArrayList;
    /**
     * Badge number shown on tile 0; zero hides the badge with GONE.
     */
    public int hfCount;
    /**
     * Badge number shown on tile 2, only when the BaseActivity allows creating training.
     */
    public int itcount;
    public final Activity activity;

    /**
     * The list is stored by reference, so getItemCount and later binds see any changes the caller
     * makes to it.
     */
    public ToolkitsAdapterNew(Context context, ArrayList arrayList, Activity activity, int hfiCount, int itcCount) {

        this.mContext = context;
        this.mArrayList = arrayList;
        this.activity = activity;
        this.hfCount = hfiCount;
        this.itcount = itcCount;

        mInflater = LayoutInflater.from(context);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = mInflater.inflate(R.layout.toolkit_item_newui, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Tile 0 shows hfCount only while the search box is empty. Every other tile gets
        // INVISIBLE, which keeps its space, whereas a zero count uses GONE.
        if (position == 0 && ((ToolkitsActivity) mContext).editTextToolkits.getText().toString().equalsIgnoreCase("")) {
            if (hfCount == 0){
                viewHolder.countText.setVisibility(View.GONE);
            }else {
                viewHolder.countText.setVisibility(View.VISIBLE);
                viewHolder.countText.setText("" + hfCount);

                ViewGroup.LayoutParams params = viewHolder.countText.getLayoutParams();
                // A one-digit count gets a width equal to the badge's minimum height, giving a
                // square badge: 7 becomes "7" with length 1. A count of 12, or -5 as "-5", uses
                // WRAP_CONTENT.
                if (String.valueOf(hfCount).length() < 2) {
                    params.width = viewHolder.countText.getMinHeight();
                } else {
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                viewHolder.countText.setLayoutParams(params);
            }
        } else {
            viewHolder.countText.setVisibility(View.INVISIBLE);
        }
        // This check runs after the block above, so on tile 2 it overrides the INVISIBLE that
        // block set for any position other than 0.
        if (((BaseActivity) activity).ifCreateTrainigAllowed() && position == 2) {
            if (itcount == 0){
                viewHolder.countText.setVisibility(View.GONE);
            }else {
                viewHolder.countText.setVisibility(View.VISIBLE);
                viewHolder.countText.setText("" + itcount);

                ViewGroup.LayoutParams params = viewHolder.countText.getLayoutParams();
                if (String.valueOf(itcount).length() < 2) {
                    params.width = viewHolder.countText.getMinHeight();
                } else {
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                viewHolder.countText.setLayoutParams(params);
            }
        }

        Toolkit toolkit = (Toolkit) mArrayList.get(position);
        // Only the text "false" (case ignored) hides the name; the text is still set, so the
        // hidden view keeps the current toolkit's name.
        if (toolkit.Tk_IsNewButton.equalsIgnoreCase("false")) {
            viewHolder.tvToolkitName.setVisibility(View.INVISIBLE);
            viewHolder.tvToolkitName.setText(toolkit.getToolkitName());
        } else {
            viewHolder.tvToolkitName.setVisibility(View.VISIBLE);
            viewHolder.tvToolkitName.setText(toolkit.getToolkitName());
        }

        // A recycled holder may have had its bar hidden by an earlier successful load, so it is
        // shown again until onResourceReady hides it.
        if (viewHolder.progressBar.getVisibility() == View.GONE)
            viewHolder.progressBar.setVisibility(View.VISIBLE);
        if (toolkit.getToolkitID() == 0 || toolkit.getToolkitID() == -1 || toolkit.getToolkitID() == -2) {
            setToolKitImage("file:///android_asset/" + toolkit.getButtonImage(), viewHolder);
        } else {
            setToolKitImage(toolkit.signedURL, viewHolder);
        }
        setClickListener(viewHolder, position);
    }

    /**
     * The position is captured at bind time, so the click re-checks the list size in case the list
     * has shrunk since.
     */
    public final void setClickListener(final ViewHolder viewHolder, final int position) {
        viewHolder.rlToolkit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mArrayList.isEmpty() && mArrayList.size() > position) {
                    Toolkit toolkitObject = (Toolkit) mArrayList.get(position);
                    if (toolkitObject.getToolkitID() == -2) {
                        Intent byJobTitle = new Intent(mContext, ByJobTitleActivity.class);
                        byJobTitle.putExtra("ToolkitID", toolkitObject.getToolkitID());
                        mContext.startActivity(byJobTitle);
                    } else {
                        Intent intentProgramList = new Intent(mContext, SelectProgrammeActivity.class);
                        intentProgramList.putExtra("ToolkitID", toolkitObject.getToolkitID());
                        mContext.startActivity(intentProgramList);
                    }
                }
            }
        });
    }

    /**
     * Loads the image scaled to fit within 600 by 600 with no fade-in. Any exception thrown while
     * building the request is caught and printed, leaving the tile without an image.
     */
    public final void setToolKitImage(final String signedURL, final ViewHolder viewHolder) {
        try {
            Glide.with(mContext)
                    .load(signedURL)
                    .fitCenter()
                    .override(600, 600)
                    .dontAnimate()
                    .listener(new RequestListener<String, GlideDrawable>() {
                                  @Override
                                  public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                      // Retry the load after a network error while the device is still online
                                      if (e != null && (
                                              e.toString().contains("SocketException") ||
                                                      e.toString().contains("SocketTimeoutException"))
                                              ) {
                                          // Each retry is a fresh call with the same URL and
                                          // holder, repeated for as long as socket errors recur
                                          // while connected.
                                          if (((ToolkitsActivity) mContext).isDeviceConnectedToInternet()) {
                                              setToolKitImage(signedURL, viewHolder);
                                          }
                                      }
                                      // Returning false lets Glide carry on with its own failure
                                      // handling; the progress bar is not hidden on failure.
                                      return false;
                                  }

                                  @Override
                                  public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                      viewHolder.progressBar.setVisibility(View.GONE);
                                      // Returning false lets Glide place the drawable into
                                      // ivToolkitImage itself.
                                      return false;
                                  }
                              }

                    ).into(viewHolder.ivToolkitImage);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up each tile's child views once per inflation, so rebinding a recycled tile reuses
     * them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivToolkitImage;
        public TextView tvToolkitName;
        public TextView countText;
        public ProgressBar progressBar;
        public RelativeLayout rlToolkit;

        public ViewHolder(View itemView) {
            super(itemView);
            ivToolkitImage = (ImageView) itemView.findViewById(R.id.gridview_toolkit_image);
            tvToolkitName = (TextView) itemView.findViewById(R.id.gridview_toolkit_name);
            countText = (TextView) itemView.findViewById(R.id.badge_count);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            rlToolkit = (RelativeLayout) itemView.findViewById(R.id.rl_toolkit);
        }
    }

    /**
     * The count is the full list size, built-in tiles with IDs 0, -1 and -2 included.
     */
    @Override
    public int getItemCount() {
        return mArrayList.size();
    }
}
