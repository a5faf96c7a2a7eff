/*
 * Realm object for one user report: identifiers, label, asset, date and time, score, status,
 * flags, and the list of question models it owns. The constructor sets every field, using empty
 * strings, false flags, a databaseID of -1, a score of "0%" and a new empty question list, so a
 * fresh report has no nulls. Fields are read and written through realmGet$/realmSet$ pairs. The
 * plain getters at the end delegate to those pairs instead of reading fields directly, and
 * setStatus is the only plain setter. Several fields are declared between accessors, but being
 * non-static they are stored like the others.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import io.realm.RealmList;
import io.realm.RealmObject;

public class RealmEReportModel extends RealmObject {

    public String userReportID;
    public String userReportTitle;
    public String assetLogID;

    public String eLabelID;
    public String date;

    public String time;
    public String score;

    /**
     * Questions owned by this report. The constructor gives it an empty list, so it is non-null
     * until a caller replaces it.
     */
    public RealmList<RealmEReportQuestionModel> eReportQuestionsList;
    public String eLabelTitle;
    public String questioneerID;
    public String status;
    public String elabelServerId;
    /**
     * Starts at -1 so a report that has not yet been given a database ID can be told apart from
     * one with ID 0.
     */
    public long databaseID;
    public String trID;
    public String TaskListID;
    public String realmGet$TaskListID() {
        return TaskListID;
    }

    public void realmSet$TaskListID(String taskListID) {
        TaskListID = taskListID;
    }



    public String realmGet$elabelServerId() {
        return elabelServerId;
    }

    public void realmSet$elabelServerId(String elabelServerId) {
        this.elabelServerId = elabelServerId;
    }

    public boolean realmGet$isChildReport() {
        return isChildReport;
    }

    public void realmSet$isChildReport(boolean childReport) {
        isChildReport = childReport;
    }

    /**
     * Defaults to false in the constructor. Its accessors sit just above this declaration.
     */
    public boolean isChildReport;



    public String realmGet$questioneerID() {
        return questioneerID;
    }

    public void realmSet$questioneerID(String questioneerID) {
        this.questioneerID = questioneerID;
    }

    public String realmGet$score() {
        return score;
    }

    public void realmSet$score(String score) {
        this.score = score;
    }

    public long realmGet$databaseID() {
        return databaseID;
    }

    public void realmSet$databaseID(long databaseID) {
        this.databaseID = databaseID;
    }

    public String realmGet$assetLogID() {
        return assetLogID;
    }

    public void realmSet$assetLogID(String assetLogID) {
        this.assetLogID = assetLogID;
    }

    public String realmGet$trID() {
        return trID;
    }

    public void realmSet$trID(String trID) {
        this.trID = trID;
    }

    public String realmGet$assetNumber() {
        return assetNumber;
    }

    public void realmSet$assetNumber(String assetNumber) {
        this.assetNumber = assetNumber;
    }

    public String assetNumber;


    public boolean realmGet$isOffline() {
        return isOffline;
    }

    public void realmSet$isOffline(boolean offline) {
        isOffline = offline;
    }

    /**
     * Defaults to false, so a new report is treated as not offline until set.
     */
    public boolean isOffline;


    public String realmGet$userReportTitle() {
        return userReportTitle;
    }

    public void realmSet$userReportTitle(String userReportTitle) {
        this.userReportTitle = userReportTitle;
    }

    public String realmGet$userReportID() {
        return userReportID;
    }

    public void realmSet$userReportID(String userReportID) {
        this.userReportID = userReportID;
    }

    public String realmGet$eLabelTitle() {
        return eLabelTitle;
    }

    public void realmSet$eLabelTitle(String eLabelTitle) {
        this.eLabelTitle = eLabelTitle;
    }

    public String realmGet$eLabelID() {
        return eLabelID;
    }

    public void realmSet$eLabelID(String eLabelID) {
        this.eLabelID = eLabelID;
    }

    /**
     * All fields are set through their realmSet$ methods, so any handling a setter adds also
     * applies to the starting values.
     */
    public RealmEReportModel() {
        realmSet$eReportQuestionsList(new RealmList<RealmEReportQuestionModel>());

        realmSet$status("");
        realmSet$date("");
        realmSet$time("");
        realmSet$trID("");
        realmSet$assetNumber("");
        realmSet$assetLogID("");
        realmSet$isChildReport(false);
        realmSet$isOffline(false);
        realmSet$databaseID(-1);
        realmSet$eLabelID("");
        realmSet$eLabelTitle("");
        realmSet$userReportID("");
        realmSet$userReportTitle("");
        realmSet$questioneerID("");
        // The score is stored as text with a percent sign, so any code that does arithmetic on it
        // must strip the sign before parsing.
        realmSet$score("0%");
        realmSet$elabelServerId("");
        realmSet$TaskListID("");
    }

    public String realmGet$status() {
        return status;
    }

    public void realmSet$status(String status) {
        this.status = status;
    }

    public String realmGet$date() {
        return date;
    }

    public void realmSet$date(String date) {
        this.date = date;
    }

    public String realmGet$time() {
        return time;
    }

    public void realmSet$time(String time) {
        this.time = time;
    }

    public RealmList<RealmEReportQuestionModel> realmGet$eReportQuestionsList() {
        return eReportQuestionsList;
    }

    /**
     * The parameter is a raw RealmList, so the compiler accepts any element type. The getter
     * returns it as a list of RealmEReportQuestionModel, so callers must pass only that type or
     * later reads will fail on a cast.
     */
    public void realmSet$eReportQuestionsList(RealmList eReportList) {
        this.eReportQuestionsList = eReportList;
    }

    // Plain accessors used by SendEReport.
    public String getTaskListID() {
        return realmGet$TaskListID();
    }

    /**
     * Shares its name with the boolean field. Java allows this, and it returns the same value as
     * realmGet$isChildReport.
     */
    public boolean isChildReport() {
        return realmGet$isChildReport();
    }

    public String getQuestioneerID() {
        return realmGet$questioneerID();
    }

    public String getScore() {
        return realmGet$score();
    }

    public long getDatabaseID() {
        return realmGet$databaseID();
    }

    public String getAssetLogID() {
        return realmGet$assetLogID();
    }

    public String getAssetNumber() {
        return realmGet$assetNumber();
    }

    public String getUserReportTitle() {
        return realmGet$userReportTitle();
    }

    public String getUserReportID() {
        return realmGet$userReportID();
    }

    public String getELabelID() {
        return realmGet$eLabelID();
    }

    public RealmList<RealmEReportQuestionModel> getEReportQuestionsList() {
        return realmGet$eReportQuestionsList();
    }

    /**
     * The only plain setter here. It writes through realmSet$status like the rest of the model.
     */
    public void setStatus(String status) {
        realmSet$status(status);
    }

}
