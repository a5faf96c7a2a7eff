/*
 * Fetches, stores and opens the dashboard e-checklist items for one tab type.
 * getEChecklistDataFromServer posts a filter body built by getFilterEFolders and resends it after
 * a token refresh. A reply for tab 1 or 2 goes to SeteFolderListAsync, which swaps the e-folder
 * list in the shared eChecklistMainModel and saves it to Realm. A reply for tab 3 refills the task
 * summary list instead. getEChecklistData wraps this for the dashboard fragment, and
 * onItemTypeViewClicked routes a tapped row by item type to the action, e-folder or e-checklist
 * screens.
 */
package uk.org.ixdetec.hfi.my_dashboard.view_models

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.util.Log
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel

import io.realm.Realm
import io.realm.RealmList

import org.json.JSONException
import org.json.JSONObject

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.CustomClasses.BottomsheetDialogCustom
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.PreferenceConnector
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks
import uk.org.ixdetec.hfi.Volley.VolleyRequests
import uk.org.ixdetec.hfi.WorkplaceReporting.ElabelHomeNew
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums
import uk.org.ixdetec.hfi.hisECheckList.ISCreateActionActivity
import uk.org.ixdetec.hfi.my_dashboard.VolleyCalls
import uk.org.ixdetec.hfi.my_dashboard.data_models.EChecklistMainModel
import uk.org.ixdetec.hfi.my_dashboard.data_models.MyDashboardeFolderModel
import uk.org.ixdetec.hfi.my_dashboard.my_dashboard_activities.EChecklistFragment
import uk.org.ixdetec.hfi.my_dashboard.my_dashboard_activities.MyDashboardActivity
import uk.org.ixdetec.hfi.my_dashboard.my_dashboard_activities.MyDashboardEChecklistTabType
import uk.org.ixdetec.hfi.undertake_training.ByJobCountsClass
import uk.org.ixdetec.hfi.updated_e_checklist.models.Task
import uk.org.ixdetec.hfi.updated_e_checklist.multiple_drafts.screens.EFolderDraftsScreen
import uk.org.ixdetec.hfi.updated_e_checklist.realm.RealmManager
import uk.org.ixdetec.hfi.updated_e_checklist.screens.EFolderAssetsScreenComposable

/**
 * eChecklistTabType decides which replies for tabs 1 and 2 are kept: a MyToDo instance keeps only
 * tab 1 and a MyEFolders instance keeps only tab 2, while every instance handles tab 3.
 */
class EChecklistViewModel(var eChecklistTabType: MyDashboardEChecklistTabType) : ViewModel() {
    /**
     * This is an unmanaged list filled with detached copies by
     * getEFoldersAndProgrammeModelsFromRealm. It is a val and is cleared and refilled in place, so
     * a reference taken from getProgrammeModelList sees each reload.
     */
    private val isProgrammeModels: RealmList<ISProgrammeModel> = RealmList()
    /**
     * It holds both the e-folder rows and the task summary rows. Both the server paths and the
     * Realm storing step read and write this one instance.
     */
    private var eChecklistMainModel: EChecklistMainModel = EChecklistMainModel()
    /**
     * Returns the model's current row list. SeteFolderListAsync replaces it on each successful tab
     * 1 or 2 load, so read it again after the callback.
     */
    fun getEChecklistDataModelList(): RealmList<MyDashboardeFolderModel> {
        return eChecklistMainModel.getMyDashboardEFolderModels()
    }

    /**
     * This list is filled only by setTaskSummaryCount, which runs for tab 3 replies.
     */
    fun getEChecklistTaskSummaryList() = eChecklistMainModel.getTaskSummaryeFolders()

    fun getECheckListMainModel(): EChecklistMainModel {
        return eChecklistMainModel
    }

    fun getProgrammeModelList(): RealmList<ISProgrammeModel> {
        return isProgrammeModels
    }

