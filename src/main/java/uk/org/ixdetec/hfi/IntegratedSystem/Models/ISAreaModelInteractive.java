/*
 * Parses the JSON held in a module item's ItemTip into rectangular interactive areas, each a Realm
 * object with two corner points, display attributes and a list of markers. Both public entry
 * points check that the item's type matches ISEnums.ISModuleItemTypeInteractive. They then build a
 * fresh area for each JSON entry, hand that entry's "Marker" array to
 * ISMarkerModelInteractive.setMarkerModelForInteractive, and append the finished area to the
 * item's isAreaModelInteractiveArrayList, so the instance they are called on is not modified.
 * setAreaModelForInteractive walks a list of items and reads only the plain-array layout.
 * setAreaModelForInteractiveSingleModel handles one item, accepts both the array and the V2 object
 * layout, and records on the item which one it found.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISAreaModelInteractiveRealmProxyInterface;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import uk.org.ixdetec.hfi.IntegratedSystem.ISEnums;

public class ISAreaModelInteractive extends RealmObject implements uk_org_ixdetec_hfi_IntegratedSystem_Models_ISAreaModelInteractiveRealmProxyInterface {
    public String areaID;
    public String xAxis1;
    public String yAxis1;
    public String xAxis2;
    public String yAxis2;

    /**
     * The constructor sets these to -1 and no parsing method in this class writes them, so they
     * read -1 until something else sets them; the string corners above are what the JSON supplies.
     */
    public float xAxis1Calculated;
    public float yAxis1Calculated;
    public float xAxis2Calculated;
    public float yAxis2Calculated;

    public String lineWidth;
    public String isLinkValidate;
    public String isMarkedArea;
    public String color;
    public String colorA;

    public RealmList<ISMarkerModelInteractive> isMarkerModelInteractivesArrayList;
    /**
     * Created empty by the constructor; nothing in this class adds to it, unlike
     * isMarkerModelInteractivesArrayList, which receives each parsed area's markers.
     */
    public RealmList<ISMarkerModelInteractive> markersPresentInAreaArrayList;

    public ISAreaModelInteractive(){
        // Only a Realm proxy subclass passes this test; its object context is injected first so
        // the default writes below go through the proxy's setters.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        // Every String field starts as "" and both lists as new empty RealmLists, so a freshly
        // built area has no null fields even when parsing skips a key.
        realmSet$areaID("");
        realmSet$xAxis1("");
        realmSet$yAxis1("");
        realmSet$xAxis2("");
        realmSet$yAxis2("");
        realmSet$xAxis1Calculated(-1f);
        realmSet$yAxis1Calculated(-1f);
        realmSet$xAxis2Calculated(-1f);
        realmSet$yAxis2Calculated(-1f);
        realmSet$lineWidth("");
        realmSet$isLinkValidate("");
        realmSet$isMarkedArea("");
        realmSet$color("");
        realmSet$colorA("");
        realmSet$isMarkerModelInteractivesArrayList(new RealmList<>());
        realmSet$markersPresentInAreaArrayList(new RealmList<>());
    }


    public void setAreaModelForInteractive(RealmList<ISModuleItemModel> isModuleItemModelsList){

        // Items of any other type are skipped; an interactive item can gain several areas, one per
        // element of its ItemTip array.
        for(ISModuleItemModel itemModel : isModuleItemModelsList){

            if(itemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeInteractive)) {

                // One marker parser serves every area of this item; only the list returned by
                // setMarkerModelForInteractive is used.
                ISMarkerModelInteractive markerModelInteractive = new ISMarkerModelInteractive();

                try {
                    // The JSONArray constructor requires ItemTip to be an array; the V2 object
                    // form throws JSONException here and that item gets no areas.
                    JSONArray jsonArrayAreas = new JSONArray(itemModel.realmGet$ItemTip());

                    for (int i = 0; i < jsonArrayAreas.length(); i++) {

                        JSONObject object = jsonArrayAreas.getJSONObject(i);

                        ISAreaModelInteractive isAreaModelInteractive = new ISAreaModelInteractive();

                        // A missing key leaves "", the same value the constructor sets.
                        isAreaModelInteractive.realmSet$areaID(object.has("AreaID") == true?object.getString("AreaID"):"");
                        isAreaModelInteractive.realmSet$xAxis1(object.has("x1")?object.getString("x1"):"");
                        isAreaModelInteractive.realmSet$yAxis1(object.has("y1")?object.getString("y1"):"");
                        isAreaModelInteractive.realmSet$xAxis2(object.has("x2")?object.getString("x2"):"");
                        isAreaModelInteractive.realmSet$yAxis2(object.has("y2")?object.getString("y2"):"");
                        isAreaModelInteractive.realmSet$isLinkValidate(object.has("IsLinkValidate")?object.getString("IsLinkValidate"):"");
                        isAreaModelInteractive.realmSet$lineWidth(object.has("lineWidth")?object.getString("lineWidth"):"");
                        isAreaModelInteractive.realmSet$isMarkedArea(object.has("IsMarkedArea")?object.getString("IsMarkedArea"):"");
                        isAreaModelInteractive.realmSet$color(object.has("color")?object.getString("color"):"");
                        isAreaModelInteractive.realmSet$colorA(object.has("colorA")?object.getString("colorA"):"");

                        // getJSONArray throws when "Marker" is absent or not an array; because the
                        // catch sits outside the loop, that ends all later areas of this item,
                        // while areas already added stay on it.
                        JSONArray jsonArrayMarkers = object.getJSONArray("Marker");

                        // Both flags are passed as false here, so markers are parsed without the
                        // skip-history option and with the V2 flag off.
                        RealmList<ISMarkerModelInteractive> isMarkerModelInteractivesArrayList = markerModelInteractive.setMarkerModelForInteractive(jsonArrayMarkers,false,false);

                        isAreaModelInteractive.realmGet$isMarkerModelInteractivesArrayList().addAll(isMarkerModelInteractivesArrayList);

                        // Areas are appended, not replaced, so running this twice on the same item
                        // adds each area a second time.
                        itemModel.realmGet$isAreaModelInteractiveArrayList().add(isAreaModelInteractive);
                    }
                }
                catch (JSONException e) {
                    // Parse failures are only printed; the method returns normally with whatever
                    // areas were already added.
                    e.printStackTrace();
                }
            }
        }
    }

    public void setAreaModelForInteractiveSingleModel(ISModuleItemModel iSModuleItemModel,boolean isSkipHistoryActivated){
        // Non-interactive items are ignored, leaving their area list and isInteractiveV2 flag
        // unchanged.
        if(iSModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeInteractive)) {
            ISMarkerModelInteractive markerModelInteractiveForAreaModel = new ISMarkerModelInteractive();
            setUpAreaModel_V1_V2(iSModuleItemModel,markerModelInteractiveForAreaModel,isSkipHistoryActivated);
        }
    }

    // ItemTip is either a plain array of areas (V1) or an object holding "areas" and an "interactiveType" (V2)
    private void setUpAreaModel_V1_V2(ISModuleItemModel iSModuleItemModel,ISMarkerModelInteractive markerModelInteractiveForAreaModel,boolean isSkipHistoryActivated){
        try {
            JSONArray jsonArrayAreas;
            // nextValue reads only the leading JSON value without knowing its type in advance, so
            // the branch below can choose the layout.
            Object root = new JSONTokener(iSModuleItemModel.realmGet$ItemTip()).nextValue();
            boolean isV2 = false;
            if (root instanceof JSONObject) {
                JSONObject rootObject = (JSONObject) root;
                // optString gives "" when interactiveType is missing, so an object wrapper without
                // "V2" (any case) still has its "areas" parsed with the V1 keys.
                isV2 = "V2".equalsIgnoreCase(rootObject.optString("interactiveType"));
                jsonArrayAreas = rootObject.getJSONArray("areas");
            } else {
                jsonArrayAreas = (JSONArray) root;
            }
            // Written before any area is parsed, so the flag records the layout even if every area
            // later fails.
            iSModuleItemModel.realmSet$isInteractiveV2(isV2);

            for (int i = 0; i < jsonArrayAreas.length(); i++) {
                // Each area is parsed in its own try block, so a bad entry is dropped without
                // stopping the ones after it.
                setUpJSONInAreaModel(jsonArrayAreas,i,iSModuleItemModel,markerModelInteractiveForAreaModel,isSkipHistoryActivated,isV2);
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setUpJSONInAreaModel(JSONArray jsonArrayAreas,int i,ISModuleItemModel iSModuleItemModel,ISMarkerModelInteractive markerModelInteractiveForAreaModel,boolean isSkipHistoryActivated,boolean isV2){
        try {
            JSONObject object = jsonArrayAreas.getJSONObject(i);

            ISAreaModelInteractive isAreaModelInteractive = new ISAreaModelInteractive();

            if (isV2) {
                // V2 areas give origin and size; store them as two corner points
                isAreaModelInteractive.realmSet$areaID(object.has("id") ? object.getString("id") : "");
                // Missing numbers default to 0; for example x=10, y=20, width=30, height=40 store
                // corners "10.0","20.0" and "40.0","60.0", since String.valueOf(double) writes 10
                // as "10.0".
                double x = object.has("x") ? object.getDouble("x") : 0;
                double y = object.has("y") ? object.getDouble("y") : 0;
                double width = object.has("width") ? object.getDouble("width") : 0;
                double height = object.has("height") ? object.getDouble("height") : 0;
                isAreaModelInteractive.realmSet$xAxis1(String.valueOf(x));
                isAreaModelInteractive.realmSet$yAxis1(String.valueOf(y));
                isAreaModelInteractive.realmSet$xAxis2(String.valueOf(x + width));
                isAreaModelInteractive.realmSet$yAxis2(String.valueOf(y + height));
            } else {
                // V1 keeps the corner strings as given and uses "" for missing ones, whereas V2
                // falls back to "0.0".
                isAreaModelInteractive.realmSet$areaID(object.has("AreaID") == true ? object.getString("AreaID") : "");
                isAreaModelInteractive.realmSet$xAxis1(object.has("x1") ? object.getString("x1") : "");
                isAreaModelInteractive.realmSet$yAxis1(object.has("y1") ? object.getString("y1") : "");
                isAreaModelInteractive.realmSet$xAxis2(object.has("x2") ? object.getString("x2") : "");
                isAreaModelInteractive.realmSet$yAxis2(object.has("y2") ? object.getString("y2") : "");
            }

            // These attributes are read with the same keys in both layouts.
            isAreaModelInteractive.realmSet$isLinkValidate(object.has("IsLinkValidate") ? object.getString("IsLinkValidate") : "");
            isAreaModelInteractive.realmSet$lineWidth(object.has("lineWidth") ? object.getString("lineWidth") : "");
            isAreaModelInteractive.realmSet$isMarkedArea(object.has("IsMarkedArea") ? object.getString("IsMarkedArea") : "");
            isAreaModelInteractive.realmSet$color(object.has("color") ? object.getString("color") : "");
            isAreaModelInteractive.realmSet$colorA(object.has("colorA") ? object.getString("colorA") : "");

            JSONArray jsonArrayMarkers = object.getJSONArray("Marker");

            // Forwards the caller's skip-history flag and the detected layout flag to the marker
            // parser.
            RealmList<ISMarkerModelInteractive> isMarkerModelInteractivesArrayList = markerModelInteractiveForAreaModel.setMarkerModelForInteractive(jsonArrayMarkers, isSkipHistoryActivated, isV2);

            isAreaModelInteractive.realmGet$isMarkerModelInteractivesArrayList().addAll(isMarkerModelInteractivesArrayList);

            // The area is added only after its markers are parsed, so an entry whose "Marker" is
            // missing or malformed never reaches the item.
            iSModuleItemModel.realmGet$isAreaModelInteractiveArrayList().add(isAreaModelInteractive);
        }
        catch (JSONException e) {
            // The failure is printed and only this one area is lost; the caller's loop goes on to
            // the next index.
            e.printStackTrace();
        }
    }

    /**
     * Accessors for the Realm proxy interface: each getter returns the matching public field as
     * is.
     */
    public String realmGet$areaID() {
        return this.areaID;
    }

    public String realmGet$color() {
        return this.color;
    }

    public String realmGet$colorA() {
        return this.colorA;
    }

    public String realmGet$isLinkValidate() {
        return this.isLinkValidate;
    }

    public String realmGet$isMarkedArea() {
        return this.isMarkedArea;
    }

    public RealmList<ISMarkerModelInteractive> realmGet$isMarkerModelInteractivesArrayList() {
        return this.isMarkerModelInteractivesArrayList;
    }

    public String realmGet$lineWidth() {
        return this.lineWidth;
    }

    public RealmList<ISMarkerModelInteractive> realmGet$markersPresentInAreaArrayList() {
        return this.markersPresentInAreaArrayList;
    }

    public String realmGet$xAxis1() {
        return this.xAxis1;
    }

    public float realmGet$xAxis1Calculated() {
        return this.xAxis1Calculated;
    }

    public String realmGet$xAxis2() {
        return this.xAxis2;
    }

    public float realmGet$xAxis2Calculated() {
        return this.xAxis2Calculated;
    }

    public String realmGet$yAxis1() {
        return this.yAxis1;
    }

    public float realmGet$yAxis1Calculated() {
        return this.yAxis1Calculated;
    }

    public String realmGet$yAxis2() {
        return this.yAxis2;
    }

    public float realmGet$yAxis2Calculated() {
        return this.yAxis2Calculated;
    }

    /**
     * Setters assign the value unchecked, null included; only the constructor provides the "" and
     * -1 defaults.
     */
    public void realmSet$areaID(String value) {
        this.areaID = value;
    }

    public void realmSet$color(String value) {
        this.color = value;
    }

    public void realmSet$colorA(String value) {
        this.colorA = value;
    }

    public void realmSet$isLinkValidate(String value) {
        this.isLinkValidate = value;
    }

    public void realmSet$isMarkedArea(String value) {
        this.isMarkedArea = value;
    }

    public void realmSet$isMarkerModelInteractivesArrayList(RealmList<ISMarkerModelInteractive> value) {
        this.isMarkerModelInteractivesArrayList = value;
    }

    public void realmSet$lineWidth(String value) {
        this.lineWidth = value;
    }

    public void realmSet$markersPresentInAreaArrayList(RealmList<ISMarkerModelInteractive> value) {
        this.markersPresentInAreaArrayList = value;
    }

    public void realmSet$xAxis1(String value) {
        this.xAxis1 = value;
    }

    public void realmSet$xAxis1Calculated(float value) {
        this.xAxis1Calculated = value;
    }

    public void realmSet$xAxis2(String value) {
        this.xAxis2 = value;
    }

    public void realmSet$xAxis2Calculated(float value) {
        this.xAxis2Calculated = value;
    }

    public void realmSet$yAxis1(String value) {
        this.yAxis1 = value;
    }

    public void realmSet$yAxis1Calculated(float value) {
        this.yAxis1Calculated = value;
    }

    public void realmSet$yAxis2(String value) {
        this.yAxis2 = value;
    }

    public void realmSet$yAxis2Calculated(float value) {
        this.yAxis2Calculated = value;
    }
}
