/*
 * Submits one programme payload to the server and records the outcome as asset and programme
 * statuses through ECheckListUploadManager helpers. When the device is online it marks both as
 * "Sending", uploads action-asset images and then question and attribute media, and submits the
 * section. It retries once after a 401 if a token refresh returns an access token. processResponse
 * turns the reply into a final status, and a successful submit deletes the payload from Realm.
 * Offline runs are marked "Waiting For Internet", and exceptions go to handleNoInternet or
 * handleFailure. The finally block calls cancelCoroutine for the content ID on every path.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.download_manager

import android.util.Log
import com.google.gson.JsonElement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ECheckListUploadManager.cancelCoroutine
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ECheckListUploadManager.deleteProgramPayLoadFromRealm
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ECheckListUploadManager.getActionsAssetList
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ECheckListUploadManager.getAttributeMediaAttachments
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ECheckListUploadManager.getQuestionMediaAttachments
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ECheckListUploadManager.getStatus
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ECheckListUploadManager.getTotalMediaAttachmentFileSizes
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ECheckListUploadManager.repo
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ECheckListUploadManager.setProgrammeCurrentStatus
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ECheckListUploadManager.updateAssetStatus
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ECheckListUploadManager.updateUploadProgress
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ECheckListUploadManager.uploadImages
import uk.org.ixdetec.hfi.updated_e_checklist.models.ProgrammePayload
import uk.org.ixdetec.hfi.updated_e_checklist.models.helper_classes.TokenHelperClass
import java.io.IOException
import java.net.ConnectException

/**
 * Implements a suspend function type, so an instance is run by invoking it; the payload is changed
 * in place because the handlers write ContentID back.
 */
