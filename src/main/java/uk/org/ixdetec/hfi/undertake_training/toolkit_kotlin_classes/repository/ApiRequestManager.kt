/*
 * Sends the training toolkit's server requests through Volley and AsyncTask helpers and turns each
 * reply into a Kotlin callback. The programme list flow is the main path.
 * fetchToolKitProgrammesFromServer picks either a GET with base64-encoded parameters in the URL or
 * a POST with a JSON body, based on the view model's to-do mode. It then registers a handler that
 * refreshes an expired token and resends the request. A reply goes to onPostSuccessResponse, which
 * parses it off the main thread in PopulateListFromResponse; the companion's myAsyncTask holds the
 * latest parse task, and the view model's isDataDownloading flag is set at the start of a fetch.
 */
package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.repository

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import uk.org.ixdetec.hfi.DriverBehavior.PostingHelper
import uk.org.ixdetec.hfi.Home.UploadedTrainingModel
import uk.org.ixdetec.hfi.Home.UploadTrainingActivity
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.JSONParser
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks
import uk.org.ixdetec.hfi.Volley.VolleyRequests
import uk.org.ixdetec.hfi.Volley.VolleyTags
import uk.org.ixdetec.hfi.api_client.ApiClient
import uk.org.ixdetec.hfi.my_dashboard.my_dashboard_activities.MyDashboardActivity
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model.AllProgrammesItemModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.Utility
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model.programme_view_model.AllProgrammesItemViewModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model.programme_view_model.AllProgrammesViewModel

/**
 * Stateless apart from the companion members, which all callers share.
 */
