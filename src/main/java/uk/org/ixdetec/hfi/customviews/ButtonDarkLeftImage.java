/*
 * A clickable LinearLayout that inflates button_dark_left_image into itself and uses a selector
 * background, so the whole container acts as one button.
 */
package uk.org.ixdetec.hfi.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import uk.org.ixdetec.hfi.R;

public class ButtonDarkLeftImage extends LinearLayout {

	public ButtonDarkLeftImage(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs,defStyle);
		// Making the container clickable lets it enter the pressed state, which the selector
		// background needs in order to change appearance.
		this.setClickable(true);
		inflate(context, R.layout.button_dark_left_image, this);
		setBackgroundResource(R.drawable.review_technique_selectors);
	}

	public ButtonDarkLeftImage(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setClickable(true);
		inflate(context, R.layout.button_dark_left_image, this);
		setBackgroundResource(R.drawable.review_technique_selectors);
	}
}
