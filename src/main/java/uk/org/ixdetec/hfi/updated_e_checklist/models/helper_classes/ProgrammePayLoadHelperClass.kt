/*
 * Turns an ISProgrammeModel into a ProgrammePayload for submission. mapProgrammeModelDataToPayload
 * walks every module whose status is VIEWED and that was not submitted offline. For each one it
 * flattens branched items into the module's item list, sorts them and builds content responses
 * from options, action lists from attributes and action-required records from each item's actions.
 * The helper methods turn stored values into the strings the payload carries. Mapping changes the
 * model as it reads it: it replaces item lists, overwrites UserValue and attribute Value, prunes
 * media lists and may delete local media files, so running it twice can give a different result.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.models.helper_classes

import android.net.Uri
import android.util.Log
import android.webkit.URLUtil
import com.google.gson.Gson
import io.realm.RealmList
import java.io.File
import java.util.Collections
import org.json.JSONArray
import org.json.JSONObject
import uk.org.ixdetec.hfi.IntegratedSystem.ISEnums
import uk.org.ixdetec.hfi.IntegratedSystem.IsMediaType
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemAttributesModel
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleModel
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.ReportStatus
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.eFolderTabController.ImageDataModelCreateAction
import uk.org.ixdetec.hfi.updated_e_checklist.models.AddContentResponseActionList
import uk.org.ixdetec.hfi.updated_e_checklist.models.AddContentResponseActionModel
import uk.org.ixdetec.hfi.updated_e_checklist.models.AssetModel
import uk.org.ixdetec.hfi.updated_e_checklist.models.ContentResponse
import uk.org.ixdetec.hfi.updated_e_checklist.models.ContentResponseComplete
import uk.org.ixdetec.hfi.updated_e_checklist.models.LstActionRequiredModel
import uk.org.ixdetec.hfi.updated_e_checklist.models.MediaModelUserValue
import uk.org.ixdetec.hfi.updated_e_checklist.models.ProgrammePayload

/**
 * Most helpers read the isProgrammeModel field directly. The helpers that take an ISProgrammeModel
 * argument are always passed this same field by this class, so the argument and the field are one
 * object in these calls.
 */
class ProgrammePayLoadHelperClass(@JvmField val isProgrammeModel: ISProgrammeModel) {

