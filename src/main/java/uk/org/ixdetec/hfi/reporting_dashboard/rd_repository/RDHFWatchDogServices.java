/*
 * Builds endpoint URLs for the training reporting dashboard and starts the matching network calls
 * through an ISVolleyRequests instance. The String getters only join a configured base URL, read
 * through DownloadBaseData, to a path. The void methods pick an endpoint from their arguments,
 * prefix it with HFWatchDogServices.URLeCheckList, and hand the URL and any body to the given
 * requester, which receives the response. Nothing is stored between calls, so the methods can be
 * called in any order.
 */
package uk.org.ixdetec.hfi.reporting_dashboard.rd_repository;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONObject;

import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;
import uk.org.ixdetec.hfi.hisECheckList.eChecklistByUser.EChecklistByUserActivity;
import uk.org.ixdetec.hfi.reporting_dashboard.rd_models.RDLookUpModel;

/**
 * Holds only static members and is used without creating instances.
 */
public abstract class RDHFWatchDogServices {


    public static String getUrlTrainingHistory() {
        return DownloadBaseData.read_eChecklistApiBaseURL() + "api/cbt/GetHFHistoryAllUsers";
    }

    /**
     * Ends with a slash so the caller can append the path segment; getProfilePhoto and
     * getUserProgrammeInfo follow the same pattern.
     */
    public static String getOrganDataPermissions() {
        return DownloadBaseData.read_eChecklistApiBaseURL() + "api/cbt/GetOrganDataPermissions/";
    }

    public static String getProfilePhoto() {
        return DownloadBaseData.read_eChecklistApiBaseURL() + "api/cbt/GetUserPhoto/";
    }

    public static String getUserProgrammeInfo() {
        return DownloadBaseData.read_eChecklistApiBaseURL() + "api/cbt/GetHFHistoryUserProgrammeInfoV3/";
    }


    public static void getRequestForList(ISVolleyRequests isVolleyRequests, Context context, String organID, int take, boolean isTrainingView, JSONObject postRequest) {
        // true selects the users-with-no-progress endpoint and false the
        // all-trainings-by-organisation one; the same flag is also passed on to the requester.
        String url_path = isTrainingView ? HFWatchDogServices.URLeCheckList + "api/cbt/GetUsersWithNoProgress" : HFWatchDogServices.URLeCheckList + "api/cbt/GetAllTrainingsByOrganID";
        isVolleyRequests.getRequestUsingURLForUserOrTrainingViewList(context, organID, take, url_path, postRequest, isTrainingView);
    }

    public static void getRequestForEmailAlert(ISVolleyRequests isVolleyRequests, Context context, String postRequest) {
        String url_path = HFWatchDogServices.URLeCheckList + "api/cbt/SendEmailForTrainingReport";
        isVolleyRequests.postRequestGeneral(context, url_path, postRequest);
    }

    public static void getRequestForUserDetailsList(ISVolleyRequests isVolleyRequests, Context context, String userID, boolean isFail, boolean isCompleted, boolean isPass) {
        String url_path = "";
        // The checks run in the order pass, fail, completed, so when several flags are true the
        // first one wins: for example, isPass and isFail both true gives result code 1. With no
        // flag set, code 3 is used. The last path segment is the id that Ut.getUserID reads for
        // the context.
        if (isPass) {
            url_path = HFWatchDogServices.URLeCheckList + "api/cbt/GetUserTrainingResultDetail/" + userID + "/1/" + Ut.getUserID(context);
        } else if (isFail) {
            url_path = HFWatchDogServices.URLeCheckList + "api/cbt/GetUserTrainingResultDetail/" + userID + "/2/" + Ut.getUserID(context);
        } else if (isCompleted) {
            url_path = HFWatchDogServices.URLeCheckList + "api/cbt/GetAllCompletedTrainingByUserID/" + userID + "/" + Ut.getUserID(context);
        } else {
            url_path = HFWatchDogServices.URLeCheckList + "api/cbt/GetUserTrainingResultDetail/" + userID + "/3/" + Ut.getUserID(context);
        }
        isVolleyRequests.getRequestUsingURLForOrganizationAttributes(context, url_path);
    }

    public static void getRequestForUserDetailsListTrainingView(ISVolleyRequests isVolleyRequests, Context context, String postRequest) {
        String url_path = HFWatchDogServices.URLeCheckList + "api/cbt/GetTrainingUsersResultDetail";
        isVolleyRequests.postRequest(context, url_path, postRequest);
    }

