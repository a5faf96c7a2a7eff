/*
 * Draws a QR code with ZXing into a camera-sized bitmap, has the camera deliver that bitmap as its
 * frames, and checks that BarcodeAnalyzer, set on an ImageAnalysis bound to a lifecycle the test
 * owns, hands its callback the code's text and format once. The lifecycle field is shared by the
 * test and the owner lambda, so it has to be assigned before binding. closeCamera then destroys
 * that lifecycle and clears the frame source, so no frames reach a later test.
 */
package uk.org.ixdetec.hfi.barcode_scan;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** Camera frames go through the app's BarcodeAnalyzer (ML Kit stand-in on ZXing) to its callback. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeAnalyzerTest {
    /**
     * Assigned inside the test rather than here, because the owner below reads it lazily and would
     * return null until then.
     */
    private LifecycleRegistry lifecycle;
    /**
     * The lambda reads the field on every call, so the registry the test creates later is the one
     * the camera binding observes.
     */
    private final LifecycleOwner owner = () -> lifecycle;

    @After
    public void closeCamera() {
        // Destroying the lifecycle ends the binding, so the analyzer gets no further frames after
        // the test.
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        ProcessCameraProvider.setFrameSource(null, 0);
    }

    @Test
    public void qrCodeSeenInManyFramesIsReportedOnce() throws Exception {
        // 240 by 240 pixels, which fits the frame's height exactly.
        BitMatrix matrix = new QRCodeWriter().encode("toolkit:4711", BarcodeFormat.QR_CODE, 240, 240);
        // The frame is 320 wide so the code can sit centred: 40 + 240 + 40 = 320, leaving white
        // columns on both sides as a margin around the code.
        Bitmap frame = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.WHITE);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                frame.setPixel(40 + x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        ProcessCameraProvider.setFrameSource(frame, 0);
        List<Barcode> found = new ArrayList<>();
        ImageAnalysis analysis = new ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();
        // Runnable::run runs the analyzer on the thread that delivers the frame, so results land
        // in found before the looper call returns.
        analysis.setAnalyzer(Runnable::run, new BarcodeAnalyzer(barcode -> {
            found.add(barcode);
            return Unit.INSTANCE;
        }));
        lifecycle = new LifecycleRegistry(owner);
        ProcessCameraProvider.getInstance(null).get()
                .bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, analysis);
        // Frames start only once the owner reaches RESUMED after binding.
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        // About ten frames at the camera's 30 a second.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(350));

        // The same code is in about ten frames, so a count of one requires repeats of the same
        // code not to be reported again.
        assertEquals(1, found.size());
        assertEquals("toolkit:4711", found.get(0).getRawValue());
        assertEquals(Barcode.FORMAT_QR_CODE, found.get(0).getFormat());
    }
}
