// Stand-in for com.warnyul.android.widget.FastVideoView (not served): the app uses only the
// VideoView API on it (path, controller, prepared/error listeners, stop), so it is a VideoView.
package com.warnyul.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class FastVideoView extends VideoView {
    public FastVideoView(Context context) {
        super(context);
    }

    public FastVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FastVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
