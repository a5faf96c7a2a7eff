package uk.org.ixdetec.hfi.reporting_dashboard.helper

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import kotlin.jvm.internal.Ref
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.EChecklistByUserActivity
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDFilterListModel
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDLookUpModel

/**
 * The context must be a BaseActivity, because several methods cast it to reach the window manager
 * and layout inflater. Any other Context throws ClassCastException on the first dialog that is
 * built.
 */
class RDFilters(val context: Context) {

    //Anchor View For Training Selection
    private lateinit var viewTrainingForSelection:View

    private lateinit var llOrganization:LinearLayout
    private var tabName: String? = null
    private var filterTypeGlobal: String? = null



    //FilterModel...
    val rdFilterListModel: RDFilterListModel = RDFilterListModel()

    private lateinit var searchUser: EditText


    private lateinit var mBottomSheetDialogForSingleFilter: Dialog
    private val rdLookUpModelArrayListForSearch: ArrayList<RDLookUpModel> = ArrayList()



    fun setDialogAttributes(dialog: Dialog) {
        val window: Window? = dialog.window
        if (window != null) {
            val dialogAttributes: WindowManager.LayoutParams = window.attributes
            val displayMetrics = DisplayMetrics()
            (context as BaseActivity).windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width: Int = displayMetrics.widthPixels
            window.attributes.windowAnimations = R.style.dialog_animation_rd
            // The width is scaled by 1.0, so the dialog spans the full display width. For example,
            // a display 1080 px wide gives a 1080 px dialog.
            dialogAttributes.width = (width * 1.0f).toInt()
            dialogAttributes.gravity = Gravity.BOTTOM
            // The animation, width and bottom gravity only take effect once the params are written
            // back to the window.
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
        // Search results from the sheet opened last are dropped, so a new filter type never starts
        // with another type's matches.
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
        // This call sizes the window before the content is set, and the next call sizes it again
        // afterwards. Both orientation branches apply the same size.
        checkScreenOrientationForSingleFilter()
        mBottomSheetDialogForSingleFilter.setContentView(sheetView)
        setDialogAttributesForSingleFilter()
        // The dialog is shown last, after its content and window attributes are in place.
        mBottomSheetDialogForSingleFilter.show()
    }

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
            // Landscape takes the same path as portrait, so the sheet has one size in both
            // orientations.
            setHeightForRecyclerViewSingleFilter()
        }
    }

    fun setHeightForRecyclerViewSingleFilter() {
        setDialogAttributesForSingleFilter()
    }

    //------------------- Single Filter Details With Dependency -------------- End ------------------




    //OtherTypeOfJobTitleOptionModel
     fun getOrCreateNewJobTitleOption(rdLookUpModelArrayList: ArrayList<RDLookUpModel>): RDLookUpModel? {
        // The fValue "-1" marks the Job Title option, so at most one such entry is ever added to
        // the list. The list passed in is changed in place, and the result is never null.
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
        // searchUser must be initialised before this is called. Otherwise the lateinit access
        // throws UninitializedPropertyAccessException.
        searchUser.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Every keystroke writes the trimmed text to both userSearch and personName. For
                // example, "  Ann " is stored as "Ann".
                rdFilterListModel.userSearch = s.toString().trim()
                rdFilterListModel.personName = s.toString().trim()
            }
        })
    }

    companion object{

        @JvmStatic
        fun onFirstCalendarClick(filters: RDFilters, fromDateOrFromYear: TextInputEditText?, view: View) {
            // The first and second calendar handlers differ only in the second flag, and the third
            // and fourth repeat them with the last flag false. A null field throws
            // NullPointerException here.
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

        @JvmStatic
        fun onIsShowCalendarClick(filters: RDFilters, fromDateOrFromYear: TextInputEditText?, view: View) {
            filters.isShowCalender(fromDateOrFromYear!!,true)
        }

        @JvmStatic
        fun onIsNotShowCalendarClick(filters: RDFilters, toDateOrToYear: TextInputEditText?, view: View) {
            filters.isShowCalender(toDateOrToYear!!,false)
        }

        @JvmStatic
        fun onEFolderClick(filters: RDFilters, et_efolder: View?, view: View) {
            var isDataEmpty = false
            // isDataEmpty tells the sheet that nothing has been chosen yet for this filter.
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
            // On the eChecklist-by-user screen, trainings depend on the eFolder, so the sheet
            // stays closed until an eFolder is picked.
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
            // The sheet is anchored to viewTrainingForSelection, not the clicked view, so that
            // field must already be initialised.
            filters.showBottomSheetDialogForSingleFilter(
                "Training(s)",
                isDataEmpty,
                filters.viewTrainingForSelection
            )
        }

        @JvmStatic
        fun onSiteLocationClick(filters: RDFilters, et_Site_Location: View?, view: View) {
            // For an NVQ assessor, site locations depend on the organisation. Until one is chosen,
            // the organisation row is shaken and a warning is shown.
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
            // Department follows the same organisation rule as site location.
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
            // Shift, Job Role and Job Title do nothing when their view is null, where the other
            // handlers throw. They also take the view before filters.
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

        @JvmStatic
        fun onResetClick(
            filters: RDFilters,
            mBottomSheetDialog: Dialog,
            et_User_Status: View,
            view: View
        ) {
            // The previous applied model is restored before deciding, so isFilterApplied reflects
            // the last applied state.
            filters.resetPreviousAppliedFilterModel()
            if(filters.rdFilterListModel.isFilterApplied){
                filters.setChipsUI()
                // The assessment to-do tab reports the reset through the callback instead of
                // re-applying the filters itself.
                if(filters.tabName == "tabAssessmentToDo") {
                    filters.rdSearchCallBack.onResetFilter()
                } else {
                    filters.applyFilterOnClick()
                }
                mBottomSheetDialog.cancel()
            } else {
                // When no filter was applied, the dialog stays open and its controls are reloaded
                // from the reset model.
                filters.loadGUIAndSetListeners(et_User_Status,mBottomSheetDialog)
            }
        }

        @JvmStatic
        fun onClearSearchClick(
            filters: RDFilters,
            mBottomSheetDialog: Dialog,
            et_User_Status: View
        ) {
            // Only the search result list is cleared. The search text kept in rdFilterListModel is
            // left as it was.
            filters.rdLookUpModelArrayListForSearch.clear()
            mBottomSheetDialog.cancel()
        }

        @JvmStatic
        fun onApplyClick(filters: RDFilters, view: View) {
            // Chips are refreshed from the model before the filter is applied.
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
            val popup = PopupMenu(filters.context, ll_training_status_filter)
            popup.menuInflater.inflate(R.menu.menu_status, popup.menu)
            popup.setOnMenuItemClickListener { item ->
                tv_training_status.setText(item.title)
                // The menu item title is stored as the status, so the status string equals the
                // menu text exactly. Returning true marks the click as handled.
                filters.rdFilterListModel.trainingStatus = item.title.toString()
                true
            }
            popup.show()
        }

        @JvmStatic
        fun onActiveStatusClick(
            ll_active_status_filter_holder: Ref.ObjectRef<LinearLayout?>,
            tv_active_status_holder: Ref.ObjectRef<TextView?>,
            filters: RDFilters,
            ll_archived_status_filter_holder: Ref.ObjectRef<LinearLayout?>,
            tv_archived_status_filter_holder: Ref.ObjectRef<TextView?>,
            view: View
        ) {
            // Active and Archived act as a two-way toggle: this highlights Active and greys
            // Archived. Every holder's element must be non-null, or `!!` throws.
            ll_active_status_filter_holder.element!!.setBackgroundResource(R.drawable.rd_ll_border_blue)
            tv_active_status_holder.element!!.setTextColor(filters.context.resources.getColor(R.color.is_colorBlue_primary_1976D2))


            ll_archived_status_filter_holder.element!!.setBackgroundResource(R.drawable.is_border_new_right)
            tv_archived_status_filter_holder.element!!.setTextColor(filters.context.resources.getColor(R.color.black))
            filters.rdFilterListModel.userStatus = "Active"
        }

        @JvmStatic
        fun onArchiveStatusClick(
            ll_active_status_filter_holder: Ref.ObjectRef<LinearLayout?>,
            tv_active_status_holder: Ref.ObjectRef<TextView?>,
            filters: RDFilters,
            ll_archived_status_filter_holder: Ref.ObjectRef<LinearLayout?>,
            tv_archived_status_filter_holder: Ref.ObjectRef<TextView?>,
            view: View
        ) {
            // This is the mirror of the Active handler, highlighting Archived and setting
            // userStatus to "Archived".
            ll_active_status_filter_holder.element!!.setBackgroundResource(R.drawable.is_border_top_bottom_left)
            tv_active_status_holder.element!!.setTextColor(filters.context.resources.getColor(R.color.black))


            ll_archived_status_filter_holder.element!!.setBackgroundResource(R.drawable.rd_ll_border_blue_archive)
            tv_archived_status_filter_holder.element!!.setTextColor(filters.context.resources.getColor(R.color.is_colorBlue_primary_1976D2))
            filters.rdFilterListModel.userStatus = "Archived"
        }

    }

}
