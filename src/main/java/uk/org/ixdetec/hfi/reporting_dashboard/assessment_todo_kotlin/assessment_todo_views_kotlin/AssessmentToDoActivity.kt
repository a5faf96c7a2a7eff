/*
 * Shows a paged list of assessments in a RecyclerView, with tabs that switch the assessment type,
 * pull-to-refresh, loading of the next page at the end of the list, a filter bottom sheet and a
 * spreadsheet export that is offered for sharing. The activity keeps only view state. The list,
 * page index, filter parameters, assessment type and downloading flag live in
 * AssessmentTodoMainViewModel, and every fetch path reads them there. Each fetch builds its
 * parameters, adds pageIndex and AssessmentType, and asks the view model for data; the view
 * model's callback then rebuilds the adapter. Refreshes, filter changes and tab changes clear the
 * saved scroll position and call resetAllPreferences before fetching, and onCreate must find the
 * views and create the view model before any fetch or listener is set up.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.assessment_todo_views_kotlin

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISProgrammeCallBack
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Volley.VolleyTags
import uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.adapter.AssessmentTodoRecyclerViewAdapter
import uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.repo.ApiManager
import uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.view_model_factory.MainViewModelFactoryAssessmentTodo
import uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.view_models_kotlin.AssessmentTodoItemViewModel
import uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.view_models_kotlin.AssessmentTodoMainViewModel
import uk.org.ixdetec.hfi.reporting_dashboard.helper.RDFilters
import uk.org.ixdetec.hfi.reporting_dashboard.interfaces.RDSearchFilterCallBack
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDFilterListModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ProgrammeInitializer

/**
 * Implements ISProgrammeCallBack to receive a fetched programme, and RDSearchFilterCallBack to
 * receive apply and reset events from the RDFilters bottom sheet opened by the filter button.
 */
