/*
 * Image view that, after the normal measurement, recomputes whichever of width or height is not
 * fixed exactly so that the content area keeps the drawable's aspect ratio. When both or neither
 * dimension is exact, or there is no drawable, the measurement from super.onMeasure stands
 * unchanged.
 */
package uk.org.ixdetec.hfi.HelperClass;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class StretchyImageView extends ImageView {

    public StretchyImageView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public StretchyImageView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (getDrawable() != null) {
            // These hold MeasureSpec modes, not sizes; the sizes used below come from the
            // measurement super.onMeasure has just made.
            int originalWidth = MeasureSpec.getMode(widthMeasureSpec);
            int originalHeight = MeasureSpec.getMode(heightMeasureSpec);
            int intrinsicWidth = getDrawable().getIntrinsicWidth();
            int intrinsicHeight = getDrawable().getIntrinsicHeight();

            // Drawables without a natural size report -1, so values of zero or less become 1 to
            // keep the ratio finite and nonzero.
            if (intrinsicWidth <= 0) {
                intrinsicWidth = 1;
            }
            if (intrinsicHeight <= 0) {
                intrinsicHeight = 1;
            }
            float ratio = (float) intrinsicWidth / (float) intrinsicHeight;

            boolean widthResize = originalWidth != MeasureSpec.EXACTLY;
            boolean heightResize = originalHeight != MeasureSpec.EXACTLY;

            int paddingw = getPaddingLeft() + getPaddingRight();
            int paddingh = getPaddingTop() + getPaddingBottom();

            int widthSize = getMeasuredWidth();
            int heightSize = getMeasuredHeight();

            // Only the non-exact dimension is derived from the other one using the drawable's aspect ratio
            if (widthResize && !heightResize) {
                // Example: measured height 210 with 10 vertical padding and a 400x200 drawable
                // (ratio 2) gives 200 times 2 = 400, plus the horizontal padding.
                widthSize = (int) ((float) (heightSize - paddingh) * ratio)
                        + paddingw;
                setMeasuredDimension(widthSize, heightSize);
            } else if (heightResize && !widthResize) {
                heightSize = (int) ((float) (widthSize - paddingw) / ratio)
                        + paddingh;
                setMeasuredDimension(widthSize, heightSize);
            }
        }
    }

}
