/*
 * A ButtonIxdeTec restyled with the dark selector background and light text.
 */
package uk.org.ixdetec.hfi.customviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import uk.org.ixdetec.hfi.R;

public class ButtonColorDark extends ButtonIxdeTec {


    public ButtonColorDark(Context context) {
        super(context);
        customizeButton();

    }

    public ButtonColorDark(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        customizeButton();

    }

    public ButtonColorDark(Context context, AttributeSet attrs) {
        super(context, attrs);
        customizeButton();
    }

    /**
     * Called after the super constructor, so it keeps the typeface, padding and text size from
     * initButton; with the one-argument constructor the attributes are null, so initButton sets no
     * text size.
     */
    private void customizeButton() {

        setBackgroundResource(R.drawable.dark_btn_selectors);
        setTextColor(Color.parseColor("#f1f1f1"));
    }

}