    /**
     * callBack gets (error, false) from onError. It gets ("", true) only after the async parse for
     * tabs 1 and 2, or straight after the summary for tab 3. A tab that this instance does not
     * keep, such as tab 2 on a MyToDo instance, never invokes callBack.
     */
    fun getEChecklistDataFromServer(context: Context, tabType: Int, callBack: (error: String, isSuccess: Boolean) -> Unit) {

        val url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetFilteredDataV2"
        try {
            // The body is built once and reused by onTokenRefreshed. Building it casts the context
            // to MyDashboardActivity, so any other context throws here and lands in the catch
            // below.
            val setPWDJSONstr = getFilterEFolders(context,tabType)
            val volleyRequests = VolleyRequests()
            val volleyCalls = VolleyCalls()
            volleyCalls.postApiRequest(context, url, "efolderData", setPWDJSONstr)

            volleyCalls.setVolleyResponseCallback(object : VolleyCallbacks {
                override fun onTokenExpire(respose: String) {
                    // Only asks for a new token. Resending happens in onTokenRefreshed with the
                    // same url, tag and body.
                    volleyRequests.refreshTokenWithUpdatedURL(context, "RefreshToken")
                }

                override fun onTokenRefreshed(msg: String) {
                    volleyCalls.postApiRequest(context, url, "efolderData", setPWDJSONstr)

                }

                override fun onSuccess(response: String) {

                    // && binds tighter than ||, so this reads as (1 and MyToDo) or (2 and
                    // MyEFolders). For example, tabType 1 on a MyEFolders instance matches neither
                    // branch and is only logged.
                    if (tabType == 1 && eChecklistTabType == MyDashboardEChecklistTabType.MyToDo ||
                        tabType == 2 && eChecklistTabType == MyDashboardEChecklistTabType.MyEFolders
                    )
                        // Parsing runs on the thread pool so the main thread is not blocked. The
                        // callback fires from onPostExecute.
                        SeteFolderListAsync(eChecklistMainModel, response, callBack, context, tabType).executeOnExecutor(
                            AsyncTask.THREAD_POOL_EXECUTOR
                        )
                    else if (tabType == 3) {
                        // The summary is parsed on the calling thread. Success is reported even if
                        // setTaskSummaryCount caught and logged a parse error.
                        setTaskSummaryCount(response, context)
                        callBack.invoke("", true)
                    }

                    Log.e("onSuccess: ", response)
                }

                override fun onError(error: String) {
                    // The raw Volley error text is passed on. getEChecklistData matches
                    // "noConnection" in it to choose the no-internet toast.
                    callBack.invoke(error, false)
                    Log.e("onError: ", error)
                }
            })

        } catch (e: Exception) {
            // A failure while building or sending the request is only logged, and callBack is
            // never invoked.
            Log.e("UserProgress: ", e.toString())
        }
    }

    /**
     * The reply must be a JSON object with a "TaskSummary" object. A null reply or a missing key
     * throws before the clear, so the old summary stays. A null context throws after the clear, so
     * the list is left empty.
     */
    fun setTaskSummaryCount(response: String?, context: Context?) {
        try {
            val jobj = JSONObject(response as String)
            val taskSummary = jobj.getJSONObject("TaskSummary")

            eChecklistMainModel.getTaskSummaryeFolders().clear()
            eChecklistMainModel.setTaskSummaryList(eChecklistMainModel, taskSummary, context!!)


        } catch (e: Exception) {
            Log.e(
                "setModelListFromResp: ", e.toString()
            )
        }
    }

