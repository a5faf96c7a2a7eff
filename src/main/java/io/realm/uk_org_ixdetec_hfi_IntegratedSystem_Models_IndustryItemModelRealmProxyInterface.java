package io.realm;

/**
 * Realm accessor contract for IndustryItemModel: each stored field has one realmGet$ and one realmSet$ method.
 */
public interface uk_org_ixdetec_hfi_IntegratedSystem_Models_IndustryItemModelRealmProxyInterface {
    public String realmGet$code();
    public String realmGet$industryCodeName();
    public String realmGet$industryCodeOrder();
    public boolean realmGet$isSelected();
    public String realmGet$name();
    public void realmSet$code(String code);
    public void realmSet$industryCodeName(String industryCodeName);
    public void realmSet$industryCodeOrder(String industryCodeOrder);
    public void realmSet$isSelected(boolean isSelected);
    public void realmSet$name(String name);
}
