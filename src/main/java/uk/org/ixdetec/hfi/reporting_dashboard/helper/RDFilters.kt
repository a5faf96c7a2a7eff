/*
 * Builds and drives the reporting-dashboard filter sheet: a bottom dialog of filter rows, a second
 * dialog for picking the values of one filter type, chips that show applied filters, and the JSON
 * bodies handed to the host activity. rdFilterListModel holds the applied selections, and
 * rdUserTrainingResultsModel.rdLookUpListModel holds the available options, whose isChecked flags
 * carry the pending choice. The usual path is showBottomSheetDialog, then a row click opening
 * showBottomSheetDialogForSingleFilter, which shows held options or fetches them through
 * getSelectedFilterList, SelectedFilterListCallback and LoadFilterDataList. Apply copies checked
 * options with settingFilterList, and applyFilterOnClick passes the built JSON to
 * rdSearchCallBack. Most branches depend on tabName.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.helper

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import org.json.JSONException
import org.json.JSONObject
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDLookUpModel
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDUserTrainingResultsModel
import android.app.Dialog
import android.view.KeyEvent
import android.widget.EditText
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.EChecklistByUserActivity
import uk.org.ixdetec.hfi.reporting_dashboard.activities.TrainingHistoryActivity
import uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.assessment_todo_views_kotlin.AssessmentToDoActivity
import uk.org.ixdetec.hfi.reporting_dashboard.interfaces.RDSearchFilterCallBack
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDFilterListModel
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDLookUpListModel
import com.google.android.material.textfield.TextInputEditText
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums
import android.content.res.Configuration
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.PopupMenu
import kotlin.jvm.internal.Ref
import uk.org.ixdetec.hfi.Utils.Ut
import android.view.inputmethod.EditorInfo
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.reporting_dashboard.activities.FilterDialogAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices
import uk.org.ixdetec.hfi.reporting_dashboard.interfaces.OnItemSelectedListener
import uk.org.ixdetec.hfi.reporting_dashboard.rd_repository.RDHFWatchDogServices
import android.app.DatePickerDialog
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import uk.org.ixdetec.hfi.Utils.DateFormatManager
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.DateTimeHelper
import android.os.AsyncTask

/**
 * Rebuilds one option list of rdResultModel.rdLookUpListModel from a reply body chosen by
 * question_type. "Select Department" fills departmentArrayList from the "GetDepartment" array, and
 * "Select\nSite-Location" fills siteLocationArrayList from "GetSiteLocation". Each row becomes an
 * unchecked RDLookUpModel with the ID in fValue, the name in fText and a fixed fType. Any other
 * question_type leaves both lists untouched.
 */
fun handleResponse(
    json: String?,
    question_type: String,
    rdResultModel: RDUserTrainingResultsModel,
) {
    if (question_type.equals("Select Department", ignoreCase = true)) {
        try {
            var rdLookUpModel: RDLookUpModel
            // The department list is cleared before parsing, so a body that is not a JSON object,
            // such as the empty string from a failed request, leaves it empty rather than stale.
            rdResultModel.rdLookUpListModel.departmentArrayList.clear()
            rdResultModel.rdLookUpListModel.departmentArrayList.clear()

            val rootJsonObject = JSONObject(json)
            // A missing or null "GetDepartment" key is not treated as an error; the cleared list
            // simply stays empty.
            if (!rootJsonObject.isNull("GetDepartment")) {
                val jsonArrayDepartment = rootJsonObject.getJSONArray("GetDepartment")

                for (i in 0 until jsonArrayDepartment.length()) {
                    rdLookUpModel = RDLookUpModel()

                    val jsonObjectRows =
                        jsonArrayDepartment.getJSONObject(i)

                    // Rows lacking "DepartmentID" or "Department" get "" for that field instead of
                    // throwing.
                    rdLookUpModel.fValue =
                        if (jsonObjectRows.has("DepartmentID")) jsonObjectRows.getString(
                            "DepartmentID"
                        )
                        else ""

                    rdLookUpModel.fText =
                        if (jsonObjectRows.has("Department")) jsonObjectRows.getString(
                            "Department"
                        )
                        else ""
                    rdLookUpModel.fType = "Department"
                    rdLookUpModel.isChecked = false

                    rdResultModel.rdLookUpListModel.departmentArrayList.add(rdLookUpModel)
                }
            }
        } catch (e: java.lang.Exception) {
            // This branch catches every exception, so a partly read array keeps the rows added
            // before the failure.
            e.printStackTrace()
        }
    } else if (question_type.equals("Select\nSite-Location", ignoreCase = true)) {
        try {
            var rdLookUpModel: RDLookUpModel
            // In this branch the body is parsed before the list is cleared, so invalid JSON throws
            // first and the previous site locations stay in place.
            val rootJsonObject = JSONObject(json)
            rdResultModel.rdLookUpListModel.siteLocationArrayList.clear()
            // Unlike the department branch, a missing "GetSiteLocation" key throws JSONException.
            // The list has already been cleared by then, so it ends up empty.
            val jsonArraySiteLocation = rootJsonObject.getJSONArray("GetSiteLocation")
            for (i in 0 until jsonArraySiteLocation.length()) {
                rdLookUpModel = RDLookUpModel()

                val jsonObjectRows =
                    jsonArraySiteLocation.getJSONObject(i)

                // Missing "SiteLocationID" or "SiteLocation" fields fall back to "".
                rdLookUpModel.fValue =
                    if (jsonObjectRows.has("SiteLocationID")) jsonObjectRows.getString(
                        "SiteLocationID"
                    )
                    else ""
                rdLookUpModel.fText =
                    if (jsonObjectRows.has("SiteLocation")) jsonObjectRows.getString(
                        "SiteLocation"
                    )
                    else ""
                rdLookUpModel.fType = "Site Location"
                rdLookUpModel.isChecked = false

                rdResultModel.rdLookUpListModel.siteLocationArrayList.add(rdLookUpModel)
            }
        } catch (e: JSONException) {
            // Only JSONException is caught here; other exceptions propagate to the caller, which
            // in GetDepartmentAndSiteLocation returns their message.
            e.printStackTrace()
        }
    }

}

/**
 * Adds one chip labelled "Sort By: " with chipText as its value to llChipsCollection. context must
 * be a BaseActivity, since its layoutInflater is used. The close icon is hidden, so the chip
 * offers no remove action.
 */
@SuppressLint("InflateParams")
fun addChipView(context: Context,chipText: String, llChipsCollection: LinearLayout) {
    val chipView =
        (context as BaseActivity).layoutInflater.inflate(R.layout.layout_filter_chips, null, false)

    val rootLayout: LinearLayout = chipView.findViewById(R.id.llRootLayout)
    val value: TextView = chipView.findViewById(R.id.tvChipsValue)
    val label: TextView = chipView.findViewById(R.id.tvChipsLabel)
    val chipClose: ImageView = chipView.findViewById(R.id.chipClose)


    chipClose.visibility = View.GONE
    value.text = chipText
    label.text = "Sort By: "
    label.visibility = View.VISIBLE

    llChipsCollection.addView(rootLayout)

}

/**
 * One instance per screen keeps the shared models and, after each dialog opens, the views of the
 * most recently opened dialog. context is cast to BaseActivity in many places and is compared with
 * concrete activity types to pick rdSearchCallBack. llChips is the outer chip strip, shown or
 * hidden as a whole, and llChipsCollection holds the individual chip views. The lateinit view
 * fields are filled by loadGUIAndSetListeners and loadGUIAndSetListenersForAdapter; reading one
 * before its dialog was built throws UninitializedPropertyAccessException.
 */
class RDFilters(context: Context, tabName: String, llChips: LinearLayout, llChipsCollection: LinearLayout) {
    /**
     * Main filter dialog, created by showBottomSheetDialog. applyFilterOnClick cancels it, so
     * Apply and every chip close action require it to have been created at least once.
     */
    lateinit var mBottomSheetDialog: Dialog
    /**
     * Dialog for choosing the values of one filter type; a new one is created on each
     * showBottomSheetDialogForSingleFilter call.
     */
    private lateinit var mBottomSheetDialogForSingleFilter: Dialog
    val context: Context = context
    /**
     * Selects the layout and behaviour: "tabAssessmentToDo", "tabTrainingHistory" and
     * eFolderEnums.ECHECKLIST_BY_USER each take their own branches. Any other value gets the plain
     * layout with no tab-specific rows, and applyFilterOnClick only closes the dialog for it.
     */
    var tabName: String = tabName
    val llChips = llChips
    val llChipsCollection = llChipsCollection
    lateinit var llSiteLocation: LinearLayout
    lateinit var llDepartment: LinearLayout
    /**
     * Holds the available options of every filter type in rdLookUpListModel. An option's isChecked
     * flag is the pending choice of the open picker until Apply copies checked options into
     * rdFilterListModel.
     */
    var rdUserTrainingResultsModel = RDUserTrainingResultsModel()
    /**
     * The applied filters. showBottomSheetDialog and setChipsUIForSortBy replace this reference
     * with the caller's object, so every change made here is seen by the caller.
     */
    var rdFilterListModel = RDFilterListModel()
    /**
     * Options ticked in the multi-select list, shared with FilterDialogAdapter. It is cleared when
     * a single-filter dialog opens, on that dialog's Cancel and by onClearSearchClick. Search
     * results and the settingFilter methods read it to restore ticks.
     */
    var rdLookUpModelArrayListForSearch = ArrayList<RDLookUpModel>()
    /**
     * Null until a loading path assigns it: settingUpListForUserStatus, addTrainingStatusesToList,
     * onError, LoadFilterDataList and the organisation set-up paths. While it is null, typing in
     * the picker search, Apply and Cancel of the single-filter dialog do nothing, and
     * checkIfUserHasDownloadedData returns false.
     */
    var rdLookUpListModel: RDLookUpListModel? = null
    /**
     * Set only when context is AssessmentToDoActivity, TrainingHistoryActivity or
     * EChecklistByUserActivity. With any other activity, applyFilterOnClick and the reset actions
     * throw on first access.
     */
    lateinit var rdSearchCallBack: RDSearchFilterCallBack
    lateinit var llOrganization: LinearLayout
    lateinit var nestedScrollDialog: NestedScrollView
    lateinit var llCheckGroup: LinearLayout
    lateinit var llRadioGroup: LinearLayout
    lateinit var viewTrainingForSelection: View
    lateinit var viewTrainingStatus: View
    lateinit var viewOrgan: View
    lateinit var edtSearchTraining: EditText
    lateinit var searchUser: EditText
    lateinit var edtAccessedBy: EditText
    lateinit var btnApply: MaterialButton
    lateinit var btnApplyEnable: MaterialButton

    /**
     * Progress row of the single-filter dialog. It is shown while options are fetched and hidden
     * when a list or the no-records text appears.
     */
    lateinit var llProgressbarFilterDialog: LinearLayout
    lateinit var swipeContainer: SwipeRefreshLayout
    lateinit var swipeToRefreshMultiSelection: SwipeRefreshLayout
    private lateinit var rdSearch: EditText
    lateinit var tvNoRecords: TextView
    lateinit var rvFilterDialog: RecyclerView
    /**
     * Nullable because it is looked up only in the single-filter layout; it is read with ?. when
     * the adapter is set and with !! in the refresh and load-completion code.
     */
    var radioRecyclerView: RecyclerView? = null
    private val siteLocationFromDefaultPermissions: String = ""
    private val departmentFromDefaultPermissions: String = ""
    /**
     * Last LoadFilterDataList started by onSelectedFilterListCallback; a newer reply replaces the
     * reference without stopping an older task.
     */
    var loadFilterDataList: LoadFilterDataList? = null
    /**
     * Filter type of the most recently opened single-filter dialog. onSelectedFilterListCallback
     * compares it by identity (===) and ignores replies that carry a different String object.
     */
    var filterTypeGlobal: String = ""
    /**
     * Labels of the site-location and department rows. Their text is replaced on the
     * eChecklist-by-user tab, and their colour is reset by the apply and enable code.
     */
    lateinit var tvSiteLocation: TextView
    lateinit var tvDepartment: TextView

    /**
     * Splits a comma-separated sort text into one chip per entry, trimming each; empty input adds
     * nothing. Example: "Name, Date," gives chips "Name" and "Date", since trailing empty parts
     * are dropped and inner empty parts are skipped.
     */
    fun setChipForSortBy(dataToSet: String) {
        if (!dataToSet.equals("", ignoreCase = true)) {
            // Without a comma the whole text becomes one chip. The trim lambda strips every
            // character up to and including the space at both ends, so tabs and newlines go too.
            if (!dataToSet.contains(",")) {
                addChipView(context, dataToSet.trim { it <= ' ' }, llChipsCollection)
            } else {

                val values: Array<String> =
                    dataToSet.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                for (key in values) {
                    if (key.isNotEmpty()) {
                        addChipView(context, key.trim(), llChipsCollection)
                    }
                }
            }
        }
    }

    /**
     * Opens the main filter dialog for the current tab. The callback is chosen first, then the
     * caller's model is adopted. Next the layout is inflated and wired by loadGUIAndSetListeners,
     * which reads that model. Only then is the view set on the dialog, sized and shown.
     */
    fun showBottomSheetDialog(rdFilterListModelBackup: RDFilterListModel) {
        if (context is AssessmentToDoActivity) {
            rdSearchCallBack = context as RDSearchFilterCallBack
        }
        if (context is TrainingHistoryActivity) {
            rdSearchCallBack = context as RDSearchFilterCallBack
        }
        if (context is EChecklistByUserActivity) {
            rdSearchCallBack = context as RDSearchFilterCallBack
        }
        // From here the dialog edits the caller's object directly; closing with Cancel does not
        // restore earlier values.
        rdFilterListModel = rdFilterListModelBackup
        // The assessment tab has its own layout; every other tab, including names not tested here,
        // uses rd_filter_tab_bottomsheet.
        val view: View =
            if (tabName == "tabAssessmentToDo") {
                (context as BaseActivity).layoutInflater.inflate(
                    R.layout.rd_filter_tab_assessment_bottomsheet,
                    null
                )
            } else {
                (context as BaseActivity).layoutInflater.inflate(
                    R.layout.rd_filter_tab_bottomsheet,
                    null
                )
            }
        // A new Dialog is created on every call, replacing the reference that applyFilterOnClick
        // cancels.
        mBottomSheetDialog = Dialog(context, R.style.Dialog)
        loadGUIAndSetListeners(view, mBottomSheetDialog)
        mBottomSheetDialog.setContentView(view)
        setDialogAttributes(mBottomSheetDialog)
        mBottomSheetDialog.show()
    }


    // loadGUIAndSetListeners wires up the filter dialog: finding its views, setting initial
    // texts and colours from the filter model, showing or hiding rows for the current tab,
    // and attaching click listeners.
    // Members used here but declared elsewhere in the class:
    //   addTrainingStatusesToList(flag: Boolean)
    //   disableDepartmentAndLocationButtons()
    //   onSubmittedFromClick(filters: RDFilters, field: TextInputEditText, v: View)
    //   onSubmittedToClick(filters: RDFilters, field: TextInputEditText, v: View)
    //   onAccessedFromClick(filters: RDFilters, field: TextInputEditText, v: View)
    //   onAccessedToClick(filters: RDFilters, field: TextInputEditText, v: View)
    //   onFromDateClick(filters: RDFilters, field: TextInputEditText, v: View)
    //   onToDateClick(filters: RDFilters, field: TextInputEditText, v: View)
    //   onEFolderClick(filters: RDFilters, selection: View, v: View)
    //   onTrainingClick(filters: RDFilters, v: View)
    //   onSiteLocationClick(filters: RDFilters, selection: View, v: View)
    //   onDepartmentClick(filters: RDFilters, selection: View, v: View)
    //   onUserGroupClick(filters: RDFilters, selection: View, v: View)
    //   onShiftClick(selection: View?, filters: RDFilters, v: View)
    //   onJobRoleClick(selection: View?, filters: RDFilters, v: View)
    //   onJobTitleClick(selection: View?, filters: RDFilters, v: View)
    //   onUserStatusTabClick(filters: RDFilters, selection: View, v: View)
    //   onResetClick(filters: RDFilters, dialog: Dialog, view: View, v: View)
    //   onCancelClick(filters: RDFilters, dialog: Dialog, v: View)
    //   onDoneClick(filters: RDFilters, v: View)
    //   onTrainingStatusClick(filters: RDFilters, layout: LinearLayout, field: TextInputEditText, v: View)
    //   onActiveClick(activeLayout: LinearLayout, activeLabel: TextView, filters: RDFilters, archiveLayout: LinearLayout, archiveLabel: TextView, v: View)
    //   onArchiveClick(activeLayout: LinearLayout, activeLabel: TextView, filters: RDFilters, archiveLayout: LinearLayout, archiveLabel: TextView, v: View)

