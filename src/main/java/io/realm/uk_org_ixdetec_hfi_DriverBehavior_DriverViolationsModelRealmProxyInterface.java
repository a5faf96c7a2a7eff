/*
 * Declares Realm accessor pairs for one violation entry: violationId and count as ints, score,
 * colorCode and violationTitle as text, and a positions list.
 */
package io.realm;

public interface uk_org_ixdetec_hfi_DriverBehavior_DriverViolationsModelRealmProxyInterface {
    public int realmGet$violationId();
    public String realmGet$score();
    public int realmGet$count();
    public String realmGet$colorCode();
    public String realmGet$violationTitle();
    /**
     * positions is a raw RealmList in both the getter and the setter, so no element type is
     * declared.
     */
    public RealmList realmGet$positions();
    public void realmSet$violationId(int value);
    public void realmSet$score(String value);
    public void realmSet$count(int value);
    public void realmSet$colorCode(String value);
    public void realmSet$violationTitle(String value);
    public void realmSet$positions(RealmList value);
}
