/*
 * A TextView that applies the app typeface when it is created and, when inflated from XML, reads
 * two integer codes from its styleable attributes: one picks a text size (and for one code a
 * semi-bold typeface), the other picks a text colour. Every constructor calls initTextView, which
 * stores the context used later for colour lookups and passes the TypedArray to the two attribute
 * readers before recycling it. setTextPosition and setTextColorCustom are public, so callers can
 * also change size or colour from code after creation.
 */
package uk.org.ixdetec.hfi.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;

@SuppressLint("AppCompatCustomView")
public class TextViewThemeIxdeTec extends TextView {

    //region VARIABLES
    public Context context;
    //endregion

    //region CONSTRUCTOR
    public TextViewThemeIxdeTec(Context context) {
        // With no AttributeSet the view keeps TextView's default size and colour and only gets the
        // app typeface.
        super(context);
        initTextView(context, null);
    }

    public TextViewThemeIxdeTec(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTextView(context, attrs);
    }

    public TextViewThemeIxdeTec(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTextView(context, attrs);
    }
    //endregion

    //region CUSTOM TEXT VIEW APPEARANCE
    public final void initTextView(Context context, AttributeSet attrs) {
        this.context = context;
        // Runs before the attribute readers so that size code 3 can replace it with the semi-bold
        // face afterwards.
        setTypeface(Constants.appTypeface);

        // Apply the styled size and colour only when attributes are given
        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                    R.styleable.TextViewThemeIxdeTec, 0, 0);
            try {
                setTextSizeFromAttrs(typedArray);
                setTextColorFromAttrs(typedArray);
            } finally {
                // Recycling in finally returns the TypedArray even if a setter throws; it must not
                // be read after this.
                typedArray.recycle();
            }
        }
    }

    private void setTextSizeFromAttrs(TypedArray typedArray) {
        try {
            // Index 0 of the styleable array; a missing value defaults to 1, which selects the
            // branch font size.
            int position = typedArray.getInteger(0, 1);
            // Position 5 keeps the current text size
            if(position != 5){
                setTextPosition(position);
            }

        } catch (Resources.NotFoundException e) {
            // Falls back to the same size as code 1 when a resource lookup fails.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_branch));
            e.printStackTrace();
        }
    }

    private void setTextColorFromAttrs(TypedArray typedArray) {
        // Dark text is applied first, so a code that matches no case keeps it; for example, colour
        // code 12 leaves the view dark.
        setTextColor(context.getResources().getColor(R.color.text_color_dark));
        try {

            // Index 1 of the styleable array; a missing value means 1, which is dark text again.
            int textColor = typedArray.getInteger(1, 1);
            setTextColorCustom(textColor);

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Codes 1 to 4 map to the branch, body, body with semi-bold, and header sizes, taken from
     * dimension resources in pixels; any other code, 5 included, changes nothing.
     */
    public void setTextPosition(int position) {
        switch (position) {
            case 1:
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_branch));
                return;
            case 2:
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_body));

                return;
            case 3:
                // Body size as in code 2, but the typeface set in initTextView is replaced with
                // the semi-bold one.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_body));
                setTypeface(Constants.appTypefaceSemiBold);
                return;
            case 4:
                setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_header));
                return;

        }
    }

    /**
     * Maps codes 1 to 11 to fixed colour resources; any other value matches no case and leaves the
     * current colour, and the break in cases 8 to 11 ends the switch just as return does in the
     * earlier cases.
     */
    public void setTextColorCustom(int textColor) {
        switch (textColor) {
            case 1:
                setTextColor(context.getResources().getColor(R.color.text_color_dark));
                return;
            case 2:
                setTextColor(context.getResources().getColor(R.color.text_color_light));
                return;
            case 3:
                setTextColor(context.getResources().getColor(R.color.red));

                return;
            case 4:
                setTextColor(context.getResources().getColor(R.color.green));

                return;
            case 5:
                setTextColor(context.getResources().getColor(R.color.dashboard_blue));

                return;
            case 6:
                setTextColor(context.getResources().getColor(R.color.text_color_grey));

                return;
            case 7:
                setTextColor(context.getResources().getColor(R.color.dashboard_black));
                return;
            case
                    8:
                setTextColor(context.getResources().getColor(R.color
                        .dashboard_dark_gray));

                break;
            case
                    9:
                setTextColor(context.getResources().getColor(R.color
                        .dashboard_dim));

                break;
            case
                    10:
                setTextColor(context.getResources().getColor(R.color
                        .is_colorRed_EF5350));


                break;
            case
                    11:
                setTextColor(context.getResources().getColor(R.color
                        .is_colorGreen_00C475));

                break;
        }
    }
    //endregion

}
