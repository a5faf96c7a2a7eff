/*
 * `DialogFragment` that shows a framework `AlertDialog` with a title, a message and two
 * caller-labelled buttons, and reports the choice to a `DialogDelegate`. Callers set the four
 * strings and the listener before showing it. `onSaveInstanceState` stores the strings under fixed
 * keys so that `onCreateDialog` can rebuild the same dialog when the fragment is recreated. The
 * listener is not saved.
 */
package uk.org.ixdetec.hfi.Dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class YesNoDialogFragmnent extends DialogFragment {
    /**
     * Bundle keys linking `onSaveInstanceState` to `onCreateDialog`; both must use the same key
     * for each field.
     */
    private static final String KEY_MESSAGE = "message";
    private static final String KEY_TITLE = "title";
    private static final String KEY_POSITIVE = "positveindicator";
    private static final String KEY_NEGATIVE = "negativeindicator";

    /**
     * These fields are read only when the dialog is created, so changing them after the dialog is
     * built does not change what is on screen.
     */
    public String message;
    public String title;
    public String positveindicator;
    public String negativeindicator;

    public String getPositveindicator() {
        return positveindicator;
    }

    public void setPositveindicator(String positveindicator) {
        this.positveindicator = positveindicator;
    }

    public String getNegativeindicator() {
        return negativeindicator;
    }

    public void setNegativeindicator(String negativeindicator) {
        this.negativeindicator = negativeindicator;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * If null when a button is pressed (e.g. after the fragment is recreated), the click only dismisses.
     */
    public DialogDelegate listener;

    public void setListener(DialogDelegate listener){
        this.listener = listener;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_MESSAGE, message);
        outState.putString(KEY_TITLE, title);
        outState.putString(KEY_POSITIVE, positveindicator);
        outState.putString(KEY_NEGATIVE, negativeindicator);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A recreated fragment is a new instance whose fields start as null, so the saved bundle
        // is the only source of the texts. When a bundle is present it overwrites the fields.
        if (savedInstanceState != null) {
            message = savedInstanceState.getString(KEY_MESSAGE);
            title = savedInstanceState.getString(KEY_TITLE);
            positveindicator = savedInstanceState.getString(KEY_POSITIVE);
            negativeindicator = savedInstanceState.getString(KEY_NEGATIVE);
        }
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getMessage())
                .setTitle(getTitle())
                .setPositiveButton(getPositveindicator(), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // User clicked the positive button
                        YesNoDialogFragmnent.this.dismiss();
                        if (listener != null) {
                            listener.onDone();
                        }
                    }
                })
                .setNegativeButton(getNegativeindicator(), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // User clicked the negative button

                        YesNoDialogFragmnent.this.dismiss();
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                });
        // Create the AlertDialog object and return it
        return builder.create();
    }
}
