/*
 * Declares Realm accessor pairs for one system training result: user and item numbers, dates and
 * validity, score, outcome and status, certificate and link fields, and one linked
 * TranslationModel. All fields are text except isMigrated, a primitive boolean, and
 * translationModel, a reference to another Realm model. The 31 getters and 31 setters pair up in
 * the same order with matching types.
 */
package io.realm;

import uk.org.ixdetec.hfi.translation.TranslationModel;

public interface uk_org_ixdetec_hfi_Home_SystemTrainingModelRealmProxyInterface {
    /**
     * resTrainLastNo and resultItemNo are numbers held as text, so sorting by them is
     * lexicographic: "10" sorts before "9".
     */
    public String realmGet$userId();
    public String realmGet$resTrainLastNo();
    public String realmGet$resultItemNo();
    /**
     * assignmentDate, expiryDate, resultDate and initialDate are text, so comparing them needs
     * parsing unless their format sorts correctly as a string.
     */
    public String realmGet$assignmentDate();
    public String realmGet$validDuration();
    public String realmGet$expiryDate();
    public String realmGet$resultDate();
    public String realmGet$isNewSystem();
    /**
     * resultScore is text; Integer.parseInt("75") gives 75, and non-numeric text throws
     * NumberFormatException.
     */
    public String realmGet$resultScore();
    public String realmGet$resultOutcome();
    public String realmGet$cbtTitle();
    public String realmGet$rtCertImageUrl();
    public String realmGet$resultStatus();
    /**
     * isMigrated is the only primitive boolean here and reads false, never null.
     */
    public boolean realmGet$isMigrated();
    public String realmGet$cbtIdent();
    public String realmGet$cbtType();
    public String realmGet$colorClass();
    public String realmGet$quizType();
    /**
     * haveCertificate, haveScore, haveResponse, haveOutcome and showCertificate are text flags,
     * not booleans. Put a constant on the left of equals so that a null value does not throw.
     */
    public String realmGet$haveCertificate();
    public String realmGet$haveScore();
    public String realmGet$haveResponse();
    public String realmGet$haveOutcome();
    public String realmGet$certificateLink();
    public String realmGet$showCertificate();
    public String realmGet$endTestLink();
    public String realmGet$toolkitLogo();
    public String realmGet$riskLevelComment();
    public String realmGet$initialDate();
    public String realmGet$responseID();
    public String realmGet$s3Path();
    /**
     * Returns a single linked TranslationModel rather than a list. The reference can be null when
     * no object is linked.
     */
    public TranslationModel realmGet$translationModel();
    public void realmSet$userId(String value);
    public void realmSet$resTrainLastNo(String value);
    public void realmSet$resultItemNo(String value);
    public void realmSet$assignmentDate(String value);
    public void realmSet$validDuration(String value);
    public void realmSet$expiryDate(String value);
    public void realmSet$resultDate(String value);
    public void realmSet$isNewSystem(String value);
    public void realmSet$resultScore(String value);
    public void realmSet$resultOutcome(String value);
    public void realmSet$cbtTitle(String value);
    public void realmSet$rtCertImageUrl(String value);
    public void realmSet$resultStatus(String value);
    public void realmSet$isMigrated(boolean value);
    public void realmSet$cbtIdent(String value);
    public void realmSet$cbtType(String value);
    public void realmSet$colorClass(String value);
    public void realmSet$quizType(String value);
    public void realmSet$haveCertificate(String value);
    public void realmSet$haveScore(String value);
    public void realmSet$haveResponse(String value);
    public void realmSet$haveOutcome(String value);
    public void realmSet$certificateLink(String value);
    public void realmSet$showCertificate(String value);
    public void realmSet$endTestLink(String value);
    public void realmSet$toolkitLogo(String value);
    public void realmSet$riskLevelComment(String value);
    public void realmSet$initialDate(String value);
    public void realmSet$responseID(String value);
    public void realmSet$s3Path(String value);
    /**
     * Links the given TranslationModel to this record; passing null leaves the record with no
     * link.
     */
    public void realmSet$translationModel(TranslationModel value);
}
