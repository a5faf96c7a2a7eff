package uk.org.ixdetec.hfi.IntegratedSystem.CustomViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * Web view inside a HeaderNestedScrollView: it reports its over-scrolls to the header view, and
 * keeps the gesture for its own page only while the header view lets it scroll.
 */
public class NewWebView extends WebView {
    public boolean canScroll = false;
    public OnOverScrolledCallback onOverScrolledCallback;

    public interface OnOverScrolledCallback {
        void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY);
    }

    public NewWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setOnOverScrolledCallback(OnOverScrolledCallback onOverScrolledCallback) {
        this.onOverScrolledCallback = onOverScrolledCallback;
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        if (onOverScrolledCallback != null) {
            onOverScrolledCallback.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While it may scroll, the parents leave the gesture to the page.
        requestDisallowInterceptTouchEvent(canScroll);
        return super.onTouchEvent(ev);
    }
}
