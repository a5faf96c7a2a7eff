/*
 * Parses lookup responses from the server into RDLookUpModel entries and files each into the
 * matching list of an RDLookUpListModel, ticking it when its fValue is already selected in an
 * RDFilterListModel. The two entry points, setLookUpModelFromJSON and
 * setLookUpModelFromJSONForRDFilters, recognise the response shape by its keys and clear the lists
 * that shape refills. They then hand off to the shift, job role and title, or eFolder parser, or
 * read generic fType, fValue and fText items. Every path ends in addListAccordingToType, and all
 * state lives in the two models passed in.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.rd_models;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RDLookUpModel {

    /**
     * fType decides which list an entry joins, and fValue is what is compared with the selected
     * filters. Missing JSON keys leave them empty, and an empty fType matches no list.
     */
    public String fType = "", fValue = "", fText = "";
    /**
     * Set to true only by setCheckedLookUpModelForFilters, and back to false by
     * RDLookUpListModel.resetCheckedStatus.
     */
    public boolean isChecked = false;

    /**
     * Checks run in a fixed order. First the array source is chosen from GetReportLookups,
     * GetTrainingListByEFolder or data; then an eFolders key, a Data object with JobTitles or a
     * Data array each take over and return before the generic loop. Example:
     * {"Data":[{"ShiftID":3,"ShiftName":"Early"}]} matches none of the first keys, reaches the
     * Data array branch, clears the shift list and adds one Shift entry with fValue 3.
     */
    public void setLookUpModelFromJSON(String jsonString, RDLookUpListModel rdLookUpListModel, RDFilterListModel rdFilterListModel) {
        try {
            JSONObject jsonObjectData = new JSONObject(jsonString);
            // Starts empty, so the generic loop runs zero times when the response has none of the
            // recognised array keys.
            JSONArray dataArray = new JSONArray();

            // Only these five lists are cleared. Entries of other types in this array, such as
            // User Status or Organisation, are appended to whatever those lists already hold.
            if (jsonObjectData.has("GetReportLookups")) {
                dataArray = jsonObjectData.getJSONArray("GetReportLookups");
                rdLookUpListModel.userGroupArrayList.clear();
                rdLookUpListModel.trainingArrayList.clear();
                rdLookUpListModel.siteLocationArrayList.clear();
                rdLookUpListModel.departmentArrayList.clear();
                rdLookUpListModel.eFolderArrayList.clear();
            } else if (jsonObjectData.has("GetTrainingListByEFolder")) {
                dataArray = jsonObjectData.getJSONArray("GetTrainingListByEFolder");
                rdLookUpListModel.trainingArrayList.clear();
            } else if (jsonObjectData.has("data")) {
                dataArray = jsonObjectData.getJSONArray("data");
                rdLookUpListModel.trainingArrayList.clear();
            }

            // When eFolders is present the generic loop is skipped, even if an array was chosen
            // above and its lists were already cleared.
            if (jsonObjectData.has("eFolders")) {
                rdLookUpListModel.eFolderArrayList.clear();
                handleEFoldersListForEChecklistByUser(jsonObjectData, rdLookUpListModel, rdFilterListModel);
                return;
            }

            // optJSONObject yields null when Data is missing or is an array, so an array-valued
            // Data falls through to the shift check below.
            if (jsonObjectData.optJSONObject("Data") != null &&
                    jsonObjectData.getJSONObject("Data").has("JobTitles")) {
                rdLookUpListModel.jobRoleArrayList.clear();
                rdLookUpListModel.jobTitleArrayList.clear();
                handleJobTitlesList(jsonObjectData.getJSONObject("Data"), rdLookUpListModel, rdFilterListModel);
                return;
            }

            if (jsonObjectData.optJSONArray("Data") != null) {
                rdLookUpListModel.shiftArrayList.clear();
                handleShiftsList(jsonObjectData, rdLookUpListModel, rdFilterListModel);
                return;
            }

            // Each item is routed by its own fType, so one response can fill several lists.
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject jsonObject = dataArray.getJSONObject(i);

                RDLookUpModel rdLookUpModel = new RDLookUpModel();
                rdLookUpModel.fType = jsonObject.has("fType") ? jsonObject.getString("fType") : "";
                rdLookUpModel.fValue = jsonObject.has("fValue") ? jsonObject.getString("fValue") : "";
                rdLookUpModel.fText = jsonObject.has("fText") ? jsonObject.getString("fText") : "";
                addListAccordingToType(rdLookUpModel, rdLookUpListModel, rdFilterListModel);
            }

        } catch (Exception e) {
            // A failure part-way leaves the lists cleared and holding only the entries added
            // before it. Nothing reaches the caller beyond this log.
            Log.e("setModelFromJSON: ", e.toString());
        }
    }

    /**
     * Does not clear the shift list itself; both entry points clear it first. ShiftID is read as
     * an int and stored as its decimal text, so 7 becomes fValue 7. A failing item stops the loop,
     * and earlier shifts are kept.
     */
    public final void handleShiftsList(JSONObject jsonObjectData, RDLookUpListModel rdLookUpListModel, RDFilterListModel rdFilterListModel) {
        try {
            JSONArray shiftsArray = jsonObjectData.getJSONArray("Data");
            for (int i = 0; i < shiftsArray.length(); i++) {
                JSONObject shiftObj = shiftsArray.getJSONObject(i);
                RDLookUpModel rdLookUpModel = new RDLookUpModel();
                rdLookUpModel.fType = "Shift";
                rdLookUpModel.fValue = shiftObj.has("ShiftID") ? String.valueOf(shiftObj.getInt("ShiftID")) : "";
                rdLookUpModel.fText = shiftObj.has("ShiftName") ? shiftObj.getString("ShiftName") : "";
                addListAccordingToType(rdLookUpModel, rdLookUpListModel, rdFilterListModel);
            }
        } catch (Exception e) {
            Log.e("handleShiftsList: ", e.toString());
        }
    }

    /**
     * Adds job roles, then job titles, from the same id and itemName keys; callers clear both
     * lists first. The fixed fType text must equal the Job Role and Job Title branches in
     * addListAccordingToType, or the entries are dropped. An exception among the roles skips all
     * titles.
     */
    public final void handleJobTitlesList(JSONObject dataObj, RDLookUpListModel rdLookUpListModel, RDFilterListModel rdFilterListModel) {
        try {
            // Handle JobRoles
            JSONArray jobRolesArray = dataObj.optJSONArray("JobRoles");
            // optJSONArray returns null when the key is absent, so either array may be missing.
            if (jobRolesArray != null) {
                for (int i = 0; i < jobRolesArray.length(); i++) {
                    JSONObject roleObj = jobRolesArray.getJSONObject(i);
                    RDLookUpModel rdLookUpModel = new RDLookUpModel();
                    rdLookUpModel.fType = "Job Role";
                    rdLookUpModel.fValue = roleObj.has("id") ? roleObj.getString("id") : "";
                    rdLookUpModel.fText = roleObj.has("itemName") ? roleObj.getString("itemName") : "";
                    addListAccordingToType(rdLookUpModel, rdLookUpListModel, rdFilterListModel);
                }
            }

            // Handle JobTitles
            JSONArray jobTitlesArray = dataObj.optJSONArray("JobTitles");
            if (jobTitlesArray != null) {
                for (int i = 0; i < jobTitlesArray.length(); i++) {
                    JSONObject titleObj = jobTitlesArray.getJSONObject(i);
                    RDLookUpModel rdLookUpModel = new RDLookUpModel();
                    rdLookUpModel.fType = "Job Title";
                    rdLookUpModel.fValue = titleObj.has("id") ? titleObj.getString("id") : "";
                    rdLookUpModel.fText = titleObj.has("itemName") ? titleObj.getString("itemName") : "";
                    addListAccordingToType(rdLookUpModel, rdLookUpListModel, rdFilterListModel);
                }
            }

        } catch (Exception e) {
            Log.e("handleJobTitlesList: ", e.toString());
        }
    }

    /**
     * Unlike setLookUpModelFromJSON, the Data checks come first here, and the usual lists may
     * arrive wrapped in a Filter object. Example:
     * {"Filter":{"fkeyValues":[{"fType":"Department","fValue":"12","fText":"Ward"}]}} picks
     * fkeyValues, clears six lists including the organisation list, and adds one Department entry.
     */
    public void setLookUpModelFromJSONForRDFilters(String jsonString, RDLookUpListModel rdLookUpListModel, RDFilterListModel rdFilterListModel) {
        try {
            JSONObject jsonObjectData = new JSONObject(jsonString);
            JSONArray dataArray = new JSONArray();
            // An empty default makes every has() check on the Filter object below false when the
            // response has no Filter key.
            JSONObject jsonObject_Filtervalue = new JSONObject();

            if (jsonObjectData.optJSONObject("Data") != null &&
                    jsonObjectData.getJSONObject("Data").has("JobTitles")) {
                rdLookUpListModel.jobRoleArrayList.clear();
                rdLookUpListModel.jobTitleArrayList.clear();
                handleJobTitlesList(jsonObjectData.getJSONObject("Data"), rdLookUpListModel, rdFilterListModel);
                return;
            }

            if (jsonObjectData.optJSONArray("Data") != null) {
                rdLookUpListModel.shiftArrayList.clear();
                handleShiftsList(jsonObjectData, rdLookUpListModel, rdFilterListModel);
                return;
            }

            // Only one of Filter, data or GetReportLookups is read at top level, in that order, so
            // the top-level data and GetReportLookups keys count only when there is no Filter key.
            if (jsonObjectData.has("Filter")) {
                jsonObject_Filtervalue = jsonObjectData.getJSONObject("Filter");

            } else if (jsonObjectData.has("data")) {
                dataArray = jsonObjectData.getJSONArray("data");
                rdLookUpListModel.trainingArrayList.clear();

            } else if (jsonObjectData.has("GetReportLookups")) {
                dataArray = jsonObjectData.getJSONArray("GetReportLookups");
                rdLookUpListModel.userGroupArrayList.clear();
                rdLookUpListModel.trainingArrayList.clear();
                rdLookUpListModel.siteLocationArrayList.clear();
                rdLookUpListModel.departmentArrayList.clear();
                rdLookUpListModel.eFolderArrayList.clear();
                rdLookUpListModel.userOrganisationArrayList.clear();
            }

            // A match here replaces any array chosen above. The top-level GetTrainingListByEFolder
            // branch is reached only when Filter has none of the three keys before it, and it wins
            // over a data array inside Filter.
            if (jsonObject_Filtervalue.has("fkeyValues")) {
                dataArray = jsonObject_Filtervalue.getJSONArray("fkeyValues");
                rdLookUpListModel.userGroupArrayList.clear();
                rdLookUpListModel.trainingArrayList.clear();
                rdLookUpListModel.siteLocationArrayList.clear();
                rdLookUpListModel.departmentArrayList.clear();
                rdLookUpListModel.eFolderArrayList.clear();
                rdLookUpListModel.userOrganisationArrayList.clear();

            } else if (jsonObject_Filtervalue.has("GetReportLookups")) {
                dataArray = jsonObject_Filtervalue.getJSONArray("GetReportLookups");
                rdLookUpListModel.userGroupArrayList.clear();
                rdLookUpListModel.trainingArrayList.clear();
                rdLookUpListModel.siteLocationArrayList.clear();
                rdLookUpListModel.departmentArrayList.clear();
                rdLookUpListModel.eFolderArrayList.clear();
                rdLookUpListModel.userOrganisationArrayList.clear();

            } else if (jsonObject_Filtervalue.has("GetTrainingListByEFolder")) {
                dataArray = jsonObject_Filtervalue.getJSONArray("GetTrainingListByEFolder");
                rdLookUpListModel.trainingArrayList.clear();

            } else if (jsonObjectData.has("GetTrainingListByEFolder")) {
                dataArray = jsonObjectData.getJSONArray("GetTrainingListByEFolder");
                rdLookUpListModel.trainingArrayList.clear();

            } else if (jsonObject_Filtervalue.has("data")) {
                dataArray = jsonObject_Filtervalue.getJSONArray("data");
                rdLookUpListModel.trainingArrayList.clear();

            }

            // An eLabel key in Filter switches to eFolder parsing, which reads Filter's eFolders
            // array. Any array chosen above is then ignored, though its lists were already
            // cleared.
            if (jsonObject_Filtervalue.has("eLabel")) {
                rdLookUpListModel.eFolderArrayList.clear();
                handleEFoldersListForEChecklistByUser(jsonObject_Filtervalue, rdLookUpListModel, rdFilterListModel);

            } else {

                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject jsonObject = dataArray.getJSONObject(i);

                    RDLookUpModel rdLookUpModel = new RDLookUpModel();
                    rdLookUpModel.fType = jsonObject.has("fType") ? jsonObject.getString("fType") : "";
                    rdLookUpModel.fValue = jsonObject.has("fValue") ? jsonObject.getString("fValue") : "";
                    rdLookUpModel.fText = jsonObject.has("fText") ? jsonObject.getString("fText") : "";
                    addListAccordingToType(rdLookUpModel, rdLookUpListModel, rdFilterListModel);

                }
            }

        } catch (Exception e) {
            Log.e("setModelFromJSON: ", e.toString());
        }
    }

    /**
     * Reads the eFolders array of the object given, which is the whole response or its Filter
     * object. ELabel_Title becomes fText and ELabelID becomes fValue. A missing eFolders array
     * throws and is logged here, leaving the already cleared eFolder list empty.
     */
    public final void handleEFoldersListForEChecklistByUser(JSONObject jsonObject_Filtervalue, RDLookUpListModel rdLookUpListModel, RDFilterListModel rdFilterListModel) {
        try {
            JSONArray eFoldersArray = jsonObject_Filtervalue.getJSONArray("eFolders");
            for (int i = 0; i < eFoldersArray.length(); i++) {
                JSONObject eFoldersObj = eFoldersArray.getJSONObject(i);
                RDLookUpModel rdLookUpModel = new RDLookUpModel();
                rdLookUpModel.fType = "eFolder";
                rdLookUpModel.fText = eFoldersObj.has("ELabel_Title") ? eFoldersObj.getString("ELabel_Title") : "";
                rdLookUpModel.fValue = eFoldersObj.has("ELabelID") ? eFoldersObj.getString("ELabelID") : "";
                addListAccordingToType(rdLookUpModel, rdLookUpListModel, rdFilterListModel);
            }

        } catch (Exception e) {
            Log.e("handleEFoldersList: ", e.toString());
        }
    }

    /**
     * Compares fType ignoring case and adds the entry to at most one list; unrecognised types are
     * dropped and duplicate fValues are kept as separate entries. Several types share a list:
     * ContentID, External, eChecklist and Training(s) go to the training list, SiteLocation and
     * Sites to site locations, and eFolder and eLabel to eFolders. The checked state is set before
     * the entry joins its list.
     */
    public final void addListAccordingToType(RDLookUpModel rdLookUpModel, RDLookUpListModel rdLookUpListModel, RDFilterListModel rdFilterListModel) {
        if (rdLookUpModel.fType.equalsIgnoreCase("UserGroup")) {
            setCheckedLookUpModelForFilters(rdFilterListModel.filterModelListForUserGroup, rdLookUpModel);
            rdLookUpListModel.userGroupArrayList.add(rdLookUpModel);
        } else if (rdLookUpModel.fType.equalsIgnoreCase("ContentID") ||
                rdLookUpModel.fType.equalsIgnoreCase("External") ||
                rdLookUpModel.fType.equalsIgnoreCase("eChecklist")) {
            setCheckedLookUpModelForFilters(rdFilterListModel.filterModelListForTraining, rdLookUpModel);
            rdLookUpListModel.trainingArrayList.add(rdLookUpModel);
        } else if (rdLookUpModel.fType.equalsIgnoreCase("SiteLocation") ||
                rdLookUpModel.fType.equalsIgnoreCase("Sites")) {
            setCheckedLookUpModelForFilters(rdFilterListModel.filterModelListForSiteLocation, rdLookUpModel);
            rdLookUpListModel.siteLocationArrayList.add(rdLookUpModel);
        } else if (rdLookUpModel.fType.equalsIgnoreCase("Department")) {
            setCheckedLookUpModelForFilters(rdFilterListModel.filterModelListForDepartment, rdLookUpModel);
            rdLookUpListModel.departmentArrayList.add(rdLookUpModel);
        } else if (rdLookUpModel.fType.equalsIgnoreCase("eFolder") ||
                rdLookUpModel.fType.equalsIgnoreCase("eLabel")) {
            setCheckedLookUpModelForFilters(rdFilterListModel.filterModelListForeFolder, rdLookUpModel);
            rdLookUpListModel.eFolderArrayList.add(rdLookUpModel);
        } else if (rdLookUpModel.fType.equalsIgnoreCase("User Status")) {
            setCheckedLookUpModelForFilters(rdFilterListModel.filterModelListForUserStatus, rdLookUpModel);
            rdLookUpListModel.userStatusArrayList.add(rdLookUpModel);
        } else if (rdLookUpModel.fType.equalsIgnoreCase("Organisation")) {
            setCheckedLookUpModelForFilters(rdFilterListModel.filterModelListForOrganisation, rdLookUpModel);
            rdLookUpListModel.userOrganisationArrayList.add(rdLookUpModel);
        } else if (rdLookUpModel.fType.equalsIgnoreCase("Training(s)")) {
            setCheckedLookUpModelForFilters(rdFilterListModel.filterModelListForTraining, rdLookUpModel);
            rdLookUpListModel.trainingArrayList.add(rdLookUpModel);
        } else if (rdLookUpModel.fType.equalsIgnoreCase("Shift")) {
            setCheckedLookUpModelForFilters(rdFilterListModel.filterModelListForShift, rdLookUpModel);
            rdLookUpListModel.shiftArrayList.add(rdLookUpModel);
        } else if (rdLookUpModel.fType.equalsIgnoreCase("Job Role")) {
            setCheckedLookUpModelForFilters(rdFilterListModel.filterModelListForJobRole, rdLookUpModel);
            rdLookUpListModel.jobRoleArrayList.add(rdLookUpModel);
        } else if (rdLookUpModel.fType.equalsIgnoreCase("Job Title")) {
            setCheckedLookUpModelForFilters(rdFilterListModel.filterModelListForJobTitle, rdLookUpModel);
            rdLookUpListModel.jobTitleArrayList.add(rdLookUpModel);
        }
    }

    //It used  and set isChecked in LookupList according to filter data
    public final void setCheckedLookUpModelForFilters(ArrayList<RDLookUpModel> filterModelListForType, RDLookUpModel rdLookUpModel) {
        // Only ever sets the flag to true, so an entry with no match keeps its default false.
        // Matching ignores case, so fValue abc matches a selected ABC. The loop stops at the first
        // match, and an empty selection list leaves the entry unticked.
        if (!filterModelListForType.isEmpty()) {
            for (RDLookUpModel model : filterModelListForType) {
                if (rdLookUpModel.fValue.equalsIgnoreCase(model.fValue)) {
                    rdLookUpModel.isChecked = true;
                    break;
                }
            }
        }
    }

}
