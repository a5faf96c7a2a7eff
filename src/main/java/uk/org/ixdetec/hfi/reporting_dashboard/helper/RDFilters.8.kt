package uk.org.ixdetec.hfi.reporting_dashboard.helper

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices
import uk.org.ixdetec.hfi.eFolderTabController.eFolderEnums
import uk.org.ixdetec.hfi.reporting_dashboard.interfaces.OnItemSelectedListener
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDFilterListModel
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDLookUpListModel
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDLookUpModel
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDUserTrainingResultsModel
import uk.org.ixdetec.hfi.reporting_dashboard.rd_repository.RDHFWatchDogServices

// Handles the filter radio lists: building and ticking the entries for each
// filter type, and adding the fixed training status choices.
class RDFilters(
    private val context: Context,
    rdLookUpModelArrayListForSearch: ArrayList<RDLookUpModel>?,
    private val siteLocationFromDefaultPermissions: String,
    private val departmentFromDefaultPermissions: String) {

    private lateinit var llRadioGroup : LinearLayout
    private var radioRecyclerView : RecyclerView? = null
    private lateinit var tvNoRecords : TextView
    private var rdUserTrainingResultsModel : RDUserTrainingResultsModel? = null
    private lateinit var tabName: String
    private var rdLookUpListModel: RDLookUpListModel? = null
    private var rdFilterListModel: RDFilterListModel? = null
    private var rdLookUpModelArrayListForSearch: ArrayList<RDLookUpModel>? = null


    fun addRadioButtonsAccordingToList(
        rdLookUpModelArrayList: ArrayList<RDLookUpModel>,
        filterType: String,
        fromSearch: Boolean
    ) {
        llProgressbarFilterDialog.setVisibility(View.GONE)
        // An empty list shows the no-records text instead of the radio group. The adapter is still
        // attached and the Apply state still updated.
        if (rdLookUpModelArrayList.isEmpty()) {
            tvNoRecords.visibility = View.VISIBLE
            llRadioGroup.setVisibility(View.GONE)
        } else {
            tvNoRecords.visibility = View.GONE
            llRadioGroup.setVisibility(View.VISIBLE)
        }
        // Ticks are written into the models before the adapter is built, so the first bind already
        // shows them.
        settingCheckboxStatusForFilteredList(filterType, rdLookUpModelArrayList, fromSearch)
        // radioRecyclerView may be null. In that case no rows are shown, but the Apply button is
        // still updated below.
        radioRecyclerView?.setLayoutManager(LinearLayoutManager(context))

        val rdFilterSingleSelectionAdapter = RdFilterSingleSelectionAdapter(
            filterType, rdLookUpModelArrayList,
            object : OnItemSelectedListener {
                override fun onItemSelected(selectedItem: RDLookUpModel) {
                    updateSelectedValue(filterType, selectedItem)
                    // This is re-evaluated on every pick. Apply stays enabled only while at least
                    // one entry in this list is ticked.
                    if (checkForUserSelection(rdLookUpModelArrayList)) {
                        Ut.setButtonEnableToEnable(context, btnApply, btnApplyEnable)
                    } else {
                        Ut.setButtonEnableToDisable(context, btnApply, btnApplyEnable)
                    }
                }
            })

        radioRecyclerView?.setAdapter(rdFilterSingleSelectionAdapter)
        // The same check sets the initial state. An empty list has no ticked entry, so Apply
        // starts disabled.
        if (checkForUserSelection(rdLookUpModelArrayList)) {
            Ut.setButtonEnableToEnable(context, btnApply, btnApplyEnable)
        } else {
            Ut.setButtonEnableToDisable(context, btnApply, btnApplyEnable)
        }
    }


    /**
     * The search list is stored as given and may be null. The non-search tick passes dereference
     * it with !!, so it has to be non-null before any of them runs with fromSearch false.
     */
    init {
        this.rdLookUpModelArrayListForSearch = rdLookUpModelArrayListForSearch
    }



    /**
     * Unticks every entry in place. No entry is added or removed.
     */
    fun setCheckedFalseForSelectedFilter(rdLookupModelArraylist: ArrayList<RDLookUpModel>) {
        for (rdLookUpModel in rdLookupModelArraylist) {
            rdLookUpModel.isChecked = false
        }
    }

    /**
     * Returns false for an empty list.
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
        // filterType is compared ignoring case. A type not listed here, such as the training
        // status, leaves every tick unchanged. rdFilterListModel must be set before any branch
        // runs, as each per-type pass dereferences it with !!.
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
        for (rdLookUpModel in rdLookUpModelArrayList) {
            // Only the first stored choice for this filter is compared, because the list is single
            // selection. An entry whose fValue matches it, ignoring case, is always ticked.
            // Otherwise, when fromSearch is true the entry keeps whatever tick it already had.
            // When fromSearch is false its tick is reset to whether it is in the search list. The
            // other filter types follow the same rule.
            if (rdFilterListModel!!.filterModelListForShift.isNotEmpty() && rdFilterListModel!!.filterModelListForShift[0].fValue.equals(
                    rdLookUpModel.fValue,
                    ignoreCase = true
                )
            ) {
                rdLookUpModel.isChecked = true
            } else {
                // rdLookUpModelArrayListForSearch must be non-null by this point, since the !!
                // throws otherwise. The same holds in every other per-type pass.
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
            // A value of "-1" can be shared by several job titles, so for such entries the text
            // has to match as well. Example: with the stored choice "-1"/"A", the entry "-1"/"A"
            // is ticked here and "-1"/"B" is not. Any other value is matched on fValue alone,
            // ignoring case.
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
        val volleyRequests = ISVolleyRequests()
        // url and params are vars because the response callback below reuses them when it sends a
        // re-request.
        var url = ""
        var params = JSONObject()
        // The eCheckList-by-user tab posts to the eCheckList GetFilters endpoint for every type
        // except Training(s). Training(s) goes through getFilteredList like the other tabs.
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
            // On the assessment tab, a user whose level is set and is not "9" gets no request. The
            // cached lookup list from the training results model is used instead. An empty level
            // or level "9" fetches from the server.
            if (rdFilterListModel!!.userLevel.isNotEmpty() && !rdFilterListModel!!.userLevel.equals(
                    "9",
                    ignoreCase = true
                )
            ) {
                rdLookUpListModel = rdUserTrainingResultsModel!!.rdLookUpListModel
                llProgressbarFilterDialog.visibility = View.GONE
                // For these users the organisation choices are cut down to the user's own
                // organisation only. The list is cleared first so the entry is not added twice.
                rdUserTrainingResultsModel!!.rdLookUpListModel.userOrganisationArrayList.clear()
                val rdLookUpModel = RDLookUpModel()
                rdLookUpModel.fText = ((context as BaseActivity).getUserOrg())
                rdLookUpModel.fValue = (Ut.getOrgID())
                rdLookUpModel.fType = ("Organisation")
                rdUserTrainingResultsModel!!.rdLookUpListModel.userOrganisationArrayList.add(
                    rdLookUpModel
                )

                // The progress bar is hidden above because no response will arrive on this path to
                // hide it.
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

        volleyRequests.setVolleyResponseCallback(object : VolleyRequestsCallBack {
            override fun onVolleyResponse(response: VolleyResponse) {
                // The progress bar is hidden for both success and error responses.
                llProgressbarFilterDialog.visibility = View.GONE
                if (response.isError) {

                    try {
                        val status = VolleyErrorHandler(response, context)
                        // A re-request is sent only when the error handler asks for one. Any
                        // exception while handling the error is printed, and the list stays as it
                        // was.
                        if (status.isShouldReRequest) {
                            ISHFWatchDogServices.generalPostRequest(
                                volleyRequests,
                                context,
                                params,
                                url,
                                FILTERED_LIST
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        // Only these two tags build a list, so a response with any other tag
                        // changes nothing.
                        if (response.tag == FILTERED_LIST || response.tag == "echecklistByUserEFolderFilter") {
                            rdLookUpListModel = RDWatchDogParsers.rdFilteredListParser(
                                response.data as String?, filterType
                            )
                            // On the eCheckList-by-user tab, only site location and department
                            // come from the parsed response, with fromSearch false. Every other
                            // type shows the list passed in, with fromSearch true, so its existing
                            // ticks are kept.
                            if (tabName === eFolderEnums.ECHECKLIST_BY_USER) {
                                if (filterType === "Site Location") {
                                    // Only the site location list is checked for null before use.
                                    if (rdLookUpListModel!!.siteLocationArrayList != null) {
                                        addRadioButtonsAccordingToList(
                                            rdLookUpListModel!!.siteLocationArrayList,
                                            filterType,
                                            false
                                        )
                                    }
                                } else if (filterType === "Department") {
                                    addRadioButtonsAccordingToList(
                                        rdLookUpListModel!!.departmentArrayList,
                                        filterType,
                                        false
                                    )
                                } else {
                                    addRadioButtonsAccordingToList(
                                        filterModelListForeFolder,
                                        filterType,
                                        true
                                    )
                                }
                            } else if (tabName === "tabAssessmentToDo" && rdFilterListModel!!.userLevel === "9") {
                                // The assessment tab for a level "9" user splits the types the
                                // same way as the eCheckList tab above.
                                if (filterType === "Site Location") {
                                    addRadioButtonsAccordingToList(
                                        rdLookUpListModel!!.siteLocationArrayList,
                                        filterType,
                                        false
                                    )
                                } else if (filterType === "Department") {
                                    addRadioButtonsAccordingToList(
                                        rdLookUpListModel!!.departmentArrayList,
                                        filterType,
                                        false
                                    )
                                } else {
                                    addRadioButtonsAccordingToList(
                                        filterModelListForeFolder,
                                        filterType,
                                        true
                                    )
                                }
                            } else {
                                // The remaining tabs take each type's list from the parsed
                                // response. A type not named here leaves the dialog unchanged.
                                if (filterType == "Training(s)") {
                                    addRadioButtonsAccordingToList(
                                        rdLookUpListModel!!.trainingArrayList,
                                        filterType,
                                        false
                                    )
                                } else if (filterType === "eFolder(s)") {
                                    addRadioButtonsAccordingToList(
                                        rdLookUpListModel!!.folderArrayList,
                                        filterType,
                                        false
                                    )
                                } else if (filterType === "User Status") {
                                    addRadioButtonsAccordingToList(
                                        rdLookUpListModel!!.userStatusArrayList,
                                        filterType,
                                        false
                                    )
                                } else if (filterType === "Site Location") {
                                    addRadioButtonsAccordingToList(
                                        rdLookUpListModel!!.siteLocationArrayList,
                                        filterType,
                                        false
                                    )
                                } else if (filterType === "User Group") {
                                    addRadioButtonsAccordingToList(
                                        rdLookUpListModel!!.userGroupArrayList,
                                        filterType,
                                        false
                                    )
                                } else if (filterType === "Department") {
                                    addRadioButtonsAccordingToList(
                                        rdLookUpListModel!!.departmentArrayList,
                                        filterType,
                                        false
                                    )
                                } else if (filterType === "Job Title") {
                                    addRadioButtonsAccordingToList(
                                        rdLookUpListModel!!.jobTitleArrayList,
                                        filterType,
                                        false
                                    )
                                } else if (filterType === "Job Role") {
                                    addRadioButtonsAccordingToList(
                                        rdLookUpListModel!!.jobRoleArrayList,
                                        filterType,
                                        false
                                    )
                                } else if (filterType === "Shift") {
                                    addRadioButtonsAccordingToList(
                                        rdLookUpListModel!!.shiftArrayList,
                                        filterType,
                                        false
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // A parse or display failure is printed, and no list is shown.
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * this method is used to fill the training status list with its fixed choices
     * @param fromClear rebuilds the list even when it already has entries
     */
    fun addTrainingStatusesToList(fromClear: Boolean) {
        // rdUserTrainingResultsModel must be non-null here, because the !! throws otherwise.
        rdLookUpListModel = rdUserTrainingResultsModel!!.rdLookUpListModel
        // The choices are built only when the list is empty or fromClear is true. The list is
        // cleared first, so a rebuild does not repeat entries in it.
        if ((rdLookUpListModel != null && rdLookUpListModel!!.trainingStatusArrayList.isEmpty()) || fromClear) {
            rdLookUpListModel!!.trainingStatusArrayList.clear()
            val trainingStatusAll = RDLookUpModel()
            trainingStatusAll.fType = ("Training Status")
            trainingStatusAll.fValue = ("All")
            trainingStatusAll.fText = ("All")
            // "All" starts ticked and is also recorded as the selected training status. Every
            // other choice starts unticked.
            trainingStatusAll.isChecked = (true)
            rdLookUpListModel!!.trainingStatusArrayList.add(trainingStatusAll)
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
}
