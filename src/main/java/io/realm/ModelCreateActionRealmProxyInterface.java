/*
 * Declares the read and write accessor pairs for an action record. Most fields are text: dates,
 * people, questionnaire and label references, status and comments. There is also one int id, one
 * boolean mode flag, four RealmList links and one single linked comment. The comment, media, image
 * and history types come from the imports, so the record links to those model objects instead of
 * copying their fields.
 */
package io.realm;

import uk.org.ixdetec.hfi.eFolderTabController.CommentModelForActionRequired;
import uk.org.ixdetec.hfi.eFolderTabController.HistoryDataModel;
import uk.org.ixdetec.hfi.eFolderTabController.ImageDataModelCreateAction;
import uk.org.ixdetec.hfi.eFolderTabController.MediaModel;

public interface ModelCreateActionRealmProxyInterface {
    /**
     * Dates and times are stored as Strings, so their format and any comparison between them are
     * up to the caller.
     */
    public String realmGet$Date_Modified();
    public void realmSet$Date_Modified(String value);
    public String realmGet$Date_Created();
    public void realmSet$Date_Created(String value);
    public String realmGet$Priority();
    public void realmSet$Priority(String value);
    public String realmGet$Created_By();
    public void realmSet$Created_By(String value);
    public String realmGet$QuestionnaireTitle();
    public void realmSet$QuestionnaireTitle(String value);
    public String realmGet$QuestionnaireID();
    public void realmSet$QuestionnaireID(String value);
    public String realmGet$assignee_trID();
    public void realmSet$assignee_trID(String value);
    public String realmGet$assignee_Name();
    public void realmSet$assignee_Name(String value);
    /**
     * Due_Time and Due_Date are declared apart from selectedDueDateOnly and selectedDueTimeOnly,
     * so a caller that changes one pair must set the other itself if the two are meant to match.
     */
    public String realmGet$Due_Time();
    public void realmSet$Due_Time(String value);
    public String realmGet$Due_Date();
    public void realmSet$Due_Date(String value);
    public String realmGet$QuestItemText();
    public void realmSet$QuestItemText(String value);
    /**
     * ELabelTitle and ELabel_Title are two distinct accessor pairs, so a caller must use the one
     * that the reading code expects.
     */
    public String realmGet$ELabelTitle();
    public void realmSet$ELabelTitle(String value);
    public String realmGet$QuestItemNo();
    public void realmSet$QuestItemNo(String value);
    public String realmGet$ELabel_Title();
    public void realmSet$ELabel_Title(String value);
    /**
     * Three list links follow, for comments, plain media items and create-action image items, and
     * each is a RealmList of its own model type.
     */
    public RealmList<CommentModelForActionRequired> realmGet$commentItems();
    public void realmSet$commentItems(RealmList<CommentModelForActionRequired> value);
    public RealmList<MediaModel> realmGet$mediaItems();
    public void realmSet$mediaItems(RealmList<MediaModel> value);
    public RealmList<ImageDataModelCreateAction> realmGet$mediaItemsForCreateAction();
    public void realmSet$mediaItemsForCreateAction(RealmList<ImageDataModelCreateAction> value);
    /**
     * id is a primitive int, so it cannot be null, and it wraps to a negative value if incremented
     * past 2,147,483,647.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$ActionRequiredID();
    public void realmSet$ActionRequiredID(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$Source();
    public void realmSet$Source(String value);
    public String realmGet$Creator_Comment();
    public void realmSet$Creator_Comment(String value);
    public String realmGet$TaskListID();
    public void realmSet$TaskListID(String value);
    public String realmGet$ELabelID();
    public void realmSet$ELabelID(String value);
    public String realmGet$Assignee_Comment();
    public void realmSet$Assignee_Comment(String value);
    public String realmGet$Assignee_UserID();
    public void realmSet$Assignee_UserID(String value);
    public String realmGet$PriorityID();
    public void realmSet$PriorityID(String value);
    public String realmGet$Assignee_UserName();
    public void realmSet$Assignee_UserName(String value);
    public String realmGet$Modified_By();
    public void realmSet$Modified_By(String value);
    public String realmGet$local_status();
    public void realmSet$local_status(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$ActionStatusID();
    public void realmSet$ActionStatusID(String value);
    public String realmGet$TRID();
    public void realmSet$TRID(String value);
    public String realmGet$writeComment();
    public void realmSet$writeComment(String value);
    public String realmGet$selectedDueDateOnly();
    public void realmSet$selectedDueDateOnly(String value);
    public String realmGet$selectedDueTimeOnly();
    public void realmSet$selectedDueTimeOnly(String value);
    /**
     * History entries are kept as a RealmList of HistoryDataModel, separate from the comment list
     * above.
     */
    public RealmList<HistoryDataModel> realmGet$historyDataModels();
    public void realmSet$historyDataModels(RealmList<HistoryDataModel> value);
    public boolean realmGet$isCreateActionMode();
    public void realmSet$isCreateActionMode(boolean value);
    /**
     * commentToUpload links a single CommentModelForActionRequired, the same type held in
     * commentItems; nothing here forces that comment to also appear in the list.
     */
    public CommentModelForActionRequired realmGet$commentToUpload();
    public void realmSet$commentToUpload(CommentModelForActionRequired value);
}
