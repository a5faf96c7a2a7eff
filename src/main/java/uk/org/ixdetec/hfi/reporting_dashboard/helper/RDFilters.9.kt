package uk.org.ixdetec.hfi.reporting_dashboard.helper

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums
import uk.org.ixdetec.hfi.reporting_dashboard.activities.FilterDialogAdapter
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDFilterListModel
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDLookUpListModel
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDLookUpModel
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDUserTrainingResultsModel

class RDFilters(val context: Context) {

    lateinit var llRadioGroup: LinearLayout
    lateinit var llCheckGroup: LinearLayout
    lateinit var rvFilterDialog: RecyclerView
    lateinit var mBottomSheetDialog: Dialog
    lateinit var rdLookUpModelArrayListForSearch: ArrayList<RDLookUpModel>
    var rdLookUpListModel: RDLookUpListModel? = null
    var loadFilterDataList: LoadFilterDataList? = null
    var filterTypeGlobal: String? = null
    lateinit var tabName: String
    lateinit var rdFilterListModel: RDFilterListModel
    lateinit var rdUserTrainingResultsModel: RDUserTrainingResultsModel

    fun onError(message: String?, filterType: String) {

        // Dismiss the shared progress alert first so it does not stay on screen behind the toast.
        if (BaseActivity.alertDialog != null) {
            BaseActivity.alertDialog.cancel()
        }

        // Keep the previously held lookup data when the results model has none, so the dialog can
        // still list options after a failed request.
        if (rdUserTrainingResultsModel.rdLookUpListModel != null) {
            rdLookUpListModel = rdUserTrainingResultsModel.rdLookUpListModel
        }

        // The option list is rebuilt even on error, and the dialog's progress bar is hidden so the
        // user is not left waiting.
        llRadioGroup.visibility = View.VISIBLE
        llProgressbarFilterDialog.visibility = View.GONE
        settingAdapterForMultipleFilterTypes(filterType)

        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * set all training statuses to unchecked and rebuild the training status filter list
     */
    fun resetTrainingStatus() {
        // Exceptions are printed and swallowed, including an access to any lateinit property that
        // has not been set yet.
        try {


            // The checked flags are cleared before the selected list is rebuilt, so the rebuild
            // starts with every training status unchecked.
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


        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rvFilterDialog.layoutManager = linearLayoutManager
        // Hidden by default. Only User Group, Site Location and Department show this 250dp check
        // list. The other types use radio buttons, and an unknown type shows neither.
        rvFilterDialog.visibility = View.GONE
        when {
            filterType.equals("User Group", ignoreCase = true) -> {
                rvFilterDialog.visibility = View.VISIBLE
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

    fun onSelectedFilterListCallback(response: String, filterType: String) {
        // only the filter type that is currently requested is loaded
        if (filterTypeGlobal === filterType) {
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

        // The dialog closes before the tab check, so it also closes when the tab name matches none
        // of the cases and no filter is applied.
        mBottomSheetDialog.cancel()

            when {
                tabName == "tabAssessmentToDo" -> {
                    // NVQ assessors get a different parameter set for the same tab.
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
                // Only this tab also passes the filter model itself to the callback.
                tabName == eFolderEnums.ECHECKLIST_BY_USER -> {
                    rdSearchCallBack.onFilterApply(
                        getJsonParamsEChecklistByUser(rdFilterListModel), rdFilterListModel
                    )
                }
            }
    }

    fun getSelectedOrganValue(rdFilterListModel: RDFilterListModel): String {
        var organID = ""
        if (!rdFilterListModel.filterModelListForOrganisation.isEmpty()) {
            // Only the first selected organisation is used. With no selection the result is an
            // empty string.
            organID =
                (rdFilterListModel.filterModelListForOrganisation[0] as RDLookUpModel).fValue
        }
        return organID
    }

    /**
     * setting json params for the training history list
     */
    fun getJsonParamsTrainingHistory(rdFilterListModel: RDFilterListModel): JSONObject {
        val param = JSONObject()
        param.put("OrganID", Ut.getOrgID())
        // JSONObject.NULL keeps the key in the request with a null value, whereas put with a
        // Kotlin null would remove the key.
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
        // Shift, job role and job title are sent as display values rather than IDs, under
        // lower-case keys.
        param.put("shift", getCommaSeparatedValues(rdFilterListModel.filterModelListForShift))
        param.put(
            "jobRole",
            getCommaSeparatedValues(rdFilterListModel.filterModelListForJobRole)
        )
        param.put(
            "jobtitle",
            getCommaSeparatedValues(rdFilterListModel.filterModelListForJobTitle)
        )


        // UserName is left out entirely when the search text is blank or only whitespace, rather
        // than being sent as null.
        if (!rdFilterListModel.userSearch.trim().equals("")) {

            param.put("UserName", rdFilterListModel.userSearch)
        }
        param.put("CourseFounder", JSONObject.NULL)
        param.put("CourseTitle", JSONObject.NULL)
        // SortBy is always present in the request, either with the chosen value or as an explicit
        // null.
        if (rdFilterListModel.sortBy != null) {

            param.put("SortBy", rdFilterListModel.sortBy)
        } else {
            param.put("SortBy", JSONObject.NULL)
        }
        param.put("Status", JSONObject.NULL)
        param.put("astStatus", JSONObject.NULL)

        if (rdFilterListModel.filterModelListForUserStatus.isEmpty()) {

            // With no user status selected the request defaults to "Act". Otherwise only the first
            // selected status is sent.
            param.put("UserStatus", "Act")
        } else {
            param.put(
                "UserStatus",
                (rdFilterListModel.filterModelListForUserStatus[0] as RDLookUpModel).fValue
            )
        }

        // The page size is sent as the string "25", not as a number.
        param.put("PageSize", "25")
        param.put("UserID", Ut.getUserID(context))
        param.put("FromDate", rdFilterListModel.fromDate)
        param.put("ToDate", rdFilterListModel.toDate)

        return param
    }


}
