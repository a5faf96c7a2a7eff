/*
 * Another TypeToken subclass that keeps the List<MediaModelUserValue> element type available to
 * Gson at runtime.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.download_manager

import com.google.gson.reflect.TypeToken

import uk.org.ixdetec.hfi.updated_e_checklist.models.MediaModelUserValue

class QuestionMediaAttachmentsListType : TypeToken<List<MediaModelUserValue>>()
