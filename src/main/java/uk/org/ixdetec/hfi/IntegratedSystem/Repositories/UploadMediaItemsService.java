/*
 * A started service that, on every start command, moves itself to the foreground with an ongoing,
 * minimum-priority notification and then runs a new MediaUploadTask. onStartCommand always calls
 * startMyOwnForeground before executing the task, and it returns START_STICKY, so the system may
 * recreate the service after killing it. Binding is not supported, since onBind returns null.
 * MediaUploadTask is a non-static inner class, so each running task holds a reference to the
 * service.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Repositories;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

public class UploadMediaItemsService extends Service {

    public UploadMediaItemsService() {
        super();
    }

    @Override

    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        System.out.println("LOGS STARTED");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("Service stopped:", "Yes");

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("Service Started:", "Yes");
        startMyOwnForeground();

        // The intent can be null when the system recreates a sticky service that has no pending
        // start intent, so the action is set only on a real intent.
        if (intent != null) {
            intent.setAction("refreshListAfterDownload");
        }
        new MediaUploadTask().execute();
        return Service.START_STICKY;
    }


    // Creates the notification channel and keeps the service running in the foreground
    public final void startMyOwnForeground() {
        String NOTIFICATION_CHANNEL_ID = "IxdeTec";
        String channelName = "e-Folder(s) downloading...";
        NotificationChannel chan = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_NONE);
        chan.setLightColor(Color.BLUE);
        chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        manager.createNotificationChannel(chan);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        Notification notification = notificationBuilder.setOngoing(true)
                .setSmallIcon(2131231423) // notification icon drawable resource
                .setContentTitle("Human Focus App is running in background")
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setCategory(Notification.CATEGORY_SERVICE)
                .build();
        // The id passed to startForeground must not be zero. Each start command reposts under the
        // same id 2 and the same channel id, so repeated starts keep a single notification.
        startForeground(2, notification);
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

/**
 * A new instance is created for each start command because an AsyncTask can be executed only once.
 */
public class MediaUploadTask extends AsyncTask<Void, Void, Void> {
    @Override
    public void onPreExecute() {
    }

    @Override
    public Void doInBackground(Void... voids) {
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
    }
}
}
