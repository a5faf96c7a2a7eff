/*
 * Builds and posts the app's status-bar notification from a message and a Bundle of optional keys.
 * buildNotification adds each message to the static notificationsArray, which every instance
 * shares, and then calls createNotification. That method either hands off to a styled path when
 * the bundle asks for one, or builds a default notification showing either the single message or
 * an inbox of the latest seven with a count. Bundle keys can swap the small and large icons,
 * replace the title and add up to three action buttons, each opening a web link or a named
 * activity class. Both posting paths use notification id 0, so each new notification replaces the
 * one before it.
 */
package uk.org.ixdetec.hfi.PushNotificationPanel;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

import timber.log.Timber;

import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.NotificationUtils;
import uk.org.ixdetec.hfi.Utils.Ut;

/**
 * Apart from the shared static list, the builder keeps only the context it was given.
 */
public class MyNotificationBuilder {
    /**
     * mContext supplies the sound URI's package and the default large icon and color. The context
     * passed into each method supplies everything else.
     */
    public Context mContext;

    public MyNotificationBuilder(Context context) {
        mContext = context;
    }

    /**
     * Holds every message passed to buildNotification. It is static, so it outlives any single
     * builder. This class only adds to it, and its size becomes the notification number and the
     * inbox count.
     */
    public static ArrayList notificationsArray;

    /**
     * The message is added before createNotification runs, so when createNotification is reached
     * from here the list holds at least one entry for get(0) below.
     */
    public void buildNotification(Context context, Bundle bundle, String title,
                                  String message) {
        int icon = NotificationUtils.getSmallIcon(context);
        int currentapiVersion = Build.VERSION.SDK_INT;

        if (notificationsArray == null) {
            notificationsArray = new ArrayList();
        }
        notificationsArray.add(message);


        createNotification(context, bundle, message, icon, currentapiVersion, title);
    }

    public void createNotification(Context context, Bundle bundle,
                                   String message, int icon, int currentapiVersion, String title) {
        Notification notification = null;
        int defaultIcon = icon;
        String customIcon = bundle.getString("customIcon");
        if (customIcon != null) {
            // getIdentifier returns 0 when no drawable has that name, and the check below then
            // restores the default small icon.
            icon = context.getResources().getIdentifier(bundle.getString("customIcon"), "drawable", context.getPackageName());

            Timber.d("Custom icon id: " + icon);

            if (icon == 0) {
                icon = defaultIcon;
            }
        }

        Intent notIntent = new Intent();
        notIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The content intent is empty, and request code 0 with FLAG_UPDATE_CURRENT means every
        // notification reuses one PendingIntent record. FLAG_IMMUTABLE is required for
        // PendingIntents from API 31.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                notIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);



        // Each styled path needs both its marker key and its content key; with only one of them,
        // the default path is used. Both styled paths return without running the rest of this
        // method.
        if ((currentapiVersion >= 16)) {
            if (bundle.getString("BigTextStyle") != null && bundle.getString("bigText") != null) {
                checkBigTextStyle(context, bundle, message, icon, contentIntent);
                return;
            } else if (bundle.getString("BigPictureStyle") != null && bundle.getString("imgUrl") != null) {
                checkBigPictureStyle(context, bundle, message, icon, contentIntent);
                return;
            }
        }

        // The suffix follows the message count directly, so three messages give "3 new
        // notifications.". A custom summaryText is appended with no space added.
        String summaryText = " new notifications.";
        if (bundle.getString("summaryText") != null)
            summaryText = bundle.getString("summaryText");

        // Refers to a raw resource named notification in this app's package.
        Uri soundUri = Uri.parse("android.resource://" + mContext.getPackageName() + "/raw/notification");

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, Constants.APP_NAME)
                .setContentTitle(title)
                .setSmallIcon(icon)
                .setLargeIcon(NotificationUtils.getLargeIcon(mContext))
                .setColor(NotificationUtils.getNotificationBackgroundColor(mContext))
                .setWhen(System.currentTimeMillis())
                .setNumber(notificationsArray.size())
                .setContentIntent(contentIntent)
                .setVibrate(new long[]{500, 500})
                .setSound(soundUri);

