/*
 * Declares the accessor contract Realm uses for a stored module item: each persisted field gets a
 * realmGet$ reader and a realmSet$ writer, and Realm's proxy class for the model implements them,
 * so reads and writes on a managed object go to the database rather than to a plain Java field.
 * String, boolean and long fields sit beside to-one links and RealmList to-many links, including a
 * list of the item's own type. On a managed object every setter must run inside a write
 * transaction, or Realm throws an IllegalStateException. Getters return the current stored value
 * on each call.
 */
package io.realm;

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
import uk.org.ixdetec.hfi.eFolderTabController.ISActionModel;

/**
 * The names after the dollar sign match the model's field names, and the proxy implements every
 * pair, so a field added, removed or renamed in the model needs the matching pair here with the
 * same value type in getter and setter.
 */
public interface ISModuleItemModelRealmProxyInterface {
    public String realmGet$ModuleCallOrder();
    public void realmSet$ModuleCallOrder(String value);
    public String realmGet$ModuleID();
    public void realmSet$ModuleID(String value);
    public String realmGet$ModuleItemID();
    public void realmSet$ModuleItemID(String value);
    public String realmGet$ItemOrderNumber();
    public void realmSet$ItemOrderNumber(String value);
    public String realmGet$ItemText();
    public void realmSet$ItemText(String value);
    public String realmGet$Statement();
    public void realmSet$Statement(String value);
    public String realmGet$tag();
    public void realmSet$tag(String value);
    /**
     * To-many link: on a managed object the returned RealmList is live, so adding or removing
     * elements changes the stored relation directly, and those edits also need a write
     * transaction.
     */
    public RealmList<ISModuleItemOptionModel> realmGet$OptionModels();
    public void realmSet$OptionModels(RealmList<ISModuleItemOptionModel> value);
    public String realmGet$ISModuleItemType();
    public void realmSet$ISModuleItemType(String value);
    public String realmGet$ItemSchemaTypeTitle();
    public void realmSet$ItemSchemaTypeTitle(String value);
    public String realmGet$ItemSchemaTypeValue();
    public void realmSet$ItemSchemaTypeValue(String value);
    public String realmGet$ItemSchemaSubType();
    public void realmSet$ItemSchemaSubType(String value);
    /**
     * Flags such as this one are stored as String rather than boolean, so readers must compare
     * text and allow for null, while the primitive boolean fields further down can never be null.
     */
    public String realmGet$IsMandatory();
    public void realmSet$IsMandatory(String value);
    public String realmGet$ItemDateCreated();
    public void realmSet$ItemDateCreated(String value);
    public String realmGet$IsPartialScore();
    public void realmSet$IsPartialScore(String value);
    public String realmGet$isPass();
    public void realmSet$isPass(String value);
    public String realmGet$hasBranch();
    public void realmSet$hasBranch(String value);
    public String realmGet$branchParentID();
    public void realmSet$branchParentID(String value);
    public String realmGet$ItemWeight();
    public void realmSet$ItemWeight(String value);
    public String realmGet$UserRecommendation();
    public void realmSet$UserRecommendation(String value);
    public String realmGet$UserComments();
    public void realmSet$UserComments(String value);
    public String realmGet$URLType();
    public void realmSet$URLType(String value);
    /**
     * A list of the item's own type, so items can hold further items and nest to any depth;
     * nothing in this contract stops an item from linking back to itself or to an ancestor, so a
     * recursive walk over it has to guard its own stopping point.
     */
    public RealmList<ISModuleItemModel> realmGet$isBranchesInsideItem();
    public void realmSet$isBranchesInsideItem(RealmList<ISModuleItemModel> value);
    public String realmGet$EstimatedTime();
    public void realmSet$EstimatedTime(String value);
    public RealmList<ISTraineeModel> realmGet$isSelectedTraineeArrayList();
    public void realmSet$isSelectedTraineeArrayList(RealmList<ISTraineeModel> value);
    public String realmGet$branch();
    public void realmSet$branch(String value);
    public String realmGet$BranchLevel();
    public void realmSet$BranchLevel(String value);
    public RealmList<ISOrganizationAttributes> realmGet$isSelectedOrganizationAttributes();
    public void realmSet$isSelectedOrganizationAttributes(RealmList<ISOrganizationAttributes> value);
    public RealmList<ISAreaModelInteractive> realmGet$isAreaModelInteractiveArrayList();
    public void realmSet$isAreaModelInteractiveArrayList(RealmList<ISAreaModelInteractive> value);
    /**
     * To-one link: the getter returns null when nothing is linked, and on a managed object passing
     * null to the setter clears the link without deleting the linked object.
     */
    public ISStatementModelInteractive realmGet$isStatementModel();
    public void realmSet$isStatementModel(ISStatementModelInteractive value);
    public ISUIModel realmGet$isuiModel();
    public void realmSet$isuiModel(ISUIModel value);
    /**
     * Primitive booleans read as false on a new object and cannot hold null, unlike the string
     * flags.
     */
    public boolean realmGet$isCheckAnswersCalled();
    public void realmSet$isCheckAnswersCalled(boolean value);
    public boolean realmGet$isCheckAnswersCalledInteractive();
    public void realmSet$isCheckAnswersCalledInteractive(boolean value);
    public boolean realmGet$isTryAgainCalled();
    public void realmSet$isTryAgainCalled(boolean value);
    public boolean realmGet$isPortraitInteractive();
    public void realmSet$isPortraitInteractive(boolean value);
    public RealmList<ISModuleItemAttributesModel> realmGet$isModuleItemAttributesModels();
    public void realmSet$isModuleItemAttributesModels(RealmList<ISModuleItemAttributesModel> value);
    /**
     * This list and the later one of the same media type are separate relations; links in Realm
     * are references, so one media object may sit in both, and adding it to one does not remove it
     * from the other.
     */
    public RealmList<ISMediaUploadModel> realmGet$isMediaAttachments();
    public void realmSet$isMediaAttachments(RealmList<ISMediaUploadModel> value);
    public String realmGet$ItemDisplayNumber();
    public void realmSet$ItemDisplayNumber(String value);
    public boolean realmGet$isViewedForBranchReveal();
    public void realmSet$isViewedForBranchReveal(boolean value);
    public boolean realmGet$isUserHasSelection();
    public void realmSet$isUserHasSelection(boolean value);
    public String realmGet$logicText();
    public void realmSet$logicText(String value);
    public String realmGet$logicID();
    public void realmSet$logicID(String value);
    public RealmList<ISOrganizationAttributes> realmGet$isOrganizationAttributesList();
    public void realmSet$isOrganizationAttributesList(RealmList<ISOrganizationAttributes> value);
    public RealmList<ISMediaUploadModel> realmGet$isMediaAttachmentsToBeRemoved();
    public void realmSet$isMediaAttachmentsToBeRemoved(RealmList<ISMediaUploadModel> value);
    public boolean realmGet$showConfirmationMessage();
    public void realmSet$showConfirmationMessage(boolean value);
    public String realmGet$IsSubGroup();
    public void realmSet$IsSubGroup(String value);
    public String realmGet$isCloneAble();
    public void realmSet$isCloneAble(String value);
    public String realmGet$ItemBranchParentItemID();
    public void realmSet$ItemBranchParentItemID(String value);
    public String realmGet$IsItemBranch();
    public void realmSet$IsItemBranch(String value);
    public String realmGet$isCorrectAnswerMandatory();
    public void realmSet$isCorrectAnswerMandatory(String value);
    public boolean realmGet$isScoringType();
    public void realmSet$isScoringType(boolean value);
    public String realmGet$ItemComment();
    public void realmSet$ItemComment(String value);
    public String realmGet$ItemTip();
    public void realmSet$ItemTip(String value);
    public RealmList<ISItemSchemaAttributes> realmGet$isItemSchemaAttributes();
    public void realmSet$isItemSchemaAttributes(RealmList<ISItemSchemaAttributes> value);
    public String realmGet$OldReference();
    public void realmSet$OldReference(String value);
    public boolean realmGet$isUnanswered();
    public void realmSet$isUnanswered(boolean value);
    public String realmGet$fileName();
    public void realmSet$fileName(String value);
    public String realmGet$downloadedFilePath();
    public void realmSet$downloadedFilePath(String value);
    public ISVideoModel realmGet$isVideoModel();
    public void realmSet$isVideoModel(ISVideoModel value);
    public ISSimpleExoPlayerModel realmGet$isSimpleExoPlayerModel();
    public void realmSet$isSimpleExoPlayerModel(ISSimpleExoPlayerModel value);
    /**
     * Kept as a primitive long, so an unset value reads as 0 rather than null.
     */
    public long realmGet$currentSeekPosition();
    public void realmSet$currentSeekPosition(long value);
    public boolean realmGet$isDocumentDownLoadedManually();
    public void realmSet$isDocumentDownLoadedManually(boolean value);
    /**
     * Its element type lives in another package, yet it is linked like the others, so it must also
     * be a Realm model in the same schema.
     */
    public RealmList<ISActionModel> realmGet$actionsList();
    public void realmSet$actionsList(RealmList<ISActionModel> value);
    public boolean realmGet$isAdapterReset();
    public void realmSet$isAdapterReset(boolean value);
}
