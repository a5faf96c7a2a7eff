/*
 * Holds one training-result row for the reporting dashboard as public fields with getters and
 * setters, filled by the user-view JSON parsers. String fields start as "", so unset values read
 * as empty text. personDetailsModel and translationModel start as null until a parser attaches
 * them. getTranslatedTrainingTitle is the only method with logic: it chooses between the attached
 * translation and the raw trainingTitle.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.rd_models;

import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.translation.TranslationModel;

public class ResultSetModel {
    /**
     * Most string fields take the JSON key of the matching name in the parsers. A key missing from
     * the response leaves "".
     */
    public String userID = "";
    public String organID = "";
    public String trainingID = "";
    public String trainingTitle = "";
    public String trainingType = "";
    public String displayTitle = "";
    public String lastActivityDate = "";
    public String reportStatus = "";
    public String founder = "";
    public String validDuration = "";
    public String expiryDate = "";
    public String programmeResultDate = "";
    public String lastResponseID = "";
    public String lastResponseScore = "";
    public String certificateFileName = "";
    public String lastResponsePercentageRating = "";
    public String lastPassScore = "";
    public String lastTotalQuestions = "";
    public String lastTotalCorrect = "";
    public String responseID = "";
    public String certificateLink = "";
    public String oldResult = "";
    /**
     * The RDUserView parsers never set oldCertPath or personName, so these stay "" unless assigned
     * through their setters or the public fields.
     */
    public String oldCertPath = "";
    public String type = "";
    public String userGroups = "";
    /**
     * Defaults to false, and neither parser sets it.
     */
    public boolean isChiledVisible = false;
    public String email = "";
    public String personName = "";
    /**
     * provide and providerName come from the user-info object rather than the training record. In
     * founder mode the system-training parser puts the founder string into providerName instead.
     */
    public String provide = "";
    public String trainingStartTime = "";

    public boolean isUserView() {
        return isUserView;
    }

    public void setUserView(boolean userView) {
        isUserView = userView;
    }

    /**
     * Defaults to false as a plain boolean, and neither parser sets it.
     */
    public boolean isUserView;
    /**
     * Null until a parser attaches the PersonDetailsModel it builds from user info. Code that
     * reads a row made by new ResultSetModel() must handle null.
     */
    public PersonDetailsModel personDetailsModel = null;
    /**
     * Defaults to true. The uploaded-training parser sets it to false, and the system-training
     * parser sets it from its argument.
     */
    public boolean isSystem = true;
    public boolean isUploaded = false;
    public String providerName = "";
    public String extTrainID ="";
    public String newSystem ="";
    /**
     * Holds the value returned by DateTimeHelper.setFormattedDate, not the raw AssignmentDate
     * string.
     */
    public String assignmentDate = "";
    /**
     * Null when no translation matched the title or the translation step failed before reaching
     * this row.
     */
    public TranslationModel translationModel;
    /**
     * Set from the IsMigrated key through Ut.getBoolean by the system-training parser, and
     * otherwise false.
     */
    public boolean isMigrated = false;
    public String riskLevel ="";
    public String isTelematic = "";
    public String CourseRunningTime = "";
    public String isMandatory = "";

    public String getProvide() {
        return provide;
    }

    public void setProvide(String provide) {
        this.provide = provide;
    }

    public String getProviderName() {
        return providerName;
    }

    /**
     * The system-training parser can call this twice on one row: first with the user-info value,
     * then with the founder. The second call wins.
     */
    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public boolean isChiledVisible() {
        return isChiledVisible;
    }

    public void setChiledVisible(boolean chiledVisible) {
        isChiledVisible = chiledVisible;
    }

    public String getUserGroups() {
        return userGroups;
    }

    public void setUserGroups(String userGroups) {
        this.userGroups = userGroups;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getOrganID() {
        return organID;
    }

    public void setOrganID(String organID) {
        this.organID = organID;
    }

    public String getTrainingID() {
        return trainingID;
    }

    public void setTrainingID(String trainingID) {
        this.trainingID = trainingID;
    }

    public String getTrainingTitle() {
        return trainingTitle;
    }

    public void setTrainingTitle(String trainingTitle) {
        this.trainingTitle = trainingTitle;
    }

    public String getTrainingType() {
        return trainingType;
    }

    public void setTrainingType(String trainingType) {
        this.trainingType = trainingType;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public String getLastActivityDate() {
        return lastActivityDate;
    }

    public void setLastActivityDate(String lastActivityDate) {
        this.lastActivityDate = lastActivityDate;
    }

    public String getReportStatus() {
        return reportStatus;
    }

    public void setReportStatus(String reportStatus) {
        this.reportStatus = reportStatus;
    }

    public String getFounder() {
        return founder;
    }

    public void setFounder(String founder) {
        this.founder = founder;
    }

    public String getValidDuration() {
        return validDuration;
    }

    public void setValidDuration(String validDuration) {
        this.validDuration = validDuration;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getProgrammeResultDate() {
        return programmeResultDate;
    }

    public void setProgrammeResultDate(String programmeResultDate) {
        this.programmeResultDate = programmeResultDate;
    }

    public String getLastResponseID() {
        return lastResponseID;
    }

    public void setLastResponseID(String lastResponseID) {
        this.lastResponseID = lastResponseID;
    }

    public String getLastResponseScore() {
        return lastResponseScore;
    }

    public void setLastResponseScore(String lastResponseScore) {
        this.lastResponseScore = lastResponseScore;
    }

    public String getCertificateFileName() {
        return certificateFileName;
    }

    public void setCertificateFileName(String certificateFileName) {
        this.certificateFileName = certificateFileName;
    }

    public String getLastResponsePercentageRating() {
        return lastResponsePercentageRating;
    }

    public void setLastResponsePercentageRating(String lastResponsePercentageRating) {
        this.lastResponsePercentageRating = lastResponsePercentageRating;
    }

    public String getLastPassScore() {
        return lastPassScore;
    }

    public void setLastPassScore(String lastPassScore) {
        this.lastPassScore = lastPassScore;
    }

    public String getLastTotalQuestions() {
        return lastTotalQuestions;
    }

    public void setLastTotalQuestions(String lastTotalQuestions) {
        this.lastTotalQuestions = lastTotalQuestions;
    }

    public String getLastTotalCorrect() {
        return lastTotalCorrect;
    }

    public void setLastTotalCorrect(String lastTotalCorrect) {
        this.lastTotalCorrect = lastTotalCorrect;
    }

    public String getResponseID() {
        return responseID;
    }

    public void setResponseID(String responseID) {
        this.responseID = responseID;
    }

    public String getCertificateLink() {
        return certificateLink;
    }

    public void setCertificateLink(String certificateLink) {
        this.certificateLink = certificateLink;
    }

    public String getOldResult() {
        return oldResult;
    }

    public void setOldResult(String oldResult) {
        this.oldResult = oldResult;
    }

    public String getOldCertPath() {
        return oldCertPath;
    }

    public void setOldCertPath(String oldCertPath) {
        this.oldCertPath = oldCertPath;
    }

    public String getEmail() {
        return email;
    }

    /**
     * This copy of the email is kept apart from the one in personDetailsModel, although the
     * parsers fill both from the same EMail key.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    public PersonDetailsModel getPersonDetailsModel() {
        return personDetailsModel;
    }

    public void setPersonDetailsModel(PersonDetailsModel personDetailsModel) {
        this.personDetailsModel = personDetailsModel;
    }

    public boolean isSystem() {
        return isSystem;
    }

    public void setSystem(boolean system) {
        isSystem = system;
    }

    public boolean isUploaded() {
        return isUploaded;
    }

    public void setUploaded(boolean uploaded) {
        isUploaded = uploaded;
    }

    public String getExtTrainID() {
        return extTrainID;
    }

    public void setExtTrainID(String extTrainID) {
        this.extTrainID = extTrainID;
    }

    public String getNewSystem() {
        return newSystem;
    }

    public void setNewSystem(String newSystem) {
        this.newSystem = newSystem;
    }

    public String getAssignmentDate() {
        return assignmentDate;
    }

    public void setAssignmentDate(String assignmentDate) {
        this.assignmentDate = assignmentDate;
    }

    public TranslationModel getTranslationModel() {
        return translationModel;
    }

    public void setTranslationModel(TranslationModel translationModel) {
        this.translationModel = translationModel;
    }
    /**
     * Returns the translated text only when a translation is attached, its language code equals
     * the current Ut.getLanguageCode(), and the text is not empty; otherwise it returns
     * trainingTitle. For example, a translation stored under "fr" is ignored once the code is
     * "en", and an empty translated text also shows the raw title.
     */
    public String getTranslatedTrainingTitle(){
        String lCode = Ut.getLanguageCode();
        if (translationModel != null &&
                translationModel.getLanguageCode().equals(lCode) &&
                !translationModel.getTranslatedText().isEmpty()){
            return translationModel.getTranslatedText();
        } else return trainingTitle;

    }
    public String getTrainingStartTime() {
        return trainingStartTime;
    }
    public void setTrainingStartTime(String trainingStartTime) {
        this.trainingStartTime = trainingStartTime;
    }
    public boolean isMigrated() {
        return isMigrated;
    }
    public void setMigrated(boolean migrated) {
        isMigrated = migrated;
    }
    public String getRiskLevel() {
        return riskLevel;
    }
    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }
    public String getIsTelematic() {
        return isTelematic;
    }
    /**
     * Takes the IsTelematic value as text; the field is a String, not a boolean.
     */
    public void setIsTelematic(String telematic) {
        isTelematic = telematic;
    }

    public String getCourseRunningTime() {
        return CourseRunningTime;
    }

    /**
     * The system-training parser fills this from the TotalRunningTime key, not from a key named
     * CourseRunningTime.
     */
    public void setCourseRunningTime(String courseRunningTime) {
        this.CourseRunningTime = courseRunningTime;
    }

    public String getIsMandatory() {
        return isMandatory;
    }

    /**
     * Kept as the text of IsMandatory, and "" when the key is absent.
     */
    public void setIsMandatory(String isMandatory) {
        this.isMandatory = isMandatory;
    }
}
