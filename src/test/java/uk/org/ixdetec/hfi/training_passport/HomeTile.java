package uk.org.ixdetec.hfi.training_passport;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Collections;

import org.robolectric.Robolectric;

import uk.org.ixdetec.hfi.FlutterHelpers.HomeScreenHelperActivity;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.Constants;

/** Test helper: logs in, opens the Flutter home and taps one of its module tiles (Dart's openTab call). */
public final class HomeTile {

    private HomeTile() {
    }

    /** The next screen the activity started (waiting up to 10 s), leaving out permission requests; null if none. */
    public static Intent started(android.app.Activity from) {
        Intent[] next = new Intent[1];
        try {
            TestSession.waitFor(() -> {
                Intent i;
                while ((i = shadowOf(from).getNextStartedActivity()) != null)
                    if (i.getComponent() != null) {
                        next[0] = i;
                        return true;
                    }
                return false;
            });
        } catch (AssertionError timedOut) {
            return null;
        }
        return next[0];
    }

    /** The next screen the activity started for a result, leaving out permission requests; null if none. */
    public static org.robolectric.shadows.ShadowActivity.IntentForResult startedForResult(android.app.Activity from) {
        org.robolectric.shadows.ShadowActivity.IntentForResult r;
        while ((r = shadowOf(from).getNextStartedActivityForResult()) != null && r.intent.getComponent() == null) {
            // a permission request
        }
        return r;
    }

    /** Returns the intent of the screen the tile opens. */
    public static Intent open(String title) {
        return open(title, "alice.walker", "Training#2024");
    }

    /** As {@link #open(String)}, logged in as another user of organisation DEMO. */
    public static Intent open(String title, String user, String password) {
        TestSession.startServer();
        TestSession.logIn("DEMO", user, password);
        HomeScreenHelperActivity home = Robolectric.buildActivity(HomeScreenHelperActivity.class).setup().get();
        home.getFlutterEngine().getDartExecutor().callFromDart(Constants.flutterMainMethodChannel,
                new MethodCall("openTab", new java.util.HashMap<>(Collections.singletonMap("moduleTitle", title))),
                new MethodChannel.Result() {
                    public void success(Object o) { }
                    public void error(String c, String m, Object d) { }
                    public void notImplemented() { }
                });
        Intent next;
        while ((next = shadowOf(home).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && !next.getComponent().getClassName().equals(HomeScreenHelperActivity.class.getName()))
                return next;
        }
        throw new AssertionError("tile " + title + " opened nothing");
    }
}
