/*
 * Shows the e-learning part of the dashboard activity: a tabbed card list of trainings or results,
 * a row of status cards with a doughnut chart, a compliance panel and sort chips. onCreateView
 * sets up the activity-scoped ELearningUploadTrainingViewModel first, then inflates the container,
 * adds the sub-views and attaches the tab listener. Lists and progress are first read from Realm,
 * then fetched from the server through the two ViewModels, and rendered into the RecyclerView and
 * status cards. Several helpers find the fragment by the tag "eLearningFragment" and cast the host
 * to MyDashboardActivity, so the fragment must be hosted there under that tag. An empty sort value
 * in the ViewModel lets the cached list appear before the server reply.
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
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISProgrammeCallBack
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.adapters.MyResultsAdapter
import uk.org.ixdetec.hfi.api_client.ApiClient
import uk.org.ixdetec.hfi.hisECheckList.ISEFolderSortBy
import uk.org.ixdetec.hfi.hisECheckList.SortByModel
import uk.org.ixdetec.hfi.my_dashboard.data_models.ProgressDataModel
import uk.org.ixdetec.hfi.my_dashboard.view_model_inits.ELearningViewModelInit
import uk.org.ixdetec.hfi.my_dashboard.view_models.ELearningUploadTrainingViewModel
import uk.org.ixdetec.hfi.my_dashboard.view_models.RealmMyDashboard
import uk.org.ixdetec.hfi.my_dashboard.view_models.UserProgressViewModel
import uk.org.ixdetec.hfi.my_dashboard.view_models.UserProgressViewModelInit
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ProgrammeInitializer
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw.ToolKitsUpdatedActivity
import uk.org.ixdetec.hfi.Home.SystemTrainingModel

/**
 * Implements ISProgrammeCallBack so a programme fetch can report back. onProgrammeListFetched
 * either hands the result to a ProgrammeInitializer supplied through setProgrammeInitialize or
 * opens ISQuestionBaseActivity itself.
 */
class ELearningFragment : Fragment(), ISProgrammeCallBack {

    /**
     * Root view inflated in onCreateView. resetChips, createChipsForFilters, openSortBySheet and
     * searchWork look up views in it, so they must not run before onCreateView.
     */
    lateinit var parentView : View
    /**
     * Replaced with a new instance on every showResponseInViews call.
     */
    lateinit var adapter: ELearningUploadedTrainingAdapter
    /**
     * Holds the card list, the progress container and the compliance view, in that vertical order.
     * addeLearningViews clears it and fills it again.
     */
    private lateinit var customizableFragmentView : LinearLayout
    /**
     * Set in addTabListenerELearning. sortByFilterApplied reads tab 0 from it.
     */
    lateinit var tabLayout: TabLayout
    /**
     * Set by setUserProgressViewModel inside addeLearningViews. It must be set before
     * fetchUserProgress or setIconsAndProgresses read progressDataModel.
     */
    private lateinit var userProgressViewModel: UserProgressViewModel
    /**
     * Gates showHideProgressBar. It is false while fetchELearningListOffline waits for Realm, so
     * spinner and list toggles are skipped until the read completes.
     */
    private var isShownFromDataBase = true
    /**
     * Optional. onProgrammeListFetched checks isInitialized before using it.
     */
    private lateinit var programmeInitializer: ProgrammeInitializer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        // Must run before addeLearningViews, because fetchELearningList reads the sort value from
        // eLearningViewModel.
        initializeViewModel()

        parentView = inflater.inflate(R.layout.main_fragment_view, container, false)

        this.customizableFragmentView = parentView.findViewById(R.id.customizableFragmentView)

        // The activity passed here is cast to MyDashboardActivity inside, so a null or different
        // host throws at the cast.
        addeLearningViews(customizableFragmentView, activity)

        // tabLayouteLearning is inside the card view that addeLearningViews just added, so the
        // listener can only be attached after that call.
        addTabListenerELearning(customizableFragmentView)

