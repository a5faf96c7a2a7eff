/*
 * An ImageView that measures itself square or nearly square from the incoming measure specs. An
 * integer XML attribute, read once at construction, chooses which rule onMeasure applies.
 */
package uk.org.ixdetec.hfi.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import timber.log.Timber;

import uk.org.ixdetec.hfi.R;

@SuppressLint("AppCompatCustomView")
public class SquareImageView extends ImageView {

    /**
     * True by default; an attribute value of 1, or no attribute, keeps it true, and any other
     * value makes it false.
     */
    public boolean isWidthConstant = true;
    public Context context;

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initButton(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initButton(context, attrs);
    }

    public final void initButton(Context context, AttributeSet attrs) {
        this.context = context;
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SquareImageView, 0, 0);
            try {
                // Defaults to 1 when the attribute is absent, which keeps width-constant mode.
                int widthType = a.getInteger(0, 1);
                if (widthType == 1)
                    isWidthConstant = true;
                else
                    isWidthConstant = false;
            } finally {
                a.recycle();
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getSize ignores the spec mode, so an AT_MOST limit is treated here as an exact size.
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        Timber.e("Width: " + width, "Height: " + height);
        // In width-constant mode, a box wider than it is tall narrows the width to the height but
        // passes the height spec through unchanged: 400 by 300 gives width exactly 300. Otherwise
        // both sides become the width: 200 by 500 gives 200 by 200.
        if (isWidthConstant) {
            if (width > height)
                super.onMeasure(MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY), heightMeasureSpec);
            else
                super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY));
        } else {
            // Otherwise both sides are set exactly to the smaller size: 300 by 500 and 500 by 300
            // both give 300 by 300.
            if (height > width)
                super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY));
            else
                super.onMeasure(MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }

    }
}
