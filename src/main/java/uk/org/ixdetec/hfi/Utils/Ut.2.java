package uk.org.ixdetec.hfi.Utils;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import timber.log.Timber;

import uk.org.ixdetec.hfi.AsyncTasks.TRESettings;
import uk.org.ixdetec.hfi.CustomClasses.AnimationStatusView;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.CustomClasses.SimpleTextWatcher;
import uk.org.ixdetec.hfi.FlutterHelpers.HomeScreenHelperActivity;
import uk.org.ixdetec.hfi.Home.MainActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.RealmObjects.CredentialsSettings;
import uk.org.ixdetec.hfi.RealmObjects.RealmConfigCognito;
import uk.org.ixdetec.hfi.barcode_scan.ScanActivity;
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums;
import uk.org.ixdetec.hfi.hisECheckList.ToDoActivityNew;

/**
 * This class only holds static helpers. Being abstract, it cannot be instantiated.
 */
public abstract class Ut {
    private static final long ANIMATION_DURATION = 0;
    public static NotificationCompat.Builder mBuilder = null;

    public static void loadImageAndHideProgress(final Context context, String imageUrl, final ImageView imageView, final ProgressBar progressBar) {

        Glide.with(context).load(imageUrl)
                .listener(new RequestListener<String, GlideDrawable>() {
                    // Returning false from both callbacks lets Glide go on with its own handling,
                    // such as setting the drawable or error image on the target.
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        try {
                            imageView.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        try {
                            imageView.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return false;
                    }
                })
                .crossFade(1000)
                .placeholder(R.drawable.profile_pic)
                .into(imageView);
    }

    public static void loadImageAndHideProgressForAction(Context context, String uri, final ImageView imageView, final ProgressBar progress, final ImageView noMedia) {


        // The spinner is shown before loading starts. Each callback then hides it, and a failure
        // swaps in noMedia.
        progress.setVisibility(View.VISIBLE);

        Glide.with(context).
                load(uri)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        try {
                            progress.setVisibility(View.GONE);
                            noMedia.setVisibility(View.VISIBLE);
                            imageView.setVisibility(View.GONE);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                            progress.setVisibility(View.GONE);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        progress.setVisibility(View.GONE);

                        imageView.setVisibility(View.VISIBLE);
                        noMedia.setVisibility(View.GONE);

                        return false;
                    }
                })
                .crossFade(1000)
                .into(imageView);


    }

    public static void loadProfilePicAndHideProgress(final Context context, String uri, final ImageView imageView) {

        // uri must not be null: equalsIgnoreCase(null) is always false, and calling it on a null
        // uri throws. An empty uri shows the logo instead.
        if(!uri.equalsIgnoreCase(null) && !uri.equalsIgnoreCase("")) {

            // Both caches are skipped, so a changed picture stored at the same URL is fetched
            // again rather than served from cache.
            Glide.with(context).load(uri).asBitmap().diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true).dontAnimate().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    imageView.setImageBitmap(resource);
                }
            });

        }


        else{
            imageView.setImageResource(R.drawable.hf_logo_login);
        }

    }

    /**
     * A null status returns before either layout is touched, so their visibility stays as it was.
     */
    public static void setStatusImage(AnimationStatusView localCircularProgress, String fileStatus, Context context, LinearLayout layFileStatus, LinearLayout layoutSending) {
        if (fileStatus == null) {
            localCircularProgress.setStatusToView();
            return;
        }
        if (fileStatus.equalsIgnoreCase("Sent")) {
            localCircularProgress.setStatusToSent();
            layFileStatus.setVisibility(View.VISIBLE);
            layoutSending.setVisibility(View.GONE);
        } else if (fileStatus.equalsIgnoreCase("Failed")) {
            localCircularProgress.setStatusToFailed();
            layFileStatus.setVisibility(View.VISIBLE);
            layoutSending.setVisibility(View.GONE);
        } else if (fileStatus.equalsIgnoreCase("Sending")) {
            layFileStatus.setVisibility(View.GONE);
            layoutSending.setVisibility(View.VISIBLE);
        } else if (fileStatus.equalsIgnoreCase("Pending")) {
            localCircularProgress.setStatusToPending();
            layFileStatus.setVisibility(View.VISIBLE);
            layoutSending.setVisibility(View.GONE);
        } else if (fileStatus.equalsIgnoreCase("Internet not available")) {
             localCircularProgress.setStatusToWaitingForInternet();
            layFileStatus.setVisibility(View.VISIBLE);
            layoutSending.setVisibility(View.GONE);
        } else if (fileStatus.equalsIgnoreCase("Waiting for Analysis")) {
            localCircularProgress.setStatusToAnalyzing();
            layFileStatus.setVisibility(View.VISIBLE);
            layoutSending.setVisibility(View.GONE);
        } else if (fileStatus.equalsIgnoreCase("View")) {
            localCircularProgress.setStatusToView();
            layFileStatus.setVisibility(View.VISIBLE);
            layoutSending.setVisibility(View.GONE);
        } else {
            localCircularProgress.setStatusToView();
            layFileStatus.setVisibility(View.VISIBLE);
            layoutSending.setVisibility(View.GONE);
        }

    }

    public static boolean isAIGApp() {
        String packageBundleId = Constants.packageName;
        // This is a substring match, so any package name containing "hfrisktool" counts.
        return packageBundleId.contains("hfrisktool") ? true : false;
    }

    public static BasicAWSCredentials getCredentialsCognito(Context context) {

        CredentialsSettings objCredentialsSettings = new CredentialsSettings(context);
        RealmConfigCognito objCognito = objCredentialsSettings.getCognitoRealmObject();

        return new BasicAWSCredentials(objCognito.getKey(), objCognito.getPass());
    }

    public static RealmConfigCognito getPoolCognito(Context context) {
        CredentialsSettings objCredentialsSettings = new CredentialsSettings(context);
        return objCredentialsSettings.getCognitoRealmObject();
    }

    public static void goTOMainActivity(Context context) {
        try {
            Intent intent = new Intent(context, MainActivity.class);
            // NEW_TASK lets a non-Activity context start the screen. CLEAR_TOP with SINGLE_TOP
            // reuses a running MainActivity, removes the activities above it and delivers the
            // intent to the existing instance.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP |
                    Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void changeButtonState(String callName_edit, Button buttonPositive) {

        // Text that is only whitespace counts as empty.
        if (callName_edit.trim().length() > 0) {
            buttonPositive.setEnabled(true);
        } else
            buttonPositive.setEnabled(false);
    }


    public static void addTextWatcherToET(EditText addPhoneNo, final Button buttonPositive) {

        // Empty text disables the button immediately. Non-empty initial text leaves the button's
        // state alone until the first edit. Whitespace-only initial text is not disabled here,
        // though changeButtonState would disable it on the next change.
        if (addPhoneNo.getText().length() == 0) {
            buttonPositive.setEnabled(false);
        }

        addPhoneNo.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void onTextChanged(String inputText) {
                changeButtonState(inputText, buttonPositive);
            }

        });
    }

    public static void captureIntent(Activity context, int action_mobile_call) {
        Intent mFoodItems = new Intent(context,
                ScanActivity.class);
        // The result arrives in the caller's onActivityResult under action_mobile_call as the
        // request code.
        context.startActivityForResult(mFoodItems, action_mobile_call);
    }


    public static void captureIntentForeLearningAndeChecklist(Activity context, int action_mobile_call, boolean isFromELearning) {
        Intent intent = new Intent(context,
                ScanActivity.class);
        intent.putExtra("shouldHandleResult", true);
        intent.putExtra("isFromELearning", isFromELearning);
        context.startActivityForResult(intent, action_mobile_call);
    }

    public static Drawable getDrawable(Context context, int id) {

        return ContextCompat.getDrawable(context, id);
    }


    public static boolean isBluetoothHeadsetConnected() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // getDefaultAdapter returns null on devices without Bluetooth. A disabled adapter also
        // counts as no headset.
        return mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()
                && mBluetoothAdapter.getProfileConnectionState(BluetoothHeadset.HEADSET)
                == BluetoothHeadset.STATE_CONNECTED;
    }

    public static void showErrorMessageOnSnackBar(String error_message, Context context) {
        Ut.showErrorMessageSnackBar(error_message, context);


    }

    public static void isShowInformationMessageOnSnackBar(String error_message, Context context) {

        try {
            // context must be an Activity. Only Resources.NotFoundException is caught, so any
            // other context makes the cast throw to the caller.
            ViewGroup viewgroup = ((Activity) context).findViewById(android.R.id.content);
            // The snackbar anchors to the first child of the activity's content view, which must
            // exist.
            Snackbar is_snackbar = Snackbar.make(viewgroup.getChildAt(0), "", Snackbar.LENGTH_LONG);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) is_snackbar.getView();
            // custom layout holding the message text view
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View snack_view = inflater.inflate(R.layout.is_info_snackbar, null);
            TextView textViewTop =
                    snack_view.findViewById(R.id.text_snack);
            textViewTop.setText(error_message);
            // The snackbar is created with empty text. The custom view goes in at index 0, ahead
            // of the built-in message and action views, and carries the actual message.
            snackbarLayout.addView(snack_view, 0);
            snackbarLayout.setBackgroundColor(context.getResources().getColor(R.color.is_colorBlueGrey_78909C));
            textViewTop.setGravity(Gravity.CENTER);
            is_snackbar.show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void isShowErrorMessageOnSnackBar(String error_message, Context context) {
        Ut.showErrorCustomToast(context, error_message);


    }


    public static MaterialButton setBackgroundTintOfMaterialButtonEnable(Context context, MaterialButton materialbtn_nxt) {
        // set a custom tint color
        Drawable drawable = materialbtn_nxt.getBackground();
        // The button's existing background drawable is tinted in place. The same button is
        // returned for chaining.
        drawable.setTint(ContextCompat.getColor(context, R.color.is_colorBlue_primary_1976D2));
        materialbtn_nxt.setBackgroundDrawable(drawable);
        // Reading the colour through getResourse also resets the app locale as a side effect.
        int textcolor = getResourse(context).getColor(R.color.white);
        materialbtn_nxt.setTextColor(textcolor);
        return materialbtn_nxt;
    }

    /**
     * Shows materialButtonToEnable and hides materialButtonToDisable.
     */
    public static void setButtonEnableToEnable(Context context, MaterialButton materialButtonToDisable, MaterialButton materialButtonToEnable) {
        materialButtonToEnable.setVisibility(View.VISIBLE);
        materialButtonToDisable.setVisibility(View.GONE);
    }

    /**
     * Shows materialButtonToEnable and hides materialButtonToDisable, with the parameters in the
     * opposite order from setButtonEnableToEnable.
     */
    public static void setButtonEnableToDisable(Context context, MaterialButton materialButtonToEnable, MaterialButton materialButtonToDisable) {
        materialButtonToDisable.setVisibility(View.GONE);
        materialButtonToEnable.setVisibility(View.VISIBLE);
    }


    public static void saveTimeOutApplication(Context context, boolean value) {
        PreferenceConnector.writeBoolean(context, PreferenceConnector.timeOutApplication, value);
    }

    public static boolean isTimeOutApplication(Context context) {
        boolean value = PreferenceConnector.readBoolean(context, PreferenceConnector.timeOutApplication, false);
        return value;
    }

    public static AlphaAnimation setAlpha(float startalpha, float endalpha) {
        AlphaAnimation alphaup = new AlphaAnimation(startalpha, endalpha);
        // ANIMATION_DURATION is 0, so the alpha change applies at once. setFillAfter keeps
        // endalpha after the animation ends instead of restoring the view's alpha.
        alphaup.setDuration(ANIMATION_DURATION);
        alphaup.setFillAfter(true);
        return alphaup;
    }

    public static void setStatusImage(AnimationStatusView album_statusView, String sendstatus) {

        if (sendstatus == null) {
            album_statusView.setStatusToView();
            return;
        }
        if (sendstatus.equalsIgnoreCase("Sent")) {
            album_statusView.setStatusToSent();
        } else if (sendstatus.equalsIgnoreCase("Failed")) {
            album_statusView.setStatusToFailed();
        } else if (sendstatus.equalsIgnoreCase("Sending")) {
            album_statusView.setStatusToSending();
        } else if (sendstatus.equalsIgnoreCase("Pending")) {
            album_statusView.setStatusToPending();
        } else if (sendstatus.equalsIgnoreCase("Internet not available")) {
            album_statusView.setStatusToWaitingForInternet();
        } else if (sendstatus.equalsIgnoreCase("Waiting for Analysis")) {
            album_statusView.setStatusToAnalyzing();
        } else if (sendstatus.equalsIgnoreCase("UPLOADING")) {
            album_statusView.setStatusToUploading();
        } else if (sendstatus.equalsIgnoreCase("View")) {
            album_statusView.setStatusToView();
        } else {
            album_statusView.setStatusToView();
        }
    }

    /**
     * "Sent" and any unrecognised status leave the view unchanged, because there is no final else.
     */
    public static void setStatusImageForAction(AnimationStatusView album_statusView, String sendstatus) {

        if (sendstatus == null) {
            album_statusView.setStatusToView();
            return;
        }

        if (sendstatus.equalsIgnoreCase(Constants.FAILED)) {
            album_statusView.setStatusToFailed();
        } else if (sendstatus.equalsIgnoreCase(Constants.SENDING)) {
            album_statusView.setStatusToSending();
        } else if (sendstatus.equalsIgnoreCase(Constants.PENDING)) {
            album_statusView.setStatusToPending();
        } else if (sendstatus.equalsIgnoreCase(Constants.WAITING_FOR_INTERNET)) {
            album_statusView.setStatusToWaitingForInternet();
        } else if (sendstatus.equalsIgnoreCase("Internet not available")) {
            album_statusView.setStatusToWaitingForInternet();
        }
    }

    /**
     * sendstatus must not be null; this variant has no null guard. Unmatched values leave the view
     * unchanged.
     */
    public static void setStatusImageForNewCheckList(AnimationStatusView album_statusView, String sendstatus) {

        if (sendstatus.equalsIgnoreCase("Sent")) {
            album_statusView.setStatusToSent();
        } else if (sendstatus.equalsIgnoreCase("Failed")) {
            album_statusView.setStatusToFailed();
        } else if (sendstatus.equalsIgnoreCase("Sending")) {
            album_statusView.setStatusToSending();
        } else if (sendstatus.equalsIgnoreCase("Pending")) {
            album_statusView.setStatusToPending();
        } else if (sendstatus.equalsIgnoreCase("Internet not available")) {
            album_statusView.setStatusToWaitingForInternet();
        } else if (sendstatus.equalsIgnoreCase("Waiting")) {
            album_statusView.setStatusToWaitingForInternet();
        } else if (sendstatus.equalsIgnoreCase("Internet not available")) {
            album_statusView.setStatusToWaitingForInternet();
        }
    }


    public static void setRequestPublicOrPrivate(PutObjectRequest putRequest) {
        // Every upload is marked private, whatever the method name suggests.
        putRequest.setCannedAcl(CannedAccessControlList.Private);
    }


    public static Bitmap imageBitmapSizeReduced(Bitmap bitmap) {
        int width = bitmap.getWidth();

        int height = bitmap.getHeight();
        // Images wider than 2500 px are cut to a third, all others to half. For example, 3000x2000
        // becomes 1000x666 and 2500x1500 becomes 1250x750. Integer division truncates, and
        // createScaledBitmap rejects a result of 0 in either dimension. A bitmap 1 px high (or
        // under 3 px high when wider than 2500) therefore cannot be scaled.
        if (width > 2500) {
            return Bitmap.createScaledBitmap(bitmap, (int) (width / 3),
                    (int) (height / 3), false);
        } else {
            return Bitmap.createScaledBitmap(bitmap, (int) (width / 2),
                    (int) (height / 2), false);
        }
    }

    public static Resources getResourse(Context context) {
        // Side effect: this sets the JVM default locale and rewrites the configuration of the
        // context's shared Resources. Every later lookup through those Resources then uses the
        // language from getLanguageCode, not just the caller's.
        String lang_selected = getLanguageCode();
        Locale myLocale = new Locale(lang_selected);
        Locale.setDefault(myLocale);
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
        return res;
    }

    public static boolean isSimAvailable(Context context) {
        boolean isAvailable = false;
        TelephonyManager telMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int simState = telMgr.getSimState();
        // Only SIM_STATE_READY counts as available. Every other state, including any not listed,
        // gives false.
        switch (simState) {
            case TelephonyManager.SIM_STATE_ABSENT:
                break;
            case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
                break;
            case TelephonyManager.SIM_STATE_PIN_REQUIRED:
                break;
            case TelephonyManager.SIM_STATE_PUK_REQUIRED:
                break;
            case TelephonyManager.SIM_STATE_READY:
                isAvailable = true;
                break;
            case TelephonyManager.SIM_STATE_UNKNOWN:
                break;
        }
        return isAvailable;
    }

    /**
     * Neither stream is closed, so the caller owns both. Reads stop only at end of stream (-1).
     */
    public static void copyStream(InputStream is, OutputStream os) {
        final int buffer_size = 1024;
        try {
            byte[] bytes = new byte[buffer_size];
            for (; ; ) {
                // Read byte from input stream
                int count = is.read(bytes, 0, buffer_size);
                if (count == -1)
                    break;
                // Write byte from output stream
                os.write(bytes, 0, count);
            }
        } catch (Throwable ex) {
            // rethrows checked exceptions without declaring them
            throw rethrowUnchecked(ex);
        }
    }

    public static boolean isDeviceConnectedToInternet(Context context) {
        ConnectivityManager cm;
        Boolean connected = false;
        try {
            cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // getNetworkInfo can return null on devices without that radio. A null mobile entry
            // counts as not connected. A null Wi-Fi entry lands in the outer catch, and the method
            // returns false.
            NetworkInfo wifiNetwork = cm
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetwork = cm
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            try {
                if (mobileNetwork.isConnected())
                    connected = true;
            } catch (Exception e) {
                connected = false;
            }

            if (connected == true || wifiNetwork.isConnected()) {
                return true;
            } else
                return false;

        } catch (Exception e) {
            BaseActivity.printLog(e.toString());
        }
        return false;
    }

    public static boolean isDriverBehaviourEnabled(Context context) {
        TRESettings objTRESettings = new TRESettings(context);
        String userId = Ut.getUS_USER_ID(context);
        return objTRESettings.getTRESettingsRealmObjectForAutoStartStop(userId).realmGet$isDriverBehaviourEnabled();
    }

    public static void startNotification(Context context, String percentage) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The same id on every call makes each progress update replace the previous one.
        // cancelProgramNotification cancels 786, so the two values must stay equal.
        int NOTIFICATION_ID = 786;
        final String NOTIFICATION_CHANNEL_ID = "";
        createChannel(mNotificationManager, NOTIFICATION_CHANNEL_ID);

        // mBuilder is static and is never cleared, so the builder from the first call is reused
        // for every later call. Its icon and colour come from the first context. Only the title
        // and text are refreshed.
        if (mBuilder == null) {
            mBuilder = new NotificationCompat.Builder(context, Constants.APP_NAME)
                    .setSmallIcon(NotificationUtils.getSmallIcon(context))
                    .setColor(ContextCompat.getColor(context, R.color.blue))
                    .setContentTitle("Submitting eChecklist!")
                    .setContentText("Progress Updates " + percentage);
            mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
        } else {
            mBuilder.setContentTitle("Submitting eChecklist!")
                    .setContentText("Progress Updates " + percentage);
            mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
        }
    }

    public static void cancelProgramNotification(Context context) {
        final NotificationManager notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(786);
    }

    public static void showNotifyInBar(Context context, String msg, String titleName) {
        Random r = new Random();
        // Random ids fall in 1000..9998, so they never equal the progress id 786. Two calls can
        // draw the same id, and the later notification then replaces the earlier one.
        int randomNumber = r.nextInt(8999) + 1000;
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        createChannel(mNotificationManager, msg);
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, Constants.APP_NAME)
                        .setSmallIcon(NotificationUtils.getSmallIcon(context))
                        .setColor(ContextCompat.getColor(context, R.color.blue))
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(msg))
                        .setContentTitle(titleName)
                        .setContentText(msg);
        mNotificationManager.notify(randomNumber, mBuilder.build());
    }

    public static void showNotificiationAndIntentToNotifications(Context context, String titleName, String msg) {
        try {

            Random r = new Random();
            String topActivity = "";
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Only the first task's top activity is used. The loop just logs that same name for
            // every entry. Since Android 5.0 this call returns only the caller's own tasks.
            List<ActivityManager.RunningTaskInfo> runningTaskInfo = manager.getRunningTasks(10);
            PreferenceConnector.readString(context, PreferenceConnector.eFolderTabName, "");

            boolean isStartOfLoop = false;
            for (ActivityManager.RunningTaskInfo task : runningTaskInfo) {
                if (!isStartOfLoop) {
                    topActivity = task.topActivity.getShortClassName();
                    isStartOfLoop = true;
                }
                Timber.e("topActivity" + topActivity);


            }


            int randomNumber = r.nextInt(8999) + 1000;
            // From the launcher, tapping opens a two-screen stack: MainActivity, then the to-do
            // tab on top. Back from the to-do screen therefore returns to MainActivity. The first
            // intent carries NEW_TASK because the stack starts from outside any activity.
            if (topActivity.contains(".launcher") || topActivity.contains(".Launcher")) {

                Intent i = new Intent(context, MainActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Intent intent = new Intent(context, ToDoActivityNew.class);
                intent.putExtra("tabName", eFolderEnums.sMyToDO);
                intent.putExtra("tabID", 1);
                intent.putExtra("isFromNotifications", true);
                PendingIntent contentIntent;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // FLAG_ONE_SHOT lets this PendingIntent fire only once. Android 12 (S) and
                    // later require a mutability flag.
                    contentIntent = PendingIntent.getActivities(context, 0, new Intent[]{i, intent},
                            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
                } else {
                    contentIntent = PendingIntent.getActivities(context, 0, new Intent[]{i, intent},
                            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
                }
                NotificationManager mNotificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                createChannel(mNotificationManager, titleName);
                NotificationCompat.Builder mBuilder =
                        new NotificationCompat.Builder(context, Constants.APP_NAME)
                                .setSmallIcon(R.drawable.hf_splash)
                                .setColor(ContextCompat.getColor(context, R.color.blue))
                                .setStyle(new NotificationCompat.BigTextStyle()
                                        .bigText(msg))
                                .setContentTitle(titleName)
                                .setContentText(msg)
                                .setAutoCancel(true)
                                .setContentIntent(contentIntent);
                android.app.Notification statusbar = mBuilder.build();
                mNotificationManager.notify(randomNumber, statusbar);
            } else if (topActivity.equals(".hisECheckList.ToDoActivityNew")) {
                NotificationManager mNotificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                createChannel(mNotificationManager, titleName);
                NotificationCompat.Builder mBuilder =
                        new NotificationCompat.Builder(context, Constants.APP_NAME)
                                .setSmallIcon(R.drawable.hf_splash)
                                .setColor(ContextCompat.getColor(context, R.color.blue))
                                .setStyle(new NotificationCompat.BigTextStyle()
                                        .bigText(msg))
                                .setAutoCancel(true)
                                .setContentTitle(titleName)
                                .setContentText(msg)
                                .setContentIntent(PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));

                android.app.Notification statusbar = mBuilder.build();
                mNotificationManager.notify(randomNumber, statusbar);
            } else {
                // The millisecond clock, truncated to int, serves both as request code and as
                // notification id. Each call therefore gets its own PendingIntent, and
                // FLAG_UPDATE_CURRENT does not overwrite the extras of an earlier notification.
                int requestID = (int) System.currentTimeMillis();
                Intent i = new Intent(context, HomeScreenHelperActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("openNotifications", true);
                PendingIntent pendingIntent = PendingIntent.getActivity(context, requestID, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                NotificationManager mNotificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                createChannel(mNotificationManager, titleName);
                NotificationCompat.Builder mBuilder =
                        new NotificationCompat.Builder(context, Constants.APP_NAME)
                                .setSmallIcon(R.drawable.hf_splash)
                                .setColor(ContextCompat.getColor(context, R.color.blue))
                                .setStyle(new NotificationCompat.BigTextStyle()
                                        .bigText(msg))
                                .setAutoCancel(true)
                                .setContentTitle(titleName)
                                .setContentText(msg)
                                .setContentIntent(pendingIntent);
                android.app.Notification statusbar = mBuilder.build();
                mNotificationManager.notify(requestID, statusbar);
            }
        } catch (Exception e) {
            android.util.Log.e("NotificationException::", e.getMessage());
        }
    }
}
