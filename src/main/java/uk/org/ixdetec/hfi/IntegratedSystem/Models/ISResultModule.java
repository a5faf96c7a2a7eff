/*
 * Builds a result-summary record for one module response from a JSON payload and keeps it as a
 * Realm-persistable object. The parser walks GetResultSummary then ResultModule and copies each
 * known key into a fresh instance, with an empty-string or -1 default when a key is absent. When
 * the server sent no report status, it derives Passed or Failed from the score. It then replaces
 * the folder name and content title with translations fetched through ApiTranslation. Separate
 * helpers flag unanswered items in a list of module items, and the rest are plain accessors over
 * the fields.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Models;

import android.content.Context;
import android.util.Log;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.translation.ApiTranslation;

public class ISResultModule extends RealmObject {

    /**
     * String fields start as "" so a result built from a payload lacking a key can still be
     * compared and trimmed without null checks.
     */
    public String ResponseID = "";
    public String UserID = "";
    public String ContentID = "";
    public String CertificateFileName = "";
    public String scoreType = "";
    public String feedbackText = "";
    public String score = "";
    public String passScore = "";
    public String userName = "";
    public String responseDate = "";
    public String organName = "";
    public String eFolderName = "";
    public String contentTitle = "";
    public String organID = "";
    /**
     * The parser leaves resultRemarks, assessmentsScore and status at their defaults; only the
     * setters below write them.
     */
    public String resultRemarks = "";
    public float assessmentsScore = 0f;
    public String status = "";
    /**
     * -1 marks that CreatedActions was absent from the payload, since 0 is a real count.
     */
    public int createdActions = -1;
    public String assessedBy = "";
    public String assessedDate = "";
    public String AttributedFeedback = "";
    public String feedbackTrainingCode = "";
    public String feedbackTrainingTitle = "";
    public String personIdentifier = "";
    public String organIdent = "";
    public String displayScoreChip = "";
    public String reportStatus = "";
    public boolean isManualAssessmentRetake = false;
    public String eFolderType = "";
    public String responsePercentageRating = "";
    public boolean ShowAIFeedback = false;
    public boolean isShowAllOptions = false;
    /**
     * Starts at -1, but the parser turns a -1 into 0, so a parsed result never holds -1 here.
     */
    public int failedQuestions = -1;
    public String customTitle = "";

    /**
     * Works on a new instance and never reads or writes this. It returns null when the string is
     * not JSON or when either wrapper object is missing, because getJSONObject throws
     * JSONException. A present but non-numeric CreatedActions also throws and yields null. mCtx is
     * used only to build the translator.
     */
    public ISResultModule setAttibuteModelsFromJsonArrayForResultSummary(Context mCtx, String jsonString) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonString);
            jsonObject = jsonObject.getJSONObject("GetResultSummary");
            jsonObject = jsonObject.getJSONObject("ResultModule");
            // ColumnName is reassigned inside each has() call, so the key tested and the key read
            // on one line are always the same string.
            String ColumnName = "";

            ISResultModule resultModule = new ISResultModule();
            // Keys are the untranslated texts and values come from Ut.getValueAccordingToLanguage.
            // If the folder name equals the content title, the second put overwrites the first
            // entry and both fields share one translation.
            Map<String, String> translationParamsMap = new HashMap<>();
            resultModule.ResponseID = jsonObject.has(ColumnName = "ResponseID") ? jsonObject.getString(ColumnName) : "";
            resultModule.UserID = jsonObject.has(ColumnName = "UserID") ? jsonObject.getString(ColumnName) : "";
            resultModule.ContentID = jsonObject.has(ColumnName = "ContentID") ? jsonObject.getString(ColumnName) : "";
            resultModule.CertificateFileName = jsonObject.has(ColumnName = "CertificateFileName") ? jsonObject.getString(ColumnName) : "";
            resultModule.scoreType = jsonObject.has(ColumnName = "ScoreType") ? jsonObject.getString(ColumnName) : "";
            resultModule.feedbackText = jsonObject.has(ColumnName = "FeedbackText") ? jsonObject.getString(ColumnName) : "";
            resultModule.score = jsonObject.has(ColumnName = "Score") ? jsonObject.getString(ColumnName) : "";
            resultModule.passScore = jsonObject.has(ColumnName = "PassScore") ? jsonObject.getString(ColumnName) : "";
            resultModule.userName = jsonObject.has(ColumnName = "UserName") ? jsonObject.getString(ColumnName) : "";
            resultModule.responseDate = jsonObject.has(ColumnName = "ResponseDate") ? jsonObject.getString(ColumnName) : "";
            resultModule.organName = jsonObject.has(ColumnName = "OrganName") ? jsonObject.getString(ColumnName) : "";
            resultModule.eFolderName = jsonObject.has(ColumnName = "eFolderName") ? jsonObject.getString(ColumnName) : "";
            translationParamsMap.put(resultModule.eFolderName, Ut.getValueAccordingToLanguage(resultModule.eFolderName));
            resultModule.contentTitle = jsonObject.has(ColumnName = "ContentTitle") ? jsonObject.getString(ColumnName) : "";
            translationParamsMap.put(resultModule.contentTitle, Ut.getValueAccordingToLanguage(resultModule.contentTitle));
            resultModule.organID = jsonObject.has(ColumnName = "OrganID") ? jsonObject.getString(ColumnName) : "";
            resultModule.createdActions = jsonObject.has(ColumnName = "CreatedActions") ? jsonObject.getInt(ColumnName) : -1;
            resultModule.assessedBy = jsonObject.has(ColumnName = "AssessedBy") ? jsonObject.getString(ColumnName) : "";
            resultModule.assessedDate = jsonObject.has(ColumnName = "AssessedDate") ? jsonObject.getString(ColumnName) : "";
            resultModule.AttributedFeedback = jsonObject.has(ColumnName = "AttributedFeedback") ? jsonObject.getString(ColumnName) : "";
            resultModule.feedbackTrainingCode = jsonObject.has(ColumnName = "FeedbackTrainingCode") ? jsonObject.getString(ColumnName) : "";
            resultModule.feedbackTrainingTitle = jsonObject.has(ColumnName = "FeedbackTrainingTitle") ? jsonObject.getString(ColumnName) : "";
            resultModule.personIdentifier = jsonObject.has(ColumnName = "Person_Identifier") ? jsonObject.getString(ColumnName) : "";
            resultModule.organIdent = jsonObject.has(ColumnName = "OrganIdent") ? jsonObject.getString(ColumnName) : "";
            resultModule.displayScoreChip = jsonObject.has(ColumnName = "DisplayScoreChip") ? jsonObject.getString(ColumnName) : "";
            resultModule.reportStatus = jsonObject.has(ColumnName = "ReportStatus") ? jsonObject.getString(ColumnName) : "";
            resultModule.responsePercentageRating = jsonObject.has(ColumnName = "ResponsePercentageRating") ? jsonObject.getString(ColumnName) : "";
            resultModule.ShowAIFeedback = Ut.getBoolean("ShowAIFeedback", jsonObject);
            resultModule.isShowAllOptions = Ut.getBoolean("IsShowAllOptions", jsonObject);
            resultModule.failedQuestions = Ut.getInt("FailedQuestions", jsonObject);
            resultModule.customTitle = Ut.getString("CustomTitle", jsonObject);

            if (resultModule.failedQuestions == -1) {
                resultModule.failedQuestions = 0; // if the failed question is -1 normalized it by setting 0
            }
            // Android's getString turns a JSON null into the literal text "null", so that text and
            // an empty value both count as no status. With PassScore "70.0" and Score "72" the
            // status becomes Passed, and with Score "69" it becomes Failed. Score must parse as a
            // whole number, so "72.5" throws and leaves the status unchanged.
            if (resultModule.reportStatus.equalsIgnoreCase("null") || resultModule.reportStatus.isEmpty())
                try {
                    double passmarkDouble = Double.parseDouble(resultModule.passScore);
                    // The cast truncates toward zero, so a pass score of "69.9" becomes 69 and a
                    // score of 69 then passes.
                    int passMark = (int) passmarkDouble;

                    int userScore = Integer.parseInt(resultModule.score);

                    if (userScore >= passMark) {
                        resultModule.reportStatus = "Passed";
                    } else {
                        resultModule.reportStatus = "Failed";
                    }
                } catch (NumberFormatException e) {
                    // scores are not numeric: leave the status as it is
                }

            resultModule.eFolderType = jsonObject.has(ColumnName = "eFolderType") ? jsonObject.getString(ColumnName) : "";
            // A value above zero sets the flag; anything else keeps the false default.
            if (Ut.getInt("IsManualAssessmentRetake", jsonObject) > 0)
                resultModule.isManualAssessmentRetake = true;
            ApiTranslation apiTranslation = new ApiTranslation(mCtx);
            // Lookups use the original texts as keys. That is why the translation map was filled
            // before either field is overwritten.
            Map<String, String> resultMap = apiTranslation.getTranslations(translationParamsMap);

            String eFolderNameTranslated = resultMap.get(resultModule.eFolderName);
            // A missing or empty translation keeps the text from the payload.
            if (eFolderNameTranslated != null && !eFolderNameTranslated.isEmpty()) {
                resultModule.eFolderName = eFolderNameTranslated;
            }

            String contentTitleTranslated = resultMap.get(resultModule.contentTitle);
            if (contentTitleTranslated != null && !contentTitleTranslated.isEmpty()) {
                resultModule.contentTitle = contentTitleTranslated;
            }

            return resultModule;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns false when the key is absent or holds JSON null, which getString renders as "null".
     * It also returns false after logging any error, such as a value getBoolean cannot read as a
     * boolean.
     */
    private boolean getAIFeedback(JSONObject jsonObject) {
        try {
            if (jsonObject.has("ShowAIFeedback") && !jsonObject.getString("ShowAIFeedback").equals("null")) {
                return jsonObject.getBoolean("ShowAIFeedback");
            }
        } catch (Exception ignore) {
            Log.e("getAIFeedback: ", ignore.toString());
        }
        return false;
    }

    /**
     * Returns a new list holding the same item objects in the same order. Because the items
     * themselves are mutated, the caller's list sees isUnanswered too. An item is flagged when its
     * type is in the fixed set and at least one option has IsUserSelected equal to "False",
     * ignoring case. Items that are not flagged keep whatever isUnanswered value they already had.
     */
    public RealmList<ISModuleItemModel> checkForUnAnsweredToShow(RealmList<ISModuleItemModel> ISModuleItemModelsList) {
        RealmList<ISModuleItemModel> moduleItemModelNew = new RealmList<>();
        for (ISModuleItemModel moduleItemModel : ISModuleItemModelsList) {
            for (ISModuleItemOptionModel optionModel : moduleItemModel.OptionModels) {
                if (optionModel.IsUserSelected.equalsIgnoreCase("False")) {
                    String itemType = moduleItemModel.ISModuleItemType;
                    if (isItemInListForUnansweredQuestions(itemType)) {
                        moduleItemModel.isUnanswered = true;
                        // One unselected option is enough, so the remaining options of this item
                        // are skipped.
                        break;
                    }
                }
            }
            moduleItemModelNew.add(moduleItemModel);
        }

        return moduleItemModelNew;
    }

    /**
     * Case-insensitive membership test against the ten listed type names. A null itemType throws
     * on the first comparison, because the method is called on it.
     */
    public boolean isItemInListForUnansweredQuestions(String itemType) {
        String[] ISModuleItemTypeArray = {"ISModuleItemTypeHazardArea", "ISModuleItemTypeUserTrainingSet",
                "ISModuleItemTypeDepartment", "ISModuleItemTypeUserLocationEntry", "ISModuleItemTypeUser",
                "ISModuleItemTypeSiteLocation", "ISModuleItemTypeSignature", "ISModuleItemTypeUploadMedia",
                "ISModuleItemTypeDateTimeEntry", "ISModuleItemTypeDocument-Media"};

        List<String> itemNames = new ArrayList<String>(Arrays.asList(ISModuleItemTypeArray));

        for (int j = 0; j < itemNames.size(); j++) {
            if (itemType.equalsIgnoreCase(itemNames.get(j))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The realmGet$ accessors below return their fields directly with no conversion.
     */
    public float realmGet$assessmentsScore() {
        return this.assessmentsScore;
    }

    public String realmGet$ContentID() {
        return this.ContentID;
    }

    public String realmGet$displayScoreChip() {
        return this.displayScoreChip;
    }

    public String realmGet$eFolderType() {
        return this.eFolderType;
    }

    public boolean realmGet$isManualAssessmentRetake() {
        return this.isManualAssessmentRetake;
    }

    public boolean realmGet$isShowAllOptions() {
        return this.isShowAllOptions;
    }

    public String realmGet$organID() {
        return this.organID;
    }

    public String realmGet$organName() {
        return this.organName;
    }

    public String realmGet$passScore() {
        return this.passScore;
    }

    public String realmGet$responseDate() {
        return this.responseDate;
    }

    public String realmGet$ResponseID() {
        return this.ResponseID;
    }

    public String realmGet$resultRemarks() {
        return this.resultRemarks;
    }

    public String realmGet$score() {
        return this.score;
    }

    public String realmGet$scoreType() {
        return this.scoreType;
    }

    public boolean realmGet$ShowAIFeedback() {
        return this.ShowAIFeedback;
    }

    public String realmGet$status() {
        return this.status;
    }

    public String realmGet$UserID() {
        return this.UserID;
    }

    public String realmGet$userName() {
        return this.userName;
    }

    public String getAssessedBy() {
        return assessedBy;
    }

    public String getAssessedDate() {
        return assessedDate;
    }

    public float getAssessmentsScore() {
        return assessmentsScore;
    }

    public String getAttributedFeedback() {
        return AttributedFeedback;
    }

    public String getFeedbackText() {
        return feedbackText;
    }

    public String getPassScore() {
        return passScore;
    }

    public String getResultRemarks() {
        return resultRemarks;
    }

    public String getScoreType() {
        return scoreType;
    }

    public void setAssessmentsScore(float assessmentsScore) {
        this.assessmentsScore = assessmentsScore;
    }

    public void setResultRemarks(String resultRemarks) {
        this.resultRemarks = resultRemarks;
    }

    /**
     * Writes status, which is separate from reportStatus, the field the parser derives from the
     * score.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
