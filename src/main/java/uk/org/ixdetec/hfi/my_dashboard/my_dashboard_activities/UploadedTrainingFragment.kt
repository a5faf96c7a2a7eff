/*
 * Shows the dashboard's uploaded-training area: a tabbed list of external training records or "my
 * results", a row of status count cards with a doughnut chart, and a compliance info popup. The
 * list and the progress counts are each loaded from Realm first and then from the server, with
 * every callback redrawing the views. Both view models are scoped to MyDashboardActivity, and much
 * of the code finds its views through the activity, so it assumes that host and those layouts. Tab
 * changes cancel in-flight requests by tag, switch the view model's training type and reload. A
 * flag gates progress-bar updates while the cached list is being read.
 */
package uk.org.ixdetec.hfi.my_dashboard.my_dashboard_activities

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.michael.easydialog.EasyDialog

import io.realm.RealmList

import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.adapters.MyResultsAdapter
import uk.org.ixdetec.hfi.my_dashboard.data_models.ProgressDataModel
import uk.org.ixdetec.hfi.my_dashboard.view_model_inits.ELearningViewModelInit
import uk.org.ixdetec.hfi.my_dashboard.view_models.ELearningUploadTrainingViewModel
import uk.org.ixdetec.hfi.my_dashboard.view_models.RealmMyDashboard
import uk.org.ixdetec.hfi.my_dashboard.view_models.UserProgressViewModel
import uk.org.ixdetec.hfi.my_dashboard.view_models.UserProgressViewModelInit
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity
import uk.org.ixdetec.hfi.Home.UploadedTrainingModel

/**
 * The fragment finds itself by the tag "uploadedTrainingFragment" and skips redrawing when that
 * fragment is not visible, so late network or Realm callbacks leave a hidden dashboard alone.
 */
@Suppress("DEPRECATION")
class UploadedTrainingFragment : Fragment() {

    lateinit var parentView: View
    /**
     * Obtained from the activity's provider, so other code using the same activity and class gets
     * this same instance and its training type and status.
     */
    lateinit var uploadedTrainingViewModel: ELearningUploadTrainingViewModel
    private lateinit var userProgressViewModel: UserProgressViewModel
    /**
     * Container inside main_fragment_view that is cleared and filled with the list, status and
     * compliance layouts; later lookups by id start here.
     */
    private lateinit var customizableFragmentView: LinearLayout
    /**
     * False only while the cached list is being read from Realm. While false, showHideProgressBar
     * does nothing, so the server callback cannot toggle the list before the cache has been drawn.
     */
    private var isShownFromDataBase = true
    lateinit var tabLayout: TabLayout

