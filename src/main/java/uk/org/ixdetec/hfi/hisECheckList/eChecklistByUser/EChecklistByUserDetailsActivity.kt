/*
 * Shows one user's checklists in three tabs (submitted, assigned, scheduled) that swap in and out
 * of a single frame, with a slide-out filter panel and an Excel export. onCreate reads the intent
 * extras first, so the header, the fragments and the export model all see the user's id, name and
 * other details; the submitted tab opens by default. The filter state lives in one
 * FilterCheckListsViewModelNew, whose oneFilterModel is pushed into whichever fragment is current
 * when search is pressed, and switching tabs clears it. Export builds the view model on each
 * click, downloads on the IO dispatcher and reports back on the main thread.
 */
package uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.customviews.DarkEditText
import uk.org.ixdetec.hfi.eFolderTabController.eFolderUtils
import uk.org.ixdetec.hfi.hisECheckList.FilterCheckListsViewModelNew
import uk.org.ixdetec.hfi.hisECheckList.FilteredModelForeFolderNew
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.fragments.EChecklistByUserDetailsAssignedFragment
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.fragments.EChecklistByUserDetailsScheduledFragment
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.fragments.EChecklistByUserDetailsSubmittedFragment
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.interfaces.EChecklistByUserWebManager
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.model.EChecklistByUserDetailModel
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.repo.EChecklistByUserDetailsViewModelFactory
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.viewModel.EChecklistByUserDetailsExportToExcelModel
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.viewModel.EChecklistByUserDetailsViewModel

class EChecklistByUserDetailsActivity : BaseActivity() {

    lateinit var bottomNavigationEChecklistByUser: BottomNavigationView
    lateinit var fragmentManager: FragmentManager
    /**
     * Each of these stays an empty string when its matching intent extra is absent.
     */
    var userId: String = ""
    var personName: String = ""
    var personIdentifier: String = ""
    var organId: String = ""
    var userEmail: String = ""
    var siteLocation: String = ""
    var department: String = ""
    /**
     * Initial filter given to every fragment when it is created; onClickSearch later gives the
     * fragment callFilter.oneFilterModel and leaves this field unchanged.
     */
    var filterModel = FilteredModelForeFolderNew()
    /**
     * Assigned only in setFilters; the tab listener and the filter click handlers below all read
     * it, so setFilters must have run first.
     */
    lateinit var callFilter:  FilterCheckListsViewModelNew

    lateinit var llFilter: LinearLayout
    lateinit var llRoot: LinearLayout

    lateinit var viewModel: EChecklistByUserDetailsViewModel
    /**
     * fromIntent must run before setHeader and openDefaultFragment, which read personName and
     * userId. The tab listener is installed before callFilter exists, but it reads callFilter only
     * when an item is selected.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_echecklist_by_user_details)
        Ut.changeTaskBarColorToWhite(this)
        fromIntent()
        setHeader()
        setUpModel()
        openDefaultFragment()
        setBottomNavigation()
        setFilters()
        setMoreOptions()
        // Back finishes the activity at once, so the tab switches that openFragment pushes onto
        // the back stack are not popped one by one.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    fun setFilters(){
        val filterButton=findViewById<LinearLayout>(R.id.btnFilter)
        filterButton.visibility=View.VISIBLE

        callFilter= FilterCheckListsViewModelNew(9,this)
        llFilter=findViewById(R.id.llFilter)
        llRoot=findViewById(R.id.ll_root)
        filterButton.setOnClickListener {
            // llRoot's visibility is the toggle state: while it is visible the panel is opened
            // with showMenu, otherwise closed with hideMenu, and the panel's views are refreshed
            // either way.
            if(llRoot.visibility==View.VISIBLE)
                eFolderUtils.showMenu(llFilter,llRoot)
            else
                eFolderUtils.hideMenu(llFilter,llRoot)

            callFilter.updateViews()
        }

    }


    /**
     * Wraps the context with setLocalLanguage before the activity uses it, so resources are looked
     * up through the wrapped context.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(setLocalLanguage(newBase))
    }


    /**
     * Makes llRoot visible before hideMenu runs; onClickSearch also calls this to close the panel
     * after a search.
     */
    fun onCancelFilter(view: View) {

        llRoot.visibility=View.VISIBLE
        eFolderUtils.hideMenu(llFilter,llRoot)

    }


