package uk.org.ixdetec.hfi.hisECheckList;

import android.util.Log;

import androidx.annotation.NonNull;

import io.realm.Realm;

import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.eFolderTabController.ISActionModel;

/**
 * Handles the save confirmation. It writes the activity's action into its module item inside the
 * stored programme.
 */
class ISCreateActionActivityYesClickListener implements CustomDialogs.OnDialogYesNoClicked {

    public final ISCreateActionActivity mContext;

    public ISCreateActionActivityYesClickListener(ISCreateActionActivity activity) {
        mContext = activity;
    }

    @Override
    public void onYesClicked() {
        // All changes run in one Realm transaction, so an exception inside leaves Realm unchanged.
        Realm realm = RealmSaveRestoreHelper.initRealm(mContext);
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                //Get Realm object for Program Model
                if (mContext.isProgrammeModel == null) {
                    mContext.isProgrammeModel = realm.where(ISProgrammeModel.class)
                            .equalTo("programId", mContext.actionModel.realmGet$contentID()).
                                    equalTo("UserID", Ut.getUserID(App.getContext())).findFirst();
                }

                if (mContext.isProgrammeModel != null) {
                    //Iterate through Modules
                    for (ISModuleModel moduleModel : mContext.isProgrammeModel.realmGet$ISModuleModelsList()) {
                        //Match Module Id
                        if (moduleModel.realmGet$ModuleID().equalsIgnoreCase(mContext.actionModel.realmGet$moduleID())) {
                            //Iterate through all module items
                            for (ISModuleItemModel moduleItemModel : moduleModel.realmGet$allItemModels()) {
                                //Match ModuleItem Id.
                                if (moduleItemModel.getModuleItemID().equalsIgnoreCase(mContext.actionModel.realmGet$moduleItemID())) {
                                    ISActionModel isActionModel = null;
                                    //iterate through ISActionModel from Realm  and check if IS ActionRequired Id is already there in Existing List, we need to remove that Existing record.
                                    for (ISActionModel actionModel : moduleItemModel.realmGet$actionsList()) {
                                        if (mContext.actionModel.realmGet$ActionRequiredID().equalsIgnoreCase(actionModel.realmGet$ActionRequiredID())) {
                                            isActionModel = actionModel;
                                            break;
                                        }
                                    }
                                    if (isActionModel != null)
                                        moduleItemModel.realmGet$actionsList().remove(isActionModel);
                                    //Existing Action Model Id removed from Realm if any.

                                    //Add the current ISActionModel into Realm.
                                    moduleItemModel.realmGet$actionsList().add(mContext.actionModel);
                                    // Stops at the first matching item and then the first matching
                                    // module.
                                    break;
                                }
                            }//End Inner For for Module Items.
                            break;
                        }
                    }//End for Modules.
                    // The whole programme is written even when no module or item matched.
                    realm.insertOrUpdate(mContext.isProgrammeModel);
                    Ut.showMessage(mContext, mContext.actionModel.realmGet$Creator_Comment() + " " + mContext.getString(R.string.updated_successfully));
                    // The screen closes only when a programme was found. Otherwise nothing is
                    // saved and it stays open.
                    mContext.finish();
                }//Check if ISProgrammeModel is there or not in Realm
            }
        });
    }

    @Override
    public void onNoClicked() {
        // Declining only logs. Nothing is written.
        Log.e("onNoClicked", "yes");
    }
}
