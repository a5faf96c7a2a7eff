/*
 * Clickable LinearLayout that inflates button_show_signs into itself and gives itself the
 * review_technique_selectors background. It copies the first ButtonShowSigns attribute into the
 * tv_showsign label.
 */
package uk.org.ixdetec.hfi.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.org.ixdetec.hfi.R;

public class ButtonShowSigns extends LinearLayout {

    public ButtonShowSigns(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initButton(context, attrs);
    }

    public ButtonShowSigns(Context context, AttributeSet attrs) {
        super(context, attrs);
        initButton(context, attrs);
    }

    public final void initButton(Context context, AttributeSet attrs) {

        // A plain LinearLayout is not clickable by default, so this is what lets its selector
        // background react to presses.
        setClickable(true);

        View.inflate(context, R.layout.button_show_signs, this);

        setBackgroundResource(R.drawable.review_technique_selectors);

        if (attrs != null) {
            // Index 0 of the styleable holds the label text; if it is unset, getString returns
            // null and the label shows no text.
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ButtonShowSigns, 0, 0);
            try {
                ((TextView) findViewById(R.id.tv_showsign)).setText(a.getString(0));
            } finally {
                a.recycle();
            }
        }
    }

}
