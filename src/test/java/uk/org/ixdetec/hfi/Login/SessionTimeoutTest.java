package uk.org.ixdetec.hfi.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import uk.org.ixdetec.hfi.Home.MainActivity;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.App;

/** When the session time chosen at login passes, the user is sent to the login screen, which says it expired. */
@RunWith(RobolectricTestRunner.class)
public class SessionTimeoutTest {

    @Test
    public void sessionTimeLogsOutToTheExpiredLogin() {
        try { // as the manifest's startup provider does on a device
            WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
        } catch (IllegalStateException alreadyDone) {
            // one WorkManager a process
        }
        TestSession.startServer();
        MainActivity home = Robolectric.buildActivity(MainActivity.class, TestSession.logIn()).setup().get();
        assertNotNull(App.timer); // the session timer runs for the signed-in user
        assertSame(home, App.logoutListener);
        App.logoutListener.onSessionLogout(); // what the timer's task does when the time is up
        Intent[] login = new Intent[1];
        TestSession.waitFor(() -> {
            for (Intent i = shadowOf(home).getNextStartedActivity(); i != null && login[0] == null; i = shadowOf(home).getNextStartedActivity())
                if (LoginActivity.class.getName().equals(i.getComponent().getClassName())) login[0] = i;
            return login[0] != null;
        });
        assertFalse(home.isUserLogin());
        Robolectric.buildActivity(LoginActivity.class, login[0]).setup();
        assertEquals("Your session has expired. Please log in again.", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
