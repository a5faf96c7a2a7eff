/*
 * Declares Realm accessor pairs for one module attribute: type id, type, value, module id, trigger
 * time and description, all Strings.
 */
package io.realm;

public interface ISModuleAttributeModelRealmProxyInterface {
    public String realmGet$TypeID();
    public void realmSet$TypeID(String value);
    /**
     * type and value are lower-case here, unlike Type and Value in the item attribute interfaces.
     */
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
    public String realmGet$ModuleID();
    public void realmSet$ModuleID(String value);
    public String realmGet$TriggerTime();
    public void realmSet$TriggerTime(String value);
    public String realmGet$Description();
    public void realmSet$Description(String value);

}
