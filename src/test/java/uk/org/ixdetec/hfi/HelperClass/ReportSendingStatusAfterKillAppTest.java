/*
 * Simulates an app killed while sending: the tests seed the sent-report list and rate-a-job rows,
 * set the AppKill flag, start MainActivity with the login Intent and read both stores back. The
 * first test checks that "Sending" and "Pending" become "Failed" while the other statuses and
 * their order are kept, in both the preferences list and the database. The second saves an
 * encrypted list through ReportsHelper and checks that the reset writes it back encrypted, with a
 * failed count of one.
 */
package uk.org.ixdetec.hfi.HelperClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uk.org.ixdetec.hfi.Beans.ReportData;
import uk.org.ixdetec.hfi.Beans.SentReportData;
import uk.org.ixdetec.hfi.Beans.SentReports;
import uk.org.ixdetec.hfi.CreateTraining.EncryptionClass;
import uk.org.ixdetec.hfi.CreateTraining.ReportsHelper;
import uk.org.ixdetec.hfi.Dashboard.NavigationDrawerBaseActivity;
import uk.org.ixdetec.hfi.Home.MainActivity;
import uk.org.ixdetec.hfi.Rate_a_Job.DatabaseHelper;
import uk.org.ixdetec.hfi.Rate_a_Job.RateJobPrincipalModel;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;

/** At the next start, reports the killed app left "Sending" (or "Pending") become "Failed" so they can be resent; queued ones stay queued. */
@RunWith(RobolectricTestRunner.class)
public class ReportSendingStatusAfterKillAppTest {

    @Test
    public void unfinishedSendsBecomeFailedAndTheQueueIsKept() throws Exception {
        TestSession.startServer();
        Intent home = TestSession.logIn();
        // The activity is created but never set up; it serves only as the Context for preferences,
        // the database and the helpers.
        NavigationDrawerBaseActivity activity = Robolectric.buildActivity(NavigationDrawerBaseActivity.class).get();
        String trid = Ut.getTRID(activity);
        // The key ends with the trainee id, so each trainee has a separate sent-report list.
        String key = Constants.SP_SENT_REPORT_CT + "_" + trid;
        // Two unfinished statuses and two settled ones, so the test shows that only the unfinished
        // ones are changed.
        List<String> before = Arrays.asList("Sending", "Pending", "Sent", "Internet not available");
        ArrayList<SentReportData> reports = new ArrayList<>();
        for (String status : before) reports.add(new SentReportData(null, "14-Dec-26", "09:30", status));
        // The list is written as plain JSON, and commit saves it synchronously so MainActivity
        // reads it at start.
        activity.getSharedPreferences(Constants.SP_APP, Context.MODE_PRIVATE).edit()
                .putString(key, new Gson().toJson(new SentReports(reports))).commit();
        DatabaseHelper ratings = new DatabaseHelper(activity);
        // The table must exist before insertReport can add rows.
        ratings.CreateTableForRateAJob();
        // One row left mid-send and one queued for lack of internet, both for this trainee.
        ratings.insertReport(new byte[]{1}, "Roof repair", "14-Dec-26", "09:30", "Sending", trid);
        ratings.insertReport(new byte[]{1}, "Fence", "14-Dec-26", "09:40", "Internet not available", trid);
        // Closing releases the helper before MainActivity opens the same database.
        ratings.closeDB();

        PreferenceConnector.writeBoolean(activity, PreferenceConnector.AppKill, true); // swiped away while sending
        // setup runs the activity lifecycle, during which the AppKill flag triggers the status
        // reset.
        Robolectric.buildActivity(MainActivity.class, home).setup(); // the next start

        String stored = activity.getSharedPreferences(Constants.SP_APP, Context.MODE_PRIVATE).getString(key, null);
        String decrypted = EncryptionClass.decryptSentJSON(activity, stored); // read as the app's readers do
        // Falls back to the stored text when decryption returns null, so a list written back as
        // plain JSON still parses.
        SentReports after = new Gson().fromJson(decrypted != null ? decrypted : stored, SentReports.class);
        List<String> statuses = new ArrayList<>();
        for (SentReportData report : after.getSentReports()) statuses.add(report.getStatus());
        // The same four entries in the same order: only the first two changed.
        assertEquals(Arrays.asList("Failed", "Failed", "Sent", "Internet not available"), statuses);
        ratings = new DatabaseHelper(activity);
        // Exactly one row is still returned as pending after the reset.
        assertEquals(1, ratings.getAllPendingRating(trid).size());
        // The Status field is read by reflection, since the test has no accessor for it, and
        // setAccessible allows it to be read.
        Field status = RateJobPrincipalModel.class.getDeclaredField("Status");
        status.setAccessible(true);
        List<Object> ratingStatuses = new ArrayList<>();
        for (Object row : ratings.getAllSent(trid)) ratingStatuses.add(status.get(row));
        // Both inserted rows are returned, one now "Failed" and the queued one unchanged.
        assertEquals(2, ratingStatuses.size());
        assertTrue(ratingStatuses.containsAll(Arrays.asList("Failed", "Internet not available")));
        // An unknown trainee id returns no rows, so the pending lookup is limited by trid.
        assertEquals(0, ratings.getAllPendingRating("other-trainee").size());
        ratings.closeDB();
    }

    /** A list the app saved encrypted stays encrypted when an unfinished send in it is reset. */
    @Test
    public void encryptedListIsWrittenBackEncrypted() throws Exception {
        TestSession.startServer();
        Intent home = TestSession.logIn();
        NavigationDrawerBaseActivity activity = Robolectric.buildActivity(NavigationDrawerBaseActivity.class).get();
        ReportData report = new ReportData();
        report.setReportType(2);
        report.setName("Forklift checks");
        ReportsHelper.saveSentReport(report, activity); // stored encrypted, as "Pending"

        PreferenceConnector.writeBoolean(activity, PreferenceConnector.AppKill, true);
        Robolectric.buildActivity(MainActivity.class, home).setup();

        // The key is derived from the report and Context in the same way the save used, so this
        // reads the list the reset wrote.
        String stored = ReportsHelper.getString(ReportsHelper.getSPKeyOfSentReport(report, activity), activity);
        String decrypted = EncryptionClass.decryptSentJSON(activity, stored);
        // A non-null result shows the rewritten list is still encrypted.
        assertNotNull(decrypted);
        assertEquals("Failed", new Gson().fromJson(decrypted, SentReports.class).getSentReports().get(0).getStatus());
        assertEquals(1, activity.getNumberOfFailedReports(stored)); // the "not uploaded" count on the sent-reports button
    }
}