    //iterate over option model and add to action required model list and return complete
    fun mapProgrammeModelDataToPayload(): ProgrammePayload? {

        // Gets one ContentResponseComplete per qualifying module.
        val lstContentResponseComplete: RealmList<ContentResponseComplete> =
            RealmList()
        // Gets one AddContentResponseActionList per item in every qualifying module, added even
        // when the item has no attributes and its list is empty.
        val lstOfMultipleResponseObjects: RealmList<AddContentResponseActionList> =
            RealmList()
        // Actions from all items of all qualifying modules, collected into one flat list.
        val lstActionRequiredModel: RealmList<LstActionRequiredModel> =
            RealmList()

        // Any exception inside this loop ends it, and null is returned: no payload is built from
        // the lists filled so far.
        try {
            for (mainModel in isProgrammeModel.ISModuleModelsList) {
                // Created fresh per module, so each ContentResponseComplete carries only its own
                // module's option responses.
                val lstContentResponse: RealmList<ContentResponse> = RealmList()
                if (mainModel.moduleStatus.equals(ReportStatus.VIEWED, ignoreCase = true) && !mainModel.isModuleSubmittedOffline) {
                    // The returned list starts as a copy of allItemModels, so it is empty only
                    // when the module has no items; in that case allItemModels is left untouched.
                    var itemModelsPresentInOptionsBranch = addItemModelsPresentInOptionsModelInMainList(mainModel)
                    if (itemModelsPresentInOptionsBranch.isNotEmpty()) {
                        // The flattened list is a separate RealmList, so clearing allItemModels
                        // first does not empty it; the module keeps the flattened items
                        // afterwards.
                        mainModel.allItemModels.clear()
                        mainModel.allItemModels.addAll(itemModelsPresentInOptionsBranch)
                    }
                    // ItemOrderNumber must parse as an Int. Otherwise the exception ends the loop,
                    // and no payload is built.
                    Collections.sort(
                        mainModel.allItemModels
                    ) { o1, o2 -> o1.ItemOrderNumber.toInt() - o2.ItemOrderNumber.toInt() }
                    // Items are visited in ascending ItemOrderNumber, e.g. orders "3", "1", "2"
                    // are visited as 1, 2, 3.
                    for (itemModel in mainModel.allItemModels) {
                        for (optionModel in itemModel.OptionModels) {
                            // One ContentResponse per option. Building it calls
                            // setUpUserValueAccordingToQuestionType, which may rewrite
                            // optionModel.UserValue before the value is stored here.
                            val contentResponse = ContentResponse(
                                optionModel.IsLastItem,
                                getUserSelectedValue(optionModel.IsUserSelected),
                                itemModel.ItemDisplayNumber,
                                itemModel.ItemOrderNumber,
                                optionModel.ItemResolutionID,
                                itemModel.moduleItemID,
                                "",
                                "",
                                setUpUserValueAccordingToQuestionType(optionModel,itemModel),
                                checkIfViewed(optionModel,itemModel),
                                itemModel.ISModuleItemType,
                                optionModel.userValueForOrgan
                            )
                            lstContentResponse.add(contentResponse)
                        }


                        val lstAddContentResponseActionModel: RealmList<AddContentResponseActionModel> =
                            RealmList()
                      for (itemModelAttribute in itemModel.isModuleItemAttributesModels) {
                          // setActionTextAccordingToAttributeType can prune the item's attachment
                          // list and pass local files to Ut.deleteRecursive, and it writes the
                          // attribute's Value as a side effect.
                          val addContentResponseActionModel = AddContentResponseActionModel(
                              "Training & guides Start Programme Mobile-Android",
                              "Android",
                              setActionTextAccordingToAttributeType(itemModelAttribute,itemModel),
                              "",
                              itemModelAttribute.Type,
                              itemModelAttribute.TypeID,
                              isProgrammeModel.ContentID,
                              "0",
                              mainModel.moduleID,
                              itemModel.moduleItemID,
                              checkIfMultipleSubmission(isProgrammeModel),
                              "0",
                              isProgrammeModel.userID,
                              isProgrammeModel.UserName
                          )
                          lstAddContentResponseActionModel.add(addContentResponseActionModel)
                      }

                        val addContentResponseActionList =
                            AddContentResponseActionList(lstAddContentResponseActionModel)
                        // Added once per item so this list lines up with the sorted items of every
                        // qualifying module, in order.
                        lstOfMultipleResponseObjects.add(addContentResponseActionList)

                        for (actionModel in itemModel.actionsList) {
                            // A null ActionRequiredID becomes "0" and a null ActionStatusID
                            // becomes "1". The operation flag is "UPDATE" when local_status equals
                            // Constants.SENT in any case, and "INSERT" otherwise.
                            val actionRequiredModel = LstActionRequiredModel(
                                "Training & guides Start Programme Mobile-Android",
                                actionModel.accessedUserId,
                                actionModel.accessedUserName,
                                actionModel.ActionRequiredID ?: "0",
                                actionModel.ActionStatusID ?: "1",
                                isProgrammeModel.UserID,
                                actionModel.Assignee_Comment ?: "",
                                actionModel.Assignee_UserID ?: "0",
                                actionModel.contentID,
                                actionModel.contentTitle,
                                actionModel.contentTypeID,
                                actionModel.Creator_Comment,
                                actionModel.Due_Date,
                                actionModel.ELabel_Title,
                                "",
                                itemModel.ItemText ?: "",
                                "",
                                itemModel.ModuleID,
                                itemModel.moduleItemID,
                                actionModel.moduleTitle,
                                actionModel.organId,
                                actionModel.PriorityID,
                                actionModel.responseId,
                                actionModel.Source ?: "",
                                "CREATE",
                                "0",
                                "",
                                isProgrammeModel.taskListId,
                                isProgrammeModel.UserID,
                                isProgrammeModel.UserName,
                                if (actionModel.local_status.equals(Constants.SENT, ignoreCase = true)) "UPDATE" else "INSERT",
                                isProgrammeModel.userID,
                                getAssetsFromAction(actionModel.mediaItemsForCreateAction), RealmList()
                            )
                            lstActionRequiredModel.add(actionRequiredModel)
                        }

                    }
                    // getActionTypeAccordingToSubmittedSections looks at the whole programme, not
                    // this module, so every entry built in one call gets the same "Submit" or
                    // "Next".
                    val contentResponseComplete = ContentResponseComplete(
                        "Training & guides Start Programme Mobile-Android",
                        isProgrammeModel.UserID,
                        isProgrammeModel.UserName,
                        "null",
                        isProgrammeModel.contentID,
                        lstContentResponse,
                        isProgrammeModel.isFeedbackForPayload,
                        isProgrammeModel.managerUserID,
                        mainModel.moduleID,
                        checkIfMultipleSubmission(isProgrammeModel),
                        "0",
                        isProgrammeModel.taskListId,
                        getActionTypeAccordingToSubmittedSections(),
                        isProgrammeModel.UserID
                    )

                    lstContentResponseComplete.add(contentResponseComplete)
                }
            }
        } catch (e: Exception) {
            Log.e("mapProgrammeModel", "Data error$e")
            return null
        }

        // Built only after the loop finishes without an exception. getModifiedContentId adds the
        // current time for multiple submissions, so two calls give two different IDs.
        val programmePayload = ProgrammePayload(
            lstOfMultipleResponseObjects,
            getModifiedContentId(isProgrammeModel),
            isProgrammeModel.progammeIdWithConcatenation,
            getContentTitle(isProgrammeModel),
            isProgrammeModel.uniqueIdForSubmissionStatus ?: "",
            lstContentResponseComplete,
            isProgrammeModel.elabelID ?: "",
            isProgrammeModel.OrganID,
            checkIfMultipleSubmission(isProgrammeModel),
            isProgrammeModel.UserID,
            "",
            isProgrammeModel.MultipleSubmission,
            lstActionRequiredModel,
            isProgrammeModel.customEchecklistTitleModel?.defaultTitle ?: ""
        )

        return programmePayload
    }

