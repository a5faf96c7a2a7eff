package uk.org.ixdetec.hfi.CreateTraining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import uk.org.ixdetec.hfi.Beans.DraftReport;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.Messages;

/** J60: a training being created is refused for sending without media, kept as a draft and listed among the drafts. */
@RunWith(RobolectricTestRunner.class)
public class CreateTrainingDraftTest {

    private static void pick(CreateTrainingActivity screen, int list) {
        ListView lv = screen.findViewById(list);
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
    }

    @Test
    public void trainingWithoutMediaIsNotSentButKeptAsDraft() {
        TestSession.startServer();
        TestSession.logIn();
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED)); // on Wi-Fi: no mobile-data question
        CreateTrainingActivity screen = Robolectric.buildActivity(CreateTrainingActivity.class).setup().visible().get();
        TestSession.waitFor(() -> screen.findViewById(R.id.linearDataLayout) != null
                && screen.findViewById(R.id.linearDataLayout).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.btn_defineJob).performClick();
        pick(screen, R.id.lv_Jobs);
        screen.findViewById(R.id.btn_defineJob).performClick(); // closing a section marks the report changed
        pick(screen, R.id.lv_Department);
        pick(screen, R.id.lv_Site_Location);
        ((EditText) screen.findViewById(R.id.et_Task_Name)).setText("Pallet wrapping");

        screen.findViewById(R.id.btn_Review_Send).performClick();
        assertEquals(Messages.getAttacheFile(), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.btn_Review_Save).performClick();
        CreateTrainingDraftsActivity drafts = Robolectric.buildActivity(CreateTrainingDraftsActivity.class).setup().get();
        ListView rows = drafts.findViewById(R.id.lv_DraftReports);
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("Pallet wrapping", ((DraftReport) rows.getAdapter().getItem(0)).getReportDisplayName());
    }
}
