package uk.org.ixdetec.hfi.PushNotificationPanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import uk.org.ixdetec.hfi.FlutterHelpers.DartSide;
import uk.org.ixdetec.hfi.FlutterHelpers.HomeScreenHelperActivity;
import uk.org.ixdetec.hfi.Login.LoginActivity;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.stubserver.AppShellPaths;

/** A push message for the signed-in user shows in the tray; tapping it opens the notifications in the Flutter home. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Test
    public void notificationPushIsShownAndItsTapOpensTheNotifications() throws Exception {
        Ut.alertDialog = null; // the loader and toast an earlier test left belong to a finished test's looper
        Ut.customToast = null;
        TestSession.startServer();
        TestSession.logIn();
        // Granted up front, as Android 13 and later require it for posting notifications; the
        // signed-out test below grants nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ActivityController<HomeScreenHelperActivity> home = Robolectric.buildActivity(HomeScreenHelperActivity.class).setup();
        TestSession.waitFor(() -> AppShellPaths.devices().size() == 1); // the device's push token, registered for the user
        JsonObject device = AppShellPaths.devices().get(0).getAsJsonObject();
        assertEquals("TR1001", device.get("UserTRID").getAsString());
        assertFalse(device.get("DeviceToken").getAsString().isEmpty());

        // push() builds a message with the "Notification" action, and receive hands it straight to
        // a newly created service.
        receive(push());

        List<Notification> shown = shown();
        assertEquals(1, shown.size());
        // this action's notification is headed by its title, the message body below it
        assertEquals("New training", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Forklift refresher is due on Friday", shown.get(0).extras.getString(Notification.EXTRA_TEXT));

        // getSavedIntent recovers the Intent wrapped in the notification's PendingIntent, so the
        // tap can be replayed without a real click.
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(HomeScreenHelperActivity.class.getName(), tap.getComponent().getClassName());
        // Replays the tap into the home that is already running, as a notification tap does for an
        // activity already open.
        home.newIntent(tap);
        // getSentCalls lists what the native side sent to Dart on that channel; only one of them
        // needs to be showNotificationsInFlutter, whatever else was sent.
        List<DartExecutor.SentCall> sent = home.get().getFlutterEngine().getDartExecutor().getSentCalls(Constants.flutterMainMethodChannel);
        assertTrue(sent.stream().anyMatch(c -> c.call.method.equals("showNotificationsInFlutter")));
    }

    /** After a login on the Flutter home only (the launcher's Dart login): the push shows, and its tap opens the notifications. */
    @Test
    public void pushAfterTheFlutterLoginIsShownAndItsTapOpensTheNotifications() throws Exception {
        // There is no TestSession.logIn here: the user is signed in only by DartSide.logIn on the
        // home, so the push must work with the session that login left.
        TestSession.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ActivityController<HomeScreenHelperActivity> home = Robolectric.buildActivity(HomeScreenHelperActivity.class).setup();
        DartSide.logIn(home.get(), "DEMO", "alice.walker", "Training#2024");

        receive(push());

        List<Notification> shown = shown();
        assertEquals(1, shown.size());
        assertEquals("New training", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        home.newIntent(shadowOf(shown.get(0).contentIntent).getSavedIntent());
        List<DartExecutor.SentCall> sent = home.get().getFlutterEngine().getDartExecutor().getSentCalls(Constants.flutterMainMethodChannel);
        assertTrue(sent.stream().anyMatch(c -> c.call.method.equals("showNotificationsInFlutter")));
    }

    @Test
    public void signedOutUserIsAskedToLogIn() throws Exception {
        // Only the server is started: nobody logs in and no home opens, so the same push gets a
        // generic title and a tap that leads to LoginActivity.
        TestSession.startServer();
        receive(push());
        List<Notification> shown = shown();
        assertEquals(1, shown.size());
        assertEquals("You have some new notifications!", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals(LoginActivity.class.getName(), shadowOf(shown.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /** A to-do push that the app keeps for its user shows in the tray, on the app's channel, when the native home is opened again. */
    @Test
    public void keptToDoPushIsShownWhenTheHomeOpensAgain() throws Exception {
        TestSession.startServer();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // openNativeHome initialises WorkManager, logs in and builds MainActivity from the intent
        // the login started.
        uk.org.ixdetec.hfi.Home.MainActivity home = TestSession.openNativeHome("DEMO", "alice.walker", "Training#2024");
        // A to-do action carries its title and body twice, under the gcm.notification keys and
        // under plain data keys, as push() does.
        receive(new Intent().putExtra("gcm.notification.body", "Check the fire doors").putExtra("gcm.notification.title", "New task")
                .putExtra("action", "Update-e-CheckList-ItemAdd-ToDoList").putExtra("title", "New task").putExtra("body", "Check the fire doors"));
        // A second MainActivity built from the first one's intent stands for the home being opened
        // again. The check after it reads the notification the manager holds under id 0.
        Robolectric.buildActivity(uk.org.ixdetec.hfi.Home.MainActivity.class, home.getIntent()).setup();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification kept = shadowOf(manager).getNotification(0);
        assertEquals("Check the fire doors", kept.extras.getString(Notification.EXTRA_TEXT));
        assertTrue(manager.getNotificationChannel(kept.getChannelId()) != null); // shown: its channel exists
    }

    /** A "Notification" push as the messaging service receives it. */
    private static Intent push() throws Exception {
        // Every field of the notification item starts as an empty string so the JSON holds each
        // key; the few that matter are overwritten just below.
        JSONObject item = new JSONObject();
        for (String key : new String[]{"NotificationID", "ItemType", "ItemTypeLogo", "ItemID", "Due_Date", "NotificationDate",
                "NotificationDateString", "NotificationDateGroup", "AssignedByUserID", "EmailSent", "ViewedDate", "Archive", "NotificationType"}) {
            item.put(key, "");
        }
        // put returns the same JSONObject, so these calls chain; Viewed stays a boolean while the
        // other fields are strings.
        item.put("NotificationID", "N-81").put("Description", "Forklift refresher").put("Assigned_By", "Alice Walker").put("Viewed", false);
        // The item's JSON goes under the key "Notification", the same name as the action value.
        return new Intent().putExtra("gcm.notification.body", "Forklift refresher is due on Friday")
                .putExtra("gcm.notification.title", "New training").putExtra("action", "Notification")
                .putExtra("body", "Forklift refresher is due on Friday").putExtra("title", "New training")
                .putExtra("Notification", item.toString());
    }

    private static void receive(Intent push) {
        // Each call builds and creates a new service instance and feeds the intent to handleIntent
        // directly.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().handleIntent(push);
    }

    private static List<Notification> shown() {
        // getAllNotifications returns every notification posted so far, so a size of 1 means the
        // push posted exactly one.
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }
}