        if (currentapiVersion >= 21) {
            int smallIconId = icon;
            Timber.d("Custom icon id: " + smallIconId);

            if (smallIconId != 0) {
                notificationBuilder.setSmallIcon(smallIconId);
            }
        }
        notificationBuilder.setContentIntent(contentIntent);

        // The title passed into the builder above is overwritten here. The customNotificationTitle
        // key wins; otherwise the app label from getApplicationName is used.
        if (bundle.getString("customNotificationTitle") != null) {
            notificationBuilder
                    .setContentTitle(bundle.getString("customNotificationTitle"));
        } else {
            notificationBuilder.setContentTitle(getApplicationName(context));
        }

        // Add action buttons
        if (currentapiVersion >= 16) {
            // Buttons are added to the builder before it is built, so they appear on this
            // notification.
            addActionbuttons(context, bundle, notificationBuilder);
        }


        // The key only has to be present; its value is ignored. The notification then shows the
        // current message alone, without the inbox of earlier ones.
        if (bundle.getString("InboxStyleOff") != null) {
            notificationBuilder.setTicker(message).setContentText(message);
        } else {
            // set inbox style if array of notifications is > 1
            if (notificationsArray.size() > 1) {
                NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
                int len = notificationsArray.size();
                int startfrom = len - 7;
                startfrom = startfrom > 0 ? startfrom : 0;
                for (int i = startfrom; i < len; i++)
                    inboxStyle.addLine((CharSequence) notificationsArray.get(i));
                inboxStyle.setSummaryText(notificationsArray.size() + summaryText);
                notificationBuilder.setStyle(inboxStyle);
            } else {
                // With only one stored message, it becomes plain content text.
                notificationBuilder.setContentText((CharSequence) notificationsArray.get(0));
            }
        }

