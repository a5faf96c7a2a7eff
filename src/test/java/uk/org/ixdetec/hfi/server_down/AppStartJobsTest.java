/*
 * Covers app start against the stub server. The launcher fetches its base URLs, opens the Flutter
 * login route with no user logged in, and asks for notification permission. The server-down screen
 * shows the title and message from its intent extras and finishes on a finish_activity intent.
 * When Remote Config publishes server_down, the launcher opens that screen, and its Try again
 * closes it only once the flag is withdrawn.
 */
package uk.org.ixdetec.hfi.server_down;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.remoteconfig.RemoteConfigConsole;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppTask;

import uk.org.ixdetec.hfi.FlutterHelpers.HomeScreenHelperActivity;
import uk.org.ixdetec.hfi.FlutterHelpers.HomeUtils;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.undertake_training.Screens;
import uk.org.ixdetec.hfi.stubserver.StubServer;

/** The start: the launcher takes its base URLs from the server and opens the Dart login; the server-down screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartJobsTest {

    @Test
    public void launcherLoadsTheBaseUrlsAndOpensTheDartLogin() {
        StubServer.start();
        // reset runs right after start, so this test sees the server's starting state.
        StubServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        HomeScreenHelperActivity home = Robolectric.buildActivity(HomeScreenHelperActivity.class, launch).setup().get();
        // The CBT URL equals the stub's base URL plus "CBT/" only once the launcher has stored the
        // URLs the server returned.
        TestSession.waitFor(() -> DownloadBaseData.read_CBT_HF_URL().equals(StubServer.baseUrl() + "CBT/"));
        assertEquals("/loginScreen", home.getFlutterEngine().getNavigationChannel().getInitialRoute());
        assertFalse(HomeUtils.INSTANCE.isUserLogin(home));
        // Started activities come out in order: first the notification permission request, then
        // none, because the server is not reported down.
        assertEquals("it asks to show notifications", "android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(home).getNextStartedActivity().getAction());
        assertNull("remote config keeps its default: the server is not down", shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void serverDownScreenShowsTheNoticeItIsGiven() {
        Intent notice = new Intent(RuntimeEnvironment.getApplication(), ServerDownAnimationActivity.class)
                .putExtra("serverDownTitle", "Planned maintenance").putExtra("serverMessage", "We are back at 06:00.");
        ServerDownAnimationActivity screen = Robolectric.buildActivity(ServerDownAnimationActivity.class, notice).setup().get();
        assertEquals("Planned maintenance", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("We are back at 06:00.", ((TextView) screen.findViewById(R.id.tv_message)).getText().toString());
        // An intent with finish_activity set to true makes the screen finish itself.
        screen.onNewIntent(new Intent().putExtra("finish_activity", true));
        assertTrue(screen.isFinishing());
    }

    /** Remote Config reports the server down at the start: the notice opens; Try again closes it once the server is back. */
    @Test
    public void tryAgainClosesTheServerDownScreenOnceTheServerIsBack() {
        StubServer.start();
        StubServer.reset();
        RemoteConfigConsole.publish("server_down", "true");
        RemoteConfigConsole.publish("server_down_title", "Planned maintenance");
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric keeps no real task stack, so the app's task is faked with the launcher on
        // top, for code that asks ActivityManager for the app's tasks.
        ActivityManager.RecentTaskInfo front = new ActivityManager.RecentTaskInfo();
        front.topActivity = new ComponentName(app, HomeScreenHelperActivity.class); // what is in front of the app's task
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        shadowOf(task).setTaskInfo(front);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setAppTasks(Collections.singletonList(task));
        Robolectric.buildActivity(HomeScreenHelperActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        Intent[] notice = new Intent[1];
        // Started intents are taken one by one until the server-down screen's appears; the array
        // carries the match out of the lambda.
        TestSession.waitFor(() -> (notice[0] = shadowOf(app).getNextStartedActivity()) != null
                && ServerDownAnimationActivity.class.getName().equals(notice[0].getComponent().getClassName()));

        ServerDownAnimationActivity screen = Robolectric.buildActivity(ServerDownAnimationActivity.class, notice[0]).setup().get();
        // The faked task's top activity is moved to the server-down screen, as a real task would
        // now show.
        front.topActivity = screen.getComponentName();
        View root = screen.getWindow().getDecorView();
        Screens.await(root, "Planned maintenance");
        Screens.click(root, screen.getString(R.string.try_again)); // still down: the notice stays
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        // With the flags withdrawn, Remote Config falls back to its default and the server no
        // longer reads as down.
        RemoteConfigConsole.unpublishAll();
        Screens.click(root, screen.getString(R.string.try_again));
        TestSession.waitFor(screen::isFinishing);
        Ut.hideLoader();
    }
}
