package uk.org.ixdetec.hfi.reporting_dashboard.helper

import android.app.Dialog
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.EChecklistByUserActivity
import uk.org.ixdetec.hfi.reporting_dashboard.activities.TrainingHistoryActivity
import uk.org.ixdetec.hfi.reporting_dashboard.assessment_todo_kotlin.assessment_todo_views_kotlin.AssessmentToDoActivity
import uk.org.ixdetec.hfi.reporting_dashboard.interfaces.RDSearchFilterCallBack
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDFilterListModel
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDLookUpListModel
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDUserTrainingResultsModel

class RDFilters(context: Context, tabName: String, llChips: LinearLayout, llChipsCollection: LinearLayout) {

    /**
     * This is set only by showBottomSheetDialog, so reading it before that call throws.
     */
    lateinit var mBottomSheetDialog: Dialog
    private lateinit var mBottomSheetDialogForSingleFilter: Dialog
    val context: Context = context
    var tabName: String = tabName
    val llChips = llChips
    val llChipsCollection = llChipsCollection
    var llSiteLocation: LinearLayout? = null
    var llDepartment: LinearLayout? = null
    var rdUserTrainingResultsModel = RDUserTrainingResultsModel()
    var rdFilterListModel = RDFilterListModel()
    var rdLookUpModelArrayListForSearch = ArrayList<RDLookUpListModel>()
    var rdLookUpListModel: RDLookUpListModel? = null
    lateinit var rdSearchCallBack: RDSearchFilterCallBack
    var llOrganization: LinearLayout? = null
    var nestedScrollDialog: NestedScrollView? = null
    var llCheckGroup: LinearLayout? = null
    var llRadioGroup: LinearLayout? = null
    var viewTrainingForSelection: View? = null
    var viewTrainingStatus: View? = null
    var viewOrgan: View? = null
    var edtSearchTraining: EditText? = null
    var searchUser: EditText? = null
    var edtAccessedBy: EditText? = null
    lateinit var btnApply: MaterialButton
    lateinit var btnApplyEnable: MaterialButton

    lateinit var llProgressbarFilterDialog: LinearLayout
    lateinit var swipeContainer: SwipeRefreshLayout
    lateinit var swipeToRefreshMultiSelection: SwipeRefreshLayout
    private lateinit var rdSearch: EditText
    var tvNoRecords: TextView? = null
    var rvFilterDialog: RecyclerView? = null
    var radioRecyclerView: RecyclerView? = null
    private val siteLocationFromDefaultPermissions: String = ""
    private val departmentFromDefaultPermissions: String = ""
    var loadFilterDataList: LoadFilterDataList? = null
    var filterTypeGlobal: String = ""
    var tvSiteLocation: TextView? = null
    var tvDepartment: TextView? = null

    fun setChipForSortBy(dataToSet: String) {
        if (!dataToSet.equals("", ignoreCase = true)) {
            if (!dataToSet.contains(",")) {
                addChipView(context, dataToSet.trim { it <= ' ' }, llChipsCollection)
            } else {

                // For "a, b,,c," the trailing empty piece is dropped and the inner empty one is
                // skipped below, giving chips "a", "b" and "c".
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

    fun showBottomSheetDialog(rdFilterListModelBackup: RDFilterListModel) {
        if (context is AssessmentToDoActivity) {
            // The callback is assigned only when the context is one of these three activities. For
            // any other context it stays unset, and reading it throws
            // UninitializedPropertyAccessException.
            rdSearchCallBack = context as RDSearchFilterCallBack
        }
        if (context is TrainingHistoryActivity) {
            rdSearchCallBack = context as RDSearchFilterCallBack
        }
        if (context is EChecklistByUserActivity) {
            rdSearchCallBack = context as RDSearchFilterCallBack
        }
        // This stores the caller's instance itself, not a copy, so changes made through the dialog
        // land in that object.
        rdFilterListModel = rdFilterListModelBackup
        // Only "tabAssessmentToDo" gets the assessment layout. The context must be a BaseActivity,
        // or the cast throws ClassCastException.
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
        // Each call builds a new dialog. Listeners are wired on the inflated view before it
        // becomes the content, and the dialog attributes are applied after that.
        mBottomSheetDialog = Dialog(context, R.style.Dialog)
        loadGUIAndSetListeners(view, mBottomSheetDialog)
        mBottomSheetDialog.setContentView(view)
        setDialogAttributes(mBottomSheetDialog)
        mBottomSheetDialog.show()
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
            // Blank input only shows the toast. The keyboard is still hidden and the action is
            // still consumed.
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
            // Returning true marks the editor action as handled.
            return true
        }
    }
}