class AssessmentToDoActivity : BaseActivity(),
    ISProgrammeCallBack, RDSearchFilterCallBack {
    private lateinit var progressBar: ProgressBar
    lateinit var mainViewModel: AssessmentTodoMainViewModel
    lateinit var swipeContainer: SwipeRefreshLayout
    lateinit var noRecords: TextView
    lateinit var assessmentTodoItemViewModel:AssessmentTodoItemViewModel
    lateinit var rvAssessmentTodo: RecyclerView
    /**
     * Nothing in this class assigns it. While it is null, onProgrammeListFetched opens
     * ISQuestionBaseActivity instead of starting the programme here.
     */
    var programmeInitializer: ProgrammeInitializer? = null
    /**
     * Updated on every scroll event and restored after each adapter rebuild, so loading a new page
     * keeps the user's position. Each reset sets it back to null so a fresh list starts at the
     * top.
     */
    private var recyclerViewState: Parcelable? = null
    private lateinit var llChipsCollection: LinearLayout
    private lateinit var llChips: LinearLayout
    /**
     * Read from the intent in setHeaderTitle. onCreate calls that before initializeMainViewModel,
     * so the view model receives the extra's value rather than the default false.
     */
    private var isFromNVQAccessor: Boolean = false
    /**
     * Kept for the life of the activity, so each opening of the filter sheet gets the same model
     * with the view model's current flags copied in.
     */
    private var rdFilterListModel = RDFilterListModel()

    /**
     * Chosen from the selected tab's text in setTabLayout and passed to the view model, which
     * sends its assessment type as the AssessmentType parameter.
     */
    enum class AssessmentType {
        Manager, User,All
    }

    /**
     * Order matters: views must be bound before showProgress and the listeners use them, and the
     * view model must exist before fetchAssessmentData reads its parameters.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Ut.changeTaskBarColorToWhite(this)
        setContentView(R.layout.assessment_todo_activity)
        findViewsById()
        setHeaderTitle()
        setButtonExport()
        initializeMainViewModel()
        showProgress()
        fetchAssessmentData()
        setUpSwipeToRefreshListener()
        addScrollListenerToRecyclerView()
        setTabLayout()
    }

    private fun showProgress() {
        progressBar.visibility = View.VISIBLE
        swipeContainer.visibility = View.GONE
    }

    private fun setButtonExport() {
        val button: LinearLayout = findViewById(R.id.btnSend)
        button.visibility = View.VISIBLE
        button.setOnClickListener {
            // 1026: storage permission request code for the Excel export
            if (requestForStoragePermission(1026, this)) {
                exportToExcelData()
            }
        }
    }

    /**
     * Builds the export parameters and calls the export on the IO dispatcher, then switches to
     * Main to report the result. The dialog cannot be cancelled, so it stays until updateViews
     * dismisses it.
     */
    private fun exportToExcelData() {
        val progressDialog = ProgressDialog(this)
        progressDialog.setMessage("Downloading ...")
        progressDialog.setCancelable(false)
        progressDialog.show()
        CoroutineScope(Dispatchers.IO).launch {
            val prameterJson = getParamsFilter()
            val result: Any? = mainViewModel.callWebAPIForExport(
                this@AssessmentToDoActivity,
                prameterJson
            )
            withContext(Dispatchers.Main) {
                updateViews(result, progressDialog)
            }
        }
    }

    /**
     * A String result is taken as the path of the downloaded file and offered through the share
     * sheet. Any other result, including null, is reported as a failed download.
     */
    fun updateViews(`object`: Any?, progressDialog: ProgressDialog) {
        runOnUiThread {
            progressDialog.dismiss()
            if (`object` is String) {
                val localFile = File(`object`)
                Ut.showShareOptionForExcelFile(localFile, this@AssessmentToDoActivity)
                Ut.showMessage(this, "File Downloaded.")
            } else {
                Ut.showMessage(this,"Download Failed.")
            }
        }
    }

    /**
     * Uses the stored filter parameters while a filter is applied, otherwise builds fresh ones
     * through ApiManager.createParams. Both paths then get the current page index and assessment
     * type.
     */
    private fun fetchAssessmentData() {
        val params = if (mainViewModel.isFilterApplied) {
            mainViewModel.filterParams
        } else {
            ApiManager.createParams(mainViewModel, this)
        }
        // Unlike getParamsFilter, this writes into whatever object filterParams returns, without
        // copying it first; put replaces any earlier pageIndex or AssessmentType.
        params.put("pageIndex", mainViewModel.pageIndex)
        params.put("AssessmentType", mainViewModel.assessmentType)
        mainViewModel.getAssessmentTodoDataFromApi(
            params, this
        ) {success->
            if (!success)
            Ut.showErrorMessageOnSnackBar(Messages.getSomeThingWentWrong(),this)
                    setAssessmentTodoRecyclerViewAdapter()
        }
    }

    private fun findViewsById() {
        progressBar = findViewById(R.id.progressLoading)
        swipeContainer = findViewById(R.id.swipeContainer)
        noRecords = findViewById(R.id.noRecords)
        rvAssessmentTodo = findViewById(R.id.rvAssessmentTodo)
        llChipsCollection = findViewById(R.id.llChipsCollection)
        llChips = findViewById(R.id.llChips)
        val btnFilter = findViewById<LinearLayout>(R.id.btnFilter)
        btnFilter.visibility = View.VISIBLE
        // A new RDFilters is created on each click. The view model's filter and NVQ flags are
        // copied into the shared model first, so the sheet shows the current state.
        btnFilter.setOnClickListener {
            val rdFilters = RDFilters(this, "tabAssessmentToDo", llChips, llChipsCollection)
            rdFilterListModel.isFilterApplied = mainViewModel.isFilterApplied
            rdFilterListModel.isFromNVQAccessor = mainViewModel.isFromNVQAccessor
            rdFilters.showBottomSheetDialog(rdFilterListModel)
        }
    }
    /**
     * Called after every fetch, including each extra page. It creates a new layout manager and
     * adapter each time, which is why the saved scroll state is restored at the end.
     */
    private fun setAssessmentTodoRecyclerViewAdapter() {
        swipeContainer.isRefreshing = false
        // Clearing this flag stops onResume from fetching again until another programme is opened.
        Constants.showRefresAssessmentData = false
        Ut.hideProgressBar()
        progressBar.visibility = View.GONE
        swipeContainer.visibility = View.VISIBLE
        // With an empty list the swipe container is hidden as well, so pull-to-refresh is not
        // available until a tab or filter change fetches again.
        if (mainViewModel.assessmentTodoList.isEmpty()) {
            noRecords.visibility = View.VISIBLE
            swipeContainer.visibility = View.GONE
        } else {
            noRecords.visibility = View.GONE
            swipeContainer.visibility = View.VISIBLE
            val mLayoutManager = LinearLayoutManager(this)
            rvAssessmentTodo.layoutManager = mLayoutManager
            rvAssessmentTodo.adapter = AssessmentTodoRecyclerViewAdapter(
                this,
                mainViewModel
            )
            if (recyclerViewState != null)
                (rvAssessmentTodo.layoutManager as LinearLayoutManager).onRestoreInstanceState(
                    recyclerViewState
                )
        }
    }

    private fun setHeaderTitle() {
        val title = findViewById<TextView>(R.id.toolbar_title)
        title.text = "Manual Assessments"
        isFromNVQAccessor = intent.getBooleanExtra("isFromNVQAccessor", false)
    }

    /**
     * Sets the refresh flag so that on return to this activity onResume reloads the list from the
     * first page.
     */
    override fun onProgrammeListFetched(model: ISProgrammeModel?, isOfflineFile: Boolean) {
        Constants.showRefresAssessmentData = true
        if (programmeInitializer!= null) {
            programmeInitializer?.startProgram(model, isOfflineFile, true)
        Ut.hideProgressBarHandler()
        }
        else {
            Ut.hideProgressBarHandler()
            val intent = Intent(this, ISQuestionBaseActivity::class.java)
            val gson = Gson()
            val json = gson.toJson(model)
            // The programme is passed as JSON through the static Constants.PROGRAM_JSON, not as an
            // intent extra, so ISQuestionBaseActivity must read it from there.
            Constants.PROGRAM_JSON = json
            intent.putExtra("isResultSummary", true)
            intent.putExtra("isFromReportingDashboard", true)
            intent.putExtra("activity", "CompleteModuleActivity")
            intent.putExtra("assessmentToDo", true)
            startActivity(intent)
        }
    }

    override fun onError(message: String?) {
        TODO("Not yet implemented")
    }

    /**
     * Stores the sheet's parameters in the view model, so later pages and exports reuse them until
     * the filter is reset.
     */
    override fun onFilterApply(jsonParams: JSONObject) {
        progressBar.visibility = View.VISIBLE
        swipeContainer.visibility = View.GONE
        mainViewModel.isFilterApplied = true
        mainViewModel.filterParams = jsonParams
        resetPreviousDataAndFetchNew()
    }

    /**
     * filterParams is left as it is; with the flag false, fetchAssessmentData and getParamsFilter
     * both fall back to ApiManager.createParams.
     */
    override fun onResetFilter() {
        progressBar.visibility = View.VISIBLE
        swipeContainer.visibility = View.GONE
        mainViewModel.isFilterApplied = false
        resetPreviousDataAndFetchNew()
    }

    private fun initializeMainViewModel() {
        // The factory builds AssessmentTodoMainViewModel. The NVQ flag is passed in right after
        // creation, before the first fetch reads it.
        mainViewModel = ViewModelProviders.of(
            this,
            MainViewModelFactoryAssessmentTodo()
        ).get(
            AssessmentTodoMainViewModel::class.java
        )
        mainViewModel.setIsFromNVQAccessor(isFromNVQAccessor)
    }

    private fun setUpSwipeToRefreshListener() {
        swipeContainer.setOnRefreshListener {
            // While a page is downloading, a refresh would start a second fetch, so it is refused
            // with a message and the spinner is stopped.
            if (mainViewModel.dataDownloading) {
                Ut.isShowInformationMessageOnSnackBar(
                    Messages.getDownloadingWait(),
                    this
                )
                swipeContainer.isRefreshing = false
            } else if (isDeviceConnectedToInternet()) {
                resetPreviousDataAndFetchNew()
            } else {
                Ut.showErrorMessageOnSnackBar(Messages.getNoInternet(),this)
                swipeContainer.isRefreshing = false
            }
        }
        swipeContainer.setColorSchemeResources(
            android.R.color.holo_blue_dark,
            android.R.color.holo_blue_dark,
            android.R.color.holo_blue_dark,
            android.R.color.holo_blue_dark
        )
    }

    /**
     * The common restart path for refresh, filter apply, filter reset and resume: it forgets the
     * scroll position, resets the view model's paging state, and fetches again.
     */
    private fun resetPreviousDataAndFetchNew(){
        recyclerViewState = null
        mainViewModel.resetAllPreferences()
        fetchAssessmentData()
    }

    fun addScrollListenerToRecyclerView() {
        rvAssessmentTodo.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            @SuppressLint("RestrictedApi")
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    (rvAssessmentTodo.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                }
                // Paging fires only when no download is running, the list cannot scroll further
                // down, scrolling has stopped, and the view model reports more data.
                if (!mainViewModel.dataDownloading) {
                    // Load the next page once the list can't scroll further down
                    if (!recyclerView.canScrollVertically(View.FOCUS_DOWN) &&
                        recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE &&
                        mainViewModel.hasMoreData
                    ) {
                        // Offline, no request is made and the view model's error flag is set
                        // instead.
                        if (Ut.isDeviceConnectedToInternet(this@AssessmentToDoActivity)) {
                            fetchAssessmentData()
                        } else mainViewModel.setIsErrorOccured(true)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Saves the layout manager state on each scroll so
                // setAssessmentTodoRecyclerViewAdapter can restore it after rebuilding.
                if (recyclerView.layoutManager != null) recyclerViewState =
                    recyclerView.layoutManager?.onSaveInstanceState()
            }
        })
    }

    /**
     * The flag is set by onProgrammeListFetched and cleared after each adapter rebuild. The
     * refresh spinner is shown at once while the list reloads.
     */
    override fun onResume() {
        if (Constants.showRefresAssessmentData) {
            swipeContainer.isRefreshing = true
            resetPreviousDataAndFetchNew()
        }
        super.onResume()
    }

    /**
     * Passes straight to the interface's own implementation; only the single-argument
     * onFilterApply above changes this screen.
     */
    override fun onFilterApply(
        jsonParams: JSONObject,
        rdFilterListModel: RDFilterListModel
    ) {
        super<RDSearchFilterCallBack>.onFilterApply(jsonParams, rdFilterListModel)
    }

    private fun getParamsFilter(): JSONObject {
        val parameterJSON: JSONObject = if (mainViewModel.isFilterApplied) {
            // Copied through its string form, so the put and remove calls below do not change the
            // filter stored in the view model.
            JSONObject(mainViewModel.filterParams.toString())
        } else {
            ApiManager.createParams(mainViewModel, this)
        }
        // The export always asks for page "0" with pageSize "-1", both as strings, unlike the list
        // fetch, which sends the view model's pageIndex; like it, the export sends the tab's type.
        parameterJSON.put("AssessmentType", mainViewModel.assessmentType)
        parameterJSON.put("pageIndex", "0")
        parameterJSON.remove("pageSize")
        parameterJSON.put("pageSize", "-1")
        return parameterJSON
    }

    private fun setTabLayout() {
        val tabLayout = findViewById<TabLayout>(R.id.tab_layout)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Drops queued requests under this tag before the type changes. The view model is
                // then reset and the first page is fetched for the new tab.
                App.getRequestQueue().cancelAll(VolleyTags.TRAINING_TAG)
                mainViewModel.resetAllPreferences()
                // The match ignores case: "All" maps to All, "User Assessment" maps to User, and
                // any other tab text maps to Manager.
                if (tab.text.toString().equals("All", ignoreCase = true))
                    mainViewModel.setAssessmentType(AssessmentType.All)
                else if (tab.text.toString().equals(
                        "User Assessment",
                        ignoreCase = true
                    )
                )
                    mainViewModel.setAssessmentType(AssessmentType.User)
                else
                    mainViewModel.setAssessmentType(AssessmentType.Manager)
               showProgress()
                fetchAssessmentData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // 1019: result of the manual assessment screen
        if (requestCode == 1019) {
            // If the extra is missing, nothing happens. If it is true, the method returns at once.
            // Only an explicit false restarts the manual assessment, using the user id, organ id
            // and user name held in assessmentTodoItemViewModel.
            if (intent != null && intent.hasExtra("isCancelTriggered")) {
                val isCancelTriggered =
                    intent.getBooleanExtra("isCancelTriggered", true)
                if (isCancelTriggered)
                    return
                else {
                    if (programmeInitializer != null && assessmentTodoItemViewModel!=null) {
                        programmeInitializer!!.startProgrammeManualAssessment(
                            false,
                            assessmentTodoItemViewModel.userId,
                            assessmentTodoItemViewModel.organID,
                            assessmentTodoItemViewModel.userName
                        )
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, and only for the export request code. An empty result
        // array, as when the request is interrupted, starts no export.
        if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == 1026) {
            exportToExcelData()
        }
    }

}
