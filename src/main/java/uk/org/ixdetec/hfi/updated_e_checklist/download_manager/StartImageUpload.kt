/*
 * Starts one asset upload in a new async child of the receiver scope and returns its Deferred
 * success flag without waiting for it.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.download_manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

import uk.org.ixdetec.hfi.updated_e_checklist.models.AssetModel

fun CoroutineScope.startImageUpload(
    assetModel: AssetModel,
    isActionAttachment: Boolean,
    contentID: String
): Deferred<Boolean> {
    return async { assetModel.uploadImageFile(isActionAttachment, contentID) }
}
