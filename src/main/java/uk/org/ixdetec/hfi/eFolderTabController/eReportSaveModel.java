/*
 * Holds one saved e-report record as a Realm object: string identifiers, titles, date and status,
 * two boolean flags and a link to a full RealmEReportModel. New instances start with id -1 and
 * type "e-Checklist". Each field is read and written through a realmGet$/realmSet$ pair declared
 * by the Realm proxy interface.
 */
package uk.org.ixdetec.hfi.eFolderTabController;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_org_ixdetec_hfi_eFolderTabController_eReportSaveModelRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import uk.org.ixdetec.hfi.WorkplaceReporting.RealmEReportModel;

public class eReportSaveModel extends RealmObject
        implements uk_org_ixdetec_hfi_eFolderTabController_eReportSaveModelRealmProxyInterface {
    /**
     * Every new object starts at -1, so callers must assign distinct ids before storing more than
     * one record, or the records share one key value.
     */
    @PrimaryKey
    public int id;
    public String TRID;
    public String AssetLogID;
    public String QuestionairID;
    public String date;
    public String status;
    public String TaskListID;
    public String UserID;
    public String UDID;
    public String eReportTitle;
    public String eLabelTitle;
    /**
     * Stored as a string rather than a boolean, so no particular values are enforced.
     */
    public String isChild;
    public String  type,reporttype,eLabelRID;
    public boolean isOffline;
    /**
     * A link to another Realm object, held by reference rather than copied into this record.
     */
    public RealmEReportModel completeEReportModel;
    public boolean idvisible;

    /**
     * Runs for both plain and proxy instances. A proxy gets its object context injected first, so
     * the defaults set below pass through its accessors.
     */
    public eReportSaveModel(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults go through realmSet$ rather than the fields, so an overriding accessor in a
        // subclass receives them too.
        realmSet$id(-1);
        realmSet$type("e-Checklist");
    }

    /**
     * Each accessor from here on only reads or writes its own field, with no checks, so null
     * strings are stored as given.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public String realmGet$TRID() {
        return TRID;
    }

    @Override
    public void realmSet$TRID(String TRID) {
        this.TRID = TRID;
    }

    @Override
    public String realmGet$AssetLogID() {
        return AssetLogID;
    }

    @Override
    public void realmSet$AssetLogID(String AssetLogID) {
        this.AssetLogID = AssetLogID;
    }

    @Override
    public String realmGet$QuestionairID() {
        return QuestionairID;
    }

    @Override
    public void realmSet$QuestionairID(String QuestionairID) {
        this.QuestionairID = QuestionairID;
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
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public String realmGet$TaskListID() {
        return TaskListID;
    }

    @Override
    public void realmSet$TaskListID(String TaskListID) {
        this.TaskListID = TaskListID;
    }

    @Override
    public String realmGet$UserID() {
        return UserID;
    }

    @Override
    public void realmSet$UserID(String UserID) {
        this.UserID = UserID;
    }

    @Override
    public String realmGet$UDID() {
        return UDID;
    }

    @Override
    public void realmSet$UDID(String UDID) {
        this.UDID = UDID;
    }

    @Override
    public String realmGet$eReportTitle() {
        return eReportTitle;
    }

    @Override
    public void realmSet$eReportTitle(String eReportTitle) {
        this.eReportTitle = eReportTitle;
    }

    @Override
    public String realmGet$eLabelTitle() {
        return eLabelTitle;
    }

    @Override
    public void realmSet$eLabelTitle(String eLabelTitle) {
        this.eLabelTitle = eLabelTitle;
    }

    @Override
    public String realmGet$isChild() {
        return isChild;
    }

    @Override
    public void realmSet$isChild(String isChild) {
        this.isChild = isChild;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public String realmGet$reporttype() {
        return reporttype;
    }

    @Override
    public void realmSet$reporttype(String reporttype) {
        this.reporttype = reporttype;
    }

    @Override
    public String realmGet$eLabelRID() {
        return eLabelRID;
    }

    @Override
    public void realmSet$eLabelRID(String eLabelRID) {
        this.eLabelRID = eLabelRID;
    }

    @Override
    public boolean realmGet$isOffline() {
        return isOffline;
    }

    @Override
    public void realmSet$isOffline(boolean isOffline) {
        this.isOffline = isOffline;
    }

    @Override
    public RealmEReportModel realmGet$completeEReportModel() {
        return completeEReportModel;
    }

    @Override
    public void realmSet$completeEReportModel(RealmEReportModel completeEReportModel) {
        this.completeEReportModel = completeEReportModel;
    }

    @Override
    public boolean realmGet$idvisible() {
        return idvisible;
    }

    @Override
    public void realmSet$idvisible(boolean idvisible) {
        this.idvisible = idvisible;
    }
}
