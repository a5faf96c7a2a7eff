/*
 * Shows a paged, searchable list of training programmes and documents inside
 * ToolKitsUpdatedActivity, with tabs that each set a training type on an AllProgrammesViewModel
 * before a fetch. onCreateView reads the fragment arguments, builds the view model, marks the
 * training status named in the arguments, picks the starting tab and starts the first fetch. The
 * view model reports back through onSuccess, which rebuilds the adapter and swaps the loading
 * panel for the list or the empty message. Search, swipe-to-refresh, tab changes, reaching the end
 * of the list and fetchSpecificProgrammes all lead to fetchToolKitsProgrammesFromServer. The
 * callProgrammeList flag lets a caller stop the fetch that a tab selection would start, and the
 * current sort is shown as chips above the list.
 */
package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import java.util.Locale
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Volley.VolleyTags
import uk.org.ixdetec.hfi.api_client.ApiClient
import uk.org.ixdetec.hfi.hisECheckList.ISEFolderSortBy
import uk.org.ixdetec.hfi.hisECheckList.SortByModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.adapter.AllProgrammesAdapter
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.callbacks.CallFilteredProgrammes
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.callbacks.OnUpdateProgrammeListCallBack
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model.AllProgrammesHomeModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model.AllProgrammesItemModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.repository.ApiRequestManager
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model.programme_view_model.AllProgrammesViewModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model_factory.AllProgrammesViewModelFactory

/**
 * Serves as both the filter callback (fetchToolKitsProgrammesFromServerCallBack) and the
 * list-update callback (onSuccess). It passes itself to the view model fetch and to the adapter so
 * they can call back into it.
 */
class AllProgrammesFragment : Fragment(), CallFilteredProgrammes, OnUpdateProgrammeListCallBack {
    /**
     * fetchSpecificProgrammes replaces this with a view model built directly rather than through
     * the provider, so after that call it is no longer the instance created in setUpViewModel.
     */
    lateinit var viewModel: AllProgrammesViewModel
    lateinit var rvAllProgrammes: RecyclerView
    lateinit var progress: ProgressBar
    lateinit var swipeContainer: SwipeRefreshLayout
    lateinit var info: ImageView
    lateinit var toolbarTitle: TextView
    lateinit var searchField: TextInputEditText
    lateinit var rlSearch: RelativeLayout
    lateinit var ivSearch: ImageView
    /**
     * When arguments exist, onCreateView overwrites this, falling back to "-2" if the key is
     * absent. Any value other than SHOW_ALL or SPECIAL makes setTabLayout remove tab 3 and
     * fetchSpecificProgrammes hide it.
     */
    var toolKitId: String = Constants.SHOW_ALL
    var programId: String = ""
    var toolKitName: String = ""
    /**
     * Saved on every scroll and restored after populateRecyclerView rebuilds the adapter, so
     * loading another page keeps the user's place. It is cleared whenever a new list starts
     * (showProgress, a tab change, a swipe, fetchSpecificProgrammes) so that list opens at the
     * top.
     */
    var recyclerViewState: Parcelable? = null
    /**
     * When false, the next callApi skips its fetch once and sets the flag back to true. onSuccess
     * also sets it to true.
     */
    var callProgrammeList: Boolean = true
    lateinit var tabLayout: TabLayout
    /**
     * Holds search text passed in as "searchedText" or submitted from the keyboard. While it is
     * non-empty, every fetch reopens the search bar and writes this text back into the field.
     */
    var searchedTextMyDashboard: String = ""
    lateinit var llProgress: LinearLayout
    lateinit var noRecords: TextView
    lateinit var scrollToTop: FloatingActionButton
    lateinit var ivMore: ImageView
    /**
     * Set in onCreateView from the host activity. Inside this class `context` refers to this field
     * rather than the Fragment's own context, so any code that uses it must run after onCreateView
     * has set it.
     */
    lateinit var context: ToolKitsUpdatedActivity
    lateinit var popup: PopupMenu
    /**
     * The same list is passed to every ISEFolderSortBy created here, so the sort dialog and each
     * reset work on one shared selection.
     */
    val selectedSortByList: ArrayList<SortByModel> = ArrayList()

