/*
 * Realm model that groups a module item's attribute models and option models into two lists. The
 * constructor gives both lists an empty value, so readers of a new object get an empty list rather
 * than null.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISUIModelRealmProxyInterface;

public class ISUIModel extends RealmObject
        implements uk_org_ixdetec_hfi_IntegratedSystem_Models_ISUIModelRealmProxyInterface {

    //region variable

    public RealmList<ISModuleItemAttributesModel> isItemAttributesModels;
    public RealmList<ISModuleItemOptionModel> isModuleOptionModels;

    //endregion

    //region Constructor

    public ISUIModel(){
        // Only the generated proxy passes this check; injecting its context first lets the setters
        // below store the lists in managed storage.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        // New RealmLists start unmanaged; the lists are set through the accessors so a managed
        // proxy can handle them.
        realmSet$isItemAttributesModels(new RealmList<>());
        realmSet$isModuleOptionModels(new RealmList<>());

    }

    //endregion

    //region Realm accessors

    @Override
    public RealmList<ISModuleItemAttributesModel> realmGet$isItemAttributesModels() {
        return isItemAttributesModels;
    }

    @Override
    public RealmList<ISModuleItemOptionModel> realmGet$isModuleOptionModels() {
        return isModuleOptionModels;
    }

    @Override
    public void realmSet$isItemAttributesModels(RealmList<ISModuleItemAttributesModel> isItemAttributesModels) {
        this.isItemAttributesModels = isItemAttributesModels;
    }

    @Override
    public void realmSet$isModuleOptionModels(RealmList<ISModuleItemOptionModel> isModuleOptionModels) {
        this.isModuleOptionModels = isModuleOptionModels;
    }

    //endregion
}
