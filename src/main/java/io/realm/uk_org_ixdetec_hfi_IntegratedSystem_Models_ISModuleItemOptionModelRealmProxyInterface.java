/*
 * Gives Realm's proxy for ISModuleItemOptionModel one getter and setter per stored field. Almost
 * all fields are Strings. The rest are one boolean, one TranslationModel link, and three
 * RealmLists: one of ISModuleItemModel and two of ISMediaUploadModel. Because ISModuleItemModel
 * lists its options through OptionModels, items and options can link back and forth.
 */
package io.realm;

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMediaUploadModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.translation.TranslationModel;

public interface uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleItemOptionModelRealmProxyInterface {
    public String realmGet$ModuleItemID();
    public void realmSet$ModuleItemID(String value);
    /**
     * SelectionGroupNumber, OptionOrder and Weight are numbers kept as text. To sort options by
     * OptionOrder, parse it first, since string order puts "10" before "2".
     */
    public String realmGet$SelectionGroupNumber();
    public void realmSet$SelectionGroupNumber(String value);
    public String realmGet$OptionOrder();
    public void realmSet$OptionOrder(String value);
    public String realmGet$OptionDescription();
    public void realmSet$OptionDescription(String value);
    public String realmGet$Weight();
    public void realmSet$Weight(String value);
    public String realmGet$CloudFrontSrc();
    public void realmSet$CloudFrontSrc(String value);
    /**
     * IsAnswer, IsLastItem, HasResolutionBranch and IsUserSelected are String flags, so each test
     * compares text and must allow for null.
     */
    public String realmGet$IsAnswer();
    public void realmSet$IsAnswer(String value);
    public String realmGet$IsLastItem();
    public void realmSet$IsLastItem(String value);
    public String realmGet$HasResolutionBranch();
    public void realmSet$HasResolutionBranch(String value);
    public String realmGet$ResolutionBranchLevel();
    public void realmSet$ResolutionBranchLevel(String value);
    public String realmGet$ChildResolutionBranchItemID();
    public void realmSet$ChildResolutionBranchItemID(String value);
    public String realmGet$ItemResolutionID();
    public void realmSet$ItemResolutionID(String value);
    public String realmGet$ResolutionText();
    public void realmSet$ResolutionText(String value);
    public String realmGet$IsUserSelected();
    public void realmSet$IsUserSelected(String value);
    public String realmGet$UserValue();
    public void realmSet$UserValue(String value);
    public String realmGet$hint();
    public void realmSet$hint(String value);
    public String realmGet$videostatus();
    public void realmSet$videostatus(String value);
    public String realmGet$videoID();
    public void realmSet$videoID(String value);
    public String realmGet$path();
    public void realmSet$path(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public String realmGet$viewed();
    public void realmSet$viewed(String value);
    public TranslationModel realmGet$translationModel();
    public void realmSet$translationModel(TranslationModel value);
    /**
     * Items in this list are the same ISModuleItemModel type that holds options, so walking from
     * item to option to item can repeat. A recursive walk should limit its depth or remember
     * visited objects.
     */
    public RealmList<ISModuleItemModel> realmGet$isModuleItemModelsForOptions();
    public void realmSet$isModuleItemModelsForOptions(RealmList<ISModuleItemModel> value);
    public String realmGet$correctResolutionText();
    public void realmSet$correctResolutionText(String value);
    public String realmGet$userValueForOrgan();
    public void realmSet$userValueForOrgan(String value);
    public String realmGet$isActionMandatory();
    public void realmSet$isActionMandatory(String value);
    /**
     * isMarkerOnCorrectPosition is the only primitive field here, so it reads false rather than
     * null until set.
     */
    public boolean realmGet$isMarkerOnCorrectPosition();
    public void realmSet$isMarkerOnCorrectPosition(boolean value);
    /**
     * isMediaUploadModel and isMediaUploadModelToBeDeleted are separate lists of one type, so
     * moving an upload between them takes a remove from one and an add to the other.
     */
    public RealmList<ISMediaUploadModel> realmGet$isMediaUploadModel();
    public void realmSet$isMediaUploadModel(RealmList<ISMediaUploadModel> value);
    public RealmList<ISMediaUploadModel> realmGet$isMediaUploadModelToBeDeleted();
    public void realmSet$isMediaUploadModelToBeDeleted(RealmList<ISMediaUploadModel> value);
    public String realmGet$attachedBranches();
    public void realmSet$attachedBranches(String value);
    public String realmGet$isMandatoryActionForRiskType();
    public void realmSet$isMandatoryActionForRiskType(String value);
}
