/*
 * Requests one page of trainings for a toolkit from the server and hands the parsed result back
 * through a four-argument callback. The call can be narrowed by search text, training status and
 * training type. fetchTrainingsByToolkit builds the JSON body with createRequestParams, posts it
 * and registers a VolleyCallbacks listener. A success response goes to handleSuccessResponse,
 * which parses it on a coroutine through parseResponseData and the nested parse helpers. When the
 * token expires, the listener refreshes it and re-posts the same URL and body. The callback
 * receives a message, a Boolean, the training list and a GetTrainingsByToolkitResponse summary,
 * which may be null.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.CustomClasses

import android.content.Context

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONObject

import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks
import uk.org.ixdetec.hfi.Volley.VolleyRequests
import uk.org.ixdetec.hfi.Volley.VolleyTags
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model.AllProgrammesItemModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.Utility

/**
 * Declared abstract with only a companion object, so it cannot be instantiated directly and
 * callers invoke fetchTrainingsByToolkit on the class itself.
 */
abstract class GetTrainingsByToolkitApiManager {
    companion object {
        /**
         * pageIndex and pageSize are sent unchanged, so paging rules are the server's. On the
         * success path the callback runs inside a GlobalScope coroutine, which runs on
         * Dispatchers.Default, not the main thread, so callers touching views must switch threads
         * themselves.
         */
        fun fetchTrainingsByToolkit(
            context: Context,
            organID: String,
            userID: String,
            toolkitId: String,
            pageIndex: Int,
            pageSize: Int,
            searchedText: String,
            trainingStatus: String,
            trainingType: String,
            callBack: (String, Boolean, ArrayList<AllProgrammesItemModel>, GetTrainingsByToolkitResponse?) -> Unit
        ) {
            try {
                val volleyRequests = VolleyRequests()
                // The path is appended with no separator, so the base URL from DownloadBaseData
                // must already end with a slash.
                val url = DownloadBaseData.read_eChecklistApiBaseURL() + "api/cbt/GetTrainingsByToolkit"
                val params = createRequestParams(organID, userID, toolkitId, pageIndex, pageSize, searchedText, trainingStatus, trainingType)

                android.util.Log.d("TrainingsToolkitMgr", "API Request URL: $url")
                android.util.Log.d("TrainingsToolkitMgr", "API Request Params: $params")

                volleyRequests.postApiRequestStartProgramme(context, url, params.toString(), VolleyTags.TRAINING_TAG)

                volleyRequests.setVolleyResponseCallback(object : VolleyCallbacks {
                    override fun onSuccess(response: String) {
                        android.util.Log.d("TrainingsToolkitMgr", "API Response: $response")
                        handleSuccessResponse(response, callBack)
                    }

                   // This listener's onTokenRefreshed below is what resends the original request
                   // after a refresh.
                   override fun onTokenExpire(response :String) {
                       volleyRequests.refreshTokenWithUpdatedURL(context,"RefreshToken")
                   }

                    override fun onTokenRefreshed(msg: String) {
                        // The retry reuses the captured url and params, so it carries the same
                        // page and filters as the first attempt.
                        volleyRequests.postApiRequestStartProgramme(context, url, params.toString(), VolleyTags.TRAINING_TAG)
                    }

                    override fun onError(error: String) {
                        android.util.Log.e("TrainingsToolkitMgr", "API Error: $error")
                        // A network error reports the error text with true, an empty list and no
                        // response summary.
                        callBack(error, true, ArrayList(), null)
                    }
                })

            } catch (e: Exception) {
                // This catch only covers building and posting the request; the listener methods
                // run later, outside this try.
                android.util.Log.e("TrainingsToolkitMgr", "Exception: ${e.message}", e)
                callBack(
                    e.message ?: "Unknown error",
                    true,
                    ArrayList<AllProgrammesItemModel>(),
                    null
                )
            }
        }

        private fun handleSuccessResponse(
            jsonString: String,
            callback: (String, Boolean, ArrayList<AllProgrammesItemModel>, GetTrainingsByToolkitResponse?) -> Unit
        ) {
            // Launch coroutine and parse the JSON on the default dispatcher
            GlobalScope.launch {
                var delivered = false
                try {
                    // Parsing runs on Dispatchers.Default so that large training arrays are not
                    // parsed on the calling thread.
                    val result = withContext(Dispatchers.Default) {
                        parseResponseData(jsonString)
                    }

                    // An exception thrown inside the callback itself is caught and logged below,
                    // and the callback is not run a second time.
                    delivered = true
                    // result.first through result.fourth map in order onto the callback's message,
                    // flag, list and summary.
                    callback(result.first, result.second, result.third, result.fourth)

                } catch (e: Exception) {
                    android.util.Log.e("TrainingsToolkitMgr", "Error handling response: ${e.message}", e)
                    // parseResponseData returns a failure tuple instead of throwing, so delivered
                    // is still false here only if withContext itself throws.
                    if (!delivered) callback(
                        e.message ?: "Error processing response",
                        true,
                        ArrayList<AllProgrammesItemModel>(),
                        null
                    )
                }
            }
        }

        /**
         * On success this returns an empty message, true, the trainings and the summary. Text that
         * is not a JSON object, or an LstTrainings value that is not an array, instead gives the
         * exception message, false, an empty list and null. For example, a reply of
         * {"Status":true} with no LstTrainings succeeds with an empty list.
         */
        private fun parseResponseData(jsonString: String): Tuple4<String, Boolean, ArrayList<AllProgrammesItemModel>, GetTrainingsByToolkitResponse?> {
            return try {
                val jsonObject = JSONObject(jsonString)

                // parseResponseObject catches its own exceptions, so a malformed Status, Records
                // or Toolkit field cannot make this whole parse fail.
                val toolkitResponse = parseResponseObject(jsonObject)

                // A reply without LstTrainings counts as a valid empty page, not as an error.
                val trainingsList = if (jsonObject.has("LstTrainings")) {
                    val lstTrainingsArray = jsonObject.getJSONArray("LstTrainings")
                    parseTrainingsList(lstTrainingsArray)
                } else {
                    ArrayList<AllProgrammesItemModel>()
                }

                Tuple4("", true, trainingsList, toolkitResponse)

            } catch (e: Exception) {
                android.util.Log.e("TrainingsToolkitMgr", "Error parsing response: ${e.message}", e)
                Tuple4(
                    e.message ?: "Unknown error",
                    false,
                    ArrayList<AllProgrammesItemModel>(),
                    null
                )
            }
        }

        /**
         * In org.json, putting a null value removes the key, so a null toolkitId, searchedText,
         * trainingStatus or trainingType leaves that key out of the body instead of sending JSON
         * null. If any put throws, the object filled up to that point is still returned and sent.
         */
        private fun createRequestParams(
            organId: String, userId: String, toolkitId: String?,
            pageIndex: Int, pageSize: Int, searchedText: String?,
            trainingStatus: String?, trainingType: String?
        ): JSONObject {
            val params = JSONObject()
            try {
                params.put("OrganID", organId)
                params.put("UserID", userId)
                params.put("ToolkitId", toolkitId)
                params.put("PageIndex", pageIndex)
                params.put("PageSize", pageSize)
                params.put("SearchedText", searchedText)
                params.put("TrainingStatus", trainingStatus)
                params.put("TrainingType", trainingType)
            } catch (e: Exception) {
                android.util.Log.e("TrainingsToolkitMgr", "Error creating params: ${e.message}", e)
            }
            return params
        }

        /**
         * Fields are filled in order. An exception stops filling at the failing field, and the
         * partly filled object is still returned. Without a Toolkit key, toolkit stays null.
         * Records is read only when present and otherwise stays 0.
         */
        private fun parseResponseObject(jsonObject: JSONObject): GetTrainingsByToolkitResponse {
            val response = GetTrainingsByToolkitResponse()

            try {
                response.status=  Utility.getBooleanFromJsonObj(jsonObject,"Status")

                response.records = if (jsonObject.has("Records")) Utility.getIntFromJsonObj(jsonObject, "Records") else 0

                if (jsonObject.has("Toolkit")) {
                    val toolkitObj = jsonObject.getJSONObject("Toolkit")
                    response.toolkit = parseToolkitObject(toolkitObj)
                }

            } catch (e: Exception) {
                android.util.Log.e("TrainingsToolkitMgr", "Error parsing response object: ${e.message}", e)
            }

            return response
        }

        private fun parseToolkitObject(toolkitObject: JSONObject): ToolkitInfo {
            val toolkit = ToolkitInfo()
            try {
                toolkit.toolkitId = Utility.getStringFromJsonObj(toolkitObject, "ToolkitId")
                toolkit.toolkitName = Utility.getStringFromJsonObj(toolkitObject, "ToolkitName")
                toolkit.toolkitDescription = Utility.getStringFromJsonObj(toolkitObject, "ToolkitDescription")
                toolkit.tkDisplayOrder = if (toolkitObject.has("TkDisplayOrder")) Utility.getIntFromJsonObj(toolkitObject, "TkDisplayOrder") else 0
                toolkit.toolkitLogo = Utility.getStringFromJsonObj(toolkitObject, "ToolkitLogo")
                toolkit.isPublic = Utility.getBooleanFromJsonObj(toolkitObject, "IsPublic")
                toolkit.isPublish = Utility.getBooleanFromJsonObj(toolkitObject, "IsPublish")
                toolkit.isNewSystem = Utility.getBooleanFromJsonObj(toolkitObject, "IsNewSystem")
                toolkit.salesURL = Utility.getStringFromJsonObj(toolkitObject, "SalesURL")
                toolkit.isScheduledEFolder = Utility.getBooleanFromJsonObj(toolkitObject, "IsScheduledEFolder")
                toolkit.todoCounts = if (toolkitObject.has("TodoCounts")) Utility.getIntFromJsonObj(toolkitObject, "TodoCounts") else 0
            } catch (e: Exception) {
                android.util.Log.e("TrainingsToolkitMgr", "Error parsing toolkit object: ${e.message}", e)
            }
            return toolkit
        }

        /**
         * parseTrainingObject catches its own errors, so only a non-object element can end the
         * loop early. When that happens, the items before it are kept and that element and all
         * later ones are dropped. For example, [obj, 5, obj] yields a list of one training.
         */
        private fun parseTrainingsList(trainingsArray: JSONArray): ArrayList<AllProgrammesItemModel> {
            val trainingsList = ArrayList<AllProgrammesItemModel>()

            try {
                for (i in 0 until trainingsArray.length()) {
                    val trainingObj = trainingsArray.getJSONObject(i)
                    val training = parseTrainingObject(trainingObj)
                    trainingsList.add(training)
                }
            } catch (e: Exception) {
                android.util.Log.e("TrainingsToolkitMgr", "Error parsing trainings list: ${e.message}", e)
            }

            return trainingsList
        }

        /**
         * org.json key lookups are case-sensitive, so each key must match the server spelling
         * exactly. That includes hideTrainingPreview, which starts lowercase unlike the others. An
         * exception leaves the remaining fields at the model's defaults.
         */
        private fun parseTrainingObject(trainingObject: JSONObject): AllProgrammesItemModel {
            val training = AllProgrammesItemModel()

            try {
                training.toolKitId = Utility.getStringFromJsonObj(trainingObject, "ToolkitId")
                training.userId = Utility.getStringFromJsonObj(trainingObject, "UserID")
                training.providerID = Utility.getStringFromJsonObj(trainingObject, "ProviderID")
                training.trainingID = Utility.getStringFromJsonObj(trainingObject, "TrainingID")
                training.cbtident = Utility.getStringFromJsonObj(trainingObject, "CbtIdent")
                training.cbtType = Utility.getStringFromJsonObj(trainingObject, "CbtType")
                training.cbtTitle = Utility.getStringFromJsonObj(trainingObject, "CbtTitle")
                training.cbtDescription = Utility.getStringFromJsonObj(trainingObject, "CbtDescription")
                training.cbtDirectory = Utility.getStringFromJsonObj(trainingObject, "CbtDirectory")
                training.documentTitle = Utility.getStringFromJsonObj(trainingObject, "DocumentTitle")
                training.validDuration = Utility.getStringFromJsonObj(trainingObject, "ValidDuration")
                training.cbtGroup = Utility.getStringFromJsonObj(trainingObject, "CbtGroup")
                training.cbtCategory = Utility.getStringFromJsonObj(trainingObject, "CbtCategory")
                training.dateCreated = Utility.getStringFromJsonObj(trainingObject, "DateCreated")
                training.resultStatus = Utility.getStringFromJsonObj(trainingObject, "Result_Status")
                training.dateAccessed = Utility.getStringFromJsonObj(trainingObject, "DateAccessed")
                training.lastActivityDate = Utility.getStringFromJsonObj(trainingObject, "LastActivityDate")
                training.isNewSystem = Utility.getBooleanFromJsonObj(trainingObject, "IsNewSystem")
                training.isIATPCertificate = Utility.getBooleanFromJsonObj(trainingObject, "IsIATPCertificate")
                training.providerName = Utility.getStringFromJsonObj(trainingObject, "ProviderName")
                training.toolkitLogo = Utility.getStringFromJsonObj(trainingObject, "ToolkitLogo")
                // IsManualAssessmentManager is read as a string, not a Boolean, so its text is
                // kept as the server sends it.
                training.isManualAssessmentManager = Utility.getStringFromJsonObj(trainingObject, "IsManualAssessmentManager")
                training.statusManagerAssess = Utility.getStringFromJsonObj(trainingObject, "StatusManagerAssess")
                training.responseStateID = Utility.getStringFromJsonObj(trainingObject, "ResponseStateID")
                training.isTelematic = Utility.getBooleanFromJsonObj(trainingObject, "IsTelematic")
                training.hideTrainingPreview = Utility.getBooleanFromJsonObj(trainingObject, "hideTrainingPreview")
            } catch (e: Exception) {
                android.util.Log.e("TrainingsToolkitMgr", "Error parsing training object: ${e.message}", e)
            }

            return training
        }
    }
}
