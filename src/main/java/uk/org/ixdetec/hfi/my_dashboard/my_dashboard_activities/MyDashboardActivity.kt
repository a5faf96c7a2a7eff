/*
 * Hosts a dashboard that shows one of three fragments (ELearningFragment, UploadedTrainingFragment
 * or EChecklistFragment) in R.id.customizableView, chosen through a bottom navigation bar. Toolbar
 * filter taps, the more-options bottom sheet, sort-by callbacks and returning activity results are
 * all routed to whichever fragment is current at that moment. onCreate must run its steps in
 * order, because later handlers read the lateinit views and the view model that earlier steps
 * assign. onResume rebuilds the navigation when Constants.shouldCallOnResume is set. It also polls
 * for a pending SCORM result saved in preferences under CONTENT_ID, using a one-shot timer that
 * onDestroy cancels.
 */
package uk.org.ixdetec.hfi.my_dashboard.my_dashboard_activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton

import java.util.Timer
import java.util.TimerTask

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.FireBase.FirebaseSwitchClass
import uk.org.ixdetec.hfi.Home.ScormResultActivity
import uk.org.ixdetec.hfi.Home.UserProfileActivity
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests
import uk.org.ixdetec.hfi.Login.LoginDatabaseHandler
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.PreferenceConnector
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices
import uk.org.ixdetec.hfi.my_dashboard.view_models.EChecklistViewModel
import uk.org.ixdetec.hfi.my_dashboard.view_models.MyDashboardViewModel
import uk.org.ixdetec.hfi.my_dashboard.view_models.MyDashboardViewModelInit
import uk.org.ixdetec.hfi.reporting_dashboard.interfaces.SortByCallBack
import uk.org.ixdetec.hfi.reporting_dashboard.interfaces.UserCertificatesDownloadCallBack
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.CertificateModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.repository.ApiRequestManager
import uk.org.ixdetec.hfi.hisECheckList.SortByModel

/**
 * Acts as the SortByCallBack for the sort sheet opened from ELearningFragment, and passes the
 * chosen options back to that fragment.
 */
class MyDashboardActivity : BaseActivity(), SortByCallBack {
    /**
     * Assigned in setMyDashboardViewModel; setBottomNavigationViewAndListeners reads it, so it
     * must be set before that method runs.
     */
    lateinit var myDashboardViewModel: MyDashboardViewModel
    /**
     * Assigned in setHeader; the navigation listener hides it on each accepted tab switch.
     */
    lateinit var llProgressbarMyDashboard: LinearLayout
    /**
     * Assigned in setProgressLayout and handed to the current fragment's callExportToExcel from
     * the more-options sheet.
     */
    lateinit var rlDownload: RelativeLayout
    /**
     * Holds the pending delayed SCORM request. It is replaced on each check, so only one request
     * waits at a time.
     */
    private var scormTimer: Timer? = null


    /**
     * Order matters here. setProgressLayout and setHeader assign the lateinit views first.
     * setFilterView shows the filter before myDashboardViewModelWork calls
     * hideFilterForStopTraining, so the filter ends up hidden whenever stop-training permission
     * holds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_dashboard)
        Ut.changeTaskBarColorToWhite(this)
        setProgressLayout()
        setHeader()
        setFilterView()
        myDashboardViewModelWork()
        setMoreOptions()
        downloadEChecklistTotalProgress()
        setUIStopTraining()
    }

    /**
     * Shows the stop-training panel and wires its email button only when
     * checkStopTrainingPermission returns true; otherwise the panel is removed from the layout.
     */
    fun setUIStopTraining() {
        val view = findViewById<LinearLayout>(R.id.stopTrainingView)
        if (checkStopTrainingPermission()) {
            view.visibility = View.VISIBLE
            findViewById<MaterialButton>(R.id.btnSendEmail).setOnClickListener {
                composeStopTrainingEmail(getString(R.string.stopped_training))
            }
        } else {
            view.visibility = View.GONE
        }
    }

    fun setProgressLayout() {
        rlDownload = findViewById(R.id.llDownload)
    }