    /**
     * For Ergonomics, DisplayScreen, Telematics, Signature and UploadMedia items, rebuilds
     * optionModel.UserValue from the option's media list and returns it. For every other item
     * type, and when the media list is empty, the stored UserValue is returned unchanged.
     */
    fun setUpUserValueAccordingToQuestionType(optionModel : ISModuleItemOptionModel, itemModel : ISModuleItemModel): String {
        if (itemModel.ISModuleItemType.equals(ISEnums.ISModuleItemTypeErgonomics, true) ||
            itemModel.ISModuleItemType.equals(ISEnums.ISModuleItemTypeDisplayScreen, true) ||
            itemModel.ISModuleItemType.equals(ISEnums.ISModuleItemTypeTelematics, true) ||
            itemModel.ISModuleItemType.equals(ISEnums.ISModuleItemTypeSignature, true) ||
            itemModel.ISModuleItemType.equals(ISEnums.ISModuleItemTypeUploadMedia,true) ) {
            if(optionModel.isMediaUploadModel.isNotEmpty()){
                // Pending deletions are removed before serialising and then cleared, so a later
                // call does not apply them again.
                if(optionModel.isMediaUploadModelToBeDeleted.isNotEmpty()){
                    optionModel.isMediaUploadModel.removeAll(optionModel.isMediaUploadModelToBeDeleted)
                    optionModel.isMediaUploadModelToBeDeleted.clear()
                }
                // Rebuilt with + in the loop, so entries keep the order of isMediaUploadModel.
                var userMediaValueSet: List<MediaModelUserValue> = listOf()
                for ( mediaModel in optionModel.isMediaUploadModel) {
                    val key = getKeyAccordingToMediaType(mediaModel.isMediaType)
                    // -1 when no local video duration is known
                    var videoDuration = -1
                    // A valid signed URL means the media was uploaded; otherwise the local path is
                    // stored as the value.
                    val value = if (URLUtil.isValidUrl(mediaModel.SignedUrl)) {
                        if(itemModel.ISModuleItemType.equals(ISEnums.ISModuleItemTypeErgonomics, true)){
                            // For Ergonomics media the stored value is only the part of the signed
                            // URL after "amazonaws.com" with the query dropped, e.g.
                            // "...amazonaws.com/a/b.mp4?sig" gives "/a/b.mp4". A valid URL without
                            // that text throws here, and mapProgrammeModelDataToPayload's catch
                            // then stops the whole mapping and returns no payload.
                            val url = mediaModel.SignedUrl.split("?")[0].split("amazonaws.com")[1]
                            // The duration is read only for Ergonomics media that has a valid URL
                            // and an existing local file. Any failure is logged and leaves the
                            // duration at -1.
                            try{
                                val filePath = Uri.parse(mediaModel.isMediaLocalPath).toString().trim { it <= ' ' }
                                val videoFile = File(filePath)
                                if(videoFile.exists()){
                                    videoDuration = Ut.getVideoDuration(App.getContext(), videoFile.absolutePath)
                                    Log.d("VIDEO_DURATION", "Duration: $videoDuration ms")
                                }
                            }catch (ex:Exception){
                                Log.e("error in deleting::",ex.message?:"error in deleting media")
                            }
                            url
                        } else {
                            // Non-Ergonomics types keep the full signed URL, query included.
                            mediaModel.SignedUrl
                        }
                    } else {
                        mediaModel.isMediaLocalPath
                    }

                    userMediaValueSet = userMediaValueSet + MediaModelUserValue(key, value, videoDuration)

                }
                if(itemModel.ISModuleItemType.equals(ISEnums.ISModuleItemTypeSignature, true)) {
                    if (userMediaValueSet.isNotEmpty() && URLUtil.isValidUrl(userMediaValueSet[0].value)) {
                        val url = userMediaValueSet[0].value.split("?")[0]
                        val splitArray = url.split("amazonaws.com")
                        if (splitArray.size > 1) {
                            optionModel.UserValue = splitArray[1]
                        }
                    } else {
                        optionModel.UserValue = Gson().toJson(userMediaValueSet)
                        // Each entry becomes {key, value, duration}, with one leading "/" dropped
                        // from the value. For example, Ergonomics value "/a/b.mp4" is written as
                        // "a/b.mp4".
                        val jsonArray = JSONArray()
                        for (item in userMediaValueSet) {

                            val jsonObject = JSONObject()
                            jsonObject.put("key", item.key)
                            jsonObject.put(
                                "value",
                                item.value?.removePrefix("/")
                            )
                            jsonObject.put("duration", item.duration)
                            jsonArray.put(jsonObject)
                        }

                        // JSONObject.quote wraps the array text as a JSON string literal with
                        // escaped quotes, so UserValue holds a quoted string and not a raw array.
                        optionModel.UserValue = JSONObject.quote(jsonArray.toString())
                    }
                }else{
                    // Same encoding as the Signature fallback, used for every other media item
                    // type.
                    optionModel.UserValue = Gson().toJson(userMediaValueSet)
                    val jsonArray = JSONArray()
                    for (item in userMediaValueSet) {

                        val jsonObject = JSONObject()
                        jsonObject.put("key", item.key)
                        jsonObject.put(
                            "value",
                            item.value?.removePrefix("/")
                        )
                        jsonObject.put("duration", item.duration)
                        jsonArray.put(jsonObject)
                    }

                    optionModel.UserValue = JSONObject.quote(jsonArray.toString())
                }

            } else {
                // An empty media list leaves the stored UserValue as it is.
                optionModel.UserValue
            }
        }
        return optionModel.UserValue

    }

