package uk.org.ixdetec.hfi.training_passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.Messages;

/** J52: a check-in report is filled from the server's principals, sites and codes, kept as a draft and listed. */
@RunWith(RobolectricTestRunner.class)
public class CheckInReportTest {

    @Test
    public void filledReportIsSavedAsDraftAndListedButNotSentWithoutPhoto() {
        TrainingPassportNewMainActivity hub = Robolectric.buildActivity(TrainingPassportNewMainActivity.class,
                HomeTile.open("e-Competency")).setup().get();
        hub.findViewById(R.id.newcheckin_btn).performClick();
        CheckInReport report = Robolectric.buildActivity(CheckInReport.class, HomeTile.started(hub, CheckInReport.class))
                .setup().visible().get();
        Spinner principals = report.findViewById(R.id.allprincipal_spinner);
        TestSession.waitFor(() -> principals.getAdapter() != null && principals.getAdapter().getCount() == 2
                && report.model.principalSitesList.size() == 3);
        principals.setSelection(0); // Northgate Retail: its two sites
        shadowOf(Looper.getMainLooper()).idle();
        Spinner sites = report.findViewById(R.id.location_spinner);
        assertEquals(2, sites.getAdapter().getCount());
        sites.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) report.findViewById(R.id.location_details)).setText("Loading bay 2");
        ((EditText) report.findViewById(R.id.edt_jobactivity)).setText("Racking inspection");
        ((EditText) report.findViewById(R.id.name)).setText("Alice Walker");

        report.findViewById(R.id.btn_submmit).performClick(); // no photo or signature yet
        assertEquals(Messages.getFillInformation(), ShadowToast.getTextOfLatestToast());
        assertTrue(!report.isFinishing());

        saveButton(report).performClick();
        assertEquals(Messages.getReportSaved(), ShadowToast.getTextOfLatestToast());

        hub.findViewById(R.id.drafts_checkin_btn).performClick();
        CheckInSentActivity listed = Robolectric.buildActivity(CheckInSentActivity.class, HomeTile.started(hub, CheckInSentActivity.class))
                .setup().get();
        ListView rows = listed.findViewById(R.id.lv_SentReports);
        assertEquals(1, rows.getAdapter().getCount());
        CompetencyReportModel row = (CompetencyReportModel) rows.getAdapter().getItem(0);
        assertEquals("Bradford Store Alice Walker", row.getName());
        assertEquals("Drafts", row.getStatus());
        CheckInReportModel stored = new CheckInDatabaseHelper(report).getReport(String.valueOf(row.getId()));
        assertEquals("Loading bay 2", stored.jobLocationDetails);
        assertEquals("Racking inspection", stored.jobActivityOther);
    }

    private static Button saveButton(CheckInReport report) {
        return findByText(report.getWindow().getDecorView(), report.getString(R.string.save_draft));
    }

    private static Button findByText(View root, String text) {
        if (root instanceof Button && text.equals(((Button) root).getText().toString()))
            return (Button) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                Button b = findByText(((ViewGroup) root).getChildAt(i), text);
                if (b != null)
                    return b;
            }
        return null;
    }
}
