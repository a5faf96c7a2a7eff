/*
 * Declares the Realm accessor pairs for an interactive area. The area has two x/y coordinate
 * pairs, kept both as strings and as floats, drawing attributes such as colors and line width, an
 * id, two is-prefixed string flags, and two lists of linked marker objects. Every property is a
 * realmGet$/realmSet$ pair of a single type.
 */
package io.realm;

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMarkerModelInteractive;

/* Interface for ISAreaModelInteractive class for realm */
public interface ISAreaModelInteractiveRealmProxyInterface {
    /**
     * The float Calculated values are separate properties from the String xAxis1, yAxis1, xAxis2
     * and yAxis2 below; setting one form leaves the other unchanged.
     */
    public float realmGet$yAxis1Calculated();
    public void realmSet$yAxis1Calculated(float value);
    public float realmGet$yAxis2Calculated();
    public void realmSet$yAxis2Calculated(float value);
    public float realmGet$xAxis2Calculated();
    public void realmSet$xAxis2Calculated(float value);
    public float realmGet$xAxis1Calculated();
    public void realmSet$xAxis1Calculated(float value);
    public String realmGet$yAxis2();
    public void realmSet$yAxis2(String value);
    public String realmGet$xAxis2();
    public void realmSet$xAxis2(String value);
    public String realmGet$yAxis1();
    public void realmSet$yAxis1(String value);
    public String realmGet$xAxis1();
    public void realmSet$xAxis1(String value);
    /**
     * Two RealmLists hold ISMarkerModelInteractive links. The same marker object may be linked
     * from both lists, and a managed list is live.
     */
    public RealmList<ISMarkerModelInteractive> realmGet$markersPresentInAreaArrayList();
    public void realmSet$markersPresentInAreaArrayList(RealmList<ISMarkerModelInteractive> value);
    public String realmGet$isMarkedArea();
    public void realmSet$isMarkedArea(String value);
    public String realmGet$lineWidth();
    public void realmSet$lineWidth(String value);
    public String realmGet$colorA();
    public void realmSet$colorA(String value);
    public String realmGet$color();
    public void realmSet$color(String value);
    public String realmGet$areaID();
    public void realmSet$areaID(String value);
    public String realmGet$isLinkValidate();
    public void realmSet$isLinkValidate(String value);
    public RealmList<ISMarkerModelInteractive> realmGet$isMarkerModelInteractivesArrayList();
    public void realmSet$isMarkerModelInteractivesArrayList(RealmList<ISMarkerModelInteractive> value);

}