    /**
     * For example, progammeIdWithConcatenation "P1" gives "P1_eFolder_<millis>" when
     * MultipleSubmission is "1" in any case, and "P1" otherwise.
     */
    fun getModifiedContentId(isProgrammeModel: ISProgrammeModel): String {
        // Get the current epoch time in milliseconds
        val timestamp = System.currentTimeMillis().toString()

        // Initialize modifiedContentId
        var modifiedContentId: String = ""

        // Check if the submission is a multiple submission
        if (this.isProgrammeModel.MultipleSubmission.equals("1", true)) {
            // Append "_eFolder_" and timestamp to the original content ID
            modifiedContentId = "${isProgrammeModel.progammeIdWithConcatenation}_eFolder_$timestamp"
        } else {
            // Use the original content ID
            modifiedContentId = isProgrammeModel.progammeIdWithConcatenation
        }

        // Return the modified content ID
        return modifiedContentId
    }

    /**
     * For a multiple submission, the title is taken from the last Entry-type item found across all
     * modules, since later items overwrite earlier ones. The value is its first option's
     * UserValue, or ContentTitle when that is null. With no Entry item the title is "". Each Entry
     * item needs at least one option, because get(0) is read. Otherwise the draft name is appended
     * after a space, e.g. "Audit" and "Draft 2" give "Audit Draft 2".
     */
    fun getContentTitle(isProgrammeModel: ISProgrammeModel): String {

        // Check if the submission is a multiple submission
        return if (isProgrammeModel.MultipleSubmission.equals("1")) {
            var contentTitle = ""
            for (module in isProgrammeModel.getISModuleModelsList()){
                for (item in module.allItemModels){
                    if(item.ISModuleItemType.equals(ISEnums.ISModuleItemTypeEntry)){
                        if(item.OptionModels.get(0)?.UserValue != null) {
                            contentTitle = item.OptionModels.get(0)?.UserValue!!
                        }
                        else {
                            contentTitle = isProgrammeModel.ContentTitle
                        }
                    }
                }
            }
            contentTitle
        } else {
            val draftsName = isProgrammeModel.draftsName
            if (draftsName.length > 0) {
                "${isProgrammeModel.ContentTitle} $draftsName"
            } else {
                isProgrammeModel.ContentTitle
            }
        }


    }

