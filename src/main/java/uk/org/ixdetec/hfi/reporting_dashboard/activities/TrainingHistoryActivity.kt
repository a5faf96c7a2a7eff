/*
 * Loads and shows a paged list of training history records, but only after a role-based permission
 * check allows the "TrainingHistory" feature. When allowed, getTrainingHistoryData builds the
 * RDFilters helper and the request body, and requests page 0. Every response passes through
 * handleRequestForList, which replaces or extends the shared list, rebuilds the adapter and
 * reveals the filter, share and sort controls. The filter, sort and reset callbacks all reset
 * pageIndex to 0 and re-request with the shared jsonParams, whose PageIndex and SortBy keys are
 * rewritten in place. The export task posts a copy of those same params and offers the downloaded
 * file for sharing.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.activities

import android.content.Context
import android.os.AsyncTask
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import java.io.File
import org.json.JSONObject
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.FileStorage
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks
import uk.org.ixdetec.hfi.hisECheckList.ISEFolderSortBy
import uk.org.ixdetec.hfi.hisECheckList.SortByModel
import uk.org.ixdetec.hfi.reporting_dashboard.helper.HttpDownloadUtility
import uk.org.ixdetec.hfi.reporting_dashboard.helper.RDFilters
import uk.org.ixdetec.hfi.reporting_dashboard.helper.RDHelperClass
import uk.org.ixdetec.hfi.reporting_dashboard.interfaces.RDSearchFilterCallBack
import uk.org.ixdetec.hfi.reporting_dashboard.interfaces.SortByCallBack
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDFilterListModel
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDLookUpModel
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDPermissionModel
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDUserReportsModel
import uk.org.ixdetec.hfi.reporting_dashboard.rd_repository.CheckRoleBasePermissionManager
import uk.org.ixdetec.hfi.reporting_dashboard.rd_repository.RDHFWatchDogServices
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.RoleBasePermissionApiCallback

/**
 * Implements SortByCallBack through onSelectedSortBy and RDSearchFilterCallBack through
 * onFilterApply and onResetFilter, so sort and filter dialogs report back here.
 */
class TrainingHistoryActivity : BaseActivity(), SortByCallBack, RDSearchFilterCallBack {

    private lateinit var progressBarTrainingHistory : ProgressBar
    private lateinit var rvTrainingHistory : RecyclerView
    private lateinit var tvNoRecords : TextView
    /**
     * The list handed to the adapter: a first-page response clears it, and a load-more response
     * appends to it.
     */
    private var rdTrainingHistoryArrayList  = ArrayList<RDUserReportsModel>()
    /**
     * Zero-based page number. Load-more increments it, filter and reset set it back to 0, and a
     * failed load-more rolls it back.
     */
    private var pageIndex = 0
    /**
     * The layout manager state captured on every scroll, restored after each adapter rebuild; it
     * stays null until the first scroll.
     */
    private var recyclerViewState: Parcelable? = null
    /**
     * The request body reused for every page and for the export. onFilterApply replaces the whole
     * object, while sort and paging overwrite single keys in it.
     */
    private var jsonParams = JSONObject()
    /**
     * The current filter and sort selection. The permission defaults can replace it with a fresh
     * instance.
     */
    private var rdFilterListModel = RDFilterListModel()
    private var rdPermissionModels = ArrayList<RDPermissionModel>()
    private lateinit var llChipsCollection : LinearLayout
    private lateinit var llChips : LinearLayout
    /**
     * Assigned in getTrainingHistoryData and again on each filter-button click. Reading it before
     * the first assignment throws UninitializedPropertyAccessException, and the sort, reset and
     * chip methods all read it.
     */
    lateinit var rdFilter : RDFilters
    /**
     * Shared with the sort dialog so that earlier choices show as selected; onResetFilter empties
     * it.
     */
    val selectedSortByList = ArrayList<SortByModel>()


