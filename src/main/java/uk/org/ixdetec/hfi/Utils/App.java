/*
 * Sets up process-wide state when the app starts and tracks whether any activity is in the
 * foreground. onCreate stores the static context and instance fields, creates the storage folders
 * and local report tables, registers a connectivity receiver, plants a Timber debug tree and makes
 * a FlutterEngineGroup, then registers itself for activity lifecycle callbacks. The count of
 * started activities decides when onAppResumed and onAppPaused run. A resume fetches Firebase
 * Remote Config and listens for live updates, showing ServerDownAnimationActivity while
 * "server_down" is true and closing it when it is false; a pause drops that listener. Static
 * helpers run an inactivity Timer that calls the registered LogoutListener and hand out one shared
 * Volley queue.
 */
package uk.org.ixdetec.hfi.Utils;

import uk.org.ixdetec.hfi.HelperClass.CopyDatabaseFromAssetsV2;
import uk.org.ixdetec.hfi.training_passport.CheckInDatabaseHelper;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDexApplication;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.stetho.Stetho;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import io.flutter.embedding.engine.FlutterEngineGroup;

import java.io.File;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

import uk.org.ixdetec.hfi.BroadcastReciever.NetworkChangeReceiver;
import uk.org.ixdetec.hfi.server_down.ServerDownAnimationActivity;

public class App extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {
    /**
     * Computed once when the class loads; every path below is built from it by string
     * concatenation.
     */
    public static final String SD_ROOT = Environment.getExternalStorageDirectory().getPath();

    public static final String APP_EXTERNAL_ROOT_PATH = SD_ROOT + "/MusicPlus";

    public static final String TEMP_FILE_PATH = APP_EXTERNAL_ROOT_PATH + "/temp";

    /**
     * Created and registered by setBroadcast and unregistered in onTerminate.
     */
    public NetworkChangeReceiver ConnectivityChangedReceiver;
    /**
     * Created in onCreate; a FlutterEngineGroup lets the engines spawned from it share resources.
     */
    public FlutterEngineGroup engines;

    public static final String TEMP_AUDIO_PATH = TEMP_FILE_PATH + "/audio";
    public static final String TEMP_VIDEO_PATH = TEMP_FILE_PATH + "/video";
    public static final String RECORD_AUDIO_PATH = APP_EXTERNAL_ROOT_PATH + "/audio";
    public static final String RECORD_VIDEO_PATH = APP_EXTERNAL_ROOT_PATH + "/video";

    /**
     * Set in onCreate and null before it; getContext and getRequestQueue read it.
     */
    public static Context mContext;
    /** Same as mContext; Kotlin callers read it as App.context. */
    public static Context context;
    /**
     * The Application object itself, set in onCreate and returned by getInstance.
     */
    public static App mInstance;
    public static final String TAG = App.class.getSimpleName();
    /**
     * Instance by which we can register and check for activity visible
     */
    public int activityReferences = 0;
    /**
     * true while activity is in changing state
     */
    public boolean isActivityChangingConfigurations = false;
    /**
     * true once the firebase api has been called
     * This value is reset when app goes into background
     */
    public boolean isFirebaseApiCalled = false;
    /** Registration of the config update listener, removed when app goes into background */
    private ConfigUpdateListenerRegistration configUpdateRegistration;