    public static void getRequestForUserCertificatesList(ISVolleyRequests isVolleyRequests, Context context, String userID, String fromWhere, String orgID) {
        // Maps fromWhere to a list code without regard to case: "MyResults" gives 1, "System" 2,
        // "Uploaded" 3, and any other value 4. fromWhere must not be null, because
        // equalsIgnoreCase is called on it.
        String url_path = !fromWhere.equalsIgnoreCase("MyResults") ? !fromWhere.equalsIgnoreCase("System") ? !fromWhere.equalsIgnoreCase("Uploaded") ? HFWatchDogServices.URLeCheckList + "api/cbt/GetCertificateList/" + orgID + "/" + userID + "/4" : HFWatchDogServices.URLeCheckList + "api/cbt/GetCertificateList/" + orgID + "/" + userID + "/3" : HFWatchDogServices.URLeCheckList + "api/cbt/GetCertificateList/" + orgID + "/" + userID + "/2" : HFWatchDogServices.URLeCheckList + "api/cbt/GetCertificateList/" + orgID + "/" + userID + "/1";

        isVolleyRequests.getRequestUsingURLForOrganizationAttributes(context, url_path);
    }

    public static void postRequestForUserCertificatesList(ISVolleyRequests isVolleyRequests, Context context, String postRequest) {
        String url_path = HFWatchDogServices.URLeCheckList + "api/cbt/GetCertificateListV2";
        isVolleyRequests.postRequest(context, url_path, postRequest);
    }

    public static void getRequestForUserDetailsListViewHistory(ISVolleyRequests isVolleyRequests, Context context, String userID, String trainingID) {
        String url_path = HFWatchDogServices.URLeCheckList + "api/cbt/GetSingleContentHistory/" + userID + "/" + trainingID;
        isVolleyRequests.getRequestUsingURLForOrganizationAttributes(context, url_path);
    }


    public static void getFilteredList(ISVolleyRequests isVolleyRequests, Context context, String orgID, String fiterTypeId, String filterType, ArrayList<RDLookUpModel> arrayList) {
        String url_path = "";
        // All filter names are compared without regard to case, and filterType must not be null.
        // "Shift", "Job Role" and "Job Title" use fixed endpoints, while any other name except
        // "Training(s)" falls through to the organisation lookup with fiterTypeId.
        if (!filterType.equalsIgnoreCase("Training(s)")) {
            if (filterType.equalsIgnoreCase("Shift")) {
                url_path = HFWatchDogServices.URLeCheckList + "api/cbt/GetShifts";
            } else {
                if (filterType.equalsIgnoreCase("Job Role") || filterType.equalsIgnoreCase("Job Title")) {
                    url_path = HFWatchDogServices.URLeCheckList + "api/cbt/GetJobTitles";
                } else {
                    url_path = HFWatchDogServices.URLeCheckList + "api/cbt/GetReportLookups/" + orgID + "/" + fiterTypeId + "/1";
                }
            }
        } else if (!arrayList.isEmpty()) {
            if (context instanceof EChecklistByUserActivity) {
                url_path = HFWatchDogServices.URLeCheckList + "api/cbt/GeteChecklistByeLabelId/" + arrayList.get(0).fValue;
            } else {
                url_path = HFWatchDogServices.URLeCheckList + "api/cbt/GetTrainingListByEFolder/" + orgID + "/" + arrayList.get(0).fValue;
            }

        } else {
            // With no selection, "Training(s)" uses the same organisation lookup URL as the
            // generic case.
            url_path = HFWatchDogServices.URLeCheckList + "api/cbt/GetReportLookups/" + orgID + "/" + fiterTypeId + "/1";
        }
        isVolleyRequests.getRequestUsingURLGetRequestGeneral(context, url_path);
    }

    public static void getTrainingHistoryList(ISVolleyRequests isVolleyRequests, Context context, String organID, int take, JSONObject postRequest) {
        String url_path = getUrlTrainingHistory();
        // Passes true as the view flag, the same value getRequestForList sends for its no-progress
        // endpoint.
        isVolleyRequests.getRequestUsingURLForUserOrTrainingViewList(context, organID, take, url_path, postRequest, true);
    }

    /**
     * Uses a different base URL and ends with "UserID=", so the caller appends the user id as the
     * query value.
     */
    public static String getGetTrainingCardCARD() {
        return DownloadBaseData.read_CBT_HF_URL() + "CBT_Card_Bulk_Pdf3.aspx?UserID=";
    }
}
