/*
 * Callback pair for a two-button dialog: `onDone` for positive, `onCancel` for negative.
 */
package uk.org.ixdetec.hfi.Dialogs;

public interface DialogDelegate {
    public void onDone();
    public void onCancel();
}
