/*
 * Drives the login screen under Robolectric against a server started before each test. One test
 * logs in through TestSession and checks that the home screen is started. The other types a wrong
 * password into the form, then checks the error text, that the error is in view, the top-to-bottom
 * order of the fields and that no activity starts. Native graphics mode gives the views real
 * positions, which the location checks need.
 */
package uk.org.ixdetec.hfi.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uk.org.ixdetec.hfi.Home.MainActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.Messages;

/** The login screen, filled and submitted as a user would, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the views' sizes are checked
public class LoginActivityTest {

    @Before
    public void setUp() {
        TestSession.startServer();
    }

    @Test
    public void seededUserLogsInAndHomeOpens() {
        // logIn returns the intent started after login, so its component names the home screen.
        assertEquals(MainActivity.class.getName(), TestSession.logIn().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheLoginError() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.editText_org)).setText("DEMO");
        ((EditText) activity.findViewById(R.id.editText_user)).setText("alice.walker");
        ((EditText) activity.findViewById(R.id.editText_password)).setText("Wrong#1");
        activity.findViewById(R.id.button_submit).performClick();
        TextView error = activity.findViewById(R.id.textView_error_login);
        // The error comes after the server replies, so the wait needs the view both visible and
        // holding text.
        TestSession.waitFor(() -> error.getVisibility() == View.VISIBLE && error.getText().length() > 0);
        assertEquals(Messages.getLoginError(), error.getText().toString());
        assertTrue(TestSession.inView(error));
        // getLocationInWindow writes x into index 0 and y into index 1, so only index 1 is
        // compared below.
        int[] org = new int[2], user = new int[2], password = new int[2], submit = new int[2];
        activity.findViewById(R.id.editText_org).getLocationInWindow(org);
        activity.findViewById(R.id.editText_user).getLocationInWindow(user);
        activity.findViewById(R.id.editText_password).getLocationInWindow(password);
        activity.findViewById(R.id.button_submit).getLocationInWindow(submit);
        assertTrue(org[1] < user[1] && user[1] < password[1] && password[1] < submit[1]); // top to bottom
        // A null next intent shows that the failed login left the user on this screen.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
