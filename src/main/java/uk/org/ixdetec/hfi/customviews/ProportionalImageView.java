/*
 * An ImageView that takes its height from the parent and sets its width to match the drawable's
 * aspect ratio.
 */
package uk.org.ixdetec.hfi.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class ProportionalImageView extends ImageView {

    public ProportionalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProportionalImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();

        if (drawable != null) {
            int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
            // For example, a height of 300 with a 200 by 100 drawable gives 300 * 200 / 100 = 600;
            // integer division truncates, and the width spec is ignored.
            int width = heightSize * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
            setMeasuredDimension(width, heightSize);
        } else {
            // With no drawable set, normal ImageView measuring applies.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
