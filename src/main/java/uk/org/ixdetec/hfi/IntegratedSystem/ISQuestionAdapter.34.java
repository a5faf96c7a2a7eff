package uk.org.ixdetec.hfi.IntegratedSystem;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmList;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISAreaModelInteractive;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMarkerModelInteractive;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemAttributesModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;

/**
 * Adapter for interactive question items. Each row holds a marker tray and an image frame
 * (flImageView) where markers are placed. Marker state is kept on the Realm models of the current
 * module, so resetting a row also changes those models.
 */
public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder> implements ISTraineeLoadCallback {

    /**
     * Static, so the flag is shared by every instance of this adapter. When it is true, tray
     * markers get no drag handling, and the flag is passed on to MarkerWithTextInteractive.
     */
    public static boolean isResultSummary = false;
    public LinearLayout llCheckAnswersFullScreen;
    public LinearLayout llScrollViewInteractive;
    public LinearLayout llTryAgainFullScreen;
    public final Context context;
    public final ISProgrammeModel isProgrammeModel;


    public final void listenerTryAgain(ViewHolder holder, int position) {
        // Views are collected first and removed afterwards. Removing them inside the index loop
        // would shift the later children down and skip some of them.
        ArrayList<View> viewsToRemove = new ArrayList<>();
        if (holder.flImageView.getChildCount() > 1) {
            for (int m = 0; m < holder.flImageView.getChildCount(); m++) {
                // The child at index 0 is always kept. So are untagged children and the "Area"
                // overlays made by createCorrectAreaView. Every other tagged child is removed.
                if (m != 0 && holder.flImageView.getChildAt(m).getTag() != null && !holder.flImageView.getChildAt(m).getTag().equals("Area"))
                    viewsToRemove.add(holder.flImageView.getChildAt(m));
            }
        }
        for (int k = 0; k < viewsToRemove.size(); k++) {
            holder.flImageView.removeView(viewsToRemove.get(k));
        }
        // Portrait items keep their tray in the holder's llMarkers. Other items use the
        // adapter-level llScrollViewInteractive, which must already be set when this runs.
        if (isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isPortraitInteractive()) {
            holder.llMarkers.removeAllViews();
        } else {
            llScrollViewInteractive.removeAllViews();
        }
        // The models must be reset first. setLayoutIfMarkerNotOnScreen only rebuilds markers whose
        // isOnScreen is false, and this call clears that flag on every marker so that all of them
        // return to the tray.
        resettingMarkersList(position);
        resetMarkersForTryAgain(holder, position);
        // Both Try Again and Check Answers are greyed out and disabled, in the row and in full
        // screen, until markers are placed again.
        holder.tvTryAgain.setTextColor(context.getResources().getColor(R.color.gray));
        ImageViewCompat.setImageTintList(holder.tryAgainIcon, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray)));
        holder.llTryAgain.setEnabled(false);
        disableInteractiveFullScreenButton(llTryAgainFullScreen);
        holder.tvCheckAnswers.setTextColor(context.getResources().getColor(R.color.gray));
        ImageViewCompat.setImageTintList(holder.checkAnswerIconInteractive, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray)));
        holder.llCheckAnswers.setEnabled(false);
        disableInteractiveFullScreenButton(llCheckAnswersFullScreen);
    }

    /**
     * Returns every marker of the item to its unplaced state. A dragged X or Y of -1 means no drop
     * position is recorded. Each area's list of markers present in it is emptied.
     */
    public final void resettingMarkersList(int position) {
        for (ISAreaModelInteractive areaModelInteractive : isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isAreaModelInteractiveArrayList()) {
            areaModelInteractive.realmGet$markersPresentInAreaArrayList().clear();
            for (ISMarkerModelInteractive markerModelInteractive : areaModelInteractive.realmGet$isMarkerModelInteractivesArrayList()) {
                markerModelInteractive.realmSet$isOnScreen(false);
                markerModelInteractive.realmSet$isMarkerPlacedOnCorrectArea(false);
                markerModelInteractive.realmSet$draggedXPosition(-1);
                markerModelInteractive.realmSet$draggedYPosition(-1);
                markerModelInteractive.realmSet$isMarkerTextVisible(true);
                markerModelInteractive.realmSet$showStroke(false);
            }
        }
    }

    public final void resetMarkersForTryAgain(ViewHolder holder, int position) {
        for (final ISMarkerModelInteractive markerModelInteractive
                : (RealmList<ISMarkerModelInteractive>) sortMarkersAccordingToOrder(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position))) {
            // The option's answer is cleared before the marker's view is rebuilt. Passing 0 as i
            // gives every re-added marker the view id 1.
            resetOptionModelForTryAgain(position, markerModelInteractive);
            setLayoutIfMarkerNotOnScreen(markerModelInteractive, holder, 0, position);
        }
        updateItemModelForMultipleOptionsWithAllSelection(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position), holder);
    }

    /**
     * UserValue is parsed as a JSON object whose "ID" field is compared with the marker ID,
     * ignoring case. Only the first matching option is cleared. A UserValue that is not JSON
     * object text lands in the catch, is logged and skipped.
     */
    public final void resetOptionModelForTryAgain(int position, ISMarkerModelInteractive markerModelInteractive) {
        for (ISModuleItemOptionModel optionModel : isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels()) {
            try {
                JSONObject jsonObject = new JSONObject(optionModel.realmGet$UserValue());
                String optionIdForMarkerId = "";
                if (jsonObject.has("ID")) {
                    optionIdForMarkerId = jsonObject.getString("ID");
                }
                if (optionIdForMarkerId.equalsIgnoreCase(markerModelInteractive.realmGet$markerID())) {
                    optionModel.realmSet$UserValue("");
                    optionModel.realmSet$IsUserSelected("false");
                    break;
                }
            } catch (JSONException e) {
                Log.e("resetMarkersTryAgain: ", e.toString());
            }
        }
    }

    public final void setLayoutIfMarkerNotOnScreen(ISMarkerModelInteractive markerModelInteractive,
                                              ViewHolder holder,
                                              int i,
                                              int position) {
        LinearLayout.LayoutParams layoutParams = null;
        if (!markerModelInteractive.realmGet$isOnScreen()) {
            // A marker whose width or height parses to 0 falls back to a 20 x 20 dp square.
            // Otherwise its size is scaled by the screen factor, and the int cast truncates the
            // result. For example, a width of 40 with a factor of 1.5 gives 60 px.
            if (Ut.parseIntFromDecimalString(markerModelInteractive.realmGet$height()) == 0
                    || Ut.parseIntFromDecimalString(markerModelInteractive.realmGet$width()) == 0) {
                layoutParams = new LinearLayout.LayoutParams((int) Ut.getPixelFromDp(context, 20),
                        (int) Ut.getPixelFromDp(context, 20));
                setMarginsPortraitAndLandscape(layoutParams, position);
            } else {
                layoutParams = new LinearLayout.LayoutParams((int)
                        (Ut.parseIntFromDecimalString(markerModelInteractive.realmGet$width())
                                * getMarkerSizeAccordingToScreen()),
                        (int) (Ut.parseIntFromDecimalString(markerModelInteractive.realmGet$height())
                                * getMarkerSizeAccordingToScreen()));
                setMarginsPortraitAndLandscape(layoutParams, position);
            }
            // The view id given to the marker is i + 1. The Point is empty and the marker is added
            // to the tray, not to an area.
            addImageAndSetImageInGlide(layoutParams, holder, i + 1, markerModelInteractive, false,
                    new Point(), false, position);
        }
    }

    /**
     * Both orientations use 10 dp on the left and 15 dp on the right. Only non-portrait trays add
     * a 10 dp bottom margin.
     */
    public final void setMarginsPortraitAndLandscape(LinearLayout.LayoutParams layoutParams, int position) {
        if (isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isPortraitInteractive()) {
            layoutParams.setMargins((int) Ut.getPixelFromDp(context, 10), 0,
                    (int) Ut.getPixelFromDp(context, 15), 0);
        } else {
            layoutParams.setMargins((int) Ut.getPixelFromDp(context, 10), 0,
                    (int) Ut.getPixelFromDp(context, 15),
                    (int) Ut.getPixelFromDp(context, 10));
        }
    }

    /**
     * Any existing view tagged with this marker's ID is removed first, so a marker never shows
     * twice. viewIndex holds the index of the last such view, or -1 if there was none, and is
     * passed to the loader and the click listener.
     */
    public final void addImageAndSetImageInGlide(LinearLayout.LayoutParams layoutParams, ViewHolder holder, int i,
                                            ISMarkerModelInteractive isMarkerModelInteractiveLocal,
                                            boolean isAddedOnSapratedArea,
                                            Point loc,
                                            boolean isFromReadOnly,
                                            int position) {
        ISModuleItemModel isModuleItemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position);
        ArrayList<View> viewsToRemove = new ArrayList<>();
        int viewIndex = -1;
        if (holder.flImageView.getChildCount() > 0) {
            for (int m = 0; m < holder.flImageView.getChildCount(); m++) {
                if (holder.flImageView.getChildAt(m).getTag() != null
                        && holder.flImageView.getChildAt(m).getTag().equals(isMarkerModelInteractiveLocal.realmGet$markerID())
                        && !holder.flImageView.getChildAt(m).getTag().equals("retry")) {
                    viewsToRemove.add(holder.flImageView.getChildAt(m));
                    viewIndex = m;
                }
            }
        }
        for (int k = 0; k < viewsToRemove.size(); k++) {
            holder.flImageView.removeView(viewsToRemove.get(k));
        }
        ImageView markerImageView = new ImageView(context);
        markerImageView.setLayoutParams(layoutParams);
        markerImageView.setAdjustViewBounds(true);
        markerImageView.setCropToPadding(true);
        markerImageView.setTag(isMarkerModelInteractiveLocal.realmGet$markerID());
        // Type "3" markers in V2 items are stretched to fill their bounds. All other markers keep
        // their aspect ratio.
        if (isModuleItemModel.realmGet$isInteractiveV2()
                && isMarkerModelInteractiveLocal.realmGet$markerType().equalsIgnoreCase("3"))
            markerImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        else markerImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        markerImageView.setAlpha((int) 255);
        markerImageView.setClickable(true);
        // Only tray markers get a view id. Markers placed on an area are told apart by their tag
        // alone.
        if (!isAddedOnSapratedArea)
            markerImageView.setId(i);

        // A marker is positioned on the image only when both centre values are non-empty. Its tray
        // margins are zeroed so they do not offset the position set below.
        if (isAddedOnSapratedArea && !isMarkerModelInteractiveLocal.realmGet$xDCenter().equalsIgnoreCase("")
                && !isMarkerModelInteractiveLocal.realmGet$yDCenter().equalsIgnoreCase("")) {

            LinearLayout.LayoutParams tempLayoutParam = ((LinearLayout.LayoutParams) markerImageView.getLayoutParams());
            tempLayoutParam.setMargins(0, 0, 0, 0);

            if (isModuleItemModel.realmGet$isInteractiveV2()) {
                setMarkersCorrectPositionsInteractiveV2(holder, markerImageView, position, isMarkerModelInteractiveLocal);
            } else {
                setMarkersCorrectPositions(holder, markerImageView, position, isMarkerModelInteractiveLocal);
            }
        }
        loadMarkerUsingGlide(holder, position, markerImageView, loc,
                isAddedOnSapratedArea, isFromReadOnly, isMarkerModelInteractiveLocal, viewIndex);
        // Dragging is attached only to tray markers, and never in the result summary.
        if (!isAddedOnSapratedArea && !isResultSummary) {
            dragImage(markerImageView, holder, isMarkerModelInteractiveLocal, position);
        }
        setListenerForMarker(markerImageView, holder, position, loc,
                isAddedOnSapratedArea, isFromReadOnly, isMarkerModelInteractiveLocal, viewIndex);

    }

    public final void addCorrectPointsInsideView(ViewHolder holder, int position) {
        ISModuleItemModel isModuleItemModel = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position);
        // Area outlines are drawn only when the item has an "IsShowArea" attribute.
        if (checkAreaAttr(isModuleItemModel)) {
            for (ISAreaModelInteractive isAreaModelInteractiveLocal : isModuleItemModel.realmGet$isAreaModelInteractiveArrayList()) {
                // This runs before the Calculated axis values are read below.
                setAreaAxisCorrectPositions(holder, position, isAreaModelInteractiveLocal);

                // Size comes from the corner differences, truncated by the casts. For example, x1
                // 100 and x2 250.7 give a width of 150.
                int width = (int) (isAreaModelInteractiveLocal.realmGet$xAxis2Calculated() - isAreaModelInteractiveLocal.realmGet$xAxis1Calculated());
                int height = (int) (isAreaModelInteractiveLocal.realmGet$yAxis2Calculated() - isAreaModelInteractiveLocal.realmGet$yAxis1Calculated());
                Point loc = new Point();
                loc.x = (int) isAreaModelInteractiveLocal.realmGet$xAxis1Calculated();
                loc.y = (int) isAreaModelInteractiveLocal.realmGet$yAxis1Calculated();
                View areaView = createCorrectAreaView(width, height, loc, isAreaModelInteractiveLocal);
                holder.flImageView.addView(areaView);
            }
        }
    }

    /**
     * Only the presence of the attribute type counts, matched ignoring case. Its value is not
     * read. An item with no attributes returns false.
     */
    public final boolean checkAreaAttr(ISModuleItemModel isModuleItemModel) {
        for (ISModuleItemAttributesModel attributesModel : isModuleItemModel.realmGet$isModuleItemAttributesModels()) {
            if (attributesModel.realmGet$Type().equalsIgnoreCase("IsShowArea")) {
                return true;
            }
        }
        return false;
    }

    public final View createCorrectAreaView(int width, int height, Point loc, ISAreaModelInteractive isAreaModelInteractiveLocal) {
        View areaView = new View(context);
        areaView.setBackgroundColor(Color.WHITE);
        // The "Area" tag is what lets listenerTryAgain keep these overlays when it clears the
        // frame.
        areaView.setTag("Area");
        areaView.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        areaView.setX(loc.x);
        areaView.setY(loc.y);
        areaView.setAlpha(0.3f);
        // Adds a 2 dp black border with 4 dp dashes and 4 dp gaps. If building it throws, the
        // plain white background set above stays, still at 0.3 alpha.
        try {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(Color.WHITE);
            shape.setStroke((int) Ut.getPixelFromDp(context, 2), Color.BLACK,
                    (int) Ut.getPixelFromDp(context, 4),
                    (int) Ut.getPixelFromDp(context, 4));
            areaView.setBackground(shape);
        } catch (Exception e) {
            Log.e("AreaBorderError: ", e.toString());
        }
        return areaView;
    }

    public final void addAnimationTypeTwoMarkers(ViewHolder holder) {
        View animationLayout = LayoutInflater.from(context).inflate(R.layout.animation_layout, null, false);
        LinearLayout llMarkerCustomView = animationLayout.findViewById(R.id.llMarkerCustomView);
        LinearLayout llMarkerAnimView = animationLayout.findViewById(R.id.llMarkerAnimView);
        ImageView markerImage = animationLayout.findViewById(R.id.marker);
        markerImage.setFocusable(false);
        llMarkerCustomView.setFocusable(false);
        FrameLayout flParentMarker = animationLayout.findViewById(R.id.flParentMarker);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llMarkerCustomView.getLayoutParams();
        // The size is copied from the first tray marker. With an empty tray, the inflated layout
        // keeps its own size. The top margin is half the height minus 13 dp: an 80 px marker at
        // density 2 gives 40 - 26 = 14. A margin that is not positive is skipped.
        if (holder.llMarkers.getChildCount() > 0) {
            int customViewWidth = holder.llMarkers.getChildAt(0).getLayoutParams().width;
            int customViewHeight = holder.llMarkers.getChildAt(0).getLayoutParams().height;
            layoutParams.width = customViewWidth;
            layoutParams.height = customViewHeight;
            RelativeLayout.LayoutParams layoutParamsAnimView = (RelativeLayout.LayoutParams) llMarkerAnimView.getLayoutParams();
            int topMargin = (customViewHeight / 2) - (int) Ut.getPixelFromDp(context, 13f);
            if (topMargin > 0)
                layoutParamsAnimView.setMargins(0, topMargin, (int) Ut.getPixelFromDp(context, -15f), 0);
        }
        flParentMarker.setTag("AnimatedMarker");
        RelativeLayout.LayoutParams layoutParamsLlAnimated = (RelativeLayout.LayoutParams) holder.llAnimated.getLayoutParams();
        int parentViewHeight = holder.llInteractive.getMeasuredHeight();
        // This centres the marker vertically in the scroll view. A 200 px scroll view and an 80 px
        // marker give a bottom margin of 60.
        layoutParams.bottomMargin = (holder.horizontalScrollViewInteractive.getMeasuredHeight() - layoutParams.height) / 2;
        layoutParamsLlAnimated.height = parentViewHeight - (int) Ut.getPixelFromDp(context, 52f);
        holder.llAnimated.setLayoutParams(layoutParamsLlAnimated);


        if (animationLayout.getParent() != null) {
            ((ViewGroup) animationLayout.getParent()).removeView(animationLayout);
        }
        holder.llAnimated.addView(animationLayout);

        // Heights are read again after the layout is added. The 52 dp is subtracted only while the
        // Try Again / Check Answers row is not GONE.
        parentViewHeight = holder.llInteractive.getMeasuredHeight();
        layoutParams.bottomMargin = (holder.horizontalScrollViewInteractive.getMeasuredHeight() - layoutParams.height) / 2;
        if (holder.llParentTryAgainCheckAnswers.getVisibility() == View.GONE) {
            layoutParamsLlAnimated.height = parentViewHeight;
        } else {
            layoutParamsLlAnimated.height = parentViewHeight - (int) Ut.getPixelFromDp(context, 52f);
        }
        holder.llAnimated.setLayoutParams(layoutParamsLlAnimated);
        slideToDown(animationLayout, holder);
        Log.e("addAnimationType: ", "View not Laid Out");
    }

    public final void addAnimationOtherThanTypeTwoMarkers(ViewHolder holder) {
        View animationLayout = LayoutInflater.from(context).inflate(R.layout.animation_layout_normal_markers, null, false);
        ImageView markerImage = animationLayout.findViewById(R.id.marker);
        ImageView markerTouchPoint = animationLayout.findViewById(R.id.markerTouchPoint);
        markerImage.setFocusable(false);
        FrameLayout flParentMarker = animationLayout.findViewById(R.id.flParentMarker);
        RelativeLayout.LayoutParams mainViewLayoutParams = (RelativeLayout.LayoutParams) flParentMarker.getLayoutParams();
        FrameLayout.LayoutParams markerImageLayoutParams = (FrameLayout.LayoutParams) markerImage.getLayoutParams();
        if (holder.llMarkers.getChildCount() > 0) {
            ImageView view = (ImageView) holder.llMarkers.getChildAt(0);
            int customViewWidth = holder.llMarkers.getChildAt(0).getLayoutParams().width;
            int customViewHeight = holder.llMarkers.getChildAt(0).getLayoutParams().height;
            markerImageLayoutParams.width = customViewWidth;
            markerImageLayoutParams.height = customViewHeight;
            // The first tray child must be an ImageView holding a BitmapDrawable, or these casts
            // throw.
            markerImage.setImageBitmap(((BitmapDrawable) view.getDrawable()).getBitmap());
            FrameLayout.LayoutParams layoutParamsTouchPoint = (FrameLayout.LayoutParams) markerTouchPoint.getLayoutParams();
            // These use the laid-out size, which is 0 before layout. That makes topMargin negative
            // and skips the touch point margins.
            int topMargin = (view.getHeight() / 2) - (int) Ut.getPixelFromDp(context, 13f);
            int leftMargin = (view.getWidth() / 2) - (int) Ut.getPixelFromDp(context, 14f);
            if (topMargin > 0)
                layoutParamsTouchPoint.setMargins(leftMargin, topMargin, 0, 0);
            slideToDown(animationLayout, holder);
        }
        flParentMarker.setTag("AnimatedMarker");
        RelativeLayout.LayoutParams layoutParamsLlAnimated = (RelativeLayout.LayoutParams) holder.llAnimated.getLayoutParams();
        int parentViewHeight = holder.llInteractive.getMeasuredHeight();
        markerImageLayoutParams.bottomMargin = (holder.horizontalScrollViewInteractive.getMeasuredHeight() - markerImageLayoutParams.height) / 2;
        layoutParamsLlAnimated.height = parentViewHeight - (int) Ut.getPixelFromDp(context, 52f);
        holder.llAnimated.setLayoutParams(layoutParamsLlAnimated);
        if (animationLayout.getParent() != null) {
            ((ViewGroup) animationLayout.getParent()).removeView(animationLayout);
        }
        holder.llAnimated.addView(animationLayout);
        FrameLayout.LayoutParams layoutParamsTouchPoint = (FrameLayout.LayoutParams) markerTouchPoint.getLayoutParams();
        int topMargin = (int) Ut.getPixelFromDp(context, 13f);
        slideToDown(animationLayout, holder);
    }

    public final void setListenerForMarker(ImageView imageView, ViewHolder holder, int position, Point loc, boolean isAddedOnSapratedArea, boolean isFromReadOnly, ISMarkerModelInteractive isMarkerModelInteractiveLocal, int viewIndex) {
        // Markers of type "2" get no click listener here.
        if (!isMarkerModelInteractiveLocal.realmGet$markerType().equalsIgnoreCase("2")) {
            imageView.setOnClickListener(view -> {
                if (isMarkerModelInteractiveLocal.realmGet$markerType().equalsIgnoreCase("2")
                        || isMarkerModelInteractiveLocal.realmGet$isMarkerLoaded()) {
                    if (isMarkerModelInteractiveLocal.realmGet$markerType().equalsIgnoreCase("2") && isMarkerModelInteractiveLocal.realmGet$isOnScreen()) {
                        if (isMarkerModelInteractiveLocal.realmGet$isMarkerTextVisible()) {
                            isMarkerModelInteractiveLocal.realmSet$isMarkerTextVisible(false);
                        } else {
                            isMarkerModelInteractiveLocal.realmSet$isMarkerTextVisible(true);
                            resetTouchListener(imageView);
                        }
                        MarkerWithTextInteractive markerWithTextInteractive = new MarkerWithTextInteractive(context,
                                isMarkerModelInteractiveLocal.realmGet$width(),
                                isMarkerModelInteractiveLocal.realmGet$height(),
                                isMarkerModelInteractiveLocal.realmGet$title(),
                                isMarkerModelInteractiveLocal.realmGet$isMarkerTextVisible(),
                                isMarkerModelInteractiveLocal.realmGet$showStroke(),
                                isMarkerModelInteractiveLocal, isResultSummary);
                        Bitmap bitmap = markerWithTextInteractive.generateMarkerWithText();
                        imageView.setImageBitmap(isMarkerModelInteractiveLocal.realmGet$isMarkerTextVisible() && isMarkerModelInteractiveLocal.realmGet$showStroke() ? setStrokeAroundBitmapRed(bitmap, 5) : bitmap);
                    }
                } else {
                    // A marker that has not loaded retries loading on click when the device is
                    // online. Its background is cleared first. Offline, a toast is shown and
                    // nothing is loaded.
                    if (Ut.isDeviceConnectedToInternet(context)) {
                        imageView.setBackgroundResource(0);
                        loadMarkerUsingGlide(holder, position, imageView, loc, isAddedOnSapratedArea, isFromReadOnly, isMarkerModelInteractiveLocal, viewIndex);
                    } else
                        Toast.makeText(context, Messages.getNoInternet(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Removing the touch listener leaves only focus and click handling on the view.
     */
    public final void resetTouchListener(ImageView imageView) {
        imageView.setFocusable(true);
        imageView.setClickable(true);
        imageView.setOnTouchListener(null);
    }


}
