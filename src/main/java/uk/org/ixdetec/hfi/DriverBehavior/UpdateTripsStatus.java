/*
 * Fetches the analysed trip summary list for the current tenant and the id given at construction,
 * then merges it into Realm. Each listed trip found by id is marked "View" and given its uuid; a
 * trip not found is created with its id, uuid, mo id and tenant id. The network call and the Realm
 * writes run in an AsyncTask background thread, and onPostExecute reports the result to the
 * listener on the main thread. setCallBackListener must be called before getTripsFromServer,
 * because onPostExecute calls the listener without a null check.
 */
package uk.org.ixdetec.hfi.DriverBehavior;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.Utils.OkHttpHelper;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;

public class UpdateTripsStatus {


    private final Context context;
    private UpdateTrips callBackListener;
    private Realm realm;
    /**
     * Goes into the request URL as the last path segment, after the tenant id.
     */
    private final String trid;

    public UpdateTripsStatus(Context context, String trid) {
        this.context = context;
        this.trid = trid;
    }

    private void initRealm() {
        realm = RealmSaveRestoreHelper.initRealm(context);
    }

    public UpdateTripsStatus setCallBackListener(UpdateTrips callBackListener) {
        this.callBackListener = callBackListener;
        return this;
    }

    public void getTripsFromServer() {
        new GetTripsFromServer().execute();
    }

    /**
     * Throws JSONException if the body is malformed, "AnalyzedTripSummaryList" is missing, or an
     * entry lacks a required field. Each entry gets its own transaction, so entries committed
     * before the bad one stay saved.
     */
    private void updateDatabase(String response) throws JSONException {
        initRealm();
        JSONObject jsonObject = null;
        jsonObject = new JSONObject(response);
        JSONArray analyzedTripSummaryList = jsonObject.getJSONArray("AnalyzedTripSummaryList");
        // Any transaction already open on this thread's Realm is discarded before the loop starts
        // its own.
        if (realm.isInTransaction())
            realm.cancelTransaction();
        for (int i = 0; i < analyzedTripSummaryList.length(); i++) {
            realm.beginTransaction();
            JSONObject object = analyzedTripSummaryList.getJSONObject(i);
            String tripID = object.getString("trip_id");
            String tripUuid = object.getString("trip_uuid");
            // Only the first trip with this exact id is updated.
            DriverTrip driverTrip = realm.where(DriverTrip.class).equalTo("tripId", tripID).findFirst();
            if (driverTrip != null) {
                driverTrip.setTripUuid(tripUuid);
                driverTrip.setStatus("View");
            } else {
                // "mo_id" and "tenant_id" are read only when the trip is new; for an existing trip
                // they are not needed.
                driverTrip = realm.createObject(DriverTrip.class);
                driverTrip.setTripId(tripID);
                driverTrip.setStatus("View");
                driverTrip.setTripUuid(tripUuid);
                driverTrip.setMoId(object.getString("mo_id"));
                driverTrip.setTenantId(object.getString("tenant_id"));
            }
            realm.commitTransaction();
        }
        realm.where(DriverTrip.class).findAll();
        realm.close();
    }

    public interface UpdateTrips {
        void onTripsUpdated();

        void onError(Exception e);
    }

    @SuppressLint("StaticFieldLeak")
    private class GetTripsFromServer extends AsyncTask<Object, Object, Exception> {

        @Override
        protected Exception doInBackground(Object... objects) {
            String response;
            String url;
            try {
                String tenantID = PostingHelper.getTenantID();
                // For tenant "T1" and trid "42", the URL ends in "AnalyzedTripList//T1/42", with
                // two slashes after the list name.
                url = HFWatchDogServices.baseUrlDrivingBehaviour() + "AnalyzedTripList//" + tenantID + "/" + trid;
                response = OkHttpHelper.getResponseFromUrlTastiAppleAuth(url);
                updateDatabase(response);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    realm.close();
                    return e;
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return e;
            } finally {
                if (realm != null) {
                    realm.close();
                    realm = null;
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Exception exception) {
            super.onPostExecute(exception);
            // A null result means the fetch and the merge both finished; any returned exception
            // goes to onError.
            if (exception == null) {
                callBackListener.onTripsUpdated();
            } else callBackListener.onError(exception);
        }
    }
}
