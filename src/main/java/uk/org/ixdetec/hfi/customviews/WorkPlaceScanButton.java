/*
 * A clickable LinearLayout that inflates work_place_scan_btn into itself from either constructor;
 * it has no single-argument constructor, so it needs an AttributeSet to be built.
 */
package uk.org.ixdetec.hfi.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import uk.org.ixdetec.hfi.R;

public class WorkPlaceScanButton extends LinearLayout {
    public WorkPlaceScanButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        View.inflate(context, R.layout.work_place_scan_btn, this);
    }

    public WorkPlaceScanButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        View.inflate(context, R.layout.work_place_scan_btn, this);
    }

}
