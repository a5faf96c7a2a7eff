/*
 * Calls draft syncing, and only after it returns sets up the asset upload coroutine.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.download_manager

import android.content.Context

private  suspend fun launchSyncAndUploadAssets(context: Context) {

    EFolderDraftsSyncingManager.syncDrafts()

    ECheckListUploadManager.setUpCoroutineForUploadingAssets(context)

}