    /**
     * The result has two keys: "selectedFilters", which holds every filter field as null, and
     * "getTaskList", which holds the tab-specific paging and status map. Each put has its own
     * catch, so a failed put is logged and the rest of the body is still sent.
     */
    fun getFilterEFolders(context: Context?,tabType: Int): JSONObject {
        val jsonObjectFinal = JSONObject()
        val jsonObjectMy = JSONObject()
        try {
            // JSONObject.NULL keeps the key and writes it as JSON null. Putting a Kotlin null
            // would remove the key instead.
            jsonObjectMy.put("AssignedBy", JSONObject.NULL)
            jsonObjectMy.put("AssignedByName", JSONObject.NULL)
            jsonObjectMy.put("AssignedByOrgan", JSONObject.NULL)
            jsonObjectMy.put("AssignedByOrganName", JSONObject.NULL)
            jsonObjectMy.put("AssignedTo", JSONObject.NULL)
            jsonObjectMy.put("AssignedToName", JSONObject.NULL)
            jsonObjectMy.put("AssignedToOrgan", JSONObject.NULL)
            jsonObjectMy.put("AssignedToOrganName", JSONObject.NULL)
            jsonObjectMy.put("CreatedBy", JSONObject.NULL)
            jsonObjectMy.put("CreatedByName", JSONObject.NULL)
            jsonObjectMy.put("CreatedByOrgan", JSONObject.NULL)
            jsonObjectMy.put("CreatedByOrganName", JSONObject.NULL)
            jsonObjectMy.put("CreatedEnd", JSONObject.NULL)
            jsonObjectMy.put("CreatedStart", JSONObject.NULL)
            jsonObjectMy.put("Department", JSONObject.NULL)
            jsonObjectMy.put("DueDateEnd", JSONObject.NULL)
            jsonObjectMy.put("DueDateStart", JSONObject.NULL)
            jsonObjectMy.put("Organisation", JSONObject.NULL)
            jsonObjectMy.put("Priority", JSONObject.NULL)
            jsonObjectMy.put("PriorityText", JSONObject.NULL)
            jsonObjectMy.put("Region", JSONObject.NULL)
            jsonObjectMy.put("Schedule", JSONObject.NULL)
            jsonObjectMy.put("SiteLocation", JSONObject.NULL)
            jsonObjectMy.put("Status", JSONObject.NULL)
            jsonObjectMy.put("StatusText", JSONObject.NULL)
            jsonObjectMy.put("SubmittedBy", JSONObject.NULL)
            jsonObjectMy.put("SubmittedByOrgan", JSONObject.NULL)
            jsonObjectMy.put("SubmittedByOrganName", JSONObject.NULL)
            jsonObjectMy.put("SubmittedEnd", JSONObject.NULL)
            jsonObjectMy.put("SubmittedStart", JSONObject.NULL)
            jsonObjectMy.put("TaskStatus", JSONObject.NULL)
            jsonObjectMy.put("Title", JSONObject.NULL)
            jsonObjectMy.put("TrainingSet", JSONObject.NULL)
            jsonObjectMy.put("UserDepartment", JSONObject.NULL)
            jsonObjectMy.put("UserSiteLocation", JSONObject.NULL)


        } catch (ex: JSONException) {
            BaseActivity.printLog(ex.message)
        }
        val jSONEFolder = getJSONStringForEFolderItemListHavingTabs(tabType, context)

        try {
            jsonObjectFinal.put("selectedFilters", jsonObjectMy)
        } catch (ex: JSONException) {
            BaseActivity.printLog(ex.message)
        }
        try {
            jsonObjectFinal.put("getTaskList", jSONEFolder)
        } catch (ex: JSONException) {
            BaseActivity.printLog(ex.message)
        }

        return jsonObjectFinal
    }

