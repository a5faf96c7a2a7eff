/*
 * Shows a telematics assessment review for a beacon. A background task downloads the review JSON
 * and parses the trips and performance criteria into one TelematicsAssessmentsModel. On the main
 * thread it adds a fixed-height rating row per criterion and lists the trips in a RecyclerView.
 * The exception flag, set by either the download or the parser, decides in onPostExecute between
 * an error message and filling the views. beaconType picks the heading text and is passed on to
 * the trip adapter.
 */
package uk.org.ixdetec.hfi.MentorSearchTRE;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.RealmList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.DriverBehavior.DriverTrip;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.TaskHelper;
import uk.org.ixdetec.hfi.Utils.Ut;

public class TelematicsAssementCustomView extends LinearLayout {
    public final Context context;
    public String beaconId;
    public String beaconLogId = "";
    public String beaconType = "";
    public boolean exception = false;

    /**
     * The download starts as soon as the view is built; no loader is shown while it runs.
     */
    public TelematicsAssementCustomView(Context context, String beaconId, String beaconLog, String type) {
        super(context);
        View.inflate(context, R.layout.telematics_assessment_custom_view, this);
        setClickable(true);
        this.context = context;
        this.beaconId = beaconId;
        this.beaconLogId = beaconLog;
        this.beaconType = type;
        TaskHelper.execute(new DownLoadTelematicsAssessmentReview());

    }

