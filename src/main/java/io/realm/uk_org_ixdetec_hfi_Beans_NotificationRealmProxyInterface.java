/*
 * Declares a getter and setter pair for each of six notification fields, the accessor contract
 * that Realm's proxy for the Notification model implements.
 */
package io.realm;

public interface uk_org_ixdetec_hfi_Beans_NotificationRealmProxyInterface {
    public String realmGet$TRID();
    public String realmGet$Title();
    public String realmGet$Message();
    public String realmGet$DateTimeString();
    /**
     * status is a primitive boolean, so it reads false, never null.
     */
    public boolean realmGet$status();
    public String realmGet$imgURI();
    public void realmSet$TRID(String value);
    public void realmSet$Title(String value);
    public void realmSet$Message(String value);
    public void realmSet$DateTimeString(String value);
    public void realmSet$status(boolean value);
    public void realmSet$imgURI(String value);
}
