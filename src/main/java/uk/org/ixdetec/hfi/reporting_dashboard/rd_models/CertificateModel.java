/*
 * Holds one certificate's path and name, and turns a JSON certificate-list response into a list of
 * such records.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.rd_models;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CertificateModel {
    public String certPath = "";
    public String certName = "";

    public String getCertPath() {
        return certPath;
    }

    public String getCertName() {
        return certName;
    }

    /**
     * Expects {"GetCertificateList":{"ResultSet1":[...]}} and reads the keys certPath and
     * CertName, each defaulting to an empty string; it uses no fields of this instance. On a
     * JSONException the records parsed so far are still returned, so bad input yields a partial or
     * empty list, never null.
     */
    public ArrayList getViewHistoryListFromJsonResponse(String jsonResponse) {
        JSONArray recordsArray;
        ArrayList<CertificateModel> historyArrayList = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            recordsArray = jsonObject.getJSONObject("GetCertificateList").getJSONArray("ResultSet1");

            for (int i = 0; i < recordsArray.length(); i++) {
                CertificateModel certificateModel = new CertificateModel();
                JSONObject dataObject = recordsArray.getJSONObject(i);

                certificateModel.certPath = dataObject.has("certPath") ? dataObject.getString("certPath") : "";
                certificateModel.certName = dataObject.has("CertName") ? dataObject.getString("CertName") : "";

                historyArrayList.add(certificateModel);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return historyArrayList;
    }
}
