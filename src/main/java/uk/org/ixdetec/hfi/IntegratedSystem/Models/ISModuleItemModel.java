package uk.org.ixdetec.hfi.IntegratedSystem.Models;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.URLUtil;

import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.IntegratedSystem.ISEnums;
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.IsBucket;
import uk.org.ixdetec.hfi.IntegratedSystem.IsMediaType;
import uk.org.ixdetec.hfi.IntegratedSystem.IsStatuses;
import uk.org.ixdetec.hfi.IntegratedSystem.MacManager.MacAssessmentQuestionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.NioshManager.NioshAssessment;
import uk.org.ixdetec.hfi.IntegratedSystem.RappManager.RappAssessmentQuestionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.FileStorage;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.APITokenClass;
import uk.org.ixdetec.hfi.Volley.HFKeyPreferences;
import uk.org.ixdetec.hfi.apiManager.ApiManager;
import uk.org.ixdetec.hfi.apiManager.ApiResponseCallBack;
import uk.org.ixdetec.hfi.eFolderTabController.ISActionModel;
import uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.assessment_todo_views_kotlin.AssessmentToDoActivity;
import uk.org.ixdetec.hfi.translation.ApiTranslation;
import uk.org.ixdetec.hfi.translation.TranslationModel;
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ProgressCallback;

/**
 * Persisted model for one module item of any type listed in getTypeOfCurrentModuleItem. It carries
 * the parsed options, attributes and schema attributes, its nested branch items and per-user UI
 * state. The parser builds plain unmanaged instances and always writes through the
 * realmGet$/realmSet$ accessors at the bottom of the class, never directly to the fields.
 */
public class ISModuleItemModel extends RealmObject implements uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxyInterface {
    public String tag;
    public String currentAudioLanguage;
    private String ItemDateCreated;
    private String ItemSchemaTypeTitle;
    public String ItemSchemaTypeValue;
    private String IsSubGroup;
    private String ItemSchemaSubType;
    /**
     * Comma-joined list built by setUpItemModel, with one entry per download. Each entry is
     * whatever downLoadImageFile returned, which is either an absolute local path or a text
     * describing the HTTP status or exception.
     */
    public String downloadedFilePath;
    /**
     * The text "0" marks a top-level item. fixModuleDisplayNumbers numbers only items at that
     * level and leaves branch items with the display number the server sent.
     */
    public String BranchLevel;
    private String IsItemBranch;
    public String IsMandatory;
    private String ItemBranchParentItemID;
    private String EstimatedTime;
    /**
     * Parsed with Integer.parseInt when the items attached to an option are sorted, so every
     * branch item must carry a numeric order string. A non-numeric value throws
     * NumberFormatException out of the parse.
     */
    public String ItemOrderNumber;
    public String AISectionRefrence;
    public String BotConversations;
    public String ModuleItemSummary;
    public String ModuleItemFeedback;
    public String AIBotType;
    public boolean IsAIBotResponse;
    public String RolePlayBotChat;
    public String RolePlayBotReport;
    private String isCloneAble;
    /**
     * Case-insensitive "true" makes the parser descend into this item's "Branches" array. Any
     * other value, including the "" default, treats the item as a leaf.
     */
    public String hasBranch;
    private String branchParentID;
    /**
     * Compared with ISEnums.branchIsNotSelected when branches are flattened. Branches with that
     * value are shown when the parent has no selection, and all other branches only when a
     * selected option links to them.
     */
    public String logicID;
    public String logicText;
    public String UserComments;
    public String ItemComment;

    /**
     * Receives the same option objects as OptionModels and every attribute row from the JSON. It
     * does not get the Type plus TypeID de-duplication that isModuleItemAttributesModels gets.
     */
    private ISUIModel isuiModel;
    /**
     * De-duplicated attribute rows. The flags isDisplayToAssessor, isRiskAssessmentType,
     * isActionMandatory and the organisation-person check all scan this list for Type names.
     */
    public RealmList<ISModuleItemAttributesModel> isModuleItemAttributesModels;

    /**
     * Child items parsed from this item's "Branches" JSON array, in JSON order and nested to any
     * depth. The same objects are also linked from the options that name them.
     */
    public RealmList<ISModuleItemModel> isBranchesInsideItem;
    public boolean isViewedForBranchReveal;
    public boolean isUnanswered;
    public boolean isAdapterReset;
    public boolean isCheckAnswersCalledInteractive;
    public boolean isUserHasSelection;

    public String fileName;

    public boolean isCheckAnswersCalled;

    public boolean isTryAgainCalled;
    public boolean isMediaSeen;

    /**
     * Derived from ItemWeight by updateBooleanForScoringType during parsing. It is not read from
     * the JSON directly.
     */
    public boolean isScoringType;
    public boolean isDocumentDownLoadedManually;

    /**
     * Starts as an empty ISVideoModel. setUpAttributes replaces it for video items, and the
     * risk-assessment video branch of setUpItemModel replaces it again when Statement is a valid
     * URL.
     */
    public ISVideoModel isVideoModel;
    public long currentSeekPosition;

    /**
     * When this holds "true" and the IsActionMandatory attribute is "true", isActionMandatory
     * defers to the per-option risk flags instead of returning true outright.
     */
    public String isOptionActionLevel;
    public String isPass;
    public String isCorrectAnswerMandatory;
    public String UserRecommendation;
    public String RiskLevel;
    /**
     * Optional comma-separated alternative source. When it is not blank, it is preferred over
     * Statement for image-gallery, document-media and document downloads.
     */
    public String CloudFrontSrc;
    public String IsPartialScore;

    public ISStatementModelInteractive isStatementModel;
    public RoleBaseBotItemTipModel roleBaseBotItemTipModel;

    /**
     * Interactive areas, each holding markers. Titles of markers of type "2" are collected for
     * translation up to the first marker of another type.
     */
    public RealmList<ISAreaModelInteractive> isAreaModelInteractiveArrayList;

    public ISSimpleExoPlayerModel isSimpleExoPlayerModel;
    /**
     * Media attached to this item. isMediaAttachmentsToBeRemoved holds entries queued for removal,
     * and both start as empty lists.
     */
    public RealmList<ISMediaUploadModel> isMediaAttachments;
    public RealmList<ISMediaUploadModel> isMediaAttachmentsToBeRemoved;
    /**
     * Options parsed from "Options", or from "ResultResolutionList" for result summaries. Each
     * option can hold the branch items it reveals in isModuleItemModelsForOptions.
     */
    public RealmList<ISModuleItemOptionModel> OptionModels;
    public RealmList<ISOrganizationAttributes> isSelectedOrganizationAttributes;
    public RealmList<IndustryCodeModel> selectedItemAttributes;
    public RealmList<IndustryCodeModel> industryNames;
    public RealmList<ISOrganizationAttributes> isOrganizationAttributesList;
    public RealmList<ISTraineeModel> isSelectedTraineeArrayList;
    /**
     * UI state fields: they start at their constructor defaults and the parser never sets them.
     */
    public String lastOptionSelectedInformationQuestion;
    public int currentPageNumber;
    public String manualUserNameEntries;
    public String manualUserNameEntriesValues;
    public boolean isShowAllOptions;
    public boolean ShowAIFeedback;
    public String itemDescription;
    public String scoringMiniQuizMediaType;
    public String scoringMiniQuizImageDurationMs;
    public String vrScenarioContent;
    public String vrScenarioResponseData;
    /**
     * Schema attributes parsed last in setUpAttributes. getAttribute searches them by Type. For
     * resolution-picture items, entries of Type "Picture" get a downloadedImagePath.
     */
    public RealmList<ISItemSchemaAttributes> isItemSchemaAttributes;
    /**
     * Filled only when the item has an "IsActionRequired" or "Action Required" attribute. It
     * receives the actions whose moduleItemID matches the item ID with any "_" suffix removed.
     */
    public RealmList<ISActionModel> actionsList;

    /**
     * Sub-assessments built in setUpOptions for Ergonomics items only, and only when the matching
     * enable check finds its marker option. They are otherwise left null.
     */
    NioshAssessment nioshAssessment;
    RappAssessmentQuestionModel rappAssessmentModel;
    MacAssessmentQuestionModel macAssessmentModel;

    /**
     * Null until setTranslationInQuestion runs. getTranslatedItemText falls back to ItemText when
     * it is null or holds empty text.
     */
    public TranslationModel translationModel;
    /**
     * Holds the JSON key that the parse methods read for the branch flag. The key comes from the
     * instance the parse method is called on, so that instance must have been built by the
     * constructor.
     */
    private String branch;
    public boolean showConfirmationMessage;
    public boolean isPortraitInteractive;
    public boolean isInteractiveV2;
    public String ItemScore;
    public String ItemText;
    /**
     * May carry an underscore suffix. getModuleItemID returns only the part before the first "_",
     * and the ID comparisons for branches, actions and de-duplication all use that stripped form.
     */
    @PrimaryKey
    public String ModuleItemID;
    public String Statement;
    public String ItemWeight;

    public String ModuleID;

    public String ModuleCallOrder;

    public String ItemDisplayNumber;


    /**
     * Item type constant from ISEnums, chosen from ItemSchemaTypeTitle and ItemSchemaSubType.
     * setUpAttributes, setUpOptions and the risk-assessment branches all switch on it.
     */
    public String ISModuleItemType;
    private String URLType;
    private String OldReference;
    public String ItemTip;

    /**
     * Every String field starts as "", and every list and nested model starts as an empty
     * instance. Parsing and the flag checks can therefore call equalsIgnoreCase or iterate without
     * null checks on an item that skipped a field.
     */
    public ISModuleItemModel() {
        ModuleItemID = "";
        ModuleID = "";
        ModuleCallOrder = "";
        ItemDisplayNumber = "";
        ItemOrderNumber = "";
        Statement = "";
        ItemText = "";
        ItemWeight = "";
        ItemSchemaTypeTitle = "";
        ItemSchemaTypeValue = "";
        IsSubGroup = "";
        ItemSchemaSubType = "";
        downloadedFilePath = "";
        BranchLevel = "";
        IsItemBranch = "";
        IsMandatory = "";
        ItemBranchParentItemID = "";
        ItemTip = "";
        URLType = "";
        OldReference = "";
        IsPartialScore = "";
        EstimatedTime = "";
        ItemDateCreated = "";
        tag = "";
        isCloneAble = "";
        hasBranch = "";
        branchParentID = "";
        logicID = "";
        logicText = "";
        ISModuleItemType = "";
        UserComments = "";
        ItemComment = "";
        isUnanswered = false;
        isAdapterReset = false;
        isCheckAnswersCalledInteractive = false;
        isUserHasSelection = false;
        fileName = "";
        isCheckAnswersCalled = false;
        isTryAgainCalled = false;
        isMediaSeen = false;
        isScoringType = false;
        // Default media, UI and attribute holders so that the accessors never return null for
        // these on a fresh item.
        isVideoModel = new ISVideoModel();
        currentSeekPosition = 0L;
        isViewedForBranchReveal = false;
        isPass = "";
        isCorrectAnswerMandatory = "";
        UserRecommendation = "";
        RiskLevel = "";
        CloudFrontSrc = "";
        isSimpleExoPlayerModel = new ISSimpleExoPlayerModel();
        isMediaAttachments = new RealmList<>();
        isMediaAttachmentsToBeRemoved = new RealmList<>();
        OptionModels = new RealmList<>();
        isModuleItemAttributesModels = new RealmList<>();
        isSelectedTraineeArrayList = new RealmList<>();
        isSelectedOrganizationAttributes = new RealmList<>();
        selectedItemAttributes = new RealmList<>();
        industryNames = new RealmList<>();
        isuiModel = new ISUIModel();
        isItemSchemaAttributes = new RealmList<>();
        isStatementModel = new ISStatementModelInteractive();
        isAreaModelInteractiveArrayList = new RealmList<>();
        isBranchesInsideItem = new RealmList<>();
        isOrganizationAttributesList = new RealmList<>();
        actionsList = new RealmList<>();
        // JSON key that tells whether an item has branches
        branch = "HasBranch";
        showConfirmationMessage = false;
        isPortraitInteractive = true;
        isDocumentDownLoadedManually = false;
        isInteractiveV2 = false;
        ItemScore = "";
        manualUserNameEntries = "";
        manualUserNameEntriesValues = "";
        isOptionActionLevel = "";
        itemDescription = "";
        currentPageNumber = 0;
        ShowAIFeedback = false;
        isShowAllOptions = false;
        lastOptionSelectedInformationQuestion = "";
        AISectionRefrence = "";
        BotConversations = "";
        ModuleItemSummary = "";
        ModuleItemFeedback = "";
        AIBotType = "";
        IsAIBotResponse = false;
        RolePlayBotChat = "";
        RolePlayBotReport = "";
        scoringMiniQuizMediaType = "";
        scoringMiniQuizImageDurationMs = "";
        vrScenarioContent = "";
        vrScenarioResponseData = "";
        // "Default" marks the audio language before any language is chosen.
        currentAudioLanguage = "Default";
        // Empty tip model. handleRoleBase replaces it only when a role-play item's ItemTip parses
        // as a JSON object.
        roleBaseBotItemTipModel = new RoleBaseBotItemTipModel();
    }


