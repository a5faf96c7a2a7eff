package uk.org.ixdetec.hfi.reporting_dashboard.helper

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Ut
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDFilterListModel
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDLookUpListModel
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDLookUpModel
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDUserTrainingResultsModel

/**
 * Holds the selected filter lists in rdFilterListModel and the full lookup lists in
 * rdUserTrainingResultsModel. The department and site location views must be assigned before any
 * method that touches them is called.
 */
class RDFilters
(val context: Context, ) {
    var rdFilterListModel: RDFilterListModel
    // Reading any of these four views before assignment throws
    // UninitializedPropertyAccessException.
    lateinit var llDepartment: LinearLayout
    lateinit var tvDepartment: TextView
    lateinit var llSiteLocation: LinearLayout
    lateinit var tvSiteLocation: TextView
    // This is non-null from construction. Both Apply and Cancel do nothing while it is null.
    var rdLookUpListModel: RDLookUpListModel? = RDLookUpListModel()
    var rdLookUpModelArrayListForSearch: ArrayList<RDLookUpModel>
    var rdUserTrainingResultsModel: RDUserTrainingResultsModel


    init {
        rdUserTrainingResultsModel = RDUserTrainingResultsModel()
        rdFilterListModel = RDFilterListModel()
        rdLookUpModelArrayListForSearch = ArrayList()
    }


    // The title picks which filter list is rebuilt from the checked items, and a title that
    // matches no branch changes nothing. The apply button turns green when the rebuilt selection
    // is non-empty and primary blue otherwise. Training(s), eFolder(s), User Status, Organisation
    // and Training Status always turn green.
    fun handlingButtonApplyForSelectedFilter(title: String, buttonApply: View) {

        // While rdLookUpListModel is null, Apply does nothing. The lists below are read from
        // rdUserTrainingResultsModel.rdLookUpListModel, not from this field.
        if (rdLookUpListModel != null) {

            //in case of site location button was clicked
            if (title.equals("Site Location", true)) {

                //setting the filter model list from the checked values
                //inserting the filter in the filter listing model
                settingFilterList(
                    rdFilterListModel.filterModelListForSiteLocation,
                    rdUserTrainingResultsModel.rdLookUpListModel.siteLocationArrayList
                )


                // The site location button goes back to its white and black look once the
                // selection is applied.
                llSiteLocation.setBackgroundColor(context.resources.getColor(R.color.white))
                tvSiteLocation.setTextColor(context.resources.getColor(R.color.black))
                if (rdFilterListModel.filterModelListForSiteLocation.isNotEmpty()) {
                    buttonApply.setBackgroundColor(context.resources.getColor(R.color.green))
                } else {
                    buttonApply.setBackgroundColor(context.resources.getColor(R.color.is_colorBlue_primary_1976D2))
                }


            } else if (title.equals("Department", true)) {
                if (rdFilterListModel.filterModelListForDepartment.isNotEmpty()) {
                    buttonApply.setBackgroundColor(context.resources.getColor(R.color.green))
                } else {
                    buttonApply.setBackgroundColor(context.resources.getColor(R.color.is_colorBlue_primary_1976D2))
                }

                //in case of department button was clicked
                llDepartment.setBackgroundColor(context.resources.getColor(R.color.white))
                tvDepartment.setTextColor(context.resources.getColor(R.color.black))
                //setting the filter model list from the checked values
                settingFilterList(
                    rdFilterListModel.filterModelListForDepartment,
                    rdUserTrainingResultsModel.rdLookUpListModel.departmentArrayList
                )

            } else if (title.equals("Training(s)", true)) {
                //in case of training was clicked
                buttonApply.setBackgroundColor(context.resources.getColor(R.color.green))
                //setting the filter model list from the checked values
                settingFilterList(
                    rdFilterListModel.filterModelListForTraining,
                    rdUserTrainingResultsModel.rdLookUpListModel.trainingArrayList
                )
            } else if (title.equals("User Group", true)) {
                if (rdFilterListModel.filterModelListForUserGroup.isNotEmpty()) {
                    buttonApply.setBackgroundColor(context.resources.getColor(R.color.green))
                } else {
                    buttonApply.setBackgroundColor(context.resources.getColor(R.color.is_colorBlue_primary_1976D2))
                }
                //in case of user group was clicked
                //setting the filter model list from the checked values
                settingFilterList(
                    rdFilterListModel.filterModelListForUserGroup,
                    rdUserTrainingResultsModel.rdLookUpListModel.userGroupArrayList
                )

            } else if (title.equals("eFolder(s)", true)) {
                //in case of efolder was clicked
                buttonApply.setBackgroundColor(context.resources.getColor(R.color.green))


                // Training selections are cleared unless this stays false. It turns false only
                // when trainings are selected and the first selected eFolder is still checked and
                // its fValue matches an entry in eFolderArrayList, ignoring case.
                var isFromPreviousFilterSelection = true

                //getting the selected eFolder(s)
                val listForEFolderSelected = rdFilterListModel.filterModelListForeFolder

                //getting the list for the selected training(s)
                val listForTrainingSelected = rdFilterListModel.filterModelListForTraining

                // if training are selected
                if (listForTrainingSelected.isNotEmpty()) {
                    //checking that efolder are selected from previous selection or not
                    if (listForEFolderSelected.isNotEmpty()) {
                        for (item in rdUserTrainingResultsModel.rdLookUpListModel.eFolderArrayList) {
                            // Only index 0 of the selected eFolders is compared. Any further
                            // selected eFolders have no effect on whether trainings are kept.
                            if (listForEFolderSelected[0].fValue.equals(
                                    item.fValue,
                                    true
                                ) && listForEFolderSelected[0].isChecked
                            ) {
                                isFromPreviousFilterSelection = false
                            }
                        }
                    }

                }

                //clearing the selected training(s) unless the previously selected eFolder is still checked
                if (isFromPreviousFilterSelection) {

                    // removing the previously selected training(s)
                    rdFilterListModel.filterModelListForTraining.clear()
                    setSelectionBackgroundTraining()
                }
                //setting the filter model list from the checked values
                settingFilterList(
                    rdFilterListModel.filterModelListForeFolder,
                    rdUserTrainingResultsModel.rdLookUpListModel.eFolderArrayList
                )


            } else if (title.equals("User Status", true)) {
                //in case of user status was clicked

                buttonApply.setBackgroundColor(context.resources.getColor(R.color.green))

                //setting the filter model list from the checked values
                settingFilterList(
                    rdFilterListModel.filterModelListForUserStatus,
                    rdUserTrainingResultsModel.rdLookUpListModel.userStatusArrayList
                )

            } else if (title.equals("Organisation", true)) {
                //in case of organisation was clicked

                buttonApply.setBackgroundColor(context.resources.getColor(R.color.green))
                // The department and site location buttons are enabled before the loader starts.
                enableDepartmentAndLocationButtons()
                //setting the filter model list from the checked values
                settingFilterList(
                    rdFilterListModel.filterModelListForOrganisation,
                    rdUserTrainingResultsModel.rdLookUpListModel.userOrganisationArrayList
                )

                // This runs after the organisation filter list has been rebuilt, so the model
                // handed to the loader already holds the current selection.
                getDepartmentAndSiteLocationForSelectedOrganisation()


            } else if (title.equals("Training Status", true)) {
                //in case of training status was clicked
                buttonApply.setBackgroundColor(context.resources.getColor(R.color.green))

                //setting the filter model list from the checked values
                settingFilterList(
                    rdFilterListModel.filterModelListForTrainingStatus,
                    rdUserTrainingResultsModel.rdLookUpListModel.trainingStatusArrayList
                )
            } else if (title.equals("Shift", true)) {
                //in case of shift button was clicked


                //setting the filter model list from the checked values
                settingFilterList(
                    rdFilterListModel.filterModelListForShift,
                    rdUserTrainingResultsModel.rdLookUpListModel.shiftArrayList
                )
                if (rdFilterListModel.filterModelListForShift.isNotEmpty()) {
                    buttonApply.setBackgroundColor(context.resources.getColor(R.color.green))
                } else {
                    buttonApply.setBackgroundColor(context.resources.getColor(R.color.is_colorBlue_primary_1976D2))
                }

            } else if (title.equals("Job Role", true)) {
                //setting the filter model list from the checked values

                settingFilterList(
                    rdFilterListModel.filterModelListForJobRole,
                    rdUserTrainingResultsModel.rdLookUpListModel.jobRoleArrayList
                )
                if (rdFilterListModel.filterModelListForJobRole.isNotEmpty()) {
                    buttonApply.setBackgroundColor(context.resources.getColor(R.color.green))
                } else {
                    buttonApply.setBackgroundColor(context.resources.getColor(R.color.is_colorBlue_primary_1976D2))
                }
            } else if (title.equals("Job Title", true)) {
                //setting the filter model list from the checked values
                settingFilterList(
                    rdFilterListModel.filterModelListForJobTitle,
                    rdUserTrainingResultsModel.rdLookUpListModel.jobTitleArrayList
                )
                if (rdFilterListModel.filterModelListForJobTitle.isNotEmpty()) {
                    buttonApply.setBackgroundColor(context.resources.getColor(R.color.green))
                } else {
                    buttonApply.setBackgroundColor(context.resources.getColor(R.color.is_colorBlue_primary_1976D2))
                }

            }
        }
    }

     fun getDepartmentAndSiteLocationForSelectedOrganisation() {
        // Department and site location are fetched here only for userLevel "9". Other levels get
        // them through disableDepartmentAndLocationButtons.
        if (rdFilterListModel.userLevel.isNotEmpty() && rdFilterListModel.userLevel.equals(
                "9",
                true
            )
        ) {
            // Nothing is fetched while no organisations are listed.
            if (rdUserTrainingResultsModel.rdLookUpListModel.userOrganisationArrayList.isNotEmpty()) {
                //loading the department and site location for the selected organisation
                GetDepartmentAndSiteLocation(
                    context,
                    rdUserTrainingResultsModel,
                    rdFilterListModel
                ).execute()
            }
        }
    }

    // Restores the enabled state and the white and black colours of both buttons in one step.
    fun enableDepartmentAndLocationButtons() {
        llDepartment.isEnabled = true
        llSiteLocation.isEnabled = true
        llDepartment.setBackgroundColor(context.resources.getColor(R.color.white))
        llSiteLocation.setBackgroundColor(context.resources.getColor(R.color.white))
        tvDepartment.setTextColor(context.resources.getColor(R.color.black))
        tvSiteLocation.setTextColor(context.resources.getColor(R.color.black))
    }

    /***
     * when the user level isn't "9" (or the logged organisation is to be shown) and no data is downloaded,
     * this sets the user's own organisation as the only selected organisation and loads its
     * department and site location lists
     */

     fun disableDepartmentAndLocationButtons() {
        // The branch runs when userLevel is set to anything other than "9", or when
        // showLoggedOrgan is true. An empty userLevel with showLoggedOrgan false does nothing.
        if ((rdFilterListModel.userLevel.isNotEmpty() && !rdFilterListModel.userLevel.equals(
                "9",
                true
            )) || rdFilterListModel.showLoggedOrgan
        ) {
            //checking that data is downloaded for this user
            if (!checkIfUserHasDownloadedData()) {
                //using the user's own organisation as the only selected organisation
                rdLookUpListModel = rdUserTrainingResultsModel.rdLookUpListModel.also { model ->
                    model.userOrganisationArrayList.clear()
                }
                val organisationModel = RDLookUpModel()
                // This cast throws ClassCastException if the context given to this class is not a
                // BaseActivity.
                organisationModel.fText = (context as BaseActivity).userOrg
                organisationModel.fValue = Ut.getOrgID()
                organisationModel.fType = "Organisation"
                // This is marked checked so that settingFilterList copies it into the organisation
                // filter list.
                organisationModel.isChecked = true
                rdUserTrainingResultsModel.rdLookUpListModel.userOrganisationArrayList.add(organisationModel)

                //setting the filter model list from the checked values
                settingFilterList(
                    rdFilterListModel.filterModelListForOrganisation,
                    rdUserTrainingResultsModel.rdLookUpListModel.userOrganisationArrayList
                )

                //loading the department and site location for the organisation
                GetDepartmentAndSiteLocation(
                    context,
                    rdUserTrainingResultsModel, rdFilterListModel
                ).execute()
            }

        }


    }


    // Rebuilds a filter list so that it holds exactly the checked items of its lookup list.
    fun settingFilterList(
        filterModelListForSiteLocation: ArrayList<RDLookUpModel>,
        siteLocationArrayList: ArrayList<RDLookUpModel>
    ) {

        // The target is emptied first, so a source with nothing checked leaves an empty filter
        // list. The same item objects are added, in source order, rather than copies. The
        // parameter names say site location, but every filter passes its own pair of lists through
        // here.
        filterModelListForSiteLocation.clear()
        for (item in siteLocationArrayList) {
            if (item.isChecked) {
                filterModelListForSiteLocation.add(item)
            }
        }
    }

    // Titles are matched ignoring case. Organisation and Training Status have no branch here, so
    // for them and for unknown titles cancel only empties the search list.
    fun handleButtonCancelForSelectedFilter(title: String) {

        // The same guard as Apply. When rdLookUpListModel is null, the search list is not cleared
        // either.
        if (rdLookUpListModel != null) {
            //making the array list empty
            rdLookUpModelArrayListForSearch.clear()

            //in case of site location button was clicked
            if (title.equals("Site Location", true)) {
                //setting the checked value to false for the selected list
                setCheckedFalseForSelectedFilter(rdUserTrainingResultsModel.rdLookUpListModel.siteLocationArrayList)


            } else if (title.equals("Department", true)) {
                //in case of department button was clicked
                //setting the checked value to false for the selected list
                setCheckedFalseForSelectedFilter(rdUserTrainingResultsModel.rdLookUpListModel.departmentArrayList)

            } else if (title.equals("Training(s)", true)) {
                //in case of training was clicked
                //setting the checked value to false for the selected list
                setCheckedFalseForSelectedFilter(rdUserTrainingResultsModel.rdLookUpListModel.trainingArrayList)


            } else if (title.equals("User Group", true)) {
                //in case of user group was clicked
                //setting the checked value to false for the selected list
                setCheckedFalseForSelectedFilter(rdUserTrainingResultsModel.rdLookUpListModel.userGroupArrayList)


            } else if (title.equals("eFolder(s)", true)) {
                //in case of efolder was clicked
                //setting the checked value to false for the selected list
                setCheckedFalseForSelectedFilter(rdUserTrainingResultsModel.rdLookUpListModel.eFolderArrayList)


            } else if (title.equals("User Status", true)) {
                //in case of user status was clicked
                //setting the checked value to false for the selected list
                setCheckedFalseForSelectedFilter(rdUserTrainingResultsModel.rdLookUpListModel.userStatusArrayList)


            } else if (title.equals("Shift", true)) {
                //in case of shift was clicked
                //setting the checked value to false for the selected list
                setCheckedFalseForSelectedFilter(rdUserTrainingResultsModel.rdLookUpListModel.shiftArrayList)


            } else if (title.equals("Job Role", true)) {
                //in case of job role was clicked
                //setting the checked value to false for the selected list
                setCheckedFalseForSelectedFilter(rdUserTrainingResultsModel.rdLookUpListModel.jobRoleArrayList)


            } else if (title.equals("Job Title", true)) {
                //in case of job title was clicked
                //setting the checked value to false for the selected list
                setCheckedFalseForSelectedFilter(rdUserTrainingResultsModel.rdLookUpListModel.jobTitleArrayList)


            }

        }
    }

}