    /**
     * The text "null" maps to "". Any other value is returned as is, so responseID must not be a
     * real null here, because of the !!.
     */
    fun checkIfMultipleSubmission(isProgrammeModel: ISProgrammeModel): String {

        if (isProgrammeModel.responseID == "null") {
            return ""
        }
        return this.isProgrammeModel.responseID!!

    }
    /**
     * Maps "true" in any case to "1" and everything else, including "", to "0".
     */
    fun getUserSelectedValue(IsUserSelected: String): String{
        return if(IsUserSelected.equals("true", true)){
            "1"
        } else {
            "0"
        }
    }

    /**
     * Ergonomics items report viewed from the item's hasSelection(), not the single option. If
     * that call throws, the option's own IsUserSelected flag is used instead.
     */
    fun checkIfViewed(optionModel: ISModuleItemOptionModel, itemModel: ISModuleItemModel): String{
        if(itemModel.ISModuleItemType.equals(ISEnums.ISModuleItemTypeErgonomics, true)){
            try {
                if(itemModel.hasSelection()){
                    return "true"
                } else{
                    return "false"
                }
            }catch (ex:Exception){
                ex.printStackTrace()
                return if(optionModel.IsUserSelected.equals("true", true)){
                    "true"
                } else {
                    "false"
                }
            }
        } else {
            return if(optionModel.IsUserSelected.equals("true", true)){
                "true"
            } else {
                "false"
            }
        }
    }

    /**
     * Only attributes whose Type is exactly "UploadMediaAttrValue" (case-sensitive) are rewritten.
     * Their Value becomes Gson JSON of the item's attachments, or "" when there are none. For
     * uploaded attachments the local file is passed to Ut.deleteRecursive, and a failure there
     * only prints a message. Other attribute types return their stored Value.
     */
    fun setActionTextAccordingToAttributeType(
        itemModelAttribute: ISModuleItemAttributesModel,
        itemModel: ISModuleItemModel
    ): String {

        if (itemModelAttribute.Type.equals("UploadMediaAttrValue")) {
            if (itemModel.isMediaAttachments.isNotEmpty()) {
                // The attachment lists belong to the item, not the attribute, so pruning here also
                // affects any later attribute of the same item.
                if(itemModel.isMediaAttachmentsToBeRemoved.isNotEmpty()){
                    itemModel.isMediaAttachments.removeAll(itemModel.isMediaAttachmentsToBeRemoved)
                    itemModel.isMediaAttachmentsToBeRemoved.clear()
                }
                var userMediaValue: List<MediaModelUserValue> = listOf()
                for ( mediaModel in itemModel.isMediaAttachments) {
                    val key = getKeyAccordingToMediaType(mediaModel.isMediaType)
                    val value = if (URLUtil.isValidUrl(mediaModel.SignedUrl)) {
                        try {
                            val localFilePath = mediaModel.isMediaLocalPath
                            val deleteFile = File(localFilePath)
                            Ut.deleteRecursive(deleteFile)
                        } catch (exe_: Exception) {
                            print("file deletion error")
                        }
                        mediaModel.SignedUrl

                    } else {
                        mediaModel.isMediaLocalPath
                    }

                    userMediaValue = userMediaValue + MediaModelUserValue(key, value)

                }

                itemModelAttribute.Value = Gson().toJson(userMediaValue)
            }
            else {
                itemModelAttribute.Value = ""
            }
        }
        return itemModelAttribute.Value
    }

    /**
     * Matches ignoring case. Any unknown media type gives the empty key "".
     */
    fun getKeyAccordingToMediaType(mediaType: String): String {
        return when {
            mediaType.equals(IsMediaType.video, true) -> "Video"
            mediaType.equals(IsMediaType.photo, true) -> "Photo"
            mediaType.equals(IsMediaType.document, true) -> "Document"
            else -> ""
        }
    }

