/*
 * After the ButtonIxdeTec constructor finishes, each constructor here runs one customization that
 * sets the forget_password_selecters background and a grey text colour. The button therefore looks
 * the same whether the framework builds it with or without a default style.
 */
package uk.org.ixdetec.hfi.customviews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import uk.org.ixdetec.hfi.R;

public class ButtonLightForgetPassword extends ButtonIxdeTec {

    public ButtonLightForgetPassword(Context context, AttributeSet attrs,
                                     int defStyle) {
        super(context, attrs, defStyle);
        customizeButton();
    }


    public ButtonLightForgetPassword(Context context, AttributeSet attrs) {
        super(context, attrs);
        customizeButton();
    }


    /**
     * Runs after the ButtonIxdeTec constructor, so this background and grey text override
     * whatever that constructor applied.
     */
    private void customizeButton() {
        setBackgroundResource(R.drawable.forget_password_selecters);
        setTextColor(Color.parseColor("#7c7c7c"));
    }

}
