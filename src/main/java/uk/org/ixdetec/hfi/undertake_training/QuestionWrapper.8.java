package uk.org.ixdetec.hfi.undertake_training;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.ArrayList;

import org.json.JSONArray;

import timber.log.Timber;
import uk.org.ixdetec.hfi.Beans.HotSpotBaseModel;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.CustomClasses.HotspotTextMarker;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;

public class QuestionWrapper extends BaseActivity implements View.OnClickListener, View.OnTouchListener {
    public int nBackAlpha;
    public int nFontSize = 4;

    public HotspotTextMarker hotspotView;
    /**
     * The hotspot question type. Types 0 to 8 move the marker that owns the dragged view, and any
     * other value, including -1, moves the dragged view itself.
     */
    public int TypeQuestionHotSpot = -1;
    public HotSpotBaseModel hotSpotBaseModel;
    public LinearLayout ll_hotspot;
    public int mySpriteImageWidth = 20;
    public int mySpriteImageHeight = 20;
    public int myCustomSizeW = 80;
    public int myCustomSizeH = 80;
    public int spriteTextSize = 7;
    /**
     * Used as the margins when a view of another question type is dropped into a LinearLayout.
     */
    public float XActualPosGlobal = 0f, YActualPosGlobal = 0f;
    /**
     * Markers currently placed on a drop target. The list is raw, so nothing restricts what it
     * holds.
     */
    public ArrayList textViewsNew;
    /**
     * Width in pixels of the label box for types 2 and 3. It is also the distance tested against
     * the target's edges when placing a label.
     */
    public int widthUseInQuestionTypeTWOTHREEE = 250;
    public TextView textwrapSize;

    /**
     * This listener is shared by the tray (a LinearLayout) and the drop targets (RelativeLayouts).
     * v is the view receiving the event, and the local state is the view being dragged.
     */
    public class MyDragListener implements View.OnDragListener {

