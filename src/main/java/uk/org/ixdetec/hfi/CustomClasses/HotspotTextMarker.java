/*
 * Builds a hotspot marker view made of a numbered circle and a description box, inflated from
 * R.layout.hotspot_cell_text into this RelativeLayout. Callers pick which child to use through the
 * getter methods, several of which hide the other child as a side effect. They recolour the
 * children to show correct (green), wrong (red), default (blue) or disabled states, and rearrange
 * the two children with fresh LayoutParams so the text sits on a chosen side of the circle. The
 * font sizes are static and shared by every instance, and each constructor call rewrites them from
 * the device's screen size. Centre points come from measured sizes, so they are only meaningful
 * after a measure pass.
 */
package uk.org.ixdetec.hfi.CustomClasses;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;

public class HotspotTextMarker extends RelativeLayout {
    public Context context;
    public TextView textNumber;
    public TextView textDescription;
    /**
     * Circle side length in pixels, read from the dimension resource; it sets the circle's
     * LayoutParams and the margins that let the text box sit half under the circle.
     */
    public int sizeCircle = (int) getResources().getDimension(R.dimen.circleSize);
    /**
     * These sizes are static, so each new marker overwrites them for all markers, including ones
     * already shown that call SetTextSizex later.
     */
    public static int SIZE_SMALL_FONT = 7;
    public static int SIZE_MEDIUM_FONT = 9;
    public static int SIZE_LARGE_FONT = 13;
    public static int SIZE_EXTRA_LARGE_FONT = 17;
    public static int SIZE_DEFAULT_FONT = 6;

    /**
     * Font sizes are chosen before the layout is inflated, then the two child views are looked up
     * from the inflated layout.
     */
    public HotspotTextMarker(Context context) {
        super(context);
        this.context = context;
        double screenSize = Ut.getScreenSize(context);
        setTextSizeAccordingToDevice(screenSize);

        inflate(context, R.layout.hotspot_cell_text, this);
        textNumber = (TextView) findViewById(R.id.numberTxt);
        textDescription = (TextView) findViewById(R.id.descTxt);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }


    /**
     * If setting the text throws, the trace is printed and the description is set to an empty
     * string instead.
     */
    public void SetDescription(String text) {
        try {
            textDescription.setText(text);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            textDescription.setText("");
        }
    }

