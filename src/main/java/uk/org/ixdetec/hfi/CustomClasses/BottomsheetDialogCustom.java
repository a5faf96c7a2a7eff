package uk.org.ixdetec.hfi.CustomClasses;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog shown as a bottom sheet: the caller sets its content view, then setDialogAttributes
 * stretches the window over the full screen width and places it at the bottom.
 */
public class BottomsheetDialogCustom extends Dialog {

    public BottomsheetDialogCustom(Context context, int theme) {
        super(context, theme);
    }

    /**
     * A null dialog or window leaves the dialog unchanged.
     */
    public void setDialogAttributes(Dialog dialog) {
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                DisplayMetrics displayMetrics = dialog.getContext().getResources().getDisplayMetrics();
                layoutParams.width = displayMetrics.widthPixels;
                layoutParams.gravity = Gravity.BOTTOM;
                window.setAttributes(layoutParams);
            }
        }
    }
}