    /**
     * Order matters: both view models must exist before any fetch; the inflated list layout must
     * exist before its height is fixed and the tab listener attached. Each fetch starts
     * non-silently, so the progress shimmer shows first.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        parentView = inflater.inflate(R.layout.main_fragment_view, container, false)

        customizableFragmentView = parentView.findViewById(R.id.customizableFragmentView)

        initializeViewModel()
        addUploadedTrainingViews(customizableFragmentView, activity)
        this.setCardListHeight()
        addTabListenerELearning(customizableFragmentView)
        fetchUploadedTrainingList(activity, false)
        fetchUserProgress(activity, false)

        return parentView
    }

    /**
     * Every tab selection resets the shared status filter to "All" and drops any pending
     * uploaded-training request before refetching for the new tab. Unselect and reselect do
     * nothing, so tapping the current tab does not reload.
     */
    fun addTabListenerELearning(view: View) {
        tabLayout = view.findViewById(R.id.tabLayoutuploaded)
         tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                Constants.selectedStatusValue="All"
                App.getInstance().cancelPendingRequests("uploadedTrainings")
                tabListenerFetchData(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    /**
     * The factory values only take effect when the activity has no instance yet; the two updates
     * that follow always apply, so this fragment starts on to-do status and uploaded training
     * whatever the factory said.
     */
    private fun initializeViewModel() {
        val myDashboardViewModelInit = ELearningViewModelInit(
            (context as MyDashboardActivity).orgID,
            Ut.getUserID(context as MyDashboardActivity),
            MyDashboardELearningTabType.MyDashboard,
            MyDashboardELearningTrainingType.SystemTraining, ""
        )
        uploadedTrainingViewModel = ViewModelProviders.of(
            (activity as MyDashboardActivity),
            myDashboardViewModelInit
        ).get(ELearningUploadTrainingViewModel::class.java)
        uploadedTrainingViewModel.updateTrainingStatus(MyDashboardELearningTabType.ToDoOnly)
        uploadedTrainingViewModel.updateTrainingType(MyDashboardELearningTrainingType.UploadedTraining)
    }


    /**
     * Removes whatever was in the container, then stacks three layouts in a fixed order: tabs and
     * list, status cards, compliance card. The progress view model is created here, before
     * fetchUserProgress needs it.
     */
    fun addUploadedTrainingViews(customizableFragmentView: LinearLayout, activity: FragmentActivity?) {
        customizableFragmentView.removeAllViews()
        setUserProgressViewModel(activity)
        // Inflated with attachToRoot false so the parent's layout params apply, then added
        // explicitly below.
        val tabLayoutAndListView: View = (activity as MyDashboardActivity).layoutInflater.inflate(
            R.layout.card_view_list_tab_uploaded_training,
            customizableFragmentView, false
        )

        val statusOfTask: View = (activity as MyDashboardActivity).layoutInflater.inflate(
            R.layout.status_container_my_dashboard, customizableFragmentView, false
        )

        val complianceCheck: View = (activity as MyDashboardActivity).layoutInflater.inflate(
            R.layout.user_group_compliance, customizableFragmentView, false
        )


        customizableFragmentView.addView(tabLayoutAndListView)
        customizableFragmentView.addView(statusOfTask)
        customizableFragmentView.addView(complianceCheck)

        // The smart cast from the earlier casts lets the activity be passed as
        // MyDashboardActivity.
        setInfoIcon(complianceCheck, activity)
    }

    private fun setUserProgressViewModel(activity: FragmentActivity?) {
        val progressViewModelInit = UserProgressViewModelInit()

        userProgressViewModel = ViewModelProviders.of(
            (activity as MyDashboardActivity),
            progressViewModelInit
        ).get(UserProgressViewModel::class.java)
    }

    /**
     * With needSilently false the status container is cleared and the shimmer placeholder put
     * back, so the user sees loading instead of stale cards. Cached progress is drawn first; the
     * server call then redraws on success. On failure the views are hidden only when nothing has
     * loaded yet, so cached numbers stay on screen.
     */
    fun fetchUserProgress(activity: FragmentActivity?, needSilently: Boolean) {
        val containerOfProgressViews: LinearLayout? = customizableFragmentView.findViewById(R.id.progressContainer)
        val llParentCompliance: CardView = customizableFragmentView.findViewById(R.id.parentCompliance)
        var progressBarLLOfProgressPanels: View? = null

        // The shimmer is looked up before removeAllViews so the same view can be re-added after
        // the container is emptied.
        if (containerOfProgressViews != null)
            progressBarLLOfProgressPanels = containerOfProgressViews.findViewById<ShimmerFrameLayout>(R.id.llProgressContainer)

        if (!needSilently) {
            containerOfProgressViews?.removeAllViews()

            progressBarLLOfProgressPanels?.setVisibility(View.VISIBLE)

            if (progressBarLLOfProgressPanels != null && containerOfProgressViews != null)
                containerOfProgressViews.addView(progressBarLLOfProgressPanels)
        }

        //status of tasks for MyDashboard and for
        val statusList: Array<String> = (activity as FragmentActivity).resources.getStringArray(R.array.status_list_uploaded_my_dashboard)

        showProgressModelOffline(activity, statusList)

        userProgressViewModel.getUserProgressFromServer(activity) { response: String, success: Boolean ->
                try {
                    if (!success) {
                        // A failure with data already loaded does nothing more, so cached progress
                        // from Realm keeps showing.
                        if (userProgressViewModel.progressDataModel.isModelEmpty) {
                            // Network failures are matched case-insensitively on "noConnection"
                            // and shown as the standard message; any other failure text is shown
                            // as it came back.
                            if (response.contains("noConnection", true)) {
                                Toast.makeText(activity, Messages.getNoInternet(), Toast.LENGTH_SHORT).show()
                            } else {
                                Toast.makeText(activity, response, Toast.LENGTH_SHORT).show()
                            }
                            llParentCompliance.visibility = View.GONE
                            containerOfProgressViews!!.visibility = View.GONE
                            return@getUserProgressFromServer
                        }
                    } else if (success) {
                        llParentCompliance.visibility = View.VISIBLE
                        containerOfProgressViews?.visibility = View.VISIBLE
                        showProgressInViews(statusList)
                    }
                } catch (e: Exception) {
                    Log.e("fetchUserProgress: ",e.toString())
                }
        }
    }


    /**
     * Goes through the fragment manager instead of this, so a callback only draws when the tagged
     * fragment is visible. A missing fragment or one of another type throws on the cast and is
     * just logged. A chart failure is logged on its own so the status cards are still built.
     */
    fun showProgressInViews(statusList: Array<String>) {
        try {
            val fragment = activity?.supportFragmentManager?.findFragmentByTag("uploadedTrainingFragment")
            val isInvisible: Boolean = (fragment as UploadedTrainingFragment).isVisible
            if (isInvisible) {
                try {
                    fragment.loadProgressInViews(activity)
                } catch (e: Exception) {
                    Log.e("showProgressInViews: ", e.toString())
                }
                fragment.setProgress(activity, statusList)
            }
        } catch (e: Exception) {
            Log.e("fetchUserProgress: ", e.toString())
        }
    }

    /**
     * Reads the user's saved progress from Realm into the shared view model and draws it only when
     * the read succeeded and gave a non-empty model; otherwise the shimmer stays until the server
     * answers.
     */
    private fun showProgressModelOffline(
        activity: FragmentActivity,
        statusList: Array<String>
    ) {
        RealmMyDashboard(activity).fetchProgressDataModelInRealmAsync(
            userProgressViewModel,
            Ut.getUserID(context)
        ) { success: Boolean ->
                    if (success) {
                        if (!userProgressViewModel.progressDataModel.isModelEmpty) {
                            showProgressInViews(statusList)
                        }
                    }
        }
    }

    /**
     * Cancels the other list requests so an older answer cannot overwrite this list. The server
     * fetch is started from the Realm callback, so the cache is always read first.
     */
    fun fetchUploadedTrainingList(activity: FragmentActivity?, needSilently: Boolean) {
        App.getInstance().cancelPendingRequests("efolderData")
        App.getInstance().cancelPendingRequests("eLearningTrainings")
        fetchELearningListOffline(activity as FragmentActivity, uploadedTrainingViewModel)
    }

    /**
     * Sent with the tag "uploadedTrainings", the same tag the tab handlers cancel, so switching
     * tabs drops this request. On failure only the spinner is hidden; on success the list and
     * counts are redrawn if the fragment is visible.
     */
    fun getUploadedTrainingListFromServer() {

        uploadedTrainingViewModel.getELearningTrainingsFromServer(activity, "uploadedTrainings") { response: String, success: Boolean ->
                if (!success) {
                    if (response.contains("noConnection", true)) {
                        Toast.makeText(activity, Messages.getNoInternet(), Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(activity, response, Toast.LENGTH_SHORT).show()
                    }
                    showHideProgressBar(activity, false)
                } else if (success) {
                    try {
                        onSuccessUploadedList(activity)
                    } catch (e: Exception) {
                        Log.e("fetchELearningList: ", e.toString())
                    }
                }
        }

    }

    /**
     * A null tab shows the activity-wide progress bar; a real tab shows the list's own spinner.
     * The list height is reset to the five-card size each time, because an earlier empty or short
     * result may have set it to wrap content.
     */
    fun tabListenerFetchData(tab: TabLayout.Tab?) {
        this@UploadedTrainingFragment.setCardListHeight()
        if (tab == null)
            (activity as MyDashboardActivity).llProgressbarMyDashboard.visibility = View.VISIBLE
        else
            showHideProgressBar(activity, true)
        App.getInstance().cancelPendingRequests("efolderData")
        App.getInstance().cancelPendingRequests("uploadedTrainings")
        App.getInstance().cancelPendingRequests("requestGeneral")
        App.getInstance().cancelPendingRequests("userProgress")
        // for My results tab
        if (tab != null) {
            // Tabs are told apart by their visible text compared case-insensitively with localized
            // strings, so the tab labels must match these resources.
            if (tab.text.toString().equals(getString(R.string.external_training_records), true)) {
                uploadedTrainingViewModel.updateTrainingType(MyDashboardELearningTrainingType.UploadedTraining)
            } else if (tab.text.toString().equals(getString(R.string.my_results), true)) {
                uploadedTrainingViewModel.updateTrainingType(MyDashboardELearningTrainingType.MyResults)
                // My results loads its own list and returns here, so the progress cards are not
                // refetched for that tab.
                fetchMyResultsList(activity)
                return
            } else {
                uploadedTrainingViewModel.updateTrainingType(MyDashboardELearningTrainingType.UploadedTraining)
            }
        }
        // Every path that reaches here ends on UploadedTraining, then reloads the list and the
        // progress cards.
        uploadedTrainingViewModel.updateTrainingType(MyDashboardELearningTrainingType.UploadedTraining)
        fetchUploadedTrainingList(activity, false)
        fetchUserProgress(activity, false)
    }

    /**
     * Fixes the list container to room for a 51dp view-more row plus five 80dp cards, 451dp in
     * all; each card height is converted to pixels and summed before truncating.
     * showHideProgressBar later switches to wrap content when there are too few items to fill it.
     * Errors, such as the layout not being inflated yet, are only logged.
     */
    private fun setCardListHeight() {
        try {
            val llParentList = customizableFragmentView.findViewById<LinearLayout>(R.id.llParentList)
            val heightViewMore = Ut.getPixelFromDp(activity, 51).toInt()
            val heightPerCard = Ut.getPixelFromDp(activity, 80)
            val totalHeight = heightViewMore + (5*heightPerCard).toInt()
            if (llParentList != null) {
                val params = llParentList.layoutParams
                if (params != null) {
                    params!!.height = totalHeight
                }
            }
        } catch (e: Exception) {
            Log.e("setCardListHeight: ", e.toString())
        }
    }

    /**
     * The answer is untyped: on failure only a String produces a toast, and the spinner is hidden
     * either way. On success it is cast to a RealmList of UploadedTrainingModel; if the cast fails
     * the old list is kept and still shown.
     */
    fun fetchMyResultsList(activity: FragmentActivity?) {
        uploadedTrainingViewModel.getMyResultsFromServer(activity, false) { response: Any?, success: Boolean ->
                if (!success) {
                    if (response is String){

                        if (response.contains("noConnection", true)) {
                            Toast.makeText(activity, getString(R.string.no_internet_translated), Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(activity, response.toString(), Toast.LENGTH_SHORT).show()
                        }

                    }
                    showHideProgressBar(activity, false)
                } else if (success) {
                    try {
                        uploadedTrainingViewModel.eLearningMainModel
                            .eLearningUploadedModelList = response as RealmList<UploadedTrainingModel>
                    } catch (ignored: Exception) {
                    }
                    showResponseInViewsForMyResults()
                }
        }

    }

    /**
     * The adapter gets both the system and the uploaded lists from the shared model. The
     * RecyclerView is found through the activity, so it is the first view with that id in the
     * window, the same one the uploaded list uses.
     */
    fun showResponseInViewsForMyResults() {
        val pagerAdapter =
            MyResultsAdapter(
                activity,
                uploadedTrainingViewModel.eLearningMainModel.eLearningSystemDataModelList,
                uploadedTrainingViewModel.eLearningMainModel.eLearningUploadedModelList,
                false, false, null, false
            )

        val rvData = activity?.findViewById<RecyclerView>(R.id.rveLearning)
        rvData?.layoutManager = LinearLayoutManager(activity)
        rvData?.adapter = pagerAdapter
        showHideProgressBar(activity, false)
    }

    /**
     * Clears the flag before the Realm read so spinner changes are ignored until the cache has
     * loaded. The callback sets the flag back, draws cached items only when the list is not empty,
     * and always starts the server fetch, so the server runs after the cache even when the read
     * fails.
     */
    private fun fetchELearningListOffline(
        activity: FragmentActivity,
        learningViewModel: ELearningUploadTrainingViewModel?
    ) {
        isShownFromDataBase = false
        RealmMyDashboard(activity).fetcheLearninigModelsFromRealm(
            learningViewModel!!
        ) { success: Boolean ->
                    isShownFromDataBase = true
                    if (success) {
                        if (!learningViewModel!!.eLearningMainModel
                                .eLearningDataModelList.isEmpty()
                        )
                            onSuccessUploadedList(activity)
                    }
                    getUploadedTrainingListFromServer()
        }
    }

    /**
     * Runs only when the tagged fragment is visible: updates both dashboard counters through the
     * activity's view model, rebuilds the adapter and hides the spinner, which then decides
     * between list, empty text and view-more. Errors, including a missing fragment, are only
     * logged.
     */
    fun onSuccessUploadedList(activity: FragmentActivity?) {
        try {
            val inVisible =
                activity?.supportFragmentManager?.findFragmentByTag("uploadedTrainingFragment")
            val isInvisible: Boolean = (inVisible as UploadedTrainingFragment).isVisible
            if (isInvisible) {
                (activity as MyDashboardActivity).myDashboardViewModel.showELearningCount(activity)
                (activity).myDashboardViewModel.showUploadedTrainingCount(activity)
                showResponseInViews()
                showHideProgressBar(activity, false)
            }
        } catch (e: Exception) {
            Log.e("fetchELearningList: ", e.toString())
        }
    }

    /**
     * A new adapter is built over the view model on each call, so the list always mirrors the
     * model's current contents.
     */
    fun showResponseInViews() {
        val adapter = ELearningUploadedTrainingAdapter(
            activity, uploadedTrainingViewModel, false
        )
        val rvELearning = activity?.findViewById<RecyclerView>(R.id.rveLearning)
        rvELearning?.layoutManager = LinearLayoutManager(activity)
        rvELearning?.adapter = adapter
    }

    /**
     * Has no effect while the cache is loading. Showing hides the list, empty text and view-more
     * behind the spinner. Hiding also clears the activity's bar, then picks one of three layouts:
     * empty uploaded list, the my-results layout, or a list with view-more shown from five items
     * up.
     */
    fun showHideProgressBar(activity: FragmentActivity?, shouldShow: Boolean) {
        if (this@UploadedTrainingFragment.isShownFromDataBase) {
            val llProgress = activity?.findViewById<LinearLayout>(R.id.llProgress)
            val rvELearning = activity?.findViewById<RecyclerView>(R.id.rveLearning)
            val llViewMore = activity?.findViewById<LinearLayout>(R.id.llViewMore)
            val tvNoRecords = activity?.findViewById<TextView>(R.id.tvNoRecords)
            val llParentList = activity?.findViewById<LinearLayout>(R.id.llParentList)
            val btnViewMore = activity?.findViewById<MaterialButton>(R.id.btnViewMore)

            if (shouldShow) {
                llProgress?.visibility = View.VISIBLE
                rvELearning?.visibility = View.GONE
                tvNoRecords?.visibility = View.GONE
                llViewMore?.visibility = View.GONE
            } else {

                (activity as MyDashboardActivity).llProgressbarMyDashboard.visibility = View.GONE
                llProgress?.visibility = View.GONE
                // An empty uploaded list shows only the no-records text, 350dp tall, and lets the
                // list container wrap it. The text is replaced only when online, so offline it
                // keeps whatever it already shows.
                if (uploadedTrainingViewModel.getELearningTrainingType() === MyDashboardELearningTrainingType.UploadedTraining && uploadedTrainingViewModel.getELearningDataModelList().isEmpty()) {
                    rvELearning?.visibility = View.GONE
                    tvNoRecords?.visibility = View.VISIBLE
                    llViewMore?.visibility = View.GONE

                    if (llParentList != null) {
                        val params = llParentList.layoutParams
                        if (params != null) {
                            params!!.height = LinearLayout.LayoutParams.WRAP_CONTENT
                        }
                    }

                    if (tvNoRecords != null) {
                        val params = tvNoRecords.layoutParams
                        if (params != null) {
                            params!!.height = Ut.dpToPx(350)
                        }

                    }

                    if (Ut.isDeviceConnectedToInternet(context) && tvNoRecords!=null)
                        tvNoRecords.setText(getString(R.string.no_uploaded_training_required))


                    return
                } else if (uploadedTrainingViewModel.getELearningTrainingType() == (MyDashboardELearningTrainingType.MyResults)) {
                    myResultsTabHandleAccordingToViews(
                        rvELearning,
                        tvNoRecords,
                        llParentList,
                        llViewMore,
                        btnViewMore
                    )
                    return
                } else if (uploadedTrainingViewModel.getELearningDataModelList().size < 5) {
                    if (llParentList != null) {
                        val params = llParentList.layoutParams
                        if (params != null) {
                            params!!.height = LinearLayout.LayoutParams.WRAP_CONTENT
                        }
                    }
                    if (llViewMore != null)
                        llViewMore.visibility = View.GONE
                } else {
                    if (llViewMore != null)
                        llViewMore.visibility = View.VISIBLE
                }
                if (rvELearning != null)
                    rvELearning.visibility = View.VISIBLE
                if (tvNoRecords != null)
                    tvNoRecords.visibility = View.GONE
                // The view-more listener is attached on every non-empty hide, so the button always
                // opens the screen for the current training type.
                setClickListenerViewMore(btnViewMore)

            }
        }
    }

    /**
     * Emptiness is checked with getMyResultsUploadedList, while the threshold uses the uploaded
     * list on the main model. Up to five results, for example exactly five, wraps the container
     * and hides view-more; six or more shows it.
     */
    private fun myResultsTabHandleAccordingToViews(
        rvData: RecyclerView?,
        tvNoRecords: TextView?,
        llParentList: LinearLayout?,
        llViewMore: LinearLayout?,
        btnViewMore: MaterialButton?
    ) {
        if (uploadedTrainingViewModel.getMyResultsUploadedList().isEmpty()) {
            rvData?.visibility = View.GONE
            tvNoRecords?.visibility = View.VISIBLE
            return
        }
        if (uploadedTrainingViewModel.eLearningMainModel.eLearningUploadedModelList.size <= 5) {
            if (llParentList != null) {
                val params = llParentList.layoutParams
                if (params != null) {
                    params!!.height = LinearLayout.LayoutParams.WRAP_CONTENT
                }
            }
            if (llViewMore != null)
                llViewMore.visibility = View.GONE
        } else
            if (llViewMore != null)
                llViewMore.visibility = View.VISIBLE
        if (rvData != null)
            rvData.visibility = View.VISIBLE
        if (tvNoRecords != null)
            tvNoRecords.visibility = View.GONE
        setClickListenerViewMore(btnViewMore)
    }

    /**
     * Opens the full list screen, flagged as coming from the dashboard and not from system
     * training, with a my-results flag from the current training type. It is started through the
     * activity, so the result with code 1014 goes to the activity, not this fragment.
     */
    private fun setClickListenerViewMore(btnViewMore: MaterialButton?) {
        btnViewMore?.setOnClickListener {
            val intentToolKit = Intent(activity, ToolKitsUpdatedActivity::class.java)
            intentToolKit.putExtra(
                "isFromMyDashboard",
                true
            )
            intentToolKit.putExtra(
                "isFromSystem",
                false
            )
            if (uploadedTrainingViewModel.getELearningTrainingType() === MyDashboardELearningTrainingType.MyResults)
                intentToolKit.putExtra(
                    "isFromMyResults",
                    true
                )
            else
                intentToolKit.putExtra(
                    "isFromMyResults",
                    false
                )
            activity?.startActivityForResult(intentToolKit, 1014)
        }
    }

    /**
     * Draws the doughnut chart from the shared progress model; the model must already be set, or
     * the non-null assertion throws, which showProgressInViews catches.
     */
    fun loadProgressInViews(activity: FragmentActivity?) {
        val progressDataModel = userProgressViewModel.progressDataModel
        DoughnutChartShow(progressDataModel!!, activity).setDoughnutChart()
    }

    /**
     * Hides the shimmer, clears previous cards and zeroes the container's margins, then builds one
     * card per status. The margin cast needs the container's parent to be a FrameLayout. When the
     * activity says the cards should split the screen, the customizable layout is used and each
     * card gets an equal share of the width.
     */
    fun setProgress(activity: FragmentActivity?, statusList: Array<String>) {

        val containerOfPogressViews = activity?.findViewById<LinearLayout>(R.id.progressContainer)

        val llShimmer = containerOfPogressViews?.findViewById<ShimmerFrameLayout>(R.id.llProgressContainer)
        llShimmer?.visibility = View.GONE

        if (containerOfPogressViews != null)
            if (containerOfPogressViews.childCount > 0)
                containerOfPogressViews.removeAllViews()
        (containerOfPogressViews?.getLayoutParams() as FrameLayout.LayoutParams).setMargins(
            0,
            0,
            0,
            0
        )

        for (status in statusList) {
            val parent: View
            val layoutCardView: LinearLayout
            if ((context as MyDashboardActivity).checkIfDivideProgressAccordingToScreen(statusList.size)) {
                parent = (activity as MyDashboardActivity).layoutInflater.inflate(
                    R.layout.progress_card_view_echecklist_customizable,
                    containerOfPogressViews, false
                )
                layoutCardView = parent.findViewById(R.id.layoutCardView)
                this@UploadedTrainingFragment.setCustomizableWidth(layoutCardView, statusList)
            } else {
                parent = (activity as MyDashboardActivity).layoutInflater.inflate(
                    R.layout.progress_card_view_my_dashboard,
                    containerOfPogressViews, false
                )
                layoutCardView = parent.findViewById(R.id.layoutCardView)
            }

            val imgProgress = parent.findViewById<ImageView>(R.id.icon)
            val tvTitle = parent.findViewById<TextView>(R.id.statusTitle)
            val tvCount = parent.findViewById<TextView>(R.id.tvCount)
            this@UploadedTrainingFragment.setIconsAndProgresses(
                status,
                layoutCardView,
                imgProgress,
                tvTitle,
                tvCount
            )
            containerOfPogressViews?.addView(parent)
        }
    }

    /**
     * Matches the status text case-insensitively against localized strings, sometimes two
     * spellings per card. A status matching none leaves the card as inflated. Only the total card
     * works without the progress model; the others assert it is not null.
     */
    private fun setIconsAndProgresses(
        status: String,
        layoutCardView: LinearLayout,
        imgProgress: ImageView,
        tvTitle: TextView,
        tvCount: TextView
    ) {
        val progressDataModel: ProgressDataModel? = userProgressViewModel.progressDataModel

            if (status.equals(getString(R.string.system_training), true) || status.equals(getString(R.string.uploaded_training), true)) {
                setUIForAllStatus(layoutCardView, imgProgress, tvCount, tvTitle, status)
            } else if (status.equals(getString(R.string.todo_translated), true) || status.equals(getString(R.string.to_do_translated), true)) {
                setUIForToDo(layoutCardView, imgProgress, tvCount, tvTitle, status, progressDataModel!!)
            } else if (status.equals(getString(R.string.inprogress),true)) {
                setUIForInProgress(layoutCardView, imgProgress, tvCount, tvTitle, status, progressDataModel!!)
            } else if (status.equals(getString(R.string.status_completed_translated),true) || status.equals(getString(R.string.passed),true)) {
                setUIForPassed(layoutCardView, imgProgress, tvCount, tvTitle, status, progressDataModel!!)
            } else if (status.equals(getString(R.string.failed),true)) {
                setUIForAllFailed(layoutCardView, imgProgress, tvCount, tvTitle, status, progressDataModel!!)
            } else if (status.equals(getString(R.string.expired),true)) {
                setUIForAllExpired(layoutCardView, imgProgress, tvCount, tvTitle, status, progressDataModel!!)
            } else if (status.equals(getString(R.string.expiring),true)) {
                setUIForAllExpiring(layoutCardView, imgProgress, tvCount, tvTitle, status, progressDataModel!!)
            }
        }


    /**
     * The total comes from the view model's totalUTProgress with false, not from a field of the
     * progress model.
     */
    private fun setUIForAllStatus(layoutAllTraining: LinearLayout, imgAllTraining: ImageView, tvSysAllCount: TextView, tvSysTitle: TextView, status: String) {
        tvSysTitle.text = status
        tvSysAllCount.text = "" + userProgressViewModel.totalUTProgress(false)
        imgAllTraining.setImageResource(R.drawable.all_progress)
        layoutAllTraining.setBackgroundResource(R.drawable.round_corner_new_dark_grey)
    }

    /**
     * Each setUI method sets the title to the status text, the count to one progress-model field,
     * and a fixed icon and colored background; this one uses utTodo.
     */
    private fun setUIForToDo(
        layoutToDo: LinearLayout,
        view: ImageView,
        tvCount: TextView,
        tvTitle: TextView,
        status: String,
        progressDataModel: ProgressDataModel
    ) {
        tvTitle.text = status
        tvCount.text = "" +  progressDataModel.utTodo
        view.setImageResource(R.drawable.todo_progress)
        layoutToDo.setBackgroundResource(R.drawable.round_corner_new_blue_grey)
    }

    private fun setUIForInProgress(
        layoutInProgress: LinearLayout,
        view: ImageView,
        tvCount: TextView,
        tvTitle: TextView,
        status: String,
        progressDataModel: ProgressDataModel
    ) {
        tvTitle.text = status
        tvCount.text = "" + progressDataModel.hfInProgress
        view.setImageResource(R.drawable.inprogress_progress)
        layoutInProgress.setBackgroundResource(R.drawable.round_corner_new_blue)
    }

    private fun setUIForPassed(
        layoutCompleted: LinearLayout,
        view: ImageView,
        tvCount: TextView,
        tvTitle: TextView,
        status: String,
        progressDataModel: ProgressDataModel
    ) {
        tvTitle.text = status
        tvCount.text = "" + progressDataModel.utPassed
        view.setImageResource(R.drawable.passed_progress)
        layoutCompleted.setBackgroundResource(R.drawable.round_corner_new_green)
    }

    private fun setUIForAllFailed(
        layoutAllRed: LinearLayout,
        view: ImageView,
        tvCount: TextView,
        tvTitle: TextView,
        status: String,
        progressDataModel: ProgressDataModel
    ) {
        tvTitle.text = status
        tvCount.text = "" + progressDataModel.hfFail
        view.setImageResource(R.drawable.failed_progress)
        layoutAllRed.setBackgroundResource(R.drawable.round_corner_new_red)
    }

    private fun setUIForAllExpired(
        layoutAllExpired: LinearLayout,
        view: ImageView,
        tvCount: TextView,
        tvTitle: TextView,
        status: String,
        progressDataModel: ProgressDataModel
    ) {
        tvTitle.text = status
        tvCount.text = "" + progressDataModel.utExpired
        view.setImageResource(R.drawable.expired_progress)
        layoutAllExpired.setBackgroundResource(R.drawable.round_corner_new_orange)
    }

    private fun setUIForAllExpiring(
        layoutAllExpiring: LinearLayout,
        view: ImageView,
        tvCount: TextView?,
        tvTitle: TextView?,
        status: String,
        progressDataModel: ProgressDataModel
    ) {
        tvTitle!!.text = status
        tvCount!!.text = "" + progressDataModel.utExpiring
        view.setImageResource(R.drawable.expiring_progress)
        layoutAllExpiring.setBackgroundResource(R.drawable.round_corner_new_amber)
    }

    /**
     * Each click inflates a fresh dialog layout. Gravity is chosen before the builder calls so the
     * popup opens on the side of the icon with more room; it can be closed by touching outside.
     */
    private fun setInfoIcon(complianceCheck: View, activity: MyDashboardActivity) {
        val complianceInfoIcon = complianceCheck.findViewById<ImageView>(R.id.complianceInfoIcon)

        complianceInfoIcon.setOnClickListener {

            val view = activity.layoutInflater.inflate(R.layout.compliance_easy_dialog, null)
            val easyDialog = EasyDialog(context)

            // Need to set gravity here
            setGravityAndShowEasyDialog(activity, easyDialog, complianceInfoIcon)

            easyDialog // Layout of EasyDialog
                .setLayout(view) // Background color for EasyDialog
                .setBackgroundColor(activity.resources.getColor(R.color.white)) // Set the EasyDialog location to the info icon
                .setLocationByAttachedView(complianceInfoIcon) // Allow dismissing this EasyDialog by touching
                .setTouchOutsideDismiss(true) // EasyDialog should have matchParent as width or not
                .setMatchParent(false) // For color of the outside of EasyDialog
                .setOutsideColor(activity.resources.getColor(R.color.outside_color_gray)) // Show EasyDialog
                .show()
        }
    }

    /**
     * Compares the icon's on-screen top with half the display height: on a 1920px-tall screen an
     * icon at y 1000 is at or past 960, so the popup opens above it; one at y 400 opens below.
     */
    private fun setGravityAndShowEasyDialog(activity: MyDashboardActivity, easyDialog: EasyDialog, complianceInfoIcon: ImageView) {
        val display = activity.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val height = size.y

        val imageLocate = IntArray(2)
        complianceInfoIcon.getLocationOnScreen(imageLocate)
        val y = imageLocate[1]

        if (y >= height / 2)
            easyDialog.setGravity(EasyDialog.GRAVITY_TOP)
        else
            easyDialog.setGravity(EasyDialog.GRAVITY_BOTTOM)
    }


    /**
     * Splits the screen width, less 60dp of margins, evenly between the status cards with integer
     * division. For example 1080px wide with 60dp as 180px leaves 900px, so six statuses get 150px
     * each.
     */
    fun setCustomizableWidth(layoutCardView: LinearLayout, statusList: Array<String>) {
        val displayMetrics = DisplayMetrics()
        (context as MyDashboardActivity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val minus10 = width - Ut.getPixelFromDp(context, 60).toInt()
        val layoutW = minus10 / statusList.size
        val layoutParams = layoutCardView.layoutParams as LinearLayout.LayoutParams
        layoutParams.width = layoutW
    }

    /**
     * Builds the dashboard filter on this fragment's root view and sets up its UI.
     */
    fun searchWork(context: Context, fragmentCurrent: Fragment) {
        MyDashboardFilter(parentView, context, fragmentCurrent, -1)
            .setUpUI()
    }

    /**
     * Delegates the export to the shared view model, passing false and the download layout it
     * updates.
     */
    fun callExportToExcel(rlDownload: RelativeLayout) {
        uploadedTrainingViewModel.callExportToExcel(activity, false, rlDownload)
    }
}
