/*
 * ImageView whose width is computed from its measured height at a 3:4 ratio; the parent's width
 * constraint is not used.
 */
package uk.org.ixdetec.hfi.CustomClasses;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class RatioImageView extends ImageView {
    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the height at a 3:4 ratio
        int size = MeasureSpec.getSize(heightMeasureSpec);
        // Height 800 gives width 600; height 1001 gives 3003/4 = 750 after truncation.
        setMeasuredDimension(size * 3 / 4, size);
    }
}
