/*
 * Replaces a Spinner's dropdown with a multi-choice dialog. Tapping the spinner lists listitems
 * with ticks taken from checked, and each tick the user toggles is written back into checked for
 * callers to read. Closing the dialog triggers no further action in this class.
 */
package uk.org.ixdetec.hfi.eFolderTabController;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.Spinner;

import java.util.Arrays;
import java.util.List;

import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Ut;

@SuppressLint("AppCompatCustomView")
public class multispinner extends Spinner
        implements DialogInterface.OnMultiChoiceClickListener, DialogInterface.OnCancelListener {
    /**
     * Must be set before the first tap and hold only CharSequence items, because performClick
     * copies it into a CharSequence array. checked must be null or as long as this list.
     */
    public List listitems;
    public boolean[] checked;
    // Constructors
    public multispinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public multispinner(Context context, AttributeSet attrs, int defstyle) {
        super(context, attrs, defstyle);
    }
    @Override
    public void onCancel(DialogInterface dialog){
        // Can leave this blank.
    }
    @Override
    public void onClick(DialogInterface dialog, int item, boolean isChecked) {
        if (isChecked)
            checked[item] = true;
        else
            checked[item] = false;
        // The dialog is built but never shown
        AlertDialog.Builder alert = new AlertDialog.Builder(App.getContext());
        alert.setTitle("");
        alert.setMessage("");
        alert.setNeutralButton("ok", (dialog1, whichButton) -> {
            Ut.showMessage(App.getContext(), "OKK");
        });
    }
    @Override
    public boolean performClick() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        alert.setMultiChoiceItems((CharSequence[]) listitems.toArray(new CharSequence[listitems.size()]), checked, this);
        // All three buttons cancel. Clear also resets checked.
        alert.setPositiveButton("Search",
                (dialog, id) -> dialog.cancel());
        alert.setNegativeButton("Clear",
                (dialog, id) -> {
                    if (checked != null)
                        Arrays.fill(checked, false);
                    dialog.cancel();
                });
        alert.setNeutralButton("Cancel",
                (dialog, id) -> dialog.cancel());
        alert.setOnCancelListener(this);
        alert.show();
        return true;
    }
}
