/*
 * Grid that, when its height is wrap_content, measures itself at the full height of all its rows
 * instead of scrolling inside a limited height.
 */
package uk.org.ixdetec.hfi.IntegratedSystem;

import android.content.Context;
import android.util.AttributeSet;

public class GridView  extends android.widget.GridView {
    public GridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 fits the size bits of a MeasureSpec, whose top two bits hold the
        // mode.
        if (getLayoutParams().height == LayoutParams.WRAP_CONTENT)
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
