/*
 * A clickable LinearLayout that inflates tre_custom_btn into itself and offers setters for the
 * title text, a numeric count badge, and a loading state that swaps a progress bar for an arrow.
 * Each setter looks up its child view by id on every call, so it depends on that layout having
 * been inflated into this view.
 */
package uk.org.ixdetec.hfi.customviews;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.org.ixdetec.hfi.R;

public class TreCustomButton extends LinearLayout {
    public TreCustomButton(Context context) {
        super(context);
        View.inflate(context, R.layout.tre_custom_btn, this);
        setClickable(true);
    }

    public TreCustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        View.inflate(context, R.layout.tre_custom_btn, this);
    }

    public TreCustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        View.inflate(context, R.layout.tre_custom_btn, this);
    }

    public void setTextCountToButton(Context context, int count) {
        TextView button = findViewById(R.id.tv_count);
        // 0 and -1 both mean no count; INVISIBLE keeps the badge's space so the layout does not
        // shift. For example, 3 shows "3" and 0 hides the badge.
        if (count == 0 || count == -1) {
            button.setVisibility(View.INVISIBLE);
        } else {
            button.setVisibility(View.VISIBLE);
            button.setText(String.valueOf(count));
        }
    }

    public void setButtonText(Context context, String text) {
        // The layout is inflated again only when the title view is not found, so the lookup below
        // has a view to set.
        if (findViewById(R.id.tv_btn_title) == null) {
            inflate(context, R.layout.tre_custom_btn, this);
        }
        TextView button = findViewById(R.id.tv_btn_title);
        button.setText(text);
    }

    public void setLoading(boolean isLoading) {
        View progressBar = findViewById(R.id.pb_button_loader);
        View arrow = findViewById(R.id.iv_button_arrow);
        // The null checks let this run on a layout that lacks either view; when both exist,
        // exactly one of them is visible.
        if (progressBar != null){
            progressBar.setVisibility(isLoading ? VISIBLE : GONE);
        }
        if (arrow != null){
            arrow.setVisibility(isLoading ? GONE : VISIBLE);
        }
    }

    public void setHideCount(Activity activity){
        // Same inflate-if-missing guard as setButtonText, applied to the count view before hiding
        // it.
        if (findViewById(R.id.tv_count) == null) {
            inflate(activity, R.layout.tre_custom_btn, this);
        }
        TextView button = findViewById(R.id.tv_count);
        button.setVisibility(View.INVISIBLE);
    }
}
