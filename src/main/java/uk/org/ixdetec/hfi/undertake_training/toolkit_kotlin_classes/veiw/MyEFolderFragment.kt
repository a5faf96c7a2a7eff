/*
 * Shows a grid of training toolkits with To Do/Completed tabs, search, a sort chip,
 * pull-to-refresh and an offline list read from Realm. onCreateView reads the fragment arguments
 * and either hands a URL to the host activity or binds the views, builds the MainViewModel and
 * wires every listener. It then loads from Realm when offline outside the to-do mode, or from the
 * server otherwise. Each load ends in populateRecyclerView, which rebuilds the grid over the view
 * model's list and restores the saved scroll state. The view model holds the list, page index and
 * the downloading, offline, more-data and pull-down flags that all the listeners check.
 */
package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import io.realm.RealmList

import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Volley.VolleyTags
import uk.org.ixdetec.hfi.hisECheckList.ISEFolderSortBy
import uk.org.ixdetec.hfi.hisECheckList.SortByModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.adapter.ToolKitsAdapter
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model.ToolKitItemModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.realm_helper.ToolKitRealmHelper
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.ToolKitsType
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model.efolder_view_models.MainViewModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model_factory.MainViewModelFactory

/**
 * This is my Electronic Folder Tab Fragment Class where user can pick {TO Do/Completed}
 * training.
 */
class MyEFolderFragment : Fragment() {

    lateinit var ivSearch: ImageView
    lateinit var viewModel: MainViewModel
    lateinit var progressBar: ProgressBar
    lateinit var swipeContainer: SwipeRefreshLayout
    lateinit var rvToolKits: RecyclerView
    lateinit var info: ImageView
    lateinit var noRecords: TextView
    lateinit var rlSearch: RelativeLayout
    lateinit var searchField: TextInputEditText
    lateinit var textInputLayout: TextInputLayout
    lateinit var tabLayout: TabLayout
    lateinit var llTabLayout: LinearLayout
    lateinit var rlRecylerView: RelativeLayout
    lateinit var ivMore: ImageView
    lateinit var popup: PopupMenu
    lateinit var toolbarTitle: TextView
    /**
     * Host activity, cast and assigned in onCreateView; the fragment fails with a cast error if it
     * is attached to any other activity type.
     */
    lateinit var context: ToolKitsUpdatedActivity
    private var searchText: String = ""
    private var uriString: String = ""
    private lateinit var llChips: LinearLayout
    private lateinit var llChipsCollection: LinearLayout
    lateinit var rlHeader: RelativeLayout

    /**
     * The same list instance is passed to every ISEFolderSortBy built in this class, from the
     * popup menu and from the reset chip.
     */
    private val selectedSortByList: ArrayList<SortByModel> = ArrayList()

    /**
     * Read from the "isFromScaning" argument and passed on to processUrlScheme together with
     * uriString.
     */
    private var isFromScanning = false
    /**
     * Selects the scheduled to-do mode: server-only loading, a footer tab row, the play icon on
     * the info button and a different title.
     */
    private var isFromMyTodoTraining = false

