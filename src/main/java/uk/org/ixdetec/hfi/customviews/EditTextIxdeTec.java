/*
 * Base EditText for the app. initEditText applies the app typeface, padding_medium on all sides,
 * the font_size_branch text size and a minimum height, and subclasses may restyle it afterwards.
 * setEnabled forces a dark grey text colour whenever the field is disabled. setTextLimit installs
 * a character filter followed by a length filter. It keeps the last message in the toast field so
 * a new wrong-character message is not shown while one is still on screen.
 */
package uk.org.ixdetec.hfi.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.Toast;

import java.util.regex.Pattern;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;

@SuppressLint("AppCompatCustomView")
public class EditTextIxdeTec extends EditText {

    public Context context;

    public EditTextIxdeTec(Context context, AttributeSet attrs) {
        super(context, attrs);
        initEditText(context);
    }

    public EditTextIxdeTec(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initEditText(context);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Only disabling changes the colour; enabling keeps whatever colour is current.
        if (!enabled){
            setTextColor(Color.parseColor("#4C4C4C"));
        }
    }

    public final void initEditText(Context context) {
        this.context = context;

        setTypeface(Constants.appTypeface);


        // Setting padding
        int padding = getResources()
                .getDimensionPixelOffset(R.dimen.padding_medium);

        setClickable(true);
        setPadding(padding, padding, padding, padding);

        // Set Text Size
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(
                R.dimen.font_size_branch));

        // Set Min Height
        setMinHeight(context.getResources().getDimensionPixelOffset(R.dimen.editText_minHeight));

    }

    /**
     * Holds the last wrong-character toast so the filter can check whether it is still showing.
     */
    public Toast toast;

    public void setTextLimit(int limit) {
        // setFilters replaces any filters set before, including a maxLength from XML. The filters
        // run in array order, so the length cap sees text that already has the listed characters
        // removed. With limit 5, pasting "ab&cdef" becomes "abcdef" and is then cut to "abcde".
        InputFilter[] filters = new InputFilter[2];

        InputFilter limitFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence cs, int start, int end, Spanned spanned, int st, int en) {
                String filterableString = "×°•○●□■♤♡◇♧¿¡》《¤▪☆÷,[]{};\"'!^&*()<>~`€£¥₩₽|\\";
                // Each character of the inserted text that is in the list is dropped, e.g. the "&"
                // of a pasted "Fire & doors"; the rest is kept.
                String kept = cs == null ? "" : cs.subSequence(start, end).toString().replaceAll("[" + Pattern.quote(filterableString) + "]", "");
                if (cs != null && kept.length() < end - start) {
                    if (!cs.toString().equalsIgnoreCase("") && !Ut.isToastShowing(toast)){
                        toast = Ut.showMessage(context, Messages.getWrongCharacter());
                    }
                    // Returning the kept text replaces the inserted text, while returning null keeps
                    // it unchanged.
                    return kept;
                }
                return null;
            }
        };
        filters[0] = limitFilter;
        filters[1] = new InputFilter.LengthFilter(limit);

        setFilters(filters);

    }
}
