/*
 * Each test builds a viewer activity directly with Robolectric from an intent that carries the
 * extras the app passes, then checks what the viewer shows. The tests cover a local picture, a
 * picture whose download fails, back on the image slider, a video started through Ut.playVideo,
 * and a Word document in a web view.
 */
package uk.org.ixdetec.hfi.IntegratedSystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.createVideo.WordDocumentWebViewActivity;
import uk.org.ixdetec.hfi.stubserver.StubServer;

/** The viewers an item opens show its picture, its video and its Word document. */
@RunWith(RobolectricTestRunner.class)
public class ContentViewersTest {

    /**
     * The application context builds the intents and provides the cache directory for the test
     * picture.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void pictureOfAnItemOpensFullScreen() throws Exception {
        // A real 40×30 PNG is written to the cache, so the viewer decodes an actual file; the
        // shown bitmap's size proves it was loaded whole.
        File png = new File(app.getCacheDir(), "hazard.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // With isLocalPath true, the path is read as a file; the next test sets it false and gives
        // a server URL.
        Intent intent = new Intent(app, ISImageViewerActivity.class).putExtra("path", png.getPath()).putExtra("isLocalPath", true);
        ISImageViewerActivity viewer = Robolectric.buildActivity(ISImageViewerActivity.class, intent).setup().get();
        Bitmap shown = ((BitmapDrawable) viewer.image.getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(30, shown.getHeight());
    }

    @Test
    public void pictureThatCannotBeDownloadedClosesTheViewer() {
        TestSession.startServer();
        Intent intent = new Intent(app, ISImageViewerActivity.class)
                .putExtra("path", StubServer.baseUrl() + "media/removed.png").putExtra("isLocalPath", false);
        ISImageViewerActivity viewer = Robolectric.buildActivity(ISImageViewerActivity.class, intent).setup().get();
        // The download runs asynchronously, so the test waits for the viewer to close itself.
        TestSession.waitFor(viewer::isFinishing);
    }

    /** Back on the image slider of a beacon's technique closes it. */
    @Test
    public void backClosesTheImageSlider() {
        // The slider receives a list with a single image URI.
        Intent intent = new Intent(app, uk.org.ixdetec.hfi.WorkplaceReporting.SliderImageView.class)
                .putStringArrayListExtra("dataArray", new java.util.ArrayList<>(java.util.List.of("file:///sdcard/lift.png")));
        uk.org.ixdetec.hfi.WorkplaceReporting.SliderImageView slider = Robolectric.buildActivity(uk.org.ixdetec.hfi.WorkplaceReporting.SliderImageView.class, intent).setup().get();
        // Back goes through the activity's back-pressed dispatcher, the way a system back reaches
        // it.
        slider.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(slider.isFinishing());
    }

    @Test
    public void videoPlaysFromItsSignedUrlAndPauses() {
        // A plain activity stands in for the video item, and the player's intent is taken from
        // what it started.
        android.app.Activity item = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        Ut.playVideo(item, "file:///sdcard/induction.mp4", "Induction video"); // as the video item starts it
        Intent intent = shadowOf(item).getNextStartedActivity();
        ExoVideoPlayerActivity player = Robolectric.buildActivity(ExoVideoPlayerActivity.class, intent).setup().get();
        assertEquals("Induction video", ((TextView) player.findViewById(R.id.toolbar_title)).getText().toString());
        // The media item's URI shows the address was passed to the player unchanged.
        assertEquals("file:///sdcard/induction.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        // playWhenReady being true means playback begins without a tap.
        assertTrue(player.player.getPlayWhenReady());
        TestSession.tapOn(player.findViewById(R.id.pause)); // under the video, tapped where it shows
        assertFalse(player.player.getPlayWhenReady());
    }

    @Test
    public void wordDocumentOpensInTheWebViewWithItsTitle() {
        // The document address is a loopback URL; the viewer must hand it to the web view as
        // given.
        String url = "http://127.0.0.1/CBT/docs/induction.docx";
        Intent intent = new Intent(app, WordDocumentWebViewActivity.class).putExtra("url", url).putExtra("title", "Induction pack");
        WordDocumentWebViewActivity viewer = Robolectric.buildActivity(WordDocumentWebViewActivity.class, intent).setup().get();
        assertEquals("Induction pack", ((TextView) viewer.findViewById(R.id.toolbar_title)).getText().toString());
        // The web view's last loaded URL equals the given address, so the viewer loads the
        // document without rewriting it.
        assertEquals(url, shadowOf((WebView) viewer.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
