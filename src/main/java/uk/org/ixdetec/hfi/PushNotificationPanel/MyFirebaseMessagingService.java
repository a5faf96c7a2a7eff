/*
 * Turns incoming push payloads into app actions. handleIntent takes intents that carry a
 * notification body, rebuilds a RemoteMessage holding only their string extras, and passes it,
 * with that body and title, to the three-argument onMessageReceived. That method reads the action
 * key from the data map and branches on it. Environment updates go to DownloadBaseData;
 * Notification and checklist payloads refresh counts and show a notification; Update-TRE and
 * Marketing-URL show their own prompts; server_down sends a status broadcast; anything else is
 * stored in Realm and opened in NotificationDialogActivity. Realm rows are written only when a
 * last-login TRID other than "-1" is stored, and the branches that show something to the user
 * depend on a stored user id or on the login flag read by getBoolean.
 */
package uk.org.ixdetec.hfi.PushNotificationPanel;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import io.realm.Realm;

import java.util.Map;

import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.Beans.Notification;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.activityrecognition.NotificationDialogActivity;

/**
 * The service keeps no fields, so all state it reads or writes lives in shared preferences, Realm
 * and broadcasts.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * handleIntent calls this directly. message and title come from the notification part of the
     * intent. They are used only by the server_down branch and as defaults on the fall-through
     * path when the data map has no Title or Message. Everything inside the data branch sits in
     * one try, so an exception from any branch ends handling with a log line.
     */
    public void onMessageReceived(RemoteMessage remoteMessage, String message, String title) {
        Timber.e("RemoteMessage: " + remoteMessage.getFrom());

        // The else-if branch below runs only for messages whose data map is empty.
        if (remoteMessage.getData().size() > 0) {
            Timber.e("Data Payload: " + remoteMessage.getData().toString());
            try {
                // "-1" is both the default when no TRID is stored and the marker that stops the
                // Realm writes further down.
                String TRID = PreferenceConnector.readString(this, "LAST_LOGIN_TRID", "-1");
                String action = "";
                // If the action key is missing, toString throws and is caught here, and action
                // stays empty. No named branch then matches, so control reaches the server_down
                // check and then the generic path.
                try {
                    action = remoteMessage.getData().get("action").toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (action.equalsIgnoreCase("Update-Environment")) {
                    String dataOne = remoteMessage.getData().get("body").toString();
                    String dataTwo = remoteMessage.getData().get("title").toString();
                    Bundle bundle = new Bundle();
                    for(Map.Entry<String,String> entry : remoteMessage.getData().entrySet()){
                        String key = entry.getKey();
                        String value = entry.getValue();
                        bundle.putString(key, value);
                    }
                    // The body value is passed first and the title second. Handling stops here,
                    // with nothing stored or shown.
                    DownloadBaseData.downloadBaseURL(getApplicationContext(),dataOne,dataTwo);
                    return;
                } else if (action.equalsIgnoreCase("Notification")) {
                    String messageType = (String) remoteMessage.getData().get("body");
                    String messageTitle = (String) remoteMessage.getData().get("title");
                    // The Notification entry carries a JSON object as a string. A missing or
                    // malformed value makes the JSONObject constructor throw, and the outer catch
                    // logs it.
                    String notification = (String) remoteMessage.getData().get("Notification");
                    Timber.e("Body and Title:  " + messageType + "|||||" + messageTitle
                            );
                    JSONObject obj = new JSONObject(notification);
                    Timber.e("OBJECT: " + obj.toString());

                    // Reading these fields makes a payload with missing keys fail as a whole
                    obj.getString("NotificationID");
                    obj.getString("ItemType");
                    obj.getString("ItemTypeLogo");
                    obj.getString("ItemID");
                    obj.getString("Due_Date");
                    obj.getString("NotificationDate");
                    obj.getString("NotificationDateString");
                    obj.getString("NotificationDateGroup");
                    String Description = obj.getString("Description");
                    obj.getString("AssignedByUserID");
                    String Assigned_By = obj.getString("Assigned_By");
                    obj.getString("Due_Date");
                    obj.getString("EmailSent");
                    // Viewed has to hold a boolean value, not just be present.
                    obj.getBoolean("Viewed");
                    obj.getString("ViewedDate");
                    obj.getString("Archive");
                    obj.getString("NotificationType");

                    // An empty user id means nobody is signed in. The time-out setting is saved as
                    // false and an offline notice is shown instead of the item.
                    if (Ut.getUS_USER_ID(App.getContext()).equals("")) {
                        Ut.saveTimeOutApplication(this, false);
                        Ut.showNotificationWhenUserOffline(this);
                    } else {
                        try {
                            if(!TRID.equalsIgnoreCase("-1"))
                            {

                            }
                            try {
                                if (getBoolean(Constants.SP_IS_USER_LOGIN)) {
                                    // Description and Assigned_By become the "title by assignee"
                                    // text carried by the NewNotifications broadcast.
                                    getNotificationCount(Description, Assigned_By);
                                    Ut.showNotificiationAndIntentToNotifications(this, messageTitle, messageType);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    return;
                } else if (action.equalsIgnoreCase("Update-e-CheckList-ItemAdd-ToDoList")) {
                    String messageType;
                    String messageTitle;

                    try {
                        // When body is missing, the notification part of the message is used
                        // instead. If that part is absent too, the fallback throws outside this
                        // catch and the outer catch ends handling.
                        messageType = remoteMessage.getData().get("body").toString();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        messageType = remoteMessage.getNotification().getBody().toString();
                    }
                    try {
                        messageTitle = remoteMessage.getData().get("title").toString();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        messageTitle = remoteMessage.getNotification().getTitle().toString();
                    }


                    Bundle bundle = new Bundle();
                    for(Map.Entry<String,String> entry : remoteMessage.getData().entrySet()){
                        String key = entry.getKey();
                        String value = entry.getValue();
                        bundle.putString(key, value);
                    }
                    try {
                        // The new row gets an empty date and image, the payload's message and
                        // title, status true and the current TRID. The transaction is committed
                        // before the Realm is closed.
                        if(!TRID.equalsIgnoreCase("-1"))
                        {
                            Realm realm = RealmSaveRestoreHelper.initRealm(this);
                            realm.beginTransaction();
                            Notification realmBaseContent = realm.createObject(Notification.class);
                            realmBaseContent.realmSet$DateTimeString("");
                            realmBaseContent.realmSet$imgURI("");
                            realmBaseContent.realmSet$Message(messageType);
                            realmBaseContent.realmSet$Title(messageTitle);
                            realmBaseContent.realmSet$status(true);
                            realmBaseContent.realmSet$TRID(TRID);
                            realm.commitTransaction();
                            realm.close();
                        }
                        try {
                            if (getBoolean(Constants.SP_IS_USER_LOGIN)) {
                                // Here the title and message go into the title and assignee slots
                                // of getNotificationCount. For example, title "Audit" and body
                                // "Item added" broadcast "Audit by Item added".
                                getNotificationCount(messageTitle, messageType);
                                Ut.showNotificiationAndIntentToNotifications(this, messageTitle, messageType);
                            }
                        }catch(Exception ex)
                        {
                            ex.printStackTrace();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    Timber.e("Update-e-CheckList-ItemAdd-ToDoList" + remoteMessage.getFrom());
                    return;
                } else if (action.equalsIgnoreCase("Update-TRE")) {
                    // This branch only shows the TRE-style notice; it writes no Realm row and
                    // starts no dialog.
                    updateTRENotification(action,remoteMessage,TRID);


                    Timber.e("Update-TRE: " + remoteMessage.getFrom());
                    return;
                } else if (action.equalsIgnoreCase("Marketing-URL")) {
                    // This branch reads capitalised Message and Title keys, unlike the body and
                    // title keys used by the earlier branches.
                    final String messageType = (String) remoteMessage.getData().get("Message");
                    final String messageTitle = (String) remoteMessage.getData().get("Title");
                    final String sourceURL = (String) remoteMessage.getData().get("source_URL");
                    Timber.e("Body and Title:  " + messageType + "|||||" + messageTitle
                    );
                    if (Ut.getUS_USER_ID(App.getContext()).equals("")) {
                        Ut.saveTimeOutApplication(this, false);
                        Ut.showNotificationWhenUserOffline(this);
                        return;
                    }
                    try {
                        if(sourceURL!=null && sourceURL.length()>0)
                        {
                            // The anonymous Runnable can capture only effectively final locals,
                            // and action is reassigned above, so it is copied first.
                            final String finalAction = action;
                            // The activity is started from a task posted to the main looper.
                            // Nothing happens when source_URL is missing or empty.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent(MyFirebaseMessagingService.this, NotificationDialogActivity.class);
                                    intent.putExtra("title", messageTitle);
                                    intent.putExtra("message", messageType);
                                    intent.putExtra("action", finalAction);
                                    intent.putExtra("source_URL", sourceURL);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            });

                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return;
                }
                else if (remoteMessage.getData().get("server_down") != null) {

                    Intent intent = new Intent("ServerStatus");
                    try {
                        // setPackage limits the ServerStatus broadcast to receivers inside this
                        // app.
                        intent.setPackage(App.getContext().getPackageName());
                    }catch(Exception e)
                    {
                        e.printStackTrace();
                    }
                    App.getContext().sendBroadcast(intent);
                    // Unlike the named branches, this one shows the notification-part title and
                    // message passed into onMessageReceived.
                    Ut.showNotificiationAndIntentToNotificationsForUpdateTRE(this, title, message,false);
                    return;
                }

                // Any other action, including an empty one, lands here. updateTRENotification
                // first shows the TRE-style notice; then the data keys Title and Message, when
                // present, replace the notification title and body. For example, data {action:"X",
                // Title:"Hi"} with body "B" stores and shows title "Hi" and message "B".
                String notifyMessage = message;
                String notifyTitle = title;
                updateTRENotification(action,remoteMessage,TRID);
                if (remoteMessage.getData().get("Title") != null) {
                    notifyTitle = (String) remoteMessage.getData().get("Title").toString();
                }
                if (remoteMessage.getData().get("Message") != null) {
                    notifyMessage = (String) remoteMessage.getData().get("Message").toString();
                }
                // A missing timestamp or image is stored as an empty string in the row.
                String timestamp = null;
                if (remoteMessage.getData().get("timestamp") != null) {
                    timestamp = (String) remoteMessage.getData().get("timestamp").toString();
                }
                String image = null;
                if (remoteMessage.getData().get("image") != null) {
                    image = (String) remoteMessage.getData().get("image").toString();
                }
                try {
                    if(!TRID.equalsIgnoreCase("-1"))
                    {
                        Realm realm = RealmSaveRestoreHelper.initRealm(this);
                        realm.beginTransaction();
                        Notification realmBaseContent = realm.createObject(Notification.class);
                        realmBaseContent.realmSet$DateTimeString(timestamp==null?"":timestamp);
                        realmBaseContent.realmSet$imgURI(image==null?"":image);
                        realmBaseContent.realmSet$Message(notifyMessage);
                        realmBaseContent.realmSet$Title(notifyTitle);
                        realmBaseContent.realmSet$status(true);
                        realmBaseContent.realmSet$TRID(TRID);
                        realm.commitTransaction();
                        realm.close();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                Bundle bundle = new Bundle();
                for(Map.Entry<String,String> entry : remoteMessage.getData().entrySet()){
                    String key = entry.getKey();
                    String value = entry.getValue();
                    bundle.putString(key, value);
                }
                // Unlike the Marketing-URL branch, the dialog is started straight from the service
                // thread. FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a
                // non-activity context.
                if (getBoolean(Constants.SP_IS_USER_LOGIN)) {
                    Intent intent = new Intent(this, NotificationDialogActivity.class);
                    intent.putExtra("title",notifyTitle);
                    intent.putExtra("message",notifyMessage);
                    intent.putExtra("action",action);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            } catch (Exception e) {
                Timber.e("Exception: " + e.getMessage());
            }

        } else if (remoteMessage.getNotification() != null) {
            // The notification title and body are shown as they arrive, without the login-flag
            // check.
            Ut.showNotificiationAndIntentToNotifications(this, remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
            Timber.e("remote messages" + remoteMessage.getFrom());
        }
    }

    /**
     * Shows the TRE-style notification with the payload's Title and Message when a user id is
     * stored and the login flag is set; with no user id it shows the offline notice instead. It is
     * called by the Update-TRE branch and by the generic fall-through path.
     */
    public final void updateTRENotification(final String action,final RemoteMessage remoteMessage,final String TRID)
    {
        String messageType = (String) remoteMessage.getData().get("Message");
        String messageTitle = (String) remoteMessage.getData().get("Title");
        Timber.e("Body and Title:  " + messageType + "|||||" + messageTitle
        );
        if (Ut.getUS_USER_ID(App.getContext()).equals("")) {
            Ut.saveTimeOutApplication(this, false);
            Ut.showNotificationWhenUserOffline(this);
            return;
        }
        try {
            if(!TRID.equalsIgnoreCase("-1"))
            {

            }
            try {
                if (getBoolean(Constants.SP_IS_USER_LOGIN)) {

                    Ut.showNotificiationAndIntentToNotificationsForUpdateTRE(this, messageTitle, messageType, true);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Reads a flag from the app's private preferences file. An absent key counts as false, so the
     * login-gated branches stay silent until the flag is set.
     */
    public boolean getBoolean(String _spSetting) {
        SharedPreferences shp = getSharedPreferences(Constants.SP_APP, MODE_PRIVATE);
        return shp.getBoolean(_spSetting, false);
    }
    /**
     * Posts two broadcasts from the main thread. The first ends up with action
     * GetNotificationCount, because setAction replaces the "ChangeStatus" action given to the
     * constructor. The second, NewNotifications, is limited to this package and carries "title by
     * assignedBy", for example "Report by Admin".
     */
    public void getNotificationCount(final String title,final String assignedBy) {

        Handler handler = new Handler(Looper.getMainLooper());
        handler.post( () -> {
            Intent intent = new Intent("ChangeStatus");
            intent.setAction("GetNotificationCount");
            App.getContext().sendBroadcast(intent);

            Intent newNotifyIntent = new Intent("NewNotifications");
            try {
                newNotifyIntent.setPackage(App.getContext().getPackageName());
            }catch(Exception e)
            {
                e.printStackTrace();
            }
            newNotifyIntent.putExtra("TitleAndAssignee",title + " by " + assignedBy);
            App.getContext().sendBroadcast(newNotifyIntent);
        });
    }

    /**
     * This override replaces the superclass handling entirely. An intent with no extras, or with
     * no gcm.notification.body string, is dropped. The title is optional and stays null when
     * absent.
     */
    @Override
    public void handleIntent(Intent intent) {
        // Forwards notification payloads with a body to onMessageReceived
        Bundle extras = intent.getExtras();
        if (extras != null) {
            String message = extras.getString("gcm.notification.body");
            String title = null;
            if (message != null) {
                if (extras.containsKey("gcm.notification.title")) {
                    title = extras.getString("gcm.notification.title");
                }
                onMessageReceived(createRemoteMessageFromBundle(extras), message, title);
            }
        }
    }


    /**
     * Only String-valued extras are copied into the data map; extras of any other type are
     * skipped.
     */
    public final RemoteMessage createRemoteMessageFromBundle(Bundle bundle) {
        RemoteMessage.Builder builder = new RemoteMessage.Builder("some_sender_id");
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String) {
                builder.addData(key, (String) value);
            }
        }
        return builder.build();
    }
}