abstract class ApiRequestManager {
    companion object {
        /**
         * Replaced on every successful programme response, so it refers only to the most recent
         * parse task. It is lateinit, so reading it before the first successful fetch throws
         * UninitializedPropertyAccessException.
         */
        lateinit var myAsyncTask: PopulateListFromResponse

        /**
         * Serializes the JSON parameters to a string and passes them, with the URL and request
         * tag, to VolleyRequests. Any reply reaches the callback registered on that same
         * VolleyRequests instance.
         */
        fun postApiRequest(
            context: Context,
            volleyRequests: VolleyRequests,
            params: JSONObject,
            url: String,
            trainingTag: String
        ) {
            volleyRequests.postApiRequestStartProgramme(context, url, params.toString(), trainingTag)
        }

        fun getApiRequest(
            context: Context,
            volleyRequests: VolleyRequests,
            url: String
        ) {
            volleyRequests.getRequestUsingURLGetRequestGeneral(context, url)
        }

        /**
         * Sends the SCORM result request and then registers its handler. On an expired token it
         * refreshes the token through the IS request object. After the refresh it resends the same
         * request. In this callback the Boolean is an error flag: false with the response on
         * success, true with the error text on failure.
         */
        fun callWebScormApi(
            context: Context,
            volleyRequests: ISVolleyRequests,
            url: String,
            callBack: (String, Boolean) -> Unit) {
            ISHFWatchDogServices.requestForScormProgrammeResult(url, volleyRequests, context)
            volleyRequests.setVolleyResponseCallback(object : VolleyCallbacks {
                override fun onTokenRefreshed(msg: String) {
                    ISHFWatchDogServices.requestForScormProgrammeResult(url, volleyRequests, context)
                }

                override fun onTokenExpire(response: String) {
                    volleyRequests.refreshHISTokenWithUpdatedURL(context,"RefreshToken")
                }

                override fun onSuccess(response: String) {
                    Ut.hideISProgressBar()
                    callBack(response,false)
                }

                override fun onError(error: String) {
                    // Both outcomes hide the IS progress bar. Only the error path also shows the
                    // no-internet message.
                    Ut.hideISProgressBar()
                    Ut.showMessage(context, Messages.getNoInternet())
                    callBack(error,true)
                }

            })
        }

        /**
         * Runs ServiceCallAsyncTask with execute(), so the task uses AsyncTask's default executor.
         * The callback receives the parsed object and an error flag.
         */
        fun callOldProgramStartService(
            url: String,
            callBack: (JSONObject, Boolean) -> Unit) {
            ServiceCallAsyncTask(url,callBack).execute()
        }

        /**
         * Any exception thrown while building or sending the request is caught and dropped, and
         * then no callback fires.
         */
        fun fetchToolKitProgrammesFromServer(
            viewModel: AllProgrammesViewModel,
            context: Context,
            callBack: (String, Boolean, ArrayList<AllProgrammesItemModel>) -> Unit){
            try {
                val volleyRequests = VolleyRequests()
                // Set before sending. The error path in onPostSuccessResponse sets it back to
                // false.
                viewModel.model.isDataDownloading = true
                // Declared var because to-do mode replaces it. The retry in onTokenRefreshed
                // captures this variable, so it resends to whichever endpoint was chosen.
                var url = HFWatchDogServices.URLeCheckList + "api/cbt/GetTrainingsByToolkit"

                ApiClient.cancelCoroutineByName()

                if (viewModel.getIsTodoTraining()){
                    // A GET has no body, so the parameters travel as one base64 string appended to
                    // the URL path.
                    val param: String =
                        PostingHelper.base64Encode(createParams(viewModel).toString())
                     url = HFWatchDogServices.URLeCheckList + "api/cbt/GetScheduledTrainingByToolkit/" + param
                    getApiRequest(context,volleyRequests,url)
                }else{
                    // Outside to-do mode the same parameters go as a JSON POST body to the fixed
                    // GetTrainingsByToolkit endpoint.
                    postApiRequest(context,volleyRequests,createParams(viewModel),url,VolleyTags.TRAINING_TAG)
                }

                volleyRequests.setVolleyResponseCallback(object : VolleyCallbacks{
                    override fun onTokenRefreshed(msg: String) {
                        // Repeat the request with the same method it was first sent with
                        if (viewModel.getIsTodoTraining())
                            getApiRequest(context,volleyRequests,url)
                        else
                            postApiRequest(context,volleyRequests, createParams(viewModel),url, VolleyTags.TRAINING_TAG)
                    }

                    override fun onTokenExpire(respose: String) {
                        // Starts a token refresh. Completion is reported through onTokenRefreshed,
                        // which resends the request.
                        volleyRequests.refreshTokenWithUpdatedURL(context,"RefreshToken")
                    }

                    override fun onSuccess(response: String) {
                        Log.d("Programmes response :",response)
                        onPostSuccessResponse(viewModel,response,false,context,callBack)
                    }

                    override fun onError(error: String) {
                        onPostSuccessResponse(viewModel,error,true,context,callBack)
                    }
                })
            }catch (e:Exception){
            }
        }

        /**
         * On error the server's error text is dropped. The callback gets the generic "something
         * went wrong" message, false and an empty list. Here the Boolean means success, the
         * reverse of callWebScormApi.
         */
        fun onPostSuccessResponse(
            viewModel: AllProgrammesViewModel,
            response: String,
            isError: Boolean,
            context: Context,
            callBack: (String, Boolean, ArrayList<AllProgrammesItemModel>) -> Unit
        ) {
            if (isError){
                viewModel.model.isDataDownloading = false
                val someThingWentWrong = Messages.getSomeThingWentWrong()
                callBack(someThingWentWrong,false, arrayListOf())
            }
            else{
                myAsyncTask = PopulateListFromResponse(response,viewModel,context,callBack)
                // THREAD_POOL_EXECUTOR lets this parse run alongside other AsyncTasks instead of
                // queuing behind them on the default serial executor.
                myAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            }
        }

        /**
         * On error it reports false without parsing. On success it reads the "result" boolean from
         * the JSON reply. A non-JSON body makes the JSONObject constructor throw here.
         */
        fun onPostSuccessResponsePinVerification(
            response: String,
            isError: Boolean,
            context: Context,
            callBack: (Boolean) -> Unit
        ) {
            if (isError){
                callBack(false)
            }
            else{
                val jsonObject = JSONObject(response)

                callBack(Utility.getBooleanFromJsonObj(jsonObject,"result"))
            }
        }

        /**
         * Builds one of two parameter shapes. To-do mode sends UserID, ToolkitId, SearchedText,
         * pageIndexAll as PageIndex, PageSize and Type. The other mode uses pageIndex instead and
         * adds OrganID, TrainingStatus, TrainingType and SortBy. A failing put is swallowed, so
         * the object returns with only the keys added before the failure.
         */
        fun createParams(
            model: AllProgrammesViewModel
        ): JSONObject {
            val paramsAllProgrammes = JSONObject()

            try {
                if(model.getIsTodoTraining()) {
                    paramsAllProgrammes.put("UserID", model.model.userID)
                    paramsAllProgrammes.put("ToolkitId", model.model.toolkitId)
                    paramsAllProgrammes.put("SearchedText", model.model.searchedText)
                    paramsAllProgrammes.put("PageIndex", model.model.pageIndexAll)
                    paramsAllProgrammes.put("PageSize", model.model.pageSize)
                    paramsAllProgrammes.put("Type", model.model.type)

                } else {
                    paramsAllProgrammes.put("OrganID", model.model.organID)
                    paramsAllProgrammes.put("UserID", model.model.userID)
                    paramsAllProgrammes.put("SearchedText", model.model.searchedText)
                    paramsAllProgrammes.put("PageIndex", model.model.pageIndex)
                    paramsAllProgrammes.put("PageSize", model.model.pageSize)
                    paramsAllProgrammes.put("TrainingStatus", model.model.trainingStatus)
                    paramsAllProgrammes.put("ToolkitId", model.model.toolkitId)
                    paramsAllProgrammes.put("TrainingType", model.model.trainingType)
                    paramsAllProgrammes.put("SortBy", model.getSortByValue())
                }

            }catch (e:Exception){}

            return paramsAllProgrammes
        }

        /**
         * Builds the body for the invigilation PIN check. It is rebuilt on each retry from the
         * same pin and contentId.
         */
        fun createPinVerificationParams(
            pin: String,
            contentId: String
        ): JSONObject {
            val params = JSONObject()

            try {
                    params.put("Pin", pin)
                    params.put("ContentID", contentId)

            }catch (e:Exception){}

            return params
        }

        /**
         * Looks up the provider name for the item's providerID. On success it opens the upload
         * screen prefilled for that training; on failure it shows a snackbar. The progress bar is
         * hidden in both cases.
         */
        fun callApiForProviderName(
            data:AllProgrammesItemViewModel,
            context: FragmentActivity
        ){
            data.fetchProviderNameAgainstProviderId(context,data.providerID) { providerName: String, callbackResult: Boolean ->
                if (callbackResult)
                    setDataForInterNalTrainings(providerName,data,context)
                else
                    Ut.showErrorMessageOnSnackBar(Messages.getSomeThingWentWrong(), context)
                Ut.hideProgressBar()
            }
        }

        /**
         * Copies the item's fields into an UploadedTrainingModel and serializes it with Gson on
         * the IO dispatcher. It then switches to Main to start UploadTrainingActivity, because
         * starting an activity must happen on the main thread.
         */
        fun setDataForInterNalTrainings(
            providerName: String,
            itemViewModel: AllProgrammesItemViewModel,
            context: Context
        ) {
            CoroutineScope(Dispatchers.IO).launch {
                val gson = Gson()
                itemViewModel.providerName = (providerName)
                val model = UploadedTrainingModel()
                model.certImageURL = (itemViewModel.documentUrl)
                // String concatenation turns the Boolean into the text "true" or "false".
                model.certficateUploaded = "" + Utility.isValidUrl(model.certImageURL)
                model.status = (itemViewModel.programmeStatusNotTranslated)
                // The status text also serves as the CSS class value.
                model.cssClass = model.status
                model.userId = (Ut.getUserID(context))
                model.trainingTitle = (itemViewModel.programmeCbtTitle)
                model.providerID = (itemViewModel.providerID)
                model.trainingID = (itemViewModel.trainingId)
                model.organId = (Ut.getOrgID())
                model.providerName = (providerName)
                model.validityDuration = (itemViewModel.validDuration)
                model.expiry = (itemViewModel.expiryDate)
                model.completionDate = ("")
                val myJson = gson.toJson(model)
                withContext(Dispatchers.Main) {
                    Ut.hideProgressBar()
                    val intent = Intent(context, UploadTrainingActivity::class.java)
                    intent.putExtra("editTraining", true)
                    intent.putExtra("isFromUploadedTraining", true)
                    // The upload screen receives the whole model as one JSON string under
                    // "itemJSON", along with edit-mode flags.
                    intent.putExtra("itemJSON", myJson)
                    intent.putExtra("ProgrammeStatus", itemViewModel.programmeStatusNotTranslated)
                    intent.putExtra("userId", Ut.getUserID(context))
                    // Each host activity gets its own request code, 1014 or 1156, so it can tell
                    // this result apart in onActivityResult. Any other context starts the screen
                    // without asking for a result.
                    if (context is MyDashboardActivity) {
                        context.startActivityForResult(
                            intent,
                            1014
                        )
                    } else if (context is ToolKitsUpdatedActivity) {
                        context.startActivityForResult(
                            intent,
                            1156
                        )
                    } else {
                        context.startActivity(intent)
                    }
                }
            }
        }

        /**
         * Posts the PIN and content ID and resends after a token refresh. The result goes through
         * onPostSuccessResponsePinVerification, so the caller only ever sees true or false.
         */
        fun pinVerificationRequest(
            context: Context,
            pin: String,
            contentId: String,
            callBack: (Boolean) -> Unit){
            try {
                val volleyRequests = VolleyRequests()
                val url = HFWatchDogServices.URLeCheckList + "api/cbt/InvigilationPinVerify"

                postApiRequest(context,volleyRequests,createPinVerificationParams(pin,contentId),url,VolleyTags.TRAINING_TAG)

                volleyRequests.setVolleyResponseCallback(object : VolleyCallbacks{
                    override fun onTokenRefreshed(msg: String) {
                        postApiRequest(context,volleyRequests, createPinVerificationParams(pin,contentId),url, VolleyTags.TRAINING_TAG)
                    }

                    override fun onTokenExpire(respose: String) {
                        volleyRequests.refreshTokenWithUpdatedURL(context,"RefreshToken")
                    }

                    override fun onSuccess(response: String) {
                        onPostSuccessResponsePinVerification(response,false,context,callBack)
                    }

                    override fun onError(error: String) {
                        onPostSuccessResponsePinVerification(error,true,context,callBack)
                    }
                })
            }catch (e:Exception){
            }
        }

        /**
         * Builds the URL from the base URL, the organisation ID and contentID as path segments,
         * then sends a GET.
         */
        fun checkAICoachAvailability(context: Context,
                                     contentID:String,
                                     callBack: (Boolean) -> Unit){

            val url = DownloadBaseData.read_eChecklistApiBaseURL() + "api/cbt/CheckAiCoachAvailability/" + Ut.getOrgID() + "/" + contentID
            val volleyRequests = VolleyRequests()

            getApiRequest(context,volleyRequests,url)

            volleyRequests.setVolleyResponseCallback(object : VolleyCallbacks {
                override fun onTokenRefreshed(msg: String) {
                    getApiRequest(context,volleyRequests,url)
                }

                override fun onTokenExpire(respose: String) {
                    // The refresh uses the application context rather than the caller's context.
                    volleyRequests.refreshTokenWithUpdatedURL(App.getContext(), "RefreshToken")
                }

                override fun onSuccess(response: String) {
                    // Status and Result are read from two separate parses of the same response
                    // string.
                    val isSuccess = Utility.getBooleanFromJsonObj(JSONObject(response),"Status")
                    val result = Utility.getStringFromJsonObj(JSONObject(response),"Result")

                    // A callback fires only when Status is true; with Status false the caller
                    // hears nothing. Result is compared ignoring case, so "True" gives true and
                    // "no" gives false.
                    if (isSuccess)
                        callBack(result.equals("true",true))
                }

                override fun onError(error: String) {
                   // Any request failure reports false.
                   callBack(false)
                }
            })
        }

        /**
         * Parses a programme list reply off the main thread and hands the list to the callback on
         * the main thread. The constructor arguments are copied into fields so doInBackground and
         * onPostExecute can read them.
         */
        class PopulateListFromResponse(
            response: String,
            homeModel: AllProgrammesViewModel,
            context: Context,
            callBackParam:
                (String, Boolean, ArrayList<AllProgrammesItemModel>) -> Unit)
            : AsyncTask<Void,Void,String>() {

            var toolKitsResponse: String = response
            var homeViewModel: AllProgrammesViewModel = homeModel
            var callBack: (String, Boolean, ArrayList<AllProgrammesItemModel>) -> Unit = callBackParam
            val mContext: Context = context

            /**
             * Starts empty, so a parse failure still passes an empty list to the callback.
             */
            private var toolKitProgrammeList = ArrayList<AllProgrammesItemModel>()

            /**
             * Returns "" on success or the exception message on failure. If the exception has no
             * message it returns null, and onPostExecute then invokes no callback.
             */
            override fun doInBackground(vararg params: Void?) : String?{
                try{
                    val jsonObject = JSONObject(toolKitsResponse)

                    val jsonArray: JSONArray
                    // The two modes answer with different shapes. To-do mode nests the array at
                    // Result.Trainings; otherwise it is LstTrainings at the top level.
                    if (homeViewModel.getIsTodoTraining()){
                        val objResult = jsonObject.getJSONObject("Result")
                        jsonArray = objResult.getJSONArray("Trainings")
                    }else {
                        jsonArray = jsonObject.getJSONArray("LstTrainings")
                    }
                    toolKitProgrammeList = AllProgrammesItemModel().populateModelsListFromJsonArray(jsonArray,mContext,homeViewModel)
                    // Empties the parsed list when the task was cancelled during parsing.
                    if(isCancelled) {
                        toolKitProgrammeList.clear()
                    }
                }catch (e:Exception){
                   return e.message
                }

                return ""
            }

            /**
             * Turns the string result into callback arguments. For example, "" becomes ("", true,
             * list), while "No value for LstTrainings" becomes that message, false and an empty
             * list.
             */
            override fun onPostExecute(s: String?) {
                super.onPostExecute(s)
                s?.let {
                    if(it.isNotEmpty()) {
                        callBack(it,false, toolKitProgrammeList)
                    }
                    else {
                        callBack("",true, toolKitProgrammeList)
                    }
                }
            }
        }

        /**
         * Fetches and parses a JSON object synchronously through JSONParser on a background
         * thread. The outcome is reported back on the main thread.
         */
        class ServiceCallAsyncTask(
            val programUrl: String,
            var callBack:
                (JSONObject, Boolean) -> Unit
        ): AsyncTask<Void, Void, String>(){

            /**
             * Assigned on both paths of doInBackground, so onPostExecute can always read it.
             */
            lateinit var jsonObject: JSONObject

            override fun doInBackground(vararg params: Void?) : String {
                try {
                    jsonObject = JSONParser.getJsonObject(programUrl)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A failed fetch leaves an empty object, so the callback never receives an
                    // uninitialized value.
                    jsonObject = JSONObject()
                    return e.toString()
                }
                return ""
            }

            /**
             * A non-empty string means doInBackground caught an exception. The callback then gets
             * the empty object with the error flag true.
             */
            override fun onPostExecute(error: String) {
                super.onPostExecute(error)
                if(error.isNotEmpty()) {
                    callBack(jsonObject,true)
                }
                else {
                    callBack(jsonObject,false)
                }
            }
        }
    }
}
