/*
 * Shows a user's training results in two tabs, system trainings and uploaded trainings, with
 * paging, search, a status filter, pull-to-refresh and Excel export. Each load goes through
 * getSystemUploadedTrainingResultsFromApi. Online, it posts a paged request whose response comes
 * back through handleResponseApiSystemUploaded, is parsed and translated, cached in Realm and
 * handed to a new MyResultsAdapter. Offline, showListFromRealm reads the cached rows for the user
 * instead, and search and status filtering run over the in-memory lists. isSystemTabSelected
 * decides which list, endpoint, request keys and Realm table every step uses, so it must be set
 * before any load starts. The shared Constants status, scroll and download flags are read and
 * written here too.
 */
package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.adprogressbarlib.AdCircleProgress
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import io.realm.Realm
import io.realm.RealmList
import java.io.File
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.Home.SystemTrainingModel
import uk.org.ixdetec.hfi.Home.UploadTrainingActivity
import uk.org.ixdetec.hfi.Home.UploadedTrainingModel
import uk.org.ixdetec.hfi.IntegratedSystem.DownloadManagerKotlin.PdfResponseDownloadManager
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISProgrammeCallBack
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.DateTimeHelper
import uk.org.ixdetec.hfi.Utils.FileStorage
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.PreferenceConnector
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.adapters.MyResultsAdapter
import uk.org.ixdetec.hfi.api_client.ApiClient
import uk.org.ixdetec.hfi.reporting_dashboard.activities.UserDetailsActivity
import uk.org.ixdetec.hfi.translation.ApiTranslation
import uk.org.ixdetec.hfi.translation.TranslationModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model.SessionModel

/**
 * The host activity is a BaseActivity, and sometimes a ToolKitsUpdatedActivity, because of the
 * casts below; its results tab, search text and session model are reused by several methods.
 */
class MyResultsFragment: Fragment(), ISProgrammeCallBack {
    private lateinit var rvMyResults : RecyclerView
    private lateinit var loadMore : ProgressBar
    private lateinit var mLayoutManager : LinearLayoutManager
    private lateinit var mainView : View
    private lateinit var adCircleProgress : AdCircleProgress
    /**
     * Nullable because the export call uses it through a safe call and the download manager
     * receives it as the progress container.
     */
    private var llDownload : RelativeLayout? = null
    lateinit var info : ImageView
    private lateinit var editSearch : EditText
    private lateinit var rlInputSearch : FrameLayout
    private lateinit var noRecords : TextView
    private lateinit var rlRecyclerview : RelativeLayout
    lateinit var ivMore : ImageView
    private lateinit var llUploadTraining : LinearLayout
    private lateinit var llProgressBarMain : LinearLayout
    lateinit var swipeContainer: SwipeRefreshLayout
    lateinit var popup : PopupMenu //Creating A Object For PopUp Menu
    /**
     * Each tab keeps its own page counter, so paging one tab does not move the other; the search
     * action, the swipe refresh and every tab switch reset both to 0.
     */
    private var pageIndexSystem : Int = 0
    private var pageIndexUploaded: Int = 0
    /**
     * Read from the TotalRecords field of the latest system response, and 0 when that field is not
     * a whole number.
     */
    var totalRecordsSystem : Int = 0
        private set
    var totalRecordsUploaded : Int = 0
        private set
    /**
     * Set when a request starts; while it is true the export menu item is disabled.
     */
    var isApiCallInProgress : Boolean = false
    private var isSystemTabSelected : Boolean = true

    /**
     * The rows shown for the system tab, either replaced or appended to by each response. The
     * local search and status filters read them without changing them.
     */
    private var systemTrainingModels : RealmList<SystemTrainingModel> = RealmList()
    private var uploadedTrainingModels : RealmList<UploadedTrainingModel> = RealmList()
    private var recyclerViewState: Parcelable? = null
    /**
     * Status used to filter offline lists and Realm queries; an empty string or "All" means no
     * filter. Only processOfflineList sets it.
     */
    private var globalStatus = ""
    private var searchedTextMyDashboard = ""
    /**
     * Preference string read at creation. The value "false" in any case hides the upload button on
     * the uploaded tab, and any other value, empty included, shows it.
     */
    var isUploadedTraining = ""
        private set
    lateinit var realm : Realm

