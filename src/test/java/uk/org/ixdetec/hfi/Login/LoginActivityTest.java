package uk.org.ixdetec.hfi.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import uk.org.ixdetec.hfi.Home.MainActivity;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.stubserver.StubServer;

/** The login screen, filled and submitted as a user would, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
        DownloadBaseData.downloadBaseURL(RuntimeEnvironment.getApplication(), "Application Environment has been updated", "Ok");
        waitFor(() -> DownloadBaseData.read_CBT_HF_URL().equals(StubServer.baseUrl() + "CBT/"));
    }

    @Test
    public void seededUserLogsInAndHomeOpens() {
        LoginActivity activity = submit("Training#2024");
        Intent[] started = new Intent[1];
        waitFor(() -> {
            Dialog sheet = ShadowDialog.getLatestDialog();
            if (sheet instanceof BottomSheetDialog && sheet.isShowing()) // "keep me logged in" choice: take the first period
                ((LinearLayout) sheet.findViewById(R.id.fragment_history_menu_bottom)).getChildAt(0).performClick();
            started[0] = shadowOf(activity).getNextStartedActivity();
            return started[0] != null;
        });
        assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheLoginError() {
        LoginActivity activity = submit("Wrong#1");
        TextView error = activity.findViewById(R.id.textView_error_login);
        waitFor(() -> error.getVisibility() == View.VISIBLE && error.getText().length() > 0);
        assertEquals(Messages.getLoginError(), error.getText().toString());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    private static LoginActivity submit(String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.editText_org)).setText("DEMO");
        ((EditText) activity.findViewById(R.id.editText_user)).setText("alice.walker");
        ((EditText) activity.findViewById(R.id.editText_password)).setText(password);
        activity.findViewById(R.id.button_submit).performClick();
        return activity;
    }

    /** Runs the main looper until the condition holds, for up to 10 s. */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
