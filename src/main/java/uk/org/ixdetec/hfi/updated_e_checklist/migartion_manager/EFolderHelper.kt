/*
 * Runs the e-folder data migration in a coroutine and hands its Boolean result to the callback.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.migartion_manager

import android.content.Context
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object EFolderHelper{

    @JvmStatic
    fun migrateData(context: Context, callBack : (isFound : Boolean) -> Unit){
        GlobalScope.launch {
            val migrateOldData = EFolderDataManager()
            val isd = migrateOldData.migrateOldEFolderDataToNew(context)
            // Called on a Default dispatcher thread, not on the caller's thread.
            callBack.invoke(isd)

        }
    }
}
