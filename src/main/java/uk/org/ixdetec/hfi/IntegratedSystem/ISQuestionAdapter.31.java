package uk.org.ixdetec.hfi.IntegratedSystem;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Point;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmList;
import java.util.ArrayList;
import org.json.JSONObject;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISAreaModelInteractive;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMarkerModelInteractive;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.MarkerOrderModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;

public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder>
        implements ISTraineeLoadCallback {
    /**
     * Static, so the value is shared by every adapter instance.
     */
    public static int pointY = 0;
    public final Context context;
    public final ISProgrammeModel isProgrammeModel;
    public ISMarkerModelInteractive isMarkerModelInteractive;
    public LinearLayout llCheckAnswersFullScreen;
    public LinearLayout llScrollViewInteractive;
    public LinearLayout llTryAgainFullScreen;

    public ImageView markerImageView;
    public int interactiveLandscapeWidth = 0;



    /**
     * Turns the raw drop position into the marker's reference point. Type "2" markers add a fixed
     * 30 horizontally and half the scaled height vertically. Other markers add half the scaled
     * width and half the scaled height.
     */
    public final void handleMarkersOnDragEnd(ViewHolder holder, int position, float x, float y) {
       ISModuleItemModel isModuleItemModel = isProgrammeModel.CurrentModule.itemModels.get(position);
        Point point = new Point();
        if(isModuleItemModel.isInteractiveV2){
            point.x = (int) x;
            point.y = (int) y;
            if (isMarkerModelInteractive.markerType.equalsIgnoreCase("2")) {
                point.x = point.x + 30;
                point.y = point.y + (int) (Ut.parseIntFromDecimalString(isMarkerModelInteractive.height) * getMarkerHalfAccordingToScreen());
            } else {
                point.x = point.x + (int) (Ut.parseIntFromDecimalString(isMarkerModelInteractive.width) * getMarkerHalfAccordingToScreen());
                point.y = point.y + (int) (Ut.parseIntFromDecimalString(isMarkerModelInteractive.height) * getMarkerHalfAccordingToScreen());
            }
        }else{
            if (isMarkerModelInteractive.markerType.equalsIgnoreCase("2")) {
                point.x = (int) x + 30;
                point.y = (int) y + (int) (Ut.parseIntFromDecimalString(isMarkerModelInteractive.height) * getMarkerHalfAccordingToScreen());
            } else {
                point.x = (int) x + (int) (Ut.parseIntFromDecimalString(isMarkerModelInteractive.width) * getMarkerHalfAccordingToScreen());
                point.y = (int) y + (int) (Ut.parseIntFromDecimalString(isMarkerModelInteractive.height) * getMarkerHalfAccordingToScreen());
            }
        }
        //marker dragged beyond the landscape interactive area
        if (!isModuleItemModel.isPortraitInteractive && interactiveLandscapeWidth < (point.x + 30)) {
            point.x = -(1);
            point.y = -(1);
        }
        // A negative coordinate means the drop did not land on the image, so the marker goes back
        // to its last placed position or to the tray.
        if (point.x < 0 || point.y < 0) {
            removeMarkerCloseOverlay();
            moveMarkerToPreviousPosition(holder, position);
        } else {
            isMarkerModelInteractive.draggedXPosition = point.x;
            isMarkerModelInteractive.draggedYPosition = point.y;

            handleMarkerDrawnWithinArea(holder, position, point);
            if (isMarkerModelInteractive != null) {
                isMarkerModelInteractive.isOnScreen = true;
            }
            // Try again is enabled as soon as any marker is on the image. Nothing here disables it
            // again.
            if (checkIfScreenHasMarker(position)) {
                holder.tvTryAgain.setTextColor(context.getResources().getColor(R.color.is_colorBlue_primary_1976D2));
                ImageViewCompat.setImageTintList(holder.tryAgainIcon, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.is_colorBlue_primary_1976D2)));
                holder.llTryAgain.setEnabled(true);
                enableInteractiveFullScreenButton(llTryAgainFullScreen);
            }


            // Check answers is enabled only while every marker is on screen. Otherwise it is
            // greyed and disabled in both the list row and the full-screen view.
            if (checkIfAllMarkersOnScreen(position)) {
                holder.tvCheckAnswers.setTextColor(context.getResources().getColor(R.color.is_colorBlue_primary_1976D2));
                ImageViewCompat.setImageTintList(holder.checkAnswerIconInteractive, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.is_colorBlue_primary_1976D2)));
                holder.llCheckAnswers.setEnabled(true);
                enableInteractiveFullScreenButton(llCheckAnswersFullScreen);

            } else {
                holder.tvCheckAnswers.setTextColor(context.getResources().getColor(R.color.gray));
                ImageViewCompat.setImageTintList(holder.checkAnswerIconInteractive, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray)));
                holder.llCheckAnswers.setEnabled(false);
                disableInteractiveFullScreenButton(llCheckAnswersFullScreen);

            }

        }
    }

    /**
     * Needs at least two markers. Reordering applies only when there are no areas, the first area
     * has no markers, or its first marker is type "2".
     */
    public final void reOrderMarkers(FrameLayout frameLayout, int adapterPosition) {
        ArrayList<View> originalMarkersList = getMarkersList(frameLayout, adapterPosition);
        if (originalMarkersList.size() >= 2) {
            ISModuleItemModel isModuleItemModel = isProgrammeModel.CurrentModule.itemModels.get(adapterPosition);
            if (isModuleItemModel.isAreaModelInteractiveArrayList.isEmpty()
                    || isModuleItemModel.isAreaModelInteractiveArrayList.get(0).isMarkerModelInteractivesArrayList.isEmpty()
                    || isModuleItemModel.isAreaModelInteractiveArrayList.get(0).isMarkerModelInteractivesArrayList.get(0).markerType.equalsIgnoreCase("2")) {
                arrangeMarkersInCorrectFormat(originalMarkersList, frameLayout);
            }
        }
    }

    /**
     * Builds a new stacking order for markers that overlap. A marker whose box covers a sample
     * point of an earlier-drawn marker is moved relative to that marker. Markers whose heads
     * overlap are skipped. The final list order becomes the child order, so later entries draw on
     * top.
     */
    public final void arrangeMarkersInCorrectFormat(ArrayList<View> originalMarkersList, FrameLayout frameLayout) {
        ArrayList<View> markerViews = new ArrayList<>(originalMarkersList);
        ArrayList<MarkerOrderModel> list = new ArrayList<>();
        int markerViewSize = markerViews.size();

        for (View markerView : originalMarkersList) {
            MarkerOrderModel orderModel = new MarkerOrderModel();
            orderModel.setMarkerView(markerView);
            for (int i = 0; i < markerViewSize; i++) {
                View marker = markerViews.get(i);
                if (markerView.getTag() != marker.getTag()) {
                    for (Point point : getMarkerPoints(marker)) {
                        int width = markerView.getLayoutParams().width;
                        int height = markerView.getLayoutParams().height;
                        if (Ut.checkIfPointLiesWithinRectangle(markerView.getX(), markerView.getX() + width, markerView.getY(), markerView.getY() + height, point)) {

                            if (!checkIfMarkerHeadIsOnAnotherMarkerHead(marker, markerView)) {

                                if (getIndexOfView(frameLayout, marker, marker.getTag().toString()) < getIndexOfView(frameLayout, markerView, marker.getTag().toString())) {
                                    orderModel.markersBelow.add(marker);
                                    break;
                                }
                            }
                        }
                    }
                }
            }


            changeOrderOfMarkersAfterCompleteCheck(orderModel.markersBelow, markerViews, markerView, frameLayout);
            list.add(orderModel);
        }
        addMarkersInFrameLayout(markerViews, frameLayout);
    }


    /**
     * Moves markerView to the slot its first overlapped marker held before the removal, which
     * swaps their draw order. Example: [A, B] with A over B becomes [B, A], and [A, B] with B over
     * A becomes [B, A]. An empty markersBelow leaves the order unchanged.
     */
    public final void changeOrderOfMarkersAfterCompleteCheck(ArrayList<View> markersBelow, ArrayList<View> markerViews, View markerView, FrameLayout frameLayout) {
        if (markersBelow.isEmpty()) {
            return;
        }
        int indexOfView = markerViews.indexOf(markersBelow.get(0));

        markerViews.remove(markerView);
        markerViews.add(indexOfView, markerView);
    }

    /**
     * Returns true when any sample point of markerView falls inside the head box of marker. That
     * box runs from point 0 to point 1.
     */
    public final boolean checkIfMarkerHeadIsOnAnotherMarkerHead(View marker, View markerView) {
        ArrayList<Point> points = getMarkerPoints(marker);
        ArrayList<Point> checkPoints = getMarkerPoints(markerView);
        for (Point point : checkPoints) {
            if (points.size() > 1 && Ut.checkIfPointLiesWithinRectangle(points.get(0).x, points.get(1).x, points.get(0).y, points.get(1).y, point)) {
                return true;
            }
        }

        return false;
    }


    /**
     * Appends each view to the frame in list order, so the last view draws on top. Every view must
     * already have a parent.
     */
    public final void addMarkersInFrameLayout(ArrayList<View> markersViews, FrameLayout frameLayout) {
        for (View view : markersViews) {
            ViewGroup parent = (ViewGroup) view.getParent();
            parent.removeView(view);
            frameLayout.addView(view);
        }
    }



    /**
     * Samples a 65 by 56 box around the marker head, centred on the view's vertical middle.
     * Example: x=100, y=200, height=80 gives (100,212), (165,268), (165,212), (100,268) and
     * (128,240). The first two must stay opposite corners, because
     * checkIfMarkerHeadIsOnAnotherMarkerHead uses them as the box.
     */
    public final ArrayList<Point> getMarkerPoints(View markerImageView) {
        ArrayList<Point> points = new ArrayList<>();
        Point left = new Point((int) (markerImageView.getX()), (int) markerImageView.getY() + markerImageView.getLayoutParams().height / 2);
        Point left1 = new Point(left.x, left.y - 28);
        Point right = new Point(left.x + 65, left.y - 28);
        Point bottomLeft = new Point(left.x, left.y + 28);
        Point bottomRight = new Point(left.x + 65, left.y + 28);
        Point markerBelowPoint = new Point(left.x + 28, left.y);
        points.add(left1);
        points.add(bottomRight);
        points.add(right);
        points.add(bottomLeft);
        points.add(markerBelowPoint);
        return points;
    }

    /**
     * Collects tagged ImageView children of the frame, excluding those tagged "retry" or "Area".
     */
    public final ArrayList<View> getMarkersList(FrameLayout frameLayout, int adapterPosition) {
        ArrayList<View> markerViews = new ArrayList<>();
        for (int i = 0; i < frameLayout.getChildCount(); i++) {
            View view1 = frameLayout.getChildAt(i);
            if (view1.getTag() != null) {
                if (!view1.getTag().equals("retry") && !view1.getTag().equals("Area") && view1 instanceof ImageView) {
                    markerViews.add(view1);

                }
            }
        }
        return markerViews;
    }


    public final void moveMarkerToPreviousPosition(ViewHolder holder, int position) {
        // A draggedXPosition or draggedYPosition of -1 means the marker was never placed. It is
        // taken off the image and returned to the tray, and the hotspot state is rechecked.
        if (isMarkerModelInteractive.draggedXPosition == -(1) || isMarkerModelInteractive.draggedYPosition == -(1)) {
            holder.flImageView.removeView(markerImageView);
            addViewBackAndChecksForScreenHasMarkerAndAllMarkersOnScreen(holder, position);
            setMarkersInteractive(holder, position, false);
        } else {
            settingMarkerXY();
            // The view is detached first because addView throws if the view already has a parent.
            if (markerImageView.getParent() != null) {
                ((ViewGroup) markerImageView.getParent()).removeView(markerImageView);
            }
            holder.flImageView.addView(markerImageView);
        }
    }

    /**
     * Converts the stored reference point back to the view's top-left corner. Type "2" subtracts
     * 20 and the shared static pointY. Other types subtract the unscaled width and height.
     */
    public final void settingMarkerXY() {
        if (isMarkerModelInteractive.markerType.equalsIgnoreCase("2")) {
            markerImageView.setX(isMarkerModelInteractive.draggedXPosition - 20);
            markerImageView.setY(isMarkerModelInteractive.draggedYPosition - pointY);
        } else {
            markerImageView.setX(isMarkerModelInteractive.draggedXPosition - Ut.parseIntFromDecimalString(isMarkerModelInteractive.width));
            markerImageView.setY(isMarkerModelInteractive.draggedYPosition - Ut.parseIntFromDecimalString(isMarkerModelInteractive.height));
        }
    }

    public final void handleMarkerDrawnWithinArea(ViewHolder holder, int position, Point point) {
        ISModuleItemModel isModuleItemModel = isProgrammeModel.CurrentModule.itemModels.get(position);
        boolean isAreaContains = false;
        for (int i = 0; i < isModuleItemModel.isAreaModelInteractiveArrayList.size(); i++) {
            ISAreaModelInteractive isAreaModelInteractive = isModuleItemModel.isAreaModelInteractiveArrayList.get(i);

            // Type "1" markers are tested against every area. Other types are tested only against
            // the area whose areaID matches their parentID.
            if (isMarkerModelInteractive.markerType.equalsIgnoreCase("1") ||
                    isMarkerModelInteractive.parentID.equalsIgnoreCase(isAreaModelInteractive.areaID)) {
                setAreaAxisCorrectPositions(holder, position, isAreaModelInteractive);

                Point point1 = new Point();
                boolean insideTargetZone;

                if (isMarkerModelInteractive.markerType.equalsIgnoreCase("2")) {
                    insideTargetZone = Ut.checkIfPointLiesWithinRectangle(Float.valueOf(isAreaModelInteractive.xAxis1Calculated), Float.valueOf(isAreaModelInteractive.xAxis2Calculated), Float.valueOf(isAreaModelInteractive.yAxis1Calculated), Float.valueOf(isAreaModelInteractive.yAxis2Calculated), point);
                } else {
                    insideTargetZone = Ut.checkIfPointLiesWithinRectangle(Float.valueOf(isAreaModelInteractive.xAxis1Calculated), Float.valueOf(isAreaModelInteractive.xAxis2Calculated), Float.valueOf(isAreaModelInteractive.yAxis1Calculated), Float.valueOf(isAreaModelInteractive.yAxis2Calculated), point);
                }
                if (insideTargetZone) {
                    if (isMarkerModelInteractive.markerType.equalsIgnoreCase("1")) {
                        StringBuilder markersPresent = new StringBuilder();
                        for (ISMarkerModelInteractive isMarkerModel : isAreaModelInteractive.markersPresentInAreaArrayList) {
                            markersPresent.append(",").append(isMarkerModel.markerID);
                        }

                        if (!markersPresent.toString().contains(isMarkerModelInteractive.markerID)) {
                            isAreaModelInteractive.markersPresentInAreaArrayList.add(isMarkerModelInteractive);
                        }
                        // For type "1", a drop counts as correct only while the area holds at most
                        // one marker.
                        isAreaContains = isAreaModelInteractive.markersPresentInAreaArrayList.size() <= 1;
                    } else {
                        isAreaContains = isMarkerModelInteractive.parentID.equalsIgnoreCase(isAreaModelInteractive.areaID);
                    }

                } else {
                    handlingMarkerIfPointNotLiesWithinRectangle(isAreaModelInteractive, position, holder);
                }
            }
            if (isAreaContains) {
                updateHotspotStatusPlacedOnScreen(position, holder);
                isMarkerModelInteractive.isMarkerPlacedOnCorrectArea = true;
                updateMarkerOptionModel(position, true, holder);
            } else {
                updateHotspotStatusPlacedOnScreen(position, holder);
                handleMarkerIfPointNotLies(holder, position, false);
            }
        }

        // An empty tray means every marker is placed. The tray is llMarkers in portrait and
        // llScrollViewInteractive in landscape, and only then does the final correctness check
        // run.
        if (isModuleItemModel.isPortraitInteractive) {
            if (holder.llMarkers.getChildCount() == 0) {
                checkAllMarkersPlacedInCorrectPosition(position, holder, true);
            }
        } else {
            if (llScrollViewInteractive != null && llScrollViewInteractive.getChildCount() == 0) {
                checkAllMarkersPlacedInCorrectPosition(position, holder, true);
            }
        }
    }

    public final void handleMarkerIfPointNotLies(ViewHolder holder, int position, boolean isAreaContains) {
        if (isMarkerModelInteractive.markerType.equalsIgnoreCase("1")) {
            for (ISAreaModelInteractive isAreaModelInteractive : isProgrammeModel.CurrentModule.itemModels.get(position).isAreaModelInteractiveArrayList) {
                // When an area holds two or more type "1" markers, only the first one recorded
                // there stays correct, and the method returns early. Every other marker ends up
                // marked incorrect.
                if (isAreaModelInteractive.markersPresentInAreaArrayList.size() >= 2) {
                    if (isAreaModelInteractive.markersPresentInAreaArrayList.get(0).markerID.equalsIgnoreCase(isMarkerModelInteractive.markerID)) {
                        isMarkerModelInteractive.isMarkerPlacedOnCorrectArea = true;
                        updateMarkerOptionModel(position, true, holder);
                        return;
                    } else {
                        isMarkerModelInteractive.isMarkerPlacedOnCorrectArea = false;
                        updateMarkerOptionModel(position, isAreaContains, holder);
                    }
                }
            }
            isMarkerModelInteractive.isMarkerPlacedOnCorrectArea = false;
            updateMarkerOptionModel(position, isAreaContains, holder);

        } else {
            isMarkerModelInteractive.isMarkerPlacedOnCorrectArea = false;
            updateMarkerOptionModel(position, isAreaContains, holder);
        }
    }

    public final void handlingMarkerIfPointNotLiesWithinRectangle(ISAreaModelInteractive isAreaModelInteractive, int position, ViewHolder holder) {
        if (isMarkerModelInteractive.markerType.equalsIgnoreCase("1")) {
            StringBuilder markersPresent = new StringBuilder();
            for (ISMarkerModelInteractive isMarkerModelInteractive1 : isAreaModelInteractive.markersPresentInAreaArrayList) {
                markersPresent.append(",").append(isMarkerModelInteractive1.markerID);
            }
            // Removes every entry with this marker's ID from an area it has been dragged out of.
            // If a single marker remains and it is not yet marked correct, it is promoted, because
            // it is now alone in that area.
            if (markersPresent.toString().contains(isMarkerModelInteractive.markerID)) {
                RealmList<ISMarkerModelInteractive> list = new RealmList<>();

                for (ISMarkerModelInteractive isMarkerModelInteractive1 : isAreaModelInteractive.markersPresentInAreaArrayList) {
                    if (isMarkerModelInteractive1.markerID.equalsIgnoreCase(isMarkerModelInteractive.markerID)) {
                        list.add(isMarkerModelInteractive1);

                    }
                }
                isAreaModelInteractive.markersPresentInAreaArrayList.removeAll(list);
                if (isAreaModelInteractive.markersPresentInAreaArrayList.size() == 1) {
                    if (!isAreaModelInteractive.markersPresentInAreaArrayList.get(0).isMarkerPlacedOnCorrectArea)
                        updateMarkerOptionModelForAreaWithMarker(isAreaModelInteractive.markersPresentInAreaArrayList.get(0), holder, position, false);
                }
            }
        }
    }

    /**
     * Stops at the first marker definition with a matching ID across all areas. That definition is
     * marked correct and on screen, and the isAreaContains argument is overwritten rather than
     * read.
     */
    public final void updateMarkerOptionModelForAreaWithMarker(ISMarkerModelInteractive isMarkerModelInteractiveInArea, ViewHolder holder, int position, boolean isAreaContains) {
        for (ISAreaModelInteractive isAreaModelInteractive : isProgrammeModel.CurrentModule.itemModels.get(position).isAreaModelInteractiveArrayList) {
            for (ISMarkerModelInteractive isMarkerModelInteractive : isAreaModelInteractive.isMarkerModelInteractivesArrayList) {
                if (isMarkerModelInteractive.markerID.equalsIgnoreCase(isMarkerModelInteractiveInArea.markerID)) {
                    updateParamsForAreaWithMarker(holder, position, isMarkerModelInteractive, isMarkerModelInteractiveInArea);
                    isAreaContains = true;
                    isMarkerModelInteractive.isMarkerPlacedOnCorrectArea = true;
                    isMarkerModelInteractive.isOnScreen = true;
                    break;
                }
            }
            if (isAreaContains) {
                return;
            }
        }
    }

    /**
     * Stores the answer on the option whose ResolutionText equals the marker ID. The value is the
     * marker's view position scaled by getTimesWidth and getTimesHeight, plus the size taken from
     * the dragged marker model.
     */
    public final void updateParamsForAreaWithMarker(ViewHolder holder, int position, ISMarkerModelInteractive isMarkerModelInteractive, ISMarkerModelInteractive isMarkerModelInteractiveForDragged) {
        ISModuleItemModel isModuleItemModel = isProgrammeModel.CurrentModule.itemModels.get(position);
        for (ISModuleItemOptionModel option : isModuleItemModel.OptionModels) {
            try {
                if (isMarkerModelInteractive.markerID.equalsIgnoreCase(option.ResolutionText)) {
                    option.IsUserSelected = "True";
                    for (int i = 0; i < holder.flImageView.getChildCount(); i++) {
                        View viewAtPosition = holder.flImageView.getChildAt(i);
                        if (viewAtPosition.getTag() != null) {
                            if (!viewAtPosition.getTag().equals("retry")) {
                                if (viewAtPosition.getTag().equals(isMarkerModelInteractive.markerID)) {
                                    JSONObject markerInfo = new JSONObject();
                                    markerInfo.put("ID", isMarkerModelInteractive.markerID);
                                    markerInfo.put("img", isMarkerModelInteractive.markerImageURL);
                                    markerInfo.put("type", isMarkerModelInteractive.markerType);
                                    markerInfo.put("x", viewAtPosition.getX() * getTimesWidth(holder, position));
                                    markerInfo.put("y", viewAtPosition.getY() * getTimesHeight(holder, position));
                                    markerInfo.put("width", isMarkerModelInteractiveForDragged.width);
                                    markerInfo.put("height", isMarkerModelInteractiveForDragged.height);
                                    option.IsLastItem = "false";
                                    option.UserValue = markerInfo.toString();
                                    option.IsLastItem = "false";
                                    break;
                                }
                            }
                        }
                    }
                    break;
                }
            } catch (Exception e) {
                Log.e("markerIfPointNotLies", e.toString());
            }
        }
    }
}
