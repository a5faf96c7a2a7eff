/*
 * A clickable LinearLayout that inflates button_hide_signs with a selector background and sets its
 * tv_hidesign label from an XML attribute.
 */
package uk.org.ixdetec.hfi.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.org.ixdetec.hfi.R;

public class ButtonHideSigns extends LinearLayout {

	public ButtonHideSigns(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initButton(context, attrs);
	}

	public ButtonHideSigns(Context context, AttributeSet attrs) {
		super(context, attrs);
		initButton(context, attrs);
	}

	public final void initButton(Context context, AttributeSet attrs) {
		this.setClickable(true);
		inflate(context, R.layout.button_hide_signs, this);
		setBackgroundResource(R.drawable.review_technique_selectors);

		// Inflation must happen first so that tv_hidesign exists; with null attributes the label
		// keeps the text defined in the layout.
		if (attrs != null) {
			TypedArray a = context
					.getTheme()
					.obtainStyledAttributes(attrs, R.styleable.ButtonHideSigns, 0		, 0);

			try {
				// Index 0 of the ButtonHideSigns styleable holds the label text, and the finally
				// block recycles the array even if setText throws.
				TextView tv_hideSignText = (TextView) findViewById(R.id.tv_hidesign);
				tv_hideSignText.setText(a
						.getString(0));
			} finally {
				a.recycle();
			}
		}

	}
}
