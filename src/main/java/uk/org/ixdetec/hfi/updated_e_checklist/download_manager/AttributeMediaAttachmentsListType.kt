/*
 * Subclasses Gson's TypeToken so the List<MediaModelUserValue> element type survives erasure
 * during deserialization.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.download_manager

import com.google.gson.reflect.TypeToken

import uk.org.ixdetec.hfi.updated_e_checklist.models.MediaModelUserValue

class AttributeMediaAttachmentsListType : TypeToken<List<MediaModelUserValue>>()
