/*
 * Declares the accessors through which Realm reads and writes a stored module: its text fields,
 * four lists of module items, a list of attributes, a result object, a link to one current item
 * and two boolean flags. Setters on a managed module need an open write transaction.
 */
package io.realm;

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleAttributeModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISResultModule;

public interface ISModuleModelRealmProxyInterface {
    public String realmGet$ModuleID();
    public void realmSet$ModuleID(String value);
    public String realmGet$ISShowPerItem();
    public void realmSet$ISShowPerItem(String value);
    public String realmGet$ModuleCallOrder();
    public void realmSet$ModuleCallOrder(String value);
    public String realmGet$ModuleSchemaTypeTitle();
    public void realmSet$ModuleSchemaTypeTitle(String value);
    public String realmGet$ModuleTitle();
    public void realmSet$ModuleTitle(String value);
    public String realmGet$EstimatedTime();
    public void realmSet$EstimatedTime(String value);
    public String realmGet$assetCode();
    public void realmSet$assetCode(String value);
    /**
     * These four lists share one element type; since Realm links are references, one item object
     * can appear in several of them, and a change made to it through one list shows in all.
     */
    public RealmList<ISModuleItemModel> realmGet$itemModels();
    public void realmSet$itemModels(RealmList<ISModuleItemModel> value);
    public RealmList<ISModuleItemModel> realmGet$allItemModels();
    public void realmSet$allItemModels(RealmList<ISModuleItemModel> value);
    public RealmList<ISModuleItemModel> realmGet$itemModelsTabLayout();
    public void realmSet$itemModelsTabLayout(RealmList<ISModuleItemModel> value);
    public RealmList<ISModuleItemModel> realmGet$itemModelsWithScoring();
    public void realmSet$itemModelsWithScoring(RealmList<ISModuleItemModel> value);
    public ISResultModule realmGet$isResultModule();
    public void realmSet$isResultModule(ISResultModule value);
    public RealmList<ISModuleAttributeModel> realmGet$attributeModels();
    public void realmSet$attributeModels(RealmList<ISModuleAttributeModel> value);
    /**
     * A single link, null when unset; it is independent of the lists above, so nothing here forces
     * the current item to be a member of any of them.
     */
    public ISModuleItemModel realmGet$CurrentItem();
    public void realmSet$CurrentItem(ISModuleItemModel value);
    public String realmGet$moduleStatus();
    public void realmSet$moduleStatus(String value);
    public String realmGet$userID();
    public void realmSet$userID(String value);
    public String realmGet$ELabel_RID();
    public void realmSet$ELabel_RID(String value);
    public String realmGet$taskListId();
    public void realmSet$taskListId(String value);
    /**
     * Primitive flags: false on a new module and never null, unlike the string fields.
     */
    public boolean realmGet$isModuleSkipped();
    public void realmSet$isModuleSkipped(boolean value);
    public boolean realmGet$isFromEFolder();
    public void realmSet$isFromEFolder(boolean value);
}
