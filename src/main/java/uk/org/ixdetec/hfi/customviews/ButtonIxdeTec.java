/*
 * A Button base class that applies the app typeface, horizontal padding and normal-case text, then
 * sizes its text from an XML attribute. Every constructor calls initButton, which stores the
 * context in a public field that subclasses use after their super call. setTextSizeFromAttrs
 * passes the attribute value to setTextPosition, which maps 1, 2 or 3 to a font size and a height
 * dimension.
 */
package uk.org.ixdetec.hfi.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Button;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;

@SuppressLint("AppCompatCustomView")
public class ButtonIxdeTec extends Button {

    public Context context;

    public ButtonIxdeTec(Context context) {
        super(context);
        initButton(context, null);
    }

    public ButtonIxdeTec(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initButton(context, attrs);
    }

    public ButtonIxdeTec(Context context, AttributeSet attrs) {
        super(context, attrs);
        initButton(context, attrs);
    }

    public final void initButton(Context context, AttributeSet attrs) {
        this.context = context;
        setTypeface(Constants.appTypeface);

        // This is the pixel offset of padding_medium, applied only on the left and right; the top
        // and bottom padding are set to zero.
        int paddingCustom = getResources().getDimensionPixelOffset(R.dimen.padding_medium);

        this.setClickable(true);
        this.setPadding(paddingCustom, 0, paddingCustom, 0);
        this.setAllCaps(false);

        if (attrs != null) {
            TypedArray a = context
                    .getTheme()
                    .obtainStyledAttributes(attrs, R.styleable.ButtonIxdeTec, 0, 0);

            try {
                setTextSizeFromAttrs(a);
            } finally {
                a.recycle();
            }
        }
    }

    /**
     * First sets font_size_branch as a fallback, then lets setTextPosition replace it. Index 0
     * defaults to 1 when absent, giving the normal size, while a value outside 1 to 3 leaves
     * font_size_branch. A missing dimension resource is caught and printed, and the last size
     * applied stays.
     */
    private void setTextSizeFromAttrs(TypedArray a) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_branch));
        try {
            setTextPosition(a.getInteger(0, 1));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Public, so the size can be changed after construction; any value other than 1, 2 or 3
     * changes nothing. getDimension already returns pixels, which is why the unit is
     * COMPLEX_UNIT_PX and no further scaling is applied.
     */
    public void setTextPosition(int textPos) {


        switch (textPos) {
            case 1:
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_button_normal));
                setButtonHeight((int) context.getResources().getDimension(R.dimen.height_button_normal));
                break;
            case 2:

                setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_button_header));
                setButtonHeight((int) context.getResources().getDimension(R.dimen.height_button_header));
                break;
            case 3:
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_buttondialog));
                setButtonHeight((int) context.getResources().getDimension(R.dimen.height_buttondialog));
                break;

        }

    }

    private void setButtonHeight(int buttonHeight) {
    }


}
