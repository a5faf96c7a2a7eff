/*
 * A ButtonIxdeTec that chooses between two dark backgrounds based on its label.
 */
package uk.org.ixdetec.hfi.customviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import uk.org.ixdetec.hfi.R;

public class ButtonColorDarkConfirmation extends ButtonIxdeTec {


    public ButtonColorDarkConfirmation(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        customizeButton();

    }

    public ButtonColorDarkConfirmation(Context context, AttributeSet attrs) {
        super(context, attrs);
        customizeButton();
    }

    private void customizeButton() {

        // The label is checked once, at construction, after the superclass has applied the XML
        // text. Only the exact text "No" selects the no variant, and later setText calls leave the
        // background unchanged.
        if (getText().equals("No")){
            setBackgroundResource(R.drawable.dark_btn_selectors_confirmation_no);
        }else {
            setBackgroundResource(R.drawable.dark_btn_selectors_confirmation);
        }
        setTextColor(Color.parseColor("#f1f1f1"));

    }

}
