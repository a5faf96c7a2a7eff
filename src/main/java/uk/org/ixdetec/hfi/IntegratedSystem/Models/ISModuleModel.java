/*
 * Represents one module of a checklist programme as a Realm-stored record and also drives how a
 * user moves through that module. Modules are built from a JSON array by one of two parsers; the
 * online parser also requests translated titles in one batch. Flag methods read the module's
 * attribute list to decide screen behaviour. Navigation starts at setCurrentItem, which closes the
 * practice bot session and then either steps through allItemModels one item at a time or handles
 * the whole module at once. A module can end in an introduction or confirmation dialog, in a
 * submit through ISProgrammeViewModel, or, offline, in marking the module viewed and moving to the
 * next unviewed one. The offline path ends in checkForStartSubmissionProgram, which either prompts
 * for submission or stores a payload for ECheckListUploadManager.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Models;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.button.MaterialButton;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.IntegratedSystem.ISEnums;
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.ViewModels.ISProgrammeViewModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.ReportStatus;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.hisECheckList.ProgramSubmissionForGroundService;
import uk.org.ixdetec.hfi.hisECheckList.TransparentActivityAlert;
import uk.org.ixdetec.hfi.translation.ApiTranslation;
import uk.org.ixdetec.hfi.translation.TranslationModel;
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ECheckListUploadManager;
import uk.org.ixdetec.hfi.updated_e_checklist.models.ContentResponseComplete;
import uk.org.ixdetec.hfi.updated_e_checklist.models.ProgrammePayload;
import uk.org.ixdetec.hfi.updated_e_checklist.models.helper_classes.ProgrammePayLoadHelperClass;

/**
 * Stored by Realm with ModuleID as primary key. Besides holding data, an instance supplies the
 * navigation, dialog and submission logic that the question activity calls on the programme's
 * current module.
 */
