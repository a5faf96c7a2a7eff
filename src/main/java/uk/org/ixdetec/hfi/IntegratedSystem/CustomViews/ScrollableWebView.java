/*
 * WebView that claims every touch it receives, so that scrolling ancestors do not take the gesture
 * and the page scrolls inside the view.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.CustomViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class ScrollableWebView extends WebView {
    public ScrollableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollableWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // This runs before the default handling on each event, so an enclosing scroll container
        // cannot intercept a drag that started in the web view.
        requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(ev);
    }
}