        return parentView
    }

    /**
     * Reselecting and unselecting do nothing. Selecting cancels pending work and clears all sort
     * state before refetching, so a new tab never starts with the previous tab's sort or chips.
     */
    fun addTabListenerELearning(view: View) {
        this.tabLayout = view.findViewById(R.id.tabLayouteLearning)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                ApiClient.cancelCoroutineByName()
                // The status filter lives in a global and is reset to "All" on every tab change.
                Constants.selectedStatusValue = "All"
                App.getInstance().cancelPendingRequests("eLearningTrainings")
                // An empty sort value makes the next fetchELearningList show the Realm copy before
                // the server reply.
                eLearningViewModel.updateSortByValue("")
                selectedSortByList.clear()
                chipsText = ""
                resetChips()
                tabListenerFetchData(tab)
            }
        })
    }

    /**
     * A null tab skips the ViewModel updates and shows the activity-level progress bar instead of
     * the card spinner. For a real tab, the text is compared case-insensitively with localized
     * strings. For example, text "My Results" matching R.string.my_results switches the type and
     * status to MyResults, fetches only results, and returns before the progress fetch.
     */
    fun tabListenerFetchData(tab: TabLayout.Tab?) {
        // Restores the fixed five-row height, because an earlier short list may have set
        // llParentList to WRAP_CONTENT.
        setCardListHeight()
        if (tab == null) {
            (activity as MyDashboardActivity).llProgressbarMyDashboard.visibility = View.VISIBLE
        } else {
            showHideProgressBar(activity, isLoading = true, isMyResults = false)
        }
        // Cancels requests by tag so a late reply for the previous tab cannot overwrite the new
        // one.
        App.getInstance().cancelPendingRequests("efolderData")
        App.getInstance().cancelPendingRequests("uploadedTrainings")
        App.getInstance().cancelPendingRequests("requestGeneral")
        App.getInstance().cancelPendingRequests("userProgress")
        if (tab != null) {
            // The type defaults to SystemTraining. Only the My Results branch below overrides it.
            eLearningViewModel.updateTrainingType(MyDashboardELearningTrainingType.SystemTraining)

            // The Training tab and any unmatched tab text both map to the MyDashboard status.
            if (tab.text.toString().equals(getString(R.string.training_translated), true)) {
                eLearningViewModel.updateTrainingStatus(MyDashboardELearningTabType.MyDashboard)
            } else if (tab.text.toString().equals(getString(R.string.my_results), true)) {
                eLearningViewModel.updateTrainingType(MyDashboardELearningTrainingType.MyResults)
                eLearningViewModel.updateTrainingStatus(MyDashboardELearningTabType.MyResults)
                fetchMyResultsList(activity)
                // Returns early, so the e-learning list and the user progress are not fetched on
                // the results tab.
                return
            } else {
                eLearningViewModel.updateTrainingStatus(MyDashboardELearningTabType.MyDashboard)
            }
        }
        fetchELearningList(activity)
        fetchUserProgress(activity, true)
    }

    /**
     * The order matters. The progress ViewModel is set before fetchUserProgress reads it, the
     * views are attached before setCardListHeight looks up llParentList, and the list fetch runs
     * last.
     */
    fun addeLearningViews(customizableFragmentView : LinearLayout, activity: FragmentActivity?)
    {
        setUserProgressViewModel(activity)
        // Clearing first keeps repeated calls from stacking duplicate cards.
        customizableFragmentView.removeAllViews()
        val eLearningCardView: View = (activity as MyDashboardActivity).layoutInflater.inflate(R.layout.card_view_list_tab_e_learning, customizableFragmentView, false)
        val progressContainerView = activity.layoutInflater.inflate(R.layout.status_container_my_dashboard, customizableFragmentView, false)
        val complianceView = activity.layoutInflater.inflate(R.layout.user_group_compliance, customizableFragmentView, false)
        val complianceTxt = complianceView.findViewById<TextView>(R.id.tvCompliance)
        complianceTxt.typeface = Constants.appTypefaceSemiBold
        // The order of addView calls sets the vertical order: list card, progress row, then
        // compliance.
        customizableFragmentView.addView(eLearningCardView)
        customizableFragmentView.addView(progressContainerView)
        customizableFragmentView.addView(complianceView)
        setCardListHeight()
        // Passing false leaves out the shimmer placeholder, but the cached and server progress are
        // still loaded.
        fetchUserProgress(activity, false)
        setInfoIcon(complianceView, activity)
        // With the stop-training permission, the list area shows only the no-records text and no
        // list fetch is made. The progress row has already been requested above.
        if (activity.checkStopTrainingPermission()) {
            val llProgress = eLearningCardView.findViewById<LinearLayout>(R.id.llProgress)
            val llViewMore = eLearningCardView.findViewById<LinearLayout>(R.id.llViewMore)
            val tvNoRecords = eLearningCardView.findViewById<TextView>(R.id.tvNoRecords)
            llProgress?.visibility = View.GONE
            llViewMore?.visibility = View.GONE
            tvNoRecords?.visibility = View.VISIBLE
            return
        }
        fetchELearningList(this.activity)
    }

    /**
     * Gives the list a fixed height of five 80dp rows plus 51dp for compliance. For example, at
     * density 2.0 this is 160×5 = 800px plus 102px, so 902px. Any exception is logged and
     * swallowed.
     */
    fun setCardListHeight()
    {
        try {
            // Null when the list card is not inflated, in which case the height is left unchanged.
            val parentELearning = customizableFragmentView.findViewById<LinearLayout>(R.id.llParentList)
            val singleItemHeight = (Ut.getPixelFromDp(activity, 80) * 5).toInt()
            val complianceHeight = Ut.getPixelFromDp(activity, 51).toInt()
            val height = singleItemHeight + complianceHeight
            if (parentELearning != null) {
                val layoutParams = parentELearning.layoutParams
                layoutParams?.height = height
            }
        }catch (e : Exception)
        {
            Log.e("setCardListHeight: ", e.toString() )
        }
    }

    /**
     * A click opens an EasyDialog with the compliance layout, anchored to the info icon. Touching
     * outside closes it. The layout is inflated with a null parent, so its root layout params from
     * XML are not applied.
     */
    fun setInfoIcon(view : View,
                    activity: MyDashboardActivity)
    {
        val infoIcon = view.findViewById<ImageView>(R.id.complianceInfoIcon)

        infoIcon.setOnClickListener {
            val layoutView = activity.layoutInflater.inflate(R.layout.compliance_easy_dialog, null)
            val easyDialog = EasyDialog(context)
            // The gravity is chosen before show, so the dialog opens on the side of the icon with
            // more room.
            setGravityAndShowEasyDialog(activity, easyDialog, infoIcon)
            // Set the layout of Easy Dialog
            easyDialog.setLayout(layoutView)
                .setBackgroundColor(activity.getResources().getColor(R.color.white))
                // Set location of the dialog
                .setLocationByAttachedView(infoIcon)
                .setTouchOutsideDismiss(true)
                .setMatchParent(false)
                .setOutsideColor(activity.resources.getColor(R.color.outside_color_gray))
                .show()
        }

    }

    /**
     * Compares the icon's on-screen Y position with half the display height. For example, on a
     * 1920px display an icon at y=600 is below 960, so the dialog opens below it (GRAVITY_BOTTOM).
     * An icon at y=1200 gets GRAVITY_TOP.
     */
    fun setGravityAndShowEasyDialog(activity: MyDashboardActivity, easyDialog: EasyDialog, icon: ImageView) {
        val deviceHeight: Int
        val absoluteYaxis: Int
        val display = activity.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        deviceHeight = size.y
        val locationAR = IntArray(2)
        icon.getLocationOnScreen(locationAR)
        absoluteYaxis = locationAR[1]
        if (absoluteYaxis < deviceHeight / 2) {
            easyDialog.setGravity(EasyDialog.GRAVITY_BOTTOM)
        } else {
            easyDialog.setGravity(EasyDialog.GRAVITY_TOP)
        }
    }

    /**
     * The ViewModel is scoped to the activity, so the factory arguments only take effect when the
     * activity first creates it. Later calls get the existing instance, which is why status and
     * type are reset explicitly below each time.
     */
    fun initializeViewModel() {

        val elearningViewModel = ELearningViewModelInit(
            (context as MyDashboardActivity).getOrgID(),
            Ut.getUserID(context as MyDashboardActivity),
            MyDashboardELearningTabType.MyDashboard,
            MyDashboardELearningTrainingType.SystemTraining, "")

        eLearningViewModel = ViewModelProviders.of(activity as MyDashboardActivity, elearningViewModel)
            .get(ELearningUploadTrainingViewModel::class.java)
        eLearningViewModel.updateTrainingStatus(MyDashboardELearningTabType.MyDashboard)
        eLearningViewModel.updateTrainingType(MyDashboardELearningTrainingType.SystemTraining)

    }

    /**
     * Shared at activity scope and assigned by initializeViewModel, which onCreateView calls
     * first.
     */
    lateinit var  eLearningViewModel : ELearningUploadTrainingViewModel


    /**
     * Does nothing while a Realm list read is pending. Views are found through
     * activity.findViewById. Loading shows the card spinner and hides the list, no-records text
     * and View More. Finishing hides both spinners and hands off to the handler for the current
     * tab.
     */
    fun showHideProgressBar(activity: FragmentActivity?, isLoading: Boolean, isMyResults : Boolean) {

        if (isShownFromDataBase) {
            val llProgress = activity?.findViewById<LinearLayout>(R.id.llProgress)
            val rv = activity?.findViewById<RecyclerView>(R.id.rveLearning)
            val tvNoRecords = activity?.findViewById<TextView>(R.id.tvNoRecords)
            val llViewMore = activity?.findViewById<LinearLayout>(R.id.llViewMore)
            val llParentList = activity?.findViewById<LinearLayout>(R.id.llParentList)
            val btnViewMore = activity?.findViewById<MaterialButton>(R.id.btnViewMore)

            if (isLoading) {
                llProgress?.visibility = View.VISIBLE
                rv?.visibility = View.GONE
                tvNoRecords?.visibility = View.GONE
                llViewMore?.visibility = View.GONE
            } else {
                llProgress?.visibility = View.GONE
                (activity as MyDashboardActivity?)?.llProgressbarMyDashboard?.visibility = View.GONE

                if (isMyResults)
                {
                    myResultsTabHandleAccordingToViews(rv, tvNoRecords, llParentList, llViewMore, btnViewMore)
                }else
                {
                    eLearningTabHandleAccordingToViews(rv, tvNoRecords, llParentList, llViewMore, btnViewMore)
                }
            }
        }
    }

    /**
     * An empty list shows the no-records text, with the switch-to-do message only on the
     * MyDashboard tab type. Otherwise more than five items keep the fixed height and show View
     * More. For example, 7 items show the button, while 3 items make the list wrap its content and
     * hide the button.
     */
    fun eLearningTabHandleAccordingToViews(
        rv: RecyclerView?,
        tvNoRecords: TextView?,
        llParentList: LinearLayout?,
        llViewMore: LinearLayout?,
        btnViewMore: MaterialButton?
    ) {
        if (eLearningViewModel.isELearningDataListNotAvailable()) {
            rv?.visibility = View.GONE
            tvNoRecords?.visibility = View.VISIBLE

            if (eLearningViewModel.getELearningTabType() == MyDashboardELearningTabType.MyDashboard) {
                tvNoRecords?.setText(getString(R.string.switch_to_do_tab_translated))
            }

        } else {
            if ((eLearningViewModel.getELearningDataModelList().size) > 5) {
                llViewMore?.visibility = View.VISIBLE
            } else {
                llParentList?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                llViewMore?.visibility = View.GONE
            }
            rv?.visibility = View.VISIBLE
            tvNoRecords?.visibility = View.GONE
            // setOnClickListener replaces any earlier listener, so calling this again does not
            // stack handlers.
            setClickListenerViewMore(btnViewMore)
        }
    }

    /**
     * Mirrors the e-learning handler for the results tab. When isELearningSystemDataListAvailable
     * returns true, the list is hidden and the no-records text is shown. Otherwise the system
     * results list size applies the same five-item View More rule.
     */
    fun myResultsTabHandleAccordingToViews(
        rv: RecyclerView?,
        tvNoRecords: TextView?,
        llParentList: LinearLayout?,
        llViewMore: LinearLayout?,
        btnViewMore: MaterialButton?
    ) {
        if (eLearningViewModel.isELearningSystemDataListAvailable()) {
            rv?.visibility = View.GONE
            tvNoRecords?.visibility = View.VISIBLE
        } else {
            // Only the system results are counted here, even though the results adapter also shows
            // the uploaded list.
            if ((eLearningViewModel.eLearningMainModel.eLearningSystemDataModelList.size) > 5) {
                llViewMore?.visibility = View.VISIBLE
            } else {
                llParentList?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                llViewMore?.visibility = View.GONE
            }
            rv?.visibility = View.VISIBLE
            tvNoRecords?.visibility = View.GONE
            setClickListenerViewMore(btnViewMore)
        }
    }

    /**
     * Starts ToolKitsUpdatedActivity through the activity with request code 1014, so the result
     * goes to the activity's onActivityResult and not to this fragment. isFromMyResults follows
     * the training type at the moment of the click.
     */
    fun setClickListenerViewMore(btnViewMore: MaterialButton?) {
        btnViewMore?.setOnClickListener {
            val intent = Intent(activity, ToolKitsUpdatedActivity::class.java)
            intent.putExtra("isFromMyDashboard", true)
            intent.putExtra("isFromSystem", true)
            if (eLearningViewModel.getELearningTrainingType() == MyDashboardELearningTrainingType.MyResults) {
                intent.putExtra("isFromMyResults", true)
            }else {
                intent.putExtra("isFromMyResults", false)
            }
            activity?.startActivityForResult(intent, 1014)
        }
    }

    fun showResponseInViews() {
        // The adapter is built over the shared ViewModel, so it reads whatever list the last Realm
        // or server load stored there.
        adapter = ELearningUploadedTrainingAdapter(activity, eLearningViewModel, true)
        val rv = activity?.findViewById<RecyclerView>(R.id.rveLearning)
        // If rveLearning is not in the activity's hierarchy, the adapter is created but never
        // attached.
        if (rv != null) {
            rv.layoutManager = LinearLayoutManager(activity)
            rv.adapter = adapter
        }
    }

    /**
     * Draws the doughnut chart from the current progressDataModel. showProgressInViews wraps this
     * call in a try block.
     */
    fun loadProgressInViews(
        activity: FragmentActivity
    ){
        DoughnutChartShow(userProgressViewModel.progressDataModel, activity).setDoughnutChart()
    }


    /**
     * Rebuilds the status cards, one per entry of statusList. Clearing the container also removes
     * the shimmer placeholder if fetchUserProgress added it. The cast of the container's layout
     * params throws when progressContainer is missing; the only caller, showProgressInViews,
     * catches and logs it.
     */
    fun setProgress(activity: FragmentActivity?, statusList: Array<String>)
    {
        val progressContainer = activity?.findViewById<LinearLayout>(R.id.progressContainer)
        val llProgressContainer =
            progressContainer?.findViewById<ShimmerFrameLayout>(R.id.llProgressContainer)

        if (progressContainer != null) {
            if (progressContainer.childCount > 0) {
                progressContainer.removeAllViews()
            }
        }
        // The placeholder reference was found before clearing, so it can still be hidden after
        // being removed.
        llProgressContainer?.visibility = View.GONE
        val mlp = progressContainer?.layoutParams as FrameLayout.LayoutParams
        mlp.setMargins(0, 0, 0, 0)
        for (str in statusList) {
            // Every iteration passes the same size, so all cards use the same layout. A true
            // result uses the customizable card, with its width divided across the screen.
            if ((context as MyDashboardActivity).checkIfDivideProgressAccordingToScreen(statusList.size)) {
                val view = (activity as MyDashboardActivity).layoutInflater.inflate(
                    R.layout.progress_card_view_echecklist_customizable,
                    progressContainer,
                    false)

                val layoutCardView : LinearLayout = view.findViewById(R.id.layoutCardView)

                // The width is set before the card is added, so the first layout pass already uses
                // it.
                setCustomizableWidth(layoutCardView, statusList)
                setIconsAndProgresses(str, layoutCardView, view.findViewById<ImageView>(R.id.icon),
                    view.findViewById<TextView>(R.id.statusTitle), view.findViewById<TextView>(R.id.tvCount))

                progressContainer?.addView(view)
            }else {
                val view = (activity as MyDashboardActivity).layoutInflater.inflate(
                    R.layout.progress_card_view_my_dashboard,
                    progressContainer,
                    false)

                val layoutCardView : LinearLayout = view.findViewById(R.id.layoutCardView)

                setIconsAndProgresses(str, layoutCardView, view.findViewById<ImageView>(R.id.icon),
                    view.findViewById<TextView>(R.id.statusTitle), view.findViewById<TextView>(R.id.tvCount))

                progressContainer?.addView(view)
            }
        }
    }

    /**
     * Matches the status case-insensitively against localized strings, and the first match wins.
     * Both to-do spellings map to the same card, and system or uploaded training show the overall
     * total. A status that matches nothing keeps the card's layout defaults.
     */
    fun setIconsAndProgresses(
        status: String,
        layout: LinearLayout,
        icon:ImageView,
        titleView:TextView,
        countView: TextView
    ) {

        val progressDataModel = userProgressViewModel.progressDataModel

        when {
            status.equals(getString(R.string.system_training), true) ||
                    status.equals(getString(R.string.uploaded_training), true)-> {
                setUIForAllStatus(layout, icon, countView, titleView, status)
            }
            status.equals(getString(R.string.todo_translated), true) ||
                    status.equals(getString(R.string.to_do_translated), true) -> {
                setUIForToDo(layout, icon, countView, titleView, status, progressDataModel)
            }

            status.equals(getString(R.string.inprogress), true) -> {
                setUIForInProgress(layout, icon, countView, titleView, status, progressDataModel)
            }
            status.equals(getString(R.string.passed), true) -> {
                setUIForPassed(layout, icon, countView, titleView, status, progressDataModel)
            }

            status.equals(getString(R.string.failed), true) -> {
                setUIForAllFailed(layout, icon, countView, titleView, status, progressDataModel)
            }

            status.equals(getString(R.string.expired), true) -> {
                setUIForAllExpired(layout, icon, countView, titleView, status, progressDataModel)
            }

            status.equals(getString(R.string.expiring), true) -> {
                setUIForAllExpiring(layout, icon, countView, titleView, status, progressDataModel)
            }
        }
    }


    fun setUIForAllStatus(
        layout: LinearLayout,
        icon: ImageView,
        countView: TextView,
        titleView: TextView,
        status: String
    ) {
        titleView.text = status
        // The count comes from totalHFProgress(false) rather than from a single field of
        // progressDataModel. The empty-string prefix turns the number into text.
        countView.text = "" + userProgressViewModel.totalHFProgress(false)
        icon.setImageResource(R.drawable.all_progress)
        layout.setBackgroundResource(R.drawable.round_corner_new_dark_grey)
    }
    /**
     * Each per-status setter writes the status title, one counter from ProgressDataModel, an icon
     * and a coloured background. For example, hfTodo = 3 shows "3" on a blue-grey card.
     */
    fun setUIForToDo(
        layout: LinearLayout,
        icon: ImageView,
        countView: TextView,
        titleView: TextView,
        status: String,
        progressDataModel: ProgressDataModel
    ) {
        titleView.text = status
        countView.text = "" + progressDataModel.hfTodo
        icon.setImageResource(R.drawable.todo_progress)
        layout.setBackgroundResource(R.drawable.round_corner_new_blue_grey)
    }

    /**
     * Uses hfInProgress on a blue card.
     */
    fun setUIForInProgress(
        layout: LinearLayout,
        icon: ImageView,
        countView: TextView,
        titleView: TextView,
        status: String,
        progressDataModel: ProgressDataModel
    ) {
        titleView.text = status
        countView.text = "" + progressDataModel.hfInProgress
        icon.setImageResource(R.drawable.inprogress_progress)
        layout.setBackgroundResource(R.drawable.round_corner_new_blue)
    }

    /**
     * Uses hfPassed on a green card.
     */
    fun setUIForPassed(
        layout: LinearLayout,
        icon: ImageView,
        countView: TextView,
        titleView: TextView,
        status: String,
        progressDataModel: ProgressDataModel
    ) {
        titleView.text = status
        countView.text = "" + progressDataModel.hfPassed
        icon.setImageResource(R.drawable.passed_progress)
        layout.setBackgroundResource(R.drawable.round_corner_new_green)
    }

    /**
     * Uses hfFail on a red card.
     */
    fun setUIForAllFailed(
        layout: LinearLayout,
        icon: ImageView,
        countView: TextView,
        titleView: TextView,
        status: String,
        progressDataModel: ProgressDataModel
    ) {
        titleView.text = status
        countView.text = "" + progressDataModel.hfFail
        icon.setImageResource(R.drawable.failed_progress)
        layout.setBackgroundResource(R.drawable.round_corner_new_red)
    }

    /**
     * Uses hfExpired on an orange card.
     */
    fun setUIForAllExpired(
        layout: LinearLayout,
        icon: ImageView,
        countView: TextView,
        titleView: TextView,
        status: String,
        progressDataModel: ProgressDataModel
    ) {
        titleView.text = status
        countView.text = "" + progressDataModel.hfExpired
        icon.setImageResource(R.drawable.expired_progress)
        layout.setBackgroundResource(R.drawable.round_corner_new_orange)
    }

    /**
     * Uses hfExpiring on an amber card.
     */
    fun setUIForAllExpiring(
        layout: LinearLayout,
        icon: ImageView,
        countView: TextView,
        titleView: TextView,
        status: String,
        progressDataModel: ProgressDataModel
    ) {
        titleView.text = status
        countView.text = "" + progressDataModel.hfExpiring
        icon.setImageResource(R.drawable.expiring_progress)
        layout.setBackgroundResource(R.drawable.round_corner_new_amber)
    }

    /**
     * The fragment lookup is cast to a non-null type, so a missing tag throws. With the
     * stop-training permission, the list area is replaced by the activity's stop-training layout,
     * but only while the fragment is visible, and no fetch is made. Otherwise the cached list may
     * be shown first, and the server reply either renders the list or shows a toast and stops the
     * spinners.
     */
    fun fetchELearningList(
        activity: FragmentActivity?,
    ) {

        val fragment = (activity?.supportFragmentManager?.findFragmentByTag("eLearningFragment")) as ELearningFragment
        val myDashboardActivity = activity as MyDashboardActivity

        if (activity.checkStopTrainingPermission()) {
            if (fragment.isVisible)
            {
                val layout = myDashboardActivity.getUIForStopTraining()
                val llProgress = myDashboardActivity.findViewById<LinearLayout>(R.id.llProgress)
                val llViewMore = myDashboardActivity.findViewById<LinearLayout>(R.id.llViewMore)
                val llParentView = myDashboardActivity.findViewById<LinearLayout>(R.id.stopTrainingParentLayout)
                llParentView?.visibility = View.VISIBLE
                llProgress?.visibility = View.GONE
                llViewMore?.visibility = View.GONE
                // Clearing before adding keeps a single stop-training layout across repeated
                // calls.
                llParentView.removeAllViews()
                llParentView.addView(layout)
            }

            return
        }

        // The cached rows are shown only when no sort is applied. With a sort, the list waits for
        // the server reply.
        if (eLearningViewModel.getSortByValue().equals(""))
        {
            fetchELearningListOffline(activity, eLearningViewModel)
        }

        // The "eLearningTrainings" tag is the one cancelled when a tab is selected. The callback
        // receives a message and a success flag.
        eLearningViewModel.getELearningTrainingsFromServer(
            activity, "eLearningTrainings"
        ) { s, b ->
            if (!b)
            {
                // Any message containing "noConnection", in any case, is replaced by the standard
                // no-internet text.
                if (s.contains("noConnection", true)) {
                    Toast.makeText(activity, Messages.getNoInternet(), Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(activity, s, Toast.LENGTH_SHORT).show()
                }

                showHideProgressBar(activity, false, false)
            }
            else if (b)
            {
                onSuccessELearninigList(activity)
            }
        }

    }

    /**
     * Hides the stop-training layout, which may remain from the e-learning tab, before loading
     * results.
     */
    fun fetchMyResultsList(
        activity: FragmentActivity?)
    {
        val llParentView = activity?.findViewById<LinearLayout>(R.id.stopTrainingParentLayout)
        llParentView?.visibility = View.GONE

        eLearningViewModel.getMyResultsFromServer(
            activity,
            true
        ) { s, b ->
            if (!b) {

                // A failure payload that is not a String produces no toast; the spinner is still
                // hidden.
                if (s is String) {
                    if (s.contains("noConnection", true)) {
                        Toast.makeText(activity, Messages.getNoInternet(), Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(activity, s, Toast.LENGTH_SHORT).show()
                    }
                }

                showHideProgressBar(activity, false, true)
            }else if (b) {
                try {
                    // The cast checks only the RealmList type at runtime. If it throws, the
                    // previous list stays and the results are still rendered.
                    eLearningViewModel.eLearningMainModel.setELearningSystemModelList(s as RealmList<SystemTrainingModel>)
                }catch (e : Exception)
                {

                }
                showResponseInViewsForMyResults()
            }
        }
    }

    /**
     * Both the system and uploaded lists go to MyResultsAdapter. The spinner is hidden with
     * isMyResults true, so the View More rule checks only the system list.
     */
    fun showResponseInViewsForMyResults() {
        val systemModelList = eLearningViewModel.eLearningMainModel.eLearningSystemDataModelList
        val uploadModelList = eLearningViewModel.eLearningMainModel.eLearningUploadedModelList
        val adapter = MyResultsAdapter(activity, systemModelList, uploadModelList, true, false, null, false)
        val rv = activity?.findViewById<RecyclerView>(R.id.rveLearning)
        if (rv != null) {
            rv.layoutManager = LinearLayoutManager(activity)
            rv.adapter = adapter
        }
        showHideProgressBar(activity, false, true)
    }

    /**
     * Renders only when the tagged fragment is visible. A missing fragment or any rendering error
     * is logged, not thrown.
     */
    fun onSuccessELearninigList(activity: FragmentActivity?)
    {
        try {
            val taskDoneByMeFragment =
                activity?.supportFragmentManager?.findFragmentByTag("eLearningFragment")
                        as ELearningFragment
            if (taskDoneByMeFragment.isVisible)
            {
                showResponseInViews()
                showHideProgressBar(activity, false, false)
            }
        }catch (e : Exception)
        {
            Log.e("fetchELearningList: ", e.toString() )
        }
    }
    /**
     * With shouldCall true, the shimmer placeholder is put back into the cleared container. The
     * cached progress is shown first, then the server is asked. An error is shown only if no
     * cached model exists: a toast, the error text in place of the compliance card, and the
     * shimmer removed.
     */
    fun fetchUserProgress
    (
        activity: FragmentActivity?,
        shouldCall: Boolean
    ) {
        // A null activity throws at this cast.
        val list: Array<String> =
            (activity as FragmentActivity).resources.getStringArray(R.array.status_list_elearning_my_dashboard)
        val progressContainer = customizableFragmentView.findViewById<LinearLayout>(R.id.progressContainer)
        val parentCompliance = customizableFragmentView.findViewById<CardView>(R.id.parentCompliance)
        val errorMessage = customizableFragmentView.findViewById<TextView>(R.id.errorMessage)
        val llProgressContainer =
            progressContainer?.findViewById<ShimmerFrameLayout>(R.id.llProgressContainer)
        if (shouldCall) {
            if (progressContainer != null) {
                progressContainer.removeAllViews()
            }
            llProgressContainer?.visibility = View.VISIBLE
            // The placeholder is re-added only when both views exist.
            if (llProgressContainer != null && progressContainer != null) {
                progressContainer.addView(llProgressContainer)
            }
        }

        // The cached counts appear before the server answers. The later server render clears the
        // container again through setProgress, so the cards are not duplicated.
        showProgressModelOffline(activity, list)


        userProgressViewModel.getUserProgressFromServer(activity
        ) { s: String, b: Boolean ->
            if (!b) {

                if (!b) {
                        // A failure after cached data was shown is silent, so the cached counts
                        // stay on screen.
                        if (userProgressViewModel.progressDataModel.isModelEmpty)
                        {
                            if (s.contains("noConnection", true)) {
                                Toast.makeText(
                                    activity,
                                    Messages.getNoInternet(),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                Toast.makeText(activity, s, Toast.LENGTH_SHORT).show()
                            }

                            progressContainer?.removeView(llProgressContainer)
                            errorMessage.visibility = View.VISIBLE
                            parentCompliance.visibility = View.GONE
                            errorMessage.text = s
                        }
                }
            } else if (b) {
                // Renders through this.activity, the fragment's current host, not the activity
                // argument.
                showProgressInViews(list, this.activity)
            }
        }
        Log.e("fetchUserProgress: ", "" )
    }

    /**
     * An asynchronous Realm read fills userProgressViewModel for the current user ID. Cards are
     * drawn only if the read succeeds and the model is not empty. The non-null assertion throws on
     * a null activity.
     */
    fun showProgressModelOffline(activity: FragmentActivity?, statusList: Array<String>) {
        RealmMyDashboard(activity!!).fetchProgressDataModelInRealmAsync(
            userProgressViewModel,
            Ut.getUserID(context)
        ) { success ->
            if (success)
            {
                if (!userProgressViewModel.progressDataModel.isModelEmpty)
                {
                    showProgressInViews(statusList, this.activity)
                }
            }
        }
    }

    /**
     * Works on the fragment found by tag, which can be a different instance from this one. It
     * refreshes the activity's e-learning and uploaded counts, then the chart, then the cards. A
     * chart error is logged and does not stop the cards.
     */
    fun showProgressInViews(statusList: Array<String>, activity: FragmentActivity?) {
        try {
            val taskDoneByMeFragment =
                activity?.supportFragmentManager?.findFragmentByTag("eLearningFragment")
                        as ELearningFragment
            if (taskDoneByMeFragment.isVisible)
            {
                val myDashboardActivity = activity as MyDashboardActivity
                myDashboardActivity.myDashboardViewModel
                    .showELearningCount(myDashboardActivity)
                myDashboardActivity.myDashboardViewModel
                    .showUploadedTrainingCount(myDashboardActivity)
                try {
                    taskDoneByMeFragment.loadProgressInViews(myDashboardActivity)
                } catch (e: Exception) {
                    Log.e("showProgressInViews: ", e.toString())
                }
                taskDoneByMeFragment.setProgress(myDashboardActivity, statusList)
            }
        } catch (e: Exception) {
            Log.e("fetchUserProgress: ", e.toString())
        }
    }

    /**
     * Activity-scoped, so the same instance is returned for the activity's lifetime and keeps its
     * progress model across re-creation of the fragment.
     */
    fun setUserProgressViewModel(activity: FragmentActivity?) {
        val userProgressViewModelInit = UserProgressViewModelInit()

        userProgressViewModel = ViewModelProviders.of(activity as MyDashboardActivity, userProgressViewModelInit)
            .get(UserProgressViewModel::class.java)
    }

    /**
     * Hides the global progress bar, then delegates to the programme initializer if one was set.
     * Otherwise it stores the model in both Constants globals before starting
     * ISQuestionBaseActivity in result-summary mode.
     */
    override fun onProgrammeListFetched(
        programModelOfflineV2: ISProgrammeModel?,
        isTrainingProgram: Boolean
    ) {
        Ut.hideProgressBar()
        if (this::programmeInitializer.isInitialized) programmeInitializer.startProgram(programModelOfflineV2, isTrainingProgram, false)
        else {
            val intent = Intent(context, ISQuestionBaseActivity::class.java)
            Constants.programmeModelOfflineV2 = programModelOfflineV2
            Constants.PROGRAM_MODEL = programModelOfflineV2
            intent.putExtra("isResultSummary", true)
            intent.putExtra("isFromReportingDashboard", false)
            intent.putExtra("activity", "CompleteModuleActivity")
            startActivity(intent)
        }
    }

    override fun onError(message: String) {
        TODO("Not yet implemented")
    }

    /**
     * Throws if called before setProgrammeInitialize.
     */
    fun getProgramInitialiser(): ProgrammeInitializer {
        return programmeInitializer
    }

    fun setProgrammeInitialize(programmeInitializer: ProgrammeInitializer) {
        this.programmeInitializer = programmeInitializer
    }

    /**
     * Divides the screen width, minus 60dp, evenly across the statuses. For example, 1080px at
     * density 3 gives (1080 − 180) / 5 = 180px per card. Integer division drops any remainder. It
     * is only called from inside the loop over statusList, so the size is never zero.
     */
    fun setCustomizableWidth(layoutCardView: LinearLayout,
                             statusList: Array<String>)
    {
        val metrics = DisplayMetrics()
        val manager = (context as MyDashboardActivity).windowManager
        manager.defaultDisplay.getMetrics(metrics)
        val cardWidth = (metrics.widthPixels -
                Ut.getPixelFromDp(context, 60).toInt()) / statusList.size

        (layoutCardView.layoutParams as LinearLayout.LayoutParams).width = cardWidth
    }

    /**
     * Builds the filter UI over parentView, so it needs onCreateView to have run.
     */
    fun searchWork(context: Context, fragmentCurrent: ELearningFragment) {
        val filter = MyDashboardFilter(parentView, context, fragmentCurrent,-1)
        filter.setUpUI()
    }

    /**
     * Clears the flag so showHideProgressBar does nothing until Realm answers. The flag is
     * restored whether or not the read succeeded, and the list is rendered only on success with a
     * non-empty list.
     */
    fun fetchELearningListOffline(activity: FragmentActivity, elearningViewModel: ELearningUploadTrainingViewModel) {
        isShownFromDataBase = false
        RealmMyDashboard(activity).fetcheLearninigModelsFromRealm(elearningViewModel) {
            isShownFromDataBase = true
            if (it)
            {
                if (!elearningViewModel.eLearningMainModel.eLearningDataModelList.isEmpty())
                {
                    onSuccessELearninigList(activity)
                }
            }
        }
    }

    /**
     * The same instance is passed to ISEFolderSortBy, so the sheet edits it in place. Tab changes
     * and the reset chip clear it.
     */
    val selectedSortByList = ArrayList<SortByModel>()
  /**
   * The non-null assertions throw if the fragment is detached.
   */
  fun openSortBySheet() {
        val llChipsCollection = parentView.findViewById<LinearLayout>(R.id.llChipsCollection)
        val llChips = parentView.findViewById<LinearLayout>(R.id.llChips)
      ISEFolderSortBy(
          context!!,
          context!!.resources.getString(R.string.myDashboardElearningFragment),
          selectedSortByList
      )
    }

    fun callExportToExcel(rlDownload: RelativeLayout) {
        // Passes true and the download row straight through to the ViewModel's export.
        eLearningViewModel.callExportToExcel(activity, true, rlDownload)
    }

    /**
     * Text shown in the sort chip, built alongside the server sort value.
     */
    private var chipsText = ""
    /**
     * Builds a comma-separated sort value and the matching chip text from the selected items, in
     * list order. For example, (value "name", title "Name", ascending) then (value "date", title
     * "Date", descending) gives "name Asc,date Desc" and "Name: Asc, Date: Desc". An empty list
     * gives "", which resets the chips.
     */
    fun sortByFilterApplied(sortByList: ArrayList<SortByModel>) {
        var sortByValue = ""
        chipsText = ""
        for (item in sortByList) {
            if (sortByValue.equals("", true)) {
                sortByValue = item.value + " " + getStringAscDsc(item.isDsc)
                chipsText = item.title + ": " + getStringAscDsc(item.isDsc)
            }else {
                sortByValue = sortByValue + "," + item.value + " " + getStringAscDsc(item.isDsc)
                chipsText = chipsText + ", " + item.title + ": " + getStringAscDsc(item.isDsc)
            }
        }
        eLearningViewModel.updateSortByValue(sortByValue)
        // Applies the first tab's type and status without selecting it in the TabLayout, then
        // refetches.
        tabListenerFetchData(tabLayout.getTabAt(0))
        fetchELearningList(activity)
        if (sortByValue.equals("", true) || sortByValue.equals(null, true)) {
            resetChips()
        }else {
            createChipsForFilters()
        }
    }

    /**
     * These suffixes become part of the sort value sent with the request.
     */
    private fun getStringAscDsc(dsc: Boolean): String {
        return if (dsc) {
            "Desc"
        }else
        {
            "Asc"
        }
    }

    /**
     * Clears only the chip views. Callers are responsible for the ViewModel sort value and
     * selectedSortByList.
     */
    fun resetChips() {
        val llChips = parentView.findViewById<LinearLayout>(R.id.llChipsCollection)
        val llMainChips = parentView.findViewById<LinearLayout>(R.id.llChips)
        val parent = llChips
        parent.removeAllViews()
        llMainChips.visibility = View.GONE
    }

    /**
     * Shows a reset chip followed by a single summary chip. The summary chip's close icon is
     * hidden, so only the reset chip removes the sort.
     */
    fun createChipsForFilters() {
        val parent = parentView.findViewById<LinearLayout>(R.id.llChipsCollection)
        val llChips = parentView.findViewById<LinearLayout>(R.id.llChips)
        llChips.visibility = View.VISIBLE
        val llchipParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        llchipParams.setMargins(Ut.getPixelFromDp(context, 10).toInt(), 0, 0, 0)
        // Clearing first keeps repeated sorts from stacking chips.
        parent.removeAllViews()

        setChipForReset(parent)

        // The context must be a BaseActivity, or this cast throws.
        val view: View =
            (context as BaseActivity).layoutInflater.inflate(R.layout.layout_filter_chips, null, false)
        val llRootLayout = view.findViewById<LinearLayout>(R.id.llRootLayout)
        val tvChipsValue = view.findViewById<TextView>(R.id.tvChipsValue)
        val tvChipsLabel = view.findViewById<TextView>(R.id.tvChipsLabel)
        val chipClose = view.findViewById<ImageView>(R.id.chipClose)
        chipClose.visibility = View.GONE

        tvChipsValue.text = chipsText
        tvChipsLabel.text = getString(R.string.sort_by_with_colon) + " "

        parent.addView(view)
    }

    /**
     * Adds the reset chip at the start of the row.
     */
    fun setChipForReset(parent: LinearLayout) {
        val view: View =
            (context as BaseActivity).layoutInflater.inflate(R.layout.layout_filter_chips_reset, null, false)
        val llReset = view.findViewById<LinearLayout>(R.id.llReset)

        parent.addView(llReset)

        // Reset needs a connection. It clears the chips, the selection list and the sort value in
        // the ViewModel, then refetches the list.
        llReset.setOnClickListener {
            if (Ut.isDeviceConnectedToInternet(context)) {
                resetChips()
                selectedSortByList.clear()
                // An empty list drives sortByFilterApplied to an empty sort value, which hides the
                // chips and refetches tab 0's data unsorted.
                sortByFilterApplied(selectedSortByList)
            }else {
                Ut.showMessage(context, getString(R.string.no_internet_translated))
            }
        }

    }
}
