/*
 * Stores and loads dashboard data in a Realm database for the dashboard view models: progress
 * counts, e-learning records, eChecklist folder records and task summary records. Each method
 * opens its own Realm through RealmSaveRestoreHelper.initRealm, cancels any transaction left open
 * on it, runs a transaction and then closes the instance. In the async methods the close happens
 * only inside the success or error handler, after any caller callback has run. The store methods
 * delete the previously stored matching rows before inserting, so a store replaces that set rather
 * than merging into it. The fetch methods copy their results out of Realm, assign them into the
 * view model they are given, and report the outcome through callBack(Boolean).
 */
package uk.org.ixdetec.hfi.my_dashboard.view_models

import android.content.Context

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmQuery
import io.realm.RealmResults

import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.my_dashboard.data_models.ELearningDataModel
import uk.org.ixdetec.hfi.my_dashboard.data_models.MyDashboardeFolderModel
import uk.org.ixdetec.hfi.my_dashboard.data_models.ProgressDataModel
import uk.org.ixdetec.hfi.my_dashboard.data_models.TaskSummaryeFolders
import uk.org.ixdetec.hfi.my_dashboard.my_dashboard_activities.MyDashboardELearningTabType
import uk.org.ixdetec.hfi.my_dashboard.my_dashboard_activities.MyDashboardELearningTrainingType

class RealmMyDashboard(var context: Context){

    fun storeProgressDataModelInRealm(progressDataModel: ProgressDataModel) {
        // The result of initRealm is force-unwrapped, so a null Realm throws NullPointerException
        // before anything is written.
        val realm = RealmSaveRestoreHelper.initRealm(context)!!
        // A new transaction cannot begin on this instance while another one is still open on it.
        cancelTransactionRealm(realm)
        // executeTransaction runs on the calling thread and commits before it returns, so closing
        // the Realm on the next line is safe.
        realm.executeTransaction { realm.insertOrUpdate(progressDataModel) }
        closeRealm(realm)
    }

    fun fetchProgressDataModelInRealmAsync(
        userProgressViewModel: UserProgressViewModel,
        userId: String,
        callBack:(Boolean)->Unit
    ) {
        val realm = RealmSaveRestoreHelper.initRealm(context)!!
        cancelTransactionRealm(realm)
        // This lambda runs on Realm's background thread with its own Realm instance, which shadows
        // the outer one, so the view model is assigned from that thread.
        realm.executeTransactionAsync({ realm ->
            var result: ProgressDataModel? = null
            val query = realm.where(ProgressDataModel::class.java)
                .equalTo("userId", userId)
            if (query != null) {
                try {
                    result = query.findFirst()
                    // If there is no row for userId, or the row reports isModelEmpty, the view
                    // model keeps its previous progressDataModel. Exceptions are swallowed here,
                    // so the transaction still ends in the success handler.
                    if (result != null && !result.isModelEmpty) {
                        // copyFromRealm makes a detached copy that stays readable after the
                        // background Realm closes.
                        result = realm.copyFromRealm(result)
                        userProgressViewModel.progressDataModel = result
                    }
                } catch (e: Exception) {
                }
            }
        },

            {
                // On success the callback runs first and the Realm is closed afterwards.
                callBack(true)
                closeRealm(realm)
            },
            {
                callBack(false)
                closeRealm(realm)           }
        )
    }

    /**
     * Replaces one training kind of stored e-learning rows: the "Uploaded" cbtType, or every other
     * cbtType. eLearningTabType is not read by the body.
     */
    fun storeELearninigModelsInRealm(
        eLearningDataModelList: RealmList<ELearningDataModel>,
        eLearningTabType: MyDashboardELearningTabType,
        eLearningTrainingType: MyDashboardELearningTrainingType
    ) {
        val realm = RealmSaveRestoreHelper.initRealm(context)!!
        cancelTransactionRealm(realm)
        realm.executeTransactionAsync({ realm ->
            var previousData: RealmQuery<ELearningDataModel>? = null
            // For example, UploadedTraining deletes the rows whose cbtType is "Uploaded". Any
            // other training type deletes every row whose cbtType is not "Uploaded". The delete
            // matches on cbtType only, not on user.
            previousData = if (eLearningTrainingType == MyDashboardELearningTrainingType.UploadedTraining) {
                realm.where(ELearningDataModel::class.java).equalTo("cbtType", "Uploaded")
            } else {
                realm.where(ELearningDataModel::class.java).notEqualTo("cbtType", "Uploaded")
            }
            if (previousData != null) {
                try {
                    val results = previousData.findAll()
                    if (!results.isEmpty()) {
                        results.deleteAllFromRealm()
                    }
                } catch (e: Exception) { }
            }
            // The insert runs even when the delete above threw and was swallowed.
            realm.insertOrUpdate(eLearningDataModelList)
        },

            {
                // No callback is given, so the caller cannot learn when the write finishes or
                // whether it failed.
                closeRealm(realm)
            },
        {
            closeRealm(realm)
        }
        )
    }

