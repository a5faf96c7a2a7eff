/*
 * CheckBox with the app's look: every constructor calls customizeButton. That method applies the
 * app typeface, the checkbox_selectors drawable, padding_medium on all four sides, the
 * font_size_selection size and the dark text colour.
 */
package uk.org.ixdetec.hfi.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.CheckBox;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;

@SuppressLint("AppCompatCustomView")
public class CheckBoxCustom extends CheckBox {

	public CheckBoxCustom(Context context) {
		super(context);
		customizeButton(context);
	}
	
	public CheckBoxCustom(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		customizeButton(context);
	}
	
	public CheckBoxCustom(Context context, AttributeSet attrs) {
		super(context, attrs);
		customizeButton(context);
	}

	
	public final void customizeButton(Context context) {
		int padding = getResources().getDimensionPixelOffset(R.dimen.padding_medium);
		
		setTypeface(Constants.appTypeface);
		setClickable(true);
		setButtonDrawable(R.drawable.checkbox_selectors);
		setPadding(padding, padding, padding, padding);
		// The dimension is already in pixels, so COMPLEX_UNIT_PX stops setTextSize from treating
		// it as sp and scaling it again.
		setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_selection));
		setTextColor(getResources().getColor(R.color.text_color_dark));
		
	}
}
