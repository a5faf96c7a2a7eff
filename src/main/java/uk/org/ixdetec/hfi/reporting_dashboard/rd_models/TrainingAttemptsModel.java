/*
 * Parses a training's attempt list into TrainingAttemptsModel rows, each holding a response ID and
 * a formatted activity date. getTrainingAttemptsList returns new models. It also appends each
 * formatted date, in the same order, to the receiving instance's attemptsLastActivityArray.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.rd_models;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.Utils.DateTimeHelper;

public class TrainingAttemptsModel {
    public String responseId = "";
    public String lastActivityDate = "";
    /**
     * Grows with every getTrainingAttemptsList call and is not cleared by this class. Two calls on
     * one instance that each parse two results leave four dates here.
     */
    public ArrayList attemptsLastActivityArray = new ArrayList<>();

    public String getResponseId() {
        return responseId;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public String getLastActivityDate() {
        return lastActivityDate;
    }

    public void setLastActivityDate(String lastActivityDate) {
        this.lastActivityDate = lastActivityDate;
    }

    /**
     * ResponseID and DateTime are required: getString throws on a missing key. The exception is
     * logged, the loop ends, and earlier rows are kept in both the list and the array.
     */
    public ArrayList getTrainingAttemptsList(String jsonResponseString) {
        ArrayList list = new ArrayList();
        try {
            JSONObject jsonObjectAttempts = new JSONObject(jsonResponseString);
            JSONArray resultResponse = jsonObjectAttempts.getJSONArray("Result");
            for (int i = 0; i < resultResponse.length(); ++i) {
                JSONObject jsonObject = resultResponse.getJSONObject(i);
                TrainingAttemptsModel trainingAttemptsModel = new TrainingAttemptsModel();
                trainingAttemptsModel.setResponseId(jsonObject.getString("ResponseID"));
                trainingAttemptsModel.setLastActivityDate(DateTimeHelper.setFormattedDate(jsonObject.getString("DateTime")));
                list.add(trainingAttemptsModel);
                attemptsLastActivityArray.add(trainingAttemptsModel.getLastActivityDate());
            }
        } catch (JSONException e) {
            Log.e("TrainingAttemptsList: ", e.toString());
        }
        return list;
    }
}
