/*
 * Declares getter and setter pairs for the fields of an action-required record. Most fields are
 * Strings holding identifiers, names, comments and a due date, and two fields are lists. An
 * implementing class backs each pair, so a value stored through a realmSet$ method is what the
 * matching realmGet$ method returns afterwards.
 */
package io.realm;

public interface uk_org_ixdetec_hfi_updated_e_checklist_models_LstActionRequiredModelRealmProxyInterface {
    public String realmGet$action();
    public void realmSet$action(String value);
    public String realmGet$OrganID();
    public void realmSet$OrganID(String value);
    public String realmGet$UserName();
    public void realmSet$UserName(String value);
    public String realmGet$ContentID();
    public void realmSet$ContentID(String value);
    public String realmGet$ContentTitle();
    public void realmSet$ContentTitle(String value);
    public String realmGet$ContentTypeID();
    public void realmSet$ContentTypeID(String value);
    public String realmGet$ModuleID();
    public void realmSet$ModuleID(String value);
    public String realmGet$ModuleItemID();
    public void realmSet$ModuleItemID(String value);
    public String realmGet$Created_By();
    public void realmSet$Created_By(String value);
    public String realmGet$TaskListID();
    public void realmSet$TaskListID(String value);
    public String realmGet$Source();
    public void realmSet$Source(String value);
    /**
     * assetModel and commentModel use the raw RealmList type. Their element type is therefore not
     * checked at compile time, and callers must cast each element to the model it actually holds.
     */
    public RealmList realmGet$assetModel();
    public void realmSet$assetModel(RealmList value);
    public RealmList realmGet$commentModel();
    public void realmSet$commentModel(RealmList value);
    /**
     * Due_Date is a String, so a due date is stored as text and is not parsed or checked here.
     */
    public String realmGet$Due_Date();
    public void realmSet$Due_Date(String value);
    /**
     * PriorityID is a String, as are ActionStatusID and the other ID fields, so identifiers that
     * look numeric are compared as text; for example, "10" sorts before "9".
     */
    public String realmGet$PriorityID();
    public void realmSet$PriorityID(String value);
    public String realmGet$Creator_Comment();
    public void realmSet$Creator_Comment(String value);
    public String realmGet$Assignee_Comment();
    public void realmSet$Assignee_Comment(String value);
    public String realmGet$ActionRequiredID();
    public void realmSet$ActionRequiredID(String value);
    public String realmGet$TAB();
    public void realmSet$TAB(String value);
    public String realmGet$EndUser_RID();
    public void realmSet$EndUser_RID(String value);
    public String realmGet$TRID();
    public void realmSet$TRID(String value);
    public String realmGet$AccessedUserName();
    public void realmSet$AccessedUserName(String value);
    public String realmGet$AccessedPoint();
    public void realmSet$AccessedPoint(String value);
    /**
     * Assignee_UserID and AssigneeUserOrganID are separate from UserID and OrganID, so setting the
     * assignee leaves the record's own user and organ values unchanged.
     */
    public String realmGet$Assignee_UserID();
    public void realmSet$Assignee_UserID(String value);
    public String realmGet$AssigneeUserOrganID();
    public void realmSet$AssigneeUserOrganID(String value);
    public String realmGet$UserID();
    public void realmSet$UserID(String value);
    public String realmGet$ModuleTitle();
    public void realmSet$ModuleTitle(String value);
    public String realmGet$ItemText();
    public void realmSet$ItemText(String value);
    public String realmGet$ActionStatusID();
    public void realmSet$ActionStatusID(String value);
    public String realmGet$AccessedUserID();
    public void realmSet$AccessedUserID(String value);
    public String realmGet$TID();
    public void realmSet$TID(String value);
    public String realmGet$ItemresolutionTextData();
    public void realmSet$ItemresolutionTextData(String value);
    public String realmGet$ResponseID();
    public void realmSet$ResponseID(String value);
    public String realmGet$ELabel_Title();
    public void realmSet$ELabel_Title(String value);
}
