/*
 * Non-cancelable please-wait dialog whose close view can be turned into a cancel control.
 * `onCancelClicked` stores an `AsyncTask` and a flag, then wires the button. On click, the button
 * cancels that task, closes the dialog and, when the flag is set, finishes the context as an
 * `Activity`.
 */
package uk.org.ixdetec.hfi.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Messages;

public class ProgressDialogCustom extends Dialog {

    public Context context;
    /**
     * Defaults to true, so if `setOnCancelClickListener` is called without `onCancelClicked`,
     * pressing cancel finishes the activity.
     */
    public boolean goToPreviousActivity = true;
    /**
     * Null until `onCancelClicked` stores a task; the click handler catches the failure when no
     * task is stored.
     */
    public AsyncTask asyncTask;

    public ProgressDialogCustom(Context context, int theme) {
        super(context, theme);
        initDialog(context);
    }

    /**
     * Final, so a subclass cannot override a method that the constructor runs before the
     * subclass's own fields are set.
     */
    public final void initDialog(Context context) {
        this.context = context;
        setContentView(R.layout.progress_dialog_custom);
        TextView title = (TextView) findViewById(R.id.tv_title);
        title.setText(Messages.getPleaseWait());
        // Not cancelable, so back does not close the dialog. Only code, or the cancel button once
        // wired, can close it.
        setCancelable(false);
    }

    public void onCancelClicked(AsyncTask asyncTask, boolean goToPreviousActivity) {
        this.asyncTask = asyncTask;
        this.goToPreviousActivity = goToPreviousActivity;
        setOnCancelClickListener(null);
    }

    public void setOnCancelClickListener(final OnCancelListener onCancelListener) {
        // The close view is made visible and relabelled here. It is cast to `Button`, so the
        // layout must define `iv_close` as a `Button`.
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
        Button cancelButton = (Button) findViewById(R.id.iv_close);
        cancelButton.setText(Messages.getCancelButton());
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // `cancel(true)` allows the running task's thread to be interrupted. Each step
                    // has its own try so that a failure cancelling the task still lets the dialog
                    // close and the activity finish.
                    asyncTask.cancel(true);
                }catch (Exception e){
                    e.printStackTrace();
                }
                try {
                    cancel();
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Runs after the dialog has closed, and only when the flag set by
                // `onCancelClicked` is true.
                if (goToPreviousActivity){
                    ((Activity)context).finish();
                }
            }
        });
    }

    public interface OnCancelListener {

    }
}
