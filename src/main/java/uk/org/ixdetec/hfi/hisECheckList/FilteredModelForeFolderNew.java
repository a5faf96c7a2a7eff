/*
 * Holds one set of filter values as public fields: single-value strings that start empty, plus raw
 * and typed lists that start empty. There is no logic beyond plain setters and getters. The only
 * coupling between fields is that setDueDateStart and setDueDateEnd also copy their argument into
 * dueDateStartWithTitle and dueDateEndWithTitle. Because every field is public, callers can also
 * write fields directly, and doing so skips that copying.
 */
package uk.org.ixdetec.hfi.hisECheckList;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.eFolderTabController.ActionSttausFilterModel;

/**
 * Only the default constructor exists, so a new instance starts with "" in each string, empty
 * lists, a fresh singleSelectedModelStatus and a null selectedEFolderStatuses.
 */
public class FilteredModelForeFolderNew {
    /**
     * Strings start as "" rather than null, so readers can call string methods on an untouched
     * instance without a null check.
     */
    public String Title = "";
    public String eFolderType = "";
    /**
     * Written only by setDueDateStart and setDueDateEnd, as copies of DueDateStart and DueDateEnd.
     * Assigning DueDateStart or DueDateEnd directly leaves these at their old values.
     */
    public String dueDateStartWithTitle = "";
    public String dueDateEndWithTitle = "";
    public String eLocation = "";
    /**
     * Returns the copy made by setDueDateStart, not DueDateStart itself. The two differ only if a
     * caller wrote one of those fields directly.
     */
    public String getDueDateStartWithTitle() {
        return dueDateStartWithTitle;
    }

    public String getDueDateEndWithTitle() {
        return dueDateEndWithTitle;
    }

    /**
     * Sets only the single string eLocation. The list eLocationList and the list
     * SelectedeLocationList are left untouched.
     */
    public void seteLocation(String eLocation) {
        this.eLocation = eLocation;
    }

    public String DueDateStart = "";
    public String DueDateEnd = "";
    public String SiteLocation = "";
    public String Department = "";
    /**
     * Written by setUserGroupID; the method name and the field name differ.
     */
    public String groupID = "";
    public String TrainingSet = "";
    public String Organisation = "";
    public String Region = "";
    public String eFolderSiteLocation = "";
    public String Schedule = "";
    public String AssignedTo = "";
    public String AssignedBy = "";
    public String SubmittedBy = "";
    public String CreatedBy = "";
    public String eFolderName = "";
    public String eChecklist = "";
    public String Priority = "";
    /**
     * No setter in this class writes SubmittedStart, SubmittedEnd, CreatedStart or CreatedEnd, so
     * they change only when a caller assigns them directly.
     */
    public String SubmittedStart = "";
    public String SubmittedEnd = "";
    public String CreatedStart = "";
    public String CreatedEnd = "";

    /**
     * Typed to ActionSttausFilterModel, unlike most lists below, which are declared as raw
     * ArrayList.
     */
    public ArrayList<ActionSttausFilterModel> allStatusFiler = new ArrayList<ActionSttausFilterModel>();
    /**
     * The declared type is the raw ArrayList, so the compiler does not restrict what is added, and
     * readers must cast each element they take out.
     */
    public ArrayList filteredOrgList = new ArrayList<String>();
    public ArrayList filteredDepartmentList = new ArrayList<String>();
    public ArrayList filteredTrainnigSetList = new ArrayList<String>();
    public ArrayList filteredSiteLocList = new ArrayList<String>();;
    public ArrayList filteredeFolderTypeList = new ArrayList<String>();;
    public ArrayList filteredeLabelTypeList = new ArrayList<String>();;
    public ArrayList filteredActionStatusTypeList = new ArrayList<String>();;
    public ArrayList filteredeFolderAssignedToList = new ArrayList<String>();;
    public ArrayList filteredeFolderAssignedByList = new ArrayList<String>();;
    public ArrayList filteredeFolderSubmittedByList = new ArrayList<String>();;
    public ArrayList filteredeFolderCreatedByList = new ArrayList<String>();;
    public ArrayList filteredeFolderPriorityList = new ArrayList<String>();;
    public ArrayList<ActionSttausFilterModel> filteredeFolderStatuses = new ArrayList<>();
    public ArrayList filteredeFolderAsssets = new ArrayList<String>();;
    public ArrayList eLocationList = new ArrayList<String>();;
    public ArrayList regionListTag3 = new ArrayList<String>();
    public ArrayList filteredGroupListUser = new ArrayList<String>();;


    /**
     * Nothing fills this list; it stays empty.
     */
    public ArrayList selectedeFolderTypeList = new ArrayList<>();

