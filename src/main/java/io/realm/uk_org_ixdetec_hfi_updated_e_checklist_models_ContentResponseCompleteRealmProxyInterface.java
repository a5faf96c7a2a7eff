/*
 * Declares realmGet$ and realmSet$ pairs for a ContentResponseComplete model: thirteen string
 * fields plus one list field. Only signatures appear here, so the implementing class decides how
 * each value is stored and read.
 */
package io.realm;

public interface uk_org_ixdetec_hfi_updated_e_checklist_models_ContentResponseCompleteRealmProxyInterface {
    public String realmGet$TID();
    public void realmSet$TID(String value);
    /**
     * The list is a raw RealmList with no element type, so callers get no compile-time check of
     * what it holds.
     */
    public RealmList realmGet$ContentResponseList();
    public void realmSet$ContentResponseList(RealmList value);
    public String realmGet$ModuleID();
    public void realmSet$ModuleID(String value);
    public String realmGet$TaskListID();
    public void realmSet$TaskListID(String value);
    public String realmGet$ResponseID();
    public void realmSet$ResponseID(String value);
    public String realmGet$ContentID();
    public void realmSet$ContentID(String value);
    public String realmGet$IsFeedback();
    public void realmSet$IsFeedback(String value);
    public String realmGet$UserID();
    public void realmSet$UserID(String value);
    public String realmGet$ManagerUserId();
    public void realmSet$ManagerUserId(String value);
    public String realmGet$CbtIdent();
    public void realmSet$CbtIdent(String value);
    public String realmGet$AccessedUserName();
    public void realmSet$AccessedUserName(String value);
    public String realmGet$AccessedUserID();
    public void realmSet$AccessedUserID(String value);
    public String realmGet$AccessedPoint();
    public void realmSet$AccessedPoint(String value);
    public String realmGet$UserAction();
    public void realmSet$UserAction(String value);
}