    /**
     * Reads the same two cbtType groups as the store, but also limits them to the current user
     * through Ut.getUserID(context).
     */
    fun fetcheLearninigModelsFromRealm(
        eLearningViewModel: ELearningUploadTrainingViewModel,
        callBack:(Boolean)->Unit
    ) {
        val realm = RealmSaveRestoreHelper.initRealm(context)!!
        cancelTransactionRealm(realm)
        realm.executeTransactionAsync({ realm ->
            var eLearningData: RealmQuery<ELearningDataModel>? = null
            eLearningData =
                if (eLearningViewModel.getELearningTrainingType() == MyDashboardELearningTrainingType.UploadedTraining) {
                    realm.where(ELearningDataModel::class.java).equalTo("cbtType", "Uploaded")
                        .equalTo("userID", Ut.getUserID(context))
                } else {
                    realm.where(ELearningDataModel::class.java).notEqualTo("cbtType", "Uploaded")
                        .equalTo("userID", Ut.getUserID(context))
                }

            if (eLearningData != null) {
                try {
                    val list = RealmList<ELearningDataModel>()
                    val response = realm.copyFromRealm(eLearningData.findAll())
                    list.addAll(response)

                    // The list is assigned even when no rows match, so an empty group leaves the
                    // view model with an empty list.
                    eLearningViewModel.eLearningMainModel.eLearningDataModelList = list
                } catch (e: Exception) { }
            }
        },

            {
                callBack(true)
                closeRealm(realm)
            },
        {
            callBack(false)
            closeRealm(realm)
        })
    }

    /**
     * i picks the target. When i is 3, it replaces the user's TaskSummaryeFolders with
     * taskSummaryeFolders. Any other i is treated as a tabType: for example, i = 1 deletes the
     * user's MyDashboardeFolderModel rows with tabType 1 and inserts myDashboardEFolderModels. In
     * each case the other list is ignored.
     */
    fun storeEChecklistModelsInRealm(
        taskSummaryeFolders: RealmList<TaskSummaryeFolders>,
        myDashboardEFolderModels: RealmList<MyDashboardeFolderModel>,
        i: Int,
        userID: String
    ) {

        val realm = RealmSaveRestoreHelper.initRealm(context)!!
        cancelTransactionRealm(realm)
        realm.executeTransactionAsync({ realm ->
            var data: RealmResults<MyDashboardeFolderModel>? = null
            if (i != 3) {
                try {
                    data = realm.where(MyDashboardeFolderModel::class.java).equalTo("tabType", i)
                        .equalTo("userId", userID)
                        .findAll()
                    if (data != null && !data.isEmpty()) {
                        data.deleteAllFromRealm()
                    }
                } catch (e: Exception) { }
            }
            if (i == 3) {
                var data2: RealmResults<TaskSummaryeFolders>? = null
                try {
                    data2 = realm.where(TaskSummaryeFolders::class.java)
                        .equalTo("userId", userID).findAll()

                    if (data2 != null && !data2.isEmpty()) {
                        data2.deleteAllFromRealm()
                    }
                } catch (e: Exception) { }
            }
            if (i == 3) {
                realm.insertOrUpdate(taskSummaryeFolders)
            } else {
                realm.insertOrUpdate(myDashboardEFolderModels)
            }

        },
            {
                closeRealm(realm)

            }, {
                closeRealm(realm)
            }
        )


    }

    /**
     * Unlike the store, this always loads both sets: i filters only the folder models, and the
     * task summaries are read for the user whatever i is.
     */
    fun fetchEChecklistModelsFromRealm(
        i: Int,
        eChecklistViewModel: EChecklistViewModel,
        userId: String,
        callBack:(Boolean)->Unit

    ) {
        val realm = RealmSaveRestoreHelper.initRealm(context)!!
        cancelTransactionRealm(realm)
        realm.executeTransactionAsync({ realm ->

            var eChecklistData: RealmQuery<MyDashboardeFolderModel>? = null
            var taskSummaryAudits: RealmQuery<TaskSummaryeFolders>? = null
            eChecklistData = realm.where(MyDashboardeFolderModel::class.java).equalTo("tabType", i)
                .equalTo("userId", userId)

            taskSummaryAudits = realm.where(TaskSummaryeFolders::class.java)
                .equalTo("userId", userId)


            if (eChecklistData != null) {
                try {
                    val list = RealmList<MyDashboardeFolderModel>()
                    val response = realm.copyFromRealm(eChecklistData.findAll())
                    list.addAll(response)
                    // Each set is assigned in its own try, so a failure loading one set does not
                    // stop the other.
                    eChecklistViewModel.getECheckListMainModel().setMyDashboardEFolderModels(list)
                } catch (e: Exception) { }
            }

            if (taskSummaryAudits != null) {
                try {
                    val list = RealmList<TaskSummaryeFolders>()
                    val response = realm.copyFromRealm(taskSummaryAudits.findAll())
                    list.addAll(response)
                    eChecklistViewModel.getECheckListMainModel().setTaskSummaryeFolders(list)
                } catch (e: Exception) { }
            }

        },
            {

                callBack(true)
                closeRealm(realm)

            }, {
                callBack(false)
                closeRealm(realm)

            }
        )


    }

    /**
     * cancelTransaction discards any uncommitted changes made in the open transaction.
     */
    fun cancelTransactionRealm(realm: Realm) {
        if (realm.isInTransaction) {
            realm.cancelTransaction()
        }
    }

    /**
     * Every initRealm call in this class is paired with exactly one call to this method.
     */
    fun closeRealm(realm: Realm) {
        realm.close()
    }


}
