/*
 * Drives the training screens end to end under Robolectric against a started stub server. A
 * created training and a trainee evaluation are filled in through their views, given a photo and
 * sent, then checked by what the stub server stored under "observations". The helpers set up what
 * a send needs: pick clicks a list's first row, takePhoto answers the camera request with a real
 * JPEG file, and onWifi reports a connected Wi-Fi network. Every test first builds MainActivity
 * from TestSession.logIn(), and the two sending tests also wait for the login's key before going
 * on. The last test saves sent reports directly and checks their encrypted store after one of them
 * is deleted.
 */
package uk.org.ixdetec.hfi.CreateTraining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;

import com.google.gson.Gson;

import uk.org.ixdetec.hfi.Beans.ReportData;
import uk.org.ixdetec.hfi.Beans.SentReports;
import uk.org.ixdetec.hfi.Home.MainActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.stubserver.StubServer;

/** Sent reports: a training sent with a photo is listed among the sent reports and its data shown when opened. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateAndSentReportsTest {

    /**
     * Clicks row 0 through the ListView's own item-click path, with the view its adapter builds
     * for that row, so the screen's item listener runs as it would on a tap; the list must already
     * hold at least one row.
     */
    private static void pick(Activity screen, int list) {
        ListView lv = screen.findViewById(list);
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
    }

    /** Takes a photo through the camera app the screen starts, as CreateTrainingDraftTest does. */
    private static void takePhoto(Activity screen) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Gives the external storage directory 1 << 20 (1,048,576) total, free and available
        // blocks, so any free-space reading the screen takes there is not zero.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 20, 1 << 20);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        screen.findViewById(R.id.btn_TakePhotograph).performClick();
        // Presses the neutral button of the dialog the photo button opens; the capture request is
        // looked for only after this press.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_neutral).performClick();
        ShadowActivity.IntentForResult camera;
        // Takes the started-for-result intents in order, skipping any that are not an image
        // capture, until the camera request is found; if none were started the call returns null
        // and the loop throws.
        while (!MediaStore.ACTION_IMAGE_CAPTURE.equals((camera = shadowOf(screen).getNextStartedActivityForResult()).intent.getAction())) {
        }
        // The output URI that the screen put in the request is resolved to a file path through its
        // DATA column, so the photo is written where the request asked the camera to put it.
        Cursor row = screen.getContentResolver().query(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT),
                new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        row.moveToFirst();
        File shot = new File(row.getString(0));
        // The folder of that path may not exist yet in the test's file system, so it is created
        // before the file is opened.
        shot.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(shot)) {
            // A blank 64 x 48 ARGB bitmap compressed as JPEG at quality 90 makes a real, decodable
            // image file.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK with null data: the photo is already at the output path, as when a camera app
        // writes to EXTRA_OUTPUT.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // Confirms, with its positive button, the dialog that is shown once the photo comes back.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
    }

    /**
     * Makes the connectivity service report an active, connected Wi-Fi network, so any connection
     * check made before sending finds one.
     */
    private static void onWifi() {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED));
    }

    @Test
    public void sentTrainingIsListedAndShown() throws Exception {
        TestSession.startServer();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, TestSession.logIn()).setup().get();
        // The screens are opened only once the key read through Ut.getPoolCognito for the
        // logged-in activity is non-empty.
        TestSession.waitFor(() -> !Ut.getPoolCognito(home).getKey().isEmpty());
        onWifi();
        CreateTrainingActivity screen = Robolectric.buildActivity(CreateTrainingActivity.class).setup().visible().get();
        // The form is used only once linearDataLayout exists and is visible; the lookup is
        // repeated in the condition because the view may be missing on the first checks.
        TestSession.waitFor(() -> screen.findViewById(R.id.linearDataLayout) != null
                && screen.findViewById(R.id.linearDataLayout).getVisibility() == View.VISIBLE);
        // btn_defineJob is pressed twice: after the first press the first job in lv_Jobs is
        // picked, and after the second the first rows of the department and site lists are picked.
        screen.findViewById(R.id.btn_defineJob).performClick();
        pick(screen, R.id.lv_Jobs);
        screen.findViewById(R.id.btn_defineJob).performClick();
        pick(screen, R.id.lv_Department);
        pick(screen, R.id.lv_Site_Location);
        ((EditText) screen.findViewById(R.id.et_Task_Name)).setText("Forklift checks");
        takePhoto(screen);
        screen.findViewById(R.id.btn_Review_Send).performClick();
        // The send is confirmed by waiting until the stub server holds exactly one observation.
        TestSession.waitFor(() -> StubServer.stored("observations").size() == 1);

        // reportType_SP names the store of sent created trainings, so the list built from it
        // should hold just the one report sent above.
        SentReportsActivity sent = Robolectric.buildActivity(SentReportsActivity.class, new Intent()
                .putExtra("reportType_SP", Constants.SP_SENT_REPORT_CT)).setup().get(); // as ManagementActivity opens it
        ListView rows = sent.findViewById(R.id.lv_SentReports);
        assertEquals(1, rows.getAdapter().getCount());
        pick(sent, R.id.lv_SentReports);
        // Clicking the row opens an options dialog; item 0 of its list opens the report, which is
        // started as the next activity and is built here from that intent.
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        menu.getListView().performItemClick(null, 0, 0); // open the report
        Intent open = shadowOf(sent).getNextStartedActivity();
        SentReportDisplayActivity shown = Robolectric.buildActivity(SentReportDisplayActivity.class, open).setup().get();
        assertTrue(((TextView) shown.findViewById(R.id.tv_Task_Name)).getText().toString().contains("Forklift checks"));
        // The pattern needs a count of one or more, with no leading zero, followed by " file(s)",
        // so a report shown with 0 files fails.
        assertTrue(shown.tv_filesAttached_number.getText().toString().matches("[1-9][0-9]* file\\(s\\)")); // the files sent with it
    }

    /** Evaluate: the score asked before sending must be 1 to 100; anything else is refused and nothing is sent. */
    @Test
    public void evaluationScoreOutOfRangeIsRefused() throws Exception {
        // This test neither waits for the login key nor sets up Wi-Fi; its assertions cover only
        // the toast, the score field and the empty store.
        TestSession.startServer();
        Robolectric.buildActivity(MainActivity.class, TestSession.logIn()).setup();
        EvaluateTrainingActivity screen = Robolectric.buildActivity(EvaluateTrainingActivity.class, new Intent()
                .putExtra("ReportName", "new")).setup().visible().get(); // as ManagementActivity opens it
        screen.findViewById(R.id.btn_Review_Send).performClick();
        android.app.Dialog score = ShadowDialog.getLatestDialog();
        ((EditText) score.findViewById(R.id.edit_dialog)).setText("101");
        score.findViewById(R.id.btn_positive).performClick();
        // Refusal shows in three ways: the wrong-input toast, EvaluateScore left null, and no
        // observation stored.
        assertEquals(uk.org.ixdetec.hfi.Utils.Messages.getWrongInput(), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, screen.EvaluateScore);
        assertEquals(0, StubServer.stored("observations").size());
    }

    /** Evaluate: the evaluation, with a photo and a score, of a trainee picked from the list is sent as an observation of that trainee. */
    @Test
    public void evaluationOfAVerifiedTraineeIsSent() throws Exception {
        TestSession.startServer();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, TestSession.logIn()).setup().get();
        TestSession.waitFor(() -> !Ut.getPoolCognito(home).getKey().isEmpty());
        onWifi();
        EvaluateTrainingActivity screen = Robolectric.buildActivity(EvaluateTrainingActivity.class, new Intent()
                .putExtra("ReportName", "new")).setup().visible().get();
        TestSession.waitFor(() -> screen.popupWindowDogs != null); // the trainee list it downloads on opening
        screen.findViewById(R.id.btn_Search_Trainee).performClick();
        ListView trainees = (ListView) screen.popupWindowDogs.getContentView();
        // The trainee is found by its "name::id" entry in popUpContents and clicked at that index;
        // an absent entry gives -1 and the click fails.
        int ben = java.util.Arrays.asList(screen.popUpContents).indexOf("Ben Hughes::TR1002");
        trainees.performItemClick(trainees.getAdapter().getView(ben, null, trainees), ben, ben);
        assertTrue(screen.mEvaluateTraining.isUserValid());
        ((EditText) screen.findViewById(R.id.et_Task_Name)).setText("Racking inspection");
        takePhoto(screen);
        screen.findViewById(R.id.btn_Review_Send).performClick();
        android.app.Dialog score = ShadowDialog.getLatestDialog();
        ((EditText) score.findViewById(R.id.edit_dialog)).setText("80");
        score.findViewById(R.id.btn_positive).performClick();
        TestSession.waitFor(() -> StubServer.stored("observations").size() == 1);
        com.google.gson.JsonObject sent = StubServer.stored("observations").get(0).getAsJsonObject();
        // TargetTRID must equal the id part after "::" of the entry clicked, TR1002.
        assertEquals("TR1002", sent.get("TargetTRID").getAsString());
        assertTrue(sent.toString().contains("Racking inspection"));
    }

    /** Deleting one sent report leaves the others in the list, still stored encrypted as the app saved them. */
    @Test
    public void deletingASentReportKeepsTheRestEncrypted() throws Exception {
        TestSession.startServer();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, TestSession.logIn()).setup().get();
        // key keeps the sent-report key of the last report saved; the display below is given that
        // key for the first report too, so both reports are expected under the same key.
        String key = null;
        for (String name : new String[]{"Forklift checks", "Racking inspection"}) {
            ReportData report = new ReportData();
            // Both reports use report type 2 and an empty media list, so nothing has to be
            // attached.
            report.setReportType(2);
            report.setName(name);
            report.setMediaData(new ArrayList<>());
            // Each report is saved as sent and has its status changed to Sent before its key is
            // read.
            ReportsHelper.saveSentReport(report, home);
            ReportsHelper.changeReportStatus(report, "Sent", home);
            key = ReportsHelper.getSPKeyOfSentReport(report, home);
        }
        // The display reads the report's name and its store key from the bundle passed under
        // reportTypeSP_and_name.
        Bundle which = new Bundle();
        which.putString("reportName", "Forklift checks");
        which.putString("reportType_SP", key);
        SentReportDisplayActivity shown = Robolectric.buildActivity(SentReportDisplayActivity.class,
                new Intent().putExtra("reportTypeSP_and_name", which)).setup().get();
        // Delete asks first, and btn_yes on the dialog it opens confirms it.
        shown.findViewById(R.id.button_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();

        // The store is read back under the same key and decrypted; a null result would mean it no
        // longer decrypts as sent-report JSON.
        String decrypted = EncryptionClass.decryptSentJSON(shown, ReportsHelper.getString(key, shown));
        assertNotNull(decrypted);
        // What is left must parse as SentReports with one entry, the report that was not deleted.
        SentReports left = new Gson().fromJson(decrypted, SentReports.class);
        assertEquals(1, left.getSentReports().size());
        assertEquals("Racking inspection", left.getSentReports().get(0).getReportData().getName());
    }
}