internal class SubmitProgramPayloadJob(
    private val programPayload: ProgrammePayload,
    private val programModel: ISProgrammeModel?
) : (suspend () -> Unit) {

    override suspend fun invoke() {

        // Starts as the payload's content ID; every catch handler writes this value back into
        // programPayload.contentID.
        var contentId = programPayload.ContentID
        // ConnectException is a subclass of IOException, so its catch must come first; otherwise
        // connection failures would be reported through handleFailure instead of handleNoInternet.
        try {
            // Only this check decides between the upload path and the "Waiting For Internet" path;
            // a connection lost later surfaces as an exception in the catches below.
            val inApp =
                Ut.isDeviceConnectedToInternet(App.getContext())
            if (inApp) {
                updateAssetStatus(programPayload, "Sending")
                programModel?.let {
                    setProgrammeCurrentStatus(
                        it.uniqueIdForSubmissionStatus, "Sending"
                    )
                }
                getTotalMediaAttachmentFileSizes(programPayload)
                val list = getActionsAssetList(programPayload)
                if (list.isNotEmpty()) {
                    // Each boolean in the result marks one image upload as succeeded or failed.
                    val uploadSuccess = list.uploadAssetImages(programPayload.ContentID)
                    // Results are matched to list by position, so uploadAssetImages must return one
                    // result per entry, in the same order.
                    uploadSuccess.forEachIndexed { index, result ->
                        val assetName =
                            list[index]?.ActionAssetName ?: "ISNull"
                        Log.e(
                            "results: $assetName",
                            "Image ${index + 1}: Upload ${if (result) "successful" else "failed"}"
                        )
                        // A false result sets both statuses to "Failed" and calls cancelCoroutine
                        // for this content ID.
                        if (!result) {
                            updateAssetStatus(programPayload, "Failed")
                            programModel?.let {
                                setProgrammeCurrentStatus(
                                    it.uniqueIdForSubmissionStatus, "Failed"
                                )
                            }
                            cancelCoroutine(programPayload.ContentID)
                        }
                    }
                }

                getQuestionMediaAttachments(programPayload, programModel)

                getAttributeMediaAttachments(programPayload, programModel)

                // Captured again right before submitting, so processResponse and the catch
                // handlers restore the ContentID that was current at submit time.
                contentId = programPayload.ContentID
                // If repo is null, the NullPointerException from !! is caught by the generic
                // handler and recorded through handleFailure with its message.
                var submissionResponse = repo!!.submitSection(programPayload)
                if(submissionResponse.code() == 401){
                    val tokenHelperClass = TokenHelperClass()
                    // The refresh result is checked here, while tokenHelperClass above is the
                    // instance that stores the new token.
                    val response: Response<*> = TokenHelperClass().refreshToken()
                    if (response.code() == 200) {
                        // The body is turned into a string and searched for "access_token";
                        // without it there is no retry, and the 401 response goes to
                        // processResponse, which marks the programme "Failed".
                        if (response.body() != null && java.lang.String.valueOf(response.body())
                                .contains("access_token")
                        ) {

                            tokenHelperClass
                                .storeTokenInPreferences(
                                    response, App.getContext()
                                )
                            // The retry happens once; a second 401 is passed on as it is.
                            submissionResponse = repo!!.submitSection(programPayload)// retry
                        }
                    }
                }
                processResponse(contentId, submissionResponse)


            } else {
                // The offline status is written on the main dispatcher and again on the caller's
                // context, the same pattern the two failure handlers use.
                withContext(Dispatchers.Main) {
                    updateAssetStatus(
                        programPayload, "Waiting For Internet"
                    )
                }
                updateAssetStatus(
                    programPayload, "Waiting For Internet"
                )
                programModel?.let {
                    setProgrammeCurrentStatus(
                        it.uniqueIdForSubmissionStatus, "Waiting For Internet"
                    )
                }
                cancelCoroutine(programPayload.ContentID)
            }
        }catch (e: ConnectException) {
            handleNoInternet(contentId)
        }
        catch (e: IOException) {
            // Other I/O errors reuse the no-internet message, but unlike handleNoInternet the
            // message is stored after the status is set.
            handleFailure(contentId, Messages.getNoInternet())
        }

        catch (e: Exception) {
            // e.message can be null, and that null is stored as the programme's
            // informationLogsFilePath.
            handleFailure(contentId, e.message)
        }
        finally {
            // Runs after success, offline, failed uploads and every exception, so cancelCoroutine
            // may be reached more than once for the same content ID.
            cancelCoroutine(programPayload.ContentID)

            println("${programPayload.ContentID} completed")
        }
    }

    /**
     * Only a 2xx reply with "Status": true counts as submitted. For example, {"Status": false,
     * "Response": "Bad data"} sets the asset status to "Bad data", stores that text on the model
     * and marks the programme "Failed". A non-2xx reply changes only the programme status here.
     */
    private suspend fun processResponse(contentId: kotlin.String, response: Response<JsonElement>) {
        programPayload.ContentID = contentId
        if (response.isSuccessful) {
            Log.e("UploadingAssets: ", "Program \"" + programPayload.ContentID + "\" Submitted")
            // Gson's asJsonObject throws if the body is not a JSON object; that exception escapes
            // to the generic catch in invoke and becomes handleFailure.
            val `object` = response.body()?.asJsonObject
            // Without a "Status" field there is nothing more to record
            val status = `object`?.get("Status")?.asBoolean ?: return
            if (status) {
                Log.e("AssetsResponse: ", "Response \"" + response.body().toString())
                // Progress is forced to full (1.0) before the final status is written.
                updateUploadProgress(programPayload.ContentID, 1.0f)
                updateAssetStatus(
                    programPayload, getStatus(
                        programPayload
                    )
                )
                programModel?.let {
                    setProgrammeCurrentStatus(
                        it.uniqueIdForSubmissionStatus, getStatus(
                            programPayload
                        )
                    )
                }
                // Deletion comes after both statuses are written, so those writes still work on
                // the stored payload.
                deleteProgramPayLoadFromRealm(
                    programPayload,
                    programModel
                )
                withContext(Dispatchers.Main) {
                    cancelCoroutine(programPayload.ContentID)
                }
            } else {
                // If "Response" is missing, the asset status is left unchanged, yet the model
                // below still gets a null message and a "Failed" programme status.
                val message = `object`?.get("Response")?.asString
                if (message != null) {
                    Log.e("AssetsResponse: ", message)
                    withContext(Dispatchers.Main) {
                        updateAssetStatus(
                            programPayload, message
                        )
                    }
                }
                programModel?.let {
                    it.informationLogsFilePath = (message)
                    Ut.insertProgramModelToRealm(
                        programModel, App.getContext()
                    )
                    setProgrammeCurrentStatus(
                        it.uniqueIdForSubmissionStatus, "Failed"
                    )
                }
            }
        } else {
            Log.e("UploadingAssets: ", "Program \"" + programPayload.ContentID + "\" Failed")
            programModel?.let {
                setProgrammeCurrentStatus(
                    it.uniqueIdForSubmissionStatus, "Failed"
                )
            }
        }
    }

    /**
     * Used only for ConnectException. The asset becomes "Failed", and the no-internet message is
     * saved on the programme model in Realm before its status is set.
     */
    private suspend fun handleNoInternet(contentId: kotlin.String) {
        withContext(Dispatchers.Main) {
            updateAssetStatus(programPayload, "Failed")
        }
        programPayload.ContentID = contentId
        updateAssetStatus(programPayload, "Failed")
        programModel?.let {
            it.informationLogsFilePath = (Messages.getNoInternet())
            Ut.insertProgramModelToRealm(programModel, App.getContext())
            setProgrammeCurrentStatus(it.uniqueIdForSubmissionStatus, "Failed")
        }
    }

    /**
     * Restores the captured content ID, then marks asset and programme "Failed" and saves the
     * given message, which may be null, on the programme model in Realm.
     */
    private suspend fun handleFailure(contentId: kotlin.String, message: kotlin.String?) {
        withContext(Dispatchers.Main) {
            updateAssetStatus(programPayload, "Failed")
        }
        programPayload.ContentID = contentId
        updateAssetStatus(programPayload, "Failed")
        programModel?.let {
            setProgrammeCurrentStatus(it.uniqueIdForSubmissionStatus, "Failed")
            it.informationLogsFilePath = (message)
            Ut.insertProgramModelToRealm(programModel, App.getContext())
        }
    }

}

/**
 * Runs the whole submission of this payload (uploads, submit, status) as one SubmitProgramPayloadJob.
 */
internal suspend fun ProgrammePayload.runProgramPayloadJob(programModel: ISProgrammeModel?) =
    SubmitProgramPayloadJob(this, programModel)()
