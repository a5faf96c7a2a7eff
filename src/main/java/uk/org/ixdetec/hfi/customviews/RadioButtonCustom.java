/*
 * A RadioButton styled entirely in code, with the app typeface, a custom button drawable, padding,
 * text size and text colour taken from resources; every constructor applies the same styling.
 */
package uk.org.ixdetec.hfi.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RadioButton;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;

@SuppressLint("AppCompatCustomView")
public class RadioButtonCustom extends RadioButton {

    public RadioButtonCustom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        customizeButton(context);
    }

    public RadioButtonCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        customizeButton(context);
    }

    public RadioButtonCustom(Context context) {
        super(context);
        customizeButton(context);
    }

    public final void customizeButton(Context context) {
        // The same padding_medium value is used on all four sides.
        int padding = (int) getResources().getDimensionPixelOffset(R.dimen.padding_medium);
        setTypeface(Constants.appTypeface);
        setClickable(true);
        setButtonDrawable(R.drawable.radio_btn_selectors);
        setPadding(padding, padding, padding, padding);
        // getDimension already returns scaled pixels, so passing COMPLEX_UNIT_PX keeps the size
        // from being scaled a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_selection));
        setTextColor(getResources().getColor(R.color.text_color_dark));
    }
}
