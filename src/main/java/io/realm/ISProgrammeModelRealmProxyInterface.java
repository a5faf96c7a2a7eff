/*
 * Declares the getter and setter pair that Realm's proxy for a programme record uses for each
 * persisted field: identifiers, state text, navigation between content modules, draft, feedback
 * and retake flags, and links to module, name–value and asset objects. Each realmGet$ reads one
 * field and the realmSet$ with the same suffix writes it, always with the same type. The interface
 * holds no state of its own and needs no order of calls. Callers work with a field only through
 * its pair, so adding or renaming a persisted field means adding or renaming both methods here.
 */
package io.realm;

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISPRogrammeNameValueModel;
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmElabelHomeAssetModel;

/**
 * Any class implementing this must supply every pair below, so changing one signature changes the
 * contract for all of them at once.
 */
public interface ISProgrammeModelRealmProxyInterface {
    public String realmGet$ManagerUserID();
    public void realmSet$ManagerUserID(String value);
    public String realmGet$State();
    public void realmSet$State(String value);
    public String realmGet$StateID();
    public void realmSet$StateID(String value);
    public String realmGet$programIdForFeedback();
    public void realmSet$programIdForFeedback(String value);
    /**
     * A link to a single ISModuleModel, kept apart from the modules in ISModuleModelsList. As an
     * object reference it may be null, which leaves no current module.
     */
    public ISModuleModel realmGet$CurrentModule();
    public void realmSet$CurrentModule(ISModuleModel value);
    public String realmGet$MobileComplexityLevel();
    public void realmSet$MobileComplexityLevel(String value);
    public String realmGet$tabName();
    public void realmSet$tabName(String value);
    /**
     * Flags such as isScoreOnly, isProgramDownloaded and IsFeedback are stored as String, not
     * boolean. Callers must therefore compare text and be ready for null, unlike the primitive
     * boolean fields, which can never be null and read as false when unset.
     */
    public String realmGet$isScoreOnly();
    public void realmSet$isScoreOnly(String value);
    public String realmGet$PreviousContentModuleId();
    public void realmSet$PreviousContentModuleId(String value);
    public String realmGet$NextContentModuleId();
    public void realmSet$NextContentModuleId(String value);
    public String realmGet$NextContentModuleType();
    public void realmSet$NextContentModuleType(String value);
    /**
     * Times are kept as text, so any arithmetic on TotalRunningTime or attemptRemainingTime needs
     * parsing first, and that parsing must cope with null or malformed values.
     */
    public String realmGet$TotalRunningTime();
    public void realmSet$TotalRunningTime(String value);
    public String realmGet$attemptRemainingTime();
    public void realmSet$attemptRemainingTime(String value);
    public String realmGet$ModuleResponseStateTitle();
    public void realmSet$ModuleResponseStateTitle(String value);
    public boolean realmGet$showContinueOption();
    public void realmSet$showContinueOption(boolean value);
    public String realmGet$localState();
    public void realmSet$localState(String value);
    public boolean realmGet$isScormProgramme();
    public void realmSet$isScormProgramme(boolean value);
    public boolean realmGet$isFromDrafts();
    public void realmSet$isFromDrafts(boolean value);
    public boolean realmGet$isAllowDrafts();
    public void realmSet$isAllowDrafts(boolean value);
    public boolean realmGet$isFromEcheckList();
    public void realmSet$isFromEcheckList(boolean value);
    public boolean realmGet$isMentorAssessment();
    public void realmSet$isMentorAssessment(boolean value);
    /**
     * This is the only int field in the record; being primitive it can never be null and is 0
     * until set.
     */
    public int realmGet$progress();
    public void realmSet$progress(int value);
    public String realmGet$ResponseID();
    public void realmSet$ResponseID(String value);
    public String realmGet$ResponseDate();
    public void realmSet$ResponseDate(String value);
    public String realmGet$OrganID();
    public void realmSet$OrganID(String value);
    public String realmGet$UserID();
    public void realmSet$UserID(String value);
    /**
     * A to-many link. On a managed object the returned RealmList is backed by Realm storage, so
     * adding to it or removing from it must happen inside a write transaction.
     */
    public RealmList<ISModuleModel> realmGet$ISModuleModelsList();
    public void realmSet$ISModuleModelsList(RealmList<ISModuleModel> value);
    public String realmGet$ContentTitle();
    public void realmSet$ContentTitle(String value);
    public String realmGet$ContentID();
    public void realmSet$ContentID(String value);
    public String realmGet$isProgramDownloaded();
    public void realmSet$isProgramDownloaded(String value);
    public String realmGet$LastViewedContentModuleTitle();
    public void realmSet$LastViewedContentModuleTitle(String value);
    public String realmGet$LastViewedContentModuleID();
    public void realmSet$LastViewedContentModuleID(String value);
    public String realmGet$MaintenanceState();
    public void realmSet$MaintenanceState(String value);
    public String realmGet$MultipleSubmission();
    public void realmSet$MultipleSubmission(String value);
    public String realmGet$programStatus();
    public void realmSet$programStatus(String value);
    public String realmGet$ViewedContentModuleIDs();
    public void realmSet$ViewedContentModuleIDs(String value);
    /**
     * A second to-many link, holding name–value entries for the programme and typed by the
     * ISPRogrammeNameValueModel spelling as it stands.
     */
    public RealmList<ISPRogrammeNameValueModel> realmGet$isProgrammeNameValueModels();
    public void realmSet$isProgrammeNameValueModels(RealmList<ISPRogrammeNameValueModel> value);
    /**
     * RemainingAttempts and NoOfModules hold counts as String. For example, "3" has to be parsed
     * to 3 before it can be compared with another number, and null or non-numeric text will fail
     * that parse.
     */
    public String realmGet$RemainingAttempts();
    public void realmSet$RemainingAttempts(String value);
    public String realmGet$NoOfModules();
    public void realmSet$NoOfModules(String value);
    public String realmGet$IsFeedback();
    public void realmSet$IsFeedback(String value);
    public String realmGet$ClientSideError();
    public void realmSet$ClientSideError(String value);
    public String realmGet$programId();
    public void realmSet$programId(String value);
    public String realmGet$triggerType();
    public void realmSet$triggerType(String value);
    public String realmGet$programTitle();
    public void realmSet$programTitle(String value);
    /**
     * A single link to a RealmElabelHomeAssetModel, the only field here that refers to an asset
     * object.
     */
    public RealmElabelHomeAssetModel realmGet$singleRowData();
    public void realmSet$singleRowData(RealmElabelHomeAssetModel value);
    public String realmGet$ModuleResponseStateID();
    public void realmSet$ModuleResponseStateID(String value);
    public String realmGet$submittedByUserID();
    public void realmSet$submittedByUserID(String value);
    public String realmGet$taskListId();
    public void realmSet$taskListId(String value);
    public String realmGet$taskListTitle();
    public void realmSet$taskListTitle(String value);
    public String realmGet$userTRID();
    public void realmSet$userTRID(String value);
    public String realmGet$informationLogsFilePath();
    public void realmSet$informationLogsFilePath(String value);
    public String realmGet$elabelRID();
    public void realmSet$elabelRID(String value);
    public String realmGet$draftsName();
    public void realmSet$draftsName(String value);
    public String realmGet$UserName();
    public void realmSet$UserName(String value);
    public String realmGet$AccessedUserName();
    public void realmSet$AccessedUserName(String value);
    public String realmGet$efolderRID();
    public void realmSet$efolderRID(String value);
    public String realmGet$isFeedbackFromResultScreen();
    public void realmSet$isFeedbackFromResultScreen(String value);
    public boolean realmGet$loadResultSummary();
    public void realmSet$loadResultSummary(boolean value);
    public boolean realmGet$isRetake();
    public void realmSet$isRetake(boolean value);
    public boolean realmGet$isOpenedOnWeb();
    public void realmSet$isOpenedOnWeb(boolean value);
    public boolean realmGet$isTaskListIdNeedToBeUpdated();
    public void realmSet$isTaskListIdNeedToBeUpdated(boolean value);
    public boolean realmGet$isResponseIdIdNeedToBeUpdated();
    public void realmSet$isResponseIdIdNeedToBeUpdated(boolean value);
    public String realmGet$hiddenContinueMessage();
    public void realmSet$hiddenContinueMessage(String value);
    public boolean realmGet$isMax();
    public void realmSet$isMax(boolean value);
    public String realmGet$storedModuleID();
    public void realmSet$storedModuleID(String value);
}