    /**
     * Source of the cached toolkit list used by every offline path: first load, search and
     * clearing the search text.
     */
    val realmHelper: ToolKitRealmHelper = ToolKitRealmHelper()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        var rootView = inflater.inflate(R.layout.my_e_folder_tab, container, false)
        context = activity as ToolKitsUpdatedActivity
        context.setLocalLanguage(context)
        activity?.let {

            searchText = arguments?.getString("searchText", "").toString()
            arguments?.let {
                // newInstance only puts "isFromMyTodoTraining", so for fragments built there,
                // uriString stays "" and isFromScanning stays false through the getString and
                // getBoolean defaults.
                uriString = arguments!!.getString("uriString", "").toString()
                isFromScanning = arguments!!.getBoolean("isFromScaning")
                isFromMyTodoTraining = arguments!!.getBoolean("isFromMyTodoTraining", false)

            }

            // With a URL present, the work is handed to the activity and none of the views or
            // listeners below are bound; the inflated layout is returned as it is.
            if (uriString.isNotEmpty()) {
                context.processUrlScheme(uriString, isFromScanning, true)

            } else {
                // Order matters: the views and the view model fill lateinit fields that every
                // later setup call reads.
                findViewsByTheirIds(rootView)
                setUpViewModel()
                setUpInfoButtonAccordingToTab()
                addScrollListenerToRecyclerView()
                setUpViewClickEvents()
                setUpSwipeToRefreshListener()

                // Cached data is used only in the normal mode; the to-do mode always goes to the
                // server, even without a connection.
                if (!Ut.isDeviceConnectedToInternet(context) && !isFromMyTodoTraining) {
                    val offlineList = realmHelper.getToolKitsListFromRealm(context)
                    updateOfflineListFormRealm(offlineList)

                } else {
                    // Download the First Chunk of Toolkits
                    if (viewModel.getToolkitList().isEmpty()) {
                        // The spinner replaces the grid only when the list is empty, for example
                        // on the first load, so a list already held by the retained view model
                        // stays visible while it refreshes.
                        progressBar.visibility = View.VISIBLE
                        rvToolKits.visibility = View.GONE
                    }
                    fetchToolKitsFromServer()
                }
                // Registered after the first fetch has started, so the initial tab selection made
                // by the layout does not start a second load through this listener.
                setUpdateTableListeners()
            }
        }
        return rootView
    }

    /**
     * Acts only in the to-do mode: the play icon is shown on the To Do tab and hidden on
     * Completed, the more menu is hidden and the title changes. In the normal mode the views keep
     * their layout defaults.
     */
    fun setUpInfoButtonAccordingToTab() {
        if (isFromMyTodoTraining) {

            if (viewModel.getToolKitsListType() == ToolKitsType.completed) {
                info.visibility = View.GONE
            } else {
                info.visibility = View.VISIBLE
                info.setImageResource(R.drawable.play)
            }

            ivMore.visibility = View.GONE
            toolbarTitle.text = getString(R.string.reinforcement)

        }
    }

    /**
     * Sizes the footer tab row for the mode, then reloads the list whenever the user picks a tab.
     */
    fun setUpdateTableListeners() {
        if (isFromMyTodoTraining) {
            showFooterNavigation()
        } else {
            hideFooterNavigation()
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                // The stored scroll position belongs to the previous tab's list, so it is dropped
                // and the new list starts at the top.
                recyclerViewState = null
                // Setting the pull-down state also blocks the scroll listener's pagination check
                // while the new tab loads.
                viewModel.setRecyclerViewPullDownState(true)
                progressBar.visibility = View.VISIBLE
                rvToolKits.visibility = View.GONE

                // Tabs are matched by their visible text against localized strings and compared
                // without regard to case, so the tab titles and these resources must stay in step.
                if (tab.text.toString()
                    .equals(resources.getString(R.string.todo_label), true)
                ) {

                    viewModel.setToolKitsListType(ToolKitsType.todo)
                    setUpInfoButtonAccordingToTab()
                    fetchToolKitsFromServer()

                } else if (tab.text.toString()
                        .equals(resources.getString(R.string.status_completed_translated), true)
                ) {

                    viewModel.setToolKitsListType(ToolKitsType.completed)
                    setUpInfoButtonAccordingToTab()
                    fetchToolKitsFromServer()
                }
                // Runs after the new fetch has started and cancels requests tagged TRAINING_TAG;
                // fetchToolKitsFromServer has already cancelled the TOOLKITS_TAG requests.
                App.getInstance().cancelPendingRequests(VolleyTags.TRAINING_TAG)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * To hide Footer for To Do/Completed tab
     */
    private fun hideFooterNavigation() {

        // Each child gets height 0 and a weight, so the parent LinearLayout splits its height by
        // weight. A weight of 0 collapses the tab row; on tablets the list and header take 94 + 6
        // = 100.
        if (Ut.isTablet(context)) {
            llTabLayout.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0, 0f
            )

            rlRecylerView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0, 94f
            )

            rlHeader.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0, 6f
            )

        } else {
            // On phones only the tab row and the list are changed; the header keeps its layout
            // params from the XML.
            llTabLayout.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0, 0f
            )
            rlRecylerView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0, 92f
            )
        }

    }

    /**
     * To show Footer for To Do/Completed tab
     */
    private fun showFooterNavigation() {

        // These names hold the screen width and height in dp, not layout constants.
        var matchParent = 0
        var wrapContent = 0

        val metrics = DisplayMetrics()
        context.windowManager.defaultDisplay.getMetrics(metrics)
        val widthPixels = metrics.widthPixels
        val heightPixels = metrics.heightPixels
        val density = metrics.density

        // Pixels are divided by density to give dp; for example 1536 x 2048 px at density 2 gives
        // 768 x 1024 dp and takes the first tablet branch.
        matchParent = (widthPixels / density).toInt()
        wrapContent = (heightPixels / density).toInt()


        if (Ut.isTablet(context)) {

            var tabParam = 0f
            var bodyParam = 0f

            // Tablet weights: at 720 dp or more each way they are 89 + 5 + 6 = 100; from 600 dp
            // they are 88.5 + 5.5 + 6 = 100; smaller tablets get 84 + 8 + 6 = 98.
            if (matchParent >= 720 && wrapContent >= 720) {
                bodyParam = 89f
                tabParam = 5f

            } else if (matchParent >= 600 && wrapContent >= 600) {
                bodyParam = 88.5f
                tabParam = 5.5f

            } else {
                bodyParam = 84f
                tabParam = 8f
            }

            rlRecylerView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0, bodyParam
            )
            llTabLayout.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0, tabParam
            )

            rlHeader.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0, 6f
            )

        } else {

            // Phones use 84 for the list and 8 for the tab row and leave the header as laid out.
            rlRecylerView.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0, 84f
            )
            llTabLayout.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0, 8f
            )
        }
    }

    /**
     * This section will listen to Pull down refresh from list
     */
    private fun setUpSwipeToRefreshListener() {
        // A pull while a page is already loading only shows a wait message and stops the spinner.
        // A pull with a connection restarts from the first page.
        swipeContainer.setOnRefreshListener {
            if (viewModel.isDataDownloading()) {
                // If the data is downloading return
                Ut.isShowInformationMessageOnSnackBar(Messages.getDownloadingWait(), context)
                swipeContainer.isRefreshing = false
                return@setOnRefreshListener
            }
            if (context.isDeviceConnectedToInternet) {
                recyclerViewState = null
                // The page index is reset so the next request fetches the first page rather than
                // appending the following one.
                viewModel.resetPageIndex()
                viewModel.setRecyclerViewPullDownState(true)
                fetchToolKitsFromServer()
            } else {
                Ut.showErrorMessageOnSnackBar(Messages.getNoInternet(), context)
                // The spinner must be stopped by hand here because no fetch runs that would stop
                // it in its callback.
                swipeContainer.isRefreshing = false
            }
        }

        // Configure the refreshing colors
        swipeContainer.setColorSchemeResources(
            android.R.color.holo_blue_dark, android.R.color.holo_blue_dark,
            android.R.color.holo_blue_dark, android.R.color.holo_blue_dark
        )
    }

    /**
     * Setting the offline flag and clearing the more-data flag makes the scroll listener stop
     * asking the server for further pages. The old list is cleared before the new one is set, and
     * the grid is rebuilt from it.
     */
    fun updateOfflineListFormRealm(offlineList: RealmList<ToolKitItemModel>) {
        viewModel.setOfflineListFlag(true)
        viewModel.setHasMoreDataToLoad(false)
        viewModel.getToolkitList().clear()
        viewModel.setToolKItsList(offlineList)
        populateRecyclerView()
    }

    private fun setUpViewModel() {
        // The organization and user IDs reach the view model only through the factory, which is
        // used only when no MainViewModel exists yet for this fragment.
        val organizationID = context.getOrgID()
        val userID = Ut.getUserID(context)
        val factory = MainViewModelFactory(organizationID, userID)

        /**
         * Handle Toolkits Page Size Here
         */
        if (resources.getBoolean(R.bool.isTablet)) {
            // This writes a shared constant, so the page size of 48 applies on tablets to every
            // reader of TOOL_KITS_PAGE_SIZE in the process, not only to this fragment.
            Constants.TOOL_KITS_PAGE_SIZE = 48
        }

        // Scoped to this fragment, so the same instance and its list survive a configuration
        // change.
        viewModel = ViewModelProviders.of(this, factory).get(MainViewModel::class.java)

        if (isFromMyTodoTraining) {
            viewModel.setToolKitsListType(ToolKitsType.todo)
        } else {
            viewModel.setToolKitsListType(ToolKitsType.normal)
        }
    }

    companion object {
        /**
         * Builds the fragment with only the to-do flag set; the URL and scanning arguments are
         * left absent and read their defaults.
         */
        fun newInstance(fromTrainingScreen: Boolean): MyEFolderFragment {
            val myFragment = MyEFolderFragment()
            val args = Bundle()
            args.putBoolean("isFromMyTodoTraining", fromTrainingScreen)
            myFragment.arguments = args
            return myFragment
        }
    }

    private fun showPopupMenuForMoreOption() {

        // Menu items are told apart by their localized titles. Help reuses the info button's click
        // handler, and Sort builds an ISEFolderSortBy with the shared selection list.
        popup = PopupMenu(activity, ivMore)
        val inflater = popup.menuInflater
        inflater.inflate(R.menu.menu_more, popup.menu)
        popup.setOnMenuItemClickListener { item ->

            if (item.title!! == getString(R.string.help_vide)) {
                info.performClick()

            } else if (item.title!! == getString(R.string.sort)) {
                ISEFolderSortBy(context, "myEFolderSort", selectedSortByList)
            }

            // Returning true marks the click as handled for every item, matched or not.
            true
        }
        popup.show()
    }

    private fun findViewsByTheirIds(rootView: View) {
        toolbarTitle = rootView.findViewById(R.id.toolbar_title)
        info = rootView.findViewById(R.id.info)
        ivSearch = rootView.findViewById(R.id.search)
        // The search icon is forced visible regardless of its state in the layout.
        ivSearch.visibility = View.VISIBLE
        textInputLayout = rootView.findViewById(R.id.textInputLayout)
        progressBar = rootView.findViewById(R.id.progressBar)
        swipeContainer = rootView.findViewById(R.id.swipeContainer)
        noRecords = rootView.findViewById(R.id.noRecords)
        rvToolKits = rootView.findViewById(R.id.recyclerViewToolkits)
        rlSearch = rootView.findViewById(R.id.rlSearch)
        searchField = rootView.findViewById(R.id.inputSearch)
        tabLayout = rootView.findViewById(R.id.tab_layout)
        llTabLayout = rootView.findViewById(R.id.llTabLayout)
        rlRecylerView = rootView.findViewById(R.id.rlRecylerView)
        ivMore = rootView.findViewById(R.id.ivMore)
        llChipsCollection = rootView.findViewById(R.id.llChipsCollection)
        llChips = rootView.findViewById(R.id.llChips)
        rlHeader = rootView.findViewById(R.id.headerid)
    }

    /**
     * This methods will fetch toolkits from the server for both parts with the help of ViewModel
     */
    fun fetchToolKitsFromServer() {
        // Any exception thrown while starting a request hides the spinner and shows the grid, so
        // the screen is not left loading.
        try {
            // An earlier toolkit request is dropped before a new one starts, so results from an
            // old tab or an old search do not arrive after the new ones.
            App.getInstance().cancelPendingRequests(VolleyTags.TOOLKITS_TAG)
            if (isFromMyTodoTraining) {
                App.getInstance().cancelPendingRequests("requestForIS")
                // The to-do path clears the list and starts a new request even while another is
                // downloading; it has no busy check, unlike the normal path.
                viewModel.getToolkitList().clear()
                viewModel.fetchScheduledToolKitsFromServer(searchField.text.toString(), context) { _, _ ->
                    populateRecyclerView()
                    swipeContainer.isRefreshing = false
                    progressBar.visibility = View.GONE
                }

            } else {
                // Don't Allow to fetch if internet is in progress
                if (viewModel.isDataDownloading()) {
                    // Returning here also skips the chip update below.
                    return
                }

                // The current search text is sent with each page request, and the callback
                // rebuilds the grid and stops both spinners.
                viewModel.fetchToolKitsFromServer(searchField.text.toString(), context) { _, _ ->
                    populateRecyclerView()
                    swipeContainer.isRefreshing = false
                    progressBar.visibility = View.GONE
                }
            }
            // Chips reflect the sort value at the time the request starts, not after it returns;
            // an empty value removes them.
            if (viewModel.getSortByValue().equals("", true)
                || viewModel.getSortByValue().equals(null, true)
            ) {
                resetChips()

            } else {
                setChipsUI()
            }
        } catch (e: Exception) {
            progressBar.visibility = View.GONE
            rvToolKits.visibility = View.VISIBLE
        }
    }

    /**
     * To add Scroll to Toolkit recycler view and perform pagination
     */
    fun addScrollListenerToRecyclerView() {
        // Pagination: when scrolling stops at the bottom of an online list that has more pages,
        // the next page is fetched.
        rvToolKits.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                super.onScrollStateChanged(rv, newState)
                if (viewModel.isDataDownloading()) {
                    return
                }

                // A positive direction asks whether the list can still scroll down, so false means
                // its end has been reached. The offline and pull-down flags stop paging for cached
                // lists and during a refresh.
                if (!rv.canScrollVertically(130) && rv.scrollState == RecyclerView.SCROLL_STATE_IDLE
                        && viewModel.hasMoreDataToLoad() && !viewModel.isListLoadedOffline() && !viewModel.getRecyclerViewPullDownState()
                ) {
                    if (context.isDeviceConnectedToInternet) {
                        fetchToolKitsFromServer()
                    } else {
                        context.showMessage(Messages.getNoInternet())
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.layoutManager != null) {
                    val layoutManager = recyclerView.layoutManager
                    // Saved on every scroll so that populateRecyclerView can put the user back at
                    // the same place after it replaces the layout manager.
                    recyclerViewState = layoutManager!!.onSaveInstanceState()
                }
            }
        })
    }

    /**
     * Last scroll state of the grid's layout manager; null means the next rebuild starts at the
     * top.
     */
    private var recyclerViewState: Parcelable? = null

    fun initialiseAdapter() {
        /**
         * Handle Grid Layout Manager Here for Tablet and Mobile
         */
        val isTablet: Boolean = context.resources.getBoolean(R.bool.isTablet)
        // Three columns on phones and six on tablets, chosen by the isTablet resource flag.
        var spanCount = 3

        if (isTablet) {
            spanCount = 6
        }
        val gridLayoutManager = GridLayoutManager(context, spanCount)
        rvToolKits.layoutManager = gridLayoutManager


        /**
         * Handle Grid Layout Manager Here for Tablet and Mobile
         */
        rvToolKits.layoutManager =
            object : GridLayoutManager(context, spanCount) {
                override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                    val widthOfScreen =
                        Ut.getWidthOfScreen(context)

                    if (!viewModel.isFooterView()) {
                        // Width comes from the screen width minus 7 dp, divided by the span, minus
                        // 3 dp. For example, 1080 px at density 3 on a phone gives (1080 - 21) / 3
                        // - 9 = 344 px per item.
                        lp.width =
                            if (isTablet) (widthOfScreen - Ut.getPixelFromDp(context, 7).toInt()) / 6 - Ut.getPixelFromDp(
                                context,
                                3
                            ).toInt() else (widthOfScreen - Ut.getPixelFromDp(
                                context,
                                7
                            ).toInt()) / 3 - Ut.getPixelFromDp(
                                context,
                                3
                            ).toInt()
                        // The right and bottom margins of 3 dp make the gaps between cells; the 3
                        // dp taken off the width above makes room for them.
                        lp.setMargins(
                            0,
                            0,
                            Ut.getPixelFromDp(context, 3).toInt(),
                            Ut.getPixelFromDp(context, 3).toInt()
                        )
                        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT
                    } else {
                        // When the view model reports footer mode for an online list that still
                        // has more pages, the params are set to the full screen width.
                        if (!viewModel.isListLoadedOffline()) {
                            if (viewModel.hasMoreDataToLoad()) {
                                lp.width = widthOfScreen
                                lp.height =
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                            }
                        }
                    }
                    // Returning true makes RecyclerView keep the params as edited here instead of
                    // generating new ones.
                    return true
                }
            }
        observeData()
    }

    private fun observeData() {
        // A new adapter is built on each call and reads the view model's list.
        rvToolKits.adapter = ToolKitsAdapter(viewModel, context)

    }

    /**
     * Called after every load. Because the layout manager and the adapter are both replaced, the
     * saved scroll state is restored before the list is shown.
     */
    fun populateRecyclerView() {
        initialiseAdapter()
        if (recyclerViewState != null) {
            val layoutManager =
                rvToolKits.layoutManager as GridLayoutManager?
            layoutManager!!.onRestoreInstanceState(recyclerViewState)
        }
        // An empty list swaps the grid for the no-records message.
        if (!viewModel.getToolkitList().isEmpty()) {
            noRecords.visibility = View.GONE
            rvToolKits.visibility = View.VISIBLE

        } else {
            noRecords.visibility = View.VISIBLE
            rvToolKits.visibility = View.GONE
        }
    }

    private fun setUpViewClickEvents() {
        ivMore.setOnClickListener {
            showPopupMenuForMoreOption()
        }

        info.setOnClickListener {
            // In the to-do mode the info button shows a scheduled e-folder hint; otherwise it
            // plays the help video.
            if (isFromMyTodoTraining) {
                Ut.showEasyDialog(context, info, resources.getString(R.string.scheduled_efolder_info))

            } else {
                Ut.playVideo(
                    activity, getString(R.string.demo_video),
                    getString(R.string.help_guid)
                )
            }
        }

        ivSearch.setOnClickListener {
            // Toggles the search bar and moves focus and the keyboard with it.
            if (rlSearch.visibility == View.GONE) {
                searchField.isFocusableInTouchMode = true
                searchField.isFocusable = true
                searchField.requestFocus()
                Ut.showSoftKeyboard(activity)
                rlSearch.visibility = View.VISIBLE

            } else {
                Ut.hideKeyboard(activity)
                rlSearch.visibility = View.GONE
            }
        }

        searchField.setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                if (Ut.isDeviceConnectedToInternet(context)) {
                    App.getInstance().cancelPendingRequests("requestForIS")
                    resetAllPreferencesAndFetchToolKits()

                } else {
                    // Offline with empty text, the full cached list is set straight into the view
                    // model.
                    if (searchField.text?.length == 0) {
                        //Show offline list
                        viewModel.getToolkitList().clear()
                        viewModel.setToolKItsList(realmHelper.getToolKitsListFromRealm(context))
                        populateRecyclerView()

                    } else {
                        App.getInstance().cancelPendingRequests("requestForIS")
                        val searchTxt = searchField.text.toString()
                        // Offline with text, the cached list is filtered locally instead of being
                        // searched on the server.
                        getFilteredOfflineList(searchTxt)
                    }
                }
                Ut.hideKeyboard(activity)
                return@OnEditorActionListener true
            }
            false
        })


        searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                val changeMsg = "beforeTextChanged:$s"
                print(changeMsg)
            }

            // Only an emptied field triggers a reload, offline from Realm and online from the
            // server; typing alone does not search.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!Ut.isDeviceConnectedToInternet(context)) {
                    // If the user has not enter any input in the field Display the offline list
                    if (s.isEmpty()) {
                        val offLineList = realmHelper.getToolKitsListFromRealm(context)
                        updateOfflineListFormRealm(offLineList)
                    }
                } else {
                    if (s.isEmpty()) {
                        resetAllPreferencesAndFetchToolKits()
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // Clearing the text through the end icon fires onTextChanged with an empty string, which
        // reloads the list.
        textInputLayout.setEndIconOnClickListener { searchField.setText("") }

    }

    /**
     * Puts the screen in its loading state and restarts paging from the first page.
     */
    fun resetAllPreferencesAndFetchToolKits() {
        noRecords.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
        rvToolKits.visibility = View.GONE
        viewModel.resetPageIndexAndList()
        viewModel.resetPageIndex()
        // The downloading flag is cleared first so that the busy check in fetchToolKitsFromServer
        // does not block the new request.
        viewModel.setDataDownloading(false)
        fetchToolKitsFromServer()
    }

    /**
     * Filters by a substring match on toolKitName that ignores case; for example "fire" matches
     * "Fire Safety". An empty query matches every item, and a null query throws at the assertion.
     */
    fun getFilteredOfflineList(query: String?) {
        val filteredResults = RealmList<ToolKitItemModel>()
        val realmResult = realmHelper.getToolKitsListFromRealm(context)
        for (i in realmResult.indices) {
            if (realmResult[i]!!.toolKitName.contains(query!!, ignoreCase = true)) {
                filteredResults.add(realmResult[i])
            }
        }
        updateOfflineListFormRealm(filteredResults)
    }

    fun setChipsUI() {
        llChips.visibility = View.VISIBLE
        // Old chips are removed first so that repeated fetches do not stack duplicates.
        llChipsCollection.removeAllViews()
        createChipsForFilters()
    }

    @SuppressLint("SetTextI18n")
    fun createChipsForFilters() {
        // text view layout params
        val lparams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        lparams.setMargins(Ut.getPixelFromDp(context, 10).toInt(), 0, 0, 0)

        //add reset button
        setChipForReset()

        val inflater: LayoutInflater = context.layoutInflater
        // Inflated with no parent, so the layout params from the XML root are not applied and
        // lparams are passed to addView instead.
        val chipsView: View = inflater.inflate(R.layout.layout_filter_chips, null, false)

        val llChipsMain = chipsView.findViewById<LinearLayout>(R.id.llRootLayout)
        val tvChipValue = chipsView.findViewById<TextView>(R.id.tvChipsValue)
        val tvChipLabel = chipsView.findViewById<TextView>(R.id.tvChipsLabel)
        //view for close button on chip
        val imageView: ImageView = chipsView.findViewById(R.id.chipClose)
        imageView.visibility = View.GONE

        // The sort value is matched by substring against the four sort keys; if none match, the
        // chip value keeps the text from its layout.
        if (viewModel.getSortByValue().contains("ToolkitName Asc")) {
            tvChipValue.text = "Alphabetic Order: Asc"
        } else if (viewModel.getSortByValue().contains("ToolkitName Desc")) {
            tvChipValue.text = "Alphabetic Order: Desc"
        } else if (viewModel.getSortByValue().contains("ToolkitId Asc")) {
            tvChipValue.text = "By Creation Date: Oldest First"
        } else if (viewModel.getSortByValue().contains("ToolkitId Desc")) {
            tvChipValue.text = "By Creation Date: Latest First"
        }

        // The label and values are fixed English strings, hence the SetTextI18n suppression.
        tvChipLabel.text = "Sort By: "
        llChipsCollection.addView(chipsView, lparams)
    }


    private fun setChipForReset() {
        val inflater: LayoutInflater = context.layoutInflater
        val resetChipsView: View = inflater.inflate(R.layout.layout_filter_chips_reset, null, false)
        val llReset = resetChipsView.findViewById<LinearLayout>(R.id.llReset)
        llChipsCollection.addView(llReset)

        // Reset needs a connection. It clears the chips at once and asks a new ISEFolderSortBy to
        // restore the default sort.
        llReset.setOnClickListener {
            if (Ut.isDeviceConnectedToInternet(context)) {
                resetChips()
                val sortObj = ISEFolderSortBy(context, "myEFolderSort", selectedSortByList)
                sortObj.resetDefault()
            } else {
                Ut.showMessage(context, Messages.getNoInternet())
            }
        }
    }

    /**
     * Hides the chip row and removes every chip, the reset chip included.
     */
    private fun resetChips() {
        llChipsCollection.removeAllViews()
        llChips.visibility = View.GONE
    }

}
