/*
 * Realm-persisted record of one skill path assigned to a trainee. It holds the path name, beacon
 * progress counts, assignment and last-activity dates, trainee identity fields and spare extra
 * slots, all as strings except one int. The constructor gives every field a default through the
 * realmSet$ accessors, so an unmanaged instance never starts with a null string. toString returns
 * the path name. The realmGet$/realmSet$ pairs implement the Realm proxy interface: on a managed
 * object, Realm's proxy subclass overrides them to read and write the database, and on a plain
 * instance they touch the public fields directly, so callers should use the accessors rather than
 * the fields.
 */
package uk.org.ixdetec.hfi.TraineeReinforcement;

import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_org_ixdetec_hfi_TraineeReinforcement_SkillPathModelRealmProxyInterface;

public class SkillPathModel extends RealmObject implements RealmModel,
        uk_org_ixdetec_hfi_TraineeReinforcement_SkillPathModelRealmProxyInterface {

    public String id;
    public String skillPathName;
    /**
     * beaconNumber and totalBeacons are text, not ints, so TechniqueResultsAdapter joins them as
     * given with no numeric formatting or checking.
     */
    public String beaconNumber;
    public String totalBeacons;
    public String dateAssigned;
    public String lastActivity;
    public String beaconType;
    public String userTrid;
    public String Photograph;
    public String TraineeAKA;
    public String WorksIdent;
    public String TraineeID;
    public String extraString1;
    public String extraString2;
    public String extraString3;
    public int extraInt;

    /**
     * On a managed proxy each realmSet$ below is the proxy's own override, so the object context
     * has to be injected before any default is written.
     */
    public SkillPathModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$skillPathName("");
        realmSet$id("");
        realmSet$beaconNumber("");
        realmSet$totalBeacons("");
        realmSet$dateAssigned("");
        realmSet$lastActivity("");
        realmSet$beaconType("");
        realmSet$userTrid("");
        realmSet$Photograph("");
        realmSet$TraineeAKA("");
        realmSet$WorksIdent("");
        // TraineeID starts at "0" rather than the empty string the other text fields get.
        realmSet$TraineeID("0");
        realmSet$extraString1("");
        realmSet$extraString2("");
        realmSet$extraString3("");
        // An int cannot be empty, so -1 is the default for the one numeric extra.
        realmSet$extraInt(-1);
    }

    /**
     * Lets list widgets and string concatenation show the path name; a fresh instance yields the
     * default empty string.
     */
    public String toString() {
        return realmGet$skillPathName();
    }

    @Override
    public String realmGet$Photograph() {
        return Photograph;
    }

    @Override
    public String realmGet$TraineeAKA() {
        return TraineeAKA;
    }

    @Override
    public String realmGet$TraineeID() {
        return TraineeID;
    }

    @Override
    public String realmGet$WorksIdent() {
        return WorksIdent;
    }

    @Override
    public String realmGet$beaconNumber() {
        return beaconNumber;
    }

    @Override
    public String realmGet$beaconType() {
        return beaconType;
    }

    @Override
    public String realmGet$dateAssigned() {
        return dateAssigned;
    }

    @Override
    public int realmGet$extraInt() {
        return extraInt;
    }

    @Override
    public String realmGet$extraString1() {
        return extraString1;
    }

    @Override
    public String realmGet$extraString2() {
        return extraString2;
    }

    @Override
    public String realmGet$extraString3() {
        return extraString3;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$lastActivity() {
        return lastActivity;
    }

    @Override
    public String realmGet$skillPathName() {
        return skillPathName;
    }

    @Override
    public String realmGet$totalBeacons() {
        return totalBeacons;
    }

    @Override
    public String realmGet$userTrid() {
        return userTrid;
    }

    @Override
    public void realmSet$Photograph(String photograph) {
        this.Photograph = photograph;
    }

    @Override
    public void realmSet$TraineeAKA(String traineeAKA) {
        this.TraineeAKA = traineeAKA;
    }

    @Override
    public void realmSet$TraineeID(String traineeID) {
        this.TraineeID = traineeID;
    }

    @Override
    public void realmSet$WorksIdent(String worksIdent) {
        this.WorksIdent = worksIdent;
    }

    @Override
    public void realmSet$beaconNumber(String beaconNumber) {
        this.beaconNumber = beaconNumber;
    }

    @Override
    public void realmSet$beaconType(String beaconType) {
        this.beaconType = beaconType;
    }

    @Override
    public void realmSet$dateAssigned(String dateAssigned) {
        this.dateAssigned = dateAssigned;
    }

    @Override
    public void realmSet$extraInt(int extraInt) {
        this.extraInt = extraInt;
    }

    @Override
    public void realmSet$extraString1(String extraString1) {
        this.extraString1 = extraString1;
    }

    @Override
    public void realmSet$extraString2(String extraString2) {
        this.extraString2 = extraString2;
    }

    @Override
    public void realmSet$extraString3(String extraString3) {
        this.extraString3 = extraString3;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$lastActivity(String lastActivity) {
        this.lastActivity = lastActivity;
    }

    @Override
    public void realmSet$skillPathName(String skillPathName) {
        this.skillPathName = skillPathName;
    }

    @Override
    public void realmSet$totalBeacons(String totalBeacons) {
        this.totalBeacons = totalBeacons;
    }

    @Override
    public void realmSet$userTrid(String userTrid) {
        this.userTrid = userTrid;
    }

    /**
     * Only six fields have these plain setters, and each one just delegates to its realmSet$
     * accessor; every other field is set by calling realmSet$ directly.
     */
    public void setBeaconNumber(String beaconNumber) {
        realmSet$beaconNumber(beaconNumber);
    }

    public void setDateAssigned(String dateAssigned) {
        realmSet$dateAssigned(dateAssigned);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setLastActivity(String lastActivity) {
        realmSet$lastActivity(lastActivity);
    }

    public void setSkillPathName(String skillPathName) {
        realmSet$skillPathName(skillPathName);
    }

    public void setTotalBeacons(String totalBeacons) {
        realmSet$totalBeacons(totalBeacons);
    }
}