    /**
     * Uploaded items (valid UploadPath URL) use the URL without its query as the path, the full
     * URL as the link, and the name after the last "/" in mediaName with the query dropped. Local
     * items use LocalPath, an empty link and the file name from LocalPath. mediaType "1" gives
     * IMAGE; any other value gives VIDEO.
     */
    fun getAssetsFromAction(mediaItemsForCreateAction: RealmList<ImageDataModelCreateAction>): RealmList<AssetModel> {

        val lstAssets: RealmList<AssetModel> = RealmList()
        for (imageDataItem in mediaItemsForCreateAction) {
            val mediaName: String
            val localPath: String
            val actionAssetLink: String
            if(URLUtil.isValidUrl(imageDataItem.UploadPath)){
                localPath = imageDataItem.UploadPath.split("?")[0]
                actionAssetLink = imageDataItem.UploadPath
                mediaName = imageDataItem.mediaName.substring(imageDataItem.mediaName.lastIndexOf("/") + 1).split("?")[0]
            } else {
                localPath = imageDataItem.LocalPath
                actionAssetLink = ""
                mediaName = imageDataItem.LocalPath.substring(imageDataItem.LocalPath.lastIndexOf("/") + 1)
            }

            val actionFileType =
                if (imageDataItem.mediaType.equals("1")) "IMAGE" else "VIDEO"

            val imageDataAssets = AssetModel(
                localPath,
                mediaName,
                actionFileType,
                actionAssetLink
            )
            // The name is taken from the text after the last "/" of the link, e.g.
            // ".../x/photo.jpg?sig" gives "photo.jpg?sig".
            imageDataAssets.ActionAssetName = (
                imageDataAssets.ActionAssetLink.substring(
                    imageDataAssets.ActionAssetLink.lastIndexOf("/") + 1

                )

            )
            lstAssets.add(imageDataAssets)
        }
        return lstAssets
    }

    /**
     * "Submit" only when every module's ID is in ViewedContentModuleIDs; a programme with no
     * modules also gives "Submit".
     */
    fun getActionTypeAccordingToSubmittedSections(): String {
        var isAllSectionCompleted = true
        for (mainModel in isProgrammeModel.ISModuleModelsList) {

            if (!isProgrammeModel.ViewedContentModuleIDs.contains(mainModel.moduleID)) {
                isAllSectionCompleted = false

            }
        }
        return if (isAllSectionCompleted) "Submit" else "Next"
    }


    /**
     * Keeps the top-level items first, then appends branch items depth first. Duplicates by
     * moduleItemID are skipped, so each ID appears once; the caller sorts the result afterwards.
     */
    fun addItemModelsPresentInOptionsModelInMainList(mainModel: ISModuleModel): RealmList<ISModuleItemModel> {
        var itemModelsPresentInOptionsModelBranch: RealmList<ISModuleItemModel> = RealmList()
        itemModelsPresentInOptionsModelBranch.addAll(mainModel.allItemModels)
        for (itemModel in mainModel.allItemModels) {
            recursiveBranchAddition(itemModel, itemModelsPresentInOptionsModelBranch)
        }
        return itemModelsPresentInOptionsModelBranch
    }

    /**
     * Duplicates are matched by moduleItemID ignoring case, using a linear scan of the list on
     * every call.
     */
    fun addItemModelInsideList(it: RealmList<ISModuleItemModel>, itemModel: ISModuleItemModel) {
        var shouldAdd = true
        for(item in it){
            if(item.moduleItemID.equals(itemModel.moduleItemID, true)){
                shouldAdd = false
                break
            }
        }
        if(shouldAdd){
            it.add(itemModel)
        }
    }

    /**
     * For an item whose hasBranch is "True" in any case, each child in isBranchesInsideItem is
     * handled first, then the item itself is offered to the list. A top-level parent is already
     * present from the initial copy, so only its descendants are added. An item with no branch is
     * simply offered to the list.
     */
    fun recursiveBranchAddition(itemModel: ISModuleItemModel, itemModelsPresentInOptionsModelBranch: RealmList<ISModuleItemModel>) {
        if(itemModel.hasBranch.equals("True", true)){
            for( optionModel in itemModel.isBranchesInsideItem ){
                    recursiveBranchAddition(optionModel, itemModelsPresentInOptionsModelBranch)
                    addItemModelInsideList(itemModelsPresentInOptionsModelBranch, itemModel)
            }
        } else {
            addItemModelInsideList(itemModelsPresentInOptionsModelBranch, itemModel)
        }
    }
}
