/*
 * RelativeLayout whose height is computed from its width at a 600:400 ratio; the parent's height
 * constraint is not used.
 */
package uk.org.ixdetec.hfi.CustomClasses;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RatioHotspotRelativeView extends RelativeLayout {
    public RatioHotspotRelativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioHotspotRelativeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height follows the width at a 600:400 ratio
        int size = MeasureSpec.getSize(widthMeasureSpec);

        // Width 720 gives 720*400/600 = 480, with any fraction truncated.
        setMeasuredDimension(size, size * 400 / 600);
    }
}
