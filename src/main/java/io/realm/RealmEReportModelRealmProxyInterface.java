/*
 * Declares accessors for a workplace report record. It holds scalar status, time, date, score and
 * identifier Strings, a long databaseID, the isOffline and isChildReport flags, and a RealmList of
 * RealmEReportQuestionModel questions. The question list is the report's only link to its
 * questions, so reading or editing answers goes through realmGet$eReportQuestionsList. On a
 * managed object, that list is live.
 */
package io.realm;

import uk.org.ixdetec.hfi.WorkplaceReporting.RealmEReportQuestionModel;

public interface RealmEReportModelRealmProxyInterface {
    public boolean realmGet$isOffline();
    public void realmSet$isOffline(boolean value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$time();
    public void realmSet$time(String value);
    /**
     * databaseID is a primitive long and can never be null, so code that treats a particular value
     * as meaning "not yet assigned" depends on that value never being used as a real id.
     */
    public long realmGet$databaseID();
    public void realmSet$databaseID(long value);
    public String realmGet$elabelServerId();
    public void realmSet$elabelServerId(String value);
    public String realmGet$assetNumber();
    public void realmSet$assetNumber(String value);
    public String realmGet$score();
    public void realmSet$score(String value);
    public String realmGet$eLabelID();
    public void realmSet$eLabelID(String value);
    public String realmGet$eLabelTitle();
    public void realmSet$eLabelTitle(String value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public String realmGet$TaskListID();
    public void realmSet$TaskListID(String value);
    public String realmGet$assetLogID();
    public void realmSet$assetLogID(String value);
    public String realmGet$userReportTitle();
    public void realmSet$userReportTitle(String value);
    public String realmGet$userReportID();
    public void realmSet$userReportID(String value);
    public boolean realmGet$isChildReport();
    public void realmSet$isChildReport(boolean value);
    public String realmGet$questioneerID();
    public void realmSet$questioneerID(String value);
    public RealmList<RealmEReportQuestionModel> realmGet$eReportQuestionsList();
    public void realmSet$eReportQuestionsList(RealmList<RealmEReportQuestionModel> value);
    public String realmGet$trID();
    public void realmSet$trID(String value);
}
