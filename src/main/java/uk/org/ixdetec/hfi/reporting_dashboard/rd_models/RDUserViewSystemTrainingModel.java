/*
 * Turns a training-results JSON response into a list of ResultSetModel rows for the user view.
 * Each row pairs one training record with fields from a single user-info object. Both public entry
 * points pick their arrays out of the response and hand them to getResultSet, which first builds
 * every row and then runs one translation pass over the collected training titles. Parsing errors
 * are printed rather than thrown, so callers get an empty or shortened list instead of an
 * exception. Each entry point fills a fresh instance's list and returns it, so the receiver's own
 * list is left alone.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.rd_models;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.translation.ApiTranslation;
import uk.org.ixdetec.hfi.translation.TranslationModel;

public class RDUserViewSystemTrainingModel {
    /**
     * The entry points add to this list only on a new instance made inside each call, never on the
     * receiver's copy.
     */
    public ArrayList resultSet2 = new ArrayList();


    /**
     * Reads GetUserTrainingResultDetail, using ResultSet1 as the training rows and ResultSet4 as
     * the user info. Invalid JSON or a missing key is printed, and an empty list comes back.
     */
    public ArrayList getUserTrainingResultDetailModel(Context context, String jsonResponse, boolean useFounderAsProvider) {
        RDUserViewSystemTrainingModel rdUserViewSystemTrainingModel = new RDUserViewSystemTrainingModel();
        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            JSONObject trainingDetail = jsonObject.getJSONObject("GetUserTrainingResultDetail");
            JSONArray resultSet1 = trainingDetail.getJSONArray("ResultSet1");
            JSONArray resultSet4 = trainingDetail.getJSONArray("ResultSet4");
            // addAll runs only after getResultSet returns, and getResultSet catches its own
            // errors, so any rows built before a failure still reach the returned list.
            rdUserViewSystemTrainingModel.resultSet2.addAll(getResultSet(context, resultSet1, resultSet4, useFounderAsProvider, false));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rdUserViewSystemTrainingModel.resultSet2;
    }

    /**
     * Reads the completed-trainings response, where the rows come from the top-level
     * AllCompletedTrainingList array and the user info from the top-level UserInfo array, not from
     * a GetUserTrainingResultDetail object.
     */
    public ArrayList getUserTrainingResultDetailModelCompleted(Context context, String jsonResponse, boolean useFounderAsProvider) {
        RDUserViewSystemTrainingModel rdUserViewSystemTrainingModel = new RDUserViewSystemTrainingModel();
        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            JSONArray completedTrainings = jsonObject.getJSONArray("AllCompletedTrainingList");
            JSONArray userInfo = jsonObject.getJSONArray("UserInfo");
            rdUserViewSystemTrainingModel.resultSet2.addAll(getResultSet(context, completedTrainings, userInfo, useFounderAsProvider, true));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rdUserViewSystemTrainingModel.resultSet2;
    }

    /**
     * Copies each known key of every resultSetArray element as a string, using "" when the key is
     * absent, and takes the user fields from userInfo's first element. An empty userInfo throws
     * before the loop, so the result is empty. The whole loop sits in one try, so a failure on one
     * element ends parsing there: a bad third element yields a two-row list.
     */
    public ArrayList getResultSet(Context context, JSONArray resultSetArray, JSONArray userInfo, boolean isSystem, boolean useFounderAsProvider) {
        ArrayList<ResultSetModel> resultSetModelArrayList = new ArrayList<>();
        // Keys are raw training titles, so rows with the same title collapse into one entry and
        // later share one translation.
        Map<String, String> translationMap = new HashMap<>();
        try {
            JSONObject userInfoObject = userInfo.getJSONObject(0);
            for (int i = 0; i < resultSetArray.length(); ++i) {
                ResultSetModel resultSetModel = new ResultSetModel();
                JSONObject resultSetObject = resultSetArray.getJSONObject(i);

                resultSetModel.setUserID(resultSetObject.has("UserID") ? resultSetObject.getString("UserID") : "");
                resultSetModel.setOrganID(resultSetObject.has("OrganID") ? resultSetObject.getString("OrganID") : "");
                resultSetModel.setTrainingID(resultSetObject.has("TrainingID") ? resultSetObject.getString("TrainingID") : "");
                resultSetModel.setTrainingTitle(resultSetObject.has("TrainingTitle") ? resultSetObject.getString("TrainingTitle") : "");
                // The title is queued as soon as it is read. The value stored is whatever
                // Ut.getValueAccordingToLanguage returns for it.
                translationMap.put(resultSetModel.getTrainingTitle(), Ut.getValueAccordingToLanguage(resultSetModel.getTrainingTitle()));
                resultSetModel.setTrainingType(resultSetObject.has("TrainingType") ? resultSetObject.getString("TrainingType") : "");
                resultSetModel.setDisplayTitle(resultSetObject.has("DisplayTitle") ? resultSetObject.getString("DisplayTitle") : "");
                resultSetModel.setTrainingStartTime(resultSetObject.has("TrainingStartTime") ? resultSetObject.getString("TrainingStartTime") : "");
                resultSetModel.setLastActivityDate(resultSetObject.has("LastActivityDate") ? resultSetObject.getString("LastActivityDate") : "");
                resultSetModel.setReportStatus(resultSetObject.has("ReportStatus") ? resultSetObject.getString("ReportStatus") : "");
                resultSetModel.setFounder(resultSetObject.has("Founder") ? resultSetObject.getString("Founder") : "");
                resultSetModel.setValidDuration(resultSetObject.has("ValidDuration") ? resultSetObject.getString("ValidDuration") : "");
                resultSetModel.setExpiryDate(resultSetObject.has("ExpiryDate") ? resultSetObject.getString("ExpiryDate") : "");
                resultSetModel.setProgrammeResultDate(resultSetObject.has("ProgrammeResultDate") ? resultSetObject.getString("ProgrammeResultDate") : "");
                resultSetModel.setLastResponseID(resultSetObject.has("LastResponseID") ? resultSetObject.getString("LastResponseID") : "");
                resultSetModel.setLastResponseScore(resultSetObject.has("LastResponseScore") ? resultSetObject.getString("LastResponseScore") : "");
                resultSetModel.setCertificateFileName(resultSetObject.has("CertificateFileName") ? resultSetObject.getString("CertificateFileName") : "");
                resultSetModel.setLastResponsePercentageRating(resultSetObject.has("LastResponsePercentageRating") ? resultSetObject.getString("LastResponsePercentageRating") : "");
                resultSetModel.setLastPassScore(resultSetObject.has("LastPassScore") ? resultSetObject.getString("LastPassScore") : "");
                resultSetModel.setLastTotalQuestions(resultSetObject.has("LastTotalQuestions") ? resultSetObject.getString("LastTotalQuestions") : "");
                resultSetModel.setLastTotalCorrect(resultSetObject.has("LastTotalCorrect") ? resultSetObject.getString("LastTotalCorrect") : "");
                resultSetModel.setResponseID(resultSetObject.has("ResponseID") ? resultSetObject.getString("ResponseID") : "");
                resultSetModel.setCertificateLink(resultSetObject.has("CertificateLink") ? resultSetObject.getString("CertificateLink") : "");
                resultSetModel.setOldResult(resultSetObject.has("OldResult") ? resultSetObject.getString("OldResult") : "");
                resultSetModel.setType(resultSetObject.has("Type") ? resultSetObject.getString("Type") : "");
                resultSetModel.setUserGroups(resultSetObject.has("UserGroups") ? resultSetObject.getString("UserGroups") : "");
                resultSetModel.setNewSystem(resultSetObject.has("NewSystem") ? resultSetObject.getString("NewSystem") : "");
                resultSetModel.setRiskLevel(resultSetObject.has("RiskLevel") ? resultSetObject.getString("RiskLevel") : "");
                // Email, provide and providerName come from the shared user-info object, so they
                // are identical on every row.
                resultSetModel.setEmail(userInfoObject.has("EMail") ? userInfoObject.getString("EMail") : "");
                resultSetModel.setProvide(userInfoObject.has("provide") ? userInfoObject.getString("provide") : "");
                resultSetModel.setProviderName(userInfoObject.has("ProviderName") ? userInfoObject.getString("ProviderName") : "");
                // When the flag is set, the founder read above replaces providerName. This
                // includes an empty founder when the row had no Founder key.
                if (useFounderAsProvider) {
                    resultSetModel.setProviderName(resultSetModel.getFounder());
                }
                resultSetModel.setExtTrainID(resultSetObject.has("ExtTrainID") ? resultSetObject.getString("ExtTrainID") : "");
                resultSetModel.setIsTelematic(resultSetObject.has("IsTelematic") ? resultSetObject.getString("IsTelematic") : "");
                // AssignmentDate is passed through DateTimeHelper.setFormattedDate even when the
                // key is missing and the input is the empty string.
                resultSetModel.setAssignmentDate(DateTimeHelper.setFormattedDate(resultSetObject.has("AssignmentDate") ? resultSetObject.getString("AssignmentDate") : ""));
                resultSetModel.setCourseRunningTime(resultSetObject.has("TotalRunningTime") ? resultSetObject.getString("TotalRunningTime") : "");
                // IsMigrated is read through Ut.getBoolean instead of the has/getString pattern,
                // so it is stored as a boolean.
                resultSetModel.setMigrated(Ut.getBoolean("IsMigrated", resultSetObject));
                // isSystem comes from the parameter, while isUploaded is set to false for every
                // row built here.
                resultSetModel.setSystem(isSystem);
                resultSetModel.setUploaded(false);
                resultSetModel.setIsMandatory(resultSetObject.has("IsMandatory") ? resultSetObject.getString("IsMandatory") : "");

                // A new PersonDetailsModel is made for each row, but every one holds the same
                // values from the user-info object.
                PersonDetailsModel personDetailsModel = new PersonDetailsModel();
                personDetailsModel.setUserID(userInfoObject.has("UserID") ? userInfoObject.getString("UserID") : "");
                personDetailsModel.setUsername(userInfoObject.has("Username") ? userInfoObject.getString("Username") : "");
                personDetailsModel.seteMail(userInfoObject.has("EMail") ? userInfoObject.getString("EMail") : "");
                personDetailsModel.setSiteLocations(userInfoObject.has("SiteLocations") ? userInfoObject.getString("SiteLocations") : "");
                personDetailsModel.setDepartments(userInfoObject.has("Departments") ? userInfoObject.getString("Departments") : "");
                personDetailsModel.setUserGroups(userInfoObject.has("UserGroups") ? userInfoObject.getString("UserGroups") : "");
                personDetailsModel.setActive(userInfoObject.has("Active") ? userInfoObject.getString("Active") : "");
                resultSetModel.setPersonDetailsModel(personDetailsModel);

                resultSetModelArrayList.add(resultSetModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Translation has its own try, so rows parsed before a parsing error are still returned.
        // An exception here is dropped without a log, and rows after the failing point keep no
        // translation.
        try {
            ApiTranslation apiTranslation = new ApiTranslation(context);
            // The map returned by getTranslations replaces the request map, and the lookups below
            // use the raw title as the key.
            translationMap = apiTranslation.getTranslations(translationMap);
            for (ResultSetModel resultSetModel : resultSetModelArrayList) {
                // A row with no translation keeps a null translationModel, so
                // getTranslatedTrainingTitle falls back to trainingTitle for it.
                String translatedText = translationMap.get(resultSetModel.getTrainingTitle());
                if (translatedText == null) {
                    continue;
                }
                // The language code is captured at parse time. getTranslatedTrainingTitle compares
                // it with the code current at display time, so after a language switch the raw
                // title shows again.
                TranslationModel translationModel = new TranslationModel();
                translationModel.setLanguageCode(Ut.getLanguageCode());
                resultSetModel.setTranslationModel(translationModel);
                translationModel.setTranslatedText(translatedText);
            }
        } catch (Exception ignored) {

        }
        // The list is never null, but it may be empty.
        return resultSetModelArrayList;
    }
}