    fun setUpModel() {
        val model = EChecklistByUserDetailModel()
        model.organId = organId
        model.userId = userId
    }

    fun openDefaultFragment() {
        fragmentManager = supportFragmentManager
        openSubmittedFragment()
    }

    /**
     * Each tab opener builds a new fragment from userId and filterModel, so a fragment never
     * carries over filters from a previous visit.
     */
    fun openSubmittedFragment() {
        openFragment(EChecklistByUserDetailsSubmittedFragment(userId, filterModel).newInstance())
    }

    fun openAssignedFragment() {
        openFragment(EChecklistByUserDetailsAssignedFragment(userId, filterModel).newInstance())
    }

    fun openScheduledFragment() {
        openFragment(EChecklistByUserDetailsScheduledFragment(userId, filterModel).newInstance())
    }


    fun setBottomNavigation() {
        bottomNavigationEChecklistByUser =
            findViewById(R.id.bottomNavigationEChecklistByUser)
        // Clears the filter before swapping fragments, so the new tab starts unfiltered; returning
        // true marks the item selected, even for an id not matched below.
        bottomNavigationEChecklistByUser.setOnNavigationItemSelectedListener { item: MenuItem ->

            callFilter.clearAllFilter()

            when (item.itemId) {
                R.id.assigned -> openAssignedFragment()
                R.id.submitted -> openSubmittedFragment()
                R.id.scheduled -> openScheduledFragment()
            }
            true
        }
        bottomNavigationEChecklistByUser.menu.getItem(0).isChecked = true
    }

    /**
     * hasExtra keeps the empty defaults for missing keys; if a key is present but getStringExtra
     * gives null, toString() stores the text "null".
     */
    fun fromIntent() {
        if (intent.hasExtra("userId"))
            userId = intent.getStringExtra("userId").toString()
        if (intent.hasExtra("personName"))
            personName = intent.getStringExtra("personName").toString()
        if (intent.hasExtra("organId"))
            organId = intent.getStringExtra("organId").toString()

        if (intent.hasExtra("personIdentifier"))
            personIdentifier = intent.getStringExtra("personIdentifier").toString()

        if (intent.hasExtra("email"))
            userEmail = intent.getStringExtra("email").toString()

        if (intent.hasExtra("siteLocation"))
            siteLocation = intent.getStringExtra("siteLocation").toString()

        if (intent.hasExtra("department"))
            department = intent.getStringExtra("department").toString()

    }

