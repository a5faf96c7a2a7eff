/*
 * Declares Realm accessor pairs for one violation entry: an int count and id, a string score,
 * title and color code, and a list of positions.
 */
package io.realm;

import uk.org.ixdetec.hfi.RealmObjects.RealmLatLng;

public interface DriverViolationsModelRealmProxyInterface {
    public int realmGet$count();
    public void realmSet$count(int value);
    /**
     * Positions link out to separate RealmLatLng objects rather than embedding coordinates.
     */
    public RealmList<RealmLatLng> realmGet$positions();
    public void realmSet$positions(RealmList<RealmLatLng> value);
    public String realmGet$score();
    public void realmSet$score(String value);
    public int realmGet$violationId();
    public void realmSet$violationId(int value);
    public String realmGet$violationTitle();
    public void realmSet$violationTitle(String value);
    public String realmGet$colorCode();
    public void realmSet$colorCode(String value);
}
