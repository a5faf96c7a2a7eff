/*
 * Declares getter and setter pairs for a per-user settings record that holds driver-behaviour and
 * action-beacon options, and keeps its beacon tabs as a list of BeaconTabsModel objects.
 */
package io.realm;

import uk.org.ixdetec.hfi.MentorSearchTRE.BeaconTabsModel;

public interface TRESettingsModelRealmProxyInterface {
    public String realmGet$trid();
    public String realmGet$userId();
    public boolean realmGet$isDriverBehaviourEnabled();
    public boolean realmGet$isActionBeaconEnabled();
    public int realmGet$driverBehaviourMinDistance();
    /**
     * The int driverBehaviourMinDistance above is numeric, but this beacon distance is a String,
     * so any numeric use needs parsing by the caller.
     */
    public String realmGet$minimumDistanceForBeacon();
    public String realmGet$textEntryRegex();
    public int realmGet$beaconCount();
    public int realmGet$sendCarProbeDataInterval();
    /**
     * This is the only link field: a RealmList of BeaconTabsModel entries rather than a scalar
     * value.
     */
    public RealmList<BeaconTabsModel> realmGet$beaconTabsModels();

    public void realmSet$trid(String value);
    public void realmSet$userId(String value);
    public void realmSet$isDriverBehaviourEnabled(boolean value);
    public void realmSet$isActionBeaconEnabled(boolean value);
    public void realmSet$driverBehaviourMinDistance(int value);
    public void realmSet$minimumDistanceForBeacon(String value);
    public void realmSet$textEntryRegex(String value);
    public void realmSet$beaconCount(int value);
    public void realmSet$sendCarProbeDataInterval(int value);
    public void realmSet$beaconTabsModels(RealmList<BeaconTabsModel> value);
}
