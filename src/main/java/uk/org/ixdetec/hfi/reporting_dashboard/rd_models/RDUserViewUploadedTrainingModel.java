/*
 * Builds ResultSetModel rows for uploaded training records from the GetUserTrainingResultDetail
 * section of a response, taking ResultSet1 as the records and the first ResultSet4 object as the
 * user info. The public entry point parses the string and passes both arrays to
 * getResultSetModelsList. That method maps each record, then asks ApiTranslation for translated
 * titles and attaches them. JSON errors are printed rather than thrown. Each record is parsed in
 * its own try, so one bad record is dropped while the rest are kept.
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

public class RDUserViewUploadedTrainingModel {
    /**
     * setResultSetsFromJsonResponse fills and returns this list on a new instance, never on the
     * receiver's copy.
     */
    public ArrayList resultSetModelListset3 = new ArrayList();

    /**
     * Only JSONException is caught here. Invalid JSON, or a missing GetUserTrainingResultDetail,
     * ResultSet1 or ResultSet4 key, gives an empty list.
     */
    public ArrayList setResultSetsFromJsonResponse(Context context, String jsonResponseString, boolean isUploaded) {
        RDUserViewUploadedTrainingModel rdUserViewUpoadedTrainingFragmentModel = new RDUserViewUploadedTrainingModel();
        try {
            JSONObject jsonObject = new JSONObject(jsonResponseString);
            JSONObject getUserTrainingResultDetailObject = jsonObject.getJSONObject("GetUserTrainingResultDetail");
            JSONArray resultSet1Array = getUserTrainingResultDetailObject.getJSONArray("ResultSet1");
            JSONArray resultSet4Array = getUserTrainingResultDetailObject.getJSONArray("ResultSet4");
            rdUserViewUpoadedTrainingFragmentModel.resultSetModelListset3.addAll(getResultSetModelsList(context, resultSet1Array, resultSet4Array, isUploaded));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return rdUserViewUpoadedTrainingFragmentModel.resultSetModelListset3;
    }

    /**
     * isUploaded is copied onto every row and isSystem is always false. Fields this method never
     * sets, such as providerName, assignmentDate, riskLevel, isMigrated and isMandatory, keep
     * their ResultSetModel defaults.
     */
    public final ArrayList getResultSetModelsList(Context context, JSONArray resultSet1Array, JSONArray resultSet4Array, boolean isUploaded) {
        ArrayList<ResultSetModel> resultSetModelArrayList = new ArrayList<>();
        Map<String, String> translationMap = new HashMap<>();
        for (int i = 0; i < resultSet1Array.length(); ++i) {
            try {
                // The user-info object is fetched again for each record. If ResultSet4 is empty
                // this throws every time, so every record is skipped and the list comes back
                // empty.
                JSONObject userInfo = resultSet4Array.getJSONObject(0);
                JSONObject object = resultSet1Array.getJSONObject(i);

                ResultSetModel resultSetModel = new ResultSetModel();
                resultSetModel.setUserID(object.has("UserID") ? object.getString("UserID") : "");
                resultSetModel.setOrganID(object.has("OrganID") ? object.getString("OrganID") : "");
                resultSetModel.setTrainingID(object.has("TrainingID") ? object.getString("TrainingID") : "");
                resultSetModel.setTrainingTitle(object.has("TrainingTitle") ? object.getString("TrainingTitle") : "");
                // The title goes into the map before the remaining fields are read. A record that
                // fails later and is dropped still has its title sent for translation.
                translationMap.put(resultSetModel.getTrainingTitle(), Ut.getValueAccordingToLanguage(resultSetModel.getTrainingTitle()));
                resultSetModel.setTrainingType(object.has("TrainingType") ? object.getString("TrainingType") : "");
                resultSetModel.setDisplayTitle(object.has("DisplayTitle") ? object.getString("DisplayTitle") : "");
                resultSetModel.setTrainingStartTime(object.has("TrainingStartTime") ? object.getString("TrainingStartTime") : "");
                resultSetModel.setLastActivityDate(object.has("LastActivityDate") ? object.getString("LastActivityDate") : "");
                resultSetModel.setReportStatus(object.has("ReportStatus") ? object.getString("ReportStatus") : "");
                resultSetModel.setFounder(object.has("Founder") ? object.getString("Founder") : "");
                resultSetModel.setValidDuration(object.has("ValidDuration") ? object.getString("ValidDuration") : "");
                resultSetModel.setExpiryDate(object.has("ExpiryDate") ? object.getString("ExpiryDate") : "");
                resultSetModel.setProgrammeResultDate(object.has("ProgrammeResultDate") ? object.getString("ProgrammeResultDate") : "");
                resultSetModel.setLastResponseID(object.has("LastResponseID") ? object.getString("LastResponseID") : "");
                resultSetModel.setLastResponseScore(object.has("LastResponseScore") ? object.getString("LastResponseScore") : "");
                resultSetModel.setCertificateFileName(object.has("CertificateFileName") ? object.getString("CertificateFileName") : "");
                resultSetModel.setLastResponsePercentageRating(object.has("LastResponsePercentageRating") ? object.getString("LastResponsePercentageRating") : "");
                resultSetModel.setLastPassScore(object.has("LastPassScore") ? object.getString("LastPassScore") : "");
                resultSetModel.setLastTotalQuestions(object.has("LastTotalQuestions") ? object.getString("LastTotalQuestions") : "");
                resultSetModel.setLastTotalCorrect(object.has("LastTotalCorrect") ? object.getString("LastTotalCorrect") : "");
                resultSetModel.setResponseID(object.has("ResponseID") ? object.getString("ResponseID") : "");
                resultSetModel.setCertificateLink(object.has("CertificateLink") ? object.getString("CertificateLink") : "");
                resultSetModel.setOldResult(object.has("OldResult") ? object.getString("OldResult") : "");
                resultSetModel.setType(object.has("Type") ? object.getString("Type") : "");
                resultSetModel.setUserGroups(object.has("UserGroups") ? object.getString("UserGroups") : "");
                resultSetModel.setExtTrainID(object.has("ExtTrainID") ? object.getString("ExtTrainID") : "");
                // Email comes from the shared user-info object, so every row carries the same
                // address.
                resultSetModel.setEmail(userInfo.has("EMail") ? userInfo.getString("EMail") : "");


                resultSetModel.setUploaded(isUploaded);
                resultSetModel.setSystem(false);

                // Each row gets its own PersonDetailsModel, all filled from the same user-info
                // object.
                PersonDetailsModel personDetailsModel = new PersonDetailsModel();
                personDetailsModel.setUserID(userInfo.has("UserID") ? userInfo.getString("UserID") : "");
                personDetailsModel.setUsername(userInfo.has("Username") ? userInfo.getString("Username") : "");
                personDetailsModel.seteMail(userInfo.has("EMail") ? userInfo.getString("EMail") : "");
                personDetailsModel.setSiteLocations(userInfo.has("SiteLocations") ? userInfo.getString("SiteLocations") : "");
                personDetailsModel.setDepartments(userInfo.has("Departments") ? userInfo.getString("Departments") : "");
                personDetailsModel.setUserGroups(userInfo.has("UserGroups") ? userInfo.getString("UserGroups") : "");
                personDetailsModel.setActive(userInfo.has("Active") ? userInfo.getString("Active") : "");
                resultSetModel.setPersonDetailsModel(personDetailsModel);

                resultSetModelArrayList.add(resultSetModel);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Translation failures are logged. A row whose title has no translation keeps a null
        // translationModel and shows its raw title.
        try {
            ApiTranslation apiTranslation = new ApiTranslation(context);
            // The returned map replaces the request map, and the lookups below use the raw title
            // as the key.
            translationMap = apiTranslation.getTranslations(translationMap);
            for (ResultSetModel resultSetModel : resultSetModelArrayList) {
                String translatedText = translationMap.get(resultSetModel.getTrainingTitle());
                // a row with no translation is skipped
                if (translatedText == null) {
                    continue;
                }
                // The stored language code is the one active now. getTranslatedTrainingTitle
                // ignores this translation once the app language no longer matches.
                TranslationModel translationModel = new TranslationModel();
                translationModel.setLanguageCode(Ut.getLanguageCode());
                resultSetModel.setTranslationModel(translationModel);
                translationModel.setTranslatedText(translatedText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The list is never null. It is empty when ResultSet1 is empty or every record failed.
        return resultSetModelArrayList;
    }
}
