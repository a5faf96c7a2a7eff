/*
 * A clickable LinearLayout filled from the scan_button layout, whose title text comes from an XML
 * attribute.
 */
package uk.org.ixdetec.hfi.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import uk.org.ixdetec.hfi.R;

public class ScanButton extends LinearLayout {

    public ScanButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setClickable(true);
        // The layout is inflated before initButton so that tv_btn_title exists when the title is
        // looked up.
        View.inflate(context, R.layout.scan_button, this);
        initButton(context, attrs);
    }
    public ScanButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        View.inflate(context, R.layout.scan_button, this);
        initButton(context, attrs);
    }

    public final void initButton(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Reads the ExpandableButton styleable and uses index 0 of it as the title; if that
            // attribute is missing, getString returns null and the title shows as empty.
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ExpandableButton, 0, 0);
            try {
                TextView tvTitle = (TextView) findViewById(R.id.tv_btn_title);
                tvTitle.setText(a.getString(0));
            } finally {
                // Recycling in finally returns the TypedArray even if the title lookup throws.
                a.recycle();
            }
        }
    }
}
