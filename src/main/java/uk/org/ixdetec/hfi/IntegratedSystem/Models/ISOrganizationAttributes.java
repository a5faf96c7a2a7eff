/*
 * Holds one selectable entry (department, training set, user, hazard area, site location or
 * organisation) as a Realm object and builds lists of such entries from JSON responses.
 * handleResponse picks a parser by comparing the selection title with fixed strings. It creates
 * one fresh instance per array element, fills only the fields that element type carries, and
 * returns them in a new list. The industry branch and handleIndustryResponse work differently:
 * they return nothing new and instead append grouped IndustryCodeModel entries to this instance's
 * industryCodeArray, so the instance they are called on owns those results.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Models;

import android.util.Log;

import io.realm.RealmList;
import io.realm.RealmObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The same generic fields serve every entry type: itemID and itemTitle carry whichever ID and
 * display text the chosen branch reads, and fields a branch does not read keep their constructor
 * defaults.
 */
public class ISOrganizationAttributes extends RealmObject {

    /**
     * handleResponse declares a local list with this same name, so the parsing code here never
     * fills this field; it stays the empty list the constructor creates.
     */
    public RealmList<ISOrganizationAttributes> isTraineeList;
    public String organID;
    public String itemID;
    public String itemTitle;
    /**
     * No parser sets this flag, so parsed entries start unchecked and change only through
     * realmSet$isChecked.
     */
    public boolean isChecked;
    /**
     * Only the "Organisation" branch sets this to true, which lets callers tell organisation rows
     * apart from the other entry types.
     */
    public boolean isOrganisation;

    public String Notes;
    public String SiteLocationLongitude;
    public String SiteLocationLatitude;

    /**
     * Holds the raw "IsActive" text for both hazard areas and site locations, since both branches
     * write it here.
     */
    public String HazardIsActive;
    public String TID;

    /**
     * Grows with every industry parse on this instance, because nothing in this class clears it.
     */
    public RealmList<IndustryCodeModel> industryCodeArray;

    /**
     * Every String starts as "" and both lists start empty, so a field a parser skips reads as ""
     * or false rather than null.
     */
    public ISOrganizationAttributes() {
        this.organID = "";
        this.itemID = "";
        this.itemTitle = "";
        this.HazardIsActive = "";
        this.TID = "";
        this.Notes = "";
        this.isChecked = false;
        this.SiteLocationLongitude = "";
        this.SiteLocationLatitude = "";
        this.isOrganisation = false;
        this.industryCodeArray = new RealmList<>();
        this.isTraineeList = new RealmList<>();
    }

