/*
 * Handles the outcome of a Glide photo load for an option's media. Both outcomes hide the progress
 * row and clear Constants.isUploadingMedia. On success it builds an uploaded-photo
 * ISMediaUploadModel and leaves out the signed URL while the adapter is offline. When all
 * questions are shown it stores the model under the first option of the item at position and wires
 * the close button through the adapter, passing the view holder along. A tap on the image then
 * opens either the signed URL or the local path.
 */
package uk.org.ixdetec.hfi.IntegratedSystem;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMediaUploadModel;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;

class OptionPhotoRequestListener implements RequestListener<String, GlideDrawable> {
    public final ISQuestionAdapter adapter;
    public final LinearLayout progress;
    public final String mediaName;
    public final String path;
    public final int position;
    public final ImageView ivButtonImageClose;
    /**
     * Used only as a pass-through argument to addClickListnerToViews.
     */
    public final ISQuestionAdapter.ViewHolder holder;
    public final View mediaView;
    public final View itemView;
    public final ImageView imageView;

    public OptionPhotoRequestListener(ISQuestionAdapter adapter, LinearLayout progress, String mediaName,
            String path, int position, ImageView ivButtonImageClose, ISQuestionAdapter.ViewHolder holder,
            View mediaView, View itemView, ImageView imageView) {
        this.adapter = adapter;
        this.progress = progress;
        this.mediaName = mediaName;
        this.path = path;
        this.position = position;
        this.ivButtonImageClose = ivButtonImageClose;
        this.holder = holder;
        this.mediaView = mediaView;
        this.itemView = itemView;
        this.imageView = imageView;
    }

    @Override
    public boolean onException(Exception exc, String url, Target target, boolean isFirstResource) {
        try {
            Log.e("error", Messages.getNoPhoto());
            // 8 is View.GONE; clearing the static flag on failure as well lets a new upload begin
            // after a broken load.
            this.progress.setVisibility(8);
            Constants.isUploadingMedia = false;
        } catch (Exception e) {
            BaseActivity.printLog(e.getMessage());
        }
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable glideDrawable, String url, Target target, boolean isFromMemoryCache,
            boolean isFirstResource) {
        progress.setVisibility(8);
        Constants.isUploadingMedia = false;
        ISMediaUploadModel model = new ISMediaUploadModel();
        model.realmSet$isMediaType(IsMediaType.photo);
        model.realmSet$isFileName(mediaName);
        // Offline, SignedUrl is not set here, and the tap handler below tests that field to choose
        // between the signed URL and path.
        if (!adapter.isShowOffline) {
            model.realmSet$SignedUrl(path);
        }
        model.realmSet$isFileBucket(IsBucket.S3BucketNameForIntegratedSystem);
        model.realmSet$isMediaUploadPath(Constants.MANUAL_HANDLING_UPLOAD_PATH);
        model.realmSet$isMediaStatus(IsStatuses.statusUploaded);
        // The size check guards every get(position) below; with two items, position 2 skips
        // marking, storing and wiring alike.
        if (adapter.isShowAllQuestions
                && adapter.isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().size() > position) {
            adapter.isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position)
                    .realmGet$OptionModels().get(0).realmSet$IsUserSelected("True");
            // Unlike the attachment listener, this checks and appends to the media list of option
            // 0 (isMediaUploadModel), not to the item's attachment list.
            if (!adapter.filenotContaindInList(model, position)) {
                adapter.isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position)
                        .realmGet$OptionModels().get(0).realmGet$isMediaUploadModel().add(model);
                if (!ISQuestionAdapter.isResultSummary) {
                    adapter.addClickListnerToViews(ivButtonImageClose, holder, position, model, mediaView, itemView);
                }
            } else if (!ISQuestionAdapter.isResultSummary) {
                // Outside result summary the close button is wired in both branches; only the
                // append depends on the adapter check.
                adapter.addClickListnerToViews(ivButtonImageClose, holder, position, model, mediaView, itemView);
            }
        }
        // Without a signed URL the image is shown from the local path
        imageView.setOnClickListener(view -> {
            // Online, SignedUrl was set to path, so both branches open the same address; the two
            // differ only offline. This handler is set even in result-summary mode.
            if (model.realmGet$SignedUrl().isEmpty()) {
                adapter.showImageInAlertFromRemoteURL(path);
                return;
            }
            adapter.showImageInAlertFromRemoteURL(model.realmGet$SignedUrl());
        });
        // Returning false leaves displaying the loaded drawable to Glide.
        return false;
    }
}