    /**
     * The context must be a MyDashboardActivity, or the cast throws ClassCastException. Tab 2
     * omits pageIndex, pagesize and SortBy. Tab 3 writes its status under "TaskStatus" with a
     * capital T, while tabs 1 and 2 use "taskStatus". Any other tab value gets only the common
     * keys.
     */
    fun getJSONStringForEFolderItemListHavingTabs(tabType: Int, context: Context?): JSONObject {
        val map = HashMap<String, Any>()
        map["Status"] = ""
        map["itemGroup"] = "e-Label"
        map["userID"] = Ut.getUserID(context as MyDashboardActivity)
        map["organID"] = context.getUserOrgClass()
        if (tabType != 2) {
            // The "" + prefix turns the constants into strings, so paging goes out as string
            // values, the same as "archive".
            map["pageIndex"] = "" + Constants.eCheckListDefaultPageIndex
            map["pagesize"] = "" + Constants.eCheckListMaxPageSize
        }
        map["archive"] = "false"
        map["dbForUserInfo"] = ""
        map["itemType"] = ""
        if (tabType != 2) {
            map["SortBy"] = ""
        }
        when (tabType) {
            1 -> {
                map["taskStatus"] = "To Do"
                map["requestStatus"] = "Myself"
                map["TabSelected"] = "MyToDo"
            }

            2 -> {
                map["taskStatus"] = "To Do"
                map["requestStatus"] = "templates"
                map["TabSelected"] = "MyGeneral"
            }

            3 -> {
                map["TaskStatus"] = "All"
                map["requestStatus"] = "Myself"
                map["TabSelected"] = "AllSubmitted"
            }
        }
        // The map is wrapped in a JSONObject, so later edits to the map do not change the returned
        // body.
        return JSONObject(map as Map<*, *>)
    }
    /**
     * Does nothing for a null activity. The callback runs only while a fragment is tagged
     * "eChecklistFragment", and it casts that fragment to EChecklistFragment.
     */
    fun getEChecklistData(activity: FragmentActivity?, tabType: Int) {
        if (activity != null) {
            getEChecklistDataFromServer(activity, tabType) { error: String, isSuccess: Boolean ->
                val myDashboardFragment = activity.supportFragmentManager.findFragmentByTag("eChecklistFragment")
                    ?: return@getEChecklistDataFromServer
                val eChecklistFragment = myDashboardFragment as EChecklistFragment
                if (!isSuccess) {
                    // The check ignores case, so an error such as Volley's NoConnectionError shows
                    // the shared no-internet message. Any other error text is shown as it is.
                    if (error.contains("noConnection", ignoreCase = true))
                        Toast.makeText(activity, Messages.getNoInternet(), Toast.LENGTH_SHORT).show()
                    else {
                        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
                    }

                    // The empty view replaces the list only when no rows are loaded, so a failed
                    // refresh keeps rows that are already shown.
                    if (eChecklistFragment.isVisible && eChecklistMainModel.getMyDashboardEFolderModels().isEmpty()) {
                        eChecklistFragment.setNoRecordsView(activity)
                    }
                } else {
                    try {
                        if (eChecklistFragment.isVisible) {
                            // The views are redrawn only while the fragment is visible. A hidden
                            // fragment picks up the stored list later.
                            eChecklistFragment.setDataInViews(activity, tabType)
                        }
                    } catch (e: Exception) {
                        Log.e("getEChecklistData: ", e.toString())
                    }
                    // The count download starts after every successful reply, whether or not the
                    // fragment is visible.
                    DownloadDataTask(activity).execute()
                }
            }
        }
    }
    /**
     * Fetches job counts in the background, then has the dashboard view model reload its
     * e-checklist count on the main thread. The context must be a MyDashboardActivity. The cast in
     * the background step is caught and logged, but the one in onPostExecute is not.
     */
    class DownloadDataTask(val context: FragmentActivity) : AsyncTask<String, Void, Void>() {

