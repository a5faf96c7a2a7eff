/*
 * Declares the accessor contract for a toolkit item stored through Realm, as realmGet$/realmSet$
 * pairs with matching types for each property. The passed, total and training counts are held as
 * Strings, while index and tkDisplayOrder are ints. Only the int properties can be compared or
 * sorted numerically without parsing.
 */
package io.realm;

import uk.org.ixdetec.hfi.translation.TranslationModel;

public interface uk_org_ixdetec_hfi_undertake_training_toolkit_kotlin_classes_model_ToolKitItemModelRealmProxyInterface {
    public String realmGet$userTrid();
    public void realmSet$userTrid(String value);
    public String realmGet$toolKitId();
    public void realmSet$toolKitId(String value);
    public String realmGet$toolKitName();
    public void realmSet$toolKitName(String value);
    public String realmGet$passedTrainings();
    public void realmSet$passedTrainings(String value);
    public String realmGet$totalTrainings();
    public void realmSet$totalTrainings(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * isPublish and isPublic are separate primitive flags, so neither can be null.
     */
    public boolean realmGet$isPublish();
    public void realmSet$isPublish(boolean value);
    public boolean realmGet$isPublic();
    public void realmSet$isPublic(boolean value);
    public String realmGet$trainingCount();
    public void realmSet$trainingCount(String value);
    public int realmGet$index();
    public void realmSet$index(int value);
    /**
     * Links to a TranslationModel object, the only property here that is another model type rather
     * than a String, int or boolean.
     */
    public TranslationModel realmGet$translationModel();
    public void realmSet$translationModel(TranslationModel value);
    public boolean realmGet$isScheduledEFolder();
    public void realmSet$isScheduledEFolder(boolean value);
    public int realmGet$tkDisplayOrder();
    public void realmSet$tkDisplayOrder(int value);
    public boolean realmGet$isNewSystem();
    public void realmSet$isNewSystem(boolean value);
    public String realmGet$toolKitDescription();
    public void realmSet$toolKitDescription(String value);
    public String realmGet$toolKitLogo();
    public void realmSet$toolKitLogo(String value);
    public String realmGet$toolKitLogoSignedUrl();
    public void realmSet$toolKitLogoSignedUrl(String value);
}
