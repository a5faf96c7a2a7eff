/*
 * Stores one serialized rating as pending, then drives connectivity broadcasts through
 * Robolectric's ConnectivityManager shadow. It watches two things: the connection state the
 * receiver rebroadcasts, and the pending and sent tables. The receiver's static lastCallTime is
 * reset and later moved back, so the throttle can be hit and then passed without sleeping. After
 * reconnection the test polls until the rating shows as sent, then checks that nothing is left
 * pending.
 */
package uk.org.ixdetec.hfi.BroadcastReciever;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import uk.org.ixdetec.hfi.Rate_a_Job.DatabaseHelper;
import uk.org.ixdetec.hfi.Rate_a_Job.PrincipalSitesModel;
import uk.org.ixdetec.hfi.Rate_a_Job.RateJobPrincipalModel;
import uk.org.ixdetec.hfi.Rate_a_Job.RateJobPrincipalModelNew;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.Ut;

/** A rating queued while offline stays queued until the connection comes back, then the app sends it by itself. */
@RunWith(RobolectricTestRunner.class)
public class NetworkChangeReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The connectivity change the system broadcasts (App registers NetworkChangeReceiver for it at start). */
    private void connection(boolean connected) {
        // The shadow's active network is what the receiver reads. The last argument is
        // isConnected, so the type stays Wi-Fi in both states and only the connection changes.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, connected));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Broadcasts are delivered on the main looper, so it is idled to run the receiver before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scans the recorded broadcasts from newest to oldest for the receiver's action and returns
     * its isInternetConnected extra. If none is found, the test fails.
     */
    private boolean lastConnectionStateSentToFlutter() {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        for (int i = sent.size() - 1; i >= 0; i--)
            if ("flutterEngineBindingBroadcast".equals(sent.get(i).getAction()))
                return sent.get(i).getBooleanExtra("isInternetConnected", false);
        throw new AssertionError("no connection state sent");
    }

    @Test
    public void queuedRatingIsSentWhenTheNetworkComesBack() throws Exception {
        TestSession.startServer();
        TestSession.logIn();
        // Ratings are filed under the logged-in user's TRID, which the database queries below also
        // take.
        String trid = Ut.getTRID(app);
        RateJobPrincipalModelNew rating = new RateJobPrincipalModelNew();
        rating.Date = "14-Dec-26";
        // principlListt and PrinceID are private, so reflection is used to reach them. The list is
        // read from the new model and appended to.
        Field sites = RateJobPrincipalModel.class.getDeclaredField("principlListt");
        sites.setAccessible(true);
        PrincipalSitesModel site = new PrincipalSitesModel();
        Field prince = PrincipalSitesModel.class.getDeclaredField("PrinceID");
        prince.setAccessible(true);
        prince.set(site, "12"); // a seeded site (Halifax Yard): the server takes the rating
        ((List<Object>) sites.get(rating)).add(site);
        // The pending table holds the rating as bytes, so it is written in Java serialized form.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(rating);
        }
        DatabaseHelper db = new DatabaseHelper(app);
        // One pending row for this user; the count checks below start from it.
        db.insertReport(bytes.toByteArray(), "Roof repair", "14-Dec-26", "09:30", "Internet not available", trid);

        // Zero makes the last call look far in the past, so the first broadcast below is not
        // throttled.
        NetworkChangeReceiver.lastCallTime = 0;
        connection(false);
        // Disconnection is reported as false, and the rating stays queued.
        assertFalse(lastConnectionStateSentToFlutter());
        assertEquals(1, db.getAllPendingRating(trid).size());

        // A second change within six seconds of the last one is ignored.
        connection(true);
        assertFalse(lastConnectionStateSentToFlutter());
        assertEquals(1, db.getAllPendingRating(trid).size());

        // Moving the stamp back by 6000 ms makes the previous call look six seconds old, enough to
        // pass the throttle without waiting.
        NetworkChangeReceiver.lastCallTime -= 6000;
        connection(true);
        assertTrue(lastConnectionStateSentToFlutter());
        // Status is private as well, so it is read through reflection from the sent rows.
        Field status = RateJobPrincipalModel.class.getDeclaredField("Status");
        status.setAccessible(true);
        // Sending happens asynchronously, so the test polls until the first sent row reads "Sent".
        // The reflective read's checked exception is rethrown unchecked, because the lambda cannot
        // throw it.
        TestSession.waitFor(() -> {
            try {
                return "Sent".equals(status.get(db.getAllSent(trid).get(0)));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
        // Once it has been sent, the rating is no longer in the pending table.
        assertTrue(db.getAllPendingRating(trid).isEmpty());
        db.closeDB();
    }
}
