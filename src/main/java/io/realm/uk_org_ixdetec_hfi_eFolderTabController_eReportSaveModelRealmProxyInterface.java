/*
 * Declares a getter and setter pair for each persisted field of a saved eReport entry, each named
 * after its field. Realm's model class and proxy implement them so field reads and writes reach
 * the stored object. No pair depends on another.
 */
package io.realm;

import uk.org.ixdetec.hfi.WorkplaceReporting.RealmEReportModel;

public interface uk_org_ixdetec_hfi_eFolderTabController_eReportSaveModelRealmProxyInterface {
    /**
     * Because id is a primitive int, an unset id reads as 0, and nothing in this interface keeps
     * ids unique.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$eReportTitle();
    public void realmSet$eReportTitle(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public boolean realmGet$isOffline();
    public void realmSet$isOffline(boolean value);
    public String realmGet$UserID();
    public void realmSet$UserID(String value);
    public String realmGet$TRID();
    public void realmSet$TRID(String value);
    /**
     * This links to one RealmEReportModel object that holds the full report, and the getter
     * returns null when no object is linked.
     */
    public RealmEReportModel realmGet$completeEReportModel();
    public void realmSet$completeEReportModel(RealmEReportModel value);
    public String realmGet$eLabelTitle();
    public void realmSet$eLabelTitle(String value);
    public String realmGet$eLabelRID();
    public void realmSet$eLabelRID(String value);
    public String realmGet$TaskListID();
    public void realmSet$TaskListID(String value);
    public String realmGet$reporttype();
    public void realmSet$reporttype(String value);
    public String realmGet$AssetLogID();
    public void realmSet$AssetLogID(String value);
    public String realmGet$QuestionairID();
    public void realmSet$QuestionairID(String value);
    /**
     * isChild is text while isOffline and idvisible are booleans, so isChild is checked by string
     * comparison.
     */
    public String realmGet$isChild();
    public void realmSet$isChild(String value);
    public String realmGet$UDID();
    public void realmSet$UDID(String value);
    public boolean realmGet$idvisible();
    public void realmSet$idvisible(boolean value);
}
