/*
 * Loads the action list for one risk assessment as soon as the view model is created, and exposes
 * it through Compose state that the screen observes. Both fetches follow the same path: call the
 * repository, refresh the token and retry once on a 401, then parse the JSON body with Gson.
 * getSingleActionData reuses the repository that getRiskAssessmentActionData assigns, so calling
 * it before that assignment throws UninitializedPropertyAccessException. Its result goes to a
 * ResultCallback rather than to state.
 */
package uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.view_model

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.launch
import uk.org.ixdetec.hfi.HelperClass.TokenHelperClass
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.callback.ResultCallback
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.ActionDataClass
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.Data
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.model.DataInstanceCreator
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.repo.RiskAssessmentRepoEFolderActions
import uk.org.ixdetec.hfi.translation.ApiTranslation
import uk.org.ixdetec.hfi.translation.TranslationModel

class RiskAssessmentActionViewModel(
    val detailsDataClass: ActionDataClass,
    var translation: ApiTranslation ) : ViewModel() {
        /**
         * Assigned a fresh instance on every list load; getSingleActionData reads whichever
         * instance was assigned last.
         */
        lateinit var repo: RiskAssessmentRepoEFolderActions
        /**
         * Compose snapshot state: the UI recomposes only when a new list is assigned, so loads
         * replace the list rather than adding to it.
         */
        var actionList by mutableStateOf<List<Data>>(emptyList())
        var isLoadingData by mutableStateOf(false)
        var isActionDownloading by mutableStateOf(false)
        var errorMessage by mutableStateOf("")
        var refreshPreviousActivity = false

        init {
            // Starts the first load at construction, so creating the view model through its
            // factory already begins the network request.
            getRiskAssessmentActionData()
        }

        fun getRiskAssessmentActionData() {
            // Runs before the coroutine so a reload never shows the previous list or error while
            // the new request is in flight.
            setInitialObservableData()
            viewModelScope.launch {
                try {
                    isLoadingData = true
                    repo = RiskAssessmentRepoEFolderActions(detailsDataClass)
                    var response = repo.getRiskAssessmentActionList()

                    // On 401, refresh the token and retry once
                    if (response.code() == 401) {
                        // One helper refreshes and another stores; the refresh counts only with a
                        // 200 and a body containing access_token, otherwise the original 401
                        // response fails isSuccessful below.
                        val tokenHelperClass = TokenHelperClass()
                        val tokenHelperClass2 = TokenHelperClass()
                        val response1 = tokenHelperClass2.refreshToken()
                        if (response1.code() == 200 && response1.body() != null && response1.body().toString().contains("access_token")) {
                            tokenHelperClass.storeTokenInPreferences(response1, App.getContext())
                            response = repo.getRiskAssessmentActionList()
                        }
                    }
                    // A non-2xx response or a null body sets nothing, so the screen ends with an
                    // empty list and an empty errorMessage.
                    if (response.isSuccessful) {
                        response.body()?.let { responseData ->
                            val listTypeData: Type = object : TypeToken<List<Data?>?>() {}.getType()

                            val gson: Gson = GsonBuilder()
                                .registerTypeAdapter(Data::class.java, DataInstanceCreator())
                                .create()
                            val root: JsonObject = gson.fromJson(responseData, JsonObject::class.java )
                            // The body must be a JSON object whose Data member is an array;
                            // getAsJsonArray throws when Data is not an array, and the catch block
                            // turns that into errorMessage.
                            val details: JsonArray = root.getAsJsonArray("Data")
                            actionList = gson.fromJson(details, listTypeData)

                            //Translation
                            val translationMap: HashMap<String, String> = HashMap()
                            for (data in actionList) {
                                val key: String = data.Creator_Comment?: ""
                                translationMap[key] = ""
                            }
                            val translatedOutput = translation.getTranslations(translationMap)
                            // Each item gets a new TranslationModel with the current language code
                            // and the translated text found by its original comment, or an empty
                            // string when none came back.
                            for (data in actionList) {
                                data.translationModel  = TranslationModel()
                                data.translationModel!!.languageCode = Ut.getLanguageCode()
                                data.translationModel!!.translatedText =  translatedOutput.get(data.Creator_Comment)?:""
                            }

                            if (actionList.isEmpty()) {
                                errorMessage = "No Records Found."
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Case-insensitive match on the exception text; host-lookup failures show the
                    // app's no-internet message, and every other exception shows its raw text.
                    if (e.toString().contains("UnKnownHostException", true)) {
                        errorMessage = Messages.getNoInternet()
                    }else {
                        errorMessage = e.toString()
                    }
                    Log.e("getRiskAssessmentData: ", e.toString())
                }
                isLoadingData = false
            }
        }

        fun setInitialObservableData() {
            actionList = ArrayList()
            errorMessage = ""
        }


        /**
         * Fetches one action by ID for the assessment's creator and passes the response's JSON
         * object, as a string, to onSuccess; a non-2xx response or a null body calls neither
         * callback.
         */
        fun getSingleActionData(actionRequiredID: Int, callBack: ResultCallback) {
            viewModelScope.launch {
                try {
                    isActionDownloading = true
                    var response = repo.getRiskAssessmentSingleActionData(
                        actionRequiredID,
                        detailsDataClass.createdBy
                    )

                    // On 401, refresh the token and retry once
                    if (response.code() == 401) {
                        val tokenHelperClass = TokenHelperClass()
                        val tokenHelperClass2 = TokenHelperClass()
                        val response1 = tokenHelperClass2.refreshToken()
                        if (response1.code() == 200 && response1.body() != null && response1.body()
                                .toString().contains("access_token")
                        ) {
                            tokenHelperClass.storeTokenInPreferences(response1, App.getContext())
                            response = repo.getRiskAssessmentSingleActionData(
                                actionRequiredID,
                                detailsDataClass.createdBy
                            )
                        }
                    }
                    if (response.isSuccessful) {

                        response.body()?.let { responseData ->
                            val listTypeData =
                                object : TypeToken<List<Data?>?>() {}.type
                            val data = GsonBuilder()
                                .registerTypeAdapter(
                                    Data::class.java,
                                    DataInstanceCreator()
                                )
                                .create().fromJson(
                                    responseData,
                                    JsonObject::class.java
                                )
                            callBack.onSuccess(data.toString())
                            Log.e("getSingleActionData: ", data.toString())
                        }
                    }
                } catch (e: Exception) {
                    // Any exception, including a network or parse failure, reaches the caller only
                    // as its toString text through onError.
                    callBack.onError(e.toString())
                }
                isActionDownloading = false
            }

        }


        fun getResponseId(): String {
            return detailsDataClass.responseId
        }

        fun getTaskListId(): String {
            return detailsDataClass.taskListId
        }
    }
