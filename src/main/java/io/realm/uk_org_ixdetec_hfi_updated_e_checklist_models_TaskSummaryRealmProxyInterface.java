/*
 * Lists the accessor pairs for a Realm-stored task summary: a SummaryType label with integer
 * totals for to-do, in-progress and submitted tasks, counts per risk level, and on-time versus
 * overdue submissions.
 */
package io.realm;

public interface uk_org_ixdetec_hfi_updated_e_checklist_models_TaskSummaryRealmProxyInterface {
    public String realmGet$SummaryType();
    public void realmSet$SummaryType(String value);
    /**
     * Every count is a primitive int, so none can be null and an unset count reads 0.
     */
    public int realmGet$TotalToDo();
    public void realmSet$TotalToDo(int value);
    public int realmGet$TotalSubmitted();
    public void realmSet$TotalSubmitted(int value);
    public int realmGet$TotalInProgress();
    public void realmSet$TotalInProgress(int value);
    public int realmGet$HighRiskCount();
    public void realmSet$HighRiskCount(int value);
    public int realmGet$MediumRiskCount();
    public void realmSet$MediumRiskCount(int value);
    public int realmGet$LowRiskCount();
    public void realmSet$LowRiskCount(int value);
    public int realmGet$NoRiskCount();
    public void realmSet$NoRiskCount(int value);
    public int realmGet$TotalSubmittedOnTime();
    public void realmSet$TotalSubmittedOnTime(int value);
    public int realmGet$TotalSubmittedOverdue();
    public void realmSet$TotalSubmittedOverdue(int value);
}
