/*
 * Declares Realm accessor pairs for one interactive area: text coordinates xAxis1, xAxis2, yAxis1
 * and yAxis2 with float counterparts ending in Calculated, text color and line settings, text
 * flags, and two lists of ISMarkerModelInteractive. Getters and setters pair up in the same order
 * with matching types.
 */
package io.realm;

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMarkerModelInteractive;

public interface uk_org_ixdetec_hfi_IntegratedSystem_Models_ISAreaModelInteractiveRealmProxyInterface {
    public String realmGet$areaID();
    /**
     * isMarkedArea and isLinkValidate are text flags, not booleans, so they need string comparison
     * and a null check.
     */
    public String realmGet$isMarkedArea();
    /**
     * The text axes and the float Calculated fields are separate pairs. Nothing here derives one
     * from the other, so a caller that changes a text axis has to update its float itself.
     */
    public String realmGet$xAxis1();
    public String realmGet$xAxis2();
    public String realmGet$yAxis1();
    public String realmGet$yAxis2();
    public String realmGet$colorA();
    public String realmGet$lineWidth();
    public String realmGet$color();
    public String realmGet$isLinkValidate();
    /**
     * Primitive floats: they read 0.0 when unset and can never be null.
     */
    public float realmGet$xAxis1Calculated();
    public float realmGet$xAxis2Calculated();
    public float realmGet$yAxis1Calculated();
    public float realmGet$yAxis2Calculated();
    /**
     * Both list accessors hold the area's markers.
     */
    public RealmList<ISMarkerModelInteractive> realmGet$markersPresentInAreaArrayList();
    /**
     * Declared as its own accessor pair, independent of markersPresentInAreaArrayList, with the
     * same element type.
     */
    public RealmList<ISMarkerModelInteractive> realmGet$isMarkerModelInteractivesArrayList();
    public void realmSet$areaID(String value);
    public void realmSet$isMarkedArea(String value);
    public void realmSet$xAxis1(String value);
    public void realmSet$xAxis2(String value);
    public void realmSet$yAxis1(String value);
    public void realmSet$yAxis2(String value);
    public void realmSet$colorA(String value);
    public void realmSet$lineWidth(String value);
    public void realmSet$color(String value);
    public void realmSet$isLinkValidate(String value);
    public void realmSet$xAxis1Calculated(float value);
    public void realmSet$xAxis2Calculated(float value);
    public void realmSet$yAxis1Calculated(float value);
    public void realmSet$yAxis2Calculated(float value);
    /**
     * Both list setters take lists typed to ISMarkerModelInteractive, the same types their getters
     * return.
     */
    public void realmSet$markersPresentInAreaArrayList(RealmList<ISMarkerModelInteractive> value);
    public void realmSet$isMarkerModelInteractivesArrayList(RealmList<ISMarkerModelInteractive> value);
}
