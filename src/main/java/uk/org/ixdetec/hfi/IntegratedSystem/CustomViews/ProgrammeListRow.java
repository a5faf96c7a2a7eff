/*
 * Clickable LinearLayout row built from XML that inflates the row_is_programms layout into itself
 * and keeps the Context it was created with in a public field.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.CustomViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import uk.org.ixdetec.hfi.R;

public class ProgrammeListRow extends LinearLayout {

    public Context context;



    public ProgrammeListRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        this.context = context;
        init();

    }

    public ProgrammeListRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        this.context = context;
        init();
    }


    private void init() {
        // Passing this row as the root attaches the inflated views directly under it, so callers
        // can find them with findViewById on the row itself.
        inflate(this.context, R.layout.row_is_programms, this);


    }
}
