/*
 * Image view that covers its area with black at alpha 0x80 and registers itself as its own click
 * listener. On the first tap it sets itself GONE, so it stops drawing and takes no layout space.
 */
package uk.org.ixdetec.hfi.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class CalibrationImageView extends ImageView implements View.OnClickListener {

    public CalibrationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initImageView();
    }

    public CalibrationImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initImageView();
    }

    public final void initImageView() {
        setOnClickListener(this);
        setBackgroundColor(Color.parseColor("#80000000"));
    }

    @Override
    public void onClick(View v) {
        setVisibility(GONE);
    }
}
