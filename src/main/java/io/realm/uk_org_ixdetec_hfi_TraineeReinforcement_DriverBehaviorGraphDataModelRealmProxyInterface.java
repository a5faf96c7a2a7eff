/*
 * Declares Realm accessor pairs for one data point: int numberX and RatingY, which read 0 rather
 * than null, plus string assessment, beacon and trips values.
 */
package io.realm;

public interface uk_org_ixdetec_hfi_TraineeReinforcement_DriverBehaviorGraphDataModelRealmProxyInterface {
    public int realmGet$numberX();
    public void realmSet$numberX(int value);
    public int realmGet$RatingY();
    public void realmSet$RatingY(int value);
    public String realmGet$assessmentId();
    public void realmSet$assessmentId(String value);
    public String realmGet$beaconId();
    public void realmSet$beaconId(String value);
    public String realmGet$trips();
    public void realmSet$trips(String value);

}
