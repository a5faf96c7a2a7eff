/*
 * Loads a driving trip's score, violations, distance, duration and route from the
 * driving-behaviour service into Realm. For beacon types 2 and 3 it instead fetches the score
 * response and hands it to a video screen. getTripDetails runs GetTripDetailsAsync, whose
 * background step calls downloadAndUpdateTrips. That method opens its own Realm instance, fetches
 * only the parts whose flags on DriverTrip are unset, and writes them through
 * addViolationsAndScore, updateViolationsOfTrip, addDistanceAndDuration and updatePathOfTrip,
 * which all use the shared realm field. Back on the main thread the result goes either to the
 * listener set by setCallbackListener or to playVideo, while getSelectedTrips separately fetches a
 * filtered trip list as unsaved DriverTrip objects.
 */
package uk.org.ixdetec.hfi.DriverBehavior;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import io.realm.Realm;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.RealmObjects.RealmLatLng;
import uk.org.ixdetec.hfi.TraineeReinforcement.TripListResponseModel;
import uk.org.ixdetec.hfi.Utils.OkHttpHelper;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;

public class GetTripViolations {

    public final Context context;
    public final DriverTrip trip;
    public Realm realm;

    /**
     * Selects the flow: 2 or 3 takes the score-and-video path, and any other value, including the
     * default -1, takes the Realm update path.
     */
    public int beaconType = -1;

    /**
     * Leaves realm null until initRealm is called; the write helpers need a non-null realm, while
     * getTripDetails opens its own instance for its work.
     */
    public GetTripViolations(Context context) {
        this.context = context;
        trip = new DriverTrip();
    }
    public GetTripViolations(Context context, int beaconType) {
        this.context = context;
        trip = new DriverTrip();
        this.beaconType = beaconType;
    }

    public GetTripViolations(Context context, DriverTrip trip) {
        this.context = context;
        this.trip = trip;
        initRealm();
    }

    /**
     * beaconType arrives as text here, and Integer.parseInt throws NumberFormatException for
     * anything that is not a plain integer.
     */
    public GetTripViolations(Context context, DriverTrip trip, String beaconType) {
        this.context = context;
        this.trip = trip;
        this.beaconType = Integer.parseInt(beaconType);
        initRealm();
    }

    public final void initRealm() {
        realm = RealmSaveRestoreHelper.initRealm(context);
    }

    /**
     * Returns this so the call can be chained before getTripDetails; the listener must be set
     * first because the error and trip paths of onPostExecute call it without a null check.
     */
    public GetTripViolations setCallbackListener(GetTripViolationCallback callbackListener) {
        this.callbackListener = callbackListener;
        return this;
    }

    public interface GetTripViolationCallback {
        void onGetTripViolation(DriverTrip
                                        trip);
        void onError(Exception e);
    }

    public GetTripViolationCallback callbackListener;

    /**
     * Only reached when the background step returned a non-null body, which happens on the
     * beacon-type 2 or 3 path.
     */
    public final void setUpResponseAndOpenActivityForVideo(String response) {

        playVideo(context, response);



    }

    /**
     * Passes the raw DrivingScoreV2 body unparsed as the "response" extra of the video screen.
     */
    public void playVideo(Context context, String response) {
            Intent intent = new Intent(context, VideoPlayerManualDisplayScreen.class);
            intent.putExtra("response", response);
            context.startActivity(intent);


    }

    public void getTripDetails() {
        new GetTripDetailsAsync().execute();
    }

    @SuppressLint("StaticFieldLeak")
    public class GetTripDetailsAsync extends AsyncTask<String , Void, Exception> {

        /**
         * Read in the constructor, which runs on the calling thread, so the background step works
         * with a plain string rather than reading the Realm-managed trip from another thread.
         */
        public final String localTripId;
        public String response = "";

        public GetTripDetailsAsync() {
            localTripId = trip.realmGet$tripId();
        }

        @Override
        public Exception doInBackground(String... strings) {
            try {
                response =  downloadAndUpdateTrips(context, localTripId);
            } catch (Exception e) {
                e.printStackTrace();
                return e;
            }
            return null;
        }

        @Override
        public void onPostExecute(Exception e) {
            // Three outcomes: an exception reports an error, a non-null body (beacon types 2 and
            // 3) opens the video screen, and null (the update path) reloads the stored trip and
            // passes it to the listener.
            if (e != null) {
                callbackListener.onError(e);
                if (beaconType == 2 || beaconType == 3) {
                    Ut.showMessage( context, context.getString(R.string.no_activity_found));
                } else {
                    Ut.showMessage( context, context.getString(R.string.no_trips_found));
                }

            } else if (response != null){
                Ut.hideLoader();
                setUpResponseAndOpenActivityForVideo(response);

            } else {
                // A fresh main-thread instance is opened because the one used in the background
                // was closed in downloadAndUpdateTrips; the trip is looked up again so the
                // listener sees the values just written.
                realm = RealmSaveRestoreHelper.initRealm(context);
                DriverTrip trip = realm.where(DriverTrip.class).equalTo("tripId", localTripId).findFirst();
                callbackListener.onGetTripViolation(trip);
            }
        }
    }

