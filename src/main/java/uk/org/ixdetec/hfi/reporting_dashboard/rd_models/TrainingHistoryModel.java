/*
 * Parses a JSON training-history response into a list of records, and defines that record as a
 * plain holder of string fields. The caller passes the raw response text and a flag that picks
 * which top-level array to read. Each element of that array becomes one new instance, filled from
 * keys with matching names, and the list is returned. Parsing failures are caught inside, so
 * callers always get a list back, though it may be empty or partial.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.rd_models;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.Utility;

public class TrainingHistoryModel {
    /**
     * Every field starts as an empty string, so a record that is built but never filled holds
     * empty strings rather than null.
     */
    public String cbtIdent = "";
    public String sectionNumber = "";
    public String sectionTitle = "";
    public String lastActivityDate = "";
    public String status = "";
    public String responseID = "";
    public String responseStateID = "";
    public String trainingType = "";
    public String oldResult = "";
    public String trainingID = "";
    public String trainingTitle = "";
    public String completionDate = "";
    public String expiryDate = "";
    public String certificateUploaded = "";
    public String certificateLink = "";
    
    /**
     * Builds new instances and leaves the one it is called on unchanged, so any instance can act
     * as the parser; records come back in the same order as the array.
     */
    public ArrayList<TrainingHistoryModel> processTrainingHistoryResponse(String response, Context context, boolean isMainListFlag) {
        ArrayList<TrainingHistoryModel> trainingHistoryModelArrayList = new ArrayList<>();
        try {
            JSONObject xmlDoc = new JSONObject(response);
            JSONArray responseArray = new JSONArray();
            // The flag picks the array key: true reads "Result" and false reads
            // "GetSingleContentHistory"; if the chosen key is missing, getJSONArray throws,
            // nothing is added, and an empty list is returned.
            if (isMainListFlag) {
                responseArray = xmlDoc.getJSONArray("Result");
            } else {
                responseArray = xmlDoc.getJSONArray("GetSingleContentHistory");
            }
            for (int i = 0; i < responseArray.length(); i++) {
                TrainingHistoryModel trainingHistoryModel = new TrainingHistoryModel();
                // getJSONObject throws if an element is not an object, which ends the loop early
                // through the catch below.
                JSONObject aLResultData = responseArray.getJSONObject(i);
                trainingHistoryModel.cbtIdent = Utility.Companion.getStringFromJsonObj(aLResultData, "CBTIdent");
                trainingHistoryModel.sectionNumber = Utility.Companion.getStringFromJsonObj(aLResultData, "SectionNumber");
                trainingHistoryModel.sectionTitle = Utility.Companion.getStringFromJsonObj(aLResultData, "SectionTitle");
                trainingHistoryModel.lastActivityDate = Utility.Companion.getStringFromJsonObj(aLResultData, "LastActivityDate");
                trainingHistoryModel.status = Utility.Companion.getStringFromJsonObj(aLResultData, "Status");
                trainingHistoryModel.responseID = Utility.Companion.getStringFromJsonObj(aLResultData, "ResponseID");
                trainingHistoryModel.responseID = Utility.Companion.getStringFromJsonObj(aLResultData, "ResponseID");
                trainingHistoryModel.responseStateID = Utility.Companion.getStringFromJsonObj(aLResultData, "ResponseStateID");
                trainingHistoryModel.trainingType = Utility.Companion.getStringFromJsonObj(aLResultData, "TrainingType");
                trainingHistoryModel.oldResult = Utility.Companion.getStringFromJsonObj(aLResultData, "OldResult");
                trainingHistoryModel.trainingID = Utility.Companion.getStringFromJsonObj(aLResultData, "TrainingID");
                trainingHistoryModel.trainingTitle = Utility.Companion.getStringFromJsonObj(aLResultData, "TrainingTitle");
                trainingHistoryModel.completionDate = Utility.Companion.getStringFromJsonObj(aLResultData, "CompletionDate");
                trainingHistoryModel.expiryDate = Utility.Companion.getStringFromJsonObj(aLResultData, "ExpiryDate");
                trainingHistoryModel.certificateUploaded = Utility.Companion.getStringFromJsonObj(aLResultData, "CertificateUploaded");
                trainingHistoryModel.certificateLink = Utility.Companion.getStringFromJsonObj(aLResultData, "CertificateLink");
                // The record is added only after all of its fields have been read, so a partly
                // filled record never reaches the list.
                trainingHistoryModelArrayList.add(trainingHistoryModel);
            }
        } catch (Exception e) {
            // Any exception, including malformed JSON in response, is only logged, and the records
            // added before it are still returned.
            e.printStackTrace();
        }
        return trainingHistoryModelArrayList;
    }
}