        override fun onPreExecute() {
        }
        override fun onPostExecute(v: Void?) {
            (context as MyDashboardActivity).myDashboardViewModel.getEChecklistCount(context)
        }
        /**
         * Errors are logged and null is still returned, so onPostExecute runs even when the counts
         * call failed.
         */
        override fun doInBackground(vararg params: String?): Void? {
            try {
                ByJobCountsClass.getCountsApi(context, (context as MyDashboardActivity).getUS_USER_ID())
            } catch (e: Exception) {
                Log.e("doInBackground: ", e.toString())
            }
            return null
        }

    }
    /**
     * Parses the response into a model of its own off the main thread, then, on the main thread,
     * puts its list in the shared eChecklistMainModel, persists it to Realm and invokes callBack.
     */
    class SeteFolderListAsync(
        var eChecklistMainModel: EChecklistMainModel, var response: String, var callBack: (error: String, isSuccess: Boolean) -> Unit,
        var context: Context, var tabType: Int,
    ) :
        AsyncTask<Void, Void, String>() {
        // Starts with the shown rows, so a response that fails to parse keeps them.
        private val parsedModel = EChecklistMainModel().apply { myDashboardeFolderModels.addAll(eChecklistMainModel.myDashboardeFolderModels) }

        /**
         * The reply is parsed into parsedModel, which is passed as its own target, so the shared
         * model is not changed off the main thread. The returned empty string is not used.
         */
        override fun doInBackground(vararg params: Void?): String {
            parsedModel.getEChecklistMainModel(response, parsedModel, tabType, context)
            return ""
        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            // The swap happens on the main thread, so views reading the shared model never see a
            // half-parsed list.
            eChecklistMainModel.setMyDashboardEFolderModels(parsedModel.getMyDashboardEFolderModels())
            val myDashboardRealm = RealmMyDashboard(context)
            // The summary stored next to the rows is whatever the last tab 3 load left in the
            // shared model, which may be empty.
            val taskSummaryeFolders = eChecklistMainModel.getTaskSummaryeFolders()
            val list = eChecklistMainModel.getMyDashboardEFolderModels()
            val userID = Ut.getUserID(context)

            // The rows are saved under the tab number and the current user ID before the callback
            // runs. The callback then sees the new list already saved.
            myDashboardRealm.storeEChecklistModelsInRealm(taskSummaryeFolders,list,tabType,userID)
            callBack.invoke("", true)
        }
    }

