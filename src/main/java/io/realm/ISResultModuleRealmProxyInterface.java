package io.realm;

/**
 * Every pair here uses a plain String, float or int value, with no links to other Realm objects.
 */
public interface ISResultModuleRealmProxyInterface {
    public String realmGet$feedbackText();
    public void realmSet$feedbackText(String value);
    public String realmGet$assessedBy();
    public void realmSet$assessedBy(String value);
    public String realmGet$assessedDate();
    public void realmSet$assessedDate(String value);
    /**
     * assessmentsScore is a float, while score and passScore below are Strings. Comparing them, or
     * testing a score against the pass mark, needs parsing first, and any parsed value may be null
     * or malformed.
     */
    public float realmGet$assessmentsScore();
    public void realmSet$assessmentsScore(float value);
    public String realmGet$AttributedFeedback();
    public void realmSet$AttributedFeedback(String value);
    /**
     * Being a primitive int, createdActions can never be null and reads 0 until set.
     */
    public int realmGet$createdActions();
    public void realmSet$createdActions(int value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$organID();
    public void realmSet$organID(String value);
    public String realmGet$resultRemarks();
    public void realmSet$resultRemarks(String value);
    public String realmGet$score();
    public void realmSet$score(String value);
    public String realmGet$passScore();
    public void realmSet$passScore(String value);
    public String realmGet$scoreType();
    public void realmSet$scoreType(String value);
    public String realmGet$UserID();
    public void realmSet$UserID(String value);
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public String realmGet$responseDate();
    public void realmSet$responseDate(String value);
    public String realmGet$organName();
    public void realmSet$organName(String value);
    public String realmGet$ResponseID();
    public void realmSet$ResponseID(String value);
    public String realmGet$ContentID();
    public void realmSet$ContentID(String value);
    public String realmGet$contentTitle();
    public void realmSet$contentTitle(String value);
    public String realmGet$CertificateFileName();
    public void realmSet$CertificateFileName(String value);
    public String realmGet$eFolderName();
    public void realmSet$eFolderName(String value);
}
