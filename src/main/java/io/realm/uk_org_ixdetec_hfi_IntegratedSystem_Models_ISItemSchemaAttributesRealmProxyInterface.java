/*
 * Declares Realm accessor pairs for one item schema attribute: Type, TypeID and Description, the
 * module and item identifiers, Value, ItemResolutionID, TriggerTime and downloadedImagePath. All
 * nine fields are text.
 */
package io.realm;

public interface uk_org_ixdetec_hfi_IntegratedSystem_Models_ISItemSchemaAttributesRealmProxyInterface {
    public String realmGet$Type();
    public String realmGet$TypeID();
    public String realmGet$Description();
    public String realmGet$ModuleItemID();
    /**
     * Value is text whatever the Type, so any typed use needs parsing by the caller.
     */
    public String realmGet$Value();
    public String realmGet$ItemResolutionID();
    public String realmGet$ModuleID();
    /**
     * TriggerTime is text, so timing arithmetic needs it parsed first.
     */
    public String realmGet$TriggerTime();
    public String realmGet$downloadedImagePath();
    public void realmSet$Type(String value);
    public void realmSet$TypeID(String value);
    public void realmSet$Description(String value);
    public void realmSet$ModuleItemID(String value);
    public void realmSet$Value(String value);
    public void realmSet$ItemResolutionID(String value);
    public void realmSet$ModuleID(String value);
    public void realmSet$TriggerTime(String value);
    public void realmSet$downloadedImagePath(String value);
}
