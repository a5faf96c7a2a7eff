package uk.org.ixdetec.hfi.IntegratedSystem;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Point;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmList;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISAreaModelInteractive;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMarkerModelInteractive;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums;

public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder> implements ISTraineeLoadCallback {
    /**
     * These three sizes are passed through Ut.getPixelFromDp before use.
     */
    private static final int MARKER_DOT_PIXEL_SIZE = 3;
    private static final int MARKER_MARGIN_PIXEL_SIZE = 10;
    private static final int MARKER_LAYOUT_FALLBACK_PIXEL_SIZE = 20;
    public final ISProgrammeModel isProgrammeModel;
    public final Context context;
    /**
     * Static, so the result-summary mode is shared by every adapter instance.
     */
    public static boolean isResultSummary = false;
    public LinearLayout llCheckAnswersFullScreen, llTryAgainFullScreen;
    public int interactivePortraitWidth, interactivePortraitHeight;
    public String stabName;

    /**
     * Rebuilds the marker views for one question: markers with a saved user value are placed on
     * the image, the rest go through settingLayoutsForMarkersNotOnScreen, then the Try Again and
     * Check Answers buttons are updated. llMarkers is cleared first so repeated binds do not stack
     * duplicate views.
     */
    public final void setMarkersInteractive(ViewHolder holder, final int position, boolean isQuestionReset){
        holder.llMarkers.removeAllViews();
        // These sizes are read when this runs, so they are 0 if the image view has not been laid
        // out yet, and every scaled marker position then comes out as 0.
        int imageViewWidthPostInflation = holder.imageViewInteractive.getWidth();
        int imageViewHeightPostInflation = holder.imageViewInteractive.getHeight();

        // Only a portrait pass updates the stored portrait size, so a landscape pass leaves the
        // last portrait values in place.
        if(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            interactivePortraitWidth = holder.imageViewInteractive.getWidth();
            interactivePortraitHeight = holder.imageViewInteractive.getHeight();
        }

        float widthConversionFactor;
        float HeightConversionFactor;

        String interactiveImageOriginalWidth = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isStatementModel().realmGet$width();
        String interactiveImageOriginalHeight = isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isStatementModel().realmGet$height();

        // Sizes are stored as strings such as "800px". Integer.parseInt then needs a whole number,
        // and a decimal value throws NumberFormatException, which the JSONException catch below
        // does not handle.
        interactiveImageOriginalWidth = interactiveImageOriginalWidth.replace("px","");
        interactiveImageOriginalHeight = interactiveImageOriginalHeight.replace("px","");
        float newWidth = Integer.parseInt(interactiveImageOriginalWidth);
        float newHeight = Integer.parseInt(interactiveImageOriginalHeight);

        // Maps stored image coordinates to view coordinates. For example, an 800px image shown 400
        // wide gives a factor of 0.5. A stored height of "0px" makes the float division give
        // Infinity or NaN instead of throwing.
        widthConversionFactor = imageViewWidthPostInflation / newWidth;
        HeightConversionFactor = imageViewHeightPostInflation / newHeight;

        RealmList<ISMarkerModelInteractive> isMarkerModelInteractiveRealmList = sortMarkersAccordingToOrder(isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position));

        int markerCount = 0;
        for (ISMarkerModelInteractive isMarkerModelInteractive : isMarkerModelInteractiveRealmList) {
            //Inflate interactive marker
            for(ISModuleItemOptionModel isModuleItemOptionModel : isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$OptionModels() ){
                // An option is drawn only if it has a user value, no question reset was requested,
                // and at least one of these holds: General tab, marker not yet on a correct area,
                // result summary, or the item's adapter-reset flag.
                if((!isModuleItemOptionModel.realmGet$UserValue().equalsIgnoreCase("")) &&
                        (stabName.equalsIgnoreCase(eFolderEnums.sGeneralTab)
                                || !isMarkerModelInteractive.realmGet$isMarkerPlacedOnCorrectArea()
                                || isResultSummary
                                ||isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isAdapterReset())
                                && !isQuestionReset) {
                    try {
                        JSONObject jsonObjectOptionDescription = new JSONObject(isModuleItemOptionModel.realmGet$OptionDescription());
                        JSONObject jsonObjectUserValue = new JSONObject(isModuleItemOptionModel.realmGet$UserValue());
                        String markerIdFromJson="";

                        if(jsonObjectOptionDescription.has("MarkerID")){
                            markerIdFromJson = jsonObjectOptionDescription.getString("MarkerID");
                        }

                        // Options are tied to markers by MarkerID, compared without case.
                        if(markerIdFromJson.equalsIgnoreCase(isMarkerModelInteractive.realmGet$markerID())) {

                            // A missing x or y stays at -1, which scales to a point just off the
                            // top-left of the image.
                            String xAxisPositionWebGL="-1";
                            String yAxisPositionWebGL="-1";
                            if(jsonObjectUserValue.has("x")){
                                xAxisPositionWebGL = jsonObjectUserValue.getString("x");
                            }
                            if(jsonObjectUserValue.has("y")){
                                yAxisPositionWebGL = jsonObjectUserValue.getString("y");
                            }
                            Point pointToBeChecked = new Point();
                            pointToBeChecked.x = (int) Float.parseFloat(xAxisPositionWebGL);
                            pointToBeChecked.y = (int) Float.parseFloat(yAxisPositionWebGL);

                            if (isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isInteractiveV2()) {
                                // V2 items store positions as percentages of the image view. For
                                // example, x = 25 in a 400-wide view gives 100.
                                isMarkerModelInteractive.realmSet$draggedXPosition(Float.parseFloat(xAxisPositionWebGL) * imageViewWidthPostInflation / 100F);
                                isMarkerModelInteractive.realmSet$draggedYPosition(Float.parseFloat(yAxisPositionWebGL) * imageViewHeightPostInflation / 100F);

                            } else {
                                // Older items store image pixels, so they are scaled by the factor
                                // and truncated. For example, x = 300 with factor 0.5 gives 150.
                                isMarkerModelInteractive.realmSet$draggedXPosition((int) (Float.parseFloat(xAxisPositionWebGL) * widthConversionFactor));
                                isMarkerModelInteractive.realmSet$draggedYPosition((int) (Float.parseFloat(yAxisPositionWebGL) * HeightConversionFactor));
                            }


                            //Dynamically create a new layout for the marker.
                            int widthOfLayout = (int) Ut.getPixelFromDp(context,MARKER_DOT_PIXEL_SIZE);
                            int heightOfLayout = (int) Ut.getPixelFromDp(context,MARKER_DOT_PIXEL_SIZE);


                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(widthOfLayout, heightOfLayout);

                            View viewMarkerDot = new View(context);
                            // assign the created layout to the layout variable
                            viewMarkerDot.setLayoutParams(layoutParams);
                            viewMarkerDot.setBackgroundColor(context.getResources().getColor(R.color.black));
                            viewMarkerDot.setX(isMarkerModelInteractive.realmGet$draggedXPosition());
                            viewMarkerDot.setY(isMarkerModelInteractive.realmGet$draggedYPosition());

                            // The dot point is the raw dragged position. It is the point later
                            // tested against the answer areas.
                            Point pointMarkerDot = new Point();
                            if (isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isInteractiveV2()) {
                                int originalOptionImageWidth = Ut.parseIntFromDecimalString(isMarkerModelInteractive.realmGet$width());
                                originalOptionImageWidth *= getMarkerSizeAccordingToScreen();
                                int originalOptionImageHeight = Ut.parseIntFromDecimalString(isMarkerModelInteractive.realmGet$height());
                                originalOptionImageHeight *= getMarkerSizeAccordingToScreen();
                                if (isMarkerModelInteractive.realmGet$markerType().equalsIgnoreCase("2")) {
                                    pointMarkerDot.x = (int) isMarkerModelInteractive.realmGet$draggedXPosition();
                                    pointMarkerDot.y = (int) isMarkerModelInteractive.realmGet$draggedYPosition();
                                }else{
                                    pointMarkerDot.x = (int) isMarkerModelInteractive.realmGet$draggedXPosition();
                                    pointMarkerDot.y = (int) isMarkerModelInteractive.realmGet$draggedYPosition();
                                }

                            } else {
                                pointMarkerDot.x = (int) isMarkerModelInteractive.realmGet$draggedXPosition();
                                pointMarkerDot.y = (int) isMarkerModelInteractive.realmGet$draggedYPosition();
                            }

                            // Offsets the marker image so it is centred on the dragged point. For
                            // example, a marker 40 wide at scale 1.5 is 60 wide, so x = 150 gives
                            // a left edge of 120. Type "2" uses a fixed horizontal offset of 30
                            // times the half factor instead of its width.
                            Point pointMarkerLayout = new Point();
                            if (isMarkerModelInteractive.realmGet$markerType().equalsIgnoreCase("2")) {
                                pointMarkerLayout.x = (int) (isMarkerModelInteractive.realmGet$draggedXPosition() - 30 * getMarkerHalfAccordingToScreen());
                                pointMarkerLayout.y = (int) (isMarkerModelInteractive.realmGet$draggedYPosition() - (Ut.parseIntFromDecimalString(isMarkerModelInteractive.realmGet$height()) * getMarkerSizeAccordingToScreen() / 2));
                            } else {
                                pointMarkerLayout.x = (int) (isMarkerModelInteractive.realmGet$draggedXPosition() - (Ut.parseIntFromDecimalString(isMarkerModelInteractive.realmGet$width()) * getMarkerSizeAccordingToScreen() / 2));
                                pointMarkerLayout.y = (int) (isMarkerModelInteractive.realmGet$draggedYPosition() - (Ut.parseIntFromDecimalString(isMarkerModelInteractive.realmGet$height()) * getMarkerSizeAccordingToScreen() / 2));
                            }


                            // V2 items drop the centring offset and anchor the marker layout at
                            // the dragged point itself.
                            if (isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isInteractiveV2()) {
                                if (isMarkerModelInteractive.realmGet$markerType().equalsIgnoreCase("2")) {
                                    pointMarkerLayout.x = (int) isMarkerModelInteractive.realmGet$draggedXPosition();
                                    pointMarkerLayout.y = (int) isMarkerModelInteractive.realmGet$draggedYPosition();
                                }else{
                                    pointMarkerLayout.x = (int) isMarkerModelInteractive.realmGet$draggedXPosition();
                                    pointMarkerLayout.y = (int) isMarkerModelInteractive.realmGet$draggedYPosition();
                                }
                            }

                            // Marks the marker as placed, so settingLayoutsForMarkersNotOnScreen
                            // skips it and checkIfAllMarkersOnScreen counts it.
                            isMarkerModelInteractive.realmSet$isOnScreen(true);

                            // For mandatory items outside the result summary, the correctness
                            // saved on the option is copied to the marker. On a wrong position,
                            // scoring items keep their previous IsUserSelected value.
                            if (isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$IsMandatory().equalsIgnoreCase("True") && !isResultSummary) {

                                if (isModuleItemOptionModel.realmGet$isMarkerOnCorrectPosition()) {
                                    isMarkerModelInteractive.realmSet$isMarkerPlacedOnCorrectArea(true);
                                    isModuleItemOptionModel.realmSet$IsUserSelected("true");
                                } else {
                                    isMarkerModelInteractive.realmSet$isMarkerPlacedOnCorrectArea(false);
                                    if (!isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isScoringType()) {
                                        isModuleItemOptionModel.realmSet$IsUserSelected("false");
                                    }

                                }
                            }


                            // The area rectangles depend on the laid-out frame size, so the hit
                            // test of this dot waits for the next layout pass. One listener is
                            // added per placed marker.
                            setTreeObserverForFrameLayout(holder, position, isMarkerModelInteractive, isModuleItemOptionModel, pointMarkerDot);

                            if (!isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isCheckAnswersCalledInteractive()) {
                                holder.tvTryAgain.setTextColor(context.getResources().getColor(R.color.is_colorBlue_primary_1976D2));
                                ImageViewCompat.setImageTintList(holder.tryAgainIcon, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.is_colorBlue_primary_1976D2)));
                                holder.llTryAgain.setEnabled(true);

                                //Full screen
                                enableInteractiveFullScreenButton(llTryAgainFullScreen);
                            }
                            LinearLayout.LayoutParams llParamsMarker;
                            if (Ut.parseIntFromDecimalString(isMarkerModelInteractive.realmGet$height()) != 0 && Ut.parseIntFromDecimalString(isMarkerModelInteractive.realmGet$width()) != 0) {
                                widthOfLayout = (int) (Ut.parseIntFromDecimalString(isMarkerModelInteractive.realmGet$width()) * getMarkerSizeAccordingToScreen());
                                heightOfLayout = (int) (Ut.parseIntFromDecimalString(isMarkerModelInteractive.realmGet$height()) * getMarkerSizeAccordingToScreen());

                                llParamsMarker = new LinearLayout.LayoutParams(widthOfLayout, heightOfLayout);
                                llParamsMarker.setMargins(0, 0, (int) Ut.getPixelFromDp(context,MARKER_MARGIN_PIXEL_SIZE), 0);
                            } else {
                                widthOfLayout = (int) Ut.getPixelFromDp(context,MARKER_LAYOUT_FALLBACK_PIXEL_SIZE);
                                heightOfLayout = (int) Ut.getPixelFromDp(context,MARKER_LAYOUT_FALLBACK_PIXEL_SIZE);
                                llParamsMarker = new LinearLayout.LayoutParams(widthOfLayout, heightOfLayout);
                                llParamsMarker.setMargins(0, 0, (int) Ut.getPixelFromDp(context,MARKER_MARGIN_PIXEL_SIZE), 0);

                            }
                            // The marker count carries on into
                            // settingLayoutsForMarkersNotOnScreen, so unplaced markers are
                            // numbered after the placed ones.
                            markerCount++;
                            addImageAndSetImageInGlide(llParamsMarker,holder, markerCount, isMarkerModelInteractive,false,pointMarkerLayout,true,position);

                            // A marker takes only the first option whose MarkerID matches.
                            break;
                        }
                    } catch (JSONException e) {
                        // Malformed JSON skips only this option. A non-numeric x or y makes
                        // Float.parseFloat throw NumberFormatException, which is not caught here.
                        BaseActivity.printLog(e.getMessage());
                    }
                }
            }


        }

        /*Displaying markers which are not on the screen yet */
        settingLayoutsForMarkersNotOnScreen(holder, position, markerCount, isMarkerModelInteractiveRealmList);

        // Try Again is enabled when any marker is already placed, unless Check Answers has been
        // called for this item.
        if(!isResultSummary && checkIfScreenHasMarker(position)) {
            if (!isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isCheckAnswersCalledInteractive()) {
                holder.tvTryAgain.setTextColor(context.getResources().getColor(R.color.is_colorBlue_primary_1976D2));
                ImageViewCompat.setImageTintList(holder.tryAgainIcon, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.is_colorBlue_primary_1976D2)));
                holder.llTryAgain.setEnabled(true);
                //Full screen
                enableInteractiveFullScreenButton(llTryAgainFullScreen);
            }
        }

        /*Enabling check answers button since the child count is 0(if there are no markers present on screen),  for unattempted questions*/
        if (!isResultSummary && holder.llMarkers.getChildCount() == 0) {
            // This is true when the item has no areas or markers at all, so such an item also gets
            // Check Answers enabled.
            if (checkIfAllMarkersOnScreen(position)   ) {
                if (!isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isCheckAnswersCalledInteractive()) {

                    holder.tvCheckAnswers.setTextColor(context.getResources().getColor(R.color.is_colorBlue_primary_1976D2));
                    ImageViewCompat.setImageTintList(holder.checkAnswerIconInteractive, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.is_colorBlue_primary_1976D2)));
                    holder.llCheckAnswers.setEnabled(true);

                    //Full screen
                    enableInteractiveFullScreenButton(llCheckAnswersFullScreen);


                }
            }
            checkAllMarkersPlacedInCorrectPosition(position, holder, false);


        }
    }

    /**
     * Adds a layout for every marker not yet flagged on screen. markerCount is a copy, so the
     * numbering used here does not flow back to the caller.
     */
    public final void settingLayoutsForMarkersNotOnScreen(final ViewHolder holder, int position, int markerCount, RealmList<ISMarkerModelInteractive> isMarkerModelInteractiveRealmList) {
        LinearLayout.LayoutParams llParamsMarker;
        for (ISMarkerModelInteractive isMarkerModelInteractive : isMarkerModelInteractiveRealmList) {
            if (!isMarkerModelInteractive.realmGet$isOnScreen()) {
                // A marker with a zero parsed width or height gets the fallback size instead.
                if (Ut.parseIntFromDecimalString(isMarkerModelInteractive.realmGet$height()) != 0 && Ut.parseIntFromDecimalString(isMarkerModelInteractive.realmGet$width()) != 0) {
                    int widthOfLayout = (int) (Ut.parseIntFromDecimalString(isMarkerModelInteractive.realmGet$width()) * getMarkerSizeAccordingToScreen());
                    int heightOfLayout = (int) (Ut.parseIntFromDecimalString(isMarkerModelInteractive.realmGet$height()) * getMarkerSizeAccordingToScreen());

                    //Dynamically create a new layout for the marker.
                    llParamsMarker = new LinearLayout.LayoutParams(widthOfLayout, heightOfLayout);
                    setMarginsPortraitAndLandscape(llParamsMarker, position);
                } else {
                    int widthOfLayout = (int) Ut.getPixelFromDp(context,MARKER_LAYOUT_FALLBACK_PIXEL_SIZE);
                    int heightOfLayout = (int) Ut.getPixelFromDp(context,MARKER_LAYOUT_FALLBACK_PIXEL_SIZE);
                    //Dynamically create a new layout for the marker.
                    llParamsMarker = new LinearLayout.LayoutParams(widthOfLayout, heightOfLayout);
                    setMarginsPortraitAndLandscape(llParamsMarker, position);

                }
                markerCount++;
                addImageAndSetImageInGlide(llParamsMarker,holder, markerCount, isMarkerModelInteractive, false,new Point(),false,position);
            }
        }
    }

    /**
     * Registers a one-shot listener that, after layout, sets the marker's and option's correctness
     * from whether the point lies in any answer area, and then refreshes the buttons.
     */
    public final void setTreeObserverForFrameLayout(ViewHolder holder, int position, ISMarkerModelInteractive isMarkerModelInteractive, ISModuleItemOptionModel isModuleItemOptionModel, Point pointToBeChecked) {
        holder.flImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {


                // The list may have shrunk, or the item may have been reset, before layout runs.
                // In either case the correctness checks are skipped, but the tap-to-attempt setup
                // and listener removal still happen.
                if (isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().size() > position && !isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isAdapterReset()) {
                    for (ISAreaModelInteractive isAreaModelInteractive : isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isAreaModelInteractiveArrayList() ) {

                        setAreaAxisCorrectPositions(holder, position, isAreaModelInteractive);

                        if(!isResultSummary) {

                            // The first area containing the point marks the marker correct and
                            // stops the loop. Each area that misses sets the flags to false, so
                            // they stay false only when no area contains the point.
                            if (Ut.checkIfPointLiesWithinRectangle(isAreaModelInteractive.realmGet$xAxis1Calculated(), isAreaModelInteractive.realmGet$xAxis2Calculated(), isAreaModelInteractive.realmGet$yAxis1Calculated(), isAreaModelInteractive.realmGet$yAxis2Calculated(), pointToBeChecked)) {
                                isMarkerModelInteractive.realmSet$isMarkerPlacedOnCorrectArea(true);
                                isModuleItemOptionModel.realmSet$IsUserSelected("true");
                                isModuleItemOptionModel.realmSet$isMarkerOnCorrectPosition(true);
                                break;

                            } else {
                                isMarkerModelInteractive.realmSet$isMarkerPlacedOnCorrectArea(false);
                                if (!isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isScoringType()) {
                                    isModuleItemOptionModel.realmSet$IsUserSelected("false");
                                }
                                isModuleItemOptionModel.realmSet$isMarkerOnCorrectPosition(false);
                            }
                        }
                    }
                    //Enable check answers once all markers are on screen
                    if (holder.llMarkers.getChildCount() == 0) {
                        if (!isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isCheckAnswersCalledInteractive()) {
                            if (checkIfAllMarkersOnScreen(position) ) {


                                holder.tvCheckAnswers.setTextColor(context.getResources().getColor(R.color.is_colorBlue_primary_1976D2));
                                ImageViewCompat.setImageTintList(holder.checkAnswerIconInteractive, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.is_colorBlue_primary_1976D2)));
                                holder.llCheckAnswers.setEnabled(true);

                                //Full screen
                                enableInteractiveFullScreenButton(llCheckAnswersFullScreen);


                            }
                        }
                    }
                    checkAllMarkersPlacedInCorrectPosition(position, holder, false);
                }

                //Tap to Attempt code
                addTapToAttempt(holder);

                // Removing the listener keeps the checks from running again on every later layout
                // pass of the frame.
                holder.flImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }

        });
    }

    /**
     * Markers are reached through the item's areas, so a marker not listed under any area is never
     * checked here.
     */
    public final boolean checkIfScreenHasMarker(int position) {
        for (ISAreaModelInteractive isAreaModelInteractive : isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isAreaModelInteractiveArrayList()  ) {
            for (ISMarkerModelInteractive isMarkerModelInteractive : isAreaModelInteractive.realmGet$isMarkerModelInteractivesArrayList() ) {
                if (isMarkerModelInteractive.realmGet$isOnScreen()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A marker listed under more than one area is added once per area.
     */
    public final ArrayList checkIfScreenHasAlreadyPlacedMarkers(int position) {
        ArrayList arrayList = new ArrayList();
        for (ISAreaModelInteractive isAreaModelInteractive : isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isAreaModelInteractiveArrayList()  ) {
            for (ISMarkerModelInteractive isMarkerModelInteractive : isAreaModelInteractive.realmGet$isMarkerModelInteractivesArrayList() ) {
                if (isMarkerModelInteractive.realmGet$isOnScreen()) {
                    arrayList.add(isMarkerModelInteractive);
                }
            }
        }
        return arrayList;
    }

    public final boolean checkIfAllMarkersOnScreen(int position) {
        for (ISAreaModelInteractive isAreaModelInteractive : isProgrammeModel.realmGet$CurrentModule().realmGet$itemModels().get(position).realmGet$isAreaModelInteractiveArrayList()  ) {
            for (ISMarkerModelInteractive isMarkerModelInteractive : isAreaModelInteractive.realmGet$isMarkerModelInteractivesArrayList() ) {
                if (!isMarkerModelInteractive.realmGet$isOnScreen()) {
                    return false;

                }
            }
        }
        return true;
    }

    public final void setListenerForTryAgain(ViewHolder holder, int position) {
        // The overlay is closed and the type-two header hidden before the reset runs. The position
        // used is the one captured when the listener was set.
        holder.llTryAgain.setOnClickListener(v -> {
            removeMarkerCloseOverlay();
            hideTypeTwoMarkerHeaderView(holder);
            listenerTryAgain(holder, position);
        });
    }

}
