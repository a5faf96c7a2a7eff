/*
 * Builds a modal progress dialog lazily. The setters only record settings until the first show(),
 * which builds the bar, the label and the dialog from them. Later show() calls reuse that dialog.
 * setLabel and setMaxProgress also update the live views once they exist. setStyle and
 * setCancellable take effect only when called before the first show().
 */
package uk.org.ixdetec.hfi.support_dependency_classes.kaopiz_video_editing;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A progress HUD: a small dialog with a label and a bar, built with create() and the chained
 * setters, then shown with show(). The determinate styles show progress out of the max set.
 */
public class KProgressHUD {

    /**
     * show() only tells SPIN_INDETERMINATE apart from the rest; the other three styles all get the
     * same horizontal determinate bar.
     */
    public enum Style {
        SPIN_INDETERMINATE, PIE_DETERMINATE, ANNULAR_DETERMINATE, BAR_DETERMINATE
    }

    public final Context mContext;
    public Dialog mDialog;
    public ProgressBar mProgressBar;
    public TextView mLabelView;
    public Style mStyle = Style.SPIN_INDETERMINATE;
    public String mLabel;
    public boolean mCancellable = true;
    /**
     * With the default of 100, setProgress(50) fills half the bar unless setMaxProgress changed
     * the maximum first.
     */
    public int mMaxProgress = 100;

    public KProgressHUD(Context context) {
        mContext = context;
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    public KProgressHUD setStyle(Style style) {
        mStyle = style;
        return this;
    }

    public KProgressHUD setLabel(String label) {
        mLabel = label;
        if (mLabelView != null) {
            mLabelView.setText(label);
        }
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        mCancellable = cancellable;
        return this;
    }

    public KProgressHUD setMaxProgress(int maxProgress) {
        mMaxProgress = maxProgress;
        if (mProgressBar != null) {
            mProgressBar.setMax(maxProgress);
        }
        return this;
    }

    /**
     * This setter returns nothing, so it cannot be chained. Before show() there is no bar yet, and
     * the value is dropped rather than stored.
     */
    public void setProgress(int progress) {
        if (mProgressBar != null) {
            mProgressBar.setProgress(progress);
        }
    }

    public KProgressHUD show() {
        if (mDialog == null) {
            boolean determinate = mStyle != Style.SPIN_INDETERMINATE;
            mProgressBar = determinate
                    ? new ProgressBar(mContext, null, android.R.attr.progressBarStyleHorizontal)
                    : new ProgressBar(mContext);
            mProgressBar.setIndeterminate(!determinate);
            mProgressBar.setMax(mMaxProgress);
            mLabelView = new TextView(mContext);
            mLabelView.setGravity(Gravity.CENTER);
            mLabelView.setText(mLabel);

            LinearLayout layout = new LinearLayout(mContext);
            layout.setOrientation(LinearLayout.VERTICAL);
            // This is 24 dp turned into pixels. At density 2.0 it gives 48 px of padding, and the
            // bar below is 48 * 8 = 384 px wide.
            int padding = (int) (24 * mContext.getResources().getDisplayMetrics().density);
            layout.setPadding(padding, padding, padding, padding);
            layout.addView(mProgressBar, new LinearLayout.LayoutParams(padding * 8, LinearLayout.LayoutParams.WRAP_CONTENT));
            layout.addView(mLabelView);

            mDialog = new Dialog(mContext);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(layout);
            // The cancellable flag is read only here, when the dialog is first built, so a later
            // setCancellable leaves the existing dialog unchanged.
            mDialog.setCancelable(mCancellable);
        }
        mDialog.show();
        return this;
    }

    public boolean isShowing() {
        // This is false before the first show() and again after dismiss().
        return mDialog != null && mDialog.isShowing();
    }

    /**
     * mDialog is kept after dismissing, so the next show() displays the same dialog with its
     * current label and progress.
     */
    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
