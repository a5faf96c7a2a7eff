/*
 * Holds one set of filter criteria for the eFolder list. Single-value criteria are strings that
 * start as "" and are set through plain setters or directly, since every field is public. Most
 * list-based criteria come in pairs: a list of available options and a Selected list of the chosen
 * ones. A few lists have no option or Selected partner. Nothing here applies the filter; other
 * code reads these fields.
 */
package uk.org.ixdetec.hfi.eFolderTabController;

import java.util.ArrayList;

public class FilteredModelForeFolder {
    /**
     * Every string starts as "" rather than null, so reading an untouched criterion never yields
     * null. A setter called with null still stores null.
     */
    public String Title = "";
    public String eFolderType = "";
    /**
     * Due, submitted and created dates are each kept as a start/end string pair. The format is not
     * checked here.
     */
    public String DueDateStart = "";
    public String DueDateEnd = "";
    public String SiteLocation = "";
    public String Department = "";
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
    public String eLocation = "";
    public String Priority = "";
    public String SubmittedStart = "";
    public String SubmittedEnd = "";
    public String CreatedStart = "";
    public String CreatedEnd = "";

    /**
     * allStatusFiler and filteredeFolderStatuses are the only typed lists. The other lists are
     * raw, so element types are not checked when adding.
     */
    public ArrayList<ActionSttausFilterModel> allStatusFiler = new ArrayList<>();
    /**
     * Each filtered… list here is matched by a Selected… list below that has the same suffix.
     */
    public ArrayList filteredOrgList = new ArrayList<>();
    public ArrayList filteredDepartmentList = new ArrayList<>();
    public ArrayList filteredTrainnigSetList = new ArrayList<>();
    public ArrayList filteredSiteLocList = new ArrayList<>();
    public ArrayList filteredeFolderTypeList = new ArrayList<>();
    /**
     * The label, action status and status lists are option lists used alongside the folder-type
     * lists.
     */
    public ArrayList filteredeLabelTypeList = new ArrayList<>();
    public ArrayList filteredActionStatusTypeList = new ArrayList<>();
    public ArrayList filteredeFolderAssignedToList = new ArrayList<>();
    public ArrayList filteredeFolderAssignedByList = new ArrayList<>();
    public ArrayList filteredeFolderSubmittedByList = new ArrayList<>();
    public ArrayList filteredeFolderCreatedByList = new ArrayList<>();
    public ArrayList filteredeFolderPriorityList = new ArrayList<>();
    public ArrayList<ActionSttausFilterModel> filteredeFolderStatuses = new ArrayList<>();
    /**
     * eLocationList and regionListTag3 pair with SelectedeLocationList and SelectederegionListTag3
     * rather than a filtered… name.
     */
    public ArrayList eLocationList = new ArrayList<>();
    public ArrayList regionListTag3 = new ArrayList<>();
    /**
     * selectedeFolderTypeList sits among the option lists and is separate from
     * SelectedFilteredeFolderTypeList.
     */
    public ArrayList selectedeFolderTypeList = new ArrayList<>();

    public ArrayList SelectedFilteredOrgList = new ArrayList<>();
    public ArrayList SelectedFilteredDepartmentList = new ArrayList<>();
    public ArrayList SelectedFilteredTrainnigSetList = new ArrayList<>();
    public ArrayList SelectedFilteredSiteLocList = new ArrayList<>();
    public ArrayList SelectedFilteredeFolderTypeList = new ArrayList<>();
    public ArrayList SelectedFilteredeLabelTypeList = new ArrayList<>();
    public ArrayList SelectedFilteredActionStatusTypeList = new ArrayList<>();
    public ArrayList SelectedFilteredeFolderAssignedToList = new ArrayList<>();
    /**
     * This combined selection has no option list of its own among these fields.
     */
    public ArrayList SelectedFilteredeFolderAssignedToAndSubmittedByList = new ArrayList<>();
    public ArrayList SelectedFilteredeFolderAssignedByList = new ArrayList<>();
    public ArrayList SelectedFilteredeFolderSubmittedByList = new ArrayList<>();
    public ArrayList SelectedFilteredeFolderCreatedByList = new ArrayList<>();
    public ArrayList SelectedFilteredeFolderPriorityList = new ArrayList<>();
    public ArrayList SelectedeLocationList = new ArrayList<>();
    public ArrayList SelectederegionListTag3 = new ArrayList<>();
    public ArrayList SelectedeFilteredeFolderStatuses = new ArrayList<>();

    /**
     * Starts as a fresh model instance, not null, so callers can read its fields before any single
     * status is chosen.
     */
    public ActionSttausFilterModel singleSelectedModelStatus = new ActionSttausFilterModel();

    public String SelectedUserStatus = "";

    /**
     * Setters assign without validation or trimming. Only Title and the due-date pair have
     * getters; other values are read through the public fields.
     */
    public void seteLocation(String eLocation) {
        this.eLocation = eLocation;
    }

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

    public void setDueDateStart(String dueDateStart) {
        DueDateStart = dueDateStart;
    }

    public String getDueDateEnd() {
        return DueDateEnd;
    }

    public void setDueDateEnd(String dueDateEnd) {
        DueDateEnd = dueDateEnd;
    }

    public void setSiteLocation(String siteLocation) {
        SiteLocation = siteLocation;
    }

    public void setDepartment(String department) {
        Department = department;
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
}
