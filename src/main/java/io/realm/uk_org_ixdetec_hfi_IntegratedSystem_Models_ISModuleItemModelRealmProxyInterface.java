/*
 * Lists one getter and setter for every stored field of an ISModuleItemModel, the contract Realm's
 * proxy for that model implements. Most fields are Strings, including flags and numbers kept as
 * text. The rest are primitive booleans, an int, a long, single links to other models, and
 * RealmLists. Through OptionModels, isBranchesInsideItem and the option model's own item list, one
 * item can reach further items, so the stored data forms a graph rather than a flat record. On a
 * stored object every setter needs an open write transaction.
 */
package io.realm;

import uk.org.ixdetec.hfi.IntegratedSystem.MacManager.MacAssessmentQuestionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISAreaModelInteractive;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISItemSchemaAttributes;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMediaUploadModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemAttributesModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISOrganizationAttributes;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISSimpleExoPlayerModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISStatementModelInteractive;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISTraineeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISUIModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISVideoModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.IndustryCodeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.RoleBaseBotItemTipModel;
import uk.org.ixdetec.hfi.IntegratedSystem.NioshManager.NioshAssessment;
import uk.org.ixdetec.hfi.IntegratedSystem.RappManager.RappAssessmentQuestionModel;
import uk.org.ixdetec.hfi.eFolderTabController.ISActionModel;
import uk.org.ixdetec.hfi.translation.TranslationModel;

