/*
 * Declares the getter and setter pairs through which Realm reads and writes a stored programme
 * record, each property having a realmGet$ and a realmSet$ of the same type. On a managed object
 * these calls act on the database row, so every setter must run inside an open write transaction;
 * on an unmanaged object they act on plain fields until the object is copied into Realm. Most
 * properties are Strings, including NoOfModules, RemainingAttempts and IsFeedback. Others are
 * primitive booleans, one int, to-one links to other Realm models, or RealmLists of them.
 */
package io.realm;

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISPRogrammeNameValueModel;
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmElabelHomeAssetModel;
import uk.org.ixdetec.hfi.translation.TranslationModel;
import uk.org.ixdetec.hfi.updated_e_checklist.custom_title.CustomEchecklistTitleModel;

/**
 * Implemented by the programme model class so that Realm can route its field access through these
 * methods; the part after the $ sign must match the model field's name and case exactly, so
 * renaming or retyping a field means changing its pair here too.
 */
public interface uk_org_ixdetec_hfi_IntegratedSystem_Models_ISProgrammeModelRealmProxyInterface {
    /**
     * Each String getter may return null, because nothing in this interface marks a String
     * property as required.
     */
    public String realmGet$UserID();
    public void realmSet$UserID(String value);
    public String realmGet$ContentID();
    public void realmSet$ContentID(String value);
    public String realmGet$ContentTitle();
    public void realmSet$ContentTitle(String value);
    public String realmGet$State();
    public void realmSet$State(String value);
    public String realmGet$OrganID();
    public void realmSet$OrganID(String value);
    public String realmGet$ModuleResponseStateID();
    public void realmSet$ModuleResponseStateID(String value);
    public String realmGet$MultipleSubmission();
    public void realmSet$MultipleSubmission(String value);
    public String realmGet$ManagerUserID();
    public void realmSet$ManagerUserID(String value);
    public String realmGet$UserName();
    public void realmSet$UserName(String value);
    public String realmGet$IsFeedback();
    public void realmSet$IsFeedback(String value);
    public String realmGet$MaintenanceState();
    public void realmSet$MaintenanceState(String value);
    public String realmGet$MobileComplexityLevel();
    public void realmSet$MobileComplexityLevel(String value);
    /**
     * Returns the linked module, or null when no link is set; setting null on a managed object
     * clears only the link and leaves the module's own row stored.
     */
    public uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleModel realmGet$CurrentModule();
    public void realmSet$CurrentModule(uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleModel value);
    public String realmGet$PreviousContentModuleId();
    public void realmSet$PreviousContentModuleId(String value);
    public String realmGet$NextContentModuleId();
    public void realmSet$NextContentModuleId(String value);
    public String realmGet$NextContentModuleType();
    public void realmSet$NextContentModuleType(String value);
    public String realmGet$LastViewedContentModuleID();
    public void realmSet$LastViewedContentModuleID(String value);
    public String realmGet$LastViewedContentModuleTitle();
    public void realmSet$LastViewedContentModuleTitle(String value);
    /**
     * This is a single String rather than a list, so any splitting into separate IDs happens
     * outside this interface.
     */
    public String realmGet$ViewedContentModuleIDs();
    public void realmSet$ViewedContentModuleIDs(String value);
    /**
     * NoOfModules is stored as text rather than a number, so a caller doing arithmetic must parse
     * it and handle null or non-numeric values itself.
     */
    public String realmGet$NoOfModules();
    public void realmSet$NoOfModules(String value);
    public String realmGet$TotalRunningTime();
    public void realmSet$TotalRunningTime(String value);
    public String realmGet$RemainingAttempts();
    public void realmSet$RemainingAttempts(String value);
    public String realmGet$attemptRemainingTime();
    public void realmSet$attemptRemainingTime(String value);
    /**
     * On a managed object the list is live, and setting a new list replaces the stored contents.
     */
    public RealmList<ISModuleModel> realmGet$ISModuleModelsList();
    /**
     * The replacing write described above needs an open write transaction on a managed object,
     * like every other setter here.
     */
    public void realmSet$ISModuleModelsList(RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleModel> value);
    public String realmGet$hiddenContinueMessage();
    public void realmSet$hiddenContinueMessage(String value);
    public String realmGet$triggerType();
    public void realmSet$triggerType(String value);
    public String realmGet$isFeedbackFromResultScreen();
    public void realmSet$isFeedbackFromResultScreen(String value);
    public String realmGet$ModuleResponseStateTitle();
    public void realmSet$ModuleResponseStateTitle(String value);
    public String realmGet$taskListTitle();
    public void realmSet$taskListTitle(String value);
    public String realmGet$localState();
    public void realmSet$localState(String value);
    public String realmGet$uniqueIdForSubmissionStatus();
    public void realmSet$uniqueIdForSubmissionStatus(String value);
    public String realmGet$informationLogsFilePath();
    public void realmSet$informationLogsFilePath(String value);
    /**
     * Primitive boolean properties like this one cannot hold null, so an object on which the value
     * was never set reads false.
     */
    public boolean realmGet$isScormProgramme();
    public void realmSet$isScormProgramme(boolean value);
    /**
     * Returns the programme's ISPRogrammeNameValueModel entries; on a managed object, edits made
     * to the returned list are written to the database and so need a write transaction.
     */
    public RealmList<ISPRogrammeNameValueModel> realmGet$isProgrammeNameValueModels();
    public void realmSet$isProgrammeNameValueModels(RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISPRogrammeNameValueModel> value);
    public String realmGet$taskListId();
    public void realmSet$taskListId(String value);
    /**
     * progress is a primitive int, so an unset value reads 0 rather than null, and nothing in this
     * interface bounds its range.
     */
    public int realmGet$progress();
    public void realmSet$progress(int value);
    public String realmGet$programStatus();
    public void realmSet$programStatus(String value);
    public String realmGet$launchType();
    public void realmSet$launchType(String value);
    public boolean realmGet$isMax();
    public void realmSet$isMax(boolean value);
    public boolean realmGet$isTaskListIdNeedToBeUpdated();
    public void realmSet$isTaskListIdNeedToBeUpdated(boolean value);
    public boolean realmGet$isUserHasSelection();
    public void realmSet$isUserHasSelection(boolean value);
    public boolean realmGet$isResponseIdIdNeedToBeUpdated();
    public void realmSet$isResponseIdIdNeedToBeUpdated(boolean value);
    /**
     * A to-one link: the getter returns null when no RealmElabelHomeAssetModel is linked.
     */
    public RealmElabelHomeAssetModel realmGet$singleRowData();
    public void realmSet$singleRowData(RealmElabelHomeAssetModel value);
    public boolean realmGet$isFromEcheckList();
    public void realmSet$isFromEcheckList(boolean value);
    public boolean realmGet$isSubmitted();
    public void realmSet$isSubmitted(boolean value);
    public boolean realmGet$isRetake();
    public void realmSet$isRetake(boolean value);
    public String realmGet$programTitle();
    public void realmSet$programTitle(String value);
    public String realmGet$ResponseID();
    public void realmSet$ResponseID(String value);
    public String realmGet$ResponseDate();
    public void realmSet$ResponseDate(String value);
    public String realmGet$programId();
    public void realmSet$programId(String value);
    public String realmGet$isScoreOnly();
    public void realmSet$isScoreOnly(String value);
    public String realmGet$submittedByUserID();
    public void realmSet$submittedByUserID(String value);
    public boolean realmGet$isMentorAssessment();
    public void realmSet$isMentorAssessment(boolean value);
    public boolean realmGet$isManualAssessment();
    public void realmSet$isManualAssessment(boolean value);
    public boolean realmGet$isManualAssessmentRetake();
    public void realmSet$isManualAssessmentRetake(boolean value);
    public boolean realmGet$showContinueOption();
    public void realmSet$showContinueOption(boolean value);
    public boolean realmGet$loadResultSummary();
    public void realmSet$loadResultSummary(boolean value);
    public String realmGet$StateID();
    public void realmSet$StateID(String value);
    public String realmGet$storedModuleID();
    public void realmSet$storedModuleID(String value);
    public boolean realmGet$isMultipleTimeSubmitted();
    public void realmSet$isMultipleTimeSubmitted(boolean value);
    public boolean realmGet$isAllowDrafts();
    public void realmSet$isAllowDrafts(boolean value);
    /**
     * oldTaskListId is a separate property from taskListId, so changing one through its setter
     * leaves the other as it was.
     */
    public String realmGet$oldTaskListId();
    public void realmSet$oldTaskListId(String value);
    public String realmGet$ClientSideError();
    public void realmSet$ClientSideError(String value);
    public String realmGet$AccessedUserName();
    public void realmSet$AccessedUserName(String value);
    public String realmGet$elabelRID();
    public void realmSet$elabelRID(String value);
    public String realmGet$elabelID();
    public void realmSet$elabelID(String value);
    public String realmGet$trainingRefDocument();
    public void realmSet$trainingRefDocument(String value);
    public String realmGet$userTRID();
    public void realmSet$userTRID(String value);
    public String realmGet$efolderRID();
    public void realmSet$efolderRID(String value);
    public String realmGet$isProgramDownloaded();
    public void realmSet$isProgramDownloaded(String value);
    public boolean realmGet$hasProperData();
    public void realmSet$hasProperData(boolean value);
    public boolean realmGet$isOpenedOnWeb();
    public void realmSet$isOpenedOnWeb(boolean value);
    public boolean realmGet$isPendingRetake();
    public void realmSet$isPendingRetake(boolean value);
    /**
     * Another to-one link, here to a TranslationModel; it reads null until one is set.
     */
    public TranslationModel realmGet$translationModel();
    public void realmSet$translationModel(TranslationModel value);
    public String realmGet$tabName();
    public void realmSet$tabName(String value);
    public String realmGet$draftsName();
    public void realmSet$draftsName(String value);
    public boolean realmGet$isFromDrafts();
    public void realmSet$isFromDrafts(boolean value);
    public String realmGet$cbtType();
    public void realmSet$cbtType(String value);
    /**
     * Links to a CustomEchecklistTitleModel and reads null when none is linked.
     */
    public CustomEchecklistTitleModel realmGet$customEchecklistTitleModel();
    public void realmSet$customEchecklistTitleModel(CustomEchecklistTitleModel value);
    public String realmGet$programIdForFeedback();
    public void realmSet$programIdForFeedback(String value);
    /**
     * As with every boolean pair here, the setter takes a primitive, so null cannot be passed and
     * the value is always true or false.
     */
    public boolean realmGet$aiCoachAvailability();
    public void realmSet$aiCoachAvailability(boolean value);
}
