/*
 * Home screen tile: the constructor inflates home_screen_button into this RelativeLayout, makes it
 * clickable and sets the light_to_dark_corners background. Each setter and getter finds its child
 * view by id on every call. setCount shapes the tv_count badge from the string length using
 * badgeMargin.
 */
package uk.org.ixdetec.hfi.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import uk.org.ixdetec.hfi.R;

public class HomeScreenButton extends RelativeLayout {

    /**
     * Defaults to 0, which gives badges no right margin until a caller sets it.
     */
    public int badgeMargin = 0;

    public HomeScreenButton(Context context, AttributeSet set) {
        super(context, set);


        setClickable(true);

        inflate(context, R.layout.home_screen_button, this);

        setBackgroundResource(R.drawable.light_to_dark_corners);


    }

    /**
     * Masks off the alpha byte and formats the remaining 24 bits as six hex digits, so 0xFF7C7C7C
     * gives "#7C7C7C".
     */
    public String getButtonTextDisbaleColor() {
        return String.format("#%06X",
                (0x00FFFFFF & ((TextView) findViewById(R.id.btn_tex)).getCurrentTextColor()));
    }


    public void setButtonImage(int drawable) {
        ImageView iv = (ImageView) findViewById(R.id.btn_image);

        iv.setImageResource(drawable);
        iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    public void setButtonText(String text) {
        TextView tv = (TextView) findViewById(R.id.btn_tex);

        tv.setText(text);
    }

    public String getButtonText() {
        return ((TextView) findViewById(R.id.btn_tex)).getText().toString();
    }

    public void setCount(String str) {
        TextView tv_count = (TextView) findViewById(R.id.tv_count);
        tv_count.setVisibility(View.VISIBLE);
        tv_count.setText(str);

        LayoutParams lp = (LayoutParams) tv_count.getLayoutParams();
        // One- and two-character counts such as "9" or "99" get a fixed width equal to the badge's
        // minimum height and half the margin. A count such as "100" or longer wraps its content
        // and gets the full margin.
        if (str.length() < 3) {
            lp.rightMargin = badgeMargin / 2;
            lp.width = tv_count.getMinHeight();
        } else {
            lp.rightMargin = badgeMargin;
            lp.width = LayoutParams.WRAP_CONTENT;
        }

        tv_count.setLayoutParams(lp);
    }

    /**
     * Hides the badge but still stores the text.
     */
    public void setCountInvisible(String str) {
        TextView tv_count = (TextView) findViewById(R.id.tv_count);
        tv_count.setVisibility(View.GONE);
        tv_count.setText(str);

    }

    public void setButtonTextSize(float textSize) {
        TextView tv = (TextView) findViewById(R.id.btn_tex);

        // This overload reads the value as scaled pixels (sp), not raw pixels.
        tv.setTextSize(textSize);
    }
}
