package uk.org.ixdetec.hfi.reporting_dashboard.helper

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.DateTimeHelper
import uk.org.ixdetec.hfi.Utils.Messages
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDFilterListModel
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDLookUpModel
import org.json.JSONObject

class RDFilters(
    val context: Context,
    var tabName: String,
    var rdFilterListModel: RDFilterListModel,
    val llChips: LinearLayout,
    val llChipsCollection: LinearLayout,
) {
    /**
     * These fields are only read in resetPreviousAppliedFilterModel, and only when
     * isFromNVQAccessor is set.
     */
    lateinit var edtSearchTraining: EditText
    lateinit var edtAccessedBy: EditText

    fun setChipForSearch() {
        if (rdFilterListModel.userSearch != "") {
            // The context must be a BaseActivity, or this cast throws. With a null parent, the
            // layout parameters of the inflated root are dropped, and addView gives it default
            // LinearLayout parameters.
            val chipView = (context as BaseActivity).layoutInflater.inflate(R.layout.layout_filter_chips, null, false)
            // On close, this view is the one removed from llChipsCollection. It therefore has to
            // be the same view that is added there.
            val clChipRootLayout = chipView.findViewById<LinearLayout>(R.id.llRootLayout)
            val tvChipsValue = chipView.findViewById<TextView>(R.id.tvChipsValue)
            val tvChipsLabel = chipView.findViewById<TextView>(R.id.tvChipsLabel)
            val ivChipsClose = chipView.findViewById<ImageView>(R.id.chipClose)
            ivChipsClose.visibility = View.GONE
            tvChipsValue.text = rdFilterListModel.userSearch
            // The label depends on the tab: the assessment to-do tab shows a person-name label for
            // NVQ accessors and a search label otherwise. All other tabs show a user label.
            if (tabName == "tabAssessmentToDo") {
                if (rdFilterListModel.isFromNVQAccessor) {
                    tvChipsLabel.text = context.getString(R.string.person_name_with_colon)
                } else {
                    tvChipsLabel.text = context.getString(R.string.search_translated_with_colon)
                }
            } else {
                tvChipsLabel.text = context.getString(R.string.user_with_colon)
            }
            // Chips are appended in call order, so the order of the setChip calls sets the display
            // order.
            llChipsCollection.addView(chipView)

            ivChipsClose.setOnClickListener(View.OnClickListener {
                // Closing a chip needs a connection because the filters are re-applied straight
                // away. When offline, only the toast is shown and both the model and the chips
                // stay as they were.
                if (Ut.isDeviceConnectedToInternet(context)) {
                    // personName is cleared along with the search text because both are shown
                    // through this one chip.
                    rdFilterListModel.userSearch = ""
                    rdFilterListModel.personName = ""
                    llChipsCollection.removeView(clChipRootLayout)
                    // The chip is removed before this check so the child count reflects only the
                    // chips that remain. The check may reset the whole model before the filters
                    // are re-applied.
                    checkIfChipsHaveNoFiltersThenCloseChips()
                    applyFilterOnClick()
                } else {
                    Toast.makeText(context, Messages.noInternet, Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    fun setChipForAccessedBy() {
        if (rdFilterListModel.accessedBy != "") {
            val chipView = (context as BaseActivity).layoutInflater.inflate(R.layout.layout_filter_chips, null, false)
            val clChipRootLayout = chipView.findViewById<LinearLayout>(R.id.llRootLayout)
            val tvChipsValue = chipView.findViewById<TextView>(R.id.tvChipsValue)
            val tvChipsLabel = chipView.findViewById<TextView>(R.id.tvChipsLabel)
            val ivChipsClose = chipView.findViewById<ImageView>(R.id.chipClose)
            ivChipsClose.visibility = View.GONE
            tvChipsValue.text = rdFilterListModel.accessedBy
            // The label gets a trailing space appended after the resource text.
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
                    Toast.makeText(context, Messages.noInternet, Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    fun setChipForTrainingTitle() {
        if (rdFilterListModel.trainingName != "") {
            val chipView = (context as BaseActivity).layoutInflater.inflate(R.layout.layout_filter_chips, null, false)
            val clChipRootLayout = chipView.findViewById<LinearLayout>(R.id.llRootLayout)
            val tvChipsValue = chipView.findViewById<TextView>(R.id.tvChipsValue)
            val tvChipsLabel = chipView.findViewById<TextView>(R.id.tvChipsLabel)
            val ivChipsClose = chipView.findViewById<ImageView>(R.id.chipClose)
            ivChipsClose.visibility = View.GONE
            tvChipsValue.text = rdFilterListModel.trainingName
            // The label text has ": " appended here rather than coming from the string resource.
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
                    Toast.makeText(context, Messages.noInternet, Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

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
                    // "All" is the reset value for the status, the same one
                    // resetPreviousAppliedFilterModel uses, rather than an empty string.
                    rdFilterListModel.trainingStatus = "All"
                    llChipsCollection.removeView(clChipRootLayout)
                    checkIfChipsHaveNoFiltersThenCloseChips()
                    if (rdFilterListModel.isFromNVQAccessor) {
                        resetTrainingStatus()
                        resetTrainingStatus()
                    }
                    applyFilterOnClick()
                } else {
                    Toast.makeText(context, Messages.noInternet, Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    /**
     * This has a side effect: the first checked status item's fText is written into
     * trainingStatus. If no item is checked, the stored value is returned unchanged.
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

    fun setChipFromAndToDate() {
        // A chip is shown when at least one end of the range is set. An empty end is displayed as
        // a fixed literal instead of a formatted date.
        if (!(rdFilterListModel.fromDate == "" && rdFilterListModel.toDate == "")) {
            val chipView = (context as BaseActivity).layoutInflater.inflate(R.layout.layout_filter_chips, null, false)
            val clChipRootLayout = chipView.findViewById<LinearLayout>(R.id.llRootLayout)
            val tvChipsValue = chipView.findViewById<TextView>(R.id.tvChipsValue)
            val tvChipsLabel = chipView.findViewById<TextView>(R.id.tvChipsLabel)
            val ivChipsClose = chipView.findViewById<ImageView>(R.id.chipClose)
            ivChipsClose.visibility = View.GONE
            // The guard has already excluded both ends being empty, so the later branches always
            // have fromDate set.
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
                    Toast.makeText(context, Messages.noInternet, Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    fun setChipSubmittedDate() {
        // The same rule applies to the submitted range: either end alone is enough to show the
        // chip.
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
                    Toast.makeText(context, Messages.noInternet, Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    fun setChipAccessedByDate() {
        // The same rule applies to the assessed range: either end alone is enough to show the
        // chip.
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
                    Toast.makeText(context, Messages.noInternet, Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    /**
     * This clears only the chip views. The filter model is left untouched.
     */
    fun resetChips() {
        llChipsCollection.removeAllViews()
        llChips.visibility = View.GONE
    }

    /**
     * This runs after a chip's view has been removed and before the filters are re-applied.
     */
    fun checkIfChipsHaveNoFiltersThenCloseChips() {
        if (tabName == "tabTrainingHistory") {
            // On the training-history tab the check treats two remaining chips together with a
            // user status of "Active" as the no-filter state. Every other tab treats one remaining
            // chip that way. Either match wipes the whole filter model and hides the chip bar.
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
        // The organisation selection is cleared only for NVQ accessors.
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
            // The edit texts are lateinit and may never have been assigned. Reading them before
            // assignment throws, and that is caught and printed here.
            try {
                edtAccessedBy.setText("")
                edtSearchTraining.setText("")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The training status list is reset after trainingStatus is set to "All", so both are in
        // their default state on return.
        resetTrainingStatus()
    }

    /**
     * The context parameter shadows the class property and must also be a BaseActivity.
     */
    fun getParamsToPost(context: Context): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("organID", (context as BaseActivity).getOrgID())
        jsonObject.put("userID", Ut.getUserID(context))
        return jsonObject
    }

    /**
     * The organisation and user IDs are read through BaseActivity and Ut.
     */
    companion object {
        // Close action of a look-up chip: drops the matching item from the list and re-applies the filters.
        @JvmStatic
        fun chipLookUpClick(
            rdFilters: RDFilters,
            rdLookUpModelArrayList: ArrayList<RDLookUpModel>,
            clChipRootLayout: LinearLayout,
            view: View,
        ) {
            if (Ut.isDeviceConnectedToInternet(rdFilters.context)) {
                var arrayRecord = RDLookUpModel()
                // If several items carry the chip's tag as fValue, the last one found is removed.
                // The comparison uses equals, so the tag must have the same type as fValue to
                // match.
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
                Toast.makeText(rdFilters.context, Messages.noInternet, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
