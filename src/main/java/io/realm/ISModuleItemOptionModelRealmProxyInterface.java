/*
 * Declares the realmGet$/realmSet$ pairs through which Realm reads and writes the stored fields of
 * one option belonging to a module item. Most fields are strings, one is a boolean, and three are
 * to-many links: one to module items and two to media uploads. As with the other models, setters
 * on a managed object need an open write transaction.
 */
package io.realm;

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMediaUploadModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;

public interface ISModuleItemOptionModelRealmProxyInterface {
    /**
     * The option refers to its owning item only through this string id, not through a link, so
     * keeping the id and the actual owner in step is left to the code that sets it.
     */
    public String realmGet$ModuleItemID();
    public void realmSet$ModuleItemID(String value);
    public String realmGet$OptionOrder();
    public void realmSet$OptionOrder(String value);
    public String realmGet$OptionDescription();
    public void realmSet$OptionDescription(String value);
    /**
     * Links from an option to module items, which in turn hold lists of options, so options and
     * items form a graph that Realm stores by reference rather than by copy.
     */
    public RealmList<ISModuleItemModel> realmGet$isModuleItemModelsForOptions();
    public void realmSet$isModuleItemModelsForOptions(RealmList<ISModuleItemModel> value);
    /**
     * Yes/no values such as this one are strings, so callers compare text and must allow for null.
     */
    public String realmGet$IsAnswer();
    public void realmSet$IsAnswer(String value);
    public String realmGet$IsUserSelected();
    public void realmSet$IsUserSelected(String value);
    public String realmGet$ResolutionText();
    public void realmSet$ResolutionText(String value);
    public String realmGet$ItemResolutionID();
    public void realmSet$ItemResolutionID(String value);
    public String realmGet$ChildResolutionBranchItemID();
    public void realmSet$ChildResolutionBranchItemID(String value);
    public String realmGet$HasResolutionBranch();
    public void realmSet$HasResolutionBranch(String value);
    public String realmGet$ResolutionBranchLevel();
    public void realmSet$ResolutionBranchLevel(String value);
    public String realmGet$UserValue();
    public void realmSet$UserValue(String value);
    public String realmGet$Weight();
    public void realmSet$Weight(String value);
    public String realmGet$IsLastItem();
    public void realmSet$IsLastItem(String value);
    public String realmGet$attachedBranches();
    public void realmSet$attachedBranches(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public String realmGet$path();
    public void realmSet$path(String value);
    public String realmGet$videostatus();
    public void realmSet$videostatus(String value);
    public String realmGet$viewed();
    public void realmSet$viewed(String value);
    /**
     * The only primitive field: false on a new option and never null.
     */
    public boolean realmGet$isMarkerOnCorrectPosition();
    public void realmSet$isMarkerOnCorrectPosition(boolean value);
    public RealmList<ISMediaUploadModel> realmGet$isMediaUploadModel();
    public void realmSet$isMediaUploadModel(RealmList<ISMediaUploadModel> value);
    /**
     * A second list of the same media type, separate from the one above; one media object may be
     * linked from both.
     */
    public RealmList<ISMediaUploadModel> realmGet$isMediaUploadModelToBeDeleted();
    public void realmSet$isMediaUploadModelToBeDeleted(RealmList<ISMediaUploadModel> value);
    public String realmGet$correctResolutionText();
    public void realmSet$correctResolutionText(String value);
    public String realmGet$isActionMandatory();
    public void realmSet$isActionMandatory(String value);
    public String realmGet$userValueForOrgan();
    public void realmSet$userValueForOrgan(String value);
    public String realmGet$SelectionGroupNumber();
    public void realmSet$SelectionGroupNumber(String value);
}
