// Stand-in for com.michael.easydialog.EasyDialog (easydialog, not served): a tooltip-like dialog
// that shows the given layout on a coloured panel beside a view (above, below or to its left),
// over a tinted full-screen backdrop.
package com.michael.easydialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class EasyDialog {
    public static final int GRAVITY_TOP = 0;
    public static final int GRAVITY_BOTTOM = 1;
    public static final int GRAVITY_LEFT = 2;

    private final Dialog dialog;
    private final FrameLayout backdrop;
    private final FrameLayout panel;
    private View attachedView;
    private int gravity = GRAVITY_BOTTOM;
    private boolean matchParent = true;
    private long showDuration, dismissDuration;
    private float[] showAlphas, dismissAlphas;

    public EasyDialog(Context context) {
        backdrop = new FrameLayout(context);
        panel = new FrameLayout(context);
        panel.setClickable(true);
        backdrop.addView(panel);
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(backdrop);
        backdrop.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> placePanel());
    }

    public EasyDialog setLayout(View layout) {
        if (layout.getParent() != null) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        panel.removeAllViews();
        panel.addView(layout);
        return this;
    }

    /**
     * Colours only the panel, which has no pointer; the library also paints the triangle that
     * points at the attached view in this colour.
     */
    public EasyDialog setBackgroundColor(int color) {
        panel.setBackgroundColor(color);
        return this;
    }

    /** Colour of the screen around the panel. */
    public EasyDialog setOutsideColor(int color) {
        backdrop.setBackgroundColor(color);
        return this;
    }

    public EasyDialog setLocationByAttachedView(View view) {
        attachedView = view;
        return this;
    }

    /** Side of the attached view the panel goes to: GRAVITY_TOP, GRAVITY_BOTTOM or GRAVITY_LEFT. */
    public EasyDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /** True: the panel spans the screen's width; false: it wraps its layout. */
    public EasyDialog setMatchParent(boolean matchParent) {
        this.matchParent = matchParent;
        return this;
    }

    public EasyDialog setTouchOutsideDismiss(boolean dismiss) {
        backdrop.setOnClickListener(dismiss ? v -> dismiss() : null);
        dialog.setCancelable(dismiss);
        return this;
    }

    public EasyDialog setAnimationAlphaShow(long duration, float... values) {
        showDuration = duration;
        showAlphas = values;
        return this;
    }

    public EasyDialog setAnimationAlphaDismiss(long duration, float... values) {
        dismissDuration = duration;
        dismissAlphas = values;
        return this;
    }

    public EasyDialog show() {
        int width = matchParent ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        panel.setLayoutParams(new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
        if (showAlphas != null) {
            ObjectAnimator.ofFloat(panel, View.ALPHA, showAlphas).setDuration(showDuration).start();
        }
        return this;
    }

    public void dismiss() {
        if (!dialog.isShowing()) {
            return;
        }
        if (dismissAlphas == null) {
            dialog.dismiss();
            return;
        }
        ObjectAnimator fade = ObjectAnimator.ofFloat(panel, View.ALPHA, dismissAlphas).setDuration(dismissDuration);
        fade.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                dialog.dismiss();
            }
        });
        fade.start();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** Moves the panel next to the attached view, kept inside the screen. */
    private void placePanel() {
        if (attachedView == null) {
            return;
        }
        int[] anchor = new int[2];
        int[] origin = new int[2];
        attachedView.getLocationOnScreen(anchor);
        backdrop.getLocationOnScreen(origin);
        int x = anchor[0] - origin[0];
        int y = anchor[1] - origin[1];
        int w = panel.getWidth(), h = panel.getHeight();
        if (gravity == GRAVITY_TOP) {
            y -= h;
        } else if (gravity == GRAVITY_LEFT) {
            x -= w;
        } else {
            y += attachedView.getHeight();
        }
        if (gravity != GRAVITY_LEFT && !matchParent) {
            x += (attachedView.getWidth() - w) / 2;
        }
        panel.setX(matchParent ? 0 : Math.max(0, Math.min(x, backdrop.getWidth() - w)));
        panel.setY(Math.max(0, Math.min(y, backdrop.getHeight() - h)));
    }
}