    /**
     * Sets shared selection state first, then dispatches on the trimmed item type, ignoring case.
     * Types other than ActionRequired, e-Folder and e-Checklist only get that state written.
     */
    fun onItemTypeViewClicked(scanId: String?, oneItem: MyDashboardeFolderModel, position: Int, context: Context, tabType: Int) {
        val oneItemType = oneItem.itemType
        val taskListID_reset: String?
        val itemID_reset: String?
        if (oneItem.migrated.equals("true", ignoreCase = true)) {
            taskListID_reset = oneItem.oldSysTaskListID
            itemID_reset = oneItem.oldSysItemID
        } else {
            taskListID_reset = oneItem.taskListId
            itemID_reset = oneItem.itemID.toString()
        }

        val checklistTitle = oneItem.taskTitle
        val elableRID = oneItem.eLabelRID
        // The RID, position and title are written to preferences and Constants before dispatch, so
        // they change even when the tap opens nothing.
        PreferenceConnector.writeString(context, PreferenceConnector.elableRID, elableRID)
        Constants.position = position
        Constants.ElabelTitle = oneItem.taskTitle

        // Tab 1 maps to MyToDO and tab 3 to MySubmitted. Tab 2 and any other value map to the
        // general tab.
        val sTabName = when (tabType) {
            1 -> eFolderEnums.sMyToDO
            3 -> eFolderEnums.sMySubmitted
            else -> {
                eFolderEnums.sGeneralTab
            }
        }
        if (oneItem.itemType?.trim()?.equals("ActionRequired", ignoreCase = true) == true) {
            // Action rows open only from tabs 1 and 2. A tap on tab 3 does nothing beyond the
            // writes above.
            if (tabType == 1||tabType == 2) {
                getActionsDataFromService(itemID_reset, sTabName, checklistTitle, context)
            }
        }
        else if (oneItem.itemType?.trim().equals("e-Folder", ignoreCase = true)) {

            // Title, RID and user ID form the lookup key. checkIfEFolderDownloaded returns the
            // stored Task when a copy exists, or null otherwise.
            val task = Task()
            task.setTaskTitle(oneItem.taskTitle)
            task.ELabel_RID = elableRID
            task.userId = oneItem.userId

            val isDown = RealmManager.checkIfEFolderDownloaded(task)
            if (isDown != null ) {
                // downloaded e-folder: let the user choose between online and offline
                showBottomSheetForStartOffline(context, isDown) {
                    // True means the user chose online, which needs a connection and opens with
                    // the to-do tab name. Offline opens with the general tab name and is not
                    // blocked when there is no connection.
                    if (it) {
                        if (Ut.isDeviceConnectedToInternet(context)) {
                            val sTab = eFolderEnums.sMyToDO
                            navigateToEFolderDetails(context,oneItem, isDown,sTab)
                        } else {
                            Ut.showErrorMessageInHandler(Messages.getNoInternet())
                        }
                    }else {
                        val sTab = eFolderEnums.sGeneralTab
                        navigateToEFolderDetails(context,oneItem, isDown,sTab)
                    }

                }

            } else {
                // e-folder is not downloaded, so opening it needs a connection
                if (Ut.isDeviceConnectedToInternet(context)) {
                    val sTab =  eFolderEnums.sMyToDO
                    // isDown is null here, so navigateToEFolderDetails goes to the assets screen
                    // with an empty cloned time and Migrated "false".
                    navigateToEFolderDetails(context,oneItem, isDown,sTab)
                } else {
                    Ut.showErrorMessageInHandler(Messages.getNoInternet())
                }
            }

        } else if (oneItem.itemType?.trim()?.equals("e-Checklist", ignoreCase = true) == true) {
            // The current tab's request body is stored globally for the next screen. The same
            // MyDashboardActivity cast applies here.
            Constants.getJSONEFolder = getJSONStringForEFolderItemListHavingTabs(tabType, context)
            // Only migrated e-checklists open in the app. Any other e-checklist shows the
            // login-to-website message instead.
            if (oneItem.migrated != null && oneItem.migrated.equals("true", ignoreCase = true)) {
                intentToMainScreenHIS(context, scanId, taskListID_reset, "$sTabName,$checklistTitle", itemID_reset, position, oneItem)
            } else {
                Ut.showErrorMessageOnSnackBar(Messages.getLoginToWebSite(), context)
            }
        }
    }

    /**
     * The context must be a BaseActivity for the inflater cast. Each option invokes function and
     * then dismisses the sheet. Closing the sheet by touching outside invokes nothing, so the
     * e-folder does not open.
     */
    private fun showBottomSheetForStartOffline(context: Context, task: Task,function: (online: Boolean) -> Unit) {
        val dialogBottomSheet = BottomsheetDialogCustom(context, R.style.Dialog)
        val inflater = (context as BaseActivity).layoutInflater
        val dialogView = inflater.inflate(R.layout.layout_bottomsheet_offline, null)
        val onlineText = dialogView.findViewById<TextView>(R.id.tvOnline)
        val onlineLayLay = dialogView.findViewById<LinearLayout>(R.id.onlineContainer)
        val offlineLayLay = dialogView.findViewById<LinearLayout>(R.id.offlineContainer)
        val offlineText = dialogView.findViewById<TextView>(R.id.tvOffline)
        val tvTitle = dialogView.findViewById<TextView>(R.id.tvTitle)
        val tvClonedTime = dialogView.findViewById<TextView>(R.id.tvClonedTime)
        tvTitle.text = task.getTaskTitle()
        // Under its "cloned time" label, the sheet shows the stored copy's download time.
        tvClonedTime.text = task.downloadTime

        onlineLayLay.setOnClickListener {
            function.invoke(true)
            dialogBottomSheet.dismiss()
        }


        offlineLayLay.setOnClickListener {
            function.invoke(false)
            dialogBottomSheet.dismiss()
        }

        dialogBottomSheet.setContentView(dialogView)
        dialogBottomSheet.setCanceledOnTouchOutside(true)
        dialogBottomSheet.setDialogAttributes(dialogBottomSheet)
        dialogBottomSheet.show()
    }

