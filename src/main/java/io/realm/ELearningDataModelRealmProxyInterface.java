/*
 * Declares the Realm accessor pairs for a stored e-learning record. It holds toolkit, cbt,
 * provider and document descriptors, status and score text, user and training identifiers, date
 * strings and two boolean flags. Every property is a realmGet$ and realmSet$ pair of one type. All
 * values except the two flags are Strings, so dates, scores and order values come back as text and
 * may be null.
 */
package io.realm;

public interface ELearningDataModelRealmProxyInterface {
    public String realmGet$toolkitId();
    public void realmSet$toolkitId(String value);
    public String realmGet$toolkitLogo();
    public void realmSet$toolkitLogo(String value);
    public String realmGet$cbtType();
    public void realmSet$cbtType(String value);
    public String realmGet$cbtTitle();
    public void realmSet$cbtTitle(String value);
    public String realmGet$cbtIdent();
    public void realmSet$cbtIdent(String value);
    public String realmGet$cbtDirectory();
    public void realmSet$cbtDirectory(String value);
    public String realmGet$cbtGroup();
    public void realmSet$cbtGroup(String value);
    public String realmGet$cbtDescription();
    public void realmSet$cbtDescription(String value);
    public String realmGet$cbtCategory();
    public void realmSet$cbtCategory(String value);
    /**
     * failedScore is a String, so any numeric comparison needs parsing first, and a null is
     * possible where an int could not be null.
     */
    public String realmGet$failedScore();
    public void realmSet$failedScore(String value);
    public String realmGet$resultStatus();
    public void realmSet$resultStatus(String value);
    public String realmGet$documentTitle();
    public void realmSet$documentTitle(String value);
    public String realmGet$providerID();
    public void realmSet$providerID(String value);
    public String realmGet$providerName();
    public void realmSet$providerName(String value);
    /**
     * isNewSystem is text, while isTelematic and isIATPCertificate below are booleans, so the two
     * kinds of flag are read differently.
     */
    public String realmGet$isNewSystem();
    public void realmSet$isNewSystem(String value);
    public String realmGet$userID();
    public void realmSet$userID(String value);
    public String realmGet$dateCreated();
    public void realmSet$dateCreated(String value);
    public String realmGet$dateAccessed();
    public void realmSet$dateAccessed(String value);
    public String realmGet$lastActivityDate();
    public void realmSet$lastActivityDate(String value);
    public String realmGet$isManualAssessmentManager();
    public void realmSet$isManualAssessmentManager(String value);
    public String realmGet$validDuration();
    public void realmSet$validDuration(String value);
    public String realmGet$statusManagerAssess();
    public void realmSet$statusManagerAssess(String value);
    public String realmGet$responseStateID();
    public void realmSet$responseStateID(String value);
    /**
     * displayOrder is a String, so sorting it as text puts "10" before "9", unlike numeric order.
     */
    public String realmGet$displayOrder();
    public void realmSet$displayOrder(String value);
    public String realmGet$trainingID();
    public void realmSet$trainingID(String value);
    /**
     * Primitive booleans: never null, and false unless set.
     */
    public boolean realmGet$isTelematic();
    public void realmSet$isTelematic(boolean value);
    public boolean realmGet$isIATPCertificate();
    public void realmSet$isIATPCertificate(boolean value);

}
