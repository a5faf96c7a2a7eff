package uk.org.ixdetec.hfi.undertake_training;
import android.graphics.Point;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import uk.org.ixdetec.hfi.Beans.HotSpotBaseModel;
import uk.org.ixdetec.hfi.Beans.MatrixMultiModel;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.CustomClasses.HotspotTextMarker;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.customviews.ButtonColorLight;

public class QuestionWrapper extends BaseActivity implements View.OnClickListener, View.OnTouchListener {

    public HotSpotBaseModel hotSpotBaseModel;

    public ArrayList pointsCoordinates;
    /**
     * -1 means no type set yet. SetRightPosition has no branch for it.
     */
    public int TypeQuestionHotSpot = -1;
    public int XGrid;
    public int YGrid;
    public int mySpriteImageWidth = 20;
    public int mySpriteImageHeight = 20;
    public LinearLayout ll_hotspot;

    public int actualBaseHotspotWidth = 0;
    public int actualBaseHotspotheight = 0;
    public Button Confirm;
    public ButtonColorLight btnReset;
    public ArrayList textViewsNew;
    public ArrayList textViewsNewDuplicate;
    public ArrayList mmmList;
    public RelativeLayout rl_hotspot_iv;
    /**
     * Passed unchanged to the drop-mode helpers, which choose how points in one cell are laid out.
     */
    public int sDropMode = 0;

    public boolean enableContunueNextQuest = false;