    /**
     * Builds the item list from a response whose top level holds a "Modules" array. It uses the
     * non-summary keys "Options", "Attr" and "SchemaAttr". One translation pass runs on the new
     * tree, and fixModuleDisplayNumbers then renumbers it and translates again. A JSONException
     * hides the progress bar and is rethrown as a plain Exception; other exceptions pass through
     * unchanged.
     */
    public RealmList<ISModuleItemModel> setItemModelsFromJsonArray(String itemModelsResponse, boolean isForRiskAssessment, Context context, String organId, ISProgrammeModel programmeModel, RealmList<ISActionModel> actionsList) throws Exception {
        RealmList<ISModuleItemModel> isModuleItemModels = new RealmList<>();
        try {
            JSONObject jsonObject = new JSONObject(itemModelsResponse);
            // getJSONArray throws JSONException when "Modules" is missing, which ends the whole
            // parse through the catch below.
            JSONArray jsonArray = jsonObject.getJSONArray("Modules");
            for (int i = 0; i < jsonArray.length(); i++) {

                // isForResultSummary is false here, so every node reads the option and attribute
                // arrays under their plain key names.
                ISModuleItemModel isModuleItemModel = setUpItemModelsAccordingToBranches(jsonArray.getJSONObject(i), false, isForRiskAssessment, organId, context, programmeModel, actionsList);
                isModuleItemModels.add(isModuleItemModel);
            }
            // Failures in this first translation pass are only printed. The items keep their
            // source text and fixModuleDisplayNumbers tries translation once more.
            try {
                Map<String, String> tag = translateQuestions(isModuleItemModels);
                ApiTranslation apiTranslation = new ApiTranslation(context);
                Map<String, String> translationCopy = apiTranslation.getTranslations(tag);
                setTranslationInQuestion(isModuleItemModels, translationCopy);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // fixing the Item Number
            isModuleItemModels = fixModuleDisplayNumbers(isModuleItemModels, false, context);

        } catch (JSONException e) {
            e.printStackTrace();

            // Posting to the main looper lets the progress bar be hidden from whatever thread runs
            // the parse.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Ut.hideISProgressBar();
                }
            });
            // Only the message is kept: the new cause is a fresh Throwable built from that
            // message, not the original JSONException.
            throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
        }

        return isModuleItemModels;
    }

    /**
     * Builds one node and, when it has branches, its whole subtree. The branch items go into
     * isBranchesInsideItem. Each option that names branches also receives its own matching items,
     * sorted by numeric ItemOrderNumber, so option order 2 sorts before 10.
     */
    private ISModuleItemModel setUpItemModelsAccordingToBranches(JSONObject childJsonObject, boolean isForResultSummary, boolean isForRiskAssessment, String organId, Context context, ISProgrammeModel programmeModel, RealmList<ISActionModel> actionsList) throws Exception {
        ISModuleItemModel isModuleItemModel = new ISModuleItemModel();
        try {
            // Reads the flag under the key held in this instance's branch field. A missing key
            // gives "", which takes the leaf path.
            String hasBranch = childJsonObject.has(branch) ? childJsonObject.getString(branch) : "";
            // The throwaway instance only holds the flag for the test. setUpItemModel builds the
            // real item and reads the flag again.
            isModuleItemModel.realmSet$hasBranch(hasBranch);

            if (isModuleItemModel.realmGet$hasBranch().equalsIgnoreCase("true")) {
                isModuleItemModel = setUpItemModel(childJsonObject, isForResultSummary, isForRiskAssessment, organId, context, programmeModel, actionsList);


                // now setup branches
                ArrayList<ISModuleItemModel> itemModelsInsideBranch = recursiveBranching(childJsonObject, isForResultSummary, isForRiskAssessment, organId, context, programmeModel, actionsList);
                // Branches must be attached before the option loop, because getItemsOfSingleOption
                // receives this item with its branch list filled.
                isModuleItemModel.realmGet$isBranchesInsideItem().addAll(itemModelsInsideBranch);

                // now add the branch from option models

                ISModuleItemOptionModel isModuleItemOptionModelTemp = new ISModuleItemOptionModel();
                for (ISModuleItemOptionModel optionModel : isModuleItemModel.realmGet$OptionModels()) {

                    // The literal text "null" marks an option with no attached branches. A JSON
                    // null read through getString comes back as that text.
                    if (!optionModel.realmGet$attachedBranches().equalsIgnoreCase("null")) {

                        // getItemsOfSingleOption picks this option's items from the parent's
                        // branch list, so the list on the option holds the same objects as
                        // isBranchesInsideItem.
                        ArrayList<ISModuleItemModel> moduleItemModels = isModuleItemOptionModelTemp.getItemsOfSingleOption(optionModel, isModuleItemModel);
                        optionModel.realmGet$isModuleItemModelsForOptions().addAll(moduleItemModels);
                    }

                    // The sort runs for every option, including ones with no linked items, where
                    // it has nothing to reorder. Example: order numbers "10" and "2" compare as 10
                    // - 2 = 8, so "2" comes first.
                    Collections.sort(
                            optionModel.realmGet$isModuleItemModelsForOptions(),
                            new Comparator<ISModuleItemModel>() {
                                @Override
                                public int compare(ISModuleItemModel a, ISModuleItemModel b) {
                                    return Integer.parseInt(a.realmGet$ItemOrderNumber()) - Integer.parseInt(b.realmGet$ItemOrderNumber());
                                }
                            }
                    );
                }

            } else {
                // Leaf item: no Branches array is read, so an item without HasBranch "true" needs
                // no "Branches" key.
                isModuleItemModel = setUpItemModel(childJsonObject, isForResultSummary, isForRiskAssessment, organId, context, programmeModel, actionsList);
            }

        } catch (
                JSONException e) {
            e.printStackTrace();
            throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
        }

        return isModuleItemModel;
    }

    /**
     * Parses the "Branches" array of a node known to have branches and returns its children in
     * JSON order. Each child that is itself branched goes through the same subtree and
     * option-linking steps, by recursion as deep as the JSON nests. A missing "Branches" key
     * throws JSONException, which is rethrown as a plain Exception.
     */
    private ArrayList<ISModuleItemModel> recursiveBranching(JSONObject childJsonObject, boolean isForResultSummary, boolean isForRiskAssessment, String organId, Context context, ISProgrammeModel programmeModel, RealmList<ISActionModel> actionsList) throws Exception {

        ArrayList<ISModuleItemModel> branches = new ArrayList<>();

        try {
            // Only reached when HasBranch is "true", so the key is required at that point.
            JSONArray branchesJSONArray = childJsonObject.getJSONArray("Branches");

            for (int k = 0; k < branchesJSONArray.length(); k++) {

                ISModuleItemModel isModuleItemModel;
                // Only holds the child's branch flag for the test below.
                ISModuleItemModel moduleItemModelCheckIfBranchAllowed = new ISModuleItemModel();

                String branchHasBranch = branchesJSONArray.getJSONObject(k).has(branch) ? branchesJSONArray.getJSONObject(k).getString(branch) : "";
                moduleItemModelCheckIfBranchAllowed.realmSet$hasBranch(branchHasBranch);
                if (moduleItemModelCheckIfBranchAllowed.realmGet$hasBranch().equalsIgnoreCase("true")) {

                    isModuleItemModel = setUpItemModel(branchesJSONArray.getJSONObject(k), isForResultSummary, isForRiskAssessment, organId, context, programmeModel, actionsList);

                    // Children are built before the option loop so that getItemsOfSingleOption
                    // sees them in isBranchesInsideItem.
                    ArrayList<ISModuleItemModel> itemModelsForMoreBranching = recursiveBranching(branchesJSONArray.getJSONObject(k), isForResultSummary, isForRiskAssessment, organId, context, programmeModel, actionsList);
                    isModuleItemModel.realmGet$isBranchesInsideItem().addAll(itemModelsForMoreBranching);

                    // now add the branch from option models

                    ISModuleItemOptionModel isModuleItemOptionModelTemp = new ISModuleItemOptionModel();
                    // Same option linking as in setUpItemModelsAccordingToBranches, applied at
                    // every nested level.
                    for (ISModuleItemOptionModel optionModel : isModuleItemModel.realmGet$OptionModels()) {

                        if (!optionModel.realmGet$attachedBranches().equalsIgnoreCase("null")) {
                            ArrayList<ISModuleItemModel> moduleItemModels = isModuleItemOptionModelTemp.getItemsOfSingleOption(optionModel, isModuleItemModel);
                            optionModel.realmGet$isModuleItemModelsForOptions().addAll(moduleItemModels);
                        }


                        // Numeric order, for example "3" before "12". Non-numeric order text
                        // throws NumberFormatException, which this method does not catch.
                        Collections.sort(optionModel.realmGet$isModuleItemModelsForOptions(), (a, b) -> Integer.parseInt(a.realmGet$ItemOrderNumber())
                                - Integer.parseInt(b.realmGet$ItemOrderNumber()));

                    }


                } else {
                    isModuleItemModel = setUpItemModel(branchesJSONArray.getJSONObject(k), isForResultSummary, isForRiskAssessment, organId, context, programmeModel, actionsList);
                }


                // Leaf and branched children alike are collected in JSON order. The parent stores
                // them in isBranchesInsideItem.
                branches.add(isModuleItemModel);
            }

        } catch (JSONException
                e) {
            e.printStackTrace();
            throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
        }

        return branches;

    }

    /**
     * Builds one item from its JSON object, with steps in a fixed order. ItemWeight comes before
     * the scoring flag. The type title and subtype come before the type is derived. The type and
     * Comments come before setUpAttributes, which parses options and attributes by type. When
     * isForRiskAssessment is false it returns after the basic fields. Otherwise it fetches lookup
     * lists or downloads media according to the type.
     */
    private ISModuleItemModel setUpItemModel(JSONObject moduleItemModelSingleJasonObject, boolean isForResultSummary, boolean isForRiskAssessment, String organId, Context context, ISProgrammeModel programmeModel, RealmList<ISActionModel> actionsList) throws Exception {

        ISModuleItemModel isModuleItemModel = new ISModuleItemModel();
        // Translation map seeded with UserRecommendation. setUpOptions adds option strings to it
        // and translates the whole map.
        Map<String, String> tag = new HashMap<>();
        try {
            // Every field uses the same pattern: a missing key gives "". A present JSON null comes
            // back from Android's org.json getString as the text "null", which is why later checks
            // also compare against "null".
            isModuleItemModel.realmSet$ModuleItemID(moduleItemModelSingleJasonObject.has("ModuleItemID") ? moduleItemModelSingleJasonObject.getString("ModuleItemID") : "");
            isModuleItemModel.realmSet$ModuleID(moduleItemModelSingleJasonObject.has("ModuleID") ? moduleItemModelSingleJasonObject.getString("ModuleID") : "");
            isModuleItemModel.realmSet$ModuleCallOrder(moduleItemModelSingleJasonObject.has("ModuleCallOrder") ? moduleItemModelSingleJasonObject.getString("ModuleCallOrder") : "");

            isModuleItemModel.realmSet$ItemDisplayNumber(moduleItemModelSingleJasonObject.has("ItemDisplayNumber") ? moduleItemModelSingleJasonObject.getString("ItemDisplayNumber") : "");
            isModuleItemModel.realmSet$ItemOrderNumber(moduleItemModelSingleJasonObject.has("ItemOrderNumber") ? moduleItemModelSingleJasonObject.getString("ItemOrderNumber") : "");

            isModuleItemModel.realmSet$Statement(moduleItemModelSingleJasonObject.has("Statement") ? moduleItemModelSingleJasonObject.getString("Statement") : "");
            isModuleItemModel.realmSet$ItemText(moduleItemModelSingleJasonObject.has("ItemText") ? moduleItemModelSingleJasonObject.getString("ItemText") : "");
            isModuleItemModel.realmSet$ItemWeight(moduleItemModelSingleJasonObject.has("ItemWeight") ? moduleItemModelSingleJasonObject.getString("ItemWeight") : "");
            // ItemScore defaults to "0" rather than the "" that the other fields default to.
            isModuleItemModel.realmSet$ItemScore(moduleItemModelSingleJasonObject.has("ItemScore") ? moduleItemModelSingleJasonObject.getString("ItemScore") : "0");

            // Must run after ItemWeight is set, because the flag is derived from it.
            updateBooleanForScoringType(isModuleItemModel);

            isModuleItemModel.realmSet$ItemSchemaTypeTitle(moduleItemModelSingleJasonObject.has("ItemSchemaTypeTitle") ? moduleItemModelSingleJasonObject.getString("ItemSchemaTypeTitle") : "");
            isModuleItemModel.realmSet$ItemSchemaTypeValue(moduleItemModelSingleJasonObject.has("ItemSchemaTypeValue") ? moduleItemModelSingleJasonObject.getString("ItemSchemaTypeValue") : "");
            isModuleItemModel.realmSet$IsSubGroup(moduleItemModelSingleJasonObject.has("IsSubGroup") ? moduleItemModelSingleJasonObject.getString("IsSubGroup") : "");
            isModuleItemModel.realmSet$ItemSchemaSubType(moduleItemModelSingleJasonObject.has("ItemSchemaSubType") ? moduleItemModelSingleJasonObject.getString("ItemSchemaSubType") : "");
            isModuleItemModel.realmSet$BranchLevel(moduleItemModelSingleJasonObject.has("BranchLevel") ? moduleItemModelSingleJasonObject.getString("BranchLevel") : "");
            isModuleItemModel.realmSet$IsItemBranch(moduleItemModelSingleJasonObject.has("IsItemBranch") ? moduleItemModelSingleJasonObject.getString("IsItemBranch") : "");
            isModuleItemModel.realmSet$IsMandatory(moduleItemModelSingleJasonObject.has("IsMandatory") ? moduleItemModelSingleJasonObject.getString("IsMandatory") : "");
            isModuleItemModel.realmSet$ItemBranchParentItemID(moduleItemModelSingleJasonObject.has("ItemBranchParentItemID") ? moduleItemModelSingleJasonObject.getString("ItemBranchParentItemID") : "");

            isModuleItemModel.realmSet$ItemTip(moduleItemModelSingleJasonObject.has("ItemTip") ? moduleItemModelSingleJasonObject.getString("ItemTip") : "");
            isModuleItemModel.realmSet$URLType(moduleItemModelSingleJasonObject.has("URLType") ? moduleItemModelSingleJasonObject.getString("URLType") : "");
            isModuleItemModel.realmSet$OldReference(moduleItemModelSingleJasonObject.has("OldReference") ? moduleItemModelSingleJasonObject.getString("OldReference") : "");
            isModuleItemModel.realmSet$IsPartialScore(moduleItemModelSingleJasonObject.has("IsPartialScore") ? moduleItemModelSingleJasonObject.getString("IsPartialScore") : "");
            isModuleItemModel.realmSet$EstimatedTime(moduleItemModelSingleJasonObject.has("EstimatedTime") ? moduleItemModelSingleJasonObject.getString("EstimatedTime") : "");
            isModuleItemModel.realmSet$ItemDateCreated(moduleItemModelSingleJasonObject.has("ItemDateCreated") ? moduleItemModelSingleJasonObject.getString("ItemDateCreated") : "");

            // The JSON key "Tag" fills the tag field.
            isModuleItemModel.realmSet$tag(moduleItemModelSingleJasonObject.has("Tag") ? moduleItemModelSingleJasonObject.getString("Tag") : "");
            isModuleItemModel.realmSet$isCloneAble(moduleItemModelSingleJasonObject.has("IsCloneAble") ? moduleItemModelSingleJasonObject.getString("IsCloneAble") : "");

            // Reads the branch flag again so that the built item keeps it, since the instance that
            // tested the flag is discarded.
            isModuleItemModel.realmSet$hasBranch(moduleItemModelSingleJasonObject.has(branch) ? moduleItemModelSingleJasonObject.getString(branch) : "");
            isModuleItemModel.realmSet$branchParentID(moduleItemModelSingleJasonObject.has("BranchParentID") ? moduleItemModelSingleJasonObject.getString("BranchParentID") : "");
            isModuleItemModel.realmSet$logicID(moduleItemModelSingleJasonObject.has("LogicID") ? moduleItemModelSingleJasonObject.getString("LogicID") : "");
            isModuleItemModel.realmSet$logicText(moduleItemModelSingleJasonObject.has("LogicText") ? moduleItemModelSingleJasonObject.getString("LogicText") : "");
            isModuleItemModel.realmSet$isPass(moduleItemModelSingleJasonObject.has("IsPass") ? moduleItemModelSingleJasonObject.getString("IsPass") : "");
            isModuleItemModel.realmSet$isCorrectAnswerMandatory(moduleItemModelSingleJasonObject.has("IsCorrectAnswerMandatory") ? moduleItemModelSingleJasonObject.getString("IsCorrectAnswerMandatory") : "");
            // The JSON key "Comments" fills UserComments. setUpOptions copies it into each
            // option's userValueForOrgan, so it must be set before setUpAttributes runs.
            isModuleItemModel.realmSet$UserComments(moduleItemModelSingleJasonObject.has("Comments") ? moduleItemModelSingleJasonObject.getString("Comments") : "");
            // The item type is derived only from the two schema strings just set. See
            // getTypeOfCurrentModuleItem for the precedence.
            isModuleItemModel.realmSet$ISModuleItemType(getTypeOfCurrentModuleItem(isModuleItemModel.realmGet$ItemSchemaTypeTitle(), isModuleItemModel.realmGet$ItemSchemaSubType()));

            // The JSON key is spelled "UserRecomendation" in the data.
            isModuleItemModel.realmSet$UserRecommendation(moduleItemModelSingleJasonObject.has("UserRecomendation") ? moduleItemModelSingleJasonObject.getString("UserRecomendation") : "");
            // Key is the source text and the value is Ut.getValueAccordingToLanguage of it. An
            // empty recommendation adds the key "".
            tag.put(isModuleItemModel.realmGet$UserRecommendation(), Ut.getValueAccordingToLanguage(isModuleItemModel.realmGet$UserRecommendation()));
            isModuleItemModel.realmSet$RiskLevel(moduleItemModelSingleJasonObject.has("RiskLevel") ? moduleItemModelSingleJasonObject.getString("RiskLevel") : "");
            isModuleItemModel.realmSet$isOptionActionLevel(moduleItemModelSingleJasonObject.has("IsOptionActionLevel") ? moduleItemModelSingleJasonObject.getString("IsOptionActionLevel") : "");
            isModuleItemModel.realmSet$itemDescription(moduleItemModelSingleJasonObject.has("ItemDescription") ? moduleItemModelSingleJasonObject.getString("ItemDescription") : "");
            isModuleItemModel.realmSet$CloudFrontSrc(moduleItemModelSingleJasonObject.has("CloudFrontSrc") ? moduleItemModelSingleJasonObject.getString("CloudFrontSrc") : "");

            // Ut.getString and Ut.getBoolean read these AI and bot fields by key.
            isModuleItemModel.realmSet$AISectionRefrence(Ut.getString("AISectionRefrence", moduleItemModelSingleJasonObject));
            isModuleItemModel.realmSet$BotConversations(Ut.getString("BotConversations", moduleItemModelSingleJasonObject));
            isModuleItemModel.realmSet$ModuleItemSummary(Ut.getString("ModuleItemSummary", moduleItemModelSingleJasonObject));
            isModuleItemModel.realmSet$ModuleItemFeedback(Ut.getString("ModuleItemFeedback", moduleItemModelSingleJasonObject));
            isModuleItemModel.realmSet$AIBotType(Ut.getString("AIBotType", moduleItemModelSingleJasonObject));
            isModuleItemModel.realmSet$IsAIBotResponse(Ut.getBoolean("IsAIBotResponse", moduleItemModelSingleJasonObject));
            isModuleItemModel.realmSet$RolePlayBotChat(Ut.getString("RolePlayBotChat", moduleItemModelSingleJasonObject));
            isModuleItemModel.realmSet$RolePlayBotReport(Ut.getString("RolePlayBotReport", moduleItemModelSingleJasonObject));


            // Builds the video model, the interactive models, options, attributes, matching
            // actions and schema attributes in that order. A missing option or attribute array
            // only skips the rest of that method.
            setUpAttributes(isModuleItemModel, moduleItemModelSingleJasonObject, isForResultSummary, programmeModel, isForRiskAssessment, actionsList, tag);
            // Needs programmeModel with a CurrentModule whose isResultModule is set. A null
            // anywhere in that chain throws NullPointerException, which is not a JSONException and
            // so leaves this method unwrapped.
            isModuleItemModel.realmSet$ShowAIFeedback(programmeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$ShowAIFeedback());
            // Only role-play items are affected. All other types return from handleRoleBase at
            // once.
            handleRoleBase(isModuleItemModel);

            isModuleItemModel.realmSet$isShowAllOptions(programmeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$isShowAllOptions());
            handleRoleBase(isModuleItemModel);

            isModuleItemModel.realmSet$scoringMiniQuizMediaType(Ut.getString("ScoringMiniQuizMediaType", moduleItemModelSingleJasonObject));
            isModuleItemModel.realmSet$scoringMiniQuizImageDurationMs(Ut.getString("ScoringMiniQuizImageDurationMs", moduleItemModelSingleJasonObject));
            isModuleItemModel.realmSet$vrScenarioContent(Ut.getString("VrScenarioContent", moduleItemModelSingleJasonObject));
            isModuleItemModel.realmSet$vrScenarioResponseData(Ut.getString("VrScenarioResponseData", moduleItemModelSingleJasonObject));

            // Everything below is lookup and download work done only for risk assessments. Other
            // callers get the item with its basic fields, options and attributes only.
            if (!isForRiskAssessment) {
                return isModuleItemModel;
            }
            Log.e("QuestTYpe::", isModuleItemModel.realmGet$ISModuleItemType());
            // User items load either a flat user list for the organisation or a list of linked
            // organisations, each with its users. The choice depends on the PersonType attribute.
            if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeUser)) {

                // True only when an attribute has Type "PersonType" and Value "Organisation", both
                // compared case-insensitively.
                boolean isPerson = checkIfPersonHaveOrganisationAttribute(isModuleItemModel);
                RealmList<ISOrganizationAttributes> isOrganizationAttributesRealmList = new RealmList<>();
                if (isPerson == false) {
                    if (isOrganizationAttributesRealmList.isEmpty()) {
                        // Fetches the user list for organId and parses it as "Select User(s)". The
                        // parsed rows are then written to Realm.
                        isOrganizationAttributesRealmList = handleListResponse("Select User(s)", getTraineeOfOrganization(context, organId), organId);
                        // insertOrUpdate stores the rows with their Realm write committed before
                        // the item is returned.
                        addTraineeListInRealm(context, isOrganizationAttributesRealmList);

                    }


                    // A fresh list replaces the default, so repeated parsing does not pile up
                    // entries.
                    isModuleItemModel.realmSet$isOrganizationAttributesList(new RealmList<>());
                    isModuleItemModel.realmGet$isOrganizationAttributesList().addAll(isOrganizationAttributesRealmList);

                } else {
                    // The organisation list comes from a separate endpoint built from the base URL
                    // and Ut.getOrgID(), not from organId.
                    String url = DownloadBaseData.read_eChecklistApiBaseURL() + "api/cbt/CMSLinkedOrganListV2//" + Ut.getOrgID() + "/allorgans";
                    try {
                        // The item's organisation list is filled only inside the success callback.
                        // Whether that happens before setUpItemModel returns depends on how
                        // ApiManager dispatches the callback. Errors are only logged.
                        ApiManager.getApiResponse(url, context, new ApiResponseCallBack() {
                            @Override
                            public void onApiRequestError(String error) {
                                Log.e("resposeError", error);
                            }

                            @Override
                            public void onApiRequestSuccess(String response) {
                                // Organisations are parsed under the "Organisation" label and
                                // stored in Realm before their users are fetched.
                                RealmList<ISOrganizationAttributes> organisationsRealmList = handleListResponse("Organisation", response, organId);
                                addTraineeListInRealm(context, organisationsRealmList);
                                isModuleItemModel.realmSet$isOrganizationAttributesList(new RealmList<>());
                                isModuleItemModel.realmGet$isOrganizationAttributesList().addAll(organisationsRealmList);
                                // Each organisation then gets its own user list. A failure for one
                                // organisation is printed and the loop moves on to the next.
                                if (isModuleItemModel.realmGet$isOrganizationAttributesList().size() > 0)
                                    for (ISOrganizationAttributes isOrganizationAttributes : isModuleItemModel.realmGet$isOrganizationAttributesList()) {
                                        try {
                                            // The fetch uses the organisation's own organID. The
                                            // organId argument to handleListResponse below does
                                            // not affect parsing.
                                            String organs = getTraineeOfOrganization(context, isOrganizationAttributes.realmGet$organID());
                                            RealmList<ISOrganizationAttributes> isOrganizationAttributesRealmList1 = handleListResponse("Select User(s)", organs, organId);
                                            isOrganizationAttributes.realmGet$isTraineeList().addAll(isOrganizationAttributesRealmList1);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                Log.e("respose", response);
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("FILE_EXISTS", "false");
                    }
                }
            } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeDepartment)) {

                // A blocking GET. The label "Select Department" picks both the endpoint in
                // getRequestOrganizationAttributes and the parser in handleListResponse, so the
                // two strings must match exactly.
                RealmList<ISOrganizationAttributes> isOrganizationAttributesRealmList1 = handleListResponse("Select Department", getRequestOrganizationAttributes(context, organId, "Select Department", false), organId);
                isModuleItemModel.realmSet$isOrganizationAttributesList(new RealmList<>());
                isModuleItemModel.realmGet$isOrganizationAttributesList().addAll(isOrganizationAttributesRealmList1);
            } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeTrainingSet)) {

                RealmList<ISOrganizationAttributes> isOrganizationAttributesRealmList2 = handleListResponse("Training Set", getRequestOrganizationAttributes(context, organId, "Training Set", false), organId);
                isModuleItemModel.realmSet$isOrganizationAttributesList(new RealmList<>());
                isModuleItemModel.realmGet$isOrganizationAttributesList().addAll(isOrganizationAttributesRealmList2);
            } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeHazardArea)) {

                RealmList<ISOrganizationAttributes> isOrganizationAttributesRealmList3 = handleListResponse("Select Hazard-Area", getRequestOrganizationAttributes(context, organId, "Select Hazard-Area", false), organId);
                isModuleItemModel.realmSet$isOrganizationAttributesList(new RealmList<>());
                isModuleItemModel.realmGet$isOrganizationAttributesList().addAll(isOrganizationAttributesRealmList3);
            } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeSiteLocation)) {

                // The label contains an embedded newline and must match the same text in
                // getRequestOrganizationAttributes and handleListResponse.
                // isQuestionHasPrincipleSiteAttribute picks the principal-site variant of the
                // endpoint.
                RealmList<ISOrganizationAttributes> isOrganizationAttributesRealmList4 = handleListResponse("Select\nSite-Location", getRequestOrganizationAttributes(context, organId, "Select\nSite-Location", programmeModel.isQuestionHasPrincipleSiteAttribute(isModuleItemModel)), organId);
                isModuleItemModel.realmSet$isOrganizationAttributesList(new RealmList<>());
                isModuleItemModel.realmGet$isOrganizationAttributesList().addAll(isOrganizationAttributesRealmList4);
            } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeIndustryArea)) {

                // Industry items fill industryNames with IndustryCodeModel rows instead of the
                // organisation attribute list.
                RealmList<IndustryCodeModel> industryCodeRealmList4 = handleIndustryListResponse("Select Industry(ies)", getRequestOrganizationAttributes(context, organId, "Select Industry(ies)", false), organId);
                isModuleItemModel.realmSet$industryNames(new RealmList<>());
                isModuleItemModel.realmGet$industryNames().addAll(industryCodeRealmList4);
            } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeMultiSelectionItemPic)
                    ||
                    isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeSingleSelectionItemPic)
                    || isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeOrderedList)) {

                // Statement holds comma-separated image paths. Each path becomes a full URL, is
                // downloaded and is appended to downloadedFilePath in the same order. Example:
                // "a\/b.png,c.png" gives two URLs ending in "a/b.png" and "c.png", and a path list
                // "p1,p2".
                String[] imagesList = isModuleItemModel.realmGet$Statement().split(",");
                ArrayList<String> imagesNameList = new ArrayList<>(Arrays.asList(imagesList));
                ArrayList<String> urlList = new ArrayList<>();

                for (String imageName : imagesNameList) {

                    // This prefix ends in a slash, so these paths are written without a leading
                    // "/". The gallery, document-media and interactive prefixes below have no
                    // trailing slash and need one.
                    String url = "https://s3.eu-west-1.amazonaws.com/ftp-hfcontents/"
                            + imageName.replace("\\/", "/");
                    urlList.add(url);
                    // The progress callback is empty: only the returned path or error text is
                    // used.
                    String filePath = downLoadImageFile(url, new ProgressCallback() {
                        @Override
                        public void onProgressUpdate(int progress) {

                        }
                    });
                    // The first entry is stored as is and later ones are appended after a comma,
                    // so the path list never starts with a comma.
                    if (isModuleItemModel.realmGet$downloadedFilePath().equalsIgnoreCase(""))
                        isModuleItemModel.realmSet$downloadedFilePath(filePath);
                    else
                        isModuleItemModel.realmSet$downloadedFilePath(isModuleItemModel.realmGet$downloadedFilePath() + "," + filePath);
                }
            } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeUploadMedia)) {

                // Reads the first option's UserValue as a JSON array of {key, value} objects. The
                // item must have at least one option.
                ISModuleItemOptionModel isModuleItemOptionModel = isModuleItemModel.realmGet$OptionModels().get(0);
                // An empty UserValue skips restoring media altogether.
                String prevUserValue = isModuleItemOptionModel.realmGet$UserValue();

                // Each stored entry is rebuilt as an already-uploaded ISMediaUploadModel with a
                // local copy of the file.
                if (prevUserValue.length() > 0) {
                    JSONArray prevUserValArray = new JSONArray(prevUserValue);
                    for (int j = 0; j < prevUserValArray.length(); j++) {

                        // A global flag set once for each entry, before its media type is checked.
                        Constants.isUploadingMedia = true;

                        JSONObject jsonObject = prevUserValArray.getJSONObject(j);
                        // getString throws JSONException if "value" or "key" is missing. That
                        // aborts the item through the outer catch.
                        String path = jsonObject.getString("value");
                        String mediaType = jsonObject.getString("key");

                        // Only "Photo" and "Images" entries, in any case, are restored. Other
                        // media types are skipped.
                        if (mediaType.equalsIgnoreCase("Photo") || mediaType.equalsIgnoreCase("Images")) {

                            // drop the query part of the stored path
                            if (path.contains("?")) {
                                // The argument is a regular expression, so "\\?" splits on a
                                // literal question mark. Example: "/x/y.jpg?sig=1" becomes
                                // "/x/y.jpg".
                                String[] splits = path.split("\\?");
                                path = splits[0];
                            }

                            // The bucket name is followed directly by the path, so the stored path
                            // must start with "/".
                            String manualHandlingURL = "https://s3-eu-west-1.amazonaws.com/"
                                    + IsBucket.S3BucketNameForIntegratedSystem + path;


                            // A pre-signed URL is fetched for the bucket object and then
                            // downloaded to local storage.
                            String profileImageCloudFront = PreSignedURLClass.setupPreAssignedURL(context, manualHandlingURL);
                            String filePath = downLoadImageFile(profileImageCloudFront, new ProgressCallback() {
                                @Override
                                public void onProgressUpdate(int progress) {

                                }
                            });


                            // The bare path is kept as the file name and the local copy as the
                            // local path. The status is set to uploaded.
                            ISMediaUploadModel isMediaUploadModel = new ISMediaUploadModel();
                            isMediaUploadModel.realmSet$isMediaType(IsMediaType.photo);
                            isMediaUploadModel.realmSet$isFileName(path);
                            isMediaUploadModel.realmSet$isMediaLocalPath(filePath);
                            isMediaUploadModel.realmSet$isFileBucket(IsBucket.S3BucketNameForIntegratedSystem);
                            isMediaUploadModel.realmSet$isMediaUploadPath(Constants.MANUAL_HANDLING_UPLOAD_PATH);
                            isMediaUploadModel.realmSet$isMediaStatus(IsStatuses.statusUploaded);
                            // Added to the first option's media list, which is where the
                            // upload-media UI reads attachments.
                            isModuleItemOptionModel.realmGet$isMediaUploadModel().add(isMediaUploadModel);
                        }
                    }
                }

            } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeImageGallery)) {

                // CloudFrontSrc, when not blank, replaces Statement as the source list. Entries
                // containing "cloudfront" are used as they are, and the others get the content
                // prefix.
                String[] imagesList = isModuleItemModel.realmGet$Statement().split(",");
                if (!isModuleItemModel.realmGet$CloudFrontSrc().isBlank()) {
                    imagesList = isModuleItemModel.realmGet$CloudFrontSrc().split(",");
                }
                ArrayList<String> imagesNameList = new ArrayList<>(Arrays.asList(imagesList));
                ArrayList<String> urlList = new ArrayList<>();

                for (String imageName : imagesNameList) {
                    String url = imageName;
                    // No slash is inserted, so entries must start with "/". Example: "/g/1.png"
                    // gives the prefix followed by "/g/1.png".
                    if (!url.contains("cloudfront"))
                        url = "https://s3.eu-west-1.amazonaws.com/ftp-hfcontents"
                                + imageName.replace("\\/", "/");
                    urlList.add(url);
                    String filePath = downLoadImageFile(url, new ProgressCallback() {
                        @Override
                        public void onProgressUpdate(int progress) {

                        }
                    });
                    if (isModuleItemModel.realmGet$downloadedFilePath().equalsIgnoreCase(""))
                        isModuleItemModel.realmSet$downloadedFilePath(filePath);
                    else
                        isModuleItemModel.realmSet$downloadedFilePath(isModuleItemModel.realmGet$downloadedFilePath() + "," + filePath);
                }
            } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeVideo)) {

                // Statement is used as the video URL only when URLUtil accepts it. Otherwise the
                // video model from setUpAttributes stays in place.
                String url = isModuleItemModel.realmGet$Statement();
                if (URLUtil.isValidUrl(url)) {
                    // A new model replaces the one from setUpAttributes, so its
                    // downloadedVideoPath now comes from this download rather than the local-file
                    // lookup.
                    ISVideoModel isVideoModel = new ISVideoModel();
                    isVideoModel.realmSet$preSignedStatement(PreSignedURLClass.setupPreAssignedURL(App.getContext(), url));
                    isVideoModel.realmSet$Statement(url);
                    isVideoModel.realmSet$downloadedVideoPath(downLoadVideoFile(isVideoModel.realmGet$preSignedStatement(), new ProgressCallback() {

                        @Override
                        public void onProgressUpdate(int progress) {
                            Log.e("videoDownloadProgress::", progress + " %");
                        }
                    }));

                    isModuleItemModel.realmSet$isVideoModel(isVideoModel);
                }
            } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeDocumentMedia)) {
                // Document-media items download one file. They prefer CloudFrontSrc and otherwise
                // use the prefixed Statement.
                String[] imagesList = isModuleItemModel.realmGet$Statement().split(",");
                ArrayList<String> imagesNameList = new ArrayList<>(Arrays.asList(imagesList));
                ArrayList<String> urlList = new ArrayList<>();

                // The prefix is added to the whole Statement, so Statement must be a single path
                // starting with "/".
                String url = "https://s3.eu-west-1.amazonaws.com/ftp-hfcontents"
                        + isModuleItemModel.realmGet$Statement();
                // Statement is rewritten to the full URL, so the stored item no longer holds the
                // bare path.
                isModuleItemModel.realmSet$Statement(url);
                url = isModuleItemModel.realmGet$Statement();
                // A non-blank CloudFrontSrc overrides the URL for the download only. Statement
                // keeps the prefixed form.
                if (!isModuleItemModel.realmGet$CloudFrontSrc().isBlank()) {
                    url = isModuleItemModel.realmGet$CloudFrontSrc();
                }
                String filePath = downLoadImageFile(url, new ProgressCallback() {
                    @Override
                    public void onProgressUpdate(int progress) {

                    }
                });
                if (isModuleItemModel.realmGet$downloadedFilePath().equalsIgnoreCase(""))
                    isModuleItemModel.realmSet$downloadedFilePath(filePath);
                else
                    isModuleItemModel.realmSet$downloadedFilePath(isModuleItemModel.realmGet$downloadedFilePath() + "," + filePath);
            } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeDocument)) {

                // Document items treat Statement as a complete URL, with no prefix added, unless
                // CloudFrontSrc overrides it.
                String url = isModuleItemModel.realmGet$Statement();
                url = isModuleItemModel.realmGet$Statement();
                if (!isModuleItemModel.realmGet$CloudFrontSrc().isBlank()) {
                    url = isModuleItemModel.realmGet$CloudFrontSrc();
                }
                String filePath = downLoadImageFile(url, new ProgressCallback() {
                    @Override
                    public void onProgressUpdate(int progress) {

                    }
                });
                if (isModuleItemModel.realmGet$downloadedFilePath().equalsIgnoreCase(""))
                    isModuleItemModel.realmSet$downloadedFilePath(filePath);
                else
                    isModuleItemModel.realmSet$downloadedFilePath(isModuleItemModel.realmGet$downloadedFilePath() + "," + filePath);
            } else {
                // Resolution-picture items download a picture for each schema attribute tied to an
                // option. An attribute linked to several options is fetched once and then served
                // from the local file.
                if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeSingleSelectionResolutionPic) ||
                        isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeMultiSelectionResolutionPic)) {


                    for (int x = 0; x < isModuleItemModel.realmGet$OptionModels().size(); x++) {

                        ISModuleItemOptionModel isModuleItemOptionModel = isModuleItemModel.realmGet$OptionModels().get(x);

                        for (ISItemSchemaAttributes isItemSchemaAttributes : isModuleItemModel.realmGet$isItemSchemaAttributes()) {

                            // Options and schema attributes are linked by ItemResolutionID,
                            // compared case-insensitively.
                            if (isItemSchemaAttributes.realmGet$ItemResolutionID().equalsIgnoreCase(isModuleItemOptionModel.realmGet$ItemResolutionID())) {

                                // Only attributes whose Type is "Picture" are downloads. Their
                                // Value must be a full URL.
                                if (isItemSchemaAttributes.realmGet$Type().equalsIgnoreCase("Picture")) {
                                    // The result, a path or an error text, is stored on the schema
                                    // attribute itself, not in downloadedFilePath.
                                    isItemSchemaAttributes.realmSet$downloadedImagePath(downLoadImageFile(isItemSchemaAttributes.realmGet$Value(), new ProgressCallback() {
                                        @Override
                                        public void onProgressUpdate(int progress) {

                                        }
                                    }));
                                }
                            }
                        }
                    }
                } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeInteractive)) {

                    // Interactive Statement must be a JSON array of objects. Malformed text throws
                    // JSONException, which fails the whole item through the outer catch.
                    JSONArray jsonArray = new JSONArray(isModuleItemModel.realmGet$Statement());

                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // Objects without an "ImgPath" key are skipped.
                            String imgPath = Ut.getString("ImgPath", (JSONObject) jsonArray.get(i));

                            if (!imgPath.isEmpty()) {
                                String url = "https://s3.eu-west-1.amazonaws.com/ftp-hfcontents"
                                        + imgPath;

                                String filePath = downLoadImageFile(url, new ProgressCallback() {
                                    @Override
                                    public void onProgressUpdate(int progress) {

                                    }
                                });
                                if (isModuleItemModel.realmGet$downloadedFilePath().equalsIgnoreCase(""))
                                    isModuleItemModel.realmSet$downloadedFilePath(filePath);
                                else
                                    isModuleItemModel.realmSet$downloadedFilePath(isModuleItemModel.realmGet$downloadedFilePath() + "," + filePath);
                            }
                        }
                    }
                } else if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeInteractiveInformation)) {


                    // Interactive-information Statement is a single JSON object, so at most one
                    // image is downloaded.
                    JSONObject jsonObject = new JSONObject(isModuleItemModel.realmGet$Statement());

                    String imgPath = Ut.getString("ImgPath", jsonObject);

                    if (!imgPath.isEmpty()) {
                        String url = "https://s3.eu-west-1.amazonaws.com/ftp-hfcontents"
                                + imgPath;

                        String filePath = downLoadImageFile(url, new ProgressCallback() {
                            @Override
                            public void onProgressUpdate(int progress) {

                            }
                        });
                        if (isModuleItemModel.realmGet$downloadedFilePath().equalsIgnoreCase(""))
                            isModuleItemModel.realmSet$downloadedFilePath(filePath);
                        else
                            isModuleItemModel.realmSet$downloadedFilePath(isModuleItemModel.realmGet$downloadedFilePath() + "," + filePath);
                    }
                }
            }
        } catch (
                JSONException e) {
            // A JSON failure anywhere in the item is rethrown with only its message, and the
            // parent parse rethrows it in turn.
            e.printStackTrace();
            throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
        }
        return isModuleItemModel;
    }

    /**
     * Reads a role-play item's ItemTip as a RoleBaseBotItemTipModel through Gson. An empty tip,
     * text not wrapped in braces, or a Gson failure only logs. The item then keeps the empty tip
     * model from the constructor. Other item types are left untouched.
     */
    private void handleRoleBase(ISModuleItemModel isModuleItemModel) {
        if (!ISEnums.ISModuleItemTypeRolePlayBot.equalsIgnoreCase(isModuleItemModel.realmGet$ISModuleItemType())) {
            return;
        }

        // ItemTip defaults to "" but can be set to null through realmSet$ItemTip, hence the null
        // check.
        if (isModuleItemModel.realmGet$ItemTip() == null || isModuleItemModel.realmGet$ItemTip().trim().isEmpty()) {
            Log.d("RolePlay", "ItemTip is empty.");
            return;
        }

        try {
            String tipJson = isModuleItemModel.realmGet$ItemTip().trim();

            // A cheap shape test: only text starting with "{" and ending with "}" is given to
            // Gson.
            if (tipJson.startsWith("{") && tipJson.endsWith("}")) {
                Gson gson = new Gson();
                RoleBaseBotItemTipModel tipModel = gson.fromJson(tipJson, RoleBaseBotItemTipModel.class);

                // Replaces the constructor's empty tip model with the parsed one.
                isModuleItemModel.realmSet$roleBaseBotItemTipModel(tipModel);
                Log.d("RolePlay", "RolePlay ItemTip parsed successfully.");

            } else {
                Log.w("RolePlay", "ItemTip is not valid JSON: " + tipJson);
            }

        } catch (Exception e) {
            // Covers Gson syntax errors, so a bad tip never fails the item.
            Log.e("RolePlay", "Failed to parse RolePlay ItemTip.", e);
        }
    }

    /**
     * Returns detached copies of every stored ISOrganizationAttributes whose organID is "". The
     * read runs inside a transaction on the Realm from RealmSaveRestoreHelper.initRealm.
     */
    private RealmList<ISOrganizationAttributes> getTraineeListFromRealm(Context mContext) {

        RealmList<ISOrganizationAttributes> orgTrainer = new RealmList<>();
        Realm realmOrganAttributes = RealmSaveRestoreHelper.initRealm(mContext);

        // Any transaction already open on this Realm instance is cancelled, and its uncommitted
        // changes are discarded.
        if (realmOrganAttributes.isInTransaction()) {
            realmOrganAttributes.cancelTransaction();
        }
        realmOrganAttributes.beginTransaction();
        // findAll returns an empty result, not null, when nothing matches.
        RealmResults<ISOrganizationAttributes> results = realmOrganAttributes.where(ISOrganizationAttributes.class)
                .equalTo("organID", "")
                .findAll();

        if (results != null) {
            // copyFromRealm detaches the rows, so the returned list can be used and changed
            // outside a transaction.
            orgTrainer.addAll(realmOrganAttributes.copyFromRealm(results));
        }

        realmOrganAttributes.commitTransaction();

        return orgTrainer;
    }

    /**
     * Writes the given attribute rows to Realm in one committed transaction. It is used after each
     * fetched user or organisation list is parsed.
     */
    private void addTraineeListInRealm(Context mContext, RealmList<ISOrganizationAttributes> organAttributes) {
        Realm realmOrganAttributes = RealmSaveRestoreHelper.initRealm(mContext);

        if (realmOrganAttributes.isInTransaction()) {
            realmOrganAttributes.cancelTransaction();
        }
        realmOrganAttributes.beginTransaction();
        // insertOrUpdate updates rows whose primary key already exists, where the class has one,
        // and inserts the rest.
        realmOrganAttributes.insertOrUpdate(organAttributes);
        realmOrganAttributes.commitTransaction();
    }

    /**
     * Downloads a URL to the file that Ut.getOutPutDirectoryPath maps it to and returns the
     * absolute path. An existing file is returned without any network call. A non-200 status or an
     * exception returns a descriptive text instead of a path, and callers store that text as they
     * would a path.
     */
    private String downLoadImageFile(String imageURL, ProgressCallback progressCallback) {
        // The local file name is derived from the URL, so the same URL always resolves to the same
        // cached file.
        File file = Ut.getOutPutDirectoryPath(imageURL);

        // A cache hit, which is why repeated downloads of the same picture cost nothing after the
        // first.
        if (file.exists()) {
            return file.getAbsolutePath();
        }

        InputStream input = null;
        OutputStream output = null;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(imageURL);
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();

            // Returns before the output file is opened, so nothing is left on disk for a non-200
            // reply.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "Server returned HTTP " + connection.getResponseCode()
                        + " " + connection.getResponseMessage();
            }

            // getContentLength returns -1 when the length is unknown. The progress callback is
            // then never called, but the data is still written.
            int fileLength = connection.getContentLength();

            input = connection.getInputStream();
            output = new FileOutputStream(file);

            // Copies in 4096-byte chunks. total is a long so that total * 100 cannot overflow for
            // large files.
            byte data[] = new byte[4096];
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {

                total += count;

                if (fileLength > 0) {

                    // Example: 8192 of 16384 bytes gives 8192 * 100 / 16384 = 50.
                    int progress = (int) (total * 100 / fileLength);
                    if (progressCallback != null) {
                        progressCallback.onProgressUpdate(progress);
                    }
                }
                output.write(data, 0, count);
            }
        } catch (Exception e) {
            // Deletes the partial file so that a later call does not return a truncated file as a
            // cache hit.
            file.delete();
            return e.toString();
        } finally {
            // Output and input are closed even after an early return. A close failure is ignored.
            try {
                if (output != null)
                    output.close();
                if (input != null)
                    input.close();
            } catch (IOException ignored) {
            }

            // The connection is released on every path, including the cache-miss error returns.
            if (connection != null)
                connection.disconnect();
        }
        // Only reached after the whole stream has been copied.
        return file.getAbsolutePath();
    }

    /**
     * Same flow as downLoadImageFile, used for videos: it returns a cached file when present,
     * deletes partial files after an exception, and returns error text for non-200 replies or
     * exceptions.
     */
    private String downLoadVideoFile(String videoURL, ProgressCallback progressCallback) {
        // Called with the pre-signed URL, so the cached file name comes from that URL.
        File file = Ut.getOutPutDirectoryPath(videoURL);

        if (file.exists()) {
            return file.getAbsolutePath();
        }

        InputStream input = null;
        OutputStream output = null;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(videoURL);
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();

            // Non-200 replies come back as text, which the caller stores as downloadedVideoPath.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "Server returned HTTP " + connection.getResponseCode()
                        + " " + connection.getResponseMessage();
            }

            int fileLength = connection.getContentLength();

            input = connection.getInputStream();
            output = new FileOutputStream(file);

            byte[] data = new byte[4096];
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {

                total += count;
                if (fileLength > 0) {
                    // Progress is reported as a whole percent, for example 1 MB of 4 MB gives 25.
                    // The video branch logs these values.
                    int progress = (int) (total * 100 / fileLength);
                    if (progressCallback != null) {
                        progressCallback.onProgressUpdate(progress);
                    }
                }

                output.write(data, 0, count);
            }
        } catch (Exception e) {
            // Removes the partial video so that the cache check does not return it next time.
            file.delete();
            return e.toString();
        } finally {
            try {
                if (output != null)
                    output.close();
                if (input != null)
                    input.close();
            } catch (IOException ignored) {
            }

            if (connection != null)
                connection.disconnect();
        }
        return file.getAbsolutePath();
    }

    /**
     * Fetches the user list for one organisation by sending {"OrganID": organId} to the user-list
     * endpoint through Ut.getResponseFromAssetFolderApi. It returns the raw response text. Any
     * failure is rethrown as a plain Exception holding only the message.
     */
    public String getTraineeOfOrganization(Context context, String organId) throws Exception {
        try {
            String url = DownloadBaseData.read_eChecklistApiBaseURL() + "api/cbt/GetUserListByDTS";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("OrganID", organId);
            // Ut.getResponseFromAssetFolderApi sends the body and returns the reply as text.
            // handleListResponse parses it later.
            String response = Ut.getResponseFromAssetFolderApi(jsonObject.toString(), url);
            return response;
        } catch (JSONException e) {
            e.printStackTrace();
            throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
        }
    }

    /**
     * Builds a paged trainee request for one organisation: active users sorted by name, page 0,
     * with Constants.recordsAtOnce rows and export on. It returns the raw reply text.
     */
    private String getOrganList(Context context, String organId) throws Exception {
        try {
            String url = DownloadBaseData.read_eChecklistApiBaseURL() + Constants.FETCH_SINGLE_TRAINEE_DATA_NEW;
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("OrganID", organId);
            jsonObject.put("UserName", "");
            jsonObject.put("UserStatus", "Act");
            jsonObject.put("SortBy", "PersonName");
            jsonObject.put("IsTRID", true);
            // PageIndex and IsExport are sent as strings, while IsTRID is sent as a JSON boolean.
            jsonObject.put("PageSize", Constants.recordsAtOnce);
            jsonObject.put("PageIndex", "0");
            jsonObject.put("IsExport", "true");
            String response = Ut.getResponseFromAssetFolderApi(jsonObject.toString(), url);
            return response;
        } catch (JSONException e) {
            e.printStackTrace();
            throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
        }
    }


    /**
     * Fills the parts of an item that depend on its type and JSON arrays: the video model, the
     * interactive statement and area models, options, attributes, linked actions and schema
     * attributes. A JSONException, for example a missing option or attribute array, is only
     * printed. Every step after the failing one is skipped and the item is still returned.
     */
    private void setUpAttributes(ISModuleItemModel isModuleItemModel, JSONObject moduleItemModelSingleJsonObject, boolean isForResultSummary, ISProgrammeModel programmeModel, boolean isForRiskAssessment, RealmList<ISActionModel> actionsList, Map<String, String> tag) {
        try {


            // The type is compared with the text "ISModuleItemTypeVideo". Only items whose derived
            // type equals that text get the video model built here.
            if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase("ISModuleItemTypeVideo")) {
                try {

                    ISVideoModel isVideoModel = new ISVideoModel();
                    // Statement is read from the JSON again rather than from the item, but it
                    // holds the same value setUpItemModel stored.
                    isVideoModel.realmSet$Statement(moduleItemModelSingleJsonObject.has("Statement") ? moduleItemModelSingleJsonObject.getString("Statement") : "");
                    // A pre-signed URL is requested for the raw Statement.
                    isVideoModel.realmSet$preSignedStatement(PreSignedURLClass.setupPreAssignedURL(App.getContext(), isVideoModel.realmGet$Statement()));
                    isVideoModel.realmSet$videoStatus("");
                    // reuse an already downloaded copy of the video if present
                    try {
                        // The offline folder is created if missing so that listFiles has a
                        // directory to read.
                        File videoDestinationDir = new File(FileStorage.PRIVATE_OFFLINE_IMAGES);
                        if (!videoDestinationDir.exists())
                            videoDestinationDir.mkdirs();

                        // Reuses a file from the offline folder whose name matches the last path
                        // segment of Statement, ignoring case. Example: "videos/intro.mp4" matches
                        // a stored "INTRO.MP4".
                        File[] files = videoDestinationDir.listFiles();
                        File file = new File(isVideoModel.realmGet$Statement());
                        // File.getName takes the text after the last "/" of Statement.
                        String stringFileName = file.getName();
                        for (int i = 0; i < files.length; i++) {
                            String temp1 = files[i].getName();
                            // The first matching file wins, and the loop stops.
                            if (stringFileName.equalsIgnoreCase(temp1)) {
                                isVideoModel.realmSet$downloadedVideoPath(files[i].getAbsolutePath());
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    isModuleItemModel.realmSet$isVideoModel(isVideoModel);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // These helpers fill the item's interactive statement and area models from its fields.
            // They run before options are parsed, so only the item's scalar fields are set at that
            // point.
            ISStatementModelInteractive isStatementModelInteractive = new ISStatementModelInteractive();
            isStatementModelInteractive.setStatementModelForInteractiveSingleModel(isModuleItemModel, isForRiskAssessment);

            ISAreaModelInteractive isAreaModelInteractive = new ISAreaModelInteractive();
            // The same pattern as the statement model: a throwaway instance fills this item's area
            // list.
            isAreaModelInteractive.setAreaModelForInteractiveSingleModel(isModuleItemModel, isForRiskAssessment);

            JSONArray moduleItemModelOptionsJsonArray;
            JSONArray moduleItemModelsAttributesJsonArray;
            JSONArray moduleItemSchemaAttributesJsonArray;
            // Result summaries use the keys "ResultResolutionList", "ResultAttr" and
            // "ResultSchemaAttr". Normal items use "Options", "Attr" and "SchemaAttr". All three
            // keys must be present.
            if (isForResultSummary) {

                moduleItemModelOptionsJsonArray = moduleItemModelSingleJsonObject.getJSONArray("ResultResolutionList");
                moduleItemModelsAttributesJsonArray = moduleItemModelSingleJsonObject.getJSONArray("ResultAttr");
                moduleItemSchemaAttributesJsonArray = moduleItemModelSingleJsonObject.getJSONArray("ResultSchemaAttr");
            } else {
                // getJSONArray throws on a missing key, and the catch at the end skips everything
                // that follows.
                moduleItemModelOptionsJsonArray = moduleItemModelSingleJsonObject.getJSONArray("Options");
                moduleItemModelsAttributesJsonArray = moduleItemModelSingleJsonObject.getJSONArray("Attr");
                moduleItemSchemaAttributesJsonArray = moduleItemModelSingleJsonObject.getJSONArray("SchemaAttr");
            }

            // Options come before attributes. The action matching below depends only on
            // attributes, and setUpOptions also runs the Ergonomics sub-assessments.
            setUpOptions(moduleItemModelOptionsJsonArray, isModuleItemModel, tag);
            setUpItemAttributes(moduleItemModelsAttributesJsonArray, isModuleItemModel);

            // Only the first action-required attribute matters. The break stops the actions from
            // being added twice when an item has both spellings.
            for (ISModuleItemAttributesModel isModuleItemAttributesModel : isModuleItemModel.realmGet$isModuleItemAttributesModels()) {

                if (isModuleItemAttributesModel.realmGet$Type().equalsIgnoreCase("IsActionRequired") ||
                        isModuleItemAttributesModel.realmGet$Type().equalsIgnoreCase("Action Required")) {


                    try {
                        // actionsList is the list downloaded once for the whole summary. Normal
                        // parsing passes an empty or caller-supplied list.
                        for (ISActionModel isActionModel : actionsList) {
                            // Matches on the item ID with any "_" suffix removed, so cloned items
                            // with suffixed IDs share their base item's actions.
                            if (isActionModel.realmGet$moduleItemID().equalsIgnoreCase(isModuleItemModel.getModuleItemID())) {
                                isModuleItemModel.realmGet$actionsList().add(isActionModel);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Leaves the attribute loop after the first action-required row.
                    break;
                }
            }
            // Schema attributes are parsed last. The resolution-picture downloads in
            // setUpItemModel run after this method returns and can therefore see them.
            setUpSchemaAttributes(moduleItemSchemaAttributesJsonArray, isModuleItemModel);
        } catch (JSONException e) {
            // Printed only. The item keeps whatever was parsed before the failing array.
            e.printStackTrace();
        }

    }


    /**
     * Turns the actions reply into ISActionModel rows, one per element of its "Data" array.
     * Missing fields become "". A JSON error stops parsing and returns the rows built so far.
     */
    private RealmList<ISActionModel> populateActionModelFromResponse(String actionssResponse) {


        RealmList<ISActionModel> actionsList = new RealmList<>();

        try {

            JSONObject jsonObjectMain = new JSONObject(actionssResponse);

            // getJSONArray throws when "Data" is absent, which yields an empty list.
            JSONArray jsonArray = jsonObjectMain.getJSONArray("Data");

            // Each element becomes one action in reply order. moduleItemID later links it to an
            // item.
            for (int j = 0; j < jsonArray.length(); j++) {
                ISActionModel isActionModel = new ISActionModel();
                JSONObject jsonObject = jsonArray.getJSONObject(j);
                // The same has-key-else-"" pattern is used for every action field.
                isActionModel.realmSet$ActionRequiredID(jsonObject.has("ActionRequiredID") ?
                        jsonObject.getString("ActionRequiredID") : "");

                isActionModel.realmSet$contentID(jsonObject.has("ContentID") ?
                        jsonObject.getString("ContentID") : "");

                isActionModel.realmSet$Priority(jsonObject.has("Priority") ?
                        jsonObject.getString("Priority") : "");

                isActionModel.realmSet$moduleID(jsonObject.has("ModuleID") ?
                        jsonObject.getString("ModuleID") : "");

                isActionModel.realmSet$moduleItemID(jsonObject.has("ModuleItemID") ?
                        jsonObject.getString("ModuleItemID") : "");

                isActionModel.realmSet$moduleTitle(jsonObject.has("ModuleTitle") ?
                        jsonObject.getString("ModuleTitle") : "");

                isActionModel.realmSet$itemText(jsonObject.has("ItemText") ?
                        jsonObject.getString("ItemText") : "");

                isActionModel.realmSet$Creator_Comment(jsonObject.has("Creator_Comment") ?
                        jsonObject.getString("Creator_Comment") : "");

                isActionModel.realmSet$Due_Date(jsonObject.has("Due_Date") ?
                        jsonObject.getString("Due_Date") : "");

                isActionModel.realmSet$Created_By(jsonObject.has("Created_By") ?
                        jsonObject.getString("Created_By") : "");

                isActionModel.realmSet$Assignee_UserID(jsonObject.has("Assignee_UserID") ?
                        jsonObject.getString("Assignee_UserID") : "");

                isActionModel.realmSet$Assignee_UserName(jsonObject.has("Assignee_UserName") ?
                        jsonObject.getString("Assignee_UserName") : "");

                isActionModel.realmSet$assigneeUserOrganID(jsonObject.has("AssigneeUserOrganID") ?
                        jsonObject.getString("AssigneeUserOrganID") : "");

                actionsList.add(isActionModel);
            }

        } catch (JSONException e) {
            // A failure part-way through keeps the actions already added.
            e.printStackTrace();
        }
        return actionsList;
    }

    /**
     * Builds the POST body for the actions request from the programme's current result module and
     * task list. moduleId is fixed at "-1". Any failure, such as a null current module, is logged
     * and gives "".
     */
    private String getJSONParams(ISProgrammeModel programmeModel, String tabName) {
        try {
            JSONObject jsonBody = new JSONObject();
            jsonBody.put("contentId", programmeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$ContentID());
            // moduleId is always "-1" in this request.
            jsonBody.put("moduleId", "-1");
            jsonBody.put("createdBy", programmeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$UserID());
            jsonBody.put("taskListId", programmeModel.realmGet$taskListId());
            jsonBody.put("responseId", programmeModel.realmGet$CurrentModule().realmGet$isResultModule().realmGet$ResponseID());
            return jsonBody.toString();
        } catch (Exception e) {
            // An empty body still gets sent by the caller, whose failure is then caught and
            // ignored.
            Log.e("getJSONForActionsList: ", e.toString());
        }
        return "";
    }


    /**
     * Parses each schema attribute object through ISItemSchemaAttributes and appends the result in
     * JSON order. An element that is not an object is skipped without stopping the others.
     */
    private void setUpSchemaAttributes
            (
                    JSONArray moduleItemSchemaAttributesJsonArray, ISModuleItemModel isModuleItemModel) {

        for (int i = 0; i < moduleItemSchemaAttributesJsonArray.length(); i++) {

            ISItemSchemaAttributes isItemSchemaAttributes = new ISItemSchemaAttributes();
            // The per-element catch means one bad element does not drop the rest.
            try {
                JSONObject childJsonObject = moduleItemSchemaAttributesJsonArray.getJSONObject(i);
                isModuleItemModel.realmGet$isItemSchemaAttributes().add(isItemSchemaAttributes.setItemSchemaAttributes(childJsonObject, isItemSchemaAttributes));
            } catch (
                    JSONException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Parses attribute rows. The item's main list drops duplicates by Type plus TypeID, ignoring
     * case, while isuiModel receives every row. Example: two rows with Type "PersonType" and
     * TypeID "5" give one entry in isModuleItemAttributesModels and two in isuiModel.
     */
    private void setUpItemAttributes(JSONArray moduleItemAttributesJsonArray, ISModuleItemModel isModuleItemModel) {

        for (int i = 0; i < moduleItemAttributesJsonArray.length(); i++) {

            ISModuleItemAttributesModel isModuleItemAttributesModel = new ISModuleItemAttributesModel();
            try {
                JSONObject childJsonObject = moduleItemAttributesJsonArray.getJSONObject(i);
                // setItemAttributes fills the given model from the JSON object and returns it.
                ISModuleItemAttributesModel attributesModel = isModuleItemAttributesModel.setItemAttributes(childJsonObject, isModuleItemAttributesModel);

                if (isModuleItemModel.realmGet$isModuleItemAttributesModels().isEmpty()) {
                    isModuleItemModel.realmGet$isModuleItemAttributesModels().add(attributesModel);
                } else {
                    // Linear scan of the rows kept so far, so the cost grows with the square of
                    // the row count.
                    boolean check = checkIfAttributeAlreadyAvailable(isModuleItemModel, attributesModel);
                    if (!check) {
                        isModuleItemModel.realmGet$isModuleItemAttributesModels().add(attributesModel);
                    }
                }

                // setItemAttributes is called a second time on the same model for the UI list.
                isModuleItemModel.realmGet$isuiModel().realmGet$isItemAttributesModels().add(isModuleItemAttributesModel.setItemAttributes(childJsonObject, isModuleItemAttributesModel));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * True when a kept attribute has the same Type and TypeID, both compared case-insensitively.
     */
    private boolean checkIfAttributeAlreadyAvailable(ISModuleItemModel isModuleItemModel, ISModuleItemAttributesModel isModuleItemAttributesModel) {

        for (ISModuleItemAttributesModel isModuleItemAttributesModelFromList : isModuleItemModel.realmGet$isModuleItemAttributesModels()) {
            // Both fields must match, so one Type with different TypeIDs is kept as separate rows.
            if (isModuleItemAttributesModelFromList.realmGet$Type().equalsIgnoreCase(isModuleItemAttributesModel.realmGet$Type()) &&
                    isModuleItemAttributesModelFromList.realmGet$TypeID().equalsIgnoreCase(isModuleItemAttributesModel.realmGet$TypeID())) {
                return true;
            }
        }
        return false;
    }

    /**
     * POSTs params to the actions endpoint with the stored access token and returns the reply body
     * text. A 401 asks APITokenClass to refresh the token: "exception" throws, and "token
     * refreshed" retries by recursion. Any other status returns "". Network and other failures are
     * rethrown with only their message.
     */
    public String downloadActionsOfSingleItem(String params) throws Exception {
        String finalResponse = "";
        // Uses ISHFWatchDogServices.URLeCheckList as the base, not the DownloadBaseData base used
        // by other calls in this class.
        String url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetActionsByModuleID";
        Log.e("actionsList>> ", url);
        HttpURLConnection conn = null;
        try {
            URL urlObj = new URL(url);
            conn = (HttpURLConnection) urlObj.openConnection();
            // POST with a JSON body, so output is enabled before the stream is opened.
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            // Both timeouts are 500000 ms, about 8.3 minutes.
            conn.setConnectTimeout(500000);
            conn.setReadTimeout(500000);
            conn.setRequestProperty("Accept", "application/json");
            // The header is the token type and the token joined by a space, both read from
            // HFKeyPreferences.
            conn.setRequestProperty("Authorization", HFKeyPreferences.getElabelAccessTokenType(App.getContext()) + " " + HFKeyPreferences.getElabelAccessToken(App.getContext()));
            conn.setRequestProperty("Content-Type", "application/json");
            byte[] outputInBytes = params.getBytes(StandardCharsets.UTF_8);
            OutputStream os = conn.getOutputStream();
            os.write(outputInBytes);
            System.out.println(conn.getResponseCode() + " " + conn.getResponseMessage());
            // getResponseCode sends the request and waits for the reply, so the body must be fully
            // written before this call.
            if (conn.getResponseCode() == 401) {

                // Any result other than "exception" or "token refreshed" leaves finalResponse as
                // "".
                String result = new APITokenClass().checkIfTokenExpired("No authentication", App.getContext());
                if (result.equalsIgnoreCase("exception")) {

                    throw new Exception("token error", new Throwable("token error"));
                } else if (result.equalsIgnoreCase("token refreshed")) {
                    // Each refresh adds one level of recursion, and a fresh connection is opened
                    // for the retry.
                    finalResponse = downloadActionsOfSingleItem(params);

                }
            } else if (conn.getResponseCode() == 200) {
                // Reads the whole body line by line.
                InputStream responseStream = conn.getInputStream();
                BufferedReader r = new BufferedReader(new InputStreamReader(responseStream));
                StringBuffer total = new StringBuffer();
                String line;
                while ((line = r.readLine()) != null) {
                    // Line breaks become '\r', for example "a\nb" becomes "a\rb\r". JSONObject
                    // still parses this because '\r' counts as whitespace.
                    total.append(line).append('\r');
                }
                finalResponse = total.toString();

            }
        } catch (SocketTimeoutException | UnknownHostException e) {
            // Timeouts and unknown hosts are printed and rethrown. The summary caller catches them
            // and carries on without actions.
            e.printStackTrace();
            throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
        } catch (IOException e) {
            throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
        } finally {
            try {
                // If the URL could not be opened, conn is null here and the resulting exception is
                // caught and printed.
                conn.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return finalResponse;
    }


    /**
     * Builds the options from one JSON array, then translates their hints and the item's
     * UserRecommendation through the shared map. For Ergonomics items it also attaches the
     * sub-assessments that match the options. A bad option element is skipped, and translation
     * errors are only logged.
     */
    private void setUpOptions(JSONArray moduleItemModelsOptionsArray, ISModuleItemModel isModuleItemModel, Map<String, String> translationCopy) {

        for (int j = 0; j < moduleItemModelsOptionsArray.length(); j++) {

            ISModuleItemOptionModel isModuleItemOptionModel = new ISModuleItemOptionModel();
            try {
                JSONObject jsonObject = moduleItemModelsOptionsArray.getJSONObject(j);
                // Every option receives the item's Comments value before the option's own fields
                // are parsed.
                isModuleItemOptionModel.realmSet$userValueForOrgan(isModuleItemModel.realmGet$UserComments());
                // The option parser receives the shared map and may add its own strings, such as
                // the hint, for the translation below.
                isModuleItemOptionModel = isModuleItemOptionModel.setOptionModelsFromJsonArray(jsonObject, isModuleItemOptionModel, translationCopy);
                isModuleItemModel.realmGet$OptionModels().add(isModuleItemOptionModel);
                // The same option object is added to both lists, so changes through either one are
                // seen in both.
                isModuleItemModel.realmGet$isuiModel().realmGet$isModuleOptionModels().add(isModuleItemOptionModel);
            } catch (
                    JSONException e) {
                e.printStackTrace();
            }
        }
        // One translation call for the whole map, which holds the recommendation plus whatever the
        // options added.
        try {
            ApiTranslation apiTranslation = new ApiTranslation(App.getContext());
            // The map is keyed by source text, so options with the same hint share one
            // translation.
            Map<String, String> translatedOptionsData = apiTranslation.getTranslations(translationCopy);

            for (ISModuleItemOptionModel isModuleItemOptionModel : isModuleItemModel.realmGet$OptionModels()) {
                // Empty hints and the text "null" are not looked up.
                if (!isModuleItemOptionModel.realmGet$hint().isEmpty() && !isModuleItemOptionModel.realmGet$hint().equalsIgnoreCase("null")) {
                    String hint = translatedOptionsData.get(isModuleItemOptionModel.realmGet$hint());
                    if (hint != null && !hint.isEmpty()) {
                        isModuleItemOptionModel.realmSet$hint(hint);
                    }
                }
            }

            // A missing or empty translation keeps the source recommendation.
            String translatedUserRecommendation = translatedOptionsData.get(isModuleItemModel.realmGet$UserRecommendation());
            if (translatedUserRecommendation != null && !translatedUserRecommendation.isEmpty()) {
                isModuleItemModel.realmSet$UserRecommendation(translatedUserRecommendation);
            }
        } catch (Exception exception) {
            // Translation failure leaves the hints and the recommendation untranslated. Options
            // are already attached either way.
            BaseActivity.printLog(exception.getMessage());
        }

        // Each of the three sub-assessments is built only when its enable check finds a marker
        // option. Zero, one or more of them can be attached to one item.
        if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeErgonomics)) {
            NioshAssessment assessment = processNioshOptions(isModuleItemModel);
            if (assessment != null) {
                isModuleItemModel.setNioshAssessment(assessment);
            }

            RappAssessmentQuestionModel rappAssessmentModel = processRappOptions(isModuleItemModel);
            if (rappAssessmentModel != null) {
                isModuleItemModel.setRappAssessment(rappAssessmentModel);
            }

            MacAssessmentQuestionModel macAssessmentModel = processMacOptions(isModuleItemModel);
            if (macAssessmentModel != null) {
                isModuleItemModel.setMacAssessment(macAssessmentModel);
            }
        }
    }

    /**
     * Maps the schema type title and subtype to an ISEnums type constant, ignoring case.
     * Title-plus-subtype pairs are tested before the bare titles, so subtypes take priority.
     * Anything unmatched gives ISModuleItemTypeUnknown. Both arguments must be non-null; the
     * parser passes "" for missing keys.
     */
    private String getTypeOfCurrentModuleItem(String itemSchemaTypeTitle, String itemSchemaSubType) {

        String typeOfCurrentModuleItem;

        // Example: "Title" with subtype "TitleItemPic" gives ISModuleItemTypeTitleItemPic, while
        // "Title" with any other subtype gives ISModuleItemTypeTitle. "TextEntry" maps only with
        // subtype "TextEntry" or "TextEntryItemPic" and otherwise falls through to Unknown.
        // "OrderdList" is the title text the data uses.
        if (itemSchemaTypeTitle.equalsIgnoreCase("Media"))
            typeOfCurrentModuleItem = ISEnums.ISModuleItemTypeVideo;
        else if (itemSchemaTypeTitle.equalsIgnoreCase("Document"))
            typeOfCurrentModuleItem = ISEnums.ISModuleItemTypeDocument;
        else if (itemSchemaTypeTitle.equalsIgnoreCase("Document-Media"))
            typeOfCurrentModuleItem = ISEnums.ISModuleItemTypeDocumentMedia;
        else if (itemSchemaTypeTitle.equalsIgnoreCase("TextEntry")
                && (itemSchemaSubType.equalsIgnoreCase("TextEntry") || itemSchemaSubType.equalsIgnoreCase("TextEntryItemPic")))
            typeOfCurrentModuleItem = ISEnums.ISModuleItemTypeEntry;
        else if (itemSchemaTypeTitle.equalsIgnoreCase("Title") &&
                itemSchemaSubType.equalsIgnoreCase("TitleItemPic"))
            typeOfCurrentModuleItem = ISEnums.ISModuleItemTypeTitleItemPic;
        else if (itemSchemaTypeTitle.equalsIgnoreCase("Title"))
            typeOfCurrentModuleItem = ISEnums.ISModuleItemTypeTitle;
        else if (itemSchemaTypeTitle.equalsIgnoreCase("SingleSelection")
                && itemSchemaSubType.equalsIgnoreCase("SingleSelectionGroup"))
            typeOfCurrentModuleItem = ISEnums.ISModuleItemTypeSingleGroupSelection;
        else if (itemSchemaTypeTitle.equalsIgnoreCase("Rating") &&
                itemSchemaSubType.equalsIgnoreCase("RatingGroup"))
            typeOfCurrentModuleItem = ISEnums.ISModuleItemTypeRatingGroup;
        else if (itemSchemaTypeTitle.equalsIgnoreCase("SingleSelection") &&
                itemSchemaSubType.equalsIgnoreCase("SingleSelectionResolutionPic"))
            typeOfCurrentModuleItem = ISEnums.ISModuleItemTypeSingleSelectionResolutionPic;
        else if (itemSchemaTypeTitle.equalsIgnoreCase("SingleSelection") &&
                itemSchemaSubType.equalsIgnoreCase("SingleSelectionItemPic"))
            typeOfCurrentModuleItem = ISEnums.ISModuleItemTypeSingleSelectionItemPic;
        else if (itemSchemaTypeTitle.equalsIgnoreCase("MultiSelection") &&
                itemSchemaSubType.equalsIgnoreCase("MultiSelectionResolutionPic"))
            typeOfCurrentModuleItem = ISEnums.ISModuleItemTypeMultiSelectionResolutionPic;
        else if (itemSchemaTypeTitle.equalsIgnoreCase("MultiSelection") &&
                itemSchemaSubType.equalsIgnoreCase("MultiSelectionItemPic"))
            typeOfCurrentModuleItem = ISEnums.ISModuleItemTypeMultiSelectionItemPic;
        else if (itemSchemaTypeTitle.equalsIgnoreCase("SingleSelection"))
            typeOfCurrentModuleItem = ISEnums.ISModuleItemTypeSingleSelection;
        else if (itemSchemaTypeTitle.equalsIgnoreCase("Rating"))
            typeOfCurrentModuleItem = ISEnums.ISModuleItemTypeRating;
        else if (itemSchemaTypeTitle.equalsIgnoreCase("MultiSelection"))
            typeOfCurrentModuleItem = ISEnums.ISModuleItemTypeMultiSelection;
        else if (itemSchemaTypeTitle.equalsIgnoreCase("OrderdList"))
            typeOfCurrentModuleItem = ISEnums.ISModuleItemTypeOrderedList;
        else if (itemSchemaTypeTitle.equalsIgnoreCase("Signature"))
            typeOfCurrentModuleItem = ISEnums.ISModuleItemTypeSignature;
        else if (itemSchemaTypeTitle.equalsIgnoreCase("UploadMedia"))
            typeOfCurrentModuleItem = ISEnums.ISModuleItemTypeUploadMedia;
        else if (itemSchemaTypeTitle.equalsIgnoreCase("DateTimeEntry"))
            typeOfCurrentModuleItem = ISEnums.ISModuleItemTypeDateTimeEntry;
        else if (itemSchemaTypeTitle.equalsIgnoreCase("ImageGallery"))
            typeOfCurrentModuleItem = ISEnums.ISModuleItemTypeImageGallery;
        else if (itemSchemaTypeTitle.equalsIgnoreCase("User"))
            typeOfCurrentModuleItem = ISEnums.ISModuleItemTypeUser;
        else if (itemSchemaTypeTitle.equalsIgnoreCase("UserLocationEntry"))
            typeOfCurrentModuleItem = ISEnums.ISModuleItemTypeUserLocationEntry;
        else if (itemSchemaTypeTitle.equalsIgnoreCase("Department"))
            typeOfCurrentModuleItem = ISEnums.ISModuleItemTypeDepartment;
        else if (itemSchemaTypeTitle.equalsIgnoreCase("TrainingSet"))
            typeOfCurrentModuleItem = ISEnums.ISModuleItemTypeTrainingSet;
        else if (itemSchemaTypeTitle.equalsIgnoreCase("SiteLocation"))
            typeOfCurrentModuleItem = ISEnums.ISModuleItemTypeSiteLocation;
        else if (itemSchemaTypeTitle.equalsIgnoreCase("HazardArea"))
            typeOfCurrentModuleItem = ISEnums.ISModuleItemTypeHazardArea;
        else if (itemSchemaTypeTitle.equalsIgnoreCase("Interactive"))
            typeOfCurrentModuleItem = ISEnums.ISModuleItemTypeInteractive;
        else if (itemSchemaTypeTitle.equalsIgnoreCase("ISModuleItemTypeUserWithOrgan"))
            typeOfCurrentModuleItem = ISEnums.ISModuleItemTypeUserWithOrgan;
        else if (itemSchemaTypeTitle.equalsIgnoreCase("Telematics"))
            typeOfCurrentModuleItem = ISEnums.ISModuleItemTypeTelematics;
        else if (itemSchemaTypeTitle.equalsIgnoreCase("IndustryArea"))
            typeOfCurrentModuleItem = ISEnums.ISModuleItemTypeIndustryArea;
        else if (itemSchemaTypeTitle.equalsIgnoreCase("InteractiveInformation"))
            typeOfCurrentModuleItem = ISEnums.ISModuleItemTypeInteractiveInformation;
        else if (itemSchemaTypeTitle.equalsIgnoreCase("DisplayScreen"))
            typeOfCurrentModuleItem = ISEnums.ISModuleItemTypeDisplayScreen;
        else if (itemSchemaTypeTitle.equalsIgnoreCase("Ergonomics"))
            typeOfCurrentModuleItem = ISEnums.ISModuleItemTypeErgonomics;
        else if (itemSchemaTypeTitle.equalsIgnoreCase("RolePlay"))
            typeOfCurrentModuleItem = ISEnums.ISModuleItemTypeRolePlayBot;
        else if (itemSchemaTypeTitle.equalsIgnoreCase("Information"))
            typeOfCurrentModuleItem = ISEnums.ISModuleItemTypeInformation;
        else if (itemSchemaTypeTitle.equalsIgnoreCase("ScoringMediaQuiz"))
            typeOfCurrentModuleItem = ISEnums.ISModuleItemTypeScoringMediaQuiz;
        else if (itemSchemaTypeTitle.equalsIgnoreCase("VRQuestion"))
            typeOfCurrentModuleItem = ISEnums.ISModuleItemTypeVRQuestion;
        else
            typeOfCurrentModuleItem = ISEnums.ISModuleItemTypeUnknown;

        // Always non-null, because the final else covers every unmatched pair.
        return typeOfCurrentModuleItem;
    }

    /**
     * Builds items from the "ResultItemList" inside "GetResultSummary", using the summary array
     * keys. It first downloads the actions for the result unless this is a risk assessment or the
     * category is "eLearning". fixModuleDisplayNumbers then numbers and translates the list.
     * category must be non-null.
     */
    public RealmList<ISModuleItemModel> setItemModelsFromJsonArrayForResultSummary(String resultSummaryResponse, boolean isForRiskAssessment, Context context, String organId, ISProgrammeModel programmeModel, String category) throws Exception {
        RealmList<ISModuleItemModel> isModuleItemModels = new RealmList<>();
        try {
            JSONObject jsonObject = new JSONObject(resultSummaryResponse);
            // A missing "GetResultSummary" or "ResultItemList" throws JSONException, which is
            // rethrown as a plain Exception.
            JSONObject parentResultObject = jsonObject.getJSONObject("GetResultSummary");
            JSONArray jsonArray = parentResultObject.getJSONArray("ResultItemList");

            RealmList<ISActionModel> actionsList = new RealmList<>();
            // The actions download is optional. Any failure leaves actionsList empty and parsing
            // continues.
            if (!isForRiskAssessment && !category.equalsIgnoreCase("eLearning")) {
                try {
                    // The request body comes from the programme's current result module and task
                    // list.
                    String jsonParams = getJSONParams(programmeModel, programmeModel.realmGet$tabName());
                    String actionssResponse = downloadActionsOfSingleItem(jsonParams);
                    if (!actionssResponse.equalsIgnoreCase("")) {
                        // An empty reply, as returned for non-200 statuses, adds nothing.
                        actionsList.addAll(populateActionModelFromResponse(actionssResponse));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            for (int i = 0; i < jsonArray.length(); i++) {

                // isForResultSummary is true, so each node reads "ResultResolutionList",
                // "ResultAttr" and "ResultSchemaAttr".
                ISModuleItemModel isModuleItemModel = setUpItemModelsAccordingToBranches(jsonArray.getJSONObject(i), true, isForRiskAssessment, organId, context, programmeModel, actionsList);
                isModuleItemModels.add(isModuleItemModel);
            }
            // fixing the Item Number

            isModuleItemModels = fixModuleDisplayNumbers(isModuleItemModels, true, context);

        } catch (JSONException
                e) {
            e.printStackTrace();
            throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
        }

        return isModuleItemModels;
    }

    /**
     * Flattens a top-level list into display order. Each item is followed by the branches its
     * selections reveal, or by its not-selected branches when it has no selection. The original
     * list is then replaced in place. The two lists must be different objects, and the second
     * should start empty.
     */
    public void addBranchesToItemModelsList(List<ISModuleItemModel> isModuleItemModels, List<ISModuleItemModel> isModuleItemModelsNew) {

        for (ISModuleItemModel isModuleItemModel : isModuleItemModels) {
            isModuleItemModelsNew.add(isModuleItemModel);
            // The item is added before its branches, so children always follow their parent.
            addLevelOneAndTwoBranches(isModuleItemModel, isModuleItemModelsNew, isModuleItemModels);
        }

        // Clearing and refilling in place keeps the caller's list object and changes only its
        // contents.
        isModuleItemModels.clear();
        isModuleItemModels.addAll(isModuleItemModelsNew);
    }

    /**
     * For an item with a selection, adds each branch that is not marked branchIsNotSelected and is
     * linked to a selected option. It skips items already present and recurses into each added
     * branch, so selected paths are followed to any depth. Without a selection, only the
     * not-selected branches are added.
     */
    private void addLevelOneAndTwoBranches(ISModuleItemModel isModuleItemModel, List<ISModuleItemModel> isModuleItemModelsNew, List<ISModuleItemModel> isModuleItemModels) {
        // Runs before isUserHasSelection is read, and the branch choice below depends on that
        // flag.
        Ut.updateItemModelForMultipleOptions(isModuleItemModel);
        // The selection flag decides whether the selected-branch or the not-selected-branch rules
        // apply.
        if (isModuleItemModel.realmGet$isUserHasSelection()) {
            for (ISModuleItemModel isModuleItemModelForBranch : isModuleItemModel.realmGet$isBranchesInsideItem()) {

                // Branches marked as not-selected are left out once the parent has a selection.
                if (!isModuleItemModelForBranch.realmGet$logicID().equalsIgnoreCase(ISEnums.branchIsNotSelected)) {

                    // The branch must be listed on an option whose IsUserSelected is "True".
                    if (checkForBranchPresentInOptionModel(isModuleItemModelForBranch, isModuleItemModel)) {
                        checkIfIsToIncludeInItemModel(isModuleItemModelForBranch, isModuleItemModelsNew, isModuleItemModels);
                        // Recursion uses the same rules on the branch, so a selected branch can
                        // reveal its own branches.
                        addLevelOneAndTwoBranches(isModuleItemModelForBranch, isModuleItemModelsNew, isModuleItemModels);
                    }
                }
            }
        } else {
            // No selection: the not-selected branches are added instead.
            addNotSelectedQuestions(isModuleItemModel, isModuleItemModelsNew);
        }
    }

    /**
     * True when any option of moduleItemModel that lists the branch (matched by ID with the "_"
     * suffix removed) is marked as selected by the user. An unselected option listing the branch
     * is skipped and the search continues.
     */
    private boolean checkForBranchPresentInOptionModel(ISModuleItemModel isModuleItemModel, ISModuleItemModel moduleItemModel) {
        for (ISModuleItemOptionModel isModuleItemOptionModel : moduleItemModel.realmGet$OptionModels()) {

            for (ISModuleItemModel sectionModel : isModuleItemOptionModel.realmGet$isModuleItemModelsForOptions()) {
                if (sectionModel.getModuleItemID().equalsIgnoreCase(isModuleItemModel.getModuleItemID())) {
                    // IsUserSelected is compared with "True" ignoring case.
                    if (isModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase("True"))
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Adds every branch marked branchIsNotSelected, recursing while the added branch itself has no
     * selection. Unlike the selected path, it adds without checking for duplicates.
     */
    private void addNotSelectedQuestions(ISModuleItemModel isModuleItemModel, List<ISModuleItemModel> isModuleItemModelsNew) {
        for (ISModuleItemModel isModuleItemModelForBranches : isModuleItemModel.realmGet$isBranchesInsideItem()) {
            // Only branches marked as shown-when-unselected are added here.
            if (isModuleItemModelForBranches.realmGet$logicID().equalsIgnoreCase(ISEnums.branchIsNotSelected)) {
                isModuleItemModelsNew.add(isModuleItemModelForBranches);
                Ut.updateItemModelForMultipleOptions(isModuleItemModelForBranches);
                // A not-selected branch that now has a selection stops the descent, so its own
                // branches are not added here.
                if (!isModuleItemModelForBranches.realmGet$isUserHasSelection())
                    addNotSelectedQuestions(isModuleItemModelForBranches, isModuleItemModelsNew);
            }
        }
    }

    /**
     * Adds the branch unless an item with the same stripped ID is already in the output list. A
     * clone whose ID differs only by suffix therefore counts as present.
     */
    private void checkIfIsToIncludeInItemModel(ISModuleItemModel isModuleItemModelForBranch, List<ISModuleItemModel> isModuleItemModelsNew, List<ISModuleItemModel> isModuleItemModels) {

        for (ISModuleItemModel isModuleItemModelInside : isModuleItemModelsNew) {
            if (isModuleItemModelInside.getModuleItemID().equalsIgnoreCase(isModuleItemModelForBranch.getModuleItemID()))
                return;
        }
        isModuleItemModelsNew.add(isModuleItemModelForBranch);

    }

    /**
     * An item scores unless ItemWeight is "null", "0.0", "0" or "", compared ignoring case.
     * Example: "2" gives true and "0" gives false.
     */
    private void updateBooleanForScoringType(ISModuleItemModel moduleItemModel) {
        moduleItemModel.realmSet$isScoringType(!(
                moduleItemModel.realmGet$ItemWeight().equalsIgnoreCase("null") ||
                        moduleItemModel.realmGet$ItemWeight().equalsIgnoreCase("0.0") ||
                        moduleItemModel.realmGet$ItemWeight().equalsIgnoreCase("0") ||
                        moduleItemModel.realmGet$ItemWeight().equalsIgnoreCase("")));
    }


    /**
     * Picks the lookup endpoint from the label, then fetches it with
     * getRequestUsingURLForOrganizationAttributes. Department, training set and site location are
     * scoped to organID, while hazard area and industry are not. An unrecognised label leaves the
     * URL empty; the fetch then fails inside its catch and "" is returned.
     */
    public String getRequestOrganizationAttributes(Context context, String organID, String attribute, boolean isPrinciple) {

        String url = "";

        if (attribute.equalsIgnoreCase("Select Department"))
            url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetDepartment/" + organID;
        else if (attribute.equalsIgnoreCase("Training Set"))
            url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetTrainingSet/" + organID;
        else if (attribute.equalsIgnoreCase("Select Hazard-Area"))
            url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetHazardArea";
        else if (attribute.equalsIgnoreCase("Select\nSite-Location")) {

            // isPrinciple adds a "/true" path segment to the site-location endpoint.
            if (isPrinciple) {
                url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetSiteLocation/" + organID + "/true";
            } else {
                url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetSiteLocation/" + organID;
            }

        } else if (attribute.equalsIgnoreCase("Select Industry(ies)"))
            url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetIndustryCode";

        // The raw reply text is returned unparsed. handleListResponse or
        // handleIndustryListResponse parse it with the same label.
        return getRequestUsingURLForOrganizationAttributes(url, context);
    }


    /**
     * GETs a lookup URL with the stored access token and returns the body lines joined with '\r'.
     * A 401 triggers a token refresh: "token refreshed" retries by recursion and "exception"
     * throws into the local catch. Any other status, error or unmatched refresh result gives "".
     */
    public String getRequestUsingURLForOrganizationAttributes(String url, Context context) {
        HttpURLConnection urlConnection = null;
        {
            try {
                URL urlObj = new URL(url);
                urlConnection = (HttpURLConnection) urlObj.openConnection();
                urlConnection.setConnectTimeout(500000);
                urlConnection.setReadTimeout(500000);
                urlConnection.setRequestProperty("Accept", "application/json");
                // The same token-type-plus-token header that downloadActionsOfSingleItem sends.
                urlConnection.setRequestProperty("Authorization", HFKeyPreferences.getElabelAccessTokenType(context) + " " + HFKeyPreferences.getElabelAccessToken(context));
                urlConnection.disconnect();
                // getResponseCode performs the request, so the status checks below each trigger or
                // reuse the response.
                if (urlConnection.getResponseCode() == 401) {
                    APITokenClass apiTokenClass = new APITokenClass();
                    String result = apiTokenClass.checkIfTokenExpired("No authentication", App.getContext());
                    if (result.equalsIgnoreCase("exception")) {
                        throw new Exception("token error", new Throwable("token error"));
                    } else if (result.equalsIgnoreCase("token refreshed")) {
                        // The retry opens a new connection, and each further 401 adds a level of
                        // recursion.
                        return getRequestUsingURLForOrganizationAttributes(url, context);
                    }
                } else if (urlConnection.getResponseCode() == 200) {
                    InputStream responseStream = urlConnection.getInputStream();
                    BufferedReader r = new BufferedReader(new InputStreamReader(responseStream));
                    StringBuffer total = new StringBuffer();
                    String line;
                    while ((line = r.readLine()) != null) {
                        // Lines are joined with '\r', so the reply text differs from the raw body
                        // only in its line endings.
                        total.append(line).append('\r');
                    }
                    return total.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            // "" covers non-200 codes and every caught failure. The parsers then receive empty
            // text.
            return "";
        }
    }

    /**
     * Parses a lookup reply for one of six known labels through
     * ISOrganizationAttributes.handleResponse, passing the label along. Any other label gives an
     * empty list. organId does not take part.
     */
    private RealmList<ISOrganizationAttributes> handleListResponse(String attribute, String response, String organId) {
        RealmList<ISOrganizationAttributes> isOrganizationAttributesRealmList = new RealmList<>();
        ISOrganizationAttributes isOrganizationAttributes = new ISOrganizationAttributes();

        // Every recognised label goes to the same parser, which receives the label and can pick
        // its own format from it.
        if (attribute.equalsIgnoreCase("Select Department"))
            return isOrganizationAttributes.handleResponse(response, attribute);
        else if (attribute.equalsIgnoreCase("Training Set"))
            return isOrganizationAttributes.handleResponse(response, attribute);
        else if (attribute.equalsIgnoreCase("Select User(s)"))
            return isOrganizationAttributes.handleResponse(response, attribute);
        else if (attribute.equalsIgnoreCase("Organisation"))
            return isOrganizationAttributes.handleResponse(response, attribute);
        else if (attribute.equalsIgnoreCase("Select Hazard-Area"))
            return isOrganizationAttributes.handleResponse(response, attribute);
        else if (attribute.equalsIgnoreCase("Select\nSite-Location"))
            return isOrganizationAttributes.handleResponse(response, attribute);

        // Reached only for labels not listed above.
        return isOrganizationAttributesRealmList;
    }


    /**
     * Parses the industry reply into IndustryCodeModel rows when the label is "Select
     * Industry(ies)". Any other label gives an empty list.
     */
    private RealmList<IndustryCodeModel> handleIndustryListResponse(String attribute, String industryResponse, String organId) {
        RealmList<IndustryCodeModel> isOrganizationAttributesRealmList = new RealmList<>();
        ISOrganizationAttributes isOrganizationAttributes = new ISOrganizationAttributes();

        if (attribute.equalsIgnoreCase("Select Industry(ies)"))
            return isOrganizationAttributes.handleIndustryResponse(industryResponse, attribute);

        return isOrganizationAttributesRealmList;
    }

    /**
     * Returns the ID up to the first "_". Example: "123_2" gives "123", and an ID without "_" is
     * returned whole. The branch, action and de-duplication checks compare this stripped form.
     */
    public String getModuleItemID() {
        // split on an empty ID returns one empty element, so "" gives "" rather than throwing.
        String moduleItemID = realmGet$ModuleItemID().split("_")[0];
        return moduleItemID;
    }

    /**
     * The full primary key, including any "_" suffix.
     */
    public String getModuleItemIDWithConcatination() {
        return realmGet$ModuleItemID();
    }

    /**
     * Public getters for private persisted fields. They go through the Realm accessors so that
     * they also work on managed objects.
     */
    public String getItemSchemaTypeTitle() {
        return realmGet$ItemSchemaTypeTitle();
    }

    public String getIsItemBranch() {
        return realmGet$IsItemBranch();
    }

    public String getItemBranchParentItemID() {
        return realmGet$ItemBranchParentItemID();
    }

    public String getBranchParentID() {
        return realmGet$branchParentID();
    }

    public String getIsSubGroup() {
        return realmGet$IsSubGroup();
    }

    public String getItemSchemaSubType() {
        return realmGet$ItemSchemaSubType();
    }

    public String getURLType() {
        return realmGet$URLType();
    }

    public String getOldReference() {
        return realmGet$OldReference();
    }

    public String getEstimatedTime() {
        return realmGet$EstimatedTime();
    }

    public String getItemDateCreated() {
        return realmGet$ItemDateCreated();
    }

    public String getIsCloneAble() {
        return realmGet$isCloneAble();
    }


    /**
     * True when any attribute has Type "PersonType" with Value "Organisation", ignoring case. User
     * items then load organisations instead of a flat user list.
     */
    private boolean checkIfPersonHaveOrganisationAttribute(ISModuleItemModel isModuleItemModel) {
        for (ISModuleItemAttributesModel isModuleItemAttributesModel : isModuleItemModel.realmGet$isModuleItemAttributesModels()) {
            if (isModuleItemAttributesModel.realmGet$Type().equalsIgnoreCase("PersonType") &&
                    isModuleItemAttributesModel.realmGet$Value().equalsIgnoreCase("Organisation")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first schema attribute whose Type matches attributeName ignoring case, or null
     * when none does.
     */
    public ISItemSchemaAttributes getAttribute(String attributeName) {

        ISItemSchemaAttributes isItemSchemaAttributesToReturn = null;
        for (ISItemSchemaAttributes isItemSchemaAttributes : realmGet$isItemSchemaAttributes()) {
            if (isItemSchemaAttributes.realmGet$Type().equalsIgnoreCase(attributeName)) {
                return isItemSchemaAttributes;
            }
        }
        return isItemSchemaAttributesToReturn;


    }

    /**
     * True as soon as any attribute has Type "IsDisplayToAssessor", whatever its value.
     * fixModuleDisplayNumbers leaves such items unnumbered.
     */
    public boolean isDisplayToAssessor(){

        boolean returnVal = false;
        for (ISModuleItemAttributesModel isModuleItemAttributesModel : realmGet$isModuleItemAttributesModels()) {

            if(isModuleItemAttributesModel.realmGet$Type().equalsIgnoreCase("IsDisplayToAssessor")){
                return true;
            }
        }
        return returnVal;

    }

    /**
     * True when any attribute has Type "IsRiskAssessmentType". The attribute's value is not
     * checked.
     */
    public boolean isRiskAssessmentType(){

        boolean returnVal = false;
        for (ISModuleItemAttributesModel isModuleItemAttributesModel : realmGet$isModuleItemAttributesModels()) {

            if(isModuleItemAttributesModel.realmGet$Type().equalsIgnoreCase("IsRiskAssessmentType")){
                return true;
            }
        }
        return returnVal;

    }

    /**
     * Renumbers top-level items and then translates the list. For AssessmentToDoActivity, or for
     * ISQuestionBaseActivity with a result summary, it only translates and keeps the server
     * numbers. Branch items and items shown to the assessor are skipped and keep their display
     * numbers. The returned list is the same list object.
     */
    public RealmList<ISModuleItemModel> fixModuleDisplayNumbers(RealmList<ISModuleItemModel> isModuleItemModelRealmList, Boolean isForResultSummary, Context context) {

        // The context type decides whether numbering is skipped, so callers from other activities
        // get renumbered lists.
        if (context instanceof AssessmentToDoActivity || (context instanceof ISQuestionBaseActivity && isForResultSummary)) {
            isModuleItemModelRealmList = translateList(isModuleItemModelRealmList);
            return isModuleItemModelRealmList;
        }
        // Both counters start at 1. In summaries the call-order counter is replaced by the first
        // real call order met.
        int moduleCallOrder = 1;
        int itemDisplayOrder = 1;
        for (ISModuleItemModel isModuleItemModel : isModuleItemModelRealmList) {
            // skipping the branches and the items displayed to the assessor
            if (!isModuleItemModel.realmGet$BranchLevel().equalsIgnoreCase("0") || isModuleItemModel.isDisplayToAssessor()) {
                // Skipped items do not advance the counter, so numbering stays gap-free among the
                // numbered items.
                continue;
            }

            // Summary items with a real ModuleCallOrder get "order:index" numbers. Any other item
            // gets a plain number from the same counter.
            if (isForResultSummary && !isModuleItemModel.realmGet$ModuleCallOrder().equalsIgnoreCase("")
                    && !isModuleItemModel.realmGet$ModuleCallOrder().equalsIgnoreCase("null")) {
                // A ModuleCallOrder that is not numeric, other than "" or "null", throws
                // NumberFormatException out of this method.
                int callOrder = Integer.parseInt(isModuleItemModel.realmGet$ModuleCallOrder());
                // A change of call order restarts the index. Example: call orders 1, 1, 2 give
                // "1:1", "1:2", "2:1".
                if (callOrder != moduleCallOrder) {
                    itemDisplayOrder = 1;
                    moduleCallOrder = callOrder;
                }
                // The counter advances after each numbered item, so the next item in the same
                // group gets the next index.
                isModuleItemModel.realmSet$ItemDisplayNumber(moduleCallOrder + ":" + itemDisplayOrder);
            } else {
                // Example: three top-level items outside a summary get "1", "2" and "3".
                isModuleItemModel.realmSet$ItemDisplayNumber(Integer.toString(itemDisplayOrder));
            }
            itemDisplayOrder++;
        }

        // Translation runs after numbering, and numbering is not affected by translation failures.
        isModuleItemModelRealmList = translateList(isModuleItemModelRealmList);

        return isModuleItemModelRealmList;
    }


    /**
     * Collects, translates and writes back the translations for the whole tree. Any failure is
     * swallowed and the list is returned as it was.
     */
    private RealmList<ISModuleItemModel> translateList(RealmList<ISModuleItemModel> isModuleItemModelRealmList) {
        try {
            Map<String, String> tag = translateQuestions(isModuleItemModelRealmList);
            ApiTranslation apiTranslation = new ApiTranslation(App.getContext());
            Map<String, String> translationCopy = apiTranslation.getTranslations(tag);
            setTranslationInQuestion(isModuleItemModelRealmList, translationCopy);
        } catch (Exception ignored) {
        }
        return isModuleItemModelRealmList;
    }

    /**
     * Downloads a URL to the file that Ut.getOutPutDirectoryPath maps it to. An existing file is
     * returned at once. Like downLoadImageFile, a non-200 status or an exception returns a text
     * instead of a path. It writes each chunk only while the server reported a positive
     * Content-Length.
     */
    private String downLoadDocumentFile(String fileURL, Context context) {
        File file = Ut.getOutPutDirectoryPath(fileURL);

        if (file.exists()) {
            return file.getAbsolutePath();
        }
        InputStream input = null;
        OutputStream output = null;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(fileURL);
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();

            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "Server returned HTTP " + connection.getResponseCode()
                        + " " + connection.getResponseMessage();
            }

            int fileLength = connection.getContentLength();

            input = connection.getInputStream();
            output = new FileOutputStream(file);

            byte data[] = new byte[4096];
            int count;
            while ((count = input.read(data)) != -1) {
                if (fileLength > 0) {
                    output.write(data, 0, count);
                }
            }
        } catch (Exception e) {
            return e.toString();
        } finally {
            try {
                if (output != null)
                    output.close();
                if (input != null)
                    input.close();
            } catch (IOException ignored) {
            }
            if (connection != null)
                connection.disconnect();
        }
        return file.getAbsolutePath();
    }


    /**
     * Sets the primary key. Realm does not allow the primary key of a managed object to change, so
     * this works only on unmanaged instances.
     */
    public void setModuleItemId(String id) {
        realmSet$ModuleItemID(id);
    }

    /**
     * true if a selected option makes the action mandatory for a risk type question
     **/
    public boolean isMandatoryActionForRiskType() {

        // Needs an option that is both flagged mandatory for risk and selected. Neither flag alone
        // is enough.
        for (ISModuleItemOptionModel isModuleItemOptionModel : realmGet$OptionModels()) {

            if (isModuleItemOptionModel.realmGet$isMandatoryActionForRiskType().equalsIgnoreCase("true") &&
                    isModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase("true"))
                return true;
        }
        return false;
    }

    /**
     * check if any option is selected by the user or not
     **/
    public boolean hasSelection() {

        for (ISModuleItemOptionModel isModuleItemOptionModel : realmGet$OptionModels()) {

            if (isModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase("true")) {


                return true;
            }
        }
        return false;
    }


    /**
     * Collects the translation keys for the whole tree. LinkedHashMap keeps first-seen order, and
     * identical source texts collapse into one key that shares a single translation.
     */
    private Map<String, String> translateQuestions(RealmList<ISModuleItemModel> items) {
        // Keys are source texts and values are Ut.getValueAccordingToLanguage of each.
        // ApiTranslation later returns the translations under the same keys.
        Map<String, String> tagMap = new LinkedHashMap<>();
        translateListQuestionText(items, tagMap);
        return tagMap;
    }

    /**
     * Visits each item, then its interactive marker titles, then its option ResolutionTexts, then
     * its branches by recursion. setTranslationInQuestion must walk the same nodes, or some
     * lookups will miss.
     */
    private void translateListQuestionText(RealmList<ISModuleItemModel> items, Map<String, String> tagMap) {

        for (ISModuleItemModel isModuleItemModel : items) {

            String itemText = isModuleItemModel.realmGet$ItemText();
            String valueAccordingToLanguage = Ut.getValueAccordingToLanguage(itemText);
            // A later item with the same ItemText overwrites the value but keeps the original key
            // position.
            tagMap.put(itemText, valueAccordingToLanguage);

            if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeInteractive)) {
                for (ISAreaModelInteractive isAreaModelInteractive : isModuleItemModel.realmGet$isAreaModelInteractiveArrayList()) {
                    for (ISMarkerModelInteractive isMarkerModelInteractive : isAreaModelInteractive.realmGet$isMarkerModelInteractivesArrayList()) {
                        // Only markers of type "2" give titles. The scan of an area stops at the
                        // first marker of another type, so markers of types 2, 2, 1, 2 give the
                        // first two titles.
                        if (isMarkerModelInteractive.realmGet$markerType().equalsIgnoreCase("2")) {
                            String title = isMarkerModelInteractive.realmGet$title();
                            String translatedValue = Ut.getValueAccordingToLanguage(title);
                            tagMap.put(title, translatedValue);
                        } else {
                            // Ends the scan of this area only. The next area is still scanned.
                            break;
                        }
                    }
                }
            }

            // Every option's ResolutionText is a key, including an empty one.
            for (ISModuleItemOptionModel optionModel : isModuleItemModel.realmGet$OptionModels()) {
                String resolutionText = optionModel.realmGet$ResolutionText();
                String optionValue = Ut.getValueAccordingToLanguage(resolutionText);
                tagMap.put(resolutionText, optionValue);
            }
            // Branch items are collected into the same map, so one translation call covers the
            // whole tree.
            if (!isModuleItemModel.realmGet$isBranchesInsideItem().isEmpty()) {
                translateListQuestionText(isModuleItemModel.realmGet$isBranchesInsideItem(), tagMap);
            }
        }
    }

    /**
     * Every ItemText, interactive marker title and option ResolutionText reached here is looked up
     * in tagMap; a missing key gives empty text, so the untranslated text shows. This method walks
     * exactly the same nodes in the same order as translateListQuestionText, including the early
     * break on markers.
     */
    private void setTranslationInQuestion(RealmList<ISModuleItemModel> items, Map<String, String> tagMap) {

        for (ISModuleItemModel isModuleItemModel : items) {
            // Each pass replaces the previous TranslationModel, so a failed lookup after a
            // successful one resets the item to empty text.
            isModuleItemModel.realmSet$translationModel(new TranslationModel());
            isModuleItemModel.realmGet$translationModel().setLanguageCode(Ut.getLanguageCode());
            // Objects.toString turns a missing key into "", and getTranslatedItemText then shows
            // the source text.
            isModuleItemModel.realmGet$translationModel().setTranslatedText(Objects.toString(tagMap.get(isModuleItemModel.realmGet$ItemText()), ""));

            if (isModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeInteractive)) {
                for (ISAreaModelInteractive isAreaModelInteractive : isModuleItemModel.realmGet$isAreaModelInteractiveArrayList()) {

                    for (ISMarkerModelInteractive isMarkerModelInteractive : isAreaModelInteractive.realmGet$isMarkerModelInteractivesArrayList()) {

                        if (isMarkerModelInteractive.realmGet$markerType().equalsIgnoreCase("2")) {
                            isMarkerModelInteractive.realmSet$translationModel(new TranslationModel());
                            isMarkerModelInteractive.realmGet$translationModel().setLanguageCode(Ut.getLanguageCode());
                            isMarkerModelInteractive.realmGet$translationModel().setTranslatedText(Objects.toString(tagMap.get(isMarkerModelInteractive.realmGet$title()), ""));
                        } else {
                            // Mirrors the early stop in translateListQuestionText, so markers
                            // after the first non-"2" marker get no TranslationModel.
                            break;
                        }
                    }
                }
            }

            for (ISModuleItemOptionModel optionModel : isModuleItemModel.realmGet$OptionModels()) {
                optionModel.realmSet$translationModel(new TranslationModel());
                optionModel.realmGet$translationModel().setLanguageCode(Ut.getLanguageCode());
                optionModel.realmGet$translationModel().setTranslatedText(Objects.toString(tagMap.get(optionModel.realmGet$ResolutionText()), ""));
            }
            // Recursion uses the same map, because branch keys were collected in the same pass.
            if (!isModuleItemModel.realmGet$isBranchesInsideItem().isEmpty()) {
                setTranslationInQuestion(isModuleItemModel.realmGet$isBranchesInsideItem(), tagMap);
            }
        }
    }

    /**
     * Returns the stored translation when one exists and is not empty, and otherwise the source
     * ItemText.
     */
    public String getTranslatedItemText() {
        if (realmGet$translationModel() != null && !realmGet$translationModel().getTranslatedText().isEmpty()) {
            return realmGet$translationModel().getTranslatedText();
        }
        return realmGet$ItemText();
    }

    /**
     * False unless the item has an action-required attribute for its full ModuleItemID. The first
     * IsActionMandatory attribute for that ID then decides. If its value is "true" and
     * isOptionActionLevel is "true", the answer is whether a selected option is flagged mandatory
     * for risk. Otherwise the answer is whether the value is "true".
     */
    public boolean isActionMandatory() {
        boolean isActionNeeded = checkIfActionRequiredBasedOnAttribute();
        for (ISModuleItemAttributesModel isModuleItemAttributesModel : realmGet$isModuleItemAttributesModels()) {

            // Attributes are matched against the full ID with its suffix, unlike the stripped IDs
            // used elsewhere in this class.
            if (isActionNeeded && realmGet$ModuleItemID().equalsIgnoreCase(isModuleItemAttributesModel.realmGet$ModuleItemID())) {
                if (isModuleItemAttributesModel.realmGet$Type().equalsIgnoreCase("IsActionMandatory")) {
                    // Example: value "true" with isOptionActionLevel "" returns true. With
                    // isOptionActionLevel "true", it returns true only if a selected option has
                    // isMandatoryActionForRiskType "true".
                    if (isModuleItemAttributesModel.realmGet$Value().equalsIgnoreCase("true") && realmGet$isOptionActionLevel().equalsIgnoreCase("true"))
                        return isMandatoryActionForRiskType();
                    else {
                        return isModuleItemAttributesModel.realmGet$Value().equalsIgnoreCase("true");
                    }
                }
            }
        }

        // No matching IsActionMandatory attribute counts as not mandatory.
        return false;
    }

    /**
     * Returns the OptionDescription of the first option whose correctResolutionText is
     * "ActivityType" ignoring case, or "" when no option has that marker.
     */
    public String getActivityType() {

        ISModuleItemOptionModel option = null;
        for (ISModuleItemOptionModel optionModel : realmGet$OptionModels()) {

            // The constant comes first, so a null correctResolutionText simply does not match.
            if ("ActivityType".equalsIgnoreCase(optionModel.realmGet$correctResolutionText())) {
                option = optionModel;
                break;
            }

        }

        if (option == null) {
            return "";
        }

        return option.realmGet$OptionDescription();

    }

    /**
     * For items with the lifting marker option, builds a NioshAssessment from the options, keyed
     * by their ResolutionText. The weight is parsed as a whole number, the unit is normalised and
     * the frequency and duration get display labels. Returns null when the marker is absent.
     */
    public NioshAssessment processNioshOptions(ISModuleItemModel question) {

        if (isNioshEnabled(question)) {
            NioshAssessment nioshAssessment = new NioshAssessment();

            for (ISModuleItemOptionModel option : question.realmGet$OptionModels()) {
                String resolutionText = option.realmGet$ResolutionText() != null ? option.realmGet$ResolutionText() : "";
                String userValue = option.realmGet$UserValue() != null ? option.realmGet$UserValue() : "";

                // A String switch throws on null, which is why ResolutionText and UserValue were
                // replaced with "" above.
                switch (resolutionText) {
                    case "LoadWeight":
                        try {
                            // Only whole numbers parse. Example: "12" gives 12, while "12.5" or ""
                            // gives weight 0 with an empty label.
                            int weight = Integer.parseInt(userValue);
                            nioshAssessment.setWeightValue(weight);
                            nioshAssessment.setWeightValueLabel(userValue);
                        } catch (Exception e) {
                            nioshAssessment.setWeightValue(0);
                            nioshAssessment.setWeightValueLabel("");
                        }
                        break;

                    case "WeightUnit":
                        // Example: "KG" gives "kgs"/"Kgs", and "lb" gives "lbs"/"Lbs". Other text
                        // is stored lower-cased with an empty label.
                        String unit = userValue.toLowerCase();
                        String unitLabel = "";
                        if (unit.contains("lb")) {
                            unit = "lbs";
                            unitLabel = "Lbs";
                        } else if (unit.contains("kg")) {
                            unit = "kgs";
                            unitLabel = "Kgs";
                        }
                        nioshAssessment.setWeightUnit(unit);
                        nioshAssessment.setWeightUnitLabel(unitLabel);
                        break;

                    // The raw value is stored as given. The label is set only for the five known
                    // words and otherwise stays "".
                    case "Frequency":
                        String frequencyLabel = "";
                        nioshAssessment.setFrequencyValue(userValue);
                        switch (userValue.toLowerCase()) {
                            case "sometimes":
                                frequencyLabel = "Sometimes";
                                break;
                            case "repeatedly":
                                frequencyLabel = "Repeatedly";
                                break;
                            case "rarely":
                                frequencyLabel = "Rarely";
                                break;
                            case "continuously":
                                frequencyLabel = "Continuously";
                                break;
                            case "often":
                                frequencyLabel = "Often";
                                break;
                        }
                        nioshAssessment.setFrequencyLabel(frequencyLabel);
                        break;

                    // Short, long and moderate get capitalised labels. Any other value is used as
                    // its own label.
                    case "Duration":
                        String durationLabel = "";
                        switch (userValue.toLowerCase()) {
                            case "short":
                                durationLabel = "Short";
                                break;
                            case "long":
                                durationLabel = "Long";
                                break;
                            case "moderate":
                                durationLabel = "Moderate";
                                break;
                            // Unknown durations keep their raw text as the label, unlike unknown
                            // frequencies.
                            default:
                                durationLabel = userValue;
                                break;
                        }
                        nioshAssessment.setDurationValue(userValue);
                        nioshAssessment.setDurationLabel(durationLabel);
                        break;
                }
            }
            return nioshAssessment;
        }
        return null;
    }

    public NioshAssessment getNioshAssessment() {
        return realmGet$nioshAssessment();
    }

    public void setNioshAssessment(NioshAssessment nioshAssessment) {
        realmSet$nioshAssessment(nioshAssessment);
    }

    /**
     * True when the item has no lifting marker. Otherwise weight must be above 0 and frequency and
     * duration must be non-empty. The item's nioshAssessment must have been built by setUpOptions.
     */
    public boolean isNioshFieldsHasData(ISModuleItemModel isModuleItemModel) {
        if (!isNioshEnabled(isModuleItemModel))
            return true;
        boolean hasAllData = true;
        if (isModuleItemModel.realmGet$nioshAssessment().getWeightValue() <= 0)
            hasAllData = false;
        if (realmGet$nioshAssessment().getFrequencyValue() == null ||
                realmGet$nioshAssessment().getFrequencyValue().isEmpty())
            hasAllData = false;
        if (isModuleItemModel.realmGet$nioshAssessment().getDurationValue() == null ||
                isModuleItemModel.realmGet$nioshAssessment().getDurationValue().isEmpty())
            hasAllData = false;

        return hasAllData;
    }

    /**
     * True when any option has ResolutionText exactly "IsLiftingParam" and OptionDescription
     * exactly "true". Both checks are case-sensitive, unlike the Rapp and Mac checks.
     */
    public boolean isNioshEnabled(ISModuleItemModel isModuleItemModel) {
        if (isModuleItemModel.realmGet$OptionModels() != null && !isModuleItemModel.realmGet$OptionModels().isEmpty()) {
            return isModuleItemModel.realmGet$OptionModels().stream()
                    .anyMatch(option ->
                            "IsLiftingParam".equals(option.realmGet$ResolutionText()) &&
                                    "true".equals(option.realmGet$OptionDescription()));
        } else {
            return false;
        }
    }

    /**
     * For items whose BodyType option mentions "rapp_", builds a RappAssessmentQuestionModel from
     * the options. It starts from the defaults kg, wheeled and other factors "none". Returns null
     * otherwise.
     */
    public RappAssessmentQuestionModel processRappOptions(ISModuleItemModel question) {

        if (isRappEnabled(question)) {
            RappAssessmentQuestionModel rappAssessmentQuestionModel = new RappAssessmentQuestionModel();

            // Provide defaults
            rappAssessmentQuestionModel.setWeightUnit("kg");
            // Defaults hold when the matching options are absent, so a lone LoadWeight option
            // still yields a full model.
            rappAssessmentQuestionModel.setWeightUnitLabel("kg");
            rappAssessmentQuestionModel.setRappTypeValue("wheeled");
            rappAssessmentQuestionModel.setRappTypeLabel("Wheeled");
            rappAssessmentQuestionModel.setOtherFactors("none");

            for (ISModuleItemOptionModel option : question.realmGet$OptionModels()) {

                String resolutionText = option.realmGet$ResolutionText() != null ? option.realmGet$ResolutionText() : "";
                String userValue = option.realmGet$UserValue() != null ? option.realmGet$UserValue() : "";

                switch (resolutionText) {

                    case "RappType":
                        String typeLabel;
                        String typeValue;
                        // Any RappType value containing "non", ignoring case, becomes
                        // "non_wheeled". Everything else becomes "wheeled".
                        if (userValue.toLowerCase().contains("non")) {
                            typeValue = "non_wheeled";
                            typeLabel = "Non-wheeled";
                        } else {
                            typeValue = "wheeled";
                            typeLabel = "Wheeled";
                        }
                        rappAssessmentQuestionModel.setRappTypeValue(typeValue);
                        rappAssessmentQuestionModel.setRappTypeLabel(typeLabel);
                        break;

                    case "LoadWeight":
                        try {
                            int weight = Integer.parseInt(userValue);
                            rappAssessmentQuestionModel.setWeightValue(weight);
                            rappAssessmentQuestionModel.setWeightValueLabel(userValue);
                        } catch (Exception e) {
                            rappAssessmentQuestionModel.setWeightValue(0);
                            rappAssessmentQuestionModel.setWeightValueLabel("");
                        }
                        break;

                    case "WeightUnit":
                        // Anything not containing "lb" becomes "kg". Value and label are the same
                        // text.
                        String unit = userValue.toLowerCase().contains("lb") ? "lbs" : "kg";
                        rappAssessmentQuestionModel.setWeightUnit(unit);
                        rappAssessmentQuestionModel.setWeightUnitLabel(unit);
                        break;

                    case "RappSubType":
                        // isWheeled() is read at the moment RappSubType is reached. The subtype's
                        // destination can therefore depend on whether RappType appears earlier in
                        // option order.
                        if (rappAssessmentQuestionModel.isWheeled()) {
                            rappAssessmentQuestionModel.setEquipmentTypeValue(userValue);
                            rappAssessmentQuestionModel.setEquipmentTypeLabel(capitalize(userValue));
                        } else {
                            rappAssessmentQuestionModel.setActivityTypeValue(userValue);
                            rappAssessmentQuestionModel.setActivityTypeLabel(capitalize(userValue));
                        }
                        break;

                    case "RappEquipmentCondition":
                        rappAssessmentQuestionModel.setConditionValue(userValue);
                        rappAssessmentQuestionModel.setConditionLabel(capitalize(userValue));
                        break;

                    case "RappHandGrip":
                        rappAssessmentQuestionModel.setHandGripValue(userValue);
                        rappAssessmentQuestionModel.setHandGripLabel(capitalize(userValue));
                        break;

                    case "RappWorkPattern":
                        rappAssessmentQuestionModel.setWorkPatternValue(userValue);
                        rappAssessmentQuestionModel.setWorkPatternLabel(capitalize(userValue));
                        break;
                }
            }
            return rappAssessmentQuestionModel;
        }
        return null;
    }

    /**
     * For items whose BodyType option mentions "mac_", builds a MacAssessmentQuestionModel from
     * the options. It starts from kg and a lifting operation. Labels are made by capitalize, with
     * underscores turned into spaces for the operation and frequency. Returns null otherwise.
     */
    public MacAssessmentQuestionModel processMacOptions(ISModuleItemModel question) {

        if (isMacEnabled(question)) {
            MacAssessmentQuestionModel macAssessmentQuestionModel = new MacAssessmentQuestionModel();

            // Defaults
            macAssessmentQuestionModel.setWeightUnit("kg");
            macAssessmentQuestionModel.setWeightUnitLabel("kg");
            // The default operation holds unless a MacOperationType option replaces it.
            macAssessmentQuestionModel.setOperationTypeValue("lifting");
            macAssessmentQuestionModel.setOperationTypeLabel("Lifting");

            for (ISModuleItemOptionModel option : question.realmGet$OptionModels()) {

                String resolutionText = option.realmGet$ResolutionText() != null ? option.realmGet$ResolutionText() : "";
                String userValue = option.realmGet$UserValue() != null ? option.realmGet$UserValue() : "";

                switch (resolutionText) {

                    case "MacOperationType":
                        macAssessmentQuestionModel.setOperationTypeValue(userValue);
                        // Example: "a_b" gives the label "A b", and the raw value is stored
                        // unchanged.
                        macAssessmentQuestionModel.setOperationTypeLabel(capitalize(userValue.replace("_", " ")));
                        break;

                    case "LoadWeight":
                        try {
                            int weight = Integer.parseInt(userValue);
                            macAssessmentQuestionModel.setWeightValue(weight);
                            macAssessmentQuestionModel.setWeightValueLabel(userValue);
                        } catch (Exception e) {
                            macAssessmentQuestionModel.setWeightValue(0);
                            macAssessmentQuestionModel.setWeightValueLabel("");
                        }
                        break;

                    case "WeightUnit":
                        String unit = userValue.toLowerCase().contains("lb") ? "lbs" : "kg";
                        macAssessmentQuestionModel.setWeightUnit(unit);
                        macAssessmentQuestionModel.setWeightUnitLabel(unit);
                        break;

                    case "MacHandGrip":
                        macAssessmentQuestionModel.setGripQualityValue(userValue);
                        macAssessmentQuestionModel.setGripQualityLabel(capitalize(userValue));
                        break;

                    case "MacEnvironment":
                        macAssessmentQuestionModel.setEnvironmentValue(userValue);
                        macAssessmentQuestionModel.setEnvironmentLabel(capitalize(userValue));
                        break;

                    case "MacTeamSize":
                        macAssessmentQuestionModel.setTeamSizeValue(userValue);
                        // Example: "3" gives the label "3 people".
                        macAssessmentQuestionModel.setTeamSizeLabel(userValue + " people");
                        break;

                    case "MacTeamCoordination":
                        macAssessmentQuestionModel.setTeamCoordinationValue(userValue);
                        macAssessmentQuestionModel.setTeamCoordinationLabel(capitalize(userValue));
                        break;

                    case "MacFrequencyChoice":
                        macAssessmentQuestionModel.setFrequencyValue(userValue);
                        macAssessmentQuestionModel.setFrequencyLabel(capitalize(userValue.replace("_", " ")));
                        break;
                }
            }
            return macAssessmentQuestionModel;
        }
        return null;
    }

    /**
     * Upper-cases only the first character and leaves the rest. Example: "firm grip" gives "Firm
     * grip". Null and "" are returned unchanged.
     */
    private String capitalize(String str) {
        if (str == null || str.isEmpty()) return str;
        // substring(1) of a one-character string is "", so "x" gives "X".
        return str.substring(0, 1).toUpperCase() + str.substring(1);
    }

    public RappAssessmentQuestionModel getRappAssessment() {
        return realmGet$rappAssessmentModel();
    }

    public void setRappAssessment(RappAssessmentQuestionModel rappAssessmentModel) {
        realmSet$rappAssessmentModel(rappAssessmentModel);
    }

    public MacAssessmentQuestionModel getMacAssessment() {
        return realmGet$macAssessmentModel();
    }

    public void setMacAssessment(MacAssessmentQuestionModel macAssessmentModel) {
        realmSet$macAssessmentModel(macAssessmentModel);
    }

    /**
     * True when any option has ResolutionText "BodyType" and an OptionDescription containing
     * "rapp_", both ignoring case. Example: "RAPP_x" matches.
     */
    public boolean isRappEnabled(ISModuleItemModel isModuleItemModel) {
        if (isModuleItemModel.realmGet$OptionModels() != null && !isModuleItemModel.realmGet$OptionModels().isEmpty()) {
            return isModuleItemModel.realmGet$OptionModels().stream()
                    .anyMatch(option ->
                            "BodyType".equalsIgnoreCase(option.realmGet$ResolutionText()) &&
                                    option.realmGet$OptionDescription() != null &&
                                    option.realmGet$OptionDescription().toLowerCase().contains("rapp_"));
        } else {
            return false;
        }
    }

    /**
     * Same test as isRappEnabled with the marker "mac_". One BodyType option can enable both
     * checks if its description contains both markers.
     */
    public boolean isMacEnabled(ISModuleItemModel isModuleItemModel) {
        if (isModuleItemModel.realmGet$OptionModels() != null && !isModuleItemModel.realmGet$OptionModels().isEmpty()) {
            return isModuleItemModel.realmGet$OptionModels().stream()
                    .anyMatch(option ->
                            "BodyType".equalsIgnoreCase(option.realmGet$ResolutionText()) &&
                                    option.realmGet$OptionDescription() != null &&
                                    option.realmGet$OptionDescription().toLowerCase().contains("mac_"));
        } else {
            return false;
        }
    }

    /**
     * True when the Rapp marker is absent. Otherwise false if no model was built, and false if
     * weight, hand grip or work pattern is missing. Wheeled assessments also need equipment type
     * and condition, while the others need an activity type.
     */
    public boolean isRappFieldsHasData(ISModuleItemModel isModuleItemModel) {
        if (!isRappEnabled(isModuleItemModel))
            return true;

        boolean hasAllData = true;
        RappAssessmentQuestionModel rappAssessment = isModuleItemModel.realmGet$rappAssessmentModel();

        // Rapp is enabled but setUpOptions attached no model, so the data counts as incomplete.
        if (rappAssessment == null)
            return false;

        // Required fields for RAPP
        if (rappAssessment.getWeightValue() <= 0)
            hasAllData = false;
        if (rappAssessment.getHandGripValue() == null || rappAssessment.getHandGripValue().isEmpty())
            hasAllData = false;
        if (rappAssessment.getWorkPatternValue() == null || rappAssessment.getWorkPatternValue().isEmpty())
            hasAllData = false;

        // Conditional fields
        if (rappAssessment.isWheeled()) {
            if (rappAssessment.getEquipmentTypeValue() == null || rappAssessment.getEquipmentTypeValue().isEmpty())
                hasAllData = false;
            if (rappAssessment.getConditionValue() == null || rappAssessment.getConditionValue().isEmpty())
                hasAllData = false;
        } else {
            if (rappAssessment.getActivityTypeValue() == null || rappAssessment.getActivityTypeValue().isEmpty())
                hasAllData = false;
        }

        return hasAllData;
    }

    /**
     * True when the Mac marker is absent. Otherwise false if no model was built, and false if
     * weight, grip quality or environment is missing. Team handling also needs team size and
     * coordination, while other handling needs a frequency.
     */
    public boolean isMacFieldsHasData(ISModuleItemModel isModuleItemModel) {
        if (!isMacEnabled(isModuleItemModel))
            return true;

        boolean hasAllData = true;
        MacAssessmentQuestionModel macAssessment = isModuleItemModel.realmGet$macAssessmentModel();

        // An enabled item without a built model counts as incomplete.
        if (macAssessment == null)
            return false;

        // Required fields for MAC
        if (macAssessment.getWeightValue() <= 0)
            hasAllData = false;
        if (macAssessment.getGripQualityValue() == null || macAssessment.getGripQualityValue().isEmpty())
            hasAllData = false;
        if (macAssessment.getEnvironmentValue() == null || macAssessment.getEnvironmentValue().isEmpty())
            hasAllData = false;

        // Conditional fields based on team handling
        if (macAssessment.isTeamHandling()) {
            if (macAssessment.getTeamSizeValue() == null || macAssessment.getTeamSizeValue().isEmpty())
                hasAllData = false;
            if (macAssessment.getTeamCoordinationValue() == null || macAssessment.getTeamCoordinationValue().isEmpty())
                hasAllData = false;
        } else {
            if (macAssessment.getFrequencyValue() == null || macAssessment.getFrequencyValue().isEmpty())
                hasAllData = false;
        }

        return hasAllData;
    }


    /**
     * True when an attribute for this item's full ModuleItemID has Type "IsActionRequired" or
     * "Action Required", ignoring case.
     */
    private boolean checkIfActionRequiredBasedOnAttribute() {

        for (ISModuleItemAttributesModel isModuleItemAttributesModel : realmGet$isModuleItemAttributesModels()) {
            if (realmGet$ModuleItemID().equalsIgnoreCase(isModuleItemAttributesModel.realmGet$ModuleItemID())) {
                if (isModuleItemAttributesModel.realmGet$Type().equalsIgnoreCase("IsActionRequired") ||
                        isModuleItemAttributesModel.realmGet$Type().equalsIgnoreCase("Action Required")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * False only when the argument is "True", ignoring case, and the item is a video. Example:
     * ("true", video) gives false and ("false", video) gives true.
     */
    public boolean showVideoQuestionForMiniQuiz(String isItemScoreMediaQuiz) {

        return !(isItemScoreMediaQuiz.equalsIgnoreCase("True") && realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeVideo));

    }

    /**
     * Realm proxy accessors. On a managed object Realm's proxy subclass overrides them to read and
     * write the database, which is why the parsing code calls these instead of touching fields.
     */
    @Override
    public String realmGet$AIBotType() {
        return AIBotType;
    }

    @Override
    public String realmGet$AISectionRefrence() {
        return AISectionRefrence;
    }

    @Override
    public String realmGet$BotConversations() {
        return BotConversations;
    }

    @Override
    public String realmGet$BranchLevel() {
        return BranchLevel;
    }

    @Override
    public String realmGet$CloudFrontSrc() {
        return CloudFrontSrc;
    }

    @Override
    public String realmGet$EstimatedTime() {
        return EstimatedTime;
    }

    @Override
    public String realmGet$ISModuleItemType() {
        return ISModuleItemType;
    }

    @Override
    public boolean realmGet$IsAIBotResponse() {
        return IsAIBotResponse;
    }

    @Override
    public String realmGet$IsItemBranch() {
        return IsItemBranch;
    }

    @Override
    public String realmGet$IsMandatory() {
        return IsMandatory;
    }

    @Override
    public String realmGet$IsPartialScore() {
        return IsPartialScore;
    }

    @Override
    public String realmGet$IsSubGroup() {
        return IsSubGroup;
    }

    @Override
    public String realmGet$ItemBranchParentItemID() {
        return ItemBranchParentItemID;
    }

    @Override
    public String realmGet$ItemComment() {
        return ItemComment;
    }

    @Override
    public String realmGet$ItemDateCreated() {
        return ItemDateCreated;
    }

    @Override
    public String realmGet$ItemDisplayNumber() {
        return ItemDisplayNumber;
    }

    @Override
    public String realmGet$ItemOrderNumber() {
        return ItemOrderNumber;
    }

    @Override
    public String realmGet$ItemSchemaSubType() {
        return ItemSchemaSubType;
    }

    @Override
    public String realmGet$ItemSchemaTypeTitle() {
        return ItemSchemaTypeTitle;
    }

    @Override
    public String realmGet$ItemSchemaTypeValue() {
        return ItemSchemaTypeValue;
    }

    @Override
    public String realmGet$ItemScore() {
        return ItemScore;
    }

    @Override
    public String realmGet$ItemText() {
        return ItemText;
    }

    @Override
    public String realmGet$ItemTip() {
        return ItemTip;
    }

    @Override
    public String realmGet$ItemWeight() {
        return ItemWeight;
    }

    @Override
    public String realmGet$ModuleCallOrder() {
        return ModuleCallOrder;
    }

    @Override
    public String realmGet$ModuleID() {
        return ModuleID;
    }

    @Override
    public String realmGet$ModuleItemFeedback() {
        return ModuleItemFeedback;
    }

    @Override
    public String realmGet$ModuleItemID() {
        return ModuleItemID;
    }

    @Override
    public String realmGet$ModuleItemSummary() {
        return ModuleItemSummary;
    }

    @Override
    public String realmGet$OldReference() {
        return OldReference;
    }

    /**
     * Returns the live list. setUpOptions adds to it directly and isuiModel holds the same option
     * objects.
     */
    @Override
    public RealmList<ISModuleItemOptionModel> realmGet$OptionModels() {
        return OptionModels;
    }

    @Override
    public String realmGet$RiskLevel() {
        return RiskLevel;
    }

    @Override
    public String realmGet$RolePlayBotChat() {
        return RolePlayBotChat;
    }

    @Override
    public String realmGet$RolePlayBotReport() {
        return RolePlayBotReport;
    }

    @Override
    public boolean realmGet$ShowAIFeedback() {
        return ShowAIFeedback;
    }

    @Override
    public String realmGet$Statement() {
        return Statement;
    }

    @Override
    public String realmGet$URLType() {
        return URLType;
    }

    @Override
    public String realmGet$UserComments() {
        return UserComments;
    }

    @Override
    public String realmGet$UserRecommendation() {
        return UserRecommendation;
    }

    @Override
    public RealmList<ISActionModel> realmGet$actionsList() {
        return actionsList;
    }

    @Override
    public String realmGet$branch() {
        return branch;
    }

    @Override
    public String realmGet$branchParentID() {
        return branchParentID;
    }

    @Override
    public String realmGet$currentAudioLanguage() {
        return currentAudioLanguage;
    }

    @Override
    public int realmGet$currentPageNumber() {
        return currentPageNumber;
    }

    @Override
    public long realmGet$currentSeekPosition() {
        return currentSeekPosition;
    }

    @Override
    public String realmGet$downloadedFilePath() {
        return downloadedFilePath;
    }

    @Override
    public String realmGet$fileName() {
        return fileName;
    }

    @Override
    public String realmGet$hasBranch() {
        return hasBranch;
    }

    @Override
    public RealmList<IndustryCodeModel> realmGet$industryNames() {
        return industryNames;
    }

    @Override
    public boolean realmGet$isAdapterReset() {
        return isAdapterReset;
    }

    @Override
    public RealmList<ISAreaModelInteractive> realmGet$isAreaModelInteractiveArrayList() {
        return isAreaModelInteractiveArrayList;
    }

    /**
     * Returns the live child list that the parser fills and addBranchesToItemModelsList walks.
     */
    @Override
    public RealmList<ISModuleItemModel> realmGet$isBranchesInsideItem() {
        return isBranchesInsideItem;
    }

    @Override
    public boolean realmGet$isCheckAnswersCalled() {
        return isCheckAnswersCalled;
    }

    @Override
    public boolean realmGet$isCheckAnswersCalledInteractive() {
        return isCheckAnswersCalledInteractive;
    }

    @Override
    public String realmGet$isCloneAble() {
        return isCloneAble;
    }

    @Override
    public String realmGet$isCorrectAnswerMandatory() {
        return isCorrectAnswerMandatory;
    }

    @Override
    public boolean realmGet$isDocumentDownLoadedManually() {
        return isDocumentDownLoadedManually;
    }

    @Override
    public boolean realmGet$isInteractiveV2() {
        return isInteractiveV2;
    }

    @Override
    public RealmList<ISItemSchemaAttributes> realmGet$isItemSchemaAttributes() {
        return isItemSchemaAttributes;
    }

    @Override
    public RealmList<ISMediaUploadModel> realmGet$isMediaAttachments() {
        return isMediaAttachments;
    }

    @Override
    public RealmList<ISMediaUploadModel> realmGet$isMediaAttachmentsToBeRemoved() {
        return isMediaAttachmentsToBeRemoved;
    }

    @Override
    public boolean realmGet$isMediaSeen() {
        return isMediaSeen;
    }

    @Override
    public RealmList<ISModuleItemAttributesModel> realmGet$isModuleItemAttributesModels() {
        return isModuleItemAttributesModels;
    }

    @Override
    public String realmGet$isOptionActionLevel() {
        return isOptionActionLevel;
    }

    @Override
    public RealmList<ISOrganizationAttributes> realmGet$isOrganizationAttributesList() {
        return isOrganizationAttributesList;
    }

    @Override
    public String realmGet$isPass() {
        return isPass;
    }

    @Override
    public boolean realmGet$isPortraitInteractive() {
        return isPortraitInteractive;
    }

    @Override
    public boolean realmGet$isScoringType() {
        return isScoringType;
    }

    @Override
    public RealmList<ISOrganizationAttributes> realmGet$isSelectedOrganizationAttributes() {
        return isSelectedOrganizationAttributes;
    }

    @Override
    public RealmList<ISTraineeModel> realmGet$isSelectedTraineeArrayList() {
        return isSelectedTraineeArrayList;
    }

    @Override
    public boolean realmGet$isShowAllOptions() {
        return isShowAllOptions;
    }

    @Override
    public ISSimpleExoPlayerModel realmGet$isSimpleExoPlayerModel() {
        return isSimpleExoPlayerModel;
    }

    @Override
    public ISStatementModelInteractive realmGet$isStatementModel() {
        return isStatementModel;
    }

    @Override
    public boolean realmGet$isTryAgainCalled() {
        return isTryAgainCalled;
    }

    @Override
    public boolean realmGet$isUnanswered() {
        return isUnanswered;
    }

    @Override
    public boolean realmGet$isUserHasSelection() {
        return isUserHasSelection;
    }

    @Override
    public ISVideoModel realmGet$isVideoModel() {
        return isVideoModel;
    }

    @Override
    public boolean realmGet$isViewedForBranchReveal() {
        return isViewedForBranchReveal;
    }

    @Override
    public ISUIModel realmGet$isuiModel() {
        return isuiModel;
    }

    @Override
    public String realmGet$itemDescription() {
        return itemDescription;
    }

    @Override
    public String realmGet$lastOptionSelectedInformationQuestion() {
        return lastOptionSelectedInformationQuestion;
    }

    @Override
    public String realmGet$logicID() {
        return logicID;
    }

    @Override
    public String realmGet$logicText() {
        return logicText;
    }

    @Override
    public MacAssessmentQuestionModel realmGet$macAssessmentModel() {
        return macAssessmentModel;
    }

    @Override
    public String realmGet$manualUserNameEntries() {
        return manualUserNameEntries;
    }

    @Override
    public String realmGet$manualUserNameEntriesValues() {
        return manualUserNameEntriesValues;
    }

    @Override
    public NioshAssessment realmGet$nioshAssessment() {
        return nioshAssessment;
    }

    @Override
    public RappAssessmentQuestionModel realmGet$rappAssessmentModel() {
        return rappAssessmentModel;
    }

    @Override
    public RoleBaseBotItemTipModel realmGet$roleBaseBotItemTipModel() {
        return roleBaseBotItemTipModel;
    }

    @Override
    public String realmGet$scoringMiniQuizImageDurationMs() {
        return scoringMiniQuizImageDurationMs;
    }

    @Override
    public String realmGet$scoringMiniQuizMediaType() {
        return scoringMiniQuizMediaType;
    }

    @Override
    public RealmList<IndustryCodeModel> realmGet$selectedItemAttributes() {
        return selectedItemAttributes;
    }

    @Override
    public boolean realmGet$showConfirmationMessage() {
        return showConfirmationMessage;
    }

    @Override
    public String realmGet$tag() {
        return tag;
    }

    @Override
    public TranslationModel realmGet$translationModel() {
        return translationModel;
    }

    @Override
    public String realmGet$vrScenarioContent() {
        return vrScenarioContent;
    }

    @Override
    public String realmGet$vrScenarioResponseData() {
        return vrScenarioResponseData;
    }

    /**
     * Plain field writes on unmanaged instances. The parser sets every value through these.
     */
    @Override
    public void realmSet$AIBotType(String value) {
        AIBotType = value;
    }

    @Override
    public void realmSet$AISectionRefrence(String value) {
        AISectionRefrence = value;
    }

    @Override
    public void realmSet$BotConversations(String value) {
        BotConversations = value;
    }

    @Override
    public void realmSet$BranchLevel(String value) {
        BranchLevel = value;
    }

    @Override
    public void realmSet$CloudFrontSrc(String value) {
        CloudFrontSrc = value;
    }

    @Override
    public void realmSet$EstimatedTime(String value) {
        EstimatedTime = value;
    }

    @Override
    public void realmSet$ISModuleItemType(String value) {
        ISModuleItemType = value;
    }

    @Override
    public void realmSet$IsAIBotResponse(boolean value) {
        IsAIBotResponse = value;
    }

    @Override
    public void realmSet$IsItemBranch(String value) {
        IsItemBranch = value;
    }

    @Override
    public void realmSet$IsMandatory(String value) {
        IsMandatory = value;
    }

    @Override
    public void realmSet$IsPartialScore(String value) {
        IsPartialScore = value;
    }

    @Override
    public void realmSet$IsSubGroup(String value) {
        IsSubGroup = value;
    }

    @Override
    public void realmSet$ItemBranchParentItemID(String value) {
        ItemBranchParentItemID = value;
    }

    @Override
    public void realmSet$ItemComment(String value) {
        ItemComment = value;
    }

    @Override
    public void realmSet$ItemDateCreated(String value) {
        ItemDateCreated = value;
    }

    @Override
    public void realmSet$ItemDisplayNumber(String value) {
        ItemDisplayNumber = value;
    }

    @Override
    public void realmSet$ItemOrderNumber(String value) {
        ItemOrderNumber = value;
    }

    @Override
    public void realmSet$ItemSchemaSubType(String value) {
        ItemSchemaSubType = value;
    }

    @Override
    public void realmSet$ItemSchemaTypeTitle(String value) {
        ItemSchemaTypeTitle = value;
    }

    @Override
    public void realmSet$ItemSchemaTypeValue(String value) {
        ItemSchemaTypeValue = value;
    }

    @Override
    public void realmSet$ItemScore(String value) {
        ItemScore = value;
    }

    @Override
    public void realmSet$ItemText(String value) {
        ItemText = value;
    }

    @Override
    public void realmSet$ItemTip(String value) {
        ItemTip = value;
    }

    @Override
    public void realmSet$ItemWeight(String value) {
        ItemWeight = value;
    }

    @Override
    public void realmSet$ModuleCallOrder(String value) {
        ModuleCallOrder = value;
    }

    @Override
    public void realmSet$ModuleID(String value) {
        ModuleID = value;
    }

    @Override
    public void realmSet$ModuleItemFeedback(String value) {
        ModuleItemFeedback = value;
    }

    @Override
    public void realmSet$ModuleItemID(String value) {
        ModuleItemID = value;
    }

    @Override
    public void realmSet$ModuleItemSummary(String value) {
        ModuleItemSummary = value;
    }

    @Override
    public void realmSet$OldReference(String value) {
        OldReference = value;
    }

    /**
     * Replaces the list reference only. isuiModel keeps the options added earlier.
     */
    @Override
    public void realmSet$OptionModels(RealmList<ISModuleItemOptionModel> value) {
        OptionModels = value;
    }

    @Override
    public void realmSet$RiskLevel(String value) {
        RiskLevel = value;
    }

    @Override
    public void realmSet$RolePlayBotChat(String value) {
        RolePlayBotChat = value;
    }

    @Override
    public void realmSet$RolePlayBotReport(String value) {
        RolePlayBotReport = value;
    }

    @Override
    public void realmSet$ShowAIFeedback(boolean value) {
        ShowAIFeedback = value;
    }

    @Override
    public void realmSet$Statement(String value) {
        Statement = value;
    }

    @Override
    public void realmSet$URLType(String value) {
        URLType = value;
    }

    @Override
    public void realmSet$UserComments(String value) {
        UserComments = value;
    }

    @Override
    public void realmSet$UserRecommendation(String value) {
        UserRecommendation = value;
    }

    @Override
    public void realmSet$actionsList(RealmList<ISActionModel> actionsList) {
        this.actionsList = actionsList;
    }

    /**
     * Changing this key name changes which JSON key later parse calls on this instance read for
     * the branch flag.
     */
    @Override
    public void realmSet$branch(String branch) {
        this.branch = branch;
    }

    @Override
    public void realmSet$branchParentID(String branchParentID) {
        this.branchParentID = branchParentID;
    }

    @Override
    public void realmSet$currentAudioLanguage(String currentAudioLanguage) {
        this.currentAudioLanguage = currentAudioLanguage;
    }

    @Override
    public void realmSet$currentPageNumber(int currentPageNumber) {
        this.currentPageNumber = currentPageNumber;
    }

    @Override
    public void realmSet$currentSeekPosition(long currentSeekPosition) {
        this.currentSeekPosition = currentSeekPosition;
    }

    @Override
    public void realmSet$downloadedFilePath(String downloadedFilePath) {
        this.downloadedFilePath = downloadedFilePath;
    }

    @Override
    public void realmSet$fileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public void realmSet$hasBranch(String hasBranch) {
        this.hasBranch = hasBranch;
    }

    @Override
    public void realmSet$industryNames(RealmList<IndustryCodeModel> industryNames) {
        this.industryNames = industryNames;
    }

    @Override
    public void realmSet$isAdapterReset(boolean isAdapterReset) {
        this.isAdapterReset = isAdapterReset;
    }

    @Override
    public void realmSet$isAreaModelInteractiveArrayList(RealmList<ISAreaModelInteractive> isAreaModelInteractiveArrayList) {
        this.isAreaModelInteractiveArrayList = isAreaModelInteractiveArrayList;
    }

    /**
     * Replacing the list drops the link between options and the old branch objects, because
     * options hold their own lists.
     */
    @Override
    public void realmSet$isBranchesInsideItem(RealmList<ISModuleItemModel> isBranchesInsideItem) {
        this.isBranchesInsideItem = isBranchesInsideItem;
    }

    @Override
    public void realmSet$isCheckAnswersCalled(boolean isCheckAnswersCalled) {
        this.isCheckAnswersCalled = isCheckAnswersCalled;
    }

    @Override
    public void realmSet$isCheckAnswersCalledInteractive(boolean isCheckAnswersCalledInteractive) {
        this.isCheckAnswersCalledInteractive = isCheckAnswersCalledInteractive;
    }

    @Override
    public void realmSet$isCloneAble(String isCloneAble) {
        this.isCloneAble = isCloneAble;
    }

    @Override
    public void realmSet$isCorrectAnswerMandatory(String isCorrectAnswerMandatory) {
        this.isCorrectAnswerMandatory = isCorrectAnswerMandatory;
    }

    @Override
    public void realmSet$isDocumentDownLoadedManually(boolean isDocumentDownLoadedManually) {
        this.isDocumentDownLoadedManually = isDocumentDownLoadedManually;
    }

    @Override
    public void realmSet$isInteractiveV2(boolean isInteractiveV2) {
        this.isInteractiveV2 = isInteractiveV2;
    }

    @Override
    public void realmSet$isItemSchemaAttributes(RealmList<ISItemSchemaAttributes> isItemSchemaAttributes) {
        this.isItemSchemaAttributes = isItemSchemaAttributes;
    }

    @Override
    public void realmSet$isMediaAttachments(RealmList<ISMediaUploadModel> isMediaAttachments) {
        this.isMediaAttachments = isMediaAttachments;
    }

    @Override
    public void realmSet$isMediaAttachmentsToBeRemoved(RealmList<ISMediaUploadModel> isMediaAttachmentsToBeRemoved) {
        this.isMediaAttachmentsToBeRemoved = isMediaAttachmentsToBeRemoved;
    }

    @Override
    public void realmSet$isMediaSeen(boolean isMediaSeen) {
        this.isMediaSeen = isMediaSeen;
    }

    @Override
    public void realmSet$isModuleItemAttributesModels(RealmList<ISModuleItemAttributesModel> isModuleItemAttributesModels) {
        this.isModuleItemAttributesModels = isModuleItemAttributesModels;
    }

    @Override
    public void realmSet$isOptionActionLevel(String isOptionActionLevel) {
        this.isOptionActionLevel = isOptionActionLevel;
    }

    /**
     * The lookup branches in setUpItemModel replace this list with a fresh one before filling it.
     */
    @Override
    public void realmSet$isOrganizationAttributesList(RealmList<ISOrganizationAttributes> isOrganizationAttributesList) {
        this.isOrganizationAttributesList = isOrganizationAttributesList;
    }

    @Override
    public void realmSet$isPass(String isPass) {
        this.isPass = isPass;
    }

    @Override
    public void realmSet$isPortraitInteractive(boolean isPortraitInteractive) {
        this.isPortraitInteractive = isPortraitInteractive;
    }

    @Override
    public void realmSet$isScoringType(boolean isScoringType) {
        this.isScoringType = isScoringType;
    }

    @Override
    public void realmSet$isSelectedOrganizationAttributes(RealmList<ISOrganizationAttributes> isSelectedOrganizationAttributes) {
        this.isSelectedOrganizationAttributes = isSelectedOrganizationAttributes;
    }

    @Override
    public void realmSet$isSelectedTraineeArrayList(RealmList<ISTraineeModel> isSelectedTraineeArrayList) {
        this.isSelectedTraineeArrayList = isSelectedTraineeArrayList;
    }

    @Override
    public void realmSet$isShowAllOptions(boolean isShowAllOptions) {
        this.isShowAllOptions = isShowAllOptions;
    }

    @Override
    public void realmSet$isSimpleExoPlayerModel(ISSimpleExoPlayerModel isSimpleExoPlayerModel) {
        this.isSimpleExoPlayerModel = isSimpleExoPlayerModel;
    }

    @Override
    public void realmSet$isStatementModel(ISStatementModelInteractive isStatementModel) {
        this.isStatementModel = isStatementModel;
    }

    @Override
    public void realmSet$isTryAgainCalled(boolean isTryAgainCalled) {
        this.isTryAgainCalled = isTryAgainCalled;
    }

    @Override
    public void realmSet$isUnanswered(boolean isUnanswered) {
        this.isUnanswered = isUnanswered;
    }

    @Override
    public void realmSet$isUserHasSelection(boolean isUserHasSelection) {
        this.isUserHasSelection = isUserHasSelection;
    }

    @Override
    public void realmSet$isVideoModel(ISVideoModel isVideoModel) {
        this.isVideoModel = isVideoModel;
    }

    @Override
    public void realmSet$isViewedForBranchReveal(boolean isViewedForBranchReveal) {
        this.isViewedForBranchReveal = isViewedForBranchReveal;
    }

    /**
     * isuiModel gets second copies of options and attributes during parsing, so replacing it loses
     * those.
     */
    @Override
    public void realmSet$isuiModel(ISUIModel isuiModel) {
        this.isuiModel = isuiModel;
    }

    @Override
    public void realmSet$itemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    @Override
    public void realmSet$lastOptionSelectedInformationQuestion(String lastOptionSelectedInformationQuestion) {
        this.lastOptionSelectedInformationQuestion = lastOptionSelectedInformationQuestion;
    }

    @Override
    public void realmSet$logicID(String logicID) {
        this.logicID = logicID;
    }

    @Override
    public void realmSet$logicText(String logicText) {
        this.logicText = logicText;
    }

    @Override
    public void realmSet$macAssessmentModel(MacAssessmentQuestionModel macAssessmentModel) {
        this.macAssessmentModel = macAssessmentModel;
    }

    @Override
    public void realmSet$manualUserNameEntries(String manualUserNameEntries) {
        this.manualUserNameEntries = manualUserNameEntries;
    }

    @Override
    public void realmSet$manualUserNameEntriesValues(String manualUserNameEntriesValues) {
        this.manualUserNameEntriesValues = manualUserNameEntriesValues;
    }

    @Override
    public void realmSet$nioshAssessment(NioshAssessment nioshAssessment) {
        this.nioshAssessment = nioshAssessment;
    }

    @Override
    public void realmSet$rappAssessmentModel(RappAssessmentQuestionModel rappAssessmentModel) {
        this.rappAssessmentModel = rappAssessmentModel;
    }

    @Override
    public void realmSet$roleBaseBotItemTipModel(RoleBaseBotItemTipModel roleBaseBotItemTipModel) {
        this.roleBaseBotItemTipModel = roleBaseBotItemTipModel;
    }

    @Override
    public void realmSet$scoringMiniQuizImageDurationMs(String scoringMiniQuizImageDurationMs) {
        this.scoringMiniQuizImageDurationMs = scoringMiniQuizImageDurationMs;
    }

    @Override
    public void realmSet$scoringMiniQuizMediaType(String scoringMiniQuizMediaType) {
        this.scoringMiniQuizMediaType = scoringMiniQuizMediaType;
    }

    @Override
    public void realmSet$selectedItemAttributes(RealmList<IndustryCodeModel> selectedItemAttributes) {
        this.selectedItemAttributes = selectedItemAttributes;
    }

    @Override
    public void realmSet$showConfirmationMessage(boolean showConfirmationMessage) {
        this.showConfirmationMessage = showConfirmationMessage;
    }

    @Override
    public void realmSet$tag(String tag) {
        this.tag = tag;
    }

    /**
     * setTranslationInQuestion sets this on every visited item, and getTranslatedItemText reads
     * it.
     */
    @Override
    public void realmSet$translationModel(TranslationModel translationModel) {
        this.translationModel = translationModel;
    }

    @Override
    public void realmSet$vrScenarioContent(String vrScenarioContent) {
        this.vrScenarioContent = vrScenarioContent;
    }

    @Override
    public void realmSet$vrScenarioResponseData(String vrScenarioResponseData) {
        this.vrScenarioResponseData = vrScenarioResponseData;
    }

    /**
     * Public getter returning the live option list through the Realm accessor.
     */
    public RealmList<ISModuleItemOptionModel> getOptionModels() {
        return realmGet$OptionModels();
    }

    /**
     * Returns the source text. Use getTranslatedItemText for the translated form.
     */
    public String getItemText() {
        return realmGet$ItemText();
    }
}
