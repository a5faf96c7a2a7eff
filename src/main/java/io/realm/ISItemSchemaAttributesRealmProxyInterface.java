/*
 * Declares Realm accessor pairs for one item schema attribute: type id and name, value, module,
 * module item and resolution ids, trigger time, description and a downloaded image path, all
 * Strings.
 */
package io.realm;

public interface ISItemSchemaAttributesRealmProxyInterface {
    public String realmGet$TypeID();
    public void realmSet$TypeID(String value);
    public String realmGet$Type();
    public void realmSet$Type(String value);
    public String realmGet$Value();
    public void realmSet$Value(String value);
    public String realmGet$ModuleID();
    public void realmSet$ModuleID(String value);
    public String realmGet$ItemResolutionID();
    public void realmSet$ItemResolutionID(String value);
    public String realmGet$TriggerTime();
    public void realmSet$TriggerTime(String value);
    public String realmGet$Description();
    public void realmSet$Description(String value);
    public String realmGet$ModuleItemID();
    public void realmSet$ModuleItemID(String value);
    /**
     * The module item attributes interface has the other eight String properties under the same
     * names; this interface adds downloadedImagePath.
     */
    public String realmGet$downloadedImagePath();
    public void realmSet$downloadedImagePath(String value);
}
