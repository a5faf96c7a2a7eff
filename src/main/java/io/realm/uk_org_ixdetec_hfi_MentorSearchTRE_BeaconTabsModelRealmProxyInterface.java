/*
 * Declares the accessor pairs for the three BeaconTabsModel columns, through which the proxy in
 * this document reads and copies fields.
 */
package io.realm;

public interface uk_org_ixdetec_hfi_MentorSearchTRE_BeaconTabsModelRealmProxyInterface {
    public String realmGet$Name();

    public void realmSet$Name(String value);

    public String realmGet$BeaconCount();

    public void realmSet$BeaconCount(String value);

    public int realmGet$Value();

    public void realmSet$Value(int value);
}
