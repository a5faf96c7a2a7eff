package uk.org.ixdetec.hfi.IntegratedSystem;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.button.MaterialButton;

import io.realm.RealmList;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.CustomViews.IsMediaUploadCustomView;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMediaUploadModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISTraineeModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.customviews.LightEditText;

/**
 * Adapter for question items. It also receives trainee-load callbacks. Most handlers cast context
 * to ISQuestionBaseActivity, so the adapter only works when it is created with that activity.
 */
public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder> implements ISTraineeLoadCallback {
    public ISModuleItemModel isModuleItemModel;
    public final Context context;
    public RealmList<ISTraineeModel> isTraineeModelArrayList;
    /**
     * Static, so this one flag controls every adapter instance. It hides the delete icon on media
     * tiles.
     */
    public static boolean isResultSummary;

    /**
     * Static and reassigned each time the trainee dialog opens, so these always refer to the
     * buttons of the most recently shown dialog.
     */
    public static MaterialButton btnAdd, btnAddEnable;
    public String stabName;

    public final ISProgrammeModel isProgrammeModel;

    /**
     * Shows a trainee picker for the item at position. Confirming with Add writes the checked
     * trainees back into that item of the current module.
     */
    public final void showFullScreenAlertForTrainees(final ViewHolder holder, final int position, String traineeListResponse) {
        ISTraineeAdapter employeesTypeAdapter;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = ((ISQuestionBaseActivity) context).getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.dialog_issearch_user, null);
        btnAdd = (MaterialButton) dialogView.findViewById(R.id.btn_add);
        btnAddEnable = (MaterialButton) dialogView.findViewById(R.id.btn_add_enable);
        MaterialButton btnCancel = (MaterialButton) dialogView.findViewById(R.id.btn_cancel);
        final LinearLayout llEditText = (LinearLayout) dialogView.findViewById(R.id.ll_editText);
        final TextView tvSearchUsers = (LightEditText) dialogView.findViewById(R.id.search_trainee_editText);
        final TextView tvNoRecords = (TextView) dialogView.findViewById(R.id.tv_no_records);
        final ImageView ivSearchUser = (ImageView) dialogView.findViewById(R.id.search_trainee);
        final RecyclerView rvOrgAndTrainee = (RecyclerView) dialogView.findViewById(R.id.is_rv_org_and_trainee);
        rvOrgAndTrainee.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The first list comes from the response. The search filter and the Add handler read
        // isTraineeModelArrayList instead, so that field must hold the same trainee objects.
        employeesTypeAdapter = new ISTraineeAdapter(context, getTraineesListFromResponse(traineeListResponse), isProgrammeModel, position);
        rvOrgAndTrainee.setAdapter(employeesTypeAdapter);
        builder.setView(dialogView);
        // Back and outside taps do nothing. The dialog closes only through Cancel or Add.
        builder.setCancelable(false);

        final AlertDialog b = builder.create();
        b.show();

        btnCancel.setOnClickListener(v -> b.cancel());

        btnAddEnable.setOnClickListener(v -> {
            // Starts from a fresh list so repeated Add presses don't pile up earlier selections.
            // The list is rebuilt from the checked flags, in list order.
            isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmSet$isSelectedTraineeArrayList(new RealmList<ISTraineeModel>());
            for (ISTraineeModel isTraineeModel : isTraineeModelArrayList) {
                if (isTraineeModel.realmGet$isChecked()) {
                    isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isSelectedTraineeArrayList().add(isTraineeModel);
                }
            }
            // Builds "id:name" pairs joined by "|". For example, ids 12 and 15 with names A and B
            // give "12:A|15:B". With nothing checked the result is an empty string.
            String concatenatedSelectedUserString = "";
            for (int i = 0; i < isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isSelectedTraineeArrayList().size(); i++) {
                String traineeId = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isSelectedTraineeArrayList().get(i).realmGet$UserID();
                String traineeName = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isSelectedTraineeArrayList().get(i).realmGet$UserName();

                if (i == 0) {
                    concatenatedSelectedUserString = traineeId + ":" + traineeName;
                } else {
                    concatenatedSelectedUserString = concatenatedSelectedUserString + "|" + traineeId + ":" + traineeName;
                }
            }
            // The value goes on the first option, so the item needs at least one option or get(0)
            // throws.
            isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0).realmSet$UserValue(concatenatedSelectedUserString);

            getViewsForTrainees(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position), holder);
            b.cancel();
            // Marked as selected even when the joined string is empty.
            isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0).realmSet$IsUserSelected("True");

            // Uses the holder's current layout position. This can differ from the captured
            // position if rows moved while the dialog was open.
            updateItemModelForItemsWithSingleOptionModel(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(holder.getLayoutPosition()),holder);

        });

        ivSearchUser.setOnClickListener(v -> llEditText.setVisibility(View.VISIBLE));

        tvSearchUsers.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty or all-whitespace query restores the full list.
                if (s.toString().trim().equalsIgnoreCase("")) {
                    ISTraineeAdapter employeesTypeAdapter = new ISTraineeAdapter(context, isTraineeModelArrayList, isProgrammeModel, position);
                    rvOrgAndTrainee.setAdapter(employeesTypeAdapter);
                } else {
                    RealmList<ISTraineeModel> trainee = new RealmList<>();
                    for (ISTraineeModel traineeData : isTraineeModelArrayList) {
                        // The name is lowercased before the case-insensitive check. A null
                        // UserName throws here.
                        if (Ut.containsIgnoreCase(traineeData.realmGet$UserName().toLowerCase(), s.toString())) {
                            trainee.add(traineeData);
                        }
                    }
                    // A new adapter is built on every keystroke, always for the same item
                    // position.
                    ISTraineeAdapter employeesTypeAdapter = new ISTraineeAdapter(context, trainee, isProgrammeModel, position);
                    rvOrgAndTrainee.setAdapter(employeesTypeAdapter);
                    if (trainee.isEmpty()) {
                        rvOrgAndTrainee.setVisibility(View.GONE);
                        tvNoRecords.setVisibility(View.VISIBLE);
                    } else {
                        rvOrgAndTrainee.setVisibility(View.VISIBLE);
                        tvNoRecords.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Tablets get 80% of the screen width and phones the full width. For example, 1200 px
        // gives 960 px on a tablet. This runs after show() so the size is applied to the window
        // the dialog is already using.
        boolean isTablet = context.getResources().getBoolean(R.bool.isTablet);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((ISQuestionBaseActivity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(b.getWindow().getAttributes());
        if (isTablet) {
            lp.width = (int) ((width) * 0.80f);
        } else {
            lp.width = (int) ((width) * 1.0f);
        }
        b.getWindow().setAttributes(lp);
    }

    /**
     * Picks the media action by comparing attributeType with translated resource strings. The
     * caller must pass the same localized text, and anything unmatched does nothing. Captured and
     * recorded video both go to captureVideoFromCamera. The item passed on is the
     * isModuleItemModel field, not one taken from viewHolder.
     */
    public final void doneActionAccordingToTag(String attributeType, ViewHolder viewHolder, boolean isFromAutoCapture, LinearLayout mediaAttachmentLayout, LinearLayout llMediaContainer) {

        String choosePhotoFromGallery = context.getString(R.string.choose_photo_translated);
        String takePhotoFromCameras = context.getString(R.string.capture_photo_translated);
        String chooseVideoFromGallery = context.getString(R.string.choose_video_translated);
        String takeVideoFromCameras = context.getString(R.string.capture_video_translated);
        String recordVideoFromCameras = context.getString(R.string.record_video_translated);
        String uploadDocument = context.getString(R.string.document);

        if (attributeType.equals(choosePhotoFromGallery)) {
            ((ISQuestionBaseActivity) context).choosePhotoFromGallary(viewHolder, isModuleItemModel, isFromAutoCapture, mediaAttachmentLayout, llMediaContainer);

        } else if (attributeType.equals(takePhotoFromCameras)) {
            ((ISQuestionBaseActivity) context).takePhotoFromCamera(viewHolder, isModuleItemModel, isFromAutoCapture, mediaAttachmentLayout, llMediaContainer);

        } else if (attributeType.equals(chooseVideoFromGallery)) {
            ((ISQuestionBaseActivity) context).chooseVideoFromGallery(viewHolder, isModuleItemModel, isFromAutoCapture, mediaAttachmentLayout, llMediaContainer);

        } else if (attributeType.equals(takeVideoFromCameras)) {
            ((ISQuestionBaseActivity) context).captureVideoFromCamera(viewHolder, isModuleItemModel, isFromAutoCapture, mediaAttachmentLayout, llMediaContainer);

        } else if (attributeType.equals(recordVideoFromCameras)) {
            ((ISQuestionBaseActivity) context).captureVideoFromCamera(viewHolder, isModuleItemModel, isFromAutoCapture, mediaAttachmentLayout, llMediaContainer);

        } else if (attributeType.equals(uploadDocument)) {
            ((ISQuestionBaseActivity) context).intentForChooseDocument(viewHolder, isModuleItemModel, isFromAutoCapture, mediaAttachmentLayout, llMediaContainer);
        }
    }


    /**
     * Adds a tile for a file that already exists. Auto-capture tiles go into
     * ll_media_attachment_container, which is made visible. All other tiles go into
     * ll_media_container. Any exception is only logged, which can leave a tile partly built or not
     * added.
     */
    public void setImageResourceUsingGlideIfAlreadyExists(
            final ViewHolder holder,
            final String pathOfExistingFile, final int position,
            final ISMediaUploadModel oneAttribute, final boolean isFromAutoCapture, final View itemView) {

        try {


            LinearLayout mediaContainerLayout = (LinearLayout) itemView.findViewById(R.id.ll_media_attachment_container);
            LinearLayout llMediaContainer=itemView.findViewById(R.id.ll_media_container);
            if (isFromAutoCapture) {
                final View mediaUploadView = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.is_media_upload_view, null);
                final ImageView imgCaptured = (ImageView) mediaUploadView.findViewById(R.id.iv_button_image);
                final TextView tv_document_name = (TextView) mediaUploadView.findViewById(R.id.tv_document_name);
                final ProgressBar pbProcessing = (ProgressBar) mediaUploadView.findViewById(R.id.pbProcessing);
                final LinearLayout llRetry = (LinearLayout) mediaUploadView.findViewById(R.id.ll_retry);
                final ImageView ivDeleteAttachedImage = (ImageView) mediaUploadView.findViewById(R.id.iv_button_image_close);

                // Result summary is read-only, so attachments can't be deleted there.
                if (isResultSummary) {
                    ivDeleteAttachedImage.setVisibility(View.GONE);
                } else {
                    ivDeleteAttachedImage.setVisibility(View.VISIBLE);
                }
                final LinearLayout progressView = (LinearLayout) mediaUploadView.findViewById(R.id.progress);

                // Both sides use the same dimension, so the tile is square.
                int h = (int) context.getResources().getDimensionPixelSize(R.dimen.ivVideo_height_width);
                int w = (int) context.getResources().getDimensionPixelSize(R.dimen.ivVideo_height_width);

                ViewGroup.MarginLayoutParams parms = new LinearLayout.LayoutParams(h, w);

                // setMargins takes raw pixels, so this 10 px gap is not scaled by screen density.
                parms.setMargins(10, 0, 10, 0);
                mediaUploadView.setLayoutParams(parms);

                // The spinner stays up until Glide reports either success or failure. Both
                // listeners return false, so Glide still sets the image or error drawable itself.
                progressView.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(pathOfExistingFile)
                        .listener(new RequestListener<String, GlideDrawable>() {
                            @Override
                            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                progressView.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                progressView.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .crossFade(1000)
                        .into(imgCaptured);

                mediaContainerLayout.setVisibility(View.VISIBLE);
                mediaContainerLayout.addView(mediaUploadView);
                // Retry is offered only for a failed upload, and only while the module has not
                // been submitted offline.
                if (oneAttribute.realmGet$isMediaStatus().equalsIgnoreCase(IsStatuses.statusUploadingFailed) && !isProgrammeModel.realmGet$CurrentModule().realmGet$isModuleSubmittedOffline()) {
                    llRetry.setVisibility(View.VISIBLE);
                } else {
                    llRetry.setVisibility(View.GONE);
                }

                // Captured now for the retry handler. It is always the item's first option.
                final ISModuleItemOptionModel optionModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0);

                llRetry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        llRetry.setVisibility(View.GONE);
                        // A global flag, set before the upload starts.
                        Constants.isMediaUploading = true;
                        ISUploadMediaService isUploadMediaService = new ISUploadMediaService();
                        // In both branches the custom view is given the attachment container for
                        // both of its layout arguments.
                        IsMediaUploadCustomView ms = new IsMediaUploadCustomView(context, optionModel, mediaContainerLayout, oneAttribute, true, isProgrammeModel, holder, mediaContainerLayout);
                        isUploadMediaService.startUploading(oneAttribute, context, isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels(), isModuleItemModel, isProgrammeModel, ms, position, true, holder, stabName, pbProcessing, llRetry, imgCaptured,tv_document_name);
                    }
                });
            } else {
                // Same tile setup as the auto-capture branch, but added to ll_media_container.
                final View mediaUploadView = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.is_media_upload_view, null);
                final ImageView imgCaptured = (ImageView) mediaUploadView.findViewById(R.id.iv_button_image);
                final TextView tv_document_name = (TextView) mediaUploadView.findViewById(R.id.tv_document_name);
                final ProgressBar pbProcessing = (ProgressBar) mediaUploadView.findViewById(R.id.pbProcessing);
                final ImageView ivDeleteAttachedImage = (ImageView) mediaUploadView.findViewById(R.id.iv_button_image_close);

                if (isResultSummary) {
                    ivDeleteAttachedImage.setVisibility(View.GONE);
                } else {
                    ivDeleteAttachedImage.setVisibility(View.VISIBLE);
                }
                final LinearLayout progressView = (LinearLayout) mediaUploadView.findViewById(R.id.progress);

                int h = (int) context.getResources().getDimensionPixelSize(R.dimen.ivVideo_height_width);
                int w = (int) context.getResources().getDimensionPixelSize(R.dimen.ivVideo_height_width);

                ViewGroup.MarginLayoutParams parms = new LinearLayout.LayoutParams(h, w);

                parms.setMargins(10, 0, 10, 0);
                mediaUploadView.setLayoutParams(parms);

                progressView.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(pathOfExistingFile)
                        .listener(new RequestListener<String, GlideDrawable>() {
                            @Override
                            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                                progressView.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                                progressView.setVisibility(View.GONE);
                                return false;
                            }
                        })
                        .crossFade(1000)
                        .into(imgCaptured);

                // Unlike the auto-capture branch, this does not change the container's visibility.
                llMediaContainer.addView(mediaUploadView);

                final LinearLayout llRetry = (LinearLayout) mediaUploadView.findViewById(R.id.ll_retry);

                if (oneAttribute.realmGet$isMediaStatus().equalsIgnoreCase(IsStatuses.statusUploadingFailed) && !isProgrammeModel.realmGet$CurrentModule().realmGet$isModuleSubmittedOffline()) {
                    llRetry.setVisibility(View.VISIBLE);
                } else {
                    llRetry.setVisibility(View.GONE);
                }

                final ISModuleItemOptionModel optionModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels().get(0);

                llRetry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        llRetry.setVisibility(View.GONE);
                        Constants.isMediaUploading = true;
                        ISUploadMediaService isUploadMediaService = new ISUploadMediaService();
                        IsMediaUploadCustomView ms = new IsMediaUploadCustomView(context, optionModel, mediaContainerLayout, oneAttribute, true, isProgrammeModel, holder, mediaContainerLayout);
                        isUploadMediaService.startUploading(oneAttribute, context, isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels(), isModuleItemModel, isProgrammeModel, ms, position, true, holder, stabName, pbProcessing, llRetry, imgCaptured,tv_document_name);
                    }
                });
            }
        } catch (Exception e) {
            // Only the message is logged, so the stack trace is lost. A null media status or a
            // missing option ends up here.
            BaseActivity.printLog(e.getMessage());
        }
    }
}
