package uk.org.ixdetec.hfi.reporting_dashboard.helper

import android.app.DatePickerDialog
import android.content.Context
import android.os.AsyncTask
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.DateFormatManager
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDFilterListModel
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDLookUpListModel
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDLookUpModel
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDUserTrainingResultsModel

/**
 * Holds the reporting-dashboard filter state and wires its views. The lateinit views must be
 * assigned before any method that touches them runs, or it throws
 * UninitializedPropertyAccessException.
 */
class RDFilters(val context: Context) {


    lateinit var rvFilterDialog: RecyclerView
    var radioRecyclerView: RecyclerView? = null
    lateinit var llRadioGroup: LinearLayout
    lateinit var llCheckGroup: LinearLayout
    lateinit var rdSearch: EditText


    var rdUserTrainingResultsModel = RDUserTrainingResultsModel()
    var rdFilterListModel = RDFilterListModel()
    var rdLookUpListModel: RDLookUpListModel? = null


    lateinit var edtSearchTraining: EditText
    lateinit var edtAccessedBy: EditText




    // ====================== Calendar Dialog ========================
    // ===============================================================

    fun showCalender(edt_date: TextInputEditText, isForStartDate: Boolean, forSubmittedDate: Boolean) {

        val c = Calendar.getInstance()
        val cTemp = Calendar.getInstance()

        val mYear = c.get(Calendar.YEAR) // current year
        val mMonth = c.get(Calendar.MONTH) // current month
        val mDay = c.get(Calendar.DAY_OF_MONTH) // current day

        val datePickerDialog = DatePickerDialog(context, R.style.DatePickerDialogTheme,
            { view, year, monthOfYear, dayOfMonth ->

                val d = (context as BaseActivity).addZeroInFront(dayOfMonth)
                // The picker's month is zero-based, hence the +1. For example, monthOfYear 2 and
                // dayOfMonth 7 give m "03" and d "07".
                val m = (context as BaseActivity).addZeroInFront(monthOfYear + 1)
                // The model always gets the fixed month/day/year text, whatever display format the
                // field uses.
                val date = "$m/$d/$year"

                cTemp[year, monthOfYear] = dayOfMonth
                val formatter = SimpleDateFormat(DateFormatManager.dateFormat, Locale.getDefault())
                val strDate = formatter.format(cTemp.time)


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

        // updateDate is called after show(), so the open picker moves from today to the field's
        // current date when that date parses.
        datePickerDialog.show()


        try {

            val currentDateString = edt_date.text.toString()

            // A null result, for example from an empty field, leaves the picker on today's date.
            val myDate = DateFormatManager.parseDateToCalendar(currentDateString)
            myDate?.let {
                val year = it.get(Calendar.YEAR)
                val month = it.get(Calendar.MONTH)
                val day = it.get(Calendar.DAY_OF_MONTH)
                datePickerDialog.updateDate(year, month, day)
            }


            // For an end date, fromDate must already be set. Only NumberFormatException is caught
            // here, so a NullPointerException from the !! propagates.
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

                // This runs on every keystroke, so the model always tracks the latest text.
                // Whitespace-only input becomes an empty string.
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

                rdFilterListModel.accessedBy = s.toString().trim()


            }
        })
    }

    fun setOrganButtonClickEvent(ll_single_organisation: LinearLayout, btnFilterApply: View) {

        ll_single_organisation.setOnClickListener {
            // Tells the bottom sheet whether any organisation filter has been chosen yet.
            val isListEmpty = rdFilterListModel.filterModelListForOrganisation.isEmpty()
            showBottomSheetDialogForSingleFilter("Organisation", isListEmpty, btnFilterApply)
        }

    }

    fun setTrainingStatusClickEvent(ll_single_training_status: LinearLayout, btnFilterApply: View) {

        ll_single_training_status.setOnClickListener {
            val isListEmpty = rdFilterListModel.filterModelListForTrainingStatus.isEmpty()
            showBottomSheetDialogForSingleFilter("Training Status", isListEmpty, btnFilterApply)
        }

    }

    /**
     * True as soon as any of these six lookup lists has entries. A null rdLookUpListModel gives
     * false. The status, shift and job lists are not consulted.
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
     * Labels match case-insensitively. A null or unknown label changes nothing.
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
     * This keeps a single selection by unchecking every item whose fValue differs, ignoring case.
     * It never sets isChecked on matching items, so they keep whatever state they had.
     */
    fun updateSelectionInList(rdLookUpModel: RDLookUpModel, list: ArrayList<RDLookUpModel>) {

        for (item in list) {

            if (!item.fValue.equals(rdLookUpModel.fValue, true)) {
                item.isChecked = false
            }

        }
    }

    /**
     * Both refresh listeners reload the same filterType with the eFolder selections.
     * radioRecyclerView must be non-null here; it is hidden during the reload and shown again in
     * onPostExecute.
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
     * Lookup parsing runs on a background thread. All view changes wait for onPostExecute, which
     * runs on the UI thread.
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

            rdLookUpModel.setLookUpModelFromJSONForRDFilters(response, rdUserTrainingResultsModel.rdLookUpListModel, rdFilterListModel)

            // The outer rdLookUpListModel is assigned only after parsing finishes, so
            // checkIfUserHasDownloadedData sees nothing until this point.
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

            // If search text is present, the freshly loaded list is filtered by it again instead
            // of being shown in full.
            if (!rdSearch.text.toString().equals("", true)) {
                handleFilterList(filterType, rdSearch.text.toString())
            } else {
                settingAdapterForMultipleFilterTypes(filterType)
            }

            // This undoes the visibility changes made by the refresh listeners once the reload
            // completes.
            if (swipeContainer.isRefreshing) {
                swipeContainer.isRefreshing = false
                radioRecyclerView!!.visibility = View.VISIBLE
            }
            if (swipeToRefreshMultiSelection.isRefreshing) {
                swipeToRefreshMultiSelection.isRefreshing = false
                rvFilterDialog.visibility = View.VISIBLE
            }

            llProgressbarFilterDialog.visibility = View.GONE

            // These comparisons are case-sensitive, unlike the label checks in
            // updateSelectedValue. These three types use the check group and every other type uses
            // the radio group.
            if (filterType.equals("User Group") || filterType.equals("Site Location") || filterType.equals("Department")) {
                llRadioGroup.visibility = View.GONE
                llCheckGroup.visibility = View.VISIBLE
            } else {
                llRadioGroup.visibility = View.VISIBLE
                llCheckGroup.visibility = View.GONE
            }

        }

    }
}
