/*
 * Coordinates vertical scrolling between this nested scroll view and an attached NewWebView so
 * that the web view scrolls only in certain clamped positions. Over-scroll reports from both views
 * toggle the web view's setCanScroll flag, and a flag set from the web view's callback makes this
 * view decline touches. setWebView must run before any scroll or touch reaches this view, because
 * the overrides call webView directly.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.CustomViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class HeaderNestedScrollView extends NestedScrollView {
    public NewWebView webView;

    /**
     * Set only by the web view's callback when it clamps at exactly scrollY 1, and cleared when it
     * clamps below 1.
     */
    public boolean isBlockScrollViewScoll = false;

    public HeaderNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setWebView(NewWebView webView) {
        this.webView = webView;
        this.webView.setOnOverScrolledCallback(new NewWebView.OnOverScrolledCallback() {
            @Override
            public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
                // Only clamped vertical over-scrolls count: scrollY 0 turns web view scrolling
                // off, values above 1 turn it on, and exactly 1 blocks this view.
                if(clampedY){
                    if(scrollY < 1){
                        HeaderNestedScrollView.this.webView.setCanScroll(false);
                        isBlockScrollViewScoll = false;
                    } else if(scrollY > 1){
                        HeaderNestedScrollView.this.webView.setCanScroll(true);
                    } else {
                        isBlockScrollViewScoll = true;
                    }
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(!isBlockScrollViewScoll) {
            return super.onTouchEvent(ev);
        }
        else {
            // Declining the event keeps this view from scrolling while blocked.
            return false;
        }
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // For example, a clamped report at scrollY 300 means this view hit its far end, so the web
        // view may scroll; unclamped reports or scrollY 0 or 1 turn it off.
        if(scrollY > 1 && clampedY){
            webView.setCanScroll(true);
        } else {
            webView.setCanScroll(false);
        }
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        webView.setCanScroll(false);
        super.onNestedScrollAccepted(child, target, axes);
    }
}
