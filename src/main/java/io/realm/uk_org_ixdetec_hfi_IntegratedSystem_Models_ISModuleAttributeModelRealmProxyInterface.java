/*
 * Pairs a getter with a setter for each stored field of an ISModuleAttributeModel, the contract
 * Realm's proxy for that model implements: six String fields and three TranslationModel links.
 * Each getter reads the current stored value. On an object held by a Realm, each setter must run
 * inside a write transaction.
 */
package io.realm;

import uk.org.ixdetec.hfi.translation.TranslationModel;

public interface uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleAttributeModelRealmProxyInterface {
    public String realmGet$Description();
    public void realmSet$Description(String value);
    public String realmGet$ModuleID();
    public void realmSet$ModuleID(String value);
    public String realmGet$TypeID();
    public void realmSet$TypeID(String value);
    public String realmGet$TriggerTime();
    public void realmSet$TriggerTime(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
    public TranslationModel realmGet$translationModelDescription();
    public void realmSet$translationModelDescription(TranslationModel value);
    public TranslationModel realmGet$translationModelValue();
    public void realmSet$translationModelValue(TranslationModel value);
    public TranslationModel realmGet$translationModelType();
    public void realmSet$translationModelType(TranslationModel value);
}
