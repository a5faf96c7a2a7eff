package io.realm;

/**
 * Realm accessor contract for ISUIModel: each stored field has one realmGet$ and one realmSet$ method.
 */
public interface uk_org_ixdetec_hfi_IntegratedSystem_Models_ISUIModelRealmProxyInterface {
    public RealmList realmGet$isItemAttributesModels();
    public RealmList realmGet$isModuleOptionModels();
    public void realmSet$isItemAttributesModels(RealmList isItemAttributesModels);
    public void realmSet$isModuleOptionModels(RealmList isModuleOptionModels);
}
