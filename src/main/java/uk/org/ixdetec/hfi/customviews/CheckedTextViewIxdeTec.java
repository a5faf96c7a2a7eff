/*
 * CheckedTextView whose two XML constructors both apply Constants.appTypeface, so the app font is
 * set whenever the view is inflated from a layout. No other styling is changed.
 */
package uk.org.ixdetec.hfi.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

import uk.org.ixdetec.hfi.Utils.Constants;

@SuppressLint("AppCompatCustomView")
public class CheckedTextViewIxdeTec extends CheckedTextView {

	public CheckedTextViewIxdeTec(Context context, AttributeSet attrs) {
		super(context, attrs);
		initCheckedTextView(context);
	}
	
	public CheckedTextViewIxdeTec(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initCheckedTextView(context);
	}
	
	public final void initCheckedTextView(Context context) {
		setTypeface(Constants.appTypeface);
	}

}
