/*
 * Holds the user's current report filter selections: one RDLookUpModel list per filter category,
 * plus search, date, sort and flag fields.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.rd_models;

import java.util.ArrayList;

public class RDFilterListModel {

    /**
     * RDLookUpModel.setCheckedLookUpModelForFilters reads these lists. It marks a freshly parsed
     * lookup entry checked when its fValue matches any entry here, ignoring case; only fValue
     * counts for that match.
     */
    public ArrayList<RDLookUpModel> filterModelListForSiteLocation = new ArrayList<>();
    public ArrayList<RDLookUpModel> filterModelListForDepartment = new ArrayList<>();
    public ArrayList<RDLookUpModel> filterModelListForeFolder = new ArrayList<>();
    public ArrayList<RDLookUpModel> filterModelListForUserGroup = new ArrayList<>();
    public ArrayList<RDLookUpModel> filterModelListForTraining = new ArrayList<>();
    public ArrayList<RDLookUpModel> filterModelListForUserStatus = new ArrayList<>();
    public ArrayList<RDLookUpModel> filterModelListForOrganisation = new ArrayList<>();
    public ArrayList<RDLookUpModel> filterModelListForTrainingStatus = new ArrayList<>();
    public ArrayList<RDLookUpModel> filterModelListForShift = new ArrayList<>();
    public ArrayList<RDLookUpModel> filterModelListForJobRole = new ArrayList<>();
    public ArrayList<RDLookUpModel> filterModelListForJobTitle = new ArrayList<>();
    /**
     * userStatus starts as Active and trainingStatus as All, while the other strings start empty.
     */
    public String userStatus = "Active", userSearch = "", fromDate = "", toDate = "";
    public String trainingStatus = "All", sortBy = "", sortByEChecklistByUser = "";
    public boolean isFilterApplied = false, isFromNVQAccessor = false, showLoggedOrgan = false;
    public String submittedDateFrom = "", submittedDateTo = "", accessedDateFrom = "", accessedDateTo = "";
    public String accessedBy = "", personName = "", trainingName = "", userLevel = "", tabName = "", sortByChipsText = "";

}
