package uk.org.ixdetec.hfi.Utils;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import io.realm.Realm;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Random;
import java.util.regex.Pattern;

import timber.log.Timber;
import uk.org.ixdetec.hfi.CustomClasses.MarshMallowPermission;
import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.DriverBehavior.DriverTrip;
import uk.org.ixdetec.hfi.Home.MainActivity;
import uk.org.ixdetec.hfi.Login.LoginActivity;
import uk.org.ixdetec.hfi.PushNotificationPanel.NotificationRegIDRegistering;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.activityrecognition.DriverBehaviorSAASMap;
import uk.org.ixdetec.hfi.activityrecognition.Utils;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums;

/**
 * Utility helpers for notifications, connectivity, preferences, trip handling,
 * media sizing and layout.
 */
public abstract class Ut {

    public static void showNotificiationAndIntentToNotificationsForUpdateTRE(Context context, String title, String message, boolean isFromNotifications) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        Iterator<ActivityManager.RunningTaskInfo> taskIterator = activityManager.getRunningTasks(10).iterator();
        String tabKey = PreferenceConnector.eFolderTabName;
        String topActivityName = "";
        PreferenceConnector.readString(context, tabKey, "");
        boolean topActivityFound = false;
        while (taskIterator.hasNext()) {
            ActivityManager.RunningTaskInfo taskInfo = taskIterator.next();
            // Only the first running task holds the activity shown on top
            if (!topActivityFound) {
                // getShortClassName drops this app's package prefix, so its activities read like
                // ".Home.MainActivity", while other apps' launchers keep their full names.
                topActivityName = taskInfo.topActivity.getShortClassName();
                topActivityFound = true;
            }
            Timber.e("topActivity" + topActivityName);
        }

        Random random = new Random();
        // nextInt(8999) + 1000 gives IDs from 1000 to 9998, so separate calls usually stack as
        // distinct notifications. A repeated ID replaces the earlier one.
        int notificationId = random.nextInt(9999 - 1000) + 1000;

        String NOTIFICATION_CHANNEL_ID = Constants.APP_NAME;

