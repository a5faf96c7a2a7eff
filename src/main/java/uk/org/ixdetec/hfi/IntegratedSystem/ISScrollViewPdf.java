/*
 * A scrollable web view that passes every scroll change to an optional listener. It also claims
 * touch gestures, so parent views do not intercept them while the user drags inside it.
 */
package uk.org.ixdetec.hfi.IntegratedSystem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import uk.org.ixdetec.hfi.IntegratedSystem.CustomViews.ScrollableWebView;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISScrollViewListener;

public class ISScrollViewPdf extends ScrollableWebView {
    /**
     * Stays null until setScrollViewListener is called; scroll callbacks are skipped while it is
     * null.
     */
    public ISScrollViewListener scrollViewListener = null;

    public ISScrollViewPdf(Context context, AttributeSet attrs,
                           int defStyle) {
        super(context, attrs, defStyle);
    }

    public ISScrollViewPdf(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ISScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    public void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The superclass runs first, so its own scroll handling is finished before the listener
        // sees the new offsets.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Asks ancestors not to intercept this gesture, so an enclosing scroll container does not
        // take over the drag.
        this.requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(ev);
    }
}
