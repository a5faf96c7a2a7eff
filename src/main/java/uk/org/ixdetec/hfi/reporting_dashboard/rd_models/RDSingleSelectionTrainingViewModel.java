/*
 * Turns a JSON response listing users' training records into one instance per row of
 * GetTrainingUsersResultDetail.ResultSet1, with every field kept as a string. The list method
 * works as a factory: it does not read or change the fields of the instance it is called on, and
 * builds a fresh instance for each row. A key missing from a row leaves that field as "". A parse
 * failure ends the loop, and the caller gets the rows already built.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.rd_models;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RDSingleSelectionTrainingViewModel {
    /**
     * key is computed once, from the field values at construction time, and does not follow later
     * changes to organID or userID, so the parser recomputes it after reading both ids.
     */
    public String organID = "", userID = "", key = organID + "_" + userID, eMail = "", personIdentifier = ""
            , personName = "", trainingID = "", trainingTitle = ""
            , trainingType = "", displayTitle = ""
            , lastActivityDate = "", reportStatus = ""
            , courseFounderID = "", courseFounderTitle = ""
            , validDuration = "", expiryDate = ""
            , programmeResultDate = "", lastResponseID = ""
            , lastResponseScore = "", lastTotalQuestions = ""
            , certificateFileName = "", lastResponsePercentageRating = ""
            , lastPassScore = "", lastTotalCorrect = ""
            , responseID = "", certificateLink = ""
            , oldResult = "", oldCertPath = ""
            , userGroups = "", trainingStartTime = "", department = ""
            , extTrainID = "", siteLocation = "";
    /**
     * Neither flag is set by the parser, so every parsed instance starts with both false.
     */
    public boolean isChildVisible = false;
    public boolean isUserView = false;
    /**
     * Declared apart from the block above but filled by the same parser; CourseRunningTime is read
     * from a JSON key with a different name.
     */
    public String assignmentDate = "", CourseRunningTime = "", isMandatory = "";

    /**
     * Returns a raw ArrayList whose elements are RDSingleSelectionTrainingViewModel instances. It
     * is never null: the list is empty when the response has no rows or fails before the first row
     * is added.
     */
    public ArrayList getSingleSelectionTrainingViewModelList(String jsonString) {

        ArrayList rdSingleSelectionTrainingViewModelArrayList = new ArrayList();

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            // The rows sit two levels down, under GetTrainingUsersResultDetail and then
            // ResultSet1. If either key is missing, a JSONException is thrown before any row is
            // read.
            JSONObject jsonObjectGetTrainingUsersResult = jsonObject.getJSONObject("GetTrainingUsersResultDetail");
            JSONArray jsonArray = jsonObjectGetTrainingUsersResult.getJSONArray("ResultSet1");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                RDSingleSelectionTrainingViewModel rdSingleSelectionTrainingViewModel = new RDSingleSelectionTrainingViewModel();

                // Each field uses the same pattern: take the string when the key is present,
                // otherwise "". A key that is present but cannot be read as a string throws
                // instead of defaulting.
                rdSingleSelectionTrainingViewModel.organID = jsonObj.has("OrganID") ? jsonObj.getString("OrganID") : "";
                rdSingleSelectionTrainingViewModel.userID = jsonObj.has("UserID") ? jsonObj.getString("UserID") : "";
                // The key must be built after both ids are read. For example, OrganID "12" and
                // UserID "34" give "12_34".
                rdSingleSelectionTrainingViewModel.key = rdSingleSelectionTrainingViewModel.organID + "_" + rdSingleSelectionTrainingViewModel.userID;
                rdSingleSelectionTrainingViewModel.userID = jsonObj.has("UserID") ? jsonObj.getString("UserID") : "";
                rdSingleSelectionTrainingViewModel.eMail = jsonObj.has("EMail") ? jsonObj.getString("EMail") : "";
                rdSingleSelectionTrainingViewModel.courseFounderID = jsonObj.has("CourseFounderID") ? jsonObj.getString("CourseFounderID") : "";
                rdSingleSelectionTrainingViewModel.personIdentifier = jsonObj.has("PersonIdentifier") ? jsonObj.getString("PersonIdentifier") : "";
                rdSingleSelectionTrainingViewModel.personName = jsonObj.has("PersonName") ? jsonObj.getString("PersonName") : "";
                rdSingleSelectionTrainingViewModel.lastActivityDate = jsonObj.has("LastActivityDate") ? jsonObj.getString("LastActivityDate") : "";
                rdSingleSelectionTrainingViewModel.trainingID = jsonObj.has("TrainingID") ? jsonObj.getString("TrainingID") : "";
                rdSingleSelectionTrainingViewModel.trainingTitle = jsonObj.has("TrainingTitle") ? jsonObj.getString("TrainingTitle") : "";
                rdSingleSelectionTrainingViewModel.trainingType = jsonObj.has("TrainingType") ? jsonObj.getString("TrainingType") : "";
                rdSingleSelectionTrainingViewModel.courseFounderTitle = jsonObj.has("CourseFounderTitle") ? jsonObj.getString("CourseFounderTitle") : "";
                rdSingleSelectionTrainingViewModel.displayTitle = jsonObj.has("DisplayTitle") ? jsonObj.getString("DisplayTitle") : "";
                rdSingleSelectionTrainingViewModel.validDuration = jsonObj.has("ValidDuration") ? jsonObj.getString("ValidDuration") : "";
                rdSingleSelectionTrainingViewModel.lastTotalCorrect = jsonObj.has("LastTotalCorrect") ? jsonObj.getString("LastTotalCorrect") : "";
                rdSingleSelectionTrainingViewModel.reportStatus = jsonObj.has("ReportStatus") ? jsonObj.getString("ReportStatus") : "";
                rdSingleSelectionTrainingViewModel.expiryDate = jsonObj.has("ExpiryDate") ? jsonObj.getString("ExpiryDate") : "";
                rdSingleSelectionTrainingViewModel.programmeResultDate = jsonObj.has("ProgrammeResultDate") ? jsonObj.getString("ProgrammeResultDate") : "";
                rdSingleSelectionTrainingViewModel.lastResponseID = jsonObj.has("LastResponseID") ? jsonObj.getString("LastResponseID") : "";
                rdSingleSelectionTrainingViewModel.lastResponseScore = jsonObj.has("LastResponseScore") ? jsonObj.getString("LastResponseScore") : "";
                rdSingleSelectionTrainingViewModel.certificateFileName = jsonObj.has("CertificateFileName") ? jsonObj.getString("CertificateFileName") : "";
                rdSingleSelectionTrainingViewModel.lastResponsePercentageRating = jsonObj.has("LastResponsePercentageRating") ? jsonObj.getString("LastResponsePercentageRating") : "";
                rdSingleSelectionTrainingViewModel.lastPassScore = jsonObj.has("LastPassScore") ? jsonObj.getString("LastPassScore") : "";
                rdSingleSelectionTrainingViewModel.lastTotalQuestions = jsonObj.has("LastTotalQuestions") ? jsonObj.getString("LastTotalQuestions") : "";
                rdSingleSelectionTrainingViewModel.responseID = jsonObj.has("ResponseID") ? jsonObj.getString("ResponseID") : "";
                rdSingleSelectionTrainingViewModel.certificateLink = jsonObj.has("CertificateLink") ? jsonObj.getString("CertificateLink") : "";
                rdSingleSelectionTrainingViewModel.oldResult = jsonObj.has("OldResult") ? jsonObj.getString("OldResult") : "";
                rdSingleSelectionTrainingViewModel.oldCertPath = jsonObj.has("OldCertPath") ? jsonObj.getString("OldCertPath") : "";
                rdSingleSelectionTrainingViewModel.userGroups = jsonObj.has("UserGroups") ? jsonObj.getString("UserGroups") : "";
                rdSingleSelectionTrainingViewModel.trainingStartTime = jsonObj.has("TrainingStartTime") ? jsonObj.getString("TrainingStartTime") : "";
                rdSingleSelectionTrainingViewModel.siteLocation = jsonObj.has("SiteLocation") ? jsonObj.getString("SiteLocation") : "";
                rdSingleSelectionTrainingViewModel.department = jsonObj.has("Department") ? jsonObj.getString("Department") : "";
                rdSingleSelectionTrainingViewModel.extTrainID = jsonObj.has("ExtTrainID") ? jsonObj.getString("ExtTrainID") : "";
                rdSingleSelectionTrainingViewModel.assignmentDate = jsonObj.has("AssignmentDate") ? jsonObj.getString("AssignmentDate") : "";
                // The value comes from the TotalRunningTime key, not from a key named after the
                // field.
                rdSingleSelectionTrainingViewModel.CourseRunningTime = jsonObj.has("TotalRunningTime") ? jsonObj.getString("TotalRunningTime") : "";
                rdSingleSelectionTrainingViewModel.isMandatory = jsonObj.has("IsMandatory") ?
                        jsonObj.getString("IsMandatory") : "";


                // The row joins the list only after all its fields are read, so a failure partway
                // through a row leaves that row out.
                rdSingleSelectionTrainingViewModelArrayList.add(rdSingleSelectionTrainingViewModel);
            }

        } catch (JSONException e) {
            // The exception is printed and not rethrown, so a failure on row n returns rows 0 to
            // n-1.
            e.printStackTrace();
        }
        return rdSingleSelectionTrainingViewModelArrayList;
    }
}