    public final String downloadAndUpdateTrips(Context context, String localTripId) throws JSONException {
        // Saves the current instance and opens another for this call; finally closes the new one,
        // discarding any transaction a failed parse left open, and restores the saved one so
        // callers see realm unchanged.
        Realm previousRealm = realm;
        realm = RealmSaveRestoreHelper.initRealm(context);
        try {
            if (beaconType != 2 && beaconType!= 3) {
                // findAll().first() throws when no trip has this id, and that exception reaches
                // onPostExecute as an error.
                DriverTrip trip = realm.where(DriverTrip.class).equalTo("tripId",
                        localTripId).findAll().first();

                // Both endpoints are fetched when either flag is unset, but each writer runs only
                // for its own missing flag, and addDistanceAndDuration runs on every pass.
                // Example: gotScoreAndColor true and gotDistanceAndViolations false skips
                // addViolationsAndScore and runs updateViolationsOfTrip.
                if (checkForViolationAndColor(trip)) {
                    String serviceViolation = OkHttpHelper.getResponseFromUrl
                            (HFWatchDogServices.baseUrlDrivingBehaviour() + "DrivingScoreV2/" + trip
                                    .realmGet$tripUuid());

                    String serviceViolationPos = OkHttpHelper.getResponseFromUrl
                            (HFWatchDogServices.baseUrlDrivingBehaviour() + "AnalyzedTripSaaSV2/" + trip
                                    .realmGet$tenantId() + "/" + trip.realmGet$tripUuid());

                    Log.e("Violation Position Ser", serviceViolationPos);

                    Log.e("Violation Service", serviceViolation);

                    if (!trip.realmGet$gotScoreAndColor()) {
                        addViolationsAndScore(trip, serviceViolation);
                    }

                    if (!trip.realmGet$gotDistanceAndViolations()) {
                        updateViolationsOfTrip(trip, serviceViolationPos);
                    }

                    addDistanceAndDuration(trip, serviceViolationPos);

                    Log.e("Data added to model", "Data added to model");
                }

                // The route is fetched only while the stored json is blank; updatePathOfTrip
                // leaves it blank when the reply has no TripData, so the fetch repeats on the next
                // call.
                if (trip.realmGet$json().trim().isEmpty()) {
                    String path = OkHttpHelper.getResponseFromUrl
                            (HFWatchDogServices.baseUrlDrivingBehaviour() + "GetTripData/" + trip
                                    .realmGet$tenantId() +
                                    "/" + trip.realmGet$tripId() + "/" + trip.realmGet$moId());
                    Log.e("Download path from ser", path);

                    updatePathOfTrip(trip, path);
                }
                Log.e("Trip saved", trip.toString());
                // null tells onPostExecute to reload the trip from Realm rather than open the
                // video screen.
                return null;
            } else {
                // This branch reads the tripUuid of the trip field given to the constructor, not a
                // stored trip, and returns the body unchanged.
                String response = OkHttpHelper.getResponseFromUrl
                        (HFWatchDogServices.baseUrlDrivingBehaviour() + "DrivingScoreV2/" + trip.realmGet$tripUuid());
                return response;
            }
        } finally {
            if (!realm.isClosed()) {
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                realm.close();
            }
            realm = previousRealm;
        }
    }

    /**
     * True when either piece is still missing; false only when both flags are set, so a fully
     * loaded trip makes no score or violation requests.
     */
    public final boolean checkForViolationAndColor(DriverTrip trip) {
        return !trip.realmGet$gotScoreAndColor() ||
                !trip.realmGet$gotDistanceAndViolations();

    }


