package uk.org.ixdetec.hfi.Utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import uk.org.ixdetec.hfi.R;

/**
 * Shows a short message with an Undo action on the given bar after something is removed. Tapping
 * the bar hands the token back to the listener's onUndo; otherwise the bar hides itself after
 * HIDE_DELAY ms.
 */
public class UndoBarController {

    public interface UndoListener {
        void onUndo(Parcelable token);
    }

    public static final int HIDE_DELAY = 5000;

    public final View mBarView;
    public final UndoListener mUndoListener;
    public Parcelable mUndoToken;
    public final Handler mHideHandler = new Handler(Looper.getMainLooper());
    public final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            hideUndoBar(false);
        }
    };

    public UndoBarController(View undoBarView, UndoListener undoListener) {
        mBarView = undoBarView;
        mUndoListener = undoListener;
        mBarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Parcelable token = mUndoToken;
                hideUndoBar(false);
                mUndoListener.onUndo(token);
            }
        });
        hideUndoBar(true);
    }

    /**
     * Shows the message with the Undo action. immediate skips the fade-in.
     */
    public void showUndoBar(boolean immediate, CharSequence message, Parcelable undoToken) {
        mUndoToken = undoToken;
        if (mBarView instanceof TextView) {
            ((TextView) mBarView).setText(message + "  " + mBarView.getContext().getString(R.string.undo).toUpperCase());
        }
        mHideHandler.removeCallbacks(mHideRunnable);
        mHideHandler.postDelayed(mHideRunnable, HIDE_DELAY);
        mBarView.setVisibility(View.VISIBLE);
        if (immediate) {
            mBarView.setAlpha(1);
        } else {
            mBarView.setAlpha(0);
            mBarView.animate().alpha(1).setDuration(mBarView.getResources().getInteger(android.R.integer.config_shortAnimTime));
        }
    }

    public void hideUndoBar(boolean immediate) {
        mHideHandler.removeCallbacks(mHideRunnable);
        mBarView.animate().cancel();
        mBarView.setVisibility(View.GONE);
        mUndoToken = null;
    }
}
