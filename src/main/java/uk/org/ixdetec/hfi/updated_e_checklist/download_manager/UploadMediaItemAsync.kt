/*
 * Starts one upload as an async child of the receiver scope, so callers can await many uploads
 * together.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.download_manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import uk.org.ixdetec.hfi.updated_e_checklist.models.MediaModelUserValue

internal fun CoroutineScope.uploadMediaItemAsync(
    mediaModelUserValue: MediaModelUserValue,
    contentId: String
): Deferred<Boolean> =

    async {
        return@async uploadMediaItem(mediaModelUserValue, contentId)
    }