    /**
     * Maps a size code to the shared font sizes: 0 small, 1 medium, 2 large, 3 extra large, any
     * other code the default size. TextView.setTextSize treats the value as scaled pixels, so on a
     * small screen code 1 gives 9sp and on a larger one 11sp.
     */
    public void SetTextSizex(int size) {
        try {
            switch (size) {
                case 0:
                    textDescription.setTextSize(SIZE_SMALL_FONT);
                    break;
                case 1:
                    textDescription.setTextSize(SIZE_MEDIUM_FONT);
                    break;
                case 2:
                    textDescription.setTextSize(SIZE_LARGE_FONT);
                    break;
                case 3:
                    textDescription.setTextSize(SIZE_EXTRA_LARGE_FONT);
                    break;
                default:
                    textDescription.setTextSize(SIZE_DEFAULT_FONT);
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Changes the alpha of the description's current background drawable, in the Drawable range 0
     * (transparent) to 255 (opaque).
     */
    public void setbackgroundAlpha(int alpha) {
        textDescription.getBackground().setAlpha(alpha);
    }

    /**
     * Returns null when reading the text throws, so callers must handle a null result as well as
     * an empty string.
     */
    public String getDescription() {
        try {
            return textDescription.getText().toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setCorrect() {
        textDescription.setBackgroundColor(getResources().getColor(R.color.green));
        textNumber.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_normal));
    }

    public void setWrong() {
        textDescription.setBackgroundColor(getResources().getColor(R.color.red));
        textNumber.setBackground(Ut.getDrawable(context, R.drawable.red_normal));
    }

    public void setDefault() {
        textDescription.setBackgroundColor(getResources().getColor(R.color.blue));
        textNumber.setBackground(getResources().getDrawable(R.drawable.blue_normal));
    }

    /**
     * Hides the description as a side effect, so the marker shows only the circle afterwards.
     */
    public TextView getNumberView() {
        textDescription.setVisibility(View.GONE);
        return textNumber;
    }

    /**
     * Hides the number circle as a side effect, so the marker shows only the description
     * afterwards.
     */
    public TextView getDescriptionView() {
        textNumber.setVisibility(View.GONE);
        return textDescription;
    }

    /**
     * Hides the circle and fixes the description box to exactly sizeOfTextBox by sizeOfText
     * pixels: minimum and maximum are both set to the same values, so the text cannot grow the
     * box. Size and alpha go through SetTextSizex and setbackgroundAlpha.
     */
    public TextView setDynamicDescriptionView(int sizeOfTextBox, int sizeOfText, int size, int alpha) {
        textNumber.setVisibility(View.GONE);
        LayoutParams params = new LayoutParams(sizeOfTextBox,sizeOfText);
        params.setMargins(0, 0, 0, 0);
        SetTextSizex(size);
        setbackgroundAlpha(alpha);
        textDescription.setMinWidth(sizeOfTextBox);
        textDescription.setMinHeight(sizeOfText);
        textDescription.setMaxWidth(sizeOfTextBox);
        textDescription.setMaxHeight(sizeOfText);
        // In RelativeLayout a subject of 0 leaves these alignment rules unset on the new params.
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
        params.addRule(RelativeLayout.ALIGN_PARENT_START, 0);
        textDescription.setLayoutParams(params);
        return textDescription;
    }

    /**
     * Width match_parent (-1) and height wrap_content (-2), with a floor of 80 by 30 pixels; the
     * circle's visibility is left unchanged.
     */
    public TextView getDescriptionForDraggingView() {
        LayoutParams params = new LayoutParams(-1, -2); //-2 -> wrap_content -1 -> match parent
        params.setMargins(0, 0, 0, 0);
        textDescription.setMinWidth(80);
        textDescription.setMinHeight(30);
        textDescription.setLayoutParams(params);
        return textDescription;
    }

    /**
     * Same sizing as setDynamicDescriptionView, except the number circle's visibility is left as
     * it is.
     */
    public TextView getDescriptionForDraggingView(int sizeOfTextBox, int sizeOfText, int size, int alpha) {
        LayoutParams params = new LayoutParams(sizeOfTextBox,sizeOfText);
        params.setMargins(0, 0, 0, 0);
        SetTextSizex(size);
        setbackgroundAlpha(alpha);
        textDescription.setMinWidth(sizeOfTextBox);
        textDescription.setMinHeight(sizeOfText);
        textDescription.setMaxWidth(sizeOfTextBox);
        textDescription.setMaxHeight(sizeOfText);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
        params.addRule(RelativeLayout.ALIGN_PARENT_START, 0);
        textDescription.setLayoutParams(params);
        return textDescription;
    }

    /**
     * Wraps both dimensions, with the same 80 by 30 pixel minimum as the dragging layout.
     */
    public TextView getDescriptionWrapAllText() {
        LayoutParams params = new LayoutParams(-2, -2); //-2 -> wrap_content -1 -> match parent
        params.setMargins(0, 0, 0, 0);
        textDescription.setMinWidth(80);
        textDescription.setMinHeight(30);
        // Measuring at exactly 250 pixels wide with unspecified height makes getDescriptionWidth
        // and getDescriptionHeight return real values before any layout pass; the height grows
        // with the number of wrapped lines.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textDescription.measure(widthMeasureSpec, heightMeasureSpec);
        textDescription.setLayoutParams(params);
        return textDescription;
    }

    /**
     * Unlike getNumberView, the description's visibility is not touched.
     */
    public TextView getNumberViewForDragging() {
        return textNumber;
    }

    public void setNumberCorrect() {
        textNumber.setBackground(Ut.getDrawable(context, R.drawable.green_normal));
    }

    public void setNumberWrong() {
        textNumber.setBackground(Ut.getDrawable(context, R.drawable.red_normal));
    }

    public void setDescriptionCorrect() {
        textDescription.setBackgroundColor(getResources().getColor(R.color.green));
    }

    /**
     * Colours the whole marker, not a child; the 10 pixel padding makes that colour show as a
     * frame around the children.
     */
    public void setDescriptionImageCorrect() {
        setBackgroundColor(getResources().getColor(R.color.green));
        setPadding(10, 10, 10, 10);
    }

    public void setDescriptionWrong() {
        textDescription.setBackgroundColor(getResources().getColor(R.color.red));
    }

    public void setDescriptionImageWrong() {
        setBackgroundColor(getResources().getColor(R.color.red));
        setPadding(10, 10, 10, 10);
    }

    public void setNumberDefault() {
        textNumber.setBackground(Ut.getDrawable(context, R.drawable.blue_normal));
    }

    public void setDescritionDefault() {
        textDescription.setBackgroundColor(getResources().getColor(R.color.blue));
    }

    /**
     * A colour of 0 is fully transparent; the padding added by the image correct or wrong methods
     * stays in place.
     */
    public void setDescritionImageDefault() {
        setBackgroundColor(0);
    }

    /**
     * Measured sizes stay 0 until the view has been measured, so the width and height getters and
     * the point getters report 0-based values before that.
     */
    public int getCircleWidth() {
        return textNumber.getMeasuredWidth();
    }

    public int getCircleHeight() {
        return textNumber.getMeasuredHeight();
    }

    /**
     * Gives the description a green fill with 5 pixel rounded corners and a 1 pixel white outline.
     */
    public void setDescriptionCorrectSetRightPos(int nLeft, int nTop, int nRight, int nBottom) {
        GradientDrawable border = new GradientDrawable();
        border.setColor(getResources().getColor(R.color.green));
        border.setCornerRadius(5);
        border.setStroke(1, Color.parseColor("#ffffff"));
        textDescription.setBackgroundDrawable(border);
    }

    /**
     * Applies the same rounded green outline to the whole marker, with 10 pixel padding so it
     * frames the children.
     */
    public void setImageCorrectSetRightPos(int nLeft, int nTop, int nRight, int nBottom) {
        GradientDrawable border = new GradientDrawable();
        border.setColor(getResources().getColor(R.color.green));
        border.setCornerRadius(5);
        border.setStroke(1, Color.parseColor("#ffffff"));
        setPadding(10, 10, 10, 10);
        setBackgroundDrawable(border);
        // Makes the description's own background fully opaque in case an earlier alpha call faded
        // it.
        textDescription.getBackground().setAlpha(255);
    }

    public void setNumberCorrectSetRightPos() {
        textNumber.setBackground(Ut.getDrawable(context, R.drawable.green_normal));
    }

    public void setCorrectSetRightPos() {
        textDescription.setBackgroundColor(getResources().getColor(R.color.green));
        textNumber.setBackground(Ut.getDrawable(context, R.drawable.green_normal));
    }

    /**
     * Enabling restores the blue default colours.
     */
    @Override
    public void setEnabled(boolean enable) {
        super.setEnabled(enable);
        if (enable) {

            textDescription.setBackgroundColor(getResources().getColor(R.color.blue));

            textNumber.setBackground(Ut.getDrawable(context,R.drawable.blue_normal));
        } else {
            // Disabled state uses a translucent ARGB colour for the description and a disabled
            // circle drawable.
            textDescription.setBackgroundColor(Color.parseColor("#402891bd"));
            textNumber.setBackground(Ut.getDrawable(context,R.drawable.blue_disable));
            // Touch listeners are removed here but not restored when the marker is enabled again,
            // so callers must set them again.
            textNumber.setOnTouchListener(null);
            textDescription.setOnTouchListener(null);
        }
    }

    /**
     * Centre of the circle in this layout's coordinates: the half size uses integer division
     * before being added to the float position. With getX 10.0 and a measured width of 41, sideX
     * is 10 + 20 = 30.
     */
    public Point getCirclePoints() {
        int sideX = (int) (textNumber.getX() + getCircleWidth() / 2);
        int sideY = (int) (textNumber.getY() + getCircleHeight() / 2);

        return new Point(sideX, sideY);
    }

    public Point getDescriptionPoints() {
        int sideX = (int) (textDescription.getX() + getDescriptionWidth() / 2);
        int sideY = (int) (textDescription.getY() + getDescriptionHeight() / 2);
        return new Point(sideX, sideY);
    }

    public int getDescriptionWidth() {
        return textDescription.getMeasuredWidth();
    }

    public int getDescriptionHeight() {
        return textDescription.getMeasuredHeight();
    }

    /**
     * Computes the same centre as getDescriptionPoints.
     */
    public Point getRectanglePoints() {
        int sideX = (int) (textDescription.getX() + getDescriptionWidth() / 2);
        int sideY = (int) (textDescription.getY() + getDescriptionHeight() / 2);
        return new Point(sideX, sideY);
    }

    /**
     * Each call replaces both children's LayoutParams, so rules from an earlier positioning call
     * do not carry over. The description gets the given width, and its right margin of half the
     * circle reserves room for the circle, which is pinned to the right and centred vertically.
     */
    public void setTextToLeftWhileMarkerMoving(int width) {
        LayoutParams params = new LayoutParams(width, -2);
        params.setMargins(0, 0, sizeCircle / 2, 0);
        textDescription.setMinHeight(sizeCircle);
        textDescription.setLayoutParams(params);
        params = new LayoutParams(sizeCircle, sizeCircle);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        textNumber.setLayoutParams(params);
    }


    public void setTextToRightWhileMarkerMoving(int width) {
        LayoutParams params = new LayoutParams(-1, -2);
        params.setMargins(sizeCircle / 2, 0, 0, 0);
        // While moving, the minimum height is the circle size rather than the 100 pixels used by
        // the static positions.
        textDescription.setMinHeight(sizeCircle);
        textDescription.setLayoutParams(params);
        params = new LayoutParams(sizeCircle, sizeCircle);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        textNumber.setLayoutParams(params);
    }

    /**
     * The description fills the width minus half a circle on the right; the circle is pinned
     * right, so its left half overlaps the text's right end. With sizeCircle 40 the margin is 20
     * and the circle covers the last 20 pixels of the text box.
     */
    public void setTextToLeft() {
        LayoutParams params = new LayoutParams(-1, -2);
        params.setMargins(0, 0, sizeCircle / 2, 0);
        textDescription.setMinHeight(100);
        textDescription.setLayoutParams(params);
        params = new LayoutParams(sizeCircle, sizeCircle);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        textNumber.setLayoutParams(params);
    }

    public void setTextToRight() {
        LayoutParams params = new LayoutParams(-1, -2);
        params.setMargins(sizeCircle / 2, 0, 0, 0);
        textDescription.setMinHeight(100);
        textDescription.setLayoutParams(params);
        params = new LayoutParams(sizeCircle, sizeCircle);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        textNumber.setLayoutParams(params);
    }

    /**
     * The bottom margin of one full circle keeps the text above the circle, which sits at the
     * bottom left, so the text reads up and to the right of it.
     */
    public void setRightTop() {
        LayoutParams params = new LayoutParams(-1, -2);
        params.setMargins(sizeCircle / 2, 0, 0, sizeCircle);
        textDescription.setMinHeight(100);
        textDescription.setLayoutParams(params);
        params = new LayoutParams(sizeCircle, sizeCircle);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        textNumber.setLayoutParams(params);
    }

    /**
     * The top margin pushes the text below the circle, which sits at the top left; no minimum
     * height is set here, so any earlier value stays.
     */
    public void setRightBottom() {
        LayoutParams params = new LayoutParams(-1, -2);
        params.setMargins(sizeCircle / 2, sizeCircle, 0, 0);
        textDescription.setLayoutParams(params);
        params = new LayoutParams(sizeCircle, sizeCircle);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        textNumber.setLayoutParams(params);
    }

    /**
     * The text sits below the circle, which is pinned to the top right.
     */
    public void setLeftBottom() {
        LayoutParams params = new LayoutParams(-1, -2);
        params.setMargins(0, sizeCircle, sizeCircle / 2, 0);
        textDescription.setMinHeight(100);
        textDescription.setLayoutParams(params);

        params = new LayoutParams(sizeCircle, sizeCircle);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        textNumber.setLayoutParams(params);
    }

    /**
     * The text sits above the circle, which is pinned to the bottom right.
     */
    public void setLefttTop() {
        LayoutParams params = new LayoutParams(-1, -2);
        params.setMargins(0, 0, sizeCircle / 2, sizeCircle);
        textDescription.setMinHeight(100);
        textDescription.setLayoutParams(params);

        params = new LayoutParams(sizeCircle, sizeCircle);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        textNumber.setLayoutParams(params);
    }

    /**
     * Limits the description to three lines and cuts overflow with an ellipsis at the end.
     */
    public void setDescriptionMaxLengthAndEllipSize() {
        textDescription.setMaxLines(3);
        textDescription.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * A value at or below 6.0 from Ut.getScreenSize keeps the smaller set; anything above it picks
     * the larger set. For example 5.5 gives a medium size of 9, and 7.0 gives 11.
     */
    public void setTextSizeAccordingToDevice(double screenSize) {
        if (screenSize <= 6.0) {
            SIZE_SMALL_FONT = 7;
            SIZE_MEDIUM_FONT = 9;
            SIZE_LARGE_FONT = 13;
            SIZE_EXTRA_LARGE_FONT = 17;
            SIZE_DEFAULT_FONT = 6;
        } else {
            SIZE_SMALL_FONT = 9;
            SIZE_MEDIUM_FONT = 11;
            SIZE_LARGE_FONT = 15;
            SIZE_EXTRA_LARGE_FONT = 19;
            SIZE_DEFAULT_FONT = 11;
        }
    }
}
