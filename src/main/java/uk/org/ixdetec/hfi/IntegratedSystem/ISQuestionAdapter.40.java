package uk.org.ixdetec.hfi.IntegratedSystem;

import android.app.Dialog;
import android.content.ClipDescription;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISAreaModelInteractive;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMarkerModelInteractive;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;

public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder> implements ISTraineeLoadCallback {

    public LinearLayout llCheckAnswersFullScreen;
    public LinearLayout llScrollViewInteractive;
    public LinearLayout llTryAgainFullScreen;

    public float xAxisPosition = 0;
    public float yAxisPosition = 0;

    /**
     * Ratio of the larger to the smaller of the landscape and portrait image sizes, so it is at
     * least 1 when the image has been laid out. Whether to multiply or divide by it is chosen by
     * comparing interactivePortraitWidth with interactiveLandscapeWidth.
     */
    public float imageSizeDifferenceX;
    public float imageSizeDifferenceY;
    public int interactivePortraitWidth;
    public int interactiveLandscapeWidth;

    public final Context context;
    public final ISProgrammeModel isProgrammeModel;

    /**
     * The button layout is kept in a field so it can later be enabled or disabled. The click
     * handler uses the holder and position passed in here.
     */
    public final void setTryAgainListenerForFullScreen(ViewHolder holder, int position, View view) {
        llTryAgainFullScreen = view.findViewById(R.id.llTryAgain);
        setIconAndTextInteractiveFullScreen(context.getResources().getDrawable(R.drawable.try_again), context.getString(R.string.try_again), llTryAgainFullScreen);

        llTryAgainFullScreen.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listenerTryAgain(holder, position);
                    }
                });

    }

    public final void addMarkersInScrollViewLandscape(LinearLayout llMarkerInScrollView, ViewHolder holder) {
        // Markers are collected first and moved afterwards. Removing while iterating would shift
        // the indices, and a view must be detached from llMarkers before addView can give it a new
        // parent. Every child of llMarkers must be an ImageView, or the cast fails.
        llMarkerInScrollView.removeAllViews();
        ArrayList<ImageView> markers = new ArrayList<>();
        for (int i = 0; i < holder.llMarkers.getChildCount(); i++) {
            ImageView markerImage = (ImageView) holder.llMarkers.getChildAt(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) markerImage.getLayoutParams();
            // 10dp converted to pixels spaces the markers in the landscape scroll list.
            params.bottomMargin = (int) Ut.getPixelFromDp(context, 10);
            params.rightMargin = (int) Ut.getPixelFromDp(context, 10);
            markers.add(markerImage);
        }
        holder.llMarkers.removeAllViews();
        for (ImageView markerImage : markers) {

            llMarkerInScrollView.addView(markerImage);
        }
    }

    /**
     * The layout must contain textInteractive and iconInteractive views.
     */
    public final void setIconAndTextInteractiveFullScreen(Drawable icon, String textString, LinearLayout linearLayout) {
        TextView textView = linearLayout.findViewById(R.id.textInteractive);
        ImageView imageView = linearLayout.findViewById(R.id.iconInteractive);

        imageView.setImageDrawable(icon);
        textView.setText(textString);
    }

    public final void addMarkersInHorizontalScrollPortrait(LinearLayout llMarkerInScrollView, ViewHolder holder) {

        // Reverse of addMarkersInScrollViewLandscape: the same collect, detach, then re-add order
        // applies. Only the bottom margin is reset, so the 10dp right margin set in landscape
        // stays.
        ArrayList<ImageView> markers = new ArrayList<>();

        for (int i = 0; i < llMarkerInScrollView.getChildCount(); i++) {
            ImageView markerImage = (ImageView) llMarkerInScrollView.getChildAt(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) markerImage.getLayoutParams();
            params.bottomMargin = 0;
            markers.add(markerImage);
        }

        llMarkerInScrollView.removeAllViews();
        for (ImageView markerImage : markers) {

            holder.llMarkers.addView(markerImage);
        }
    }


    /**
     * Same pattern as the try-again button. The layout is stored in llCheckAnswersFullScreen for
     * later enabling and disabling.
     */
    public final void setCheckAnswersListenerForFullScreen(ViewHolder holder, int position, View view) {

        llCheckAnswersFullScreen = view.findViewById(R.id.llCheckAnswers);
        setIconAndTextInteractiveFullScreen(context.getResources().getDrawable(R.drawable.selector_check_answers), context.getString(R.string.check_answers), llCheckAnswersFullScreen);

        llCheckAnswersFullScreen.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkAnswersListener(holder, position);
                    }
                });

    }

    public final void removeFullScreenInteractive(Dialog dialog, ViewHolder holder, LinearLayout llFullScreenImageAndMarkers, int position, LinearLayout llMarkers,
                                             ISModuleItemModel isModuleItemModel) {
        ((ISQuestionBaseActivity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The dialog may already be gone, so the window flags are changed only when one exists.
        if (dialog != null) {
            dialog.cancel();
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FULLSCREEN);
        }
        // Record portrait mode on the item before re-laying it out.
        isModuleItemModel.realmSet$isPortraitInteractive(true);
        addImageInPortrait(holder, llFullScreenImageAndMarkers, position, llMarkers);
    }

    public final void addImageInPortrait(ViewHolder holder, LinearLayout llFullScreenImageAndMarkers, int position, LinearLayout llMarkers) {

        FrameLayout flImageView = llFullScreenImageAndMarkers.findViewById(R.id.fl_imageView);

        // If fl_imageView is not inside the full-screen container, the image is already in
        // portrait and nothing is moved.
        if (flImageView != null) {
            llFullScreenImageAndMarkers.removeView(flImageView);


            ConstraintLayout.LayoutParams paramsOfImageView = (ConstraintLayout.LayoutParams) holder.imageViewInteractive.getLayoutParams();
            // A size of 0 in a ConstraintLayout means match constraints, so the image fills the
            // portrait frame again instead of keeping its landscape pixel size.
            paramsOfImageView.width = 0;
            paramsOfImageView.height = 0;
            holder.imageViewInteractive.setLayoutParams(paramsOfImageView);


            flImageView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            flImageView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;


            holder.llImageViewInteractivePortrait.addView(flImageView);
            addMarkersInHorizontalScrollPortrait(llMarkers, holder);
            // Posted so the rescale runs after the image has been laid out at its new size.
            // Otherwise the widths and heights it reads are still the old ones.
            holder.imageViewInteractive.post(new Runnable() {
                @Override
                public void run() {
                    updateAreaPointsAndSize(true, holder);
                    updateMarkerPositionsAccordingToOrientation(position, holder, true, llFullScreenImageAndMarkers);

                }
            });
        }


    }

    public final void addImageInLandscape(ViewHolder holder, LinearLayout llFullScreenImageAndMarkers, int position) {
        holder.llImageViewInteractivePortrait.removeView(holder.flImageView);

        // Deferred until the full-screen container has a measured height. Before layout
        // getHeight() returns 0, which would make every size below 0.
        llFullScreenImageAndMarkers.post(new Runnable() {
            @Override
            public void run() {

                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((ISQuestionBaseActivity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);


                int screenHeight, screenWidth;

                screenHeight = llFullScreenImageAndMarkers.getHeight();
                // Fit a 3:2 box to the container. For example, a height of 600 gives a width of
                // 900. If the container is only 800 wide, the width becomes 800 and the height
                // 533.
                screenWidth = (int) (screenHeight * 1.5);


                if (screenWidth > llFullScreenImageAndMarkers.getMeasuredWidth()) {
                    screenWidth = llFullScreenImageAndMarkers.getMeasuredWidth();
                    screenHeight = (int) (screenWidth / 1.5f);
                }

                // Pin the marker strip to its current measured width while it still holds markers.
                if (llScrollViewInteractive.getChildCount() > 0) {
                    llScrollViewInteractive.getLayoutParams().width = llScrollViewInteractive.getMeasuredWidth();
                }

                // The frame wraps the image, so its size follows the explicit landscape size set
                // on the image below.
                holder.flImageView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.flImageView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

                //borders
                llFullScreenImageAndMarkers.setBackground(context.getResources().getDrawable(R.drawable.is_border_all_sides));

                interactiveLandscapeWidth = screenWidth;
                // The ratio is always the bigger size over the smaller one. For example, a 900 px
                // landscape width and a 450 px current image width give 2.0 either way round.
                if (screenWidth > holder.imageViewInteractive.getWidth()) {
                    imageSizeDifferenceX = (float) screenWidth / holder.imageViewInteractive.getWidth();
                    imageSizeDifferenceY = (float) screenHeight / holder.imageViewInteractive.getHeight();
                } else {
                    imageSizeDifferenceX = (float) holder.imageViewInteractive.getWidth() / screenWidth;
                    imageSizeDifferenceY = (float) holder.imageViewInteractive.getHeight() / screenHeight;
                }

                ConstraintLayout.LayoutParams paramsOfImageView = (ConstraintLayout.LayoutParams) holder.imageViewInteractive.getLayoutParams();
                paramsOfImageView.width = (int) screenWidth;
                paramsOfImageView.height = (int) (screenHeight);
                holder.imageViewInteractive.setLayoutParams(paramsOfImageView);


                llFullScreenImageAndMarkers.addView(holder.flImageView);
                llFullScreenImageAndMarkers.setGravity(Gravity.CENTER);
                // Area and marker positions depend on the image's new layout size, so they are
                // updated only after the next layout pass.
                holder.imageViewInteractive.post(new Runnable() {
                    @Override
                    public void run() {
                        updateAreaPointsAndSize(false, holder);
                        updateMarkerPositionsAccordingToOrientation(position, holder, false, llFullScreenImageAndMarkers);
                    }
                });

            }
        });
    }

    /**
     * Markers are matched to views by comparing the view tag with markerID. A tag of "retry" is
     * never repositioned. In portrait, getWidth tracks the widest marker so an empty marker strip
     * can keep that width.
     */
    public final void updateMarkerPositionsAccordingToOrientation(int position, ViewHolder holder, boolean isPortrait, LinearLayout llFullScreenImageAndMarkers) {
        int getWidth = 0;
        // reposition every marker of this item that is placed on the image
        for (ISAreaModelInteractive areaModel : isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isAreaModelInteractiveArrayList()) {

            for (ISMarkerModelInteractive marker : areaModel.realmGet$isMarkerModelInteractivesArrayList()) {

                for (int i = 0; i < holder.flImageView.getChildCount(); i++) {
                    View view = holder.flImageView.getChildAt(i);
                    if (view.getTag() != null && view.getTag().equals(marker.realmGet$markerID())) {
                        if (!view.getTag().equals("retry")) {
                            ImageView markerView = (ImageView) holder.flImageView.getChildAt(i);

                            if (isPortrait) {
                                if (markerView.getLayoutParams().width > getWidth) {
                                    getWidth = markerView.getLayoutParams().width;
                                }
                                updatePointsInPortrait(markerView, marker);

                            } else {
                                updatePointsInLandscape(markerView, marker);
                            }
                        }
                    }
                }
            }
        }

        // An empty strip would otherwise collapse. It takes the widest marker width found above,
        // or 0 in landscape or when no marker view matched.
        if (llScrollViewInteractive != null && llScrollViewInteractive.getChildCount() == 0) {
            llScrollViewInteractive.getLayoutParams().width = getWidth;
        }

    }

    /**
     * Area views are removed and re-added at the same index i. This keeps the child count and the
     * loop index valid while their size and position are rescaled. Only children tagged "Area" are
     * touched.
     */
    public final void updateAreaPointsAndSize(boolean updatePortrait, ViewHolder holder) {
        for (int i = 0; i < holder.flImageView.getChildCount(); i++) {
            View view = holder.flImageView.getChildAt(i);
            if (view.getTag() != null && view.getTag().equals("Area")) {
                View areaView = holder.flImageView.getChildAt(i);
                holder.flImageView.removeView(areaView);
                if (!updatePortrait) {
                    if (interactivePortraitWidth > interactiveLandscapeWidth) {
                        // portrait screen width is larger than landscape screen width
                        int areawidth = (int) (areaView.getLayoutParams().width / imageSizeDifferenceX);
                        int areaHeight = (int) (areaView.getLayoutParams().height / imageSizeDifferenceY);
                        areaView.getLayoutParams().width = areawidth;
                        areaView.getLayoutParams().height = areaHeight;
                        areaView.setX(areaView.getX() / imageSizeDifferenceX);
                        areaView.setY(areaView.getY() / imageSizeDifferenceY);
                        holder.flImageView.addView(areaView, i);
                    } else {
                        int areawidth = (int) (areaView.getLayoutParams().width * imageSizeDifferenceX);
                        int areaHeight = (int) (areaView.getLayoutParams().height * imageSizeDifferenceY);
                        areaView.getLayoutParams().width = areawidth;
                        areaView.getLayoutParams().height = areaHeight;
                        areaView.setX(areaView.getX() * imageSizeDifferenceX);
                        areaView.setY(areaView.getY() * imageSizeDifferenceY);
                        holder.flImageView.addView(areaView, i);
                    }
                } else {
                    if (interactivePortraitWidth > interactiveLandscapeWidth) {
                        int areawidth = (int) (areaView.getLayoutParams().width * imageSizeDifferenceX);
                        int areaHeight = (int) (areaView.getLayoutParams().height * imageSizeDifferenceY);
                        areaView.getLayoutParams().width = areawidth;
                        areaView.getLayoutParams().height = areaHeight;
                        areaView.setX(areaView.getX() * imageSizeDifferenceX);
                        areaView.setY(areaView.getY() * imageSizeDifferenceY);
                        holder.flImageView.addView(areaView, i);

                    } else {
                        int areawidth = (int) (areaView.getLayoutParams().width / imageSizeDifferenceX);
                        int areaHeight = (int) (areaView.getLayoutParams().height / imageSizeDifferenceY);
                        areaView.getLayoutParams().width = areawidth;
                        areaView.getLayoutParams().height = areaHeight;
                        areaView.setX(areaView.getX() / imageSizeDifferenceX);
                        areaView.setY(areaView.getY() / imageSizeDifferenceY);
                        holder.flImageView.addView(areaView, i);
                    }
                }
            }
        }
    }

    /**
     * Rescales the marker's stored point and dragged position in place and moves its view. The
     * model is changed, not just the view, so each call compounds on the last. Portrait and
     * landscape updates must alternate, or positions drift by a factor of the ratio each time.
     */
    public final void updatePointsInPortrait(ImageView markerView, ISMarkerModelInteractive marker) {
        if (interactivePortraitWidth > interactiveLandscapeWidth) {
            if (marker.realmGet$markerType().equalsIgnoreCase("2")) {
                marker.realmSet$pointX(marker.realmGet$pointX() * imageSizeDifferenceX);
                marker.realmSet$pointY(marker.realmGet$pointY() * imageSizeDifferenceY);
                markerView.setX(marker.realmGet$pointX());
                markerView.setY(marker.realmGet$pointY());
                marker.realmSet$draggedXPosition(marker.realmGet$draggedXPosition() * imageSizeDifferenceX);
                marker.realmSet$draggedYPosition(marker.realmGet$draggedYPosition() * imageSizeDifferenceY);
            } else {
                marker.realmSet$pointX(marker.realmGet$pointX() * imageSizeDifferenceX);
                marker.realmSet$pointY(marker.realmGet$pointY() * imageSizeDifferenceY);
                markerView.setX(marker.realmGet$pointX());
                markerView.setY(marker.realmGet$pointY());
                marker.realmSet$draggedXPosition(marker.realmGet$draggedXPosition() * imageSizeDifferenceX);
                marker.realmSet$draggedYPosition(marker.realmGet$draggedYPosition() * imageSizeDifferenceY);
            }
        } else {
            if (marker.realmGet$markerType().equalsIgnoreCase("2")) {
                marker.realmSet$pointX(marker.realmGet$pointX() / imageSizeDifferenceX);
                marker.realmSet$pointY(marker.realmGet$pointY() / imageSizeDifferenceY);
                markerView.setX(marker.realmGet$pointX());
                markerView.setY(marker.realmGet$pointY());
                marker.realmSet$draggedXPosition(marker.realmGet$draggedXPosition() / imageSizeDifferenceX);
                marker.realmSet$draggedYPosition(marker.realmGet$draggedYPosition() / imageSizeDifferenceY);
            } else {
                marker.realmSet$pointX(marker.realmGet$pointX() / imageSizeDifferenceX);
                marker.realmSet$pointY(marker.realmGet$pointY() / imageSizeDifferenceY);
                markerView.setX(marker.realmGet$pointX());
                markerView.setY(marker.realmGet$pointY());
                marker.realmSet$draggedXPosition(marker.realmGet$draggedXPosition() / imageSizeDifferenceX);
                marker.realmSet$draggedYPosition(marker.realmGet$draggedYPosition() / imageSizeDifferenceY);
            }
        }
    }

    /**
     * Mirror of updatePointsInPortrait: wherever that method multiplies, this one divides, so a
     * landscape pass undoes a portrait pass. For type "2" markers shrinking into landscape, the
     * dragged position also moves back by a share of the marker size equal to the fractional part
     * of the ratio. For example, a ratio of 1.25 uses a quarter.
     */
    public final void updatePointsInLandscape(ImageView markerView, ISMarkerModelInteractive marker) {

        if (interactivePortraitWidth > interactiveLandscapeWidth) {
            if (marker.realmGet$markerType().equalsIgnoreCase("2")) {

                marker.realmSet$pointX(marker.realmGet$pointX() / imageSizeDifferenceX);
                marker.realmSet$pointY(marker.realmGet$pointY() / imageSizeDifferenceY);
                markerView.setX(marker.realmGet$pointX());
                markerView.setY(marker.realmGet$pointY());
                marker.realmSet$draggedXPosition(marker.realmGet$draggedXPosition() / imageSizeDifferenceX - (float) (getMarkerHalfAccordingToScreen() * 30) / 2 * (imageSizeDifferenceX % 1));
                marker.realmSet$draggedYPosition(marker.realmGet$draggedYPosition() / imageSizeDifferenceY - markerView.getHeight() / 2 * (imageSizeDifferenceY % 1));
            } else {
                marker.realmSet$pointX(marker.realmGet$pointX() / imageSizeDifferenceX);
                marker.realmSet$pointY(marker.realmGet$pointY() / imageSizeDifferenceY);
                markerView.setX(marker.realmGet$pointX());
                markerView.setY(marker.realmGet$pointY());
                marker.realmSet$draggedXPosition(marker.realmGet$draggedXPosition() / imageSizeDifferenceX);
                marker.realmSet$draggedYPosition(marker.realmGet$draggedYPosition() / imageSizeDifferenceY);
            }
        } else {
            if (marker.realmGet$markerType().equalsIgnoreCase("2")) {
                marker.realmSet$pointX(marker.realmGet$pointX() * imageSizeDifferenceX);
                marker.realmSet$pointY(marker.realmGet$pointY() * imageSizeDifferenceY);
                markerView.setX(marker.realmGet$pointX());
                markerView.setY(marker.realmGet$pointY());
                marker.realmSet$draggedXPosition(marker.realmGet$draggedXPosition() * imageSizeDifferenceX);
                marker.realmSet$draggedYPosition(marker.realmGet$draggedYPosition() * imageSizeDifferenceY);
            } else {
                marker.realmSet$pointX(marker.realmGet$pointX() * imageSizeDifferenceX);
                marker.realmSet$pointY(marker.realmGet$pointY() * imageSizeDifferenceY);
                markerView.setX(marker.realmGet$pointX());
                markerView.setY(marker.realmGet$pointY());
                marker.realmSet$draggedXPosition(marker.realmGet$draggedXPosition() * imageSizeDifferenceX);
                marker.realmSet$draggedYPosition(marker.realmGet$draggedYPosition() * imageSizeDifferenceY);
            }
        }
    }



    /**
     * A null layout is ignored. Disabling greys the text and icon and stops clicks, but keeps the
     * existing click listener for when it is enabled again.
     */
    public final void disableInteractiveFullScreenButton(LinearLayout linearLayout) {
        if (linearLayout == null) return;
        TextView buttonText = linearLayout.findViewById(R.id.textInteractive);
        ImageView imgButtonIcon = linearLayout.findViewById(R.id.iconInteractive);

        buttonText.setTextColor(context.getResources().getColor(R.color.gray));
        ImageViewCompat.setImageTintList(imgButtonIcon, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray)));

        linearLayout.setEnabled(false);

        linearLayout.setBackground(context.getResources().getDrawable(R.drawable.round_corner_black_disabled));
    }

    /**
     * A null layout is ignored. Restores the black text, icon and background that
     * disableInteractiveFullScreenButton greys out.
     */
    public final void enableInteractiveFullScreenButton(LinearLayout linearLayout) {
        if (linearLayout == null) return;
        TextView buttonText = linearLayout.findViewById(R.id.textInteractive);
        ImageView imgButtonIcon = linearLayout.findViewById(R.id.iconInteractive);

        buttonText.setTextColor(context.getResources().getColor(R.color.black));
        ImageViewCompat.setImageTintList(imgButtonIcon, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black)));

        linearLayout.setEnabled(true);
        linearLayout.setBackground(context.getResources().getDrawable(R.drawable.round_corner_black));
    }

    public final void scrollListenerDropEvent(ViewHolder holder, int position, ScrollView scrollView) {

        scrollView.setOnDragListener((view, dragEvent) -> {
            switch (dragEvent.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    // Only drags whose clip carries plain text are accepted. Returning false here
                    // means this ScrollView receives no further events for that drag.
                    return dragEvent.getClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN);
                case DragEvent.ACTION_DRAG_ENTERED:
                    return true;
                case DragEvent.ACTION_DRAG_LOCATION:
                    return true;
                case DragEvent.ACTION_DRAG_EXITED:
                    return true;
                case DragEvent.ACTION_DRAG_ENDED:
                    return true;
                case DragEvent.ACTION_DROP:
                    // centre the dropped marker on the drop point
                    float eventX = dragEvent.getX();
                    float eventY = dragEvent.getY();
                    View dragView = (View) dragEvent.getLocalState();

                    // Store the top-left corner so the marker is centred on the drop point. For
                    // example, a drop at (200, 300) with a 60x40 marker gives (170, 280).
                    xAxisPosition = eventX - dragView.getWidth() / 2.0f;
                    yAxisPosition = eventY - dragView.getHeight() / 2.0f;

                    handleActionDropForMarkersView(holder, position);

                    return true;
                default:
                    break;
            }
            return false;
        });

    }


    public final void showAssessmentConfirmationAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        // Not cancelable, so the dialog can only be closed with Yes or No.
        builder.setCancelable(false);

        String yesButton = context.getString(R.string.btn_yes_translated);
        String noButton = context.getString(R.string.btn_no_translated);

        builder.setTitle(context.getString(R.string.warning_translated_alert));
        String ask = context.getString(R.string.assessment_message);
        builder.setMessage(ask);

        builder.setPositiveButton(yesButton, (dialog, which) ->
        {
            // The progress bar is shown before updateAssessmentResult starts.
            Ut.showISProgressBar(context);
            updateAssessmentResult();

            dialog.cancel();
        }
        );
        builder.setNegativeButton(noButton,
                (dialog, which) -> dialog.cancel());
        builder.show();
    }


}
