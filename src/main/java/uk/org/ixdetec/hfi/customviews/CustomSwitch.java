/*
 * Two-option segmented toggle built on RadioGroup. initView clears any existing children and
 * builds left and right RadioButtons through getRadioButton. It lays them out horizontally on the
 * shadow_border background and checks the left one. The buttons start with fixed texts that
 * callers can replace through the public rbLeft and rbRight fields. Both are children of the
 * group, so checking one through setSelection unchecks the other.
 */
package uk.org.ixdetec.hfi.customviews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;

public class CustomSwitch extends RadioGroup implements RadioGroup.OnCheckedChangeListener {
    // Interface
    public interface CustomSwitchCallback {

    }

    public void setCallback(CustomSwitchCallback callback) {
    }
// Interface End

    public Context context;

    public RadioButton rbLeft;
    public RadioButton rbRight;

    public CustomSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context, attrs);

    }

    public final void initView(Context context, AttributeSet attrs) {

        this.context = context;
        this.removeAllViews();
        // The cast applies to the float dimension before the integer division, so 15.5px becomes
        // 15 and then 7px of group padding.
        int padding = (int) getResources().getDimension(R.dimen.paddingtext) / 2;
        this.setPadding(padding, padding, padding, padding);
        rbLeft = this.getRadioButton(context);
        rbRight = this.getRadioButton(context);

        rbLeft.setText("Text Left");
        rbRight.setText("Text Right");
        this.setOrientation(RadioGroup.HORIZONTAL);
        this.setBackground(Ut.getDrawable(context, R.drawable.shadow_border));

        this.addView(rbLeft);
        this.addView(rbRight);

        // The selection is made before the listener is registered, so the initial check does not
        // reach onCheckedChanged.
        setSelection(0);

        this.setOnCheckedChangeListener(this);
    }

    public final RadioButton getRadioButton(Context context) {
        int padding = (int) getResources().getDimension(R.dimen.paddingtext);
        RadioButton rb = new RadioButton(context);
        rb.setBackground(Ut.getDrawable(context, R.drawable.toggle_widget_ct));
        rb.setText("Radio Button");
        rb.setGravity(Gravity.CENTER);
        rb.setTextColor(getColorStateList());
        // An empty StateListDrawable replaces the radio circle, so only the toggle_widget_ct
        // background and the text colour show which side is checked.
        rb.setButtonDrawable(new StateListDrawable());
        rb.setPadding(padding, 0, padding, 0);
        return rb;

    }

    /**
     * The first matching entry in the state list wins. A pressed or checked button gets
     * transparent text, and any other state falls through to black.
     */
    private ColorStateList getColorStateList() {
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_checked},
                new int[]{}
        };

        int[] colors = new int[]{
                getResources().getColor(R.color.transparent),
                getResources().getColor(R.color.transparent),
                getResources().getColor(R.color.black)
        };

        ColorStateList myList = new ColorStateList(states, colors);
        return myList;
    }


    /**
     * Only 0 selects the left button; any other value, including a negative one, selects the
     * right.
     */
    public void setSelection(int position) {
        if (position == 0) {
            this.rbLeft.setChecked(true);
        } else {
            this.rbRight.setChecked(true);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

    }

}