    lateinit var llChipsCollection: LinearLayout
    lateinit var llChips: LinearLayout
    var isFromScanning: Boolean = false
    var isFromMyTodoTraining: Boolean = false


    companion object {
        /**
         * Only isFromMyTodoTraining is put in the bundle. Because the bundle is non-null,
         * onCreateView still takes the argument branch, and toolKitId becomes "-2", programId and
         * toolKitName become "", and isFromScanning becomes false.
         */
        fun newInstance(isFromMyTodoTraining: Boolean): AllProgrammesFragment {
            val args = Bundle()
            args.putBoolean("isFromMyTodoTraining", isFromMyTodoTraining)
            val fragment = AllProgrammesFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.all_programmes_fragment, container, false)
        // The cast ties this fragment to ToolKitsUpdatedActivity as its host. The same object is
        // later used for layout inflation, snackbars and the to-do adapter update.
        context = activity as ToolKitsUpdatedActivity
        context.setLocalLanguage(context)
        // Every view field is lateinit, so they must be bound here before the header, the
        // listeners or the status loop touch them.
        findViewsByTheirIds(root)


        // A missing key does not throw here: getString with a default returns that default, and
        // getBoolean returns false for an absent key.
        if (arguments != null) {
            toolKitId = arguments?.getString(
                "toolKitId",
                "-2"
            )!!
            programId = arguments?.getString(
                "programId",
                ""
            ).toString()
            toolKitName = arguments?.getString(
                "toolKitName",
                ""
            ).toString()
            isFromScanning = arguments?.getBoolean("isFromScanning")!!
            isFromMyTodoTraining = arguments?.getBoolean("isFromMyTodoTraining", false)!!

            // searchedText is copied only when present, so an empty dashboard search keeps the
            // default "" and fetches do not open the search bar.
            if (arguments?.containsKey("searchedText")!!) {
                searchedTextMyDashboard = arguments?.getString("searchedText").toString()
            }
        }
        setHeaderTitleTextAndGravity()
        // Must follow the argument reads, because the factory captures toolKitId and
        // isFromMyTodoTraining when it first creates the view model. The starting type is always
        // "sys-training".
        setUpViewModel()
        // Empty when the argument is absent. In that case the loop below finds no match, deselects
        // every status, and leaves trainingStatus unchanged.
        val selectedTrainingStatus: String =
            if (arguments?.containsKey("trainingStatus") == true) {
                arguments?.getString("trainingStatus", "")!!
            } else {
                ""
            }


        // Matching is case-sensitive, so "Completed" matches only a status titled exactly
        // "Completed". That status is marked selected and its selectedStatusValue becomes the
        // model's trainingStatus. If several titles matched, the last one would win.
        viewModel.getAllStatusesList().forEach { statusModel ->
            if (selectedTrainingStatus.equals(
                    statusModel.statusTitle,
                    ignoreCase = false
                )
            ) {
                statusModel.isSelected = true
                viewModel.model.trainingStatus = statusModel.selectedStatusValue
            } else {
                statusModel.isSelected = false
            }
        }

        // A scan opens the list with the scanned programme id as the search text instead of the
        // field's contents. The flag is also handed to the view model.
        viewModel.setPerformClickedRequired(isFromScanning)
        val searchedText = if (isFromScanning) {
            programId
        } else {
            searchField.text.toString()
        }
        addScrollListenerToRecyclerView(rvAllProgrammes)
        setUpSwipeToRefreshListener()
        setUpViewClickEvents()
        addClickToScrollToTopButton()
        viewModel.updateSearchText(searchedText)
        // The presence of "isFromSystem" alone switches the title to All training. Its value then
        // picks the tab: true selects tab 0, or the tab titled Uploaded Training when
        // "openUploadedTrainings" is present. False selects tab 3 with the uploaded-training type.
        if (arguments?.let { arguments -> arguments.containsKey("isFromSystem") } == true) {
            toolbarTitle.text = context.resources.getString(R.string.all_training)
            val isFromSystem = arguments?.getBoolean("isFromSystem")
            if (isFromSystem!!) {
                val tabToSelect: TabLayout.Tab? = if (arguments?.containsKey("openUploadedTrainings") == true) {
                    viewModel.setTrainingType("uploaded-training")
                    viewModel.resetStatusList()
                    val tabs = ArrayList<TabLayout.Tab>()
                    for (i in 0 until tabLayout.tabCount) {
                        tabLayout.getTabAt(i)?.let { tabs.add(it) }
                    }
                    // The tab is found by its visible title, ignoring case. If no title matches,
                    // tabToSelect is null, nothing is selected, and the fetch still runs.
                    tabs.firstOrNull { tab ->
                        tab.text?.toString()?.equals(getString(R.string.uploaded_training), ignoreCase = true) == true
                    }
                } else {
                    tabLayout.getTabAt(0)
                }

                // The tab listener is attached later in setTabLayout, so selecting a tab here does
                // not run onTabSelected or callApi. The explicit fetch in each branch is the only
                // one started.
                tabToSelect?.let { target ->
                    target.select()
                    // Posted so tab and strip widths are measured first. For example, a tab at
                    // left 400 with width 200 in a strip 1000 wide gives 400 - (800 / 2) = 0. Tabs
                    // near the start would give a negative value, which is clamped to 0.
                    tabLayout.post {
                        val targetView = target.view ?: return@post
                        val desiredScrollX = targetView.left - ((tabLayout.width - targetView.width) / 2)
                        tabLayout.smoothScrollTo(desiredScrollX.coerceAtLeast(0), 0)
                    }
                }

                fetchToolKitsProgrammesFromServer()
            } else {
                // Posted until after layout so the width is known. This scrolls the strip toward
                // its end so the later tabs are in view.
                tabLayout.post {
                    tabLayout.scrollX = tabLayout.width
                }
                // In this branch, tab index 3 is paired with the uploaded-training type set just
                // below.
                val tab = tabLayout.getTabAt(3)
                tab!!.select()
                viewModel.setTrainingType("uploaded-training")
                viewModel.resetStatusList()
                ivMore.visibility = View.VISIBLE
                info.visibility = View.GONE
                // Goes through callApi rather than fetching directly, so pending training requests
                // and the async task are cancelled and the status list is reset first.
                callApi()
            }
        } else {
            fetchToolKitsProgrammesFromServer()
        }
        // Runs after the starting tab has been chosen: it may remove tab 3 and hide tab 0, and
        // only then attaches the selection listener.
        setTabLayout()
        // Clears the adapter and shows the loading panel. onSuccess later swaps it back for the
        // list.
        showProgress()
        return root
    }