        // If another app's screen is on top, the tap simply opens MainActivity. If a launcher or
        // MainActivity is on top, the tap opens MainActivity on the to-do tab instead.
        if (!topActivityName.contains(".launcher") && !topActivityName.contains(".Launcher") && !topActivityName.contains(".Home.MainActivity")) {
            Intent intent = new Intent(context, MainActivity.class);
            if (isFromNotifications) {
                intent.putExtra("isFromNotifications", true);
                Constants.isFromNotifications = true;
            }
            // From API 31 a PendingIntent must state its mutability, and FLAG_IMMUTABLE does.
            // Every PendingIntent in this class uses request code 0, and Android matches them by
            // request code and intent, not by extras.
            PendingIntent pendingIntent = Build.VERSION.SDK_INT >= 31
                    ? PendingIntent.getActivities(context, 0, new Intent[]{intent}, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE)
                    : PendingIntent.getActivities(context, 0, new Intent[]{intent}, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // On API 26 and later the channel must exist before notify, or nothing is shown.
            // Creating it again each time is allowed.
            createChannel(notificationManager, title);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(NotificationUtils.getSmallIcon(context))
                    .setColor(ContextCompat.getColor(context, R.color.blue))
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                    .setContentTitle(title)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent);

            notificationManager.notify(notificationId, notificationBuilder.build());
            return;
        }

        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("tabName", eFolderEnums.sMyToDO);
        intent.putExtra("tabID", 1);
        if (isFromNotifications) {
            intent.putExtra("isFromNotifications", true);
        }
        PendingIntent pendingIntent = Build.VERSION.SDK_INT >= 31
                ? PendingIntent.getActivities(context, 0, new Intent[]{intent}, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE)
                : PendingIntent.getActivities(context, 0, new Intent[]{intent}, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        createChannel(notificationManager, title);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(NotificationUtils.getSmallIcon(context))
                .setColor(ContextCompat.getColor(context, R.color.blue))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * Always posted under ID 0, so a new offline notice replaces the previous one instead of
     * stacking. Tapping it opens LoginActivity.
     */
    public static void showNotificationWhenUserOffline(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        PendingIntent pendingIntent = Build.VERSION.SDK_INT >= 31
                ? PendingIntent.getActivities(context, 0, new Intent[]{intent}, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE)
                : PendingIntent.getActivities(context, 0, new Intent[]{intent}, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        String NOTIFICATION_CHANNEL_ID = Constants.APP_NAME;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The empty description overwrites whatever the last notification wrote to the shared
        // channel.
        createChannel(notificationManager, "");

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(NotificationUtils.getSmallIcon(context))
                .setColor(ContextCompat.getColor(context, R.color.blue))
                .setStyle(new NotificationCompat.BigTextStyle().bigText("Login to see new updates"))
                .setContentTitle("You have some new notifications!")
                .setContentText("Click to login and get new updates")
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * No content intent or auto-cancel is set, so tapping this notification opens nothing.
     */
    public static void updateEnviornmentNotication(Context context, String sText, String title) {
        Random random = new Random();
        int m = random.nextInt(9999 - 1000) + 1000;

        int notificationId = m;

        String NOTIFICATION_CHANNEL_ID = Constants.APP_NAME;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        createChannel(notificationManager, sText);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(NotificationUtils.getSmallIcon(context))
                .setColor(ContextCompat.getColor(context, R.color.blue))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(sText))
                .setContentTitle(title)
                .setContentText(sText);

        Notification notification = notificationBuilder.build();
        notificationManager.notify(notificationId, notification);

    }

    /**
     * Lets callers on any thread post a notification; showNotifyInBar runs later on the main
     * thread.
     */
    public static void showMessageInHandler(final Context mContext, final String sText, final String title) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                showNotifyInBar(mContext, sText, title);
            }
        });
    }

    /**
     * All notifications share one channel whose ID and name are Constants.APP_NAME. The
     * NotificationChannel constructor needs API 26. Once the channel exists, later calls only
     * update its name and description, so lights and light colour keep their first values.
     */
    public static void createChannel(NotificationManager notificationManager, String description) {
        String NOTIFICATION_CHANNEL_ID = Constants.APP_NAME;
        String channelName = Constants.APP_NAME;
        NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT);
        // Configure the notification channel.
        notificationChannel.setDescription(description);
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.BLUE);
        notificationManager.createNotificationChannel(notificationChannel);
    }

    /**
     * Returns true as soon as any network reports CONNECTED, which does not prove the internet is
     * reachable. A missing ConnectivityManager gives false.
     */
    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
            for (NetworkInfo networkInfo : networkInfos) {
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void resetSettingPreference(Context mContext) {
        // Keys built from getTRID give each user a separate flag. getStatusDrive and
        // stopTripForcefully use the same key.
        PreferenceConnector.writeBoolean(mContext, PreferenceConnector.oneTimeDriveStart + getTRID(mContext), false);

    }

    public static boolean startDriveActivityWithMessage(Context driverContext) {
        MarshMallowPermission marshMallowPermission = new MarshMallowPermission(driverContext);
        if (!isDriverBehaviourEnabled(driverContext)) {
            CustomDialogs.showTextDialogOk(driverContext, "You don't have access to use Driving Behaviour please contact your administrator.");
            return false;
        } else if (!marshMallowPermission.checkLocationPermission()) {
            CustomDialogs.showTextDialogOk(driverContext, "Please turn on your location.");
            return false;
        } else if (!Utils.getMaximoStatus(driverContext)) {
            if (!isDeviceConnectedToInternet(driverContext)) {
                CustomDialogs.showTextDialogOk(driverContext, Messages.getInternetNotAvailable());
                return false;
            }
        } else if (!LocationHelper.isLocationModeHighAccuracy(driverContext)) {
            CustomDialogs.showTextDialogOk(driverContext, Messages.getSetLocationToAccuracy());
            return false;
        }
        return true;
    }


    /**
     * Per-user flag, keyed the same way saveStartDriveAgainstEachUser writes it.
     */
    public static boolean isAutoDriveStartedFromSetting(Context mContext) {
        return PreferenceConnector.readBoolean(mContext, PreferenceConnector.defaultActivityDetection + getTRID(mContext), false);
    }

    public static void saveStartDriveAgainstEachUser(Context mContext, boolean status) {
        PreferenceConnector.writeBoolean(mContext, PreferenceConnector.defaultActivityDetection + getTRID(mContext), status);
    }

    public static void logoutAndResetDrivingService(Context mContext) {
        resetSettingPreference(mContext);
    }

    /**
     * Despite the name, the result is seconds since the Unix epoch, parsed in the device's default
     * time zone.
     */
    public static Integer toJulianDate(String strDate) {
          /*the parameter date is "2014-01-05-03-04-06" format*/
        String DATE_FORMAT = "yyyy-MM-dd-HH-mm-ss";
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH);
        Date date;
        try {
            date = dateFormat.parse(strDate);
            if (date == null) {
                return null;
            }
            // Milliseconds are divided by 1000 and then narrowed to int, so values past
            // 2,147,483,647 seconds wrap negative.
            int d = (int) (date.getTime() / 1000);
            return d;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A parse failure returns 1001, not null. Null comes back only when parse yields no Date.
        return 1001;
    }

    public static String getTripID(Context context) {
        return PreferenceConnector.readString(context, PreferenceConnector.tripId, "");
    }

    public static boolean getStatusDrive(Context context) {
        return PreferenceConnector.readBoolean(context, PreferenceConnector.oneTimeDriveStart + getTRID(context), false);
    }


    public static void stopTripForcefully(final Context context) {
        // An empty trip ID means no trip is running. Nothing is touched, not even the drive flag.
        if (getTripID(context).equalsIgnoreCase("")) {
            return;
        }
        Realm realm = null;
        try {
            realm = RealmSaveRestoreHelper.initRealm(context);
            // Realm transactions cannot nest, so when this instance already has one open the edits
            // run inside it directly; otherwise they get their own transaction. The two branches
            // must stay in step.
            if (realm.isInTransaction()) {
                DriverTrip driverTrip = realm.where(DriverTrip.class)
                        .contains("tripId", getTripID(context)).findFirst();
                double miles = DistanceConverter.metersToMiles(driverTrip.realmGet$distance());

                // Trips under half a mile (about 805 m) are deleted and the per-user drive flag is
                // cleared. Longer trips are kept and marked as needing confirmation.
                if (miles < .5d) {
                    driverTrip.deleteFromRealm();
                    PreferenceConnector.writeBoolean(context, PreferenceConnector.oneTimeDriveStart + Ut.getTRID(context), false);
                } else {
                    driverTrip.realmSet$isTRipRequiredConfirmation(true);
                    driverTrip.realmSet$tripStoppedTime(String.valueOf(DateTimeHelper.getTimeForSaas()));

                    // For auto-detected trips the last five minutes of samples are trimmed. A
                    // false result means too little remains, so the trip is deleted and the user
                    // is told.
                    if (driverTrip.realmGet$extra().equalsIgnoreCase("auto")) {
                        boolean oneTime = driverTrip.updateJSONStringAndRemoveLastFiveMinValues();
                        if (!oneTime) {
                            driverTrip.deleteFromRealm();
                            // Goes through a main-looper Handler, so it works from any thread and
                            // never runs inside this transaction's call stack.
                            Ut.showMessageInHandler(context, "Your trip is too short to be analyzed", "Driving Behaviour Error");
                        }
                    } else {
                        driverTrip.updateJSONString();
                    }
                    PreferenceConnector.writeBoolean(context, PreferenceConnector.oneTimeMessageAfterStartTrip, false);
                }
            } else{
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {

                        DriverTrip driverTrip = realm.where(DriverTrip.class)
                                .contains("tripId", getTripID(context)).findFirst();


                        double miles = DistanceConverter.metersToMiles(driverTrip.realmGet$distance());

                        if (miles < .5d) {
                            driverTrip.deleteFromRealm();
                            PreferenceConnector.writeBoolean(context, PreferenceConnector.oneTimeDriveStart + Ut.getTRID(context), false);
                        } else {
                            driverTrip.realmSet$isTRipRequiredConfirmation(true);
                            driverTrip.realmSet$tripStoppedTime(String.valueOf(DateTimeHelper.getTimeForSaas()));
                            if (driverTrip.realmGet$extra().equalsIgnoreCase("auto")) {
                                boolean oneTime = driverTrip.updateJSONStringAndRemoveLastFiveMinValues();
                                if (!oneTime ){
                                    driverTrip.deleteFromRealm();
                                    Ut.showMessageInHandler(context, "Your trip is too short to be analyzed", "Driving Behaviour Error");
                                }
                            } else {
                                driverTrip.updateJSONString();
                            }
                            PreferenceConnector.writeBoolean(context, PreferenceConnector.oneTimeMessageAfterStartTrip, false);

                        }
                    }
                });
            }
        } finally {
            realm.close();
        }
        Log.e("Utils class sto", "INFO: Stopped Trip Successfully");
        // The drive and trip-ID flags are cleared after the Realm is closed, whatever happened to
        // the trip. An empty trip ID is what makes the next call return early.
        PreferenceConnector.writeBoolean(context, PreferenceConnector.oneTimeDriveStart + getTRID(context), false);
        PreferenceConnector.writeString(context, PreferenceConnector.tripId, "");
    }

    public static void intentToMaps(Context context) {
        context.startActivity(new Intent(context, DriverBehaviorSAASMap.class));
    }

    /**
     * Each phrase is matched case-insensitively as literal text and wrapped in a link, with a
     * space put before it. The replacement text is not escaped, so url and phrase must not contain
     * '$' or '\'. The second pass also runs over links inserted by the first. href is unquoted, so
     * URLs must have no spaces. FROM_HTML_MODE_LEGACY needs API 24.
     */
    public static void createMultipleSpannedText(TextView v, String url1, String phrase1, String text, String url2, String phrase2) {
        String phrase1R = " <a href=" + url1 + ">" + phrase1 + "</a>";
        String phrase2R = " <a href=" + url2 + ">" + phrase2 + "</a>";

        // Replace phrase1 and phrase2 in text with phrase1R and phrase2R
        String t = text.replaceAll("(?i)" + Pattern.quote(phrase1), phrase1R).
                replaceAll("(?i)" + Pattern.quote(phrase2), phrase2R);

        // LinkMovementMethod makes the anchors respond to taps; without it the links render but do
        // nothing.
        v.setMovementMethod(LinkMovementMethod.getInstance());
        v.setText(Html.fromHtml(t, Html.FROM_HTML_MODE_LEGACY));
    }

    public static boolean getLocationPermissionStatus(Context mContext) {
        return PreferenceConnector.readBoolean(mContext, PreferenceConnector.oneTimeLocationPermission, false);
    }

    public static void setLocationPermissionStatus(Context mContext, boolean status) {
        PreferenceConnector.writeBoolean(mContext, PreferenceConnector.oneTimeLocationPermission, status);
    }



    /**
     * The replacement pairs in the two branches mirror each other so the text can toggle back and
     * forth. Changing one side means changing the other. The ON branch expects text in its OFF
     * wording, because "wish to" also matches inside "do not wish to".
     */
    public static void setTextTurnONorOFF(TextView textView, boolean turnONStatus) {
        String text = textView.getText().toString();

        if (!turnONStatus) {
            text = text.replace("Turn off", "Turn on");
            text = text.replace("to restrict data", "to allow data");
            text = text.replace("to WiFi", "using Cellular Data");
            text = text.replace("do not wish to", "wish to");
            text = text.replace("to use Built-In mic", "to use bluetooth mic");
            textView.setText(text);
        } else {
            text = text.replace("Turn on", "Turn off");
            text = text.replace("to allow data", "to restrict data");
            text = text.replace("using Cellular Data", "to WiFi");
            text = text.replace("wish to", "do not wish to");
            text = text.replace("to use bluetooth mic", "to use Built-In mic");
            textView.setText(text);
        }
    }

    public static boolean isBluetoothTurnedOnFromSetting(Context mContext) {
        return PreferenceConnector.readBoolean(mContext, PreferenceConnector.defaultAudioRecording, false);
    }

    /**
     * Puts device audio into communication (call) mode. It stays that way until another setMode
     * call.
     */
    public static void settingAudioManager(Context mContext){
      AudioManager audioManager = initializeAudioManager(mContext);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    }

    public static void settingAudioManager(Context mContext,AudioManager audioManager){
        audioManager = initializeAudioManager(mContext);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    }

    public static AudioManager initializeAudioManager(Context mContext){
      return   (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Sends a synthetic ACTION_UP at (0,0) in the layout's own coordinates, with eventTime 100 ms
     * after downTime and no preceding ACTION_DOWN.
     */
    public static void AutoActionUP(RelativeLayout v) {

        try {
            v.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 100, MotionEvent.ACTION_UP, 0, 0, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns 0 when the path cannot be read or has no duration metadata, because parseLong(null)
     * throws too.
     */
    public static long getMediaDurationInMilliseconds(Context mContext, String path) {
        long duration = 0;
        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(path);
            String durationLong = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            duration = Long.parseLong(durationLong);

            mediaMetadataRetriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return duration;
    }

    /**
     * Fits the video to the screen with its aspect ratio kept, centred in a RelativeLayout parent.
     * Example: a 1920x1080 video (1.78) on a 1080x2280 screen (0.47) is the wider of the two, so
     * it gets 1080x607. The view's params must be RelativeLayout.LayoutParams, or the cast throws.
     * Call this once the player knows the video size: with a height of 0, one side comes out 0.
     */
    public static void setDynamicallyVideoViewSize(Activity activity, MediaPlayer mediaPlayer, VideoView mVideoView) {
        int surfaceWidth;
        int surfaceHeight;

        float videoProportion = (float) mediaPlayer.getVideoWidth() / mediaPlayer.getVideoHeight();
        int screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        int screenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
        float screenProportion = (float) screenWidth / (float) screenHeight;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mVideoView.getLayoutParams();

        if (videoProportion > screenProportion) {
            surfaceWidth = screenWidth;
            surfaceHeight = (int) ((float) screenWidth / videoProportion);
        } else {
            surfaceWidth = (int) (videoProportion * (float) screenHeight);
            surfaceHeight = screenHeight;
        }

        layoutParams.width = surfaceWidth;
        layoutParams.height = surfaceHeight;
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mVideoView.setLayoutParams(layoutParams);
    }

    /**
     * Same fit as setDynamicallyVideoViewSize, but for a SurfaceView whose params must be
     * FrameLayout.LayoutParams, and with no centring rule.
     */
    public static void setDynamicallySurfaceViewSize(Activity activity, MediaPlayer mediaPlayer, SurfaceView mSurfaceView) {
        int surfaceWidth;
        int surfaceHeight;

        float videoProportion = (float) mediaPlayer.getVideoWidth() / mediaPlayer.getVideoHeight();
        int screenWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        int screenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
        float screenProportion = (float) screenWidth / (float) screenHeight;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mSurfaceView.getLayoutParams();

        if (videoProportion > screenProportion) {
            surfaceWidth = screenWidth;
            surfaceHeight = (int) ((float) screenWidth / videoProportion);
        } else {
            surfaceWidth = (int) (videoProportion * (float) screenHeight);
            surfaceHeight = screenHeight;
        }

        lp.width = surfaceWidth;
        lp.height = surfaceHeight;
        mSurfaceView.setLayoutParams(lp);
    }

    /**
     * Order: drive auto-start off, push registration logout, notifications hidden, login state
     * reset, then MainActivity started again. The activity can still start another after finish()
     * because it is not yet destroyed.
     */
    public static void logoutUser(Activity mActivity) {

        if (Ut.isAutoDriveStartedFromSetting(mActivity)) {
            Ut.saveStartDriveAgainstEachUser(mActivity, false);
        }
        NotificationRegIDRegistering mNotificationRegIDRegistering = new NotificationRegIDRegistering(mActivity);
        mNotificationRegIDRegistering.displayFirebaseRegIdForLogout();
        Ut.hideNotification(mActivity);

        resetAllLoginDetail(mActivity);
        Intent mIntent = new Intent(mActivity, MainActivity.class);
        mActivity.finish();
        mActivity.startActivity(mIntent);

    }

    public static void resetAllLoginDetail(Context mContext) {
        Constants.mTRModelList = null;
        Constants.mSiteInductionModelList = null;
        Constants.mDetailsModelListSCLR = null;
        Ut.setLogoutStatus(mContext, true);
        Constants.SP_IS_USER_LOGIN = "";
        Constants.isLogout = true;
        saveTimeOutApplication(mContext, false);
        logoutAndResetDrivingService(mContext);

        SharedPreferences appSharedPrefs = mContext.getSharedPreferences(Constants.SP_APP, Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = appSharedPrefs.edit();
        prefsEditor.putString(Constants.SP_UID, "");
        prefsEditor.putBoolean(Constants.SP_IS_USER_LOGIN, false);
        prefsEditor.apply();
    }

    /**
     * Stored under "logoutStatus" in the default shared preferences, separate from SP_APP. apply()
     * writes to disk asynchronously, but readers see the new value at once.
     */
    public static void setLogoutStatus(Context ctx, boolean status) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("logoutStatus", status);
        editor.apply();
        Timber.e("Logout Status Set", "" + status);
    }

    public static boolean getLowMemoryAlert(Context mContext) {
        StatFs stats = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Get the Number of avalable Blocks
        long Blocks = stats.getAvailableBlocks();
        // Get the Size of each Block
        long Size = stats.getBlockSize();
        // Calculate the Available Space in MB
        long FreeSpace = (Blocks * Size) / 1024 / 1024;
        // The threshold is 100 MB free on external storage. Example: 25,000 available blocks of
        // 4,096 bytes make 102,400,000 bytes, which is 97 MB, so the alert shows. Block count and
        // size are held as long before multiplying, so large volumes do not overflow int.
        if (FreeSpace < 100) {
            AlertDialogIxdeTec mAlertDialogIxdeTec = new AlertDialogIxdeTec(mContext);
            mAlertDialogIxdeTec.setTitle(Dialogs.getAlertTitle());
            // Not cancelable, so only the OK button closes it.
            mAlertDialogIxdeTec.setCancelable(false);
            mAlertDialogIxdeTec.setMessage(Dialogs.getLowMemeoryAlertMessage());
            mAlertDialogIxdeTec.setNeutralButton(Dialogs.getBtnOk(), view -> mAlertDialogIxdeTec.dismiss());
            mAlertDialogIxdeTec.show();

            return true;
        }
        return false;
    }


    /**
     * Uses the system display density rather than the context's, and truncates: 10 dp at density
     * 2.75 gives 27 px, not 28.
     */
    public static int pxFromDp(final Context context, final int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Returns an unrounded float from densityDpi / 160: 10 dp at 440 dpi gives 27.5 px.
     */
    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }


    /**
     * An empty searchStr always matches, and a searchStr longer than str never does. Null
     * arguments throw.
     */
    public static boolean containsIgnoreCase(String str, String searchStr) {
        final int length = searchStr.length();
        if (length == 0)
            return true;

        final char firstLo = Character.toLowerCase(searchStr.charAt(0));
        final char firstUp = Character.toUpperCase(searchStr.charAt(0));

        // Scans start positions from the last possible one down to 0. For "hello" in "say hello",
        // the first i tried is 4, which matches.
        for (int i = str.length() - length; i >= 0; i--) {
            // Quick check on the first character before the full comparison
            final char ch = str.charAt(i);
            if (ch != firstLo && ch != firstUp)
                continue;

            if (str.regionMatches(true, i, searchStr, 0, length))
                return true;
        }
        return false;
    }

    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }


    /**
     * width is the line's thickness in pixels and is used as the height. The params assume a
     * LinearLayout parent.
     */
    public static View createLine(Context context, int color, int width) {
        View view = new View(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width);
        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(color);
        return view;
    }

    /**
     * Delegates to showSuccessCustomToast; no Snackbar is created here.
     */
    public static void showSuccessMessageOnSnackBar(String message, Activity mActivity) {
        showSuccessCustomToast(mActivity, message);
    }
    
}
