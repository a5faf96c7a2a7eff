/*
 * Declares the Realm accessor pairs for a stored action record. Beside many String fields for
 * identifiers, titles, comments, due dates and status, it links to other Realm objects in two
 * ways: lists of comments, media, history entries and create-action images, and a single comment
 * object held for upload. Booleans mark readiness for submission, create-action mode and whether
 * the record comes from the new system. Every property is a realmGet$/realmSet$ pair of one type,
 * and on a managed object every setter must run inside a write transaction.
 */
package io.realm;

import uk.org.ixdetec.hfi.eFolderTabController.CommentModelForActionRequired;
import uk.org.ixdetec.hfi.eFolderTabController.HistoryDataModel;
import uk.org.ixdetec.hfi.eFolderTabController.ImageDataModelCreateAction;
import uk.org.ixdetec.hfi.eFolderTabController.MediaModel;

public interface ISActionModelRealmProxyInterface {
    /**
     * id is a primitive int, so an unset record reads 0, which cannot be told apart from a real id
     * of 0.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public boolean realmGet$isReadyForSubmission();
    public void realmSet$isReadyForSubmission(boolean value);
    public String realmGet$responseId();
    public void realmSet$responseId(String value);
    public String realmGet$accessedUserId();
    public void realmSet$accessedUserId(String value);
    public String realmGet$organId();
    public void realmSet$organId(String value);
    public String realmGet$moduleID();
    public void realmSet$moduleID(String value);
    public String realmGet$moduleTitle();
    public void realmSet$moduleTitle(String value);
    public String realmGet$itemText();
    public void realmSet$itemText(String value);
    public String realmGet$accessedUserName();
    public void realmSet$accessedUserName(String value);
    /**
     * Names mix casing and underscores, such as TaskListID and Created_By; the part after
     * realmGet$ and realmSet$ has to match the stored field name exactly.
     */
    public String realmGet$TaskListID();
    public void realmSet$TaskListID(String value);
    public String realmGet$Creator_Comment();
    public void realmSet$Creator_Comment(String value);
    public String realmGet$ActionRequiredID();
    public void realmSet$ActionRequiredID(String value);
    public String realmGet$ActionStatusID();
    public void realmSet$ActionStatusID(String value);
    public String realmGet$ELabel_Title();
    public void realmSet$ELabel_Title(String value);
    public String realmGet$Assignee_UserID();
    public void realmSet$Assignee_UserID(String value);
    public String realmGet$Assignee_UserName();
    public void realmSet$Assignee_UserName(String value);
    public String realmGet$Assignee_Comment();
    public void realmSet$Assignee_Comment(String value);
    public String realmGet$Created_By();
    public void realmSet$Created_By(String value);
    /**
     * Date_Created, Date_Modified, Due_Date and Due_Time are plain strings; nothing here checks
     * their format or order.
     */
    public String realmGet$Date_Created();
    public void realmSet$Date_Created(String value);
    public String realmGet$Modified_By();
    public void realmSet$Modified_By(String value);
    public String realmGet$Date_Modified();
    public void realmSet$Date_Modified(String value);
    public String realmGet$Due_Date();
    public void realmSet$Due_Date(String value);
    public String realmGet$Due_Time();
    public void realmSet$Due_Time(String value);
    public String realmGet$assigneeUserOrganID();
    public void realmSet$assigneeUserOrganID(String value);
    /**
     * The comment, media and history collections are RealmLists of linked objects. A managed list
     * is live, so adding or removing items changes the stored record and needs a write
     * transaction.
     */
    public RealmList<CommentModelForActionRequired> realmGet$commentItems();
    public void realmSet$commentItems(RealmList<CommentModelForActionRequired> value);

    public RealmList<MediaModel> realmGet$mediaItems();
    public void realmSet$mediaItems(RealmList<MediaModel> value);

    public RealmList<HistoryDataModel> realmGet$historyDataModels();
    public void realmSet$historyDataModels(RealmList<HistoryDataModel> value);
    public String realmGet$sourceHis();
    public void realmSet$sourceHis(String value);
    public String realmGet$elabelTitleHIS();
    public void realmSet$elabelTitleHIS(String value);
    /**
     * Source and sourceHis are distinct properties, as are ELabel_Title, ELabelTitle and
     * elabelTitleHIS; each has its own storage, so writing one leaves the others untouched.
     */
    public String realmGet$Source();
    public void realmSet$Source(String value);
    public String realmGet$TRID();
    public void realmSet$TRID(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$ELabelTitle();
    public void realmSet$ELabelTitle(String value);
    public String realmGet$moduleItemID();
    public void realmSet$moduleItemID(String value);
    public String realmGet$ELabelID();
    public void realmSet$ELabelID(String value);
    public String realmGet$writeComment();
    public void realmSet$writeComment(String value);
    /**
     * Images for a new action have their own list and accessor pair, independent of mediaItems
     * above.
     */
    public RealmList<ImageDataModelCreateAction> realmGet$mediaItemsForCreateAction();
    public void realmSet$mediaItemsForCreateAction(RealmList<ImageDataModelCreateAction> value);
    public boolean realmGet$isCreateActionMode();
    public void realmSet$isCreateActionMode(boolean value);
    public String realmGet$draftsName();
    public void realmSet$draftsName(String value);
    /**
     * selectedDueDateOnly and selectedDueTimeOnly are stored apart from Due_Date and Due_Time
     * above; writing one pair does not update the other.
     */
    public String realmGet$selectedDueDateOnly();
    public void realmSet$selectedDueDateOnly(String value);
    public String realmGet$selectedDueTimeOnly();
    public void realmSet$selectedDueTimeOnly(String value);
    public String realmGet$local_status();
    public void realmSet$local_status(String value);
    public String realmGet$programId();
    public void realmSet$programId(String value);
    public boolean realmGet$isFromNewSystem();
    public void realmSet$isFromNewSystem(boolean value);
    public String realmGet$actionType();
    public void realmSet$actionType(String value);
    /**
     * A single linked comment rather than a list; setting it to null removes the link and leaves
     * commentItems as it was.
     */
    public CommentModelForActionRequired realmGet$commentToUpload();
    public void realmSet$commentToUpload(CommentModelForActionRequired value);
    /**
     * Stored apart from Assignee_UserName and Assignee_UserID above, despite the similar names.
     */
    public String realmGet$assignee_Name();
    public void realmSet$assignee_Name(String value);
    public String realmGet$assignee_trID();
    public void realmSet$assignee_trID(String value);
    public String realmGet$PriorityID();
    public void realmSet$PriorityID(String value);
    public String realmGet$Priority();
    public void realmSet$Priority(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * Questionnaire and content fields are all Strings, including QuestItemNo, so any number
     * arrives as text and may be null.
     */
    public String realmGet$QuestionnaireID();
    public void realmSet$QuestionnaireID(String value);
    public String realmGet$QuestionnaireTitle();
    public void realmSet$QuestionnaireTitle(String value);
    public String realmGet$QuestItemText();
    public void realmSet$QuestItemText(String value);
    public String realmGet$QuestItemNo();
    public void realmSet$QuestItemNo(String value);
    public String realmGet$contentID();
    public void realmSet$contentID(String value);
    public String realmGet$contentTitle();
    public void realmSet$contentTitle(String value);
    public String realmGet$contentTypeID();
    public void realmSet$contentTypeID(String value);


}