    /**
     * Results reach getSelectedTrips only as onTripsFetched with the parsed list or onError with a
     * message; parse failures inside onSuccess also arrive through onError.
     */
    public void getSelectedTrips(Context mContext, String filterFields,
                                 GetSelectedTrips getSelectedTrips) {

        // filterFields is appended to the path as given, with no encoding.
        String url = HFWatchDogServices.baseUrlDrivingBehaviour() + "FilteredAnalyzedTrip/" + filterFields;
        /** Hit a volley request and get response with a list of trips **/
        ISVolleyRequests volleyRequests = new ISVolleyRequests();
        ISHFWatchDogServices.requestForGettingAssetsOfEfolder(mContext, volleyRequests, url);
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String message) {
                // On token expiry the token is refreshed, and onTokenRefreshed re-sends the same
                // URL rather than reporting an error.
                volleyRequests.refreshHISTokenWithUpdatedURL(mContext, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String message) {
                ISHFWatchDogServices.requestForGettingAssetsOfEfolder(mContext, volleyRequests, url);
            }

            @Override
            public void onSuccess(String message) {
                Timber.e("Response", message);
                try {
                    JSONObject object = new JSONObject(message);
                    ArrayList<DriverTrip> trips = getTripsFromJSON(object);
                    getSelectedTrips.onTripsFetched(trips);

                } catch (Exception e) {
                    e.printStackTrace();
                    getSelectedTrips.onError(e.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                Log.e("error", message);
                getSelectedTrips.onError(message);
            }
        });

    }

