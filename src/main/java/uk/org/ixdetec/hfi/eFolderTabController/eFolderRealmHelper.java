/*
 * Wraps Realm reads, writes and deletes for eFolders, their assets and programme models. An
 * instance opens one Realm in its constructor, and each instance method runs its query in a write
 * transaction on that shared mRealm, after rolling back any transaction left open. Both save and
 * closeDB close that Realm, so the instance needs openDataBase before further use. Static methods
 * open and close a Realm of their own per call. Reads return unmanaged copies, while deletes act
 * on live managed objects.
 */
package uk.org.ixdetec.hfi.eFolderTabController;

import android.content.Context;
import android.util.Log;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmEReportQuestionModel;
import uk.org.ixdetec.hfi.WorkplaceReporting.RealmElabelHomeAssetModel;

public class eFolderRealmHelper {
    /**
     * Shared by every instance method. It is null after closeDB, and closed but still set after
     * save.
     */
    public Realm mRealm;
    public Context context;
    public eFolderRealmHelper(Context c){
        this.context = c;
        this.openDataBase(context);
    }
    /**
     * Assigns a fresh Realm from RealmSaveRestoreHelper.initRealm. Calling it after save or
     * closeDB makes the instance usable again.
     */
    public final void openDataBase(Context context) {
        this.mRealm = RealmSaveRestoreHelper.initRealm(context);
    }
    public void closeDB() {
        // Any exception is printed and swallowed, including the NullPointerException from a second
        // call once mRealm is null.
        try{
            // close db
            mRealm.close();
            // Nulling the field makes later instance calls fail with a NullPointerException
            // instead of querying a closed Realm.
            mRealm = null;
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    // Save eFolders
    public void save(final RealmList<eFolderModel> eFolder, final Context context, final String userTRID) {
        try {
            // Realm write transactions do not nest, so any transaction still open on this instance
            // is cancelled before a new one begins, and its uncommitted changes are discarded.
            // Every instance method repeats this guard.
            if(mRealm.isInTransaction()){
                mRealm.cancelTransaction();
            }
            // Delete and insert share one transaction, so the user's eFolders are replaced as a
            // unit. If either step throws, neither commits and the error is logged below.
            mRealm.executeTransaction(realm -> {
                // Clear the data for perticular TRID
                mRealm.where(eFolderModel.class).equalTo("eFolderUserTRID",userTRID).findAll().deleteAllFromRealm();
                // Insert data
                realm.insertOrUpdate(eFolder);
            });
        } catch (Exception e) {
            Log.e("isertion error", e.getMessage());
        } finally {
            // Runs even when the transaction fails, so no other instance call on this helper works
            // after save until openDataBase runs.
            mRealm.close();
        }
    }
    // Retrieve from eFolder DB
    public RealmList<eFolderModel> retrieve(String TRID) {
        final RealmList<eFolderModel> eFoldersList = new RealmList<eFolderModel>();
        if(mRealm.isInTransaction()){
            mRealm.cancelTransaction();
        }
        mRealm.executeTransaction(realm -> {
            RealmResults<eFolderModel> eFolders = realm.where(eFolderModel.class).equalTo("eFolderUserTRID", TRID).equalTo("isNewECheckList", false).sort("sortIndex", Sort.DESCENDING).findAll();
            // copyFromRealm detaches the objects, so the list stays readable after the Realm
            // closes, and editing it changes nothing stored.
            List<eFolderModel> listElab = realm.copyFromRealm(eFolders);
            eFoldersList.addAll(listElab);
        });
        // This sort sets the final order and reverses the query's descending one. For example,
        // sortIndex values 3, 1, 2 arrive as 3, 2, 1 and leave as 1, 2, 3.
        Collections.sort(eFoldersList, (o1, o2) -> o1.realmGet$sortIndex()-o2.realmGet$sortIndex()
        );
        return eFoldersList;
    }
    /**
     * Same as retrieve, but for eFolders with isNewECheckList true and with no sorting, so the
     * order is whatever the query yields.
     */
    public RealmList<eFolderModel> retrieveEFolder(String TRID) {
        final RealmList<eFolderModel> eFoldersList = new RealmList<eFolderModel>();
        if(mRealm.isInTransaction()){
            mRealm.cancelTransaction();
        }
        mRealm.executeTransaction(realm -> {
            RealmResults<eFolderModel> eFolders = realm.where(eFolderModel.class).equalTo("eFolderUserTRID", TRID).equalTo("isNewECheckList", true).findAll();
            List<eFolderModel> listElab = new ArrayList<>();
            if (eFolders != null) {
                listElab = realm.copyFromRealm(eFolders);
            }
            eFoldersList.addAll(listElab);
        });
        return eFoldersList;
    }
    // Retrieve from eFolder DB
    public static RealmList<RealmElabelHomeAssetModel> retrieveAssets(String TRID, Context c, String drftsName, String eLabelTitle) {
        final RealmList<RealmElabelHomeAssetModel> realmElabelHomeAssetModelList = new RealmList<RealmElabelHomeAssetModel>();
        Realm mRealm = RealmSaveRestoreHelper.initRealm(c);
        mRealm.executeTransaction(realm -> {
            RealmResults<RealmElabelHomeAssetModel> eFolders = null;
            eFolders = realm.where(RealmElabelHomeAssetModel.class).equalTo("tasklistId", TRID).equalTo("draftsName", drftsName).equalTo("isAssetsForGeneralAndToDoTab", false).findAll();
            if (eFolders != null) {
                List<RealmElabelHomeAssetModel> listElab = realm.copyFromRealm(eFolders);
                realmElabelHomeAssetModelList.addAll(listElab);
            }
        });
        mRealm.close();
        return realmElabelHomeAssetModelList;
    }
    // Retrieve from eFolder DB
    public static RealmList<RealmElabelHomeAssetModel> retrieveAssets(String eLabelRID, String drftsName, Context context) {
        final RealmList<RealmElabelHomeAssetModel> realmElabelHomeAssetModelList = new RealmList<RealmElabelHomeAssetModel>();
        Realm mRealm = RealmSaveRestoreHelper.initRealm(App.getContext());
        mRealm.executeTransaction(realm -> {
            RealmResults<RealmElabelHomeAssetModel> eFolders = null;
            eFolders = realm.where(RealmElabelHomeAssetModel.class).equalTo("ELabel_RID", eLabelRID).equalTo("draftsName", drftsName).equalTo("isAssetsForGeneralAndToDoTab", false).findAll();
            if (eFolders != null) {
                List<RealmElabelHomeAssetModel> listElab = realm.copyFromRealm(eFolders);
                realmElabelHomeAssetModelList.addAll(listElab);
            }
        });
        mRealm.close();
        return realmElabelHomeAssetModelList;
    }
    /**
     * Counterpart to retrieveAssets for assets with isAssetsForGeneralAndToDoTab true. It filters
     * by tasklistId only and sorts ascending by sortIndex.
     */
    public RealmList<RealmElabelHomeAssetModel> retrieveAssetSubmissions(String TRID) {
        final RealmList<RealmElabelHomeAssetModel> realmElabelHomeAssetModelList = new RealmList<RealmElabelHomeAssetModel>();
        if (mRealm.isInTransaction()) {
            mRealm.cancelTransaction();
        }
        mRealm.executeTransaction(realm -> {
            RealmResults<RealmElabelHomeAssetModel> eFolders = realm.where(RealmElabelHomeAssetModel.class).equalTo("tasklistId", TRID).equalTo("isAssetsForGeneralAndToDoTab", true).sort("sortIndex", Sort.ASCENDING).findAll();
            List<RealmElabelHomeAssetModel> listElab = realm.copyFromRealm(eFolders);
            realmElabelHomeAssetModelList.addAll(listElab);
        });
        return realmElabelHomeAssetModelList;
    }
    // Retrieve from ISProgrammeModel DB
    public ISProgrammeModel retrieveProgramModel(String TRID, String taskListId) {
        // One-element arrays let the lambda hand a result out, since captured locals must be
        // effectively final.
        final ISProgrammeModel[] isProgrammeModel = new ISProgrammeModel[]{null};
        final ISProgrammeModel[] notDeletableIsProgrammeModel = new ISProgrammeModel[]{null};
        if (mRealm.isInTransaction()) {
            mRealm.cancelTransaction();
        }
        mRealm.executeTransaction(realm -> {
            ISProgrammeModel assetModel = realm.where(ISProgrammeModel.class).equalTo("programId", TRID).equalTo("draftsName", taskListId).equalTo("userTRID", Ut.getTRID(App.getContext())).findFirst();
            isProgrammeModel[0] = assetModel;
            if (isProgrammeModel[0] != null) {
                notDeletableIsProgrammeModel[0] = realm.copyFromRealm(assetModel);
            }
        });
        return notDeletableIsProgrammeModel[0];
    }
    // Retrieve from ISProgrammeModel DB
    public ISProgrammeModel retrieveBackupProgramModel(String TRID, String taskListId) {
        final ISProgrammeModel[] isProgrammeModel = new ISProgrammeModel[]{null};
        final ISProgrammeModel[] notDeletableIsProgrammeModel = new ISProgrammeModel[]{null};
        if (mRealm.isInTransaction()) {
            mRealm.cancelTransaction();
        }
        mRealm.executeTransaction(realm -> {
            ISProgrammeModel assetModel = realm.where(ISProgrammeModel.class).contains("programId", TRID).equalTo("userTRID", Ut.getTRID(App.getContext())).equalTo("draftsName",taskListId).findFirst();
            isProgrammeModel[0] = assetModel;
            if (isProgrammeModel[0] != null) {
                notDeletableIsProgrammeModel[0] = realm.copyFromRealm(assetModel);
            }
        });
        return notDeletableIsProgrammeModel[0];
    }
    /**
     * Empties the actions list of every question of every asset in the current user's eFolder for
     * the eLabel RID stored in preferences. The edits are made on managed objects, so they commit
     * when the transaction ends.
     */
    public void deletActionsOfSubmittedEFolder() {
        if (mRealm.isInTransaction()) {
            mRealm.cancelTransaction();
        }
        mRealm.executeTransaction(realm -> {
            String elable_rid = PreferenceConnector.readString(App.getContext(), PreferenceConnector.elableRID, "");
            // Only the first matching eFolder is processed. With no match, the transaction commits
            // nothing.
            eFolderModel eFolder = mRealm.where(eFolderModel.class).equalTo("eFolderUserTRID", Ut.getTRID(App.getContext())).equalTo("ELabel_RID", elable_rid).findFirst();
            if (eFolder != null) {
                for (RealmElabelHomeAssetModel realmElabelListDetailModel : eFolder.realmGet$elablesList()) {
                    for (RealmEReportQuestionModel eReportQuestionModel : realmElabelListDetailModel.realmGet$QuestItems()) {
                        // remove the action list
                        eReportQuestionModel.realmGet$actions().clear();
                    }
                }
            }
        });
    }
    /**
     * For each draft asset of the selected eFolder's eLabel whose isAssetsForGeneralAndToDoTab is
     * false, deletes its programme model, the asset itself and the eFolder through
     * deleteProgramModel.
     */
    public static void deleteDraftsAssets(eFolderModel selectedeFolder, Context context, String drftsName) {
        Realm realm = RealmSaveRestoreHelper.initRealm(context);
        final RealmList<RealmElabelHomeAssetModel> realmElabelHomeAssetModelList = new RealmList<RealmElabelHomeAssetModel>();
        realm.executeTransaction(innerRealm -> {
            RealmResults<RealmElabelHomeAssetModel> eFolders = innerRealm.where(RealmElabelHomeAssetModel.class).equalTo("ELabel_RID", selectedeFolder.getELabel_RID()).equalTo("draftsName", drftsName).equalTo("isAssetsForGeneralAndToDoTab", false).findAll();
            if (eFolders != null) {
                // Managed objects are kept here, not copies, because deleteProgramModel must
                // delete them. They stay valid because realm is closed only after the loop.
                realmElabelHomeAssetModelList.addAll(eFolders);
            }
        });
        for (RealmElabelHomeAssetModel Elabel : realmElabelHomeAssetModelList) {
            // Each asset gets a fresh helper, closed right after, because deleteProgramModel runs
            // on an open instance Realm. The eFolder is deleted on the first pass and skipped as
            // invalid on later passes.
            eFolderRealmHelper helper = new eFolderRealmHelper(context);
            helper.deleteProgramModel(selectedeFolder, Elabel);
            helper.closeDB();
        }
        realm.close();
    }
    /**
     * In one transaction, deletes the first current-user programme model whose programId contains
     * the asset code and whose draftsName matches the asset's, then the asset, then the eFolder.
     */
    public void deleteProgramModel(eFolderModel selectedeFolder, RealmElabelHomeAssetModel myElabelHomeAssetModel) {
        if (mRealm.isInTransaction()) {
            mRealm.cancelTransaction();
        }
        mRealm.executeTransaction(realm -> {
            ISProgrammeModel assetModel = realm.where(ISProgrammeModel.class).contains("programId", myElabelHomeAssetModel.getAssetCode()).equalTo("userTRID", Ut.getTRID(App.getContext())).equalTo("draftsName", myElabelHomeAssetModel.realmGet$draftsName()).findFirst();
            //below code is to delete unused program ToDo assets and assets from Realm DB.
            if (assetModel != null) {
                assetModel.deleteFromRealm();
            }
            // isValid skips an asset that is already deleted, such as by an earlier call.
            if (myElabelHomeAssetModel.isValid()) {
                myElabelHomeAssetModel.deleteFromRealm();
            }
            // Catching inside the transaction stops a failed eFolder delete from aborting it, so
            // the two deletes above still commit.
            try {
                if (selectedeFolder != null && selectedeFolder.isValid()) {
                    selectedeFolder.deleteFromRealm();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
    /**
     * Returns copies of the current user's programme models whose taskListId contains eLabelRid
     * and whose draftsName matches. Returns an empty list when nothing matches.
     */
    public RealmList<ISProgrammeModel> retrieveProgramModelWithElabelRID(String eLabelRid, String drftsName) {
        final RealmList<ISProgrammeModel> realmElabelHomeAssetModelList = new RealmList<ISProgrammeModel>();
        if (mRealm.isInTransaction()) {
            mRealm.cancelTransaction();
        }
        mRealm.executeTransaction(realm -> {
            RealmResults<ISProgrammeModel> eFolders = mRealm.where(ISProgrammeModel.class).contains("taskListId", eLabelRid).equalTo("userTRID", Ut.getTRID(App.getContext())).equalTo("draftsName", drftsName).findAll();
            if (eFolders != null && !eFolders.isEmpty()) {
                List<ISProgrammeModel> listElab = realm.copyFromRealm(eFolders);
                realmElabelHomeAssetModelList.addAll(listElab);
            }
        });
        return realmElabelHomeAssetModelList;
     }
    /**
     * Opens its own Realm and deletes the first current-user programme model whose programId
     * contains TRID and whose draftsName equals taskListId. If none matches, nothing is deleted.
     */
    public static void deleteSubmittedProgramModel(String TRID, String taskListId) {
        Realm mRealm = RealmSaveRestoreHelper.initRealm(App.getContext());
        mRealm.executeTransaction(realm -> {
            ISProgrammeModel assetModel = realm.where(ISProgrammeModel.class).contains("programId", TRID).equalTo("userTRID", Ut.getTRID(App.getContext())).equalTo("draftsName", taskListId).findFirst();
            if (assetModel != null) {
                assetModel.deleteFromRealm();
            }
        });
        mRealm.close();
    }
}