public class ISModuleModel extends RealmObject
        implements uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface {
    /**
     * Primary key of the stored record. The raw value may carry a suffix after an underscore.
     * getModuleID returns only the part before the first underscore, and that shorter form is what
     * goes into PreviousContentModuleId, ViewedContentModuleIDs and preferences.
     */
    @PrimaryKey
    public String ModuleID;

    public String ModuleTitle;

    public String EstimatedTime;

    public String ModuleSchemaTypeTitle;

    /**
     * Position of the module in the programme, kept as text. showAlertForConfirmation compares it
     * with "1" to detect the first module when the programme's local state is "Continue".
     */
    public String ModuleCallOrder;

    /**
     * Selects the navigation mode in proceedWithSetCurrentItem. "False" or empty means the whole
     * module is handled at once; offline, the text "null" also counts. Any other value steps
     * through allItemModels one item at a time. updateISShowPerItemOfCurrentModule copies this
     * value from the IsShowPerItem attribute.
     */
    public String ISShowPerItem;
    /**
     * Holds an empty string, ReportStatus.NOT_VIEWED, or ReportStatus.VIEWED as set in this class.
     * Empty and NOT_VIEWED both count as unviewed when the next module is picked and when
     * checkAllModulesViewed runs. A module created without a status is therefore still treated as
     * pending.
     */
    public String moduleStatus;
    public String userID;
    public boolean isFromEFolder;
    public String assetCode;
    public String taskListId;
    public String ELabel_RID;

    private boolean isModuleSkipped;
    public ISResultModule isResultModule;
    /**
     * In per-item mode this list is emptied and refilled with just CurrentItem, so it holds one
     * item at a time. allItemModels keeps the full ordered sequence that navigation indexes into.
     */
    public RealmList<ISModuleItemModel> itemModels;
    public RealmList<ISModuleItemModel> allItemModels;
    public RealmList<ISModuleItemModel> itemModelsWithScoring;
    public RealmList<ISModuleItemModel> itemModelsTabLayout;
    /**
     * Key/value settings of the module. The flag methods below scan this list in order and match
     * on realmGet$type(), mostly ignoring case. Navigation also reads TriggerTime from it to find
     * "After" introduction and confirmation texts.
     */
    public RealmList<ISModuleAttributeModel> attributeModels;
    public boolean isModuleSubmittedOffline;
    public String vrAttemptData;

    /**
     * In this class it is filled by the online parser alone. It may stay null, and
     * getModuleTitleTranslated then falls back to ModuleTitle.
     */
    public TranslationModel translationModel;

    /**
     * The item being shown in per-item mode. It is located in allItemModels by comparing
     * getModuleItemID() ignoring case, not by object identity.
     */
    public ISModuleItemModel CurrentItem;

    /**
     * Starts every String field and every list as empty, so the equalsIgnoreCase and iteration
     * calls elsewhere in the class work on a fresh instance. isFromEFolder is the one flag that
     * starts true. translationModel is left null, which getModuleTitleTranslated allows for.
     */
    public ISModuleModel() {
        ModuleID = "";
        ModuleTitle = "";
        EstimatedTime = "";
        ModuleSchemaTypeTitle = "";
        ModuleCallOrder = "";
        ISShowPerItem = "";
        moduleStatus = "";
        userID = "";
        isFromEFolder = true;
        assetCode = "";
        taskListId = "";
        ELabel_RID = "";
        isModuleSkipped = false;
        // CurrentItem starts as a new item rather than null, so getModuleItemID() can be called on
        // it before navigation sets a real one.
        CurrentItem = new ISModuleItemModel();
        isResultModule = new ISResultModule();
        itemModels = new RealmList<>();
        allItemModels = new RealmList<>();
        itemModelsWithScoring = new RealmList<>();
        itemModelsTabLayout = new RealmList<>();
        attributeModels = new RealmList<>();
        isModuleSubmittedOffline = false;
        vrAttemptData = "";

    }

    /**
     * Builds one module per element of moduleList, copying the five header fields and defaulting
     * each missing key to an empty string. Titles are collected while parsing and translated
     * afterwards in a single getTranslations call that covers every collected title. moduleStatus
     * is not set here and stays empty, which the rest of the class reads as unviewed.
     */
    public RealmList<ISModuleModel> getPopulatedModulesListFromResponse(JSONArray moduleList) {
        RealmList<ISModuleModel> modulesList = new RealmList<>();
        Map<String, String> titleToTranslateMap = new HashMap<>();
        try {
            for (int i = 0; i < moduleList.length(); i++) {
                ISModuleModel model = new ISModuleModel();
                JSONObject objModule = moduleList.getJSONObject(i);

                if (objModule.has("ModuleID")) {
                    model.ModuleID = objModule.getString("ModuleID");
                } else {
                    model.ModuleID = "";
                }
                if (objModule.has("ModuleTitle")) {
                    model.ModuleTitle = objModule.getString("ModuleTitle");
                } else {
                    model.ModuleTitle = "";
                }


                // The map is keyed by the source title, so modules sharing a title share one entry
                // and receive the same translation. The value stored is whatever
                // Ut.getValueAccordingToLanguage produces for that title.
                titleToTranslateMap.put(model.ModuleTitle, Ut.getValueAccordingToLanguage(model.ModuleTitle));

                if (objModule.has("EstimatedTime")) {
                    model.EstimatedTime = objModule.getString("EstimatedTime");
                } else {
                    model.EstimatedTime = "";
                }
                if (objModule.has("ModuleSchemaTypeTitle")) {
                    model.ModuleSchemaTypeTitle = objModule.getString("ModuleSchemaTypeTitle");
                } else {
                    model.ModuleSchemaTypeTitle = "";
                }
                if (objModule.has("ModuleCallOrder")) {
                    model.ModuleCallOrder = objModule.getString("ModuleCallOrder");
                } else {
                    model.ModuleCallOrder = "";
                }

                modulesList.add(model);
            }

        } catch (JSONException e) {
            // A malformed element ends parsing at that point. Modules added before it are still
            // returned, and they still go through the translation step below.
            e.printStackTrace();
        }

        // Runs after parsing so every collected title is requested at once. Any exception from
        // building the client, fetching or the loop is swallowed. Modules the loop had not reached
        // keep a null translationModel and show their source title through
        // getModuleTitleTranslated.
        try {
            ApiTranslation apiTranslation = new ApiTranslation(App.getContext());
            Map<String, String> translatedStringList = apiTranslation.getTranslations(titleToTranslateMap);
            for (ISModuleModel model : modulesList) {
                model.translationModel = new TranslationModel();
                model.translationModel.setLanguageCode(Ut.getLanguageCode());
                // A title with no entry in the result gets empty text, which
                // getModuleTitleTranslated treats as untranslated.
                model.translationModel.setTranslatedText(Objects.toString(translatedStringList.get(model.ModuleTitle), ""));
            }
        } catch (Exception e) {

        }
        return modulesList;

    }

    /**
     * Offline counterpart of the parser above, with the same fields and defaults but no
     * translation step. Each module is marked NOT_VIEWED, so the offline flow treats it as pending
     * until a dialog's Continue or makeSectionViewed marks it viewed.
     */
    public RealmList<ISModuleModel> getPopulatedModulesListFromResponseOffline(JSONArray moduleList, Context context, ISProgrammeModel
            isProgrammeModel, boolean offline) {
        RealmList<ISModuleModel> modulesList = new RealmList<>();
        try {
            for (int i = 0; i < moduleList.length(); i++) {
                ISModuleModel model = new ISModuleModel();
                JSONObject objModule = moduleList.getJSONObject(i);

                if (objModule.has("ModuleID")) {
                    model.ModuleID = objModule.getString("ModuleID");
                } else {
                    model.ModuleID = "";
                }
                if (objModule.has("ModuleTitle")) {
                    model.ModuleTitle = objModule.getString("ModuleTitle");
                } else {
                    model.ModuleTitle = "";
                }

                if (objModule.has("EstimatedTime")) {
                    model.EstimatedTime = objModule.getString("EstimatedTime");
                } else {
                    model.EstimatedTime = "";
                }
                if (objModule.has("ModuleSchemaTypeTitle")) {
                    model.ModuleSchemaTypeTitle = objModule.getString("ModuleSchemaTypeTitle");
                } else {
                    model.ModuleSchemaTypeTitle = "";
                }
                if (objModule.has("ModuleCallOrder")) {
                    model.ModuleCallOrder = objModule.getString("ModuleCallOrder");
                } else {
                    model.ModuleCallOrder = "";
                }
                // Setting NOT_VIEWED explicitly makes the module a candidate when the next
                // unviewed module is chosen. It also makes checkAllModulesViewed report false
                // until the module is viewed.
                model.moduleStatus = ReportStatus.NOT_VIEWED;

                modulesList.add(model);
            }

        } catch (JSONException e) {
            // As in the online parser, a JSONException stops the loop and the modules read so far
            // are returned.
            e.printStackTrace();
        }
        return modulesList;

    }

    @NonNull
    public String getModuleID() {
        // Returns the text before the first underscore, so "M42_7" gives "M42". An ID without an
        // underscore, including an empty one, comes back unchanged.
        return ModuleID.split("_")[0];
    }

    public String getModuleTitleTranslated() {
        // Uses the translated text when a translation exists and is non-empty; otherwise it
        // returns the original ModuleTitle.
        if (translationModel != null && !translationModel.getTranslatedText().isEmpty()) {
            return translationModel.getTranslatedText();
        } else {
            return ModuleTitle;
        }
    }

    /**
     * Returns true as soon as an attribute of type DisableAICoach has the value True, both
     * compared ignoring case. Without such an attribute the result is false.
     */
    public boolean checkIfAICoachDisabledForCurrentModule() {
        boolean resultToReturn = false;
        for (ISModuleAttributeModel attribute : attributeModels) {
            if (attribute.realmGet$type().equalsIgnoreCase("DisableAICoach") &&
                    attribute.realmGet$value().equalsIgnoreCase("True")) {
                resultToReturn = true;
                break;
            }
        }
        return resultToReturn;
    }

    /**
     * Fast-forward defaults to allowed: if no attribute is named FastFoword or FastForward (either
     * spelling, ignoring case), the result is true. When such attributes exist, the scan stops at
     * the first one with value True; otherwise the last one seen leaves false. For
     * [FastForward=False] the result is false, for [FastForward=No, FastFoword=True] it is true,
     * and for an empty list it is true.
     */
    public boolean fastForward() {
        boolean isFastForwardFound = false;
        boolean resultToReturn = false;
        for (ISModuleAttributeModel attribute : attributeModels) {
            if (attribute.realmGet$type().equalsIgnoreCase("FastFoword") ||
                    attribute.realmGet$type().equalsIgnoreCase("FastForward")) {
                isFastForwardFound = true;
                if (attribute.realmGet$value().equalsIgnoreCase("True")) {
                    resultToReturn = true;
                    break;
                } else {
                    resultToReturn = false;
                }
            }
        }
        if (!isFastForwardFound) {
            resultToReturn = true;
        }

        return resultToReturn;
    }

    /**
     * Unlike the exact matches nearby, this uses lower-cased substring tests. A type such as
     * "HideSectionPerView_Mobile" with the value "TRUE " therefore also counts.
     */
    public boolean hideSection() {
        boolean resultToReturn = false;
        for (ISModuleAttributeModel attribute : attributeModels) {
            if (attribute.realmGet$type().toLowerCase().contains("hidesectionperview") &&
                    attribute.realmGet$value().toLowerCase().contains("true")) {
                resultToReturn = true;
                break;
            }
        }
        return resultToReturn;
    }

    /**
     * Matches the type "Hide Continue", space included, ignoring case, and requires the value
     * True.
     */
    public boolean hideContinue() {
        boolean resultToReturn = false;
        for (ISModuleAttributeModel attribute : attributeModels) {
            if (attribute.realmGet$type().equalsIgnoreCase("Hide Continue") &&
                    attribute.realmGet$value().equalsIgnoreCase("True")) {
                resultToReturn = true;
                break;
            }
        }
        return resultToReturn;
    }

    /**
     * Returns the value of the first TrainingChatBotType attribute, or an empty string when the
     * module has none.
     */
    public String getChatBotType() {
        String resultToReturn = "";
        for (ISModuleAttributeModel attribute : attributeModels) {
            if (attribute.realmGet$type().equalsIgnoreCase("TrainingChatBotType")) {
                resultToReturn = attribute.realmGet$value();
                break;
            }
        }
        return resultToReturn;
    }

    /**
     * Translates the same attribute into the term sent to the API: "test" becomes "exam", and any
     * other value, including an empty one, becomes "practice". A module without the attribute gets
     * an empty string.
     */
    public String getChatBotTypeToSendInAPI() {
        String resultToReturn = "";
        for (ISModuleAttributeModel attribute : attributeModels) {
            if (attribute.realmGet$type().equalsIgnoreCase("TrainingChatBotType")) {
                if (attribute.realmGet$value().equalsIgnoreCase("test")) {
                    resultToReturn = "exam";
                } else {
                    resultToReturn = "practice";
                }
                break;
            }
        }
        return resultToReturn;
    }

    /**
     * A module counts as a practice-bot module when its chat bot type is non-blank. The null check
     * covers an attribute whose stored value is null.
     */
    public boolean isPracticeBotModule() {
        String chatBotType = getChatBotType();
        return chatBotType != null && !chatBotType.trim().isEmpty();
    }

    /**
     * Feedback depends on the literal value "practice". A value such as "drill", which
     * getChatBotTypeToSendInAPI would also send as "practice", does not enable feedback here.
     */
    public boolean shouldShowPracticeBotFeedback() {
        return "practice".equalsIgnoreCase(getChatBotType());
    }

    /**
     * Looks for the first title item in itemModels whose text, after trimming, is "Practice Bot"
     * ignoring case. Without one it falls back to the last entry of itemModels. It returns null
     * only when itemModels is empty. In per-item mode itemModels holds just the current item, so
     * the fallback is that item.
     */
    public ISModuleItemModel getPracticeBotAnchorItem() {
        for (ISModuleItemModel item : itemModels) {
            if (item.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeTitle)
                    && item.realmGet$ItemText() != null
                    && item.realmGet$ItemText().trim().equalsIgnoreCase("Practice Bot")) {
                return item;
            }
        }
        return itemModels.isEmpty() ? null : itemModels.get(itemModels.size() - 1);
    }

    /**
     * Works on the programme's current module rather than on this instance. The first
     * IsShowPerItem attribute wins; if there is none, ISShowPerItem keeps its previous value.
     */
    public void updateISShowPerItemOfCurrentModule(ISProgrammeModel isProgrammeModel) {
        for (ISModuleAttributeModel attribute : isProgrammeModel.realmGet$CurrentModule().attributeModels) {
            if (attribute.realmGet$type().equalsIgnoreCase("IsShowPerItem")) {
                isProgrammeModel.realmGet$CurrentModule().ISShowPerItem = attribute.realmGet$value();
                break;
            }
        }
    }

    /**
     * Entry point for moving within a module. status selects the move: "true" for next, "false"
     * for back, "skip", "DRAFT", or an empty string to restart at the first item in per-item mode.
     * The practice bot session is closed first, and navigation continues on both success and
     * error. Only success clears practiceBotSessionId, so a failed close keeps the ID.
     */
    public void setCurrentItem(ISQuestionBaseActivity activity, ISProgrammeModel
            isProgrammeModel, String status, boolean offline, boolean showAbundonTraining) {
        ISQuestionBaseActivity.PracticeBotCompleteCallback callback = new ISQuestionBaseActivity.PracticeBotCompleteCallback() {
            @Override
            public void onSuccess() {
                activity.practiceBotSessionId = "";
                proceedWithSetCurrentItem(activity, isProgrammeModel, status, offline, showAbundonTraining);
            }

            @Override
            public void onError(String errorMessage) {
                proceedWithSetCurrentItem(activity, isProgrammeModel, status, offline, showAbundonTraining);
            }
        };
        activity.callApiForPracticeBotComplete(callback);
    }

    /**
     * Offline work runs in SetCurrentInBackGroundOffline on the thread pool. Online, the current
     * module's ISShowPerItem chooses between whole-module handling and stepping through
     * allItemModels. Either path ends in a dialog, a submit through ISProgrammeViewModel, or a
     * change of CurrentItem.
     */
    private void proceedWithSetCurrentItem(ISQuestionBaseActivity activity, ISProgrammeModel isProgrammeModel, String status, boolean offline, boolean showAbundonTraining) {
        if (offline) {
            new SetCurrentInBackGroundOffline(isProgrammeModel, activity, status, offline, showAbundonTraining).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            ISModuleAttributeModel introductionAttribute = new ISModuleAttributeModel();
            ISModuleAttributeModel confirmationAttribute = new ISModuleAttributeModel();
            ISModuleItemModel gotCurrentItem = new ISModuleItemModel();

            // Recorded before anything moves, using the base ID from getModuleID. It therefore
            // names the module the user was on when the move began.
            isProgrammeModel.realmSet$PreviousContentModuleId(isProgrammeModel.realmGet$CurrentModule().getModuleID());

            // Whole-module mode. Here "false" (back) and the empty status do nothing; only "true",
            // "skip" and "DRAFT" act.
            if (isProgrammeModel.realmGet$CurrentModule().ISShowPerItem
                    .equalsIgnoreCase("False") || isProgrammeModel.realmGet$CurrentModule().ISShowPerItem
                    .equalsIgnoreCase("")) {

                // The scan does not stop at a match, so when several After attributes mention
                // confirmation (or introduction), the last one found is used. Types are matched by
                // substring after lower-casing, so a type like "Final Confirmation" also counts.
                if (status.equalsIgnoreCase("true")) {
                    boolean isFoundConfirmationOnly = false;
                    boolean isFoundIntroductionOnly = false;
                    for (int index = 0; index < isProgrammeModel.realmGet$CurrentModule().attributeModels.size(); index++) {
                        // The matched attribute's type is rewritten to "Confirmation" in place.
                        // That text becomes the dialog title when no translated type exists.
                        if (isProgrammeModel.realmGet$CurrentModule().attributeModels.get(index).realmGet$TriggerTime().equalsIgnoreCase("After") && isProgrammeModel.realmGet$CurrentModule().attributeModels.get(index).realmGet$type().toLowerCase().contains("confirmation")) {
                            isProgrammeModel.realmGet$CurrentModule().attributeModels.get(index).realmSet$type("Confirmation");
                            confirmationAttribute = isProgrammeModel.realmGet$CurrentModule().attributeModels.get(index);
                            isFoundConfirmationOnly = true;
                        } else if (isProgrammeModel.realmGet$CurrentModule().attributeModels.get(index).realmGet$TriggerTime().equalsIgnoreCase("After") && isProgrammeModel.realmGet$CurrentModule().attributeModels.get(index).realmGet$type().toLowerCase().contains("introduction")) {
                            introductionAttribute = isProgrammeModel.realmGet$CurrentModule().attributeModels.get(index);
                            isFoundIntroductionOnly = true;
                        }
                    }
                    // Both texts go into one new attribute. Description carries the introduction,
                    // which the dialog renders as HTML in the WebView. value carries the
                    // confirmation, which is shown in the TextView beside the checkbox.
                    if (isFoundConfirmationOnly && isFoundIntroductionOnly) {
                        ISModuleAttributeModel finalPreviousItem = new ISModuleAttributeModel();
                        finalPreviousItem.realmSet$Description(introductionAttribute.realmGet$value());
                        finalPreviousItem.realmSet$value(confirmationAttribute.realmGet$value());
                        finalPreviousItem.realmSet$type(confirmationAttribute.realmGet$type());
                        showAlertForConfirmation(isProgrammeModel, finalPreviousItem, activity, status, false, false, true, offline, showAbundonTraining);
                    } else if (isFoundConfirmationOnly) {
                        showAlertForConfirmation(isProgrammeModel, confirmationAttribute, activity, status, false, true, false, offline, showAbundonTraining);
                    } else if (isFoundIntroductionOnly) {
                        showAlertForConfirmation(isProgrammeModel, introductionAttribute, activity, status, true, false, false, offline, showAbundonTraining);
                    } else {
                        // With no After text to show, the module is submitted at once. The action
                        // is "submit" when the activity reports the last module and "NEXT"
                        // otherwise.
                        ISProgrammeViewModel model = ViewModelProviders.of(activity).get(ISProgrammeViewModel.class);
                        model.submitItemsAttributes(model, activity, isProgrammeModel, isProgrammeModel.realmGet$UserName(), isProgrammeModel.realmGet$UserID(), getUserAction(activity), showAbundonTraining);
                    }
                } else if (status.equalsIgnoreCase("skip")) {
                    // Branch attributes of every item in allItemModels are reset through the
                    // activity's adapter before the module is submitted with the action "SKIP".
                    resetAllItemAttributes(isProgrammeModel.realmGet$CurrentModule().allItemModels, activity);
                    ISProgrammeViewModel model = ViewModelProviders.of(activity).get(ISProgrammeViewModel.class);
                    model.submitItemsAttributes(model, activity, isProgrammeModel, isProgrammeModel.realmGet$UserName(), isProgrammeModel.realmGet$UserID(), "SKIP", showAbundonTraining);
                } else if (status.equalsIgnoreCase("DRAFT")) {
                    ISProgrammeViewModel model = ViewModelProviders.of(activity).get(ISProgrammeViewModel.class);
                    model.submitItemsAttributes(model, activity, isProgrammeModel, isProgrammeModel.realmGet$UserName(), isProgrammeModel.realmGet$UserID(), "DRAFT", showAbundonTraining);
                }
            } else {
                // Per-item mode. isLastItem records whether the move ended the module, which
                // decides below whether the adapter is refreshed after a skip.
                boolean isLastItem = false;
                if (status.equalsIgnoreCase("")) {
                    // No direction given: start again from the first item
                    if (!isProgrammeModel.realmGet$CurrentModule().allItemModels.isEmpty()) {
                        isProgrammeModel.realmGet$CurrentModule().CurrentItem = isProgrammeModel.realmGet$CurrentModule().allItemModels.get(0);
                        isProgrammeModel.realmGet$CurrentModule().itemModels.clear();
                        isProgrammeModel.realmGet$CurrentModule().itemModels.add(isProgrammeModel.realmGet$CurrentModule().CurrentItem);
                    }
                } else {
                    // Finds the current item by ID and acts relative to its index. For [A, B, C]
                    // with B current, "true" picks C, "false" picks A and "skip" picks C. At C,
                    // "true" looks for After texts or submits, and "skip" submits with "SKIP".
                    for (int index = 0; index < isProgrammeModel.realmGet$CurrentModule().allItemModels.size(); index++) {
                        ISModuleItemModel item = isProgrammeModel.realmGet$CurrentModule().allItemModels.get(index);
                        if (isProgrammeModel.realmGet$CurrentModule().CurrentItem.getModuleItemID().equalsIgnoreCase(item.getModuleItemID())) {
                            if (status.equalsIgnoreCase("true")) {
                                // Past the last item the module is finished, and the same
                                // After-attribute handling as whole-module mode applies.
                                // gotCurrentItem is not reassigned here, so the displayed item
                                // does not move.
                                if (isProgrammeModel.realmGet$CurrentModule().allItemModels.size() > index + 1) {
                                    gotCurrentItem = isProgrammeModel.realmGet$CurrentModule().allItemModels.get(index + 1);
                                } else {
                                    boolean isFoundBeforeIntroduction = false;
                                    boolean isFoundBeforeConfirmation = false;
                                    for (int index1 = 0; index1 < isProgrammeModel.realmGet$CurrentModule().attributeModels.size(); index1++) {
                                        if (isProgrammeModel.realmGet$CurrentModule().attributeModels.get(index1).realmGet$TriggerTime().equalsIgnoreCase("After") && isProgrammeModel.realmGet$CurrentModule().attributeModels.get(index1).realmGet$type().toLowerCase().contains("confirmation")) {
                                            isProgrammeModel.realmGet$CurrentModule().attributeModels.get(index1).realmSet$type("Confirmation");
                                            confirmationAttribute = isProgrammeModel.realmGet$CurrentModule().attributeModels.get(index1);
                                            isFoundBeforeConfirmation = true;
                                        } else if (isProgrammeModel.realmGet$CurrentModule().attributeModels.get(index1).realmGet$TriggerTime().equalsIgnoreCase("After") && isProgrammeModel.realmGet$CurrentModule().attributeModels.get(index1).realmGet$type().toLowerCase().contains("introduction")) {
                                            introductionAttribute = isProgrammeModel.realmGet$CurrentModule().attributeModels.get(index1);
                                            isFoundBeforeIntroduction = true;
                                        }
                                    }
                                    if (isFoundBeforeConfirmation && isFoundBeforeIntroduction) {
                                        // show Introduction and Confirmation Both within one alert
                                        ISModuleAttributeModel finalPreviousItem = new ISModuleAttributeModel();
                                        finalPreviousItem.realmSet$Description(introductionAttribute.realmGet$value());
                                        finalPreviousItem.realmSet$value(confirmationAttribute.realmGet$value());
                                        finalPreviousItem.realmSet$type(confirmationAttribute.realmGet$type());
                                        showAlertForConfirmation(isProgrammeModel, finalPreviousItem, activity, status, false, false, true, offline, showAbundonTraining);
                                    } else if (isFoundBeforeConfirmation) {
                                        showAlertForConfirmation(isProgrammeModel, confirmationAttribute, activity, status, false, true, false, offline, showAbundonTraining);
                                    } else if (isFoundBeforeIntroduction) {
                                        showAlertForConfirmation(isProgrammeModel, introductionAttribute, activity, status, true, false, false, offline, showAbundonTraining);
                                    } else {
                                        ISProgrammeViewModel model = ViewModelProviders.of(activity).get(ISProgrammeViewModel.class);
                                        model.submitItemsAttributes(model, activity, isProgrammeModel, isProgrammeModel.realmGet$UserName(), isProgrammeModel.realmGet$UserID(), getUserAction(activity), showAbundonTraining);
                                    }
                                }
                            } else if (status.equalsIgnoreCase("false")) {
                                // Moving back from index 0 gives position -1, so nothing changes.
                                // Landing on index 0 hides the back button.
                                int position = index - 1;
                                if (position >= 0) {
                                    gotCurrentItem = isProgrammeModel.realmGet$CurrentModule().allItemModels.get(position);
                                    if (position == 0 && activity != null) {
                                        activity.btnBack.setVisibility(View.GONE);
                                    }
                                }
                            } else if (status.equalsIgnoreCase("skip")) {
                                // Skip advances like next when another item follows. On the last
                                // item it submits the module with "SKIP" and sets isLastItem, so
                                // the adapter is not redrawn.
                                if (isProgrammeModel.realmGet$CurrentModule().allItemModels.size() > index + 1) {
                                    gotCurrentItem = isProgrammeModel.realmGet$CurrentModule().allItemModels
                                            .get(index + 1);
                                    isLastItem = false;
                                } else {
                                    ISProgrammeViewModel model = ViewModelProviders.of(activity).get(ISProgrammeViewModel.class);
                                    model.submitItemsAttributes(model, activity, isProgrammeModel, isProgrammeModel.realmGet$UserName(), isProgrammeModel.realmGet$UserID(), "SKIP", showAbundonTraining);
                                    isLastItem = true;
                                }
                            } else if (status.equalsIgnoreCase("DRAFT")) {
                                // Saving a draft submits from any position and counts as the end
                                // of the module, so gotCurrentItem is not reassigned.
                                ISProgrammeViewModel model = ViewModelProviders.of(activity).get(ISProgrammeViewModel.class);
                                model.submitItemsAttributes(model, activity, isProgrammeModel, isProgrammeModel.realmGet$UserName(), isProgrammeModel.realmGet$UserID(), "DRAFT", showAbundonTraining);
                                isLastItem = true;
                            }
                        }
                    }
                }
                // The move is applied only when gotCurrentItem carries a non-empty ID, and
                // itemModels is rebuilt to hold that single item. Among the moves, only a skip to
                // a following item redraws the adapter from here.
                if (!gotCurrentItem.getModuleItemID().equalsIgnoreCase("")) {
                    isProgrammeModel.realmGet$CurrentModule().CurrentItem = gotCurrentItem;
                    isProgrammeModel.realmGet$CurrentModule().itemModels.clear();
                    isProgrammeModel.realmGet$CurrentModule().itemModels.add(gotCurrentItem);
                    if (status.equalsIgnoreCase("skip") && !isLastItem) {
                        activity.setAdapter(false, false);
                    }
                }
            }
        }
    }

    /**
     * Chooses the action sent with a submission: "submit" when
     * activity.changeNextButtonToSubmitIfItIsLastModule() returns true, otherwise "NEXT".
     */
    private String getUserAction(ISQuestionBaseActivity activity) {
        if (activity.changeNextButtonToSubmitIfItIsLastModule()) {
            return "submit";
        } else {
            return "NEXT";
        }
    }

    /**
     * Passes every item of the given list to the activity's adapter to reset its branch
     * attributes. This is used before a whole-module skip.
     */
    private void resetAllItemAttributes(RealmList<ISModuleItemModel> itemModels, ISQuestionBaseActivity
            activity) {
        for (ISModuleItemModel model : itemModels) {
            activity.recyclerViewAdapter.resettingBranchAttributes(model);
        }
    }

    /**
     * Shows the After dialog in one of three modes chosen by the flags: introduction only,
     * confirmation only, or both. On the first module (ModuleCallOrder "1") of a programme in
     * local state "Continue", with showAbandon set, no dialog appears and the module is submitted
     * at once. Continue submits online, or offline marks the module viewed and moves on. Cancel
     * just closes the dialog, and Abandon finishes the activity.
     */
    @SuppressLint("RestrictedApi")
    private void showAlertForConfirmation(ISProgrammeModel isProgrammeModel, ISModuleAttributeModel attribute, ISQuestionBaseActivity activity, final String status, boolean onlyIntroduction, boolean onlyConfirmation, boolean both, boolean offline, boolean showAbandon) {
        if (isProgrammeModel.realmGet$CurrentModule().ModuleCallOrder.equalsIgnoreCase("1")
                && isProgrammeModel.realmGet$localState().equalsIgnoreCase("Continue")) {
            if (showAbandon) {
                ISProgrammeViewModel model = ViewModelProviders.of(activity).get(ISProgrammeViewModel.class);
                model.submitItemsAttributes(model, activity, isProgrammeModel, isProgrammeModel.realmGet$UserName(), isProgrammeModel.realmGet$UserID(), getUserAction(activity), showAbandon);
                return;
            }
        }

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.confirmation_layout, null);
        alertDialog.setView(dialogView);
        // Not cancelable, so back presses and outside touches do not dismiss it; the dialog closes
        // through its own buttons.
        alertDialog.setCancelable(false);
        AlertDialog alert = alertDialog.create();
        // The dialog is shown before its window attributes are changed, and the width set below is
        // then applied to the displayed window.
        alert.show();
        boolean isTablet = activity.getResources().getBoolean(R.bool.isTablet);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alert.getWindow().getAttributes());
        if (isTablet) {

            // Tablets get 60% of the screen width, so 1280 px becomes 768 px. Phones get the full
            // width.
            lp.width = (int) (width * 0.60f);
        } else {
            lp.width = (int) (width * 1.0f);

        }
        alert.getWindow().setAttributes(lp);
        final AppCompatCheckBox continuationCheck = dialogView.findViewById(R.id.Continuation_check_box);
        final TextView txtInformation = dialogView.findViewById(R.id.tvConfirmation);
        final LinearLayout llCheckBox = dialogView.findViewById(R.id.llCheckBox);
        txtInformation.setMovementMethod(new ScrollingMovementMethod());
        // A tap on the text is forwarded to the checkbox row, whose own listener further down
        // clicks the checkbox. Tapping the text therefore toggles the checkbox.
        txtInformation.setOnClickListener(view -> llCheckBox.performClick());
        final TextView txtTitle = dialogView.findViewById(R.id.tv_title);

        // The dialog title uses the translated type when it is present and non-empty, and
        // otherwise the raw type, which may be the rewritten "Confirmation".
        if (attribute.realmGet$translationModelType().getTranslatedText() != null && !attribute.realmGet$translationModelType().getTranslatedText().isEmpty()) {
            txtTitle.setText(attribute.realmGet$translationModelType().getTranslatedText());
        } else {
            txtTitle.setText(attribute.realmGet$type());
        }

        final MaterialButton txtContinue = dialogView.findViewById(R.id.btn_Continue);
        final MaterialButton continueEnableButton = dialogView.findViewById(R.id.btn_Continue_enable);
        final MaterialButton txtAbondonTraining = dialogView.findViewById(R.id.btn_abandon_training);
        final WebView webViewInformation = dialogView.findViewById(R.id.webview_text);
        webViewInformation.getSettings().setJavaScriptEnabled(true);

        // Checkbox tint is dark grey when unchecked and green rgb(0, 196, 117) when checked. The
        // same green and a grey-blue are also passed to Ut.setCheckBoxColor below.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked}, // unchecked
                        new int[]{android.R.attr.state_checked}  // checked
                },
                new int[]{
                        Color.DKGRAY,
                        Color.rgb(0, 196, 117)
                }
        );
        continuationCheck.setSupportButtonTintList(colorStateList);
        continuationCheck.setHighlightColor(activity.getResources().
                getColor(R.color.is_colorGreen_00C475));

        Ut.setCheckBoxColor(continuationCheck, Color.rgb(0, 196, 117), Color.rgb(120, 144, 156));

        MaterialButton txtCancelTraining = dialogView.findViewById(R.id.btn_cancel_training);
        // Both mode: the title, the confirmation text and the introduction HTML each prefer their
        // non-empty translation. The checkbox row and the WebView row are shown, and Continue
        // stays disabled until the checkbox is ticked.
        if (both) {
            String titleString = attribute.realmGet$type();
            String informationString = attribute.realmGet$value();
            String descriptionString = attribute.realmGet$Description();

            if (attribute.realmGet$translationModelType().getTranslatedText() != null && !attribute.realmGet$translationModelType().getTranslatedText().isEmpty()) {
                titleString = attribute.realmGet$translationModelType().getTranslatedText();
            }
            if (attribute.realmGet$translationModelValue().getTranslatedText() != null && !attribute.realmGet$translationModelValue().getTranslatedText().isEmpty()) {
                informationString = attribute.realmGet$translationModelValue().getTranslatedText();
            }
            if (attribute.realmGet$translationModelDescription().getTranslatedText() != null && !attribute.realmGet$translationModelDescription().getTranslatedText().isEmpty()) {
                descriptionString = attribute.realmGet$translationModelDescription().getTranslatedText();
            }

            txtTitle.setText(titleString);
            webViewInformation.getSettings().setJavaScriptEnabled(true);
            ((LinearLayout) continuationCheck.getParent()).setVisibility(View.VISIBLE);
            ((LinearLayout) webViewInformation.getParent()).setVisibility(View.VISIBLE);
            txtInformation.setText(informationString);
            // The introduction is loaded as HTML with JavaScript enabled and an empty base URL.
            webViewInformation.loadDataWithBaseURL("", descriptionString, "text/html", "UTF-8", "");
            Ut.setButtonEnableToDisable(activity, txtContinue, continueEnableButton);
            // The Abandon button appears only when the caller passed showAbandon.
            if (!showAbandon) {
                txtAbondonTraining.setVisibility(View.GONE);
            } else {
                txtAbondonTraining.setVisibility(View.VISIBLE);
            }
            ((LinearLayout) txtCancelTraining.getParent()).setVisibility(View.VISIBLE);
            continuationCheck.setOnCheckedChangeListener((compoundButton, b) -> {
                if (b) {
                    Ut.setButtonEnableToEnable(activity, txtContinue, continueEnableButton);
                } else {
                    Ut.setButtonEnableToDisable(activity, txtContinue, continueEnableButton);
                }
            });
            // Continue. Offline, the current module is marked viewed and its base ID is added to
            // ViewedContentModuleIDs. The first module still unviewed then becomes CurrentModule,
            // its ID is saved under the key from Ut.getTRID, and the screen is reloaded.
            // Constants.isAllViewed ends true only when no unviewed module remains. Online, the
            // module is submitted through ISProgrammeViewModel. The dialog is cancelled in both
            // cases.
            continueEnableButton.setOnClickListener(v -> {

                if (offline) {
                    Constants.isAllViewed = true;
                    isProgrammeModel.realmGet$CurrentModule().moduleStatus = ReportStatus.VIEWED;
                    isProgrammeModel.realmSet$triggerType(status);

                    // Wrapping both sides in commas makes this a whole-entry match. With IDs
                    // "12,30" and module "3", ",12,30," does not contain ",3,", so "3" is appended
                    // to give "12,30,3". An empty list takes the ID alone, with no leading comma.
                    if (!("," + isProgrammeModel.realmGet$ViewedContentModuleIDs() + ",").contains("," + isProgrammeModel.realmGet$CurrentModule().getModuleID() + ",")) {
                        if (isProgrammeModel.realmGet$ViewedContentModuleIDs().equalsIgnoreCase("")) {
                            isProgrammeModel.realmSet$ViewedContentModuleIDs(isProgrammeModel.realmGet$CurrentModule().getModuleID());
                        } else {
                            isProgrammeModel.realmSet$ViewedContentModuleIDs(isProgrammeModel.realmGet$ViewedContentModuleIDs() + "," + isProgrammeModel.realmGet$CurrentModule().getModuleID());
                        }
                    }
                    for (ISModuleModel isModuleModel : (RealmList<ISModuleModel>) isProgrammeModel.realmGet$ISModuleModelsList()) {
                        if (isModuleModel.moduleStatus.equalsIgnoreCase(ReportStatus.NOT_VIEWED) || isModuleModel.moduleStatus.equalsIgnoreCase("")) {
                            isProgrammeModel.realmSet$CurrentModule(isModuleModel);
                            PreferenceConnector.writeString(activity, Ut.getTRID(activity), isModuleModel.getModuleID());
                            activity.runOnUiThread(() -> {
                                activity.onProgrammeListFetched(isProgrammeModel, false);
                            });
                            Constants.isAllViewed = false;
                            break;
                        }
                    }
                    // Passes skipDialog as false and uses offline, which is true on this path, as
                    // singleModule. A fully viewed programme then gets the submit prompt;
                    // otherwise submitSingleModule runs.
                    checkForStartSubmissionProgram(activity, isProgrammeModel, false, offline);
                } else {
                    ISProgrammeViewModel model = ViewModelProviders.of(activity).get(ISProgrammeViewModel.class);
                    model.submitItemsAttributes(model, activity, isProgrammeModel, isProgrammeModel.realmGet$UserName(), isProgrammeModel.realmGet$UserID(), getUserAction(activity), showAbandon);
                }
                alert.cancel();


            });
        } else if (onlyIntroduction) {
            // Introduction only: the HTML text prefers its translation, and the checkbox row is
            // hidden. Continue is enabled at once and labelled "Continue", and neither Abandon nor
            // Cancel is offered. The title keeps the value set above, and Continue runs the same
            // offline or online handling as in both mode.
            String informationString = attribute.realmGet$value();
            if (attribute.realmGet$translationModelValue().getTranslatedText() != null && !attribute.realmGet$translationModelValue().getTranslatedText().isEmpty()) {
                informationString = attribute.realmGet$translationModelValue().getTranslatedText();
            }
            ((LinearLayout) continuationCheck.getParent()).setVisibility(View.GONE);
            webViewInformation.loadDataWithBaseURL("", informationString, "text/html", "UTF-8", "");
            Ut.setButtonEnableToEnable(activity, txtContinue, continueEnableButton);
            continueEnableButton.setText("Continue");
            Ut.setBackgroundTintOfMaterialButtonEnable(activity, txtContinue);
            txtAbondonTraining.setVisibility(View.GONE);
            ((LinearLayout) txtCancelTraining.getParent()).setVisibility(View.GONE);
            continueEnableButton.setOnClickListener(v -> {
                if (offline) {
                    Constants.isAllViewed = true;
                    isProgrammeModel.realmGet$CurrentModule().moduleStatus = ReportStatus.VIEWED;
                    isProgrammeModel.realmSet$triggerType(status);

                    if (!("," + isProgrammeModel.realmGet$ViewedContentModuleIDs() + ",").contains("," + isProgrammeModel.realmGet$CurrentModule().getModuleID() + ",")) {
                        if (isProgrammeModel.realmGet$ViewedContentModuleIDs().equalsIgnoreCase("")) {
                            isProgrammeModel.realmSet$ViewedContentModuleIDs(isProgrammeModel.realmGet$CurrentModule().getModuleID());
                        } else {
                            isProgrammeModel.realmSet$ViewedContentModuleIDs(isProgrammeModel.realmGet$ViewedContentModuleIDs() + "," + isProgrammeModel.realmGet$CurrentModule().getModuleID());
                        }
                    }
                    for (ISModuleModel isModuleModel : (RealmList<ISModuleModel>) isProgrammeModel.realmGet$ISModuleModelsList()) {
                        if (isModuleModel.moduleStatus.equalsIgnoreCase(ReportStatus.NOT_VIEWED) || isModuleModel.moduleStatus.equalsIgnoreCase("")) {
                            isProgrammeModel.realmSet$CurrentModule(isModuleModel);
                            PreferenceConnector.writeString(activity, Ut.getTRID(activity), isModuleModel.getModuleID());
                            activity.runOnUiThread(() -> {
                                activity.onProgrammeListFetched(isProgrammeModel, false);
                            });
                            Constants.isAllViewed = false;
                            break;
                        }
                    }
                    checkForStartSubmissionProgram(activity, isProgrammeModel, false, offline);
                } else {
                    ISProgrammeViewModel model = ViewModelProviders.of(activity).get(ISProgrammeViewModel.class);
                    model.submitItemsAttributes(model, activity, isProgrammeModel, isProgrammeModel.realmGet$UserName(), isProgrammeModel.realmGet$UserID(), getUserAction(activity), showAbandon);
                }
                alert.cancel();

            });
        } else if (onlyConfirmation) {
            // Confirmation-only mode: the WebView row is hidden and the text is shown in the
            // TextView. Continue is enabled only while the checkbox is checked.
            String titleString = attribute.realmGet$type();
            String informationString = attribute.realmGet$value();

            if (attribute.realmGet$translationModelType().getTranslatedText() != null && !attribute.realmGet$translationModelType().getTranslatedText().isEmpty()) {
                titleString = attribute.realmGet$translationModelType().getTranslatedText();
            }
            if (attribute.realmGet$translationModelValue().getTranslatedText() != null && !attribute.realmGet$translationModelValue().getTranslatedText().isEmpty()) {
                informationString = attribute.realmGet$translationModelValue().getTranslatedText();
            }

            txtTitle.setText(titleString);
            webViewInformation.getSettings().setJavaScriptEnabled(true);
            ((LinearLayout) continuationCheck.getParent()).setVisibility(View.VISIBLE);
            ((LinearLayout) webViewInformation.getParent()).setVisibility(View.GONE);
            txtInformation.setText(informationString);
            webViewInformation.loadDataWithBaseURL("", informationString, "text/html", "UTF-8", "");
            Ut.setButtonEnableToDisable(activity, txtContinue, continueEnableButton);
            if (!showAbandon) {
                txtAbondonTraining.setVisibility(View.GONE);
            } else {
                txtAbondonTraining.setVisibility(View.VISIBLE);
            }
            ((LinearLayout) txtCancelTraining.getParent()).setVisibility(View.VISIBLE);
            continuationCheck.setOnCheckedChangeListener((compoundButton, b) -> {
                if (b) {
                    Ut.setButtonEnableToEnable(activity, txtContinue, continueEnableButton);
                } else {
                    Ut.setButtonEnableToDisable(activity, txtContinue, continueEnableButton);
                }
            });
            // Same Continue handling as in both mode, including the offline move to the next
            // unviewed module.
            continueEnableButton.setOnClickListener(v -> {

                if (offline) {
                    Constants.isAllViewed = true;
                    isProgrammeModel.realmGet$CurrentModule().moduleStatus = ReportStatus.VIEWED;
                    isProgrammeModel.realmSet$triggerType(status);

                    if (!("," + isProgrammeModel.realmGet$ViewedContentModuleIDs() + ",").contains("," + isProgrammeModel.realmGet$CurrentModule().getModuleID() + ",")) {
                        if (isProgrammeModel.realmGet$ViewedContentModuleIDs().equalsIgnoreCase("")) {
                            isProgrammeModel.realmSet$ViewedContentModuleIDs(isProgrammeModel.realmGet$CurrentModule().getModuleID());
                        } else {
                            isProgrammeModel.realmSet$ViewedContentModuleIDs(isProgrammeModel.realmGet$ViewedContentModuleIDs() + "," + isProgrammeModel.realmGet$CurrentModule().getModuleID());
                        }
                    }
                    for (ISModuleModel isModuleModel : (RealmList<ISModuleModel>) isProgrammeModel.realmGet$ISModuleModelsList()) {
                        if (isModuleModel.moduleStatus.equalsIgnoreCase(ReportStatus.NOT_VIEWED) || isModuleModel.moduleStatus.equalsIgnoreCase("")) {
                            isProgrammeModel.realmSet$CurrentModule(isModuleModel);
                            PreferenceConnector.writeString(activity, Ut.getTRID(activity), isModuleModel.getModuleID());
                            activity.runOnUiThread(() -> {
                                activity.onProgrammeListFetched(isProgrammeModel, false);
                            });
                            Constants.isAllViewed = false;
                            break;
                        }
                    }
                    checkForStartSubmissionProgram(activity, isProgrammeModel, false, offline);
                } else {
                    ISProgrammeViewModel model = ViewModelProviders.of(activity).get(ISProgrammeViewModel.class);
                    model.submitItemsAttributes(model, activity, isProgrammeModel, isProgrammeModel.realmGet$UserName(), isProgrammeModel.realmGet$UserID(), getUserAction(activity), showAbandon);
                }
                alert.cancel();

            });
        }

        // Clicking the checkbox row toggles the checkbox. In both mode and confirmation-only mode,
        // that fires the listener that enables or disables Continue.
        llCheckBox.setOnClickListener(v -> continuationCheck.performClick());
        // Abandon closes the activity directly, without submitting or marking the module viewed.
        txtAbondonTraining.setOnClickListener(v -> activity.finish());
        // Cancel only dismisses the dialog; status and CurrentItem stay as they were.
        txtCancelTraining.setOnClickListener(v -> alert.cancel());
    }

    /**
     * Plain accessor for the skip flag, backed by the same field as realmGet$isModuleSkipped.
     */
    public boolean isModuleSkipped() {
        return isModuleSkipped;
    }

    public void setModuleSkipped(boolean moduleSkipped) {
        isModuleSkipped = moduleSkipped;
    }

    /**
     * Asks whether to submit the programme; with skipDialog true the dialog is built but not
     * shown, so nothing happens. On Yes, the user name and organisation are copied onto the
     * programme. When singleModule is set, the programme is also saved to Realm, handed to
     * submitSingleModule and reported back through the activity result. Whether or not
     * singleModule is set, Constants.submitBtnClicked is set and the activity finishes. A failure
     * inside the Yes handler is printed, and the dialog still closes.
     */
    private void showSubmitProgramAlert(ISQuestionBaseActivity activity, ISProgrammeModel
            isProgrammeModel, boolean skipDialog, boolean singleModule) {
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.AlertDialogTheme);
        builder.setCancelable(false);
        builder.setMessage(activity.getResources().getString(R.string.confirm_submit));

        builder.setPositiveButton(Messages.getBtnYes(), (dialog, id) -> {
            try {
                activity.btnNextEnable.setVisibility(View.VISIBLE);
                isProgrammeModel.realmSet$UserName(activity.getUS_USERNAME());
                isProgrammeModel.realmSet$OrganID(activity.getOrgID());

                if (singleModule) {
                    // A task list ID already updated elsewhere replaces the programme's own ID and
                    // clears the update-needed flag. An empty result leaves both untouched.
                    String taskListIdIfAlreadyUpdated = Ut.getTaskListIdIfAlreadyUpdated(isProgrammeModel, activity);
                    if (!taskListIdIfAlreadyUpdated.isEmpty()) {
                        isProgrammeModel.realmSet$taskListId(taskListIdIfAlreadyUpdated);
                        isProgrammeModel.realmSet$isTaskListIdNeedToBeUpdated(false);
                    }
                    Ut.insertProgramModelToRealm(isProgrammeModel, activity);
                    submitSingleModule(isProgrammeModel, activity);
                    Intent intent = new Intent();
                    // The result carries the status text from getStatus and the programme ID for
                    // the calling screen.
                    intent.putExtra("status", getStatus(activity));
                    intent.putExtra("programId", isProgrammeModel.realmGet$programId());
                    activity.setResult(Activity.RESULT_OK, intent);

                    // For programmes that accept repeated submissions ("1"), Ut.resetAllSelection
                    // clears the selections after the submission has been stored.
                    if (isProgrammeModel.realmGet$MultipleSubmission().equalsIgnoreCase("1")) {
                        Ut.resetAllSelection(isProgrammeModel, activity, false, false);
                    }

                }
                Constants.submitBtnClicked = true;
                activity.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog.cancel();
        });
        builder.setNegativeButton(Messages.getBtnNo(), (dialog, id) -> {
            Constants.isAllViewed = false;
            dialog.cancel();
        });
        builder.setNegativeButton(Messages.getBtnNo(), (dialog, id) -> {
            dialog.cancel();
        });

        if (!skipDialog)
            builder.show();


    }

    /**
     * The status text depends only on current connectivity: "Sending" when connected, "Waiting For
     * Internet" otherwise.
     */
    private String getStatus(ISQuestionBaseActivity activity) {
        if (Ut.isDeviceConnectedToInternet(activity)) {
            return "Sending";
        } else {
            return "Waiting For Internet";
        }
    }

    /**
     * singleModule carries the offline flag. When it is true, a programme that
     * checkAllModulesViewed reports as fully viewed gets the submit prompt; otherwise
     * submitSingleModule runs. When it is false, the prompt depends on the shared
     * Constants.isAllViewed, which the offline Continue and makeSectionViewed update.
     */
    private void checkForStartSubmissionProgram(ISQuestionBaseActivity activity, ISProgrammeModel isProgrammeModel, boolean skipDialog, boolean singleModule) {
        if (singleModule) {
            boolean checkAllModulesViewed = checkAllModulesViewed(isProgrammeModel);
            if (checkAllModulesViewed) {
                showSubmitProgramAlert(activity, isProgrammeModel, skipDialog, singleModule);
            } else {
                submitSingleModule(isProgrammeModel, activity);
            }

        } else {
            if (Constants.isAllViewed) {
                showSubmitProgramAlert(activity, isProgrammeModel, skipDialog, singleModule);
            }
        }
    }

    /**
     * Returns true when no module in the programme has an empty or NOT_VIEWED status. An empty
     * module list also gives true.
     */
    private boolean checkAllModulesViewed(ISProgrammeModel isProgrammeModel) {
        boolean checkAllModulesViewed = true;
        for (ISModuleModel isModuleModel : (RealmList<ISModuleModel>) isProgrammeModel.realmGet$ISModuleModelsList()
        ) {
            if (isModuleModel.moduleStatus.equalsIgnoreCase(ReportStatus.NOT_VIEWED) || isModuleModel.moduleStatus.equalsIgnoreCase("")) {
                checkAllModulesViewed = false;
                break;
            }
        }
        return checkAllModulesViewed;
    }

    /**
     * Hands the programme ID, response ID and draft name to
     * ProgramSubmissionForGroundService.submitPogram, with false as the third argument.
     */
    private void startOfflineSubmissionOfProgram(ISProgrammeModel isProgrammeModel, ISQuestionBaseActivity activity) {
        ProgramSubmissionForGroundService service = new ProgramSubmissionForGroundService();
        service.submitPogram(isProgrammeModel.getProgrammeId(), isProgrammeModel.realmGet$ResponseID(), false, activity, isProgrammeModel.realmGet$draftsName());
    }

    /**
     * Offline submission step, decided by Ut.checkAllModulesViewed. When it returns true, the
     * payload built from the programme is stored with the programme in one Realm transaction. The
     * payload is then either uploaded now or marked "Waiting For Internet". Otherwise only the
     * status "In Progress" is recorded. The Realm instance is closed before the alert screen
     * starts.
     */
    private void submitSingleModule(ISProgrammeModel isProgrammeModel, Activity activity) {
        boolean isAllViewed = Ut.checkAllModulesViewed(isProgrammeModel);
        Realm realm = RealmSaveRestoreHelper.initRealm(App.getContext());
        if (isAllViewed) {
            // The payload goes in a one-element array so the anonymous Transaction below can
            // change it (setResponseID) while the variable stays effectively final, as Java
            // requires for captured locals. A checklist that cannot be mapped gives no payload;
            // the throw then reaches showSubmitProgramAlert's catch before anything is queued.
            ProgrammePayload[] payload = {Objects.requireNonNull(new ProgrammePayLoadHelperClass(isProgrammeModel).mapProgrammeModelDataToPayload())};
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    // Single-submission programmes keep one payload per content and user, so an
                    // earlier payload with the same ContentID and UserID is deleted first. With
                    // MultipleSubmission "1", the response ID is blanked instead and nothing is
                    // deleted.
                    if (!isProgrammeModel.realmGet$MultipleSubmission().equalsIgnoreCase("1")) {
                        ProgrammePayload deletableResponseObject = realm.where(ProgrammePayload.class)
                                .equalTo("ContentID", payload[0].getContentID())
                                .equalTo("UserID", payload[0].getUserID())
                                .findFirst();
                        if (deletableResponseObject != null) {
                            deletableResponseObject.deleteFromRealm();
                        }
                    } else {
                        payload[0].setResponseID("");
                    }
                    // Both objects are written inside the same transaction, so they are committed
                    // together or not at all.
                    realm.insertOrUpdate(isProgrammeModel);
                    realm.insertOrUpdate(payload[0]);
                }
            });
            // When connected, the upload manager syncs now. When offline, the payload and the
            // programme's status entry are set to "Waiting For Internet", the same text getStatus
            // reports.
            if (Ut.isDeviceConnectedToInternet(activity)) {
                ECheckListUploadManager eCheckListUploadManager = ECheckListUploadManager.INSTANCE;
                eCheckListUploadManager.launchSyncAndUploadAssets(activity);
            } else {
                ECheckListUploadManager eCheckListUploadManager = ECheckListUploadManager.INSTANCE;
                eCheckListUploadManager.updateAssetStatus(payload[0], "Waiting For Internet");
                eCheckListUploadManager.setProgrammeCurrentStatus(isProgrammeModel.realmGet$uniqueIdForSubmissionStatus(), "Waiting For Internet");
            }

        } else {
            // When the programme is not yet complete, only the status entry changes, to "In
            // Progress", and nothing is written to Realm.
            ECheckListUploadManager eCheckListUploadManager = ECheckListUploadManager.INSTANCE;
            eCheckListUploadManager.setProgrammeCurrentStatus(isProgrammeModel.realmGet$uniqueIdForSubmissionStatus(), "In Progress");
        }
        realm.close();
        // The alert screen starts only after a complete submission. It receives the content title
        // and ID, with showOffline true and isRateJob false.
        if (isAllViewed) {
            Intent mIntent = new Intent(activity, TransparentActivityAlert.class);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mIntent.putExtra("ContentTitle", isProgrammeModel.realmGet$ContentTitle());
            mIntent.putExtra("ContentID", isProgrammeModel.realmGet$ContentID());
            mIntent.putExtra("showOffline", true);
            mIntent.putExtra("isRateJob", false);
            activity.startActivity(mIntent);
        }

    }

    /**
     * Returns true when any ContentResponseComplete entry of the payload has the user action
     * "Submit", ignoring case. The cast through a raw RealmList lets the list be iterated with
     * that element type.
     */
    private boolean getuserAction(ProgrammePayload complete) {
        for (ContentResponseComplete file : (RealmList<ContentResponseComplete>) (RealmList) complete.getContentResponseCompleteList()) {
            if (file.getUserAction().equalsIgnoreCase("Submit")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Offline navigation step. doInBackground either decides that an After dialog is needed and
     * posts it to the UI thread, or marks the module viewed. Its result, true when a dialog was
     * posted, reaches onPostExecute as skipDialog, so the submit prompt is held back while that
     * dialog is open. As a non-static inner class, it holds both the outer module and the activity
     * while it runs.
     */
    @SuppressLint("StaticFieldLeak")
    public
    class SetCurrentInBackGroundOffline extends AsyncTask<String, Void, Boolean> {
        ISQuestionBaseActivity activity;
        ISProgrammeModel isProgrammeModel;
        String next;

        boolean showOffline;
        boolean showAbundonTraining;


        /**
         * next is the navigation status string. offline becomes showOffline, which is passed on as
         * the dialog's offline flag and as singleModule.
         */
        public SetCurrentInBackGroundOffline(ISProgrammeModel isProgrammeModel, ISQuestionBaseActivity activity, String next, boolean offline, boolean showAbundonTraining) {
            this.isProgrammeModel = isProgrammeModel;
            this.activity = activity;
            this.next = next;
            this.showOffline = offline;
            this.showAbundonTraining = showAbundonTraining;


        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        public Boolean doInBackground(String... params) {
            return checkForAfterConfirmationAlert(isProgrammeModel, showOffline, showAbundonTraining);
        }

        /**
         * Acts only in whole-module mode, which offline also accepts for the literal text "null".
         * In per-item mode it returns false with only PreviousContentModuleId updated. For "true"
         * the After attributes are searched as in the online path, and a dialog that is found is
         * posted to the UI thread with true returned. With no dialog to show, and for every other
         * status, the module is marked viewed and false is returned.
         */
        private boolean checkForAfterConfirmationAlert(ISProgrammeModel isProgrammeModel, boolean
                showOffline, boolean showAbandon) {
            ISModuleAttributeModel introductionAttribute = new ISModuleAttributeModel();
            ISModuleAttributeModel confirmationAttribute = new ISModuleAttributeModel();
            ISModuleItemModel gotCurrentItem = new ISModuleItemModel();

            // Set before any branch, so per-item mode records it too even though nothing else
            // changes.
            isProgrammeModel.realmSet$PreviousContentModuleId(isProgrammeModel.realmGet$CurrentModule().getModuleID());

            if (isProgrammeModel.realmGet$CurrentModule().ISShowPerItem
                    .equalsIgnoreCase("False") || isProgrammeModel.realmGet$CurrentModule().ISShowPerItem
                    .equalsIgnoreCase("") || isProgrammeModel.realmGet$CurrentModule().ISShowPerItem
                    .equalsIgnoreCase("null")) {
                if (next.equalsIgnoreCase("true")) {
                    boolean isFoundConfirmationOnly = false;
                    boolean isFoundIntroductionOnly = false;
                    for (int index = 0; index < isProgrammeModel.realmGet$CurrentModule().attributeModels.size(); index++) {
                        if (isProgrammeModel.realmGet$CurrentModule().attributeModels.get(index).realmGet$TriggerTime().equalsIgnoreCase("After") && isProgrammeModel.realmGet$CurrentModule().attributeModels.get(index).realmGet$type().toLowerCase().contains("confirmation")) {
                            isProgrammeModel.realmGet$CurrentModule().attributeModels.get(index).realmSet$type("Confirmation");
                            confirmationAttribute = isProgrammeModel.realmGet$CurrentModule().attributeModels.get(index);
                            isFoundConfirmationOnly = true;
                        } else if (isProgrammeModel.realmGet$CurrentModule().attributeModels.get(index).realmGet$TriggerTime().equalsIgnoreCase("After") && isProgrammeModel.realmGet$CurrentModule().attributeModels.get(index).realmGet$type().toLowerCase().contains("introduction")) {
                            introductionAttribute = isProgrammeModel.realmGet$CurrentModule().attributeModels.get(index);
                            isFoundIntroductionOnly = true;
                        }
                    }
                    if (isFoundConfirmationOnly && isFoundIntroductionOnly) {
                        ISModuleAttributeModel finalPreviousItem = new ISModuleAttributeModel();
                        finalPreviousItem.realmSet$Description(introductionAttribute.realmGet$value());
                        finalPreviousItem.realmSet$value(confirmationAttribute.realmGet$value());
                        finalPreviousItem.realmSet$type(confirmationAttribute.realmGet$type());
                        // Dialogs touch views, so this background method posts them to the UI
                        // thread.
                        activity.runOnUiThread(() -> {
                            showAlertForConfirmation(isProgrammeModel, finalPreviousItem, activity, next, false, false, true, showOffline, showAbandon);
                        });
                        return true;
                    } else if (isFoundConfirmationOnly) {
                        // Copies are needed because a lambda may capture only effectively final
                        // locals, and the attribute variables are reassigned in the loop above.
                        ISModuleAttributeModel finalConfirmationAttribute = confirmationAttribute;
                        activity.runOnUiThread(() -> {
                            showAlertForConfirmation(isProgrammeModel, finalConfirmationAttribute, activity, next, false, true, false, showOffline, showAbandon);
                        });
                        return true;
                    } else if (isFoundIntroductionOnly) {
                        ISModuleAttributeModel finalIntroductionAttribute = introductionAttribute;
                        activity.runOnUiThread(() -> {
                            showAlertForConfirmation(isProgrammeModel, finalIntroductionAttribute, activity, next, true, false, false, showOffline, showAbandon);
                        });
                        return true;
                    } else {
                        // With no After text, the module counts as viewed straight away.
                        makeSectionViewed();
                    }
                } else {
                    // Back, skip, draft or an empty status offline marks the module viewed without
                    // a dialog.
                    makeSectionViewed();
                }
            } else {
                return false;
            }

            return false;
        }

        /**
         * Offline completion of a module, run on the background thread. It marks the module viewed
         * and records its base ID in ViewedContentModuleIDs, using the same comma check as the
         * dialog. It then makes the first unviewed module current, stores that module's ID in
         * preferences and posts the reload to the UI thread. Constants.isAllViewed ends true only
         * when no unviewed module remains.
         */
        private void makeSectionViewed() {

            Constants.isAllViewed = true;
            isProgrammeModel.realmGet$CurrentModule().moduleStatus = ReportStatus.VIEWED;
            isProgrammeModel.realmSet$triggerType(next);

            if (!("," + isProgrammeModel.realmGet$ViewedContentModuleIDs() + ",").contains("," + isProgrammeModel.realmGet$CurrentModule().getModuleID() + ",")) {
                if (isProgrammeModel.realmGet$ViewedContentModuleIDs().equalsIgnoreCase("")) {
                    isProgrammeModel.realmSet$ViewedContentModuleIDs(isProgrammeModel.realmGet$CurrentModule().getModuleID());
                } else {
                    isProgrammeModel.realmSet$ViewedContentModuleIDs(isProgrammeModel.realmGet$ViewedContentModuleIDs() + "," + isProgrammeModel.realmGet$CurrentModule().getModuleID());
                }
            }
            for (ISModuleModel isModuleModel : (RealmList<ISModuleModel>) isProgrammeModel.realmGet$ISModuleModelsList()) {
                if (isModuleModel.moduleStatus.equalsIgnoreCase(ReportStatus.NOT_VIEWED) || isModuleModel.moduleStatus.equalsIgnoreCase("")) {
                    Constants.isAllViewed = false;
                    isProgrammeModel.realmSet$CurrentModule(isModuleModel);
                    PreferenceConnector.writeString(activity, Ut.getTRID(activity), isModuleModel.getModuleID());
                    activity.runOnUiThread(() -> {
                        activity.onProgrammeListFetched(isProgrammeModel, false);
                    });
                    break;
                }
            }
        }

        /**
         * Runs on the UI thread after doInBackground. showAlert serves as skipDialog, and
         * showOffline as singleModule.
         */
        @SuppressLint("RestrictedApi")
        @Override
        public void onPostExecute(Boolean showAlert) {
            super.onPostExecute(showAlert);
            checkForStartSubmissionProgram(activity, isProgrammeModel, showAlert, showOffline);

        }
    }

    /**
     * Realm accessor pairs: each one reads or writes the matching public field directly. The rest
     * of the class also uses the fields themselves, so both routes see the same value on this
     * object.
     */
    @Override
    public ISModuleItemModel realmGet$CurrentItem() {
        return this.CurrentItem;
    }

    @Override
    public void realmSet$CurrentItem(ISModuleItemModel value) {
        this.CurrentItem = value;
    }

    @Override
    public String realmGet$ELabel_RID() {
        return this.ELabel_RID;
    }

    @Override
    public void realmSet$ELabel_RID(String value) {
        this.ELabel_RID = value;
    }

    @Override
    public String realmGet$EstimatedTime() {
        return this.EstimatedTime;
    }

    @Override
    public void realmSet$EstimatedTime(String value) {
        this.EstimatedTime = value;
    }

    @Override
    public String realmGet$ISShowPerItem() {
        return this.ISShowPerItem;
    }

    @Override
    public void realmSet$ISShowPerItem(String value) {
        this.ISShowPerItem = value;
    }

    @Override
    public String realmGet$ModuleCallOrder() {
        return this.ModuleCallOrder;
    }

    @Override
    public void realmSet$ModuleCallOrder(String value) {
        this.ModuleCallOrder = value;
    }

    @Override
    public String realmGet$ModuleID() {
        return this.ModuleID;
    }

    @Override
    public void realmSet$ModuleID(String value) {
        this.ModuleID = value;
    }

    @Override
    public String realmGet$ModuleSchemaTypeTitle() {
        return this.ModuleSchemaTypeTitle;
    }

    @Override
    public void realmSet$ModuleSchemaTypeTitle(String value) {
        this.ModuleSchemaTypeTitle = value;
    }

    @Override
    public String realmGet$ModuleTitle() {
        return this.ModuleTitle;
    }

    @Override
    public void realmSet$ModuleTitle(String value) {
        this.ModuleTitle = value;
    }

    @Override
    public RealmList<ISModuleItemModel> realmGet$allItemModels() {
        return this.allItemModels;
    }

    @Override
    public void realmSet$allItemModels(RealmList<ISModuleItemModel> value) {
        this.allItemModels = value;
    }

    @Override
    public String realmGet$assetCode() {
        return this.assetCode;
    }

    @Override
    public void realmSet$assetCode(String value) {
        this.assetCode = value;
    }

    @Override
    public RealmList<ISModuleAttributeModel> realmGet$attributeModels() {
        return this.attributeModels;
    }

    @Override
    public void realmSet$attributeModels(RealmList<ISModuleAttributeModel> value) {
        this.attributeModels = value;
    }

    @Override
    public boolean realmGet$isFromEFolder() {
        return this.isFromEFolder;
    }

    @Override
    public void realmSet$isFromEFolder(boolean value) {
        this.isFromEFolder = value;
    }

    @Override
    public ISResultModule realmGet$isResultModule() {
        return this.isResultModule;
    }

    @Override
    public void realmSet$isResultModule(ISResultModule value) {
        this.isResultModule = value;
    }

    @Override
    public RealmList<ISModuleItemModel> realmGet$itemModels() {
        return this.itemModels;
    }

    @Override
    public void realmSet$itemModels(RealmList<ISModuleItemModel> value) {
        this.itemModels = value;
    }

    @Override
    public RealmList<ISModuleItemModel> realmGet$itemModelsWithScoring() {
        return this.itemModelsWithScoring;
    }

    @Override
    public void realmSet$itemModelsWithScoring(RealmList<ISModuleItemModel> value) {
        this.itemModelsWithScoring = value;
    }

    @Override
    public String realmGet$moduleStatus() {
        return this.moduleStatus;
    }

    @Override
    public void realmSet$moduleStatus(String value) {
        this.moduleStatus = value;
    }

    /**
     * Same field as isModuleSkipped() and setModuleSkipped().
     */
    @Override
    public boolean realmGet$isModuleSkipped() {
        return this.isModuleSkipped;
    }

    @Override
    public void realmSet$isModuleSkipped(boolean value) {
        this.isModuleSkipped = value;
    }

    @Override
    public String realmGet$taskListId() {
        return this.taskListId;
    }

    @Override
    public void realmSet$taskListId(String value) {
        this.taskListId = value;
    }

    @Override
    public RealmList<ISModuleItemModel> realmGet$itemModelsTabLayout() {
        return this.itemModelsTabLayout;
    }

    @Override
    public void realmSet$itemModelsTabLayout(RealmList<ISModuleItemModel> value) {
        this.itemModelsTabLayout = value;
    }

    @Override
    public boolean realmGet$isModuleSubmittedOffline() {
        return this.isModuleSubmittedOffline;
    }

    @Override
    public void realmSet$isModuleSubmittedOffline(boolean value) {
        this.isModuleSubmittedOffline = value;
    }

    /**
     * May return null when no translation was set, a case that getModuleTitleTranslated checks
     * for.
     */
    @Override
    public TranslationModel realmGet$translationModel() {
        return this.translationModel;
    }

    @Override
    public void realmSet$translationModel(TranslationModel value) {
        this.translationModel = value;
    }

    @Override
    public String realmGet$userID() {
        return this.userID;
    }

    @Override
    public void realmSet$userID(String value) {
        this.userID = value;
    }

    @Override
    public String realmGet$vrAttemptData() {
        return this.vrAttemptData;
    }

    @Override
    public void realmSet$vrAttemptData(String value) {
        this.vrAttemptData = value;
    }

    /**
     * Reads isResultModule through the Realm accessor rather than the field.
     */
    public ISResultModule getIsResultModule() {
        return realmGet$isResultModule();
    }
}
