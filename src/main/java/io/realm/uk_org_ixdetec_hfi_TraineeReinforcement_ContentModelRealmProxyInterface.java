/*
 * Declares a getter and setter for each of the three persisted ContentModel fields, which the
 * proxy implements against its backing row.
 */
package io.realm;

public interface uk_org_ixdetec_hfi_TraineeReinforcement_ContentModelRealmProxyInterface {
    public int realmGet$actionBeaconContentType();
    public void realmSet$actionBeaconContentType(int value);
    public String realmGet$ContentPath();
    public void realmSet$ContentPath(String value);
    public RealmList realmGet$multiContentPath();
    public void realmSet$multiContentPath(RealmList value);
}
