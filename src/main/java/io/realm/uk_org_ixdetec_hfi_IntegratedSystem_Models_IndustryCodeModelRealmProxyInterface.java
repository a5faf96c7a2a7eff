/*
 * Each getter and setter pair reads or writes one field of an industry code: its code, name, order
 * and selected flag, plus two lists of IndustryItemModel entries.
 */
package io.realm;

import uk.org.ixdetec.hfi.IntegratedSystem.Models.IndustryItemModel;

/**
 * Realm accessor contract for IndustryCodeModel: each stored field has one realmGet$ and one realmSet$ method.
 */
public interface uk_org_ixdetec_hfi_IntegratedSystem_Models_IndustryCodeModelRealmProxyInterface {
    public String realmGet$industryCode();
    public String realmGet$industryCodeName();
    /**
     * The order value is a String, so sorting on it with string rules puts "10" before "9".
     */
    public String realmGet$industryCodeOrder();
    public RealmList<IndustryItemModel> realmGet$industryItemArray();
    public boolean realmGet$isSelected();
    public RealmList<IndustryItemModel> realmGet$selectedItemArray();
    public void realmSet$industryCode(String industryCode);
    public void realmSet$industryCodeName(String industryCodeName);
    public void realmSet$industryCodeOrder(String industryCodeOrder);
    public void realmSet$industryItemArray(RealmList<IndustryItemModel> industryItemArray);
    public void realmSet$isSelected(boolean isSelected);
    public void realmSet$selectedItemArray(RealmList<IndustryItemModel> selectedItemArray);
}
