/*
 * Declares Realm accessor pairs for one uploaded training record: ids, title, provider,
 * certificate, status, expiry, validity and styling fields, all as text, plus one linked
 * TranslationModel. The 18 getters and 18 setters pair up in the same order with matching types.
 */
package io.realm;

import uk.org.ixdetec.hfi.translation.TranslationModel;

public interface uk_org_ixdetec_hfi_Home_UploadedTrainingModelRealmProxyInterface {
    public String realmGet$trainingID();
    public String realmGet$trainingTitle();
    /**
     * completionDate, assignmentDate, expiry and customExpireDate are text dates; they compare as
     * strings unless parsed.
     */
    public String realmGet$completionDate();
    public String realmGet$providerName();
    public String realmGet$certImageURL();
    public String realmGet$userId();
    public String realmGet$organId();
    public String realmGet$providerID();
    public String realmGet$status();
    public String realmGet$expiry();
    public String realmGet$runNo();
    /**
     * certficateUploaded is a text flag, so test it with a constant on the left of equals to avoid
     * a NullPointerException on null.
     */
    public String realmGet$certficateUploaded();
    public String realmGet$validityDuration();
    public String realmGet$assignmentDate();
    public String realmGet$cssClass();
    /**
     * customExpireDate and expiry are separate fields; this interface does not decide which one
     * takes precedence.
     */
    public String realmGet$customExpireDate();
    public String realmGet$competencyGroupId();
    /**
     * A single linked object that may be null when nothing is linked.
     */
    public TranslationModel realmGet$translationModel();
    public void realmSet$trainingID(String value);
    public void realmSet$trainingTitle(String value);
    public void realmSet$completionDate(String value);
    public void realmSet$providerName(String value);
    public void realmSet$certImageURL(String value);
    public void realmSet$userId(String value);
    public void realmSet$organId(String value);
    public void realmSet$providerID(String value);
    public void realmSet$status(String value);
    public void realmSet$expiry(String value);
    public void realmSet$runNo(String value);
    public void realmSet$certficateUploaded(String value);
    public void realmSet$validityDuration(String value);
    public void realmSet$assignmentDate(String value);
    public void realmSet$cssClass(String value);
    public void realmSet$customExpireDate(String value);
    public void realmSet$competencyGroupId(String value);
    public void realmSet$translationModel(TranslationModel value);
}
