/*
 * Declares the paired realmGet$ and realmSet$ accessors Realm uses to read and write each
 * persisted field of an e-report record. The fields are a long id, two boolean flags, text fields
 * and one list of questions. An implementing object returns the stored value from each getter and
 * takes new values through the matching setter. On an object Realm manages, a setter only succeeds
 * inside a write transaction, and Realm throws otherwise.
 */
package io.realm;

public interface uk_org_ixdetec_hfi_WorkplaceReporting_RealmEReportModelRealmProxyInterface {
    public String realmGet$TaskListID();
    public String realmGet$assetLogID();
    public String realmGet$assetNumber();
    /**
     * This is a primitive long, so an unset record reads as 0 rather than null, unlike the String
     * fields around it.
     */
    public long realmGet$databaseID();
    public String realmGet$date();
    public String realmGet$eLabelID();
    public String realmGet$eLabelTitle();
    /**
     * The RealmList is raw, so the compiler does not check element types here and callers must
     * cast each item they read.
     */
    public RealmList realmGet$eReportQuestionsList();
    public String realmGet$elabelServerId();
    public boolean realmGet$isChildReport();
    public boolean realmGet$isOffline();
    public String realmGet$questioneerID();
    public String realmGet$score();
    public String realmGet$status();
    public String realmGet$time();
    public String realmGet$trID();
    public String realmGet$userReportID();
    public String realmGet$userReportTitle();
    /**
     * The setters mirror the getters one for one, in the same case-sensitive order where
     * capitalised names sort first, so a new field needs a pair in both blocks.
     */
    public void realmSet$TaskListID(String value);
    public void realmSet$assetLogID(String value);
    public void realmSet$assetNumber(String value);
    public void realmSet$databaseID(long value);
    public void realmSet$date(String value);
    public void realmSet$eLabelID(String value);
    public void realmSet$eLabelTitle(String value);
    public void realmSet$eReportQuestionsList(RealmList value);
    public void realmSet$elabelServerId(String value);
    public void realmSet$isChildReport(boolean value);
    public void realmSet$isOffline(boolean value);
    public void realmSet$questioneerID(String value);
    public void realmSet$score(String value);
    public void realmSet$status(String value);
    public void realmSet$time(String value);
    public void realmSet$trID(String value);
    public void realmSet$userReportID(String value);
    public void realmSet$userReportTitle(String value);
}