    fun loadGUIAndSetListeners(view: View, bottomSheet: Dialog) {

        // Lookups cast with a non-nullable as throw when the id is missing, so these views must
        // exist in whichever layout was inflated. The `as …?` casts further down allow absent ids.
        val llEFolder = view.findViewById<View>(R.id.lleFolder) as LinearLayout
        val tveFolderLabel = view.findViewById<View>(R.id.tveFolder) as TextView
        val tveChecklistLabel = view.findViewById<View>(R.id.tveChecklist) as TextView
        val llTraining = view.findViewById<View>(R.id.llTraining) as LinearLayout
        // Assigned only on the assessment tab and read only inside the matching block at the end
        // of this method; reading them on another tab would throw.
        lateinit var llActive: LinearLayout
        lateinit var llArchive: LinearLayout
        lateinit var tvActive: TextView
        lateinit var tvArchive: TextView
        // These four are fields rather than locals because the single-filter apply code and the
        // enable code recolour the site-location and department rows later.
        llSiteLocation = view.findViewById(R.id.llSiteLocation)
        tvSiteLocation = view.findViewById(R.id.tvSiteLocation)
        llDepartment = view.findViewById(R.id.llDepartment)
        tvDepartment = view.findViewById(R.id.tvDepartment)

        val llUserGroup = view.findViewById<View>(R.id.llUserGroup) as LinearLayout
        // isNVQ decides whether the shift, job role and job title rows are shown and coloured.
        val isNVQ =
            tabName == "tabTrainingHistory" || tabName == "tabAssessmentToDo"

        // findViewById returns null when an id is absent, and the nullable casts let these rows be
        // missing. Every later use goes through ?., so a missing row is skipped.
        val llShift = view.findViewById<View>(R.id.llShift) as LinearLayout?
        val llJobRole = view.findViewById<View>(R.id.llJobRole) as LinearLayout?
        val llJobTitle = view.findViewById<View>(R.id.llJobTitle) as LinearLayout?
        val llStatus = view.findViewById<View>(R.id.llUserStatus) as LinearLayout
        val llUserStatusTab = view.findViewById<View>(R.id.llUserStatusTab) as LinearLayout
        val separatorUserStatusTab = view.findViewById<View>(R.id.separatorUserStatusTab) as View
        val viewUserStatusTabForSelection = view.findViewById<View>(R.id.viewUserStatusTabForSelection) as View

        nestedScrollDialog = view.findViewById<View>(R.id.nestedScrollDialog) as NestedScrollView
        val tvStatusLabel = view.findViewById<View>(R.id.tvUserStatus) as TextView
        searchUser = view.findViewById<View>(R.id.searchUser) as EditText
        // Installed before the search text is set further down, so that setText also passes
        // through this watcher into userSearch and personName.
        settingTextWatcherListenerForSearch()
        val btnDone = view.findViewById<View>(R.id.btnDoneEnable) as MaterialButton
        val btnCancel = view.findViewById<View>(R.id.btnCancel) as MaterialButton
        val btnReset = view.findViewById<View>(R.id.btnReset) as MaterialButton
        // Only the assessment layout is read for the Active and Archived pair.
        if (tabName == "tabAssessmentToDo") {
            llArchive = view.findViewById<View>(R.id.llArchive) as LinearLayout
            tvArchive = view.findViewById<View>(R.id.tvArchive) as TextView
            tvActive = view.findViewById<View>(R.id.tvActive) as TextView
            llActive = view.findViewById<View>(R.id.llActive) as LinearLayout
        }

        val viewEFolderForSelection = view.findViewById<View>(R.id.vieweFolderForSelection) as View
        val llFromToDate = view.findViewById<View>(R.id.llFromToDate) as View
        viewTrainingForSelection = view.findViewById<View>(R.id.viewTrainingForSelection) as View
        val viewSiteLocationForSelection =
            view.findViewById<View>(R.id.viewSiteLocationForSelection) as View
        val viewDepartmentForSelection =
            view.findViewById<View>(R.id.viewDepartmentForSelection) as View
        val viewUserGroupForSelection =
            view.findViewById<View>(R.id.viewUserGroupForSelection) as View
        val viewShiftForSelection = view.findViewById<View>(R.id.viewShiftForSelection) as View?
        val viewJobRoleForSelection = view.findViewById<View>(R.id.viewJobRoleForSelection) as View?
        val viewJobTitleForSelection =
            view.findViewById<View>(R.id.viewJobTitleForSelection) as View?

        val isAssessmentToDo = tabName == "tabAssessmentToDo"

        // Assessment-only fields: viewOrgan, edtSearchTraining, edtAccessedBy and llOrganization
        // become class fields here. Later colouring, reset and validation code reads them, and on
        // other tabs it would throw unless guarded.
        if (isAssessmentToDo) {
            viewOrgan = view.findViewById<View>(R.id.viewOrgan) as View
            edtSearchTraining = view.findViewById<View>(R.id.edtSearchTraining) as EditText
            edtAccessedBy = view.findViewById<View>(R.id.edtAccessedBy) as EditText
            llOrganization = view.findViewById<View>(R.id.llOrganization) as LinearLayout
            val llTrainingStatus = view.findViewById<View>(R.id.llStatus) as LinearLayout
            viewTrainingStatus = view.findViewById<View>(R.id.viewStatus) as View
            llTrainingStatus.visibility = View.VISIBLE
            llOrganization.visibility = View.VISIBLE
            val edtSubmittedDateFrom: TextInputEditText =
                view.findViewById<View>(R.id.edtSubmittedDateFrom) as TextInputEditText
            val edtSubmittedDateTo: TextInputEditText =
                view.findViewById<View>(R.id.edtSubmittedDateTo) as TextInputEditText
            // Non-focusable so a tap opens the picker instead of the keyboard. setOnClickListener
            // below makes the view clickable again, so the tap still arrives.
            edtSubmittedDateTo.isClickable = false
            edtSubmittedDateTo.isFocusable = false
            // Filled from the model before the date listeners exist. Each picker later writes both
            // the model string and the field text.
            edtSubmittedDateFrom.setText(rdFilterListModel.submittedDateFrom)
            edtSubmittedDateTo.setText(rdFilterListModel.submittedDateTo)
            // The first and second calendars write submittedDateFrom and submittedDateTo. The
            // third and fourth write accessedDateFrom and accessedDateTo.
            edtSubmittedDateFrom.setOnClickListener {
                onFirstCalendarClick(this, edtSubmittedDateFrom, it)
            }

            edtSubmittedDateTo.setOnClickListener {
                onSecondCalendarClick(this, edtSubmittedDateTo, it)
            }

            val edtAccessedDateFrom: TextInputEditText =
                view.findViewById<View>(R.id.edtAccessedDateFrom) as TextInputEditText
            val edtAccessedDateTo: TextInputEditText =
                view.findViewById<View>(R.id.edtAccessedDateTo) as TextInputEditText
            edtAccessedDateTo.isClickable = false
            edtAccessedDateTo.isFocusable = false
            edtAccessedDateFrom.setText(rdFilterListModel.accessedDateFrom)
            edtAccessedDateTo.setText(rdFilterListModel.accessedDateTo)
            edtAccessedDateFrom.setOnClickListener {
                onThirdCalendarClick(this, edtAccessedDateFrom, it)
            }

            edtAccessedDateTo.setOnClickListener {
                onFourthCalendarClick(this, edtAccessedDateTo, it)
            }
            // The text watchers keep trainingName and accessedBy equal to the trimmed field text
            // on every keystroke.
            settingTextWatcherListenerTrainingTitle()
            settingTextWatcherListenerAccessedBy()
            setOrganButtonClickEvent(llOrganization, viewOrgan)
            // Builds the default training status options, with "All" checked, when the list is
            // empty. settingFilterList then rebuilds filterModelListForTrainingStatus from the
            // checked options, so the "All" entry that addTrainingStatusesToList also appends is
            // not duplicated.
            this.addTrainingStatusesToList(false)
            settingFilterList(
                rdFilterListModel.filterModelListForTrainingStatus,
                rdUserTrainingResultsModel.rdLookUpListModel.trainingStatusArrayList
            )
            setTrainingStatusClickEvent(llTrainingStatus, viewTrainingStatus)
            // May replace the organisation options with a single option for the logged-in
            // organisation and start GetDepartmentAndSiteLocation; the conditions are in that
            // method.
            disableDepartmentAndLocationButtons()
        } else {

            val edtFromDate: TextInputEditText =
                view.findViewById<View>(R.id.edtFromDate) as TextInputEditText
            val edtToDate: TextInputEditText =
                view.findViewById<View>(R.id.edtToDate) as TextInputEditText
            edtToDate.isClickable = false
            edtToDate.isFocusable = false
            edtFromDate.setText(rdFilterListModel.fromDate)
            edtToDate.setText(rdFilterListModel.toDate)
            // Other tabs use one from/to range, stored in fromDate and toDate through
            // isShowCalender.
            edtFromDate.setOnClickListener { onIsShowCalendarClick(this, edtFromDate, it) }

            edtToDate.setOnClickListener { onIsNotShowCalendarClick(this, edtToDate, it) }
        }

        // These views are looked up on every tab; the training status row is hidden on each of the
        // three named tabs below.
        val edtStatus: TextInputEditText =
            view.findViewById<View>(R.id.edtStatus) as TextInputEditText
        val llTrainingStatus: LinearLayout =
            view.findViewById<View>(R.id.llTrainingStatus) as LinearLayout

        val separatorEFOLDER: View = view.findViewById<View>(R.id.separatorEFolder) as View
        val separatorUserGroup: View = view.findViewById<View>(R.id.separatorUserGroup) as View

        val separatorShift: View? = view.findViewById<View>(R.id.separatorShift) as View?
        val separatorJobRole: View? = view.findViewById<View>(R.id.separatorJobRole) as View?
        val separatorJobTitle: View? = view.findViewById<View>(R.id.separatorJobTitle) as View?

        if (tabName == "tabAssessmentToDo") {
            // The assessment tab hides the per-user rows: training status, user status, eFolder,
            // user group and training.
            llTrainingStatus.visibility = View.GONE
            llStatus.visibility = View.GONE
            tvStatusLabel.visibility = View.GONE
            llEFolder.visibility = View.GONE
            llUserGroup.visibility = View.GONE
            separatorEFOLDER.visibility = View.GONE
            separatorUserGroup.visibility = View.GONE
            llTraining.visibility = View.GONE
        } else if (tabName == "tabTrainingHistory") {

            llTrainingStatus.visibility = View.GONE
            llUserStatusTab.visibility = View.VISIBLE
            separatorUserStatusTab.visibility = View.VISIBLE

            // When no user status is applied, training history starts with "Act"/"Active" as the
            // applied user status, so the request and the chips carry it from the first open.
            if (rdFilterListModel.filterModelListForUserStatus.isEmpty()) {

                val model = RDLookUpModel()
                model.fType = "User Status"
                model.fValue = "Act"
                model.fText = "Active"
                model.isChecked = true

                rdFilterListModel.filterModelListForUserStatus.add(model)
            }

        } else if (tabName == eFolderEnums.ECHECKLIST_BY_USER) {

            // eChecklist-by-user hides the date range and user group rows and relabels four rows
            // with that screen's strings.
            llTrainingStatus.visibility = View.GONE
            llFromToDate.visibility = View.GONE
            llUserGroup.visibility = View.GONE
            separatorUserGroup.visibility = View.GONE
            llUserStatusTab.visibility = View.VISIBLE
            separatorUserStatusTab.visibility = View.VISIBLE

            tveFolderLabel.text = context.getString(R.string.e_Folder_label_translated)
            tveChecklistLabel.text = context.getString(R.string.e_check_list)
            tvSiteLocation.text = context.getString(R.string.eFolder_site_location)
            tvDepartment.text = context.getString(R.string.eFolder_department)

        }
        // Shown only for training history and assessment to-do. On other tabs the rows and their
        // separators are set to GONE, so they take no space.
        if (isNVQ == false) {
            llShift?.visibility = View.GONE
            llJobRole?.visibility = View.GONE
            llJobTitle?.visibility = View.GONE
            separatorShift?.visibility = View.GONE
            separatorJobRole?.visibility = View.GONE
            separatorJobTitle?.visibility = View.GONE
        } else {
            llShift?.visibility = View.VISIBLE
            llJobRole?.visibility = View.VISIBLE
            llJobTitle?.visibility = View.VISIBLE
            separatorShift?.visibility = View.VISIBLE
            separatorJobRole?.visibility = View.VISIBLE
            separatorJobTitle?.visibility = View.VISIBLE
        }
        // For an NVQ accessor on tabs other than assessment, the eFolder, user group, site
        // location, department and training rows are removed, and the search hint changes to the
        // generic search text.
        if (rdFilterListModel.isFromNVQAccessor == true && tabName != "tabAssessmentToDo") {
            llEFolder.visibility = View.GONE
            llUserGroup.visibility = View.GONE
            separatorEFOLDER.visibility = View.GONE
            separatorUserGroup.visibility = View.GONE
            llSiteLocation.visibility = View.GONE
            llDepartment.visibility = View.GONE
            llTraining.visibility = View.GONE
            searchUser.hint = context.getString(R.string.search_translated)
        }

        // Each row's selection strip is green when its filter has an applied value and blue
        // otherwise; the same rule recurs for each row below.
        if (rdFilterListModel.filterModelListForeFolder.isNotEmpty()) {
            viewEFolderForSelection.setBackgroundColor(context.resources.getColor(R.color.green))
        } else {
            viewEFolderForSelection.setBackgroundColor(context.resources.getColor(R.color.is_colorBlue_primary_1976D2))
        }
        setSelectionBackgroundTraining()

        // Site location and department stay green when the matching default-permission value is
        // non-empty, even with no applied entries.
        if (rdFilterListModel.filterModelListForSiteLocation.isEmpty() &&
            siteLocationFromDefaultPermissions.equals("",true)
        ) {
            viewSiteLocationForSelection.setBackgroundColor(context.resources.getColor(R.color.is_colorBlue_primary_1976D2))
        } else {
            viewSiteLocationForSelection.setBackgroundColor(context.resources.getColor(R.color.green))
        }

        if (rdFilterListModel.filterModelListForDepartment.isEmpty() &&
            departmentFromDefaultPermissions.equals("",true)
        ) {
            viewDepartmentForSelection.setBackgroundColor(context.resources.getColor(R.color.is_colorBlue_primary_1976D2))
        } else {
            viewDepartmentForSelection.setBackgroundColor(context.resources.getColor(R.color.green))
        }

        if (rdFilterListModel.filterModelListForUserGroup.isNotEmpty()) {
            viewUserGroupForSelection.setBackgroundColor(context.resources.getColor(R.color.green))
        } else {
            viewUserGroupForSelection.setBackgroundColor(context.resources.getColor(R.color.is_colorBlue_primary_1976D2))
        }

        // Shift, job role and job title strips are coloured only when those rows are shown.
        if (isNVQ) {
            if (rdFilterListModel.filterModelListForShift.isNotEmpty()) {
                viewShiftForSelection?.setBackgroundColor(context.resources.getColor(R.color.green))
            } else {
                viewShiftForSelection?.setBackgroundColor(context.resources.getColor(R.color.is_colorBlue_primary_1976D2))
            }

            if (rdFilterListModel.filterModelListForJobRole.isNotEmpty()) {
                viewJobRoleForSelection?.setBackgroundColor(context.resources.getColor(R.color.green))
            } else {
                viewJobRoleForSelection?.setBackgroundColor(context.resources.getColor(R.color.is_colorBlue_primary_1976D2))
            }

            if (rdFilterListModel.filterModelListForJobTitle.isNotEmpty()) {
                viewJobTitleForSelection?.setBackgroundColor(context.resources.getColor(R.color.green))
            } else {
                viewJobTitleForSelection?.setBackgroundColor(context.resources.getColor(R.color.is_colorBlue_primary_1976D2))
            }
        }

        if (rdFilterListModel.filterModelListForUserStatus.isNotEmpty()) {
            viewUserStatusTabForSelection.setBackgroundColor(context.resources.getColor(R.color.green))
        } else {
            viewUserStatusTabForSelection.setBackgroundColor(context.resources.getColor(R.color.is_colorBlue_primary_1976D2))
        }

        // Assessment-only fields; the try keeps a failure here from stopping the listener wiring
        // below.
        if (tabName == "tabAssessmentToDo") {
            try {
                if (rdFilterListModel.filterModelListForOrganisation.isNotEmpty()) {
                    viewOrgan.setBackgroundColor(context.resources.getColor(R.color.green))
                } else {
                    viewOrgan.setBackgroundColor(context.resources.getColor(R.color.is_colorBlue_primary_1976D2))
                }

                if (rdFilterListModel.filterModelListForTrainingStatus.isNotEmpty()) {
                    viewTrainingStatus.setBackgroundColor(context.resources.getColor(R.color.green))
                } else {
                    viewTrainingStatus.setBackgroundColor(
                        context.resources.getColor(
                            R.color.is_colorBlue_primary_1976D2
                        )
                    )
                }
                edtSearchTraining.setText(rdFilterListModel.trainingName)
                edtAccessedBy.setText(rdFilterListModel.accessedBy)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }


        // userSearch wins over personName. Because the watcher installed above runs on setText,
        // both fields end up equal to the text shown. For example, userSearch "" and personName
        // "abc" shows "abc" and sets userSearch to "abc" too.
        if (!rdFilterListModel.userSearch.equals("",true)) {
            searchUser.setText(rdFilterListModel.userSearch)
        }else{
            searchUser.setText(rdFilterListModel.personName)
        }

        // When both are empty the field is cleared explicitly, and the watcher then stores "" in
        // both fields again.
        if (rdFilterListModel.userSearch.equals("",true) && rdFilterListModel.personName.equals("",true))
        {
            searchUser.setText("")
        }

        // Row clicks open the single-filter dialog for that type through the companion handlers.
        // The row's selection strip is passed along so Apply can recolour it.
        llEFolder.setOnClickListener { onEFolderClick(this, viewEFolderForSelection, it) }
        llTraining.setOnClickListener { onTrainingClick(this, it) }
        llSiteLocation.setOnClickListener {
            onSiteLocationClick(
                this,
                viewSiteLocationForSelection,
                it
            )
        }
        llDepartment.setOnClickListener { onDepartmentClick(this, viewDepartmentForSelection, it) }
        llUserGroup.setOnClickListener { onUserGroupClick(this, viewUserGroupForSelection, it) }
        // ?. skips rows absent from the layout.
        llShift?.setOnClickListener { onShiftClick(viewShiftForSelection, this, it) }
        llJobRole?.setOnClickListener { onJobRoleClick(viewJobRoleForSelection, this, it) }
        llJobTitle?.setOnClickListener { onJobTitleClick(viewJobTitleForSelection, this, it) }

        llUserStatusTab?.setOnClickListener {
            onUserStatusClick(
                this,
                viewUserStatusTabForSelection,
                it
            )
        }

        // Reset receives the dialog's root view, so that when no filter was applied it can rerun
        // this method on the same view.
        btnReset.setOnClickListener { onResetClick(this, bottomSheet, view, it) }
        // Cancel only drops the search ticks and closes the dialog; edits already written into the
        // model stay.
        btnCancel.setOnClickListener { onClearSearchClick(this, bottomSheet, it) }
        // Apply builds the chips and then sends the request; see onApplyClick.
        btnDone.setOnClickListener { onApplyClick(this, it) }


        val temp = rdFilterListModel.trainingStatus
        // Shows the status string stored in the model. The popup attached below replaces both the
        // field text and the model value.
        edtStatus.setText(temp)
        rdFilterListModel.trainingStatus = rdFilterListModel.trainingStatus


        edtStatus.setOnClickListener {
            onTrainingStatusClick(
                this,
                llTrainingStatus,
                edtStatus,
                it
            )

        }


        if (tabName == "tabAssessmentToDo") {

            val tempLlActive: LinearLayout = llActive
            tempLlActive.setOnClickListener {
                onActiveClick(
                    llActive, tvActive, this, llArchive, tvArchive, it
                )
            }

            val tempLlArchive: LinearLayout = llArchive
            tempLlArchive.setOnClickListener {
                onArchiveClick(
                    llActive, tvActive, this, llArchive, tvArchive, it
                )
            }

            // Only "Active" (ignoring case) highlights the Active tab. Any other value, including
            // "", highlights Archived and stores "Archived".
            if (rdFilterListModel.userStatus.equals("Active", true)) {
                tempLlActive.setBackgroundResource(R.drawable.rd_ll_border_blue)
                tvActive.setTextColor(context.resources.getColor(R.color.is_colorBlue_primary_1976D2))
                tempLlArchive.setBackgroundResource(R.drawable.is_border_new_right)
                tvArchive.setTextColor(context.resources.getColor(R.color.black))
                rdFilterListModel.userStatus = "Active"
            } else {
                tempLlActive.setBackgroundResource(R.drawable.is_border_top_bottom_left)
                tvActive.setTextColor(context.resources.getColor(R.color.black))
                tempLlArchive.setBackgroundResource(R.drawable.rd_ll_border_blue_archive)
                tvArchive.setTextColor(context.resources.getColor(R.color.is_colorBlue_primary_1976D2))
                rdFilterListModel.userStatus = "Archived"
            }
        }
    }


    /**
     * Sizes a dialog to the full display width, anchors it to the bottom and sets the
     * dialog_animation_rd style. context must be a BaseActivity for its window manager, and a
     * dialog without a window is left unchanged.
     */
    fun setDialogAttributes(dialog: Dialog) {
        val window: Window? = dialog.window
        if (window != null) {
            val dialogAttributes: WindowManager.LayoutParams = window.attributes
            val displayMetrics = DisplayMetrics()
            (context as BaseActivity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width: Int = displayMetrics.widthPixels
            window.attributes.windowAnimations = R.style.dialog_animation_rd
            // Multiplying by 1.0f keeps the width as it is; e.g. 1080 pixels stays 1080.
            dialogAttributes.width = (width * 1.0f).toInt()
            dialogAttributes.gravity = Gravity.BOTTOM
            window.setAttributes(dialogAttributes)
        }
    }

    // Marks the training anchor green once a training is selected, blue otherwise
    fun setSelectionBackgroundTraining() {
        if (rdFilterListModel.filterModelListForTraining.isNotEmpty()) {
            viewTrainingForSelection.setBackgroundColor(context.resources.getColor(R.color.green))
            return
        }
        viewTrainingForSelection.setBackgroundColor(context.resources.getColor(R.color.is_colorBlue_primary_1976D2))
    }

    //------------------- Single Filter Details With Dependency -------------- Start ------------------
    fun showBottomSheetDialogForSingleFilter(filterType: String, isDataEmpty: Boolean, view1: View) {
        // Opens the value picker for one filter type. Search ticks from an earlier picker are
        // cleared and filterTypeGlobal is set first, because the reply handling started by
        // loadGUIAndSetListenersForAdapter checks it. view1 is the row's selection strip,
        // recoloured on Apply.
        this.rdLookUpModelArrayListForSearch.clear()
        this.filterTypeGlobal = filterType
        val mInflater = (context as BaseActivity).layoutInflater
        val sheetView: View =
            mInflater.inflate(R.layout.rd_filter_tab_bottomsheet_adapter, null)
        mBottomSheetDialogForSingleFilter = Dialog(this.context, R.style.Dialog)
        loadGUIAndSetListenersForAdapter(
            sheetView,
            mBottomSheetDialogForSingleFilter,
            filterType,
            isDataEmpty,view1)
        // Both orientations take the same path, which applies the window attributes before the
        // content view is set; they are applied again after setContentView.
        checkScreenOrientationForSingleFilter()
        mBottomSheetDialogForSingleFilter.setContentView(sheetView)
        setDialogAttributesForSingleFilter()
        mBottomSheetDialogForSingleFilter.show()
    }

     /**
      * Same sizing as setDialogAttributes, applied to mBottomSheetDialogForSingleFilter, which
      * must already have been created.
      */
     fun setDialogAttributesForSingleFilter(){
         val window: Window? = mBottomSheetDialogForSingleFilter.window
         if (window != null) {
             val dialogAttributes: WindowManager.LayoutParams = window.attributes


             val displayMetrics = DisplayMetrics()
             (context as BaseActivity).windowManager.defaultDisplay.getMetrics(displayMetrics)
             val width: Int = displayMetrics.widthPixels
             window.attributes.windowAnimations = R.style.dialog_animation_rd

             dialogAttributes.width = (width * 1.0f).toInt()
             dialogAttributes.gravity = Gravity.BOTTOM
             window.setAttributes(dialogAttributes)
         }
     }

     fun checkScreenOrientationForSingleFilter() {
        val orientation = context.resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            setHeightForRecyclerViewSingleFilter()
        } else {
            setHeightForRecyclerViewSingleFilter()
        }
    }

    fun setHeightForRecyclerViewSingleFilter() {
        setDialogAttributesForSingleFilter()
    }

    //------------------- Single Filter Details With Dependency -------------- End ------------------


    //OtherTypeOfJobTitleOptionModel
     fun getOrCreateNewJobTitleOption(rdLookUpModelArrayList: ArrayList<RDLookUpModel>): RDLookUpModel {
        // Finds the job title option whose fValue is "-1", or appends a new one with that value
        // and fType "Job Title". filterListAccordingToSearch uses it to offer unmatched typed text
        // as a custom job title. The list therefore holds at most one such option created here,
        // and its fText is overwritten on each unmatched search.
        var currentModel = rdLookUpModelArrayList.firstOrNull { it.fValue == "-1" }
        if(currentModel != null){
            return currentModel
        }
        currentModel = RDLookUpModel()
        currentModel.fType = "Job Title"
        currentModel.fValue = "-1"
        rdLookUpModelArrayList.add(currentModel)
        return currentModel
    }

    //SearchView...
    fun settingTextWatcherListenerForSearch() {
        // Every keystroke stores the trimmed text in both userSearch and personName; e.g. "  ab "
        // is stored as "ab" in both.
        searchUser.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                rdFilterListModel.userSearch = s.toString().trim()
                rdFilterListModel.personName = s.toString().trim()
            }
        })
    }

    /**
     * Initialize the filter dialog UI, apply/cancel buttons and search logic.
     */
    fun loadGUIAndSetListenersForAdapter(
        view: View,
        dialog: Dialog,
        filterType: String,
        islastWeekSelected: Boolean,
        radioGroupView: View
    ) {
        // All these fields are reassigned on each open, so callbacks from an earlier fetch act on
        // the views of the latest dialog.
        radioRecyclerView = view.findViewById(R.id.radioRecyclerView)
        tvNoRecords = view.findViewById(R.id.tvNoRecords)
        llRadioGroup = view.findViewById(R.id.llRadioGroup)
        llCheckGroup = view.findViewById(R.id.llCheckGroup)
        rvFilterDialog = view.findViewById(R.id.rvFilterDialog)
        llProgressbarFilterDialog = view.findViewById(R.id.llProgressbarFilterDialog)
        val filterTitle = view.findViewById<TextView>(R.id.filterTitle)
        rdSearch = view.findViewById(R.id.rd_search)
        // The title comes from Ut.getTranslatedTitle for the filter type.
        filterTitle.text = Ut.getTranslatedTitle(context, filterType)

        btnApplyEnable = view.findViewById(R.id.btnDoneEnable)
        btnApply = view.findViewById(R.id.btnDone)

        swipeContainer = view.findViewById(R.id.swipeContainer)
        swipeToRefreshMultiSelection = view.findViewById(R.id.swipeToRefreshMultiSelection)

        // Both refresh spinners start stopped. setUpSwipeToRefreshListener makes a pull gesture
        // refetch the options of this filter type.
        swipeContainer.isRefreshing = false
        swipeToRefreshMultiSelection.isRefreshing = false
        setUpSwipeToRefreshListener(filterType)


        // Callers pass whether the applied list for this type is empty. When true,
        // Ut.setButtonEnableToDisable is applied to the two Apply buttons; otherwise
        // Ut.setButtonEnableToEnable is. The list code later makes the same choice from whether
        // any option is checked.
        if (islastWeekSelected) {
            Ut.setButtonEnableToDisable(context, btnApply, btnApplyEnable)
        } else {
            Ut.setButtonEnableToEnable(context, btnApply, btnApplyEnable)
        }
        val btnCancel = view.findViewById<MaterialButton>(R.id.btnCancel)
        filterTypeGlobal = filterType
        // Both lists stay hidden until the options are ready.
        rvFilterDialog.visibility = View.GONE
        llRadioGroup.visibility = View.GONE
        // Pending requests tagged "requestGeneral" are cancelled through App before a new fetch
        // may start.
        App.getInstance().cancelPendingRequests("requestGeneral")

        // Decides where the options come from. "User Status" always uses the fixed local list, and
        // "Training Status" the locally built one. When any option list already holds data, types
        // other than shift, job role and job title are shown from memory, except "Training(s)",
        // which is fetched for the applied eFolder. Everything else is fetched. The test looks at
        // any list, not only the one for filterType: with site locations held, "Department" is
        // shown from memory even if its own list is empty.
        if (filterType == "User Status") {
            settingUpListForUserStatus()
            settingAdapterForMultipleFilterTypes(filterType)
        } else if (checkIfUserHasDownloadedData() && filterType != "Shift" && filterType != "Job Role" && filterType != "Job Title") {
            if (filterType == "Training(s)") {
                llProgressbarFilterDialog.visibility = View.VISIBLE
                val orgID = Ut.getOrgID()
                val userID = Ut.getUserID(context)
                // The applied eFolder list is passed so the trainings are requested for it.
                getSelectedFilterList(
                    context,
                    orgID,
                    userID,
                    filterType,
                    rdFilterListModel!!.filterModelListForeFolder
                )
            } else {
                settingAdapterForMultipleFilterTypes(filterType)
            }
        } else if (filterType == "Training Status") {
            settingAdapterForMultipleFilterTypes(filterType)
        } else {
            llProgressbarFilterDialog.visibility = View.VISIBLE
            val orgID = Ut.getOrgID()
            val userID = Ut.getUserID(context)
            getSelectedFilterList(
                context,
                orgID,
                userID,
                filterType,
                rdFilterListModel!!.filterModelListForeFolder
            )
        }


// Handle cancel button click: dismiss the dialog and handle selection cancel logic

        btnCancel.setOnClickListener(View.OnClickListener { v ->
            dialog.cancel()
            // Runs after the dialog is cancelled: it unchecks every option of this type and drops
            // the search ticks, so the next open starts from the applied values.
            handleButtonCancelForSelectedFilter(filterType)
        })


        // Handle done button click: dismiss the dialog and apply selected filter logic
        btnApplyEnable.setOnClickListener { v ->
            dialog.cancel()
            // radioGroupView is the strip passed into showBottomSheetDialogForSingleFilter; the
            // apply handler recolours it.
            handlingButtonApplyForSelectedFilter(
                filterType,
                radioGroupView
            )
        }


        // The keyboard search action filters at once. Returning false marks the action as not
        // consumed.
        rdSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                handleFilterList(filterType, rdSearch.text.toString())
            }
            false
        })

        // Add a text change listener to detect search input
        rdSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Filtering runs after every change. Whitespace-only text is trimmed to "", which
            // shows the whole list. Other text is searched untrimmed, so "ab " only matches
            // entries containing that trailing space.
            override fun afterTextChanged(s: Editable) {

                if (rdLookUpListModel != null) { // If the lookup model is initialized
                    val searchedText = rdSearch.text.toString() // Get the search input as string

                    // If search text is empty or only spaces
                    if (searchedText.trim().equals("", ignoreCase = true)) {
                        handleFilterList(filterType, searchedText.trim()) // Call with trimmed empty text
                    } else {
                        handleFilterList(filterType, searchedText) // Call with full search text
                    }
                }
            }

        })
    }

    /**
     * Request body for the assessment to-do list, used by applyFilterOnClick when the user is not
     * an NVQ accessor. Departments and site locations are sent as names (fText) joined by ",",
     * with blank names dropped: ["Ward A", "", "Ward B"] becomes "Ward A,Ward B". Only the first
     * applied training is sent, as its fValue.
     */
    fun getJsonParamsAssessmentToDo(model: RDFilterListModel): JSONObject {
        val jsonParams = JSONObject()
        // ResultStatus is the single status string chosen in the popup, not the training status
        // option list.
        jsonParams.put("ResultStatus", model.trainingStatus)
        jsonParams.put("UserIDs", "")
        // For an NVQ accessor, OrganID is sent as Ut.getOrgID() unless it is "2" or
        // currentOrganIdentifier is "humfoc", in which case it is "". For other users it is always
        // Ut.getOrgID().
        if (model.isFromNVQAccessor) {
            if (Ut.getOrgID() != "2" && (context as BaseActivity).currentOrganIdentifier != "humfoc") {
                jsonParams.put("OrganID", Ut.getOrgID())
            } else {
                jsonParams.put("OrganID", "")
            }
        } else {
            jsonParams.put("OrganID", Ut.getOrgID())
        }
        val userName = Ut.getUS_USERNAME()
        jsonParams.put("AssessorUserIDs", "")
        jsonParams.put("AssessorName", model.accessedBy)
        jsonParams.put("ResponseId", "")
        jsonParams.put("isFromNVQAccessor", model.isFromNVQAccessor)
        // LoggedInUser and the later user-specific keys are read from Ut and the search field at
        // the moment Apply runs.
        jsonParams.put("LoggedInUser", Ut.getUserID(context))

        //for train
        if (model.filterModelListForTraining.isNotEmpty()) {
            jsonParams.put("ContentId", model.filterModelListForTraining[0].fValue)
        } else {
            jsonParams.put("ContentId", "")
        }


        //for Departments
        if (model.filterModelListForDepartment.isNotEmpty()) {
            jsonParams.put(
                "Departments",
                (model.filterModelListForDepartment.map { it.fText }
                    .filter { !it.isNullOrBlank() }.joinToString(","))
            )
        } else {
            jsonParams.put("Departments", "")
        }


        //for Sitelocation
        if (model.filterModelListForSiteLocation.isNotEmpty()) {
            jsonParams.put(
                "SiteLocations",
                (model.filterModelListForSiteLocation.map { it.fText }
                    .filter { !it.isNullOrBlank() }.joinToString(",")))
        } else {
            jsonParams.put("SiteLocations", "")
        }


        //for Date
        if (model.fromDate.isEmpty()) {
            // With no general from date, the submitted and assessed ranges are sent. Once fromDate
            // is set, its range becomes the response range and both assessed dates are sent empty,
            // whatever accessedDateFrom and accessedDateTo hold.
            jsonParams.put("ResponseDateStart", model.submittedDateFrom)
            jsonParams.put("ResponseDateEnd", model.submittedDateTo)

            //for Accessed Date
            jsonParams.put("AssessedDateStart", model.accessedDateFrom)
            jsonParams.put("AssessedDateEnd", model.accessedDateTo)
        } else {
            jsonParams.put("ResponseDateStart", model.fromDate)
            jsonParams.put("ResponseDateEnd", model.toDate)
            jsonParams.put("AssessedDateStart", "")
            jsonParams.put("AssessedDateEnd", "")
        }


        jsonParams.put("TrainingTitle", model.trainingName)
        // The page size is Constants.genericPagSize.
        jsonParams.put("pageSize", Constants.genericPagSize)
        // The search field text goes to UserName for ordinary users and to SearchText for NVQ
        // accessors; the other key gets "".
        jsonParams.put("UserName", if (model.isFromNVQAccessor) "" else searchUser.text)
        jsonParams.put("SearchText", if (model.isFromNVQAccessor) searchUser.text else "")

        //for JobRole
        jsonParams.put("jobRole", getCommaSeparatedValues(model.filterModelListForJobRole))

        //for JobTitle
        jsonParams.put("jobtitle", getCommaSeparatedValues(model.filterModelListForJobTitle))

        //for Shift
        jsonParams.put("shift", getCommaSeparatedValues(model.filterModelListForShift))

        // getCommaSeparatedValues returns null for an empty list, and JSONObject.put with a null
        // value removes the key, so jobRole, jobtitle and shift are left out rather than sent
        // empty.
        return jsonParams
    }

    /**
     * Request body for the assessment list of an NVQ accessor. Compared with
     * getJsonParamsAssessmentToDo, OrganID can fall back to the selected organisation and
     * ResultStatus prefers the first applied status option. ContentId carries the training's
     * fText, site locations are joined with ", ", both the submitted and the assessed ranges are
     * always sent, and UserName comes from personName.
     */
    fun getJsonParamsAssessmentToDoForNVQ(model: RDFilterListModel): JSONObject {
        val jsonParams = JSONObject()
        jsonParams.put("UserIDs", "")
        var orgId = ""
        if (model.isFromNVQAccessor) {
            // Under the "2" / "humfoc" condition the OrganID becomes the first selected
            // organisation's fValue, or "" when none is selected.
            orgId = if (Ut.getOrgID() != "2" && (context as BaseActivity).currentOrganIdentifier != "humfoc") {
                Ut.getOrgID()
            } else {
                getSelectedOrganValue(model)
            }
        } else {
            orgId = Ut.getOrgID()
        }
        jsonParams.put("OrganID", orgId)
        jsonParams.put("AssessorUserIDs", "")
        jsonParams.put("AssessorName", model.accessedBy)
        jsonParams.put("ResponseId", "")
        jsonParams.put("isFromNVQAccessor", model.isFromNVQAccessor)
        jsonParams.put("LoggedInUser", Ut.getUserID(context))
        // For example, an applied status option "Passed" wins over a trainingStatus string of
        // "All".
        if (model.filterModelListForTrainingStatus.isNotEmpty()) {
            jsonParams.put("ResultStatus", model.filterModelListForTrainingStatus[0].fText)
        } else {
            jsonParams.put("ResultStatus", model.trainingStatus)
        }

        //for train
        if (model.filterModelListForTraining.isNotEmpty()) {
            // Unlike the other assessment body, the first training's display text (fText) is sent
            // as ContentId here.
            jsonParams.put("ContentId", model.filterModelListForTraining[0].fText)
        } else {
            jsonParams.put("ContentId", "")
        }


        //for Departments
        if (model.filterModelListForDepartment.isNotEmpty()) {
            jsonParams.put(
                "Departments", model.filterModelListForDepartment.map { it.fText }
                    .filter { !it.isNullOrBlank() }.joinToString(",")
            )
        } else {
            jsonParams.put("Departments", "")
        }


        //for Sitelocation
        if (model.filterModelListForSiteLocation.isNotEmpty()) {
            // Joined with a comma and a space: ["A", "B"] gives "A, B", while departments above
            // give "A,B".
            jsonParams.put(
                "SiteLocations",
                model.filterModelListForSiteLocation.map { it.fText }.filter { !it.isNullOrBlank() }
                    .joinToString(", ")
            )
        } else {
            jsonParams.put("SiteLocations", "")
        }


        //for Date

        jsonParams.put("ResponseDateStart", model.submittedDateFrom)
        jsonParams.put("ResponseDateEnd", model.submittedDateTo)

        //for Accessed Date
        jsonParams.put("AssessedDateStart", model.accessedDateFrom)
        jsonParams.put("AssessedDateEnd", model.accessedDateTo)


        // OrganName receives getSelectedOrganValue, which returns the organisation's fValue, not
        // its display text.
        jsonParams.put("OrganName", getSelectedOrganValue(model))
        jsonParams.put("pageSize", Constants.genericPagSize)
        jsonParams.put("TrainingTitle", model.trainingName)
        jsonParams.put("SubmittedByAstTab", "")
        jsonParams.put("AssessmentType", "All")
        jsonParams.put("UserName", model.personName)
        jsonParams.put("SearchText", "")

        //for JobRole
        jsonParams.put("jobRole", getCommaSeparatedValues(model.filterModelListForJobRole))

        //for JobTitle
        jsonParams.put("jobtitle", getCommaSeparatedValues(model.filterModelListForJobTitle))

        //for Shift
        jsonParams.put("shift", getCommaSeparatedValues(model.filterModelListForShift))


        return jsonParams
    }

    /**
     * Refills the user status options with three fixed entries and points rdLookUpListModel at the
     * shared list model, which also turns on the search, Apply and Cancel handlers. Training
     * history gets Act/Active, Arc/Archived and All/All. Every other screen gets Act/Active,
     * Arc/Archive and Ano/Anonymous.
     */
    fun settingUpListForUserStatus() {
        rdLookUpListModel = rdUserTrainingResultsModel.rdLookUpListModel
        // The list is cleared first, so reopening the picker does not duplicate entries. The new
        // entries' ticks are restored later by settingFilterUserStatus, which compares fValue with
        // the applied status.
        rdLookUpListModel!!.userStatusArrayList.clear()
        if (context is TrainingHistoryActivity) {
            rdUserTrainingResultsModel.rdLookUpListModel.userStatusArrayList.add(
                addSingleStatusModel(
                    "Act",
                    "Active"
                )
            )
            rdUserTrainingResultsModel.rdLookUpListModel.userStatusArrayList.add(
                addSingleStatusModel(
                    "Arc",
                    "Archived"
                )
            )
            rdUserTrainingResultsModel.rdLookUpListModel.userStatusArrayList.add(
                addSingleStatusModel(
                    "All",
                    "All"
                )
            )
        } else {
            rdUserTrainingResultsModel.rdLookUpListModel.userStatusArrayList.add(
                addSingleStatusModel(
                    "Act",
                    "Active"
                )
            )
            rdUserTrainingResultsModel.rdLookUpListModel.userStatusArrayList.add(
                addSingleStatusModel(
                    "Arc",
                    "Archive"
                )
            )

            rdUserTrainingResultsModel.rdLookUpListModel.userStatusArrayList.add(
                addSingleStatusModel(
                    "Ano",
                    "Anonymous"
                )
            )
        }
    }

    /**
     * Builds one option with fType "User Status"; its tick is set later by the list code.
     */
    fun addSingleStatusModel(fValue: String, fText: String): RDLookUpModel {
        val model = RDLookUpModel()
        model.fType = "User Status"
        model.fValue = fValue
        model.fText = fText
        return model
    }

    /**
     * Maps a filter type label to its option list and filters that list with s. The labels are
     * matched exactly and case-sensitively, unlike the ignoreCase tests elsewhere, and a null or
     * unknown type does nothing.
     */
    fun handleFilterList(filterType: String?, s: CharSequence) {

        when (filterType) {
            "Job Role" -> {
                filterListAccordingToSearch(
                    s.toString(),
                    rdUserTrainingResultsModel.rdLookUpListModel.jobRoleArrayList,
                    filterType
                )
            }

            "Department" -> {
                filterListAccordingToSearch(
                    s.toString(),
                    rdUserTrainingResultsModel.rdLookUpListModel.departmentArrayList,
                    filterType
                )
            }

            "Training(s)" -> {
                filterListAccordingToSearch(
                    s.toString(),
                    rdUserTrainingResultsModel.rdLookUpListModel.trainingArrayList,
                    filterType
                )
            }

            "eFolder(s)" -> {
                filterListAccordingToSearch(
                    s.toString(),
                    rdUserTrainingResultsModel.rdLookUpListModel.eFolderArrayList,
                    filterType
                )
            }

            "Shift" -> {
                filterListAccordingToSearch(
                    s.toString(),
                    rdUserTrainingResultsModel.rdLookUpListModel.shiftArrayList,
                    filterType
                )
            }

            "User Status" -> {
                filterListAccordingToSearch(
                    s.toString(),
                    rdUserTrainingResultsModel.rdLookUpListModel.userStatusArrayList,
                    filterType
                )
            }

            "Organisation" -> {
                filterListAccordingToSearch(
                    s.toString(),
                    rdUserTrainingResultsModel.rdLookUpListModel.userOrganisationArrayList,
                    filterType
                )
            }

            "Site Location" -> {
                filterListAccordingToSearch(
                    s.toString(),
                    rdUserTrainingResultsModel.rdLookUpListModel.siteLocationArrayList,
                    filterType
                )
            }

            "Job Title" -> {
                filterListAccordingToSearch(
                    s.toString(),
                    rdUserTrainingResultsModel.rdLookUpListModel.jobTitleArrayList,
                    filterType
                )
            }

            "Training Status" -> {
                filterListAccordingToSearch(
                    s.toString(),
                    rdUserTrainingResultsModel.rdLookUpListModel.trainingStatusArrayList,
                    filterType
                )
            }

            "User Group" -> {
                filterListAccordingToSearch(
                    s.toString(),
                    rdUserTrainingResultsModel.rdLookUpListModel.userGroupArrayList,
                    filterType
                )
            }
        }
    }

    /**
     * Builds the visible subset for a search and shows it. An option is kept when s is empty or
     * Ut.containsIgnoreCase matches s against its fText or fValue. When search ticks exist, each
     * kept option's isChecked is reset from them; otherwise flags stay as they are. Multi-select
     * types then get a FilterDialogAdapter in search mode, and the other types get the radio list.
     */
    fun filterListAccordingToSearch(
        s: String,
        rdLookUpModelArrayList1: java.util.ArrayList<RDLookUpModel>,
        filterType: String?
    ) {
        var addInList = false
        val filteredList: java.util.ArrayList<RDLookUpModel> =
            java.util.ArrayList<RDLookUpModel>()
        for (rdLookUpModel in rdLookUpModelArrayList1) {
            addInList = Ut.containsIgnoreCase(rdLookUpModel.fText, s) || Ut.containsIgnoreCase(
                rdLookUpModel.fValue,
                s
            )
            // An empty s keeps every option, so clearing the search box restores the whole list.
            if (addInList || s.equals("", ignoreCase = true)) {
                // The inner loop ends with true on the first fValue match (ignoring case) and with
                // false otherwise; e.g. ticks ["3"] mark option "3" checked and option "4"
                // unchecked.
                if (!rdLookUpModelArrayListForSearch.isEmpty()) {
                    for (rdLookUpModel1 in rdLookUpModelArrayListForSearch) {
                        if (rdLookUpModel1.fValue
                                .equals(rdLookUpModel.fValue, ignoreCase = true)
                        ) {
                            rdLookUpModel.isChecked = true
                            break
                        } else {
                            rdLookUpModel.isChecked = false
                        }
                    }
                    filteredList.add(rdLookUpModel)
                } else {
                    filteredList.add(rdLookUpModel)
                }
            }
        }
        // No job title matches the search text, so offer it as a new option
        if (filterType.equals("Job Title", ignoreCase = true) &&
            filteredList.isEmpty() && s.trim().length > 0
        ) {
            // The custom option is also kept in the full option list, so it survives later
            // searches and receives the newest unmatched text. For example, typing "Porter" with
            // no match shows a single option "Porter".
            val newJobTitleOption = getOrCreateNewJobTitleOption(rdLookUpModelArrayList1)
            newJobTitleOption.fText = s.trim()
            newJobTitleOption.isChecked = false
            filteredList.add(newJobTitleOption)
        }
        if (filterType.equals("User Group", ignoreCase = true) ||
            filterType.equals("Site Location", ignoreCase = true) ||
            filterType.equals("Department", ignoreCase = true)
        ) {
            // Multi-select types always hide the progress row here and show either the list or the
            // no-records text.
            llProgressbarFilterDialog.visibility = View.GONE
            if (filteredList.isEmpty()) {
                rvFilterDialog.visibility = View.GONE
                tvNoRecords.visibility = View.VISIBLE
            } else {
                rvFilterDialog.visibility = View.VISIBLE
                tvNoRecords.visibility = View.GONE
                val adapter: FilterDialogAdapter =
                    FilterDialogAdapter(
                        context,
                        filteredList,
                        filterType,
                        true,
                        rdFilterListModel,
                        rdLookUpModelArrayListForSearch,
                        btnApply,
                        btnApplyEnable
                    )
                rvFilterDialog.adapter = adapter
            }
        } else {
            // A null filterType is passed on as "", which matches no tick-restoring branch.
            addRadioButtonsAccordingToList(filteredList, filterType ?: "", true)
        }
    }


    /**
     * Runs after the single-filter dialog has been cancelled by its Apply button. title is the
     * filter type, and buttonApply is that row's selection strip, recoloured green or blue. For
     * each type the checked options are copied into the applied list by settingFilterList; nothing
     * happens while rdLookUpListModel is null.
     */
    fun handlingButtonApplyForSelectedFilter(title: String, buttonApply: View) {

        if (rdLookUpListModel != null) {

            //in case of site location button was clicked
            if (title.equals("Site Location", true)) {

                //setting the filter model list from the checked values
                //inserting the filter in the filter listing model
                settingFilterList(
                    rdFilterListModel.filterModelListForSiteLocation,
                    rdUserTrainingResultsModel.rdLookUpListModel.siteLocationArrayList
                )


                // Resets the row's own background and label colours, as
                // enableDepartmentAndLocationButtons also does.
                llSiteLocation.setBackgroundColor(context.resources.getColor(R.color.white))
                tvSiteLocation.setTextColor(context.resources.getColor(R.color.black))
                if (rdFilterListModel.filterModelListForSiteLocation.isNotEmpty()) {
                    buttonApply.setBackgroundColor(context.resources.getColor(R.color.green))
                } else {
                    buttonApply.setBackgroundColor(context.resources.getColor(R.color.is_colorBlue_primary_1976D2))
                }


            } else if (title.equals("Department", true)) {
                if (rdFilterListModel.filterModelListForDepartment.isNotEmpty()) {
                    buttonApply.setBackgroundColor(context.resources.getColor(R.color.green))
                } else {
                    buttonApply.setBackgroundColor(context.resources.getColor(R.color.is_colorBlue_primary_1976D2))
                }

                //in case of department button was clicked
                llDepartment.setBackgroundColor(context.resources.getColor(R.color.white))
                tvDepartment.setTextColor(context.resources.getColor(R.color.black))
                //setting the filter model list from the checked values
                settingFilterList(
                    rdFilterListModel.filterModelListForDepartment,
                    rdUserTrainingResultsModel.rdLookUpListModel.departmentArrayList
                )

            } else if (title.equals("Training(s)", true)) {
                //in case of training was clicked
                buttonApply.setBackgroundColor(context.resources.getColor(R.color.green))
                //setting the filter model list from the checked values
                settingFilterList(
                    rdFilterListModel.filterModelListForTraining,
                    rdUserTrainingResultsModel.rdLookUpListModel.trainingArrayList
                )
            } else if (title.equals("User Group", true)) {
                if (rdFilterListModel.filterModelListForUserGroup.isNotEmpty()) {
                    buttonApply.setBackgroundColor(context.resources.getColor(R.color.green))
                } else {
                    buttonApply.setBackgroundColor(context.resources.getColor(R.color.is_colorBlue_primary_1976D2))
                }
                //in case of user group was clicked
                //setting the filter model list from the checked values
                settingFilterList(
                    rdFilterListModel.filterModelListForUserGroup,
                    rdUserTrainingResultsModel.rdLookUpListModel.userGroupArrayList
                )

            } else if (title.equals("eFolder(s)", true)) {
                //in case of efolder was clicked
                buttonApply.setBackgroundColor(context.resources.getColor(R.color.green))


                // Applied trainings are kept only when trainings exist and the first applied
                // eFolder is still checked among the options; otherwise they are cleared and the
                // training strip turns blue. Applied entries added by settingFilterList are the
                // option objects themselves, so their isChecked follows the picker. Choosing a
                // different eFolder unchecks the old one, which drops the trainings selected for
                // it.
                var isFromPreviousFilterSelection = true

                //getting the selected eFolder(s)
                val listForEFolderSelected = rdFilterListModel.filterModelListForeFolder

                //getting the list for the selected training(s)
                val listForTrainingSelected = rdFilterListModel.filterModelListForTraining

                // if training are selected
                if (listForTrainingSelected.isNotEmpty()) {
                    //checking that efolder are selected from previous selection or not
                    if (listForEFolderSelected.isNotEmpty()) {
                        for (item in rdUserTrainingResultsModel.rdLookUpListModel.eFolderArrayList) {
                            if (listForEFolderSelected[0].fValue.equals(
                                    item.fValue,
                                    true
                                ) && listForEFolderSelected[0].isChecked
                            ) {
                                isFromPreviousFilterSelection = false
                            }
                        }
                    }

                }

                //clearing the selected training(s) unless the previously selected eFolder is still checked
                if (isFromPreviousFilterSelection) {

                    // removing the previously selected training(s)
                    rdFilterListModel.filterModelListForTraining.clear()
                    setSelectionBackgroundTraining()
                }
                //setting the filter model list from the checked values
                settingFilterList(
                    rdFilterListModel.filterModelListForeFolder,
                    rdUserTrainingResultsModel.rdLookUpListModel.eFolderArrayList
                )


            } else if (title.equals("User Status", true)) {
                //in case of user status was clicked

                buttonApply.setBackgroundColor(context.resources.getColor(R.color.green))

                //setting the filter model list from the checked values
                settingFilterList(
                    rdFilterListModel.filterModelListForUserStatus,
                    rdUserTrainingResultsModel.rdLookUpListModel.userStatusArrayList
                )

            } else if (title.equals("Organisation", true)) {
                //in case of organisation was clicked

                buttonApply.setBackgroundColor(context.resources.getColor(R.color.green))
                // Choosing an organisation makes the department and site-location rows usable
                // again before their lists are loaded.
                enableDepartmentAndLocationButtons()
                //setting the filter model list from the checked values
                settingFilterList(
                    rdFilterListModel.filterModelListForOrganisation,
                    rdUserTrainingResultsModel.rdLookUpListModel.userOrganisationArrayList
                )

                // Must follow settingFilterList, because the task reads the first applied
                // organisation.
                getDepartmentAndSiteLocationForSelectedOrganisation()


            } else if (title.equals("Training Status", true)) {
                //in case of training status was clicked
                buttonApply.setBackgroundColor(context.resources.getColor(R.color.green))

                //setting the filter model list from the checked values
                settingFilterList(
                    rdFilterListModel.filterModelListForTrainingStatus,
                    rdUserTrainingResultsModel.rdLookUpListModel.trainingStatusArrayList
                )
            } else if (title.equals("Shift", true)) {
                //in case of shift button was clicked


                //setting the filter model list from the checked values
                settingFilterList(
                    rdFilterListModel.filterModelListForShift,
                    rdUserTrainingResultsModel.rdLookUpListModel.shiftArrayList
                )
                if (rdFilterListModel.filterModelListForShift.isNotEmpty()) {
                    buttonApply.setBackgroundColor(context.resources.getColor(R.color.green))
                } else {
                    buttonApply.setBackgroundColor(context.resources.getColor(R.color.is_colorBlue_primary_1976D2))
                }

            } else if (title.equals("Job Role", true)) {
                //setting the filter model list from the checked values

                settingFilterList(
                    rdFilterListModel.filterModelListForJobRole,
                    rdUserTrainingResultsModel.rdLookUpListModel.jobRoleArrayList
                )
                if (rdFilterListModel.filterModelListForJobRole.isNotEmpty()) {
                    buttonApply.setBackgroundColor(context.resources.getColor(R.color.green))
                } else {
                    buttonApply.setBackgroundColor(context.resources.getColor(R.color.is_colorBlue_primary_1976D2))
                }
            } else if (title.equals("Job Title", true)) {
                //setting the filter model list from the checked values
                settingFilterList(
                    rdFilterListModel.filterModelListForJobTitle,
                    rdUserTrainingResultsModel.rdLookUpListModel.jobTitleArrayList
                )
                if (rdFilterListModel.filterModelListForJobTitle.isNotEmpty()) {
                    buttonApply.setBackgroundColor(context.resources.getColor(R.color.green))
                } else {
                    buttonApply.setBackgroundColor(context.resources.getColor(R.color.is_colorBlue_primary_1976D2))
                }

            }
        }
    }

     /**
      * Starts GetDepartmentAndSiteLocation only when userLevel is "9" and organisation options
      * exist. The task uses the first applied organisation, and an empty applied list ends in the
      * task's caught error.
      */
     fun getDepartmentAndSiteLocationForSelectedOrganisation() {
        if (rdFilterListModel.userLevel.isNotEmpty() && rdFilterListModel.userLevel.equals(
                "9",
                true
            )
        ) {
            if (rdUserTrainingResultsModel.rdLookUpListModel.userOrganisationArrayList.isNotEmpty()) {
                //loading the department and site location for the selected organisation
                GetDepartmentAndSiteLocation(
                    context,
                    rdUserTrainingResultsModel,
                    rdFilterListModel
                ).execute()
            }
        }
    }

    /**
     * Makes both rows enabled again and restores white backgrounds with black labels.
     */
    fun enableDepartmentAndLocationButtons() {
        llDepartment.isEnabled = true
        llSiteLocation.isEnabled = true
        llDepartment.setBackgroundColor(context.resources.getColor(R.color.white))
        llSiteLocation.setBackgroundColor(context.resources.getColor(R.color.white))
        tvDepartment.setTextColor(context.resources.getColor(R.color.black))
        tvSiteLocation.setTextColor(context.resources.getColor(R.color.black))
    }

    /***
     * when the user level isn't "9" (or the logged organisation is to be shown) and no data is downloaded,
     * this sets the user's own organisation as the only selected organisation and loads its
     * department and site location lists
     */

     fun disableDepartmentAndLocationButtons() {
        // No view is changed here. It runs when userLevel is non-empty and not "9", or when
        // showLoggedOrgan is set, and then only if no option list holds data yet. A later call
        // after the lists are filled does nothing.
        if ((rdFilterListModel.userLevel.isNotEmpty() && !rdFilterListModel.userLevel.equals(
                "9",
                true
            )) || rdFilterListModel.showLoggedOrgan
        ) {
            //checking that data is downloaded for this user
            if (!checkIfUserHasDownloadedData()) {
                //using the user's own organisation as the only selected organisation
                rdLookUpListModel = rdUserTrainingResultsModel.rdLookUpListModel.also { model ->
                    model.userOrganisationArrayList.clear()
                }
                val organisationModel = RDLookUpModel()
                organisationModel.fText = (context as BaseActivity).userOrg
                organisationModel.fValue = Ut.getOrgID()
                organisationModel.fType = "Organisation"
                // Checked, so the settingFilterList call below makes it the single applied
                // organisation, which GetDepartmentAndSiteLocation then reads.
                organisationModel.isChecked = true
                rdUserTrainingResultsModel.rdLookUpListModel.userOrganisationArrayList.add(organisationModel)

                //setting the filter model list from the checked values
                settingFilterList(
                    rdFilterListModel.filterModelListForOrganisation,
                    rdUserTrainingResultsModel.rdLookUpListModel.userOrganisationArrayList
                )

                //loading the department and site location for the organisation
                GetDepartmentAndSiteLocation(
                    context,
                    rdUserTrainingResultsModel, rdFilterListModel
                ).execute()
            }

        }


    }

    /**
     * Replaces the contents of the first list with the checked entries of the second, in their
     * order; every filter type uses it. Example: options A (checked), B and C (checked) give [A,
     * C]. The applied list holds the same objects as the option list, so later changes to their
     * isChecked show through both.
     */
    fun settingFilterList(
        filterModelListForSiteLocation: ArrayList<RDLookUpModel>,
        siteLocationArrayList: ArrayList<RDLookUpModel>
    ) {

        filterModelListForSiteLocation.clear()
        for (item in siteLocationArrayList) {
            if (item.isChecked) {
                filterModelListForSiteLocation.add(item)
            }
        }
    }

    /**
     * Discards the pending choice after Cancel: it drops the search ticks and unchecks every
     * option of the type, so the next open re-ticks only the applied values. Organisation and
     * Training Status have no branch here, so their pending ticks remain.
     */
    fun handleButtonCancelForSelectedFilter(title: String) {

        if (rdLookUpListModel != null) {
            //making the array list empty
            rdLookUpModelArrayListForSearch.clear()

            //in case of site location button was clicked
            if (title.equals("Site Location", true)) {
                //setting the checked value to false for the selected list
                setCheckedFalseForSelectedFilter(rdUserTrainingResultsModel.rdLookUpListModel.siteLocationArrayList)


            } else if (title.equals("Department", true)) {
                //in case of department button was clicked
                //setting the checked value to false for the selected list
                setCheckedFalseForSelectedFilter(rdUserTrainingResultsModel.rdLookUpListModel.departmentArrayList)

            } else if (title.equals("Training(s)", true)) {
                //in case of training was clicked
                //setting the checked value to false for the selected list
                setCheckedFalseForSelectedFilter(rdUserTrainingResultsModel.rdLookUpListModel.trainingArrayList)


            } else if (title.equals("User Group", true)) {
                //in case of user group was clicked
                //setting the checked value to false for the selected list
                setCheckedFalseForSelectedFilter(rdUserTrainingResultsModel.rdLookUpListModel.userGroupArrayList)


            } else if (title.equals("eFolder(s)", true)) {
                //in case of efolder was clicked
                //setting the checked value to false for the selected list
                setCheckedFalseForSelectedFilter(rdUserTrainingResultsModel.rdLookUpListModel.eFolderArrayList)


            } else if (title.equals("User Status", true)) {
                //in case of user status was clicked
                //setting the checked value to false for the selected list
                setCheckedFalseForSelectedFilter(rdUserTrainingResultsModel.rdLookUpListModel.userStatusArrayList)


            } else if (title.equals("Shift", true)) {
                //in case of shift was clicked
                //setting the checked value to false for the selected list
                setCheckedFalseForSelectedFilter(rdUserTrainingResultsModel.rdLookUpListModel.shiftArrayList)


            } else if (title.equals("Job Role", true)) {
                //in case of job role was clicked
                //setting the checked value to false for the selected list
                setCheckedFalseForSelectedFilter(rdUserTrainingResultsModel.rdLookUpListModel.jobRoleArrayList)


            } else if (title.equals("Job Title", true)) {
                //in case of job title was clicked
                //setting the checked value to false for the selected list
                setCheckedFalseForSelectedFilter(rdUserTrainingResultsModel.rdLookUpListModel.jobTitleArrayList)


            }

        }
    }

    // Handles the filter radio lists: building and ticking the entries for each
    // filter type, and adding the fixed training status choices.

    fun addRadioButtonsAccordingToList(
        rdLookUpModelArrayList: ArrayList<RDLookUpModel>,
        filterType: String,
        fromSearch: Boolean
    ) {
        // Shows the no-records text or the radio group, then restores ticks before creating the
        // adapter, so the first bind already shows the applied value. The Apply buttons get their
        // enabled or disabled state from whether any option in this list is checked, both now and
        // after each tap.
        llProgressbarFilterDialog.setVisibility(View.GONE)
        if (rdLookUpModelArrayList.isEmpty()) {
            tvNoRecords.visibility = View.VISIBLE
            llRadioGroup.setVisibility(View.GONE)
        } else {
            tvNoRecords.visibility = View.GONE
            llRadioGroup.setVisibility(View.VISIBLE)
        }
        settingCheckboxStatusForFilteredList(filterType, rdLookUpModelArrayList, fromSearch)
        radioRecyclerView?.setLayoutManager(LinearLayoutManager(context))

        val rdFilterSingleSelectionAdapter = RdFilterSingleSelectionAdapter(
            filterType, rdLookUpModelArrayList,
            object : OnItemSelectedListener {
                override fun onItemSelected(selectedItem: RDLookUpModel) {
                    // The adapter unchecks the other items only within the shown subset.
                    // updateSelectedValue unchecks them in the full option list too, so a choice
                    // hidden by the search does not stay checked.
                    updateSelectedValue(filterType, selectedItem)
                    if (checkForUserSelection(rdLookUpModelArrayList)) {
                        Ut.setButtonEnableToEnable(context, btnApply, btnApplyEnable)
                    } else {
                        Ut.setButtonEnableToDisable(context, btnApply, btnApplyEnable)
                    }
                }
            })

        radioRecyclerView?.setAdapter(rdFilterSingleSelectionAdapter)
        if (checkForUserSelection(rdLookUpModelArrayList)) {
            Ut.setButtonEnableToEnable(context, btnApply, btnApplyEnable)
        } else {
            Ut.setButtonEnableToDisable(context, btnApply, btnApplyEnable)
        }
    }

    /**
     * Unchecks every option in the list; an empty list is left as it is.
     */
    fun setCheckedFalseForSelectedFilter(rdLookupModelArraylist: ArrayList<RDLookUpModel>) {
        for (rdLookUpModel in rdLookupModelArraylist) {
            rdLookUpModel.isChecked = false
        }
    }

    /**
     * Returns true as soon as any option is checked, and false for an empty list.
     */
    fun checkForUserSelection(rdLookUpModelArrayList: ArrayList<RDLookUpModel>): Boolean {
        for (rdLookUpModel in rdLookUpModelArrayList) {
            if (rdLookUpModel.isChecked) return true
        }
        return false
    }

    /**
     * this method is used to set the checkbox status(Checked or Unchecked) of the filtered list
     * @param filterType it represents the type of filter
     * @param rdLookUpModelArrayList it contains the list of the filter
     * @param fromSearch it's status defines that whether it is from search or not
     */
    fun settingCheckboxStatusForFilteredList(
        filterType: String,
        rdLookUpModelArrayList: ArrayList<RDLookUpModel>,
        fromSearch: Boolean
    ) {
        // Dispatches by type, ignoring case. "Training Status" and unknown types have no branch,
        // so their flags are left unchanged.
        if (filterType.equals("Site Location", ignoreCase = true)) {
            settingFilterSiteLocation(rdLookUpModelArrayList, fromSearch)
        } else if (filterType.equals("Department", ignoreCase = true)) {
            settingFilterDepartment(rdLookUpModelArrayList, fromSearch)
        } else if (filterType.equals("User Group", ignoreCase = true)) {
            settingFilterUserGroup(rdLookUpModelArrayList, fromSearch)
        } else if (filterType.equals("Training(s)", ignoreCase = true)) {
            settingFilterTraining(rdLookUpModelArrayList, fromSearch)
        } else if (filterType.equals("eFolder(s)", ignoreCase = true)) {
            settingFilterEFolder(rdLookUpModelArrayList, fromSearch)
        } else if (filterType.equals("User Status", ignoreCase = true)) {
            settingFilterUserStatus(rdLookUpModelArrayList, fromSearch)
        } else if (filterType.equals("Organisation", ignoreCase = true)) {
            settingFilterOrganisation(rdLookUpModelArrayList, fromSearch)
        } else if (filterType.equals("Shift", ignoreCase = true)) {
            settingFilterShift(rdLookUpModelArrayList, fromSearch)
        } else if (filterType.equals("Job Role", ignoreCase = true)) {
            settingFilterJobRole(rdLookUpModelArrayList, fromSearch)
        } else if (filterType.equals("Job Title", ignoreCase = true)) {
            settingFilterJobTitle(rdLookUpModelArrayList, fromSearch)
        }
    }

    /**
     * this method is used to set the checkbox status(Checked or Unchecked) of the shift filtered list
     * @param rdLookUpModelArrayList it contains the list of the shift filtered list
     * @param fromSearch it's status defines that whether it is from search or not
     */
    fun settingFilterShift(
        rdLookUpModelArrayList: ArrayList<RDLookUpModel>,
        fromSearch: Boolean
    ) {
        // Only the first applied shift is compared. An option whose fValue matches it (ignoring
        // case) is checked. Otherwise, outside a search, the flag becomes whether the option is
        // among the search ticks; during a search it is left alone. Example: applied "S2", options
        // "S1" and "S2", no ticks, not from search: "S2" is checked and "S1" unchecked.
        for (rdLookUpModel in rdLookUpModelArrayList) {
            if (rdFilterListModel!!.filterModelListForShift.isNotEmpty() && rdFilterListModel!!.filterModelListForShift[0].fValue.equals(
                    rdLookUpModel.fValue,
                    ignoreCase = true
                )
            ) {
                rdLookUpModel.isChecked = true
            } else {
                if (!fromSearch) {
                    rdLookUpModel.isChecked = rdLookUpModelArrayListForSearch!!.contains(rdLookUpModel)
                }
            }
        }
    }

    /**
     * this method is used to set the checkbox status(Checked or Unchecked) of the Job Role filtered list
     * @param rdLookUpModelArrayList it contains the list of the jobRole filtered list
     * @param fromSearch it's status defines that whether it is from search or not
     */
    fun settingFilterJobRole(
        rdLookUpModelArrayList: ArrayList<RDLookUpModel>,
        fromSearch: Boolean
    ) {
        // Same first-entry rule as settingFilterShift, applied to job roles.
        for (rdLookUpModel in rdLookUpModelArrayList) {
            if (rdFilterListModel!!.filterModelListForJobRole.isNotEmpty() && rdFilterListModel!!.filterModelListForJobRole[0].fValue.equals(
                    rdLookUpModel.fValue,
                    ignoreCase = true
                )
            ) {
                rdLookUpModel.isChecked = true
            } else {
                if (!fromSearch) {
                    rdLookUpModel.isChecked = rdLookUpModelArrayListForSearch!!.contains(rdLookUpModel)
                }
            }
        }
    }

    /**
     * this method is used to set the checkbox status(Checked or Unchecked) of the JobTitle filtered list
     * @param rdLookUpModelArrayList this list contains the list of the Job Title
     * @param fromSearch it's status defines that whether it is from search or not
     */
    fun settingFilterJobTitle(
        rdLookUpModelArrayList: ArrayList<RDLookUpModel>,
        fromSearch: Boolean
    ) {
        for (rdLookUpModel in rdLookUpModelArrayList) {
            // A custom option (fValue "-1") is ticked only when its fText also matches the applied
            // title, so a newly typed title is not ticked because of an older one. Other options
            // need only the fValue match.
            if (rdFilterListModel!!.filterModelListForJobTitle
                    .isNotEmpty() && rdFilterListModel!!.filterModelListForJobTitle[0].fValue.equals(
                    rdLookUpModel.fValue,
                    ignoreCase = true
                ) && (rdLookUpModel.fValue != "-1" || rdFilterListModel!!.filterModelListForJobTitle[0].fText.equals(
                    rdLookUpModel.fText,
                    ignoreCase = true
                ))
            ) {
                rdLookUpModel.isChecked = true
            } else {
                if (!fromSearch) {
                    rdLookUpModel.isChecked = rdLookUpModelArrayListForSearch!!.contains(rdLookUpModel)
                }
            }
        }
    }

    /**
     * this method is used to set the checkbox status(Checked or Unchecked) of the EFolder filtered list
     * @param rdLookUpModelArrayList it contains the list of the eFolder
     * @param fromSearch it's status defines that whether it is from search or not
     */
    fun settingFilterEFolder(
        rdLookUpModelArrayList: ArrayList<RDLookUpModel>,
        fromSearch: Boolean
    ) {
        // Same first-entry rule, applied to eFolders.
        for (rdLookUpModel in rdLookUpModelArrayList) {
            if (rdFilterListModel!!.filterModelListForeFolder
                    .isNotEmpty() && rdFilterListModel!!.filterModelListForeFolder[0].fValue.equals(
                    rdLookUpModel.fValue,
                    ignoreCase = true
                )
            ) {
                rdLookUpModel.isChecked = true
            } else {
                if (!fromSearch) {
                    rdLookUpModel.isChecked = rdLookUpModelArrayListForSearch!!.contains(rdLookUpModel)
                }
            }
        }
    }

    /**
     * this method is used to set the checkbox status(Checked or Unchecked) of the Training filtered list
     * @param rdLookUpModelArrayList it contains the list of the Training
     * @param fromSearch it's status defines that whether it is from search or not
     */
    fun settingFilterTraining(
        rdLookUpModelArrayList: ArrayList<RDLookUpModel>,
        fromSearch: Boolean
    ) {
        // Same first-entry rule for trainings, whose radio rows show "fValue - fText".
        for (rdLookUpModel in rdLookUpModelArrayList) {
            if (rdFilterListModel!!.filterModelListForTraining
                    .isNotEmpty() && rdFilterListModel!!.filterModelListForTraining[0].fValue.equals(
                    rdLookUpModel.fValue,
                    ignoreCase = true
                )
            ) {
                rdLookUpModel.isChecked = true
            } else {
                if (!fromSearch) {
                    rdLookUpModel.isChecked = rdLookUpModelArrayListForSearch!!.contains(rdLookUpModel)
                }
            }
        }
    }

    /**
     * this method is used to set the checkbox status(Checked or Unchecked) of the User Group filtered list
     * @param rdLookUpModelArrayList it contains the list of the User Group
     * @param fromSearch it's status defines that whether it is from search or not
     */
    fun settingFilterUserGroup(
        rdLookUpModelArrayList: ArrayList<RDLookUpModel>,
        fromSearch: Boolean
    ) {
        // Same first-entry rule, applied to user groups.
        for (rdLookUpModel in rdLookUpModelArrayList) {
            if (rdFilterListModel!!.filterModelListForUserGroup
                    .isNotEmpty() && rdFilterListModel!!.filterModelListForUserGroup[0].fValue.equals(
                    rdLookUpModel.fValue,
                    ignoreCase = true
                )
            ) {
                rdLookUpModel.isChecked = true
            } else {
                if (!fromSearch) {
                    rdLookUpModel.isChecked = rdLookUpModelArrayListForSearch!!.contains(rdLookUpModel)
                }
            }
        }
    }

    /**
     * this method is used to set the checkbox status(Checked or Unchecked) of the Department filtered list
     * @param rdLookUpModelArrayList it contains the list of the Department
     * @param fromSearch it's status defines that whether it is from search or not
     */
    fun settingFilterDepartment(
        rdLookUpModelArrayList: ArrayList<RDLookUpModel>,
        fromSearch: Boolean
    ) {
        // Same first-entry rule for departments, followed by the default-permission check below.
        for (rdLookUpModel in rdLookUpModelArrayList) {
            if (rdFilterListModel!!.filterModelListForDepartment
                    .isNotEmpty() && rdFilterListModel!!.filterModelListForDepartment[0].fValue.equals(
                    rdLookUpModel.fValue,
                    ignoreCase = true
                )
            ) {
                rdLookUpModel.isChecked = true
            } else {
                if (!fromSearch) {
                    rdLookUpModel.isChecked = rdLookUpModelArrayListForSearch!!.contains(rdLookUpModel)
                }
            }

            // the department from the default permissions is always checked
            if (rdLookUpModel.fValue.equals(departmentFromDefaultPermissions, ignoreCase = true)) {
                rdLookUpModel.isChecked = true
            }
        }
    }

    /**
     * this method is used to set the checkbox status(Checked or Unchecked) of the SiteLocation filtered list
     * @param rdLookUpModelArrayList it contains the list of the Site Location
     * @param fromSearch it's status defines that whether it is from search or not
     */
    fun settingFilterSiteLocation(
        rdLookUpModelArrayList: ArrayList<RDLookUpModel>,
        fromSearch: Boolean
    ) {
        // Same first-entry rule for site locations, followed by the default-permission check
        // below.
        for (rdLookUpModel in rdLookUpModelArrayList) {
            if (rdFilterListModel!!.filterModelListForSiteLocation
                    .isNotEmpty() && rdFilterListModel!!.filterModelListForSiteLocation[0].fValue.equals(
                    rdLookUpModel.fValue, ignoreCase = true
                )
            ) {
                rdLookUpModel.isChecked = true
            } else {
                if (!fromSearch) {
                    rdLookUpModel.isChecked = rdLookUpModelArrayListForSearch!!.contains(rdLookUpModel)
                }
            }

            // the site location from the default permissions is always checked
            if (rdLookUpModel.fValue.equals(siteLocationFromDefaultPermissions, ignoreCase = true)) {
                rdLookUpModel.isChecked = true
            }
        }
    }

    /**
     * this method is used to set the checkbox status(Checked or Unchecked) of the UserStatus filtered list
     * @param rdLookUpModelArrayList it contains the list of the UserStatus
     * @param fromSearch it's status defines that whether it is from search or not
     */
    fun settingFilterUserStatus(
        rdLookUpModelArrayList: ArrayList<RDLookUpModel>,
        fromSearch: Boolean
    ) {
        // Same first-entry rule for user status; e.g. an applied "Act" ticks the Active entry
        // after settingUpListForUserStatus has rebuilt the list.
        for (rdLookUpModel in rdLookUpModelArrayList) {
            if (rdFilterListModel!!.filterModelListForUserStatus
                    .isNotEmpty() && rdFilterListModel!!.filterModelListForUserStatus[0].fValue.equals(
                    rdLookUpModel.fValue,
                    ignoreCase = true
                )
            ) {
                rdLookUpModel.isChecked = true
            } else {
                if (!fromSearch) {
                    rdLookUpModel.isChecked = rdLookUpModelArrayListForSearch!!.contains(rdLookUpModel)
                }
            }

            // an entry matching the default site location is always checked
            if (rdLookUpModel.fValue.equals(siteLocationFromDefaultPermissions, ignoreCase = true)) {
                rdLookUpModel.isChecked = true
            }
        }
    }

    /**
     * this method is used to set the checkbox status(Checked or Unchecked) of the Organisation filtered list
     * @param rdLookUpModelArrayList it contains the list of the Organisation
     * @param fromSearch it's status defines that whether it is from search or not
     */
    fun settingFilterOrganisation(
        rdLookUpModelArrayList: ArrayList<RDLookUpModel>,
        fromSearch: Boolean
    ) {
        // Same first-entry rule for organisations. The single option built by
        // getSelectedFilterList is ticked only when it equals the applied one.
        for (rdLookUpModel in rdLookUpModelArrayList) {
            if (rdFilterListModel!!.filterModelListForOrganisation
                    .isNotEmpty() && rdFilterListModel!!.filterModelListForOrganisation[0].fValue.equals(
                    rdLookUpModel.fValue,
                    ignoreCase = true
                )
            ) {
                rdLookUpModel.isChecked = true
            } else {
                if (!fromSearch) {
                    rdLookUpModel.isChecked = rdLookUpModelArrayListForSearch!!.contains(rdLookUpModel)
                }
            }


            // an entry matching the default site location is always checked
            if (rdLookUpModel.fValue.equals(siteLocationFromDefaultPermissions, ignoreCase = true)) {
                rdLookUpModel.isChecked = true
            }
        }
    }

    /**
     * this method is used to get the list of filters according to the type of filter clicked
     * @param context it is the reference of the Activity
     * @param orgID it represents the Organisation ID
     * @param userID it represents the User ID
     * @param filterType it represents the type of the Filter
     * @param filterModelListForeFolder it contains the list of filters according to its type
     */
    fun getSelectedFilterList(
        context: Context,
        orgID: String,
        userID: String,
        filterType: String,
        filterModelListForeFolder: ArrayList<RDLookUpModel>
    ) {
        // Chooses how options are obtained. On eChecklist-by-user every type except "Training(s)"
        // is POSTed to GetFilters with organID and userID. On assessment to-do, a userLevel that
        // is non-empty and not "9" gets no request: one option built from getUserOrg() and
        // Ut.getOrgID() is shown at once. All other cases go through
        // RDHFWatchDogServices.getFilteredList.
        val volleyRequests = ISVolleyRequests()
        var url = ""
        // params and url stay empty on every branch except the POST. The callback receives both
        // wrapped in Ref holders, so a token refresh can resend the same POST.
        var params = JSONObject()
        if (tabName == eFolderEnums.ECHECKLIST_BY_USER && filterType != "Training(s)") {
            url = HFWatchDogServices.URLeCheckList + "api/cbt/GetFilters"
            params = getParamsToPost(context)
            ISHFWatchDogServices.generalPostRequest(
                volleyRequests,
                context,
                params,
                url,
                "echecklistByUserEFolderFilter"
            )
        } else if (tabName == "tabAssessmentToDo") {
            if (rdFilterListModel!!.userLevel.isNotEmpty() && !rdFilterListModel!!.userLevel.equals(
                    "9",
                    ignoreCase = true
                )
            ) {
                // No reply comes on this path, so the list model is assigned and the progress row
                // is hidden here.
                rdLookUpListModel = rdUserTrainingResultsModel!!.rdLookUpListModel
                llProgressbarFilterDialog.visibility = View.GONE
                rdUserTrainingResultsModel!!.rdLookUpListModel.userOrganisationArrayList.clear()
                val rdLookUpModel = RDLookUpModel()
                // The option is left unticked here; settingFilterOrganisation ticks it only when
                // it equals the applied organisation.
                rdLookUpModel.fText = ((context as BaseActivity).getUserOrg())
                rdLookUpModel.fValue = (Ut.getOrgID())
                rdLookUpModel.fType = ("Organisation")
                rdUserTrainingResultsModel!!.rdLookUpListModel.userOrganisationArrayList.add(
                    rdLookUpModel
                )

                settingAdapterForMultipleFilterTypes(filterType)
            } else {
                RDHFWatchDogServices.getFilteredList(
                    volleyRequests,
                    context,
                    orgID,
                    userID,
                    filterType,
                    filterModelListForeFolder
                )
            }
        } else {
            RDHFWatchDogServices.getFilteredList(
                volleyRequests,
                context,
                orgID,
                userID,
                filterType,
                filterModelListForeFolder
            )
        }

        // The answer is parsed by LoadFilterDataList; a refreshed token replays the same request.
        volleyRequests.setVolleyResponseCallback(
            SelectedFilterListCallback(
                volleyRequests, context, this, filterType, holder<Any?>(params), holder<Any?>(url),
                orgID, userID, filterModelListForeFolder
            )
        )
    }

    /**
     * this method is used to fill the training status list with its fixed choices
     * @param fromClear rebuilds the list even when it already has entries
     */
    fun addTrainingStatusesToList(fromClear: Boolean) {
        // When the option list is empty, or fromClear is true, it is rebuilt with five fixed
        // statuses and only "All" checked. "All" is also appended to
        // filterModelListForTrainingStatus, so callers follow with settingFilterList, which
        // rebuilds that list from the checked options.
        rdLookUpListModel = rdUserTrainingResultsModel!!.rdLookUpListModel
        if ((rdLookUpListModel != null && rdLookUpListModel!!.trainingStatusArrayList.isEmpty()) || fromClear) {
            rdLookUpListModel!!.trainingStatusArrayList.clear()
            val trainingStatusAll = RDLookUpModel()
            trainingStatusAll.fType = ("Training Status")
            trainingStatusAll.fValue = ("All")
            trainingStatusAll.fText = ("All")
            trainingStatusAll.isChecked = (true)
            rdLookUpListModel!!.trainingStatusArrayList.add(trainingStatusAll)
            // The same object is placed in both lists, so a tick change on the option also shows
            // in the applied list.
            rdFilterListModel!!.filterModelListForTrainingStatus.add(trainingStatusAll)

            val trainingStatusPending = RDLookUpModel()
            trainingStatusPending.fType = ("Training Status")
            trainingStatusPending.fValue = ("Pending")
            trainingStatusPending.fText = ("Pending")
            trainingStatusPending.isChecked = (false)
            rdLookUpListModel!!.trainingStatusArrayList.add(trainingStatusPending)

            val trainingStatusFailed = RDLookUpModel()
            trainingStatusFailed.fType = ("Training Status")
            trainingStatusFailed.fValue = ("Failed")
            trainingStatusFailed.fText = ("Failed")
            trainingStatusFailed.isChecked = (false)
            rdLookUpListModel!!.trainingStatusArrayList.add(trainingStatusFailed)


            val trainingStatusPassed = RDLookUpModel()
            trainingStatusPassed.fType = ("Training Status")
            trainingStatusPassed.fValue = ("Passed")
            trainingStatusPassed.fText = ("Passed")
            trainingStatusPassed.isChecked = (false)
            rdLookUpListModel!!.trainingStatusArrayList.add(trainingStatusPassed)

            val trainingStatusPendingRetake = RDLookUpModel()
            trainingStatusPendingRetake.fType = ("Pending Retake")
            trainingStatusPendingRetake.fValue = ("Pending Retake")
            trainingStatusPendingRetake.fText = ("Pending Retake")
            trainingStatusPendingRetake.isChecked = (false)
            rdLookUpListModel!!.trainingStatusArrayList.add(trainingStatusPendingRetake)
        }
    }

    /**
     * Handles a failed options request. It closes BaseActivity.alertDialog if one exists and
     * adopts the shared list model. It then shows whatever options are already held for the type
     * and toasts the message.
     */
    fun onError(message: String?, filterType: String) {

        if (BaseActivity.alertDialog != null) {
            BaseActivity.alertDialog.cancel()
        }

        if (rdUserTrainingResultsModel.rdLookUpListModel != null) {
            rdLookUpListModel = rdUserTrainingResultsModel.rdLookUpListModel
        }

        llRadioGroup.visibility = View.VISIBLE
        llProgressbarFilterDialog.visibility = View.GONE
        // After an error the picker still shows any options held from earlier fetches, or the
        // no-records text for radio types with none.
        settingAdapterForMultipleFilterTypes(filterType)

        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * set all training statuses to unchecked and rebuild the training status filter list
     */
    fun resetTrainingStatus() {
        // Net effect: the applied training statuses become exactly [All], and among the options
        // only All is checked; e.g. applied [Passed] becomes [All]. Any exception is printed and
        // ignored.
        try {


            for (rdLookUpModel in rdUserTrainingResultsModel.rdLookUpListModel.trainingStatusArrayList) {
                rdLookUpModel.isChecked = false
            }
            rdFilterListModel.filterModelListForTrainingStatus.clear()

            addTrainingStatusesToList(true)
            settingFilterList(
                rdFilterListModel.filterModelListForTrainingStatus,
                rdUserTrainingResultsModel.rdLookUpListModel.trainingStatusArrayList
            )


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * showing the options of the selected filter type, as a check list or as radio buttons
     */
    fun settingAdapterForMultipleFilterTypes(filterType: String) {


        // Shows the full option list for a type. User Group, Site Location and Department get a
        // FilterDialogAdapter over the whole list with fromSearch false, and the check group is
        // shown. The other known types go to the radio list. An unknown type leaves rvFilterDialog
        // hidden.
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rvFilterDialog.layoutManager = linearLayoutManager
        rvFilterDialog.visibility = View.GONE
        when {
            filterType.equals("User Group", ignoreCase = true) -> {
                rvFilterDialog.visibility = View.VISIBLE
                // The list height is fixed from Ut.getPixelFromDp(context, 250) for each of the
                // three multi-select types.
                rvFilterDialog.layoutParams.height = Ut.getPixelFromDp(
                    context,
                    250
                ).toInt()
                llRadioGroup.visibility = View.GONE
                llCheckGroup.visibility = View.VISIBLE
                val adapter = FilterDialogAdapter(
                    context, rdUserTrainingResultsModel.rdLookUpListModel.userGroupArrayList,
                    filterType, false, rdFilterListModel,
                    rdLookUpModelArrayListForSearch, btnApply, btnApplyEnable
                )

                rvFilterDialog.adapter = adapter
            }


            filterType.equals("Training(s)", ignoreCase = true) -> {

                addRadioButtonsAccordingToList(
                    rdUserTrainingResultsModel.rdLookUpListModel.trainingArrayList,
                    filterType, false
                )
            }

            filterType.equals("Site Location", ignoreCase = true) -> {
                rvFilterDialog.visibility = View.VISIBLE
                rvFilterDialog.layoutParams.height = Ut.getPixelFromDp(
                    context,
                    250
                ).toInt()
                llRadioGroup.visibility = View.GONE
                llCheckGroup.visibility = View.VISIBLE

                val adapter = FilterDialogAdapter(
                    context, rdUserTrainingResultsModel.rdLookUpListModel.siteLocationArrayList,
                    filterType, false, rdFilterListModel,
                    rdLookUpModelArrayListForSearch, btnApply, btnApplyEnable
                )
                rvFilterDialog.adapter = adapter


            }
            filterType.equals("Organisation", ignoreCase = true) -> {
                addRadioButtonsAccordingToList(
                    rdUserTrainingResultsModel.rdLookUpListModel.userOrganisationArrayList,
                    filterType, false
                )
            }
            filterType.equals("Department", ignoreCase = true) -> {


                rvFilterDialog.visibility = View.VISIBLE
                rvFilterDialog.layoutParams.height = Ut.getPixelFromDp(
                    context,
                    250
                ).toInt()
                llRadioGroup.visibility = View.GONE
                llCheckGroup.visibility = View.VISIBLE


                val adapter = FilterDialogAdapter(
                    context, rdUserTrainingResultsModel.rdLookUpListModel.departmentArrayList,
                    filterType, false, rdFilterListModel,
                    rdLookUpModelArrayListForSearch, btnApply, btnApplyEnable
                )
                rvFilterDialog.adapter = adapter


            }
            filterType.equals("eFolder(s)", ignoreCase = true) -> {
                addRadioButtonsAccordingToList(
                    rdUserTrainingResultsModel.rdLookUpListModel.eFolderArrayList,
                    filterType, false
                )
            }
            filterType.equals("User Status", ignoreCase = true) -> {
                addRadioButtonsAccordingToList(
                    rdUserTrainingResultsModel.rdLookUpListModel.userStatusArrayList,
                    filterType, false
                )
            }
            filterType.equals("Training Status", ignoreCase = true) -> {
                addRadioButtonsAccordingToList(
                    rdUserTrainingResultsModel.rdLookUpListModel.trainingStatusArrayList,
                    filterType, false
                )
            }
            filterType.equals("Shift", ignoreCase = true) -> {
                addRadioButtonsAccordingToList(
                    rdUserTrainingResultsModel.rdLookUpListModel.shiftArrayList,
                    filterType, false
                )
            }

            filterType.equals("Job Role", ignoreCase = true) -> {
                addRadioButtonsAccordingToList(
                    rdUserTrainingResultsModel.rdLookUpListModel.jobRoleArrayList,
                    filterType, false
                )
            }

            filterType.equals("Job Title", ignoreCase = true) -> {
                addRadioButtonsAccordingToList(
                    rdUserTrainingResultsModel.rdLookUpListModel.jobTitleArrayList,
                    filterType, false
                )
            }

        }
    }

    /**
     * The identity test in the next line means a reply is used only when it carries the same
     * String object that the newest picker stored in filterTypeGlobal.
     */
    fun onSelectedFilterListCallback(response: String, filterType: String) {
        // only the filter type that is currently requested is loaded
        if (filterTypeGlobal === filterType) {
            // Each accepted reply starts a new parsing task, and the reference kept here is
            // replaced by the next one.
            loadFilterDataList = LoadFilterDataList(
                response, filterType, rdFilterListModel, rdUserTrainingResultsModel
            )
            loadFilterDataList!!.execute()
        }
    }

    /**
     * apply list when user click on apply button of filter dialog
     */
    fun applyFilterOnClick() {

        // Closes the main dialog first, which requires showBottomSheetDialog to have run. It then
        // sends the body for the current tab through rdSearchCallBack; the eChecklist variant also
        // passes the model. Other tab names only close the dialog.
        mBottomSheetDialog.cancel()

            when {
                tabName == "tabAssessmentToDo" -> {
                    if (rdFilterListModel.isFromNVQAccessor) {
                        rdSearchCallBack.onFilterApply(
                            getJsonParamsAssessmentToDoForNVQ(rdFilterListModel)
                        )
                    } else {
                        rdSearchCallBack.onFilterApply(
                            getJsonParamsAssessmentToDo(rdFilterListModel)
                        )
                    }
                }
                tabName == "tabTrainingHistory" -> {
                    rdSearchCallBack.onFilterApply(
                        getJsonParamsTrainingHistory(rdFilterListModel)
                    )
                }
                tabName == eFolderEnums.ECHECKLIST_BY_USER -> {
                    rdSearchCallBack.onFilterApply(
                        getJsonParamsEChecklistByUser(rdFilterListModel), rdFilterListModel
                    )
                }
            }
    }

    /**
     * Returns the first applied organisation's fValue, or "" when none is applied.
     */
    fun getSelectedOrganValue(rdFilterListModel: RDFilterListModel): String {
        var organID = ""
        if (!rdFilterListModel.filterModelListForOrganisation.isEmpty()) {
            organID =
                (rdFilterListModel.filterModelListForOrganisation[0] as RDLookUpModel).fValue
        }
        return organID
    }

    /**
     * setting json params for the training history list
     */
    fun getJsonParamsTrainingHistory(rdFilterListModel: RDFilterListModel): JSONObject {
        // IDs (fValue) are sent for site locations, departments, user groups, eFolders and
        // trainings; names (fText) for user group names, shift, job role and job title. Empty ID
        // lists are sent as JSON null, while empty name lists drop their key. Example: departments
        // with IDs 4 and 7 give "Departments": "4,7".
        val param = JSONObject()
        param.put("OrganID", Ut.getOrgID())
        param.put("TrainingSets", JSONObject.NULL)
        param.put(
            "SiteLocations",
            getCommaSeparatedIDs(rdFilterListModel.filterModelListForSiteLocation)
        )

        param.put(
            "Departments",
            getCommaSeparatedIDs(rdFilterListModel.filterModelListForDepartment)
        )
        param.put("UserIDs", JSONObject.NULL)

        // user groups are sent both as IDs and as names
        param.put(
            "UserGroups",
            getCommaSeparatedIDs(rdFilterListModel.filterModelListForUserGroup)
        )
        param.put(
            "UserGroupNames",
            getCommaSeparatedValues(rdFilterListModel.filterModelListForUserGroup)
        )

        param.put(
            "EFoldersIDs",
            getCommaSeparatedIDs(rdFilterListModel.filterModelListForeFolder)
        )
        param.put("ContentIDs", getCommaSeparatedIDs(rdFilterListModel.filterModelListForTraining))
        param.put("shift", getCommaSeparatedValues(rdFilterListModel.filterModelListForShift))
        param.put(
            "jobRole",
            getCommaSeparatedValues(rdFilterListModel.filterModelListForJobRole)
        )
        param.put(
            "jobtitle",
            getCommaSeparatedValues(rdFilterListModel.filterModelListForJobTitle)
        )


        // UserName is left out when the search is blank; otherwise the untrimmed text is sent.
        if (!rdFilterListModel.userSearch.trim().equals("")) {

            param.put("UserName", rdFilterListModel.userSearch)
        }
        param.put("CourseFounder", JSONObject.NULL)
        param.put("CourseTitle", JSONObject.NULL)
        // A null sortBy is sent explicitly as JSON null, so the key is always present.
        if (rdFilterListModel.sortBy != null) {

            param.put("SortBy", rdFilterListModel.sortBy)
        } else {
            param.put("SortBy", JSONObject.NULL)
        }
        param.put("Status", JSONObject.NULL)
        param.put("astStatus", JSONObject.NULL)

        // With no applied user status "Act" is sent; otherwise the first applied status's fValue
        // is sent, e.g. "Arc".
        if (rdFilterListModel.filterModelListForUserStatus.isEmpty()) {

            param.put("UserStatus", "Act")
        } else {
            param.put(
                "UserStatus",
                (rdFilterListModel.filterModelListForUserStatus[0] as RDLookUpModel).fValue
            )
        }

        // PageSize is sent as the string "25", not as a number.
        param.put("PageSize", "25")
        param.put("UserID", Ut.getUserID(context))
        param.put("FromDate", rdFilterListModel.fromDate)
        param.put("ToDate", rdFilterListModel.toDate)

        return param
    }


    /**
     * Request body for the eChecklist-by-user list. It has the same keys as training history
     * except shift, job role and job title, and takes SortBy from sortByEChecklistByUser.
     */
    fun getJsonParamsEChecklistByUser(rdFilterListModel: RDFilterListModel): JSONObject {
        var jsonObject = JSONObject()
        if (rdFilterListModel.sortByEChecklistByUser != null)
            jsonObject.put("SortBy", rdFilterListModel.sortByEChecklistByUser)
        else {
            jsonObject.put("SortBy", JSONObject.NULL)
        }

        var filterModelListForUserStatus =
            if (rdFilterListModel.filterModelListForUserStatus.isEmpty()) "Act" else rdFilterListModel.filterModelListForUserStatus[0].fValue

        jsonObject.put("UserStatus", filterModelListForUserStatus)
        jsonObject.put("OrganID", Ut.getOrgID())
        jsonObject.put("PageSize", "25")
        jsonObject.put("UserID", Ut.getUserID(context))
        jsonObject.put("TrainingSets", JSONObject.NULL)

        jsonObject.put(
            "SiteLocations",
            getCommaSeparatedIDs(rdFilterListModel.filterModelListForSiteLocation)
        )
        jsonObject.put(
            "Departments",
            getCommaSeparatedIDs(rdFilterListModel.filterModelListForDepartment)
        )

        jsonObject.put("UserIDs", JSONObject.NULL)

        jsonObject.put("UserGroups", getCommaSeparatedIDs(rdFilterListModel.filterModelListForUserGroup))
        jsonObject.put("UserGroupNames", getCommaSeparatedValues(rdFilterListModel.filterModelListForUserGroup))
        jsonObject.put(
            "EFoldersIDs",
            getCommaSeparatedIDs(rdFilterListModel.filterModelListForeFolder)
        )
        jsonObject.put(
            "ContentIDs",
            getCommaSeparatedIDs(rdFilterListModel.filterModelListForTraining))

        // Trimmed only for the emptiness test; the stored text itself is sent.
        var userSearch: String = rdFilterListModel.userSearch.trim()
        if(!userSearch.equals(""))
            jsonObject.put("UserName", rdFilterListModel.userSearch)
        jsonObject.put("CourseFounder", JSONObject.NULL)
        jsonObject.put("CourseTitle", JSONObject.NULL)
        jsonObject.put("Status", JSONObject.NULL)
        jsonObject.put("astStatus", JSONObject.NULL)

        jsonObject.put("FromDate", rdFilterListModel.fromDate)
        jsonObject.put("ToDate", rdFilterListModel.toDate)
        return jsonObject
    }

    /**
     * Date picker for the general from/to range. It opens on today and then moves to the field's
     * current date when DateFormatManager can parse it. A pick stores month/day/year text in
     * fromDate or toDate and shows the same day in the field, formatted with the
     * DateFormatManager.getDateFormat() pattern.
     */
    fun isShowCalender(dateInput: TextInputEditText, isFromDate: Boolean) {
        val calendar = Calendar.getInstance()
        var date: Calendar? = null
        date = Calendar.getInstance()
        val showCalender = DatePickerDialog(
            context,
            R.style.DatePickerDialogTheme,
            { view, year, month, dayOfMonth ->
                val day = (context as BaseActivity).addZeroInFront(dayOfMonth)
                // DatePicker months are zero-based, hence month + 1: March arrives as 2 and is
                // written as 3.
                val monthText = (context as BaseActivity).addZeroInFront(month + 1)
                val date1 = "$monthText/$day/$year"

                // The calendar is set to the picked day only so it can be formatted for the field.
                date?.set(year, month, dayOfMonth)
                val dfAPI = SimpleDateFormat(DateFormatManager.getDateFormat(), Locale.getDefault())
                val dfUI = dfAPI.format(date?.getTime())
                if (isFromDate) {
                    rdFilterListModel!!.fromDate = date1
                } else {
                    rdFilterListModel!!.toDate = date1
                }
                dateInput.setText(dfUI)
            },

            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        showCalender.show()
        var dateOfBirth: String
        // Only NumberFormatException is caught around the parsing; other exceptions propagate to
        // the click handler.
        try {
            dateOfBirth = dateInput.text.toString()
            val cal = DateFormatManager.parseDateToCalendar(dateOfBirth)
            cal?.let {
                showCalender.updateDate(it.get(Calendar.YEAR),
                    it.get(Calendar.MONTH),
                    it.get(Calendar.DAY_OF_MONTH))
            }

            if (!isFromDate) {
                val fromDate = DateFormatManager.parseDateToCalendar(rdFilterListModel!!.fromDate!!)
                if (fromDate != null) {
                    date?.set(fromDate.get(Calendar.YEAR), fromDate.get(Calendar.MONTH), fromDate.get(Calendar.DAY_OF_MONTH))
                }
            }
        }catch (e: NumberFormatException) {
            Log.e("isShowCalender: ", e.toString())
        }
    }

    /**
     * Joins every fValue with ","; an empty list gives JSONObject.NULL, so the key is still sent,
     * as null. Example: IDs "4" and "7" give "4,7".
     */
    fun getCommaSeparatedIDs(rdList: java.util.ArrayList<RDLookUpModel>): Any {
        var list = ArrayList<String>()
        for (i in rdList.indices) {
            list.add(rdList[i].fValue)
        }
        val combinedString = if (list.isNotEmpty()) TextUtils.join(",", list) else ""
        return if (combinedString == "") {
            JSONObject.NULL
        } else {
            combinedString
        }

    }

    /**
     * Joins every fText with ","; an empty list gives null, which makes JSONObject.put drop the
     * key.
     */
    fun getCommaSeparatedValues(rdList: java.util.ArrayList<RDLookUpModel>): String? {
        var list = ArrayList<String>()
        for (i in rdList.indices) {
            list.add(rdList[i].fText)
        }
        val combinedString = if (list.isNotEmpty()) TextUtils.join(",", list) else ""
        return if (combinedString == "") {
            null
        } else {
            combinedString
        }
    }

    /*..................Chips Filters Code............................*/
    fun setChipsUI() {
        // Shows the strip, removes the old chips and rebuilds them from rdFilterListModel.
        llChips.visibility = View.VISIBLE
        llChipsCollection.removeAllViews()
        createChipsForFilters()
    }

    /**
     * Chip rebuild after a sort change. The callback is picked for the two list activities first,
     * then the caller's model is adopted before createChipsForFilters reads it.
     */
    fun setChipsUIForSortBy(rdFilterListModelBackup: RDFilterListModel) {
        if (context is TrainingHistoryActivity) {
            rdSearchCallBack = context as RDSearchFilterCallBack

        } else if (context is EChecklistByUserActivity) {
            rdSearchCallBack = context as RDSearchFilterCallBack
        }

        llChips.visibility = View.VISIBLE
        llChipsCollection.removeAllViews()
        rdFilterListModel = rdFilterListModelBackup
        rdFilterListModel!!.sortBy = rdFilterListModelBackup.sortBy
        rdFilterListModel!!.sortByChipsText = rdFilterListModelBackup.sortByChipsText
        createChipsForFilters()
    }

    /**
     * Builds the chip row in a fixed order: list chips, the search chip, the date chips for the
     * tab, then sort or status chips. Organisation, department, site location, user group, user
     * status, job role, job title and shift each get one combined chip. eFolders and trainings get
     * one chip per entry.
     */
    fun createChipsForFilters() {

        val params =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins(Ut.getPixelFromDp(context, 10).toInt(), 0, 0, 0)


        var organisationEfolderList: ArrayList<RDLookUpModel> = rdFilterListModel!!.filterModelListForOrganisation
        setChipForUserGroup(organisationEfolderList, "Organisation: ")


        var departmentEfolderList: ArrayList<RDLookUpModel> = rdFilterListModel!!.filterModelListForDepartment
        setChipForUserGroup(departmentEfolderList, context.getString(R.string.department_with_colon))


        var siteLocationList: ArrayList<RDLookUpModel> = rdFilterListModel!!.filterModelListForSiteLocation
        setChipForUserGroup(siteLocationList, context.getString(R.string.site_location_with_colon))


        var eFolderList: ArrayList<RDLookUpModel> = rdFilterListModel!!.filterModelListForeFolder
        setChipForLookUp(eFolderList, context.getString(R.string.e_folder_with_colon))


        var trainingList: ArrayList<RDLookUpModel> = rdFilterListModel!!.filterModelListForTraining
        setChipForLookUp(trainingList, context.getString(R.string.training_code_with_colon))


        var userGroupList: ArrayList<RDLookUpModel> = rdFilterListModel!!.filterModelListForUserGroup
        setChipForUserGroup(userGroupList, context.getString(R.string.user_group_with_colon))


        var userStatusList: ArrayList<RDLookUpModel> = rdFilterListModel!!.filterModelListForUserStatus
        setChipForUserGroup(userStatusList, context.getString(R.string.user_status_with_colon))

        var jobRoleList: ArrayList<RDLookUpModel> = rdFilterListModel!!.filterModelListForJobRole
        setChipForUserGroup(jobRoleList, context.getString(R.string.job_role_with_colon))

        var jobTitleList: ArrayList<RDLookUpModel> = rdFilterListModel!!.filterModelListForJobTitle
        setChipForUserGroup(jobTitleList, context.getString(R.string.job_title_colon))

        var shiftList: ArrayList<RDLookUpModel> = rdFilterListModel!!.filterModelListForShift
        setChipForUserGroup(shiftList, context.getString(R.string.shift_with_colon))

        setChipForSearch()
        if (tabName == "tabAssessmentToDo") {
            setChipSubmittedDate()
            setChipAccessedByDate()
            setChipForTrainingTitle()
            setChipForAccessedBy()
        } else
            setChipFromAndToDate()

        if (tabName == "tabTrainingHistory" || tabName == eFolderEnums.ECHECKLIST_BY_USER) {
            if (rdFilterListModel!!.sortBy != null)
                // sortByChipsText must be non-null whenever sortBy is, because of the !!.
                setChipForSortBy(rdFilterListModel!!.sortByChipsText!!)
        } else if (tabName == "tabAssessmentToDo") {
            setChipForTrainingStatus()
        }

        // The reset chip is inserted at index 0, but only when at least one other chip exists;
        // checkIfChipsHaveNoFiltersThenCloseChips relies on it being counted among the children.
        if (llChipsCollection.childCount > 0)
            llChipsCollection.addView(setChipForReset(), 0)

    }

    /**
     * Adds one chip for a whole list, showing the fText values joined by " | " after label; an
     * empty list adds nothing. The tag holds the fValue values joined the same way, and the close
     * action searches it.
     */
    fun setChipForUserGroup(sList: ArrayList<RDLookUpModel>, label: String) {
        val list: ArrayList<String> = ArrayList()
        val listValue: ArrayList<String> = ArrayList()
        if (sList.isEmpty())
            return
        else {
            for (i in sList.indices) {
                list.add(sList[i].fText)
                listValue.add(sList[i].fValue)
            }
        }

        // For example, names "North" and "South" with IDs "1" and "2" give the text "North |
        // South" and the tag "1 | 2".
        val combinedString = TextUtils.join(" | ", list)
        val combinedStringValue = TextUtils.join(" | ", listValue)

        val chipView = (context as BaseActivity).layoutInflater.inflate(R.layout.layout_filter_chips, null, false)
        val layout = chipView.findViewById<LinearLayout>(R.id.llRootLayout)
        val tvText = chipView.findViewById<TextView>(R.id.tvChipsValue)
        val tvChipTitle = chipView.findViewById<TextView>(R.id.tvChipsLabel)
        val close = chipView.findViewById<ImageView>(R.id.chipClose)

        close.visibility = View.GONE

        tvText.text = combinedString
        tvChipTitle.text = label
        layout.tag = combinedStringValue
        llChipsCollection?.addView(layout)

        // The close action (its icon is hidden above) acts only when
        // Ut.isDeviceConnectedToInternet is true. It removes the last entry whose fValue occurs in
        // the tag, updates the chip row and re-applies the filters; otherwise it toasts the
        // Messages.getNoInternet() text.
        close.setOnClickListener {
            if (Ut.isDeviceConnectedToInternet(context)) {
                var rdModel = RDLookUpModel()

                // A lone organisation is kept in the list; only its chip is removed.
                if (label == "Organisation: " && sList.size == 1) {
                    // the only organisation stays in the filter list
                } else {
                    for (i in sList.indices) {
                        if (layout.tag.toString().contains(sList[i].fValue))
                            rdModel = sList[i]
                    }
                    sList.remove(rdModel)
                }
                llChipsCollection.removeView(layout)
                checkIfChipsHaveNoFiltersThenCloseChips()

                applyFilterOnClick()
            } else Toast.makeText(context, Messages.getNoInternet(), Toast.LENGTH_SHORT).show()

        }
    }

    /**
     * Builds the reset chip. On tap, when Ut.isDeviceConnectedToInternet is true, it clears the
     * chips and cancels requests tagged "userTrainingViewListFetch". Training history then calls
     * checkForDefaultFiltersFromPermissions(true, false), and both list screens clear
     * selectedSortByList. Finally the model is cleared and onResetFilter is called on every tab.
     * Otherwise Ut.showMessage gets the no-internet text.
     */
    fun setChipForReset(): LinearLayout {
        val resetView = (context as BaseActivity).layoutInflater.inflate(R.layout.layout_filter_chips_reset, null, false)
        val root = resetView.findViewById<LinearLayout>(R.id.llReset)
        root.setOnClickListener {
            if (Ut.isDeviceConnectedToInternet(context)) {
                llChipsCollection.removeAllViews()
                // Pending list fetches are cancelled before the reset so a late reply does not
                // arrive under the cleared filters.
                App.getInstance().cancelPendingRequests("userTrainingViewListFetch")
                resetChips()

                // Runs before resetPreviousAppliedFilterModel, which clears the applied lists
                // afterwards.
                if (context is TrainingHistoryActivity) {
                    (context as TrainingHistoryActivity).checkForDefaultFiltersFromPermissions(true, false)
                    (context as TrainingHistoryActivity).selectedSortByList.clear()
                }
                if (context is EChecklistByUserActivity) {
                    (context as EChecklistByUserActivity).selectedSortByList.clear()
                }
                resetPreviousAppliedFilterModel()

                if (tabName == "tabAssessmentToDo") {
                    rdSearchCallBack.onResetFilter()
                } else {
                    rdSearchCallBack.onResetFilter()
                }
            } else Ut.showMessage(context, Messages.getNoInternet())

        }
        return root
    }

    /**
     * Adds one chip per entry, tagged with its fValue, so chipLookUpClick can find the entry
     * again.
     */
    fun setChipForLookUp(sList: ArrayList<RDLookUpModel>, label: String) {
        for (lookUpModel: RDLookUpModel in sList) {
            val chipView = (context as BaseActivity).layoutInflater.inflate(R.layout.layout_filter_chips, null, false)
            val layout = chipView.findViewById<LinearLayout>(R.id.llRootLayout)
            val tvText = chipView.findViewById<TextView>(R.id.tvChipsValue)
            val tvChipTitle = chipView.findViewById<TextView>(R.id.tvChipsLabel)
            val close = chipView.findViewById<ImageView>(R.id.chipClose)

            close.visibility = View.GONE

            tvText.text = lookUpModel!!.fText
            tvChipTitle.text = label

            if (label.contains(context.getString(R.string.site_location_with_colon))) {
                if (lookUpModel.fText.equals(Ut.getGroupSiteLocation(context), true)) {
                    close.visibility = View.GONE
                }
            } else if (label.contains(context.getString(R.string.department_with_colon))) {
                if (lookUpModel.fText.equals(Ut.getGroupDepartment(context), true)) {
                    close.visibility = View.GONE
                }
            }
            layout.tag = lookUpModel.fValue
            llChipsCollection.addView(layout)

            close.setOnClickListener {
                chipLookUpClick(this, sList, layout, it)
            }
        }
    }

    /**
     * Shown only when userSearch is non-empty. Closing clears userSearch and personName together,
     * because the search watcher always sets both.
     */
    fun setChipForSearch() {
        if (rdFilterListModel.userSearch != "") {
            val chipView = (context as BaseActivity).layoutInflater.inflate(R.layout.layout_filter_chips, null, false)
            val clChipRootLayout = chipView.findViewById<LinearLayout>(R.id.llRootLayout)
            val tvChipsValue = chipView.findViewById<TextView>(R.id.tvChipsValue)
            val tvChipsLabel = chipView.findViewById<TextView>(R.id.tvChipsLabel)
            val ivChipsClose = chipView.findViewById<ImageView>(R.id.chipClose)
            ivChipsClose.visibility = View.GONE
            tvChipsValue.text = rdFilterListModel.userSearch
            // The label depends on tab and user: person name for an NVQ accessor on assessment
            // to-do, search on assessment otherwise, user everywhere else.
            if (tabName == "tabAssessmentToDo") {
                if (rdFilterListModel.isFromNVQAccessor) {
                    tvChipsLabel.text = context.getString(R.string.person_name_with_colon)
                } else {
                    tvChipsLabel.text = context.getString(R.string.search_translated_with_colon)
                }
            } else {
                tvChipsLabel.text = context.getString(R.string.user_with_colon)
            }
            llChipsCollection.addView(chipView)

            ivChipsClose.setOnClickListener(View.OnClickListener {
                if (Ut.isDeviceConnectedToInternet(context)) {
                    rdFilterListModel.userSearch = ""
                    rdFilterListModel.personName = ""
                    llChipsCollection.removeView(clChipRootLayout)
                    checkIfChipsHaveNoFiltersThenCloseChips()
                    applyFilterOnClick()
                } else {
                    Toast.makeText(context, Messages.getNoInternet(), Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    /**
     * Chip for the assessor name typed on the assessment tab; closing clears accessedBy, updates
     * the row and re-applies.
     */
    fun setChipForAccessedBy() {
        if (rdFilterListModel.accessedBy != "") {
            val chipView = (context as BaseActivity).layoutInflater.inflate(R.layout.layout_filter_chips, null, false)
            val clChipRootLayout = chipView.findViewById<LinearLayout>(R.id.llRootLayout)
            val tvChipsValue = chipView.findViewById<TextView>(R.id.tvChipsValue)
            val tvChipsLabel = chipView.findViewById<TextView>(R.id.tvChipsLabel)
            val ivChipsClose = chipView.findViewById<ImageView>(R.id.chipClose)
            ivChipsClose.visibility = View.GONE
            tvChipsValue.text = rdFilterListModel.accessedBy
            tvChipsLabel.text = context.getString(R.string.assessed_by_with_colon) + " "
            llChipsCollection.addView(chipView)

            ivChipsClose.setOnClickListener(View.OnClickListener {
                if (Ut.isDeviceConnectedToInternet(context)) {
                    rdFilterListModel.accessedBy = ""
                    rdFilterListModel.accessedBy = ""
                    llChipsCollection.removeView(clChipRootLayout)
                    checkIfChipsHaveNoFiltersThenCloseChips()
                    applyFilterOnClick()
                } else {
                    Toast.makeText(context, Messages.getNoInternet(), Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    /**
     * Chip for the training title text; closing clears trainingName, updates the row and
     * re-applies.
     */
    fun setChipForTrainingTitle() {
        if (rdFilterListModel.trainingName != "") {
            val chipView = (context as BaseActivity).layoutInflater.inflate(R.layout.layout_filter_chips, null, false)
            val clChipRootLayout = chipView.findViewById<LinearLayout>(R.id.llRootLayout)
            val tvChipsValue = chipView.findViewById<TextView>(R.id.tvChipsValue)
            val tvChipsLabel = chipView.findViewById<TextView>(R.id.tvChipsLabel)
            val ivChipsClose = chipView.findViewById<ImageView>(R.id.chipClose)
            ivChipsClose.visibility = View.GONE
            tvChipsValue.text = rdFilterListModel.trainingName
            tvChipsLabel.text = context.getString(R.string.training_title_translated) + ": "
            llChipsCollection.addView(chipView)

            ivChipsClose.setOnClickListener(View.OnClickListener {
                if (Ut.isDeviceConnectedToInternet(context)) {
                    rdFilterListModel.trainingName = ""
                    rdFilterListModel.trainingName = ""
                    llChipsCollection.removeView(clChipRootLayout)
                    checkIfChipsHaveNoFiltersThenCloseChips()
                    applyFilterOnClick()
                } else {
                    Toast.makeText(context, Messages.getNoInternet(), Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    /**
     * Shown whenever trainingStatus is non-empty, and a reset sets it to "All", so after a reset
     * this chip shows "All". Its text comes from getSelectedStatus, which may overwrite
     * trainingStatus.
     */
    fun setChipForTrainingStatus() {
        if (rdFilterListModel.trainingStatus != "") {
            val chipView = (context as BaseActivity).layoutInflater.inflate(R.layout.layout_filter_chips, null, false)
            val clChipRootLayout = chipView.findViewById<LinearLayout>(R.id.llRootLayout)
            val tvChipsValue = chipView.findViewById<TextView>(R.id.tvChipsValue)
            val tvChipsLabel = chipView.findViewById<TextView>(R.id.tvChipsLabel)
            val ivChipsClose = chipView.findViewById<ImageView>(R.id.chipClose)
            ivChipsClose.visibility = View.GONE
            tvChipsValue.text = getSelectedStatus()
            tvChipsLabel.text = context.getString(R.string.status_without_colon) + ": "
            llChipsCollection.addView(chipView)

            ivChipsClose.setOnClickListener(View.OnClickListener {
                if (Ut.isDeviceConnectedToInternet(context)) {
                    // Closing returns the status to "All". For an NVQ accessor it also rebuilds
                    // the status options and the applied list to [All].
                    rdFilterListModel.trainingStatus = "All"
                    llChipsCollection.removeView(clChipRootLayout)
                    checkIfChipsHaveNoFiltersThenCloseChips()
                    if (rdFilterListModel.isFromNVQAccessor) {
                        resetTrainingStatus()
                        resetTrainingStatus()
                    }
                    applyFilterOnClick()
                } else {
                    Toast.makeText(context, Messages.getNoInternet(), Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    /**
     * Takes the fText of the first checked applied status, writes it into trainingStatus and
     * returns it. With none checked, the stored string is returned unchanged.
     */
    fun getSelectedStatus(): String {
        for (it in rdFilterListModel.filterModelListForTrainingStatus) {
            if (it.isChecked) {
                rdFilterListModel.trainingStatus = it.fText
                break
            }
        }
        return rdFilterListModel.trainingStatus
    }

    /**
     * Shown when either end of fromDate/toDate is set. Each set end is formatted by
     * DateTimeHelper.reportingDashboardFormattedDate. Closing clears both ends and re-applies.
     */
    fun setChipFromAndToDate() {
        if (!(rdFilterListModel.fromDate == "" && rdFilterListModel.toDate == "")) {
            val chipView = (context as BaseActivity).layoutInflater.inflate(R.layout.layout_filter_chips, null, false)
            val clChipRootLayout = chipView.findViewById<LinearLayout>(R.id.llRootLayout)
            val tvChipsValue = chipView.findViewById<TextView>(R.id.tvChipsValue)
            val tvChipsLabel = chipView.findViewById<TextView>(R.id.tvChipsLabel)
            val ivChipsClose = chipView.findViewById<ImageView>(R.id.chipClose)
            ivChipsClose.visibility = View.GONE
            // A missing end is shown as fixed text, so the chip always reads as a from-to pair.
            if (rdFilterListModel.fromDate == "") {
                tvChipsValue.text = "01-02-1900" + " to " + DateTimeHelper.reportingDashboardFormattedDate(rdFilterListModel.toDate)
            } else if (rdFilterListModel.toDate == "") {
                tvChipsValue.text =
                    DateTimeHelper.reportingDashboardFormattedDate(rdFilterListModel.fromDate) + " to " + "01-02-2099"
            } else {
                tvChipsValue.text =
                    DateTimeHelper.reportingDashboardFormattedDate(rdFilterListModel.fromDate) + " to " + DateTimeHelper.reportingDashboardFormattedDate(rdFilterListModel.toDate)
            }
            tvChipsLabel.text = context.getString(R.string.date_range_from_with_colon)
            llChipsCollection.addView(chipView)

            ivChipsClose.setOnClickListener(View.OnClickListener {
                if (Ut.isDeviceConnectedToInternet(context)) {
                    rdFilterListModel.fromDate = ""
                    rdFilterListModel.toDate = ""
                    llChipsCollection.removeView(clChipRootLayout)
                    checkIfChipsHaveNoFiltersThenCloseChips()
                    applyFilterOnClick()
                } else {
                    Toast.makeText(context, Messages.getNoInternet(), Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    /**
     * Same chip layout for the submitted range of the assessment tab; a missing end is shown as
     * fixed text.
     */
    fun setChipSubmittedDate() {
        if (rdFilterListModel.submittedDateFrom != "" || rdFilterListModel.submittedDateTo != "") {
            val chipView = (context as BaseActivity).layoutInflater.inflate(R.layout.layout_filter_chips, null, false)
            val clChipRootLayout = chipView.findViewById<LinearLayout>(R.id.llRootLayout)
            val tvChipsValue = chipView.findViewById<TextView>(R.id.tvChipsValue)
            val tvChipsLabel = chipView.findViewById<TextView>(R.id.tvChipsLabel)
            val ivChipsClose = chipView.findViewById<ImageView>(R.id.chipClose)
            ivChipsClose.visibility = View.GONE
            if (rdFilterListModel.submittedDateFrom == "") {
                tvChipsValue.text =
                    "01-02-1900" + " to " + DateTimeHelper.reportingDashboardFormattedDate(rdFilterListModel.submittedDateTo)
            } else if (rdFilterListModel.submittedDateTo == "") {
                tvChipsValue.text =
                    DateTimeHelper.reportingDashboardFormattedDate(rdFilterListModel.submittedDateFrom) + " to " + "01-02-2099"
            } else {
                tvChipsValue.text =
                    DateTimeHelper.reportingDashboardFormattedDate(rdFilterListModel.submittedDateFrom) + " to " + DateTimeHelper.reportingDashboardFormattedDate(rdFilterListModel.submittedDateTo)
            }
            tvChipsLabel.text = context.getString(R.string.submitted_from_with_colon)
            llChipsCollection.addView(chipView)

            ivChipsClose.setOnClickListener(View.OnClickListener {
                if (Ut.isDeviceConnectedToInternet(context)) {
                    rdFilterListModel.submittedDateFrom = ""
                    rdFilterListModel.submittedDateTo = ""
                    llChipsCollection.removeView(clChipRootLayout)
                    checkIfChipsHaveNoFiltersThenCloseChips()
                    applyFilterOnClick()
                } else {
                    Toast.makeText(context, Messages.getNoInternet(), Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    /**
     * Same chip layout for the assessed range; closing clears accessedDateFrom and accessedDateTo.
     */
    fun setChipAccessedByDate() {
        if (rdFilterListModel.accessedDateFrom != "" || rdFilterListModel.accessedDateTo != "") {
            val chipView = (context as BaseActivity).layoutInflater.inflate(R.layout.layout_filter_chips, null, false)
            val clChipRootLayout = chipView.findViewById<LinearLayout>(R.id.llRootLayout)
            val tvChipsValue = chipView.findViewById<TextView>(R.id.tvChipsValue)
            val tvChipsLabel = chipView.findViewById<TextView>(R.id.tvChipsLabel)
            val ivChipsClose = chipView.findViewById<ImageView>(R.id.chipClose)
            ivChipsClose.visibility = View.GONE
            if (rdFilterListModel.accessedDateFrom == "") {
                tvChipsValue.text =
                    "01-02-1900" + " to " + DateTimeHelper.reportingDashboardFormattedDate(rdFilterListModel.accessedDateTo)
            } else if (rdFilterListModel.accessedDateTo == "") {
                tvChipsValue.text =
                    DateTimeHelper.reportingDashboardFormattedDate(rdFilterListModel.accessedDateFrom) + " to " + "01-02-2099"
            } else {
                tvChipsValue.text =
                    DateTimeHelper.reportingDashboardFormattedDate(rdFilterListModel.accessedDateFrom) + " to " + DateTimeHelper.reportingDashboardFormattedDate(rdFilterListModel.accessedDateTo)
            }
            tvChipsLabel.text = context.getString(R.string.assessed_from_with_colon)
            llChipsCollection.addView(chipView)

            ivChipsClose.setOnClickListener(View.OnClickListener {
                if (Ut.isDeviceConnectedToInternet(context)) {
                    rdFilterListModel.accessedDateFrom = ""
                    rdFilterListModel.accessedDateTo = ""
                    llChipsCollection.removeView(clChipRootLayout)
                    checkIfChipsHaveNoFiltersThenCloseChips()
                    applyFilterOnClick()
                } else {
                    Toast.makeText(context, Messages.getNoInternet(), Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    /**
     * Empties and hides the chip strip without touching the model.
     */
    fun resetChips() {
        llChipsCollection.removeAllViews()
        llChips.visibility = View.GONE
    }

    /**
     * Called after a chip is removed. On training history, everything is reset when exactly two
     * chip views remain and userStatus is "Active". Elsewhere it happens when one view remains,
     * which is the reset chip. Example: reset chip plus one department chip; closing the
     * department leaves one, so the model is cleared and the strip hidden.
     */
    fun checkIfChipsHaveNoFiltersThenCloseChips() {
        if (tabName == "tabTrainingHistory") {
            if (llChipsCollection.childCount == 2 && "Active" == rdFilterListModel.userStatus) {
                resetPreviousAppliedFilterModel()
                llChipsCollection.removeAllViews()
                llChips.visibility = View.GONE
                return
            }
        } else if (llChipsCollection.childCount == 1) {
            resetPreviousAppliedFilterModel()
            llChipsCollection.removeAllViews()
            llChips.visibility = View.GONE
        }
    }

    /**
     * Returns the model to no filters. Every applied list is cleared (organisation only for NVQ
     * accessors), every text and date becomes "", and trainingStatus becomes "All".
     * resetTrainingStatus then leaves [All] as the applied status. userStatus and the sort fields
     * are not touched.
     */
    fun resetPreviousAppliedFilterModel() {
        rdFilterListModel.filterModelListForSiteLocation.clear()
        rdFilterListModel.filterModelListForDepartment.clear()
        rdFilterListModel.filterModelListForeFolder.clear()
        rdFilterListModel.filterModelListForUserGroup.clear()
        rdFilterListModel.filterModelListForTraining.clear()
        rdFilterListModel.filterModelListForUserStatus.clear()
        rdFilterListModel.filterModelListForShift.clear()
        rdFilterListModel.filterModelListForJobRole.clear()
        rdFilterListModel.filterModelListForJobTitle.clear()
        if (rdFilterListModel.isFromNVQAccessor) {
            rdFilterListModel.filterModelListForOrganisation.clear()
        }
        rdFilterListModel.userSearch = ""
        rdFilterListModel.trainingStatus = "All"
        rdFilterListModel.fromDate = ""
        rdFilterListModel.toDate = ""
        rdFilterListModel.submittedDateFrom = ""
        rdFilterListModel.submittedDateTo = ""
        rdFilterListModel.accessedDateFrom = ""
        rdFilterListModel.accessedDateTo = ""
        rdFilterListModel.personName = ""
        rdFilterListModel.trainingName = ""
        rdFilterListModel.accessedBy = ""
        if (rdFilterListModel.isFromNVQAccessor) {
            // The two fields are lateinit and set only on the assessment tab, so the try covers
            // the other tabs. Clearing them fires their watchers, which store "" again.
            try {
                edtAccessedBy.setText("")
                edtSearchTraining.setText("")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        resetTrainingStatus()
    }

    /**
     * POST body for GetFilters: the organisation ID from BaseActivity.getOrgID() and the value of
     * Ut.getUserID(context).
     */
    fun getParamsToPost(context: Context): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("organID", (context as BaseActivity).getOrgID())
        jsonObject.put("userID", Ut.getUserID(context))
        return jsonObject
    }


    // ====================== Calendar Dialog ========================
    // ===============================================================

    fun showCalender(edt_date: TextInputEditText, isForStartDate: Boolean, forSubmittedDate: Boolean) {

        // Date picker for the assessment tab's submitted or assessed range: forSubmittedDate
        // chooses the pair, and isForStartDate chooses the end. The model receives month/day/year
        // text, and the field receives the DateFormatManager.getDateFormat() pattern. After
        // showing, the picker moves to the field's current date when it parses.
        val c = Calendar.getInstance()
        val cTemp = Calendar.getInstance()

        val mYear = c.get(Calendar.YEAR) // current year
        val mMonth = c.get(Calendar.MONTH) // current month
        val mDay = c.get(Calendar.DAY_OF_MONTH) // current day

        val datePickerDialog = DatePickerDialog(context, R.style.DatePickerDialogTheme,
            { view, year, monthOfYear, dayOfMonth ->

                val d = (context as BaseActivity).addZeroInFront(dayOfMonth)
                val m = (context as BaseActivity).addZeroInFront(monthOfYear + 1)
                val date = "$m/$d/$year"

                // Kotlin's indexed assignment with two indices calls cTemp.set(year, monthOfYear,
                // dayOfMonth).
                cTemp[year, monthOfYear] = dayOfMonth
                val formatter = SimpleDateFormat(DateFormatManager.getDateFormat(), Locale.getDefault())
                val strDate = formatter.format(cTemp.time)


                // e.g. forSubmittedDate false with isForStartDate true writes accessedDateFrom,
                // the pair behind onThirdCalendarClick.
                if (forSubmittedDate) {
                    if (isForStartDate) {
                        rdFilterListModel.submittedDateFrom = date
                    } else {
                        rdFilterListModel.submittedDateTo = date
                    }
                } else {
                    if (isForStartDate) {
                        rdFilterListModel.accessedDateFrom = date
                    } else {
                        rdFilterListModel.accessedDateTo = date
                    }
                }


                edt_date.setText(strDate)
            }, mYear, mMonth, mDay
        )

        datePickerDialog.show()


        try {

            // The field holds display-formatted text, so DateFormatManager.parseDateToCalendar
            // must accept that same pattern for the picker to move; otherwise it stays on today.
            val currentDateString = edt_date.text.toString()

            val myDate = DateFormatManager.parseDateToCalendar(currentDateString)
            myDate?.let {
                val year = it.get(Calendar.YEAR)
                val month = it.get(Calendar.MONTH)
                val day = it.get(Calendar.DAY_OF_MONTH)
                datePickerDialog.updateDate(year, month, day)
            }


            if (!isForStartDate) {
                val fromDate = rdFilterListModel.fromDate!!
                val toDate = DateFormatManager.parseDateToCalendar(fromDate)

                toDate?.let {
                    val year = it.get(Calendar.YEAR)
                    val month = it.get(Calendar.MONTH)
                    val day = it.get(Calendar.DAY_OF_MONTH)
                    cTemp.set(year, month, day)
                }

            }


        } catch (e: NumberFormatException) {
            Log.e("isShowCalender: ", e.toString())

        }
    }

    fun settingTextWatcherListenerTrainingTitle() {
        edtSearchTraining.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int
            ) {

            }

            override fun afterTextChanged(s: Editable) {


            }

            override fun onTextChanged(
                s: CharSequence, start: Int,
                before: Int, count: Int
            ) {

                // Runs on every change, so trainingName always holds the trimmed field text.
                rdFilterListModel.trainingName = s.toString().trim()


            }
        })
    }

    fun settingTextWatcherListenerAccessedBy() {
        edtAccessedBy.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int
            ) {

            }

            override fun afterTextChanged(s: Editable) {


            }

            override fun onTextChanged(
                s: CharSequence, start: Int,
                before: Int, count: Int
            ) {

                // Runs on every change, so accessedBy always holds the trimmed field text.
                rdFilterListModel.accessedBy = s.toString().trim()


            }
        })
    }

    /**
     * Opens the organisation picker; btnFilterApply is the organisation strip, recoloured on
     * Apply.
     */
    fun setOrganButtonClickEvent(ll_single_organisation: LinearLayout, btnFilterApply: View) {

        ll_single_organisation.setOnClickListener {
            val isListEmpty = rdFilterListModel.filterModelListForOrganisation.isEmpty()
            showBottomSheetDialogForSingleFilter("Organisation", isListEmpty, btnFilterApply)
        }

    }

    /**
     * Opens the training status picker in the same way, with its own strip.
     */
    fun setTrainingStatusClickEvent(ll_single_training_status: LinearLayout, btnFilterApply: View) {

        ll_single_training_status.setOnClickListener {
            val isListEmpty = rdFilterListModel.filterModelListForTrainingStatus.isEmpty()
            showBottomSheetDialogForSingleFilter("Training Status", isListEmpty, btnFilterApply)
        }

    }

    /**
     * True when any of the site location, department, eFolder, training, user group or
     * organisation lists has entries. The shift, job, user status and training status lists are
     * not checked, and a null rdLookUpListModel gives false.
     */
    fun checkIfUserHasDownloadedData(): Boolean {

        return if (!rdLookUpListModel?.siteLocationArrayList.isNullOrEmpty()) {
            true
        } else if (!rdLookUpListModel?.departmentArrayList.isNullOrEmpty()) {
            true
        } else if (!rdLookUpListModel?.eFolderArrayList.isNullOrEmpty()) {
            true
        } else if (!rdLookUpListModel?.trainingArrayList.isNullOrEmpty()) {
            true
        } else if (!rdLookUpListModel?.userGroupArrayList.isNullOrEmpty()) {
            true
        } else if (!rdLookUpListModel?.userOrganisationArrayList.isNullOrEmpty()) {
            true
        } else false

    }

    /**
     * Keeps a single choice across the whole option list: after a tap in the possibly filtered
     * radio list, every other entry of the full list is unchecked. Types without a branch, such as
     * "User Group", are left alone.
     */
    fun updateSelectedValue(filterTypeGlobal: String?, rdLookUpModel: RDLookUpModel) {

        if (filterTypeGlobal.equals("Training(s)", true)) {

            val list = rdUserTrainingResultsModel.rdLookUpListModel.trainingArrayList
            updateSelectionInList(rdLookUpModel, list)

        } else if (filterTypeGlobal.equals("Site Location", true)) {

            val list = rdUserTrainingResultsModel.rdLookUpListModel.siteLocationArrayList
            updateSelectionInList(rdLookUpModel, list)

        } else if (filterTypeGlobal.equals("Department", true)) {

            val list = rdUserTrainingResultsModel.rdLookUpListModel.departmentArrayList
            updateSelectionInList(rdLookUpModel, list)

        } else if (filterTypeGlobal.equals("eFolder(s)", true)) {

            val list = rdUserTrainingResultsModel.rdLookUpListModel.eFolderArrayList
            updateSelectionInList(rdLookUpModel, list)

        } else if (filterTypeGlobal.equals("User Status", true)) {

            val list = rdUserTrainingResultsModel.rdLookUpListModel.userStatusArrayList
            updateSelectionInList(rdLookUpModel, list)

        } else if (filterTypeGlobal.equals("Organisation", true)) {

            val list = rdUserTrainingResultsModel.rdLookUpListModel.userOrganisationArrayList
            updateSelectionInList(rdLookUpModel, list)

        } else if (filterTypeGlobal.equals("Training Status", true)) {

            val list = rdUserTrainingResultsModel.rdLookUpListModel.trainingStatusArrayList
            updateSelectionInList(rdLookUpModel, list)

        } else if (filterTypeGlobal.equals("Shift", true)) {

            val list = rdUserTrainingResultsModel.rdLookUpListModel.shiftArrayList
            updateSelectionInList(rdLookUpModel, list)

        } else if (filterTypeGlobal.equals("Job Role", true)) {

            val list = rdUserTrainingResultsModel.rdLookUpListModel.jobRoleArrayList
            updateSelectionInList(rdLookUpModel, list)

        } else if (filterTypeGlobal.equals("Job Title", true)) {

            val list = rdUserTrainingResultsModel.rdLookUpListModel.jobTitleArrayList
            updateSelectionInList(rdLookUpModel, list)

        }


    }

    /**
     * Unchecks entries whose fValue differs from the chosen one, ignoring case. The chosen entry
     * and any entry sharing its fValue keep their flags.
     */
    fun updateSelectionInList(rdLookUpModel: RDLookUpModel, list: ArrayList<RDLookUpModel>) {

        for (item in list) {

            if (!item.fValue.equals(rdLookUpModel.fValue, true)) {
                item.isChecked = false
            }

        }
    }

    /**
     * Both refresh gestures hide the radio list and refetch this type. LoadFilterDataList stops
     * the spinner and shows the list again once the reply is parsed.
     */
    fun setUpSwipeToRefreshListener(filterType: String) {
        swipeContainer.setOnRefreshListener {
            radioRecyclerView!!.visibility = View.GONE
            getSelectedFilterList(
                context, Ut.getOrgID(), Ut.getUserID(context), filterType, rdFilterListModel.filterModelListForeFolder
            )
        }
        // Scheme colors for animation
        swipeContainer.setColorSchemeResources(
            android.R.color.holo_blue_dark,
            android.R.color.holo_blue_dark,
            android.R.color.holo_blue_dark,
            android.R.color.holo_blue_dark
        )


        swipeToRefreshMultiSelection.setOnRefreshListener {
            radioRecyclerView!!.visibility = View.GONE
            getSelectedFilterList(
                context, Ut.getOrgID(), Ut.getUserID(context), filterType, rdFilterListModel.filterModelListForeFolder
            )
        }
        // Scheme colors for animation
        swipeToRefreshMultiSelection.setColorSchemeResources(
            android.R.color.holo_blue_dark,
            android.R.color.holo_blue_dark,
            android.R.color.holo_blue_dark,
            android.R.color.holo_blue_dark
        )
    }

    /**
     * Parses a filter-options reply off the main thread into the shared list model, then shows the
     * options on the main thread. Its properties rdFilterListModel and rdUserTrainingResultsModel
     * shadow the outer fields of the same names, so inside this class they mean the objects passed
     * in. rdLookUpListModel and the views are the outer instance's.
     */
    inner class LoadFilterDataList(
        var response: String,
        var filterType: String,
        var rdFilterListModel: RDFilterListModel,
        var rdUserTrainingResultsModel: RDUserTrainingResultsModel
    ) : AsyncTask<Int, Int, String>() {

        override fun doInBackground(vararg params: Int?): String {

            val rdLookUpModel = RDLookUpModel()

            setLookUpModelListForFiltersIfAny()

            // RDLookUpModel.setLookUpModelFromJSONForRDFilters receives the reply, the list model
            // to fill and the applied filters.
            rdLookUpModel.setLookUpModelFromJSONForRDFilters(response, rdUserTrainingResultsModel.rdLookUpListModel, rdFilterListModel)

            // Assigned from the worker thread; once set, it turns on the picker's search, Apply
            // and Cancel handlers.
            rdLookUpListModel = rdUserTrainingResultsModel.rdLookUpListModel

            return ""
        }

        fun setLookUpModelListForFiltersIfAny() {

            val lookUpModelList = ArrayList<RDLookUpModel>()


            lookUpModelList.addAll(rdFilterListModel.filterModelListForTraining)
            lookUpModelList.addAll(rdFilterListModel.filterModelListForUserGroup)
            lookUpModelList.addAll(rdFilterListModel.filterModelListForeFolder)
            lookUpModelList.addAll(rdFilterListModel.filterModelListForSiteLocation)
            lookUpModelList.addAll(rdFilterListModel.filterModelListForDepartment)
            lookUpModelList.addAll(rdFilterListModel.filterModelListForUserStatus)
            lookUpModelList.addAll(rdFilterListModel.filterModelListForOrganisation)
        }


        override fun onPostExecute(result: String) {
            super.onPostExecute(result)

            llProgressbarFilterDialog.visibility = View.GONE

            // If the user typed while loading, the new options are shown filtered by that text;
            // otherwise the full list is shown.
            if (!rdSearch.text.toString().equals("", true)) {
                handleFilterList(filterType, rdSearch.text.toString())
            } else {
                settingAdapterForMultipleFilterTypes(filterType)
            }

            // Each spinner is stopped only if it was refreshing, and its list is shown again.
            if (swipeContainer.isRefreshing) {
                swipeContainer.isRefreshing = false
                radioRecyclerView!!.visibility = View.VISIBLE
            }
            if (swipeToRefreshMultiSelection.isRefreshing) {
                swipeToRefreshMultiSelection.isRefreshing = false
                rvFilterDialog.visibility = View.VISIBLE
            }

            llProgressbarFilterDialog.visibility = View.GONE

            // Exact, case-sensitive labels: these three types use the check group, and every other
            // type uses the radio group.
            if (filterType.equals("User Group") || filterType.equals("Site Location") || filterType.equals("Department")) {
                llRadioGroup.visibility = View.GONE
                llCheckGroup.visibility = View.VISIBLE
            } else {
                llRadioGroup.visibility = View.VISIBLE
                llCheckGroup.visibility = View.GONE
            }

        }

    }

    companion object {

        // Editor action of the search field: runs the filter search and hides the keyboard.
        private fun loadGUIAndSetListenersForAdapterLambda(
            filters: RDFilters,
            tempFilterType: String,
            v: TextView,
            actionId: Int,
            event: KeyEvent
        ): Boolean {
            if (filters.rdSearch.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                Toast.makeText(filters.context, "Please enter text", Toast.LENGTH_SHORT).show()
            } else if (
                filters.rdLookUpListModel != null
            ) {

                if (filters.rdSearch.text.toString().trim { it <= ' ' }.equals("", ignoreCase = true)) {
                    filters.handleFilterList(tempFilterType, filters.rdSearch.text.toString().trim { it <= ' ' })
                } else {
                    filters.handleFilterList(tempFilterType, filters.rdSearch.text.toString())
                }

            }
            BaseActivity.hideKeyboard(filters.context as BaseActivity, filters.rdSearch)
            return true
        }

        /**
         * The four calendar handlers map to showCalender: first is submitted from, second
         * submitted to, third assessed from and fourth assessed to. A null field throws at !!.
         */
        @JvmStatic
        fun onFirstCalendarClick(filters: RDFilters, fromDateOrFromYear: TextInputEditText?, view: View) {
            filters.showCalender(fromDateOrFromYear!!,true,true)
        }

        @JvmStatic
        fun onSecondCalendarClick(filters: RDFilters, toDateOrToYear: TextInputEditText?, view: View) {
            filters.showCalender(toDateOrToYear!!,false,true)
        }

        @JvmStatic
        fun onThirdCalendarClick(filters: RDFilters, fromDateOrFromYear: TextInputEditText?, view: View) {
            filters.showCalender(fromDateOrFromYear!!,true,false)
        }

        @JvmStatic
        fun onFourthCalendarClick(filters: RDFilters, toDateOrToYear: TextInputEditText?, view: View) {
            filters.showCalender(toDateOrToYear!!,false,false)
        }

        /**
         * These two route the general range to isShowCalender: this one for fromDate and the next
         * for toDate.
         */
        @JvmStatic
        fun onIsShowCalendarClick(filters: RDFilters, fromDateOrFromYear: TextInputEditText?, view: View) {
            filters.isShowCalender(fromDateOrFromYear!!,true)
        }

        @JvmStatic
        fun onIsNotShowCalendarClick(filters: RDFilters, toDateOrToYear: TextInputEditText?, view: View) {
            filters.isShowCalender(toDateOrToYear!!,false)
        }

        /**
         * isDataEmpty tells the picker whether any eFolder is applied, which sets the starting
         * state of its Apply buttons.
         */
        @JvmStatic
        fun onEFolderClick(filters: RDFilters, et_efolder: View?, view: View) {
            var isDataEmpty = false
            if(filters.rdFilterListModel.filterModelListForeFolder.isEmpty()) {
                isDataEmpty = true
            }
            filters.showBottomSheetDialogForSingleFilter(
                "eFolder(s)",
                isDataEmpty,
                et_efolder!!
            )
        }

        @JvmStatic
        fun onTrainingClick(filters: RDFilters, view: View) {
            // On eChecklist-by-user an applied eFolder is required first; otherwise a message is
            // shown and nothing opens.
            if(filters.context is EChecklistByUserActivity){
                if(filters.rdFilterListModel.filterModelListForeFolder.isEmpty()){
                    Ut.showMessage(
                        filters.context,filters.context.getString(R.string.please_select_efolder))
                    return
                }
            }
            var isDataEmpty = false
            if(filters.rdFilterListModel.filterModelListForTraining.isEmpty()){
                isDataEmpty = true
            }
            filters.showBottomSheetDialogForSingleFilter(
                "Training(s)",
                isDataEmpty,
                filters.viewTrainingForSelection
            )
        }

        @JvmStatic
        fun onSiteLocationClick(filters: RDFilters, et_Site_Location: View?, view: View) {
            // An NVQ accessor must pick an organisation first: the organisation row is shaken and
            // a warning shown. llOrganization is set only on the assessment tab, so this path
            // throws on other tabs.
            if(filters.rdFilterListModel.isFromNVQAccessor && filters.rdFilterListModel
                    .filterModelListForOrganisation.isEmpty()) {
                Ut.shakeView(filters.llOrganization)
                Ut.showWarningCustomToast(filters.context,filters.context.getString(R.string.please_select_organ))
                return
            }
            var isDataEmpty = false
            if(filters.rdFilterListModel.filterModelListForSiteLocation.isEmpty()) {
                isDataEmpty = true
            }
            filters.showBottomSheetDialogForSingleFilter(
                "Site Location",
                isDataEmpty,
                et_Site_Location!!
            )
        }

        @JvmStatic
        fun onDepartmentClick(filters: RDFilters, et_Department: View?, view: View) {
            // Same organisation requirement as the site-location handler.
            if(filters.rdFilterListModel.isFromNVQAccessor && filters.rdFilterListModel
                    .filterModelListForOrganisation.isEmpty()) {
                Ut.shakeView(filters.llOrganization)
                Ut.showWarningCustomToast(filters.context,filters.context.getString(R.string.please_select_organ))
                return
            }
            var isDataEmpty = false
            if(filters.rdFilterListModel.filterModelListForDepartment.isEmpty()) {
                isDataEmpty = true
            }
            filters.showBottomSheetDialogForSingleFilter(
                "Department",
                isDataEmpty,
                et_Department!!
            )
        }

        @JvmStatic
        fun onUserGroupClick(filters: RDFilters, et_User_Group: View?, view: View) {
            var isDataEmpty = false
            if(filters.rdFilterListModel.filterModelListForUserGroup.isEmpty()) {
                isDataEmpty = true
            }
            filters.showBottomSheetDialogForSingleFilter(
                "User Group",
                isDataEmpty,
                et_User_Group!!
            )
        }

        @JvmStatic
        fun onShiftClick(et_Shift: View?, filters: RDFilters, view: View) {
            // A row missing from the layout has a null strip view, and then nothing opens.
            et_Shift?.let {
                var isDataEmpty = false
                if(filters.rdFilterListModel.filterModelListForShift.isEmpty()) {
                    isDataEmpty = true
                }
                filters.showBottomSheetDialogForSingleFilter(
                    "Shift",
                    isDataEmpty,
                    et_Shift
                )
            }
        }

        @JvmStatic
        fun onJobRoleClick(et_Job_Role: View?, filters: RDFilters, view: View) {
            et_Job_Role?.let {
                var isDataEmpty = false
                if(filters.rdFilterListModel.filterModelListForJobRole.isEmpty()) {
                    isDataEmpty = true
                }
                filters.showBottomSheetDialogForSingleFilter(
                    "Job Role",
                    isDataEmpty,
                    et_Job_Role
                )
            }
        }

        @JvmStatic
        fun onJobTitleClick(et_Job_Title: View?, filters: RDFilters, view: View) {
            et_Job_Title?.let {
                var isDataEmpty = false
                if(filters.rdFilterListModel.filterModelListForJobTitle.isEmpty()) {
                    isDataEmpty = true
                }
                filters.showBottomSheetDialogForSingleFilter(
                    "Job Title",
                    isDataEmpty,
                    et_Job_Title
                )
            }
        }

        @JvmStatic
        fun onUserStatusClick(filters: RDFilters, et_User_Status: View?, view: View) {
            var isDataEmpty = false
            if(filters.rdFilterListModel.filterModelListForUserStatus.isEmpty()) {
                isDataEmpty = true
            }
            filters.showBottomSheetDialogForSingleFilter(
                "User Status",
                isDataEmpty,
                et_User_Status!!
            )
        }

        /**
         * Clears the model first. If a filter had been applied, the chips are rebuilt; the
         * assessment tab then calls onResetFilter, other tabs re-apply through applyFilterOnClick,
         * and the dialog closes. Otherwise the dialog stays open, and loadGUIAndSetListeners
         * reruns on its root view, passed as et_User_Status, to refresh texts and colours.
         */
        @JvmStatic
        fun onResetClick(
            filters: RDFilters,
            mBottomSheetDialog: Dialog,
            et_User_Status: View,
            view: View
        ) {
            filters.resetPreviousAppliedFilterModel()
            // isFilterApplied is read after the reset, so it reflects whatever the model held
            // before this call.
            if(filters.rdFilterListModel.isFilterApplied){
                filters.setChipsUI()
                if(filters.tabName == "tabAssessmentToDo") {
                    filters.rdSearchCallBack.onResetFilter()
                } else {
                    filters.applyFilterOnClick()
                }
                mBottomSheetDialog.cancel()
            } else {
                // Rerunning on the same view reattaches every listener and repaints the strips
                // from the now empty model.
                filters.loadGUIAndSetListeners(et_User_Status,mBottomSheetDialog)
            }
        }

        @JvmStatic
        fun onClearSearchClick(
            filters: RDFilters,
            mBottomSheetDialog: Dialog,
            et_User_Status: View
        ) {
            // Only the search ticks are dropped; the applied filters and texts already typed
            // remain in the model.
            filters.rdLookUpModelArrayListForSearch.clear()
            mBottomSheetDialog.cancel()
        }

        @JvmStatic
        fun onApplyClick(filters: RDFilters, view: View) {
            // Chips are built before the request so they show the state being sent;
            // applyFilterOnClick also closes the dialog.
            filters.setChipsUI()
            filters.applyFilterOnClick()
        }

        @JvmStatic
        fun onTrainingStatusClick(
            filters: RDFilters,
            ll_training_status_filter: LinearLayout,
            tv_training_status: TextInputEditText,
            view: View
        ) {
            // The popup lists R.menu.menu_status, and the chosen title is written to both the
            // field and trainingStatus.
            val popup = PopupMenu(filters.context, ll_training_status_filter)
            popup.menuInflater.inflate(R.menu.menu_status, popup.menu)
            popup.setOnMenuItemClickListener { item ->
                tv_training_status.setText(item.title)
                filters.rdFilterListModel.trainingStatus = item.title.toString()
                true
            }
            popup.show()
        }

        /**
         * Highlights Active, shows Archived in black and stores "Active". Every holder must
         * contain a view, or !! throws.
         */
        @JvmStatic
        fun onActiveStatusClick(
            ll_active_status_filter_holder: Ref.ObjectRef<LinearLayout?>,
            tv_active_status_holder: Ref.ObjectRef<TextView?>,
            filters: RDFilters,
            ll_archived_status_filter_holder: Ref.ObjectRef<LinearLayout?>,
            tv_archived_status_filter_holder: Ref.ObjectRef<TextView?>,
            view: View
        ) {
            ll_active_status_filter_holder.element!!.setBackgroundResource(R.drawable.rd_ll_border_blue)
            tv_active_status_holder.element!!.setTextColor(filters.context.resources.getColor(R.color.is_colorBlue_primary_1976D2))


            ll_archived_status_filter_holder.element!!.setBackgroundResource(R.drawable.is_border_new_right)
            tv_archived_status_filter_holder.element!!.setTextColor(filters.context.resources.getColor(R.color.black))
            filters.rdFilterListModel.userStatus = "Active"
        }

        /**
         * Mirror of onActiveStatusClick: highlights Archived, shows Active in black and stores
         * "Archived".
         */
        @JvmStatic
        fun onArchiveStatusClick(
            ll_active_status_filter_holder: Ref.ObjectRef<LinearLayout?>,
            tv_active_status_holder: Ref.ObjectRef<TextView?>,
            filters: RDFilters,
            ll_archived_status_filter_holder: Ref.ObjectRef<LinearLayout?>,
            tv_archived_status_filter_holder: Ref.ObjectRef<TextView?>,
            view: View
        ) {
            ll_active_status_filter_holder.element!!.setBackgroundResource(R.drawable.is_border_top_bottom_left)
            tv_active_status_holder.element!!.setTextColor(filters.context.resources.getColor(R.color.black))


            ll_archived_status_filter_holder.element!!.setBackgroundResource(R.drawable.rd_ll_border_blue_archive)
            tv_archived_status_filter_holder.element!!.setTextColor(filters.context.resources.getColor(R.color.is_colorBlue_primary_1976D2))
            filters.rdFilterListModel.userStatus = "Archived"
        }

        // The dialog's Active / Archived tabs pass their views directly.
        @JvmStatic
        fun onActiveClick(activeLayout: LinearLayout, activeLabel: TextView, filters: RDFilters, archiveLayout: LinearLayout, archiveLabel: TextView, v: View) {
            // Wraps each view in a Ref holder so the shared status handlers can be called with it.
            onActiveStatusClick(holder(activeLayout), holder(activeLabel), filters, holder(archiveLayout), holder(archiveLabel), v)
        }

        @JvmStatic
        fun onArchiveClick(activeLayout: LinearLayout, activeLabel: TextView, filters: RDFilters, archiveLayout: LinearLayout, archiveLabel: TextView, v: View) {
            onArchiveStatusClick(holder(activeLayout), holder(activeLabel), filters, holder(archiveLayout), holder(archiveLabel), v)
        }

        /**
         * Creates a Ref.ObjectRef whose element is value.
         */
        private fun <T> holder(value: T): Ref.ObjectRef<T?> = Ref.ObjectRef<T?>().apply { element = value }

        /**
         * The organisation and user IDs are read through BaseActivity and Ut.
         */
        // Close action of a look-up chip: drops the matching item from the list and re-applies the filters.
        @JvmStatic
        fun chipLookUpClick(
            rdFilters: RDFilters,
            rdLookUpModelArrayList: ArrayList<RDLookUpModel>,
            clChipRootLayout: LinearLayout,
            view: View,
        ) {
            if (Ut.isDeviceConnectedToInternet(rdFilters.context)) {
                // The tag was set to the entry's fValue by setChipForLookUp, and the last matching
                // entry is removed. With no match, the fresh RDLookUpModel is passed to remove
                // instead. The chip row is then updated and the filters re-applied.
                var arrayRecord = RDLookUpModel()
                for (rdLookUpModel in rdLookUpModelArrayList) {
                    if (rdLookUpModel.fValue == clChipRootLayout.tag) {
                        arrayRecord = rdLookUpModel
                    }
                }
                rdLookUpModelArrayList.remove(arrayRecord)
                rdFilters.llChipsCollection.removeView(clChipRootLayout)
                rdFilters.checkIfChipsHaveNoFiltersThenCloseChips()
                rdFilters.applyFilterOnClick()
            } else {
                Toast.makeText(rdFilters.context, Messages.getNoInternet(), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
