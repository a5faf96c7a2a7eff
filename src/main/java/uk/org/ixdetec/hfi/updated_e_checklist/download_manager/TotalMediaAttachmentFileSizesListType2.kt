/*
 * Captures List<MediaModelUserValue> as a reified generic type so Gson can rebuild typed lists.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.download_manager

import com.google.gson.reflect.TypeToken

import uk.org.ixdetec.hfi.updated_e_checklist.models.MediaModelUserValue

class TotalMediaAttachmentFileSizesListType2 : TypeToken<List<MediaModelUserValue>>()
