package uk.org.ixdetec.hfi.customviews;

import android.content.Context;
import android.util.AttributeSet;

import uk.org.ixdetec.hfi.R;

public class ButtonBlueColorDark extends ButtonIxdeTec {


    public ButtonBlueColorDark(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        customizeButton();

    }

    public ButtonBlueColorDark(Context context, AttributeSet attrs) {
        super(context, attrs);
        customizeButton();
    }

    public final void customizeButton() {

        setBackgroundResource(R.drawable.dark_blue_btn_selectors);
        // context is the field set by ButtonIxdeTec.initButton during the super constructor, so
        // it is already assigned here.
        setTextColor(context.getResources().getColor(R.color.white));
    }

}
