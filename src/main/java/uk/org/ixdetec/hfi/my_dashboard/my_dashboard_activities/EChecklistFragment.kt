/*
 * Hosts the dashboard checklist area: it puts a card list and a row of status cards into a
 * container, then fills them for whichever tab is selected. Each load first shows a spinner and
 * reads cached rows from Realm into the activity-scoped view model. It then draws whatever is
 * cached and asks the view model for fresh data. The integer tabType (1 to-do, 2 e-folders, 3
 * submitted) is shared state that decides which data is loaded and where the "view more" button
 * leads. The view model must be obtained before any other step, because every later method reads
 * it.
 */
package uk.org.ixdetec.hfi.my_dashboard.my_dashboard_activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums
import uk.org.ixdetec.hfi.hisECheckList.ToDoActivityNew
import uk.org.ixdetec.hfi.my_dashboard.data_models.TaskSummaryeFolders
import uk.org.ixdetec.hfi.my_dashboard.view_models.EChecklistViewModel
import uk.org.ixdetec.hfi.my_dashboard.view_models.RealmMyDashboard
import uk.org.ixdetec.hfi.updated_e_checklist.screens.MyEFoldersListHomeScreen

/*This Fragment is main container for all Tabs
of My EChecklist Page.
It sets up the card list and status progress views
inside the parent view container, and reloads the
data on basis of the current tab when the tab changes.
*/
class EChecklistFragment : Fragment() {

    // Initialize parent View for fragment.
    lateinit var parentView: View

    //Initialize Linear Layout for Customizable Top View ui.
    lateinit var customizableFragmentView: LinearLayout

    // EChecklist ViewModel For UI Handling and related data.
    lateinit var eChecklistViewModel: EChecklistViewModel

    //EChecklist Type
    var tabType: Int = 2

    /**
     * Order matters: the view model is initialised first because the lateinit field is read by the
     * loaders, and the container views are inflated before the listeners and loaders look them up.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initializeViewModel()
        parentView = inflater.inflate(R.layout.main_fragment_view, container, false)
        customizableFragmentView = parentView.findViewById(R.id.customizableFragmentView)
        addEChecklistViews(customizableFragmentView, activity)
        addTabListener(activity, parentView)
        showHideProgressBar(activity,true)
        getEFoldersList(activity)
        getTotalProgress()
        return parentView
    }

    /**
     * Asks for data with type 3 while the view model's tab type is set to e-folders; it does not
     * change tabType, so the local Realm load still uses the e-folders value.
     */
    fun getTotalProgress(){
        eChecklistViewModel.eChecklistTabType = MyDashboardEChecklistTabType.MyEFolders
        eChecklistViewModel.getEChecklistData(activity,3)
    }

    //Add Listener on Tab Layout
    fun addTabListener(hostActivity: FragmentActivity?, view: View) {

        val tabLayouteChecklist = view.findViewById<TabLayout>(R.id.tabLayouteChecklist)
        tabLayouteChecklist.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Called on every selection, not on reselection. It resets the list height, cancels
            // the other tabs' requests and hides the "view more" and no-records views before the
            // new load starts.
            override fun onTabSelected(tab: TabLayout.Tab) {
                setCardListHeight()
                cancelRequestsForOtherTabs()
                val llViewMore = hostActivity?.findViewById<LinearLayout>(R.id.llViewMore)
                val tvNoRecords = hostActivity?.findViewById<TextView>(R.id.tvNoRecords)
                llViewMore?.visibility = View.GONE
                tvNoRecords?.visibility = View.GONE
                // Tabs are matched by their visible text, ignoring case, against string resources,
                // so any tab not matching the to-do or submitted strings falls into the e-folders
                // branch.
                if("${tab.text}".equals(getString(R.string.my_todo_tab),true)){
                    eChecklistViewModel.eChecklistTabType = MyDashboardEChecklistTabType.MyToDo
                     tabType = 1
                }
                else if ("${tab.text}".equals(getString(R.string.my_submitted_tab),true)){
                    // The submitted tab skips the Realm cache and the shared reload below; it
                    // fetches straight from the view model and returns early, leaving
                    // eChecklistTabType as it was.
                    tabType = 3
                    showHideProgressBar(hostActivity,true)
                    eChecklistViewModel.eChecklistDataModelList.clear()
                    eChecklistViewModel.getEChecklistData(hostActivity, tabType)
                    return
                }
                else{
                     tabType = 2
                    eChecklistViewModel.eChecklistTabType = MyDashboardEChecklistTabType.MyEFolders

                    eChecklistViewModel.getEFoldersAndProgrammeModelsFromRealm(hostActivity as MyDashboardActivity)

                }
                showHideProgressBar(hostActivity,true)
                // The old rows are cleared before reloading, so the cache check in getEFoldersList
                // sees only rows that the new fetch has put there.
                eChecklistViewModel.eChecklistDataModelList.clear()
                getEFoldersList(activity)
            }


            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

    }