    private fun setHeader() {
        val toolbarTitle = findViewById<TextView>(R.id.toolbar_title)
        // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        toolbarTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.programme_subTitle)
        )
        toolbarTitle.typeface = Constants.appTypefaceSemiBold
        toolbarTitle.text = personName
    }


    fun onClickStartDate(view: View) {
        callFilter.onClickStartDate(view)
    }

    fun onClickEndDate(view: View) {
        callFilter.onClickEndDate()
    }

    /**
     * Forwards a picked date string into the filter panel state; the end-date version below does
     * the same.
     */
    fun updateCalenderStartDate(date: String) {
        callFilter.updateCalenderStartDate(date)
    }

    fun updateCalenderEndDate(date: String) {
        callFilter.updateCalenderEndDate(date)
    }

    /**
     * Takes the title from the edit box, closes the panel, then hands the filter to the fragment
     * now in the frame. If the frame is empty or holds another type, nothing is applied.
     */
    fun onClickSearch(view: View) {
        callFilter.oneFilterModel.setTitle(findViewById<DarkEditText>(R.id.edt_by_title).text.toString())
        onCancelFilter(view)

        val currentFragment = getCurrentFragment()


        // The three fragment types are checked one by one, because the shown code gives them no
        // common type that exposes filterModel and applyFilter.
        if(currentFragment is EChecklistByUserDetailsSubmittedFragment){
            currentFragment.filterModel = callFilter.oneFilterModel
            currentFragment.applyFilter()
        }

        if(currentFragment is EChecklistByUserDetailsAssignedFragment){
            currentFragment.filterModel = callFilter.oneFilterModel
            currentFragment.applyFilter()
        }

        if(currentFragment is EChecklistByUserDetailsScheduledFragment){
            currentFragment.filterModel = callFilter.oneFilterModel
            currentFragment.applyFilter()
        }

    }

    fun getCurrentFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(R.id.frameLayoutMain)
    }


    /**
     * Clears the filter and refreshes the panel, then goes through onClickSearch so the current
     * fragment is refiltered with the cleared model.
     */
    fun onResetFilter(view: View) {
        callFilter.clearAllFilter()
        callFilter.updateViews()
        onClickSearch(view)

    }

    /**
     * replace leaves only the new fragment in frameLayoutMain. commitAllowingStateLoss still
     * commits after the activity state is saved, but the change may then be lost if the activity
     * is recreated.
     */
    fun openFragment(fragment: Fragment) {
        val fragmentTransaction =
            fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.frameLayoutMain, fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commitAllowingStateLoss()


    }

    private fun setMoreOptions() {
        val btnOptions = findViewById<LinearLayout>(R.id.btnSend)
        btnOptions.visibility = View.VISIBLE
        // Each click rebuilds the view model from the current filter, shows the loader, runs the
        // download off the main thread and then switches to Main to report the result.
        btnOptions.setOnClickListener {
            setViewModelFactory()
            Ut.showLoader(this)
            CoroutineScope(Dispatchers.IO).launch {
                val result=downloadFile()
                withContext(Dispatchers.Main){
                    updateViews(result)
                }

            }
        }

    }

    /**
     * result is either a file path or an error text; the loader is hidden in both cases.
     */
    fun updateViews(result: String) {
        runOnUiThread {

            Ut.hideLoader()

            // Any result containing "error" counts as a failure: no file is shared and only the
            // failure message is shown.
            if (result.contains("error")) {
                Ut.showMessage(
                    this@EChecklistByUserDetailsActivity,
                    this@EChecklistByUserDetailsActivity.getString(R.string.download_failed)
                )
                return@runOnUiThread
            }

            val excelFile = File(result)
            Ut.showShareOptionForExcelFile(
                excelFile,
                this@EChecklistByUserDetailsActivity
            )

            Ut.showMessage(
                this@EChecklistByUserDetailsActivity,
                this@EChecklistByUserDetailsActivity.getString(R.string.file_downloaded)
            )
        }
    }

    /**
     * Needs viewModel to have been set by setViewModelFactory, which the export click does just
     * before calling this.
     */
    suspend fun downloadFile(): String {
        return viewModel.downloadExcelFile()
    }

    /**
     * ViewModelProviders returns the instance already stored for this activity if there is one, so
     * the factory, and the filter and user details captured in model, are used only when the first
     * view model is created.
     */
    fun setViewModelFactory() {

        val apiInterface = EChecklistByUserWebManager()
        val model = EChecklistByUserDetailsExportToExcelModel(
            apiInterface, applicationContext, callFilter.oneFilterModel, personName,
            personIdentifier, userId, userEmail, siteLocation, department
        )
        val factory = EChecklistByUserDetailsViewModelFactory(model)
        viewModel = ViewModelProviders.of(this, factory)
            .get(EChecklistByUserDetailsViewModel::class.java)
    }

}