        // Like customIcon, largeIcon names a drawable of the app.
        if (bundle.getString("largeIcon") != null) {
            // The largeIcon key replaces the default large icon set by the builder above.
            if ((currentapiVersion >= 16)) {
                notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                        context.getResources().getIdentifier(bundle.getString("largeIcon"), "drawable", context.getPackageName())));
            }
        }
        notification = notificationBuilder.build();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From API 26 a notification shows only on an existing channel: the app's one channel.
        if (currentapiVersion >= 26) {
            Ut.createChannel(notificationManager, title);
        }
        // Id 0 is the one Ut.hideNotification cancels when it empties notificationsArray.
        notificationManager.notify(0, notification);
    }

    public final void checkBigPictureStyle(Context context, Bundle bundle, String message, int icon, PendingIntent contentIntent) {
        Timber.i("check Big PictureStyle");

        bundle.getString("imgUrl");

        NotificationUtils.getSmallIcon(context);
    }

    /**
     * Its content intent and action buttons are set up the same way as in createNotification, and
     * it is posted the same way: under id 0, on the app's one channel.
     */
    public final void checkBigTextStyle(Context context, Bundle bundle, String message, int icon, PendingIntent contentIntent) {

        int smallIcon = icon;


        NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, Constants.APP_NAME);

        builder.setContentIntent(contentIntent);
        addActionbuttons(context, bundle, builder);

        // The title follows the same rule as in createNotification and is set both on the expanded
        // style and on the collapsed notification.
        if (bundle.getString("customNotificationTitle") != null) {
            bigStyle.setBigContentTitle(bundle.getString("customNotificationTitle"));
            builder.setContentTitle(bundle.getString("customNotificationTitle"));
        } else {
            bigStyle.setBigContentTitle(getApplicationName(context));
            builder.setContentTitle(getApplicationName(context));
        }

        // When the keepText key is present, the expanded text is the message, a blank line, then
        // bigText; otherwise it is bigText alone. The collapsed line shows the message in both
        // cases.
        if (bundle.getString("keepText") != null) {
            bigStyle.bigText(message + "\n\n" + bundle.getString("bigText"));
        } else
            bigStyle.bigText(bundle.getString("bigText"));

        if (bundle.getString("summaryText") != null)
            bigStyle.setSummaryText(bundle.getString("summaryText"));

        builder.setContentText(message)
                .setSmallIcon(smallIcon)
                .setStyle(bigStyle);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            // This path passes the message, not a title, to createChannel.
            Ut.createChannel(notificationManager, message);
        }
        notificationManager.notify(0, builder.build());
    }

    public final void addActionbuttons(Context context, Bundle bundle, NotificationCompat.Builder builder) {
        String action = bundle.getString("button1Action");
        if (action != null && bundle.getString("button1Icon") != null && bundle.getString("button1Title") != null) {
            try {
                Intent intent = null;
                if (action.startsWith("http://") || action.startsWith("https://")) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(action));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                } else {
                    // An unknown class name throws ClassNotFoundException. The catch below skips
                    // only this button, and the remaining slots are still tried.
                    intent = new Intent(context, Class.forName(action));
                    intent.putExtras(bundle);
                }
                // Request code 0 with FLAG_UPDATE_CURRENT means buttons whose intents match by
                // action, data and class share one PendingIntent, with its extras replaced by the
                // latest.
                PendingIntent buttonIntent = PendingIntent.getActivity(
                        context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                builder.addAction(
                        context.getResources().getIdentifier(bundle.getString("button1Icon"), "drawable", context.getPackageName()),
                        bundle.getString("button1Title"), buttonIntent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        // Same rules as the first slot, applied to the button2 keys.
        action = bundle.getString("button2Action");
        if (action != null && bundle.getString("button2Icon") != null && bundle.getString("button2Title") != null) {
            try {
                Intent intent = null;
                if (action.startsWith("http://") || action.startsWith("https://")) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(action));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                } else {
                    intent = new Intent(context, Class.forName(action));
                    intent.putExtras(bundle);
                }
                PendingIntent buttonIntent = PendingIntent.getActivity(
                        context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                builder.addAction(
                        context.getResources().getIdentifier(bundle.getString("button2Icon"), "drawable", context.getPackageName()),
                        bundle.getString("button2Title"), buttonIntent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        // Same rules again for the button3 keys; any slot can be present without the others.
        action = bundle.getString("button3Action");
        if (action != null && bundle.getString("button3Icon") != null && bundle.getString("button3Title") != null) {
            try {
                Intent intent = null;
                if (action.startsWith("http://") || action.startsWith("https://")) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(action));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                } else {
                    intent = new Intent(context, Class.forName(action));
                    intent.putExtras(bundle);
                }
                PendingIntent buttonIntent = PendingIntent.getActivity(
                        context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                builder.addAction(
                        context.getResources().getIdentifier(bundle.getString("button3Icon"), "drawable", context.getPackageName()),
                        bundle.getString("button3Title"), buttonIntent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the app's label string resource. When labelRes does not resolve, for example 0 when
     * the manifest label is a plain string, it asks PackageManager for the label instead.
     * "Unknown" is returned only if that lookup cannot find the package.
     */
    public static CharSequence getApplicationName(Context context) {
        try {
            return context.getString(context.getApplicationInfo().labelRes);
        } catch (Resources.NotFoundException e) {
            CharSequence charSeq = "Unknown";
            try {
                PackageManager pm = context.getPackageManager();
                charSeq = pm.getApplicationLabel(pm.getApplicationInfo(
                        context.getApplicationInfo().packageName, 0));
            } catch (PackageManager.NameNotFoundException e1) {
                charSeq = "Unknown";
            }
            return charSeq;
        }
    }
}
