/*
 * Declares the getter and setter pairs through which Realm reads and writes a stored result
 * record. Values set on a managed object go straight to its database row and need an open write
 * transaction; on an unmanaged object they stay in fields until the object is copied into Realm.
 * Scores appear in two forms: score and passScore as Strings, and assessmentsScore as a float.
 */
package io.realm;

/**
 * Implemented by the result module class; unlike the programme interface, it has no links or
 * lists, only String, float, int and boolean values.
 */
public interface uk_org_ixdetec_hfi_IntegratedSystem_Models_ISResultModuleRealmProxyInterface {
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$score();
    public void realmSet$score(String value);
    public String realmGet$passScore();
    public void realmSet$passScore(String value);
    /**
     * assessmentsScore is a primitive float, so an unset value reads 0.0 rather than null, and
     * nothing here keeps it in step with the String score.
     */
    public float realmGet$assessmentsScore();
    public void realmSet$assessmentsScore(float value);
    public String realmGet$UserID();
    public void realmSet$UserID(String value);
    public String realmGet$ContentID();
    public void realmSet$ContentID(String value);
    public String realmGet$ResponseID();
    public void realmSet$ResponseID(String value);
    public String realmGet$responseDate();
    public void realmSet$responseDate(String value);
    public String realmGet$assessedBy();
    public void realmSet$assessedBy(String value);
    public String realmGet$personIdentifier();
    public void realmSet$personIdentifier(String value);
    public String realmGet$assessedDate();
    public void realmSet$assessedDate(String value);
    public String realmGet$resultRemarks();
    public void realmSet$resultRemarks(String value);
    public String realmGet$organID();
    public void realmSet$organID(String value);
    public String realmGet$contentTitle();
    public void realmSet$contentTitle(String value);
    public String realmGet$organName();
    public void realmSet$organName(String value);
    public boolean realmGet$isManualAssessmentRetake();
    public void realmSet$isManualAssessmentRetake(boolean value);
    /**
     * The accessor keeps the field's lower-case e, so eFolderName and eFolderType must match the
     * model's field names exactly.
     */
    public String realmGet$eFolderName();
    public void realmSet$eFolderName(String value);
    public String realmGet$organIdent();
    public void realmSet$organIdent(String value);
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public String realmGet$CertificateFileName();
    public void realmSet$CertificateFileName(String value);
    public String realmGet$eFolderType();
    public void realmSet$eFolderType(String value);
    public String realmGet$feedbackTrainingCode();
    public void realmSet$feedbackTrainingCode(String value);
    public String realmGet$feedbackTrainingTitle();
    public void realmSet$feedbackTrainingTitle(String value);
    public String realmGet$AttributedFeedback();
    public void realmSet$AttributedFeedback(String value);
    public String realmGet$feedbackText();
    public void realmSet$feedbackText(String value);
    public String realmGet$reportStatus();
    public void realmSet$reportStatus(String value);
    public String realmGet$scoreType();
    public void realmSet$scoreType(String value);
    /**
     * failedQuestions and createdActions are ints that default to 0; no range is enforced here, so
     * a negative value would be stored as given.
     */
    public int realmGet$failedQuestions();
    public void realmSet$failedQuestions(int value);
    public int realmGet$createdActions();
    public void realmSet$createdActions(int value);
    public String realmGet$customTitle();
    public void realmSet$customTitle(String value);
    public boolean realmGet$isShowAllOptions();
    public void realmSet$isShowAllOptions(boolean value);
    public String realmGet$displayScoreChip();
    public void realmSet$displayScoreChip(String value);
    public String realmGet$responsePercentageRating();
    public void realmSet$responsePercentageRating(String value);
    /**
     * ShowAIFeedback begins with a capital letter, unlike most fields here, and its accessor names
     * must keep that case.
     */
    public boolean realmGet$ShowAIFeedback();
    public void realmSet$ShowAIFeedback(boolean value);
}
