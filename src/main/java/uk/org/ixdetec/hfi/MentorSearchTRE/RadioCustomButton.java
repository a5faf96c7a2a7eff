/*
 * A compound view that inflates radio_custom_btn into itself and is clickable as a whole. Its
 * setters look up the label, image or background child by id on each call and change only that
 * child.
 */
package uk.org.ixdetec.hfi.MentorSearchTRE;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.org.ixdetec.hfi.R;

public class RadioCustomButton extends LinearLayout {
    public RadioCustomButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setClickable(true);
        View.inflate(context, R.layout.radio_custom_btn, this);
    }


    public RadioCustomButton(Context context) {
        super(context);
        View.inflate(context, R.layout.radio_custom_btn, this);
        this.setClickable(true);
    }

    public RadioCustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setClickable(true);
        View.inflate(context, R.layout.radio_custom_btn, this);
    }
    public void setButtonText(String title){
        TextView tv_selection=(TextView)this.findViewById(R.id.tv_selection);
        tv_selection.setText(title);
    }
    public void setRadioButtonImage(int source) {
        ImageView iv_selection = (ImageView) this.findViewById(R.id.iv_selection);
        // The resource is set as the image view's background, not its image source, so the
        // drawable is stretched to the view's size.
        iv_selection.setBackgroundResource(source);

    }
    /**
     * The string is read by Color.parseColor, so it must be in a form that method accepts, such as
     * "#RRGGBB". An unknown value throws IllegalArgumentException.
     */
    public void setBackgrounColor(String color){
        LinearLayout ll_main_radio= (LinearLayout)this.findViewById(R.id.ll_main_radio);
        ll_main_radio.setBackgroundColor(Color.parseColor(color));
    }
    /**
     * This takes a resolved color int, not a resource id, unlike setBackgrounColor, which takes a
     * color string.
     */
    public void setButtonTextColor(int color){
        TextView tv_selection=(TextView)this.findViewById(R.id.tv_selection);
        tv_selection.setTextColor(color);
    }
}
