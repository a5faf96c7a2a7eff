/*
 * Callback that `showExitYesNoDialog` runs when the user confirms leaving.
 */
package uk.org.ixdetec.hfi.Dialogs;

public interface DialogExitYesNo {
    public void onDialogExitYesClick();
}
