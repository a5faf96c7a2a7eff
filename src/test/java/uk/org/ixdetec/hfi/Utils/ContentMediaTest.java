/*
 * Drives the home activity's Flutter method channel the way its Dart side would, then checks which
 * activity the app starts and with what extras. openHome starts the stub server, logs in and
 * builds the home. It then empties the queue of activities the home started while setting up, so
 * each later check sees only what one channel call caused. ask sends a call, runs the main looper
 * so the handler's work completes, and returns the next started intent, or null when the call
 * started nothing.
 */
package uk.org.ixdetec.hfi.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import uk.org.ixdetec.hfi.FlutterHelpers.HomeScreenHelperActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.ExoVideoPlayerActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.WorkplaceReporting.ImageViewElabel;
import uk.org.ixdetec.hfi.createVideo.ScormWebViewActivity;
import uk.org.ixdetec.hfi.stubserver.StubServer;

/** From the home: a document opens in the app's web view, a video in the player, a certificate image in the image viewer. */
@RunWith(RobolectricTestRunner.class)
public class ContentMediaTest {

    /**
     * Built fresh before each test; ask reaches the channel through its Flutter engine.
     */
    private HomeScreenHelperActivity home;

    @Before
    public void openHome() {
        // Server and login come before the home is built, so whatever the home does on start-up
        // finds both in place.
        TestSession.startServer();
        TestSession.logIn();
        // The empty loop below pops every intent started during setup, so ask returns only intents
        // its own call caused.
        home = Robolectric.buildActivity(HomeScreenHelperActivity.class).setup().get();
        while (shadowOf(home).getNextStartedActivity() != null) ;
    }

    /** What the Dart side of the home asks for; returns the screen the app opens for it, if any. */
    private Intent ask(String method, Object arguments) {
        // Delivered as if sent from Dart on the app's main channel; the result callbacks are left
        // empty because the tests judge by the started activity and the toast, not by the reply.
        home.getFlutterEngine().getDartExecutor().callFromDart(Constants.flutterMainMethodChannel,
                new MethodCall(method, arguments), new MethodChannel.Result() {
                    public void success(Object value) { }
                    public void error(String code, String message, Object details) { }
                    public void notImplemented() { }
                });
        // Runs the work queued on the main looper, so anything the handler posts has happened
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the call started nothing, which the second test relies on.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void documentsVideosAndImagesOpenInTheirViewers() {
        String document = StubServer.baseUrl() + "CMS/documents/site-rules.docx";
        Intent web = ask("openDocument", document);
        assertEquals(ScormWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The intent is then used to build the viewer, to check the URL its web view actually
        // loads rather than just the extras.
        ScormWebViewActivity viewer = Robolectric.buildActivity(ScormWebViewActivity.class, web).setup().get();
        assertEquals(document, shadowOf((WebView) viewer.findViewById(R.id.webView)).getLastLoadedUrl());

        String video = StubServer.baseUrl() + "CMS/videos/induction.mp4";
        Intent player = ask("playVideo", video);
        assertEquals(ExoVideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The player receives the address unchanged under the "_signedURL" extra.
        assertEquals(video, player.getStringExtra("_signedURL"));

        String certificate = StubServer.baseUrl() + "CMS/certificates/TR1001.png";
        // printCertificate takes a map rather than a string; with isSystemTabSelected true it
        // opens the image viewer with "url" passed on as "data".
        HashMap<String, Object> print = new HashMap<>();
        print.put("isSystemTabSelected", true);
        print.put("url", certificate);
        Intent image = ask("printCertificate", print);
        assertEquals(ImageViewElabel.class.getName(), image.getComponent().getClassName());
        assertEquals(certificate, image.getStringExtra("data"));
    }

    @Test
    public void aDocumentNameThatIsNoAddressOpensNothing() {
        // A bare file name with a space starts no activity and shows the generic error toast
        // instead.
        assertNull(ask("openDocument", "site rules.docx"));
        assertEquals(Messages.getSomeThingWentWrong(), ShadowToast.getTextOfLatestToast());
    }
}
