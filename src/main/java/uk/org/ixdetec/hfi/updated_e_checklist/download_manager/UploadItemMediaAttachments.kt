package uk.org.ixdetec.hfi.updated_e_checklist.download_manager

import kotlinx.coroutines.awaitAll
import uk.org.ixdetec.hfi.updated_e_checklist.models.MediaModelUserValue

@Suppress("UNCHECKED_CAST")
internal suspend fun uploadItemMediaAttachments(
    mediaModelList: MutableList<MediaModelUserValue>,
    contentId: String
): List<Boolean> {

    // Every upload is started before any is awaited, so they all run at once.
    val deferred =  mediaModelList.map {
        ECheckListUploadManager.uploadMediaItemsAsync(it, contentId)
    }
    // Results keep list order; awaitAll throws as soon as any upload throws.
    val results: List<Boolean> =
        deferred.awaitAll()
    return results
}
