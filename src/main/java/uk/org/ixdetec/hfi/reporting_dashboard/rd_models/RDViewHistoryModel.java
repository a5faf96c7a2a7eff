/*
 * Parses one content item's history into RDViewHistoryModel rows and maps a row's status text to a
 * display color. getViewHistoryListFromJsonResponse can be called on any instance and returns new
 * instances, one per element of the GetSingleContentHistory array. setTrainingHistoryStatusColor
 * then reads a row's status to choose a resolved color value.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.rd_models;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.R;

public class RDViewHistoryModel {
    /**
     * Each field defaults to "" and the parser writes "" for a missing key, so parsed rows never
     * hold null here.
     */
    public String cbtIdent = "";
    public String lastActivityDate = "";
    public String status = "";
    public String responseID ="";

    /**
     * A JSONException, from invalid input or a missing GetSingleContentHistory array, is printed
     * and stops parsing. The rows read so far are returned, possibly none.
     */
    public ArrayList getViewHistoryListFromJsonResponse(String jsonResponse) {
        ArrayList list = new ArrayList();
        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            JSONArray getSingleContentHistory = jsonObject.getJSONArray("GetSingleContentHistory");
            for (int i = 0; i < getSingleContentHistory.length(); ++i) {
                RDViewHistoryModel rdViewHistoryModel = new RDViewHistoryModel();
                JSONObject object = getSingleContentHistory.getJSONObject(i);
                rdViewHistoryModel.setCbtIdent(object.has("CBTIdent") ? object.getString("CBTIdent") : "");
                rdViewHistoryModel.setLastActivityDate(object.has("LastActivityDate") ? object.getString("LastActivityDate") : "");
                rdViewHistoryModel.setStatus(object.has("Status") ? object.getString("Status") : "");
                rdViewHistoryModel.setResponseID(object.has("ResponseID") ? object.getString("ResponseID") : "");
                list.add(rdViewHistoryModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public String getCbtIdent() {
        return cbtIdent;
    }

    public void setCbtIdent(String cbtIdent) {
        this.cbtIdent = cbtIdent;
    }

    public String getLastActivityDate() {
        return lastActivityDate;
    }

    public void setLastActivityDate(String lastActivityDate) {
        this.lastActivityDate = lastActivityDate;
    }

    public String getStatus() {
        return status;
    }

    public String getResponseID() {
        return responseID;
    }

    public void setResponseID(String responseID) {
        this.responseID = responseID;
    }


    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns a resolved color value, not a resource ID, or 0 when the lowercased status matches
     * no case. For example "To Do" becomes "to do" and gives grey, while "In Progress" with a
     * space matches nothing and gives 0. It reads the passed model, not this instance.
     */
    public int setTrainingHistoryStatusColor(RDViewHistoryModel rdViewHistoryModel, Context context) {
        int colorRes = 0;

        switch (rdViewHistoryModel.getStatus().toLowerCase()) {
            case "passed":
                colorRes = context.getResources().getColor(R.color.rd_color_green);
                break;
            case "failed":
                colorRes = context.getResources().getColor(R.color.rd_color_red);
                break;
            case "expiring":
                colorRes = context.getResources().getColor(R.color.rd_color_yellow);
                break;
            case "expired":
                colorRes = context.getResources().getColor(R.color.rd_color_orange);
                break;
            case "inprogress":
                colorRes = context.getResources().getColor(R.color.rd_color_blue);
                break;
            case "todo":
            case "to do":
                colorRes = context.getResources().getColor(R.color.rd_color_grey);
                break;

        }
        return colorRes;
    }

}
