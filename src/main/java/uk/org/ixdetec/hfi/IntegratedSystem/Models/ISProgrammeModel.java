/*
 * Holds one programme run as a Realm object: a server "Summary" JSON fills its status fields, a
 * "Modules" JSON array fills ISModuleModelsList, and CurrentModule tracks the module being worked
 * on, chosen by matching NextContentModuleId or PreviousContentModuleId against that list.
 * Navigation checks compare module IDs with the list and with the comma-separated
 * ViewedContentModuleIDs text. The summary parsers gather untranslated texts into one map, fetch
 * their translations in a single ApiTranslation call, and store the results in translationModel
 * and hiddenContinueMessage. Every field is read and written through a realmGet$/realmSet$ pair,
 * and the constructor uses these to set its defaults, so a Realm proxy subclass overriding them
 * sees the same calls.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Models;

import android.content.Context;
import android.util.Log;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISProgrammeModelRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmElabelHomeAssetModel;
import uk.org.ixdetec.hfi.translation.ApiTranslation;
import uk.org.ixdetec.hfi.translation.TranslationModel;
import uk.org.ixdetec.hfi.updated_e_checklist.custom_title.CustomEchecklistTitleModel;

/**
 * Implements the generated Realm proxy interface by hand, so each persisted field has a
 * realmGet$/realmSet$ pair backed by the plain public field below. Getters, setters and parsers in
 * this class go through those pairs rather than touching the fields.
 */
