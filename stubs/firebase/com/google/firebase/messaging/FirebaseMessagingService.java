// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase Messaging, not served;
// pushes come from Google's servers): a service that hands each intent it is started with to
// handleIntent, so a push delivered as an intent (by a test or the start) reaches the app's service.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            handleIntent(intent);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** One delivered push. */
    public void handleIntent(Intent intent) {
    }
}
