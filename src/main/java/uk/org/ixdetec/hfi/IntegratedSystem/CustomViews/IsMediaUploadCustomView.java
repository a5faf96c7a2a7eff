/*
 * A removable thumbnail tile for one uploaded media item (signature, photo, video or document)
 * attached to a question option or to a question's attachment list. Construction inflates the tile
 * layout and wires its click handlers in initButton. Tapping the image or video icon opens the
 * media through openMedia. Tapping the close icon deletes the item in one pass: the tile leaves
 * its container, the matching model leaves its Realm list, the local file is deleted and the
 * adapter is told to refresh the item. Later setters change the thumbnail, progress bar and retry
 * overlay while an upload runs.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.CustomViews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import io.realm.RealmList;

import java.io.File;

import uk.org.ixdetec.hfi.IntegratedSystem.ISEnums;
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionAdapter;
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.IsMediaType;
import uk.org.ixdetec.hfi.IntegratedSystem.IsStatuses;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMediaUploadModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;

import xyz.neocrux.suziloader.SuziLoader;

public class IsMediaUploadCustomView extends LinearLayout {

    /**
     * The views below are looked up from the inflated layout in initButton, so they are null until
     * it has run.
     */
    public FrameLayout main_frame;
    public LinearLayout ll_retry;
    public ImageView iv_button_image_close;
    public ImageView buttonImage;

    public ProgressBar pbProcessing;
    public TextView tv_document_name;

    public Context context;

    public LinearLayout btn_capture_signature;

    public ISModuleItemOptionModel optionModel;
    /**
     * Its layout position is used as the index into the current module's item models whenever this
     * view has to find its question model.
     */
    public ISQuestionAdapter.ViewHolder holder;
    /**
     * Chooses which list a deletion edits: true means the item's attachment list and
     * llMediaAttachmentContainer, false means the option's media list and llMediaContainer.
     */
    public boolean isFromAttachment = false;
    public LinearLayout llVideoIcon;
    public LinearLayout llMediaContainer;
    /**
     * Stays null when either XML constructor is used, and then openMedia, the close handler and
     * hideProgressBar would fail on first use, so only the two model constructors give a working
     * tile.
     */
    public ISMediaUploadModel isMediaUploadModel = null;
    public LinearLayout llMediaAttachmentContainer;
    public ISProgrammeModel isProgrammeModel;


    public IsMediaUploadCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initButton(context, View.inflate(context, R.layout.is_media_upload_view, this));
    }

    public IsMediaUploadCustomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initButton(context, View.inflate(context, R.layout.is_media_upload_view, this));
    }


    /**
     * Every field is assigned before initButton runs because initButton reads isMediaUploadModel
     * to decide whether the video icon shows.
     */
    public IsMediaUploadCustomView(Context context, ISModuleItemOptionModel optionModel, LinearLayout llMediaContainer, LinearLayout btn_capture_signature, ISMediaUploadModel isMediaUploadModel, ISProgrammeModel isProgrammeModel, ISQuestionAdapter.ViewHolder holder) {
        super(context);
        this.llMediaContainer = llMediaContainer;
        this.isMediaUploadModel = isMediaUploadModel;
        this.btn_capture_signature = btn_capture_signature;
        this.optionModel = optionModel;
        this.isProgrammeModel = isProgrammeModel;
        this.holder = holder;
        initButton(context, View.inflate(context, R.layout.is_media_upload_view, this));
    }

    public IsMediaUploadCustomView(Context context, ISModuleItemOptionModel optionModel, LinearLayout llMediaContainer, ISMediaUploadModel isMediaUploadModel, boolean isFromAttachment, ISProgrammeModel isProgrammeModel, ISQuestionAdapter.ViewHolder holder, LinearLayout llMediaAttachmentContainer) {
        super(context);
        this.llMediaContainer = llMediaContainer;
        this.optionModel = optionModel;
        this.isProgrammeModel = isProgrammeModel;
        this.isFromAttachment = isFromAttachment;
        this.holder = holder;
        this.isMediaUploadModel = isMediaUploadModel;
        this.llMediaAttachmentContainer = llMediaAttachmentContainer;
        initButton(context, View.inflate(context, R.layout.is_media_upload_view, this));
    }


    /**
     * The close handler is only installed outside the result summary; there the close icon is
     * hidden and tiles are view-only. Only Resources.NotFoundException is caught here, so any
     * other failure while wiring the views reaches the caller.
     */
    public final void initButton(Context context, View root) {
        try {
            main_frame = root.findViewById(R.id.main_frame);
            iv_button_image_close = root.findViewById(R.id.iv_button_image_close);
            pbProcessing = root.findViewById(R.id.pbProcessing);
            tv_document_name = root.findViewById(R.id.tv_document_name);
            buttonImage = root.findViewById(R.id.iv_button_image);
            llVideoIcon = root.findViewById(R.id.llVideoIcon);

            // The video overlay starts hidden, so it is switched on here for video items.
            if (isMediaUploadModel != null && isMediaUploadModel.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.video)) {
                llVideoIcon.setVisibility(VISIBLE);
            }

            buttonImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    openMedia();
                }
            });

            ll_retry = root.findViewById(R.id.ll_retry);
            llVideoIcon = root.findViewById(R.id.llVideoIcon);
            llVideoIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    openMedia();
                }
            });

            this.setClickable(true);
            this.context = context;
            // ISQuestionAdapter.isResultSummary is a static flag, so it applies to every tile
            // built while it is set.
            if (!ISQuestionAdapter.isResultSummary) {

                iv_button_image_close.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An item still uploading cannot be removed; the user gets a wait message
                        // and the image shakes instead.
                        if (isMediaUploadModel.realmGet$isMediaStatus().equalsIgnoreCase(IsStatuses.statusUploading)) {
                            Ut.showMessage(context, Messages.getPleaseWait());
                            Ut.shakeView(buttonImage);
                        } else {
                            // Runs before any branch so that, for telematics and display-screen
                            // items, the upload control is enabled again once this media is gone.
                            setTelematicsMediaEnabled();
                            if (isFromAttachment) {
                                // Attachments are renumbered first so that mediaIndex matches each
                                // model's current list position before anything is removed.
                                setMediamodelIndexes(((ISModuleItemModel) isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(holder.getLayoutPosition())).realmGet$isMediaAttachments(), isFromAttachment);
                                // removes this whole media view from the attachment list
                                llMediaAttachmentContainer.removeView(root);
                                ((ISModuleItemModel) isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(holder.getLayoutPosition())).realmGet$isMediaAttachmentsToBeRemoved().add(isMediaUploadModel);
                                // The attachment strip is hidden once its last tile is removed, so
                                // an empty row does not stay on screen.
                                if (llMediaAttachmentContainer.getChildCount() == 0) {
                                    llMediaAttachmentContainer.setVisibility(GONE);
                                } else {
                                    llMediaAttachmentContainer.setVisibility(VISIBLE);
                                }
                                ((ISModuleItemModel) isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(holder.getLayoutPosition())).realmGet$isMediaAttachments().removeAll(((ISModuleItemModel) isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(holder.getLayoutPosition())).realmGet$isMediaAttachmentsToBeRemoved());
                            } else {
                                // A signature is the option's only media: the option is unselected
                                // and its whole media list is replaced with a new empty list, not
                                // just trimmed.
                                if (isMediaUploadModel.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.signature)) {
                                    optionModel.realmSet$IsUserSelected("False");
                                    ((ISQuestionBaseActivity) context).recyclerViewAdapter.updateItemModelForItemsWithSingleOptionModel(
                                            (ISModuleItemModel) isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(holder.getLayoutPosition()),
                                            holder);
                                    optionModel.realmGet$isMediaUploadModel().clear();
                                    optionModel.realmSet$isMediaUploadModel(new RealmList<>());
                                    // Removes the child at position 1 of the media container, so
                                    // the signature tile must sit at that position; any other
                                    // layout of the container would remove the wrong view.
                                    llMediaContainer.removeViewAt(1);
                                    llMediaContainer.invalidate();
                                    ISQuestionAdapter.setButtonEnabled(btn_capture_signature);

                                } else if (isMediaUploadModel.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.photo)) {
                                    // Option media use 1-based indexes, so the model sits at list
                                    // position mediaIndex - 1 while its tile sits at child
                                    // position mediaIndex. Example: with photos indexed 1, 2 and
                                    // 3, deleting the second one removes list entry 1 and
                                    // container child 2.
                                    setMediamodelIndexes(optionModel.realmGet$isMediaUploadModel(), isFromAttachment);
                                    int index = isMediaUploadModel.realmGet$mediaIndex() - 1;
                                    optionModel.realmGet$isMediaUploadModel().remove(index);
                                    // The model is kept in a pending-delete list as well as taken
                                    // off the live list, so whoever saves the option can still see
                                    // what was removed.
                                    optionModel.realmGet$isMediaUploadModelToBeDeleted().add(isMediaUploadModel);
                                    llMediaContainer.removeViewAt(isMediaUploadModel.realmGet$mediaIndex());
                                    // A container left with a single child holds no media tiles
                                    // any more, so the option goes back to unselected; otherwise
                                    // it stays selected.
                                    if (llMediaContainer.getChildCount() == 1) {
                                        optionModel.realmSet$IsUserSelected("False");
                                    } else {
                                        optionModel.realmSet$IsUserSelected("True");
                                    }
                                    ((ISQuestionBaseActivity) context).recyclerViewAdapter.updateItemModelForItemsWithSingleOptionModel(
                                            (ISModuleItemModel) isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(holder.getLayoutPosition()),
                                            holder);

                                } else if (isMediaUploadModel.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.video)) {
                                    setMediamodelIndexes(optionModel.realmGet$isMediaUploadModel(), isFromAttachment);
                                    int index = isMediaUploadModel.realmGet$mediaIndex() - 1;
                                    optionModel.realmGet$isMediaUploadModel().remove(index);
                                    optionModel.realmGet$isMediaUploadModelToBeDeleted().add(isMediaUploadModel);

                                    // For videos the view is only removed when that child position
                                    // exists, which avoids an IndexOutOfBoundsException if the
                                    // tile is already gone.
                                    if (llMediaContainer.getChildCount() > isMediaUploadModel.realmGet$mediaIndex())
                                        llMediaContainer.removeViewAt(isMediaUploadModel.realmGet$mediaIndex());
                                    if (llMediaContainer.getChildCount() == 1) {
                                        optionModel.realmSet$IsUserSelected("False");
                                    } else {
                                        optionModel.realmSet$IsUserSelected("True");
                                    }
                                    ((ISQuestionBaseActivity) context).recyclerViewAdapter.updateItemModelForItemsWithSingleOptionModel(
                                            (ISModuleItemModel) isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(holder.getLayoutPosition()),
                                            holder);
                                    llMediaContainer.invalidate();


                                } else if (isMediaUploadModel.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.document)) {
                                    setMediamodelIndexes(optionModel.realmGet$isMediaUploadModel(), isFromAttachment);
                                    if (isMediaUploadModel.realmGet$isMediaStatus().equalsIgnoreCase(IsStatuses.statusUploadingFailed)) {
                                        int index = isMediaUploadModel.realmGet$mediaIndex() - 1;
                                        optionModel.realmGet$isMediaUploadModel().remove(index);
                                        optionModel.realmGet$isMediaUploadModelToBeDeleted().add(isMediaUploadModel);
                                    } else {
                                        int index = isMediaUploadModel.realmGet$mediaIndex() - 1;
                                        optionModel.realmGet$isMediaUploadModel().remove(index);
                                        optionModel.realmGet$isMediaUploadModelToBeDeleted().add(isMediaUploadModel);
                                    }
                                    // Unlike the video branch, this removal is unguarded and
                                    // throws if the container has fewer children than mediaIndex +
                                    // 1.
                                    llMediaContainer.removeViewAt(isMediaUploadModel.realmGet$mediaIndex());
                                    if (llMediaContainer.getChildCount() == 1) {
                                        optionModel.realmSet$IsUserSelected("False");
                                    } else {
                                        optionModel.realmSet$IsUserSelected("True");
                                    }
                                    ((ISQuestionBaseActivity) context).recyclerViewAdapter.updateItemModelForItemsWithSingleOptionModel(
                                            (ISModuleItemModel) isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(holder.getLayoutPosition()),
                                            holder);

                                }
                            }
                            // The local copy of the file is deleted after every non-uploading
                            // removal, whichever branch ran.
                            Ut.deleteFile(isMediaUploadModel.realmGet$isMediaLocalPath());
                        }
                    }
                });
            } else {
                iv_button_image_close.setVisibility(GONE);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Every media type needs a connection here, including a signature that is shown from its local
     * path. Items still uploading only show a wait message, and a media type not matched below
     * does nothing.
     */
    public final void openMedia() {
        if (Ut.isDeviceConnectedToInternet(context)) {
            if (isMediaUploadModel.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.signature)) {
                if (isMediaUploadModel.realmGet$isMediaStatus().equalsIgnoreCase(IsStatuses.statusUploading)) {
                    Ut.showMessage(context, Messages.getUploadingPleaseWait());
                } else {
                    // a signature without a signed URL is still only stored locally
                    if (isMediaUploadModel.realmGet$SignedUrl().equalsIgnoreCase("")) {
                        ((ISQuestionBaseActivity) context).recyclerViewAdapter.showImageInAlertFromRemoteURL(isMediaUploadModel.realmGet$isMediaLocalPath(), true);
                    } else {
                        ((ISQuestionBaseActivity) context).recyclerViewAdapter.showImageInAlertFromRemoteURL(isMediaUploadModel.realmGet$SignedUrl(), false);
                    }
                }
            } else if (isMediaUploadModel.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.document)) {
                if (isMediaUploadModel.realmGet$isMediaStatus().equalsIgnoreCase(IsStatuses.statusUploading)) {
                    Ut.showMessage(context, Messages.getUploadingPleaseWait());
                } else {
                    ((ISQuestionBaseActivity) context).recyclerViewAdapter.openPdfInwebView(isMediaUploadModel.realmGet$SignedUrl());
                }
            } else if (isMediaUploadModel.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.photo)) {
                if (isMediaUploadModel.realmGet$isMediaStatus().equalsIgnoreCase(IsStatuses.statusUploading)) {
                    Ut.showMessage(context, Messages.getUploadingPleaseWait());
                } else {
                    ((ISQuestionBaseActivity) context).recyclerViewAdapter.showImageInAlertFromRemoteURL(isMediaUploadModel.realmGet$SignedUrl());
                }
            } else if (isMediaUploadModel.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.video)) {
                if (isMediaUploadModel.realmGet$isMediaStatus().equalsIgnoreCase(IsStatuses.statusUploading)) {
                    Ut.showMessage(context, Messages.getUploadingPleaseWait());
                } else {
                    // The video plays from its signed URL; the empty third argument is passed as
                    // it stands.
                    Ut.playVideo(context, isMediaUploadModel.realmGet$SignedUrl(), "");
                }
            }

        } else {
            Ut.showMessage(context, Messages.getNoInternet());
        }
    }


    // attachment indexes start at 0, option media indexes start at 1
    public final void setMediamodelIndexes(RealmList<ISMediaUploadModel> list, boolean isFromAttachment) {

        // The loop bound comes from the list argument but the entries are read from the field's
        // own list, so callers must pass that same list, as both close branches do. Null entries
        // keep their old index.
        for (int i = 0; i < list.size(); i++) {
            if (isFromAttachment) {
                ISMediaUploadModel isMediaUploadModel = ((ISModuleItemModel) isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(holder.getLayoutPosition())).realmGet$isMediaAttachments().get(i);
                if (isMediaUploadModel != null) {
                    isMediaUploadModel.realmSet$mediaIndex(i);
                }
            } else {
                ISMediaUploadModel isMediaUploadModel = optionModel.realmGet$isMediaUploadModel().get(i);
                if (isMediaUploadModel != null) {
                    isMediaUploadModel.realmSet$mediaIndex(i + 1);
                }
            }

        }

    }

    /**
     * Sets a drawable from resources directly, replacing any thumbnail loaded before it.
     */
    public void setImageResource(int resId) {
        buttonImage.setImageResource(resId);
    }

    @SuppressLint("WrongThread")
    public void setImageResourceFromBitmap(ISMediaUploadModel isMediaUploadModel) {
        try {
            File imgFile = new File(isMediaUploadModel.realmGet$isMediaLocalPath());
            if (imgFile.exists()) {
                Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                buttonImage.setImageBitmap(myBitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The thumbnail is built from imageResourceUrl by SuziLoader and drawn into the tile image;
     * failures are only printed.
     */
    public void setImageThumbnail(Context ctx, String imageResourceUrl) {
        try {
            SuziLoader suziLoader = new SuziLoader();
            suziLoader.with(ctx)
                    .load(imageResourceUrl)
                    .into(buttonImage)
                    .type("mini")
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The bar is returned so the caller can drive it during an upload; it is returned even if
     * making it visible failed.
     */
    public ProgressBar showProgressBar() {
        try {
            pbProcessing.setVisibility(VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return pbProcessing;
    }

    /**
     * For documents the file name text is set but its view is left hidden, and the tile image
     * switches to the generic document icon once processing ends.
     */
    public void hideProgressBar() {
        try {
            pbProcessing.setVisibility(GONE);
            if (isMediaUploadModel.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.document)) {
                tv_document_name.setVisibility(GONE);
                tv_document_name.setText(isMediaUploadModel.realmGet$isFileName());
                buttonImage.setImageResource(R.drawable.is_document);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The video icon is hidden first so it does not draw over the retry overlay.
     */
    public void showRetryView() {
        try {
            llVideoIcon.setVisibility(GONE);
            ll_retry.setVisibility(VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The video icon comes back only for video items, matching what initButton showed at first.
     */
    public void hideRetryView() {
        try {
            ll_retry.setVisibility(GONE);
            if (isMediaUploadModel.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.video)) {
                llVideoIcon.setVisibility(VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both listener callbacks return false, so Glide still runs its default handling for errors
     * and for ready images. The image fades in over 1000 ms.
     */
    public void setImageResourceUsingGlide(String url) {
        try {
            Glide.with(context).load(url).listener(new RequestListener<String, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {

                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {

                    return false;
                }
            }).crossFade(1000).into(buttonImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only telematics and display-screen items change here; for any other item type this method
     * does nothing.
     */
    public final void setTelematicsMediaEnabled() {

        if (((ISModuleItemModel) isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(holder.getLayoutPosition())).realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeTelematics) ||
                ((ISModuleItemModel) isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(holder.getLayoutPosition())).realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeDisplayScreen)

        ) {
            // This local variable hides the main_frame field, so the field is untouched. The
            // upload control is looked up inside llMediaContainer, and the cast requires
            // ll_upload_media to be a LinearLayout.
            LinearLayout main_frame = (LinearLayout) llMediaContainer.findViewById(R.id.ll_upload_media);
            // The question border drawable is restored along with the enabled state so the control
            // also looks active again.
            main_frame.setBackground(getResources().getDrawable(R.drawable.is_ll_border_user_question));
            main_frame.setEnabled(true);
        }

    }

}
