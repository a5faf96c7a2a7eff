/*
 * Gives Realm's proxy for ISModuleItemAttributesModel one getter and setter per stored field:
 * eight String fields and one list of Strings. On an object held by a Realm, the setters need an
 * open write transaction.
 */
package io.realm;

public interface uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemAttributesModelRealmProxyInterface {
    public String realmGet$ModuleItemID();
    public void realmSet$ModuleItemID(String value);
    public String realmGet$ModuleID();
    public void realmSet$ModuleID(String value);
    public String realmGet$Type();
    public void realmSet$Type(String value);
    public String realmGet$TypeID();
    public void realmSet$TypeID(String value);
    public String realmGet$ItemResolutionID();
    public void realmSet$ItemResolutionID(String value);
    public String realmGet$Description();
    public void realmSet$Description(String value);
    public String realmGet$Value();
    public void realmSet$Value(String value);
    public String realmGet$TriggerTime();
    public void realmSet$TriggerTime(String value);
    /**
     * The element type comes from the model's field declaration, and
     * changing that declaration changes the schema.
     */
    public RealmList<String> realmGet$CloudFrontURLs();
    /**
     * Setting a list on a stored object replaces its whole contents, so to add a single URL,
     * change the list the getter returns instead.
     */
    public void realmSet$CloudFrontURLs(RealmList<String> value);
}
