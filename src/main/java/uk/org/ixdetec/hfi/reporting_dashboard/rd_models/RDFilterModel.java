/*
 * Builds JSON request parameters for filtered report fetches. getParamsForFilter copies a model's
 * filter fields into server-named keys, normalises the sort text, and adds the page index and the
 * user ID from Ut. setJSONForResetFilter builds a fixed minimal parameter set for one
 * organisation.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.rd_models;

import android.content.Context;

import org.json.JSONObject;

import uk.org.ixdetec.hfi.Utils.Ut;

public class RDFilterModel {

    /**
     * trainingSet, userIDs, courseFounder, courseTitle and status default to the four-letter text
     * null, not an empty string, and are sent as that text unless overwritten.
     */
    public String organID = "", trainingSet = "null", siteLocations = "", departments = "";
    public String userIDs = "null", userGroups = "", userGroupNames = "";
    public String eFolderIDs = "", contentIDs = "";
    public String shift = "", jobRole = "", jobTitle = "";
    public String userName = "", courseFounder = "null", courseTitle = "null";
    public String sortBy = "", status = "null", userStatus = "", pageSize = "25", pageIndex = "";

    /**
     * Every filter value comes from the rdFilterModel argument rather than from this instance, and
     * the pageIndex argument is sent, not the pageIndex field. Any exception makes it return null,
     * so callers must handle a null result.
     */
    public JSONObject getParamsForFilter(RDFilterModel rdFilterModel, int pageIndex, Context context) {
        JSONObject paramsObj = null;
        try {
            paramsObj = new JSONObject();
            paramsObj.put("OrganID", rdFilterModel.organID);
            paramsObj.put("TrainingSets", rdFilterModel.trainingSet);
            paramsObj.put("SiteLocations", rdFilterModel.siteLocations);
            paramsObj.put("Departments", rdFilterModel.departments);
            paramsObj.put("UserIDs", rdFilterModel.userIDs);
            paramsObj.put("UserGroups", rdFilterModel.userGroups);
            paramsObj.put("UserGroupNames", rdFilterModel.userGroupNames);
            paramsObj.put("EFoldersIDs", rdFilterModel.eFolderIDs);
            paramsObj.put("ContentIDs", rdFilterModel.contentIDs);
            paramsObj.put("shift", rdFilterModel.shift);
            paramsObj.put("jobRole", rdFilterModel.jobRole);
            paramsObj.put("jobtitle", rdFilterModel.jobTitle);
            paramsObj.put("UserName", rdFilterModel.userName);
            paramsObj.put("CourseFounder", rdFilterModel.courseFounder);
            paramsObj.put("CourseTitle", rdFilterModel.courseTitle);
            // Removes spaces, puts one back before the direction and renames two columns.
            // "Training Code Asc" becomes TrainingCodeAsc, then TrainingCode Asc, then ContentID
            // Asc; an empty sortBy stays empty.
            paramsObj.put("SortBy", rdFilterModel.sortBy.replace(" ", "").replace("Asc", " Asc")
                    .replace("Desc"," Desc").replace("TrainingTitle", "ContentTitle").replace("TrainingCode", "ContentID").trim());
            paramsObj.put("Status", rdFilterModel.status);
            paramsObj.put("UserStatus", rdFilterModel.userStatus);
            paramsObj.put("PageSize", rdFilterModel.pageSize);//Total Records fetch during server call
            paramsObj.put("PageIndex", pageIndex + "");//loadmore current
            paramsObj.put("UserID", Ut.getUserID(context));

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return paramsObj;
    }

    /**
     * Uses only fixed values besides the given organisation: page index 0 and page size 25.
     * Returns null if building fails.
     */
    public JSONObject setJSONForResetFilter(String organID) {
        JSONObject params = null;
        try {
            params = new JSONObject();
            params.put("OrganID", organID);
            params.put("UserStatus", "Act");
            params.put("PageIndex", "0");
            params.put("PageSize", "25");
            params.put("ProcessedStatus", "all");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return params;
    }


}
