/*
 * An EditTextIxdeTec with a white box background, dark grey text and left padding.
 */
package uk.org.ixdetec.hfi.customviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import uk.org.ixdetec.hfi.R;

public class BoxEditText extends EditTextIxdeTec {


    public BoxEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        customizeButton();

    }

    public BoxEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        customizeButton();
    }

    /**
     * This runs after the superclass constructor, so it replaces any background, text colour or
     * padding set there; the left padding is 10 raw pixels, not a dimension.
     */
    public final void customizeButton() {

        setBackgroundResource(R.drawable.edit_text_white_box);
        setTextColor(Color.parseColor("#4c4c4c"));
        setPadding(10,0,0,0);
    }

}