    private var chipsText = ""
    private var isLoadMore = false
    var totalRecords = 0
    // Raised by each first-page request (load, filter, sort, reset); answers to older requests are dropped.
    private var listRequestGeneration = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_training_history)
        Ut.changeTaskBarColorToWhite(this)
        val toolbarTitle = findViewById<TextView>(R.id.toolbar_title)
        toolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.programme_subTitle))
        toolbarTitle.setTypeface(Constants.appTypefaceSemiBold)
        toolbarTitle.text = resources.getString(R.string.training_history)
        rvTrainingHistory = findViewById(R.id.rvTrainingHistory)
        progressBarTrainingHistory = findViewById(R.id.progressBarTrainingHistory)
        llChipsCollection = findViewById(R.id.llChipsCollection)
        llChips = findViewById(R.id.llChips)
        tvNoRecords = findViewById(R.id.tvNoRecords)
        // The spinner stays up while the permission check runs.
        showProgress()

        val callback = object : RoleBasePermissionApiCallback {
            override fun onSuccess(message: String, isFeatureAllowed: String) {
                // The "false" comparison ignores case; any other value loads the data.
                if (isFeatureAllowed.equals("false", true)) {
                    val llParentView = findViewById<LinearLayout>(R.id.llParentView)
                    val btnSend = findViewById<LinearLayout>(R.id.btnSend)
                    val btnFilter = findViewById<LinearLayout>(R.id.btnFilter)
                    val llInfoLayout = findViewById<LinearLayout>(R.id.llInfoLayoutRoleBasePermission)
                    // Hides the list area and the header buttons, then shows the info panel, with
                    // the server message if one was sent.
                    llParentView.visibility = View.GONE
                    btnSend.visibility = View.GONE
                    btnFilter.visibility = View.GONE
                    llInfoLayout.visibility = View.VISIBLE
                    if (message.isNotEmpty())
                        findViewById<TextView>(R.id.tvInfoMessage).text = message
                } else {
                    getTrainingHistoryData()
                }
            }

            override fun onError(errorMessage: String?) {
                // A failed permission check takes the "false" path: the list is not loaded.
                onSuccess(errorMessage ?: "", "false")
            }

        }
        CheckRoleBasePermissionManager(this, Ut.getOrgID(), "TrainingHistory", getSuperUserType(getUserLevel())).checkPermissionFromApi(callback)

    }

    fun getTrainingHistoryData() {
        // Drops any pending request queued under this tag before a fresh load starts.
        App.getInstance().cancelPendingRequests("userTrainingViewListFetch")
        getPermissionModels()
        rdFilter = RDFilters(
            this,
            "tabTrainingHistory",
            llChips,
            llChipsCollection
        )
        // The body is built from the current rdFilterListModel. pageIndex is still 0 on the first
        // load.
        jsonParams = rdFilter.getJsonParamsTrainingHistory(rdFilterListModel)
        requestForTrainingHistoryList(this, getOrgID(), pageIndex, jsonParams, false)
        // Each call adds one more listener; the listener only records the scroll position.
        addScrollListenerToRecyclerView()
    }


    fun getPermissionModels() {
        // Managers skip this step. Other users fetch their permission list asynchronously and may
        // get default department or site chips.
        if (!getUserLevel().equals("Manager", true)) {
            RDHelperClass.getOrganDataPermissions(
                this
            ) { res, rdPermissionModelList ->
                if (res) {
                    rdPermissionModels = rdPermissionModelList
                    checkForDefaultFiltersFromPermissions(resetFilters = false, setsFiltersFromPermissions = true)
                }
            }
        }
    }

    /**
     * Called after every non-empty response. setOnClickListener replaces the previous listener, so
     * repeated calls do not stack listeners.
     */
    fun addListenerSortBy()
    {
        val btnSend = findViewById<MaterialButton>(R.id.btnSortBy)
        findViewById<LinearLayout>(R.id.llSortBy).visibility = View.VISIBLE
        btnSend.setOnClickListener {
            // The dialog receives this activity, which implements SortByCallBack.
            ISEFolderSortBy(this, "reporting dashboard", selectedSortByList)
        }
    }

    fun requestForTrainingHistoryList(
        context: Context,
        orgID: String,
        pageIndex: Int,
        params: JSONObject,
        isLoadingMoreItems: Boolean
    ) {

        // Only first-page requests raise the generation. A load-more captures the current value,
        // so it is discarded if a filter, sort or reset starts meanwhile. Example: the first load
        // sets the generation to 3 and a load-more captures 3; a filter then raises it to 4, so
        // the load-more response is ignored.
        if (!isLoadingMoreItems)
            listRequestGeneration++
        val generation = listRequestGeneration
        val rdVolleyRequests = ISVolleyRequests()
        RDHFWatchDogServices.getTrainingHistoryList(
            rdVolleyRequests,
            context,
            orgID,
            pageIndex,
            params
        )
        rdVolleyRequests.setVolleyResponseCallback(object :
            VolleyCallbacks {
            override fun onSuccess(response: String) {
                if (generation == listRequestGeneration)
                    handleRequestForList(response, isLoadingMoreItems, context)
            }

            // Refreshes the token. onTokenRefreshed then resends the same page and params on the
            // same request object, and the captured generation still guards its response.
            override fun onTokenExpire(response: String) {
                rdVolleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken")
            }

            override fun onTokenRefreshed(msg: String) {
                RDHFWatchDogServices.getTrainingHistoryList(
                    rdVolleyRequests,
                    context,
                    orgID,
                    pageIndex,
                    params
                )
            }

            override fun onError(error: String) {
                if (generation != listRequestGeneration)
                    return
                // Rolls back only if the field still holds the failed page, so a reset to 0 in the
                // meantime is kept. Example: a load-more of page 2 fails while pageIndex is 2; it
                // becomes 1, and the next load-more asks for page 2 again.
                if (isLoadingMoreItems && this@TrainingHistoryActivity.pageIndex == pageIndex)
                    this@TrainingHistoryActivity.pageIndex = pageIndex - 1
                // A failed first page shows the no-records view. A failed load-more keeps the
                // existing rows, and only the toast appears.
                handleError(isLoadingMoreItems)
                Toast.makeText(this@TrainingHistoryActivity, error, Toast.LENGTH_SHORT).show()
            }

        })
    }

    private fun handleError(isLoadingMoreItems: Boolean) {
        if (!isLoadingMoreItems) {
            progressBarTrainingHistory.visibility = View.GONE
            rvTrainingHistory.visibility = View.GONE
            tvNoRecords.visibility = View.VISIBLE
        }
    }

    /**
     * Parses the response with RDUserReportsModel. A first page replaces the rows and a load-more
     * appends them; the adapter is then rebuilt over the whole list.
     */
    fun handleRequestForList(response: String, isLoadingMoreItems: Boolean, context: Context) {
        val rdUserReportsModel = RDUserReportsModel()
        if(!isLoadingMoreItems)
            rdTrainingHistoryArrayList.clear()
        rdTrainingHistoryArrayList.addAll(rdUserReportsModel.getRDUserViewModelForTrainingHistory(response, context) as ArrayList<RDUserReportsModel>)

        // An empty result after a first page or a load-more shows the no-records view. Controls
        // revealed by earlier responses stay visible.
        if (rdTrainingHistoryArrayList.isEmpty()) {
            progressBarTrainingHistory.visibility = View.GONE
            rvTrainingHistory.visibility = View.GONE
            tvNoRecords.visibility = View.VISIBLE
        } else {
            progressBarTrainingHistory.visibility = View.GONE
            tvNoRecords.visibility = View.GONE
            rvTrainingHistory.visibility = View.VISIBLE
            setAdapter(rdTrainingHistoryArrayList)
            // The header controls appear only once some rows exist, so a first load that returns
            // nothing leaves them hidden.
            setFilterAttributeInHeader()
            setShareOptionInHeader()
            addListenerSortBy()
        }

    }

    private fun setFilterAttributeInHeader() {
        val btnFilter = findViewById<LinearLayout>(R.id.btnFilter)
        btnFilter.visibility = View.VISIBLE
        btnFilter.setOnClickListener {
            // Each click makes a new RDFilters and replaces the field. The bottom sheet edits the
            // shared rdFilterListModel.
            rdFilter = RDFilters(
                this,
                "tabTrainingHistory",
                llChips,
                llChipsCollection
            )

            rdFilter.showBottomSheetDialog(rdFilterListModel)
        }
    }

    fun setShareOptionInHeader() {
        val btnSend = findViewById<LinearLayout>(R.id.btnSend)
        btnSend.visibility = View.VISIBLE
        btnSend.setOnClickListener {
            // The export posts the current jsonParams, including the active filters, the sort and
            // the last PageIndex.
            makeApiRequestForTrainingHistoryExcelSheet()
        }
    }

    private fun setAdapter(rdTrainingHistoryArrayList: ArrayList<RDUserReportsModel>) {
        rvTrainingHistory.visibility = View.VISIBLE
        // A new layout manager and adapter are created on every call. Without the state restore
        // below, the list would jump back to the top after each page is added.
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvTrainingHistory.layoutManager = linearLayoutManager
        val rdTrainingHistoryTabAdapter = RDTrainingHistoryTabAdapter(this, rdTrainingHistoryArrayList)
        rvTrainingHistory.adapter = rdTrainingHistoryTabAdapter
        if (rvTrainingHistory.layoutManager != null)
            // Restores the position captured by the scroll listener; with a null state nothing is
            // restored.
            rvTrainingHistory.layoutManager?.onRestoreInstanceState(recyclerViewState)
    }

    /**
     * Advances the page and overwrites PageIndex as a string in the shared body before requesting.
     * The response is appended because isLoadingMoreItems is true.
     */
    fun loadMoreItemsTrainingHistory() {
        isLoadMore = true
        pageIndex++
        jsonParams.remove("PageIndex")
        jsonParams.put("PageIndex", pageIndex.toString())
        requestForTrainingHistoryList(this, getOrgID(), pageIndex, jsonParams, isLoadMore)

    }

    private fun addScrollListenerToRecyclerView() {
        rvTrainingHistory.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (recyclerView.layoutManager != null ) {
                    // Captured on every scroll event, so the latest position is what setAdapter
                    // restores.
                    recyclerViewState = recyclerView.layoutManager!!.onSaveInstanceState()
                }
            }
        })

    }

    /**
     * Builds two strings: the server sort value and the chip label. Example: the entries (value
     * "Name", title "Name", ascending) and (value "Date", title "Completed", descending) give
     * sortBy "Name Asc,Date Desc" and chips "Name: Asc, Completed: Desc". An empty selection
     * leaves both strings empty.
     */
    override fun onSelectedSortBy(selectedSortByModelList: ArrayList<SortByModel>) {
        var selectedSortByText = ""
        chipsText = ""
        selectedSortByModelList.forEach { sortByModel ->
            if (selectedSortByText.equals("", true))
            {
                selectedSortByText = "${sortByModel.value} ${getStringAscDsc(sortByModel.isDsc)}"
                chipsText = "${sortByModel.title}: ${getStringAscDsc(sortByModel.isDsc)}"
            }
            else
            {
                selectedSortByText += ",${sortByModel.value} ${getStringAscDsc(sortByModel.isDsc)}"
                chipsText += ", ${sortByModel.title}: ${getStringAscDsc(sortByModel.isDsc)}"
            }
        }
        rdFilterListModel.sortByChipsText = chipsText
        rdFilterListModel.sortBy = selectedSortByText
        jsonParams.remove("SortBy")
        jsonParams.put("SortBy", rdFilterListModel.sortBy)
        // Starts a fresh first-page request with the new SortBy, then redraws the sort chips
        // through rdFilter.
        onFilterApply(jsonParams)
        rdFilter.setChipsUIForSortBy(rdFilterListModel)
    }

    private fun getStringAscDsc(isDsc: Boolean): String {
        return if (isDsc) "Desc" else "Asc"
    }

    fun checkForDefaultFiltersFromPermissions(resetFilters: Boolean, setsFiltersFromPermissions: Boolean) {
        // Stops at the first entry whose module name is "1" and whose super-user type matches this
        // user. Chips are set only when that entry's access is "false".
        for (dashboardModuleModel in rdPermissionModels) {
            if (dashboardModuleModel.moduleName.equals("1", true) && dashboardModuleModel.superUser.equals(getSuperUserType(getUserLevel()), true) ) {
                if (dashboardModuleModel.access.equals("false", true))
                {
                    setChipForDepartmentAndSiteLocation(dashboardModuleModel)
                }
                break
            }
        }

    }

    /**
     * The department chip and the site chip each apply when their permission is "1" and the group
     * value is not "-". The first one that applies replaces rdFilterListModel with a fresh
     * instance, dropping any earlier selections. Example: when both apply, one fresh model holds
     * one department entry and one site entry.
     */
    fun setChipForDepartmentAndSiteLocation(dashboardModuleModel: RDPermissionModel) {
        var isDataRefreshRequired = false
        if (dashboardModuleModel.departmentPermission.equals("1", true) && !Ut.getGroupDepartment(this).equals("-", true))
        {
            rdFilterListModel = RDFilterListModel()
            val rdLookUpModel = RDLookUpModel()
            rdLookUpModel.fText = Ut.getGroupDepartment(this)
            rdLookUpModel.isChecked = true
            rdFilterListModel.filterModelListForDepartment.add(rdLookUpModel)
            isDataRefreshRequired = true
        }

        if (dashboardModuleModel.sitePermission.equals("1", true) && !Ut.getGroupSiteLocation(this).equals("-", true))
        {
            if (!isDataRefreshRequired)
                rdFilterListModel = RDFilterListModel()
            val rdLookUpModel = RDLookUpModel()
            rdLookUpModel.fText = Ut.getGroupSiteLocation(this)
            rdLookUpModel.isChecked = true
            rdFilterListModel.filterModelListForSiteLocation.add(rdLookUpModel)
            isDataRefreshRequired = true
        }

        // Only the chips are redrawn; this method issues no list request.
        if (isDataRefreshRequired)
            showDataInChips()
    }

    fun showDataInChips() {
        rdFilter.setChipsUI()
    }


    /**
     * Shows only the spinner while a first page loads.
     */
    private fun showProgress() {
        rvTrainingHistory.visibility = View.GONE
        progressBarTrainingHistory.visibility = View.VISIBLE
        tvNoRecords.visibility = View.GONE
    }

    /**
     * Adopts the caller's params object as the shared body, with PageIndex forced to "0".
     */
    override fun onFilterApply(jsonParams: JSONObject) {
        rdFilterListModel.isFilterApplied = true
        pageIndex = 0
        showProgress()
        jsonParams.put("PageIndex", pageIndex.toString())
        this.jsonParams = jsonParams
        requestForTrainingHistoryList(this, getOrgID(), this.pageIndex, this.jsonParams, false)
    }

    override fun onResetFilter() {
        chipsText = ""
        rdFilterListModel.isFilterApplied = false
        pageIndex = 0
        showProgress()
        // Rebuilds the body from rdFilterListModel and clears the checked flags on the lookup list
        // if one exists. The sort selection is emptied after the request is sent.
        jsonParams = rdFilter.getJsonParamsTrainingHistory(rdFilterListModel)
        rdFilter.rdLookUpListModel?.resetCheckedStatus()
        jsonParams.put("PageIndex", pageIndex.toString())
        this.jsonParams = jsonParams
        requestForTrainingHistoryList(this, getOrgID(), pageIndex, jsonParams, false)
        selectedSortByList.clear()
    }

    fun makeApiRequestForTrainingHistoryExcelSheet() {
        try {
            val urlToDownload =
                HFWatchDogServices.URLeCheckList + "api/cbt/GetHFHistoryExport"
            // Errors while setting up the task are only logged.
            DownloadExcelFileAsyncTaskSummery(urlToDownload, this, jsonParams).execute()
        } catch (e: Exception) {
            Log.e("", e.message.toString())
        }
    }

    /**
     * Runs the export download off the main thread. The result string means: "" gives a generic
     * error, the text "No data to export." is shown as is, and anything else is treated as a file
     * path to share.
     */
    class DownloadExcelFileAsyncTaskSummery(
        var filePath: String,
        private var trainingHistoryActivity: TrainingHistoryActivity,
        private var jsonParams: JSONObject
    ) :
        AsyncTask<String?, String?, String?>() {
        override fun onPostExecute(filePathForShare: String?) {
            Ut.hideLoader()
            // These comparisons ignore case. A null result matches neither, so it reaches the last
            // branch, where any exception is only logged.
            if (filePathForShare.equals("", ignoreCase = true)) {
                trainingHistoryActivity.showMessage(Messages.getSomeThingWentWrong())
            } else if (filePathForShare.equals("No data to export.", ignoreCase = true)) {
                trainingHistoryActivity.showMessage(filePathForShare)
            } else {
                try {
                    val file = File(filePathForShare)
                    Ut.showShareOptionForExcelFile(file, trainingHistoryActivity)
                } catch (e: Exception) {
                    Log.e("onPostExecute: ", e.toString())
                }
            }
        }

        override fun onPreExecute() {
            Ut.showLoader(trainingHistoryActivity)
        }

        override fun doInBackground(vararg params: String?): String? {
            try {

                // Creates the export directory if it is missing.
                val file = File(FileStorage.TRAINING_HISTORY_DIR)
                if (!file.exists())
                    file.mkdirs()
                // Sends a copy of the shared params, so changes made on the UI thread during the
                // download do not reach the background request.
                val jsonObject = JSONObject(jsonParams.toString())
                return HttpDownloadUtility.downloadExcelFileTrainingHistoryExport(
                    filePath,
                    file.absolutePath,
                    jsonObject,
                    trainingHistoryActivity
                )
            } catch (e: Exception) {
                Log.e("", e.message.toString())
                e.message
                // Any failure returns "", which onPostExecute turns into the generic error
                // message.
                return ""
            }
        }
    }

}
