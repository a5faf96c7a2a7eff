/*
 * Drives CreateTrainingActivity through Robolectric as a user would. After login, the test waits
 * for the home screen to store the Cognito settings, fills in the job, department, site and task
 * name, and checks that sending without media shows the attach-file toast. It then saves a draft
 * and reads it back on a fresh drafts screen. Next it answers the camera request by writing a
 * small JPEG to the media store row's file and returning RESULT_OK. Finally it waits until the
 * stub server holds one observation whose media count matches the S3 keys. The second test checks
 * the video capture start.
 */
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

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowSystemClock;

import uk.org.ixdetec.hfi.Beans.DraftReport;
import uk.org.ixdetec.hfi.Home.MainActivity;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.stubserver.StubServer;
import uk.org.ixdetec.hfi.stubserver.S3StandIn;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.Messages;

/**
 * A training being created is refused for sending without media, kept as a draft and listed among the drafts; with
 * a photo it is sent: its media go to S3 and the observation to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateTrainingDraftTest {

    /**
     * Clicks the first row through a view built by the list's own adapter, so the screen's item
     * listener runs as on a tap.
     */
    private static void pick(CreateTrainingActivity screen, int list) {
        ListView lv = screen.findViewById(list);
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
    }

    @Test
    public void trainingWithoutMediaIsKeptAsDraftAndWithAPhotoIsSent() throws Exception {
        TestSession.startServer();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, TestSession.logIn()).setup().get();
        TestSession.waitFor(() -> !Ut.getPoolCognito(home).getKey().isEmpty()); // the home keeps the user's S3 (Cognito) settings
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED)); // on Wi-Fi: no mobile-data question
        // visible() attaches the window, so clicks and dialogs behave as they do on a device.
        CreateTrainingActivity screen = Robolectric.buildActivity(CreateTrainingActivity.class).setup().visible().get();
        // The form fills in asynchronously; the clicks below need linearDataLayout to be shown
        // first.
        TestSession.waitFor(() -> screen.findViewById(R.id.linearDataLayout) != null
                && screen.findViewById(R.id.linearDataLayout).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.btn_defineJob).performClick();
        pick(screen, R.id.lv_Jobs);
        screen.findViewById(R.id.btn_defineJob).performClick(); // closing a section marks the report changed
        pick(screen, R.id.lv_Department);
        pick(screen, R.id.lv_Site_Location);
        ((EditText) screen.findViewById(R.id.et_Task_Name)).setText("Pallet wrapping");

        // With no attachment, sending is refused: the toast appears and the screen stays open.
        screen.findViewById(R.id.btn_Review_Send).performClick();
        assertEquals(Messages.getAttacheFile(), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // Saving stores the draft. A newly built drafts screen then reads it back from storage,
        // not from this activity.
        screen.findViewById(R.id.btn_Review_Save).performClick();
        CreateTrainingDraftsActivity drafts = Robolectric.buildActivity(CreateTrainingDraftsActivity.class).setup().get();
        ListView rows = drafts.findViewById(R.id.lv_DraftReports);
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("Pallet wrapping", ((DraftReport) rows.getAdapter().getItem(0)).getReportDisplayName());

        // Camera permission is granted up front, so the tap can reach the capture path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 20, 1 << 20); // 4 GB free
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        screen.findViewById(R.id.btn_TakePhotograph).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_neutral).performClick(); // the hold-it-landscape hint
        ShadowActivity.IntentForResult camera;
        // Discards earlier recorded starts until it reaches the one carrying ACTION_IMAGE_CAPTURE.
        while (!MediaStore.ACTION_IMAGE_CAPTURE.equals((camera = shadowOf(screen).getNextStartedActivityForResult()).intent.getAction())) {
            // a permission request
        }
        // EXTRA_OUTPUT is the media store Uri the screen created; its DATA column gives the file
        // path.
        Cursor row = screen.getContentResolver().query(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT),
                new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        row.moveToFirst();
        File shot = new File(row.getString(0)); // the camera writes the picture to the media store row's file
        // The folder may not exist in Robolectric's file system, so it is created before writing.
        shot.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(shot)) {
            // Writes a 64 by 48 pixel bitmap as a JPEG at quality 90 into that file.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivers the camera result. The data intent is null because the output location was
        // already given in the request.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick(); // save the photo
        // After saving, the report holds exactly one attached file.
        assertEquals(1, screen.mCreateTraining.getAttachedFiles().size());

        // This time sending goes ahead. The upload and the post happen off the main thread, hence
        // the wait.
        screen.findViewById(R.id.btn_Review_Send).performClick();
        TestSession.waitFor(() -> StubServer.stored("observations").size() == 1);
        JsonObject sent = StubServer.stored("observations").get(0).getAsJsonObject();
        assertEquals(sent.get("PVPMediaCount").getAsString(), String.valueOf(S3StandIn.keys().size()));
        // Each key must start with the hfmobileappandroid/ prefix; the key list doubles as the
        // failure message.
        assertTrue(S3StandIn.keys().toString(), S3StandIn.keys().stream().allMatch(k -> k.startsWith("hfmobileappandroid/")));
        // The title that was sent includes the task name entered above.
        assertTrue(sent.get("ObsTitle").getAsString().contains("Pallet wrapping"));
    }

    /** Capture video, with room on the device, opens the video camera. */
    @Test
    public void captureVideoOpensTheVideoCamera() throws Exception {
        TestSession.startServer();
        TestSession.logIn();
        // Camera, audio and Bluetooth connect are granted, so no permission request comes before
        // the camera start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 20, 1 << 20); // 4 GB free
        CreateTrainingActivity screen = Robolectric.buildActivity(CreateTrainingActivity.class).setup().visible().get();
        while (shadowOf(screen).getNextStartedActivityForResult() != null) ; // the starts recorded so far
        screen.findViewById(R.id.btn_CaptureVideo).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertTrue(camera != null);
        // Video goes through the app's CameraCapturerActivity rather than a system capture intent.
        assertEquals(uk.org.ixdetec.hfi.OpenGL.CameraCapturerActivity.class.getName(), camera.intent.getComponent().getClassName());
        assertEquals(200, camera.requestCode);
    }
}