    /**
     * A toolkit name is shown left-aligned, with a 100dp end margin and 40dp start padding.
     * Without a name the title reads All training, centred with no margins or padding. Rules are
     * added to the existing params and none are removed.
     */
    fun setHeaderTitleTextAndGravity() {
        if (toolKitName.isNotEmpty()) {
            toolbarTitle.text = toolKitName
            val params = toolbarTitle.layoutParams as RelativeLayout.LayoutParams
            params.setMargins(0, 0, Ut.getPixelFromDp(activity, 100).toInt(), 0)
            toolbarTitle.setPadding(Ut.getPixelFromDp(activity, 40).toInt(), 0, 0, 0)
            params.addRule(RelativeLayout.ALIGN_PARENT_START)
        } else {
            toolbarTitle.text = resources.getString(R.string.all_training)
            val params = toolbarTitle.layoutParams as RelativeLayout.LayoutParams
            params.setMargins(0, 0, 0, 0)
            toolbarTitle.setPadding(0, 0, 0, 0)
            params.addRule(RelativeLayout.CENTER_IN_PARENT)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches only when the global flag is set and an item is selected. The type must
        // contain "training" (sys-training or uploaded-training, not the document types), and the
        // list must not be a to-do list.
        if (Constants.shouldCallOnResume && viewModel.getProgrammeItemViewModel() != null) {
                if (viewModel.getTrainingType().contains("training") && !viewModel.getIsTodoTraining()) {
                    progress.visibility = View.VISIBLE
                    fetchToolKitsProgrammesFromServer()
                }
        }
    }

    fun addClickToScrollToTopButton() {
        // Jumps to the first row without animation and hides the button until the list is scrolled
        // down again.
        scrollToTop.setOnClickListener {
            val mLayoutManager = rvAllProgrammes.layoutManager as LinearLayoutManager
            mLayoutManager.scrollToPositionWithOffset(0, 0)
            scrollToTop.visibility = View.GONE
        }

        // A long press starts a global drag with no clip data, using the button itself as the drag
        // shadow.
        scrollToTop.setOnLongClickListener { v ->
            v.startDragAndDrop(null, View.DragShadowBuilder(scrollToTop), null, View.DRAG_FLAG_GLOBAL)
            true
        }
    }

    fun setUpViewModel() {
        // The org id comes from BaseActivity, so the host must also extend that class.
        val orgID: String = (activity as BaseActivity).orgID

        // The provider is scoped to this fragment, so it returns an existing view model for the
        // same owner. In that case the factory arguments are ignored.
        viewModel = ViewModelProviders.of(
            this,
            AllProgrammesViewModelFactory(orgID, toolKitId, "sys-training", isFromMyTodoTraining)
        )
            .get(AllProgrammesViewModel::class.java)
        viewModel.resetStatusList()


    }

    /**
     * The search text is reapplied first so the request uses it. The chips are decided from the
     * sort value at the time of the call, not from the response.
     */
    fun fetchToolKitsProgrammesFromServer() {
        if (searchedTextMyDashboard != "") {
            rlSearch.visibility = View.VISIBLE
            searchField.setText(searchedTextMyDashboard)
            viewModel.updateSearchText(searchField.text.toString())
        }
        // The error flag is set to true before each request is sent.
        viewModel.setIsErrorOccurred(true)
        viewModel.fetchToolKitProgrammesFromServer(this)

        if (viewModel.getSortByValue() != "" && !viewModel.getSortByValue().equals(null, true)) {
            setChipsUI()
        } else {
            resetChips()
        }
    }

    private fun showPopupMenuForMoreOption() {
        // A new menu is built on every tap. Items are matched by title: the help item reuses the
        // info button's video click, and the sort item opens the sort dialog for the current type.
        popup = PopupMenu(activity, ivMore)
        popup.menuInflater.inflate(R.menu.menu_more, popup.menu)
        popup.setOnMenuItemClickListener { item ->
            if (item.title!! == getString(R.string.help_vide)) {
                info.performClick()
            } else if (item.title!! == getString(R.string.sort)) {
                ISEFolderSortBy(context, viewModel.getTrainingType(), selectedSortByList)
            }
            true
        }

        popup.show()
    }


    fun findViewsByTheirIds(root: View) {
        info = root.findViewById(R.id.info)
        progress = root.findViewById(R.id.progress)
        toolbarTitle = root.findViewById(R.id.toolbar_title)
        searchField = root.findViewById(R.id.inputSearch)
        rlSearch = root.findViewById(R.id.rlSearch)
        ivSearch = root.findViewById(R.id.search)
        swipeContainer = root.findViewById(R.id.swipeContainer)
        scrollToTop = root.findViewById(R.id.notification_scroll_to_top)
        scrollToTop.visibility = View.GONE
        llProgress = root.findViewById(R.id.llProgressBarMain)
        rvAllProgrammes = root.findViewById(R.id.rvAllProgrammes)
        noRecords = root.findViewById(R.id.noRecords)
        tabLayout = root.findViewById(R.id.tab_layout)
        ivMore = root.findViewById(R.id.ivMore)
        llChipsCollection = root.findViewById(R.id.llChipsCollection)
        llChips = root.findViewById(R.id.llChips)
    }

    fun setUpViewClickEvents() {
        info.setOnClickListener {
            Ut.playVideo(activity, getString(R.string.demo_video), getString(R.string.help_guid))
        }

        // The search icon toggles the bar: it opens and focuses the bar when hidden, and closes it
        // and hides the keyboard when shown.
        ivSearch.setOnClickListener {
            if (rlSearch.visibility == View.GONE) {
                focusSearchField()
            } else {
                removeFocusFromSearchField()
            }
        }
        ivMore.setOnClickListener {
            showPopupMenuForMoreOption()
        }

        // Only the keyboard's search action runs a new search: it clears the selection, fetches
        // with the typed text, and returns true to consume the event. Any other action returns
        // false so default handling goes on.
        searchField.setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                showProgress()
                searchedTextMyDashboard = searchField.text.toString()
                viewModel.updateSearchText(searchedTextMyDashboard)
                viewModel.setProgrammeItemViewModel(null) // setting selected list item to null
                fetchToolKitsProgrammesFromServer()
                Ut.hideKeyboard(activity)
                return@OnEditorActionListener true
            }
            false
        })

        searchField.addTextChangedListener(object: TextWatcher {
            // Any change that leaves the field empty, including a programmatic setText(""), clears
            // the stored search and starts a full refresh through the filter callback.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()) {
                    searchedTextMyDashboard = ""
                    fetchToolKitsProgrammesFromServerCallBack()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                print("beforeTextChanged:$s")
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    fun removeFocusFromSearchField() {
        Ut.hideKeyboard(activity)
        searchField.clearFocus()
        rlSearch.visibility = View.GONE
    }

    fun focusSearchField() {
        searchField.isFocusableInTouchMode = true
        searchField.isFocusable = true
        searchField.requestFocus()
        Ut.showSoftKeyboard(activity)
        rlSearch.visibility = View.VISIBLE
    }

    /**
     * A fresh layout manager is created each time, so populateRecyclerView must restore the saved
     * scroll state after this call.
     */
    private fun initialiseAdapter() {
        val mLayoutManager = LinearLayoutManager(context)
        rvAllProgrammes.layoutManager = mLayoutManager
        observeData()
    }

    fun observeData() {
        // A new adapter is built from the view model on each call, and the same view model is
        // handed to the activity's to-do list. Any exception from either call is caught and
        // dropped here.
        try {
            rvAllProgrammes.adapter = AllProgrammesAdapter(viewModel, this)
            context.updateTodoListAdapter(viewModel,this)
        } catch (ex: Exception) {
        }
    }

    private fun populateRecyclerView() {
        initialiseAdapter()
        recyclerViewState?.let {
            (rvAllProgrammes.layoutManager as LinearLayoutManager).onRestoreInstanceState(it)
        }

        // The empty or filled state is decided only when no item is selected. With a selection,
        // visibility is left to hideProgress.
        if (viewModel.getProgrammeItemViewModel() == null) {
            if (viewModel.getAllProgrammesList().isNotEmpty()) {
                noRecords.visibility = View.GONE
                rvAllProgrammes.visibility = View.VISIBLE
            } else {
                // A scan that finds nothing in the sys-training tab also shows a snackbar.
                if (viewModel.model.isFromScanning && viewModel.getAllProgrammesList().isEmpty() && viewModel.getTrainingType().equals("sys-training", true)) {
                    Ut.showErrorMessageOnSnackBar(resources.getString(R.string.toolkit_not_assigned),activity)
                }
                // Empty training lists push the message 120dp down. The document types keep it at
                // the top.
                if (viewModel.getTrainingType().lowercase(Locale.ROOT)
                        .contains("training")
                ) {
                    noRecords.setPadding(0, Ut.getPixelFromDp(context, 120).toInt(), 0, 0)
                } else {
                    noRecords.setPadding(0, 0, 0, 0)
                }

                noRecords.visibility = View.VISIBLE
            }
        }
    }

    fun addScrollListenerToRecyclerView(recyclerViewProgrammes: RecyclerView) {
        recyclerViewProgrammes.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When the list comes to rest with the first visible position above 2 (the fourth
                // row or later at the top), the scroll-to-top button appears. Any drag hides it.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val mLayoutManager =
                            recyclerViewProgrammes.layoutManager as LinearLayoutManager
                        if (mLayoutManager.findFirstVisibleItemPosition() > 2) {
                            scrollToTop.visibility = View.VISIBLE
                        }
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> scrollToTop.visibility = View.GONE
                }

                // The next page loads only when all of these hold: no download is running, the
                // list cannot scroll further down (any positive direction means down), the scroll
                // is idle (0), the view model reports more pages, and the list was not loaded
                // offline.
                if (!viewModel.isDataDownloading() &&
                    !recyclerView.canScrollVertically(130) &&
                    recyclerView.scrollState == 0 &&
                    viewModel.hasMoreDataToLoad() &&
                    !viewModel.isListLoadedOffline()
                ) {
                    // Rebuilds the list from the rows already held and sets the downloading status
                    // to false before requesting the next page.
                    onSuccess()
                    fetchToolKitsProgrammesFromServer()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (recyclerView.layoutManager != null) {
                    // Saving on every scroll means the latest position is kept even if no idle
                    // state follows.
                    recyclerViewState = recyclerView.layoutManager!!.onSaveInstanceState()
                }
            }
        })
    }


    private fun setTabLayout() {
        // Tab 3 is removed only for a specific toolkit, that is, any id other than SHOW_ALL or
        // SPECIAL.
        if (toolKitId != Constants.SHOW_ALL && toolKitId != Constants.SPECIAL) {
            tabLayout.removeTabAt(3)
        }

        if (activity is ToolKitsUpdatedActivity) {
            // Hiding tab 0's view does not deselect it, so a tab selected earlier keeps its list.
            if ((activity as ToolKitsUpdatedActivity?)!!.checkStopTrainingPermission()) {
                tabLayout.getTabAt(0)?.view?.visibility = View.GONE
            }
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The type is chosen by matching the tab title, ignoring case. Any title that matches
            // none of the three falls through to uploaded-training. The training types show the
            // more menu, and the document types show the help icon instead.
            override fun onTabSelected(tab: TabLayout.Tab) {
                recyclerViewState = null
                val selectedTabTitle = tab.text.toString()
                if (selectedTabTitle.equals(
                        resources.getString(R.string.system_training),
                        true
                    )
                ) {
                    viewModel.setTrainingType("sys-training")
                    ivMore.visibility = View.VISIBLE
                    info.visibility = View.GONE
                } else if (selectedTabTitle.equals(
                        resources.getString(R.string.system_document),
                        true
                    )
                ) {
                    viewModel.setTrainingType("system-documents")
                    ivMore.visibility = View.GONE
                    info.visibility = View.VISIBLE
                } else if (selectedTabTitle.equals(
                        resources.getString(R.string.supporting_document),
                        true
                    )
                ) {
                    viewModel.setTrainingType("supported-documents")
                    ivMore.visibility = View.GONE
                    info.visibility = View.VISIBLE
                } else {
                    viewModel.setTrainingType("uploaded-training")
                    viewModel.resetStatusList()
                    ivMore.visibility = View.VISIBLE
                    info.visibility = View.GONE
                }
                callApi()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // TabLayout reports the unselected tab before the newly selected one, so
                // getTrainingType still returns the old type here. The sort reset therefore
                // applies to the tab being left.
                val sortBy = ISEFolderSortBy(context,viewModel.getTrainingType(), selectedSortByList)
                sortBy.resetDefault()
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    fun callApi() {
        // The global flag clears the selected item once and is then consumed.
        if (Constants.shouldClearSelectedProgrammeItem) {
            viewModel.setProgrammeItemViewModel(null)
            Constants.shouldClearSelectedProgrammeItem = false
        }

        // Cancels pending requests for the training tag, then sets the search text from the field
        // and resets the status list before any new fetch.
        App.getInstance().cancelPendingRequests(VolleyTags.TRAINING_TAG)
        removeFocusFromSearchField()
        viewModel.updateSearchText(searchField.text.toString())
        viewModel.resetStatusList()
        // If no async task exists, the null check throws, and that exception is caught and
        // ignored.
        try {
            ApiRequestManager.myAsyncTask!!.cancel(true)
        } catch (ex: Exception) {
        }

        // A false flag suppresses this one fetch, as fetchSpecificProgrammes does when it selects
        // tab 0.
        if (callProgrammeList) {
            showProgress()
            fetchToolKitsProgrammesFromServer()
        } else {
            callProgrammeList = true
        }
    }

    /**
     * Detaching the adapter removes the old rows while the loading panel is shown.
     */
    fun showProgress() {
        recyclerViewState = null
        rvAllProgrammes.adapter = null
        rvAllProgrammes.visibility = View.GONE
        llProgress.visibility = View.VISIBLE
        noRecords.visibility = View.GONE
    }

    fun hideProgress() {
        rvAllProgrammes.visibility = View.VISIBLE
        llProgress.visibility = View.GONE
    }

    override fun fetchToolKitsProgrammesFromServerCallBack() {
        // Clears the selection, cancels the running coroutine, and sets the same swiped-to-refresh
        // flag that the swipe handler uses before fetching again.
        viewModel!!.setProgrammeItemViewModel(null) // setting selected list item to null
        ApiClient.cancelCoroutineByName()
        viewModel.setIsListSwipedToRefresh(true)
        viewModel.updateSearchText(searchField.text.toString())
        showProgress()
        fetchToolKitsProgrammesFromServer()
    }

    private fun setUpSwipeToRefreshListener() {
        swipeContainer.setOnRefreshListener {
            // A swipe during a download is refused with a message, and the spinner is stopped so
            // it does not stay on screen.
            if (viewModel.isDataDownloading()) {
                Ut.isShowInformationMessageOnSnackBar(
                    context.getString(R.string.please_wait_while_downloading),
                    context
                )
                swipeContainer.isRefreshing = false
                return@setOnRefreshListener
            }
            // Without a connection the list is left as it is and an error snackbar is shown.
            if ((activity as BaseActivity?)!!.isDeviceConnectedToInternet) {
                recyclerViewState = null
                resetListAndFetchNewProgrammes(searchField.text.toString() as String)
            } else {
                Ut.showErrorMessageOnSnackBar(
                    Messages.getNoInternet(),
                    context
                )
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


    fun resetListAndFetchNewProgrammes(searchedText: String) {
        // Sets the refresh flag, takes the given search text and clears the selection before
        // fetching.
        viewModel.setIsListSwipedToRefresh(true)
        viewModel.updateSearchText(searchedText)
        viewModel.setProgrammeItemViewModel(null) // setting selected list item to null
        fetchToolKitsProgrammesFromServer()
    }

    override fun onSuccess() {
        // populateRecyclerView runs before hideProgress, and hideProgress makes the list visible
        // even when the empty message is also shown.
        callProgrammeList = true
        progress.visibility = View.GONE
        populateRecyclerView()
        swipeContainer.isRefreshing = false
        viewModel?.setDataDownloadingStatus(false)
        hideProgress()
    }

    fun fetchSpecificProgrammes(bundle: Bundle) {
        recyclerViewState = null
        // Unlike onCreateView, programId and toolKitName use toString on a possibly missing value,
        // so a missing key becomes the text "null".
        toolKitId = bundle.getString("toolKitId", "-2")
        programId = bundle.getString("programId").toString()
        toolKitName = bundle.getString("toolKitName").toString()
        val listName = bundle.getString("type")

        setHeaderTitleTextAndGravity()

        // Tab 3 is hidden or shown here rather than removed, so its index stays stable for the
        // next call.
        if (toolKitId != Constants.SHOW_ALL && toolKitId != Constants.SPECIAL) {
            tabLayout.getTabAt(3)?.view?.visibility = View.GONE
        } else {
            tabLayout.getTabAt(3)?.view?.visibility = View.VISIBLE
        }
        val userId = bundle.getString("userId").toString()
        val organId = bundle.getString("organId").toString()
        // Selecting tab 0 on the next line fires onTabSelected, which calls callApi. With this
        // flag false, callApi skips its own fetch, so only the fetch at the end of this method
        // runs. If tab 0 is already selected, onTabReselected does nothing: the flag is set back
        // here, so a tab tapped before this list answers still fetches its own list.
        callProgrammeList = false
        tabLayout.getTabAt(0)?.select()
        callProgrammeList = true
        // The type is set on the old view model and then read back into the new one, so the new
        // model starts as sys-training with page 0, the page-size constant and an empty list. It
        // is not registered with the provider.
        viewModel.setTrainingType("sys-training")
        viewModel = AllProgrammesViewModel(
            AllProgrammesHomeModel(
                userId,
                organId,
                0,
                Constants.TOOL_KITS_PAGE_SIZE,
                ArrayList<AllProgrammesItemModel>(),
                viewModel.getTrainingType(),
                toolKitId,
                isFromMyTodoTraining
            )
        )
        viewModel.resetStatusList()

        // Taken from the "type" key, which becomes "null" when the key is missing.
        viewModel.setListType(listName.toString())
        showProgress()
        // The programme id becomes the search text of the fetch.
        resetListAndFetchNewProgrammes(programId)
    }

    fun getToolKitId1(): String {
        // Reads the id from the view model, which after fetchSpecificProgrammes holds the id from
        // that bundle.
        return viewModel.getToolKitId()
    }

    fun showUploadedTab() {
        tabLayout.getTabAt(3)?.view?.visibility = View.VISIBLE
    }


    fun setChipsUI() {
        // The chips are rebuilt from scratch on each call: the reset chip first, then a single
        // sort chip.
        llChips.visibility = View.VISIBLE
        llChipsCollection.removeAllViews()
        createChipsForFilters()
    }

    fun createChipsForFilters() {
        val layoutParams: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        // The 10dp start margin applies only to the sort chip; the reset chip is added without
        // these params.
        layoutParams.setMargins(Ut.getPixelFromDp(context, 10).toInt(), 0, 0, 0)

        setChipForReset()

        val inflater: LayoutInflater = (context as BaseActivity).layoutInflater
        val convertView = inflater.inflate(R.layout.layout_filter_chips, null, false)
        val llRootLayout = convertView.findViewById<LinearLayout>(R.id.llRootLayout)
        val tvChipsValue = convertView.findViewById<TextView>(R.id.tvChipsValue)
        val tvChipsLabel = convertView.findViewById<TextView>(R.id.tvChipsLabel)
        val chipClose = convertView.findViewById<ImageView>(R.id.chipClose)
        chipClose.visibility = View.GONE

        val sortByValue = viewModel.getSortByValue()

        // The first substring that matches wins. For example, "DateCreated Desc" in the
        // uploaded-training type gives "Completion Date: Latest First". If nothing matches, the
        // value keeps the layout's default text.
        if (sortByValue.contains("CbtTitle Asc")) {
            tvChipsValue.text = "Training Title: Asc"
        } else if (sortByValue.contains("CbtTitle Desc")) {
            tvChipsValue.text = "Training Title: Desc"
        } else if (sortByValue.contains("DateCreated Asc")) {

            // Date labels depend on whether the type equals the upload_training string resource.
            if (viewModel.getTrainingType() == context.resources.getString(R.string.upload_training)) {
                tvChipsValue.text = "Completion Date: Oldest First"
            } else {
                tvChipsValue.text = "Result Date & Time: Oldest First"
            }

        } else if (sortByValue.contains("DateCreated Desc")) {
            if (viewModel.getTrainingType() == context.resources.getString(R.string.upload_training)) {
                tvChipsValue.text = "Completion Date: Latest First"
            } else {
                tvChipsValue.text = "Result Date & Time: Latest First"
            }
        } else if (sortByValue.contains("LastActivityDate Asc")) {
            tvChipsValue.text = "Last Viewed: Oldest First"
        } else if (sortByValue.contains("LastActivityDate Desc")) {
            tvChipsValue.text = "Last Viewed: Latest First"
        } else if (sortByValue.contains("ProviderName Asc")) {
            tvChipsValue.text = "Training Provider: Asc"
        } else if (sortByValue.contains("ProviderName Desc")) {
            tvChipsValue.text = "Training Provider: Desc"
        }

        tvChipsLabel.text = "Sort By: "

        llChipsCollection.addView(convertView, layoutParams)


    }

    private fun setChipForReset() {
        val inflater: LayoutInflater = (context as BaseActivity).layoutInflater
        val convertView = inflater.inflate(R.layout.layout_filter_chips_reset, null, false)
        val llReset = convertView.findViewById<LinearLayout>(R.id.llReset)
        llChipsCollection.addView(llReset)


        // Online, this clears the chips and restores the default sort for the current type through
        // a new ISEFolderSortBy sharing the selected list. Offline, only a message is shown and
        // the chips stay.
        llReset.setOnClickListener {
            if (Ut.isDeviceConnectedToInternet(context)) {
                resetChips()

                val sortBy = ISEFolderSortBy(context,
                    viewModel.getTrainingType(),
                    selectedSortByList
                )
                sortBy.resetDefault()
            } else {
                Ut.showMessage(context, Messages.getNoInternet())
            }

        }
    }


    private fun resetChips() {
        // Called whenever no sort value is set, so the bar is hidden rather than left empty.
        llChipsCollection.removeAllViews()
        llChips.visibility = View.GONE
    }

}