    /**
     * stabName carries the tab name and the title joined by a comma. myTodoType is added only for
     * e-Checklist items.
     */
    fun intentToMainScreenHIS(
        context: Context, scanId: String?, taskListID_reset: String?,
        stabName: String, itemID_reset: String?, assestsPosition: Int,
        oneItem: MyDashboardeFolderModel,
    ) {
        val checkListItemsIntent = Intent(context, ElabelHomeNew::class.java)
        if (oneItem.itemType.equals("e-Checklist", ignoreCase = true))
            checkListItemsIntent.putExtra("myTodoType", "e-Checklist")
        checkListItemsIntent.putExtra("ScanIDcheck", scanId)
        checkListItemsIntent.putExtra("TaskListID", taskListID_reset)
        checkListItemsIntent.putExtra("stabName", stabName)
        checkListItemsIntent.putExtra("itemId", itemID_reset)
        checkListItemsIntent.putExtra("assigneeUserID", oneItem.assigneeUserID.toString() + "")
        checkListItemsIntent.putExtra("elabelRID", oneItem.eLabelRID)
        checkListItemsIntent.putExtra("AssestsPosition", assestsPosition)
        checkListItemsIntent.putExtra("Migrated", oneItem.migrated)
        // From the dashboard, request code 1014 lets MyDashboardActivity receive the result. Other
        // contexts start the screen without expecting one.
        if (context is MyDashboardActivity) {
            context.startActivityForResult(checkListItemsIntent, 1014)
        } else {
            context.startActivity(checkListItemsIntent)
        }
    }

    /**
     * Posts the action ID as "Id" and the user ID as "ID". The loader shown here is hidden in both
     * onSuccess and onError.
     */
    fun getActionsDataFromService(actionId: String?, sTabName: String?, checklistTitle: String?, context: Context) {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("Id", actionId)
            jsonObject.put("ID", Ut.getUserID(context))
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
        Ut.showLoader(context)
        val url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetActionRequiredById"
        try {

            val volleyRequests = VolleyRequests()
            val volleyCalls = VolleyCalls()
            volleyCalls.postApiRequest(context, url, "actionData", jsonObject)
            volleyCalls.setVolleyResponseCallback(object : VolleyCallbacks {
                override fun onTokenExpire(respose: String) {
                    volleyRequests.refreshTokenWithUpdatedURL(context, "RefreshToken")
                }

                override fun onTokenRefreshed(msg: String) {
                    volleyCalls.postApiRequest(context, url, "actionData", jsonObject)

                }

                override fun onSuccess(response: String) {
                    // The action screen is always opened with status updates allowed.
                    val getCanUpdateStatus = true

                    // The connection is checked again when the reply arrives. If the device went
                    // offline meanwhile, a message is shown instead of the screen.
                    if (Ut.isDeviceConnectedToInternet(context)) {
                        // action 2 with create false opens an existing action. The raw reply JSON
                        // travels as the actionData extra.
                        val intent = Intent(context, ISCreateActionActivity::class.java).putExtra("create", false)
                            .putExtra("action", 2).putExtra("actionData", response).putExtra("actionTitle", checklistTitle)
                            .putExtra("ActionRequiredID", actionId).putExtra("stabName", "$sTabName,$checklistTitle")
                            .putExtra("canUpdateStatus", getCanUpdateStatus)
                        if (context is MyDashboardActivity) {
                            context.startActivityForResult(intent, 1014)
                        } else {
                            context.startActivity(intent)
                        }
                    } else {
                        Ut.showMessage(context, Messages.getNoInternet())
                    }

                    Ut.hideLoader()

                }

                override fun onError(error: String) {
                    Ut.hideLoader()
                    // Only Volley's NoConnectionError gets a message. Other errors just hide the
                    // loader.
                    if (error.contains("com.android.volley.NoConnectionError")) {
                        Ut.showMessage(context, Messages.getNoInternet())
                    }
                }
            })

        } catch (e: Exception) {
            Log.e("UserProgress: ", e.toString())
        }
    }