    // Cancelling Requests for other Tabs
    fun cancelRequestsForOtherTabs(){
        // Cancels pending work under three request tags through the shared app instance, before
        // any new load is started for the selected tab.
        App.getInstance()
            .cancelPendingRequests("uploadedTrainings")
        App.getInstance()
            .cancelPendingRequests("eLearningTrainings")
        App.getInstance()
            .cancelPendingRequests("efolderData")
    }

    //  Get folders List from Realm First
    //  and display folders progress after
    //  getting progress of folders,
    //  then request the updated data.
    fun getEFoldersList(activity: FragmentActivity?) {
        // Submitted data is never read from Realm here; only tabs 1 and 2 use the cached path.
        if (tabType == 3)
            return
        // Resets the shared page index to 0, so each fresh list load starts from the first page.
        Constants.eCheckListDefaultPageIndex = 0
        val realmMyDashboard = RealmMyDashboard(activity as FragmentActivity)
        val userID = Ut.getUserID(context)
        // The Realm helper fills the lists of the view model passed in; the callback then reads
        // those same lists. If the flag is false, nothing is drawn and no refresh is requested.
        realmMyDashboard.fetchEChecklistModelsFromRealm(
            tabType,
            eChecklistViewModel,
            userID
        ){b->
            if(b){
                if(eChecklistViewModel.eChecklistTaskSummaryList.isNotEmpty()){
                    showProgressInEFolders()
                }
                // Cached rows are drawn at once when present; either way a refresh is then
                // requested for the same tab type.
                if (eChecklistViewModel.eChecklistDataModelList.isNotEmpty()){
                    setDataInViews(activity,tabType)
                    eChecklistViewModel.getEChecklistData(activity, tabType)
                }
                else{
                    eChecklistViewModel.getEChecklistData(activity, tabType)
                }
            }
        }

    }

    fun setDataInViews(activity: FragmentActivity?,tabType: Int) {
        // The status cards are always redrawn from the task summary, but the list is only rebound
        // for tabs other than submitted.
        showProgressInEFolders()
        if (tabType != 3) {
            seteFolderModelInViews(activity)
        }
    }

    /**
     * Hides the spinner and the status-card row and shows only the no-records text.
     */
    fun setNoRecordsView(activity: FragmentActivity?) {
        val llProgress = activity?.findViewById<LinearLayout>(R.id.llProgress)
        val tvNoRecords = activity?.findViewById<TextView>(R.id.tvNoRecords)
        val progressContainer = this.activity?.findViewById<LinearLayout>(R.id.progressContainer)

        llProgress?.visibility = View.GONE
        progressContainer?.visibility  = View.GONE
        tvNoRecords?.visibility = View.VISIBLE
    }

