package uk.org.ixdetec.hfi.IntegratedSystem;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.os.Vibrator;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import uk.org.ixdetec.hfi.CustomClasses.BottomsheetDialogCustom;
import uk.org.ixdetec.hfi.IntegratedSystem.CustomClasses.DragShadowBuilderForMarkerWithText;
import uk.org.ixdetec.hfi.IntegratedSystem.CustomClasses.DragShadowBuilderForSimpleMarker;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISAreaModelInteractive;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMarkerModelInteractive;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;

public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder> implements ISTraineeLoadCallback {

    public static boolean isResultSummary;
    public final Context context;
    public final ISProgrammeModel isProgrammeModel;
    public boolean btnNextTriggered;
    public Point markerDraggedPoint;
    public LinearLayout llScrollViewInteractive;
    public ImageView markerImageView, markerCloseOverlayView;
    public ISMarkerModelInteractive isMarkerModelInteractive;
    public boolean isMarkerInTouch;
    public int triggeredPositionOfAdapterByMarker;



    /**
     * Converts the area's stored corners into pixels on the measured image frame. V2 items store
     * percentages: xAxis1 "25" on a 400px-wide frame gives 100. Older items store pixels of the
     * original image, scaled by frame/original: width "800px" on a 400px frame gives scaleX 0.5,
     * so x 200 becomes 100. Nothing is written when either original dimension is empty. Before
     * layout the measured sizes are 0, so every result is 0.
     */
    public final void setAreaAxisCorrectPositions(ViewHolder holder, int i, ISAreaModelInteractive areaModelInteractive) {
        ISModuleItemModel itemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(i);
        String widthStringWithPx = itemModel.realmGet$isStatementModel().realmGet$width();
        String heightStringWithPx = itemModel.realmGet$isStatementModel().realmGet$height();

        if (!heightStringWithPx.equalsIgnoreCase("") && !widthStringWithPx.equalsIgnoreCase("")) {
            // Only a "px" suffix is stripped; parseInt throws on anything left that is not a plain
            // integer, such as "12.5".
            widthStringWithPx = widthStringWithPx.replace("px", "");
            heightStringWithPx = heightStringWithPx.replace("px", "");

            float frameLayoutWidth = holder.flImageView.getMeasuredWidth();
            float frameLayoutHeight = holder.flImageView.getMeasuredHeight();

            float originalWidth = Integer.parseInt(widthStringWithPx);
            float originalHeight = Integer.parseInt(heightStringWithPx);

            float scaleX = frameLayoutWidth / originalWidth;
            float scaleY = frameLayoutHeight / originalHeight;

            if (itemModel.realmGet$isInteractiveV2()) {
                areaModelInteractive.realmSet$xAxis1Calculated((Float.valueOf(areaModelInteractive.realmGet$xAxis1()) * frameLayoutWidth) / 100);
                areaModelInteractive.realmSet$xAxis2Calculated((Float.valueOf(areaModelInteractive.realmGet$xAxis2()) * frameLayoutWidth) / 100);
                areaModelInteractive.realmSet$yAxis1Calculated((Float.valueOf(areaModelInteractive.realmGet$yAxis1()) * frameLayoutHeight) / 100);
                areaModelInteractive.realmSet$yAxis2Calculated((Float.valueOf(areaModelInteractive.realmGet$yAxis2()) * frameLayoutHeight) / 100);
            } else {
                areaModelInteractive.realmSet$xAxis1Calculated(Float.valueOf(areaModelInteractive.realmGet$xAxis1()) * scaleX);
                areaModelInteractive.realmSet$xAxis2Calculated(Float.valueOf(areaModelInteractive.realmGet$xAxis2()) * scaleX);
                areaModelInteractive.realmSet$yAxis1Calculated(Float.valueOf(areaModelInteractive.realmGet$yAxis1()) * scaleY);
                areaModelInteractive.realmSet$yAxis2Calculated(Float.valueOf(areaModelInteractive.realmGet$yAxis2()) * scaleY);
            }
        }
    }



    public final void dragImage(ImageView imageView, ViewHolder holder, ISMarkerModelInteractive isMarkerModelInteractive, int i) {

        new GestureDetector(context, new MyGestureListener(imageView, holder, isMarkerModelInteractive, i));

        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Touches are handled only when no marker is held, or when the held marker's tag
                // matches the current marker's ID. The event is consumed either way, so it never
                // reaches views underneath.
                if (markerImageView == null || markerImageView.getTag() == ISQuestionAdapter.this.isMarkerModelInteractive.realmGet$markerID()) {
                    // The touch point is in the marker's own coordinates; longPressWork reads it
                    // for the 70px text-area check.
                    markerDraggedPoint.x = (int) motionEvent.getX();
                    markerDraggedPoint.y = (int) motionEvent.getY();

                    switch (motionEvent.getAction()) {
                        // The text toggle must run before longPressWork, which reads the updated
                        // isMarkerTextVisible.
                        case MotionEvent.ACTION_DOWN:
                            markerShowHideText(imageView, holder, isMarkerModelInteractive, i);
                            longPressWork(imageView, isMarkerModelInteractive, holder, i);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            break;
                        case MotionEvent.ACTION_UP:
                            // Lifting the finger clears the touch flag and ends the drag with
                            // false.
                            isMarkerInTouch = false;
                            handledActionDragEnded(holder, false, i);
                            break;
                    }
                    return true;

                }

                return true;
            }
        });
    }

    /**
     * Type "2" markers toggle their title text and are redrawn. Type "3" markers only get a close
     * button at the top-right. Either way, markers not yet placed on screen get no close button.
     */
    public final void markerShowHideText(ImageView markerImage, ViewHolder holder, ISMarkerModelInteractive isMarkerModelInteractive, int i) {

        if (isMarkerModelInteractive.realmGet$markerType().equalsIgnoreCase("2")) {

            //show marker header text
            showTypeTwoMarkerHeaderView(holder, isMarkerModelInteractive);

            if (isMarkerModelInteractive.realmGet$isOnScreen()) {

                if (isMarkerModelInteractive.realmGet$isMarkerTextVisible())
                    isMarkerModelInteractive.realmSet$isMarkerTextVisible(false);
                else
                    isMarkerModelInteractive.realmSet$isMarkerTextVisible(true);

                MarkerWithTextInteractive markerWithTextInteractive = new MarkerWithTextInteractive(context, isMarkerModelInteractive.realmGet$width(),isMarkerModelInteractive.realmGet$height(),  isMarkerModelInteractive.realmGet$title(), isMarkerModelInteractive.realmGet$isMarkerTextVisible(), isMarkerModelInteractive.realmGet$showStroke(), isMarkerModelInteractive, isResultSummary);
                Bitmap bitmap = markerWithTextInteractive.generateMarkerWithText();

                // The red rim is added only while the text is shown and the model asks for a
                // stroke.
                if (isMarkerModelInteractive.realmGet$isMarkerTextVisible() && isMarkerModelInteractive.realmGet$showStroke())
                    bitmap = setStrokeAroundBitmapRed(bitmap, 5);

                markerImage.setImageBitmap(bitmap);
                showMarkerCloseOverlay(holder, markerImage, isMarkerModelInteractive, i, false);
            }
        } else if (isMarkerModelInteractive.realmGet$markerType().equalsIgnoreCase("3")) {
            if (isMarkerModelInteractive.realmGet$isOnScreen())
                showMarkerCloseOverlay(holder, markerImage, isMarkerModelInteractive, i, true);
        }
    }

    // Overlay close button on a marker placed on screen
    public final void showMarkerCloseOverlay(ViewHolder holder, ImageView markerImage, ISMarkerModelInteractive isMarkerModelInteractive, int i, boolean alignTopRight) {
        // Only one close overlay exists at a time; any earlier one is detached first.
        removeMarkerCloseOverlay();

        ImageView btnClose = new ImageView(context);
        btnClose.setImageResource(R.drawable.ic_close);
        btnClose.setBackgroundResource(R.drawable.round_corner_close);

        int sizeBtnClose = (int) Ut.getPixelFromDp(context, 20);
        int half = sizeBtnClose / 2;

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(sizeBtnClose, sizeBtnClose);
        btnClose.setLayoutParams(lp);

        // Marker size from its layout params, falling back to its measured size
        ViewGroup.LayoutParams vgLp = markerImage.getLayoutParams();
        // Layout params can hold MATCH_PARENT or WRAP_CONTENT (negative) or 0. In those cases the
        // view's laid-out size is used, which is 0 before layout.
        int imageW = (vgLp != null && vgLp.width > 0) ? vgLp.width : markerImage.getWidth();
        int imageH = (vgLp != null && vgLp.height > 0) ? vgLp.height : markerImage.getHeight();

        float closeX;
        float closeY;

        if (!alignTopRight) {
            // Place close at the right edge, vertically centred on the marker
            closeX = markerImage.getX() + imageW - half;
            closeY = markerImage.getY() + imageH / 2f - half;
        } else {
            // Place close at the top-right corner of the marker
            closeX = markerImage.getX() + imageW - half;
            closeY = markerImage.getY() - half;
        }

        Log.e("markerCloseOverlay",
                "markerImage.getX()=" + markerImage.getX() + " getY()=" + markerImage.getY()
                + " markerWidth=" + imageW + " markerHeight=" + imageH
                + " alignTopRight=" + alignTopRight
                + " -> closeX=" + closeX + " closeY=" + closeY);

        btnClose.setX(closeX);
        btnClose.setY(closeY);

        // Prevent close from being hidden by markerImage (ensuring higher z-index/elevation than marker)
        btnClose.setElevation(Ut.getPixelFromDp(context, 8));

        // The adapter fields are set to this marker and position before
        // handleForSameTriggerPosition runs, so it acts on the marker whose close was tapped.
        btnClose.setOnClickListener(v -> {
            removeMarkerCloseOverlay();
            ISQuestionAdapter.this.isMarkerModelInteractive = isMarkerModelInteractive;
            ISQuestionAdapter.this.markerImageView = markerImage;
            ISQuestionAdapter.this.triggeredPositionOfAdapterByMarker = i;
            handleForSameTriggerPosition(holder, i);
        });

        holder.flImageView.addView(btnClose);
        // Kept so removeMarkerCloseOverlay can later detach this button.
        markerCloseOverlayView = btnClose;
    }

    /**
     * Does nothing when no overlay is shown. The field is cleared even if the view already had no
     * parent.
     */
    public final void removeMarkerCloseOverlay() {
        if (markerCloseOverlayView != null) {
            if (markerCloseOverlayView.getParent() != null)
                ((ViewGroup) markerCloseOverlayView.getParent()).removeView(markerCloseOverlayView);
            markerCloseOverlayView = null;
        }
    }

    /**
     * Builds a red rim by enlarging the bitmap and tinting it, then drawing the original on top. A
     * 100x40 bitmap with stroke 5 becomes 110x50, scaled by 1.1 and 1.25. SRC_ATOP tints only the
     * non-transparent pixels of the scaled copy, and the original drawn at (5,5) leaves a 5px red
     * edge. In result summary mode the source is returned unchanged.
     */
    public final Bitmap setStrokeAroundBitmapRed(Bitmap sourceBitmap, int strokeWidth) {

        if(isResultSummary)
            return sourceBitmap;

        // Create a new bitmap enlarged by the stroke width on each side
        Bitmap strokeBitmap = Bitmap.createBitmap(
                sourceBitmap.getWidth() + 2 * strokeWidth,
                sourceBitmap.getHeight() + 2 * strokeWidth,
                Bitmap.Config.ARGB_8888
        );

        Canvas canvas = new Canvas(strokeBitmap);

        // Scale the source bitmap to fill the enlarged bitmap
        float scaleX = (sourceBitmap.getWidth() + strokeWidth * 2.0f) / sourceBitmap.getWidth();
        float scaleY = (sourceBitmap.getHeight() + strokeWidth * 2.0f) / sourceBitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY);
        canvas.drawBitmap(sourceBitmap, matrix, null);

        // Tint the scaled bitmap red
        canvas.drawColor(context.getResources().getColor(R.color.dashboard_red), android.graphics.PorterDuff.Mode.SRC_ATOP);

        // Draw the original bitmap with an offset in the bitmap
        canvas.drawBitmap(sourceBitmap, strokeWidth, strokeWidth, null);

        return strokeBitmap;
    }

    /**
     * The intro animation is hidden on any touch. In preview mode nothing else happens.
     */
    public final void longPressWork(ImageView markerImage, ISMarkerModelInteractive isMarkerModelInteractive, ViewHolder holder, int i) {

        {
            hideAnimation(holder.llAnimated);
            if (!((ISQuestionBaseActivity) context).isPreviewMode) {

                // On a text marker (type "2"), a touch more than 70px from the marker's left edge
                // gives a warning instead of a drag. The close overlay goes away if the earlier
                // toggle has just hidden the text.
                if (isMarkerModelInteractive.realmGet$markerType().equalsIgnoreCase("2") && markerDraggedPoint.x > 70) {
                    showWarningOnMarkerTextWithDrag("");

            if (!isMarkerModelInteractive.realmGet$isMarkerTextVisible())
                removeMarkerCloseOverlay();
                }
                else
                {
                    // Start dragging the marker
                    if (holder.progressBarInteractive.getVisibility() == View.GONE && holder.retryInteractive.getVisibility() == View.GONE && isMarkerModelInteractive.realmGet$isMarkerLoaded()) {
                        removeMarkerCloseOverlay();
                        isMarkerModelInteractive.realmSet$isOnScreen(true);
                        triggeredPositionOfAdapterByMarker = i;
                        this.isMarkerModelInteractive = isMarkerModelInteractive;

                        // A marker still in the holder's strip or in the scroll list has its
                        // layout position reset before the drag.
                        if (holder.llMarkers.indexOfChild(markerImage) >= 0 && (holder.llMarkers.getChildCount() > 0)) {
                            updateMarkerParams(markerImage);
                        } else if ((llScrollViewInteractive != null) && llScrollViewInteractive.indexOfChild(markerImage) >= 0 && (llScrollViewInteractive.getChildCount() > 0)) {
                            updateMarkerParams(markerImage);
                        }

                        markerImage.setAlpha(255);

                        // The marker's tag must be a CharSequence (its marker ID), or the cast
                        // throws.
                        ClipData.Item mItem = new ClipData.Item((CharSequence) markerImage.getTag());
                        String[] mMimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                        ClipData mData = new ClipData(markerImage.getTag().toString(), mMimeTypes, mItem);

                        if (this.isMarkerModelInteractive.realmGet$markerType().equalsIgnoreCase("2"))
                            markerImage.startDrag(mData, new DragShadowBuilderForMarkerWithText(markerImage), markerImage, 0);
                        else
                            markerImage.startDrag(mData, new DragShadowBuilderForSimpleMarker(markerImage), markerImage, 0);

                        // Marks this marker as held, which gates further touches in dragImage.
                        markerImageView = markerImage;

                        // startDrag runs first so the drag shadow is built while the view is still
                        // attached. The marker is then detached and its bounds and translation are
                        // zeroed, so it starts from the origin wherever it is added next.
                        if (markerImage.getParent() != null) {
                            ((ViewGroup) markerImage.getParent()).removeView(markerImage);
                            markerImage.setLeft(0);
                            markerImage.setRight(0);
                            markerImage.setTop(0);
                            markerImage.setBottom(0);
                            markerImage.setX(0);
                            markerImage.setY(0);
                        }
                    } else {
                        showToastsIfMarkerShouldNotDrag(isMarkerModelInteractive, holder);
                    }

                    // For text markers, the titles of markers already placed at this position are
                    // hidden, whether or not a drag started.
                    if (isMarkerModelInteractive.realmGet$markerType().equalsIgnoreCase("2"))
                        removeTextsFromMarkersPlacedOnScreen(holder, i);
                }
            }
        }
    }

    /**
     * The animation is one-shot: the activity flag is cleared, so only the first touch removes it.
     */
    public final void hideAnimation(LinearLayout llAnimation) {

        if (llAnimation != null) {
            if (((ISQuestionBaseActivity) context).showAnimationInteractive) {
                ((ISQuestionBaseActivity) context).showAnimationInteractive = false;
                if (llAnimation.getChildCount() > 0) {
                    llAnimation.getChildAt(0).clearAnimation();
                }
                llAnimation.removeAllViews();
                llAnimation.setVisibility(View.GONE);
            }
        }
    }

    /**
     * An empty message shows the default layout; otherwise the message layout is used. The dialog
     * dismisses itself after 2 seconds. Cancelling it by hand stops the timer.
     */
    public void showWarningOnMarkerTextWithDrag(String err) {
        final BottomsheetDialogCustom mBottomSheetDialog = new BottomsheetDialogCustom(context, R.style.DialogInteractiveSnackbar);
        if (err.equalsIgnoreCase("")) {
            mBottomSheetDialog.setContentView(((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.my_snackbar_interactive, null));
        } else {
            View layout = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.my_snackbar_interactive_messages, null);
            TextView tv = (TextView) layout.findViewById(R.id.text_snack);
            tv.setText(err);
            mBottomSheetDialog.setContentView(layout);
        }
        mBottomSheetDialog.setCanceledOnTouchOutside(true);
        mBottomSheetDialog.setDialogAttributes(mBottomSheetDialog);
        mBottomSheetDialog.show();

        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (mBottomSheetDialog != null && mBottomSheetDialog.isShowing())
                    mBottomSheetDialog.dismiss();
            }
        }, 2000L);

        mBottomSheetDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (timer != null)
                    timer.cancel();
            }
        });
    }

    /**
     * Same two-second dialog as the warning, but with a fixed success message on green.
     */
    public void showSuccessOnMarkerTextWithDrag() {
        final BottomsheetDialogCustom mBottomSheetDialog = new BottomsheetDialogCustom(context, R.style.DialogInteractiveSnackbar);

        View layout = ((ISQuestionBaseActivity) context).getLayoutInflater().inflate(R.layout.my_snackbar_interactive_messages, null);
        TextView tv = (TextView) layout.findViewById(R.id.text_snack);
        LinearLayout llSnack = (LinearLayout) layout.findViewById(R.id.llTextSnack);
        tv.setText(context.getString(R.string.correct_position_message));
        llSnack.setBackgroundColor(context.getResources().getColor(R.color.green));
        mBottomSheetDialog.setContentView(layout);

        mBottomSheetDialog.setCanceledOnTouchOutside(true);
        mBottomSheetDialog.setDialogAttributes(mBottomSheetDialog);
        mBottomSheetDialog.show();

        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (mBottomSheetDialog != null && mBottomSheetDialog.isShowing())
                    mBottomSheetDialog.dismiss();
            }
        }, 2000L);

        mBottomSheetDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (timer != null)
                    timer.cancel();
            }
        });
    }

    public final void removeTextsFromMarkersPlacedOnScreen(ViewHolder holder, int i) {

        ArrayList<ISMarkerModelInteractive> listMarkersPlacedOnScreen = checkIfScreenHasAlreadyPlacedMarkers(i);
        isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(i).realmGet$OptionModels().size();

        // Markers are matched to models by view tag against markerID, so every ImageView child
        // needs a tag.
        for (int j = 0; j < holder.flImageView.getChildCount(); j++) {
            View v = holder.flImageView.getChildAt(j);
            if (v instanceof ImageView) {
                ImageView markerImageView = (ImageView) v;
                updateModelAndBitmapToHideMarkerText(markerImageView, listMarkersPlacedOnScreen);
            }
        }
    }

    /**
     * Only type "2" models whose ID matches the view's tag are changed. Their text is set hidden
     * and the bitmap is regenerated to match.
     */
    public final void updateModelAndBitmapToHideMarkerText(ImageView markerImage, ArrayList<ISMarkerModelInteractive> markersPlacedOnScreen) {
        for (ISMarkerModelInteractive model : markersPlacedOnScreen) {
            if (model.realmGet$markerID().equalsIgnoreCase(markerImage.getTag().toString()) && model.realmGet$markerType().equalsIgnoreCase("2")) {
                model.realmSet$isMarkerTextVisible(false);
                MarkerWithTextInteractive markerWithTextInteractive = new MarkerWithTextInteractive(context, model.realmGet$width(), model.realmGet$height(), model.realmGet$title(), model.realmGet$isMarkerTextVisible(), model.realmGet$showStroke(), model, isResultSummary);
                markerImage.setImageBitmap(markerWithTextInteractive.generateMarkerWithText());
            }
        }
    }

    /**
     * The cast requires the marker's parent to be a LinearLayout.
     */
    public final void updateMarkerParams(ImageView markerImage) {
        markerImage.setLeft(0);
        markerImage.setRight(markerImage.getLayoutParams().width);
        markerImage.setX(0);
        markerImage.setY(0);
        ((LinearLayout.LayoutParams) markerImage.getLayoutParams()).leftMargin = 0;
    }

    /**
     * The checks run in the same order as the drag condition: a failed image first, then an
     * unloaded marker. Anything else means the image is still loading.
     */
    public final void showToastsIfMarkerShouldNotDrag(ISMarkerModelInteractive isMarkerModelInteractive, ViewHolder holder) {
        vibrate();
        if (holder.retryInteractive.getVisibility() != View.GONE)
            Toast.makeText(context, "Image load failed, cannot drag.", Toast.LENGTH_SHORT).show();
        else if (!isMarkerModelInteractive.realmGet$isMarkerLoaded())
            Toast.makeText(context, "Marker isn't loaded.", Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(context, "Please wait while loading image.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Failures are only logged, so a missing vibrator service does not interrupt the touch
     * handling.
     */
    public final void vibrate() {
        try {
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(200);
        } catch (Exception e) {
            Log.e("vibrate: ", e.toString());
        }
    }

    /**
     * The item counts as answered when its first option is selected, or when it is not mandatory.
     * "True" and "false" are compared case-insensitively. With no options nothing changes, and the
     * colour is not updated.
     */
    public void updateItemModelForItemsWithSingleOptionModel(ISModuleItemModel itemModel, ViewHolder holder) {
        if (!itemModel.realmGet$OptionModels().isEmpty()) {
            if (itemModel.realmGet$OptionModels().get(0).realmGet$IsUserSelected().equalsIgnoreCase("True"))
                itemModel.realmSet$isUserHasSelection(true);
            else {
                if (itemModel.realmGet$IsMandatory().equalsIgnoreCase("false"))
                    itemModel.realmSet$isUserHasSelection(true);
                else
                    itemModel.realmSet$isUserHasSelection(false);
            }
            updateQuestionColor(holder, itemModel.realmGet$isUserHasSelection());
        }
    }

    /**
     * Any one selected option is enough. While a try-again is in progress, the model is updated
     * but the question colour is left alone.
     */
    public void updateItemModelForMultipleOptions(ISModuleItemModel itemModel, ViewHolder holder) {
        if (!itemModel.realmGet$OptionModels().isEmpty()) {
            boolean selectedOnAnyOption = false;
            for (ISModuleItemOptionModel model : itemModel.realmGet$OptionModels()) {
                if (model.realmGet$IsUserSelected().equalsIgnoreCase("True")) {
                    selectedOnAnyOption = true;
                    break;
                }
            }

            if (selectedOnAnyOption)
                itemModel.realmSet$isUserHasSelection(true);
            else {
                if (itemModel.realmGet$IsMandatory().equalsIgnoreCase("false"))
                    itemModel.realmSet$isUserHasSelection(true);
                else
                    itemModel.realmSet$isUserHasSelection(selectedOnAnyOption);
            }

            if (!itemModel.realmGet$isTryAgainCalled())
                updateQuestionColor(holder, itemModel.realmGet$isUserHasSelection());
        }
    }

    /**
     * This is evaluated only after Next has been pressed, and every option must be selected. A
     * non-mandatory item counts as answered anyway.
     */
    public void updateItemModelForAllOptions(ISModuleItemModel itemModel, ViewHolder holder) {
        if (btnNextTriggered && !itemModel.realmGet$OptionModels().isEmpty()) {
            boolean selectedOnAllOptions = true;
            for (ISModuleItemOptionModel model : itemModel.realmGet$OptionModels()) {
                if (!model.realmGet$IsUserSelected().equalsIgnoreCase("True")) {
                    selectedOnAllOptions = false;
                    break;
                }
            }

            if (selectedOnAllOptions)
                itemModel.realmSet$isUserHasSelection(true);
            else {
                if (itemModel.realmGet$IsMandatory().equalsIgnoreCase("false"))
                    itemModel.realmSet$isUserHasSelection(true);
                else
                    itemModel.realmSet$isUserHasSelection(selectedOnAllOptions);
            }


            if (!itemModel.realmGet$isTryAgainCalled())
                updateQuestionColor(holder, (itemModel.realmGet$isUserHasSelection()));
        }
    }
}
