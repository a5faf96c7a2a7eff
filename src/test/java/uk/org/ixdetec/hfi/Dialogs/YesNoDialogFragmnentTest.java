/*
 * Shows YesNoDialogFragmnent through a fresh FragmentActivity's support fragment manager, presses
 * one of its AlertDialog buttons, and returns the record of DialogDelegate callbacks after
 * checking that the fragment is gone under its tag.
 */
package uk.org.ixdetec.hfi.Dialogs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A yes/no question: each button closes the dialog and reaches its own callback. */
@RunWith(RobolectricTestRunner.class)
public class YesNoDialogFragmnentTest {

    private static String answer(int button) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StringBuilder calls = new StringBuilder();
        YesNoDialogFragmnent dialog = new YesNoDialogFragmnent();
        dialog.setMessage("Delete this training?");
        dialog.setPositveindicator("Yes");
        dialog.setNegativeindicator("No");
        dialog.setListener(new DialogDelegate() {
            public void onDone() { calls.append("done"); }
            public void onCancel() { calls.append("cancel"); }
        });
        dialog.show(activity.getSupportFragmentManager(), "yesno");
        // Idling lets the show transaction commit, so getDialog returns the built dialog.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) dialog.getDialog()).getButton(button).performClick();
        // A second idle lets the dismissal run before the tag lookup must come back null.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("yesno"));
        return calls.toString();
    }

    @Test
    public void eachButtonReachesItsCallback() {
        assertEquals("done", answer(DialogInterface.BUTTON_POSITIVE));
        assertEquals("cancel", answer(DialogInterface.BUTTON_NEGATIVE));
    }
}