    /**
     * The current fragment is looked up at click time, so the button always acts on the visible
     * tab. Each supported fragment receives this activity and itself; with any other fragment, or
     * none, a tap does nothing.
     */
    fun setFilterView() {
        val btnFilter = findViewById<LinearLayout>(R.id.btnFilter)
        btnFilter.visibility = View.VISIBLE
        btnFilter.setOnClickListener {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.customizableView)
            if (currentFragment is ELearningFragment) {
                currentFragment.searchWork(this, currentFragment)
            } else if (currentFragment is UploadedTrainingFragment) {
                currentFragment.searchWork(this, currentFragment)
            } else if (currentFragment is EChecklistFragment) {
                currentFragment.searchWork(this, currentFragment)
            }
        }
    }

    /**
     * Restores the filter button that hideFilterForStopTraining may have hidden. It is used when
     * switching to the uploaded and e-checklist tabs, whatever the permission is.
     */
    fun showFilter() {
        val btnFilter = findViewById<LinearLayout>(R.id.btnFilter)
        btnFilter.visibility = View.VISIBLE
    }

    /**
     * Like the filter, the sheet reads the fragment when tapped rather than when wired. Calling
     * this again simply replaces the click listener.
     */
    private fun setMoreOptions() {
        val btnMore = findViewById<LinearLayout>(R.id.btnMore)
        btnMore.visibility = View.VISIBLE
        btnMore.setOnClickListener {
            val fragment = supportFragmentManager.findFragmentById(R.id.customizableView)
            showBottomSheetForMoreOptions(this, fragment);

        }
    }

    /**
     * Only the options that suit the current fragment and tab stay visible. ELearning tab 0 keeps
     * sort-by but hides export and certificates. Other ELearning tabs hide sort-by, and also hide
     * export and certificates when myResultsSystemList is empty. Uploaded training shows export
     * and certificates only on tab 1 with a non-empty myResultsUploadedList. Any other fragment,
     * including EChecklistFragment or null, is left with only My Profile.
     */
    fun showBottomSheetForMoreOptions(context: Context?, fragment: Fragment?) {
        val dialog = BottomSheetDialog(this, R.style.Dialog)

        // Inflated with no parent; setContentView later attaches it to the dialog.
        var view: View = layoutInflater.inflate(R.layout.my_dashboard_bottomsheet, null)
        val sortBy: LinearLayout = view.findViewById(R.id.sortBy)
        val sortByview: View = view.findViewById(R.id.separatorSortBy)
        val exportToExcel: View = view.findViewById(R.id.separatorExportToExcel)
        val exportToExcelLayout: LinearLayout = view.findViewById(R.id.exportToExcel)
        val llDownloadCertificateView: View = view.findViewById(R.id.separatorDownloadCertificates)
        val llDownloadCertificate: LinearLayout = view.findViewById(R.id.llDownloadCertificates)
        val myProfile: LinearLayout = view.findViewById(R.id.myProfile)
        if (fragment is ELearningFragment) {
            if (fragment.tabLayout.selectedTabPosition == 0) {
                exportToExcelLayout.visibility = View.GONE
                exportToExcel.visibility = View.GONE
                llDownloadCertificate.visibility = View.GONE
                llDownloadCertificateView.visibility = View.GONE
            } else {
                if (fragment.eLearningViewModel.myResultsSystemList.isEmpty()) {
                    exportToExcelLayout.visibility = View.GONE
                    exportToExcel.visibility = View.GONE
                    llDownloadCertificate.visibility = View.GONE
                    llDownloadCertificateView.visibility = View.GONE
                }
                sortBy.visibility = View.GONE
                sortByview.visibility = View.GONE
            }
        } else if (fragment is UploadedTrainingFragment) {
            if (fragment.tabLayout.selectedTabPosition == 1 && !fragment.uploadedTrainingViewModel.myResultsUploadedList.isEmpty()) {
                exportToExcelLayout.visibility = View.VISIBLE
                exportToExcel.visibility = View.VISIBLE
                llDownloadCertificate.visibility = View.VISIBLE
                llDownloadCertificateView.visibility = View.VISIBLE
            } else {
                exportToExcelLayout.visibility = View.GONE
                exportToExcel.visibility = View.GONE
                llDownloadCertificate.visibility = View.GONE
                llDownloadCertificateView.visibility = View.GONE
            }
            sortBy.visibility = View.GONE
            sortByview.visibility = View.GONE
        } else {
            sortBy.visibility = View.GONE
            sortByview.visibility = View.GONE
            exportToExcelLayout.visibility = View.GONE
            exportToExcel.visibility = View.GONE
            llDownloadCertificate.visibility = View.GONE
            llDownloadCertificateView.visibility = View.GONE
        }
        // Sort-by only acts for ELearningFragment, but the sheet is dismissed in every case.
        sortBy.setOnClickListener {
            if (fragment is ELearningFragment) {
                fragment.openSortBySheet()
            }
            dialog.dismiss()
        }
        // Both supported fragments receive rlDownload as their download indicator view.
        exportToExcelLayout.setOnClickListener {
            if (fragment is ELearningFragment) {
                fragment.callExportToExcel(rlDownload)
            }
            if (fragment is UploadedTrainingFragment) {
                fragment.callExportToExcel(rlDownload)
            }
            dialog.dismiss()
        }
        myProfile.setOnClickListener {
            setProfileView()
            dialog.dismiss()
            FirebaseSwitchClass.onClickEventButton(this, Messages.getMyDashboardText(), "My Profile")

        }

        // Requests the user's "MyResults" certificate list, then starts one async download task
        // per certificate. Each task is given the total count; for example, three models start
        // three tasks, each told 3. An empty list hides the progress bar and shows a snackbar
        // message instead.
        llDownloadCertificate.setOnClickListener {
            dialog.dismiss()
            var globalListCount = 0
            val mutableLiveData: MutableLiveData<List<CertificateModel>> = MutableLiveData()
            val userCertificatesDownloadCallBack: UserCertificatesDownloadCallBack = object : UserCertificatesDownloadCallBack {
                override fun onUserCertificateModelsListFetched(certificateModelsList: ArrayList<*>) {
                    // Existing certificate files are deleted before any task of this batch starts.
                    Ut.deleteExistingCertificates()
                    if (certificateModelsList.isNotEmpty()) {
                        globalListCount = certificateModelsList.size
                        for (certificateModel in certificateModelsList) {
                            // The list arrives untyped, so each element is cast to
                            // CertificateModel; an element of another type would throw here.
                            Ut.DownloadCertificateFileAsyncTask(certificateModel as CertificateModel, context, globalListCount).execute()
                        }
                    } else {
                        Ut.hideProgressBarHandler()
                        Ut.showErrorMessageOnSnackBar(getString(R.string.certificate_not_available), context)
                    }
                }

                // On failure the error is logged and the progress bar hidden, with no message to
                // the user.
                override fun onError(error: String, isError: Boolean) {
                    Log.e("error", error)
                    Ut.hideProgressBarHandler()
                }
            }
            val type = "MyResults"
            Ut.getUserCertificatesList(context, Ut.getUserID(context), type, orgID, userCertificatesDownloadCallBack, mutableLiveData)
        }
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()

    }


    /**
     * Hides the toolbar sort-by button; it is called when switching to the uploaded and
     * e-checklist tabs.
     */
    fun hideSortByFilter() {
        val sortBy = findViewById<LinearLayout>(R.id.btnSortBy)
        sortBy.visibility = View.GONE

    }

    /**
     * The view model must exist before the navigation setup, which calls into it. onResume reruns
     * both steps; ViewModelProviders hands back the same instance for this activity on repeat
     * calls.
     */
    fun myDashboardViewModelWork() {
        setMyDashboardViewModel()
        setBottomNavigationViewAndListeners(this)
    }

    fun setMyDashboardViewModel() {
        myDashboardViewModel = ViewModelProviders.of(this, MyDashboardViewModelInit()).get(MyDashboardViewModel::class.java)
    }


    private fun setHeader() {
        val toolbarTitle = findViewById<TextView>(R.id.toolbar_title)
        llProgressbarMyDashboard = findViewById(R.id.llProgressbarMyDashboard)
        toolbarTitle.text = getString(R.string.my_dashboard)
        toolbarTitle.typeface = Constants.appTypefaceSemiBold
    }

    /**
     * Starts the progress and e-checklist count fetches, then puts a new instance of the current
     * fragment type into the container, defaulting to e-learning. This means a rerun from onResume
     * rebuilds the visible tab. The e-checklist item is removed when the stored user record does
     * not allow workplace reporting.
     */
    fun setBottomNavigationViewAndListeners(activity: MyDashboardActivity) {
        val bottomNavigationView = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationMyDashboard)
        myDashboardViewModel.setUserProgressViewModel(activity)
        myDashboardViewModel.setEChecklistViewModel(activity)
        myDashboardViewModel.fetchUserProgress(activity)
        myDashboardViewModel.getEChecklistCount(activity)
        val currentFragment = supportFragmentManager.findFragmentById(R.id.customizableView)
        if (currentFragment is UploadedTrainingFragment) {
            addUploadTrainingFragment(activity)
        } else if (currentFragment is EChecklistFragment) {
            addEChecklistFragment(activity)
        } else {
            addeLearningFragment(activity)
        }
        hideFilterForStopTraining()

        val dbHelper = LoginDatabaseHandler(this)
        val userInfoModels = dbHelper.UserInfoByID(getUS_USER_ID())
        if (!userInfoModels.isWorkplaceReportingAllowed) {
            val menu = bottomNavigationView.menu
            menu.removeItem(R.id.myDashboardeChecklist)
        }
        // Captured by the listener below. Each call of this method installs a new listener whose
        // timestamp starts again at zero.
        var mLastClickTime: Long = 0
        bottomNavigationView.setOnNavigationItemSelectedListener { item: MenuItem ->
            if (item.itemId == bottomNavigationView.selectedItemId) {
                return@setOnNavigationItemSelectedListener false
            }
            // Ignore taps that come within 700 ms of the previous one
            val clickTime = System.currentTimeMillis()
            // Example: taps at 1000 ms and then 1500 ms differ by 500, which is under 700, so the
            // second tap is refused and the selection stays. A refused tap does not update
            // mLastClickTime, so the window is measured from the last accepted tap.
            if (clickTime - mLastClickTime < 700) {
                Log.e("too FAST", "Clicked too fast")
                return@setOnNavigationItemSelectedListener false
            }
            mLastClickTime = clickTime
            activity.llProgressbarMyDashboard.visibility = View.GONE
            when (item.itemId) {
                R.id.myDashboardeLearning -> {
                    val frameTrainingCource = supportFragmentManager.findFragmentById(R.id.customizableView)
                    // If the fragment already shown matches the tab, the selection is accepted
                    // without replacing it.
                    if (frameTrainingCource is ELearningFragment) {
                        return@setOnNavigationItemSelectedListener true
                    }
                    // Unlike the other tabs, e-learning keeps the stop-training filter rule and
                    // rewires the more-options button.
                    hideFilterForStopTraining()
                    setMoreOptions()
                    addeLearningFragment(activity)
                    FirebaseSwitchClass.onClickEventButton(this, Messages.getMyDashboardText(), Messages.getUnderTakeTraingText())
                }
                R.id.myDashboardUploadTraining -> {
                    val frameTrainingCource = supportFragmentManager.findFragmentById(R.id.customizableView)
                    if (frameTrainingCource is UploadedTrainingFragment) {
                        return@setOnNavigationItemSelectedListener true
                    }
                    showFilter()
                    hideSortByFilter()
                    addUploadTrainingFragment(activity)
                    FirebaseSwitchClass.onClickEventButton(this, Messages.getMyDashboardText(), "Uploaded Training")
                }
                R.id.myDashboardeChecklist -> {
                    val frameTrainingCource = supportFragmentManager.findFragmentById(R.id.customizableView)
                    if (frameTrainingCource is EChecklistFragment) {
                        return@setOnNavigationItemSelectedListener true
                    }
                    showFilter()
                    hideSortByFilter()
                    addEChecklistFragment(activity)
                    FirebaseSwitchClass.onClickEventButton(this, Messages.getMyDashboardText(), "e-CheckList")
                }


            }

            // Returning true lets the bar mark the tapped item as selected.
            true
        }

    }

    /**
     * Only ever hides the filter; it never shows it again when permission is absent.
     */
    fun hideFilterForStopTraining() {
        if (checkStopTrainingPermission()) {
            val btnFilter = findViewById<LinearLayout>(R.id.btnFilter)
            btnFilter.visibility = View.GONE
        }
    }

    /**
     * Resets the shared status filter to "All" so a filter from the previous tab does not carry
     * over. replace removes whatever fragment the container held, and commit runs asynchronously,
     * so findFragmentById returns the old fragment until the transaction executes.
     */
    fun addUploadTrainingFragment(activity: MyDashboardActivity) {
        Constants.selectedStatusValue = "All"
        val uploadedTrainingFragment = UploadedTrainingFragment()
        val fragmentManager = activity.supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.customizableView, uploadedTrainingFragment, "uploadedTrainingFragment").commit()
    }

    /**
     * Unlike the other two tabs, this one leaves Constants.selectedStatusValue unchanged.
     */
    fun addEChecklistFragment(activity: MyDashboardActivity) {
        val eChecklistFragment = EChecklistFragment()
        val fragmentManager = activity.supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.customizableView, eChecklistFragment, "eChecklistFragment").commit()
    }

    fun addeLearningFragment(activity: MyDashboardActivity) {
        Constants.selectedStatusValue = "All"
        val eLearningFragment = ELearningFragment()
        val fragmentManager = activity.supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.customizableView, eLearningFragment, "eLearningFragment").commit()
    }

    /**
     * Draws a numeric badge on a bottom navigation item, first removing any badge already there. A
     * count of 0 removes every child tagged "eChecklistCount" and adds nothing. Counts above 99
     * show "99+" (for example, 150 becomes "99+", while 42 shows as "42"). A count that does not
     * parse as an Int is caught, hides rl_count and adds nothing.
     */
    fun setCount(activity: MyDashboardActivity, itemView: BottomNavigationItemView, bottomNavigationMenuView: BottomNavigationMenuView, count: String) {
        var rlParentCount = itemView.findViewById<RelativeLayout>(R.id.rlParentCount)
        if (rlParentCount != null) {
            itemView.removeView(rlParentCount)
        }
        val badge = LayoutInflater.from(activity).inflate(R.layout.navigation_count_view_my_dashboard, bottomNavigationMenuView, false)
        val tvCount: TextView = badge.findViewById(R.id.tv_count_my_dashboard)
        val rl_count: RelativeLayout = badge.findViewById(R.id.rl_count)
        rlParentCount = badge.findViewById(R.id.rlParentCount)
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)

        try {
            if (count.toInt() == 0) {
                badge.visibility = View.GONE
                if (itemView.childCount > 0) {
                    var i = 0
                    // i advances only when nothing was removed, because removeViewAt shifts later
                    // children down into index i.
                    while (i < itemView.childCount && itemView.childCount > i) {
                        if (itemView.getChildAt(i).tag != null && itemView.getChildAt(i).tag == "eChecklistCount") {
                            itemView.removeViewAt(i)
                        } else {
                            i++
                        }
                    }
                }
                return
            } else {
                if (count.toInt() > 99) {
                    tvCount.text = "99+"
                } else {
                    tvCount.text = count
                }
                tvCount.visibility = View.VISIBLE

            }
        } catch (e: Exception) {
            rl_count.visibility = View.GONE
            return
        }

        // Offset the badge to the middle of its parent once the parent has been laid out
        val viewTreeObserver1 = rl_count.parent as View
        // The listener removes itself first, so it runs only once. It then sets the left margin to
        // half the parent's width; for example, a 200 px parent gives a 100 px margin.
        viewTreeObserver1.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val viewTreeObserver = rl_count.parent as View
                viewTreeObserver.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val calculateParentWidth = rl_count.parent as View
                params.setMargins(calculateParentWidth.width / 2, 0, 0, 0)
                tvCount.layoutParams = params
            }
        })
        // This tag is what the zero-count branch searches for when it clears the badge later.
        rlParentCount.tag = "eChecklistCount"
        itemView.addView(rlParentCount)
    }

    /**
     * For request code 1014, the current fragment closes its filter UI and reloads. Tab lists are
     * refetched unless tab 1 is selected, and progress is always refetched. Request code 1156
     * refreshes only the uploaded training fragment, then reports the returned "result" extra. A
     * missing "status" extra counts as success.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1014) {
            val frame = supportFragmentManager.findFragmentById(R.id.customizableView)
            if (frame is ELearningFragment) {
                MyDashboardFilter(frame.parentView, this, frame, -1).hideUI()
                if (frame.tabLayout.selectedTabPosition != 1) {
                    frame.tabListenerFetchData(frame.tabLayout.getTabAt(frame.tabLayout.selectedTabPosition))
                }
                frame.fetchUserProgress(frame.activity, true)
                return
            }
            if (frame is UploadedTrainingFragment) {
                MyDashboardFilter(frame.parentView, this, frame, -1).hideUI()
                if (frame.tabLayout.selectedTabPosition != 1) {
                    frame.tabListenerFetchData(frame.tabLayout.getTabAt(frame.tabLayout.selectedTabPosition))
                }
                frame.fetchUserProgress(frame.activity, true)
                return
            }
            if (frame is EChecklistFragment) {
                MyDashboardFilter(frame.parentView, this, frame, frame.tabType).hideUI()
                frame.getEFoldersList(frame.activity)
                return
            }
        } else if (requestCode == 1156) {
            val frame = supportFragmentManager.findFragmentById(R.id.customizableView)
            if (frame is UploadedTrainingFragment) {
                MyDashboardFilter(frame.parentView, this, frame, -1).hideUI()
                if (frame.tabLayout.selectedTabPosition != 1) {
                    frame.tabListenerFetchData(frame.tabLayout.getTabAt(frame.tabLayout.selectedTabPosition))
                }
                frame.fetchUserProgress(frame.activity, true)
            }
            if (data != null) {
                if (data.hasExtra("result")) {
                    if (!data.getBooleanExtra("status", true)) {
                        // Every "ERROR:" with the whitespace after it is removed before display;
                        // for example, "ERROR:  Invalid file" becomes "Invalid file".
                        val result = data.getStringExtra("result")!!.replace("ERROR:\\s*".toRegex(), "").trim()
                        Ut.showErrorMessageOnSnackBar(result, this)
                    } else {
                        Ut.showSuccessCustomToast(this, data.getStringExtra("result"))
                    }
                }
            }
        }
    }

    /**
     * Returns true when the screen is wider than 130 dp per item, as converted by
     * Ut.getPixelFromDp and truncated to Int, times minItemCount. For example, if that gives 390
     * px and minItemCount is 3, only widths above 1170 px return true.
     */
    fun checkIfDivideProgressAccordingToScreen(minItemCount: Int): Boolean {
        val displayMetrics = DisplayMetrics()
        this.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels > Ut.getPixelFromDp(this, 130).toInt() * minItemCount
    }

    /**
     * Sort results apply only when ELearningFragment is showing; otherwise they are dropped.
     */
    override fun onSelectedSortBy(selectedSortByModelList: ArrayList<SortByModel>) {
        val frame = supportFragmentManager.findFragmentById(R.id.customizableView)
        if (frame is ELearningFragment) {
            frame.sortByFilterApplied(selectedSortByModelList)
        }
    }

    /**
     * Opens the profile screen with isValidationRequired set to true.
     */
    fun setProfileView() {
        val intent = Intent(this, UserProfileActivity::class.java)
        intent.putExtra("isValidationRequired", true)
        startActivity(intent)
    }

    /**
     * Creates its own EChecklistViewModel for the MyEFolders tab type, outside ViewModelProviders,
     * and loads its data when the activity is created.
     */
    fun downloadEChecklistTotalProgress() {
        val eChecklistViewModel = EChecklistViewModel(MyDashboardEChecklistTabType.MyEFolders)
        eChecklistViewModel.getEChecklistData(this, 3)
    }


    /**
     * Cancels the waiting SCORM timer and any pending network requests under these four tags, so
     * none of them completes after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        scormTimer?.cancel()
        App.getInstance().cancelPendingRequests("efolderData")
        App.getInstance().cancelPendingRequests("uploadedTrainings")
        App.getInstance().cancelPendingRequests("requestGeneral")
        App.getInstance().cancelPendingRequests("userProgress")
    }

    /**
     * Performs the same refresh as the 1014 branch of onActivityResult, but only when
     * ELearningFragment is showing.
     */
    fun refreshELearniningFragment() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.customizableView)
        if (currentFragment is ELearningFragment) {
            MyDashboardFilter(currentFragment.parentView, this, currentFragment, -1).hideUI()
            if (currentFragment.tabLayout.selectedTabPosition != 1) {
                currentFragment.tabListenerFetchData(currentFragment.tabLayout.getTabAt(currentFragment.tabLayout.selectedTabPosition))
            }
            currentFragment.fetchUserProgress(currentFragment.activity, true)
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the rebuild, so each time it is set it causes only one
        // rebuild.
        if (Constants.shouldCallOnResume) {
            Constants.shouldCallOnResume = false
            myDashboardViewModelWork()
        }
        checkForScormProgrammeResult()
    }

    /**
     * Runs on every resume, but only acts when CONTENT_ID is not empty. The URL appends the user
     * id, the content id, and the content id joined directly to the user id; for example, user
     * "u1" with content "c9" gives ".../SCORMFinishTest/u1/c9/c9u1". Any earlier timer is
     * cancelled first, so repeated resumes do not stack requests. After an error, CONTENT_ID is
     * left in place, so the next resume asks again.
     */
    private fun checkForScormProgrammeResult() {
        val contentID: String? = PreferenceConnector.readString(this, "CONTENT_ID", "")
        val programTitle: String? = PreferenceConnector.readString(this, "programTitle", "")
        val scormFinishTestApi = HFWatchDogServices.URLeCheckList + "api/cbt/SCORMFinishTest/" + Ut.getUserID(this) + "/" + contentID + "/" + contentID + Ut.getUserID(this)
        if (!contentID.equals("", ignoreCase = true)) {
            Ut.showISProgressBar(this)
            val iSVolleyRequests = ISVolleyRequests()
            // Request the pending SCORM result after a delay of 8 seconds
            scormTimer?.cancel()
            scormTimer = Timer()
            scormTimer?.schedule(object : TimerTask() {
                override fun run() {
                    ApiRequestManager.callWebScormApi(this@MyDashboardActivity, iSVolleyRequests, scormFinishTestApi) { response, isError ->
                        if (isError) {
                            showMessage(Messages.getSomeThingWentWrong())
                        } else {
                            // Both values are read with "" as the default, and the non-null
                            // assertions rely on that default.
                            processScormProgrammeResponse(response, contentID!!, programTitle!!);
                        }
                    }
                }

            }, 8000L)
        }
    }


    /**
     * Opens the result screen with the content id, title and raw response, then clears CONTENT_ID
     * so later resumes stop polling.
     */
    fun processScormProgrammeResponse(response: String, contentId: String, programTitle: String) {
        val iscormProgrammeTestResult = Intent(this@MyDashboardActivity, ScormResultActivity::class.java)
        iscormProgrammeTestResult.putExtra("contentId", contentId)
        iscormProgrammeTestResult.putExtra("toolbarTitle", programTitle)
        iscormProgrammeTestResult.putExtra("response", response)
        startActivity(iscormProgrammeTestResult)
        PreferenceConnector.writeString(this@MyDashboardActivity, "CONTENT_ID", "")

    }
}
