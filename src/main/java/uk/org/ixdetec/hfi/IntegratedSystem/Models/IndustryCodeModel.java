/*
 * Realm model for one industry code: its code, name and order strings, its full list of
 * IndustryItemModel entries, a selection flag, and a second list of selected items. The plain
 * setters at the end forward to the realmSet$ accessors, so they behave the same on managed and
 * unmanaged objects. The constructor prepares only the selected-items list; the code strings and
 * the full item list start as null, and the flag starts false.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_IndustryCodeModelRealmProxyInterface;

public class IndustryCodeModel extends RealmObject
        implements uk_org_ixdetec_hfi_IntegratedSystem_Models_IndustryCodeModelRealmProxyInterface {

    //region Variables

    public String industryCode;
    public String industryCodeName;
    public String industryCodeOrder;
    /**
     * Not set in the constructor, so it stays null until setIndustryItemArray or
     * realmSet$industryItemArray assigns it.
     */
    public RealmList<IndustryItemModel> industryItemArray;
    public boolean isSelected;
    /**
     * The only list the constructor creates, so items can be added to it at once; it has no plain
     * setter and is replaced only through realmSet$selectedItemArray.
     */
    public RealmList<IndustryItemModel> selectedItemArray;

    //endregion

    //region Constructor

    public IndustryCodeModel() {
        // The generated proxy must get its Realm context before the list below is assigned through
        // the setter.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$selectedItemArray(new RealmList<>());
    }

    //endregion

    //region Realm accessors

    @Override
    public String realmGet$industryCode() {
        return industryCode;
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
    public RealmList<IndustryItemModel> realmGet$industryItemArray() {
        return industryItemArray;
    }

    @Override
    public boolean realmGet$isSelected() {
        return isSelected;
    }

    @Override
    public RealmList<IndustryItemModel> realmGet$selectedItemArray() {
        return selectedItemArray;
    }

    @Override
    public void realmSet$industryCode(String industryCode) {
        this.industryCode = industryCode;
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
    public void realmSet$industryItemArray(RealmList<IndustryItemModel> industryItemArray) {
        this.industryItemArray = industryItemArray;
    }

    @Override
    public void realmSet$isSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public void realmSet$selectedItemArray(RealmList<IndustryItemModel> selectedItemArray) {
        this.selectedItemArray = selectedItemArray;
    }

    //endregion

    //region Setters

    public void setIndustryCode(String value) {
        // Each plain setter calls its realmSet$ accessor so that a managed proxy writes through to
        // the database; assigning the public fields directly would skip that.
        realmSet$industryCode(value);
    }

    public void setIndustryCodeName(String value) {
        realmSet$industryCodeName(value);
    }

    public void setIndustryCodeOrder(String value) {
        realmSet$industryCodeOrder(value);
    }

    public void setIndustryItemArray(RealmList<IndustryItemModel> value) {
        realmSet$industryItemArray(value);
    }

    /**
     * The setter name follows the boolean property name rather than the field name isSelected.
     */
    public void setSelected(boolean value) {
        realmSet$isSelected(value);
    }

    //endregion
}
