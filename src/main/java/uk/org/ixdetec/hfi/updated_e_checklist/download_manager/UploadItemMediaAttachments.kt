/*
 * Uploads every attachment concurrently and returns one success flag per item, in the same order
 * as the input list.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.download_manager

import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import uk.org.ixdetec.hfi.updated_e_checklist.models.MediaModelUserValue

@Suppress("UNCHECKED_CAST")
internal suspend fun uploadItemMediaAttachments(
    mediaModelList: MutableList<MediaModelUserValue>,
    contentId: String
): List<Boolean> {

    // coroutineScope returns only after every child finishes. An exception in one upload cancels
    // the others and is rethrown.
    val results: List<Boolean> = coroutineScope {
        val deferred = mediaModelList.map {
            uploadMediaItemAsync(it, contentId)
        }
        deferred.awaitAll()
    }
    return results
}
