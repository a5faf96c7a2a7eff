/*
 * Hosts the training screens in one frame: an e-folder list, a programme list and a results list.
 * The three are switched by hiding and showing fragments that stay added, not by replacing them,
 * and a bottom navigation bar drives the switch. Intent extras read in onCreate decide which
 * fragment shows first, which arguments it gets and whether the bar is collapsed. A programme
 * click builds a ProgrammeInitializer that later fetch callbacks and activity results reuse. Sort
 * choices and back presses go to whichever fragment is visible, and to-do mode shows a toolkit's
 * programmes in a bottom sheet that the programme fragment fills.
 */
package uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.veiw

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.CustomClasses.BottomsheetDialogCustom
import uk.org.ixdetec.hfi.FireBase.FirebaseSwitchClass
import uk.org.ixdetec.hfi.IntegratedSystem.DownloadManagerKotlin.PdfResponseDownloadManager
import uk.org.ixdetec.hfi.IntegratedSystem.ISQuestionBaseActivity
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISProgrammeCallBack
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.Dialogs
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Volley.VolleyTags
import uk.org.ixdetec.hfi.hisECheckList.SortByModel
import uk.org.ixdetec.hfi.reporting_dashboard.interfaces.SortByCallBack
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.adapter.AllProgrammesAdapter
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.callbacks.ProgrammeClickListener
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.model.SessionModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.ToolKitsType
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.Utility
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model.programme_view_model.AllProgrammesItemViewModel
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.view_model.programme_view_model.AllProgrammesViewModel

/**
 * Acts as the sort, programme-fetch and programme-click callback target for its fragments and
 * dialogs, so those callbacks arrive here rather than in the fragments.
 */
