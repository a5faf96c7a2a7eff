package uk.org.ixdetec.hfi.reporting_dashboard.helper

import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import org.json.JSONObject
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.Constants
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDFilterListModel

class RDFilters(val context: Context) {

    // RecyclerView for radio button display in filters
    private lateinit var radioRecyclerView: RecyclerView

    // TextView to show a message when no records are available
    private lateinit var tvNoRecords: TextView

    // Layout for group of radio buttons
    private lateinit var llRadioGroup: LinearLayout

    // Layout for group of checkbox items
    private lateinit var llCheckGroup: LinearLayout

    // Main RecyclerView for filter dialog list
    private lateinit var rvFilterDialog: RecyclerView

    // Progress loader view shown while filter data is loading
    lateinit var llProgressbarFilterDialog: LinearLayout

    // EditText for filter/report-specific search
    private lateinit var rdSearch: EditText

    private lateinit var searchUser: EditText

    // Data model object that holds current filter state
    private var rdFilterListModel: RDFilterListModel? = null

    // Swipe refresh layouts for normal filter list and multi-selection list
    lateinit var swipeContainer: SwipeRefreshLayout
    lateinit var swipeToRefreshMultiSelection: SwipeRefreshLayout

    // Global variable to track the currently selected filter type
    private var filterTypeGlobal: String? = null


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
        radioRecyclerView = view.findViewById(R.id.radioRecyclerView)
        tvNoRecords = view.findViewById(R.id.tvNoRecords)
        llRadioGroup = view.findViewById(R.id.llRadioGroup)
        llCheckGroup = view.findViewById(R.id.llCheckGroup)
        rvFilterDialog = view.findViewById(R.id.rvFilterDialog)
        llProgressbarFilterDialog = view.findViewById(R.id.llProgressbarFilterDialog)
        val filterTitle = view.findViewById<TextView>(R.id.filterTitle)
        rdSearch = view.findViewById(R.id.rd_search)
        filterTitle.text = Ut.getTranslatedTitle(context, filterType)

        btnApplyEnable = view.findViewById(R.id.btnDoneEnable)
        btnApply = view.findViewById(R.id.btnDone)

        swipeContainer = view.findViewById(R.id.swipeContainer)
        swipeToRefreshMultiSelection = view.findViewById(R.id.swipeToRefreshMultiSelection)

        // Clears any spinner left running from an earlier showing before listeners are attached.
        swipeContainer.isRefreshing = false
        swipeToRefreshMultiSelection.isRefreshing = false
        setUpSwipeToRefreshListener(filterType)


        // With last week selected, the apply button starts disabled.
        if (islastWeekSelected) {
            Ut.setButtonEnableToDisable(context, btnApply, btnApplyEnable)
        } else {
            Ut.setButtonEnableToEnable(context, btnApply, btnApplyEnable)
        }
        val btnCancel = view.findViewById<MaterialButton>(R.id.btnCancel)
        filterTypeGlobal = filterType
        rvFilterDialog.visibility = View.GONE
        llRadioGroup.visibility = View.GONE
        // Cancels any in-flight request tagged "requestGeneral" before this dialog may start its
        // own fetch, so an earlier response cannot fill this list.
        App.getInstance().cancelPendingRequests("requestGeneral")

        // "User Status" always comes from a local list. Downloaded data is reused for other types
        // except Shift, Job Role and Job Title, which are always fetched. "Training(s)" is fetched
        // even when data is downloaded.
        if (filterType == "User Status") {
            settingUpListForUserStatus()
            settingAdapterForMultipleFilterTypes(filterType)
        } else if (checkIfUserHasDownloadedData() && filterType != "Shift" && filterType != "Job Role" && filterType != "Job Title") {
            if (filterType == "Training(s)") {
                llProgressbarFilterDialog.visibility = View.VISIBLE
                val orgID = Ut.getOrgID()
                val userID = Ut.getUserID(context)
                // rdFilterListModel must be set before this call; the !! throws if it is still
                // null.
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
            // The dialog is cancelled first, then the cancel handling for this filter type runs.
            handleButtonCancelForSelectedFilter(filterType)
        })