    /**
     * Moves every marker to its correct grid position, disables them and shows the correct-answer
     * message. Does nothing when mmmList is null. Types 0 to 3 arrive here from SetRightPosition.
     */
    public void autoSetCorrectAnswerAllGridTypeHotSpotTextMarker() {
        if (mmmList != null) {

            ArrayList<Point> correctPoint = new ArrayList<>();
            int gridSquareHeight = 0;
            int gridSquareWidth = 0;
            // Integer cell size. A 600 px wide base with XGrid = 4 gives 150 px cells. XGrid or
            // YGrid of 0 throws ArithmeticException here, outside any try.
            int w = actualBaseHotspotWidth / XGrid;
            int h = actualBaseHotspotheight / YGrid;
            int itemWidth = 0, itemHeight = 0;


            if (TypeQuestionHotSpot == 0 || TypeQuestionHotSpot == 1 || TypeQuestionHotSpot == 4 || TypeQuestionHotSpot == 5) {
                try {
                    itemWidth = ((HotspotTextMarker) textViewsNew.get(0)).getNumberView().getMeasuredWidth();
                    itemHeight = ((HotspotTextMarker) textViewsNew.get(0)).getNumberView().getMeasuredHeight();
                } catch (Exception e) {
                    e.printStackTrace();
                    // With no measurable first marker, for example an empty list, both sides fall
                    // back to the circle dimension, so centring still has a size.
                    itemWidth = (int) getResources().getDimension(R.dimen.circleSize);
                    itemHeight = (int) getResources().getDimension(R.dimen.circleSize);
                }
                gridSquareHeight = itemHeight;
                gridSquareWidth = itemWidth;

                try {
                    int iChild = rl_hotspot_iv.getChildCount();
                    if (iChild > 1) {
                        // Walk the children from last to index 1, so removing one never shifts a
                        // child that is still to be removed. Child 0 is always kept, and every
                        // marker added on top of it is cleared.
                        for (int i = iChild - 1; i > 0; i--) {
                            rl_hotspot_iv.removeViewAt(i);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Restore the full marker set, undoing any removals made while the user was
                // dragging, before markers are paired with points by index.
                textViewsNew.clear();
                textViewsNew.addAll(textViewsNewDuplicate);
            } else if (TypeQuestionHotSpot == 2 || TypeQuestionHotSpot == 3) {
                try {
                    itemWidth = ((HotspotTextMarker) textViewsNew.get(0)).getNumberViewForDragging().getMeasuredWidth();
                    itemHeight = ((HotspotTextMarker) textViewsNew.get(0)).getNumberViewForDragging().getMeasuredHeight();

                } catch (Exception e) {
                    // Unlike types 0, 1, 4 and 5 there is no fallback. A failed measure leaves
                    // both sizes at 0, and markers are then placed with their top-left corner on
                    // the point.
                    e.printStackTrace();
                }
                gridSquareHeight = itemHeight;
                gridSquareWidth = itemWidth;
                try {
                    int iChild = rl_hotspot_iv.getChildCount();
                    if (iChild > 1) {
                        for (int i = iChild - 1; i > 0; i--) {
                            rl_hotspot_iv.removeViewAt(i);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                textViewsNew.clear();
                textViewsNew.addAll(textViewsNewDuplicate);
            } else {
                try {
                    itemWidth = ((HotspotTextMarker) textViewsNew.get(0)).getDescriptionView().getMeasuredWidth();
                    itemHeight = ((HotspotTextMarker) textViewsNew.get(0)).getDescriptionView().getMeasuredHeight();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                gridSquareHeight = itemHeight;
                gridSquareWidth = itemWidth;
            }


            for (int i = 0; i < mmmList.size(); i++) {
                List<Point> selectedpoint = new ArrayList<>();
                // Only the first correct point of each model is used. Extra correct points in a
                // model are ignored.
                selectedpoint.add((Point) ((MatrixMultiModel) mmmList.get(i)).correctMatrixPoint.get(0));
                correctPoint.addAll(DropModeCorrectPointsForFirstFourType(sDropMode, (ArrayList<Point>) selectedpoint, w, h, gridSquareWidth, gridSquareHeight));
            }
            HotspotTextMarker textView = null;
            for (int i = 0; i < correctPoint.size(); i++) {
                int itemX = correctPoint.get(i).x;
                int itemY = correctPoint.get(i).y;

                try {
                    textView = (HotspotTextMarker) textViewsNew.get(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    RelativeLayout.LayoutParams params = null;
                    if (TypeQuestionHotSpot == 0 || TypeQuestionHotSpot == 1 || TypeQuestionHotSpot == 4 || TypeQuestionHotSpot == 5) {
                        params = new RelativeLayout.LayoutParams(textView.getNumberView().getMeasuredWidth(), textView.getNumberView().getMeasuredHeight());
                    } else if (TypeQuestionHotSpot == 2 || TypeQuestionHotSpot == 3) {
                        params = new RelativeLayout.LayoutParams(textView.getMeasuredWidth(), textView.getMeasuredHeight());
                    } else {
                        params = new RelativeLayout.LayoutParams(textView.getDescriptionView().getMeasuredWidth(), textView.getDescriptionView().getMeasuredHeight());
                    }
                    try {
                        ll_hotspot.removeView(textView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        rl_hotspot_iv.addView(textView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Margins place the marker's centre on the computed point. For x = 200 and a
                    // 40 px wide marker, leftMargin = 180.
                    params.leftMargin = itemX - (gridSquareWidth / 2);
                    params.topMargin = itemY - (gridSquareHeight / 2);
                    textView.setLayoutParams(params);

                    if (TypeQuestionHotSpot == 2 || TypeQuestionHotSpot == 3) {
                        // The placement model is read at the same index as the marker, so mmmList
                        // and textViewsNew must stay in the same order.
                        int selectedTextToDes = ((MatrixMultiModel) mmmList.get(i)).natLocInt;
                        int cs = (int) getResources().getDimension(R.dimen.circleSize);
                        try {
                            // place the description around the marker according to its stored location
                            switch (selectedTextToDes) {
                                case 0:
                                    break;
                                case 1: {
                                    RelativeLayout.LayoutParams paramss = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                                    // Shifts the marker left by the description width, less half a
                                    // circle, so the text sits left of the number circle.
                                    paramss.leftMargin = paramss.leftMargin - textView.getDescriptionWidth() + (cs / 2);
                                    textView.setTextToLeft();
                                    break;
                                }
                                case 2: {
                                    RelativeLayout.LayoutParams paramss = (RelativeLayout.LayoutParams) textView.getLayoutParams();

                                    // Adds one circle height so the description fits above or
                                    // below the number view in the same box.
                                    paramss.height = textView.getMeasuredHeight() + cs;
                                    paramss.leftMargin = paramss.leftMargin - textView.getDescriptionWidth() + (cs / 2);
                                    paramss.topMargin = paramss.topMargin - textView.getDescriptionHeight();
                                    textView.setLayoutParams(paramss);
                                    textView.setLefttTop();
                                    break;
                                }
                                case 3: {
                                    RelativeLayout.LayoutParams paramss = (RelativeLayout.LayoutParams) textView.getLayoutParams();

                                    paramss.height = textView.getMeasuredHeight() + cs;
                                    paramss.topMargin = paramss.topMargin - textView.getDescriptionHeight();
                                    textView.setLayoutParams(paramss);
                                    textView.setRightTop();
                                    break;
                                }
                                case 4: {
                                    RelativeLayout.LayoutParams paramss = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                                    paramss.height = textView.getMeasuredHeight() + cs;
                                    paramss.topMargin = paramss.topMargin - textView.getDescriptionHeight();
                                    textView.setLayoutParams(paramss);
                                    textView.setRightTop();
                                    break;
                                }
                                case 5: {
                                    textView.setTextToRight();
                                    break;
                                }
                                case 6: {
                                    RelativeLayout.LayoutParams paramss = (RelativeLayout.LayoutParams) textView.getLayoutParams();

                                    paramss.height = textView.getMeasuredHeight() + cs;
                                    textView.setLayoutParams(paramss);
                                    textView.setRightBottom();
                                    break;
                                }
                                case 7: {
                                    RelativeLayout.LayoutParams paramss = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                                    paramss.height = textView.getMeasuredHeight() + cs;
                                    textView.setLayoutParams(paramss);
                                    textView.setRightBottom();
                                    break;
                                }
                                case 8: {
                                    RelativeLayout.LayoutParams paramss = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                                    paramss.height = textView.getMeasuredHeight() + cs;
                                    paramss.leftMargin = paramss.leftMargin - textView.getDescriptionWidth() + (cs / 2);
                                    textView.setLayoutParams(paramss);
                                    textView.setLeftBottom();
                                    break;
                                }
                            }
                            ((HotspotTextMarker) textView).getNumberViewForDragging().setOnTouchListener(new MyTouchListener());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Type 0 places only the first marker. Later points are computed but left unused.
                if (TypeQuestionHotSpot == 0) {
                    break;
                }


            }
            // Markers beyond the number of models have no correct position, so they go back from
            // the image layout to the marker tray.
            if (mmmList.size() < textViewsNew.size()) {
                try {
                    for (int i = mmmList.size(); i < textViewsNew.size(); i++) {
                        textView = (HotspotTextMarker) textViewsNew.get(i);
                        AddSpaceinMarker(textView);
                        rl_hotspot_iv.removeView(textView);
                        ll_hotspot.addView(textView);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            showMessageHotspot();

            try {

                for (int i = 0; i < textViewsNew.size(); i++) {
                    HotspotTextMarker tv = (HotspotTextMarker) textViewsNew.get(i);
                    try {
                        ((HotspotTextMarker) tv).setDefault();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                // The tray is emptied and every marker disabled after placement, so the shown
                // answer cannot be moved.
                ll_hotspot.removeAllViews();
                setDisableAllMarker();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

    /**
     * Places text markers for type 6. Markers that share a grid point are grouped so the drop mode
     * can lay them out together.
     */
    public void autoSetCorrectAnswerMultiGridTextHotSpotTextMarker() {
        try {
            int iChild = rl_hotspot_iv.getChildCount();
            if (iChild > 1) {
                for (int i = iChild - 1; i > 0; i--) {
                    rl_hotspot_iv.removeViewAt(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        textViewsNew.clear();
        textViewsNew.addAll(textViewsNewDuplicate);

        List<Point> selectedpoint = new ArrayList<>();
        List<Point> correctPoint = new ArrayList<>();
        List<Point> corrPointByCreatingDynamic = new ArrayList<>();

        ArrayList<HotspotTextMarker> mergedTextViews = null;

        ArrayList<HotspotTextMarker> compareTextViews = new ArrayList<HotspotTextMarker>(textViewsNew);

        mergedTextViews = new ArrayList<>();

        // Without coordinates, only the reset above runs. Old markers are removed and nothing is
        // placed or disabled.
        if (pointsCoordinates != null) {
            int cWidth = actualBaseHotspotWidth / XGrid;
            int cHeight = actualBaseHotspotheight / YGrid;
            for (int m = 0; m < textViewsNew.size(); m++) {
                corrPointByCreatingDynamic.add((Point) (((HotspotTextMarker) textViewsNew.get(m)).getTag()));
            }

            int countUniquePoints = 0;
            // Markers are grouped by their tag Point (Point compares by x and y). mergedTextViews
            // and correctPoint are both filled in this one HashSet order, so the i-th placed point
            // is meant for the i-th merged marker. Build both lists in the same pass or the
            // pairing breaks.
            for (Point pt : new HashSet<Point>(corrPointByCreatingDynamic)) {
                selectedpoint.clear();
                // The shared point is repeated once for each marker on it. Three markers tagged
                // (2,1) give a three-entry list, so the drop-mode helper can spread them around
                // that cell.
                int uniqCount = Collections.frequency(corrPointByCreatingDynamic, pt);
                for (int m = 0; m < uniqCount; m++) {
                    selectedpoint.add(pt);
                }

                for (Iterator<HotspotTextMarker> iterator = compareTextViews.iterator(); iterator.hasNext(); ) {
                    HotspotTextMarker s = iterator.next();

                    if (s.getTag().equals(pt)) {
                        mergedTextViews.add(s);
                        iterator.remove();
                    }

                }

                int itemWidth = 0;
                int itemHeight = 0;
                if (TypeQuestionHotSpot == 0 || TypeQuestionHotSpot == 1 || TypeQuestionHotSpot == 4 || TypeQuestionHotSpot == 5) {
                    // Size is read from the marker at the group index, not from a marker in the
                    // group. Every marker is assumed to measure the same.
                    itemWidth = ((HotspotTextMarker) textViewsNew.get(countUniquePoints)).getNumberView().getMeasuredWidth();
                    itemHeight = ((HotspotTextMarker) textViewsNew.get(countUniquePoints)).getNumberView().getMeasuredHeight();
                } else if (TypeQuestionHotSpot == 2 || TypeQuestionHotSpot == 3) {
                    itemWidth = ((HotspotTextMarker) textViewsNew.get(countUniquePoints)).getMeasuredWidth();
                    itemHeight = ((HotspotTextMarker) textViewsNew.get(countUniquePoints)).getMeasuredHeight();
                } else {
                    // Text types size from the base model's sprite, not from the sprite fields of
                    // this class.
                    itemWidth = hotSpotBaseModel.mySpriteImageWidth;
                    itemHeight = hotSpotBaseModel.mySpriteImageHeight;
                }
                if (TypeQuestionHotSpot == 6) {
                    correctPoint.addAll(DropModeCorrectPoints(sDropMode, (ArrayList<Point>) selectedpoint, cWidth, cHeight, (int) itemWidth, (int) itemHeight));
                } else {
                    correctPoint.addAll(DropModeCorrectPoints(sDropMode, (ArrayList<Point>) selectedpoint, cWidth, cHeight, (int) itemWidth, (int) itemHeight));
                }
                countUniquePoints++;
            }
            textViewsNew.clear();
            // The field now points at the grouped list. textViewsNewDuplicate keeps the full set,
            // so the restore at the top of this method still works on the next call.
            textViewsNew = mergedTextViews;
            for (int i = 0; i < correctPoint.size(); i++) {
                int itemX = correctPoint.get(i).x;
                int itemY = correctPoint.get(i).y;

                HotspotTextMarker tv = (HotspotTextMarker) textViewsNew.get(i);
                int itemWidth = 0;
                int itemHeight = 0;

                if (TypeQuestionHotSpot == 0 || TypeQuestionHotSpot == 1 || TypeQuestionHotSpot == 4 || TypeQuestionHotSpot == 5) {
                    itemWidth = tv.getNumberView().getMeasuredWidth();
                    itemHeight = tv.getNumberView().getMeasuredHeight();
                } else if (TypeQuestionHotSpot == 2 || TypeQuestionHotSpot == 3) {
                    itemWidth = tv.getMeasuredWidth();
                    itemHeight = tv.getMeasuredHeight();
                } else {
                    itemWidth = hotSpotBaseModel.mySpriteImageWidth;
                    itemHeight = hotSpotBaseModel.mySpriteImageHeight;
                }
                try {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
                    try {
                        ll_hotspot.removeView(tv);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // The description is shortened before the view is attached, so the
                        // measured size matches what is drawn.
                        tv.setDescriptionMaxLengthAndEllipSize();
                        rl_hotspot_iv.addView(tv);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    params.leftMargin = itemX - (itemWidth / 2);
                    params.topMargin = itemY - (itemHeight / 2);
                    tv.setLayoutParams(params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                for (int i = 0; i < textViewsNew.size(); i++) {
                    HotspotTextMarker tv = (HotspotTextMarker) textViewsNew.get(i);
                    try {
                        ((HotspotTextMarker) tv).setDefault();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                ll_hotspot.removeAllViews();
                setDisableAllMarker();

                showMessageHotspot();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * Dispatches on question type. 0 to 3 are grid markers, 4 and 5 are rectangle markers, 6 is
     * grid text, 7 and 8 are rectangle text. Any other type, or null coordinates, changes nothing.
     */
    public final void SetRightPosition() {
        if (pointsCoordinates != null) {
            if (TypeQuestionHotSpot == 0 || TypeQuestionHotSpot == 1 || TypeQuestionHotSpot == 2 || TypeQuestionHotSpot == 3) {
                autoSetCorrectAnswerAllGridTypeHotSpotTextMarker();

            } else if (TypeQuestionHotSpot == 4) {
                SetRectangleMultiAndSinglePointsHotSpotTextMarker();
                showMessageHotspot();
            } else if (TypeQuestionHotSpot == 5) {
                SetRectangleMultiAndSinglePointsHotSpotTextMarker();
                showMessageHotspot();
            } else if (TypeQuestionHotSpot == 6) {
                autoSetCorrectAnswerMultiGridTextHotSpotTextMarker();
            } else if (TypeQuestionHotSpot == 7) {
                SetRectangleMultiAndSinglePointsHotspotText();
                showMessageHotspot();
            } else if (TypeQuestionHotSpot == 8) {
                SetRectangleMultiAndSinglePointsHotspotText();
                showMessageHotspot();
            }

        }
    }

    public void showMessageForListQuest() {
        showMessage(Messages.getCorrectAnswerSet());
        Confirm.setText(Dialogs.getContinueBtnText());
        btnReset.setEnabled(false);
        enableContunueNextQuest = true;
    }

    /**
     * Same end state as the list version: Confirm becomes Continue, reset is locked and the next
     * question is allowed.
     */
    public void showMessageHotspot() {
        showMessage(Messages.getCoorectPos());
        Confirm.setText(Dialogs.getContinueBtnText());
        btnReset.setEnabled(false);
        enableContunueNextQuest = true;
    }

}
