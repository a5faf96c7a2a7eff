/*
 * Declares how an e-learning record's persisted properties are read and written under Realm's
 * accessor convention, with one realmGet$ and one realmSet$ method per property. Realm uses this
 * pair so that each access can go either to a plain Java field or to the matching column of a
 * stored database row. Most properties are Strings, two are primitive booleans, and one links to a
 * TranslationModel object. Nothing else is declared, so a getter returns whatever its setter last
 * stored for that property.
 */
package io.realm;

import uk.org.ixdetec.hfi.translation.TranslationModel;

public interface uk_org_ixdetec_hfi_my_dashboard_data_models_ELearningDataModelRealmProxyInterface {
    public String realmGet$userID();
    public void realmSet$userID(String value);
    public String realmGet$responseStateID();
    public void realmSet$responseStateID(String value);
    public String realmGet$cbtIdent();
    public void realmSet$cbtIdent(String value);
    public String realmGet$cbtGroup();
    public void realmSet$cbtGroup(String value);
    public String realmGet$cbtDirectory();
    public void realmSet$cbtDirectory(String value);
    public String realmGet$cbtTitle();
    public void realmSet$cbtTitle(String value);
    public String realmGet$cbtDescription();
    public void realmSet$cbtDescription(String value);
    public String realmGet$cbtCategory();
    public void realmSet$cbtCategory(String value);
    public String realmGet$cbtType();
    public void realmSet$cbtType(String value);
    /**
     * isNewSystem, isMandatory, displayOrder, failedScore and validDuration are all declared as
     * String. Any true/false test, sum or numeric comparison on them must parse the text first.
     * Sorting on the raw text compares character by character, so displayOrder "10" sorts before
     * "9".
     */
    public String realmGet$isNewSystem();
    public void realmSet$isNewSystem(String value);
    public String realmGet$resultStatus();
    public void realmSet$resultStatus(String value);
    public String realmGet$displayOrder();
    public void realmSet$displayOrder(String value);
    /**
     * The date properties (dateAccessed, dateCreated, lastActivityDate) are plain Strings as well.
     * Ordering by them only matches time order if every stored value uses the same format.
     */
    public String realmGet$dateAccessed();
    public void realmSet$dateAccessed(String value);
    public String realmGet$dateCreated();
    public void realmSet$dateCreated(String value);
    public String realmGet$isMandatory();
    public void realmSet$isMandatory(String value);
    public String realmGet$providerID();
    public void realmSet$providerID(String value);
    public String realmGet$toolkitId();
    public void realmSet$toolkitId(String value);
    public String realmGet$toolkitLogo();
    public void realmSet$toolkitLogo(String value);
    public String realmGet$lastActivityDate();
    public void realmSet$lastActivityDate(String value);
    public String realmGet$providerName();
    public void realmSet$providerName(String value);
    public String realmGet$validDuration();
    public void realmSet$validDuration(String value);
    public String realmGet$isManualAssessmentManager();
    public void realmSet$isManualAssessmentManager(String value);
    public String realmGet$statusManagerAssess();
    public void realmSet$statusManagerAssess(String value);
    public String realmGet$failedScore();
    public void realmSet$failedScore(String value);
    /**
     * This is the only accessor pair typed as another model rather than a scalar. Callers reach
     * translated content through a second object instead of through a String property here.
     */
    public TranslationModel realmGet$translationModel();
    public void realmSet$translationModel(TranslationModel value);
    public String realmGet$documentTitle();
    public void realmSet$documentTitle(String value);
    /**
     * isTelematic and isIATPCertificate are primitive booleans, unlike the String-typed flags
     * above. They cannot hold null, so callers test them directly without parsing.
     */
    public boolean realmGet$isTelematic();
    public void realmSet$isTelematic(boolean value);
    public boolean realmGet$isIATPCertificate();
    public void realmSet$isIATPCertificate(boolean value);
    public String realmGet$trainingID();
    public void realmSet$trainingID(String value);
}
