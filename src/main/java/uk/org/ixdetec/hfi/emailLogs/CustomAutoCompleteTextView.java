package uk.org.ixdetec.hfi.emailLogs;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * Notification-type picker of the e-mail log filter. The screen takes away its key listener, so
 * it works as a dropdown only: tapping or focusing it lists every type, whatever text it shows.
 */
public class CustomAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public CustomAutoCompleteTextView(Context context) {
        super(context);
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean enoughToFilter() {
        return true;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            showAll();
        }
    }

    @Override
    public boolean performClick() {
        showAll();
        return super.performClick();
    }

    private void showAll() {
        if (getAdapter() != null && getWindowToken() != null) {
            // An empty filter keeps every entry, so the picked type does not hide the others.
            performFiltering("", 0);
            showDropDown();
        }
    }
}
