/*
 * A ButtonIxdeTec with the no-curve dark selector background and light text.
 */
package uk.org.ixdetec.hfi.customviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import uk.org.ixdetec.hfi.R;

public class ButtonColorDarkNoCurve extends ButtonIxdeTec {


    public ButtonColorDarkNoCurve(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        customizeButton();

    }

    public ButtonColorDarkNoCurve(Context context, AttributeSet attrs) {
        super(context, attrs);
        customizeButton();
    }

    /**
     * Runs after ButtonIxdeTec.initButton, so this background replaces any default while the
     * typeface, padding and text size set there are kept.
     */
    private void customizeButton() {

        setBackgroundResource(R.drawable.dark_btn_selectors_no_curve);
        setTextColor(Color.parseColor("#f1f1f1"));
    }

}
