/*
 * Holds one completed beacon row as a Realm object whose properties are all public Strings. The
 * public getters and setters forward to realmGet$ or realmSet$ accessors, and on an instance made
 * with new, those accessors read and write the fields directly. The constructor sets every
 * property to "", so a row parsed from JSON that lacks a key such as BeaconLogID reads as empty
 * text rather than null. CompletedBeaconActivity fills these rows from its overview response and
 * hands them to its adapter and to Constants.completedBeaconModels.
 */
package uk.org.ixdetec.hfi.MentorSearchTRE;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface;

public class CompletedBeaconModel extends RealmObject
        implements uk_org_ixdetec_hfi_MentorSearchTRE_CompletedBeaconModelRealmProxyInterface {
    /**
     * Each field is reached through the realmGet$/realmSet$ pair of the same name, and the typed
     * getters and setters go through that pair rather than touching the field.
     */
    public String BeaconNumber;
    public String BeaconOwner;
    public String selfAssessment;
    public String managerAssessment;
    public String telematicsAssessment;
    public String knowledgeAssessment;
    public String date;
    public String skillPath;
    public String skillPathId;
    public String completedBeacons;
    public String BeaconID;
    public String BeaconLogID;
    public String beaconIconPath;
    /**
     * Written by setBeaconType under this spelling, and read back only through realmGet$beconType.
     */
    public String beconType;

    public CompletedBeaconModel() {
        // For a Realm proxy the object context is injected before the defaults below are set, so
        // those defaults go through the proxy's accessors.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every property starts as "", so getters on a fresh row return empty text instead of
        // null.
        realmSet$beaconIconPath("");
        realmSet$BeaconNumber("");
        realmSet$BeaconOwner("");
        realmSet$selfAssessment("");
        realmSet$managerAssessment("");
        realmSet$telematicsAssessment("");
        realmSet$knowledgeAssessment("");
        realmSet$date("");
        realmSet$skillPath("");
        realmSet$skillPathId("");
        realmSet$completedBeacons("");
        realmSet$BeaconID("");
        realmSet$BeaconLogID("");
        realmSet$beconType("");
    }

    /**
     * Returns the same value as getActionBeaconNumber, since both read BeaconNumber, which
     * setActionBeaconNumber fills.
     */
    public String getBeaconNumber() {
        return realmGet$BeaconNumber();
    }

    /**
     * Writes the beconType property, whose spelling differs from this method's name.
     */
    public void setBeaconType(String beaconType) {
        realmSet$beconType(beaconType);
    }

    public String getBeaconID() {
        return realmGet$BeaconID();
    }

    public void setBeaconID(String beaconID) {
        realmSet$BeaconID(beaconID);
    }

    public String getBeaconIconPath() {
        return realmGet$beaconIconPath();
    }

    public void setBeaconIconPath(String beaconIconPath) {
        realmSet$beaconIconPath(beaconIconPath);
    }

    public String getActionBeaconNumber() {
        return realmGet$BeaconNumber();
    }

    public void setActionBeaconNumber(String beaconNumber) {
        realmSet$BeaconNumber(beaconNumber);
    }

    public String getBeaconOwner() {
        return realmGet$BeaconOwner();
    }

    public void setBeaconOwner(String beaconOwner) {
        realmSet$BeaconOwner(beaconOwner);
    }

    public String getSelfAssessment() {
        return realmGet$selfAssessment();
    }

    public void setSelfAssessment(String selfAssessment) {
        realmSet$selfAssessment(selfAssessment);
    }

    public String getManagerAssessment() {
        return realmGet$managerAssessment();
    }

    public void setManagerAssessment(String managerAssessment) {
        realmSet$managerAssessment(managerAssessment);
    }

    public String getTelematicsAssessment() {
        return realmGet$telematicsAssessment();
    }

    public void setTelematicsAssessment(String telematicsAssessment) {
        realmSet$telematicsAssessment(telematicsAssessment);
    }

    public String getKnowledgeAssessment() {
        return realmGet$knowledgeAssessment();
    }

    public void setKnowledgeAssessment(String knowledgeAssessment) {
        realmSet$knowledgeAssessment(knowledgeAssessment);
    }

    public String getDate() {
        return realmGet$date();
    }

    public void setDate(String date) {
        realmSet$date(date);
    }

    /**
     * On a plain instance each accessor reads or writes the matching public field, and every typed
     * getter and setter above routes through one of them.
     */
    @Override
    public String realmGet$BeaconID() {
        return BeaconID;
    }

    @Override
    public void realmSet$BeaconID(String BeaconID) {
        this.BeaconID = BeaconID;
    }

    @Override
    public String realmGet$BeaconLogID() {
        return BeaconLogID;
    }

    /**
     * CompletedBeaconActivity sets the log id through this accessor directly, passing the numeric
     * BeaconLogID turned back into its decimal string.
     */
    @Override
    public void realmSet$BeaconLogID(String BeaconLogID) {
        this.BeaconLogID = BeaconLogID;
    }

    @Override
    public String realmGet$BeaconNumber() {
        return BeaconNumber;
    }

    @Override
    public void realmSet$BeaconNumber(String BeaconNumber) {
        this.BeaconNumber = BeaconNumber;
    }

    @Override
    public String realmGet$BeaconOwner() {
        return BeaconOwner;
    }

    @Override
    public void realmSet$BeaconOwner(String BeaconOwner) {
        this.BeaconOwner = BeaconOwner;
    }

    @Override
    public String realmGet$beaconIconPath() {
        return beaconIconPath;
    }

    @Override
    public void realmSet$beaconIconPath(String beaconIconPath) {
        this.beaconIconPath = beaconIconPath;
    }

    @Override
    public String realmGet$beconType() {
        return beconType;
    }

    @Override
    public void realmSet$beconType(String beconType) {
        this.beconType = beconType;
    }

    @Override
    public String realmGet$completedBeacons() {
        return completedBeacons;
    }

    @Override
    public void realmSet$completedBeacons(String completedBeacons) {
        this.completedBeacons = completedBeacons;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public String realmGet$knowledgeAssessment() {
        return knowledgeAssessment;
    }

    @Override
    public void realmSet$knowledgeAssessment(String knowledgeAssessment) {
        this.knowledgeAssessment = knowledgeAssessment;
    }

    @Override
    public String realmGet$managerAssessment() {
        return managerAssessment;
    }

    @Override
    public void realmSet$managerAssessment(String managerAssessment) {
        this.managerAssessment = managerAssessment;
    }

    @Override
    public String realmGet$selfAssessment() {
        return selfAssessment;
    }

    @Override
    public void realmSet$selfAssessment(String selfAssessment) {
        this.selfAssessment = selfAssessment;
    }

    @Override
    public String realmGet$skillPath() {
        return skillPath;
    }

    @Override
    public void realmSet$skillPath(String skillPath) {
        this.skillPath = skillPath;
    }

    @Override
    public String realmGet$skillPathId() {
        return skillPathId;
    }

    @Override
    public void realmSet$skillPathId(String skillPathId) {
        this.skillPathId = skillPathId;
    }

    @Override
    public String realmGet$telematicsAssessment() {
        return telematicsAssessment;
    }

    @Override
    public void realmSet$telematicsAssessment(String telematicsAssessment) {
        this.telematicsAssessment = telematicsAssessment;
    }
}
