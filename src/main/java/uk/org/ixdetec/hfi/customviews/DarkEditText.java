package uk.org.ixdetec.hfi.customviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import uk.org.ixdetec.hfi.R;

/**
 * Custom Edit Text for transparent with dark background.
 *
 */
public class DarkEditText extends EditTextIxdeTec {

    public DarkEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        customizeButton();
    }

    public DarkEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        customizeButton();
    }

    /**
     * Runs after EditTextIxdeTec setup. The 10-pixel left padding replaces padding_medium on
     * all sides and leaves no top, right or bottom padding.
     */
    private void customizeButton() {
        setBackgroundResource(R.drawable.edit_text_dark);
        setTextColor(Color.parseColor("#4c4c4c"));
        setPadding(10, 0, 0, 0);
    }
}
