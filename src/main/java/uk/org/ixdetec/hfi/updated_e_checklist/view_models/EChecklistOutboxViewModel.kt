/*
 * Loads from Realm every ProgrammePayload of the current user whose payLoadStatus is not Completed
 * and exposes the result as Compose state. The query runs on construction and again on each call
 * to getPayloadsFromRealm.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.view_models

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import io.realm.Realm
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.updated_e_checklist.models.ProgrammePayload

class EChecklistOutboxViewModel : ViewModel() {

    /**
     * Compose state, so composables that read payloads recompose when it is replaced.
     */
    var payloads by mutableStateOf(emptyList<ProgrammePayload>())

    init {
        getPayloadsFromRealm()
    }

    fun getPayloadsFromRealm() {
        val realm: Realm = RealmSaveRestoreHelper.initRealm(App.getContext())
        realm.executeTransaction {
            val list = realm.where(ProgrammePayload::class.java)
                .not().equalTo("payLoadStatus", "Completed")
                .equalTo("UserID", Ut.getUserID(App.getContext()))
                .findAll()

            if(list != null && list.isNotEmpty()){

                // Copies are detached from Realm, so they stay readable after the realm is closed
                // below.
                payloads = realm.copyFromRealm(list)


            }
            else{
                payloads = emptyList()
            }

        }
        realm.close()
    }
}
