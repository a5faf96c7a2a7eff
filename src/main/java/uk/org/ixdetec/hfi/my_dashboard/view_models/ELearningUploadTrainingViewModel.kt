/*
 * Holds the e-learning query state (tab type, training type and sort value) and fetches trainings
 * from the server with it. getELearningTrainingsFromServer builds the request body from that
 * state, posts it through VolleyCalls, and parses the reply into eLearningMainModel. It also
 * caches the reply in Realm when no sort is chosen, then reports through the callback. The update
 * methods only change the stored state, which takes effect on the next fetch. Results and Excel
 * export are passed to MyResultsHelperClass.
 */
package uk.org.ixdetec.hfi.my_dashboard.view_models

import android.util.Log
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel

import org.json.JSONObject

import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks
import uk.org.ixdetec.hfi.Volley.VolleyRequests
import uk.org.ixdetec.hfi.my_dashboard.MyResultsHelperClass
import uk.org.ixdetec.hfi.my_dashboard.VolleyCalls
import uk.org.ixdetec.hfi.my_dashboard.data_models.ELearningMainModel
import uk.org.ixdetec.hfi.my_dashboard.my_dashboard_activities.MyDashboardActivity
import uk.org.ixdetec.hfi.my_dashboard.my_dashboard_activities.MyDashboardELearningTabType
import uk.org.ixdetec.hfi.my_dashboard.my_dashboard_activities.MyDashboardELearningTrainingType

class ELearningUploadTrainingViewModel (
    private var organId:String, private var userId:String, private var eLearningTabType: MyDashboardELearningTabType,
    @get:JvmName("eLearningTrainingTypeField") var eLearningTrainingType: MyDashboardELearningTrainingType, private var sortByValue: String) : ViewModel()
{
    /**
     * Callers can read but not replace the model; each successful response is parsed into this
     * same instance.
     */
    var eLearningMainModel = ELearningMainModel()
        private set

   /**
    * A null activity or one that is not a MyDashboardActivity makes the cast below throw, which
    * the catch only logs, so callBack is never called in that case.
    */
   fun getELearningTrainingsFromServer(activity:FragmentActivity?, tag:String, callBack: (message:String, status:Boolean)->Unit)
   {
       var url = DownloadBaseData.read_eChecklistApiBaseURL()+ "api/cbt/GetTrainingsByToolkit"
       try {

           var volleyRequest = VolleyRequests()

           var volleyCalls = VolleyCalls()
           // The body is built once here and reused on retry, so a token refresh resends the state
           // as it was at this call, even if the update methods ran in between.
           var completeJSON = getJSONELearningUploadedTrainings()
           volleyCalls.postApiRequest(activity as MyDashboardActivity, url, tag, completeJSON)
           volleyCalls.setVolleyResponseCallback(object : VolleyCallbacks {
               override fun onTokenExpire(msg: String) {
                   // An expired token triggers a refresh, and onTokenRefreshed then resends the
                   // same URL and body.
                   volleyRequest.refreshTokenWithUpdatedURL(activity, "RefreshToken")
               }

               override fun onTokenRefreshed(msg: String) {
                   volleyCalls.postApiRequest(activity, url, "eLearningTrainings", completeJSON)
               }

               override fun onSuccess(response: String) {

                   eLearningMainModel.setResponseELearningDataModel(response, activity)
                   // Only the default-order list (empty sort value) is cached, stored under the
                   // current tab and training type.
                   if (sortByValue == "") {
                       var realmMyDashboard = RealmMyDashboard(activity)
                       realmMyDashboard.storeELearninigModelsInRealm(this@ELearningUploadTrainingViewModel.eLearningMainModel.eLearningDataModelList, eLearningTabType, eLearningTrainingType)
                   }

                   // Success reports an empty message, while failure passes the server's error
                   // text with false.
                   callBack("", true)
                   Log.e("onSuccess: ", response)
               }

               override fun onError(error: String) {
                   callBack(error, false)
                   Log.e("onError: ", error)
               }
           })

       } catch (e: Exception) {
           Log.e("UserProgress: ", e.toString())
       }
   }

    fun getMyResultsFromServer(activity:FragmentActivity?, isSystem: Boolean, callBack: (response: Any?, status: Boolean) -> Unit)
    {
        // activity is unwrapped with !!, so a null activity throws NullPointerException here.
        MyResultsHelperClass(activity!!, isSystem,userId, organId,"").getSystemUploadedTrainingResultsFromApi(callBack)
    }

    fun callExportToExcel(activity: FragmentActivity?, isSystem: Boolean, rlDownload: RelativeLayout)
    {
        MyResultsHelperClass(activity!!,isSystem,userId, organId,"").callExportToExcelApi(rlDownload)
    }

    /**
     * The request asks for page index 0 with page size 6, sent as strings, with no search text and
     * a JSON null toolkit. Status and type come from the enums' string values, followed by the
     * current sort value and user.
     */
    fun getJSONELearningUploadedTrainings(): JSONObject {
        var json = JSONObject()
        json.accumulate("OrganID", organId)
        json.accumulate("PageIndex", "0")
        json.accumulate("PageSize", "6")
        json.accumulate("SearchedText", "")
        json.accumulate("ToolkitId", JSONObject.NULL)
        json.accumulate("TrainingStatus", eLearningTabType.string)
        json.accumulate("TrainingType", eLearningTrainingType.string)
        json.accumulate("SortBy", sortByValue)
        json.accumulate("UserID", userId)

        getELearningDataModelList()
        return json
    }

    fun getELearningDataModelList() = eLearningMainModel.eLearningDataModelList

    /**
     * Returns true when the parsed training list is empty, for example before any successful
     * fetch.
     */
    fun isELearningDataListNotAvailable(): Boolean {
        return eLearningMainModel.eLearningDataModelList.isEmpty()
    }

    fun isELearningSystemDataListAvailable(): Boolean {
        return eLearningMainModel.eLearningSystemDataModelList.isEmpty()
    }

    /**
     * Changes only the stored status, and nothing is refetched until
     * getELearningTrainingsFromServer is called again.
     */
    fun updateTrainingStatus(eLearningNewTabType: MyDashboardELearningTabType) {
        this.eLearningTabType = eLearningNewTabType
    }

    fun updateTrainingType(eLearningNewTabType: MyDashboardELearningTrainingType) {
        this.eLearningTrainingType = eLearningNewTabType
    }

    fun getMyResultsSystemList() = eLearningMainModel.eLearningSystemDataModelList

    fun getMyResultsUploadedList() = eLearningMainModel.eLearningUploadedModelList

    fun getELearningTabType(): MyDashboardELearningTabType {
        return eLearningTabType
    }

    fun getELearningTrainingType(): MyDashboardELearningTrainingType {
        return eLearningTrainingType
    }

    fun getSortByValue(): String {
        return sortByValue
    }

    /**
     * A non-empty value here also stops later responses from being cached in Realm.
     */
    fun updateSortByValue(sortByValue: String) {
        this.sortByValue = sortByValue
    }



    // Property access for Kotlin callers; the accessor functions above stay for Java.
    @get:JvmName("eLearningDataModelListProperty")
    val eLearningDataModelList
        get() = getELearningDataModelList()
    @get:JvmName("myResultsSystemListProperty")
    val myResultsSystemList
        get() = getMyResultsSystemList()
    @get:JvmName("myResultsUploadedListProperty")
    val myResultsUploadedList
        get() = getMyResultsUploadedList()
}
