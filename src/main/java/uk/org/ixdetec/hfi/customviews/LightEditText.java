/*
 * An EditText that, after its superclass constructor runs, applies a white background drawable, a
 * fixed text colour and a 10-pixel left padding.
 */
package uk.org.ixdetec.hfi.customviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import uk.org.ixdetec.hfi.R;

public class LightEditText extends EditTextIxdeTec {

    public LightEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        customizeButton();
    }

    public LightEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        customizeButton();
    }

    private void customizeButton() {
        setBackgroundResource(R.drawable.edit_text_white);
        setTextColor(Color.parseColor("#4c4c4c"));
        // Values are raw pixels, and the zeros replace any top, right and bottom padding that came
        // from XML or the background.
        setPadding(10,0,0,0);
    }
}
