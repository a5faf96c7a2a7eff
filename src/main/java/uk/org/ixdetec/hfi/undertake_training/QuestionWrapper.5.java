package uk.org.ixdetec.hfi.undertake_training;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import java.util.ArrayList;

import uk.org.ixdetec.hfi.Beans.AreaHotspotAccaptablePointModel;
import uk.org.ixdetec.hfi.Beans.HotSpotBaseModel;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.CustomClasses.HotspotTextMarker;
import uk.org.ixdetec.hfi.R;

public class QuestionWrapper extends BaseActivity implements View.OnClickListener, View.OnTouchListener {
    
    public RelativeLayout rl_hotspot_iv;
    /**
     * The default sprite size in pixels, used as the marker size for types other than 4 and 5.
     */
    public int mySpriteImageWidth = 20;
    public int mySpriteImageHeight = 20;
    /**
     * -1 matches none of the type branches, so the final else branches apply.
     */
    public int TypeQuestionHotSpot = -1;

    public LinearLayout ll_hotspot;

    public int actualBaseHotspotWidth = 0;
    public int actualBaseHotspotheight = 0;

    public HotSpotBaseModel hotSpotBaseModel;
    public ArrayList<HotspotTextMarker> textViewsNew, textViewsNewDuplicate;

    public void SetRectangleMultiAndSinglePointsHotspotText() {
        try {
            // Runs backwards so the indices stay valid while views are removed. It stops above
            // index 0, which keeps the first child.
            for (int i = rl_hotspot_iv.getChildCount() - 1; i > 0; i--) {
                rl_hotspot_iv.removeViewAt(i);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Restores the full marker set, so repeated calls start from the same markers.
        textViewsNew.clear();
        textViewsNew.addAll(textViewsNewDuplicate);

        int BaseHotSpotWidth = actualBaseHotspotWidth;
        int BaseHotSpotHeight = actualBaseHotspotheight;
        HotspotTextMarker v = null;

        int w1 = mySpriteImageWidth;
        int h1 = mySpriteImageHeight;
        for (int i = 0; i < textViewsNew.size(); i++) {
            v = textViewsNew.get(i);
            int w2 = 0;
            int h2 = 0;
            // Types 0, 1, 4 and 5 centre on the number view, and types 2 and 3 on the whole
            // marker. Any other type uses the sprite size from hotSpotBaseModel.
            if (TypeQuestionHotSpot == 0 || TypeQuestionHotSpot == 1 || TypeQuestionHotSpot == 4 || TypeQuestionHotSpot == 5) {
                w2 = v.getNumberView().getMeasuredWidth();
                h2 = v.getNumberView().getMeasuredHeight();
            } else if (TypeQuestionHotSpot == 2 || TypeQuestionHotSpot == 3) {
                w2 = v.getMeasuredWidth();
                h2 = v.getMeasuredHeight();
            } else {

                w2 = hotSpotBaseModel.mySpriteImageWidth;
                h2 = hotSpotBaseModel.mySpriteImageHeight;
            }
            v.setDescriptionMaxLengthAndEllipSize();
            try {
                RelativeLayout.LayoutParams lp = null;
                // Only types 4 and 5 size the marker to its measured view. The others use the
                // fixed sprite size.
                if (TypeQuestionHotSpot == 4 || TypeQuestionHotSpot == 5)
                    lp = new RelativeLayout.LayoutParams(w2, h2);
                else
                    lp = new RelativeLayout.LayoutParams(w1, h1);

                try {
                    // A view can have only one parent. It must leave the tray before addView, or
                    // addView throws.
                    ll_hotspot.removeView(v);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    rl_hotspot_iv.addView(v);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Marker i is placed by area i, so areaHotspotModel must have at least as many
                // entries as textViewsNew. A shorter list throws, and the catch below skips that
                // marker. Fill codes other than R, C and E leave both margins at 0.
                if (areaHotspotModel.get(i).sFill.equalsIgnoreCase("R")) {
                    Point point = null;

                    try {
                        point = areaHotspotModel.get(i).desiredAreaPoint;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // An x of -1 means no desired point is set, so the centre of the shape is used
                    // instead.
                    if (point.x == -1) {
                        point = areaHotspotModel.get(i).getCenterPointOfRect();
                    }
                    // The area point is in percent of the base image, and the marker is centred on
                    // it. For example, x=50, width 400 and w2=20 give 200-10=190.
                    lp.leftMargin = (point.x * BaseHotSpotWidth) / 100 - w2 / 2;
                    lp.topMargin = (point.y * BaseHotSpotHeight) / 100 - h2 / 2;

                } else if (areaHotspotModel.get(i).sFill.equalsIgnoreCase("C")) {
                    Point point = null;

                    try {
                        point = areaHotspotModel.get(i).desiredAreaPoint;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (point.x == -1) {
                        point = areaHotspotModel.get(i).getCenterPointOfCircle();
                    }
                    lp.leftMargin = (point.x * BaseHotSpotWidth) / 100 - w2 / 2;
                    lp.topMargin = (point.y * BaseHotSpotHeight) / 100 - h2 / 2;
                } else if (areaHotspotModel.get(i).sFill.equalsIgnoreCase("E")) {
                    Point point = null;

                    try {
                        point = areaHotspotModel.get(i).desiredAreaPoint;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (point.x == -1) {
                        point = areaHotspotModel.get(i).centerPointOfTriangle();
                    }
                    lp.leftMargin = (point.x * BaseHotSpotWidth) / 100 - w2 / 2;
                    lp.topMargin = (point.y * BaseHotSpotHeight) / 100 - h2 / 2;
                }

                v.setLayoutParams(new RelativeLayout.LayoutParams(w2, h2));
                v.setLayoutParams(lp);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {

            // All markers now live on the image, so the tray is emptied and the markers are
            // disabled.
            ll_hotspot.removeAllViews();
            setDisableAllMarker();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int sDropMode = 0;

    /**
     * Places each marker on the centre of its area, then spreads overlapping markers into rows or
     * columns and arms them for dragging.
     */
    public void SetRectangleMultiAndSinglePointsHotSpotTextMarker() {
        int BaseHotSpotWidth = actualBaseHotspotWidth;
        int BaseHotSpotHeight = actualBaseHotspotheight;

        try {
            for (int i = rl_hotspot_iv.getChildCount() - 1; i > 0; i--) {
                rl_hotspot_iv.removeViewAt(i);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        textViewsNew.clear();
        textViewsNew.addAll(textViewsNewDuplicate);
        HotspotTextMarker v = null;
        int w2 = 0, h2 = 0;
        for (int i = 0; i < textViewsNew.size(); i++) {
            v = textViewsNew.get(i);
            try {
                RelativeLayout.LayoutParams lp = null;
                // The measured size of whichever view represents the marker for this type sets
                // both the params and the centring offset.
                if (TypeQuestionHotSpot == 0 || TypeQuestionHotSpot == 1 || TypeQuestionHotSpot == 4 || TypeQuestionHotSpot == 5) {
                    lp = new RelativeLayout.LayoutParams(v.getNumberView().getMeasuredWidth(), v.getNumberView().getMeasuredHeight());
                } else if (TypeQuestionHotSpot == 2 || TypeQuestionHotSpot == 3) {
                    lp = new RelativeLayout.LayoutParams(v.getMeasuredWidth(), v.getMeasuredHeight());

                } else {
                    lp = new RelativeLayout.LayoutParams(v.getDescriptionView().getMeasuredWidth(), v.getDescriptionView().getMeasuredHeight());
                }
                try {
                    ll_hotspot.removeView(v);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    rl_hotspot_iv.addView(v);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only R and C are handled here. Any other fill code, E included, leaves the
                // margins at 0.
                if (areaHotspotModel.get(i).sFill.equalsIgnoreCase("R")) {
                    Point point = areaHotspotModel.get(i).getCenterPointOfRect();
                    if (TypeQuestionHotSpot == 0 || TypeQuestionHotSpot == 1 || TypeQuestionHotSpot == 4 || TypeQuestionHotSpot == 5) {
                        lp.leftMargin = (point.x * BaseHotSpotWidth) / 100 - v.getNumberView().getMeasuredWidth() / 2;
                        lp.topMargin = (point.y * BaseHotSpotHeight) / 100 - v.getNumberView().getMeasuredHeight() / 2;
                    } else if (TypeQuestionHotSpot == 2 || TypeQuestionHotSpot == 3) {
                        lp.leftMargin = (point.x * BaseHotSpotWidth) / 100 - v.getMeasuredWidth() / 2;
                        lp.topMargin = (point.y * BaseHotSpotHeight) / 100 - v.getMeasuredHeight() / 2;


                    } else {
                        lp.leftMargin = (point.x * BaseHotSpotWidth) / 100 - v.getDescriptionView().getMeasuredWidth() / 2;
                        lp.topMargin = (point.y * BaseHotSpotHeight) / 100 - v.getDescriptionView().getMeasuredHeight() / 2;
                    }

                } else if (areaHotspotModel.get(i).sFill.equalsIgnoreCase("C")) {
                    Point point = areaHotspotModel.get(i).getCenterPointOfCircle();
                    if (TypeQuestionHotSpot == 0 || TypeQuestionHotSpot == 1 || TypeQuestionHotSpot == 4 || TypeQuestionHotSpot == 5) {
                        lp.leftMargin = (point.x * BaseHotSpotWidth) / 100 - v.getNumberView().getMeasuredWidth() / 2;
                        lp.topMargin = (point.y * BaseHotSpotHeight) / 100 - v.getNumberView().getMeasuredHeight() / 2;
                    } else if (TypeQuestionHotSpot == 2 || TypeQuestionHotSpot == 3) {
                        lp.leftMargin = (point.x * BaseHotSpotWidth) / 100 - v.getMeasuredWidth() / 2;
                        lp.topMargin = (point.y * BaseHotSpotHeight) / 100 - v.getMeasuredHeight() / 2;


                    } else {
                        lp.leftMargin = (point.x * BaseHotSpotWidth) / 100 - v.getDescriptionView().getMeasuredWidth() / 2;
                        lp.topMargin = (point.y * BaseHotSpotHeight) / 100 - v.getDescriptionView().getMeasuredHeight() / 2;


                    }

                }
                v.setLayoutParams(lp);
                // The tag stores the marker's pixel bounds. The overlap grouping below reads it
                // back as a Rect.
                if (TypeQuestionHotSpot == 0 || TypeQuestionHotSpot == 1 || TypeQuestionHotSpot == 4 || TypeQuestionHotSpot == 5)
                    v.setTag(new Rect(lp.leftMargin, lp.topMargin, lp.leftMargin + v.getNumberView().getMeasuredWidth(), lp.topMargin + v.getNumberView().getMeasuredHeight()));
                else if (TypeQuestionHotSpot == 2 || TypeQuestionHotSpot == 3)
                    v.setTag(new Rect(lp.leftMargin, lp.topMargin, lp.leftMargin + v.getMeasuredWidth(), lp.topMargin + v.getMeasuredHeight()));
                else
                    v.setTag(new Rect(lp.leftMargin, lp.topMargin, lp.leftMargin + v.getDescriptionView().getMeasuredWidth(), lp.topMargin + v.getDescriptionView().getMeasuredHeight()));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        //removing Intersections
        ArrayList<ArrayList<HotspotTextMarker>> groups = new ArrayList<>();
        ArrayList<HotspotTextMarker> itemCheck = new ArrayList<>();
        for (HotspotTextMarker item1 : textViewsNew) {
            if (itemCheck.contains(item1)) {
                continue;
            }

            ArrayList<HotspotTextMarker> group = new ArrayList<>();

            for (HotspotTextMarker item2 : textViewsNew) {
                if (itemCheck.contains(item2)) {
                    continue;
                }
                if (Rect.intersects((Rect) item1.getTag(), (Rect) item2.getTag())) {
                    itemCheck.add(item2);
                    group.add(item2);
                }
            }
            groups.add(group);
        }
        // The list is rebuilt in group order, so its indices no longer match areaHotspotModel
        // after this method.
        textViewsNew.clear();
        // lay out each group of overlapping markers in a row (a column when sDropMode is 7)
        for (int i = 0; i < groups.size(); i++) {
            // The width and height come from v, the last marker handled in the loop above. Every
            // marker in every group therefore gets the same size, whatever its own measured size.
            if (TypeQuestionHotSpot == 0 || TypeQuestionHotSpot == 1 || TypeQuestionHotSpot == 4 || TypeQuestionHotSpot == 5) {
                w2 = v.getNumberView().getMeasuredWidth();
                h2 = v.getNumberView().getMeasuredHeight();
            } else if (TypeQuestionHotSpot == 2 || TypeQuestionHotSpot == 3) {
                w2 = v.getMeasuredWidth();
                h2 = v.getMeasuredHeight();
            } else {
                w2 = v.getDescriptionView().getMeasuredWidth();
                h2 = v.getDescriptionView().getMeasuredHeight();
            }
            int left = ((Rect) groups.get(i).get(0).getTag()).left;
            int top = ((Rect) groups.get(i).get(0).getTag()).top;
            int centerLeft = left + (w2) / 2;
            int centerTop = top + h2 / 2;
            // Centres the row on the first marker's centre, with a 10 px gap per marker. For
            // example, left=100, w2=20 and three markers give centerLeft=110 and
            // tempLeft=110-(30*3)/2=65, so the markers sit at 65, 95 and 125.
            int tempLeft = centerLeft - ((w2 + 10) * groups.get(i).size()) / 2;
            int tempTop = centerTop - ((h2 + 10) * groups.get(i).size()) / 2;
            for (int j = 0; j < groups.get(i).size(); j++) {
                HotspotTextMarker v1 = groups.get(i).get(j);

                RelativeLayout.LayoutParams lp = null;


                if (TypeQuestionHotSpot == 4 || TypeQuestionHotSpot == 5) {
                    lp = new RelativeLayout.LayoutParams(w2, h2);
                } else
                    lp = new RelativeLayout.LayoutParams(w2, h2);


                // In drop mode 7 the group is stacked as a column under the first marker's left
                // edge. Otherwise it forms a row at the first marker's top.
                if (sDropMode == 7) {
                    lp.leftMargin = left;
                    lp.topMargin = tempTop;
                    tempTop += (h2 + 10);
                } else {
                    lp.leftMargin = tempLeft;
                    lp.topMargin = top;
                    tempLeft += (w2 + 10);
                }

                v1.setLayoutParams(new RelativeLayout.LayoutParams(w2, h2));
                v1.setLayoutParams(lp);

                textViewsNew.add(v1);
            }

        }


        try {
            for (int i = 0; i < textViewsNew.size(); i++) {
                try {
                    getResources();
                    HotspotTextMarker v1 = textViewsNew.get(i);
                    // Resets each marker's look and attaches the drag listener to its number view.
                    v1.setDefault();

                    View v2 = v1.getNumberView();
                    try {
                        v2.setOnTouchListener(new MyTouchListener());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } catch (Exception e) {

                    e.printStackTrace();
                }

            }

            try {

                ll_hotspot.removeAllViews();

                setDisableAllMarker();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setColorCorrectColor(HotspotTextMarker v) {

        // Type 8 shows the verdict on the description image. Other types show it on the
        // description.
        if (TypeQuestionHotSpot == 8)
            v.setDescriptionImageCorrect();
        else
            v.setDescriptionCorrect();


    }

    public ArrayList<AreaHotspotAccaptablePointModel> areaHotspotModel;

    public final void setColorWrongColor(HotspotTextMarker v) {

        if (TypeQuestionHotSpot == 8)
            v.setDescriptionImageWrong();
        else
            v.setDescriptionWrong();

    }

    /**
     * Colours each marker correct or wrong by testing its centre, or for types 7 and 8 its drop
     * box, against the answer areas.
     */
    public final void AreaCheckForImageQuestion() {
        int BaseHotSpotWidth = actualBaseHotspotWidth;
        int BaseHotSpotHeight = actualBaseHotspotheight;
        // Types 7 and 8 clear every area's isValid flag first, so each area takes part in the
        // check below.
        if (TypeQuestionHotSpot == 7 || TypeQuestionHotSpot == 8) {
            for (int k = 0; k < areaHotspotModel.size(); k++) {
                areaHotspotModel.get(k).isValid = false;
            }
        }
        for (int i = 0; i < textViewsNew.size(); i++) {
            int x = 0, y = 0;
            HotspotTextMarker v = textViewsNew.get(i);
            // Types 7 and 8 use the description box as the marker's body. Other types use the
            // circle.
            if (TypeQuestionHotSpot == 7 || TypeQuestionHotSpot == 8) {

                x = v.getLeft() + v.getDescriptionWidth() / 2;
                y = v.getTop() + v.getDescriptionHeight() / 2;
            } else {
                x = (v.getLeft()) + (v.getCircleWidth() / 2);
                y = v.getTop() + (v.getCircleHeight() / 2);
            }
            // Converts the marker centre to percent of the base image. For example, x=200 on a
            // width of 400 gives 50. The base width and height must be non-zero, or this integer
            // division throws.
            int xInPercentage = (x * 100) / BaseHotSpotWidth;
            int yInPercentage = (y * 100) / BaseHotSpotHeight;
            try {

                v.getDescription();

            } catch (Exception e) {
                e.printStackTrace();
            }

            Point point = new Point(xInPercentage, yInPercentage);
            if (TypeQuestionHotSpot != 7 && TypeQuestionHotSpot != 8) {
                // Every area that is not yet valid recolours the marker in turn. The last such R
                // or C area in the list decides the final colour.
                for (int j = 0; j < areaHotspotModel.size(); j++) {
                    if (areaHotspotModel.get(j).sFill.equalsIgnoreCase("R")) {
                        if (!areaHotspotModel.get(j).isValid) {

                            if ((areaHotspotModel.get(j).isPointInsideRect(point))) {
                                v.setNumberCorrect();
                            } else {
                                v.setNumberWrong();
                            }
                        }

                    } else if (areaHotspotModel.get(j).sFill.equalsIgnoreCase("C")) {
                        if (!areaHotspotModel.get(j).isValid) {

                            if ((areaHotspotModel.get(j).isPointInsideCircle(point))) {
                                v.setNumberCorrect();
                            } else {
                                v.setNumberWrong();
                            }
                        }
                    }
                }
            } else {
                boolean isCorrect = false;
                int width = (int) (getResources().getDimension(R.dimen.intersectableWidth));
                int height = (int) (getResources().getDimension(R.dimen.intersectableHeight));
                // The marker's drop box is expressed in percent. Its start is truncated and its
                // size is rounded. For example, a 50 px dimension on a 400 px base gives 12.5+0.5,
                // which becomes 13.
                int xInPercentageStart = (int) ((v.getLeft() * 100) / (float) BaseHotSpotWidth);
                int yInPercentageStart = (int) ((v.getTop() * 100) / (float) BaseHotSpotHeight);
                int xInPercentageEnd = (int) ((width * 100) / (float) BaseHotSpotWidth + 0.5);
                int yInPercentageEnd = (int) ((height * 100) / (float) BaseHotSpotHeight + 0.5);

                Rect area = new Rect(xInPercentageStart, yInPercentageStart, xInPercentageStart + xInPercentageEnd, yInPercentageStart + yInPercentageEnd);

                for (int j = 0; j < areaHotspotModel.size(); j++) {

                    // Once one matching area accepts the marker, the later areas are skipped. A
                    // wrong colour set by an earlier area can still be replaced by a later correct
                    // one.
                    if (!isCorrect) {
                        if (areaHotspotModel.get(j).sFill.equalsIgnoreCase("R")) {
                            // Only areas whose spriteName matches the marker's tag text are
                            // considered.
                            if (areaHotspotModel.get(j).spriteName.equalsIgnoreCase(v.getTag().toString())) {
                                if (!areaHotspotModel.get(j).isValid) {
                                    if ((areaHotspotModel.get(j).isPointInsideRectForArea(area))) {
                                        isCorrect = true;
                                        setColorCorrectColor(v);
                                    } else {
                                        setColorWrongColor(v);
                                    }
                                }
                            }
                        } else if (areaHotspotModel.get(j).sFill.equalsIgnoreCase("C")) {
                            if (areaHotspotModel.get(j).spriteName.equalsIgnoreCase(v.getTag().toString())) {
                                if (!areaHotspotModel.get(j).isValid) {
                                    if ((areaHotspotModel.get(j).isPointInsideCircleForArea(point, area))) {
                                        isCorrect = true;
                                        setColorCorrectColor(v);
                                    } else {
                                        setColorWrongColor(v);
                                    }
                                }
                            }
                        } else if (areaHotspotModel.get(j).sFill.equalsIgnoreCase("E")) {
                            if (areaHotspotModel.get(j).spriteName.equalsIgnoreCase(v.getTag().toString())) {
                                if (!areaHotspotModel.get(j).isValid) {
                                    if ((areaHotspotModel.get(j).PointInTriangle(point, area))) {
                                        isCorrect = true;
                                        setColorCorrectColor(v);
                                    } else {
                                        setColorWrongColor(v);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }





}
