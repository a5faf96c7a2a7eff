/*
 * Edit text on the edit_text_transparent_disabled background with dark grey text. customizeButton
 * runs after the EditTextIxdeTec setup, and its 10px left padding replaces the padding_medium that
 * setup applied on all sides.
 */
package uk.org.ixdetec.hfi.customviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import uk.org.ixdetec.hfi.R;

/**
 * Custom Edit Text for transparent with dark background.
 *
 */
public class DarkEditTextDisabled extends EditTextIxdeTec {

    public DarkEditTextDisabled(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
        customizeButton();
    }

    public DarkEditTextDisabled(Context context, AttributeSet attrs) {
        super(context, attrs);
        customizeButton();
    }

    private void customizeButton() {
        setBackgroundResource(R.drawable.edit_text_transparent_disabled);
        setTextColor(Color.parseColor("#4c4c4c"));
        setPadding(10, 0, 0, 0);
    }


}
