/*
 * Realm object describing one action required on a questionnaire item: its IDs, priority, item
 * text, creator comment and assignee. Each field is read and written through a realmGet$/realmSet$
 * pair that touches only that field. The constructor fills all twelve fields through those
 * setters, so a new instance never returns null. Most fields start empty, Priority starts as
 * "None", and a few start with fixed non-empty text and a fixed questionnaire ID. Code that
 * creates an instance must overwrite those fields to avoid showing the preset values.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import io.realm.RealmObject;

public class QuestionActionRealmModel extends RealmObject {

    public String ActionRequiredID;
    public String ELabelID;
    public String Priority;
    public String QuestionnaireID;
    public String QuestItemNo;
    public String QuestionnaireTitle;
    public String QuestItemText;
    public String Creator_Comment;
    public String Created_By;
    public String Assignee_UserID;
    public String Assignee_UserName;
    public String AssigneeUserOrganID;

    /**
     * Sets every field through its realmSet$ method rather than by direct assignment, matching the
     * accessor style the rest of the code uses. Empty strings stand for IDs and names not yet
     * known.
     */
    public QuestionActionRealmModel() {
        realmSet$ActionRequiredID("");
        realmSet$ELabelID("");
        // "None" is the starting priority, so a new action always has a priority text even before
        // one is chosen.
        realmSet$Priority("None");
        realmSet$QuestionnaireID("4512");
        realmSet$QuestItemNo("");
        realmSet$QuestionnaireTitle("Weekly EDM");
        realmSet$QuestItemText("Have you finished all your tasks of the previous week?");
        realmSet$Creator_Comment("Hello this coding AB action");
        realmSet$Created_By("Alex Morgan");
        realmSet$Assignee_UserID("");
        realmSet$Assignee_UserName("");
        realmSet$AssigneeUserOrganID("");


    }

    public String realmGet$ActionRequiredID() {
        return ActionRequiredID;
    }

    public void realmSet$ActionRequiredID(String actionRequiredID) {
        ActionRequiredID = actionRequiredID;
    }

    public String realmGet$ELabelID() {
        return ELabelID;
    }

    public void realmSet$ELabelID(String ELabelID) {
        this.ELabelID = ELabelID;
    }

    public String realmGet$Priority() {
        return Priority;
    }

    public void realmSet$Priority(String priority) {
        Priority = priority;
    }

    public String realmGet$QuestionnaireID() {
        return QuestionnaireID;
    }

    public void realmSet$QuestionnaireID(String questionnaireID) {
        QuestionnaireID = questionnaireID;

    }

    public String realmGet$QuestItemNo() {
        return QuestItemNo;
    }

    public void realmSet$QuestItemNo(String questItemNo) {
        QuestItemNo = questItemNo;
    }

    public String realmGet$QuestionnaireTitle() {
        return QuestionnaireTitle;
    }

    public void realmSet$QuestionnaireTitle(String questionnaireTitle) {
        QuestionnaireTitle = questionnaireTitle;
    }

    public String realmGet$QuestItemText() {
        return QuestItemText;
    }

    public void realmSet$QuestItemText(String questItemText) {
        QuestItemText = questItemText;
    }

    public String realmGet$Creator_Comment() {
        return Creator_Comment;
    }

    public void realmSet$Creator_Comment(String creator_Comment) {
        Creator_Comment = creator_Comment;
    }

    public String realmGet$Created_By() {
        return Created_By;
    }

    public void realmSet$Created_By(String created_By) {
        Created_By = created_By;
    }

    public String realmGet$Assignee_UserID() {
        return Assignee_UserID;
    }

    public void realmSet$Assignee_UserID(String assignee_UserID) {
        Assignee_UserID = assignee_UserID;
    }

    public String realmGet$Assignee_UserName() {
        return Assignee_UserName;
    }

    public void realmSet$Assignee_UserName(String assignee_UserName) {
        Assignee_UserName = assignee_UserName;
    }

    public String realmGet$AssigneeUserOrganID() {
        return AssigneeUserOrganID;
    }

    public void realmSet$AssigneeUserOrganID(String assigneeUserOrganID) {
        AssigneeUserOrganID = assigneeUserOrganID;
    }
}
