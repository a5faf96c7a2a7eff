/*
 * Robolectric tests of the check-in report flow. newReport opens CheckInReport from the hub and
 * waits for the principals and sites loaded from StubServer; the tests then pick a principal and a
 * site, fill the text fields, and save a draft or submit. photographAndSign must run before a
 * submit can succeed: it supplies the selfie through HomeTile.takePhoto and a drawn signature from
 * CaptureSignature, whose result is handed back to the report. The results are then checked in
 * CheckInSentActivity's list, the CheckInDatabaseHelper store, S3StandIn's keys and the reports
 * StubServer stored.
 */
package uk.org.ixdetec.hfi.training_passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.Arrays;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.WorkplaceReporting.CaptureSignature;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.stubserver.S3StandIn;

/**
 * A check-in report is filled from the server's principals, sites and codes, kept as a draft, then sent with its
 * photo and signature: both in S3, the server's check-in naming them, the report listed as sent.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInReportTest {

    @Test
    public void filledReportIsSavedThenSentWithPhotoAndSignatureInS3() throws Exception {
        TrainingPassportNewMainActivity hub = Robolectric.buildActivity(TrainingPassportNewMainActivity.class,
                HomeTile.open("e-Competency")).setup().get();
        // The count of 2 is the default stub principals. newReport also waits for three principal
        // sites in all, so the site lists are ready before any selection.
        CheckInReport report = newReport(hub, 2);
        Spinner principals = report.findViewById(R.id.allprincipal_spinner);
        principals.setSelection(0); // Northgate Retail: its two sites
        // Idling the main looper lets the selection callback run and refill the site spinner;
        // without it, the count checked next could come from a stale adapter.
        shadowOf(Looper.getMainLooper()).idle();
        Spinner sites = report.findViewById(R.id.location_spinner);
        assertEquals(2, sites.getAdapter().getCount());
        // Index 1 is Bradford Store, as the row name "Bradford Store Alice Walker" and the
        // PSiteIdent "NG-BRD" checked below show.
        sites.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) report.findViewById(R.id.location_details)).setText("Loading bay 2");
        ((EditText) report.findViewById(R.id.edt_jobactivity)).setText("Racking inspection");
        ((EditText) report.findViewById(R.id.name)).setText("Alice Walker");

        report.findViewById(R.id.btn_submmit).performClick(); // no photo or signature yet
        assertEquals(Messages.getFillInformation(), ShadowToast.getTextOfLatestToast());
        // The rejected submit leaves the same activity open, so the draft save and the later
        // submit act on one report.
        assertTrue(!report.isFinishing());

        // A draft is accepted without a photo or signature, unlike a submit.
        saveButton(report).performClick();
        assertEquals(Messages.getReportSaved(), ShadowToast.getTextOfLatestToast());

        photographAndSign(report);
        report.findViewById(R.id.btn_submmit).performClick();
        assertTrue(report.isFinishing());

        hub.findViewById(R.id.drafts_checkin_btn).performClick();
        CheckInSentActivity listed = Robolectric.buildActivity(CheckInSentActivity.class, HomeTile.started(hub, CheckInSentActivity.class))
                .setup().get();
        ListView rows = listed.findViewById(R.id.lv_SentReports);
        // The status turns to "Sent" only after the uploads and the server call complete, so the
        // row is polled rather than read once.
        TestSession.waitFor(() -> "Sent".equals(((CompetencyReportModel) rows.getAdapter().getItem(0)).getStatus()));
        assertEquals(1, rows.getAdapter().getCount());
        CompetencyReportModel row = (CompetencyReportModel) rows.getAdapter().getItem(0);
        assertEquals("Bradford Store Alice Walker", row.getName());
        // The row's numeric id is passed as a string to reload the stored model, whose paths give
        // the local file names.
        CheckInReportModel stored = new CheckInDatabaseHelper(report).getReport(String.valueOf(row.getId()));
        assertEquals("Loading bay 2", stored.jobLocationDetails);
        String photo = "checkinreportandroid/" + new File(stored.photoPath.localPath).getName();
        String signature = "checkinreportandroid/" + new File(stored.signaturePath.localPath).getName();
        // Each S3 key is "checkinreportandroid/" plus the local file name. The set must hold
        // exactly these two keys, so any other upload fails the check.
        assertEquals(new TreeSet<>(Arrays.asList(photo, signature)), S3StandIn.keys());
        JsonObject sent = StubServer.stored("checkInReports").get(0).getAsJsonObject();
        // The URL sent is the fixed regional S3 endpoint followed by the object key.
        assertEquals("https://s3-eu-west-1.amazonaws.com/" + photo, sent.get("User_Photo").getAsString());
        assertEquals("https://s3-eu-west-1.amazonaws.com/" + signature, sent.get("User_Sign").getAsString());
        assertEquals("NG-BRD", sent.get("PSiteIdent").getAsString());
        // The typed job activity goes into IC_Other of the first CheckInActivityCode entry.
        assertEquals("Racking inspection", sent.getAsJsonArray("CheckInActivityCode").get(0).getAsJsonObject().get("IC_Other").getAsString());
    }

    /** Save draft for a principal without sites leaves the report open (it threw). */
    @Test
    public void saveDraftForAPrincipalWithoutSitesKeepsTheReportOpen() throws Exception {
        Intent tile = HomeTile.open("e-Competency");
        JsonObject docks = new JsonObject();
        docks.addProperty("PrinceID", "13");
        docks.addProperty("PrinceName", "Harbour Docks");
        docks.addProperty("Organ ID", "101");
        // The principal is stored before the hub is built, so the new report's principal list
        // includes it and newReport expects 3 instead of 2.
        StubServer.store("principals", docks);
        TrainingPassportNewMainActivity hub = Robolectric.buildActivity(TrainingPassportNewMainActivity.class, tile).setup().get();
        CheckInReport report = newReport(hub, 3);
        Spinner principals = report.findViewById(R.id.allprincipal_spinner);
        // The principal is found by name rather than by a fixed index. If it is absent, no
        // selection is made and the assertion below fails.
        for (int i = 0; i < principals.getAdapter().getCount(); i++) {
            if ("Harbour Docks".equals(principals.getAdapter().getItem(i).toString())) {
                principals.setSelection(i); // no sites
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Harbour Docks", principals.getSelectedItem().toString());
        // An empty site adapter is the case under test: a save with no site chosen.
        assertEquals(0, ((Spinner) report.findViewById(R.id.location_spinner)).getAdapter().getCount());
        ((EditText) report.findViewById(R.id.name)).setText("Alice Walker");

        saveButton(report).performClick();
        assertTrue(!report.isFinishing());
    }

    /** Deleting one sent check-in leaves the others newest first. */
    @Test
    public void deletingOneSentReportKeepsTheOthersNewestFirst() throws Exception {
        // Three reports marked Sent are stored directly in the database, with no server call.
        TrainingPassportNewMainActivity hub = Robolectric.buildActivity(TrainingPassportNewMainActivity.class,
                HomeTile.open("e-Competency")).setup().get();
        CheckInDatabaseHelper db = new CheckInDatabaseHelper(hub);
        for (String name : new String[]{"Leeds Store Ann", "Leeds Store Ben", "Leeds Store Cat"}) {
            // All three rows share one date string, so the expected order Cat, Ben, Ann is the
            // reverse of insertion.
            db.insertReport(Ut.serialize(new CheckInReportModel(hub.getUS_TRID())), name, "01/10/2024 09:00", "Sent", hub.getUS_TRID());
        }
        // The helper is closed before CheckInSentActivity opens the database itself.
        db.closeDB();
        hub.findViewById(R.id.drafts_checkin_btn).performClick();
        CheckInSentActivity listed = Robolectric.buildActivity(CheckInSentActivity.class, HomeTile.started(hub, CheckInSentActivity.class))
                .setup().get();
        ListView rows = listed.findViewById(R.id.lv_SentReports);
        assertEquals("Leeds Store Cat", ((CompetencyReportModel) rows.getAdapter().getItem(0)).getName());

        // Advancing the clock two seconds keeps the tap below from counting as a second, ignored
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the list ignores double taps
        // A freshly built row view is passed for position 0, which is "Leeds Store Cat".
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 0, 0); // Delete
        // Confirming with btn_yes deletes the row; the adapter count below drops without reopening
        // the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("Leeds Store Ben", ((CompetencyReportModel) rows.getAdapter().getItem(0)).getName());
        assertEquals("Leeds Store Ann", ((CompetencyReportModel) rows.getAdapter().getItem(1)).getName());
    }

    /** A check-in report that could not be sent, with the device online, says so (it said "successfully submitted"). */
    @Test
    public void reportThatFailsToSendIsNotCalledSubmitted() throws Exception {
        TrainingPassportNewMainActivity hub = Robolectric.buildActivity(TrainingPassportNewMainActivity.class,
                HomeTile.open("e-Competency")).setup().get();
        CheckInReport report = newReport(hub, 2);
        Spinner principals = report.findViewById(R.id.allprincipal_spinner);
        principals.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) report.findViewById(R.id.location_spinner)).setSelection(1); // Bradford Store
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) report.findViewById(R.id.location_details)).setText("Loading bay 2");
        ((EditText) report.findViewById(R.id.edt_jobactivity)).setText("Racking inspection");
        ((EditText) report.findViewById(R.id.name)).setText("Alice Walker");
        photographAndSign(report);

        StubServer.goOffline(); // the app's server cannot be reached after the uploads: the report is not sent
        // The finally block brings the stub server back online even when the wait times out, so
        // the server is not left offline after a failure.
        try {
            report.findViewById(R.id.btn_submmit).performClick();
            TestSession.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(Messages.getRemoteCheckin()));
        } finally {
            StubServer.goOnline();
        }
        // The toast joins the check-in prefix, the worker's name in single quotes, and the
        // sending-failed suffix, e.g. prefix + " 'Alice Walker' " + suffix.
        assertEquals(Messages.getRemoteCheckin() + " 'Alice Walker' " + Messages.getSendingFailed(),
                ShadowToast.getTextOfLatestToast());
    }

    /** Opens a new check-in from the hub and waits until its principals (and their sites) have loaded. */
    private static CheckInReport newReport(TrainingPassportNewMainActivity hub, int principalCount) throws Exception {
        hub.findViewById(R.id.newcheckin_btn).performClick();
        CheckInReport report = Robolectric.buildActivity(CheckInReport.class, HomeTile.started(hub, CheckInReport.class))
                .setup().visible().get();
        Spinner principals = report.findViewById(R.id.allprincipal_spinner);
        // Both conditions are needed: the spinner count shows the principals have arrived, and
        // three entries in principalSitesList show the sites have loaded too.
        TestSession.waitFor(() -> principals.getAdapter() != null && principals.getAdapter().getCount() == principalCount
                && report.model.principalSitesList.size() == 3);
        return report;
    }

    /** Takes the selfie and draws the signature, as the user does before Submit. */
    private static void photographAndSign(CheckInReport report) throws Exception {
        // Camera permission is granted before the selfie tap, so the app goes on to capture
        // instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        report.findViewById(R.id.btn_selfie).performClick();
        HomeTile.takePhoto(report);
        // The photo is ready only once its local path is set, which can happen after the tap
        // returns.
        TestSession.waitFor(() -> !report.model.photoPath.localPath.isEmpty());
        report.findViewById(R.id.tv_draw_signature).performClick();
        // The signature screen is started for a result; its intent is used both to build the pad
        // and to deliver the result back.
        Intent sign = shadowOf(report).getNextStartedActivityForResult().intent;
        CaptureSignature pad = Robolectric.buildActivity(CaptureSignature.class, sign).setup().get();
        // The pad is measured and laid out at 400 by 200 so it has a size, and the touch points
        // below fall inside it.
        pad.signaturePad.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        pad.signaturePad.layout(0, 0, 400, 200);
        long t = android.os.SystemClock.uptimeMillis();
        // One stroke of down, move and up over 80 ms, with every point inside the 400 by 200 pad.
        pad.signaturePad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 150, 0));
        pad.signaturePad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 200, 50, 0));
        pad.signaturePad.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, 320, 120, 0));
        pad.saveButtonEnabled.performClick();
        // The pad's result code and intent are passed to the report as if the signature activity
        // had returned.
        shadowOf(report).receiveResult(sign, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
    }

    private static Button saveButton(CheckInReport report) {
        // The Save draft button is found by its localized text.
        return findByText(report.getWindow().getDecorView(), report.getString(R.string.save_draft));
    }

    /**
     * Depth-first search that returns the first Button whose text matches exactly, or null if none
     * is found.
     */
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
