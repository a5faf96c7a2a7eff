/*
 * Builds request URLs for the eChecklist API, plus one eLabel endpoint, and hands each to a
 * caller-supplied ISVolleyRequests, which sends it and reports the result through its own
 * callbacks. Each method picks an endpoint from its flags or keyword strings, joins path segments
 * by plain string concatenation and makes one request call. Viewing test questions for a SCORM
 * course is the exception: it first checks the course's standard version with a separate request
 * object and only then asks the caller's object for the questions. All members are static, and the
 * base addresses are read once when the class loads.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Repositories;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.FlutterHelpers.RateAJobHelperActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.ISSearchUserActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.Volley.VolleyTags;
import uk.org.ixdetec.hfi.echecklist_jetpack.risk_assessment.composable.RiskAssessmentDetailsActivity;
import uk.org.ixdetec.hfi.reporting_dashboard.activities.UserActivityTrainingHistory;
import uk.org.ixdetec.hfi.reporting_dashboard.activities.UserDetailsActivity;
import uk.org.ixdetec.hfi.undertake_training.toolkit_kotlin_classes.utils.Utility;

public abstract class ISHFWatchDogServices {

    /**
     * Read from the stored base data when the class is first loaded, so later changes to that data
     * do not reach this field unless it is assigned again.
     */
    public static String URLeCheckList = DownloadBaseData.read_eChecklistApiBaseURL();

    /**
     * Like the two below, this is computed once at class load from the CBT base address and cannot
     * change afterwards.
     */
    public static final String RETURN_URL = DownloadBaseData.read_CBT_HF_URL() + "his/external/scorm-result?state=FINISH";
    public static final String ROLE_PLAY_VIEWER = DownloadBaseData.read_CBT_HF_URL() + "his/external/role-play-viewer";
    public static final String PRACTICE_BOT_VIEWER = DownloadBaseData.read_CBT_HF_URL() + "his/external/view-conversation";


    /*Calling APIs for IS programme*/
    public static void getRequestForISProgramme(ISVolleyRequests volleyRequests, Context context, String UserKey, String module, int cbtAttemptNo, String cbtType, boolean isScorm) {
        // Path segments are user key, module, attempt number, a literal "null" segment and the CBT
        // type.
        String url = URLeCheckList + "/api/cbt/GetContentResponseStateWithModuleNametzo/" + UserKey + "/" + module + "/" + cbtAttemptNo + "/null/" + cbtType;
        if (isScorm) {
            // The SCORM form drops the CBT type and always sends attempt 0.
            url = URLeCheckList + "/api/cbt/GetContentResponseStateWithModuleNametzo/" + UserKey + "/" + module + "/" + 0;
        }
        volleyRequests.postRequestForISProgramme(context, url);

    }


    public static void getRequestForItems(ISVolleyRequests volleyRequests, Context context, String UserKey, String module, ISProgrammeModel cbt) {
        String url = URLeCheckList + "api/cbt/GetItemWithResolutionAction/" + UserKey + "/" + module;
        // A retake adds a trailing "/RETAKE" segment to the same endpoint.
        if (cbt.realmGet$isRetake()) {
            url = URLeCheckList + "api/cbt/GetItemWithResolutionAction/" + UserKey + "/" + module + "/RETAKE";
        }
        volleyRequests.postRequestForItems(context, url);
    }

    /*Calling APIs for viewing test questions*/
    public static void getRequestForDetailViewTestQuestions(ISVolleyRequests volleyRequests, final Context context, ISProgrammeModel cbt, String moduleName, String isFrom) {

        final String viewQuestionsUrl;
        String url;
        boolean isToDo, isMyResults;
        String AssessmentToDo = "AssessmentToDo";
        // Case-insensitive; two different caller tags both count as the "my results" view.
        isMyResults = isFrom.equalsIgnoreCase("isFromMyResults") || isFrom.equalsIgnoreCase("isFromElearningTrainingHistory");


        isToDo = isFrom.equalsIgnoreCase(AssessmentToDo);
        // Reporting screens use the user-specific URL and show the server's error message for SCORM courses
        final boolean isReportingContext = context instanceof UserDetailsActivity ||
                context instanceof UserActivityTrainingHistory ||
                context instanceof RateAJobHelperActivity || context instanceof RiskAssessmentDetailsActivity;
        // Reporting screens always use the long form without the pending-retake segment; e.g.
        // ResponseID 42, module "M1", user "U7" and isFrom "isFromMyResults" give
        // ".../GetResultDetail/42/M1/U7/true/false".
        if (isReportingContext) {
            url = URLeCheckList + "/api/cbt/GetResultDetail/" + cbt.realmGet$ResponseID() + "/" + moduleName + "/" + Ut.getUserID(context) + "/" + isMyResults + "/" + isToDo;
        } else {
            // Elsewhere the short form is used unless the call is a to-do or a my-results view; in
            // that case the long form is used with the pending-retake state added at the end.
            url = URLeCheckList + "/api/cbt/GetResultDetail/" + cbt.realmGet$ResponseID() + "/" + moduleName;
            if (isToDo || isMyResults) {
                url = URLeCheckList + "/api/cbt/GetResultDetail/" + cbt.realmGet$ResponseID() + "/" + moduleName + "/" + Ut.getUserID(context) + "/" + isMyResults + "/" + isToDo + "/" + cbt.getIsPendingRetake();
            }
        }

        // For SCORM courses the questions are fetched from the SCORM registration endpoint, and
        // only after the course version check below reports ValidScormVersion as true.
        if (cbt.realmGet$isScormProgramme()) {
            viewQuestionsUrl = HFWatchDogServices.URLeCheckList + "api/cbt/GetRegistrationScormCloud/" + cbt.realmGet$ContentID() + "/" + moduleName + "/" + cbt.realmGet$ResponseID();
            String fileURL = HFWatchDogServices.URLeCheckList + "api/cbt/GetScormCourseStandardVersion/" + cbt.realmGet$ContentID();
            // A separate request object with its own callback, so the version-check reply goes to
            // the handler below and not to the one the caller has set on volleyRequests.
            ISVolleyRequests requests_scorm = new ISVolleyRequests();
            requests_scorm.postRequestForViewTestQuestions(context, fileURL);
            requests_scorm.setVolleyResponseCallback(new VolleyCallbacks() {
                @Override
                public void onTokenExpire(String response) {
                    // On token expiry the token is refreshed; onTokenRefreshed then repeats the
                    // same version check.
                    requests_scorm.refreshHISTokenWithUpdatedURL(context, "RefreshToken");
                }

                @Override
                public void onTokenRefreshed(String response) {
                    requests_scorm.postRequestForViewTestQuestions(context, fileURL);
                }

                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (Utility.Companion.getBooleanFromJsonObj(jsonObject, "ValidScormVersion")) {
                            // The caller's volleyRequests makes this request, so the caller's
                            // callback sees the questions response only for a valid version.
                            volleyRequests.postRequestForViewTestQuestions(context, viewQuestionsUrl);
                        } else {
                            Ut.hideProgressBar();
                            String errorMessage = "It is not possible to view responses for this course.";
                            // Only reporting screens replace the default text with the server's
                            // ErrorMessage, and only when that message is not empty.
                            if (isReportingContext) {
                                String serverMessage = Utility.Companion.getStringFromJsonObj(jsonObject, "ErrorMessage");
                                if (serverMessage.length() != 0) {
                                    errorMessage = serverMessage;
                                }
                            }
                            Ut.showErrorMessageSnackBar(errorMessage, context);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String error) {
                    try {
                        // A failed version check only hides the progress bar; any exception while
                        // hiding it is logged and not raised.
                        Ut.hideProgressBarHandler();
                    } catch (Exception ex) {
                        Log.e("onError: ", ex.toString());
                    }
                }
            });

        } else {
            // Non-SCORM courses send the result-detail URL chosen above as it is.
            volleyRequests.postRequestForViewTestQuestions(context, url);
        }

    }

    /*Calling APIs for organization list*/
    public static void getOrganizationList(ISVolleyRequests volleyRequests, String userID, ISSearchUserActivity context) {
        String url;
        // Goes to the eLabel service rather than the eChecklist API; the user ID is followed by a
        // trailing slash.
        url = DownloadBaseData.read_eLabel_URL() + "AppELabelDisplay.ashx/GetCMSLinkedOrganList/" + userID + "/";

        volleyRequests.getRequestUsingURLForOrganizationAttributes(context, url);
    }

    /*Calling APIs for trainee list of specific organization*/
    public static void getTraineeListOfSpecificOrganization(ISVolleyRequests volleyRequests, Context context, String Organ_ID) {
        // The organisation ID is passed to the request method separately, not in the path.
        String url = URLeCheckList + "api/cbt/GetUsersListByOrganIDAndUserKeyword";

        volleyRequests.getRequestUsingURLForTraineesOfSpecificOrganization(context, url, Organ_ID);
    }

    /*Calling APIs for getting organization attribute list for search filter*/
    public static void getRequestOrganizationAttributes(ISVolleyRequests volleyRequests, Context context, String OrganizationID, String searchType, boolean isFromISSearch) {
        // searchType must match one of five display labels, in any letter case, including
        // "Select\nSite-Location" with its embedded newline; if none matches, the empty string is
        // passed on as the URL.
        String url = "";
        if (searchType.equalsIgnoreCase("Select Department")) {
            url = URLeCheckList + "api/cbt/GetDepartment/" + OrganizationID;
        } else if (searchType.equalsIgnoreCase("Training Set")) {
            url = URLeCheckList + "api/cbt/GetTrainingSet/" + OrganizationID;
        } else if (searchType.equalsIgnoreCase("Select Hazard-Area")) {
            url = URLeCheckList + "api/cbt/GetHazardArea";
        } else if (searchType.equalsIgnoreCase("Select\nSite-Location")) {
            // Searches from the IS search screen add a "/true" segment to the site-location
            // request.
            if (isFromISSearch)
                url = URLeCheckList + "api/cbt/GetSiteLocation/" + OrganizationID + "/true";
            else
                url = URLeCheckList + "api/cbt/GetSiteLocation/" + OrganizationID;
        } else if (searchType.equalsIgnoreCase("Select Industry(ies)")) {
            url = URLeCheckList + "api/cbt/GetIndustryCode";
        }

        volleyRequests.getRequestUsingURLForOrganizationAttributes(context, url);
    }

    /*Calling APIs for getting actions list of user*/
    public static void requestURLAction(ISVolleyRequests volleyRequests, Context context, String actionOrCommentID, String keyword) {
        // The keyword picks the endpoint, and the same ID is sent whichever one is chosen; an
        // unknown keyword leaves the URL empty.
        String url = "";
        if (keyword.equalsIgnoreCase("getActionsList")) {
            url = URLeCheckList + "api/cbt/GetActionsByModuleID";
        } else if (keyword.equalsIgnoreCase("deleteAction")) {
            url = URLeCheckList + "/api/cbt/RemoveAction";
        } else if (keyword.equalsIgnoreCase("getActionData")) {
            url = URLeCheckList + "api/cbt/GetActionRequiredById";
        } else if (keyword.equalsIgnoreCase("deleteComment")) {
            url = URLeCheckList + "/api/cbt/RemoveComment";
        }

        volleyRequests.postRequestActionsList(context, url, actionOrCommentID);
    }

    /*Calling APIs for requesting upload trainings lookup files*/
    public static void requestForUploadTrainingLookup(ISVolleyRequests volleyRequests, Context context, String userID, String folderID, int type) {
        String url;
        // Path order is type, user ID, folder ID; e.g. type 2, user "U7", folder "F1" give
        // ".../GetUploadedTrainingLookupsUM/2/U7/F1".
        url = URLeCheckList + "api/cbt/GetUploadedTrainingLookupsUM/" + type + "/" + userID + "/" + folderID;
        volleyRequests.getRequestUsingURLForOrganizationAttributes(context, url);
    }

    /*Calling APIs for getting assets*/
    public static void requestForGettingAssetsOfEfolder(Context context, ISVolleyRequests volleyRequests, String url) {
        // The caller supplies the full URL; only the request is made here.
        volleyRequests.getRequestUsingURLForOrganizationAttributes(context, url);
    }

    /*Calling APIs for upload training*/
    public static void requestForUploadedTraining(ISVolleyRequests volleyRequests, Context context, String uploadedTrainingID, String addUpdateDelete, boolean isEFolder, String uploadTrainingType) {
        String url;
        // A to-do training type always goes to the add endpoint, whatever addUpdateDelete says;
        // e.g. "to do" with "deleteTraining" still adds. isEFolder does not affect the choice.
        if (uploadTrainingType.equalsIgnoreCase("todo") ||
                uploadTrainingType.equalsIgnoreCase("to do") ||
                uploadTrainingType.equalsIgnoreCase("ToDo") ||
                addUpdateDelete.equalsIgnoreCase("addTraining")) {
            url = URLeCheckList + "api/cbt/AddUploadedTrainingUM";
        } else if (addUpdateDelete.equalsIgnoreCase("deleteTraining")) {
            // Any action other than add or delete, including an unrecognised one, falls through to
            // update.
            url = URLeCheckList + "api/cbt/RemoveUploadedTraining";
        } else {
            url = URLeCheckList + "api/cbt/UpdateUploadedTraining";
        }
        volleyRequests.postRequestAddUploadedTraining(context, url, uploadedTrainingID);
    }

    public static void requestForScormProgrammeUrl(String url,
                                                   ISVolleyRequests scormState,
                                                   Context context, String data) {


        // The URL and payload both come from the caller; the payload goes through unchanged as the
        // request data.
        scormState.postRequestForScormResult(context, url, data);

    }

    public static void requestForScormProgrammeResult(String url,
                                                      ISVolleyRequests scormState,
                                                      Context context) {

        // Asks the app instance to cancel pending requests tagged TRAINING_TAG before the result
        // is fetched.
        App.getInstance().cancelPendingRequests(VolleyTags.TRAINING_TAG);
        scormState.getRequestUsingURLForOrganizationAttributes(context, url);

    }

    /*Calling APIs for adding Subtitles*/
    public static void requestForSubtitlesAddition(ISVolleyRequests volleyRequests, Context context, JSONObject jsonObject) {

        // The JSON payload built by the caller is sent as it is to the caption endpoint.
        String url = URLeCheckList + "api/cbt/TranscribeCaptions";

        volleyRequests.postRequestGeneral(context, url,jsonObject);
    }
    /*General POST request with JSON object data*/
    public static void generalPostRequest(ISVolleyRequests volleyRequests, Context context, JSONObject jsonObject, String for_what,String userId) {

        // No URL is built here: for_what and userId go to ISVolleyRequests, which chooses the
        // endpoint.
        volleyRequests.postRequestEChecklistByUser(context, for_what,jsonObject,userId);
    }

}
