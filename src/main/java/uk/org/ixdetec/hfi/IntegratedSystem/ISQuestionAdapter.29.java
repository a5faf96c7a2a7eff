package uk.org.ixdetec.hfi.IntegratedSystem;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;
import java.util.ArrayList;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISAreaModelInteractive;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMarkerModelInteractive;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;

public class ISQuestionAdapter extends
        RecyclerView.Adapter<ISQuestionAdapter.ViewHolder> implements ISTraineeLoadCallback {

    public final Context context;
    public boolean isMarkerInTouch;
    public ArrayList<ISQuestionAdapter.ViewHolder> allViewHolders;
    /**
     * The adapter row where the current marker drag started. It is compared with the drop row to
     * tell a same-row drop from a cross-row drop.
     */
    public int triggeredPositionOfAdapterByMarker;
    public ImageView markerImageView;
    public ISMarkerModelInteractive isMarkerModelInteractive;
    public LinearLayout llCancel;
    public LinearLayout llScrollViewInteractive;
    public final ISProgrammeModel isProgrammeModel;


    public final void showAlertForInteractiveMarkerAttempt(final ISQuestionAdapter.ViewHolder holder,
                                                      final int position, final ISModuleItemModel itemModel) {

        final Dialog fullScreenInteractive = new Dialog(context, R.style.MyDialog);
        fullScreenInteractive.setCancelable(true);

        LayoutInflater inflater = LayoutInflater.from(context);
        final View attemptDialogView = inflater.inflate(R.layout.marker_attempt_view, null);

        LinearLayout llParentImageAndMarkers = attemptDialogView.findViewById(R.id.llParentImageAndMarkers);
        final LinearLayout llDone = attemptDialogView.findViewById(R.id.llDone);
        // In preview mode, Done is dimmed and disabled, so only closing is possible.
        if (((ISQuestionBaseActivity) context).isPreviewMode) {
            llDone.setAlpha(0.4f);
            llDone.setEnabled(false);
        }
        llCancel = attemptDialogView.findViewById(R.id.llClose);

        // A view can have only one parent, so the image frame is detached from its row before it
        // is added to the dialog. cancelFullScreen reverses this move.
        holder.allQuestionsParentView.removeView(holder.flInteractive);
        holder.flTapToAttempt.setVisibility(View.GONE);
        llParentImageAndMarkers.addView(holder.flInteractive);

        holder.tvTryAgain.post(new Runnable() {
            @Override
            public void run() {
                holder.tvTryAgain.setText(context.getString(R.string.try_again));
                holder.tvCheckAnswers.setText(context.getString(R.string.check_answers));
            }
        });

        fullScreenInteractive.setContentView(attemptDialogView);
        fullScreenInteractive.getWindow().setGravity(Gravity.CENTER);
        fullScreenInteractive.show();

        TextView questionText = attemptDialogView.findViewById(R.id.questionText);
        // Any asterisks are stripped first so addStarForMandatoryQuestions does not add a second
        // star.
        String msg = holder.tvItemText.getText().toString().replace("*", "");
        questionText.setText(addStarForMandatoryQuestions(itemModel, msg));

        questionText.setTypeface(Constants.appTypefaceSemiBold);
        enableDisableCancelButton(itemModel);

        // This is a snapshot taken when the dialog opens. Cancel warns only if markers exist and
        // they were not all placed before this attempt started.
        final boolean checkIfAllMarkersAlreadyOnScreen = checkIfAllMarkersOnScreen(position);
        final LinearLayout finalLlParentImageAndMarkers = llParentImageAndMarkers;
        // Back or outside-tap cancellation restores the row directly, without the unsaved-progress
        // warning used by the Cancel button.
        fullScreenInteractive.setOnCancelListener((DialogInterface di) -> cancelFullScreen(holder, finalLlParentImageAndMarkers, fullScreenInteractive, itemModel));

        settingUpTreeObserverForHorizontalScrollView(holder);

        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isMarkerInTouch = false;
                if (checkIfScreenHasMarker(position) && !checkIfAllMarkersAlreadyOnScreen) {
                    showWarningAlertForMarkers(holder, finalLlParentImageAndMarkers, fullScreenInteractive, position, itemModel);
                } else {
                    cancelFullScreen(holder, finalLlParentImageAndMarkers, fullScreenInteractive, itemModel);
                    removeMarkerCloseOverlay();
                }
            }
        });

        final LinearLayout finalLlParentImageAndMarkers1 = llParentImageAndMarkers;
        llDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeMarkerCloseOverlay();
                hideTypeTwoMarkerHeaderView(holder);
                hideAnimation(holder.llAnimated);
                isMarkerInTouch = false;

                // After Check Answers, Done just closes. Otherwise the dialog closes only when
                // every marker is placed and either all are in correct areas or the item is a
                // scoring type. The returns keep the dialog open and skip the navigation below.
                if (itemModel.realmGet$isCheckAnswersCalledInteractive()) {
                    cancelFullScreen(holder, finalLlParentImageAndMarkers1, fullScreenInteractive, itemModel);
                } else if (!checkIfAllMarkersOnScreen(position)) {
                    showWarningOnMarkerTextWithDrag(context.getString(R.string.place_all_markers_to_image));
                    return;
                } else if (allMarkersInCorrectPositions(position, holder) || itemModel.realmGet$isScoringType()) {
                    cancelFullScreen(holder, finalLlParentImageAndMarkers1, fullScreenInteractive, itemModel);
                } else {
                    showWarningOnMarkerTextWithDrag(context.getString(R.string.marker_highlight_message));
                    return;
                }

                // With per-item display on, and the next button not showing Submit or Submit
                // Amendments, the activity's own next handling runs. Otherwise the adapter moves
                // to the new question itself.
                if (isProgrammeModel.realmGet$CurrentModule().realmGet$ISShowPerItem().equalsIgnoreCase("True")
                        && !((((ISQuestionBaseActivity) context).btnNextEnable.getText().toString().equalsIgnoreCase("Submit"))
                        || (((ISQuestionBaseActivity) context).btnNextEnable.getText().toString().equalsIgnoreCase("Submit Amendments")))) {
                    ((ISQuestionBaseActivity) context).btnNextClickFunction();
                } else {
                    navigateToNewQuestion(position);
                }
            }

        });

    }

    public final void enableDisableCancelButton(ISModuleItemModel itemModel) {
        if (llCancel != null) {
            TextView tvCancel = null;
            ImageView imgCancel = null;

            // The last ImageView child and the last TextView child found are the ones used.
            for (int i = 0; i < llCancel.getChildCount(); i++) {
                View child = llCancel.getChildAt(i);
                if (child instanceof ImageView) {
                    imgCancel = (ImageView) child;
                }
                if (child instanceof TextView) {
                    tvCancel = (TextView) child;
                }
            }

            // Once answers have been checked, Cancel is greyed and disabled. The tint is applied
            // only when both an icon and a label child exist, but the enabled state is always set.
            if (itemModel.realmGet$isCheckAnswersCalledInteractive()) {
                if (tvCancel != null && imgCancel != null) {
                    tvCancel.setTextColor(context.getResources().getColor(R.color.gray));
                    ImageViewCompat.setImageTintList(imgCancel, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray)));
                }
                llCancel.setEnabled(false);
            } else {
                if (tvCancel != null && imgCancel != null) {
                    tvCancel.setTextColor(context.getResources().getColor(R.color.black));
                    ImageViewCompat.setImageTintList(imgCancel, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black)));
                }
                llCancel.setEnabled(true);
            }
        }
    }

    public final boolean allMarkersInCorrectPositions(int position, ISQuestionAdapter.ViewHolder holder) {
        ISModuleItemModel itemModels = ((ISModuleItemModel) isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position));

        // Scoring items never count as correct here. Done still closes for them because of the
        // isScoringType check beside this call.
        if (itemModels.realmGet$isScoringType()) {
            return false;
        }

        // An empty area list gives false. An area with no markers keeps the previous area's
        // result, so if it comes first the result is false.
        boolean isAllCorrect = false;
        for (ISAreaModelInteractive isAreaModelInteractive : itemModels.realmGet$isAreaModelInteractiveArrayList()) {
            // Correct areas are recalculated before reading isMarkerPlacedOnCorrectArea, so the
            // flags reflect the current layout.
            setAreaAxisCorrectPositions(holder, position, isAreaModelInteractive);

            for (ISMarkerModelInteractive isMarkerModelInteractive : isAreaModelInteractive.realmGet$isMarkerModelInteractivesArrayList()) {
                if (isMarkerModelInteractive.realmGet$isOnScreen() && isMarkerModelInteractive.realmGet$isMarkerPlacedOnCorrectArea()) {
                    isAllCorrect = true;
                } else {
                    isAllCorrect = false;
                    break;
                }
            }
            if (!isAllCorrect) {
                break;
            }
        }

        return isAllCorrect;
    }

    public final void showWarningAlertForMarkers(final ISQuestionAdapter.ViewHolder holder, final LinearLayout finalLlParentImageAndMarkers,
                                            final Dialog fullScreenInteractive, final int position, final ISModuleItemModel itemModel) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        // The alert cannot be dismissed by back or an outside tap, so the user must choose Yes or
        // No.
        alertDialog.setCancelable(false);
        alertDialog.setTitle(context.getString(R.string.warning_translated_alert));
        alertDialog.setMessage(context.getString(R.string.progress_not_saved_message));

        String btnYes = context.getString(R.string.btn_yes_translated);
        String btnNo = context.getString(R.string.btn_no_translated);

        // Yes discards the attempt through listenerTryAgain before restoring the row. No closes
        // only this alert and leaves the full-screen dialog open.
        alertDialog.setPositiveButton(btnYes, (DialogInterface dialog, int which) -> {
            listenerTryAgain(holder, position);
            cancelFullScreen(holder, finalLlParentImageAndMarkers, fullScreenInteractive, itemModel);
            removeMarkerCloseOverlay();
        });

        alertDialog.setNegativeButton(btnNo, (DialogInterface dialog, int which) -> dialog.cancel());

        alertDialog.show();
    }

    /**
     * The row is reset and the image frame is moved back before the dialog is dismissed.
     */
    public final void cancelFullScreen(ViewHolder holder, LinearLayout finalLlParentImageAndMarkers, Dialog fullScreenInteractive, ISModuleItemModel itemModel) {
        hideTypeTwoMarkerHeaderView(holder);
        hideAnimation(holder.llAnimated);
        disableMarkers(holder);
        disableTryAgainCheckAnswersButton(holder);
        setMarginsFrameLayout(holder, false);
        setBackgroundAndMarginsForBranchesIfAny(holder, holder.flInteractive, holder.llDottedVerticalLineAllQuestions, itemModel);

        holder.flTapToAttempt.setVisibility(View.VISIBLE);
        finalLlParentImageAndMarkers.removeView(holder.flInteractive);
        // Index 0 puts the frame back as the first child of the row.
        holder.allQuestionsParentView.addView(holder.flInteractive, 0);
        addTapToAttempt(holder);
        fullScreenInteractive.dismiss();
    }

    public final void disableTryAgainCheckAnswersButton(ViewHolder holder) {
        holder.llCheckAnswers.setEnabled(false);
        holder.llTryAgain.setEnabled(false);
        holder.llParentTryAgainCheckAnswers.setVisibility(View.GONE);
    }

    public final void setListenerForRetryInteractive(final ISQuestionAdapter.ViewHolder holder, final int position) {
        holder.retryInteractive.setOnClickListener((View view) -> {
            // The retry control only reloads when the device is online. Otherwise it shows a toast
            // and keeps the retry control visible.
            if (Ut.isDeviceConnectedToInternet(context)) {
                holder.retryInteractive.setVisibility(View.GONE);
                holder.progressBarInteractive.setVisibility(View.VISIBLE);
                loadMainImageUsingGlide(holder, position);
            } else {
                Toast.makeText(context, Messages.getNoInternet(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public final void loadMainImageUsingGlide(final ISQuestionAdapter.ViewHolder holder, final int position) {
        File imageFile = new File(((ISModuleItemModel) isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels()
                .get(position)).realmGet$isStatementModel().realmGet$imagePathLocal());
        // A locally stored image is decoded directly, with no network request.
        if (imageFile.exists()) {
            holder.progressBarInteractive.setVisibility(View.GONE);
            Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
            holder.imageViewInteractive.setImageBitmap(bitmap);
        } else {
            Glide.with(context)
                    .load(((ISModuleItemModel) isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels()
                            .get(position)).realmGet$isStatementModel().realmGet$imagePath())
                    .asBitmap()
                    .dontAnimate()
                    .override(1600, 1600)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                            holder.retryInteractive.setVisibility(View.GONE);
                            holder.progressBarInteractive.setVisibility(View.GONE);
                            holder.imageViewInteractive.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            super.onLoadFailed(e, errorDrawable);

                            // A timeout while the device is online triggers another load. Any
                            // other failure shows the retry control and a toast.
                            if (Ut.isDeviceConnectedToInternet(context) && e.toString().contains("SocketTimeoutException")) {
                                loadMainImageUsingGlide(holder, position);
                            } else {
                                holder.retryInteractive.setVisibility(View.VISIBLE);
                                holder.imageViewInteractive.setBackgroundColor(context.getResources().getColor(R.color.white));
                                holder.progressBarInteractive.setVisibility(View.GONE);
                                Toast.makeText(context, "Error loading image", Toast.LENGTH_SHORT).show();
                            }
                        }

                    });
        }
    }

    /**
     * Does nothing when no marker model is set.
     */
    public final void handleActionDropForMarkersView(ISQuestionAdapter.ViewHolder holder, int position) {
        //drop if the model is not null
        if (isMarkerModelInteractive != null) {

            //drop on same location
            if (position == triggeredPositionOfAdapterByMarker) {
                handleForSameTriggerPosition(holder, position);
            } else {
                // reset the marker state
                isMarkerModelInteractive.realmSet$isOnScreen(false);
                isMarkerModelInteractive.realmSet$isMarkerPlacedOnCorrectArea(false);

                // remove marker from views and text back to header container
                ISQuestionAdapter.ViewHolder newView = getViewHolder(position);
                ISQuestionAdapter.ViewHolder oldView = getViewHolder(triggeredPositionOfAdapterByMarker);
                if (newView != null) {
                    newView.horizontalScrollViewInteractive.removeView(markerImageView);
                }

                if (oldView != null) {
                    // if no new coordinates available , then add the view back to header container
                    if ((isMarkerModelInteractive.realmGet$draggedXPosition() == -1 && isMarkerModelInteractive.realmGet$draggedYPosition() == -1)) {
                        // remove views from the triggered position
                        oldView.llMarkers.removeAllViews();
                        setMarkersInteractive(oldView, triggeredPositionOfAdapterByMarker, false);
                    } else {   // coordinates available, put the marker back on the image
                        settingMarkerXY();
                        oldView.flImageView.addView(markerImageView);
                    }
                }
            }
            // The option selections for the drop row are updated in both the same-row and
            // cross-row cases.
            ISModuleItemModel currentItemModel = (ISModuleItemModel) isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position);
            updateItemModelForMultipleOptionsWithAllSelection(currentItemModel, holder);
        }
    }

    public final void handleForSameTriggerPosition(ISQuestionAdapter.ViewHolder holder, int position) {
        isMarkerModelInteractive.realmSet$isOnScreen(false);
        isMarkerModelInteractive.realmSet$isMarkerPlacedOnCorrectArea(false);
        isMarkerModelInteractive.realmSet$isMarkerTextVisible(true);
        isMarkerModelInteractive.realmSet$showStroke(false);

        // -1 on both axes marks the marker as not placed on the image.
        isMarkerModelInteractive.realmSet$draggedXPosition(-1);
        isMarkerModelInteractive.realmSet$draggedYPosition(-1);

        holder.flImageView.removeView(markerImageView);

        ISModuleItemModel isCurrentModel = ((ISModuleItemModel) isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position));

        if(!isCurrentModel.realmGet$isScoringType()){
            removeMarkerBackground(holder, position);
        }

        // Existing header markers are cleared when there is no scroll container or the item is
        // portrait, so setMarkersInteractive can rebuild them without duplicates.
        if (llScrollViewInteractive == null || isCurrentModel.realmGet$isPortraitInteractive()) {
            holder.llMarkers.removeAllViews();
        }

        // Only the first option whose ResolutionText matches the marker ID is deselected. An
        // exception on one option is logged and the loop goes on to the next.
        for(ISModuleItemOptionModel isModuleItemOptionModel : isCurrentModel.realmGet$OptionModels()){
            try {
                if (isModuleItemOptionModel.realmGet$ResolutionText().equalsIgnoreCase(isMarkerModelInteractive.realmGet$markerID())) {
                    isModuleItemOptionModel.realmSet$IsUserSelected("False");
                    isModuleItemOptionModel.realmSet$UserValue("");
                    break;
                }
            } catch (Exception e) {
                Log.e("handleActionDrop: ", e.toString());
            }
        }
        addViewBackAndChecksForScreenHasMarkerAndAllMarkersOnScreen(holder, position);
        setMarkersInteractive(holder, position, true);
    }

    public final void handledActionDragEnded(ISQuestionAdapter.ViewHolder holder, boolean isDragCancelled, int position) {
        isMarkerInTouch = false;
        if ((position == triggeredPositionOfAdapterByMarker) && !isDragCancelled) {//drop on same location

            if ((isMarkerModelInteractive.realmGet$draggedXPosition() != -1) && (isMarkerModelInteractive.realmGet$draggedYPosition() != -1)) {
                // The marker's index is taken before it is removed, so it goes back at the same
                // stacking order. -1 means no child with its tag was found, and the marker is
                // appended on top.
                int markerViewPosition = getIndexOfView(holder.flImageView, markerImageView, markerImageView.getTag().toString());

                // The marker must leave its current parent before addView. Otherwise Android
                // throws because the view already has a parent.
                if (markerImageView.getParent() != null)
                    ((ViewGroup) markerImageView.getParent()).removeView(markerImageView);

                settingMarkerXY();

                if (markerViewPosition != -1)
                    holder.flImageView.addView(markerImageView, markerViewPosition);
                else
                    holder.flImageView.addView(markerImageView);
            } else {
                // The marker has no image position, so it is removed from every bound row's image
                // before the header is rebuilt.
                for (ViewHolder viewHolder : allViewHolders) {
                    viewHolder.flImageView.removeView(markerImageView);
                }
                addViewBackAndChecksForScreenHasMarkerAndAllMarkersOnScreen(holder, position);
                setMarkersInteractive(holder, position, false);
            }

        } else if (position == triggeredPositionOfAdapterByMarker) {
            if ((isMarkerModelInteractive.realmGet$draggedXPosition() == -1) && isMarkerModelInteractive.realmGet$draggedYPosition() == -1) {
                for (ViewHolder viewHolder : allViewHolders) {
                    // Only the holder currently laid out at the drop position is handled.
                    if (viewHolder.getLayoutPosition() != position) {
                        continue;
                    }
                    FrameLayout flImage = viewHolder.allQuestionsParentView.findViewById(R.id.fl_imageView);
                    if (flImage != null) {
                        flImage.removeView(markerImageView);
                    }
                    break;
                }
                for (ViewHolder viewHolder : allViewHolders) {
                    if (viewHolder.getLayoutPosition() == triggeredPositionOfAdapterByMarker) {
                        addViewBackAndChecksForScreenHasMarkerAndAllMarkersOnScreen(viewHolder, triggeredPositionOfAdapterByMarker);
                        setMarkersInteractive(viewHolder, triggeredPositionOfAdapterByMarker, false);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Matches children by the tag of v and returns the first index found, or -1. Children without
     * a tag are skipped.
     */
    public final int getIndexOfView(FrameLayout fl, View v, String imageViewTag) {
        for (int i = 0; i < fl.getChildCount(); i++) {
            View child = fl.getChildAt(i);
            if (child.getTag() != null) {
                if (child.getTag().equals(v.getTag())) {
                    return i;
                }
            }
        }
        return -1;
    }


}
