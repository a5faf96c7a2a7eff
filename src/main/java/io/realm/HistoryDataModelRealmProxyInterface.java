/*
 * Declares Realm accessor pairs for one history entry of an action: who acted, when, what was
 * performed, and the old and new values, all stored as Strings.
 */
package io.realm;

public interface HistoryDataModelRealmProxyInterface {
    public String realmGet$actionDateDesc();
    public void realmSet$actionDateDesc(String value);
    public String realmGet$photoUrl();
    public void realmSet$photoUrl(String value);
    public String realmGet$actionUser();
    public void realmSet$actionUser(String value);
    public String realmGet$actionRequiredID();
    public void realmSet$actionRequiredID(String value);
    /**
     * actionDate and actionDateDesc are two separate strings; setting one does not change the
     * other.
     */
    public String realmGet$actionDate();
    public void realmSet$actionDate(String value);
    public String realmGet$actionPerformed();
    public void realmSet$actionPerformed(String value);
    public String realmGet$oldValue();
    public void realmSet$oldValue(String value);
    public String realmGet$newValue();
    public void realmSet$newValue(String value);
}
