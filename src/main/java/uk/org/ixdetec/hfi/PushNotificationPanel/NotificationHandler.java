/*
 * Handles push-notification broadcasts of two kinds, chosen by the intent action. For an open
 * action it makes sure the Pushbots SDK is initialized, clears the SDK's static notification
 * array, reads the message map from the extras, reports the open when analytics are enabled and
 * passes a new-task intent to Ut.setIntentInPackage. For a receive action it copies the title,
 * message, timestamp and image fields into a new Realm Notification object inside one transaction,
 * tagged with the TRID. Any other action falls through both branches and does nothing.
 */
package uk.org.ixdetec.hfi.PushNotificationPanel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pushbots.push.PBNotificationIntent;
import com.pushbots.push.Pushbots;

import io.realm.Realm;

import java.util.HashMap;

import timber.log.Timber;

import uk.org.ixdetec.hfi.Beans.Notification;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;

public class NotificationHandler extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        Timber.d("customHandler", "action=" + action);
        // Notification opened
        if (action.equals("com.pushbots.MSG_OPEN")) {
            // The SDK is initialized only when it is not already, and with the application context
            // rather than the receiver's short-lived context.
            if (!Pushbots.sharedInstance().isInitialized()) {
                Timber.d("aaa", "Initializing NotificationBots.");
                Pushbots.sharedInstance().init(context.getApplicationContext());
            }

            if (PBNotificationIntent.notificationsArray != null)
                PBNotificationIntent.notificationsArray = null;

            final Bundle extras = intent.getExtras();

            // The payload is a string map stored under the same key as the action name, and the
            // unchecked cast assumes that type.
            HashMap<String, String> msg = (HashMap<String, String>) extras.get("com.pushbots.MSG_OPEN");

            Timber.w("customHandler","User clicked notification with Message: " + msg.get("message"));
            // PUSHANALYTICS
            if (Pushbots.sharedInstance().isAnalyticsEnabled()) {
                Pushbots.sharedInstance().reportPushOpened(msg.get("PUSHANALYTICS"));
            }


            // Launch application
            Intent mainActivity = new Intent();
            // NEW_TASK is required for an activity started from a non-activity context such as
            // this receiver.
            mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Ut.setIntentInPackage(mainActivity, context);
        }

        // Notification received
        else if (action.equals("com.pushbots.MSG_RECEIVE")) {

            final Bundle extras = intent.getExtras();
            HashMap<String, String> msg = (HashMap<String, String>) extras.get("com.pushbots.MSG_RECEIVE");

            Timber.w("customHandler","User Received notification with Message: " + msg.get("message"));
            // Each toString() throws if its key is absent, and this is caught by the try, so a
            // payload without title, message, timestamp or image stores nothing.
            Realm realm = null;
            try {
                String title = msg.get("title").toString();
                String messageContent = msg.get("message").toString();
                String time = msg.get("timestamp").toString();
                String imgURI = msg.get("image").toString();
                // Realm opens only after all four fields are read, so a missing field leaves realm
                // null and there is nothing to cancel or close.
                realm = RealmSaveRestoreHelper.initRealm(context);

                realm.beginTransaction();;
                Notification notification = realm.createObject(Notification.class);
                notification.realmSet$DateTimeString(time);
                notification.realmSet$imgURI(imgURI);
                notification.realmSet$Message(messageContent);
                notification.realmSet$Title(title);
                notification.realmSet$status(true);
                notification.realmSet$TRID(Ut.getTRID(context));
                realm.commitTransaction();

            } catch (Exception e) {
                // A failure after the transaction has begun cancels it, so no half-filled
                // Notification row is committed.
                if (realm != null && realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                e.printStackTrace();
            } finally {
                // Runs on success and failure alike, releasing the Realm instance opened above.
                if (realm != null) {
                    realm.close();
                }
            }

        }
    }
}
