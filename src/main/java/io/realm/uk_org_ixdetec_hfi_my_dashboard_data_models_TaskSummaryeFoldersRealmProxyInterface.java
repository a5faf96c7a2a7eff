/*
 * Declares, under Realm's realmGet$/realmSet$ accessor convention, a task summary keyed by userId
 * and summaryType, holding three submission totals.
 */
package io.realm;

public interface uk_org_ixdetec_hfi_my_dashboard_data_models_TaskSummaryeFoldersRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$summaryType();
    public void realmSet$summaryType(String value);
    /**
     * The totals are Strings, so arithmetic or numeric comparison on them requires parsing first.
     */
    public String realmGet$totalSubmitted();
    public void realmSet$totalSubmitted(String value);
    public String realmGet$totalSubmittedOnTime();
    public void realmSet$totalSubmittedOnTime(String value);
    public String realmGet$totalSubmittedOverDue();
    public void realmSet$totalSubmittedOverDue(String value);
}
