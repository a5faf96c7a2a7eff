/*
 * Realm model for one item under an industry code: a name, a code, the parent code's name and
 * order, and a selection flag. The constructor sets no defaults, so every string starts null and
 * the flag false.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Models;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_IndustryItemModelRealmProxyInterface;

public class IndustryItemModel extends RealmObject
        implements uk_org_ixdetec_hfi_IntegratedSystem_Models_IndustryItemModelRealmProxyInterface {

    //region Variables

    public String industryCodeName;
    public String industryCodeOrder;
    public String name;
    public String code;
    public boolean isSelected;

    //endregion

    //region Constructor

    public IndustryItemModel(){
        // Only injects the proxy's Realm context; unlike the sibling models, no field is given a
        // default here.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    //endregion

    //region Realm accessors

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$industryCodeName() {
        return industryCodeName;
    }

    @Override
    public String realmGet$industryCodeOrder() {
        return industryCodeOrder;
    }

    @Override
    public boolean realmGet$isSelected() {
        return isSelected;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$industryCodeName(String industryCodeName) {
        this.industryCodeName = industryCodeName;
    }

    @Override
    public void realmSet$industryCodeOrder(String industryCodeOrder) {
        this.industryCodeOrder = industryCodeOrder;
    }

    @Override
    public void realmSet$isSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Realm's generated proxy overrides these accessors for managed objects, so other code should
     * use them rather than the public fields.
     */
    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    //endregion

    //region Setters

    public void setCode(String value) {
        // Plain setters exist only for code, name and selection; the parent code name and order
        // can be written only through their realmSet$ accessors.
        realmSet$code(value);
    }

    public void setName(String value) {
        realmSet$name(value);
    }

    public void setSelected(boolean value) {
        realmSet$isSelected(value);
    }

    //endregion
}