    public ArrayList SelectedFilteredOrgList = new ArrayList<String>();
    public ArrayList SelectedFilteredDepartmentList = new ArrayList<String>();
    public ArrayList SelectedFilteredTrainnigSetList = new ArrayList<String>();
    public ArrayList SelectedFilteredSiteLocList = new ArrayList<String>();
    public ArrayList SelectedFilteredeFolderTypeList = new ArrayList<String>();
    public ArrayList SelectedFilteredeLabelTypeList = new ArrayList<String>();
    public ArrayList SelectedFilteredActionStatusTypeList = new ArrayList<String>();
    public ArrayList SelectedFilteredActionProgressStatusTypeList = new ArrayList<String>();
    public ArrayList SelectedFilteredeFolderAssignedToList = new ArrayList<String>();
    public ArrayList SelectedFilteredeFolderAssignedToAndSubmittedByList = new ArrayList<String>();
    public ArrayList SelectedFilteredeFolderAssignedByList = new ArrayList<String>();
    public ArrayList SelectedFilteredeFolderSubmittedByList = new ArrayList<String>();
    public ArrayList SelectedFilteredeFolderCreatedByList = new ArrayList<String>();
    public ArrayList SelectedFilteredeFolderPriorityList = new ArrayList<String>();
    public ArrayList  SelectedeLocationList = new ArrayList<String>();
    public ArrayList SelectederegionListTag3 = new ArrayList<String>();
    public ArrayList SelectedeFilteredeFolderStatuses = new ArrayList<String>();
    /**
     * Created eagerly, so it is non-null from the start, unlike selectedEFolderStatuses.
     */
    public ActionSttausFilterModel singleSelectedModelStatus = new ActionSttausFilterModel();

    public ArrayList SelectedFilteredSiteLocListUser = new ArrayList<String>();
    public ArrayList SelectedFilteredDepartmentListUser = new ArrayList<String>();
    public ArrayList selectedFilteredEfolderAssets = new ArrayList<String>();
    public ArrayList SelectedFilteredGroupListUser = new ArrayList<String>();
    public String SelectedUserStatus = "";

    /**
     * Starts as null, not as an empty model, so code reading it must check for null first.
     */
    public ActionSttausFilterModel selectedEFolderStatuses = null;
    public String SelectedEFolderStatus = "";

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void seteFolderType(String eFolderType) {
        this.eFolderType = eFolderType;
    }

    public String getDueDateStart() {
        return DueDateStart;
    }

    /**
     * Example: setDueDateStart("v") leaves both DueDateStart and dueDateStartWithTitle equal to
     * "v", so getDueDateStart and getDueDateStartWithTitle return the same value.
     */
    public void setDueDateStart(String dueDateStart) {
        DueDateStart = dueDateStart;
        dueDateStartWithTitle = dueDateStart;
    }

    public String getDueDateEnd() {
        return DueDateEnd;
    }

    /**
     * Keeps DueDateEnd and dueDateEndWithTitle equal, as setDueDateStart does for the start
     * fields.
     */
    public void setDueDateEnd(String dueDateEnd) {
        DueDateEnd = dueDateEnd;
        dueDateEndWithTitle = dueDateEnd;
    }

    public void setSiteLocation(String siteLocation) {
        SiteLocation = siteLocation;
    }

    public void setDepartment(String department) {
        Department = department;
    }

    /**
     * Stores into groupID; no getter for it exists in this class.
     */
    public void setUserGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setTrainingSet(String trainingSet) {
        TrainingSet = trainingSet;
    }

    public void setOrganisation(String organisation) {
        Organisation = organisation;
    }

    public void setRegion(String region) {
        Region = region;
    }

    public void seteFolderSiteLocation(String eFolderSiteLocation) {
        this.eFolderSiteLocation = eFolderSiteLocation;
    }

    public void setSchedule(String schedule) {
        Schedule = schedule;
    }

    public void setAssignedTo(String assignedTo) {
        AssignedTo = assignedTo;
    }

    public void setAssignedBy(String assignedBy) {
        AssignedBy = assignedBy;
    }

    public void setSubmittedBy(String submittedBy) {
        SubmittedBy = submittedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public void seteFolderName(String eFolderName) {
        this.eFolderName = eFolderName;
    }

    public void seteChecklist(String eChecklist) {
        this.eChecklist = eChecklist;
    }

    public void setPriority(String priority) {
        Priority = priority;
    }

    /**
     * Returns whatever a caller last assigned to SubmittedStart, or "" if nothing was assigned.
     */
    public String getSubmittedStart() {
        return SubmittedStart;
    }

    public String getSubmittedEnd() {
        return SubmittedEnd;
    }

}
