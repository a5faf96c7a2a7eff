package uk.org.ixdetec.hfi.emailLogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static uk.org.ixdetec.hfi.TestSession.waitFor;

import android.app.Dialog;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.hisECheckList.EChecklistTabsTest;

/** E-mail logs: the organisation's log, newest first; a title filter narrows it; an empty filter sends nothing. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the views' sizes are checked
public class EmailLogsTest {

    @Test
    public void logsListAndFilterByTitle() {
        TestSession.startServer();
        TestSession.logIn();
        EmailLogsActivity a = Robolectric.buildActivity(EmailLogsActivity.class).setup().get();
        waitFor(() -> a.emailLogsModels.size() == 2);
        assertEquals("Manual Handling overdue", ((EmailLogsModel) a.emailLogsModels.get(0)).Subject);
        assertEquals(2 + 1, a.recyclerViewEmailLogs.getAdapter().getItemCount()); // and the load-more footer
        assertTrue(TestSession.inView(a.recyclerViewEmailLogs.getChildAt(1)) && TestSession.inView(a.findViewById(R.id.btnFilter)));
        android.view.View footer = a.recyclerViewEmailLogs.getChildAt(2); // the footer holds only its Load More, no stray buttons
        assertTrue(footer.findViewById(R.id.btnLoadMore) != null && footer.findViewById(R.id.btnStart) == null);

        a.findViewById(R.id.btnFilter).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btnApply).performClick(); // nothing entered: the sheet stays open
        assertTrue(sheet.isShowing() && a.emailLogsModels.isEmpty());

        ((EditText) sheet.findViewById(R.id.edtTitle)).setText("forklift");
        sheet.findViewById(R.id.btnApply).performClick();
        waitFor(() -> a.emailLogsModels.size() == 1);
        assertEquals("ben.hughes@demo-logistics.test", ((EmailLogsModel) a.emailLogsModels.get(0)).ToEmail);

        a.findViewById(R.id.btnFilter).performClick(); // a sent date too: its chip reads "Sent date" and the day
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.tvSentDate).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        ((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick(); // today
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); // the dialog's button handler
        again.findViewById(R.id.btnApply).performClick();
        waitFor(() -> a.sentDate.length() > 0 && EChecklistTabsTest.texts(a.chipsContainer).contains(a.sentDate));
        java.util.List<String> chips = EChecklistTabsTest.texts(a.chipsContainer);
        assertEquals("Sent date ", chips.get(chips.indexOf(a.sentDate) - 1));
    }

    /** A day picked and the sheet cancelled before any filter: a later title filter is not narrowed by that day. */
    @Test
    public void cancelledDayDoesNotNarrowALaterFilter() {
        TestSession.startServer();
        TestSession.logIn();
        EmailLogsActivity a = Robolectric.buildActivity(EmailLogsActivity.class).setup().get();
        waitFor(() -> a.emailLogsModels.size() == 2);
        a.findViewById(R.id.btnFilter).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tvSentDate).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        ((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick(); // today
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        sheet.findViewById(R.id.btnCancel).performClick();

        a.findViewById(R.id.btnFilter).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(R.id.edtTitle)).setText("forklift");
        again.findViewById(R.id.btnApply).performClick();
        waitFor(() -> a.emailLogsModels.size() == 1); // sent on the 1st, not today
        a.getOnBackPressedDispatcher().onBackPressed(); // leaving clears the screen's static filter for the next test
    }
}
