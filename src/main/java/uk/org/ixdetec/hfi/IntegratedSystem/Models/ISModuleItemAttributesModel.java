/*
 * Copies one JSON object's module item attribute into a Realm-backed record of string fields plus
 * a list of CloudFrontURLs strings. setItemAttributes fills the record it is given, clears a
 * Description whose text is "null", then hands the same record and JSON to handleCloudFrontURLs,
 * which appends the non-empty URLs to that record's list. The constructor's empty defaults are
 * what that append and the fallback return value rely on.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemAttributesModelRealmProxyInterface;

import org.json.JSONArray;
import org.json.JSONObject;

public class ISModuleItemAttributesModel extends RealmObject
        implements uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemAttributesModelRealmProxyInterface
{
    public String ModuleID;

    public String ModuleItemID;

    public String ItemResolutionID;

    public String TypeID;

    public String Type;

    public String Value;

    public String Description;

    public String TriggerTime;

    public RealmList<String> CloudFrontURLs;

    public ISModuleItemAttributesModel()
    {
        // Managed proxies need their Realm context before the fields are touched
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Empty strings keep the getters non-null on a record that has not been filled from JSON,
        // such as the fallback setItemAttributes returns.
        realmSet$ModuleID("");
        realmSet$ModuleItemID("");
        realmSet$ItemResolutionID("");
        realmSet$TypeID("");
        realmSet$Type("");
        realmSet$Value("");
        realmSet$Description("");
        realmSet$TriggerTime("");
        // A fresh list per instance is needed: handleCloudFrontURLs adds to it without a null
        // check, and one shared list would mix URLs between records.
        realmSet$CloudFrontURLs(new RealmList<>());
    }

    /**
     * Writes into itemAttr and returns it, leaving the receiver's own fields untouched. URLs are
     * appended, so calling it twice on one record with ["a"] leaves ["a", "a"]. On any exception
     * it returns a new empty record instead, while itemAttr keeps the fields set before the
     * failure.
     */
    public ISModuleItemAttributesModel setItemAttributes(JSONObject jsonObject, ISModuleItemAttributesModel itemAttr)
    {
        try
        {
            itemAttr.realmSet$ModuleID(jsonObject.has("ModuleID") ? jsonObject.getString("ModuleID") : "");
            itemAttr.realmSet$ModuleItemID(jsonObject.has("ModuleItemID") ? jsonObject.getString("ModuleItemID") : "");
            itemAttr.realmSet$ItemResolutionID(jsonObject.has("ItemResolutionID") ? jsonObject.getString("ItemResolutionID") : "");
            itemAttr.realmSet$TypeID(jsonObject.has("TypeID") ? jsonObject.getString("TypeID") : "");
            itemAttr.realmSet$Type(jsonObject.has("Type") ? jsonObject.getString("Type") : "");
            itemAttr.realmSet$Value(jsonObject.has("Value") ? jsonObject.getString("Value") : "");
            itemAttr.realmSet$Description(jsonObject.has("Description") ? jsonObject.getString("Description") : "");
            // A Description reading "null" in any case, such as "NULL", is stored as empty; the
            // other fields keep such text as it is.
            if (itemAttr.realmGet$Description().equalsIgnoreCase("null"))
            {
                itemAttr.realmSet$Description("");
            }
            itemAttr.realmSet$TriggerTime(jsonObject.has("TriggerTime") ? jsonObject.getString("TriggerTime") : "");

            handleCloudFrontURLs(itemAttr, jsonObject);

            return itemAttr;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return new ISModuleItemAttributesModel();
    }

    private void handleCloudFrontURLs(ISModuleItemAttributesModel itemAttr, JSONObject jsonObject)
    {
        // optJSONArray gives null when the key is absent or not an array, so the record then keeps
        // its empty list rather than failing.
        JSONArray array = jsonObject.optJSONArray("CloudFrontURLs");
        if (array != null)
        {
            for (int i = 0; i < array.length(); i++)
            {
                // Each entry becomes text through optString and empty results are skipped: ["a",
                // "", "b"] adds two URLs.
                String url = array.optString(i);
                if (url != null && !url.isEmpty())
                {
                    itemAttr.realmGet$CloudFrontURLs().add(url);
                }
            }
        }
    }

    /**
     * Returns the list object itself, so adds through it, as in handleCloudFrontURLs, change the
     * record's own list.
     */
    @Override
    public RealmList<String> realmGet$CloudFrontURLs()
    {
        return CloudFrontURLs;
    }

    @Override
    public String realmGet$Description()
    {
        return Description;
    }

    @Override
    public String realmGet$ItemResolutionID()
    {
        return ItemResolutionID;
    }

    @Override
    public String realmGet$ModuleID()
    {
        return ModuleID;
    }

    @Override
    public String realmGet$ModuleItemID()
    {
        return ModuleItemID;
    }

    @Override
    public String realmGet$TriggerTime()
    {
        return TriggerTime;
    }

    @Override
    public String realmGet$Type()
    {
        return Type;
    }

    @Override
    public String realmGet$TypeID()
    {
        return TypeID;
    }

    @Override
    public String realmGet$Value()
    {
        return Value;
    }

    @Override
    public void realmSet$CloudFrontURLs(RealmList<String> cloudFrontURLs)
    {
        CloudFrontURLs = cloudFrontURLs;
    }

    @Override
    public void realmSet$Description(String description)
    {
        Description = description;
    }

    @Override
    public void realmSet$ItemResolutionID(String itemResolutionID)
    {
        ItemResolutionID = itemResolutionID;
    }

    @Override
    public void realmSet$ModuleID(String moduleID)
    {
        ModuleID = moduleID;
    }

    @Override
    public void realmSet$ModuleItemID(String moduleItemID)
    {
        ModuleItemID = moduleItemID;
    }

    @Override
    public void realmSet$TriggerTime(String triggerTime)
    {
        TriggerTime = triggerTime;
    }

    @Override
    public void realmSet$Type(String type)
    {
        Type = type;
    }

    @Override
    public void realmSet$TypeID(String typeID)
    {
        TypeID = typeID;
    }

    @Override
    public void realmSet$Value(String value)
    {
        Value = value;
    }
}
