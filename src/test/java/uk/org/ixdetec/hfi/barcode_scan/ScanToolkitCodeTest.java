/*
 * Starts ScanActivity the way the e-Learning scan does, with a QR code holding a toolkit link as
 * the camera frame, for two users from different organisations. scan logs in, grants the camera,
 * starts the activity and pumps the main looper until the activity has saved the user's
 * shouldShowELearning_ preference, which the tests take as the sign that the scan has been
 * handled. The tests then look at which activity, if any, was started. closeCamera tears down the
 * static controller, the frame source and the loader after each test.
 */
package uk.org.ixdetec.hfi.barcode_scan;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity;

/** The e-Learning scanner: a toolkit QR code opens its programme when the user's menu holds e-Learning. */
@RunWith(RobolectricTestRunner.class)
public class ScanToolkitCodeTest {

    /**
     * The link's toolKit=12 and Programme=345 query values are what the first test expects back as
     * the toolkitId and programmeId extras.
     */
    private static final String CODE = "https://links.example.com/HIS?toolKit=12&Programme=345";

    /**
     * Static so closeCamera can reach the controller that scan built.
     */
    private static ActivityController<ScanActivity> screen;

    @After
    public void closeCamera() {
        screen.pause().stop().destroy(); // the scanner goes away and frees the camera
        ProcessCameraProvider.setFrameSource(null, 0);
        // Runs what the teardown posted to the main looper so none of it runs during the next
        // test.
        shadowOf(getMainLooper()).idle();
        Ut.hideLoader();
    }

    /** Logs in, points the camera at the code and lets ScanActivity (as the e-Learning scan starts it) read it. */
    private static ScanActivity scan(String org, String user, String password) throws Exception {
        // Cleared before logging in so this test's loader and toast are created fresh against the
        // current looper.
        Ut.alertDialog = null; // the loader and toast an earlier test left belong to a finished test's looper
        Ut.customToast = null;
        TestSession.startServer();
        TestSession.logIn(org, user, password);
        // Granted before the activity is built, so the camera permission is already held when the
        // activity starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        BitMatrix matrix = new QRCodeWriter().encode(CODE, BarcodeFormat.QR_CODE, 240, 240);
        // No white border is drawn here: QRCodeWriter's output already includes a white quiet zone
        // around the modules, so the frame can be the matrix's exact size.
        Bitmap frame = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) frame.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
        }
        ProcessCameraProvider.setFrameSource(frame, 0);
        // These two extras put the activity on the path the e-Learning scan takes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanActivity.class)
                .putExtra("shouldHandleResult", true).putExtra("isFromELearning", true);
        screen = Robolectric.buildActivity(ScanActivity.class, intent).setup();
        ScanActivity activity = screen.get();
        // The key carries the user's id, so each user's answer is kept apart.
        String asked = "shouldShowELearning_" + Ut.getUserID(activity);
        // Each poll advances the looper 50 ms, letting camera frames and server replies run. The
        // loop ends once the preference exists, whatever its value, so it ends for a user with
        // e-Learning and for one without.
        TestSession.waitFor(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            return PreferenceConnector.checkIfValueIsSavedInPreferences(activity, asked);
        });
        // Runs anything posted after the preference was saved, such as the start of the programme
        // screen.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    @Test
    public void toolkitCodeOpensTheProgramme() throws Exception {
        ScanActivity activity = scan("DEMO", "alice.walker", "Training#2024");
        // The toolkit and programme ids come from the scanned link's query values.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ToolKitsUpdatedActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("12", opened.getStringExtra("toolkitId"));
        assertEquals("345", opened.getStringExtra("programmeId"));
        // The default false makes this pass only when the extra was actually set to true.
        assertEquals(true, opened.getBooleanExtra("isFromScanning", false));
    }

    @Test
    public void userWithoutELearningOnTheMenuStaysOnTheScanner() throws Exception {
        // Signs in as a user whose menu does not hold e-Learning.
        ScanActivity activity = scan("NORTH", "chloe.evans", "CareShift#5");
        // The default here is true, so reading false shows the answer was saved as false, not
        // missing.
        assertEquals(false, PreferenceConnector.readBoolean(activity, "shouldShowELearning_" + Ut.getUserID(activity), true));
        // Null means no activity was started after the scan.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
