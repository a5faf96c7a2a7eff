/*
 * Declares Realm accessor pairs for a completed beacon record. It holds beacon and log ids, owner,
 * number, skill path and its id, icon path, a completed beacons value, type, date and four
 * assessment values. Every property is a String getter with a matching String setter.
 */
package io.realm;

public interface uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface {
    public String realmGet$BeaconID();
    public void realmSet$BeaconID(String value);
    public String realmGet$BeaconLogID();
    public void realmSet$BeaconLogID(String value);
    public String realmGet$skillPath();
    public void realmSet$skillPath(String value);
    public String realmGet$skillPathId();
    public void realmSet$skillPathId(String value);
    public String realmGet$BeaconOwner();
    public void realmSet$BeaconOwner(String value);
    public String realmGet$BeaconNumber();
    public void realmSet$BeaconNumber(String value);
    public String realmGet$beaconIconPath();
    public void realmSet$beaconIconPath(String value);
    public String realmGet$completedBeacons();
    public void realmSet$completedBeacons(String value);
    public String realmGet$beconType();
    public void realmSet$beconType(String value);
    public String realmGet$date();
    public void realmSet$date(String value);
    /**
     * The four assessment properties are Strings, so results come back as text and may be null
     * rather than defaulting to a number.
     */
    public String realmGet$knowledgeAssessment();
    public void realmSet$knowledgeAssessment(String value);
    public String realmGet$telematicsAssessment();
    public void realmSet$telematicsAssessment(String value);
    public String realmGet$managerAssessment();
    public void realmSet$managerAssessment(String value);
    public String realmGet$selfAssessment();
    public void realmSet$selfAssessment(String value);
}
