/*
 * ImageView whose height is computed from its measured width at a 600:400 ratio, ignoring the
 * parent's height constraint.
 */
package uk.org.ixdetec.hfi.CustomClasses;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class RatioHotspotImageView extends ImageView {
    public RatioHotspotImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioHotspotImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height follows the width at a 600:400 ratio
        int size = MeasureSpec.getSize(widthMeasureSpec);
        // Width 900 gives 900*400/600 = 600; integer division truncates, so width 1000 gives 666.
        setMeasuredDimension(size, size * 400 / 600);
    }
}
