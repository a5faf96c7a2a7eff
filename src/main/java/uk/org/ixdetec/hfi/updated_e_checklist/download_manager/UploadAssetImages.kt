/*
 * Uploads every asset in the list concurrently, always as action attachments, and suspends until
 * all finish, returning each success flag in list order.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.download_manager

import io.realm.RealmList

import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

import uk.org.ixdetec.hfi.updated_e_checklist.models.AssetModel

suspend fun RealmList<AssetModel>.uploadAssetImages(contentID: String):List<Boolean>{
    return coroutineScope {
        map { startImageUpload(it, true, contentID) }.awaitAll()
    }
}
