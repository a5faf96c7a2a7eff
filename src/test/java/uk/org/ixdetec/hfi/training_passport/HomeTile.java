package uk.org.ixdetec.hfi.training_passport;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Collections;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import uk.org.ixdetec.hfi.Home.MainActivity;
import uk.org.ixdetec.hfi.Login.LoginActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.stubserver.StubServer;

import uk.org.ixdetec.hfi.FlutterHelpers.HomeScreenHelperActivity;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Ut;

/** Test helper: logs in, opens the Flutter home and taps one of its module tiles (Dart's openTab call). */
public final class HomeTile {

    private HomeTile() {
    }

    /** The next start of the given screen by the activity (waiting up to 10 s), leaving out others; null if none. */
    public static Intent started(android.app.Activity from, Class<?> screen) {
        Intent[] next = new Intent[1];
        try {
            TestSession.waitFor(() -> {
                Intent i;
                while ((i = shadowOf(from).getNextStartedActivity()) != null)
                    if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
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

    /**
     * The device's camera, for a photo the screen asks for (camera permission granted): it writes a JPEG into the media
     * store row the screen made, and the photo comes back to the screen.
     */
    public static void takePhoto(android.app.Activity screen) throws java.io.IOException {
        org.robolectric.shadows.ShadowActivity.IntentForResult camera;
        while (!android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals((camera = shadowOf(screen).getNextStartedActivityForResult()).intent.getAction())) {
            // a permission request
        }
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888);
        picture.eraseColor(android.graphics.Color.BLUE);
        try (java.io.OutputStream out = screen.getContentResolver().openOutputStream(camera.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT))) {
            picture.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(camera.intent, android.app.Activity.RESULT_OK, null);
    }

    /** Logs in through LoginActivity (a user with two-step login gets the code by e-mail and types it in); the home it opens. */
    private static Intent logIn(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editText_org)).setText("DEMO");
        ((EditText) login.findViewById(R.id.editText_user)).setText(user);
        ((EditText) login.findViewById(R.id.editText_password)).setText(password);
        login.findViewById(R.id.button_submit).performClick();
        java.util.Set<Dialog> answered = new java.util.HashSet<>();
        Intent[] home = new Intent[1];
        TestSession.waitFor(() -> {
            Dialog sheet = ShadowDialog.getLatestDialog();
            if (sheet != null && sheet.isShowing() && answered.add(sheet)) {
                if (sheet.findViewById(R.id.fragment_history_menu_bottom) != null) { // keep me logged in: the first period
                    ((LinearLayout) sheet.findViewById(R.id.fragment_history_menu_bottom)).getChildAt(0).performClick();
                } else if (sheet.findViewById(R.id.edtAccessCode1) != null && StubServer.outbox().size() > 0) {
                    String code = StubServer.outbox().get(StubServer.outbox().size() - 1).getAsJsonObject().get("Code").getAsString();
                    int[] boxes = {R.id.edtAccessCode1, R.id.edtAccessCode2, R.id.edtAccessCode3, R.id.edtAccessCode4,
                            R.id.edtAccessCode5, R.id.edtAccessCode6};
                    for (int i = 0; i < 6; i++)
                        ((EditText) sheet.findViewById(boxes[i])).setText(code.substring(i, i + 1));
                    sheet.findViewById(R.id.btnSubmitEnable).performClick();
                } else if (sheet.findViewById(R.id.btnSendCode) != null && StubServer.outbox().size() == 0) { // by e-mail
                    sheet.findViewById(R.id.btnSendCode).performClick();
                } else {
                    answered.remove(sheet);
                }
            }
            return (home[0] = shadowOf(login).getNextStartedActivity()) != null;
        });
        return home[0];
    }

    /** Returns the intent of the screen the tile opens. */
    public static Intent open(String title) {
        return open(title, "alice.walker", "Training#2024");
    }

    /** As {@link #open(String)}, logged in as another user of organisation DEMO. */
    public static Intent open(String title, String user, String password) {
        TestSession.startServer();
        // the native home the login opens keeps the user's S3 (Cognito) settings from the server, as uploads need
        Robolectric.buildActivity(MainActivity.class, logIn(user, password)).setup();
        TestSession.waitFor(() -> !Ut.getPoolCognito(RuntimeEnvironment.getApplication()).getKey().isEmpty());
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