        @Override
        public boolean onDrag(View v, DragEvent event) {
            final int action = event.getAction();
            switch (action) {

                case DragEvent.ACTION_DRAG_ENTERED:
                    Timber.e("Drag Event", "ACTION_DRAG_ENTERED");
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    Timber.e("Drag Event", "ACTION_DRAG_EXITED");
                    break;
                case DragEvent.ACTION_DROP:
                    try {
                        Timber.e("Drag Event", "ACTION_DROP");

                        HotspotTextMarker marker;
                        ViewGroup parentt;

                        ViewGroup remainPar;

                        // Every branch for types 0 to 8 returns inside this switch. The code after
                        // it therefore runs only for other values, including the default of -1.
                        switch (TypeQuestionHotSpot) {
                            // Hotspot question types 0 to 8 move the whole marker
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                                marker = new HotspotTextMarker(QuestionWrapper.this);
                                try {
                                    // The local state is the dragged child (the number or
                                    // description view), and the marker is its parent. If this
                                    // cast fails, marker stays the fresh instance from above,
                                    // which has no parent, so parentt ends up null.
                                    marker = (HotspotTextMarker) ((View) event.getLocalState()).getParent();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                                try {
                                    parentt = (ViewGroup) marker.getParent();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    parentt = null;
                                }
                                // A LinearLayout parent means the marker is leaving the tray.
                                // Otherwise it is already placed on a RelativeLayout target, or it
                                // has no parent at all.
                                if (parentt instanceof LinearLayout) {
                                    if (v instanceof LinearLayout) { // Case 1 Main Linear to Sub Linear
                                        Timber.e("Drag Event", "Linear to Linear");

                                        // Type 8 markers are never re-enabled here. The same rule
                                        // applies in the ACTION_DRAG_ENDED cleanup.
                                        if (TypeQuestionHotSpot != 8)
                                            marker.setEnabled(true);

                                        // Types 6 to 8 are dragged by their description (sprite)
                                        // view, and the other types by their number view. The same
                                        // split decides which view gets a new MyTouchListener
                                        // throughout this listener.
                                        if (TypeQuestionHotSpot != 6 && TypeQuestionHotSpot != 7 && TypeQuestionHotSpot != 8) {

                                            marker.getNumberViewForDragging().setOnTouchListener(new MyTouchListener());

                                        } else {
                                            marker.getDescriptionForDraggingView(hotSpotBaseModel.mySpriteImageWidth,
                                                    hotSpotBaseModel.mySpriteImageHeight, hotSpotBaseModel.nFontSize, hotSpotBaseModel.nBackAlpha)
                                                    .setOnTouchListener(new MyTouchListener());
                                        }
                                        return true;

                                    } else { // Case 2 Main Linear to Sub Relative

                                        Timber.e("Drag Event", "Linear to Relative");
                                        RelativeLayout.LayoutParams params;
                                        if (TypeQuestionHotSpot != 6 &&
                                                TypeQuestionHotSpot != 7 &&
                                                TypeQuestionHotSpot != 8) {
                                            marker.getDescriptionForDraggingView().setVisibility(marker.getDescriptionForDraggingView().getVisibility());

                                            marker.getNumberViewForDragging().setVisibility(marker.getNumberViewForDragging().getVisibility());

                                            remainPar = (RelativeLayout) v;

                                            RelativeLayout.LayoutParams newparams =
                                                    new RelativeLayout.LayoutParams(
                                                            marker.getMeasuredWidth(),
                                                            marker.getMeasuredHeight());



                                            textViewsNew.add(marker);

                                        } else {

                                            marker.getDescriptionForDraggingView(hotSpotBaseModel.mySpriteImageWidth,
                                                    hotSpotBaseModel.mySpriteImageHeight, hotSpotBaseModel.nFontSize, hotSpotBaseModel.nBackAlpha)
                                                    .setVisibility
                                                            (marker.getDescriptionForDraggingView(hotSpotBaseModel.mySpriteImageWidth,
                                                                    hotSpotBaseModel.mySpriteImageHeight, hotSpotBaseModel.nFontSize, hotSpotBaseModel.nBackAlpha)

                                                                    .getVisibility());

                                            marker.getNumberViewForDragging().setVisibility(marker.getNumberViewForDragging().getVisibility());

                                            remainPar = (RelativeLayout) v;

                                            RelativeLayout.LayoutParams newparams =
                                                    new RelativeLayout.LayoutParams(
                                                            marker.getMeasuredWidth(),
                                                            marker.getMeasuredHeight());

                                            textViewsNew.add(marker);


                                        }

                                        // Types 6 to 8 are sized to the sprite from
                                        // hotSpotBaseModel and centred on the drop point. With a
                                        // 20x20 sprite and a drop at (100, 60), the margins are 90
                                        // and 50.
                                        if (TypeQuestionHotSpot == 6 || TypeQuestionHotSpot == 7 || TypeQuestionHotSpot == 8) {
                                            HotSpotBaseModel hotSpotBaseModel1 = hotSpotBaseModel;
                                            int mySpritewidth = hotSpotBaseModel1.mySpriteImageWidth;
                                            int mySpriteheiht = hotSpotBaseModel1.mySpriteImageHeight;
                                            params = new RelativeLayout.LayoutParams(mySpritewidth,
                                                    mySpriteheiht);
                                            params.leftMargin = (int) event.getX() - mySpritewidth / 2;
                                            params.topMargin = (int) event.getY() - mySpriteheiht / 2;
                                        } else if (TypeQuestionHotSpot == 2 || TypeQuestionHotSpot == 3) {
                                            textwrapSize.setText(marker.getDescription());


                                            int pixelsToLeft, pixelsToRight;
                                            // The label box is widthUseInQuestionTypeTWOTHREEE
                                            // wide, which is 250 by default. If it would run past
                                            // the target's right edge, the label goes to the left
                                            // of the marker. Otherwise, if it would start before x
                                            // 0, the label goes to the right. With a 600 px
                                            // target: a drop at x 400 gives 650 > 600, so the
                                            // label goes left with leftMargin 150. A drop at x 100
                                            // gives -150 < 0, so the label goes right. A drop at x
                                            // 300 fits both ways.
                                            pixelsToRight = (int) event.getX() + widthUseInQuestionTypeTWOTHREEE;
                                            pixelsToLeft = (int) event.getX() - widthUseInQuestionTypeTWOTHREEE;


                                            // The right-edge test runs first, so a target narrower
                                            // than twice the label width always puts the label on
                                            // the left.
                                            if (pixelsToRight > v.getMeasuredWidth()) {
                                                pixelsToLeft = widthUseInQuestionTypeTWOTHREEE;
                                                int markerRad = (int) getResources().getDimension(R.dimen.circleSize);
                                                marker.setTextToLeftWhileMarkerMoving(widthUseInQuestionTypeTWOTHREEE);
                                                params =
                                                        new RelativeLayout.LayoutParams(
                                                                pixelsToLeft, RelativeLayout.LayoutParams.WRAP_CONTENT);

                                                Point myPointCirleLocation = new Point(marker.getCirclePoints());

                                                // The box's right edge lands on the drop x, so the
                                                // marker sits at the right end of a left-hand label.
                                                params.leftMargin = (int) event.getX() - pixelsToLeft;
                                                // Centres the circle on the drop point using the
                                                // circleSize dimension. For example, with circleSize
                                                // 40 px and a drop at (200, 120), the margins are
                                                // 180 and 100.
                                                params.topMargin = (int) event.getY() - markerRad / 2;

                                            } else if (pixelsToLeft < 0) { // Not enough room on the left, so the text goes to the right of the marker
                                                pixelsToRight = widthUseInQuestionTypeTWOTHREEE;
                                                marker.setTextToRightWhileMarkerMoving(widthUseInQuestionTypeTWOTHREEE);
                                                int markerRad = (int) getResources().getDimension(R.dimen.circleSize);
                                                params =
                                                        new RelativeLayout.LayoutParams(
                                                                pixelsToRight, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                                Point myPointCirleLocation = new Point(marker.getCirclePoints());

                                                params.leftMargin = (int) event.getX() - markerRad / 2;
                                                params.topMargin = (int) event.getY() - markerRad / 2;
                                            } else {
                                                int markerRad = (int) getResources().getDimension(R.dimen.circleSize);
                                                params =
                                                        new RelativeLayout.LayoutParams(
                                                                widthUseInQuestionTypeTWOTHREEE, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                                Point myPointCirleLocation = new Point(marker.getCirclePoints());

                                                params.leftMargin = (int) event.getX() - markerRad / 2;
                                                params.topMargin = (int) event.getY() - markerRad / 2;
                                            }
                                        } else {
                                            try {
                                                // Specs of 0 are MeasureSpec.UNSPECIFIED, so the
                                                // marker measures at its natural size before being
                                                // placed. Any failure is only logged.
                                                marker.measure(0, 0);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            int markerRad = (int) getResources().getDimension(R.dimen.circleSize);
                                            params =
                                                    new RelativeLayout.LayoutParams(
                                                            markerRad, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                            Point myPointCirleLocation = new Point(marker.getCirclePoints());
                                            params.leftMargin = (int) event.getX() - markerRad / 2;
                                            params.topMargin = (int) event.getY() - markerRad / 2;

                                        }
                                        marker.setLayoutParams(params);
                                        if (TypeQuestionHotSpot != 6 && TypeQuestionHotSpot != 7 && TypeQuestionHotSpot != 8) {
                                            marker.getNumberViewForDragging().setOnTouchListener(new MyTouchListener());
                                        } else {
                                            marker.getDescriptionForDraggingView(hotSpotBaseModel.mySpriteImageWidth,
                                                    hotSpotBaseModel.mySpriteImageHeight, hotSpotBaseModel.nFontSize, hotSpotBaseModel.nBackAlpha)
                                                    .setOnTouchListener(new MyTouchListener());
                                        }
                                        // addView throws if the child still has a parent, so the
                                        // marker must be removed first. It is removed from
                                        // ll_hotspot specifically.
                                        ll_hotspot.removeView(marker);
                                        remainPar.addView(marker);
                                        return true;

                                    }

                                } else if (v instanceof LinearLayout) { // Case 3 Main Relative to Sub Linear
                                    Timber.e("Drag Event", "Relative to Linear");

                                    // parentt is null when the marker had no parent, and then
                                    // there is nothing to detach.
                                    if (parentt != null) {
                                        parentt.removeView(marker);
                                    }
                                    // textViewsNew holds the markers currently placed on a target.
                                    // A marker going back to the tray leaves the list.
                                    textViewsNew.remove(marker);

                                    // Index 0 puts a returned marker at the front of the tray.
                                    ll_hotspot.addView(marker, 0);
                                    marker.setVisibility(View.VISIBLE);
                                    AddSpaceinMarker(marker);

                                    if (TypeQuestionHotSpot == 2 || TypeQuestionHotSpot == 3)
                                        marker.setTextToRightWhileMarkerMoving(hotSpotBaseModel.mySpriteImageWidth);

                                    if (TypeQuestionHotSpot == 8) {
                                        // A type 8 marker has its description image reset when it
                                        // goes back to the tray.
                                        marker.setDescritionImageDefault();
                                    }
                                    return true;
                                } else { // Case 4 Main Relative to Sub Relative
                                    Timber.e("Drag Event", "Relative to Relative");
                                    RelativeLayout.LayoutParams params = null;
                                    if (marker != null) {
                                        try {
                                            // Case 4 starts from the marker's current size. If
                                            // reading the measured size throws, it falls back to
                                            // the laid-out width and height.
                                            params = new RelativeLayout.LayoutParams(
                                                    marker.getMeasuredWidth(),
                                                    marker.getMeasuredHeight());

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            params = new RelativeLayout.LayoutParams(
                                                    marker.getWidth(),
                                                    marker.getHeight());
                                        }
                                    }

                                    if (TypeQuestionHotSpot != 6 && TypeQuestionHotSpot != 7 && TypeQuestionHotSpot != 8) {

                                        if (TypeQuestionHotSpot == 2 || TypeQuestionHotSpot == 3) {
                                            textwrapSize.setText(marker.getDescription());

                                            int pixelsToLeft, pixelsToRight;
                                            pixelsToRight = (int) event.getX() + widthUseInQuestionTypeTWOTHREEE;
                                            pixelsToLeft = (int) event.getX() - widthUseInQuestionTypeTWOTHREEE;


                                            if (pixelsToRight > v.getMeasuredWidth()) {
                                                pixelsToLeft = widthUseInQuestionTypeTWOTHREEE;
                                                marker.setTextToLeftWhileMarkerMoving(widthUseInQuestionTypeTWOTHREEE);

                                                params =
                                                        new RelativeLayout.LayoutParams(
                                                                pixelsToLeft, RelativeLayout.LayoutParams.WRAP_CONTENT);

                                                Point myPointCirleLocation = new Point(marker.getCirclePoints());

                                                params.leftMargin = (int) event.getX() - pixelsToLeft;
                                                // Unlike the other branches, this one uses the
                                                // circle point's y rather than half of circleSize to
                                                // place the marker vertically.
                                                params.topMargin = (int) event.getY() - myPointCirleLocation.y;

                                            } else if (pixelsToLeft < 0) {
                                                pixelsToRight = widthUseInQuestionTypeTWOTHREEE;
                                                marker.setTextToRightWhileMarkerMoving(widthUseInQuestionTypeTWOTHREEE);
                                                int markerRad = (int) getResources().getDimension(R.dimen.circleSize);
                                                params =
                                                        new RelativeLayout.LayoutParams(
                                                                pixelsToRight, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                                Point myPointCirleLocation = new Point(marker.getCirclePoints());

                                                params.leftMargin = (int) event.getX() - markerRad / 2;
                                                params.topMargin = (int) event.getY() - markerRad / 2;
                                            } else {
                                                params =
                                                        new RelativeLayout.LayoutParams(
                                                                widthUseInQuestionTypeTWOTHREEE, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                                Point myPointCirleLocation = new Point(marker.getCirclePoints());

                                                params.leftMargin = (int) event.getX() - myPointCirleLocation.x;
                                                params.topMargin = (int) event.getY() - myPointCirleLocation.y;
                                            }
                                        } else {
                                            Point myPointCirleLocation = new Point(marker.getCirclePoints());
                                            // This aligns the marker's circle point with the drop
                                            // point. A circle point of (15, 15) and a drop at
                                            // (200, 100) give margins 185 and 85.
                                            params.leftMargin = (int) event.getX() - myPointCirleLocation.x;
                                            params.topMargin = (int) event.getY() - myPointCirleLocation.y;
                                        }
                                    } else {
                                        HotSpotBaseModel hotSpotBaseModel1 = hotSpotBaseModel;
                                        int mySpritewidth = hotSpotBaseModel1.mySpriteImageWidth;
                                        int mySpriteheiht = hotSpotBaseModel1.mySpriteImageHeight;
                                        params = new RelativeLayout.LayoutParams(mySpritewidth,
                                                mySpriteheiht);
                                        params.leftMargin = (int) event.getX() - mySpritewidth / 2;
                                        params.topMargin = (int) event.getY() - mySpriteheiht / 2;
                                    }
                                    marker.setLayoutParams(params);
                                    marker.setVisibility(View.VISIBLE);
                                    // In Case 4 only types 6 to 8 get a fresh touch listener. The
                                    // other types keep the listener they already had.
                                    if (TypeQuestionHotSpot == 6 ||
                                            TypeQuestionHotSpot == 7 ||
                                            TypeQuestionHotSpot == 8) {
                                        marker.getDescriptionForDraggingView(hotSpotBaseModel.mySpriteImageWidth,
                                                hotSpotBaseModel.mySpriteImageHeight, hotSpotBaseModel.nFontSize, hotSpotBaseModel.nBackAlpha)
                                                .setOnTouchListener(new MyTouchListener());
                                    }
                                    return true;

                                }

                        }

                        View myRemvoeView = (View) event.getLocalState();
                        ViewGroup previousParent;

                        if (TypeQuestionHotSpot != 0 &&
                                TypeQuestionHotSpot != 1 &&
                                TypeQuestionHotSpot != 2 &&
                                TypeQuestionHotSpot != 3 &&
                                TypeQuestionHotSpot != 4 &&
                                TypeQuestionHotSpot != 5 &&
                                TypeQuestionHotSpot != 6 &&
                                TypeQuestionHotSpot != 7 &&
                                TypeQuestionHotSpot != 8) {
                            previousParent = (ViewGroup) myRemvoeView.getParent();
                            previousParent.removeView(myRemvoeView);
                            if (v instanceof RelativeLayout) {
                                remainPar = (RelativeLayout) v;
                                RelativeLayout.LayoutParams params =
                                        new RelativeLayout.LayoutParams(
                                                myRemvoeView.getMeasuredWidth(),
                                                myRemvoeView.getMeasuredHeight());

                                // Keep the view inside the right edge of the drop target
                                int xMeasurement = (int) event.getX() - myRemvoeView.getMeasuredWidth() / 2;
                                int yMeasurement = (int) event.getY() - myRemvoeView.getMeasuredHeight() / 2;

                                // Only the right edge is clamped. A drop near the left or top edge
                                // can still give a negative margin. With a 500 px target and a 100
                                // px view, a drop at x 480 gives a right edge of 530, so
                                // leftMargin becomes 400.
                                int newXCoordinate = xMeasurement + myRemvoeView.getMeasuredWidth();

                                if (newXCoordinate > v.getMeasuredWidth()) {
                                    params.leftMargin = v.getMeasuredWidth() - myRemvoeView.getMeasuredWidth();
                                } else {
                                    params.leftMargin =
                                            (int) event.getX() - myRemvoeView.getMeasuredWidth() / 2;
                                }
                                params.topMargin =
                                        (int) event.getY() - myRemvoeView.getMeasuredHeight() / 2;
                                myRemvoeView.setLayoutParams(params);
                                remainPar.addView(myRemvoeView);
                            } else if (v instanceof LinearLayout) {
                                remainPar = (LinearLayout) v;
                                LinearLayout.LayoutParams params =
                                        new LinearLayout.LayoutParams(
                                                myRemvoeView.getMeasuredWidth(),
                                                myRemvoeView.getMeasuredHeight());
                                // In a LinearLayout, the margins come from XActualPosGlobal and
                                // YActualPosGlobal, not from the drop point.
                                params.leftMargin = (int) XActualPosGlobal;
                                params.topMargin = (int) YActualPosGlobal;
                                myRemvoeView.setLayoutParams(params);
                                remainPar.addView(myRemvoeView);
                            }

                            myRemvoeView.setVisibility(View.VISIBLE);
                            return (true);
                        }
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    // A false result means no listener handled a drop. Every listening view
                    // receives this event. Tray views restore the dragged child and its marker,
                    // and other views show hotspotView again.
                    if (!event.getResult()) {
                        if (v instanceof LinearLayout) {
                            try {

                                Timber.e("Drag Event", "ACTION_DRAG_ENDED");
                                ((View) event.getLocalState()).setVisibility(View.VISIBLE);

                                HotspotTextMarker mmtextview =
                                        (HotspotTextMarker) ((View) event.getLocalState()).getParent();

                                if (TypeQuestionHotSpot != 8)
                                    mmtextview.setEnabled(true);

                                if (TypeQuestionHotSpot == 6 ||
                                        TypeQuestionHotSpot == 7 ||
                                        TypeQuestionHotSpot == 8) {
                                    mmtextview.getDescriptionForDraggingView(hotSpotBaseModel.mySpriteImageWidth,
                                            hotSpotBaseModel.mySpriteImageHeight, hotSpotBaseModel.nFontSize, hotSpotBaseModel.nBackAlpha)
                                            .setOnTouchListener(new MyTouchListener());
                                } else {
                                    mmtextview.getNumberViewForDragging().setOnTouchListener(new MyTouchListener());
                                }

                                // The contains check keeps a marker from being listed twice when
                                // several tray views handle the same ended drag.
                                if (!textViewsNew.contains(mmtextview)) {
                                    textViewsNew.add(mmtextview);
                                }

                            } catch (Exception e) {
                                Log.e("onDrag: ", e.toString());
                            }
                        } else {
                            hotspotView.setVisibility(View.VISIBLE);
                        }
                    }
            }
            // Every event returns true, including ACTION_DRAG_STARTED. A listener that returns
            // false from the start event gets no further events for that drag, so this is what
            // keeps the drops and the ACTION_DRAG_ENDED cleanup arriving.
            return true;
        }
    }

    /**
     * Only the pre-execute step is here. It shows the loader on the UI thread and picks the sprite
     * size and text size from the screen diagonal.
     */
    public class GetHotSpotImageTask extends AsyncTask<Void, Void, Void> {

        public Bitmap hotSpotDownload = null;
        public int numberofSprites = 0;
        public String imagePath = "";
        public JSONArray oAGrid;

        @Override
        public void onPreExecute() {
            Ut.showLoader(QuestionWrapper.this);
            DisplayMetrics myDisplaymetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(myDisplaymetrics);

            // Screen diagonal in inches. The pixel count divided by the float dpi is a float
            // division. For example, 1080 px at 400 dpi is 2.7 in and 1920 px at 400 dpi is 4.8
            // in, so the diagonal is sqrt(7.29 + 23.04), about 5.5 in, which falls in the first
            // tier.
            double x = Math.pow(myDisplaymetrics.widthPixels / myDisplaymetrics.xdpi, 2);
            double y = Math.pow(myDisplaymetrics.heightPixels / myDisplaymetrics.ydpi, 2);

            double screenInches = Math.sqrt(x + y);

            float density = getResources().getDisplayMetrics().density;
            // Exactly 8.9 inches falls in the middle tier. Every tier ends with the sprite size
            // taken from the dimension resources in pixels, truncated to int. The tiers differ
            // only in spriteTextSize, which stays 7 below 6.9 inches and becomes 8 from 6.9 up.
            if (screenInches < 6.9) {
                myCustomSizeW = (int) getResources().getDimension(R.dimen.sprite_image_width_size);

                myCustomSizeH = (int) getResources().getDimension(R.dimen.sprite_image_height_size);
            } else if (screenInches >= 6.9 && screenInches <= 8.9) {
                myCustomSizeW = 100;
                myCustomSizeH = 100;
                myCustomSizeW = (int) getResources().getDimension(R.dimen.sprite_image_width_size);

                myCustomSizeH = (int) getResources().getDimension(R.dimen.sprite_image_height_size);
                spriteTextSize = 8;
            } else if (screenInches >= 8.9) {
                myCustomSizeW = 120;
                myCustomSizeH = 120;
                myCustomSizeW = (int) getResources().getDimension(R.dimen.sprite_image_width_size);

                myCustomSizeH = (int) getResources().getDimension(R.dimen.sprite_image_height_size);
                spriteTextSize = 8;
            }


        }

    }
}
