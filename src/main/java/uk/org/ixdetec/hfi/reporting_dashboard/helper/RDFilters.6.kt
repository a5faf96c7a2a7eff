package uk.org.ixdetec.hfi.reporting_dashboard.helper

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.reporting_dashboard.activities.FilterDialogAdapter
import uk.org.ixdetec.hfi.reporting_dashboard.activities.TrainingHistoryActivity
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDFilterListModel
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDLookUpListModel
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDLookUpModel
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDUserTrainingResultsModel

class RDFilters(
    val context: Context
) {

    @JvmField
    var rdLookUpModelArrayListForSearch: java.util.ArrayList<RDLookUpModel> = java.util.ArrayList()
    lateinit var rvFilterDialog: RecyclerView
    lateinit var tvNoRecords: TextView
    @JvmField
    var rdFilterListModel: RDFilterListModel = RDFilterListModel()
    @JvmField
    var rdLookUpListModel: RDLookUpListModel = RDLookUpListModel()
    @JvmField
    var rdUserTrainingResultsModel: RDUserTrainingResultsModel = RDUserTrainingResultsModel()

    /**
     * Points rdLookUpListModel at the results model's lookup list, then clears the status entries
     * before rebuilding them. Without the clear, each call would add the options again.
     */
    fun settingUpListForUserStatus() {
        rdLookUpListModel = rdUserTrainingResultsModel.rdLookUpListModel
        rdLookUpListModel.userStatusArrayList.clear()
        // Only TrainingHistoryActivity offers "All". Other screens offer "Ano" instead, and their
        // "Arc" text reads "Archive". The fValue codes stay the same, so matching on fValue works
        // on either screen.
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
     * fType is always "User Status", the same key handleFilterList uses to pick
     * userStatusArrayList.
     */
    fun addSingleStatusModel(fValue: String, fText: String): RDLookUpModel {
        val model = RDLookUpModel()
        model.fType = "User Status"
        model.fValue = fValue
        model.fText = fText
        return model
    }

    /**
     * Keys are matched exactly and case-sensitively. A null or unlisted filterType does nothing.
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
     * Keeps items whose fText or fValue contains s, ignoring case. For example, "eng" keeps an
     * item with fText "Engineer". An empty s keeps every item.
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
            if (addInList || s.equals("", ignoreCase = true)) {
                // Checked state is refreshed only when a previous selection exists. Otherwise
                // items keep whatever isChecked they already had.
                if (!rdLookUpModelArrayListForSearch.isEmpty()) {
                    // An item ends up checked only if some selected entry has the same fValue,
                    // ignoring case. Items that fail the search keep their old state.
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
            // Only reached when nothing matched and the text is not blank. The trimmed text
            // becomes the option's fText, and it starts unchecked.
            val newJobTitleOption = getOrCreateNewJobTitleOption(rdLookUpModelArrayList1)
            newJobTitleOption.fText = s.trim()
            newJobTitleOption.isChecked = false
            filteredList.add(newJobTitleOption)
        }
        // A null filterType fails all three equals checks, so it takes the radio-button path.
        if (filterType.equals("User Group", ignoreCase = true) ||
            filterType.equals("Site Location", ignoreCase = true) ||
            filterType.equals("Department", ignoreCase = true)
        ) {
            llProgressbarFilterDialog.visibility = View.GONE
            // An empty result swaps the list for the no-records view rather than showing an empty
            // list.
            if (filteredList.isEmpty()) {
                rvFilterDialog.visibility = View.GONE
                tvNoRecords.visibility = View.VISIBLE
            } else {
                rvFilterDialog.visibility = View.VISIBLE
                tvNoRecords.visibility = View.GONE
                // A new adapter is built on every search, using the filtered list plus the shared
                // selection list.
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
            addRadioButtonsAccordingToList(filteredList, filterType, true)
        }
    }

}
