/*
 * Holds one schema attribute as four strings and fills them from a JSON object.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Models;

import org.json.JSONObject;

public class ISSchemaAttribute {
    public String schemaType = "";

    public String schemaValue = "";

    public String schemaDescription = "";

    public String schemaTrigger = "";

    /**
     * Fills and returns the object passed in, not this. A missing key gives "". Any exception,
     * including a null jsonObject, prints a stack trace and returns null, leaving any fields
     * already written in place.
     */
    public ISSchemaAttribute setSchemaAttributes(JSONObject jsonObject, ISSchemaAttribute schemaAttributeObj) {
        try {
            String ColumnName = "";
            schemaAttributeObj.schemaType = jsonObject.has(ColumnName = "schemaType") ? jsonObject.getString(ColumnName) : "";
            schemaAttributeObj.schemaValue = jsonObject.has(ColumnName = "schemaValue") ? jsonObject.getString(ColumnName) : "";
            schemaAttributeObj.schemaDescription = jsonObject.has(ColumnName = "schemaDescription") ? jsonObject.getString(ColumnName) : "";
            schemaAttributeObj.schemaTrigger = jsonObject.has(ColumnName = "schemaTrigger") ? jsonObject.getString(ColumnName) : "";
            return schemaAttributeObj;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
