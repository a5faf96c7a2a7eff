/*
 * Covers the login screen's paths besides a plain sign-in: form checks that stop before any
 * request, the forgotten-password Flutter screen that closes on its exit call, and a user with no
 * e-mail who adds one and signs in with a resent access code. Before each test the loader and
 * toast held in Ut are dropped and the server is started. After each, the main looper is drained
 * and the loader hidden. The dialog helpers poll the newest dialog, since each sheet appears only
 * after an asynchronous step.
 */
package uk.org.ixdetec.hfi.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.LinearLayout;


import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import uk.org.ixdetec.hfi.FlutterHelpers.ForgetPasswordHelperActivity;
import uk.org.ixdetec.hfi.Home.MainActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.stubserver.StubServer;

/** The native login screen's other ways: forgotten password, adding the missing e-mail for the access code, logging out. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @Before
    public void startServer() {
        Ut.alertDialog = null; // the loader and toast an earlier test left belong to a finished test's looper
        Ut.customToast = null;
        TestSession.startServer();
    }

    @After
    public void closeLoader() {
        // Pending main-looper tasks run first, so a loader shown late already exists when
        // hideLoader runs.
        shadowOf(Looper.getMainLooper()).idle();
        Ut.hideLoader();
    }

    /**
     * Waits until the newest dialog is showing and holds the given view, then returns it. An older
     * dialog holding the view is not returned once a newer one appears.
     */
    private static Dialog showingDialogWith(int viewId) {
        Dialog[] found = new Dialog[1];
        TestSession.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // The last clause only stores d and is always true, which lets the lambda pass the
            // dialog out through the array.
            return d != null && d.isShowing() && d.findViewById(viewId) != null && (found[0] = d) != null;
        });
        return found[0];
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    @Test
    public void emptyOrMalformedDetailsAreStoppedBeforeAnyRequest() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView error = login.findViewById(R.id.textView_error_login);
        ((EditText) login.findViewById(R.id.editText_org)).setText("DEMO");
        ((EditText) login.findViewById(R.id.editText_user)).setText("alice.walker");
        login.findViewById(R.id.button_submit).performClick(); // no password
        // The emptiness check runs before any other, so a blank password gives the fill-in
        // message.
        assertEquals("Please fill in all the fields.", error.getText().toString());
        ((EditText) login.findViewById(R.id.editText_password)).setText("Training:2024");
        login.findViewById(R.id.button_submit).performClick();
        // With all fields now filled, the colon rule is the one that fires.
        assertEquals("Passwords cannot contain a colon (:). Please check your password.", error.getText().toString());
        assertEquals(View.VISIBLE, error.getVisibility());
        // Neither click started an activity, so no request led anywhere.
        assertNull(shadowOf(login).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle(); // let the error's shake finish with this screen
    }

    @Test
    public void forgottenPasswordOpensItsFlutterScreenWhichClosesWhenDone() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.txt_forgetpass).performClick();
        // The click starts the helper activity directly, so its intent is already queued without a
        // wait.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ForgetPasswordHelperActivity.class.getName(), next.getComponent().getClassName());
        ForgetPasswordHelperActivity screen = Robolectric.buildActivity(ForgetPasswordHelperActivity.class, next).setup().get();
        // The Flutter engine opens on the forget-password route.
        assertEquals("/forgetPassword", screen.getFlutterEngine().getNavigationChannel().getInitialRoute());
        // Calling onExit as Dart would makes the screen finish. The result callbacks stay empty
        // because only isFinishing is checked.
        screen.getFlutterEngine().getDartExecutor().callFromDart(Constants.flutterMainMethodChannel,
                new MethodCall("onExit", null), new MethodChannel.Result() {
                    public void success(Object result) { }
                    public void error(String code, String message, Object details) { }
                    public void notImplemented() { }
                });
        assertTrue(screen.isFinishing());
    }

    /** After the count-down, Resend Code shows whole and, touched, opens a new sheet for the new code; the old one is refused. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // where Resend Code shows is tapped
    public void userWithoutAnEmailAddsItThenLogsInWithTheCodeResentThere() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editText_org)).setText("DEMO");
        ((EditText) login.findViewById(R.id.editText_user)).setText("fay.morgan");
        ((EditText) login.findViewById(R.id.editText_password)).setText("Pallet&9");
        // Submitting this user's credentials leads to a sheet asking for an e-mail, which the next
        // line waits for.
        login.findViewById(R.id.button_submit).performClick();

        Dialog email = showingDialogWith(R.id.edtEmail);
        type(email, R.id.edtEmail, "fay.morgan@demo-logistics.test");
        type(email, R.id.edtConfirmEmail, "dan.prise@demo-logistics.test"); // a typing slip
        email.findViewById(R.id.btnSubmit).performClick();
        // Mismatched addresses set an error on the confirm field, and nothing is sent, so the
        // outbox is still empty.
        assertTrue(((TextInputLayout) email.findViewById(R.id.tl_email_confirm)).isErrorEnabled());
        assertEquals(0, StubServer.outbox().size());

        type(email, R.id.edtConfirmEmail, "fay.morgan@demo-logistics.test");
        email.findViewById(R.id.btnSubmit).performClick();
        // A matching pair sends the first code and opens the access-code sheet.
        Dialog first = showingDialogWith(R.id.edtAccessCode1);
        // The first code is kept so it can be shown to fail once a new one has been sent.
        String old = StubServer.outbox().get(0).getAsJsonObject().get("Code").getAsString();
        // Advancing main-looper time fires the count-down's scheduled ticks without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31)); // the count-down runs out
        TestSession.shot(first.getWindow().getDecorView(), "otp-sheet");
        TestSession.tapOn(first.findViewById(R.id.btn_resend));
        Dialog otp = showingDialogWith(R.id.edtAccessCode1);
        // The outbox's second entry is the resent mail, with its own code.
        JsonObject mail = StubServer.outbox().get(1).getAsJsonObject();
        assertEquals("fay.morgan@demo-logistics.test", mail.get("To").getAsString());
        int[] boxes = {R.id.edtAccessCode1, R.id.edtAccessCode2, R.id.edtAccessCode3, R.id.edtAccessCode4, R.id.edtAccessCode5, R.id.edtAccessCode6};
        // Each of the six boxes takes one character of the code.
        for (int i = 0; i < 6; i++) type(otp, boxes[i], old.substring(i, i + 1));
        otp.findViewById(R.id.btnSubmitEnable).performClick();
        // The old code is refused with an Invalid code toast, and the sheet stays open.
        TestSession.waitFor(() -> TestSession.toasts("Invalid code") > 0);
        assertTrue(otp.isShowing());
        String code = mail.get("Code").getAsString();
        for (int i = 0; i < 6; i++) type(otp, boxes[i], code.substring(i, i + 1));
        otp.findViewById(R.id.btnSubmitEnable).performClick();

        Intent[] home = new Intent[1];
        // After the right code a bottom sheet may appear. Its first menu entry is clicked whenever
        // it shows, and the loop ends once an activity has been started.
        TestSession.waitFor(() -> {
            Dialog sheet = ShadowDialog.getLatestDialog();
            if (sheet instanceof BottomSheetDialog && sheet.isShowing() && sheet.findViewById(R.id.fragment_history_menu_bottom) != null)
                ((LinearLayout) sheet.findViewById(R.id.fragment_history_menu_bottom)).getChildAt(0).performClick();
            return (home[0] = shadowOf(login).getNextStartedActivity()) != null;
        });
        assertEquals(MainActivity.class.getName(), home[0].getComponent().getClassName());
    }
}