        // Handle done button click: dismiss the dialog and apply selected filter logic
        btnApplyEnable.setOnClickListener { v ->
            dialog.cancel()
            handlingButtonApplyForSelectedFilter(
                filterType,
                radioGroupView
            )
        }


        // Returning false leaves the action unconsumed, so the keyboard still processes it after
        // the list is filtered.
        rdSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                handleFilterList(filterType, rdSearch.text.toString())
            }
            false
        })

        // Add a text change listener to detect search input
        rdSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable) {

                // Typing before rdLookUpListModel exists is ignored and triggers no filtering.
                if (rdLookUpListModel != null) { // If the lookup model is initialized
                    val searchedText = rdSearch.text.toString() // Get the search input as string

                    // If search text is empty or only spaces
                    if (searchedText.trim().equals("", ignoreCase = true)) {
                        // Whitespace-only input is passed as an empty string. Non-blank input is
                        // passed untrimmed, including leading and trailing spaces.
                        handleFilterList(filterType, searchedText.trim()) // Call with trimmed empty text
                    } else {
                        handleFilterList(filterType, searchedText) // Call with full search text
                    }
                }
            }

        })
    }


    /**
     * Builds the assessment request body from the current filter model. Every key is always
     * present, with an empty string when nothing is selected.
     */
    fun getJsonParamsAssessmentToDo(model: RDFilterListModel): JSONObject {
        val jsonParams = JSONObject()
        jsonParams.put("ResultStatus", model.trainingStatus)
        jsonParams.put("UserIDs", "")
        if (model.isFromNVQAccessor) {
            // Casts context to BaseActivity, so this needs a BaseActivity context when
            // isFromNVQAccessor is true. An NVQ assessor in org "2" or under identifier "humfoc"
            // sends an empty OrganID.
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
        jsonParams.put("LoggedInUser", Ut.getUserID(context))

        //for train
        if (model.filterModelListForTraining.isNotEmpty()) {
            // Only the first selected training is sent, using fValue. The NVQ variant sends fText
            // instead.
            jsonParams.put("ContentId", model.filterModelListForTraining[0].fValue)
        } else {
            jsonParams.put("ContentId", "")
        }


        //for Departments
        if (model.filterModelListForDepartment.isNotEmpty()) {
            // Blank names are dropped before joining, e.g. ["A", "", "B"] gives "A,B". A list of
            // only blanks also gives "".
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
        jsonParams.put("pageSize", Constants.genericPagSize)
        // searchUser must be initialised before this runs. Its text goes to SearchText for NVQ
        // assessors and to UserName otherwise, never to both.
        jsonParams.put("UserName", if (model.isFromNVQAccessor) "" else searchUser.text)
        jsonParams.put("SearchText", if (model.isFromNVQAccessor) searchUser.text else "")

        //for JobRole
        jsonParams.put("jobRole", getCommaSeparatedValues(model.filterModelListForJobRole))

        //for JobTitle
        jsonParams.put("jobtitle", getCommaSeparatedValues(model.filterModelListForJobTitle))

        //for Shift
        jsonParams.put("shift", getCommaSeparatedValues(model.filterModelListForShift))

        return jsonParams
    }

    /**
     * NVQ variant: always sends the submitted and assessed date ranges, plus OrganName and a fixed
     * AssessmentType of "All".
     */
    fun getJsonParamsAssessmentToDoForNVQ(model: RDFilterListModel): JSONObject {
        val jsonParams = JSONObject()
        jsonParams.put("UserIDs", "")
        var orgId = ""
        if (model.isFromNVQAccessor) {
            // NVQ assessors in org "2" or under "humfoc" take the organisation from the selected
            // organ filter instead of their own.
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
        // The first selected training status overrides model.trainingStatus.
        if (model.filterModelListForTrainingStatus.isNotEmpty()) {
            jsonParams.put("ResultStatus", model.filterModelListForTrainingStatus[0].fText)
        } else {
            jsonParams.put("ResultStatus", model.trainingStatus)
        }

        //for train
        if (model.filterModelListForTraining.isNotEmpty()) {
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
            // Site locations are joined with ", " (comma and space), unlike Departments, e.g.
            // ["X", "Y"] gives "X, Y".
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


        // OrganName is always the selected organ value, even when OrganID holds the user's own
        // org.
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

}
