/*
 * Declares Realm accessor pairs for one trip data point: moId and tripId as text, latitude,
 * longitude, speed and heading as doubles, and timeStamp and road_type as text.
 */
package io.realm;

public interface uk_org_ixdetec_hfi_DriverBehavior_TripDataObjectRealmProxyInterface {
    public String realmGet$moId();
    public String realmGet$tripId();
    public double realmGet$latitude();
    public double realmGet$longitude();
    public double realmGet$speed();
    /**
     * timeStamp is text, so sorting points by it compares strings, not times.
     */
    public String realmGet$timeStamp();
    public String realmGet$road_type();
    public double realmGet$heading();
    public void realmSet$moId(String value);
    public void realmSet$tripId(String value);
    public void realmSet$latitude(double value);
    public void realmSet$longitude(double value);
    public void realmSet$speed(double value);
    public void realmSet$timeStamp(String value);
    public void realmSet$road_type(String value);
    public void realmSet$heading(double value);
}
