/*
 * Accessor pairs for the history entry model, each bound to one persisted field by exact name and
 * type. Every field is a String, so values such as actionDate sort and compare as text in Realm
 * queries, not as times.
 */
package io.realm;

public interface uk_org_ixdetec_hfi_eFolderTabController_HistoryDataModelRealmProxyInterface {
    public String realmGet$actionDate();
    public void realmSet$actionDate(String value);
    public String realmGet$actionDateDesc();
    public void realmSet$actionDateDesc(String value);
    public String realmGet$actionRequiredID();
    public void realmSet$actionRequiredID(String value);
    public String realmGet$actionUser();
    public void realmSet$actionUser(String value);
    public String realmGet$actionPerformed();
    public void realmSet$actionPerformed(String value);
    public String realmGet$oldValue();
    public void realmSet$oldValue(String value);
    public String realmGet$newValue();
    public void realmSet$newValue(String value);
    public String realmGet$photoUrl();
    public void realmSet$photoUrl(String value);
}
