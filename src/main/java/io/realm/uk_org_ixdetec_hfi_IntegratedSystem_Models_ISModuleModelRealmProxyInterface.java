/*
 * Sets out the getter and setter pairs Realm's proxy for ISModuleModel implements, one pair per
 * stored field. A module links to ISModuleItemModel objects through four lists and one single
 * link, CurrentItem. It also holds a list of ISModuleAttributeModel, an ISResultModule link and a
 * TranslationModel link. The remaining fields are Strings and booleans.
 */
package io.realm;

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleAttributeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISResultModule;
import uk.org.ixdetec.hfi.translation.TranslationModel;

public interface uk_org_ixdetec_hfi_IntegratedSystem_Models_ISModuleModelRealmProxyInterface {
    public String realmGet$ModuleID();
    public void realmSet$ModuleID(String value);
    public String realmGet$ModuleTitle();
    public void realmSet$ModuleTitle(String value);
    public String realmGet$EstimatedTime();
    public void realmSet$EstimatedTime(String value);
    public String realmGet$ISShowPerItem();
    public void realmSet$ISShowPerItem(String value);
    /**
     * Realm links refer to stored objects rather than holding copies, so one item can sit in
     * itemModels, allItemModels and the other item lists at once, and a change made through one
     * list shows through the rest.
     */
    public RealmList<ISModuleItemModel> realmGet$itemModels();
    public void realmSet$itemModels(RealmList<ISModuleItemModel> value);
    public RealmList<ISModuleAttributeModel> realmGet$attributeModels();
    public void realmSet$attributeModels(RealmList<ISModuleAttributeModel> value);
    public String realmGet$ModuleSchemaTypeTitle();
    public void realmSet$ModuleSchemaTypeTitle(String value);
    public TranslationModel realmGet$translationModel();
    public void realmSet$translationModel(TranslationModel value);
    public String realmGet$ModuleCallOrder();
    public void realmSet$ModuleCallOrder(String value);
    public RealmList<ISModuleItemModel> realmGet$itemModelsTabLayout();
    public void realmSet$itemModelsTabLayout(RealmList<ISModuleItemModel> value);
    public ISResultModule realmGet$isResultModule();
    public void realmSet$isResultModule(ISResultModule value);
    public String realmGet$taskListId();
    public void realmSet$taskListId(String value);
    /**
     * CurrentItem is a single link that may be null, and setting it does not add the item to any
     * of the lists.
     */
    public ISModuleItemModel realmGet$CurrentItem();
    public void realmSet$CurrentItem(ISModuleItemModel value);
    public String realmGet$ELabel_RID();
    public void realmSet$ELabel_RID(String value);
    public String realmGet$assetCode();
    public void realmSet$assetCode(String value);
    /**
     * isFromEFolder, isModuleSubmittedOffline and isModuleSkipped are primitive booleans and read
     * false until set, while moduleStatus is a nullable String.
     */
    public boolean realmGet$isFromEFolder();
    public void realmSet$isFromEFolder(boolean value);
    public boolean realmGet$isModuleSubmittedOffline();
    public void realmSet$isModuleSubmittedOffline(boolean value);
    public RealmList<ISModuleItemModel> realmGet$allItemModels();
    public void realmSet$allItemModels(RealmList<ISModuleItemModel> value);
    public String realmGet$userID();
    public void realmSet$userID(String value);
    public String realmGet$moduleStatus();
    public void realmSet$moduleStatus(String value);
    public boolean realmGet$isModuleSkipped();
    public void realmSet$isModuleSkipped(boolean value);
    public RealmList<ISModuleItemModel> realmGet$itemModelsWithScoring();
    public void realmSet$itemModelsWithScoring(RealmList<ISModuleItemModel> value);
    public String realmGet$vrAttemptData();
    public void realmSet$vrAttemptData(String value);
}
