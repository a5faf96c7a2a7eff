package io.realm;

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemAttributesModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;

/**
 * Realm accessor contract for ISUIModel: each stored field has one realmGet$ and one realmSet$ method.
 */
public interface uk_org_ixdetec_hfi_IntegratedSystem_Models_ISUIModelRealmProxyInterface {
    public RealmList<ISModuleItemAttributesModel> realmGet$isItemAttributesModels();
    public RealmList<ISModuleItemOptionModel> realmGet$isModuleOptionModels();
    public void realmSet$isItemAttributesModels(RealmList<ISModuleItemAttributesModel> isItemAttributesModels);
    public void realmSet$isModuleOptionModels(RealmList<ISModuleItemOptionModel> isModuleOptionModels);
}