    fun seteFolderModelInViews(activity: FragmentActivity?) {
        val llProgress = activity?.findViewById<LinearLayout>(R.id.llProgress)
        val rvEChecklist = activity?.findViewById<RecyclerView>(R.id.rvEChecklist)
        val llParentList = activity?.findViewById<LinearLayout>(R.id.llParentList)
        val tvNoRecords = activity?.findViewById<TextView>(R.id.tvNoRecords)
        val llViewMore = activity?.findViewById<LinearLayout>(R.id.llViewMore)
        // Calling this first makes "view more" visible; the size checks below hide it again, so it
        // stays shown only when there are at least 6 rows. For example, 5 rows wrap the list and
        // hide the button, while 6 rows keep the fixed height and show it.
        setClickListenerViewMore(activity)
        llProgress?.visibility = View.GONE
        val dataList = eChecklistViewModel.eChecklistDataModelList
        if(dataList.isNotEmpty()){
            if(eChecklistViewModel.eChecklistDataModelList.size <= 5) {
                // Short lists drop the fixed height set by setCardListHeight; that height comes
                // back on the next tab selection.
                llParentList?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            rvEChecklist?.visibility = View.VISIBLE
            tvNoRecords?.visibility = View.GONE
            if(dataList.size < 6) {
                llViewMore?.visibility = View.GONE
            }

        }else{
            rvEChecklist?.visibility = View.GONE
            tvNoRecords?.visibility = View.VISIBLE
            llViewMore?.visibility = View.GONE
        }
        // A new adapter is bound even when the list is empty, so the RecyclerView never keeps a
        // previous tab's adapter. It takes the tabType current at this moment.
        val eChecklistAdapter = EChecklistAdapter(context as MyDashboardActivity,eChecklistViewModel,context as MyDashboardActivity,tabType)
        rvEChecklist?.layoutManager = LinearLayoutManager(context as MyDashboardActivity)
        rvEChecklist?.adapter = eChecklistAdapter

    }

    /**
     * tabType is read when the button is clicked, not when the listener is set, so the target
     * always follows the tab selected at that time.
     */
    fun setClickListenerViewMore(activity: FragmentActivity?) {
        val btnViewMore = activity?.findViewById<MaterialButton>(R.id.btnViewMore)
        val llViewMore = activity?.findViewById<LinearLayout>(R.id.llViewMore)
        llViewMore?.visibility = View.VISIBLE
        btnViewMore?.setOnClickListener {
            val intent = Intent(activity, ToDoActivityNew::class.java)
            if(tabType == 1) {
                intent.putExtra("tabName", eFolderEnums.sMyToDO)
                intent.putExtra("tabID", tabType)
                intent.putExtra("HisECheckList", false)
                intent.putExtra("showPagination", false)
                // The to-do screen opens without pagination and the submitted screen with it; both
                // share one request code and return a result to the activity.
                activity?.startActivityForResult(intent, 1014)
            }
            else if(tabType == 3){
                intent.putExtra("tabName", eFolderEnums.sMySubmitted)
                intent.putExtra("tabID", tabType)
                intent.putExtra("HisECheckList", false)
                intent.putExtra("showPagination", true)
                activity?.startActivityForResult(intent, 1014)
            }
            else{
                // Any other tab value opens the e-folders home screen with no extras and no result
                // expected.
                startActivity(Intent(activity, MyEFoldersListHomeScreen::class.java))
            }
        }
    }

    /**
     * The spinner and the list are toggled as a pair, so only one of them is visible at a time.
     */
    private fun showHideProgressBar(activity: FragmentActivity?, show: Boolean) {
        val llProgress = activity?.findViewById<LinearLayout>(R.id.llProgress)
        val rvEChecklist = activity?.findViewById<RecyclerView>(R.id.rvEChecklist)
        if (show){
            llProgress?.visibility = View.VISIBLE
            rvEChecklist?.visibility = View.GONE
        }else{
            llProgress?.visibility = View.GONE
            rvEChecklist?.visibility = View.VISIBLE
        }
    }
    // Inflating the card list and the status
    // progress container into the customizable view.
    fun addEChecklistViews(customizableFragmentView: LinearLayout?, activity: FragmentActivity?) {
        // Clears the container first, so calling this again does not stack duplicate views.
        customizableFragmentView?.removeAllViews()
        // Both layouts are inflated with attachToRoot false and added explicitly, the card list
        // first and the status row below it.
        val inflateCardListView = (activity as FragmentActivity).layoutInflater.inflate(
            R.layout.card_view_list_tab_my_dashboard_echecklist,
            customizableFragmentView,
            false
        )
        //Inflating the status progress container
        val echeckListProgressContainer = activity.layoutInflater.inflate(
            R.layout.status_container_my_dashboard,
            customizableFragmentView,
            false
        )
        customizableFragmentView?.addView(inflateCardListView)
        customizableFragmentView?.addView(echeckListProgressContainer)
        // Runs after the views are added, because it looks up llParentList inside
        // customizableFragmentView.
        setCardListHeight()

    }

    //Giving Height to LinearLayout:
    //five 70dp cards plus the 51dp tab bar.
    private fun setCardListHeight() {
        // Any failure, including reading customizableFragmentView before it is set, is caught and
        // only logged.
        try {
            val linearLayoutParent = customizableFragmentView.findViewById<LinearLayout>(R.id.llParentList)
            // The card result is multiplied by 5 before truncation. For example, if the two calls
            // return 140.0 and 102.0, the height is 700 + 102 = 802.
            val LIMIT_HEIGHT =  (Ut.getPixelFromDp(activity, 70) * 5).toInt()
            val TAB_HEIGHT =  Ut.getPixelFromDp(activity, 51).toInt()
            val heightTotal = LIMIT_HEIGHT + TAB_HEIGHT
            val linearLayoutParams = linearLayoutParent?.layoutParams
            linearLayoutParams?.height = heightTotal
        }catch (e: Exception) {
            Log.e("setCardListHeight: ", e.toString())
        }
    }
    // Initializing Models
    private fun initializeViewModel() {
        // Scoped to the activity, so this fragment shares one view model instance with
        // MyDashboardActivity and anything else that gets it from there. The cast fails if the
        // host is another activity.
        eChecklistViewModel = ViewModelProviders.of(activity as MyDashboardActivity).get(
            EChecklistViewModel::class.java
        )
        eChecklistViewModel.eChecklistTabType = MyDashboardEChecklistTabType.MyEFolders
    }


    // Shows the progress of the first task summary only.
    fun showProgressInEFolders() {
        val resources = activity?.resources
        // Needs an attached activity; with none, resources is null and the !! throws.
        val statusList = resources!!.getStringArray(R.array.status_list_echecklist)

        for (taskSummary in eChecklistViewModel.eChecklistTaskSummaryList) {
            setProgress(statusList, taskSummary)
            break
        }
    }

    fun setProgress(statusList: Array<String>, taskSummary: TaskSummaryeFolders) {
        val progressContainer = activity?.findViewById<LinearLayout>(R.id.progressContainer)
        progressContainer?.visibility = View.VISIBLE
        // Old cards are removed first, so repeated calls replace the row instead of adding to it.
        progressContainer?.removeAllViews()
        val displayMetrics = DisplayMetrics()
        (context as MyDashboardActivity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        val marginInDP = 40;
        // Splits the screen width less a 40dp margin into three equal cards. For example, if
        // widthPixels is 1080 and the margin call returns 80.0, then (1080 - 80) / 3 = 333 pixels,
        // with integer division dropping any remainder.
        val cardWidth: Int =
            (displayMetrics.widthPixels - Ut.getPixelFromDp(context, marginInDP)
                .toInt()) / 3
        // One card is inflated for each entry of the status array; an entry matching no known
        // status is still added, but left unfilled.
        for (status in statusList) {
            val statusView =
                activity?.layoutInflater!!.inflate(
                    R.layout.progress_card_view_echecklist_customizable,
                    progressContainer,
                    false
                )
            val layoutCardView = statusView.findViewById<LinearLayout>(R.id.layoutCardView)
            (layoutCardView.layoutParams as LinearLayout.LayoutParams).width = cardWidth
            val icon = statusView.findViewById<ImageView>(R.id.icon)
            val statusTitle = statusView.findViewById<TextView>(R.id.statusTitle)
            val tvCount = statusView.findViewById<TextView>(R.id.tvCount)

            setIconsAndProgresses(
                status,
                layoutCardView!!,
                icon!!,
                statusTitle!!,
                tvCount!!,
                taskSummary
            )
            progressContainer?.addView(statusView)
        }
    }

    fun setIconsAndProgresses(
        status: String,
        layoutCardView: LinearLayout,
        icon: ImageView,
        statusTitle: TextView,
        tvCount: TextView,
        taskSummary: TaskSummaryeFolders
    ) {
        // Status names are compared with translated string resources, ignoring case, so the array
        // entries must use the same wording as those resources.
        when {
            status.equals(getString(R.string.total), true) -> {
                setUIForTotal(layoutCardView, icon, tvCount, statusTitle, status, taskSummary)
            }
            status.equals(getString(R.string.status_completed_translated), true) -> {
                setUIForCompleted(layoutCardView, icon, tvCount, statusTitle, status, taskSummary)
            }
            status.equals(getString(R.string.not_done), true) -> {
                setUIForNotDone(layoutCardView, icon, tvCount, statusTitle, status, taskSummary)
            }
        }
    }

    // Card Views
    fun setUIForTotal(
        layoutCardView: LinearLayout,
        icon: ImageView,
        tvCount: TextView,
        statusTitle: TextView,
        status: String,
        taskSummary: TaskSummaryeFolders
    ) {
        statusTitle.text = status
        // Each card shows a count string straight from the task summary: totalSubmitted for the
        // total card here, on-time for completed, and overdue for not done.
        tvCount.text = taskSummary.totalSubmitted
        icon.setImageResource(R.drawable.all_progress)
        layoutCardView.setBackgroundResource(R.drawable.round_corner_new_dark_grey)
    }

    fun setUIForCompleted(
        layoutCardView: LinearLayout,
        icon: ImageView,
        tvCount: TextView,
        statusTitle: TextView,
        status: String,
        taskSummary: TaskSummaryeFolders
    ) {
        statusTitle.text = status
        tvCount.text = taskSummary.totalSubmittedOnTime
        icon.setImageResource(R.drawable.passed_progress)
        layoutCardView.setBackgroundResource(R.drawable.round_corner_new_green)
    }

    fun setUIForNotDone(
        layoutCardView: LinearLayout,
        icon: ImageView,
        tvCount: TextView,
        statusTitle: TextView,
        status: String,
        taskSummary: TaskSummaryeFolders
    ) {
        statusTitle.text = status
        val totalOverDue = taskSummary.totalSubmittedOverDue
        tvCount.text = totalOverDue
        icon.setImageResource(R.drawable.failed_progress)
        layoutCardView.setBackgroundResource(R.drawable.round_corner_new_red)
    }


    // Sets up the dashboard filter UI for the current tab.
    fun searchWork(context: Context, fragmentCurrent: Fragment) {
        // Builds a new filter over the fragment's root view each time, using the tabType current
        // at the call.
        MyDashboardFilter(parentView,context, fragmentCurrent,tabType ).setUpUI()
    }

}
