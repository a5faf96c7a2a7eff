/*
 * Declares the accessor pairs through which a Realm-stored task record is read and written: Realm
 * routes field access in the matching model class through these realmGet$ and realmSet$ calls, and
 * its proxy answers them from the stored row when the object is managed. Each pair maps one
 * persisted column, so its type and nullability come from these signatures. Setters on a managed
 * object work only inside an open Realm write transaction; outside one Realm throws an
 * IllegalStateException.
 */
package io.realm;

import uk.org.ixdetec.hfi.translation.TranslationModel;
import uk.org.ixdetec.hfi.updated_e_checklist.models.ContentDetail;

/**
 * Adding, removing or retyping a pair here changes the stored schema, so existing databases need a
 * Realm migration for it.
 */
public interface uk_org_ixdetec_hfi_updated_e_checklist_models_TaskRealmProxyInterface {
    public String realmGet$TaskListID();
    public void realmSet$TaskListID(String value);
    /**
     * AssigneeUserID is a primitive int and so a required column: it is never null and reads 0
     * when unset, unlike the String user ids such as userId and AssignedByUserID.
     */
    public int realmGet$AssigneeUserID();
    public void realmSet$AssigneeUserID(int value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$TaskTitle();
    public void realmSet$TaskTitle(String value);
    /**
     * Dates such as Date_Created and Due_Date are kept as String, so nothing here parses or
     * validates them and any check on them is a text comparison.
     */
    public String realmGet$Date_Created();
    public void realmSet$Date_Created(String value);
    public String realmGet$Due_Date();
    public void realmSet$Due_Date(String value);
    public String realmGet$TaskStatus();
    public void realmSet$TaskStatus(String value);
    public String realmGet$Modified_By();
    public void realmSet$Modified_By(String value);
    public String realmGet$Assigned_By();
    public void realmSet$Assigned_By(String value);
    public String realmGet$Date_Modified();
    public void realmSet$Date_Modified(String value);
    public String realmGet$Created_By();
    public void realmSet$Created_By(String value);
    public String realmGet$Organisation();
    public void realmSet$Organisation(String value);
    public String realmGet$OrganID();
    public void realmSet$OrganID(String value);
    public String realmGet$Assignee();
    public void realmSet$Assignee(String value);
    public String realmGet$Colour();
    public void realmSet$Colour(String value);
    public String realmGet$Source();
    public void realmSet$Source(String value);
    public String realmGet$ItemType();
    public void realmSet$ItemType(String value);
    public String realmGet$Submitted_Date();
    public void realmSet$Submitted_Date(String value);
    public String realmGet$Score();
    public void realmSet$Score(String value);
    /**
     * IsResolved, like Score and Migrated, is a String rather than a boolean or number, so any
     * test on it compares text and null is a possible value.
     */
    public String realmGet$IsResolved();
    public void realmSet$IsResolved(String value);
    public boolean realmGet$downloadRequired();
    public void realmSet$downloadRequired(boolean value);
    public String realmGet$downloadIdentity();
    public void realmSet$downloadIdentity(String value);
    public boolean realmGet$isTaskListIdSynced();
    public void realmSet$isTaskListIdSynced(boolean value);
    public String realmGet$ItemID();
    public void realmSet$ItemID(String value);
    public String realmGet$ELabel_RID();
    public void realmSet$ELabel_RID(String value);
    public String realmGet$ItemTypeLogo();
    public void realmSet$ItemTypeLogo(String value);
    public String realmGet$Priority();
    public void realmSet$Priority(String value);
    public String realmGet$ActionStatus();
    public void realmSet$ActionStatus(String value);
    /**
     * translationModel returns another Realm object, so it is a link: reading gives the linked
     * object or null, and setting null clears only the link and leaves the target stored.
     */
    public TranslationModel realmGet$translationModel();
    public void realmSet$translationModel(TranslationModel value);
    public String realmGet$AssignedByUserID();
    public void realmSet$AssignedByUserID(String value);
    /**
     * Realm sorts String columns as text, so ordering by the _OrderBy fields follows character
     * order, and it matches time order only when the string format does.
     */
    public String realmGet$Date_Created_OrderBy();
    public void realmSet$Date_Created_OrderBy(String value);
    public String realmGet$Due_Date_OrderBy();
    public void realmSet$Due_Date_OrderBy(String value);
    /**
     * DraftCount and DraftCountOffline are separate int columns that nothing here ties together,
     * so each is updated on its own.
     */
    public int realmGet$DraftCount();
    public void realmSet$DraftCount(int value);
    public int realmGet$DraftCountOffline();
    public void realmSet$DraftCountOffline(int value);
    public String realmGet$Submitted_Date_OrderBy();
    public void realmSet$Submitted_Date_OrderBy(String value);
    public boolean realmGet$IsAllowDrafts();
    public void realmSet$IsAllowDrafts(boolean value);
    public String realmGet$QuestionnaireID();
    public void realmSet$QuestionnaireID(String value);
    public int realmGet$CreatedActions();
    public void realmSet$CreatedActions(int value);
    public boolean realmGet$navigateToAssetsScreen();
    public void realmSet$navigateToAssetsScreen(boolean value);
    public int realmGet$CompletedActions();
    public void realmSet$CompletedActions(int value);
    /**
     * SchedulerID is the only boxed Integer here, making it the one nullable numeric column: null
     * means no value, which stays distinct from 0.
     */
    public Integer realmGet$SchedulerID();
    public void realmSet$SchedulerID(Integer value);
    public String realmGet$Migrated();
    public void realmSet$Migrated(String value);
    /**
     * ContentDetail is a second link to a model object, read and cleared the same way as
     * translationModel.
     */
    public ContentDetail realmGet$ContentDetail();
    public void realmSet$ContentDetail(ContentDetail value);
    public String realmGet$OldSysTaskListID();
    public void realmSet$OldSysTaskListID(String value);
    public String realmGet$ContentID();
    public void realmSet$ContentID(String value);
    public String realmGet$OldSysItemID();
    public void realmSet$OldSysItemID(String value);
    public String realmGet$ContentTitle();
    public void realmSet$ContentTitle(String value);
    public String realmGet$OrgLogo();
    public void realmSet$OrgLogo(String value);
    public String realmGet$OrgLog();
    public void realmSet$OrgLog(String value);
    public String realmGet$parentTaskListId();
    public void realmSet$parentTaskListId(String value);
    public String realmGet$clonedTime();
    public void realmSet$clonedTime(String value);
    public boolean realmGet$shouldShowAssetsOffline();
    public void realmSet$shouldShowAssetsOffline(boolean value);
    public boolean realmGet$isDraftsEFolder();
    public void realmSet$isDraftsEFolder(boolean value);
    public String realmGet$draftsName();
    public void realmSet$draftsName(String value);
    public String realmGet$downloadTime();
    public void realmSet$downloadTime(String value);
    public String realmGet$eFolderType();
    public void realmSet$eFolderType(String value);
    public boolean realmGet$isEFolderDownloaded();
    public void realmSet$isEFolderDownloaded(boolean value);
    public boolean realmGet$isDownloadingCancelled();
    public void realmSet$isDownloadingCancelled(boolean value);
    public boolean realmGet$areAssetsDownloading();
    public void realmSet$areAssetsDownloading(boolean value);
    public float realmGet$formattedProgress();
    public void realmSet$formattedProgress(float value);
}
