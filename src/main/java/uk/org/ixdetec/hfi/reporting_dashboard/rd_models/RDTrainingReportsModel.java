/*
 * Parses a response of all trainings for an organisation into one instance per item of
 * GetAllTrainingsByOrganID. It then asks ApiTranslation for translations of the collected titles
 * and attaches the result to each instance as a TranslationModel tagged with the current language
 * code. getTranslatedContentTitle later uses the translation only when it still matches the
 * current language and is not empty. getTotalRecords reads a separate total from the same kind of
 * response.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.rd_models;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.translation.ApiTranslation;
import uk.org.ixdetec.hfi.translation.TranslationModel;

public class RDTrainingReportsModel {
    public String contentID = "", contentTitle = "", courseFounderID = "", courseFounderTitle = "";
    public TranslationModel translationModel;

    public ArrayList getTrainingViewModelFromJSONResponse(Context context, String jsonResponse) {
        ArrayList rdTrainingReportsModelsArrayList = new ArrayList();
        // Keyed by contentTitle, so two trainings with the same title share one entry and are
        // translated once.
        Map map = new HashMap<>();

        try {
            JSONObject jsonResponseObject = new JSONObject(jsonResponse);
            JSONArray jsonArray = jsonResponseObject.getJSONArray("GetAllTrainingsByOrganID");

            for (int i = 0; i < jsonArray.length(); i++) {
                RDTrainingReportsModel rdTrainingReportsModel = new RDTrainingReportsModel();
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                rdTrainingReportsModel.contentID = jsonObject.has("ContentID") ? jsonObject.getString("ContentID") : "";
                rdTrainingReportsModel.contentTitle = jsonObject.has("ContentTitle") ? jsonObject.getString("ContentTitle") : "";
                // Each value is the title as returned by Ut.getValueAccordingToLanguage for that
                // title, and these entries are what gets sent for translation.
                map.put(rdTrainingReportsModel.contentTitle, Ut.getValueAccordingToLanguage(
                        rdTrainingReportsModel.contentTitle));
                rdTrainingReportsModel.courseFounderID = jsonObject.has("CourseFounderID") ? jsonObject.getString("CourseFounderID") : "";
                rdTrainingReportsModel.courseFounderTitle = jsonObject.has("CourseFounderTitle") ? jsonObject.getString("CourseFounderTitle") : "";

                rdTrainingReportsModelsArrayList.add(rdTrainingReportsModel);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // Translation runs even when parsing failed partway, covering only the instances built
            // so far. Any exception here is swallowed, which can leave some or all instances with
            // a null translationModel.
            Map translationMap = new ApiTranslation(context).getTranslations(map);
            for (RDTrainingReportsModel temp : (ArrayList<RDTrainingReportsModel>) rdTrainingReportsModelsArrayList) {
                temp.translationModel = new TranslationModel();
                temp.translationModel.setLanguageCode(Ut.getLanguageCode());
                // A title that has no translation gets empty text, so it falls back to contentTitle.
                temp.translationModel.setTranslatedText(Objects.toString(translationMap.get(temp.contentTitle), ""));
            }
        } catch (Exception ignored) {
        }
        return rdTrainingReportsModelsArrayList;
    }

    /**
     * Returns the Total of the last element of the TotalRecords array as a string. For example,
     * [{"Total":"5"},{"Total":"7"}] gives "7". An empty or missing array, or a last element
     * without Total, gives "0".
     */
    public String getTotalRecords(String response) {
        String totalRecordsText = "0";
        try {
            JSONObject resultJSONObject = new JSONObject(response);
            JSONArray responseJsonArray = resultJSONObject.getJSONArray("TotalRecords");
            for (int i = 0; i < responseJsonArray.length(); i++) {
                JSONObject jsonObject = responseJsonArray.getJSONObject(i);
                totalRecordsText = jsonObject.has("Total") ? jsonObject.getString("Total") : "0";
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return totalRecordsText;
    }


    /**
     * Falls back to contentTitle when no translation is attached, when the app language has
     * changed since the translation was made, or when the translated text is empty.
     */
    public String getTranslatedContentTitle(){
    String curLang = Ut.getLanguageCode();
    if (translationModel != null && translationModel.getLanguageCode().equals(curLang) && !translationModel.getTranslatedText().isEmpty()) {
        return translationModel.getTranslatedText();
    } else return contentTitle;
}

}
