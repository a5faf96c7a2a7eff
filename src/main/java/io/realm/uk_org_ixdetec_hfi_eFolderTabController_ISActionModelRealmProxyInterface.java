/*
 * Accessor contract that Realm's generated proxy overrides for the action model, the widest model
 * here. It holds scalar text fields, primitive flags and an int id, to-one links to a translation
 * model and a pending comment, and lists of comments, media, history entries and create-action
 * media. The list getters return a raw RealmList while their setters take a typed one, so reading
 * a list gives elements of unchecked type. Each accessor name and type must match a persisted
 * field exactly, and changing a field's name or type alters the stored schema.
 */
package io.realm;

import uk.org.ixdetec.hfi.eFolderTabController.CommentModelForActionRequired;
import uk.org.ixdetec.hfi.translation.TranslationModel;

public interface uk_org_ixdetec_hfi_eFolderTabController_ISActionModelRealmProxyInterface {
    /**
     * Elements are CommentModelForActionRequired objects, matching the setter's type. The same
     * model also appears singly through commentToUpload further down.
     */
    public RealmList realmGet$commentItems();
    public void realmSet$commentItems(RealmList<uk.org.ixdetec.hfi.eFolderTabController.CommentModelForActionRequired> value);
    public String realmGet$QuestionnaireID();
    public void realmSet$QuestionnaireID(String value);
    public String realmGet$QuestionnaireTitle();
    public void realmSet$QuestionnaireTitle(String value);
    public String realmGet$Assignee_UserID();
    public void realmSet$Assignee_UserID(String value);
    public String realmGet$Assignee_UserName();
    public void realmSet$Assignee_UserName(String value);
    public String realmGet$ELabelID();
    public void realmSet$ELabelID(String value);
    public String realmGet$ELabelTitle();
    public void realmSet$ELabelTitle(String value);
    public String realmGet$QuestItemNo();
    public void realmSet$QuestItemNo(String value);
    public String realmGet$QuestItemText();
    public void realmSet$QuestItemText(String value);
    public String realmGet$ActionRequiredID();
    public void realmSet$ActionRequiredID(String value);
    /**
     * Due date and due time are separate String fields, so Realm compares and sorts them as text,
     * not as a date-time.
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
    public String realmGet$moduleID();
    public void realmSet$moduleID(String value);
    public String realmGet$moduleTitle();
    public void realmSet$moduleTitle(String value);
    public String realmGet$moduleItemID();
    public void realmSet$moduleItemID(String value);
    public String realmGet$Source();
    public void realmSet$Source(String value);
    /**
     * To-one link to a TranslationModel. The getter gives null when none is linked.
     */
    public TranslationModel realmGet$translationModel();
    public void realmSet$translationModel(TranslationModel value);
    public String realmGet$assignee_trID();
    public void realmSet$assignee_trID(String value);
    public String realmGet$assignee_Name();
    public void realmSet$assignee_Name(String value);
    public String realmGet$assigneeUserOrganID();
    public void realmSet$assigneeUserOrganID(String value);
    public String realmGet$assigneeUserOrganTitle();
    public void realmSet$assigneeUserOrganTitle(String value);
    /**
     * The elements are MediaModel objects, a different model from the ImageDataModelCreateAction
     * list behind mediaItemsForCreateAction, so the two media collections are stored apart.
     */
    public RealmList realmGet$mediaItems();
    public void realmSet$mediaItems(RealmList<uk.org.ixdetec.hfi.eFolderTabController.MediaModel> value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$local_status();
    public void realmSet$local_status(String value);
    public String realmGet$accessedUserId();
    public void realmSet$accessedUserId(String value);
    public String realmGet$accessedUserName();
    public void realmSet$accessedUserName(String value);
    public String realmGet$writeComment();
    public void realmSet$writeComment(String value);
    /**
     * ELabel_Title is a separate field from ELabelTitle above, as assignee_Name is from
     * Assignee_UserName and assignee_trID is from TRID. Each one holds its own value, and writing
     * one leaves the other unchanged.
     */
    public String realmGet$ELabel_Title();
    public void realmSet$ELabel_Title(String value);
    public String realmGet$TaskListID();
    public void realmSet$TaskListID(String value);
    public String realmGet$TRID();
    public void realmSet$TRID(String value);
    /**
     * The elements are HistoryDataModel entries, whose own accessors all use String fields.
     */
    public RealmList realmGet$historyDataModels();
    public void realmSet$historyDataModels(RealmList<uk.org.ixdetec.hfi.eFolderTabController.HistoryDataModel> value);
    /**
     * These flags and the id below are Java primitives, so they are never null and read as false
     * or 0 until set.
     */
    public boolean realmGet$isReadyForSubmission();
    public void realmSet$isReadyForSubmission(boolean value);
    public boolean realmGet$isCreateActionMode();
    public void realmSet$isCreateActionMode(boolean value);
    /**
     * The id is a 32-bit int, so values above 2147483647 cannot be stored in it.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * Create-action media uses ImageDataModelCreateAction items, each of which carries
     * UploadedSize and totalSize ints and its own state flags.
     */
    public RealmList realmGet$mediaItemsForCreateAction();
    public void realmSet$mediaItemsForCreateAction(RealmList<uk.org.ixdetec.hfi.eFolderTabController.ImageDataModelCreateAction> value);
    public boolean realmGet$IsResolved();
    public void realmSet$IsResolved(boolean value);
    public String realmGet$itemResolutionText();
    public void realmSet$itemResolutionText(String value);
    public String realmGet$itemText();
    public void realmSet$itemText(String value);
    public String realmGet$programId();
    public void realmSet$programId(String value);
    public String realmGet$responseId();
    public void realmSet$responseId(String value);
    public String realmGet$organId();
    public void realmSet$organId(String value);
    public String realmGet$selectedDueDateOnly();
    public void realmSet$selectedDueDateOnly(String value);
    public String realmGet$selectedDueTimeOnly();
    public void realmSet$selectedDueTimeOnly(String value);
    public boolean realmGet$isViewExpanded();
    public void realmSet$isViewExpanded(boolean value);
    /**
     * A single link to one comment object, kept separate from the commentItems list. The getter
     * returns null when nothing is linked.
     */
    public CommentModelForActionRequired realmGet$commentToUpload();
    public void realmSet$commentToUpload(CommentModelForActionRequired value);
    public boolean realmGet$isActionSynced();
    public void realmSet$isActionSynced(boolean value);
    public String realmGet$actionType();
    public void realmSet$actionType(String value);
    public String realmGet$elabelTitleHIS();
    public void realmSet$elabelTitleHIS(String value);
    public String realmGet$sourceHis();
    public void realmSet$sourceHis(String value);
    public String realmGet$contentID();
    public void realmSet$contentID(String value);
    public String realmGet$contentTitle();
    public void realmSet$contentTitle(String value);
    public String realmGet$contentTypeID();
    public void realmSet$contentTypeID(String value);
    public String realmGet$customTitle();
    public void realmSet$customTitle(String value);
    public boolean realmGet$isFromNewSystem();
    public void realmSet$isFromNewSystem(boolean value);
    /**
     * This is the last accessor pair. Adding a field to the model means adding a new pair here,
     * and it is a schema change that existing Realm files need a migration for.
     */
    public String realmGet$draftsName();
    public void realmSet$draftsName(String value);

}