public class ISProgrammeModel extends RealmObject
        implements uk_org_ixdetec_hfi_IntegratedSystem_Models_ISProgrammeModelRealmProxyInterface {

    /**
     * Module count, kept as text exactly as the summary's "NoOfModules" value arrives; "" when
     * absent.
     */
    public String NoOfModules;
    /**
     * Raw "State" text from the summary or the continue response; localState is set to the same
     * value at each of those points.
     */
    public String State;

    /**
     * Mirror of State written by both summary parsers and by updateResponseIdForContinue, so it
     * matches State right after any of them runs.
     */
    public String localState;
    public String StateID;
    public String ResponseID;
    /**
     * Module ID that setCurrentModule, setCurrentModuleOffline and updateCurrentModuleInList look
     * for when isPrevious is false; compared case-insensitively.
     */
    public String NextContentModuleId;
    /**
     * Module ID those same methods look for when isPrevious is true. Neither parser in this class
     * writes it; the constructor sets it to "".
     */
    public String PreviousContentModuleId;

    /**
     * After parsing, holds the translated message when the translation map has a non-empty entry
     * for it, otherwise the text as received.
     */
    public String hiddenContinueMessage;
    /**
     * Constructor default is true, but both summary parsers store false whenever
     * "ShowContinueOption" is missing from the summary.
     */
    public boolean showContinueOption;

    /**
     * Comma-separated module IDs; checkIfCurrentModuleViewed splits it on "," with no trimming.
     */
    public String ViewedContentModuleIDs;

    public String ContentID;
    public String ContentTitle;
    /**
     * Language code plus translated ContentTitle; never set by the constructor, so it is null
     * until a summary parser runs, and getTranslatedContentTitle guards for that.
     */
    public TranslationModel translationModel;
    public String UserID;
    public String ManagerUserID;
    public String ModuleResponseStateID;
    public String ModuleResponseStateTitle;
    /**
     * Kept as text; defaults to "false" both here and in the parsers when "IsFeedback" is absent.
     * getIsFeedbackForPayload maps "" and "null" to "false".
     */
    public String IsFeedback;
    public String ResponseDate;

    public String NextContentModuleType;

    public String TotalRunningTime;
    public String LastViewedContentModuleID;
    public String LastViewedContentModuleTitle;
    /**
     * Remaining attempts kept as the server's text, not parsed to a number anywhere in this class.
     */
    public String RemainingAttempts;
    public boolean isRetake;
    public boolean isMax;
    public String MultipleSubmission;

    public String userTRID;
    public String triggerType;
    /**
     * Primary key. It may carry suffixes joined by "_" or "__"; getProgrammeId and
     * getProgammeIdWithSplitForComposeOffline strip them, while getProgammeIdWithConcatenation
     * returns the full key.
     */
    @PrimaryKey
    public String programId;
    public String programTitle;

    public String storedModuleID;
    public String MobileComplexityLevel;
    public String ClientSideError;
    public String programStatus;
    public RealmElabelHomeAssetModel singleRowData;
    public boolean loadResultSummary;
    public String isProgramDownloaded;//true or false as string
    public String taskListId;
    public String taskListTitle;
    public String AccessedUserName;
    public String UserName;
    public String OrganID;
    /**
     * Plain int progress value; starts at 0 and is not changed by any parser here.
     */
    public int progress;
    public String cbtType;
    public boolean isTaskListIdNeedToBeUpdated;

    public boolean isResponseIdIdNeedToBeUpdated;

    public String draftsName;

    public String trainingRefDocument;

    public boolean isScormProgramme;

    public boolean isFromDrafts;

    public String attemptRemainingTime;

    /**
     * Ordered module list; checkIfFirstSection treats index 0 as the first section, and
     * updateCurrentModuleInList writes back by index.
     */
    public RealmList<ISModuleModel> ISModuleModelsList;
    /**
     * Module which is currently being processed.
     */
    public ISModuleModel CurrentModule;

    public String MaintenanceState;
    public String elabelRID;

    public String informationLogsFilePath;

    /**
     * Name/value pairs whose contents setNameValuePair replaces in place; the list object itself
     * stays the one set by the constructor.
     */
    public RealmList<ISPRogrammeNameValueModel> isProgrammeNameValueModels;

    public boolean isFromEcheckList;

    public String submittedByUserID;
    /**
     * Text flag, defaulting to "0" rather than "false".
     */
    public String isScoreOnly;

    public String isFeedbackFromResultScreen;

    public boolean isPendingRetake;

    public boolean aiCoachAvailability;
    public CustomEchecklistTitleModel customEchecklistTitleModel;
    public String efolderRID;
    public String elabelID;
    public boolean hasProperData;
    public boolean isAllowDrafts;
    public boolean isManualAssessment;
    public boolean isManualAssessmentRetake;
    public boolean isMentorAssessment;
    public boolean isMultipleTimeSubmitted;
    public boolean isOpenedOnWeb;
    public boolean isSubmitted;
    public boolean isUserHasSelection;
    public String launchType;
    public String oldTaskListId;
    /**
     * Defaults to the four-letter text "null", not a Java null, so callers comparing against
     * "null" see it as unset.
     */
    public String programIdForFeedback;
    public String tabName;
    public String uniqueIdForSubmissionStatus;

    /**
     * Sets every field except translationModel, mostly to "" or false, so later calls such as
     * equalsIgnoreCase, split and isEmpty on these fields do not meet a null. A few defaults
     * differ on purpose: IsFeedback, isProgramDownloaded and MaintenanceState are the text
     * "false", isScoreOnly is "0", and showContinueOption, isResponseIdIdNeedToBeUpdated and
     * hasProperData start true.
     */
    public ISProgrammeModel() {
        // Runs before the realmSet$ calls below so that, when this instance is a Realm proxy,
        // those calls act on an object that already has its Realm context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$NoOfModules("");
        realmSet$State("");
        realmSet$StateID("");
        realmSet$ResponseID("");
        realmSet$NextContentModuleId("");
        realmSet$PreviousContentModuleId("");
        realmSet$ViewedContentModuleIDs("");
        realmSet$ContentID("");
        realmSet$ContentTitle("");
        realmSet$UserID("");
        realmSet$ManagerUserID("");
        realmSet$ModuleResponseStateID("");
        realmSet$ModuleResponseStateTitle("");
        realmSet$IsFeedback("false");
        realmSet$ResponseDate("");
        realmSet$NextContentModuleType("");
        realmSet$TotalRunningTime("");
        realmSet$LastViewedContentModuleID("");
        realmSet$LastViewedContentModuleTitle("");
        realmSet$RemainingAttempts("");
        realmSet$userTRID("");
        realmSet$triggerType("");
        realmSet$programId("");
        realmSet$programTitle("");
        realmSet$storedModuleID("");
        realmSet$MobileComplexityLevel("");
        realmSet$ClientSideError("");
        realmSet$programStatus("");
        realmSet$singleRowData(null);
        realmSet$loadResultSummary(false);
        realmSet$isProgramDownloaded("false");
        realmSet$taskListId("");
        realmSet$taskListTitle("");
        realmSet$AccessedUserName("");
        realmSet$UserName("");
        realmSet$OrganID("");
        realmSet$progress(0);
        realmSet$isMax(false);
        realmSet$isRetake(false);
        realmSet$tabName("");
        realmSet$attemptRemainingTime("");
        realmSet$isFromDrafts(false);
        realmSet$elabelRID("");
        // MaintenanceState defaults to "false" here, but the summary parsers store "" when the key
        // is absent, so callers may see either for the unset case.
        realmSet$MaintenanceState("false");
        realmSet$informationLogsFilePath("");
        // Both lists start as empty, unmanaged RealmLists, so getISModuleModelsList and
        // getNameValuePair return a list rather than null before any parsing.
        realmSet$ISModuleModelsList(new RealmList<>());
        // CurrentModule starts as an empty module so that code reading it before setCurrentModule
        // runs gets an object rather than null.
        realmSet$CurrentModule(new ISModuleModel());
        realmSet$isProgrammeNameValueModels(new RealmList<>());
        realmSet$isFromEcheckList(false);
        realmSet$submittedByUserID("");
        realmSet$showContinueOption(true);
        realmSet$hiddenContinueMessage("");
        realmSet$isScormProgramme(false);
        realmSet$draftsName("");
        realmSet$MultipleSubmission("");
        realmSet$isTaskListIdNeedToBeUpdated(false);
        realmSet$isResponseIdIdNeedToBeUpdated(true);
        realmSet$isAllowDrafts(false);
        realmSet$efolderRID("");
        realmSet$isScoreOnly("0");
        realmSet$localState("");
        realmSet$isFeedbackFromResultScreen("");
        realmSet$programIdForFeedback("null");
        realmSet$isMentorAssessment(false);
        realmSet$isManualAssessmentRetake(false);
        realmSet$isOpenedOnWeb(false);
        realmSet$isUserHasSelection(false);
        realmSet$elabelID("");
        realmSet$isSubmitted(false);
        realmSet$uniqueIdForSubmissionStatus("");
        realmSet$oldTaskListId("");
        realmSet$hasProperData(true);
        realmSet$isManualAssessment(false);
        realmSet$isMultipleTimeSubmitted(false);
        realmSet$aiCoachAvailability(false);
        realmSet$launchType("");
        realmSet$isPendingRetake(false);
        realmSet$trainingRefDocument("");
        realmSet$cbtType("");
        // Empty title model so getCustomEchecklistTitleModel returns an object by default.
        realmSet$customEchecklistTitleModel(new CustomEchecklistTitleModel());
    }

    /**
     * Returns the stored title model itself, so edits to it change this programme's value.
     */
    public CustomEchecklistTitleModel getCustomEchecklistTitleModel() {
        return realmGet$customEchecklistTitleModel();
    }

    public void setCustomEchecklistTitleModel(CustomEchecklistTitleModel customEchecklistTitleModel) {
        realmSet$customEchecklistTitleModel(customEchecklistTitleModel);
    }

    public String getAttemptRemainingTime() {
        return realmGet$attemptRemainingTime();
    }

    public void setAttemptRemainingTime(String attemptRemainingTime) {
        realmSet$attemptRemainingTime(attemptRemainingTime);
    }

    /**
     * Returns the text as stored; callers needing a number must parse it themselves.
     */
    public String getNoOfModules() {
        return realmGet$NoOfModules();
    }

    /**
     * Keeps what precedes the first "_". For "42_7__x" split("_") gives ["42", "7", "", "x"], so
     * the result is "42"; a key with no "_" comes back whole, and "" gives "".
     */
    public String getProgrammeId() {
        return realmGet$programId().split("_")[0];
    }

    /**
     * Full primary key with any suffixes, for lookups that must match the stored row.
     */
    public String getProgammeIdWithConcatenation() {
        return realmGet$programId();
    }

    /**
     * Splits on the double underscore only, so single underscores survive: "42_7__x" gives "42_7",
     * whereas getProgrammeId gives "42".
     */
    public String getProgammeIdWithSplitForComposeOffline() {
        return realmGet$programId().split("__")[0];
    }

    public void setNoOfModules(String noOfModules) {
        realmSet$NoOfModules(noOfModules);
    }

    /**
     * Raw State text; localState holds the same value after any parse.
     */
    public String getState() {
        return realmGet$State();
    }

    public void setState(String state) {
        realmSet$State(state);
    }

    public String getStateID() {
        return realmGet$StateID();
    }

    public void setStateID(String stateID) {
        realmSet$StateID(stateID);
    }

    /**
     * ResponseID from the last summary or continue response; "" until one is parsed.
     */
    public String getResponseID() {
        return realmGet$ResponseID();
    }

    public void setResponseID(String responseID) {
        realmSet$ResponseID(responseID);
    }

    public String getNextContentModuleId() {
        return realmGet$NextContentModuleId();
    }

    public void setNextContentModuleId(String nextContentModuleId) {
        realmSet$NextContentModuleId(nextContentModuleId);
    }

    /**
     * Comma-separated text as received, with no trimming applied on read.
     */
    public String getViewedContentModuleIDs() {
        return realmGet$ViewedContentModuleIDs();
    }

    public void setViewedContentModuleIDs(String viewedContentModuleIDs) {
        realmSet$ViewedContentModuleIDs(viewedContentModuleIDs);
    }

    public String getContentID() {
        return realmGet$ContentID();
    }

    public void setContentID(String contentID) {
        realmSet$ContentID(contentID);
    }

    /**
     * Untranslated title; getTranslatedContentTitle picks between this and the stored translation.
     */
    public String getContentTitle() {
        return realmGet$ContentTitle();
    }

    public void setContentTitle(String contentTitle) {
        realmSet$ContentTitle(contentTitle);
    }

    public String getUserID() {
        return realmGet$UserID();
    }

    public void setUserID(String userID) {
        realmSet$UserID(userID);
    }

    public String getManagerUserID() {
        return realmGet$ManagerUserID();
    }

    public void setManagerUserID(String managerUserID) {
        realmSet$ManagerUserID(managerUserID);
    }

    public String getModuleResponseStateID() {
        return realmGet$ModuleResponseStateID();
    }

    public void setModuleResponseStateID(String moduleResponseStateID) {
        realmSet$ModuleResponseStateID(moduleResponseStateID);
    }

    public String getModuleResponseStateTitle() {
        return realmGet$ModuleResponseStateTitle();
    }

    public void setModuleResponseStateTitle(String moduleResponseStateTitle) {
        realmSet$ModuleResponseStateTitle(moduleResponseStateTitle);
    }

    public String getIsFeedback() {
        return realmGet$IsFeedback();
    }

    /**
     * Normalises the text for a request body: "" or "null" in any letter case becomes "false", and
     * any other value, such as "true", is passed through unchanged.
     */
    public String getIsFeedbackForPayload() {
        if (realmGet$IsFeedback().isEmpty() || realmGet$IsFeedback().equalsIgnoreCase("null")) {
            return "false";
        } else {
            return realmGet$IsFeedback();
        }
    }

    public void setIsFeedback(String isFeedback) {
        realmSet$IsFeedback(isFeedback);
    }

    public String getResponseDate() {
        return realmGet$ResponseDate();
    }

    public void setResponseDate(String responseDate) {
        realmSet$ResponseDate(responseDate);
    }

    public String getNextContentModuleType() {
        return realmGet$NextContentModuleType();
    }

    public void setNextContentModuleType(String nextContentModuleType) {
        realmSet$NextContentModuleType(nextContentModuleType);
    }

    public String getTotalRunningTime() {
        return realmGet$TotalRunningTime();
    }

    public void setTotalRunningTime(String totalRunningTime) {
        realmSet$TotalRunningTime(totalRunningTime);
    }

    public String getLastViewedContentModuleID() {
        return realmGet$LastViewedContentModuleID();
    }

    public void setLastViewedContentModuleID(String lastViewedContentModuleID) {
        realmSet$LastViewedContentModuleID(lastViewedContentModuleID);
    }

    public String getLastViewedContentModuleTitle() {
        return realmGet$LastViewedContentModuleTitle();
    }

    public void setLastViewedContentModuleTitle(String lastViewedContentModuleTitle) {
        realmSet$LastViewedContentModuleTitle(lastViewedContentModuleTitle);
    }

    public String getRemainingAttempts() {
        return realmGet$RemainingAttempts();
    }

    public void setRemainingAttempts(String remainingAttempts) {
        realmSet$RemainingAttempts(remainingAttempts);
    }

    /**
     * Boxes the primitive field into a Boolean, so the result is never null.
     */
    public Boolean getIsManualAssessmentRetake() {
        return realmGet$isManualAssessmentRetake();
    }

    public void setIsManualAssessmentRetake(boolean isManualAssessmentRetake) {
        realmSet$isManualAssessmentRetake(isManualAssessmentRetake);
    }

    /**
     * Returns the live list; adding or removing here changes this programme's modules directly.
     */
    public RealmList<ISModuleModel> getISModuleModelsList() {
        return realmGet$ISModuleModelsList();
    }

    public boolean getIsPendingRetake() {
        return realmGet$isPendingRetake();
    }

    public void setIsPendingRetake(boolean isPendingRetake) {
        realmSet$isPendingRetake(isPendingRetake);
    }

    /**
     * Parses the text as a JSON object, takes its "Modules" array and lets ISModuleModel build the
     * list, which then replaces ISModuleModelsList. The assignment happens only after the builder
     * returns, so any exception (bad JSON, no "Modules", a builder failure) is printed and the
     * existing list is left as it was.
     */
    public void setModuleModelsInArrayListFromJsonArray(String jsonArrString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonArrString);
            JSONArray jsonArray = jsonObject.getJSONArray("Modules");
            ISModuleModel iSModuleModel = new ISModuleModel();
            this.realmSet$ISModuleModelsList(iSModuleModel.getPopulatedModulesListFromResponse(jsonArray));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Offline variant: builds the module list from the "Modules" array and returns it without
     * storing it on this object. It passes this object's isFromDrafts, not the argument's, to the
     * builder. Returns null when parsing or building throws.
     */
    public RealmList<ISModuleModel> setModuleModelsInArrayListFromJsonArrayOffline(String jsonArrString, Context mContext, ISProgrammeModel iSProgrammeModel) {
        RealmList<ISModuleModel> iSModuleModelsList = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonArrString);
            JSONArray jsonArray = jsonObject.getJSONArray("Modules");
            ISModuleModel iSModuleModel = new ISModuleModel();
            iSModuleModelsList = iSModuleModel.getPopulatedModulesListFromResponseOffline(jsonArray, mContext, iSProgrammeModel,
                    realmGet$isFromDrafts());
            return iSModuleModelsList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return iSModuleModelsList;
    }

    /**
     * Linear, case-insensitive search for the given module ID; the first match supplies its
     * translated title. An empty list or no match returns "-".
     */
    public String getModuleTitleGivenNextContentModuleID(String currentId) {
        if (realmGet$ISModuleModelsList().size() > 0) {
            for (ISModuleModel moduleModel : realmGet$ISModuleModelsList()) {
                if (moduleModel.getModuleID().equalsIgnoreCase(currentId)) {
                    return moduleModel.getModuleTitleTranslated();
                }
            }
        }
        return "-";
    }

    /**
     * Replaces the stored list's contents rather than its reference, so anyone already holding
     * getNameValuePair's list sees the new pairs.
     */
    public void setNameValuePair(RealmList<ISPRogrammeNameValueModel> programNameValueList) {
        if (realmGet$isProgrammeNameValueModels() != null) {
            realmGet$isProgrammeNameValueModels().clear();
        }
        realmGet$isProgrammeNameValueModels().addAll(programNameValueList);
    }

    /**
     * Returns the live list, so changes made through it persist on this programme.
     */
    public RealmList<ISPRogrammeNameValueModel> getNameValuePair() {
        return realmGet$isProgrammeNameValueModels();
    }

    /**
     * Builds and returns a new ISProgrammeModel from the "Summary" array; this object is not
     * changed. Each element overwrites the same fields, so the last element's values win, while
     * texts to translate are gathered from every element. Returns null on malformed JSON, a
     * missing "Summary" or a value of the wrong JSON type; other exceptions are not caught here.
     */
    public ISProgrammeModel setSummaryModelsInArrayListFromJsonArray(Context mContext, String jsonArrString, String programmeId, String programmeTitle) {
        try {
            JSONObject jsonObject = new JSONObject(jsonArrString);
            JSONArray jsonArray = jsonObject.getJSONArray("Summary");
            ISProgrammeModel iSProgrammeModel = new ISProgrammeModel();
            Map<String, String> untranslated = new HashMap<>();

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject objModule = jsonArray.getJSONObject(i);
                // Each optional key falls back to "" (or "false" for IsFeedback) when absent. A
                // key present with JSON null comes back from getString as the text "null", which
                // is why hiddenContinueMessage is compared with "null" below.
                iSProgrammeModel.realmSet$NoOfModules(objModule.has("NoOfModules") ? objModule.getString("NoOfModules") : "");
                iSProgrammeModel.realmSet$State(objModule.has("State") ? objModule.getString("State") : "");
                // Copies State into localState so the two start equal after parsing.
                iSProgrammeModel.realmSet$localState(iSProgrammeModel.realmGet$State());
                iSProgrammeModel.realmSet$StateID(objModule.has("StateID") ? objModule.getString("StateID") : "");
                iSProgrammeModel.realmSet$ResponseID(objModule.has("ResponseID") ? objModule.getString("ResponseID") : "");
                iSProgrammeModel.realmSet$NextContentModuleId(objModule.has("NextContentModuleId") ? objModule.getString("NextContentModuleId") : "");
                iSProgrammeModel.realmSet$ViewedContentModuleIDs(objModule.has("ViewedContentModuleIDs") ? objModule.getString("ViewedContentModuleIDs") : "");
                iSProgrammeModel.realmSet$ContentID(objModule.has("ContentID") ? objModule.getString("ContentID") : "");
                iSProgrammeModel.realmSet$ContentTitle(objModule.has("ContentTitle") ? objModule.getString("ContentTitle") : "");
                // Queues the raw ContentTitle as a key in the map, paired with the value Ut
                // returns for it; a repeated title overwrites its earlier entry.
                String untranslatedKey = iSProgrammeModel.realmGet$ContentTitle();
                String currentText = Ut.getValueAccordingToLanguage(untranslatedKey);
                untranslated.put(untranslatedKey, currentText);

                iSProgrammeModel.realmSet$UserID(objModule.has("UserID") ? objModule.getString("UserID") : "");
                iSProgrammeModel.realmSet$ManagerUserID(objModule.has("ManagerUserID") ? objModule.getString("ManagerUserID") : "");
                iSProgrammeModel.realmSet$ModuleResponseStateID(objModule.has("ModuleResponseStateID") ? objModule.getString("ModuleResponseStateID") : "");
                iSProgrammeModel.realmSet$ModuleResponseStateTitle(objModule.has("ModuleResponseStateTitle") ? objModule.getString("ModuleResponseStateTitle") : "");
                iSProgrammeModel.realmSet$IsFeedback(objModule.has("IsFeedback") ? objModule.getString("IsFeedback") : "false");
                iSProgrammeModel.realmSet$ResponseDate(objModule.has("ResponseDate") ? objModule.getString("ResponseDate") : "");

                iSProgrammeModel.realmSet$NextContentModuleType(objModule.has("NextContentModuleType") ? objModule.getString("NextContentModuleType") : "");
                iSProgrammeModel.realmSet$TotalRunningTime(objModule.has("TotalRunningTime") ? objModule.getString("TotalRunningTime") : "");
                iSProgrammeModel.realmSet$LastViewedContentModuleID(objModule.has("LastViewedContentModuleID") ? objModule.getString("LastViewedContentModuleID") : "");
                iSProgrammeModel.realmSet$LastViewedContentModuleTitle(objModule.has("LastViewedContentModuleTitle") ? objModule.getString("LastViewedContentModuleTitle") : "");
                iSProgrammeModel.realmSet$RemainingAttempts(objModule.has("RemainingAttempts") ? objModule.getString("RemainingAttempts") : "");
                iSProgrammeModel.realmSet$MobileComplexityLevel(objModule.has("MobileComplexityLevel") ? objModule.getString("MobileComplexityLevel") : "");
                iSProgrammeModel.realmSet$MaintenanceState(objModule.has("MaintenanceState") ? objModule.getString("MaintenanceState") : "");
                // Absent "ShowContinueOption" gives false; a present value that is not a JSON
                // boolean makes getBoolean throw, and the whole method returns null.
                iSProgrammeModel.realmSet$showContinueOption(objModule.has("ShowContinueOption") && objModule.getBoolean("ShowContinueOption"));
                iSProgrammeModel.realmSet$hiddenContinueMessage(objModule.has("HiddenContinueMessage") ? objModule.getString("HiddenContinueMessage") : "");
                // Only a non-empty message other than "null" is queued for translation, so an
                // empty one is never sent.
                if (!iSProgrammeModel.realmGet$hiddenContinueMessage().equalsIgnoreCase("null") && !iSProgrammeModel.realmGet$hiddenContinueMessage().isEmpty()) {
                    untranslatedKey = iSProgrammeModel.realmGet$hiddenContinueMessage();
                    currentText = Ut.getValueAccordingToLanguage(untranslatedKey);
                    untranslated.put(untranslatedKey, currentText);
                }
                // Same rule as ShowContinueOption: absent means false.
                iSProgrammeModel.realmSet$isManualAssessmentRetake(objModule.has("IsManualAssessmentRetake") && objModule.getBoolean("IsManualAssessmentRetake"));
                iSProgrammeModel.realmSet$isManualAssessment(Ut.getBoolean("IsManualAssessment", objModule));
                iSProgrammeModel.realmSet$launchType(objModule.has("LaunchType") ? objModule.getString("LaunchType") : "");
                iSProgrammeModel.realmSet$cbtType(objModule.has("CBTType") ? objModule.getString("CBTType") : "");


                // Set inside the loop, so an empty "Summary" array leaves programId and
                // programTitle at their "" defaults.
                iSProgrammeModel.realmSet$programId(programmeId);
                iSProgrammeModel.realmSet$programTitle(programmeTitle);
            }

            /*
             * Fetch all the translated texts
             * */
            ApiTranslation apiTranslation= new ApiTranslation(mContext);
            // One translation request covers every text gathered in the loop.
            Map<String, String> translations = apiTranslation.getTranslations(untranslated);

            // Stamps the current language code onto a new TranslationModel so
            // getTranslatedContentTitle can tell when the user's language has changed since
            // parsing.
            iSProgrammeModel.realmSet$translationModel(new TranslationModel());
            iSProgrammeModel.realmGet$translationModel().setLanguageCode(Ut.getLanguageCode());
            // An empty text is stored when the translation map has no entry for ContentTitle, and
            // getTranslatedContentTitle then falls back to the untranslated title.
            iSProgrammeModel.realmGet$translationModel().setTranslatedText(Objects.toString(translations.get(iSProgrammeModel.realmGet$ContentTitle()), ""));
            // A message with no non-empty translation, including "" and "null", is stored
            // unchanged.
            String hiddenContinueMessage = getTranslatedHiddenContinueMsg(translations, iSProgrammeModel.realmGet$hiddenContinueMessage());
            iSProgrammeModel.realmSet$hiddenContinueMessage(hiddenContinueMessage);
            return iSProgrammeModel;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Scans the argument's module list, not necessarily this one's, and stores the matching
     * element itself as CurrentModule, so later edits to CurrentModule also change that list
     * element. With no break, the last case-insensitive match wins; with none, CurrentModule keeps
     * its old value.
     */
    public void setCurrentModule(ISProgrammeModel iSProgrammeModel, boolean isPrevious, Context context) {
        for (ISModuleModel moduleModel : iSProgrammeModel.realmGet$ISModuleModelsList()) {
            if (!isPrevious) {
                if (moduleModel.getModuleID().equalsIgnoreCase(iSProgrammeModel.realmGet$NextContentModuleId())) {
                    realmSet$CurrentModule(moduleModel);
                }
            } else {
                if (moduleModel.getModuleID().equalsIgnoreCase(iSProgrammeModel.realmGet$PreviousContentModuleId())) {
                    realmSet$CurrentModule(moduleModel);
                }
            }
        }


    }

    /**
     * Offline variant: for the next module it builds a separate copy so edits to CurrentModule do
     * not reach the list element, but for the previous module it stores the list element itself,
     * exactly as setCurrentModule does. No match leaves CurrentModule unchanged.
     */
    public void setCurrentModuleOffline(ISProgrammeModel iSProgrammeModel, boolean isPrevious) {
        for (ISModuleModel moduleModel : iSProgrammeModel.realmGet$ISModuleModelsList()) {
            if (!isPrevious) {
                if (moduleModel.getModuleID().equalsIgnoreCase(iSProgrammeModel.realmGet$NextContentModuleId())) {
                    // Copies fields into a fresh module that replaces CurrentModule, so no list
                    // element is changed and nothing from an earlier module is carried over.
                    realmSet$CurrentModule(new ISModuleModel());
                    // Only these scalar fields are copied; any other field of the new module keeps
                    // the value ISModuleModel's constructor gives it.
                    this.realmGet$CurrentModule().realmSet$ModuleID(moduleModel.getModuleID());
                    this.realmGet$CurrentModule().realmSet$ModuleTitle(moduleModel.realmGet$ModuleTitle());
                    this.realmGet$CurrentModule().realmSet$EstimatedTime(moduleModel.realmGet$EstimatedTime());
                    this.realmGet$CurrentModule().realmSet$ModuleSchemaTypeTitle(moduleModel.realmGet$ModuleSchemaTypeTitle());
                    this.realmGet$CurrentModule().realmSet$ModuleCallOrder(moduleModel.realmGet$ModuleCallOrder());
                    this.realmGet$CurrentModule().realmSet$ISShowPerItem(moduleModel.realmGet$ISShowPerItem());
                    this.realmGet$CurrentModule().realmSet$CurrentItem(moduleModel.realmGet$CurrentItem());
                    this.realmGet$CurrentModule().realmSet$isResultModule(moduleModel.realmGet$isResultModule());
                    // These lists start empty on the fresh module, so they hold only this
                    // module's entries.
                    this.realmGet$CurrentModule().realmGet$itemModels().addAll(moduleModel.realmGet$itemModels());
                    // allItemModels is copied into a temporary list before the target is cleared,
                    // so the source list is never emptied.
                    RealmList<ISModuleItemModel> list = new RealmList<>();
                    list.addAll(moduleModel.realmGet$allItemModels());
                    this.realmGet$CurrentModule().realmGet$allItemModels().clear();
                    this.realmGet$CurrentModule().realmGet$allItemModels().addAll(list);

                    // Clears only the temporary list; the elements were already added to
                    // allItemModels, which keeps them.
                    list.clear();
                    this.realmGet$CurrentModule().realmGet$itemModelsWithScoring().addAll(moduleModel.realmGet$itemModelsWithScoring());
                    this.realmGet$CurrentModule().realmGet$itemModelsTabLayout().addAll(moduleModel.realmGet$itemModelsTabLayout());
                    this.realmGet$CurrentModule().realmGet$attributeModels().addAll(moduleModel.realmGet$attributeModels());
                }
            } else {
                // Shares the list element by reference, unlike the next-module branch above.
                if (moduleModel.getModuleID().equalsIgnoreCase(iSProgrammeModel.realmGet$PreviousContentModuleId())) {
                    realmSet$CurrentModule(moduleModel);
                }
            }
        }


    }

    /**
     * Finds the position of the target module (by Next or Previous ID) in the argument's list,
     * then puts this object's CurrentModule at that same index in this object's own list, so both
     * lists must hold their modules in the same order. For a list [M1, M2, M3] and
     * NextContentModuleId "m2", index is 1 and the result is [M1, CurrentModule, M3]. No match
     * changes nothing.
     */
    public void updateCurrentModuleInList(ISProgrammeModel iSProgrammeModel, boolean isPrevious) {
        ISModuleModel moduleModelToUpdate = null;
        int index = -1;

        for (ISModuleModel moduleModel : iSProgrammeModel.realmGet$ISModuleModelsList()) {
            if (!isPrevious) {
                if (moduleModel.getModuleID().equalsIgnoreCase(iSProgrammeModel.realmGet$NextContentModuleId())) {
                    moduleModelToUpdate = this.realmGet$CurrentModule();
                    index = iSProgrammeModel.realmGet$ISModuleModelsList().indexOf(moduleModel);
                    break;
                }
            } else {
                if (moduleModel.getModuleID().equalsIgnoreCase(iSProgrammeModel.realmGet$PreviousContentModuleId())) {
                    moduleModelToUpdate = this.realmGet$CurrentModule();
                    index = iSProgrammeModel.realmGet$ISModuleModelsList().indexOf(moduleModel);
                    break;
                }
            }
        }

        if (moduleModelToUpdate != null) {
            // Remove followed by add at the same index keeps the list length and the positions of
            // the other modules.
            this.realmGet$ISModuleModelsList().remove(index);
            this.realmGet$ISModuleModelsList().add(index, moduleModelToUpdate);
        }
    }

    /**
     * Returns true only when every module ID in the argument's list appears in viewedIds. One
     * space on either side of a comma is dropped first, so "M1, M2" gives ["M1", "M2"]; any other
     * whitespace stays part of an ID. The match is exact and case-sensitive, unlike the other ID
     * checks here. A list [M1, M2] gives true, [M1, M3] gives false, and an empty module list
     * gives false.
     */
    public boolean checkForAllViewed(ISProgrammeModel iSProgrammeModel, String viewedIds) {
        boolean isViewed = false;
        String viewedIdsString = viewedIds.replace(", ", ",").replace(" ,", ",");

        List<String> items = Arrays.asList(viewedIdsString.split(","));
        ArrayList<String> namesList = new ArrayList<>(items);

        for (ISModuleModel moduleModel : iSProgrammeModel.realmGet$ISModuleModelsList()) {
            if (namesList.contains(moduleModel.getModuleID())) {
                isViewed = true;
            } else {
                isViewed = false;
                break;
            }
        }
        return isViewed;
    }

    /**
     * Case-insensitive search for the argument's CurrentModule ID among the comma-separated viewed
     * IDs; entries are not trimmed, so " M2" does not match "M2".
     */
    public boolean checkIfCurrentModuleViewed(ISProgrammeModel iSProgrammeModel) {
        boolean isViewed = false;
        String[] viewedIdsString = iSProgrammeModel.realmGet$ViewedContentModuleIDs().split(",");
        for (String viewId : viewedIdsString) {
            if (iSProgrammeModel.realmGet$CurrentModule().getModuleID().equalsIgnoreCase(viewId)) {
                isViewed = true;
                break;
            }
        }
        return isViewed;
    }

    /**
     * True only when CurrentModule's ID equals, ignoring case, the ID at index 0 of this object's
     * list. The loop visits every entry, but only position 0 can set the flag. For [A, B] with
     * current "a", the result is true; an empty list gives false.
     */
    public boolean checkIfFirstSection() {
        boolean isFirstSection = false;

        for (int i = 0; i < realmGet$ISModuleModelsList().size(); i++) {
            if (realmGet$CurrentModule().realmGet$ModuleID().equalsIgnoreCase(realmGet$ISModuleModelsList().get(i).realmGet$ModuleID())) {
                if (i == 0) {
                    isFirstSection = true;
                }
            }

        }
        return isFirstSection;
    }

    /**
     * True as soon as any module's schema type title is "Test" in any letter case; an empty list
     * gives false.
     */
    public boolean checkIfProgramHaveTestTypeModule(ISProgrammeModel iSProgrammeModel) {
        boolean isTestScheme = false;
        for (ISModuleModel moduleModel : iSProgrammeModel.realmGet$ISModuleModelsList()) {
            if (moduleModel.realmGet$ModuleSchemaTypeTitle().equalsIgnoreCase("Test")) {
                isTestScheme = true;
                break;
            }
        }
        return isTestScheme;
    }

    /**
     * Result depends only on whether the "AddContentResponseCompleteModule" array has at least one
     * element; an empty array, a missing key or bad JSON gives false.
     */
    public boolean checkForPassFail(String jsonArrString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonArrString);
            JSONArray jsonArray = jsonObject.getJSONArray("AddContentResponseCompleteModule");
            if (jsonArray.length() > 0) {
                JSONObject scoreObject = jsonArray.getJSONObject(0);
                String totalQuestions = "";
                if (scoreObject.has("TotalQuestions")) {
                    totalQuestions = scoreObject.getString("TotalQuestions");
                }
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * Builds a small JSON body from ContentID, the current user ID, CurrentModule's ID and
     * taskListId; returns null when building throws.
     */
    private String getJSONForActionsList(ISProgrammeModel iSProgrammeModel, Context context) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("contentId", iSProgrammeModel.realmGet$ContentID());
            jsonObject.put("createdBy", Ut.getUserID(context));
            jsonObject.put("moduleId", iSProgrammeModel.realmGet$CurrentModule().getModuleID());
            jsonObject.put("taskListId", iSProgrammeModel.realmGet$taskListId());
            return jsonObject.toString();

        } catch (Exception exception) {
            Log.e("getJSONForActionsList: ", exception.toString());
        }
        return null;
    }


    /**
     * Same parsing as setSummaryModelsInArrayListFromJsonArray, but it writes into the given model
     * and returns that same object. It does not touch isManualAssessmentRetake,
     * isManualAssessment, launchType or cbtType, which keep their earlier values. On a JSON error
     * it returns null, yet any fields written before the error stay changed on the passed model.
     */
    public ISProgrammeModel setSummaryModelsInArrayListFromJsonArrayUpdated(Context mContext, String jsonArrString, String programmeId, String programmeTitle, ISProgrammeModel iSProgrammeModelQuestion) {
        ISProgrammeModel iSProgrammeModel = iSProgrammeModelQuestion;

        try {
            JSONObject jsonObject = new JSONObject(jsonArrString);
            JSONArray jsonArray = jsonObject.getJSONArray("Summary");

            Map<String, String> untranslated = new HashMap<>();

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject objModule = jsonArray.getJSONObject(i);
                iSProgrammeModel.realmSet$NoOfModules(objModule.has("NoOfModules") ? objModule.getString("NoOfModules") : "");
                iSProgrammeModel.realmSet$State(objModule.has("State") ? objModule.getString("State") : "");
                // Keeps localState equal to State, as in the other parser.
                iSProgrammeModel.realmSet$localState(iSProgrammeModel.realmGet$State());

                iSProgrammeModel.realmSet$StateID(objModule.has("StateID") ? objModule.getString("StateID") : "");
                iSProgrammeModel.realmSet$ResponseID(objModule.has("ResponseID") ? objModule.getString("ResponseID") : "");
                iSProgrammeModel.realmSet$NextContentModuleId(objModule.has("NextContentModuleId") ? objModule.getString("NextContentModuleId") : "");
                iSProgrammeModel.realmSet$ViewedContentModuleIDs(objModule.has("ViewedContentModuleIDs") ? objModule.getString("ViewedContentModuleIDs") : "");
                iSProgrammeModel.realmSet$ContentID(objModule.has("ContentID") ? objModule.getString("ContentID") : "");
                iSProgrammeModel.realmSet$ContentTitle(objModule.has("ContentTitle") ? objModule.getString("ContentTitle") : "");
                // Texts queued here are translated in one request after the loop.
                String untranslatedKey = iSProgrammeModel.realmGet$ContentTitle();
                String currentText = Ut.getValueAccordingToLanguage(untranslatedKey);
                untranslated.put(untranslatedKey, currentText);
                iSProgrammeModel.realmSet$UserID(objModule.has("UserID") ? objModule.getString("UserID") : "");
                iSProgrammeModel.realmSet$ManagerUserID(objModule.has("ManagerUserID") ? objModule.getString("ManagerUserID") : "");
                iSProgrammeModel.realmSet$ModuleResponseStateID(objModule.has("ModuleResponseStateID") ? objModule.getString("ModuleResponseStateID") : "");
                iSProgrammeModel.realmSet$ModuleResponseStateTitle(objModule.has("ModuleResponseStateTitle") ? objModule.getString("ModuleResponseStateTitle") : "");
                iSProgrammeModel.realmSet$IsFeedback(objModule.has("IsFeedback") ? objModule.getString("IsFeedback") : "false");
                iSProgrammeModel.realmSet$ResponseDate(objModule.has("ResponseDate") ? objModule.getString("ResponseDate") : "");

                iSProgrammeModel.realmSet$NextContentModuleType(objModule.has("NextContentModuleType") ? objModule.getString("NextContentModuleType") : "");
                iSProgrammeModel.realmSet$TotalRunningTime(objModule.has("TotalRunningTime") ? objModule.getString("TotalRunningTime") : "");
                iSProgrammeModel.realmSet$LastViewedContentModuleID(objModule.has("LastViewedContentModuleID") ? objModule.getString("LastViewedContentModuleID") : "");
                iSProgrammeModel.realmSet$LastViewedContentModuleTitle(objModule.has("LastViewedContentModuleTitle") ? objModule.getString("LastViewedContentModuleTitle") : "");
                iSProgrammeModel.realmSet$RemainingAttempts(objModule.has("RemainingAttempts") ? objModule.getString("RemainingAttempts") : "");
                iSProgrammeModel.realmSet$MobileComplexityLevel(objModule.has("MobileComplexityLevel") ? objModule.getString("MobileComplexityLevel") : "");
                iSProgrammeModel.realmSet$MaintenanceState(objModule.has("MaintenanceState") ? objModule.getString("MaintenanceState") : "");
                iSProgrammeModel.realmSet$showContinueOption(objModule.has("ShowContinueOption") && objModule.getBoolean("ShowContinueOption"));
                iSProgrammeModel.realmSet$hiddenContinueMessage(objModule.has("HiddenContinueMessage") ? objModule.getString("HiddenContinueMessage") : "");
                // Empty and "null" messages are not queued for translation.
                if (!iSProgrammeModel.realmGet$hiddenContinueMessage().equalsIgnoreCase("null") && !iSProgrammeModel.realmGet$hiddenContinueMessage().isEmpty()) {
                    untranslatedKey = iSProgrammeModel.realmGet$hiddenContinueMessage();
                    currentText = Ut.getValueAccordingToLanguage(untranslatedKey);
                    untranslated.put(untranslatedKey, currentText);
                }
                // Written per element, so an empty "Summary" array leaves the model's existing
                // programId and programTitle untouched.
                iSProgrammeModel.realmSet$programId(programmeId);
                iSProgrammeModel.realmSet$programTitle(programmeTitle);
            }

            /*
             * Fetch all the translated texts
             * */
            ApiTranslation apiTranslation= new ApiTranslation(mContext);
            // One request for all gathered texts, as in the other summary parser.
            Map<String, String> translations = apiTranslation.getTranslations(untranslated);

            iSProgrammeModel.realmSet$translationModel(new TranslationModel());
            iSProgrammeModel.realmGet$translationModel().setLanguageCode(Ut.getLanguageCode());
            // As in the other summary parser, a missing translation for ContentTitle is stored as
            // an empty text.
            iSProgrammeModel.realmGet$translationModel().setTranslatedText(Objects.toString(translations.get(iSProgrammeModel.realmGet$ContentTitle()), ""));
            // Keeps the original message when no non-empty translation exists.
            String hiddenContinueMessage = getTranslatedHiddenContinueMsg(translations, iSProgrammeModel.realmGet$hiddenContinueMessage());
            iSProgrammeModel.realmSet$hiddenContinueMessage(hiddenContinueMessage);

            return iSProgrammeModel;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads "ContentResponseState" and updates the given model for a resumed attempt, returning
     * that same object. ResponseID, State, StateID and NextContentModuleId are required; all four
     * are read before any field is written, so if one is missing the exception is logged and the
     * model is returned unchanged. AttemptRemainingTime and ClientSideError fall back to "".
     */
    public ISProgrammeModel updateResponseIdForContinue(String jsonArrString, ISProgrammeModel iSProgrammeModel) {
        try {
            JSONObject jsonObject = new JSONObject(jsonArrString);
            JSONObject objModule = jsonObject.getJSONObject("ContentResponseState");

            String responseID = objModule.getString("ResponseID");
            // The local names are crossed relative to the keys: stateID holds "State" and state
            // holds "StateID", and each is then written to the matching field below.
            String stateID = objModule.getString("State");
            String state = objModule.getString("StateID");
            String resumeString = objModule.has("AttemptRemainingTime") ? objModule.getString("AttemptRemainingTime") : "";
            String nextContentModuleId = objModule.getString("NextContentModuleId");

            iSProgrammeModel.realmSet$localState(stateID);
            iSProgrammeModel.realmSet$ClientSideError(objModule.has("ClientSideError") ? objModule.getString("ClientSideError") : "");
            iSProgrammeModel.setState(stateID);
            iSProgrammeModel.realmSet$localState(stateID);

            iSProgrammeModel.setStateID(state);
            iSProgrammeModel.setAttemptRemainingTime(resumeString);
            iSProgrammeModel.setNextContentModuleId(nextContentModuleId);
            iSProgrammeModel.setResponseID(responseID);
        } catch (Exception exception) {
            Log.e("responseIdForContinue: ", exception.toString());
        }
        return iSProgrammeModel;
    }

    /**
     * True when any schema attribute of type "PrincipalSite" has the value "True" or "Yes",
     * ignoring case; attributes with other values are skipped and the search goes on.
     */
    public boolean isQuestionHasPrincipleSiteAttribute(ISModuleItemModel iSModuleItemModel) {
        boolean isPrincipleAttribute = false;
        for (ISItemSchemaAttributes iSItemSchemaAttributes : iSModuleItemModel.realmGet$isItemSchemaAttributes()) {
            if (iSItemSchemaAttributes.realmGet$Type().equalsIgnoreCase("PrincipalSite")) {
                if (iSItemSchemaAttributes.realmGet$Value().equalsIgnoreCase("True") || iSItemSchemaAttributes.realmGet$Value().equalsIgnoreCase("Yes")) {
                    isPrincipleAttribute = true;
                    break;
                }

            }
        }
        return isPrincipleAttribute;
    }

    /**
     * Uses the stored translation only when translationModel exists, its language code equals the
     * current one, and its text is non-empty; otherwise returns the raw ContentTitle. A title
     * parsed under "fr" shows untranslated after a switch to "de" until a summary is parsed again.
     */
    public String getTranslatedContentTitle() {
        String langCode = Ut.getLanguageCode();
        if (realmGet$translationModel() != null && realmGet$translationModel().getLanguageCode().equals(langCode) && !realmGet$translationModel().getTranslatedText().isEmpty()) {
            return realmGet$translationModel().getTranslatedText();
        } else {
            return getContentTitle();
        }
    }

    /**
     * Looks up the message in the translation map and keeps the original when the entry is missing
     * or empty. With {"Hi": "Bonjour"}, "Hi" gives "Bonjour" and "Bye" gives "Bye".
     */
    public String getTranslatedHiddenContinueMsg(Map<String, String> translationMap, String hiddenContinueMessage) {
        String translatedText = translationMap.get(hiddenContinueMessage);
        return translatedText==null ||  translatedText.isEmpty() ? hiddenContinueMessage : translatedText;
    }

    /**
     * Each realmGet$ below returns its plain field directly; the public getters above go through
     * these, so a proxy subclass overriding them changes what every getter sees.
     */
    @Override
    public String realmGet$AccessedUserName() {
        return AccessedUserName;
    }

    @Override
    public String realmGet$ClientSideError() {
        return ClientSideError;
    }

    @Override
    public String realmGet$ContentID() {
        return ContentID;
    }

    @Override
    public String realmGet$ContentTitle() {
        return ContentTitle;
    }

    /**
     * Returns the stored reference, which after setCurrentModule may be an element of
     * ISModuleModelsList itself.
     */
    @Override
    public ISModuleModel realmGet$CurrentModule() {
        return CurrentModule;
    }

    /**
     * The live list reference; callers that modify it modify this programme's modules.
     */
    @Override
    public RealmList<ISModuleModel> realmGet$ISModuleModelsList() {
        return ISModuleModelsList;
    }

    /**
     * Raw text, possibly "" or "null"; getIsFeedbackForPayload is the normalised form.
     */
    @Override
    public String realmGet$IsFeedback() {
        return IsFeedback;
    }

    @Override
    public String realmGet$LastViewedContentModuleID() {
        return LastViewedContentModuleID;
    }

    @Override
    public String realmGet$LastViewedContentModuleTitle() {
        return LastViewedContentModuleTitle;
    }

    @Override
    public String realmGet$MaintenanceState() {
        return MaintenanceState;
    }

    @Override
    public String realmGet$ManagerUserID() {
        return ManagerUserID;
    }

    @Override
    public String realmGet$MobileComplexityLevel() {
        return MobileComplexityLevel;
    }

    @Override
    public String realmGet$ModuleResponseStateID() {
        return ModuleResponseStateID;
    }

    @Override
    public String realmGet$ModuleResponseStateTitle() {
        return ModuleResponseStateTitle;
    }

    @Override
    public String realmGet$MultipleSubmission() {
        return MultipleSubmission;
    }

    @Override
    public String realmGet$NextContentModuleId() {
        return NextContentModuleId;
    }

    @Override
    public String realmGet$NextContentModuleType() {
        return NextContentModuleType;
    }

    @Override
    public String realmGet$NoOfModules() {
        return NoOfModules;
    }

    @Override
    public String realmGet$OrganID() {
        return OrganID;
    }

    /**
     * Read only by the three navigation methods when isPrevious is true.
     */
    @Override
    public String realmGet$PreviousContentModuleId() {
        return PreviousContentModuleId;
    }

    @Override
    public String realmGet$RemainingAttempts() {
        return RemainingAttempts;
    }

    @Override
    public String realmGet$ResponseDate() {
        return ResponseDate;
    }

    @Override
    public String realmGet$ResponseID() {
        return ResponseID;
    }

    @Override
    public String realmGet$State() {
        return State;
    }

    @Override
    public String realmGet$StateID() {
        return StateID;
    }

    @Override
    public String realmGet$TotalRunningTime() {
        return TotalRunningTime;
    }

    @Override
    public String realmGet$UserID() {
        return UserID;
    }

    @Override
    public String realmGet$UserName() {
        return UserName;
    }

    /**
     * Raw comma-separated text, as stored by the summary parsers.
     */
    @Override
    public String realmGet$ViewedContentModuleIDs() {
        return ViewedContentModuleIDs;
    }

    @Override
    public boolean realmGet$aiCoachAvailability() {
        return aiCoachAvailability;
    }

    @Override
    public String realmGet$attemptRemainingTime() {
        return attemptRemainingTime;
    }

    @Override
    public String realmGet$cbtType() {
        return cbtType;
    }

    @Override
    public CustomEchecklistTitleModel realmGet$customEchecklistTitleModel() {
        return customEchecklistTitleModel;
    }

    @Override
    public String realmGet$draftsName() {
        return draftsName;
    }

    @Override
    public String realmGet$efolderRID() {
        return efolderRID;
    }

    @Override
    public String realmGet$elabelID() {
        return elabelID;
    }

    @Override
    public String realmGet$elabelRID() {
        return elabelRID;
    }

    @Override
    public boolean realmGet$hasProperData() {
        return hasProperData;
    }

    @Override
    public String realmGet$hiddenContinueMessage() {
        return hiddenContinueMessage;
    }

    @Override
    public String realmGet$informationLogsFilePath() {
        return informationLogsFilePath;
    }

    @Override
    public boolean realmGet$isAllowDrafts() {
        return isAllowDrafts;
    }

    @Override
    public String realmGet$isFeedbackFromResultScreen() {
        return isFeedbackFromResultScreen;
    }

    @Override
    public boolean realmGet$isFromDrafts() {
        return isFromDrafts;
    }

    @Override
    public boolean realmGet$isFromEcheckList() {
        return isFromEcheckList;
    }

    @Override
    public boolean realmGet$isManualAssessment() {
        return isManualAssessment;
    }

    @Override
    public boolean realmGet$isManualAssessmentRetake() {
        return isManualAssessmentRetake;
    }

    @Override
    public boolean realmGet$isMax() {
        return isMax;
    }

    @Override
    public boolean realmGet$isMentorAssessment() {
        return isMentorAssessment;
    }

    @Override
    public boolean realmGet$isMultipleTimeSubmitted() {
        return isMultipleTimeSubmitted;
    }

    @Override
    public boolean realmGet$isOpenedOnWeb() {
        return isOpenedOnWeb;
    }

    @Override
    public boolean realmGet$isPendingRetake() {
        return isPendingRetake;
    }

    /**
     * Holds "true" or "false" as text, defaulting to "false".
     */
    @Override
    public String realmGet$isProgramDownloaded() {
        return isProgramDownloaded;
    }

    /**
     * Returns the same list object that setNameValuePair refills.
     */
    @Override
    public RealmList<ISPRogrammeNameValueModel> realmGet$isProgrammeNameValueModels() {
        return isProgrammeNameValueModels;
    }

    @Override
    public boolean realmGet$isResponseIdIdNeedToBeUpdated() {
        return isResponseIdIdNeedToBeUpdated;
    }

    @Override
    public boolean realmGet$isRetake() {
        return isRetake;
    }

    /**
     * Text value, "0" by default.
     */
    @Override
    public String realmGet$isScoreOnly() {
        return isScoreOnly;
    }

    @Override
    public boolean realmGet$isScormProgramme() {
        return isScormProgramme;
    }

    @Override
    public boolean realmGet$isSubmitted() {
        return isSubmitted;
    }

    @Override
    public boolean realmGet$isTaskListIdNeedToBeUpdated() {
        return isTaskListIdNeedToBeUpdated;
    }

    @Override
    public boolean realmGet$isUserHasSelection() {
        return isUserHasSelection;
    }

    @Override
    public String realmGet$launchType() {
        return launchType;
    }

    @Override
    public boolean realmGet$loadResultSummary() {
        return loadResultSummary;
    }

    /**
     * Mirror of State set during parsing and continue handling.
     */
    @Override
    public String realmGet$localState() {
        return localState;
    }

    @Override
    public String realmGet$oldTaskListId() {
        return oldTaskListId;
    }

    /**
     * Full primary key, suffixes included; the getProgrammeId variants split this value.
     */
    @Override
    public String realmGet$programId() {
        return programId;
    }

    @Override
    public String realmGet$programIdForFeedback() {
        return programIdForFeedback;
    }

    @Override
    public String realmGet$programStatus() {
        return programStatus;
    }

    @Override
    public String realmGet$programTitle() {
        return programTitle;
    }

    @Override
    public int realmGet$progress() {
        return progress;
    }

    /**
     * Defaults to true, but parsed summaries without the key leave it false.
     */
    @Override
    public boolean realmGet$showContinueOption() {
        return showContinueOption;
    }

    @Override
    public RealmElabelHomeAssetModel realmGet$singleRowData() {
        return singleRowData;
    }

    @Override
    public String realmGet$storedModuleID() {
        return storedModuleID;
    }

    @Override
    public String realmGet$submittedByUserID() {
        return submittedByUserID;
    }

    @Override
    public String realmGet$tabName() {
        return tabName;
    }

    @Override
    public String realmGet$taskListId() {
        return taskListId;
    }

    @Override
    public String realmGet$taskListTitle() {
        return taskListTitle;
    }

    @Override
    public String realmGet$trainingRefDocument() {
        return trainingRefDocument;
    }

    /**
     * May be null until a summary parser creates a TranslationModel.
     */
    @Override
    public TranslationModel realmGet$translationModel() {
        return translationModel;
    }

    @Override
    public String realmGet$triggerType() {
        return triggerType;
    }

    @Override
    public String realmGet$uniqueIdForSubmissionStatus() {
        return uniqueIdForSubmissionStatus;
    }

    @Override
    public String realmGet$userTRID() {
        return userTRID;
    }

    /**
     * Each realmSet$ below assigns its plain field; the constructor, setters and parsers all call
     * these, so a proxy subclass overriding them intercepts every write.
     */
    @Override
    public void realmSet$AccessedUserName(String accessedUserName) {
        this.AccessedUserName = accessedUserName;
    }

    @Override
    public void realmSet$ClientSideError(String clientSideError) {
        this.ClientSideError = clientSideError;
    }

    @Override
    public void realmSet$ContentID(String contentID) {
        this.ContentID = contentID;
    }

    @Override
    public void realmSet$ContentTitle(String contentTitle) {
        this.ContentTitle = contentTitle;
    }

    /**
     * Stores the reference as given; no copy is made, so the caller's module and CurrentModule are
     * the same object.
     */
    @Override
    public void realmSet$CurrentModule(ISModuleModel currentModule) {
        this.CurrentModule = currentModule;
    }

    /**
     * Replaces the list reference itself, unlike setNameValuePair, which keeps the list and swaps
     * its contents.
     */
    @Override
    public void realmSet$ISModuleModelsList(RealmList<ISModuleModel> moduleModelsList) {
        this.ISModuleModelsList = moduleModelsList;
    }

    @Override
    public void realmSet$IsFeedback(String isFeedback) {
        this.IsFeedback = isFeedback;
    }

    @Override
    public void realmSet$LastViewedContentModuleID(String lastViewedContentModuleID) {
        this.LastViewedContentModuleID = lastViewedContentModuleID;
    }

    @Override
    public void realmSet$LastViewedContentModuleTitle(String lastViewedContentModuleTitle) {
        this.LastViewedContentModuleTitle = lastViewedContentModuleTitle;
    }

    @Override
    public void realmSet$MaintenanceState(String maintenanceState) {
        this.MaintenanceState = maintenanceState;
    }

    @Override
    public void realmSet$ManagerUserID(String managerUserID) {
        this.ManagerUserID = managerUserID;
    }

    @Override
    public void realmSet$MobileComplexityLevel(String mobileComplexityLevel) {
        this.MobileComplexityLevel = mobileComplexityLevel;
    }

    @Override
    public void realmSet$ModuleResponseStateID(String moduleResponseStateID) {
        this.ModuleResponseStateID = moduleResponseStateID;
    }

    @Override
    public void realmSet$ModuleResponseStateTitle(String moduleResponseStateTitle) {
        this.ModuleResponseStateTitle = moduleResponseStateTitle;
    }

    @Override
    public void realmSet$MultipleSubmission(String multipleSubmission) {
        this.MultipleSubmission = multipleSubmission;
    }

    /**
     * Written by both summary parsers and by updateResponseIdForContinue; the navigation methods
     * read it.
     */
    @Override
    public void realmSet$NextContentModuleId(String nextContentModuleId) {
        this.NextContentModuleId = nextContentModuleId;
    }

    @Override
    public void realmSet$NextContentModuleType(String nextContentModuleType) {
        this.NextContentModuleType = nextContentModuleType;
    }

    @Override
    public void realmSet$NoOfModules(String noOfModules) {
        this.NoOfModules = noOfModules;
    }

    @Override
    public void realmSet$OrganID(String organID) {
        this.OrganID = organID;
    }

    @Override
    public void realmSet$PreviousContentModuleId(String previousContentModuleId) {
        this.PreviousContentModuleId = previousContentModuleId;
    }

    @Override
    public void realmSet$RemainingAttempts(String remainingAttempts) {
        this.RemainingAttempts = remainingAttempts;
    }

    @Override
    public void realmSet$ResponseDate(String responseDate) {
        this.ResponseDate = responseDate;
    }

    @Override
    public void realmSet$ResponseID(String responseID) {
        this.ResponseID = responseID;
    }

    @Override
    public void realmSet$State(String state) {
        this.State = state;
    }

    @Override
    public void realmSet$StateID(String stateID) {
        this.StateID = stateID;
    }

    @Override
    public void realmSet$TotalRunningTime(String totalRunningTime) {
        this.TotalRunningTime = totalRunningTime;
    }

    @Override
    public void realmSet$UserID(String userID) {
        this.UserID = userID;
    }

    @Override
    public void realmSet$UserName(String userName) {
        this.UserName = userName;
    }

    /**
     * Accepts the text as given; no trimming or splitting happens on write.
     */
    @Override
    public void realmSet$ViewedContentModuleIDs(String viewedContentModuleIDs) {
        this.ViewedContentModuleIDs = viewedContentModuleIDs;
    }

    @Override
    public void realmSet$aiCoachAvailability(boolean aiCoachAvailability) {
        this.aiCoachAvailability = aiCoachAvailability;
    }

    @Override
    public void realmSet$attemptRemainingTime(String attemptRemainingTime) {
        this.attemptRemainingTime = attemptRemainingTime;
    }

    @Override
    public void realmSet$cbtType(String cbtType) {
        this.cbtType = cbtType;
    }

    @Override
    public void realmSet$customEchecklistTitleModel(CustomEchecklistTitleModel customEchecklistTitleModel) {
        this.customEchecklistTitleModel = customEchecklistTitleModel;
    }

    @Override
    public void realmSet$draftsName(String draftsName) {
        this.draftsName = draftsName;
    }

    @Override
    public void realmSet$efolderRID(String efolderRID) {
        this.efolderRID = efolderRID;
    }

    @Override
    public void realmSet$elabelID(String elabelID) {
        this.elabelID = elabelID;
    }

    @Override
    public void realmSet$elabelRID(String elabelRID) {
        this.elabelRID = elabelRID;
    }

    @Override
    public void realmSet$hasProperData(boolean hasProperData) {
        this.hasProperData = hasProperData;
    }

    /**
     * Parsers call this twice: once with the raw message and again with its translation.
     */
    @Override
    public void realmSet$hiddenContinueMessage(String hiddenContinueMessage) {
        this.hiddenContinueMessage = hiddenContinueMessage;
    }

    @Override
    public void realmSet$informationLogsFilePath(String informationLogsFilePath) {
        this.informationLogsFilePath = informationLogsFilePath;
    }

    @Override
    public void realmSet$isAllowDrafts(boolean isAllowDrafts) {
        this.isAllowDrafts = isAllowDrafts;
    }

    @Override
    public void realmSet$isFeedbackFromResultScreen(String isFeedbackFromResultScreen) {
        this.isFeedbackFromResultScreen = isFeedbackFromResultScreen;
    }

    @Override
    public void realmSet$isFromDrafts(boolean isFromDrafts) {
        this.isFromDrafts = isFromDrafts;
    }

    @Override
    public void realmSet$isFromEcheckList(boolean isFromEcheckList) {
        this.isFromEcheckList = isFromEcheckList;
    }

    @Override
    public void realmSet$isManualAssessment(boolean isManualAssessment) {
        this.isManualAssessment = isManualAssessment;
    }

    @Override
    public void realmSet$isManualAssessmentRetake(boolean isManualAssessmentRetake) {
        this.isManualAssessmentRetake = isManualAssessmentRetake;
    }

    @Override
    public void realmSet$isMax(boolean isMax) {
        this.isMax = isMax;
    }

    @Override
    public void realmSet$isMentorAssessment(boolean isMentorAssessment) {
        this.isMentorAssessment = isMentorAssessment;
    }

    @Override
    public void realmSet$isMultipleTimeSubmitted(boolean isMultipleTimeSubmitted) {
        this.isMultipleTimeSubmitted = isMultipleTimeSubmitted;
    }

    @Override
    public void realmSet$isOpenedOnWeb(boolean isOpenedOnWeb) {
        this.isOpenedOnWeb = isOpenedOnWeb;
    }

    @Override
    public void realmSet$isPendingRetake(boolean isPendingRetake) {
        this.isPendingRetake = isPendingRetake;
    }

    @Override
    public void realmSet$isProgramDownloaded(String isProgramDownloaded) {
        this.isProgramDownloaded = isProgramDownloaded;
    }

    @Override
    public void realmSet$isProgrammeNameValueModels(RealmList<ISPRogrammeNameValueModel> isProgrammeNameValueModels) {
        this.isProgrammeNameValueModels = isProgrammeNameValueModels;
    }

    @Override
    public void realmSet$isResponseIdIdNeedToBeUpdated(boolean isResponseIdIdNeedToBeUpdated) {
        this.isResponseIdIdNeedToBeUpdated = isResponseIdIdNeedToBeUpdated;
    }

    @Override
    public void realmSet$isRetake(boolean isRetake) {
        this.isRetake = isRetake;
    }

    @Override
    public void realmSet$isScoreOnly(String isScoreOnly) {
        this.isScoreOnly = isScoreOnly;
    }

    @Override
    public void realmSet$isScormProgramme(boolean isScormProgramme) {
        this.isScormProgramme = isScormProgramme;
    }

    @Override
    public void realmSet$isSubmitted(boolean isSubmitted) {
        this.isSubmitted = isSubmitted;
    }

    @Override
    public void realmSet$isTaskListIdNeedToBeUpdated(boolean isTaskListIdNeedToBeUpdated) {
        this.isTaskListIdNeedToBeUpdated = isTaskListIdNeedToBeUpdated;
    }

    @Override
    public void realmSet$isUserHasSelection(boolean isUserHasSelection) {
        this.isUserHasSelection = isUserHasSelection;
    }

    @Override
    public void realmSet$launchType(String launchType) {
        this.launchType = launchType;
    }

    @Override
    public void realmSet$loadResultSummary(boolean loadResultSummary) {
        this.loadResultSummary = loadResultSummary;
    }

    /**
     * Both parsers and updateResponseIdForContinue pass the same value they give to State.
     */
    @Override
    public void realmSet$localState(String localState) {
        this.localState = localState;
    }

    @Override
    public void realmSet$oldTaskListId(String oldTaskListId) {
        this.oldTaskListId = oldTaskListId;
    }

    /**
     * The summary parsers pass their programmeId argument here on each "Summary" element.
     */
    @Override
    public void realmSet$programId(String programId) {
        this.programId = programId;
    }

    @Override
    public void realmSet$programIdForFeedback(String programIdForFeedback) {
        this.programIdForFeedback = programIdForFeedback;
    }

    @Override
    public void realmSet$programStatus(String programStatus) {
        this.programStatus = programStatus;
    }

    @Override
    public void realmSet$programTitle(String programTitle) {
        this.programTitle = programTitle;
    }

    @Override
    public void realmSet$progress(int progress) {
        this.progress = progress;
    }

    @Override
    public void realmSet$showContinueOption(boolean showContinueOption) {
        this.showContinueOption = showContinueOption;
    }

    @Override
    public void realmSet$singleRowData(RealmElabelHomeAssetModel singleRowData) {
        this.singleRowData = singleRowData;
    }

    @Override
    public void realmSet$storedModuleID(String storedModuleID) {
        this.storedModuleID = storedModuleID;
    }

    @Override
    public void realmSet$submittedByUserID(String submittedByUserID) {
        this.submittedByUserID = submittedByUserID;
    }

    @Override
    public void realmSet$tabName(String tabName) {
        this.tabName = tabName;
    }

    @Override
    public void realmSet$taskListId(String taskListId) {
        this.taskListId = taskListId;
    }

    @Override
    public void realmSet$taskListTitle(String taskListTitle) {
        this.taskListTitle = taskListTitle;
    }

    @Override
    public void realmSet$trainingRefDocument(String trainingRefDocument) {
        this.trainingRefDocument = trainingRefDocument;
    }

    /**
     * The summary parsers always pass a new TranslationModel, replacing any earlier one.
     */
    @Override
    public void realmSet$translationModel(TranslationModel translationModel) {
        this.translationModel = translationModel;
    }

    @Override
    public void realmSet$triggerType(String triggerType) {
        this.triggerType = triggerType;
    }

    @Override
    public void realmSet$uniqueIdForSubmissionStatus(String uniqueIdForSubmissionStatus) {
        this.uniqueIdForSubmissionStatus = uniqueIdForSubmissionStatus;
    }

    @Override
    public void realmSet$userTRID(String userTRID) {
        this.userTRID = userTRID;
    }

    /**
     * Same reference as realmGet$CurrentModule, so edits made through it reach any list element it
     * shares.
     */
    public ISModuleModel getCurrentModule() {
        return realmGet$CurrentModule();
    }
}
