/*
 * A TypeToken subclass that lets Gson deserialize JSON into a List<MediaModelUserValue>.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.download_manager

import com.google.gson.reflect.TypeToken

import uk.org.ixdetec.hfi.updated_e_checklist.models.MediaModelUserValue

class TotalMediaAttachmentFileSizesListType1 : TypeToken<List<MediaModelUserValue>>()
