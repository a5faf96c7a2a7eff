package uk.org.ixdetec.hfi.reporting_dashboard.helper

import android.app.DatePickerDialog
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.textfield.TextInputEditText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONObject
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.App
import uk.org.ixdetec.hfi.Utils.DateFormatManager
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.EChecklistByUserActivity
import uk.org.ixdetec.hfi.reporting_dashboard.activities.TrainingHistoryActivity
import uk.org.ixdetec.hfi.reporting_dashboard.interfaces.RDSearchFilterCallBack
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDFilterListModel
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDLookUpModel

/**
 * Builds the request parameters and the filter chip row for one dashboard tab. The chips are drawn
 * from rdFilterListModel and added to llChipsCollection.
 */
class RDFilters(
    val context: Context,
    var tabName: String,
    var rdFilterListModel: RDFilterListModel,
    val llChips: LinearLayout,
    val llChipsCollection: LinearLayout) {

    /**
     * Filters with no selection are sent as JSON null. The key is kept in that case, not left out.
     */
    fun getJsonParamsEChecklistByUser(rdFilterListModel: RDFilterListModel): JSONObject {
        var jsonObject = JSONObject()
        if (rdFilterListModel.sortByEChecklistByUser != null)
            jsonObject.put("SortBy", rdFilterListModel.sortByEChecklistByUser)
        else {
            jsonObject.put("SortBy", JSONObject.NULL)
        }

        // Only the first selected user status is sent. With none selected, "Act" is sent as the
        // default.
        var filterModelListForUserStatus =
            if (rdFilterListModel.filterModelListForUserStatus.isEmpty()) "Act" else rdFilterListModel.filterModelListForUserStatus[0].fValue

        jsonObject.put("UserStatus", filterModelListForUserStatus)
        jsonObject.put("OrganID", Ut.getOrgID())
        // The page size is sent as the string "25", not as a number.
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

        // UserName is added only when the search is non-blank after trimming. A whitespace-only
        // search leaves the key out. When it is added, the untrimmed text is sent.
        var userSearch: String = rdFilterListModel.userSearch.trim()
        if(!userSearch.equals(""))
            jsonObject.put("UserName", rdFilterListModel.userSearch)
        jsonObject.put("CourseFounder", JSONObject.NULL)
        jsonObject.put("CourseTitle", JSONObject.NULL)
        jsonObject.put("Status", JSONObject.NULL)
        jsonObject.put("astStatus", JSONObject.NULL)

        // Both dates hold the picker's "month/day/year" string, not the display format shown in
        // the field.
        jsonObject.put("FromDate", rdFilterListModel.fromDate)
        jsonObject.put("ToDate", rdFilterListModel.toDate)
        return jsonObject
    }
    /**
     * The dialog opens on today. After show() it moves to the date parsed from the field, if that
     * parses.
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
                // The picker gives a zero-based month, so 1 is added. Month index 2 becomes "3"
                // before addZeroInFront.
                val monthText = (context as BaseActivity).addZeroInFront(month + 1)
                val date1 = "$monthText/$day/$year"

                // This calendar only formats the field text in the DateFormatManager pattern. The
                // model keeps the separate date1 string.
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

        // updateDate runs after show(). If parseDateToCalendar returns null, the dialog stays on
        // today.
        showCalender.show()
        var dateOfBirth: String
        try {
            dateOfBirth = dateInput.text.toString()
            val cal = DateFormatManager.parseDateToCalendar(dateOfBirth)
            cal?.let {
                showCalender.updateDate(it.get(Calendar.YEAR),
                    it.get(Calendar.MONTH),
                    it.get(Calendar.DAY_OF_MONTH))
            }

            if (!isFromDate) {
                // For the to-date picker, the calendar used by the callback is first set to the
                // from-date. The callback then overwrites its year, month and day.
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
     * Returns Any because an empty list gives JSONObject.NULL, which keeps the key. Otherwise it
     * gives the fValues joined by commas, for example ["4","9"] → "4,9".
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
     * Returns null when the list is empty. org.json's put() with a null value removes the key, so
     * "UserGroupNames" is left out, unlike the ID keys.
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
        llChips.visibility = View.VISIBLE
        // Chips are rebuilt from scratch each time, so calling this again does not duplicate them.
        llChipsCollection.removeAllViews()
        createChipsForFilters()
    }

    fun setChipsUIForSortBy(rdFilterListModelBackup: RDFilterListModel) {
        if (context is TrainingHistoryActivity) {
            // The callback is taken from the hosting activity. Only these two activity types set
            // it here.
            rdSearchCallBack = context as RDSearchFilterCallBack

        } else if (context is EChecklistByUserActivity) {
            rdSearchCallBack = context as RDSearchFilterCallBack
        }

        llChips.visibility = View.VISIBLE
        llChipsCollection.removeAllViews()
        // The backup instance replaces the working model, so later edits to chips change the
        // backup object too.
        rdFilterListModel = rdFilterListModelBackup
        rdFilterListModel!!.sortBy = rdFilterListModelBackup.sortBy
        rdFilterListModel!!.sortByChipsText = rdFilterListModelBackup.sortByChipsText
        createChipsForFilters()
    }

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
        // The assessment to-do tab shows submitted, accessed and title chips instead of the
        // from/to date chip.
        if (tabName == "tabAssessmentToDo") {
            setChipSubmittedDate()
            setChipAccessedByDate()
            setChipForTrainingTitle()
            setChipForAccessedBy()
        } else
            setChipFromAndToDate()

        // Sort-by is shown as a chip only on these two tabs, and only when a sort is set.
        // sortByChipsText must then be non-null.
        if (tabName == "tabTrainingHistory" || tabName == eFolderEnums.ECHECKLIST_BY_USER) {
            if (rdFilterListModel!!.sortBy != null)
                setChipForSortBy(rdFilterListModel!!.sortByChipsText!!)
        } else if (tabName == "tabAssessmentToDo") {
            setChipForTrainingStatus()
        }

        // The reset chip goes at index 0, ahead of the filters, and is added only if at least one
        // filter chip exists.
        if (llChipsCollection.childCount > 0)
            llChipsCollection.addView(setChipForReset(), 0)

    }

    /**
     * Makes one chip per category, not per item. Texts are joined with " | ", and the tag holds
     * the fValues joined the same way. For example, values 3 and 7 give the tag "3 | 7".
     */
    fun setChipForUserGroup(sList: ArrayList<RDLookUpModel>, label: String) {
        val list: ArrayList<String> = ArrayList()
        val listValue: ArrayList<String> = ArrayList()
        // An empty category adds no chip.
        if (sList.isEmpty())
            return
        else {
            for (i in sList.indices) {
                list.add(sList[i].fText)
                listValue.add(sList[i].fValue)
            }
        }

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

        close.setOnClickListener {
            if (Ut.isDeviceConnectedToInternet(context)) {
                var rdModel = RDLookUpModel()

                // A lone organisation is never removed from the list. Only its chip view goes.
                if (label == "Organisation: " && sList.size == 1) {
                    // the only organisation stays in the filter list
                } else {
                    for (i in sList.indices) {
                        // Matching is a substring test on the joined tag. The last entry whose
                        // fValue occurs in it is removed. If none match, remove() gets a new,
                        // empty model and the list is left unchanged.
                        if (layout.tag.toString().contains(sList[i].fValue))
                            rdModel = sList[i]
                    }
                    sList.remove(rdModel)
                }
                llChipsCollection.removeView(layout)
                // The chip view is removed before the filter is reapplied, so the empty-row check
                // sees the current state.
                checkIfChipsHaveNoFiltersThenCloseChips()

                applyFilterOnClick()
            } else Toast.makeText(context, Messages.getNoInternet(), Toast.LENGTH_SHORT).show()

        }
    }

    fun setChipForReset(): LinearLayout {
        val resetView = (context as BaseActivity).layoutInflater.inflate(R.layout.layout_filter_chips_reset, null, false)
        val root = resetView.findViewById<LinearLayout>(R.id.llReset)
        root.setOnClickListener {
            if (Ut.isDeviceConnectedToInternet(context)) {
                llChipsCollection.removeAllViews()
                // Pending requests under this tag are cancelled before the filters are reset.
                App.getInstance().cancelPendingRequests("userTrainingViewListFetch")
                resetChips()

                if (context is TrainingHistoryActivity) {
                    (context as TrainingHistoryActivity).checkForDefaultFiltersFromPermissions(true, false)
                    (context as TrainingHistoryActivity).selectedSortByList.clear()
                }
                if (context is EChecklistByUserActivity) {
                    (context as EChecklistByUserActivity).selectedSortByList.clear()
                }
                // The previously applied model is also cleared, so the next filter screen starts
                // from the reset state.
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
     * Makes one chip per item. Each chip's tag is that item's single fValue.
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
                setChipForLookUpOnClick(this, sList, layout, it)
            }
        }
    }


}