    @Override
    public void onCreate() {
        super.onCreate();
        // The static context fields are set before any other step, so helpers that read them work
        // from here on.
        mContext = this;
        context = this;
        Stetho.initializeWithDefaults(this);
        disableDeathOnFileUriExposure();
        mInstance = this;
        createStoreDirs();
        createLocalReportTables();
        // Listens for connectivity broadcasts for the life of the process; the receiver is kept in
        // ConnectivityChangedReceiver.
        setBroadcast(new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // Planted once per process because onCreate runs once; planting again would log every
        // message twice.
        Timber.plant(new Timber.DebugTree());
        engines = new FlutterEngineGroup(this);

        // Registered last, once setup is done; these callbacks drive activityReferences.
        this.registerActivityLifecycleCallbacks(this);
    }

    /** The tables of the reports kept on the device until they are sent (e-reports, ratings, competency, check-in). */
    private void createLocalReportTables() {
        CopyDatabaseFromAssetsV2 tables = new CopyDatabaseFromAssetsV2(this);
        tables.createOnlineEreportTable();
        tables.createOnlineRateAJobTable();
        tables.createOnlineCompetencyTable();
        tables.createOnlineCheckInTable();
        // The principals table comes from a separate helper, whose database is closed right after
        // the table is made.
        CheckInDatabaseHelper principals = new CheckInDatabaseHelper(this);
        principals.createallPrincipalTable();
        principals.closeDB();
    }

    public final void createStoreDirs() {
        File f = new File(TEMP_AUDIO_PATH);
        // mkdirs here also creates TEMP_FILE_PATH and the app root, which lets the single-level
        // mkdir calls below succeed; none of the results are checked.
        if (!f.exists()) {
            f.mkdirs();
        }
        File f2 = new File(TEMP_VIDEO_PATH);
        if (!f2.exists()) {
            f2.mkdir();
        }
        File f3 = new File(RECORD_AUDIO_PATH);
        if (!f3.exists()) {
            f3.mkdir();
        }
        f3 = new File(RECORD_VIDEO_PATH);
        if (!f3.exists()) {
            f3.mkdir();
        }
    }

    /**
     * Returns null if called before onCreate.
     */
    public static synchronized App getInstance() {
        return mInstance;
    }

    /**
     * Only returns the current receiver; it neither unregisters nor clears it.
     */
    public NetworkChangeReceiver getBroadcastAndRemove() {
        return ConnectivityChangedReceiver;
    }

    /**
     * Each call makes a new receiver and replaces the field, so onTerminate unregisters only the
     * latest one.
     */
    public void setBroadcast(IntentFilter intentFilter) {
        ConnectivityChangedReceiver = new NetworkChangeReceiver();
        // On API 33 and up, the flag form registers the receiver as not exported, so other apps
        // cannot send to it.
        if (Build.VERSION.SDK_INT >= 33)
            registerReceiver(ConnectivityChangedReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
        else {
            registerReceiver(ConnectivityChangedReceiver, intentFilter);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        unregisterReceiver(ConnectivityChangedReceiver);
    }

    public static Context getContext() {
        return mContext;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /** Session management
     */
    public static void userSessionStart() {
        // Missing or unmatched periods, including the default "0", keep 30 minutes. The week
        // value, 604,800,000, is computed in int arithmetic and fits below Integer.MAX_VALUE
        // before widening to long.
        long logoutTime = 30 * 60 * 1000; // 30 min
        String period = PreferenceConnector.readString(App.getContext(), "LogedinTimePeriod", "0");
        if (period.equalsIgnoreCase("1 Hour")) {
            logoutTime = 60 * 60 * 1000; // 60 min as milliseconds
        } else if (period.equalsIgnoreCase("1 Day")) {
            logoutTime = 60 * 60 * 1000 * 24; // 60 min * hours * days = 1 day as milliseconds
        } else if (period.equalsIgnoreCase("1 Week")) {
            logoutTime = 60 * 60 * 1000 * 24 * 7; // 60 min * hours * days * week = 1 week as milliseconds
        }
        //cancel the previous running timer
        if (timer != null)
            timer.cancel();
        //schedule the timer, to wake up
        App.timer = new Timer();
        // Each session gets a new Timer with its own background thread. run fires on that thread,
        // so the listener must move to the main thread itself for any UI work.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The listener is read when the timer fires, so the one registered last receives
                // the event; with none registered, the timeout does nothing.
                if (logoutListener != null)
                    logoutListener.onSessionLogout();
            }
        }, logoutTime);

    }

    /**
     * api called to reset the session
     * timer reschedule
     */
    public static void resetSession() {
        // Restarts the full period and rereads the preference, so a changed period takes effect
        // from now.
        userSessionStart();
    }

    /**
     * Register to get session logout event
     */
    public static void registerSessionListener(LogoutListener myListener) {
        // Holds one listener; a new registration replaces the old one.
        logoutListener = myListener;
    }

    public static void cancelLogoutTimer() {
        // Stops the pending logout; the cancelled Timer stays in the field until userSessionStart
        // replaces it.
        if (timer != null)
            timer.cancel();
    }

    /**
     * On app resumed or app started
     */
    @Override
    public void onActivityStarted(Activity activity) {
        // Counts started activities. On rotation, onActivityStopped sets the flag and drops the
        // count from 1 to 0 without pausing. The recreated activity then raises it from 0 to 1
        // with the flag still true, so no resume fires.
        activityReferences++;
        if (activityReferences == 1 && !isActivityChangingConfigurations) {
            //Call Firebase api
            Log.e(TAG, "App resumed: " + "Yes");
            onAppResumed(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Read from the stopping activity before the decrement, so a configuration change is known
        // by the time the count reaches zero.
        isActivityChangingConfigurations = activity.isChangingConfigurations();
        if (--activityReferences == 0 && !isActivityChangingConfigurations) {
            onAppPaused();
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    /**
     * Call Firebase remote config Api
     *
     * @param activity current visible activity
     */
    public final void onAppResumed(Activity activity) {
        // The fetch is asynchronous, so the flag only means the request was made, not that values
        // have arrived.
        callFirebaseApi(activity);
        isFirebaseApiCalled = true;
    }

    /**
     * Reset flag when app goes in background
     */
    public final void onAppPaused() {
        isFirebaseApiCalled = false;
        // Removing the listener here keeps config updates from reaching an activity that is no
        // longer started.
        if (configUpdateRegistration != null) {
            configUpdateRegistration.remove();
            configUpdateRegistration = null;
        }
    }

    /**
     * Call Firebase remote config values
     */
    public final void callFirebaseApi(Activity activity) {
        setFireBaseConfig(activity);
    }

    //Firebase remote config
    public void setFireBaseConfig(Activity activity) {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // With a 10-second minimum interval, a resume within 10 s of the last fetch may get cached
        // values instead of fresh ones from the network.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(10).build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // Bound to the activity, so this callback is dropped if the activity stops before the
        // fetch completes.
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(activity, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                Log.e(TAG, "FireBAse remote config: " + "Called");
                if (task.isSuccessful()) {
                    boolean updated = task.getResult();
                    //Variable updated is redundant
                    boolean isServerDown = mFirebaseRemoteConfig.getBoolean("server_down");
                    ActivityManager activityManager = (ActivityManager) activity.getSystemService(ACTIVITY_SERVICE);
                    List<ActivityManager.AppTask> allTasks = activityManager.getAppTasks();

                    if (isServerDown) {
                        if (allTasks != null && !allTasks.isEmpty()) {
                            // Checks only the first app task's top activity, so the server-down
                            // screen is never started on top of itself.
                            ComponentName baseActivity = allTasks.get(0).getTaskInfo().topActivity;
                            if (baseActivity != null) {
                                if (!baseActivity.getClassName().equals(ServerDownAnimationActivity.class.getName())) {
                                    //Intent
                                    String serverDownMessageFromConfig = mFirebaseRemoteConfig.getString("server_down_message");
                                    String title = mFirebaseRemoteConfig.getString("server_down_title");
                                    Intent intent = new Intent(activity, ServerDownAnimationActivity.class);
                                    intent.putExtra("serverDownTitle", title);
                                    intent.putExtra("serverMessage", serverDownMessageFromConfig);
                                    // NEW_TASK is needed because startActivity here is called on
                                    // the Application, not on an Activity.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                }
                            }
                        }
                    } else {
                        if (allTasks != null && !allTasks.isEmpty()) {

                            ComponentName baseActivity = allTasks.get(0).getTaskInfo().topActivity;
                            if (baseActivity != null) {
                                if (baseActivity.getClassName().equals(ServerDownAnimationActivity.class.getName())) {
                                    // Finishes the activity passed in, which is the one whose
                                    // start triggered this fetch.
                                    activity.finish();
                                }
                            }
                        }
                    }
                }
            }
        });

        // The old registration is removed first so that at most one update listener is active.
        if (configUpdateRegistration != null) {
            configUpdateRegistration.remove();
        }
        // Live updates arrive here while the app is in the foreground; activate applies them
        // before the flags are read.
        configUpdateRegistration = mFirebaseRemoteConfig.addOnConfigUpdateListener(new ConfigUpdateListener() {
            @Override
            public void onUpdate(ConfigUpdate configUpdate) {
                Log.e(TAG, "FireBAse remote config: " + "Called");
                mFirebaseRemoteConfig.activate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            boolean updated = task.getResult();
                            boolean isServerDown = mFirebaseRemoteConfig.getBoolean("server_down");
                            ActivityManager activityManager = (ActivityManager) activity.getSystemService(ACTIVITY_SERVICE);
                            List<ActivityManager.AppTask> allTasks = activityManager.getAppTasks();
                            if (isServerDown) {
                                if (allTasks != null && !allTasks.isEmpty()) {
                                    ComponentName baseActivity = allTasks.get(0).getTaskInfo().topActivity;
                                    if (baseActivity != null) {
                                        if (!baseActivity.getClassName().equals(ServerDownAnimationActivity.class.getName())) {
                                            //Intent
                                            try {
                                                String serverDownMessageFromConfig = mFirebaseRemoteConfig.getString("server_down_message");
                                                String title = mFirebaseRemoteConfig.getString("server_down_title");
                                                Intent intent = new Intent(activity, ServerDownAnimationActivity.class);
                                                intent.putExtra("serverDownTitle", title);
                                                intent.putExtra("serverMessage", serverDownMessageFromConfig);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                startActivity(intent);
                                                // Returns once the screen has started; the catch
                                                // only prints a failure.
                                                return;
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            } else {
                                if (allTasks != null && !allTasks.isEmpty()) {
                                    ComponentName baseActivity = allTasks.get(0).getTaskInfo().topActivity;
                                    if (baseActivity != null) {
                                        if (baseActivity.getClassName().equals(ServerDownAnimationActivity.class.getName())) {
                                            try {
                                                Intent intent = new Intent(activity, ServerDownAnimationActivity.class);
                                                // SINGLE_TOP with CLEAR_TOP delivers the intent to
                                                // the existing server-down screen instead of making
                                                // a new one; the finish_activity extra is for that
                                                // screen to read.
                                                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                intent.putExtra("finish_activity", true);
                                                activity.startActivity(intent);
                                            }catch (Exception e){
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                });
            }

            @Override
            public void onError(@NonNull FirebaseRemoteConfigException error) {
                // Errors are only logged, and the registration stays in place.
                Log.w(TAG, "Config update error with code: " + error.getCode(), error);
            }
        });
    }


    /**
     * Shared by every session call; only one Timer is kept, and earlier ones are cancelled.
     */
    public static Timer timer = null;
    /**
     * Set by registerSessionListener and read when the timer fires.
     */
    public static LogoutListener logoutListener = null;


    private static RequestQueue requestQueue;

    /** The app's shared Volley queue; callers cancel tagged requests through it. */
    public static synchronized RequestQueue getRequestQueue() {
        // Built lazily on first use from mContext, so a call before onCreate fails; synchronized
        // so only one queue is ever made.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(mContext);
        }
        return requestQueue;
    }

    public void cancelPendingRequests(Object tag) {

    }

    public final void disableDeathOnFileUriExposure() {

    }

}
