/*
 * Holds one training result as a Realm object and builds lists of these results from a server JSON
 * response. handleResponseSystemTraining reads Result.TrainingResultsList into new unmanaged
 * instances and reports Result.TotalRecords to the activity. It collects each distinct title,
 * requests all translations in one batch, and attaches a TranslationModel to every parsed item.
 * getTranslatedCbtTitle uses that stored translation only while it still matches the app's current
 * language code. The method works on the JSON alone and leaves the receiving instance's own fields
 * untouched, so any instance can be used to call it.
 */
package uk.org.ixdetec.hfi.Home;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.translation.ApiTranslation;
import uk.org.ixdetec.hfi.translation.TranslationModel;

public class SystemTrainingModel extends RealmObject {
    public String userId;
    public String cbtIdent;
    public String cbtTitle;
    public String cbtType;
    public String quizType;
    public String resTrainLastNo;
    public String resultOutcome;
    public String haveOutcome;
    public String initialDate;
    public String resultDate;
    public String expiryDate;
    public String resultScore;
    public String haveScore;
    public String resultItemNo;
    public String rtCertImageUrl;
    public String s3Path;
    public String showCertificate;
    public String validDuration;
    public String isNewSystem;
    public String responseID;
    public String resultStatus;
    public String endTestLink;
    public String certificateLink;
    public String colorClass;
    public String haveResponse;
    public String haveCertificate;
    /**
     * The only non-string field; parsing fills it through Ut.getBoolean from the "IsMigrated" key
     * rather than through Ut.hasString.
     */
    public boolean isMigrated;
    /**
     * Parsing never sets these two, so parsed items keep the constructor's empty strings unless a
     * caller assigns the public fields directly.
     */
    public String assignmentDate, riskLevelComment;
    /**
     * Starts as null, unlike the other text fields, and parsing never assigns it.
     */
    public String toolkitLogo;
    /**
     * Stays null until the translation step of handleResponseSystemTraining replaces it, so any
     * code reading it must allow for null.
     */
    public TranslationModel translationModel;

    /**
     * Every String field except toolkitLogo starts as "" so its getter returns non-null before any
     * setter runs, while translationModel is left at its null default.
     */
    public SystemTrainingModel() {
        userId = "";
        cbtIdent = "";
        cbtTitle = "";
        cbtType = "";
        quizType = "";
        resTrainLastNo = "";
        resultOutcome = "";
        haveOutcome = "";
        initialDate = "";
        resultDate = "";
        expiryDate = "";
        resultScore = "";
        haveScore = "";
        resultItemNo = "";
        rtCertImageUrl = "";
        s3Path = "";
        showCertificate = "";
        validDuration = "";
        isNewSystem = "";
        responseID = "";
        resultStatus = "";
        endTestLink = "";
        certificateLink = "";
        colorClass = "";
        haveResponse = "";
        haveCertificate = "";
        isMigrated = false;
        toolkitLogo = null;
        assignmentDate = "";
        riskLevelComment = "";
    }


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCbtIdent() {
        return cbtIdent;
    }

    public void setCbtIdent(String cbtIdent) {
        this.cbtIdent = cbtIdent;
    }

    public String getCbtTitle() {
        return cbtTitle;
    }

    public void setCbtTitle(String cbtTitle) {
        this.cbtTitle = cbtTitle;
    }

    public String getCbtType() {
        return cbtType;
    }

    public void setCbtType(String cbtType) {
        this.cbtType = cbtType;
    }

    public void setQuizType(String quizType) {
        this.quizType = quizType;
    }

    public void setResTrainLastNo(String resTrainLastNo) {
        this.resTrainLastNo = resTrainLastNo;
    }


    public String getResultOutcome() {
        return resultOutcome;
    }

    public void setResultOutcome(String resultOutcome) {
        this.resultOutcome = resultOutcome;
    }


    public void setHaveOutcome(String haveOutcome) {
        this.haveOutcome = haveOutcome;
    }

    public void setInitialDate(String initialDate) {
        this.initialDate = initialDate;
    }

    public String getResultDate() {
        return resultDate;
    }

