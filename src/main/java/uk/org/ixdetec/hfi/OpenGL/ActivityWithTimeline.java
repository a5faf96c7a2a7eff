package uk.org.ixdetec.hfi.OpenGL;

import android.app.AlertDialog;
import android.content.DialogInterface;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.R;

/**
 * Base of the OpenGL capture and transcode screens: the app's BaseActivity with a message box for
 * the errors the media pipeline reports.
 */
public class ActivityWithTimeline extends BaseActivity {

    /**
     * Shows the message with one OK button that runs the listener. Nothing is shown once the
     * activity is finishing.
     */
    public void showMessageBox(String message, DialogInterface.OnClickListener listener) {
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, listener)
                .show();
    }
}
