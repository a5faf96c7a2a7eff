/*
 * Checks the app's shared dialogs in CustomDialogs by pressing their buttons and reading what
 * their callbacks append to calls. Each dialog is shown on a freshly built Activity and found
 * again as the latest dialog. press works through an AlertDialog's standard buttons and click
 * through a view id in the dialog's own layout, and both require the dialog to be closed
 * afterwards. calls is a single field for the whole test, so each expected string holds every
 * callback of that test in order.
 */
package uk.org.ixdetec.hfi.Dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;

/** The app's shared yes/no dialogs tell their caller which button was pressed, and close. */
@RunWith(RobolectricTestRunner.class)
public class CustomDialogsTest {

    private final StringBuilder calls = new StringBuilder();
    private final CustomDialogs.OnDialogYesNoClicked answer = new CustomDialogs.OnDialogYesNoClicked() {
        public void onYesClicked() { calls.append("yes;"); }
        public void onNoClicked() { calls.append("no;"); }
    };

    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The main looper is idled before the check because an AlertDialog button passes its listener
     * call and the dismissal on through the looper.
     */
    private static void press(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    /**
     * There is no idle here, so these layout buttons must close their dialog during the click
     * itself.
     */
    private static void click(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void yesAndNoReachTheCaller() {
        CustomDialogs.showYesNoDialog(activity(), "Stop the trip?", answer);
        press(DialogInterface.BUTTON_POSITIVE);
        CustomDialogs.showYesNoDialog(activity(), "Stop the trip?", answer);
        press(DialogInterface.BUTTON_NEGATIVE);
        // this variant carries No in the positive slot
        CustomDialogs.showYesNoDialogWithTitleAndMessage(activity(), "Exit", "Leave without saving?", answer);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("yes;no;no;", calls.toString());
    }

    @Test
    public void deleteCallsBackOnlyOnYesAndSaveAndExitKeepsTraineesOnCancel() {
        CustomDialogs.showDeleteYesNoDialog(activity(), () -> calls.append("deleted;"));
        click(R.id.btn_no);
        CustomDialogs.showDeleteYesNoDialog(activity(), () -> calls.append("deleted;"));
        click(R.id.btn_yes);
        assertEquals("deleted;", calls.toString());

        // The trainee list is a shared static, so it is cleared and given one entry, null, to show
        // whether each button empties it.
        Constants.selectedTraineeList.clear();
        Constants.selectedTraineeList.add(null);
        CustomDialogs.SaveAndExitDialog exit = new CustomDialogs.SaveAndExitDialog() {
            public void onSaveAndExitClicked() { calls.append("save;"); }
            public void onExitClicked() { calls.append("exit;"); }
            public void onCancelClicked() { calls.append("cancel;"); }
        };
        CustomDialogs.showSaveAndExitDialog(activity(), exit);
        click(R.id.btn_cancel);
        assertEquals(1, Constants.selectedTraineeList.size());
        CustomDialogs.showSaveAndExitDialog(activity(), exit);
        click(R.id.btn_save_and_exit);
        assertEquals(0, Constants.selectedTraineeList.size());
        assertEquals("deleted;cancel;save;", calls.toString());
    }
}