    /**
     * Loads only the ISProgrammeModel rows whose userTRID matches the activity's TRID, replacing
     * isProgrammeModels.
     */
    fun getEFoldersAndProgrammeModelsFromRealm(activity: MyDashboardActivity) {
        val menuRealm = RealmSaveRestoreHelper.initRealm(activity)
        // Realm throws if a transaction starts while one is already open on the instance, so a
        // pending one is cancelled first.
        if (menuRealm.isInTransaction)
            menuRealm.cancelTransaction()
        menuRealm.executeTransaction { realm: Realm ->
            val results = realm.where(ISProgrammeModel::class.java).equalTo("userTRID", activity.getUS_TRID()).findAll()
            isProgrammeModels.clear()
            // copyFromRealm detaches the rows, so the list stays usable after the Realm instance
            // is closed below.
            isProgrammeModels.addAll(realm.copyFromRealm(results))
        }
        Ut.closeRealmInstance(menuRealm)
    }

    /**
     * A downloaded task that allows drafts opens the drafts screen with a plain startActivity.
     * Anything else opens the assets screen with request code 1166, which needs the context to be
     * an Activity.
     */
    fun navigateToEFolderDetails(context: Context, oneItem: MyDashboardeFolderModel, task: Task?,tabName: String) {
        if (task != null && task.isAllowDrafts){
            val intent = Intent(context, EFolderDraftsScreen::class.java)
            intent.putExtra("taskListId", task.taskListID)
            intent.putExtra("elabelRid", task.ELabel_RID.toString())
            intent.putExtra("eFolderTitle", task.taskTitle)
            intent.putExtra("iconLogo",task.orgLogo)
            intent.putExtra("isParentEFolderDownloaded", task.isEFolderDownloaded)
            intent.putExtra("navigateToAssetsScreen", false)
            intent.putExtra("isFromDashBoard", true)
            context.startActivity(intent)

        }  else {
            val intent = Intent(context, EFolderAssetsScreenComposable::class.java)
            intent.putExtra("ScanIDcheck", "")
            intent.putExtra("TaskListID", oneItem.taskListId)
            intent.putExtra("eFolderTitle", oneItem.taskTitle)
            intent.putExtra("itemId", oneItem.itemID)
            intent.putExtra("assigneeUserID", "" + oneItem.assigneeUserID)
            intent.putExtra("elabelRID", oneItem.eLabelRID)
            // -1 is sent here as the position, whereas the e-checklist path passes the tapped
            // row's position.
            intent.putExtra("AssestsPosition", -1)
            intent.putExtra("clonedTime", (task?.clonedTime ?: ""))
            intent.putExtra("Migrated", task?.migrated ?: "false")
            intent.putExtra("stabNameComposable", tabName)

            // draftsName is the task title only for a downloaded drafts e-folder. Every other case
            // sends an empty string.
            val drafts = if (task != null && task.isDraftsEFolder){
                task.taskTitle ?: ""
            }else ""

            intent.putExtra("draftsName",drafts)


            (context as Activity).startActivityForResult(intent, 1166)
        }

    }



    // Property access for Kotlin callers; the accessor functions above stay for Java.
    @get:JvmName("eChecklistDataModelListProperty")
    val eChecklistDataModelList: RealmList<MyDashboardeFolderModel>
        get() = getEChecklistDataModelList()
    /**
     * Without the JvmName, this property's getter would compile to getProgrammeModelList() and
     * clash with the function above on the JVM.
     */
    @get:JvmName("programmeModelListProperty")
    val programmeModelList: RealmList<ISProgrammeModel>
        get() = getProgrammeModelList()

    // Property access for Kotlin callers; the accessor functions above stay for Java.
    @get:JvmName("eChecklistTaskSummaryListProperty")
    val eChecklistTaskSummaryList
        get() = getEChecklistTaskSummaryList()
}
