/*
 * Finishes a Glide photo load for an existing media record, oneAttribute, whose file name is
 * copied into a new uploaded-photo ISMediaUploadModel. Both outcomes hide the progress row and
 * clear Constants.isUploadingMedia. Success follows one of two module modes: per-item display, or
 * show-all with a bound check on position. In either mode it only wires the close button through
 * the adapter and never appends the model to a list itself. Outside result summary, a tap on the
 * image opens the signed URL or the local path.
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

class PhotoRequestListener implements RequestListener<String, GlideDrawable> {
    public final ISQuestionAdapter adapter;
    public final LinearLayout progress;
    /**
     * Only its file name is read; its other fields are not used here.
     */
    public final ISMediaUploadModel oneAttribute;
    public final String path;
    public final int position;
    public final ImageView ivButtonImageClose;
    public final View mediaView;
    public final View itemView;
    public final ImageView imageView;

    public PhotoRequestListener(ISQuestionAdapter adapter, LinearLayout progress, ISMediaUploadModel oneAttribute,
            String path, int position, ImageView ivButtonImageClose, View mediaView, View itemView,
            ImageView imageView) {
        this.adapter = adapter;
        this.progress = progress;
        this.oneAttribute = oneAttribute;
        this.path = path;
        this.position = position;
        this.ivButtonImageClose = ivButtonImageClose;
        this.mediaView = mediaView;
        this.itemView = itemView;
        this.imageView = imageView;
    }

    @Override
    public boolean onException(Exception exc, String url, Target target, boolean isFirstResource) {
        try {
            Log.e("error", Messages.getNoPhoto());
            // 8 is View.GONE; the shared upload flag is reset even when the photo fails to load.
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
        model.realmSet$isFileName(oneAttribute.realmGet$isFileName());
        // While offline, SignedUrl is left unset, and the tap handler below uses that to fall back
        // to path.
        if (!adapter.isShowOffline) {
            model.realmSet$SignedUrl(path);
        }
        model.realmSet$isFileBucket(IsBucket.S3BucketNameForIntegratedSystem);
        model.realmSet$isMediaUploadPath(Constants.MANUAL_HANDLING_UPLOAD_PATH);
        model.realmSet$isMediaStatus(IsStatuses.statusUploaded);
        // ISShowPerItem is text compared case-insensitively, so "true" and "TRUE" both select the
        // per-item branch.
        if (adapter.isProgrammeModel.realmGet$CurrentModule().realmGet$ISShowPerItem().equalsIgnoreCase("True")) {
            // In per-item mode the button is wired only outside result summary and only when the
            // adapter check returns false; when the check returns true, nothing is wired.
            if (!ISQuestionAdapter.isResultSummary && !adapter.filenotContaindInAttachmentList(model, position)) {
                adapter.addClickListnerToAttachments(ivButtonImageClose, position, model, mediaView, itemView);
            }
        } else if (adapter.isShowAllQuestions) {
            // Bound check on position: with two items, position 2 wires nothing.
            if (adapter.isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().size() > position) {
                if (!adapter.filenotContaindInAttachmentList(model, position)) {
                    if (!ISQuestionAdapter.isResultSummary) {
                        adapter.addClickListnerToAttachments(ivButtonImageClose, position, model, mediaView,
                                itemView);
                    }
                } else if (!ISQuestionAdapter.isResultSummary) {
                    adapter.addClickListnerToAttachments(ivButtonImageClose, position, model, mediaView, itemView);
                }
            }
        }
        if (!ISQuestionAdapter.isResultSummary) {
            imageView.setOnClickListener(view -> {
                // equalsIgnoreCase("") acts as an emptiness test; online, SignedUrl equals path,
                // so both calls open the same address.
                if (model.realmGet$SignedUrl().equalsIgnoreCase("")) {
                    adapter.showImageInAlertFromRemoteURL(path);
                    return;
                }
                adapter.showImageInAlertFromRemoteURL(model.realmGet$SignedUrl());
            });
        }
        return false;
    }
}