    /**
     * A missing AnalyzedTripData array throws to the caller, but a malformed entry, say one
     * without mo_id or with a non-integer overall_score, is skipped and the rest are kept. Trips
     * are built with new and not written to Realm; score holds the integer as text, so
     * overall_score 87 becomes "87".
     */
    public final ArrayList<DriverTrip> getTripsFromJSON(JSONObject object) throws JSONException {

        ArrayList<DriverTrip> trips = new ArrayList<>();
        JSONArray array = object.getJSONArray("AnalyzedTripData");
        for (int i = 0; i<array.length(); i++) {
            try {
                DriverTrip trip = new DriverTrip();
                trip.realmSet$tripUuid(array.getJSONObject(i).getString("trip_uuid"));
                trip.realmSet$tenantId(array.getJSONObject(i).getString("tenant_id"));
                trip.realmSet$score(String.valueOf(array.getJSONObject(i).getInt("overall_score")));
                trip.realmSet$tripId(array.getJSONObject(i).getString("trip_id"));
                trip.realmSet$moId(array.getJSONObject(i).getString("mo_id"));
                trips.add(trip);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        return trips;
    }


    /**
     * Writes one DriverViolationsModel per DrivingScoreData entry, each in its own transaction and
     * appended to the trip's violations list, then sets the score and gotScoreAndColor together.
     * The overall score comes from the first entry only, and an empty array gives "100". If an
     * entry fails to parse, earlier violations stay committed while the flag stays false.
     */
    public final void addViolationsAndScore(DriverTrip trip, String responseBody) throws JSONException {

            JSONObject object = new JSONObject(responseBody);
            JSONArray jsonArray = object.getJSONArray("DrivingScoreData");
            // Any transaction still open on this instance is discarded first, since Realm does not
            // allow beginTransaction while one is active.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            for (int i = 0; i <jsonArray.length(); i++) {

                realm.beginTransaction();
                DriverViolationsModel tripViolation = realm.createObject(DriverViolationsModel.class);
                tripViolation.realmSet$violationId(jsonArray.getJSONObject(i).getInt
                        ("behavior_id"));
                tripViolation.realmSet$violationTitle(jsonArray.getJSONObject(i).getString
                        ("behavior_name"));
                tripViolation.realmSet$score(String.valueOf(jsonArray.getJSONObject(i).getInt
                        ("score")));
                tripViolation.realmSet$count(jsonArray.getJSONObject(i).getInt("occurrences"));
                tripViolation.realmSet$colorCode(jsonArray.getJSONObject(i).getString
                        ("marker_clour"));
                //adding violation to specific trip
                trip.realmGet$violations().add(tripViolation);

                realm.commitTransaction();
            }


            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.beginTransaction();
            String overallScore;

            if (jsonArray.length() > 0) {
                overallScore = jsonArray.getJSONObject(0).getString("overall_score");
            } else {
                overallScore = "100";
            }

            trip.realmSet$gotScoreAndColor(true);
            trip.realmSet$score(overallScore);
            realm.commitTransaction();
    }



    /**
     * A blank body or one without TripData changes nothing. Each trip_features entry gets its own
     * transaction, and only time_span and distance are used, their feature_value text parsed as a
     * double, so a distance of "12.5" stores 12.5. A non-numeric value throws
     * NumberFormatException out of this method.
     */
    public final void addDistanceAndDuration(DriverTrip trip, String responseBody) throws JSONException {
        if (responseBody.trim().length() >= 1) {
                JSONObject jsonObject = new JSONObject(responseBody);
                if (jsonObject.has("TripData")) {
                    JSONObject jsonObject1 = jsonObject.getJSONObject("TripData");
                    JSONArray features = jsonObject1.getJSONArray("trip_features");
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                    for (int i = 0; i <features.length(); i++) {
                        realm.beginTransaction();
                        if (features.getJSONObject(i).getString("feature_name").equals("time_span")) {
                            trip.realmSet$duration(Double.valueOf(String.valueOf(features
                                    .getJSONObject(i)
                                    .getString("feature_value"))));
                        }

                        if (features.getJSONObject(i).getString("feature_name").equals("distance")) {
                            trip.realmSet$distance(Double.valueOf(String.valueOf(features
                                    .getJSONObject(i)
                                    .getString("feature_value"))));
                        }

                        realm.commitTransaction();
                    }
                }
        }

    }

    /**
     * Failures stay inside this method: JSON or number errors are logged, the open transaction is
     * discarded in finally, and gotDistanceAndViolations stays false while positions already
     * committed remain. The flag is set only after both sections parse.
     */
    public final void updateViolationsOfTrip(DriverTrip trip, String responseBody) {
        if (responseBody.trim().length() >= 1) {
            try {
                JSONObject jsonObject = new JSONObject(responseBody);

                if (jsonObject.has("TripData")) {
                    JSONObject jsonObject1 = jsonObject.getJSONObject("TripData");

                    JSONArray ctx = jsonObject1.getJSONArray("ctx_sub_trips");

                    for (int i = 0; i <ctx.length(); i++) {
                        JSONArray violation = ctx.getJSONObject(i).getJSONArray
                                ("driving_behavior_details");
                        for (int j = 0; j <violation.length(); j++) {
                            realm.beginTransaction();
                            JSONObject jsonObject2 = violation.getJSONObject(j);
                            // behavior_id arrives as text and is parsed here; a non-numeric id
                            // lands in the NumberFormatException catch.
                            int violationIndexFront = Integer.valueOf(jsonObject2.getString
                                    ("behavior_id"));
                            RealmLatLng latLng = realm.createObject(RealmLatLng.class);
                            latLng.realmSet$latitude(jsonObject2.getDouble("start_latitude"));
                            latLng.realmSet$longitude(jsonObject2.getDouble("start_longitude"));

                            // Positions for id 3 are not taken from sub-trips; they are added from
                            // TripViolations below, using matched coordinates instead of start
                            // ones.
                            if (violationIndexFront != 3) {
                                trip.addViolationPosition(violationIndexFront, latLng);
                            }
                            realm.commitTransaction();
                        }
                    }
                }

                if (jsonObject.has("TripViolations")) {
                    JSONArray violationDetails = jsonObject.getJSONArray("TripViolations");
                    for (int j = 0; j <violationDetails.length(); j++) {
                        realm.beginTransaction();
                        JSONObject jsonObject2 = violationDetails.getJSONObject(j);
                        RealmLatLng latLng = realm.createObject(RealmLatLng.class);
                        latLng.realmSet$latitude(jsonObject2.getDouble("matched_latitude"));
                        latLng.realmSet$longitude(jsonObject2.getDouble("matched_longitude"));
                        trip.addViolationPosition(3, latLng);
                        realm.commitTransaction();
                    }
                }

                realm.beginTransaction();
                trip.realmSet$gotDistanceAndViolations(true);
                realm.commitTransaction();

            } catch (JSONException jsonObject) {
                Log.e("violationsOfTrip: ", jsonObject.toString());
            } catch (NumberFormatException numberFormatException) {
                Log.e("violationsOfTrip: ", numberFormatException.toString());
            } finally {
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
            }
        }
    }

    /**
     * Stores the TripData array as its JSON text in the trip's json field; if TripData is present
     * but not an array, getJSONArray throws to downloadAndUpdateTrips.
     */
    public final void updatePathOfTrip(DriverTrip trip, String responseBody) throws JSONException {
            JSONObject object = new JSONObject(responseBody);
            if (object.has("TripData")) {
                JSONArray array = new JSONObject(responseBody).getJSONArray("TripData");
                realm.beginTransaction();
                trip.realmSet$json(array.toString());
                realm.commitTransaction();
            }

    }



    public void getTripsByTrid(GetTripsByTrid getTrips) {

    }

    /**
     * Two generations of callers listen here: the trips question of a beacon (a JSON summary of
     * the trips) and the beacon list (the trip rows). Each overrides only its own pair.
     */
    public interface GetTripsByTrid {
        default void onGetTripsByTrid(JSONObject jsonObject) {
        }

        default void onGetTripsByTridError() {
        }

        default void onSuccess(ArrayList<TripListResponseModel> trips) {
        }

        default void onError(String error) {
        }
    }

    public interface GetSelectedTrips {
        void onTripsFetched(ArrayList<DriverTrip> tripsArrayList);
        void onError(String message);
    }
}
