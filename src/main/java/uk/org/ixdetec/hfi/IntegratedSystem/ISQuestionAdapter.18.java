package uk.org.ixdetec.hfi.IntegratedSystem;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.CustomViews.IsMediaUploadCustomView;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMediaUploadModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Ut;

// RecyclerView adapter for integrated system questions: builds the media upload views and handles
// removal of uploaded media and attachments.
public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder> implements ISTraineeLoadCallback {

    /**
     * Static, so it is shared by every adapter instance. When set, close buttons are hidden and
     * deletion is not wired.
     */
    public static boolean isResultSummary;
    public final Context context;
    public final ISProgrammeModel isProgrammeModel;
    public ISModuleItemModel isModuleItemModel;

    /**
     * Chooses the deletion path: offline removal drops the model only, while online removal also
     * queues it.
     */
    public boolean isShowOffline;

    public String stabName;

    /**
     * Inflates a new media tile for the media model and starts loading its image. Option-model
     * tiles go into the attachment container, which is made visible. Other tiles go into
     * ll_media_container. Any exception is only logged, so a failure leaves no tile behind.
     */
    public void setImageResourceUsingGlide(final ViewHolder holder, String imagePath, final int position, final String isFrom, final boolean isOptionModelLayout, final View placeHolderView, ISMediaUploadModel isMediaUploadModel) {
        try {
            final ImageView imageView;
            final int ONE_SECOND = 1000;

            ProgressBar pbProcessingIs;
            TextView tv_document_name;
            final LinearLayout llRetry;
            final LinearLayout llMediaAttachmentContainer = (LinearLayout) placeHolderView.findViewById(R.id.ll_media_attachment_container);
            final LinearLayout linearLayout = (LinearLayout) placeHolderView.findViewById(R.id.ll_media_container);
            if (isOptionModelLayout) {
                final View placeHolderView1 = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.is_media_upload_view, null);
                imageView = placeHolderView1.findViewById(R.id.iv_button_image);
                ImageView ivButtonImageClose = placeHolderView1.findViewById(R.id.iv_button_image_close);
                if (isResultSummary) {
                    ivButtonImageClose.setVisibility(View.GONE);
                }else {
                    ivButtonImageClose.setVisibility(View.VISIBLE);
                }
                LinearLayout progress = (LinearLayout) placeHolderView1.findViewById(R.id.progress);
                int width = context.getResources().getDimensionPixelSize(R.dimen.ivVideo_height_width);
                int height = context.getResources().getDimensionPixelSize(R.dimen.ivVideo_height_width);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
                // Horizontal margins are raw pixels, not dp, so their visual size varies with
                // screen density.
                layoutParams.setMargins(10, 0, 10, 0);
                placeHolderView1.setLayoutParams(layoutParams);
                progress.setVisibility(View.VISIBLE);

                llRetry = (LinearLayout) placeHolderView1.findViewById(R.id.ll_retry);
                tv_document_name = placeHolderView1.findViewById(R.id.tv_document_name);
                pbProcessingIs = placeHolderView1.findViewById(R.id.pbProcessing);

                // Retry is offered only for a failed upload in a module that was not submitted
                // offline.
                if (isMediaUploadModel.realmGet$isMediaStatus().equalsIgnoreCase(IsStatuses.statusUploadingFailed) && !isProgrammeModel.realmGet$CurrentModule().realmGet$isModuleSubmittedOffline()) {
                    llRetry.setVisibility(View.VISIBLE);
                }else {
                    llRetry.setVisibility(View.GONE);
                }

                ISModuleItemModel isModuleItemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position);
                // Assumes the item has at least one option model. An empty list throws here, and
                // the outer catch only logs it, so no tile is added.
                final ISModuleItemOptionModel optionModel = isModuleItemModel.realmGet$OptionModels().get(0);

                llRetry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        llRetry.setVisibility(View.GONE);

                        // The shared flag is set before the upload starts, so close taps on every
                        // media tile are refused until it is cleared.
                        Constants.isMediaUploading = true;

                        ISUploadMediaService uploadMediaService = new ISUploadMediaService();
                        // The boolean passed here is false, while the other branch passes true.
                        // Both versions hand over the attachment container twice.
                        final IsMediaUploadCustomView isMediaUploadCustomView = new IsMediaUploadCustomView(context, optionModel, llMediaAttachmentContainer, isMediaUploadModel, false, isProgrammeModel, holder, llMediaAttachmentContainer);
                        // ISQuestionAdapter.this.isModuleItemModel is the adapter field, not the
                        // local item fetched above for this position.
                        uploadMediaService.startUploading(isMediaUploadModel, context, isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels(), ISQuestionAdapter.this.isModuleItemModel, isProgrammeModel, isMediaUploadCustomView, position, false, holder, stabName,
                                pbProcessingIs, llRetry, imageView, tv_document_name);
                    }
                });

                Glide.with(context)
                        .load(imagePath)
                        .listener(new RequestListener<String, GlideDrawable>() {
                            @Override
                            public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {

                                // Returning false leaves failure handling to Glide. The progress
                                // overlay stays visible when loading fails.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                                // Returning false lets Glide still place the drawable into the
                                // view with the cross-fade.
                                progress.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .crossFade(ONE_SECOND)
                        .into(imageView);

                llMediaAttachmentContainer.setVisibility(View.VISIBLE);
                // The container is shown before the tile is added, so the new tile is never inside
                // a hidden container.
                llMediaAttachmentContainer.addView(placeHolderView1);

            } else {
                final View placeHolderView1 = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.is_media_upload_view, null);
                imageView = (ImageView) placeHolderView1.findViewById(R.id.iv_button_image);
                ImageView ivButtonImageClose = placeHolderView1.findViewById(R.id.iv_button_image_close);
                llRetry = (LinearLayout) placeHolderView1.findViewById(R.id.ll_retry);
                tv_document_name = placeHolderView1.findViewById(R.id.tv_document_name);
                pbProcessingIs = placeHolderView1.findViewById(R.id.pbProcessing);

                if (isResultSummary) {
                    ivButtonImageClose.setVisibility(View.GONE);
                }else {
                    ivButtonImageClose.setVisibility(View.VISIBLE);
                }

                if (isMediaUploadModel.realmGet$isMediaStatus().equalsIgnoreCase(IsStatuses.statusUploadingFailed) && !isProgrammeModel.realmGet$CurrentModule().realmGet$isModuleSubmittedOffline()) {
                    llRetry.setVisibility(View.VISIBLE);
                }else {
                    llRetry.setVisibility(View.GONE);
                }

                ISModuleItemModel isModuleItemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position);
                final ISModuleItemOptionModel optionModel = isModuleItemModel.realmGet$OptionModels().get(0);

                llRetry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        llRetry.setVisibility(View.GONE);

                        Constants.isMediaUploading = true;
                        ISUploadMediaService uploadMediaService = new ISUploadMediaService();
                        IsMediaUploadCustomView isMediaUploadCustomView = new IsMediaUploadCustomView(context, optionModel, llMediaAttachmentContainer, isMediaUploadModel, true, isProgrammeModel, holder, llMediaAttachmentContainer);
                        uploadMediaService.startUploading(isMediaUploadModel, context, isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels(), ISQuestionAdapter.this.isModuleItemModel, isProgrammeModel, isMediaUploadCustomView, position, true, holder, stabName,
                                pbProcessingIs, llRetry, imageView, tv_document_name);
                    }
                });

                final LinearLayout progress = (LinearLayout) placeHolderView1.findViewById(R.id.progress);
                int width = context.getResources().getDimensionPixelSize(R.dimen.ivVideo_height_width);
                int height = context.getResources().getDimensionPixelSize(R.dimen.ivVideo_height_width);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
                layoutParams.setMargins(10, 0, 10, 0);
                placeHolderView1.setLayoutParams(layoutParams);
                progress.setVisibility(View.VISIBLE);

                Glide.with(context)
                        .load(imagePath)
                        .listener(new RequestListener<String, GlideDrawable>() {
                            @Override
                            public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                                progress.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .crossFade(ONE_SECOND)
                        .into(imageView);

                linearLayout.addView(placeHolderView1);
            }

        } catch (Exception e) {
            BaseActivity.printLog(e.getMessage());
        }
    }

    /**
     * Wires the close tap of a media tile. The tap removes the tile and its matching model from
     * the first option, then recomputes the option's selected state.
     */
    public void addClickListnerToViews(final ImageView imageView, final ViewHolder holder, final int position, final ISMediaUploadModel isMediaUploadModel, final View placeHolderView1, final View placeHolderView) {
        final LinearLayout linearLayout = (LinearLayout) placeHolderView.findViewById(R.id.ll_media_container);
        // Does nothing for a position beyond the current module's items, for example after the
        // list has shrunk.
        if (isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().size() > position) {
            ISModuleItemModel isModuleItemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position);
            final ISModuleItemOptionModel optionModel = isModuleItemModel.realmGet$OptionModels().get(0);
            // In result summary mode, no delete listener is attached.
            if (!isResultSummary) {
                imageView.setOnClickListener((v) -> {
                    // Deletion is refused while any upload is running, through the shared flag, or
                    // while this model is still uploading. This keeps a model from being removed
                    // while an upload is running.
                    if (Constants.isMediaUploading || isMediaUploadModel.realmGet$isMediaStatus().equalsIgnoreCase(IsStatuses.statusUploading)){
                        Ut.showWarningMessageOnSnackBar(context.getString(R.string.please_wait_while_uploading), (ISQuestionBaseActivity) context);
                        return;
                    }else {
                        linearLayout.removeView(placeHolderView1);
                        if (isShowOffline){
                            // Offline, only the first model with a matching file name (case
                            // ignored) is removed, and nothing is queued for deletion.
                            for (int i = 0; i < optionModel.realmGet$isMediaUploadModel().size(); i++) {
                                if (optionModel.realmGet$isMediaUploadModel().get(i).realmGet$isFileName().equalsIgnoreCase(isMediaUploadModel.realmGet$isFileName())){
                                    optionModel.realmGet$isMediaUploadModel().remove(i);
                                    deletePhotoFromUserValue(optionModel);
                                    break;
                                }

                            }
                        }else {
                            // Online, the removed model is also added to
                            // isMediaUploadModelToBeDeleted instead of only being dropped from the
                            // list.
                            int indexToBeDeleted = -1;
                            for (ISMediaUploadModel offlineIsMediaUpload: optionModel.realmGet$isMediaUploadModel()){
                                if (offlineIsMediaUpload.realmGet$isFileName().equalsIgnoreCase(isMediaUploadModel.realmGet$isFileName())){
                                    indexToBeDeleted = optionModel.realmGet$isMediaUploadModel().indexOf(offlineIsMediaUpload);
                                    break;
                                }
                            }
                            optionModel.realmGet$isMediaUploadModelToBeDeleted().add(isMediaUploadModel);
                            optionModel.realmGet$isMediaUploadModel().remove(indexToBeDeleted);
                            deletePhotoFromUserValue(optionModel);
                        }


                        linearLayout.invalidate();
                        // Exactly one child left marks the first option as not selected ("False").
                        // Any other count, including zero, marks it "True".
                        if (linearLayout.getChildCount() == 1) {
                            isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0).realmSet$IsUserSelected("False");
                        } else {
                            isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0).realmSet$IsUserSelected("True");
                        }
                        // Re-evaluates the item after its first option's media and selection have
                        // changed.
                        updateItemModelForItemsWithSingleOptionModel(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position), holder);
                    }
                });
            }
        }
    }

    /**
     * Wires the close tap of an item-level attachment. It returns at once for a position outside
     * the current module's items.
     */
    public final void addClickListnerToAttachments(final ImageView imageView, final int position, final ISMediaUploadModel isMediaUploadModel, final View placeHolderView1, final View placeHolderView) {
        if (isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().size() <= position)
            return;

        final LinearLayout linearLayoutAttachment = (LinearLayout) placeHolderView.findViewById(R.id.ll_media_attachment_container);
        imageView.setOnClickListener((v) -> {

            // Unlike media tiles, attachments only check this model's own status, not the shared
            // upload flag.
            if (isMediaUploadModel.realmGet$isMediaStatus().equalsIgnoreCase(IsStatuses.statusUploading)){
                Ut.showWarningMessageOnSnackBar(context.getString(R.string.please_wait_while_uploading), (ISQuestionBaseActivity) context);
                return;
            }else {
                ArrayList<ISMediaUploadModel> alreadyCreatedModel = new ArrayList<>();
                linearLayoutAttachment.removeView(placeHolderView1);
                // The model is queued in isMediaAttachmentsToBeRemoved before it leaves
                // isMediaAttachments, so the removal is still recorded after it disappears from
                // the list.
                isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isMediaAttachmentsToBeRemoved().add(isMediaUploadModel);
                isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isMediaAttachments().remove(isMediaUploadModel);
                // Other entries with the same file name, ignoring case, are removed too, so
                // duplicates of the tapped attachment do not survive.
                for (ISMediaUploadModel offlineIsMediaUpload: isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isMediaAttachments()){
                    if (offlineIsMediaUpload.realmGet$isFileName().equalsIgnoreCase(isMediaUploadModel.realmGet$isFileName())){
                        alreadyCreatedModel.add(offlineIsMediaUpload);
                    }
                }

                isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isMediaAttachments().removeAll(alreadyCreatedModel);
                linearLayoutAttachment.invalidate();
                // The container is hidden once its last attachment view is gone.
                if (linearLayoutAttachment.getChildCount() == 0) linearLayoutAttachment.setVisibility(View.GONE);
                else linearLayoutAttachment.setVisibility(View.VISIBLE);
                // The local file is deleted only after both lists are updated.
                Ut.deleteFile(isMediaUploadModel.realmGet$isMediaLocalPath());

            }
        });
    }

    /**
     * Returns true when the first option of the item at position already holds a model with the
     * same file name. Escaped slashes are normalised and case is ignored, so "a\/b.jpg" matches
     * "A/B.JPG". An empty list gives false.
     */
    public boolean filenotContaindInList(ISMediaUploadModel object, int position) {
        boolean contain = false;
        String objectUrl = object.realmGet$isFileName().replace("\\/", "/");
        ISModuleItemModel isModuleItemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position);
        for (ISMediaUploadModel isMediaUploadModelObject : isModuleItemModel.realmGet$OptionModels().get(0).realmGet$isMediaUploadModel()) {
            boolean isMediaUploadModelObjectUrl = isMediaUploadModelObject.realmGet$isFileName().replace("\\/", "/").equalsIgnoreCase(objectUrl);
            if (isMediaUploadModelObjectUrl) {
                contain = true;
                break;
            } else {
                continue;
            }
        }
        return contain;
    }
}
