/*
 * Declares the getter and setter pairs Realm uses for each persisted field of a questionnaire
 * action record. The record covers the questionnaire item, its assignee, its creator, a priority
 * and a comment.
 */
package io.realm;

public interface uk_org_ixdetec_hfi_WorkplaceReporting_QuestionActionRealmModelRealmProxyInterface {
    public String realmGet$ActionRequiredID();
    public void realmSet$ActionRequiredID(String value);
    public String realmGet$QuestionnaireID();
    public void realmSet$QuestionnaireID(String value);
    /**
     * Every field here is a String, including QuestItemNo and Priority.
     */
    public String realmGet$QuestItemNo();
    public void realmSet$QuestItemNo(String value);
    public String realmGet$QuestionnaireTitle();
    public void realmSet$QuestionnaireTitle(String value);
    public String realmGet$QuestItemText();
    public void realmSet$QuestItemText(String value);
    /**
     * The assignee has both a user id and a user name, with its organisation id declared
     * separately further down.
     */
    public String realmGet$Assignee_UserID();
    public void realmSet$Assignee_UserID(String value);
    public String realmGet$Assignee_UserName();
    public void realmSet$Assignee_UserName(String value);
    public String realmGet$ELabelID();
    public void realmSet$ELabelID(String value);
    public String realmGet$Created_By();
    public void realmSet$Created_By(String value);
    public String realmGet$Priority();
    public void realmSet$Priority(String value);
    public String realmGet$Creator_Comment();
    public void realmSet$Creator_Comment(String value);
    public String realmGet$AssigneeUserOrganID();
    public void realmSet$AssigneeUserOrganID(String value);
}