class ToolKitsUpdatedActivity : BaseActivity(), SortByCallBack, ISProgrammeCallBack,
    ProgrammeClickListener {
    /**
     * Set to this activity early in onCreate; the bottom sheet, its inflater and the snackbar and
     * toast helpers all use it.
     */
    lateinit var context: ToolKitsUpdatedActivity
    /**
     * True when the caller passed isFromMyResultsActivity; it makes the results tab open first,
     * and back then finishes the activity.
     */
    private var isFromMyResultsActivity = false
    private var uriString = ""
    /**
     * Set only when the intent carries isFromScanning; it changes the first screen, back handling
     * and the onResume maintenance check.
     */
    private var fromScanning = false
    /**
     * The three entry flags below can be read from outside the class, but only onCreate writes
     * them, from intent extras.
     */
    var isFromMyDashboard = false
        private set
    var isFromMyResults = false
        private set
    var isFromSystem = false
        private set
    /**
     * When true, toolkit clicks open a bottom sheet instead of switching to the programme tab, and
     * the footer bar is collapsed from the start.
     */
    private var isFromMyTodoTraining = false
    /**
     * Passed to the programme or results fragment only on dashboard entries.
     */
    private var searchedText: String = ""
    private var toolkitId: String = ""
    private var programmeId: String = ""
    private var bottomNavigation: BottomNavigationView? = null
    private lateinit var frameLayoutMain: FrameLayout
    lateinit var fragmentGlobalToolKits: MyEFolderFragment
    lateinit var fragmentGlobalAllProgrammes: AllProgrammesFragment
    lateinit var fragmentGlobalResults: MyResultsFragment
    /**
     * Read once when the activity object is built, so every transaction in this class goes through
     * the same manager.
     */
    private val fragmentManager: FragmentManager = supportFragmentManager
    lateinit var llProgressBarMain: LinearLayout
    private lateinit var llNavigation: LinearLayout
    lateinit var recyclerView: RecyclerView
    lateinit var mBottomSheetDialog: BottomsheetDialogCustom
    lateinit var rlNoRecord: RelativeLayout

    /**
     * Assigned only in programmeClicked; onProgrammeListFetched and the profile-update branch of
     * onActivityResult rely on a programme having been clicked first.
     */
    private lateinit var programmeInitializer: ProgrammeInitializer

    /**
     * Views are looked up before the extras are read, because hideFooterNavigation, called for
     * to-do and scanning entries, resizes frameLayoutMain and llNavigation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Ut.changeTaskBarColorToWhite(this)
        context = this
        setContentView(R.layout.activity_updated_toolkits)
        setLocalLanguage(this)
        findViewsByTheirIds()

        // Each extra is read only when present, so a flag keeps its default false when the caller
        // omits it.
        if (intent.hasExtra("isFromMyResultsActivity")) {
            isFromMyResultsActivity = intent.getBooleanExtra("isFromMyResultsActivity", false)
        }

        if (intent.hasExtra("isFromMyDashboard")) {
            isFromMyDashboard = intent.getBooleanExtra("isFromMyDashboard", false)
        }

        if (intent.hasExtra("isFromMyResults")) {
            isFromMyResults = intent.getBooleanExtra("isFromMyResults", false)
        }
        if (intent.hasExtra("isFromSystem")) {
            isFromSystem = intent.getBooleanExtra("isFromSystem", false)
        }
        if (intent.hasExtra("searchedText")) {
            searchedText = intent.getStringExtra("searchedText").toString()
        }

        // The footer is collapsed at once, so to-do mode never shows the tab bar.
        if (intent.hasExtra("isFromMyTodoTraining")) {
            isFromMyTodoTraining = intent.getBooleanExtra("isFromMyTodoTraining", false)
            hideFooterNavigation()
        }

        // After recreation the manager already holds the fragments under these tags, so the
        // existing instances are reused and no duplicates are made. The tags are the same
        // localized strings used in the add calls below, which is why the lookup matches.
        fragmentGlobalToolKits = (fragmentManager.findFragmentByTag(getString(R.string.my_efolders_translated)) as? MyEFolderFragment)
            ?: MyEFolderFragment.newInstance(isFromMyTodoTraining)
        fragmentGlobalAllProgrammes = (fragmentManager.findFragmentByTag(getString(R.string.all_training)) as? AllProgrammesFragment)
            ?: AllProgrammesFragment.newInstance(isFromMyTodoTraining)
        // The results fragment is built with the user and organisation ids from setUpSessionModel.
        fragmentGlobalResults = (fragmentManager.findFragmentByTag(getString(R.string.my_results)) as? MyResultsFragment)
            ?: MyResultsFragment.newInstance(setUpSessionModel())

        // Any exception during the first fragment setup is only printed, and execution continues
        // to the navigation and back-handling setup.
        try {
            if (intent.hasExtra("isFromScanning")) {
                fromScanning = true
                programmeId = intent.getStringExtra("programmeId").toString()
                toolkitId = intent.getStringExtra("toolkitId").toString()
                // The scanned ids go in under the same keys openAllProgrammesFragment uses, with
                // an empty toolkit name. The dashboard search context is added only for dashboard
                // entries.
                val bundle = Bundle().apply {
                    putString("toolKitId", toolkitId)
                    putString("programId", programmeId)
                    putString("toolKitName", "")
                    putBoolean("isFromScanning", true)
                    if (isFromMyDashboard) {
                        putBoolean("isFromSystem", isFromSystem)
                        putString("searchedText", searchedText)
                    }
                }

                // On a restored start the fragment comes back from the manager with its saved
                // arguments, so new arguments are set only for a fresh instance.
                if (savedInstanceState == null) fragmentGlobalAllProgrammes.arguments = bundle
                val transaction = fragmentManager.beginTransaction()
                // A scan entry adds just one fragment, results or programmes, and shows it. The
                // other fragments are not added in this branch.
                if (isFromMyResults) {
                    transaction.add(
                        R.id.frameLayoutMain,
                        fragmentGlobalResults,
                        getString(R.string.my_results)
                    )
                        .show(fragmentGlobalResults)

                } else {
                    transaction.add(
                        R.id.frameLayoutMain,
                        fragmentGlobalAllProgrammes,
                        getString(R.string.all_training)
                    )
                        .show(fragmentGlobalAllProgrammes)
                }
                // The transaction is committed only on a fresh start; on restore the fragments are
                // already in the manager and the built transaction is dropped.
                if (savedInstanceState == null) transaction.commit()

                // A scan entry shows only the single fragment, so the tab bar is collapsed.
                hideFooterNavigation()
            } else if (savedInstanceState == null) {
                fromScanning = false
                // Menu index 2 is checked to match the results fragment that openFragment(true)
                // leaves visible when the entry is not from the dashboard.
                if (isFromMyResultsActivity) {
                    bottomNavigation!!.menu.getItem(2).isChecked = true
                    openFragment(true)
                } else if (isFromMyDashboard) {
                    // For a dashboard entry, openFragment takes its dashboard path whatever the
                    // argument. Example: isFromMyResults false checks index 1 and leaves the
                    // programme fragment visible with the dashboard bundle.
                    if (isFromMyResults) {
                        bottomNavigation!!.menu.getItem(2).isChecked = true
                        openFragment(true)
                    } else {
                        bottomNavigation!!.menu.getItem(1).isChecked = true
                        openFragment(false)
                    }
                } else if (isFromMyDashboard) {
                    bottomNavigation!!.menu.getItem(1).isChecked = true
                    openFragment(false)
                } else {
                    // Plain entry: openFragment(false) adds all three fragments with only the
                    // e-folder fragment visible.
                    openFragment(false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs on every start, restored ones included, so the tab listener and the hidden-tab rule
        // are always in place.
        setUpBottomNavigation()

        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed and every back press goes through onBackPress.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPress(this)
            }
        })

    }

    /**
     * Builds the argument model for the results fragment from the current user id and organisation
     * id.
     */
    fun setUpSessionModel(): SessionModel {
        val sessionModel = SessionModel()
        sessionModel.userID = Ut.getUserID(this)
        sessionModel.organID = getOrgID()
        return sessionModel
    }

    /**
     * Must run after setContentView; the later view work depends on these three fields.
     */
    fun findViewsByTheirIds() {
        llNavigation = findViewById(R.id.llNavigation)
        bottomNavigation = findViewById(R.id.bottomNavigationToolKits)
        frameLayoutMain = findViewById(R.id.frameLayoutMain)
    }

    /**
     * Tab items are matched by their displayed title against the same localized strings, so a menu
     * title that differs from these strings falls to the else branch. The listener returns true,
     * so the tapped item is marked selected in every case.
     */
    fun setUpBottomNavigation() {
        bottomNavigation?.setOnNavigationItemSelectedListener { item: MenuItem ->
            val selectedFragment: Fragment
            when (item.title) {
                // Shows the e-folder fragment, hides the other two and logs an analytics click for
                // this tab.
                getString(R.string.my_efolders_translated) -> {
                    selectedFragment = fragmentGlobalToolKits
                    val transaction = fragmentManager.beginTransaction()
                    transaction.hide(fragmentGlobalAllProgrammes)
                    transaction.hide(fragmentGlobalResults)
                    transaction.show(selectedFragment)
                    transaction.commit()
                    FirebaseSwitchClass.onClickEventButton(
                        this@ToolKitsUpdatedActivity,
                        Messages.getUnderTakeTraingText(),
                        "My e-Folders"
                    )
                }

                getString(R.string.all_training) -> {

                    // The inline comments tie a toolkit id of "-2" to the uploaded programmes
                    // already being loaded. In that case the uploaded tab is selected and the
                    // fragment is only brought to the front. Otherwise openAllProgrammesFragment
                    // shows the fragment and starts a fetch with that id.
                    if (fragmentGlobalAllProgrammes.getToolKitId1() == "-2") {
                        fragmentGlobalAllProgrammes.showUploadedTab()

                        //If uploaded programmes are already added
                        val transaction = fragmentManager.beginTransaction()
                        transaction.hide(fragmentGlobalToolKits)
                        transaction.hide(fragmentGlobalResults)
                        transaction.show(fragmentGlobalAllProgrammes)
                        transaction.commit()

                    } else {
                        //If uploaded programmes are not yet added
                        openAllProgrammesFragment(
                            toolKitId = "-2",
                            programId = "",
                            toolKitName = "",
                            showAllProgrammes = true,
                            ""
                        )
                    }
                    FirebaseSwitchClass.onClickEventButton(
                        this@ToolKitsUpdatedActivity,
                        Messages.getUnderTakeTraingText(),
                        "All Training"
                    )
                }

                // Shows the results fragment and hides the other two, in the same pattern as the
                // e-folder branch.
                getString(R.string.my_results) -> {
                    selectedFragment = fragmentGlobalResults
                    val transaction = fragmentManager.beginTransaction()
                    transaction.hide(fragmentGlobalToolKits)
                    transaction.hide(fragmentGlobalAllProgrammes)
                    transaction.show(selectedFragment)
                    transaction.commit()
                    FirebaseSwitchClass.onClickEventButton(
                        this@ToolKitsUpdatedActivity,
                        Messages.getUnderTakeTraingText(),
                        "My Results"
                    )
                }

                else -> {
                    print("no match")
                }
            }
            true
        }

        // The items are removed after the listener is set, so in this mode only the results tab is
        // left to select.
        if (shouldStopElearning()) {
            bottomNavigation?.menu?.removeItem(R.id.allProgrammesFragment)
            bottomNavigation?.menu?.removeItem(R.id.eFoldersFragment)
        }
    }

    /**
     * The maintenance check runs on every resume, but only for activities opened from a scan.
     */
    override fun onResume() {
        super.onResume()
        if (fromScanning) {
            checkMaintenanceAlertAtWorkingTime()
        }
    }

    /**
     * The base context is wrapped with the chosen language before any resources are loaded;
     * onCreate applies it to this activity again.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(setLocalLanguage(newBase))
    }

    /**
     * Adds all three fragments in one transaction and leaves exactly one visible. Not from the
     * dashboard, with true, gives results. Dashboard with isFromMyResults gives results. Dashboard
     * without it gives programmes. Any other case gives the e-folder fragment. The outcome can
     * depend on isFromMyDashboard and isFromMyResults as well as the argument.
     */
    fun openFragment(isFromdashboard: Boolean) {

        if (isFromdashboard && !isFromMyDashboard) {
            val transaction = fragmentManager.beginTransaction()
            transaction.add(
                R.id.frameLayoutMain,
                fragmentGlobalToolKits,
                getString(R.string.my_efolders_translated)
            )
                .hide(fragmentGlobalToolKits)
            transaction.add(
                R.id.frameLayoutMain,
                fragmentGlobalAllProgrammes,
                getString(R.string.all_training)
            )
                .hide(fragmentGlobalAllProgrammes)

            // Not hidden, so the results fragment is the visible one in this branch.
            transaction.add(
                R.id.frameLayoutMain,
                fragmentGlobalResults,
                getString(R.string.my_results)
            )
            transaction.commit()
        } else {
            if (isFromMyDashboard) {
                // Carries the dashboard context and, when present, the training status and
                // uploaded-training extras through to whichever fragment is shown.
                val bundle = Bundle()
                bundle.putBoolean("isFromSystem", isFromSystem)
                bundle.putString("searchedText", searchedText)
                if (intent.hasExtra("trainingStatus")) {
                    bundle.putString("trainingStatus", intent.getStringExtra("trainingStatus"))
                }
                if (intent.hasExtra("openUploadedTrainings")) {
                    bundle.putString(
                        "openUploadedTrainings",
                        intent.getStringExtra("openUploadedTrainings")
                    )
                }

                val transaction = fragmentManager.beginTransaction()
                transaction.add(
                    R.id.frameLayoutMain,
                    fragmentGlobalToolKits,
                    getString(R.string.my_efolders_translated)
                )
                    .hide(fragmentGlobalToolKits)
                if (isFromMyResults) {
                    // The bundle is merged into the existing arguments so the session model set by
                    // MyResultsFragment.newInstance is kept.
                    var arguments = fragmentGlobalResults.arguments
                    if (arguments == null) {
                        arguments = Bundle()
                    }
                    arguments.putAll(bundle)
                    fragmentGlobalResults.arguments = arguments

                    transaction.add(
                        R.id.frameLayoutMain,
                        fragmentGlobalAllProgrammes,
                        getString(R.string.all_training)
                    )
                        .hide(fragmentGlobalAllProgrammes)
                    transaction.add(
                        R.id.frameLayoutMain,
                        fragmentGlobalResults,
                        getString(R.string.my_results)
                    )
                } else {
                    // The bundle becomes the programme fragment's arguments outright, unlike the
                    // merge done for results above.
                    fragmentGlobalAllProgrammes.arguments = bundle
                    transaction.add(
                        R.id.frameLayoutMain,
                        fragmentGlobalAllProgrammes,
                        getString(R.string.all_training)
                    )
                    transaction.add(
                        R.id.frameLayoutMain,
                        fragmentGlobalResults,
                        getString(R.string.my_results)
                    )
                        .hide(fragmentGlobalResults)
                }
                transaction.commit()
            } else {

                val transaction = fragmentManager.beginTransaction()
                // Added without hide, so the e-folder fragment is the visible tab on a plain
                // entry.
                transaction.add(
                    R.id.frameLayoutMain,
                    fragmentGlobalToolKits,
                    getString(R.string.my_efolders_translated)
                )
                transaction.add(
                    R.id.frameLayoutMain,
                    fragmentGlobalAllProgrammes,
                    getString(R.string.all_training)
                )
                    .hide(fragmentGlobalAllProgrammes)

                transaction.add(
                    R.id.frameLayoutMain,
                    fragmentGlobalResults,
                    getString(R.string.my_results)
                )
                    .hide(fragmentGlobalResults)
                transaction.commit()
            }
        }

    }

    /**
     * Packs the toolkit, programme, user, organisation and type into a bundle and always hands it
     * to the programme fragment to fetch. The fragment is brought to the front only when
     * showAllProgrammes is true. With false, as in the to-do bottom sheet, it stays hidden and the
     * results go to whatever list the fragment is pointing at.
     */
    fun openAllProgrammesFragment(
        toolKitId: String,
        programId: String,
        toolKitName: String,
        showAllProgrammes: Boolean,
        type: String
    ) {
        val bundle = Bundle()
        bundle.putString("toolKitId", toolKitId)
        bundle.putString("programId", programId)
        bundle.putString("toolKitName", toolKitName)
        bundle.putString("userId", Ut.getUserID(this))
        bundle.putString("organId", getOrgID())
        bundle.putString("type", type)

        if (showAllProgrammes) {
            val transaction = fragmentManager.beginTransaction()
            transaction.hide(fragmentGlobalToolKits)
            transaction.show(fragmentGlobalAllProgrammes)
            transaction.hide(fragmentGlobalResults)
            transaction.commit()
        }
        fragmentGlobalAllProgrammes.fetchSpecificProgrammes(bundle)
    }

    /**
     * Entries from a scan, the results activity or the dashboard cancel the pending training
     * requests and close. Otherwise back on the e-folder tab leaves the activity. Back on any
     * other tab returns to e-folders, checks menu item 0 and brings the footer back.
     */
    fun onBackPress(callback: OnBackPressedCallback) {
        try {
            App.getInstance().cancelPendingRequests(VolleyTags.TRAINING_TAG)
            if (fromScanning || isFromMyResultsActivity || isFromMyDashboard) {
                cancelRequest()
                App.getInstance().cancelPendingRequests(VolleyTags.TRAINING_TAG)
                finish()
            } else {
                if (fragmentGlobalToolKits.isVisible || fromScanning) {
                    // The callback has to be disabled before the dispatch is sent again. While
                    // enabled, the dispatcher would call this callback once more instead of
                    // running the default back action.
                    callback.isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                } else {
                    val transaction = fragmentManager.beginTransaction()
                    transaction.show(fragmentGlobalToolKits)
                    transaction.hide(fragmentGlobalAllProgrammes)
                    transaction.hide(fragmentGlobalResults)
                    transaction.commit()

                    bottomNavigation!!.menu.getItem(0).isChecked = true
                    showFooterNavigation()
                }
            }
        } catch (e: Exception) {
        }
    }


    /**
     * In to-do mode, builds and shows a bottom sheet listing the toolkit's programmes and leaves
     * the current tab in place. In every other mode, collapses the footer and switches to the
     * programme tab.
     */
    fun openClickedToolKitProgrammes(
        toolKitId: String,
        toolKitName: String,
        programId: String,
        iconPath: String,
        type: String,
        completedCount: String
    ) {
        if (isFromMyTodoTraining) {
            // A new sheet is built on every call. The sheet, its list, its empty-state view and
            // its progress view replace the fields that updateTodoListAdapter and
            // hideScheduledProgrammeBottomSheet later use.
            mBottomSheetDialog = BottomsheetDialogCustom(context, R.style.Dialog)
            val sheetView: View = context.layoutInflater.inflate(R.layout.bottomsheet_mytod_trainings, null)
            recyclerView = sheetView.findViewById(R.id.rvAllProgrammes)
            val tvTitle: TextView = sheetView.findViewById(R.id.tvTitle)
            rlNoRecord = sheetView.findViewById(R.id.tvNoRecord)
            val llCompleted: LinearLayout = sheetView.findViewById(R.id.llCompleted)
            val tvCompletedLabel: TextView = sheetView.findViewById(R.id.tvCompletedLabel)
            // To-do lists hide the completed row. Other types show completedCount followed by the
            // completed-status label.
            if (type == ToolKitsType.todo) {
                llCompleted.visibility = View.GONE
            } else {
                llCompleted.visibility = View.VISIBLE
                tvCompletedLabel.text = "$completedCount ${
                    Ut.getStatusToShowOnScreen(
                        ToolKitsType.completed, context
                    )
                }"
            }

            val ivIcon: ImageView = sheetView.findViewById(R.id.ivIcon)
            val ivClose: ImageView = sheetView.findViewById(R.id.ivClose)
            llProgressBarMain = sheetView.findViewById(R.id.llProgressBarMain)
            llProgressBarMain.visibility = View.VISIBLE
            tvTitle.text = toolKitName.trim()
            Utility.loadImage(ivIcon, iconPath)
            // The programme fragment is pointed at the sheet's list, so its paging listener and
            // fetched data go to the sheet and not to its own layout.
            fragmentGlobalAllProgrammes.addScrollListenerToRecyclerView(recyclerView)
            fragmentGlobalAllProgrammes.rvAllProgrammes = recyclerView
            mBottomSheetDialog.setContentView(sheetView)
            mBottomSheetDialog.setCanceledOnTouchOutside(false)
            mBottomSheetDialog.setDialogAttributes(mBottomSheetDialog)
            // The fetch starts before the sheet is shown; the progress row stays visible until
            // updateTodoListAdapter hides it.
            openAllProgrammesFragment(toolKitId, programId, toolKitName, false, type)
            mBottomSheetDialog.show()
            ivClose.setOnClickListener { mBottomSheetDialog.cancel() }
        } else {
            hideFooterNavigation()
            openAllProgrammesFragment(toolKitId, programId, toolKitName, true, type)
        }
    }

    /**
     * The frame gets all the layout weight and the navigation row gets zero height and zero
     * weight, so the bar collapses. These are LinearLayout params, so both views are expected to
     * sit in a vertical LinearLayout.
     */
    fun hideFooterNavigation() {
        var params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            0, 100.0f
        )
        frameLayoutMain.layoutParams = params

        params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            0, 0.0f
        )
        llNavigation.layoutParams = params
    }

    /**
     * Brings the navigation row back at its wrapped height while the frame fills the rest by
     * weight.
     */
    fun showFooterNavigation() {
        var params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            0, 2.1314273E9f
        )
        frameLayoutMain.layoutParams = params

        params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        llNavigation.layoutParams = params
    }

    /**
     * Clears the progress indicator and any open to-do sheet first. If the shared
     * loadResultSummary flag is set, it is reset so the next fetch starts normally, the model is
     * stored in the shared Constants and the result summary screen opens. Otherwise the fetched
     * programme is handed to the initializer built by the last click.
     */
    override fun onProgrammeListFetched(programmeModel: ISProgrammeModel?, isNew: Boolean) {
        Ut.hideProgressBar()
        hideScheduledProgrammeBottomSheet()
        if (Constants.loadResultSummary) {
            val intent = Intent(this@ToolKitsUpdatedActivity, ISQuestionBaseActivity::class.java)
            Constants.loadResultSummary = false
            Constants.programmeModelOfflineV2 = programmeModel
            Constants.PROGRAM_MODEL = programmeModel
            intent.putExtra("isResultSummary", true)
            intent.putExtra(
                "activity",
                "ElabelHomeNew"
            )
            // The summary path needs a non-null model for its tab name.
            intent.putExtra("stabName", programmeModel!!.tabName)
            intent.putExtra("taskListId", "")
            intent.putExtra("showAbundonTraining", true)
            startActivity(intent)
        } else {
            programmeInitializer.startProgram(programmeModel, isNew, false)
        }
    }

    /**
     * Errors with no message only clear the progress indicator.
     */
    override fun onError(error: String?) {
        Ut.hideProgressBar()
        error?.let { Ut.showErrorMessageOnSnackBar(it, this) }
    }

    /**
     * Records the chosen item on the shared view model and closes the to-do sheet when one is in
     * use. It then replaces any previous initializer with one built from this item's fields before
     * opening the programme.
     */
    override fun programmeClicked(
        singleProgramme: AllProgrammesItemViewModel, isNew: Boolean, viewModel: AllProgrammesViewModel
    ) {
        viewModel.setProgrammeItemViewModel(singleProgramme)
        if(viewModel.getIsTodoTraining()) {
            hideScheduledProgrammeBottomSheet()
        }
        programmeInitializer = ProgrammeInitializer(isNewProgram = isNew, context = this, cbtIdent = singleProgramme.programmeCbtIdent, toolkitId = singleProgramme.programToolKitsId, programmeType = singleProgramme.programmeType, cbtTitle = singleProgramme.programmeCbtTitle, userId = Ut.getUserID(this), isIATPCertificate = singleProgramme.isIATPCertificate)
        programmeInitializer.openProgram(viewModel.getIsTodoTraining())
    }

    /**
     * Only successful results are handled, and each request code is checked on its own. A single
     * result can therefore match at most the branch for its code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // A "message" extra under this code is shown in a blocking dialog.
            if (requestCode == 1010 && data != null && data.hasExtra("message")) {
                val packageCode: String? = data.getStringExtra("message")
                packageCode?.let {
                    showAlertForDiskTopMachine(it)
                }
            }
            if (requestCode == 1156 && data != null && data.hasExtra(
                    "result"
                )
            ) {
                // A missing "status" defaults to true, so a result without it shows as a success
                // toast.
                if (!data.getBooleanExtra("status", true)) {
                    val errorMessage = data.getStringExtra("result")
                    Ut.showErrorMessageOnSnackBar(
                        errorMessage!!.replace("ERROR:\\s*".toRegex(), "").trim(), context
                    )
                } else {
                    Ut.showSuccessCustomToast(context, data.getStringExtra("result"))
                }
            }
            // Continues only when isCancelTriggered is present and explicitly false, since a
            // missing value defaults to true.
            if (requestCode == 1019 && data != null && data.hasExtra(
                    "isCancelTriggered"
                ) && !data.getBooleanExtra("isCancelTriggered", true)
            ) {
                Ut.showSuccessMessageOnSnackBar("Profile updated successfully.", this)
                // Resumes the clicked programme after the profile update. New programmes, and
                // existing SCORM or to-do programmes, restart via startProgramme(false); any other
                // existing programme goes through callOldProgram.
                if (!programmeInitializer.isNewProgram) {
                    if (programmeInitializer.programmeType.lowercase()
                            .equals("scorm", true) || programmeInitializer.isToDoTraining
                    ) {
                        programmeInitializer.startProgramme(false)
                    } else {
                        programmeInitializer.callOldProgram()
                    }
                } else {
                    programmeInitializer.startProgramme(false)
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled by back or an outside tap, so only the OK button closes it.
     */
    fun showAlertForDiskTopMachine(errorMessageFromServer: String) {
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        // set message of alert dialog
        dialogBuilder.setCancelable(false).setMessage(errorMessageFromServer)
            .setPositiveButton(
                Dialogs.getBtnOk()
            ) { dialog: DialogInterface, id: Int -> dialog.cancel() }

        // create dialog box
        val alert: AlertDialog = dialogBuilder.create()
        alert.show()
    }

    /**
     * Cancels pending training network requests, then stops the download task only while it is
     * running. Any exception, including one from reading the task, is logged and not rethrown.
     */
    fun cancelRequest() {
        try {
            App.getInstance().cancelPendingRequests(VolleyTags.TRAINING_TAG)
            if (PdfResponseDownloadManager.downloadFileAync.status == AsyncTask.Status.RUNNING) {
                PdfResponseDownloadManager.cancelDownloadingExcelFile()
            }
        } catch (e: Exception) {
            Log.e("getTrainingResultsApi: ", e.toString())
        }
    }

    /**
     * Fills the bottom-sheet list built in openClickedToolKitProgrammes with a new adapter on each
     * call and hides the sheet's progress row. The empty-state view is toggled only for to-do
     * lists. If the sheet fields were never set, the exception is logged and nothing changes.
     */
    fun updateTodoListAdapter(
        viewModel: AllProgrammesViewModel, allProgrammesFragment: AllProgrammesFragment
    ) {
        try {
            if (viewModel.getIsTodoTraining()) {
                if (viewModel.getAllProgrammesList().isEmpty()) {
                    rlNoRecord.visibility = View.VISIBLE
                } else {
                    rlNoRecord.visibility = View.GONE
                }
            }
            llProgressBarMain.visibility = View.GONE
            recyclerView.adapter = AllProgrammesAdapter(viewModel, allProgrammesFragment)
        } catch (e: Exception) {
            Log.e("getTrainingResultsApi: ", e.toString())
        }
    }

    /**
     * If no sheet was ever built, reading the lateinit field throws and the catch swallows it, so
     * callers may invoke this without checking.
     */
    fun hideScheduledProgrammeBottomSheet() {
        try {
            mBottomSheetDialog.dismiss()
        } catch (e: Exception) {
        }
    }

    /**
     * Only the first entry in the list is used, because sortBy is written only while it is still
     * empty. For example, [{value "Name", isDsc true}, …] gives "Name Desc", and an empty list
     * gives "". The value goes only to the visible e-folder or programme fragment; the results tab
     * ignores it.
     */
    override fun onSelectedSortBy(selectedSortByModelList: ArrayList<SortByModel>) {
        var sortBy = ""
        for (obj in selectedSortByModelList) {
            val sortByModel = obj as SortByModel
            if (sortBy.equals("", ignoreCase = true)) {
                sortBy = "${sortByModel.value} ${getStringAscDsc(sortByModel.isDsc)}"
            }
        }
        if (fragmentGlobalToolKits.isVisible) {
            // The paging state is reset and the list is hidden behind the progress bar before the
            // fetch, so the sorted data loads from the first page.
            fragmentGlobalToolKits.viewModel.setSortByValue(sortBy)
            fragmentGlobalToolKits.viewModel.resetPageIndex()
            fragmentGlobalToolKits.viewModel.resetPageIndexAndList()
            fragmentGlobalToolKits.progressBar.visibility = View.VISIBLE
            fragmentGlobalToolKits.rvToolKits.visibility = View.GONE
            fragmentGlobalToolKits.fetchToolKitsFromServer()
        } else if (fragmentGlobalAllProgrammes.isVisible) {
            fragmentGlobalAllProgrammes.viewModel.setSortByValue(sortBy)
            fragmentGlobalAllProgrammes.viewModel.resetPageIndexAndList()
            fragmentGlobalAllProgrammes.progress.visibility = View.VISIBLE
            fragmentGlobalAllProgrammes.rvAllProgrammes.visibility = View.GONE
            fragmentGlobalAllProgrammes.fetchToolKitsProgrammesFromServer()
        }
    }

    /**
     * Maps the descending flag to the suffix appended after the sort field.
     */
    fun getStringAscDsc(desc: Boolean): String {
        return if (desc) "Desc" else "Asc"
    }
}
