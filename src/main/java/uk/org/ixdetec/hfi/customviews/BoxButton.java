/*
 * A clickable LinearLayout box button that inflates custom_box_button, sets its icon, label and
 * background from XML attributes, and measures itself as a 3.5 wide by 3 high rectangle.
 * initButton runs from both constructors, caches the child views and sets isWidthConstant.
 * onMeasure reads that flag and maxWidth, which comes from the boxButton_width dimension, to pick
 * the side it keeps.
 */
package uk.org.ixdetec.hfi.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import timber.log.Timber;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;

public class BoxButton extends LinearLayout{

    public Context context;
    /**
     * Width cap in pixels, applied only when isWidthConstant is true; the value is the
     * boxButton_width dimension truncated to an int.
     */
    public int maxWidth = 0;
    public TextView buttonText;
    public ImageView buttonImage;
    /**
     * True means the width is capped and drives the height; false means the rectangle is fitted
     * within both offered sizes. It remains true when the attributes are null or index 0 is
     * absent.
     */
    public boolean isWidthConstant = true;
    public View view;

    public BoxButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initButton(context, attrs);
    }

    public BoxButton(Context context, AttributeSet attrs,
                      int defStyle) {
        super(context, attrs, defStyle);
        this.initButton(context, attrs);
    }

    public final void initButton(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with attach set to true makes view equal to this layout, so the lookups that
        // follow find the children just added.
        view = inflater.inflate(R.layout.custom_box_button, this, true);
        buttonText = (TextView) view.findViewById(R.id.tv_button_text);
        buttonImage = (ImageView) view.findViewById(R.id.iv_button_image);
        buttonText.setTypeface(Constants.appTypeface);
        maxWidth = (int) context.getResources().getDimension(R.dimen.boxButton_width);

        this.setClickable(true);

        this.context = context;
        if (attrs != null) {
            TypedArray a = context
                    .getTheme()
                    .obtainStyledAttributes(attrs, R.styleable.BoxButton, 0, 0);

            try {
                // The attributes are read by index: 1 is the icon, 3 the label, 0 the width mode
                // with a default of 1, and 2 the background choice.
                buttonImage.setImageResource(a.getResourceId(1, -1));
                buttonImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                buttonText.setText(a.getString(3));
                if (a.getInteger(0, 1) == 1){
                    isWidthConstant = true;
                }else{
                    isWidthConstant = false;
                }
                // A value of 1 gives the layout_selectors background; every other value, including
                // the -1 default when the attribute is absent, gives custom_white_btn_selecters.
                if (a.getInteger(2, -1) == 1) {
                    view.findViewById(R.id.ll_beacon).setBackgroundResource(R.drawable.layout_selectors);
                } else {
                    view.findViewById(R.id.ll_beacon).setBackgroundResource(R.drawable.custom_white_btn_selecters);
                }
            } finally {
                // The TypedArray is released here whether or not the reads above succeed.
                a.recycle();
            }
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Timber.e("Width: " + MeasureSpec.getSize(widthMeasureSpec),
                "Height: " + MeasureSpec.getSize(heightMeasureSpec));

        // Only the size parts of the specs are used, whatever their modes.
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);

        if (isWidthConstant){
            if (width > maxWidth)
                width = maxWidth;

            // For example, width 350, after capping at maxWidth, gives a height of 350 / 3.5 * 3 =
            // 300.
            int rectangularHeight = (int)((double)width / (double)3.5 * (double)3);
            // If 300 exceeds an offered height of 240, the width is rebuilt from the height
            // instead: 240 / 3 = 80, times 3.5 = 280, and the height spec is forwarded as it came.
            if (rectangularHeight > height){
                rectangularHeight = height;
                rectangularHeight = rectangularHeight / 3;
                rectangularHeight = (int)((double)rectangularHeight * (double)3.5);

                super.onMeasure(
                        MeasureSpec.makeMeasureSpec(rectangularHeight, MeasureSpec.EXACTLY),
                        heightMeasureSpec);
            }else{
                super.onMeasure(
                        MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(rectangularHeight, MeasureSpec.EXACTLY));
            }
        }
        else {
             // The height is divided by 3 before the multiplication, so the result is truncated
             // first: height 301 gives 100 * 3.5 = 350.
             int rectangularWidth = (int) ((double) (height / 3) * (double) 3.5);
             int rectangularHeight = (int) ((double) width / (double) 3.5 * (double) 3);
            // The side that would overflow is derived from the other: with an offered width of 280
            // and a derived width of 350, the height becomes 240.
            if (rectangularWidth > width) {
                super.onMeasure(
                        MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(rectangularHeight, MeasureSpec.EXACTLY));
            } else {
                super.onMeasure(
                        MeasureSpec.makeMeasureSpec(rectangularWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
    }


    /**
     * This setter and setImageResource update the cached children directly and need initButton to
     * have run, which every constructor ensures.
     */
    public void setText(String text){
        buttonText.setText(text);
    }

    public void setImageResource(int res){
        buttonImage.setImageResource(res);
    }
}
