/*
 * A clickable LinearLayout that inflates a counter-tab layout into itself and provides setters for
 * its status text, count text, count colour, status image and background. Each setter looks up its
 * child by ID at call time instead of caching it, so the constructors only need to inflate the
 * layout and store the context.
 */
package uk.org.ixdetec.hfi.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import uk.org.ixdetec.hfi.R;

public class AllSubmittedCounterTabCustomView extends LinearLayout {

    public final Context context;

    public AllSubmittedCounterTabCustomView(Context context) {
        super(context);
        inflate(context, R.layout.customview_all_submitt_counter, this);
        this.context = context;
        this.setClickable(true);
    }

    public AllSubmittedCounterTabCustomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setClickable(true);
        this.context = context;
        inflate(context, R.layout.customview_all_submitt_counter, this);

    }

    public AllSubmittedCounterTabCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setClickable(true);
        this.context = context;
        inflate(context, R.layout.customview_all_submitt_counter, this);
    }

    /**
     * Colours the inflated ll_main child, not this view's own background.
     */
    public void setButtonBackGrounColor(int color ){
        LinearLayout ll_main = (LinearLayout) findViewById(R.id.ll_main);
        ll_main.setBackgroundColor(color);
    }

    public void setStatus(String s) {
        TextView tv_status = (TextView) findViewById(R.id.tv_status);
        tv_status.setText(s);
    }


    /**
     * The cast requires the tv_count child in the layout to be an AppCompatTextView or a subclass
     * of it, and setCountTextColor depends on the same child.
     */
    public void setCount(String s) {
        AppCompatTextView tv_count = (AppCompatTextView) findViewById(R.id.tv_count);
        tv_count.setText(s);
    }

    public void setCountTextColor(int color) {
        AppCompatTextView tv_count = (AppCompatTextView) findViewById(R.id.tv_count);
        tv_count.setTextColor(color);
    }

    public void setStatusImage(int image) {
        ImageView iv_status = (ImageView) findViewById(R.id.iv_status);
        iv_status.setImageResource(image);
    }
}
