/*
 * Realm-persisted settings record holding trid and userId strings, switches for action beacons and
 * driver behaviour, numeric limits, a send interval, a text about the minimum beacon distance, a
 * text-entry pattern and a list of BeaconTabsModel tabs. The constructor first injects the Realm
 * object context when the instance is a managed proxy, then seeds each field through the realmSet$
 * accessors, so the proxy overrides receive the defaults. The public get/set methods delegate to
 * the realmGet$/realmSet$ pair. Realm's proxy subclass overrides that pair for managed objects;
 * otherwise it reads and writes the public fields.
 */
package uk.org.ixdetec.hfi.TraineeReinforcement;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_org_ixdetec_hfi_TraineeReinforcement_TRESettingsModelRealmProxyInterface;

import uk.org.ixdetec.hfi.MentorSearchTRE.BeaconTabsModel;

public class TRESettingsModel extends RealmObject
        implements uk_org_ixdetec_hfi_TraineeReinforcement_TRESettingsModelRealmProxyInterface {

    public String trid;
    public String userId;
    public boolean isActionBeaconEnabled;
    public boolean isDriverBehaviourEnabled;
    public int driverBehaviourMinDistance;
    public int beaconCount;
    public int sendCarProbeDataInterval;
    public String minimumDistanceForBeacon;
    public RealmList<BeaconTabsModel> beaconTabsModels;
    public String textEntryRegex;

    public TRESettingsModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$trid("");
        realmSet$userId("");
        realmSet$isActionBeaconEnabled(false);
        realmSet$isDriverBehaviourEnabled(false);
        // Both ints start at -1 rather than 0, so a stored 0 is a value some caller set on
        // purpose.
        realmSet$driverBehaviourMinDistance(-1);
        realmSet$beaconCount(-1);
        // Unlike the other ints, this starts at a positive value, 3000, so a new record already
        // has a usable interval.
        realmSet$sendCarProbeDataInterval(3000);
        // The default is a whole sentence rather than a number, so this field carries display text
        // and not a distance that can be compared.
        realmSet$minimumDistanceForBeacon("You require 5 miles to complete the beacon");
        // A fresh unmanaged RealmList means getBeaconTabsModels returns an empty list rather than
        // null until someone replaces it.
        realmSet$beaconTabsModels(new RealmList<>());
        realmSet$textEntryRegex("");
    }

    @Override
    public int realmGet$beaconCount() {
        return beaconCount;
    }

    @Override
    public RealmList<BeaconTabsModel> realmGet$beaconTabsModels() {
        return beaconTabsModels;
    }

    @Override
    public int realmGet$driverBehaviourMinDistance() {
        return driverBehaviourMinDistance;
    }

    @Override
    public boolean realmGet$isActionBeaconEnabled() {
        return isActionBeaconEnabled;
    }

    @Override
    public boolean realmGet$isDriverBehaviourEnabled() {
        return isDriverBehaviourEnabled;
    }

    @Override
    public String realmGet$minimumDistanceForBeacon() {
        return minimumDistanceForBeacon;
    }

    @Override
    public int realmGet$sendCarProbeDataInterval() {
        return sendCarProbeDataInterval;
    }

    @Override
    public String realmGet$textEntryRegex() {
        return textEntryRegex;
    }

    @Override
    public String realmGet$trid() {
        return trid;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$beaconCount(int beaconCount) {
        this.beaconCount = beaconCount;
    }

    /**
     * The parameter is a raw RealmList, so the element type is not checked here;
     * setBeaconTabsModels is the typed way in.
     */
    @Override
    public void realmSet$beaconTabsModels(RealmList beaconTabsModels) {
        this.beaconTabsModels = beaconTabsModels;
    }

    @Override
    public void realmSet$driverBehaviourMinDistance(int driverBehaviourMinDistance) {
        this.driverBehaviourMinDistance = driverBehaviourMinDistance;
    }

    @Override
    public void realmSet$isActionBeaconEnabled(boolean isActionBeaconEnabled) {
        this.isActionBeaconEnabled = isActionBeaconEnabled;
    }

    @Override
    public void realmSet$isDriverBehaviourEnabled(boolean isDriverBehaviourEnabled) {
        this.isDriverBehaviourEnabled = isDriverBehaviourEnabled;
    }

    @Override
    public void realmSet$minimumDistanceForBeacon(String minimumDistanceForBeacon) {
        this.minimumDistanceForBeacon = minimumDistanceForBeacon;
    }

    @Override
    public void realmSet$sendCarProbeDataInterval(int sendCarProbeDataInterval) {
        this.sendCarProbeDataInterval = sendCarProbeDataInterval;
    }

    @Override
    public void realmSet$textEntryRegex(String textEntryRegex) {
        this.textEntryRegex = textEntryRegex;
    }

    @Override
    public void realmSet$trid(String trid) {
        this.trid = trid;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns the list reference itself, so adding to or removing from the result changes this
     * record's tabs.
     */
    public RealmList<BeaconTabsModel> getBeaconTabsModels() {
        return realmGet$beaconTabsModels();
    }

    public void setActionBeaconEnabled(boolean isActionBeaconEnabled) {
        realmSet$isActionBeaconEnabled(isActionBeaconEnabled);
    }

    public void setBeaconCount(int beaconCount) {
        realmSet$beaconCount(beaconCount);
    }

    public void setBeaconTabsModels(RealmList<BeaconTabsModel> beaconTabsModels) {
        realmSet$beaconTabsModels(beaconTabsModels);
    }

    public void setDriverBehaviourEnabled(boolean isDriverBehaviourEnabled) {
        realmSet$isDriverBehaviourEnabled(isDriverBehaviourEnabled);
    }

    public void setDriverBehaviourMinDistance(int driverBehaviourMinDistance) {
        realmSet$driverBehaviourMinDistance(driverBehaviourMinDistance);
    }

    public void setMinimumDistanceForBeacon(String minimumDistanceForBeacon) {
        realmSet$minimumDistanceForBeacon(minimumDistanceForBeacon);
    }

    public void setSendCarProbeDataInterval(int sendCarProbeDataInterval) {
        realmSet$sendCarProbeDataInterval(sendCarProbeDataInterval);
    }

    public void setTextEntryRegex(String textEntryRegex) {
        realmSet$textEntryRegex(textEntryRegex);
    }

    /**
     * trid has no plain setter; it is written only through realmSet$trid.
     */
    public void setUserId(String userId) {
        realmSet$userId(userId);
    }
}
