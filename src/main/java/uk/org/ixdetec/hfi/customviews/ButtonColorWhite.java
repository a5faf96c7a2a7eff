/*
 * A ButtonIxdeTec with the white selector background and dark grey text, the same drawable
 * BoxButton uses when its index 2 attribute is not 1.
 */
package uk.org.ixdetec.hfi.customviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import uk.org.ixdetec.hfi.R;

public class ButtonColorWhite extends ButtonIxdeTec {


    public ButtonColorWhite(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        customizeButton();

    }

    public ButtonColorWhite(Context context, AttributeSet attrs) {
        super(context, attrs);
        customizeButton();
    }

    /**
     * Applied after initButton, so the padding and text size set there stay in effect.
     */
    private void customizeButton() {

        setBackgroundResource(R.drawable.custom_white_btn_selecters);
        setTextColor(Color.parseColor("#4c4c4c"));
    }

}
