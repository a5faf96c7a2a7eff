/*
 * Holds the data for the action-beacon graph screen as one object Realm can store: rating points
 * from self, manager and knowledge-test assessments, unassessed entries, driver-behaviour and
 * telematics points, the skill path title and the beacon count.
 * ActionBeaconJSONHelper.getGraphData builds it with the no-argument constructor and then fills
 * all eight fields through the set methods. The set methods and the realmGet$/realmSet$ pairs read
 * and write the same public fields, so a change through one route is seen through the other. No
 * input is checked, so any list field that starts empty becomes null if null is passed in.
 */
package uk.org.ixdetec.hfi.TraineeReinforcement;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ActionBeaconGraphActivityDataModel extends RealmObject {

    /**
     * Points whose X is the beacon number and Y the rating, parsed from KnowledgeTestList; they
     * reuse the self-assessment model type.
     */
    public RealmList<SelfAssessmentModel> knowledgeTestGraphDataList;

    public RealmList<SelfAssessmentModel> selfAssessmentModelArrayList;
    public RealmList<ManagerAssessmentModel> managerAssessmentModelArrayList;
    /**
     * Entries parsed from NoAssessmentList with the same parser as assessed manager points, so
     * they carry video path and comments too.
     */
    public RealmList<ManagerAssessmentModel> unAssessedArrayList;
    public RealmList<DriverBehaviorGraphDataModel> driverBehaviorList;
    public String skillPathTitle;
    /**
     * Number of beacons in the skill path; 0 until set.
     */
    public int totalBeacons;
    /**
     * Filled from TelematicsList by getGraphData; the six-argument constructor leaves it as an
     * empty list.
     */
    public RealmList<DriverBehaviorGraphDataModel> telematicsList;

    /**
     * Each field first gets an empty default, then the four list arguments, title and count
     * replace it, so a null argument leaves its field null rather than empty; driverBehaviorList
     * and telematicsList keep their empty lists.
     */
    public ActionBeaconGraphActivityDataModel(RealmList<SelfAssessmentModel> selfAssessmentModelArrayList,RealmList<ManagerAssessmentModel> managerAssessmentModelArrayList,RealmList<ManagerAssessmentModel> unAssessedList,RealmList<SelfAssessmentModel> knowledgeTestGraphDataList, String skillPathTitle, int totalBeacons){
        this.knowledgeTestGraphDataList = new RealmList<>();
        this.selfAssessmentModelArrayList = new RealmList<>();
        this.managerAssessmentModelArrayList = new RealmList<>();
        this.unAssessedArrayList = new RealmList<>();
        this.driverBehaviorList = new RealmList<>();
        this.telematicsList = new RealmList<>();
        this.skillPathTitle = "";
        this.totalBeacons = 0;
        this.selfAssessmentModelArrayList = selfAssessmentModelArrayList;
        this.managerAssessmentModelArrayList = managerAssessmentModelArrayList;
        this.unAssessedArrayList = unAssessedList;
        this.knowledgeTestGraphDataList = knowledgeTestGraphDataList;
        this.skillPathTitle = skillPathTitle;
        this.totalBeacons = totalBeacons;

    }

    /**
     * Gives each list an empty RealmList, the title an empty string and the count 0, so a partly
     * filled model has no null field until a setter passes one.
     */
    public ActionBeaconGraphActivityDataModel(){
                this.knowledgeTestGraphDataList = new RealmList<>();
        this.selfAssessmentModelArrayList = new RealmList<>();
        this.managerAssessmentModelArrayList = new RealmList<>();
        this.unAssessedArrayList = new RealmList<>();
        this.driverBehaviorList = new RealmList<>();
        this.telematicsList = new RealmList<>();
        this.skillPathTitle = "";
        this.totalBeacons = 0;

    }

    public void setKnowledgeTestGraphDataList(RealmList<SelfAssessmentModel> knowledgeTestGraphDataList) {
        this.knowledgeTestGraphDataList = knowledgeTestGraphDataList;
    }

    public void setSelfAssessmentModelArrayList(RealmList<SelfAssessmentModel> selfAssessmentModelArrayList) {
        this.selfAssessmentModelArrayList = selfAssessmentModelArrayList;
    }

    public void setManagerAssessmentModelArrayList(RealmList<ManagerAssessmentModel> managerAssessmentModelArrayList) {
        this.managerAssessmentModelArrayList = managerAssessmentModelArrayList;
    }

    public void setUnAssessedArrayList(RealmList<ManagerAssessmentModel> unAssessedArrayList) {
        this.unAssessedArrayList = unAssessedArrayList;
    }

    public void setDriverBehaviorList(RealmList<DriverBehaviorGraphDataModel> driverBehaviorList) {
        this.driverBehaviorList = driverBehaviorList;
    }

    public void setSkillPathTitle(String skillPathTitle) {
        this.skillPathTitle = skillPathTitle;

    }

    public void setTotalBeacons(int totalBeacons) {
        this.totalBeacons = totalBeacons;
    }

    /**
     * Reads the same field as realmGet$telematicsList and is the only plain get method; other
     * fields are read directly or through their realmGet$ method.
     */
    public RealmList<DriverBehaviorGraphDataModel> getTelematicsList() {
        return telematicsList;
    }

    public void setTelematicsList(RealmList<DriverBehaviorGraphDataModel> telematicsList) {
        this.telematicsList = telematicsList;
    }

    /**
     * This and the realmGet$/realmSet$ pairs below only read or assign the field, the same as the
     * set methods above.
     */
    public RealmList<DriverBehaviorGraphDataModel> realmGet$driverBehaviorList() {
        return driverBehaviorList;
    }

    public void realmSet$driverBehaviorList(RealmList<DriverBehaviorGraphDataModel> driverBehaviorList) {
        this.driverBehaviorList = driverBehaviorList;
    }

    public RealmList<SelfAssessmentModel> realmGet$knowledgeTestGraphDataList() {
        return knowledgeTestGraphDataList;
    }

    public void realmSet$knowledgeTestGraphDataList(RealmList<SelfAssessmentModel> knowledgeTestGraphDataList) {
        this.knowledgeTestGraphDataList = knowledgeTestGraphDataList;
    }

    public RealmList<ManagerAssessmentModel> realmGet$managerAssessmentModelArrayList() {
        return managerAssessmentModelArrayList;
    }

    public void realmSet$managerAssessmentModelArrayList(RealmList<ManagerAssessmentModel> managerAssessmentModelArrayList) {
        this.managerAssessmentModelArrayList = managerAssessmentModelArrayList;
    }

    public RealmList<SelfAssessmentModel> realmGet$selfAssessmentModelArrayList() {
        return selfAssessmentModelArrayList;
    }

    public void realmSet$selfAssessmentModelArrayList(RealmList<SelfAssessmentModel> selfAssessmentModelArrayList) {
        this.selfAssessmentModelArrayList = selfAssessmentModelArrayList;
    }

    public String realmGet$skillPathTitle() {
        return skillPathTitle;
    }

    public void realmSet$skillPathTitle(String skillPathTitle) {
        this.skillPathTitle = skillPathTitle;
    }

    public RealmList<DriverBehaviorGraphDataModel> realmGet$telematicsList() {
        return telematicsList;
    }

    public void realmSet$telematicsList(RealmList<DriverBehaviorGraphDataModel> telematicsList) {
        this.telematicsList = telematicsList;
    }

    public int realmGet$totalBeacons() {
        return totalBeacons;
    }

    public void realmSet$totalBeacons(int totalBeacons) {
        this.totalBeacons = totalBeacons;
    }

    public RealmList<ManagerAssessmentModel> realmGet$unAssessedArrayList() {
        return unAssessedArrayList;
    }

    public void realmSet$unAssessedArrayList(RealmList<ManagerAssessmentModel> unAssessedArrayList) {
        this.unAssessedArrayList = unAssessedArrayList;
    }
}
