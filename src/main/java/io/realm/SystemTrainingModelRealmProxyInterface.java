/*
 * Declares the accessor contract for a stored training record: one getter and one setter per
 * field, named realmGet$ or realmSet$ followed by the field name. A Realm proxy for the model
 * implements these methods, so that reads and writes of each field go through the stored object
 * instead of plain Java fields. Getters and setters are grouped separately but pair up one-to-one
 * by name and type.
 */
package io.realm;

public interface SystemTrainingModelRealmProxyInterface {
    /**
     * This is the only boolean field here. Every other field in this record is declared as String,
     * including the have-, is- and show- flags, so callers must compare those as text rather than
     * as booleans.
     */
    public boolean realmGet$isMigrated();
    public String realmGet$userId();
    public String realmGet$cbtIdent();
    public String realmGet$quizType();
    public String realmGet$cbtType();
    public String realmGet$responseID();
    public String realmGet$cbtTitle();
    public String realmGet$resTrainLastNo();
    public String realmGet$resultItemNo();
    public String realmGet$resultStatus();
    public String realmGet$resultScore();
    public String realmGet$resultOutcome();
    /**
     * The result, assignment, initial and expiry dates are held as strings, so nothing at this
     * layer parses or orders them as dates.
     */
    public String realmGet$resultDate();
    public String realmGet$assignmentDate();
    public String realmGet$initialDate();
    public String realmGet$expiryDate();
    public String realmGet$colorClass();
    public String realmGet$toolkitLogo();
    public String realmGet$certificateLink();
    public String realmGet$isNewSystem();
    public String realmGet$haveResponse();
    public String realmGet$haveScore();
    public String realmGet$haveOutcome();
    public String realmGet$s3Path();
    public String realmGet$endTestLink();
    public String realmGet$haveCertificate();
    public String realmGet$validDuration();
    public String realmGet$showCertificate();
    public String realmGet$rtCertImageUrl();

    /**
     * The setters mirror the getters above. Each setter's parameter type matches the return type
     * of the getter with the same field name.
     */
    public void realmSet$isMigrated(boolean value);
    public void realmSet$userId(String value);
    public void realmSet$cbtIdent(String value);
    public void realmSet$quizType(String value);
    public void realmSet$cbtType(String value);
    public void realmSet$responseID(String value);
    public void realmSet$cbtTitle(String value);
    public void realmSet$resTrainLastNo(String value);
    public void realmSet$resultItemNo(String value);
    public void realmSet$resultStatus(String value);
    public void realmSet$resultScore(String value);
    public void realmSet$resultOutcome(String value);
    public void realmSet$resultDate(String value);
    public void realmSet$assignmentDate(String value);
    public void realmSet$initialDate(String value);
    public void realmSet$expiryDate(String value);
    public void realmSet$colorClass(String value);
    public void realmSet$toolkitLogo(String value);
    public void realmSet$certificateLink(String value);
    public void realmSet$isNewSystem(String value);
    public void realmSet$haveResponse(String value);
    public void realmSet$haveScore(String value);
    public void realmSet$haveOutcome(String value);
    public void realmSet$s3Path(String value);
    public void realmSet$endTestLink(String value);
    public void realmSet$haveCertificate(String value);
    public void realmSet$validDuration(String value);
    public void realmSet$showCertificate(String value);
    public void realmSet$rtCertImageUrl(String value);
}
