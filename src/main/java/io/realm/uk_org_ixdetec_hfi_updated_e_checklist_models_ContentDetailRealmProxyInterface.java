/*
 * Declares a getter and setter pair for each of ContentDetail's four string fields, which the
 * ContentDetail proxy implements by reading and writing table columns.
 */
package io.realm;

public interface uk_org_ixdetec_hfi_updated_e_checklist_models_ContentDetailRealmProxyInterface {
    public String realmGet$ContentID();
    public void realmSet$ContentID(String value);
    public String realmGet$ResponseID();
    public void realmSet$ResponseID(String value);
    public String realmGet$TaskListID();
    public void realmSet$TaskListID(String value);
    public String realmGet$UserID();
    public void realmSet$UserID(String value);
}
