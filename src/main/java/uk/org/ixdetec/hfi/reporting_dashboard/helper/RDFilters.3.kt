package uk.org.ixdetec.hfi.reporting_dashboard.helper

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDFilterListModel
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDLookUpModel
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDUserTrainingResultsModel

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
class RDFilters(
    val context: Context,
    var tabName: String,
    var rdUserTrainingResultsModel: RDUserTrainingResultsModel,
    var rdFilterListModel: RDFilterListModel
) {

    val siteLocationFromDefaultPermissions = ""
    val departmentFromDefaultPermissions = ""


    /**
     * Assigned only in the "tabAssessmentToDo" branch of loadGUIAndSetListeners. Reading
     * viewOrgan, edtSearchTraining, edtAccessedBy, llOrganization or viewTrainingStatus on any
     * other tab throws UninitializedPropertyAccessException.
     */
    lateinit var viewOrgan : View
    lateinit var searchUser : EditText
    lateinit var edtSearchTraining : EditText
    lateinit var edtAccessedBy : EditText
    lateinit var llOrganization : LinearLayout

    /**
     * Assigned on every call, whatever the tab, so these four can be read on all tabs.
     */
    lateinit var llSiteLocation: LinearLayout
    lateinit var tvSiteLocation: TextView
    lateinit var llDepartment: LinearLayout
    lateinit var tvDepartment: TextView

    lateinit var viewTrainingStatus : View
    lateinit var viewTrainingForSelection : View

    lateinit var nestedScrollDialog: NestedScrollView

    fun loadGUIAndSetListeners(view: View, bottomSheet: Dialog) {

        val llEFolder = view.findViewById<View>(R.id.lleFolder) as LinearLayout
        val tveFolderLabel = view.findViewById<View>(R.id.tveFolder) as TextView
        val tveChecklistLabel = view.findViewById<View>(R.id.tveChecklist) as TextView
        val llTraining = view.findViewById<View>(R.id.llTraining) as LinearLayout
        // Assigned only when tabName is "tabAssessmentToDo", and read only under the same check
        // further down. Touching them on another tab throws UninitializedPropertyAccessException.
        lateinit var llActive: LinearLayout
        lateinit var llArchive: LinearLayout
        lateinit var tvActive: TextView
        lateinit var tvArchive: TextView
        llSiteLocation = view.findViewById(R.id.llSiteLocation)
        tvSiteLocation = view.findViewById(R.id.tvSiteLocation)
        llDepartment = view.findViewById(R.id.llDepartment)
        tvDepartment = view.findViewById(R.id.tvDepartment)

        val llUserGroup = view.findViewById<View>(R.id.llUserGroup) as LinearLayout
        // The shift, job role and job title rows are shown and coloured only when this is true.
        val isNVQ =
            tabName == "tabTrainingHistory" || tabName == "tabAssessmentToDo"

        // These three rows and their separators and indicators are cast as nullable, so a layout
        // without them is tolerated and every later use goes through ?. calls. The casts that
        // follow are non-null and fail if their view is absent.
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
        // Attached before searchUser gets its text further down, so any listener added here is
        // already in place for that setText.
        settingTextWatcherListenerForSearch()
        val btnDone = view.findViewById<View>(R.id.btnDoneEnable) as MaterialButton
        val btnCancel = view.findViewById<View>(R.id.btnCancel) as MaterialButton
        val btnReset = view.findViewById<View>(R.id.btnReset) as MaterialButton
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
            // Not focusable, so tapping the field opens no keyboard. The setOnClickListener below
            // makes the view clickable again, so taps still reach onSubmittedToClick.
            edtSubmittedDateTo.isClickable = false
            edtSubmittedDateTo.isFocusable = false
            // Fields are filled from the model before their click listeners are attached.
            edtSubmittedDateFrom.setText(rdFilterListModel.submittedDateFrom)
            edtSubmittedDateTo.setText(rdFilterListModel.submittedDateTo)
            edtSubmittedDateFrom.setOnClickListener {
                onSubmittedFromClick(this, edtSubmittedDateFrom, it)
            }

            edtSubmittedDateTo.setOnClickListener {
                onSubmittedToClick(this, edtSubmittedDateTo, it)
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
                onAccessedFromClick(this, edtAccessedDateFrom, it)
            }

            edtAccessedDateTo.setOnClickListener {
                onAccessedToClick(this, edtAccessedDateTo, it)
            }
            // These watchers are attached before edtSearchTraining and edtAccessedBy are filled
            // from the model further down.
            settingTextWatcherListenerTrainingTitle()
            settingTextWatcherListenerAccessedBy()
            setOrganButtonClickEvent(llOrganization, viewOrgan)
            this.addTrainingStatusesToList(false)
            settingFilterList(
                rdFilterListModel.filterModelListForTrainingStatus,
                rdUserTrainingResultsModel.rdLookUpListModel.trainingStatusArrayList
            )
            setTrainingStatusClickEvent(llTrainingStatus, viewTrainingStatus)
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
            edtFromDate.setOnClickListener { onFromDateClick(this, edtFromDate, it) }

            edtToDate.setOnClickListener { onToDateClick(this, edtToDate, it) }
        }

        val edtStatus: TextInputEditText =
            view.findViewById<View>(R.id.edtStatus) as TextInputEditText
        // Looked up by R.id.llTrainingStatus. This is a different view from the llTrainingStatus
        // in the branch above, which uses R.id.llStatus.
        val llTrainingStatus: LinearLayout =
            view.findViewById<View>(R.id.llTrainingStatus) as LinearLayout

        val separatorEFOLDER: View = view.findViewById<View>(R.id.separatorEFolder) as View
        val separatorUserGroup: View = view.findViewById<View>(R.id.separatorUserGroup) as View

        val separatorShift: View? = view.findViewById<View>(R.id.separatorShift) as View?
        val separatorJobRole: View? = view.findViewById<View>(R.id.separatorJobRole) as View?
        val separatorJobTitle: View? = view.findViewById<View>(R.id.separatorJobTitle) as View?

        if (tabName == "tabAssessmentToDo") {
            // This tab's own rows were made visible above, so the shared rows are hidden here.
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

            // Seeds a checked "Act"/"Active" entry only when the list is empty. It is added to the
            // shared model, so it stays on later openings and turns the user-status indicator
            // below green. The seed must run before that colour check.
            if (rdFilterListModel.filterModelListForUserStatus.isEmpty()) {

                val model = RDLookUpModel()
                model.fType = "User Status"
                model.fValue = "Act"
                model.fText = "Active"
                model.isChecked = true

                rdFilterListModel.filterModelListForUserStatus.add(model)
            }

        } else if (tabName == eFolderEnums.ECHECKLIST_BY_USER) {

            llTrainingStatus.visibility = View.GONE
            // The checklist-by-user tab has no date range and no user group row.
            llFromToDate.visibility = View.GONE
            llUserGroup.visibility = View.GONE
            separatorUserGroup.visibility = View.GONE
            llUserStatusTab.visibility = View.VISIBLE
            separatorUserStatusTab.visibility = View.VISIBLE

            // The same rows are relabelled for the checklist view.
            tveFolderLabel.text = context.getString(R.string.e_Folder_label_translated)
            tveChecklistLabel.text = context.getString(R.string.e_check_list)
            tvSiteLocation.text = context.getString(R.string.eFolder_site_location)
            tvDepartment.text = context.getString(R.string.eFolder_department)

        }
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
        // Runs after the per-tab block, so for an NVQ accessor these rows stay hidden whatever
        // that block set. The assessment tab is left out.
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

        // Indicators follow one rule: green when the matching filter list has entries, the primary
        // blue when it is empty.
        if (rdFilterListModel.filterModelListForeFolder.isNotEmpty()) {
            viewEFolderForSelection.setBackgroundColor(context.resources.getColor(R.color.green))
        } else {
            viewEFolderForSelection.setBackgroundColor(context.resources.getColor(R.color.is_colorBlue_primary_1976D2))
        }
        setSelectionBackgroundTraining()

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

        // Only NVQ tabs show these rows, so the colours are set only then. The ?. calls skip
        // layouts without the views.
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

        // Uses the lateinit fields assigned only on this tab. Any exception is printed and setup
        // continues, so the search and accessed-by texts may stay unset if a colour call fails.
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



        // A non-empty userSearch takes priority. Otherwise personName is shown. For example,
        // userSearch "abc" shows "abc" whatever personName holds.
        if (!rdFilterListModel.userSearch.equals("",true)) {
            searchUser.setText(rdFilterListModel.userSearch)
        }else{
            searchUser.setText(rdFilterListModel.personName)
        }

        // When both values are empty, the field is cleared explicitly.
        if (rdFilterListModel.userSearch.equals("",true) && rdFilterListModel.personName.equals("",true))
        {
            searchUser.setText("")
        }

        // Every handler receives this RDFilters instance and, where it has one, the indicator
        // view, so the handler can recolour it after a selection.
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
        llShift?.setOnClickListener { onShiftClick(viewShiftForSelection, this, it) }
        llJobRole?.setOnClickListener { onJobRoleClick(viewJobRoleForSelection, this, it) }
        llJobTitle?.setOnClickListener { onJobTitleClick(viewJobTitleForSelection, this, it) }

        llUserStatusTab?.setOnClickListener {
            onUserStatusTabClick(
                this,
                viewUserStatusTabForSelection,
                it
            )
        }

        // Reset gets the whole dialog view as well as the dialog.
        btnReset.setOnClickListener { onResetClick(this, bottomSheet, view, it) }
        btnCancel.setOnClickListener { onCancelClick(this, bottomSheet, it) }
        btnDone.setOnClickListener { onDoneClick(this, it) }


        val temp = rdFilterListModel.trainingStatus
        // The training-status field shows the stored value before its click listener is attached.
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


        // Same tab check that assigned llActive, llArchive, tvActive and tvArchive, so they are
        // initialised here.
        if (tabName == "tabAssessmentToDo") {

            // The click lambdas still read the lateinit locals when they run, not these copies.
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

            // The stored value is compared ignoring case and then rewritten to exactly "Active" or
            // "Archived". Any other value, including an empty one, becomes "Archived" with the
            // archive tab highlighted. For example, "active" becomes "Active" and "" becomes
            // "Archived".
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
}
