/*
 * Declares the getter and setter pairs Realm uses for each persisted field of the skill path
 * model. The fields cover the trainee, the skill path, its beacons and several spare values.
 */
package io.realm;

public interface uk_org_ixdetec_hfi_TraineeReinforcement_SkillPathModelRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$userTrid();
    public void realmSet$userTrid(String value);
    public String realmGet$WorksIdent();
    public void realmSet$WorksIdent(String value);
    public String realmGet$Photograph();
    public void realmSet$Photograph(String value);
    public String realmGet$TraineeAKA();
    public void realmSet$TraineeAKA(String value);
    public String realmGet$TraineeID();
    public void realmSet$TraineeID(String value);
    public String realmGet$skillPathName();
    public void realmSet$skillPathName(String value);
    public String realmGet$beaconType();
    public void realmSet$beaconType(String value);
    public String realmGet$beaconNumber();
    public void realmSet$beaconNumber(String value);
    /**
     * dateAssigned, lastActivity and totalBeacons are stored as text, not as date or number
     * columns.
     */
    public String realmGet$dateAssigned();
    public void realmSet$dateAssigned(String value);
    public String realmGet$lastActivity();
    public void realmSet$lastActivity(String value);
    public String realmGet$totalBeacons();
    public void realmSet$totalBeacons(String value);
    /**
     * extraString1 to extraString3 and extraInt carry no fixed meaning in this declaration.
     */
    public String realmGet$extraString1();
    public void realmSet$extraString1(String value);
    public String realmGet$extraString2();
    public void realmSet$extraString2(String value);
    public String realmGet$extraString3();
    public void realmSet$extraString3(String value);
    /**
     * extraInt is the only non-String field here.
     */
    public int realmGet$extraInt();
    public void realmSet$extraInt(int value);
}
