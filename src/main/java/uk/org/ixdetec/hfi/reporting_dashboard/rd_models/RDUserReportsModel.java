/*
 * Parses user report responses into one instance per user, each holding identity, site and
 * department strings. Two factories read different response shapes: users with no progress, from
 * GetUsersWithNoProgress.ResultSet1, and the training history of all users, from
 * GetHFHistoryAllUsers. Each factory has a matching total reader that takes the Total of the last
 * element of its count array. The history factory also pushes its total into the calling activity
 * before it parses the rows.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.rd_models;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.reporting_dashboard.activities.TrainingHistoryActivity;

public class RDUserReportsModel {
    public String userID = "", personIdentifier = "", personName = "", eMail = "", siteLocation = "", department = "";
    /**
     * Neither totalRecords nor isChildVisible is set by the parsers in this class.
     */
    public String totalRecords = "";
    public boolean isChildVisible = false;

    /**
     * Builds a fresh instance for each row and returns a list that is never null. A JSONException,
     * such as a missing GetUsersWithNoProgress or ResultSet1, ends parsing and returns the rows
     * built so far.
     */
    public ArrayList getRDUserViewModelFromJSONResponse(String jsonResponse) {
        ArrayList rdUserReportsModelArrayList = new ArrayList();

        try {
            JSONObject jsonResponseObject = new JSONObject(jsonResponse);
            JSONObject jsonResponseObjectGetUserReports = jsonResponseObject.getJSONObject("GetUsersWithNoProgress");
            JSONArray jsonArray = jsonResponseObjectGetUserReports.getJSONArray("ResultSet1");

            for (int i = 0; i < jsonArray.length(); i++) {
                RDUserReportsModel rdUserReportsModel = new RDUserReportsModel();
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                rdUserReportsModel.userID = jsonObject.has("UserID") ? jsonObject.getString("UserID") : "";
                rdUserReportsModel.personIdentifier = jsonObject.has("PersonIdentifier") ? jsonObject.getString("PersonIdentifier") : "";
                rdUserReportsModel.personName = jsonObject.has("PersonName") ? jsonObject.getString("PersonName") : "";
                rdUserReportsModel.eMail = jsonObject.has("EMail") ? jsonObject.getString("EMail") : "";
                rdUserReportsModel.siteLocation = jsonObject.has("SiteLocation") ? jsonObject.getString("SiteLocation") : "";
                rdUserReportsModel.department = jsonObject.has("Department") ? jsonObject.getString("Department") : "";

                rdUserReportsModelArrayList.add(rdUserReportsModel);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return rdUserReportsModelArrayList;
    }

    /**
     * Reads the count from ResultSet2 of the same GetUsersWithNoProgress object, keeping the last
     * element's Total as a string. An empty array or a failure before any element gives "0".
     */
    public String getTotalUserResults(String response) {
        String totalRecordsText = "0";
        try {
            JSONObject resultJSONObject = new JSONObject(response);
            JSONArray responseJsonArray = resultJSONObject.getJSONObject("GetUsersWithNoProgress").getJSONArray("ResultSet2");
            for (int i = 0; i < responseJsonArray.length(); i++) {
                JSONObject jsonObject = responseJsonArray.getJSONObject(i);
                totalRecordsText = jsonObject.has("Total") ? jsonObject.getString("Total") : "0";
            }
        } catch (JSONException e) {
           // Unlike the other parsers, this one logs the error instead of printing a stack trace.
           Log.e("getTotalUserResults: ",e.toString());
        }
        return totalRecordsText;
    }

    /**
     * The context must be a TrainingHistoryActivity; any other context causes a
     * ClassCastException, which the JSONException catch does not handle.
     */
    public ArrayList getRDUserViewModelForTrainingHistory(String jsonResponse, Context activity) {
        ArrayList rdUserReportsModelArrayList = new ArrayList();

        try {
            JSONObject jsonResponseObject = new JSONObject(jsonResponse);
            JSONArray jsonArray = jsonResponseObject.getJSONArray("GetHFHistoryAllUsers");

            // The response is parsed a second time to get the count. The count is set only after
            // GetHFHistoryAllUsers is found, and before any row is read, so the activity receives
            // it even if a later row fails.
            int totalCount = getTotalTrainingHistoryResults(jsonResponse);
            ((TrainingHistoryActivity) activity).setTotalRecords(totalCount);


            for (int i = 0; i < jsonArray.length(); i++) {
                RDUserReportsModel rdUserReportsModel = new RDUserReportsModel();
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                rdUserReportsModel.userID = jsonObject.has("UserID") ? jsonObject.getString("UserID") : "";
                rdUserReportsModel.personIdentifier = jsonObject.has("PersonIdentifier") ? jsonObject.getString("PersonIdentifier") : "";
                rdUserReportsModel.personName = jsonObject.has("PersonName") ? jsonObject.getString("PersonName") : "";
                rdUserReportsModel.eMail = jsonObject.has("EMail") ? jsonObject.getString("EMail") : "";
                rdUserReportsModel.siteLocation = jsonObject.has("SiteLocation") ? jsonObject.getString("SiteLocation") : "";
                rdUserReportsModel.department = jsonObject.has("Department") ? jsonObject.getString("Department") : "";

                rdUserReportsModelArrayList.add(rdUserReportsModel);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return rdUserReportsModelArrayList;
    }

    /**
     * Returns the last element's Total as an int, or 0 when the array is empty or the key is
     * absent. If a later element fails getInt, the value read before the failure is kept; for
     * example, Total 5 followed by an unreadable Total returns 5.
     */
    public Integer getTotalTrainingHistoryResults(String response) {
        int totalRecordsText = 0;
        try {
            JSONObject resultJSONObject = new JSONObject(response);
            JSONArray responseJsonArray = resultJSONObject.getJSONArray("TotalRecords");
            for (int i = 0; i < responseJsonArray.length(); i++) {
                JSONObject jsonObject = responseJsonArray.getJSONObject(i);
                totalRecordsText = jsonObject.has("Total") ? jsonObject.getInt("Total") : 0;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return totalRecordsText;
    }
}