    /**
     * Needs a list holding at least one model, which onPostExecute guarantees by calling this only
     * when exception is false. Types "2" and "3" get the activity heading, and any other value
     * gets the trips heading.
     */
    private void setDataToRatingAndTripRecyclerView(RealmList<TelematicsAssessmentsModel> telematicsAssessmentsModels) {
        RecyclerView rv_trips_list;
        rv_trips_list = (RecyclerView) findViewById(R.id.rv_trips_list);
        TextView tripsAttached = findViewById(R.id.tvTripsAttached);
        if (beaconType.equalsIgnoreCase("2") || beaconType.equalsIgnoreCase("3")) {
            tripsAttached.setText(context.getResources().getString(R.string.activity_attached_to_beacon));
        } else {
            tripsAttached.setText(context.getResources().getString(R.string.trips_attached_to_beacon));
        }


        LinearLayout ll_muiltiple_criteria_main;
        ll_muiltiple_criteria_main = (LinearLayout) findViewById(R.id.ll_muiltiple_criteria_main);


        TelematicsAssessmentsModel telematicsAssessmentsModel = telematicsAssessmentsModels.get(0);

        for (int k = 0; k < telematicsAssessmentsModel.getMutipleCriteriaModelsList().size(); k++) {


            MutipleCriteriaModel mutipleCriteriaModel = telematicsAssessmentsModel.getMutipleCriteriaModelsList().get(k);

            MultipleCriteriaManagerView multipleCriteriaManagerView = new MultipleCriteriaManagerView(context,
                    false);

            multipleCriteriaManagerView.setcriteriRating(mutipleCriteriaModel.getRating());
            multipleCriteriaManagerView.setCriteriaTitle(mutipleCriteriaModel.getCriteriaTitle());
            ll_muiltiple_criteria_main.addView(multipleCriteriaManagerView);
            // Each row gets a fixed height from Ut.GetDipsFromPixel with 50, which requires
            // context to be a BaseActivity. The params are set after addView and replace the ones
            // the parent assigned.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, Ut.GetDipsFromPixel(50.0f, (BaseActivity) context));
            multipleCriteriaManagerView.setLayoutParams(layoutParams);

        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        TripListRecyclerViewAdapter adapter = new TripListRecyclerViewAdapter(context, telematicsAssessmentsModel.getTripsListModelsList(), beaconType);
        rv_trips_list.setAdapter(adapter);
        rv_trips_list.setLayoutManager(linearLayoutManager);
    }


    /**
     * TripsList, Performance and every field of each entry are required. A missing key throws
     * JSONException, which is logged, sets exception and returns the list still empty, since the
     * model is added only after both loops finish. PValue goes through parseInt, so "4" becomes
     * rating 4, while a non-numeric value throws NumberFormatException, which this method does not
     * catch.
     */
    public final RealmList populateTelematicsAssessmentsModel(String strviewlog) {

        MutipleCriteriaModel mutipleCriteriaModel;

        RealmList<TelematicsAssessmentsModel> telematicsAssessmentsModels = new RealmList<>();
        RealmList<MutipleCriteriaModel> mutipleCriteriaModelsList = new RealmList<>();
        RealmList TripsListModels = new RealmList<>();
        TelematicsAssessmentsModel telematicsAssessmentsModel = new TelematicsAssessmentsModel();
        try {
            JSONObject jsonObject = new JSONObject(strviewlog);

            JSONArray jsonTripList = jsonObject.getJSONArray("TripsList");
            JSONArray jsonArrayPerformance = jsonObject.getJSONArray("Performance");


            for (int index = 0; index < jsonTripList.length(); index++) {

                JSONObject jsonObject1 = jsonTripList.getJSONObject(index);

                DriverTrip driverTripsModel = new DriverTrip();
                driverTripsModel.realmSet$TripDistance(jsonObject1.getString("TripDistance"));
                driverTripsModel.realmSet$TripDuration(jsonObject1.getString("TripDuration"));
                driverTripsModel.realmSet$tripId(jsonObject1.getString("TripID"));
                driverTripsModel.realmSet$tripUuid(jsonObject1.getString("TripUUID"));
                driverTripsModel.realmSet$tenantId(jsonObject1.getString("TenantID"));
                driverTripsModel.realmSet$moId(jsonObject1.getString("moID"));
                driverTripsModel.realmSet$date(jsonObject1.getString("Date"));
                driverTripsModel.realmSet$date(jsonObject1.getString("Date"));
                TripsListModels.add(driverTripsModel);
            }

            // The trips are attached before the performance loop runs, but a later parse failure
            // still leaves the returned list without this model.
            telematicsAssessmentsModel.setTripsListModelsList(TripsListModels);


            for (int index = 0; index < jsonArrayPerformance.length(); index++) {

                JSONObject jsonObject1 = jsonArrayPerformance.getJSONObject(index);

                mutipleCriteriaModel = new MutipleCriteriaModel();

                String criteriaName = jsonObject1.getString("PKey");
                mutipleCriteriaModel.setCriteriaTitle(criteriaName);
                String criteriaRating = jsonObject1.getString("PValue");

                int criteriaRatingInt = Integer.parseInt(criteriaRating);

                mutipleCriteriaModel.setRating(criteriaRatingInt);

                mutipleCriteriaModelsList.add(mutipleCriteriaModel);

            }


            telematicsAssessmentsModel.setMutipleCriteriaModelsList(mutipleCriteriaModelsList);
            telematicsAssessmentsModels.add(telematicsAssessmentsModel);

            return telematicsAssessmentsModels;

        } catch (JSONException e) {
            e.printStackTrace();
            exception = true;
        }


        return telematicsAssessmentsModels;
    }


    public class DownLoadTelematicsAssessmentReview extends AsyncTask<RealmList<TelematicsAssessmentsModel>, Void, RealmList<TelematicsAssessmentsModel>> {

        @Override
        public void onPreExecute() {

        }

        /**
         * A download failure leaves result as "", which the parser rejects with a JSONException,
         * so exception is set either way and an empty list is returned. With no log id the URL
         * ends in beaconId/2, e.g. .../17/2; log id "5" gives .../17/2/5.
         */
        @Override
        public RealmList<TelematicsAssessmentsModel> doInBackground(RealmList<TelematicsAssessmentsModel>... params) {
            String result = "";
            try {
                if (beaconLogId.equalsIgnoreCase("")) {
                    result = BaseActivity.getStringFromURL(DownloadBaseData.read_CBT_HF_URL() + Constants.SELF_ASSESSMENT_OVERVIEW_URL + beaconId + "/2");

                } else {
                    result = BaseActivity.getStringFromURL(DownloadBaseData.read_CBT_HF_URL() + Constants.SELF_ASSESSMENT_OVERVIEW_URL + beaconId + "/2/" + beaconLogId);

                }
            } catch (Exception e) {
                e.printStackTrace();
                exception = true;
            }

            return populateTelematicsAssessmentsModel(result);
        }

        @Override
        public void onProgressUpdate(Void... values) {
        }

        @Override
        public void onPostExecute(RealmList<TelematicsAssessmentsModel> result) {
            super.onPostExecute(result);


            // exception stays false only after a full parse, so result then holds exactly one
            // model.
            if (exception) {

                Ut.showMessage(context, "Something went wrong");
            } else {
                setDataToRatingAndTripRecyclerView(result);
            }

        }

    }
}