    // Parses the response according to the selection title; industry codes are collected into industryCodeArray.
    public RealmList<ISOrganizationAttributes> handleResponse(String response, String JSONString) {
        // This local list is what the method returns; it stays empty for the industry branch and
        // for any title that matches no branch.
        RealmList<ISOrganizationAttributes> isTraineeList = new RealmList<>();
        // The titles are compared ignoring case, and JSONString must be non-null because
        // equalsIgnoreCase is called on it.
        if (JSONString.equalsIgnoreCase("Select Department")) {
            try {
                JSONObject json = new JSONObject(response);
                // A missing or JSON-null "GetDepartment" key skips parsing and returns an empty
                // list instead of throwing.
                if (!json.isNull("GetDepartment")) {
                    JSONArray array = json.getJSONArray("GetDepartment");
                    for (int j = 0; j < array.length(); j++) {
                        // Each array element gets its own new instance; only organID, itemID,
                        // itemTitle and Notes are filled, and a key absent from the element leaves
                        // that field as "".
                        ISOrganizationAttributes ISOrganizationAttributes1 = new ISOrganizationAttributes();
                        JSONObject obj = array.getJSONObject(j);
                        ISOrganizationAttributes1.organID = obj.has("OrganID") ? obj.getString("OrganID") : "";
                        ISOrganizationAttributes1.itemID = obj.has("DepartmentID") ? obj.getString("DepartmentID") : "";
                        ISOrganizationAttributes1.itemTitle = obj.has("Department") ? obj.getString("Department") : "";
                        ISOrganizationAttributes1.Notes = obj.has("DG_Notes") ? obj.getString("DG_Notes") : "";
                        isTraineeList.add(ISOrganizationAttributes1);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (JSONString.equalsIgnoreCase("Training Set")) {
            try {
                JSONObject json = new JSONObject(response);
                // Same guard as the department branch: a missing or null "GetTrainingSet" key
                // gives an empty list.
                if (!json.isNull("GetTrainingSet")) {
                    JSONArray array = json.getJSONArray("GetTrainingSet");
                    for (int j = 0; j < array.length(); j++) {
                        ISOrganizationAttributes ISOrganizationAttributes1 = new ISOrganizationAttributes();
                        JSONObject obj = array.getJSONObject(j);
                        ISOrganizationAttributes1.organID = obj.has("OrganID") ? obj.getString("OrganID") : "";
                        ISOrganizationAttributes1.itemID = obj.has("TrainingSetID") ? obj.getString("TrainingSetID") : "";
                        ISOrganizationAttributes1.itemTitle = obj.has("TrainingSet") ? obj.getString("TrainingSet") : "";
                        ISOrganizationAttributes1.Notes = obj.has("TG_Notes") ? obj.getString("TG_Notes") : "";
                        isTraineeList.add(ISOrganizationAttributes1);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (JSONString.equalsIgnoreCase("Select User(s)")) {
            try {
                JSONObject json = new JSONObject(response);
                // Unlike the first two branches there is no isNull guard, so a missing
                // "GetUserListByDTS" key throws JSONException, which the catch below absorbs, and
                // an empty list is returned.
                JSONArray jsonArray = json.getJSONArray("GetUserListByDTS");
                for (int i = 0; i < jsonArray.length(); i++) {
                    ISOrganizationAttributes ISOrganizationAttributes1 = new ISOrganizationAttributes();
                    JSONObject obj = jsonArray.getJSONObject(i);
                    // User entries fill only itemID and itemTitle; organID and Notes stay "".
                    ISOrganizationAttributes1.itemID = obj.has("UserID") ? obj.getString("UserID") : "";
                    ISOrganizationAttributes1.itemTitle = obj.has("UserName") ? obj.getString("UserName") : "";
                    isTraineeList.add(ISOrganizationAttributes1);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (JSONString.equalsIgnoreCase("Select Hazard-Area")) {
            try {
                JSONObject json = new JSONObject(response);
                JSONArray jsonArray = json.getJSONArray("GetHazardArea");
                for (int i = 0; i < jsonArray.length(); i++) {
                    ISOrganizationAttributes ISOrganizationAttributes1 = new ISOrganizationAttributes();
                    JSONObject obj = jsonArray.getJSONObject(i);
                    ISOrganizationAttributes1.organID = obj.has("OrganID") ? obj.getString("OrganID") : "";
                    ISOrganizationAttributes1.itemID = obj.has("HazardAreaID") ? obj.getString("HazardAreaID") : "";
                    ISOrganizationAttributes1.itemTitle = obj.has("HazardAreaDescription") ? obj.getString("HazardAreaDescription") : "";
                    // For an element
                    // {"HazardAreaID":"5","HazardAreaDescription":"Roof","IsActive":"1"} the entry
                    // gets itemID "5", itemTitle "Roof", HazardIsActive "1", and organID and TID
                    // stay "" because those keys are absent.
                    ISOrganizationAttributes1.HazardIsActive = obj.has("IsActive") ? obj.getString("IsActive") : "";
                    ISOrganizationAttributes1.TID = obj.has("TID") ? obj.getString("TID") : "";
                    isTraineeList.add(ISOrganizationAttributes1);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (JSONString.equalsIgnoreCase("Select\nSite-Location")) {
            try {
                JSONObject json = new JSONObject(response);
                JSONArray jsonArray = json.getJSONArray("GetSiteLocation");
                for (int i = 0; i < jsonArray.length(); i++) {
                    ISOrganizationAttributes ISOrganizationAttributes1 = new ISOrganizationAttributes();
                    JSONObject obj = jsonArray.getJSONObject(i);
                    ISOrganizationAttributes1.organID = obj.has("OrganID") ? obj.getString("OrganID") : "";
                    ISOrganizationAttributes1.itemID = obj.has("SiteLocationID") ? obj.getString("SiteLocationID") : "";
                    ISOrganizationAttributes1.itemTitle = obj.has("SiteLocation") ? obj.getString("SiteLocation") : "";
                    ISOrganizationAttributes1.HazardIsActive = obj.has("IsActive") ? obj.getString("IsActive") : "";
                    ISOrganizationAttributes1.Notes = obj.has("SG_Notes") ? obj.getString("SG_Notes") : "";
                    // Longitude and latitude are kept as text exactly as getString returns them;
                    // nothing here parses them as numbers.
                    ISOrganizationAttributes1.SiteLocationLongitude = obj.has("Longitude") ? obj.getString("Longitude") : "";
                    ISOrganizationAttributes1.SiteLocationLatitude = obj.has("Latitude") ? obj.getString("Latitude") : "";
                    isTraineeList.add(ISOrganizationAttributes1);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (JSONString.equalsIgnoreCase("Organisation")) {
            try {
                JSONObject json = new JSONObject(response);
                // Organisation rows come from the "objCBT" array, and without that key the
                // JSONException is caught and an empty list is returned.
                JSONArray jsonArray = json.getJSONArray("objCBT");
                for (int i = 0; i < jsonArray.length(); i++) {
                    ISOrganizationAttributes ISOrganizationAttributes1 = new ISOrganizationAttributes();
                    JSONObject obj = jsonArray.getJSONObject(i);
                    ISOrganizationAttributes1.organID = obj.has("OrganID") ? obj.getString("OrganID") : "";
                    ISOrganizationAttributes1.itemTitle = obj.has("OrganName") ? obj.getString("OrganName") : "";
                    ISOrganizationAttributes1.isOrganisation = true;
                    isTraineeList.add(ISOrganizationAttributes1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (JSONString.equalsIgnoreCase("Select Industry(ies)")) {
            try {

                JSONObject json = new JSONObject(response);
                // Parsed groups go to this instance's industryCodeArray rather than the returned
                // list.
                JSONArray jsonArray = json.getJSONArray("IndustryCodeList");

                for (int i = 0; i < jsonArray.length(); i++) {

                    // Each industry group gets its own item list, so items never leak between
                    // groups.
                    RealmList<IndustryItemModel> industryItemArray = new RealmList<>();

                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // Every group must carry an "IndItems" array; if one lacks it, getJSONArray
                    // throws and parsing stops, leaving earlier groups already appended.
                    JSONArray indItemsArray = jsonObject.getJSONArray("IndItems");

                    for (int j = 0; j < indItemsArray.length(); j++) {
                        JSONObject obj = indItemsArray.getJSONObject(j);
                        IndustryItemModel industryItemModel = new IndustryItemModel();
                        // A missing "IndCode" gives the item a null code, unlike the name and
                        // flag, which fall back to "" and false.
                        industryItemModel.setCode(obj.has("IndCode") ? obj.getString("IndCode") : null);
                        industryItemModel.setName(obj.has("ItemName") ? obj.getString("ItemName") : "");
                        // getBoolean accepts a JSON boolean or the strings "true"/"false"; any
                        // other value throws and ends the whole parse at this item.
                        industryItemModel.setSelected(obj.has("IsSelected") ? obj.getBoolean("IsSelected") : false);
                        industryItemArray.add(industryItemModel);
                        // Each item's raw JSON is logged at error level under the tag "item".
                        Log.e("item", obj.toString());
                    }

                    IndustryCodeModel industryCodeModel = new IndustryCodeModel();
                    industryCodeModel.setIndustryCodeName(jsonObject.has("IndName") ? jsonObject.getString("IndName") : "");
                    industryCodeModel.setIndustryCode(jsonObject.has("IndCode") ? jsonObject.getString("IndCode") : "");
                    // A missing "IndCodeorder" leaves the group's order as null rather than "".
                    industryCodeModel.setIndustryCodeOrder(jsonObject.has("IndCodeorder") ? jsonObject.getString("IndCodeorder") : null);
                    industryCodeModel.setSelected(jsonObject.has("IsSelected") ? jsonObject.getBoolean("IsSelected") : false);
                    industryCodeModel.setIndustryItemArray(industryItemArray);

                    // Appending rather than replacing means parsing the same response twice on one
                    // instance doubles every group.
                    industryCodeArray.add(industryCodeModel);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Every branch, including a failed parse, reaches this return, so the caller always gets a
        // list and never null.
        return isTraineeList;
    }


    /**
     * Parses the industry list exactly as the industry branch of handleResponse does, appending to
     * industryCodeArray, but returns that field itself so the caller sees the accumulated groups.
     */
    public RealmList<IndustryCodeModel> handleIndustryResponse(String response, String JSONString) {

        if (JSONString.equalsIgnoreCase("Select Industry(ies)")) {
            try {

                JSONObject json = new JSONObject(response);
                JSONArray jsonArray = json.getJSONArray("IndustryCodeList");

                for (int i = 0; i < jsonArray.length(); i++) {

                    // A new item list per group keeps each group's items separate.
                    RealmList<IndustryItemModel> industryItemArray = new RealmList<>();

                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // A group without "IndItems" throws here and stops the parse; groups appended
                    // before it remain.
                    JSONArray indItemsArray = jsonObject.getJSONArray("IndItems");

                    for (int j = 0; j < indItemsArray.length(); j++) {
                        JSONObject obj = indItemsArray.getJSONObject(j);
                        IndustryItemModel industryItemModel = new IndustryItemModel();
                        // A missing item code stays null while the name defaults to "" and the
                        // flag to false.
                        industryItemModel.setCode(obj.has("IndCode") ? obj.getString("IndCode") : null);
                        industryItemModel.setName(obj.has("ItemName") ? obj.getString("ItemName") : "");
                        industryItemModel.setSelected(obj.has("IsSelected") ? obj.getBoolean("IsSelected") : false);
                        industryItemArray.add(industryItemModel);
                        // Logs each item's JSON at error level under the tag "item".
                        Log.e("item", obj.toString());
                    }

                    IndustryCodeModel industryCodeModel = new IndustryCodeModel();
                    industryCodeModel.setIndustryCodeName(jsonObject.has("IndName") ? jsonObject.getString("IndName") : "");
                    industryCodeModel.setIndustryCode(jsonObject.has("IndCode") ? jsonObject.getString("IndCode") : "");
                    // The order is null when "IndCodeorder" is absent.
                    industryCodeModel.setIndustryCodeOrder(jsonObject.has("IndCodeorder") ? jsonObject.getString("IndCodeorder") : null);
                    industryCodeModel.setSelected(jsonObject.has("IsSelected") ? jsonObject.getBoolean("IsSelected") : false);
                    industryCodeModel.setIndustryItemArray(industryItemArray);

                    // Repeated calls on one instance append the groups again, so they appear more
                    // than once.
                    industryCodeArray.add(industryCodeModel);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The returned list is this instance's own field, so changes the caller makes to it
            // also change industryCodeArray.
            return industryCodeArray;

        } else {
            // Any other title parses nothing and returns the field unchanged, including groups
            // from earlier calls.
            return industryCodeArray;
        }
    }

    /**
     * These accessors read or write the public fields directly with no conversion or checks.
     */
    public RealmList<IndustryCodeModel> realmGet$industryCodeArray() {
        return this.industryCodeArray;
    }

    public boolean realmGet$isChecked() {
        return this.isChecked;
    }

    public void realmSet$isChecked(boolean value) {
        this.isChecked = value;
    }

    public boolean realmGet$isOrganisation() {
        return this.isOrganisation;
    }

    public RealmList<ISOrganizationAttributes> realmGet$isTraineeList() {
        return this.isTraineeList;
    }

    public String realmGet$itemID() {
        return this.itemID;
    }

    public void realmSet$itemID(String value) {
        this.itemID = value;
    }

    public String realmGet$itemTitle() {
        return this.itemTitle;
    }

    public void realmSet$itemTitle(String value) {
        this.itemTitle = value;
    }

    public String realmGet$organID() {
        return this.organID;
    }
}
