/*
 * Accessor contract that Realm's generated proxy overrides for the create-action model. It holds
 * text fields, four RealmList collections, one boolean flag, an int id and a link to one comment
 * object. Every accessor name here also appears on the action model's interface, which adds more,
 * such as translationModel and the resolution fields. The lists here are untyped in both
 * directions.
 */
package io.realm;

import uk.org.ixdetec.hfi.eFolderTabController.CommentModelForActionRequired;

public interface uk_org_ixdetec_hfi_eFolderTabController_ModelCreateActionRealmProxyInterface {
    /**
     * Sharing names with the action model does not link the two. They are separate types with
     * separate schemas, so renaming or retyping a field here leaves that model untouched.
     */
    public String realmGet$TRID();
    public void realmSet$TRID(String value);
    public String realmGet$ELabel_Title();
    public void realmSet$ELabel_Title(String value);
    public String realmGet$TaskListID();
    public void realmSet$TaskListID(String value);
    public String realmGet$ActionRequiredID();
    public void realmSet$ActionRequiredID(String value);
    public String realmGet$QuestItemNo();
    public void realmSet$QuestItemNo(String value);
    public String realmGet$QuestItemText();
    public void realmSet$QuestItemText(String value);
    /**
     * Due date and due time are kept as text, so Realm sorts and filters them by string order.
     */
    public String realmGet$Due_Date();
    public void realmSet$Due_Date(String value);
    public String realmGet$Due_Time();
    public void realmSet$Due_Time(String value);
    public String realmGet$Creator_Comment();
    public void realmSet$Creator_Comment(String value);
    public String realmGet$Assignee_Comment();
    public void realmSet$Assignee_Comment(String value);
    public String realmGet$Created_By();
    public void realmSet$Created_By(String value);
    public String realmGet$Modified_By();
    public void realmSet$Modified_By(String value);
    public String realmGet$Date_Created();
    public void realmSet$Date_Created(String value);
    public String realmGet$Date_Modified();
    public void realmSet$Date_Modified(String value);
    public String realmGet$ActionStatusID();
    public void realmSet$ActionStatusID(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$PriorityID();
    public void realmSet$PriorityID(String value);
    public String realmGet$Priority();
    public void realmSet$Priority(String value);
    public String realmGet$ELabelID();
    public void realmSet$ELabelID(String value);
    public String realmGet$ELabelTitle();
    public void realmSet$ELabelTitle(String value);
    public String realmGet$QuestionnaireID();
    public void realmSet$QuestionnaireID(String value);
    public String realmGet$QuestionnaireTitle();
    public void realmSet$QuestionnaireTitle(String value);
    public String realmGet$Assignee_UserID();
    public void realmSet$Assignee_UserID(String value);
    public String realmGet$Assignee_UserName();
    public void realmSet$Assignee_UserName(String value);
    public String realmGet$assignee_trID();
    public void realmSet$assignee_trID(String value);
    public String realmGet$assignee_Name();
    public void realmSet$assignee_Name(String value);
    public String realmGet$Source();
    public void realmSet$Source(String value);
    /**
     * All four lists use a raw RealmList in both getter and setter. Element types come only from
     * the model class's fields, so a wrong element is not caught at compile time.
     */
    public RealmList realmGet$mediaItems();
    public void realmSet$mediaItems(RealmList value);
    public RealmList realmGet$commentItems();
    public void realmSet$commentItems(RealmList value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$local_status();
    public void realmSet$local_status(String value);
    /**
     * selectedDueDateOnly and selectedDueTimeOnly are stored apart from Due_Date and Due_Time, so
     * setting one pair does not update the other.
     */
    public String realmGet$selectedDueDateOnly();
    public void realmSet$selectedDueDateOnly(String value);
    public String realmGet$selectedDueTimeOnly();
    public void realmSet$selectedDueTimeOnly(String value);
    public boolean realmGet$isCreateActionMode();
    public void realmSet$isCreateActionMode(boolean value);
    public RealmList realmGet$historyDataModels();
    public void realmSet$historyDataModels(RealmList value);
    public String realmGet$writeComment();
    public void realmSet$writeComment(String value);
    public RealmList realmGet$mediaItemsForCreateAction();
    public void realmSet$mediaItemsForCreateAction(RealmList value);
    /**
     * The id is a primitive int. It is never null, reads 0 until set and holds at most 2147483647.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * To-one link to a comment object. A null value means none is linked.
     */
    public CommentModelForActionRequired realmGet$commentToUpload();
    public void realmSet$commentToUpload(CommentModelForActionRequired value);
}
