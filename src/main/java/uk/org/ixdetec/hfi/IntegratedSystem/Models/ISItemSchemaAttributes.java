/*
 * Holds one schema attribute of a module item as a Realm object whose fields are all strings,
 * filled from a JSON object. The constructor sets every field to "", and setItemSchemaAttributes
 * copies known keys from the JSON into the instance passed to it, returning that instance or null
 * if reading fails. The realmGet$/realmSet$ pairs read and write the public fields directly.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Models;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISItemSchemaAttributesRealmProxyInterface;

import org.json.JSONObject;

public class ISItemSchemaAttributes extends RealmObject implements uk_org_ixdetec_hfi_IntegratedSystem_Models_ISItemSchemaAttributesRealmProxyInterface {
    public String ModuleID;
    public String ModuleItemID;
    public String ItemResolutionID;
    public String TypeID;
    public String Type;
    public String Value;
    /**
     * setItemSchemaAttributes never reads this from JSON, so it keeps whatever the instance
     * already held, "" for a new object.
     */
    public String downloadedImagePath;
    public String Description;
    public String TriggerTime;

    public ISItemSchemaAttributes() {
        // Only a Realm proxy subclass passes this test; its context is injected so the default
        // writes below go through the proxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$ModuleID("");
        realmSet$ModuleItemID("");
        realmSet$ItemResolutionID("");
        realmSet$TypeID("");
        realmSet$Type("");
        realmSet$Value("");
        realmSet$downloadedImagePath("");
        realmSet$Description("");
        realmSet$TriggerTime("");
    }

    /**
     * Writes to the argument, not to this. Each key absent from jsonObject is set to "", so
     * reusing an object clears fields the new JSON lacks. Any exception returns null, yet fields
     * written before it keep their new values, so callers should check for null.
     */
    public ISItemSchemaAttributes setItemSchemaAttributes(JSONObject jsonObject,ISItemSchemaAttributes attributes) {
        try {
            attributes.realmSet$ModuleID(jsonObject.has("ModuleID") ? jsonObject.getString("ModuleID"):"");
            attributes.realmSet$ModuleItemID(jsonObject.has("ModuleItemID") ? jsonObject.getString("ModuleItemID"):"");
            attributes.realmSet$ItemResolutionID(jsonObject.has("ItemResolutionID") ? jsonObject.getString("ItemResolutionID"):"");
            attributes.realmSet$TypeID(jsonObject.has("TypeID")?jsonObject.getString("TypeID"):"");
            attributes.realmSet$Type(jsonObject.has("Type")?jsonObject.getString("Type"):"");
            attributes.realmSet$Value(jsonObject.has("Value")?jsonObject.getString("Value"):"");
            attributes.realmSet$Value(jsonObject.has("Value") ? jsonObject.getString("Value"):"");
            attributes.realmSet$Description(jsonObject.has("Description") ? jsonObject.getString("Description"):"");
            attributes.realmSet$TriggerTime(jsonObject.has("TriggerTime") ? jsonObject.getString("TriggerTime"):"");

            return attributes;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Getters return the matching public field with no conversion.
     */
    public String realmGet$Description() {
        return this.Description;
    }

    public String realmGet$ItemResolutionID() {
        return this.ItemResolutionID;
    }

    public String realmGet$ModuleID() {
        return this.ModuleID;
    }

    public String realmGet$ModuleItemID() {
        return this.ModuleItemID;
    }

    public String realmGet$TriggerTime() {
        return this.TriggerTime;
    }

    public String realmGet$Type() {
        return this.Type;
    }

    public String realmGet$TypeID() {
        return this.TypeID;
    }

    public String realmGet$Value() {
        return this.Value;
    }

    public String realmGet$downloadedImagePath() {
        return this.downloadedImagePath;
    }

    /**
     * Setters assign the value unchecked, null included.
     */
    public void realmSet$Description(String value) {
        this.Description = value;
    }

    public void realmSet$ItemResolutionID(String value) {
        this.ItemResolutionID = value;
    }

    public void realmSet$ModuleID(String value) {
        this.ModuleID = value;
    }

    public void realmSet$ModuleItemID(String value) {
        this.ModuleItemID = value;
    }

    public void realmSet$TriggerTime(String value) {
        this.TriggerTime = value;
    }

    public void realmSet$Type(String value) {
        this.Type = value;
    }

    public void realmSet$TypeID(String value) {
        this.TypeID = value;
    }

    public void realmSet$Value(String value) {
        this.Value = value;
    }

    public void realmSet$downloadedImagePath(String value) {
        this.downloadedImagePath = value;
    }
}
