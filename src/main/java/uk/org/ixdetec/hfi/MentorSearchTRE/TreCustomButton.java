/*
 * Builds a clickable row from the tre_custom_btn layout, which supplies a title text and a count
 * text. Callers set the title, show a number in the count, or hide the count. Each constructor
 * inflates that layout into this view and marks it clickable, so the setters can find those child
 * views by id.
 */
package uk.org.ixdetec.hfi.MentorSearchTRE;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.org.ixdetec.hfi.R;

public class TreCustomButton extends LinearLayout {

    public TreCustomButton(Context context) {
        super(context);
        inflate(context, R.layout.tre_custom_btn, this);
        this.setClickable(true);
    }

    public TreCustomButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setClickable(true);
        inflate(context, R.layout.tre_custom_btn, this);
    }

    public TreCustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setClickable(true);
        inflate(context, R.layout.tre_custom_btn, this);
    }


    public void setTextCountToButton(Context context, int count) {
        // A zero count returns early and leaves the count view's visibility and text as they were,
        // so it does not hide a count shown earlier.
        if (count == 0) {
            return;
        }
        TextView tvCount = (TextView) findViewById(R.id.tv_count);
        tvCount.setVisibility(View.VISIBLE);
        tvCount.setText(String.valueOf(count));
    }

    public void setButtonText(Context context, String str){
        // If the title view cannot be found, the layout is inflated again before the lookup.
        if (findViewById(R.id.tv_btn_title) == null) {
            inflate(context, R.layout.tre_custom_btn, this);
        }
        TextView tvTitle = (TextView) findViewById(R.id.tv_btn_title);
        tvTitle.setText(str);
    }

    public void setHideCount(MentorSearchMainActivity context){
      if (findViewById(R.id.tv_count) == null) {
          inflate(context, R.layout.tre_custom_btn, this);
      }
        TextView tvCount = (TextView) findViewById(R.id.tv_count);
        // INVISIBLE, unlike GONE, keeps the count's space in the row, so the title does not move.
        tvCount.setVisibility(View.INVISIBLE);

    }
}
