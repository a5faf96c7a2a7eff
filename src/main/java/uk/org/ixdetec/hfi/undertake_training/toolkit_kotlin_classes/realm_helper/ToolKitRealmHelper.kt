/*
 * Reads and writes tool kit items in the local Realm database, opening a Realm through a shared
 * helper on every call. Reads filter by the current user's id and the normal type, and return
 * copies sorted by index. Writes are queued as async transactions, so they may still be pending
 * when the update method returns.
 */
package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.realm_helper

import android.content.Context

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.Sort

import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model.ToolKitItemModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.ToolKitsType

class ToolKitRealmHelper {


    //! method to make Realm call & get the current user's normal ToolKits from database, sorted by index
    fun getToolKitsListFromRealm(context: Context): RealmList<ToolKitItemModel> {
        val toolKitList: RealmList<ToolKitItemModel> = RealmList()
        val realmInstance = RealmSaveRestoreHelper.initRealm(context)
        realmInstance.executeTransaction { realm: Realm ->

            val toolKitModels: RealmResults<ToolKitItemModel?>? = realm.where(
                ToolKitItemModel::class.java)
                .equalTo("userTrid", Ut.getTRID(context))
                .equalTo("type", ToolKitsType.normal)
                .sort(
                    "index",
                    Sort.ASCENDING
                ).findAll()

            if (!toolKitModels!!.isEmpty()) {
                // copyFromRealm returns unmanaged objects, so the returned list stays usable after
                // the transaction closes and outside this Realm instance.
                toolKitList?.addAll(realm.copyFromRealm(toolKitModels))
            }
        }
        // When nothing matches, the list is returned empty rather than null.
        return toolKitList
    }



        // Method to update tool kits list to realm
        fun updateToolKitsListInRealm(context: Context, toolKitItemList: RealmList<ToolKitItemModel>) {
            val realmInstance = RealmSaveRestoreHelper.initRealm(context)
            // The async transaction returns at once, so a read made straight after this call may
            // not see the new data yet. insertOrUpdate overwrites stored objects that share a
            // primary key and inserts the rest.
            realmInstance.executeTransactionAsync{ realm: Realm ->
                realm.insertOrUpdate(toolKitItemList)
            }
        }

}