    var sessionModel = SessionModel()
    /**
     * Passes a SessionModel to the fragment through a static map, because the Bundle only carries
     * a string key.
     */
    companion object {
        val sessionModelMap: MutableMap<String, SessionModel> = mutableMapOf()
        // Fixed once when the companion object is initialised, so every newInstance call stores
        // under the same key and replaces the model stored before.
        val uniqueSessionId: String = System.currentTimeMillis().toString()

        // Stores the model under the shared key and puts that key in the arguments as
        // "session_model_id", where getDataFromBundle looks it up.
        fun newInstance(sessionModel: SessionModel): MyResultsFragment {
            sessionModelMap[uniqueSessionId] = sessionModel
            val fragment = MyResultsFragment()
            val bundle = Bundle()
            bundle.putString("session_model_id", uniqueSessionId)
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * The order of the calls matters. loadGUI, called through setUpUIForUploadedTrainingResults,
     * binds llUploadTraining, which setTabLayout uses. setUpUIElements binds the progress views,
     * info, ivMore and the realm, which loadSearchGUI and showHideProgress need. Tab selection
     * runs the tab listener, which touches the search views, so setUpTabType and
     * checkIfUploadedTabSelectedByDefault come after loadSearchGUI.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mainView = inflater.inflate(R.layout.activity_my_results_fragment, container, false)
        // Set the Local Language
        when (context) {
            is ToolKitsUpdatedActivity -> (context as ToolKitsUpdatedActivity).setLocalLanguage(context)
            is UserMyResultsActivity -> (context as UserMyResultsActivity).setLocalLanguage(context)
            is UserDetailsActivity -> (context as UserDetailsActivity).setLocalLanguage(context)
        }
        isUploadedTraining = PreferenceConnector.readString(context, "ISUPLOADEDTRAINING", "")
        getDataFromBundle()
        // Picks the starting tab from the session model; setUpTabType and
        // checkIfUploadedTabSelectedByDefault can still switch it to the uploaded tab.
        isSystemTabSelected = !sessionModel.showUploadTrainings
        Ut.changeTaskBarColorToWhite(activity)
        setUpUIForUploadedTrainingResults()
        resetStatusFilterVariables()
        setTabLayout()
        setUpUIElements()
        loadSearchGUI()
        showHideProgress(true)
        setUpTabType()
        setUpSwipeToRefreshListener()
        setHeaderTitle()
        checkIfUploadedTabSelectedByDefault(sessionModel.showSystemTrainings)
        // First load of the starting tab's page 0 in replace mode; offline it reads from Realm
        // instead.
        getSystemUploadedTrainingResultsFromApi(pageIndexSystem,false, null)
        Constants.isFileDownloading = false
        return mainView
    }

    /**
     * Closes the Realm instance opened in setUpUIElements. The short-lived instances used for
     * reads and writes are separate and are not closed here.
     */
    override fun onDestroyView() {
        if (!realm.isClosed) {
            realm.close()
        }
        super.onDestroyView()
    }

    /**
     * Loads the search text passed from the dashboard and the session model for this fragment,
     * then fills in missing user and organisation ids.
     */
    fun getDataFromBundle() {
        arguments?.getString("searchedText")?.let {
            searchedTextMyDashboard = it
        }
        // Fetch session model for fragment or activity
        val sessionIdWithFrag = arguments?.getString("session_model_id") ?: if ((context as ToolKitsUpdatedActivity).isFromMyDashboard) {
            uniqueSessionId
        } else {
            null
        }
        sessionModel = sessionModelMap[sessionIdWithFrag]  ?: SessionModel()
        ensureUserAndOrganIds()
    }

    /**
     * A blank user id, or "-1", is replaced by Ut.getUserID, and a blank organisation id by
     * Ut.getOrgID, with "" if either returns null. getParams calls this again so that each request
     * carries them.
     */
    fun ensureUserAndOrganIds() {
        context?.let {
            if (sessionModel.userID.isBlank() || sessionModel.userID == "-1") {
                sessionModel.userID = Ut.getUserID(it) ?: ""
            }
            if (sessionModel.organID.isBlank()) {
                sessionModel.organID = Ut.getOrgID() ?: ""
            }
        }
    }

    /**
     * Applies only inside a ToolKitsUpdatedActivity and reads its three flags. Coming from the
     * dashboard's results with the system flag keeps the system tab. Coming from the dashboard
     * without results, or from results without the system flag, selects the second tab. Any other
     * combination leaves the tab unchanged.
     */
    fun setUpTabType()
    {
        when (context)
        {
            is ToolKitsUpdatedActivity ->
            {
                // Opened from the dashboard's results on the system tab
                if((context as ToolKitsUpdatedActivity).isFromMyDashboard && (context as ToolKitsUpdatedActivity).isFromMyResults && (context as ToolKitsUpdatedActivity).isFromSystem)
                {
                    isSystemTabSelected = true
                }
                // Opened from the dashboard but not from results: show the uploaded tab
                else if((context as ToolKitsUpdatedActivity).isFromMyDashboard && !(context as ToolKitsUpdatedActivity).isFromMyResults)
                {
                    isSystemTabSelected = false
                    // Selecting the tab runs the listener added in setTabLayout, which resets
                    // paging and filters and clears the search text.
                    mainView.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
                }
                // Opened from the dashboard's results, not on the system tab: show the uploaded tab
                else if((context as ToolKitsUpdatedActivity).isFromMyDashboard && (context as ToolKitsUpdatedActivity).isFromMyResults && !(context as ToolKitsUpdatedActivity).isFromSystem)
                {
                    isSystemTabSelected = false
                    mainView.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
                }
            }

        }

    }

    private fun setHeaderTitle() {
        if(sessionModel.userName != ""){
            val headerTitle = mainView.findViewById<TextView>(R.id.toolbar_title)
            headerTitle.text = sessionModel.userName
        }
    }

    /**
     * Does nothing when system trainings are to be shown. Otherwise it selects the second tab,
     * sets the upload button from the preference, and then hides the button for archived users, so
     * archiving overrides the preference.
     */
    fun checkIfUploadedTabSelectedByDefault(status : Boolean)
    {
        if(status) {
            return
        }
        // A missing tab or an unbound view is swallowed, and the rest of the method still runs.
        try
        {
            mainView.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        }
        catch (e : Exception)
        {}
        isSystemTabSelected = false
        if(isUploadedTraining.equals("false", true))
        {
            llUploadTraining.visibility = View.GONE
        }
        else
        {
            llUploadTraining.visibility = View.VISIBLE
        }
        setUploadedTrainingButtonInCaseOfArchivedUser()
    }

    /**
     * true shows the full-screen progress and hides the list; false does the opposite. The "no
     * records" label is left to showHideNoRecords.
     */
    fun showHideProgress(status : Boolean)
    {
        if(status)
        {
            llProgressBarMain.visibility = View.VISIBLE
            rvMyResults.visibility = View.GONE
        }
        else
        {
            rvMyResults.visibility = View.VISIBLE
            llProgressBarMain.visibility = View.GONE
        }
    }

    private fun setUpUIElements()
    {
        swipeContainer = mainView.findViewById(R.id.swipeContainer)
        adCircleProgress = mainView.findViewById(R.id.adCircleProgress)
        llDownload = mainView.findViewById(R.id.llDownload)
        // Fragment-wide Realm instance, closed in onDestroyView, and used by the tab listener to
        // cancel an open transaction.
        realm = RealmSaveRestoreHelper.initRealm(context)
        ivMore = mainView.findViewById(R.id.ivMore)
        info = mainView.findViewById(R.id.info)
        info.visibility = View.GONE
        rvMyResults = mainView.findViewById(R.id.rvMyResults)
        loadMore = mainView.findViewById(R.id.loadMore)
        llProgressBarMain = mainView.findViewById(R.id.llProgressBarMain)
        noRecords = mainView.findViewById(R.id.noRecords)
        rlRecyclerview = mainView.findViewById(R.id.rl_recyclerview)
        mLayoutManager = LinearLayoutManager(context)
        rvMyResults.layoutManager = mLayoutManager
        addScrollListenerToRecyclerView()
    }

    /**
     * Saves the layout manager state on every scroll so that setAdapter can restore the position
     * after it replaces the adapter on reload or paging.
     */
    private fun addScrollListenerToRecyclerView()
    {
        rvMyResults.addOnScrollListener(object : RecyclerView.OnScrollListener()
        {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.layoutManager == null)
                    return
                else
                    recyclerViewState = recyclerView.layoutManager!!.onSaveInstanceState()!!
            }
        })
    }

    private fun setUpUIForUploadedTrainingResults() {
        loadGUI()
        (activity as BaseActivity).ifUIDIsNull()
    }

    // Setup Search Functionality
    private fun loadSearchGUI() {
        editSearch = mainView.findViewById(R.id.inputSearch)
        rlInputSearch = mainView.findViewById(R.id.fmInputSearch)
        rlInputSearch.visibility = View.GONE
        // The search icon toggles the search field; opening it focuses the field and shows the
        // keyboard.
        val search: ImageView = mainView.findViewById<View>(R.id.search) as ImageView
        // If searched text not empty, then show the search field and set the text
        if (searchedTextMyDashboard.isNotEmpty()) {
            rlInputSearch.visibility = View.VISIBLE
            editSearch.setText(searchedTextMyDashboard)
        }
        search.setOnClickListener {
            if (rlInputSearch.visibility == View.GONE) {
                rlInputSearch.visibility = View.VISIBLE
                editSearch.requestFocus()
                (activity as BaseActivity).showSoftKeyboard()
            } else {
                rlInputSearch.visibility = View.GONE
            }
        }
        // Perform Search
        editSearch.setOnEditorActionListener(OnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            val send = editSearch.text.toString().trim { it <= ' ' }
            if (send.equals("", ignoreCase = true)) {
                Toast.makeText(context, "Please enter text", Toast.LENGTH_SHORT).show()
            } else {
                if (Ut.isDeviceConnectedToInternet(context)) {
                    showHideNoRecords(false)
                    showHideProgress(true)
                    setPageIndexSystem(0)
                    setPageIndexUploaded(0)
                    getSystemUploadedTrainingResultsFromApi(0,false, null)
                }
            }
            BaseActivity.hideKeyboard(activity, editSearch)
            true
        })

        // When Search item is changed from search edit text
        editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Local filtering only when offline. Online searches wait for the editor action.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!Ut.isDeviceConnectedToInternet(activity)) {
                    handleSearchForLocalList(s.toString().trim { it <= ' ' })
                }
            }
            // Reached when the user empties the field and also when the tab listener clears it, so
            // an empty box always reloads page 0. Offline, that call falls through to
            // showListFromRealm.
            override fun afterTextChanged(s: Editable) {
                try {
                    if (editSearch.text.toString().trim().equals("",ignoreCase = true)) {
                        showHideProgress(true)
                        setPageIndexSystem(0)
                        setPageIndexUploaded(0)
                        getSystemUploadedTrainingResultsFromApi(0,false,null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // The menu's help item reaches this through performClick in showPopupMenuForMoreOption.
        info.setOnClickListener {
            Ut.playVideo(
                activity,
                getString(R.string.demo_video),
                getString(R.string.help_guid)
            )
        }
        ivMore.setOnClickListener {
            showPopupMenuForMoreOption()
        }
    }

    fun setPageIndexSystem(index : Int) {
        pageIndexSystem = index
    }

    fun setPageIndexUploaded(index: Int) {
        pageIndexUploaded = index
    }

    /**
     * Case-insensitive substring match using Locale.ROOT. For example, "fire" matches the title
     * "Fire Safety". System rows match on title or ident. Uploaded rows are tested on
     * trainingTitle in both conditions, so only the title counts. When globalStatus is set and is
     * not "All", the row's status must also equal it exactly, with case counted.
     */
    private fun handleSearchForLocalList(searchedText: String) {
        if (isSystemTabSelected) {
            val list: RealmList<SystemTrainingModel> =
                RealmList()
            for (m in systemTrainingModels) {
                if (globalStatus.isNotEmpty() && globalStatus != "All") {
                    if (m.cbtTitle.lowercase(Locale.ROOT).contains(searchedText.lowercase(Locale.ROOT)) ||
                        m.cbtIdent.lowercase(Locale.ROOT).contains(searchedText.lowercase(Locale.ROOT))
                    ) {
                        if (m.resultOutcome == globalStatus) {
                            list.add(m)
                        }
                    }
                } else {
                    if (m.cbtTitle.lowercase(Locale.ROOT).contains(searchedText.lowercase(Locale.ROOT)) ||
                        m.cbtIdent.lowercase(Locale.ROOT).contains(searchedText.lowercase(Locale.ROOT))
                    ) {
                        list.add(m)
                    }
                }
            }
            // The result goes to setAdapterFilter, so the full list stays intact for the next
            // keystroke.
            setAdapterFilter(list , null)
        }
        else
        {
            val list1: RealmList<UploadedTrainingModel> = RealmList()
            for (m in uploadedTrainingModels) {
                if (globalStatus.isNotEmpty() && globalStatus != "All") {
                    if (m.trainingTitle.lowercase(Locale.ROOT).contains(searchedText.lowercase(Locale.ROOT)) ||
                        m.trainingTitle.lowercase(Locale.ROOT).contains(searchedText.lowercase(Locale.ROOT))
                    ) {
                        if (m.status == globalStatus) {
                            list1.add(m)
                        }
                    }
                } else {
                    if (m.trainingTitle.lowercase(Locale.ROOT).contains(searchedText.lowercase(Locale.ROOT)) ||
                        m.trainingTitle.lowercase(Locale.ROOT).contains(searchedText.lowercase(Locale.ROOT))
                    ) {
                        list1.add(m)
                    }
                }
            }
            setAdapterFilter( null, list1)
        }
    }

    /**
     * The initial select runs before the listener is added, so it does not start a reload; the
     * upload button is set directly, and skipped for archived sessions.
     */
    private fun setTabLayout()
    {
        val tabLayout = mainView.findViewById<View>(R.id.tab_layout) as TabLayout
        if (!isSystemTabSelected) {
            tabLayout.getTabAt(1)?.select()
            if (!sessionModel.isArchived) {
                if (isUploadedTraining.equals("false", true)) {
                    llUploadTraining.visibility = View.GONE
                } else {
                    llUploadTraining.visibility = View.VISIBLE
                }
            }
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            // A tab switch cancels the running request coroutine and any open Realm transaction on
            // the fragment realm. It then resets both page counters, hides search, shows progress,
            // resets the shared status filter and sets the tab flag. The reload itself comes from
            // clearing the search text, which reaches afterTextChanged.
            override fun onTabSelected(tab: TabLayout.Tab) {
                ApiClient.cancelCoroutineByName()
                if (!realm.isClosed && realm.isInTransaction) {
                    realm.cancelTransaction()
                }
                rlInputSearch.visibility = View.GONE
                setPageIndexSystem(0)
                setPageIndexUploaded(0)
                showHideProgress(true)
                resetStatusFilterVariables()

                // The tab is identified by comparing its text with the system_training string,
                // ignoring case; any other text means the uploaded tab.
                if (tab.text.toString().equals(getString(R.string.system_training), true)) {
                    isSystemTabSelected = true
                    llUploadTraining.visibility = View.GONE
                }
                else
                {
                    isSystemTabSelected = false
                    if (isUploadedTraining.equals("false", true)) {
                        llUploadTraining.visibility = View.GONE
                    }
                    else
                    {
                        llUploadTraining.visibility = View.VISIBLE
                    }
                    setUploadedTrainingButtonInCaseOfArchivedUser()
                }
                editSearch.setText("")

            }

            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}

        })
    }

    /**
     * Binds the list and the upload button. The upload screen is opened with request code 1156,
     * which onActivityResult checks.
     */
    private fun loadGUI() {
        rvMyResults = mainView.findViewById(R.id.rvMyResults)
        loadMore = mainView.findViewById(R.id.loadMore)
        mLayoutManager = LinearLayoutManager(context)
        rvMyResults.layoutManager = mLayoutManager
        val btnUploadTraining = mainView.findViewById<View>(R.id.btnUploadTraining) as MaterialButton
        llUploadTraining = mainView.findViewById(R.id.llUploadTraining)

        if (sessionModel.isArchived) {
            llUploadTraining.visibility = View.GONE
        }
        btnUploadTraining.setOnClickListener {
            // Users barred from e-learning see a permission error in place of the upload screen.
            if ((activity as BaseActivity).shouldStopElearning()) {
                Ut.showErrorMessageSnackBar(
                    getString(R.string.no_permission),
                    activity
                )
            } else {
                val intent = Intent(context, UploadTrainingActivity::class.java)
                intent.putExtra("userId", sessionModel.userID)
                startActivityForResult(intent, 1156)
            }
        }
    }

    /**
     * Hides the progress on the main thread, because this callback may come from another thread.
     * The programme model is stored in the two global Constants fields before
     * ISQuestionBaseActivity starts, since the extras only carry flags.
     */
    override fun onProgrammeListFetched(programmeModelOfflineV2: ISProgrammeModel, isFetchOffline: Boolean) {
        Handler(Looper.getMainLooper()).post {
            Ut.hideISProgressBar()
        }
        val intent = Intent(context, ISQuestionBaseActivity::class.java)
        Constants.programmeModelOfflineV2 = programmeModelOfflineV2
        Constants.PROGRAM_MODEL = programmeModelOfflineV2
        intent.putExtra("isResultSummary", true)
        intent.putExtra("activity", "CompleteModuleActivity")
        startActivity(intent)
    }

    /**
     * Error texts containing "NoConnectionError" show the no-internet message; any other text
     * shows the generic error.
     */
    override fun onError(message: String) {
        if (message.contains("NoConnectionError")) {
            Ut.isShowErrorMessageOnSnackBar(
                Messages.getNoInternet(),
                context
            )
        } else {
            Ut.isShowErrorMessageOnSnackBar(
                Messages.getSomeThingWentWrong(),
                context
            )
        }
    }

    /**
     * Sets the uploaded-tab flag without selecting the uploaded tab, and reloads page 0 of
     * uploaded trainings in replace mode.
     */
    fun refreshList() {
        isSystemTabSelected = false
        pageIndexUploaded = 0
        showHideProgress(true)
        getSystemUploadedTrainingResultsFromApi(pageIndexUploaded, false, null)
    }

    /**
     * After an upload, the uploaded list is reloaded in every case. A message is shown only if the
     * result carries "result". "status" defaults to true, and a false status shows the text as an
     * error with any leading "ERROR:" and the spaces after it removed; for example, "ERROR:  File
     * too large" becomes "File too large". Otherwise the text is shown as a success toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1156) {
            refreshList()
            if (data != null) {
                if (data.hasExtra("result")) {
                    val result = data.getBooleanExtra("status", true)
                    if (!result) {
                        val responseJson: String = data.getStringExtra("result")!!
                        var message =
                            responseJson.replace("ERROR:\\s*".toRegex(), "").trim()
                        Ut.showErrorMessageOnSnackBar(message, context)
                    } else {
                        Ut.showSuccessCustomToast(
                            context,
                            data.getStringExtra("result")
                        )
                    }
                }
            }
        }
    }

    /**
     * isOfflineMode is true when loadMore fetches the next page, and then the response is appended
     * rather than replacing the list. Without a connection, a replace-mode call reads the Realm
     * cache and returns. An append-mode call still sends the request.
     */
    fun getSystemUploadedTrainingResultsFromApi(pageIndex: Int, isOfflineMode: Boolean, llLoadMore : LinearLayout?) {
        if (!Ut.isDeviceConnectedToInternet(context) && !isOfflineMode) {
            showListFromRealm(false)
            return
        }
        isApiCallInProgress = true
        // The URL and params both depend on isSystemTabSelected, so they are built after the tab
        // flag is final.
        val url = getResultUrl()
        val volleyRequests = ISVolleyRequests()
        val params = getParams(pageIndex)
        volleyRequests.postRequestGeneral(
            context,
            url,
            params
        )
        volleyRequests.setVolleyResponseCallback(
            SystemUploadedResultsCallback(
                volleyRequests,
                this,
                url,
                params,
                isOfflineMode,
                llLoadMore
            )
        )
    }

    /**
     * The uploaded endpoint takes the search under "SearchText" and the system endpoint under
     * "SearchedText". PageSize is sent as the string "25" and PageIndex as a number.
     * TrainingStatus is the shared status value, "All" after resetStatusFilterVariables.
     */
    private fun getParams(pageIndex: Int): JSONObject {
        ensureUserAndOrganIds()
        val params = JSONObject()
        try {
            params.put("UserID", sessionModel.userID)
            if (isSystemTabSelected) {
                params.put("SearchedText", editSearch.text.toString().trim { it <= ' ' })
            } else {
                params.put("SearchText", editSearch.text.toString().trim { it <= ' ' })
            }
            params.put("PageIndex", pageIndex)
            params.put("PageSize", "25")
            params.put("TrainingStatus", Constants.selectedStatusValue)
            params.put("OrganID",  sessionModel.organID)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return params
    }

    private fun getResultUrl(): String {
        return if (isSystemTabSelected) {
            ISHFWatchDogServices.URLeCheckList + "api/cbt/GetSystemTrainingResults"
        } else {
            ISHFWatchDogServices.URLeCheckList + "api/cbt/GetUploadedTrainingsByUser"
        }
    }

    /**
     * popup is lateinit; if the menu was never built, the exception from reading it is swallowed.
     */
    fun cancelPopupMenu() {
        try {
            popup.dismiss()
        }catch (e:Exception){

        }

    }

    /**
     * Append mode adds the parsed page to the current tab's list, and replace mode swaps the list
     * for the parsed page. The list is then written to Realm and shown, and the refresh spinner
     * stops.
     */
    internal fun handleResponseApiSystemUploaded(stringData: String, isOfflineMode: Boolean) {

        Ut.hideProgressBar()
        loadMore.visibility = View.GONE
        if (isSystemTabSelected) {
            if (isOfflineMode) {
                systemTrainingModels.addAll(handleResponseSystemTraining(stringData))
            } else {
                systemTrainingModels = handleResponseSystemTraining(stringData)
            }
        }
        else
        {
            if (isOfflineMode) {
                uploadedTrainingModels.addAll(handleResponseUploadedTraining(stringData))
            } else {
                uploadedTrainingModels = handleResponseUploadedTraining(stringData)
            }
        }
        storeSystemUploadedTrainingModelInRealm(isOfflineMode, isSystemTabSelected)
        setAdapter()
        swipeContainer.isRefreshing = false
        Log.e("Sys training response", stringData)
    }

    /**
     * Does nothing when called for a next page. Otherwise it queries the rows for the current user
     * in the background, filtered by globalStatus unless that is "" or "All". It then replaces the
     * tab's in-memory list on the calling thread and shows it.
     */
    internal fun showListFromRealm(isLoadMore: Boolean) {
        if (!isLoadMore) {
            showHideProgress(true)
            // Its own instance, which both callbacks close; the fragment's realm is closed in onDestroyView.
            val realmForRead = RealmSaveRestoreHelper.initRealm(context)
            // The tab is captured at call time, so a tab switch during the query still fills the
            // list that was queried.
            val systemTab = isSystemTabSelected
            val loadedSystem = RealmList<SystemTrainingModel>()
            val loadedUploaded = RealmList<UploadedTrainingModel>()
            realmForRead.executeTransactionAsync({ realm1: Realm ->
                if (systemTab) {
                    if (globalStatus != "" && globalStatus != "All") {
                        // copyFromRealm makes unmanaged copies, so the rows stay usable after
                        // realmForRead is closed.
                        val results = realm1.where(SystemTrainingModel::class.java)
                            .equalTo(
                                "userId",
                                sessionModel.userID
                            ).equalTo("resultOutcome", globalStatus).findAll()
                        if (results != null) {
                            loadedSystem.addAll(
                                realm1.copyFromRealm(
                                    results
                                )
                            )
                        }
                    } else {
                        val results = realm1.where(SystemTrainingModel::class.java)
                            .equalTo(
                                "userId",
                                sessionModel.userID
                            ).findAll()
                        if (results != null) {
                            loadedSystem.addAll(
                                realm1.copyFromRealm(
                                    results
                                )
                            )
                        }
                    }
                } else {
                    if (globalStatus != "" && globalStatus != "All") {
                        val results =
                            realm1.where(UploadedTrainingModel::class.java).equalTo(
                                "userId",
                                sessionModel.userID
                            ).equalTo("status", globalStatus).findAll()
                        if (results != null) {
                            loadedUploaded.addAll(
                                realm1.copyFromRealm(
                                    results
                                )
                            )
                        }
                    } else {
                        val results =
                            realm1.where(UploadedTrainingModel::class.java)
                                .equalTo(
                                    "userId",
                                    sessionModel.userID
                                ).findAll()
                        if (results != null) {
                            loadedUploaded.addAll(
                                realm1.copyFromRealm(
                                    results
                                )
                            )
                        }
                    }
                }
            }, {
                // The success callback runs on the thread that started the transaction, so it can
                // touch the views and lists.
                if (systemTab) {
                    systemTrainingModels.clear()
                    systemTrainingModels.addAll(loadedSystem)
                } else {
                    uploadedTrainingModels.clear()
                    uploadedTrainingModels.addAll(loadedUploaded)
                }
                showHideProgress(false)
                setAdapter()
                realmForRead.close()
            }) { error: Throwable? ->
                showHideProgress(false)
                realmForRead.close()
            }
        }
    }

    /**
     * The parameters are not read; the work is decided from the search text and
     * isSystemTabSelected when the transaction runs. Any exception while starting the write is
     * swallowed.
     */
    fun storeSystemUploadedTrainingModelInRealm(isLoadMore: Boolean, isSystemTab: Boolean) {
        try {
            // A searched page leaves the cache as it is. A page with a blank search inserts the whole list again, so it wipes the cache first.
            val keepCache = !editSearch.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)
            val realm1 = RealmSaveRestoreHelper.initRealm(context)
            realm1.executeTransactionAsync { realm: Realm ->
                handleTransaction(
                    keepCache,
                    realm
                )
            }
            realm1.close()
        } catch (e: Exception) {
        }
    }


    // RealmTransaction Handle
    private fun handleTransaction(
        isLoadMore: Boolean,
        realm: Realm
    ) {
        if (!isLoadMore) {
            if (isSystemTabSelected) {
                realm.where(
                    SystemTrainingModel::class.java
                ).findAll().deleteAllFromRealm()
            }
            else
            {
                realm.where(
                    UploadedTrainingModel::class.java
                ).findAll().deleteAllFromRealm()
            }

        }
        if (isSystemTabSelected) {

            if (!systemTrainingModels.isEmpty()) {
                // The search box is checked again here, when the transaction runs, so text typed
                // after the write was queued also blocks the insert.
                if (editSearch.text.toString().trim { it <= ' ' }
                        .equals("", ignoreCase = true)) {
                    realm.insert(
                        systemTrainingModels
                    )
                }
            }
        }
        else
        {
            if (!uploadedTrainingModels.isEmpty()) {
                if (editSearch.text.toString().trim { it <= ' ' }
                        .equals("", ignoreCase = true)) {
                    realm.insert(
                        uploadedTrainingModels
                    )
                }
            }
        }
    }


    /**
     * Shows the "no records" label when the tab's list is empty and builds a new adapter over both
     * lists. It then restores the scroll position saved by the scroll listener, so paging and
     * reloads keep the user's place.
     */
    private fun setAdapter() {
        if (isSystemTabSelected) {
            showHideNoRecords(systemTrainingModels.isEmpty())
        }
        else
        {
            showHideNoRecords(uploadedTrainingModels.isEmpty())
        }
        showHideProgress(false)
        Ut.hideProgressBar()
        mLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rvMyResults.layoutManager = mLayoutManager
        val myResultsAdapter = MyResultsAdapter(
            context,
            systemTrainingModels,
            uploadedTrainingModels,
            isSystemTabSelected,
            true,
            this,
            sessionModel.isArchived
        )
        rvMyResults.adapter = myResultsAdapter
        if (rvMyResults.layoutManager == null) return
        try {
            // A failed restore is only printed, and the list is shown from the top.
            rvMyResults.layoutManager!!.onRestoreInstanceState(recyclerViewState)
        } catch (e: Exception) {
            print("Error: " + e.message)
        }
    }

    /**
     * Used for local search and status filtering. The caller passes only the current tab's list,
     * and the other is null, so the non-null assertion holds only when the list matches
     * isSystemTabSelected. The scroll position is not restored.
     */
    private fun setAdapterFilter(systemTrainingModels: RealmList<SystemTrainingModel>?, uploadedTrainingModels  : RealmList<UploadedTrainingModel>?) {
        if (isSystemTabSelected) {
            showHideNoRecords(systemTrainingModels!!.isEmpty())
        }
        else
        {
            showHideNoRecords(uploadedTrainingModels!!.isEmpty())
        }
        showHideProgress(false)
        mLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rvMyResults.layoutManager = mLayoutManager
        val courseTrainingAdapter = MyResultsAdapter(
            context,
            systemTrainingModels,
            uploadedTrainingModels,
            isSystemTabSelected,
            true,
            this,
            sessionModel.isArchived
        )
        rvMyResults.adapter = courseTrainingAdapter
    }

    /**
     * Shows either the "no records" label or the list, and always hides the full-screen progress.
     * Returns whether the list was empty.
     */
    private fun showHideNoRecords(isListEmpty: Boolean): Boolean {
        if (isListEmpty) {
            noRecords.visibility = View.VISIBLE
            llProgressBarMain.visibility = View.GONE
            rvMyResults.visibility = View.GONE
            return true
        }
        noRecords.visibility = View.GONE
        llProgressBarMain.visibility = View.GONE
        rvMyResults.visibility = View.VISIBLE
        return false
    }

    /**
     * Refused with a please-wait message while a pull-to-refresh is running. reloadList starts
     * over: the page goes to 0, the tab's list is cleared, and the request runs in replace mode.
     * Otherwise the page advances and the result is appended; for example, pageIndexSystem 2
     * becomes 3, and page 3 is added after the rows already shown.
     */
    fun loadMore(llLoadMore : LinearLayout?, reloadList: Boolean) {
        if(swipeContainer.isRefreshing)
        {
            Ut.showNotificationMessageOnSnackBar(Messages.getPleaseWait(), activity)
            return
        }
        if (isSystemTabSelected) {
            Log.e(
                "onScrollStateChanged: ",
                "" + mLayoutManager.findLastCompletelyVisibleItemPosition()
            )
            if (reloadList) {
                pageIndexSystem = 0
                systemTrainingModels.clear()
            } else {
                pageIndexSystem++

            }
            getSystemUploadedTrainingResultsFromApi(pageIndexSystem, !reloadList, llLoadMore)
        }
        else
        {
            if (reloadList) {
                pageIndexUploaded = 0
                uploadedTrainingModels.clear()
            } else {
                pageIndexUploaded++
            }
            getSystemUploadedTrainingResultsFromApi(pageIndexUploaded, !reloadList, llLoadMore)
        }
    }


    /**
     * Parses Result.TrainingResultsList into models, records TotalRecords, and attaches a
     * translation of each title. A JSON error is caught, so the list holds the rows parsed before
     * it and the translation step still runs.
     */
    fun handleResponseSystemTraining(resultJson: String): RealmList<SystemTrainingModel> {
        var myResultsModels: RealmList<SystemTrainingModel> = RealmList()
        var myResultsModel: SystemTrainingModel
        val languageData = HashMap<String, String>()
        try {

            val jsonobj = JSONObject(resultJson)
            val result = jsonobj.getJSONObject("Result")
            val courseTrainingJsonArray = result.getJSONArray("TrainingResultsList")
            totalRecordsSystem = try {
                result.getString("TotalRecords").toInt()
            } catch (e: NumberFormatException) {
                0
            }

            var jsonobject: JSONObject
            for (i in 0 until courseTrainingJsonArray.length()) {
                myResultsModel = SystemTrainingModel()
                jsonobject = courseTrainingJsonArray.getJSONObject(i)
                myResultsModel.setUserId(Ut.hasString("UserID", jsonobject))
                myResultsModel.setCbtIdent(Ut.hasString("CBTIdent", jsonobject))

                myResultsModel.setCbtTitle(Ut.hasString("CBTTitle", jsonobject))
                // Titles key the translation request, so rows with the same title share one entry
                // and get the same translated text.
                languageData[myResultsModel.cbtTitle] = Ut.getValueAccordingToLanguage(myResultsModel.cbtTitle)

                myResultsModel.setCbtType(Ut.hasString("CbtType", jsonobject))
                myResultsModel.setQuizType(Ut.hasString("QuizType", jsonobject))
                myResultsModel.setResTrainLastNo(Ut.hasString("ResTrainLastNo", jsonobject))
                myResultsModel.setResultOutcome(Ut.hasString("ResultOutcome", jsonobject))
                myResultsModel.setHaveOutcome(Ut.hasString("HaveOutcome", jsonobject))
                myResultsModel.setInitialDate(Ut.hasString("InitialDate", jsonobject))
                myResultsModel.setResultDate(Ut.hasString("ResultDate", jsonobject))
                myResultsModel.setExpiryDate(Ut.hasString("ExpiryDate", jsonobject))
                myResultsModel.setResultScore(Ut.hasString("ResultScore", jsonobject))
                myResultsModel.setHaveScore(Ut.hasString("HaveScore", jsonobject))
                myResultsModel.setResultItemNo(Ut.hasString("ResultItemNo", jsonobject))
                myResultsModel.setRtCertImageUrl(Ut.hasString("RT_CertImageURL", jsonobject))
                myResultsModel.setS3Path(Ut.hasString("S3Path", jsonobject))
                myResultsModel.setShowCertificate(Ut.hasString("ShowCertificate", jsonobject))
                myResultsModel.setValidDuration(Ut.hasString("ValidDuration", jsonobject))
                myResultsModel.setIsNewSystem(Ut.hasString("IsNewSystem", jsonobject))
                myResultsModel.setResponseID(Ut.hasString("ResponseID", jsonobject))
                myResultsModel.setResultStatus(Ut.hasString("ResultStatus", jsonobject))
                myResultsModel.setEndTestLink(Ut.hasString("EndTestLink", jsonobject))
                myResultsModel.setCertificateLink(Ut.hasString("CertificateLink", jsonobject))
                myResultsModel.setColorClass(Ut.hasString("ColorClass", jsonobject))
                myResultsModel.setHaveResponse(Ut.hasString("HaveResponse", jsonobject))
                myResultsModel.setHaveCertificate(Ut.hasString("HaveCertificate", jsonobject))
                myResultsModel.toolkitLogo = Ut.hasString("ToolkitLogo", jsonobject)
                myResultsModel.setMigrated(Ut.getBoolean("IsMigrated", jsonobject))
                myResultsModel.assignmentDate = Ut.getString("AssignmentDate", jsonobject)
                myResultsModel.riskLevelComment = Ut.getString("RiskLevelComment", jsonobject)
                myResultsModels.add(myResultsModel)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Falls back to the application context when the fragment is detached, so translation does
        // not need a live host.
        val context1: Context = (context ?: App.getContext())!!
        val map = ApiTranslation(context1).getTranslations(languageData)
        for (data in myResultsModels) {
            data.translationModel =TranslationModel()
            data.translationModel.languageCode = Ut.getLanguageCode()
            // A title with no translation gets an empty translatedText, not null.
            data.translationModel.translatedText = map.get(data.cbtTitle)?: ""
        }

        return myResultsModels
    }

    /**
     * Same parsing for GetUploadedTrainingResponse.UploadedTrainings, with TotalRecords going to
     * totalRecordsUploaded; a missing or non-numeric count gives 0 when it fails as a number.
     */
    fun handleResponseUploadedTraining(resultJson: String?): RealmList<UploadedTrainingModel> {
        val languageData = HashMap<String, String>()
        var uploadedTrainingModels :  RealmList<UploadedTrainingModel> = RealmList()
        var uploadedTrainingModel: UploadedTrainingModel
        try {

            val jsonobj = JSONObject(resultJson!!)
            val result = jsonobj.getJSONObject("GetUploadedTrainingResponse")
            val courseTrainingJsonArray = result.getJSONArray("UploadedTrainings")
            totalRecordsUploaded = try {
                result.getString("TotalRecords").toInt()
            } catch (e: NumberFormatException) {
                0
            }
            var jsonobject: JSONObject
            for (i in 0 until courseTrainingJsonArray.length()) {
                uploadedTrainingModel = UploadedTrainingModel()
                jsonobject = courseTrainingJsonArray.getJSONObject(i)
                uploadedTrainingModel.setUserId(Ut.hasString("UserID", jsonobject))
                uploadedTrainingModel.setOrganId(
                        Ut.hasString("OrganID", jsonobject)
                )
                uploadedTrainingModel.setProviderID(
                        Ut.hasString("ProviderID", jsonobject)
                )
                uploadedTrainingModel.setTrainingID(
                        Ut.hasString("TrainingID", jsonobject)
                )
                uploadedTrainingModel.setTrainingTitle(
                        Ut.hasString("TrainingTitle", jsonobject)
                )
                languageData[uploadedTrainingModel.getTrainingTitle()] = Ut.getValueAccordingToLanguage(uploadedTrainingModel.getTrainingTitle())
                uploadedTrainingModel.setProviderName(
                        Ut.hasString("ProviderName", jsonobject)
                )
                uploadedTrainingModel.setCertImageURL(
                        Ut.hasString("CertImageURL", jsonobject)
                )
                uploadedTrainingModel.setCompletionDate(
                        Ut.hasString("CompletionDate", jsonobject)
                )
                uploadedTrainingModel.setValidityDuration(
                        Ut.hasString("ValidityDuration", jsonobject)
                )
                uploadedTrainingModel.setCompetencyGroupId(
                        Ut.hasString("CompetencyGroupId", jsonobject)
                )
                uploadedTrainingModel.setRunNo(Ut.hasString("RunNo", jsonobject))
                uploadedTrainingModel.expiry = Ut.hasString("Expiry", jsonobject)
                uploadedTrainingModel.status = Ut.hasString("Status", jsonobject)
                uploadedTrainingModel.cssClass = Ut.hasString("CssClass", jsonobject)
                uploadedTrainingModel.certficateUploaded =
                        Ut.hasString("CertficateUploaded", jsonobject)
                uploadedTrainingModel.customExpireDate = Ut.hasString("CustomExpirDate", jsonobject)
                uploadedTrainingModel.assignmentDate = Ut.hasString("AssignmentDate", jsonobject)
                uploadedTrainingModels.add(uploadedTrainingModel)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This step needs the activity. If the fragment is detached, the assertion throws and is
        // swallowed, and the rows keep no translation model.
        try {
            val map = ApiTranslation(activity!!).getTranslations(languageData)
            for (data in uploadedTrainingModels) {
                data.translationModel = TranslationModel()
                data.translationModel.languageCode = Ut.getLanguageCode()
                data.translationModel.translatedText = map.get(data.trainingTitle)?: ""
            }
        }
        catch (e: Exception)
        {

        }

        return uploadedTrainingModels
    }

    /**
     * Pull-to-refresh is refused while a file is downloading or the device is offline. The spinner
     * is stopped at once in those cases. Otherwise both page counters reset, pending
     * "requestGeneral" requests are cancelled, and page 0 is reloaded in replace mode.
     * handleResponseApiSystemUploaded stops the spinner when the response arrives.
     */
    private fun setUpSwipeToRefreshListener() {

        swipeContainer.setOnRefreshListener {
            if (Constants.isFileDownloading) {
                swipeContainer.isRefreshing = false
            } else {
                if (Ut.isDeviceConnectedToInternet(activity)) {
                    pageIndexSystem = 0
                    pageIndexUploaded = 0
                    (App.getInstance().cancelPendingRequests("requestGeneral"))
                    getSystemUploadedTrainingResultsFromApi(0, false, null)
                } else {
                    swipeContainer.isRefreshing = false
                }
            }
        }

        // Configure the refreshing colors
        swipeContainer.setColorSchemeResources(
                android.R.color.holo_blue_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_blue_dark
        )
    }

    /**
     * Builds the menu fresh each time. Clicks are matched by item title against string resources,
     * so the titles must stay equal to those strings.
     */
    private fun showPopupMenuForMoreOption() {
        popup = PopupMenu(
            activity,
            ivMore
        ) //Inflating the Popup using xml file
        popup.getMenuInflater().inflate(R.menu.menu_main, popup.getMenu())
        val menuSize = if (isSystemTabSelected) {
            systemTrainingModels.size
        } else {
            uploadedTrainingModels.size
        }
        // Export is enabled only when the current tab has rows, no request is running, and no
        // download is active. For example, with 0 rows it is disabled.
        popup.getMenu().findItem(R.id.export_excel)
                .isEnabled = menuSize != 0 && !isApiCallInProgress && !Constants.isFileDownloading

        //registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { item ->
            if (item.title!! == getString(R.string.help_vide)) {
                info.performClick()
            } else if (item.title!! == getString(R.string.export_excel_translated)) {
                callExportToExcelApi()
            } else if (item.title!! == getString(R.string.download_certificates)) {

                // The certificate list request gets a fresh counter and LiveData on each click.
                Ut.getUserCertificatesList(context,
                        sessionModel.userID, "MyResults",
                        sessionModel.organID, CertificateDownloadCallback(Ref.IntRef(), this) , MutableLiveData())


            }
            true
        })
        popup.show() //showing popup menu
    }


    /**
     * Marks a download as active, which also blocks pull-to-refresh and disables export, then
     * posts the current filters to the tab's export endpoint and saves the sheet. The file name is
     * the tab prefix plus the current date.
     */
    fun callExportToExcelApi() {
        if (Ut.isDeviceConnectedToInternet(activity)) {
            Constants.isFileDownloading = true
            var urlPathToExcel = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetSystemTrainingResultsExport"
            var fileName = "SystemTrainingResults" + DateTimeHelper.getCurrentDateOnly()
            if (!isSystemTabSelected) {
                fileName = "UploadedTrainingResults" + DateTimeHelper.getCurrentDateOnly()
                urlPathToExcel =
                        ISHFWatchDogServices.URLeCheckList + "api/cbt/GetUploadedTrainingResultsExport"
            }
            val file = getSaveFileLocation(fileName)
            val jsonObject = JSONObject()
            jsonObject.put("OrganID", sessionModel.organID)
            jsonObject.put("userID", sessionModel.userID)
            jsonObject.put("PageSize", "0")
            // Both search keys are filled, matching the uploaded key and the system key used in
            // getParams; unlike getParams, the text is not trimmed.
            jsonObject.put("SearchText", editSearch.text.toString())
            jsonObject.put("SearchedText", editSearch.text.toString())
            jsonObject.put("TrainingStatus", Constants.selectedStatusValue)
            jsonObject.put("UserID", sessionModel.userID)
            jsonObject.put("PageIndex", "-1")
            llDownload?.visibility = View.VISIBLE

            if (activity != null) {
                PdfResponseDownloadManager.downloadFileFromUrl(
                    context!!,
                    urlPathToExcel, file.absolutePath,
                    jsonObject,
                    fileName,
                    llDownload
                )
            }
        } else {
            Ut.showErrorMessageOnSnackBar(
                    Messages.getNoInternet(),
                    activity
            )
        }
    }

    /**
     * Creates the results directory if needed and returns the .xlsx path inside it; an existing
     * file with the same name is not checked for here.
     */
    fun getSaveFileLocation(fileName: String): File {
        val fileDirectory = File(FileStorage.EXCEL_SHEET_DIR_RESULTS)
        if (!fileDirectory.exists()) {
            fileDirectory.mkdirs()
        }
        return File(fileDirectory, "$fileName.xlsx")
    }




    /**
     * Saves the status for later Realm reads and local searches. "All" reloads the unfiltered
     * cache for the user. Any other status filters the in-memory list by status, ignoring case. If
     * the search box has text, it must also appear in the title, or for system rows in the ident.
     */
    fun processOfflineList(status: String) {
        globalStatus = status
        if (status == "All") {
            showListFromRealm(false)
            return
        }
        if (isSystemTabSelected) {
            val list: RealmList<SystemTrainingModel> =
                    RealmList()
            for (m in systemTrainingModels) {
                // Emptiness is checked on the trimmed text, but the match uses the text as typed.
                // For example, " fire" has a leading space and does not match "Fire Safety".
                if (editSearch.text.trim().isNotEmpty()) {
                    if (m.resultOutcome.equals(status, ignoreCase = true)) {
                        if (m.cbtTitle.lowercase(Locale.ROOT)
                                .contains(
                                        editSearch.text.toString().lowercase(
                                                Locale.ROOT
                                        )
                                ) || m.cbtIdent.lowercase(
                            Locale.ROOT
                        ).contains(
                            editSearch.text.toString().lowercase(
                                Locale.ROOT
                            )
                        )
                        ) {
                            list.add(m)
                        }
                    }
                } else {
                    if (m.resultOutcome.equals(status, ignoreCase = true)) {
                        list.add(m)
                    }
                }
            }
            setAdapterFilter(list, null)
        }
        else
        {
            val list1: RealmList<UploadedTrainingModel> = RealmList()
            for (m in uploadedTrainingModels) {
                if (editSearch.text.trim().isNotEmpty()) {
                    if (m.status.equals(status, ignoreCase = true)) {
                        if (m.trainingTitle.lowercase(Locale.ROOT).contains(editSearch.text.toString().lowercase(
                                    Locale.ROOT
                                )) || m.trainingTitle.lowercase(
                                Locale.ROOT
                            ).contains(
                                editSearch.text.toString().lowercase(
                                    Locale.ROOT
                                )
                            )
                        ) {
                            list1.add(m)
                        }
                    }
                } else {
                    if (m.status.equals(status, ignoreCase = true)) {
                        list1.add(m)
                    }
                }
            }
            setAdapterFilter( null, list1)
        }
    }



    /**
     * Resets the shared status filter to "All" and the shared scroll offsets to 0; this runs at
     * creation and on every tab switch, so a new tab starts unfiltered.
     */
    fun resetStatusFilterVariables() {
        Constants.selectedStatusValue = "All"
        Constants.scrollX = 0
        Constants.scrollY = 0
    }

    /**
     * Called after any code that sets the upload button's visibility, so an archived session
     * always ends with the button hidden.
     */
    fun setUploadedTrainingButtonInCaseOfArchivedUser() {
        if (sessionModel.isArchived) {
            llUploadTraining.visibility = View.GONE
        }
    }

}