public interface uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemModelRealmProxyInterface {
    public String realmGet$ModuleItemID();
    public void realmSet$ModuleItemID(String value);
    public String realmGet$ModuleID();
    public void realmSet$ModuleID(String value);
    public String realmGet$ItemDateCreated();
    public void realmSet$ItemDateCreated(String value);
    /**
     * ItemScore and ItemWeight are text, so arithmetic needs a parse first:
     * Double.parseDouble("3.5") gives 3.5, while Integer.parseInt("3.5") throws
     * NumberFormatException, and both throw on null, so callers must check before converting.
     */
    public String realmGet$ItemScore();
    public void realmSet$ItemScore(String value);
    public String realmGet$ItemText();
    public void realmSet$ItemText(String value);
    public String realmGet$ItemWeight();
    public void realmSet$ItemWeight(String value);
    public String realmGet$ItemTip();
    public void realmSet$ItemTip(String value);
    public String realmGet$branch();
    public void realmSet$branch(String value);
    /**
     * IsItemBranch and hasBranch, like the other Is- and has- fields typed String, hold flags as
     * text, so a test must compare string content. Null is a possible state beside whatever values
     * are written, because a String field is nullable unless the model marks it required.
     */
    public String realmGet$IsItemBranch();
    public void realmSet$IsItemBranch(String value);
    public String realmGet$hasBranch();
    public void realmSet$hasBranch(String value);
    public String realmGet$branchParentID();
    public void realmSet$branchParentID(String value);
    public String realmGet$ItemBranchParentItemID();
    public void realmSet$ItemBranchParentItemID(String value);
    public String realmGet$IsPartialScore();
    public void realmSet$IsPartialScore(String value);
    public String realmGet$ItemComment();
    public void realmSet$ItemComment(String value);
    public String realmGet$ItemSchemaTypeTitle();
    public void realmSet$ItemSchemaTypeTitle(String value);
    public String realmGet$ItemSchemaTypeValue();
    public void realmSet$ItemSchemaTypeValue(String value);
    public String realmGet$ItemSchemaSubType();
    public void realmSet$ItemSchemaSubType(String value);
    public String realmGet$IsSubGroup();
    public void realmSet$IsSubGroup(String value);
    public String realmGet$AIBotType();
    public void realmSet$AIBotType(String value);
    public String realmGet$RolePlayBotChat();
    public void realmSet$RolePlayBotChat(String value);
    public String realmGet$RolePlayBotReport();
    public void realmSet$RolePlayBotReport(String value);
    public String realmGet$BotConversations();
    public void realmSet$BotConversations(String value);
    public String realmGet$UserRecommendation();
    public void realmSet$UserRecommendation(String value);
    public String realmGet$logicID();
    public void realmSet$logicID(String value);
    public String realmGet$logicText();
    public void realmSet$logicText(String value);
    public String realmGet$BranchLevel();
    public void realmSet$BranchLevel(String value);
    public String realmGet$RiskLevel();
    public void realmSet$RiskLevel(String value);
    /**
     * The getter names the element type by its imported name and the setter by its full package
     * path; both mean the same IndustryCodeModel class, so the pair matches.
     */
    public RealmList<IndustryCodeModel> realmGet$industryNames();
    public void realmSet$industryNames(RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.IndustryCodeModel> value);
    public String realmGet$EstimatedTime();
    public void realmSet$EstimatedTime(String value);
    public String realmGet$AISectionRefrence();
    public void realmSet$AISectionRefrence(String value);
    public String realmGet$CloudFrontSrc();
    public void realmSet$CloudFrontSrc(String value);
    /**
     * translationModel is a single link that is null until an object is assigned, so readers must
     * check it before use.
     */
    public TranslationModel realmGet$translationModel();
    public void realmSet$translationModel(TranslationModel value);
    public String realmGet$ModuleCallOrder();
    public void realmSet$ModuleCallOrder(String value);
    /**
     * A primitive boolean cannot hold null, so an item never given a value reads false; the same
     * holds for every boolean field below.
     */
    public boolean realmGet$isViewedForBranchReveal();
    public void realmSet$isViewedForBranchReveal(boolean value);
    public String realmGet$ModuleItemSummary();
    public void realmSet$ModuleItemSummary(String value);
    public String realmGet$ModuleItemFeedback();
    public void realmSet$ModuleItemFeedback(String value);
    public String realmGet$OldReference();
    public void realmSet$OldReference(String value);
    /**
     * isVideoModel, isStatementModel and rappAssessmentModel are single links, each holding one
     * object or null, so a caller must check for null before reading the linked model's fields.
     */
    public ISVideoModel realmGet$isVideoModel();
    public void realmSet$isVideoModel(ISVideoModel value);
    public ISStatementModelInteractive realmGet$isStatementModel();
    public void realmSet$isStatementModel(ISStatementModelInteractive value);
    public RappAssessmentQuestionModel realmGet$rappAssessmentModel();
    public void realmSet$rappAssessmentModel(RappAssessmentQuestionModel value);
    public String realmGet$ItemDisplayNumber();
    public void realmSet$ItemDisplayNumber(String value);
    /**
     * ItemDisplayNumber and ItemOrderNumber are text, so sorting them as strings puts "10" before
     * "9"; parse them to numbers first to get numeric order.
     */
    public String realmGet$ItemOrderNumber();
    public void realmSet$ItemOrderNumber(String value);
    /**
     * Each option in this list can carry its own list of item models (isModuleItemModelsForOptions
     * in the option interface), so walking options leads back to items. A recursive walk must
     * bound its depth or track visited objects.
     */
    public RealmList<ISModuleItemOptionModel> realmGet$OptionModels();
    public void realmSet$OptionModels(RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel> value);
    public String realmGet$isOptionActionLevel();
    public void realmSet$isOptionActionLevel(String value);
    public String realmGet$IsMandatory();
    public void realmSet$IsMandatory(String value);
    /**
     * Flags here are split between types: isOptionActionLevel and IsMandatory are Strings needing
     * a content comparison, while isUserHasSelection is a boolean tested directly.
     */
    public boolean realmGet$isUserHasSelection();
    public void realmSet$isUserHasSelection(boolean value);
    public String realmGet$tag();
    public void realmSet$tag(String value);
    /**
     * isMediaAttachments and isMediaAttachmentsToBeRemoved, declared further down, share the
     * element type ISMediaUploadModel but are separate lists, so adding an upload to one leaves
     * the other unchanged.
     */
    public RealmList<ISMediaUploadModel> realmGet$isMediaAttachments();
    public void realmSet$isMediaAttachments(RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMediaUploadModel> value);
    public RealmList<ISAreaModelInteractive> realmGet$isAreaModelInteractiveArrayList();
    public void realmSet$isAreaModelInteractiveArrayList(RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISAreaModelInteractive> value);
    /**
     * currentPageNumber is an int and reads 0 until first set, like the long field below.
     */
    public int realmGet$currentPageNumber();
    public void realmSet$currentPageNumber(int value);
    public boolean realmGet$isCheckAnswersCalled();
    public void realmSet$isCheckAnswersCalled(boolean value);
    public boolean realmGet$isTryAgainCalled();
    public void realmSet$isTryAgainCalled(boolean value);
    public boolean realmGet$isCheckAnswersCalledInteractive();
    public void realmSet$isCheckAnswersCalledInteractive(boolean value);
    public boolean realmGet$isShowAllOptions();
    public void realmSet$isShowAllOptions(boolean value);
    public boolean realmGet$isDocumentDownLoadedManually();
    public void realmSet$isDocumentDownLoadedManually(boolean value);
    public boolean realmGet$isInteractiveV2();
    public void realmSet$isInteractiveV2(boolean value);
    /**
     * currentSeekPosition is a long rather than an int, so values above 2147483647 are kept
     * without overflow.
     */
    public long realmGet$currentSeekPosition();
    public void realmSet$currentSeekPosition(long value);
    public String realmGet$downloadedFilePath();
    public void realmSet$downloadedFilePath(String value);
    public String realmGet$fileName();
    public void realmSet$fileName(String value);
    public String realmGet$lastOptionSelectedInformationQuestion();
    public void realmSet$lastOptionSelectedInformationQuestion(String value);
    /**
     * ISModuleItemType is plain text, so any branching on it must compare string content and allow
     * for null.
     */
    public String realmGet$ISModuleItemType();
    public void realmSet$ISModuleItemType(String value);
    public boolean realmGet$IsAIBotResponse();
    public void realmSet$IsAIBotResponse(boolean value);
    public boolean realmGet$ShowAIFeedback();
    public void realmSet$ShowAIFeedback(boolean value);
    public String realmGet$Statement();
    public void realmSet$Statement(String value);
    public String realmGet$URLType();
    public void realmSet$URLType(String value);
    public String realmGet$UserComments();
    public void realmSet$UserComments(String value);
    public RealmList<ISActionModel> realmGet$actionsList();
    public void realmSet$actionsList(RealmList<uk.org.ixdetec.hfi.eFolderTabController.ISActionModel> value);
    public String realmGet$currentAudioLanguage();
    public void realmSet$currentAudioLanguage(String value);
    public boolean realmGet$isAdapterReset();
    public void realmSet$isAdapterReset(boolean value);
    /**
     * isBranchesInsideItem holds further ISModuleItemModel objects, so an item can nest items of
     * its own type to any depth. Nothing in the type stops an item from appearing inside its own
     * list.
     */
    public RealmList<ISModuleItemModel> realmGet$isBranchesInsideItem();
    public void realmSet$isBranchesInsideItem(RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel> value);
    public String realmGet$isCloneAble();
    public void realmSet$isCloneAble(String value);
    public String realmGet$isCorrectAnswerMandatory();
    public void realmSet$isCorrectAnswerMandatory(String value);
    public RealmList<ISItemSchemaAttributes> realmGet$isItemSchemaAttributes();
    public void realmSet$isItemSchemaAttributes(RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISItemSchemaAttributes> value);
    /**
     * Moving an upload into this list does not take it out of isMediaAttachments; the two lists
     * must each be changed.
     */
    public RealmList<ISMediaUploadModel> realmGet$isMediaAttachmentsToBeRemoved();
    public void realmSet$isMediaAttachmentsToBeRemoved(RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMediaUploadModel> value);
    public boolean realmGet$isMediaSeen();
    public void realmSet$isMediaSeen(boolean value);
    public RealmList<ISModuleItemAttributesModel> realmGet$isModuleItemAttributesModels();
    public void realmSet$isModuleItemAttributesModels(RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemAttributesModel> value);
    /**
     * isOrganizationAttributesList and isSelectedOrganizationAttributes hold the same element type
     * in two independent lists, and one does not change when the other does. Any link between them
     * is up to the code that writes them.
     */
    public RealmList<ISOrganizationAttributes> realmGet$isOrganizationAttributesList();
    public void realmSet$isOrganizationAttributesList(RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISOrganizationAttributes> value);
    public String realmGet$isPass();
    public void realmSet$isPass(String value);
    public boolean realmGet$isPortraitInteractive();
    public void realmSet$isPortraitInteractive(boolean value);
    public boolean realmGet$isScoringType();
    public void realmSet$isScoringType(boolean value);
    public RealmList<ISOrganizationAttributes> realmGet$isSelectedOrganizationAttributes();
    public void realmSet$isSelectedOrganizationAttributes(RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISOrganizationAttributes> value);
    /**
     * isSelectedTraineeArrayList is a list of ISTraineeModel links; a managed getter returns the
     * stored list, which can be empty.
     */
    public RealmList<ISTraineeModel> realmGet$isSelectedTraineeArrayList();
    public void realmSet$isSelectedTraineeArrayList(RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.ISTraineeModel> value);
    public ISSimpleExoPlayerModel realmGet$isSimpleExoPlayerModel();
    public void realmSet$isSimpleExoPlayerModel(ISSimpleExoPlayerModel value);
    public boolean realmGet$isUnanswered();
    public void realmSet$isUnanswered(boolean value);
    /**
     * isuiModel, macAssessmentModel, nioshAssessment and roleBaseBotItemTipModel are further
     * single links, each null when unset.
     */
    public ISUIModel realmGet$isuiModel();
    public void realmSet$isuiModel(ISUIModel value);
    public String realmGet$itemDescription();
    public void realmSet$itemDescription(String value);
    public MacAssessmentQuestionModel realmGet$macAssessmentModel();
    public void realmSet$macAssessmentModel(MacAssessmentQuestionModel value);
    public String realmGet$manualUserNameEntries();
    public void realmSet$manualUserNameEntries(String value);
    public String realmGet$manualUserNameEntriesValues();
    public void realmSet$manualUserNameEntriesValues(String value);
    public NioshAssessment realmGet$nioshAssessment();
    public void realmSet$nioshAssessment(NioshAssessment value);
    public RoleBaseBotItemTipModel realmGet$roleBaseBotItemTipModel();
    public void realmSet$roleBaseBotItemTipModel(RoleBaseBotItemTipModel value);
    /**
     * scoringMiniQuizImageDurationMs is a String, so a duration has to be parsed before it can be
     * used as a number, for instance Long.parseLong("1500") gives 1500.
     */
    public String realmGet$scoringMiniQuizImageDurationMs();
    public void realmSet$scoringMiniQuizImageDurationMs(String value);
    public String realmGet$scoringMiniQuizMediaType();
    public void realmSet$scoringMiniQuizMediaType(String value);
    /**
     * selectedItemAttributes uses IndustryCodeModel, the same element type as industryNames, yet
     * the two are independent lists.
     */
    public RealmList<IndustryCodeModel> realmGet$selectedItemAttributes();
    public void realmSet$selectedItemAttributes(RealmList<uk.org.ixdetec.hfi.IntegratedSystem.Models.IndustryCodeModel> value);
    public boolean realmGet$showConfirmationMessage();
    public void realmSet$showConfirmationMessage(boolean value);
    public String realmGet$vrScenarioContent();
    public void realmSet$vrScenarioContent(String value);
    public String realmGet$vrScenarioResponseData();
    public void realmSet$vrScenarioResponseData(String value);
}