    public void setResultDate(String resultDate) {
        this.resultDate = resultDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getResultScore() {
        return resultScore;
    }

    public void setResultScore(String resultScore) {
        this.resultScore = resultScore;
    }

    public void setHaveScore(String haveScore) {
        this.haveScore = haveScore;
    }


    public void setResultItemNo(String resultItemNo) {
        this.resultItemNo = resultItemNo;
    }

    public void setRtCertImageUrl(String rtCertImageUrl) {
        this.rtCertImageUrl = rtCertImageUrl;
    }

    public void setS3Path(String s3Path) {
        this.s3Path = s3Path;
    }

    public void setShowCertificate(String showCertificate) {
        this.showCertificate = showCertificate;
    }

    public void setValidDuration(String validDuration) {
        this.validDuration = validDuration;
    }

    public String getIsNewSystem() {
        return isNewSystem;
    }

    public void setIsNewSystem(String isNewSystem) {
        this.isNewSystem = isNewSystem;
    }

    public String getResponseID() {
        return responseID;
    }

    public void setResponseID(String responseID) {
        this.responseID = responseID;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public void setEndTestLink(String endTestLink) {
        this.endTestLink = endTestLink;
    }

    public String getCertificateLink() {
        return certificateLink;
    }

    public void setCertificateLink(String certificateLink) {
        this.certificateLink = certificateLink;
    }

    public String getColorClass() {
        return colorClass;
    }

    public void setColorClass(String colorClass) {
        this.colorClass = colorClass;
    }

    public String getHaveResponse() {
        return haveResponse;
    }

    public void setHaveResponse(String haveResponse) {
        this.haveResponse = haveResponse;
    }

    public String getHaveCertificate() {
        return haveCertificate;
    }

    public void setHaveCertificate(String haveCertificate) {
        this.haveCertificate = haveCertificate;
    }

    public void setMigrated(boolean migrated) {
        isMigrated = migrated;
    }

    /**
     * Reads the current language code on every call, so a stored translation goes stale when the
     * language changes. For example, text stored under code "fr" is returned only while
     * Ut.getLanguageCode() gives "fr". After a switch to "en", the raw cbtTitle is returned, and
     * it is also returned when the stored text is empty.
     */
    public String getTranslatedCbtTitle() {
        String code = Ut.getLanguageCode();
        if (translationModel != null && (translationModel.getLanguageCode().equals(code)) && !translationModel.getTranslatedText().isEmpty()) {
            return translationModel.getTranslatedText();
        } else {
            return cbtTitle;
        }
    }

    /**
     * Two phases run in order: parse, then translate. Any exception in the parse phase is printed
     * and swallowed, so the caller always gets a list, possibly empty or partial, and never an
     * exception.
     */
    public RealmList<SystemTrainingModel> handleResponseSystemTraining(String jsonResponse, MyResultsActivity myResultsActivity) {
        RealmList<SystemTrainingModel> systemTrainingModelsList = new RealmList<>();
        // Keyed by the raw title, so several results sharing a title produce one entry and that
        // title is requested only once.
        Map<String, String> titles = new HashMap<>();
        try {
            JSONObject js = new JSONObject(jsonResponse);
            JSONObject jj = js.getJSONObject("Result");
            JSONArray jsonArray = jj.getJSONArray("TrainingResultsList");
            // If "Result", "TrainingResultsList" or "TotalRecords" is missing, the exception skips
            // both the total update and the loop, giving an empty list.
            String totalRecords = jj.getString("TotalRecords");

            // The reported total comes from the server, not from the list size, because the page
            // may hold fewer items. A non-numeric value such as "" or "12a" is reported as 0.
            try {
                myResultsActivity.setTotalRecordsSystem(Integer.parseInt(totalRecords));
            } catch (NumberFormatException e) {
                myResultsActivity.setTotalRecordsSystem(0);
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                SystemTrainingModel systemTrainingModel = new SystemTrainingModel();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // Each JSON key maps to exactly one setter, and the keys are case-sensitive names
                // from the response (note "CbtType" against "CBTTitle").
                systemTrainingModel.setUserId(Ut.hasString("UserID", jsonObject));
                systemTrainingModel.setCbtIdent(Ut.hasString("CBTIdent", jsonObject));
                systemTrainingModel.setCbtTitle(Ut.hasString("CBTTitle", jsonObject));
                // The map value is what gets sent for translation, and the key is the raw title
                // that the later lookup uses; a later duplicate title overwrites the earlier
                // value.
                titles.put(systemTrainingModel.getCbtTitle(), Ut.getValueAccordingToLanguage(systemTrainingModel.getCbtTitle()));
                systemTrainingModel.setCbtType(Ut.hasString("CbtType", jsonObject));
                systemTrainingModel.setQuizType(Ut.hasString("QuizType", jsonObject));
                systemTrainingModel.setResTrainLastNo(Ut.hasString("ResTrainLastNo", jsonObject));
                systemTrainingModel.setResultOutcome(Ut.hasString("ResultOutcome", jsonObject));
                systemTrainingModel.setHaveOutcome(Ut.hasString("HaveOutcome", jsonObject));
                systemTrainingModel.setInitialDate(Ut.hasString("InitialDate", jsonObject));
                systemTrainingModel.setResultDate(Ut.hasString("ResultDate", jsonObject));
                systemTrainingModel.setExpiryDate(Ut.hasString("ExpiryDate", jsonObject));
                systemTrainingModel.setResultScore(Ut.hasString("ResultScore", jsonObject));
                systemTrainingModel.setHaveScore(Ut.hasString("HaveScore", jsonObject));
                systemTrainingModel.setResultItemNo(Ut.hasString("ResultItemNo", jsonObject));
                systemTrainingModel.setRtCertImageUrl(Ut.hasString("RT_CertImageURL", jsonObject));
                systemTrainingModel.setS3Path(Ut.hasString("S3Path", jsonObject));
                systemTrainingModel.setShowCertificate(Ut.hasString("ShowCertificate", jsonObject));
                systemTrainingModel.setValidDuration(Ut.hasString("ValidDuration", jsonObject));
                systemTrainingModel.setIsNewSystem(Ut.hasString("IsNewSystem", jsonObject));
                systemTrainingModel.setResponseID(Ut.hasString("ResponseID", jsonObject));
                systemTrainingModel.setResultStatus(Ut.hasString("ResultStatus", jsonObject));
                systemTrainingModel.setEndTestLink(Ut.hasString("EndTestLink", jsonObject));
                systemTrainingModel.setCertificateLink(Ut.hasString("CertificateLink", jsonObject));
                systemTrainingModel.setColorClass(Ut.hasString("ColorClass", jsonObject));
                systemTrainingModel.setHaveResponse(Ut.hasString("HaveResponse", jsonObject));
                systemTrainingModel.setHaveCertificate(Ut.hasString("HaveCertificate", jsonObject));
                systemTrainingModel.setMigrated(Ut.getBoolean("IsMigrated", jsonObject));
                // Casting through RealmObject and back leaves the reference unchanged, so the list
                // holds this same unmanaged instance, not yet stored in any Realm.
                RealmObject realmObject = systemTrainingModel;
                systemTrainingModelsList.add((SystemTrainingModel) realmObject);
            }
        } catch (Exception e) {
            // A failure on item i, such as a non-object array element, keeps items 0 to i-1 in the
            // list and drops the rest.
            e.printStackTrace();
        }

        // This runs even when parsing failed part-way, so any items parsed before the error still
        // get translated. If the translation lookup fails, the models keep their earlier
        // translationModel (null for freshly parsed items), and getTranslatedCbtTitle returns
        // cbtTitle for them. A title with no translation gets empty text and falls back the same way.
        try {
            // The activity is passed as the context for the translation request.
            ApiTranslation apiTranslation = new ApiTranslation(myResultsActivity);
            Map<String, String> translation = apiTranslation.getTranslations(titles);
            for (SystemTrainingModel systemTrainingModel : systemTrainingModelsList) {
                // Each item gets a fresh TranslationModel, replacing any earlier one, stamped with
                // the language code current at parse time, which getTranslatedCbtTitle later
                // compares against.
                systemTrainingModel.translationModel = new TranslationModel();
                systemTrainingModel.translationModel.setLanguageCode(Ut.getLanguageCode());
                // The lookup uses the same raw-title key stored in titles, and Objects.toString
                // turns a missing entry into "", which getTranslatedCbtTitle treats as
                // untranslated.
                systemTrainingModel.translationModel.setTranslatedText(Objects.toString(translation.get(systemTrainingModel.getCbtTitle()), ""));
            }
        } catch (Exception ignored) {
        }

        // The caller gets a new list on every call and never null, so an empty list is the sign
        // that parsing failed or that there were no results.
        return systemTrainingModelsList;
    }

    /**
     * Returns the field directly; since nothing in this class assigns toolkitLogo, a parsed or
     * newly built item returns null here.
     */
    public String realmGet$toolkitLogo() {
        return toolkitLogo;
    }

    /**
     * For parsed items this returns the constructor's "" because parsing does not read an
     * assignment date.
     */
    public String realmGet$assignmentDate() {
        return assignmentDate;
    }

    /**
     * Like assignmentDate, this returns "" for parsed items unless the public field was assigned
     * elsewhere.
     */
    public String realmGet$riskLevelComment() {
        return riskLevelComment;
    }
}
