/*
 * Completes a Glide photo load in show-all mode for an existing media record. Both outcomes hide
 * the progress row and clear Constants.isUploadingMedia. On success a new uploaded-photo
 * ISMediaUploadModel takes its file name from oneAttribute and its signed URL from path, with no
 * offline check. If all questions are shown and position is in range, the item's first option is
 * marked selected. In that case the model is also appended to that option's media list and wired
 * through addClickListnerToViews with the holder. A tap on the image opens the model's signed URL.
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

class ShowAllPhotoRequestListener implements RequestListener<String, GlideDrawable> {
    public final ISQuestionAdapter adapter;
    public final LinearLayout progress;
    public final ISMediaUploadModel oneAttribute;
    public final String path;
    public final int position;
    public final ImageView ivButtonImageClose;
    public final ISQuestionAdapter.ViewHolder holder;
    public final View mediaView;
    public final View itemView;
    public final ImageView imageView;

    public ShowAllPhotoRequestListener(ISQuestionAdapter adapter, LinearLayout progress,
            ISMediaUploadModel oneAttribute, String path, int position, ImageView ivButtonImageClose,
            ISQuestionAdapter.ViewHolder holder, View mediaView, View itemView, ImageView imageView) {
        this.adapter = adapter;
        this.progress = progress;
        this.oneAttribute = oneAttribute;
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
            // 8 is View.GONE; the static upload flag is cleared on failure too.
            this.progress.setVisibility(8);
            Constants.isUploadingMedia = false;
        } catch (Exception e) {
            BaseActivity.printLog(exc.getMessage());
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
        model.realmSet$isFileName(oneAttribute.realmGet$isFileName());
        // Unlike the option and photo listeners, path is stored even when the adapter is offline.
        model.realmSet$SignedUrl(path);
        model.realmSet$isFileBucket(IsBucket.S3BucketNameForIntegratedSystem);
        model.realmSet$isMediaUploadPath(Constants.MANUAL_HANDLING_UPLOAD_PATH);
        model.realmSet$isMediaStatus(IsStatuses.statusUploaded);
        // With three items, position 3 skips marking, appending and wiring alike.
        if (adapter.isShowAllQuestions
                && adapter.isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().size() > position) {
            adapter.isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position)
                    .realmGet$OptionModels().get(0).realmSet$IsUserSelected("True");
            // When the adapter check returns true, nothing is appended, and unlike the other photo
            // listeners the close button is not wired either.
            if (!adapter.filenotContaindInList(model, position)) {
                adapter.isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position)
                        .realmGet$OptionModels().get(0).realmGet$isMediaUploadModel().add(model);
                if (!ISQuestionAdapter.isResultSummary) {
                    adapter.addClickListnerToViews(ivButtonImageClose, holder, position, model, mediaView, itemView);
                }
            }
        }
        // Set even in result-summary mode; both branches pass the model's SignedUrl, which here is
        // always path.
        imageView.setOnClickListener(view -> {
            if (model.realmGet$SignedUrl().equalsIgnoreCase("")) {
                adapter.showImageInAlertFromRemoteURL(model.realmGet$SignedUrl());
                return;
            }
            adapter.showImageInAlertFromRemoteURL(model.realmGet$SignedUrl());
        });
        // Returning false lets Glide put the drawable into its target.
        return false;
    }
}
