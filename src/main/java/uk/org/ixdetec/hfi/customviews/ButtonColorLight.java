/*
 * A ButtonIxdeTec with the layout_selectors background, the drawable the box buttons use when
 * their index 2 attribute is 1, and dark grey text.
 */
package uk.org.ixdetec.hfi.customviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import uk.org.ixdetec.hfi.R;

public class ButtonColorLight extends ButtonIxdeTec {


    public ButtonColorLight(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        customizeButton();

    }

    public ButtonColorLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        customizeButton();
    }

    /**
     * Overrides the background once the superclass constructor finishes; the text colour is fixed
     * here, not read from attributes.
     */
    private void customizeButton() {

        setBackgroundResource(R.drawable.layout_selectors);
        setTextColor(Color.parseColor("#4c4c4c"));
    }

}
