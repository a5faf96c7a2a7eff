/*
 * Declares the getter and setter pairs Realm uses for each persisted field of the settings model.
 * The fields are ids, a text-entry pattern, feature flags, beacon settings and a send interval.
 */
package io.realm;

public interface uk_org_ixdetec_hfi_TraineeReinforcement_TRESettingsModelRealmProxyInterface {
    public String realmGet$trid();
    public void realmSet$trid(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$textEntryRegex();
    public void realmSet$textEntryRegex(String value);
    public boolean realmGet$isDriverBehaviourEnabled();
    public void realmSet$isDriverBehaviourEnabled(boolean value);
    public int realmGet$driverBehaviourMinDistance();
    public void realmSet$driverBehaviourMinDistance(int value);
    public boolean realmGet$isActionBeaconEnabled();
    public void realmSet$isActionBeaconEnabled(boolean value);
    /**
     * The beacon tab list is raw in both getter and setter, so its element type is not stated
     * here.
     */
    public RealmList realmGet$beaconTabsModels();
    public void realmSet$beaconTabsModels(RealmList value);
    public int realmGet$beaconCount();
    public void realmSet$beaconCount(int value);
    /**
     * This minimum distance is a String, while driverBehaviourMinDistance is an int.
     */
    public String realmGet$minimumDistanceForBeacon();
    public void realmSet$minimumDistanceForBeacon(String value);
    public int realmGet$sendCarProbeDataInterval();
    public void realmSet$sendCarProbeDataInterval(int value);
}
