/*
 * Apart from four getters that only return URL strings, each method builds a backend endpoint URL
 * and hands it to a VolleyRequests method, often with a VolleyTags tag naming the response. URLs
 * start from DownloadBaseData.read_eChecklistApiBaseURL(), called per request, from URLeCheckList,
 * read once when this class is initialised, or from ISHFWatchDogServices.URLeCheckList;
 * getUserList takes a whole URL. Path and query values are concatenated as given, without URL
 * encoding. Several methods cast the Context to BaseActivity to read user details, so they need an
 * activity of that type.
 */
package uk.org.ixdetec.hfi.Volley;

import android.content.Context;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.undertake_training.UploadCertificateImageModel;

public abstract class HFWatchDogServices {

    /**
     * Both fields are evaluated once, at class initialisation; if the base URL from
     * DownloadBaseData changes afterwards they keep the old value, while getTokenRefresh and the
     * other per-call builders pick up the new one.
     */
    public final static String CBTAPITOKEN_REFRESH = DownloadBaseData.read_eChecklistApiBaseURL() + "token";
    public static String URLeCheckList = DownloadBaseData.read_eChecklistApiBaseURL();

    /**
     * Gives the same text as CBTAPITOKEN_REFRESH but reads the base URL on each call;
     * APITokenClass uses it for the old-format token refresh.
     */
    public static String getTokenRefresh() {
        String url = DownloadBaseData.read_eChecklistApiBaseURL() + "token";
        return url;
    }

    public static String baseUrlDrivingBehaviourLive() {
        String url = DownloadBaseData.read_eChecklistApiBaseURL() + "api/DrivingBehavior/PostNotification";
        return url;
    }

    public static String postImagesVideoJsonUrl() {
        String url = DownloadBaseData.read_eChecklistApiBaseURL() + "api/cbt/InsertModuleItem";
        return url;
    }
    public static String baseUrlDrivingBehaviour() {
        String url = DownloadBaseData.read_eChecklistApiBaseURL() + "api/DrivingBehavior/";
        return url;
    }

    /**
     * Sends a GET for the toolkit's ITC list. The saved toolkit ID must parse as an int: for "42"
     * and org class X the path is api/CBT/ToolkitITCList/42/X, and a missing ID throws
     * NumberFormatException before any request.
     */
    public static void tokenAuthenticateAndCall(VolleyRequests _volleyRequest, Context context) {
        int toolKitID = Integer.parseInt(HFKeyPreferences.getHFToolkitID(context));
        String url = DownloadBaseData.read_eChecklistApiBaseURL()+ "api/CBT/ToolkitITCList/" + toolKitID + "/" + ((BaseActivity)context).getUserOrgClass();

        _volleyRequest.getApiRequest(context, url, VolleyTags.SelectProgramme_ITC);
    }
    /**
     * The response shares the UKATA_DECLARATAION tag with postDeclrataion, so the tag alone does
     * not tell the two replies apart.
     */
    public static void getDeclrataion(VolleyRequests _volleyRequest,String cbtIdent, Context context) {
        String url = DownloadBaseData.read_eChecklistApiBaseURL()+ "api/CBT/GetCBTDeclaration?CBTIdent="+cbtIdent+"&UID="+((BaseActivity)context).getUS_USER_ID();
        _volleyRequest.getApiRequest(context, url, VolleyTags.UKATA_DECLARATAION);
    }
    public static void getGDPR(VolleyRequests _volleyRequest, Context context) {
        String url = DownloadBaseData.read_eChecklistApiBaseURL()+ "api/CBT/TermsAndConditions?UUID="+((BaseActivity)context).getUS_USER_ID();
        _volleyRequest.getRequestWithSomeHttpHeadersForUpdatedURL(context,url, VolleyTags.GDPR);

    }
    /**
     * Goes through the same header-adding request method as getGDPR, tagged BASE_URL so its reply
     * is kept apart from the GDPR one.
     */
    public static void getBaseURL(VolleyRequests _volleyRequest,String appVersionName, Context context) {
        String url = DownloadBaseData.read_eChecklistApiBaseURL()+ "api/CRM/getBaseURLForApp?PlatForm=Android&Version="+appVersionName;
        _volleyRequest.getRequestWithSomeHttpHeadersForUpdatedURL(context,url, VolleyTags.BASE_URL);

    }
    /**
     * The user's answer travels in the query string, not the body; reusing the GDPR tag means a
     * handler keyed only on the tag cannot tell this reply from getGDPR's.
     */
    public static void postGDPR(VolleyRequests _volleyRequest, Context context, String postResponse) {
        String url = DownloadBaseData.read_eChecklistApiBaseURL() + "api/CBT/SaveTermsAndConditions?UUID="+((BaseActivity)context).getUS_USER_ID()+"&Response="+postResponse;
        _volleyRequest.postRequestUsingURL(context,url, VolleyTags.GDPR);
    }
    /**
     * Built from URLeCheckList, so this and the following notification and e-label calls use the
     * base URL captured at class initialisation.
     */
    public static void getNotificationCount(VolleyRequests volleyRequest, Context context) {

        String url = URLeCheckList + "api/Notification/GetNotificationCount/" + Ut.getUserID(context);
        volleyRequest.getRequestUsingURLForNotificationCount(context, url);
    }
    public static void getTaskNotifications(VolleyRequests volleyRequest, Context context, int pageIndex) {

        String url = URLeCheckList + "api/Notification/GetTaskNotifications?userId=" + Ut.getUserID(context) + "&pageindex="+pageIndex;
        volleyRequest.getRequestUsingURLForTaskNotifications(context, url);
    }
    public static void getOrganizationForCreateAction(VolleyRequests volleyRequest, Context context, String organID) {

        String url = URLeCheckList + "api/eLabel/GetActionLookups?organID=" + organID;
        volleyRequest.getRequestUsingURLForOrganizationsForCreateAction(context, url);
    }
    /**
     * Takes a finished URL from the caller and reuses the request method of
     * getOrganizationForCreateAction.
     */
    public static void getUserList(VolleyRequests volleyRequest, Context context, String url) {

        volleyRequest.getRequestUsingURLForOrganizationsForCreateAction(context, url);
    }
    /**
     * traineeIds is passed to the request method separately; the URL itself carries no parameters.
     */
    public static void getTraineeListOfSpecificOrganization(VolleyRequests volleyRequest, Context context, String traineeIds) {

        String url = URLeCheckList + "api/eLabel/GetUsersListByOrganIDAndUserKeyword";
        volleyRequest.getRequestUsingURLForTraineesOfSpecificOrganization(context, url,traineeIds);
    }
    /**
     * The boolean is concatenated as its text, so isAllSelected true gives ...&isAllSelected=true.
     */
    public static void markNotificationAsSeen(VolleyRequests volleyRequets, Context context, String notificationId,boolean isAllSelected) {

        String url = URLeCheckList + "api/Notification/MarkNotificationAsRead?notificationId=" + notificationId + "&userId=" + Ut.getUserID(context)+ "&isAllSelected=" + isAllSelected;
        volleyRequets.getRequestUsingURLForMarkNotificationsAsSeen(context, url);

    }
    public static void deleteNotification(VolleyRequests volleyRequets, Context context, String notificationId,boolean isAllSelected) {

        String url = URLeCheckList + "api/Notification/ClearNotification?notificationId=" + notificationId + "&userId=" + Ut.getUserID(context)+ "&isAllSelected=" + isAllSelected;
        volleyRequets.getRequestUsingURLForDeleteNotification(context, url);

    }

    public static void getElabelForMyAndAllSubmitted(VolleyRequests volleyRequets, Context context, String organId, String userId) {

        String url = URLeCheckList + "api/eLabel/GetTaskAssetsList/" + organId + "/" + userId;
        volleyRequets.getRequestForAllAndMySubmitted(context, url);
    }
    /**
     * The URL has no parameters; organId, userId and type are handed to the request method
     * separately.
     */
    public static void getElabelForMyAndAllSubmittedHIS(VolleyRequests volleyRequets, Context context, String organId, String userId,String type) {

        String url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetTaskAssetsList";
        volleyRequets.getRequestForAllAndMySubmittedHIS(context, url,organId,userId,type);
    }

    /**
     * Passes the current user's ID from Ut.getUserID(context) and the userID argument as separate
     * values, along with the organisation and the active action.
     */
    public static void refreshActionStatus(VolleyRequests versionObject, Context context, String organiD, String activeAction, String userID) {

        String SAVE_TRAINING_DATA = URLeCheckList + "api/eLabel/GetActionsByQuestion";
        versionObject.postRequestActionsWithParamsAction(context, SAVE_TRAINING_DATA, Ut.getUserID(context), organiD, activeAction, userID);
    }
    /**
     * The whole JSONArray is serialised with toString and sent as the body text.
     */
    public static void postDeclrataion(VolleyRequests _volleyRequest, JSONArray declarationArray,Context context) {
        String url = DownloadBaseData.read_eChecklistApiBaseURL()+ "api/CBT/SetCBTDeclaration";
        _volleyRequest.postRequestStringAfterPostJSON(context, url,declarationArray.toString(),VolleyTags.UKATA_DECLARATAION);

    }

    /**
     * Same toolkit ID rule as tokenAuthenticateAndCall, but the path ends with the user ID from
     * BaseActivity instead of the org class.
     */
    public static void getInternalDoc(VolleyRequests _volleyRequest, Context context) {
        int toolKitID = Integer.parseInt(HFKeyPreferences.getHFToolkitID(context));
        String url = DownloadBaseData.read_eChecklistApiBaseURL()+ "api/CBT/ToolkitITDocList/" + toolKitID + "/" + ((BaseActivity)context).getUS_USER_ID();

        _volleyRequest.getApiRequest(context, url, VolleyTags.Doc_Internal);
    }
    public static void validateCardInfoData(VolleyRequests _volleyRequest, Context context, String cardId) {
        String url = DownloadBaseData.read_eChecklistApiBaseURL()+ "api/CBT/getCardInfoData/" + cardId;

        _volleyRequest.getApiRequest(context, url, VolleyTags.CardInfo);
    }
    public static void validatePrincipalByOrgan(VolleyRequests _volleyRequest, Context context, String organID) {
        String url = DownloadBaseData.read_eChecklistApiBaseURL()+ "api/CBT/PrincipalOrgan/" + organID;

        _volleyRequest.getApiRequest(context, url, VolleyTags.PRINCIPAL_ORGAN);
    }

    /* E Folder Work  Activitiy Start */

    public static void getTaskList(VolleyRequests _volleyRequest, Context context,JSONObject jsonObject) {
        // String.valueOf turns a null jsonObject into the body text "null" instead of throwing, as
        // in the other e-folder posts below. The URL is logged at error level after the request
        // call returns.
        String url = URLeCheckList + "api/eLabel/GetTaskList";
        _volleyRequest.postRequestStringAfterPostJSON(context, url,String.valueOf(jsonObject),VolleyTags.E_FOLDER_POST);
        Log.e("Templates url: ",url);
    }
    /**
     * The HIS variants go through the ElabelToken request methods and ISHFWatchDogServices' base
     * URL instead of URLeCheckList.
     */
    public static void getTaskListHIS(VolleyRequests _volleyRequest, Context context,JSONObject jsonObject) {
        String url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetFilteredDataV2";
        _volleyRequest.postRequestStringAfterPostJSONElabelToken(context, url,String.valueOf(jsonObject),VolleyTags.E_FOLDER_POST);
        Log.e("Templates url: ",url);
    }
    public static void getTaskListHisEcheckListReport(VolleyRequests _volleyRequest, Context context,JSONObject jsonObject) {
        String url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetTaskList";
        _volleyRequest.postRequestStringAfterPostJSONElabelToken(context, url,String.valueOf(jsonObject),VolleyTags.E_FOLDER_POST);
        Log.e("Templates url: ",url);
    }

    public static void getFilteredData(VolleyRequests _volleyRequest, Context context,JSONObject jsonObject) {
        String url = URLeCheckList + "api/eLabel/GetFilteredData";
        _volleyRequest.postRequestJSONForEFolder(context, url,String.valueOf(jsonObject),VolleyTags.POST_FILTER_DATA);

    }
    public static void getFilteredDataNew(VolleyRequests _volleyRequest, Context context, JSONObject jsonObject, String headerID) {
        String url="";
        // Case-insensitive match on the header label: "actions by e-checklist" selects
        // GetActionsByECheckList, any other label GetFilteredDataV2. A null headerID throws here
        // before any request.
        if (headerID.equalsIgnoreCase("Actions by e-Checklist"))
        url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetActionsByECheckList";
        else
            url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetFilteredDataV2";

            _volleyRequest.postRequestJSONForEFolderElabelToken(context, url, String.valueOf(jsonObject), VolleyTags.POST_FILTER_DATA);

    }

    public static void putGetActionData(VolleyRequests _volleyRequest, Context context, String actionId) {
        String url = URLeCheckList + "api/eLabel/GetActionData?actionID=" + actionId;
        _volleyRequest.putRequestWithoutSomeHttpHeaders(context, url, VolleyTags.GET_ACTION_DATA);
    }

    /**
     * Shares the GET_FILTER_DATA tag with getFilterDataNew and the three e-folder info calls
     * below, so the tag alone cannot tell their replies apart.
     */
    public static void getFilterData(VolleyRequests _volleyRequest, Context context, String userId, String organId) {
        String url = URLeCheckList + "api/eLabel/GetFilters?organId=" + organId + "&userId=" + userId;
        _volleyRequest.putRequestWithoutSomeHttpHeaders(context, url, VolleyTags.GET_FILTER_DATA);
    }
    /**
     * Unlike getFilterData, organId and userId go in a JSON body; if building it throws, the
     * exception is only printed and no request is sent.
     */
    public static void getFilterDataNew(VolleyRequests _volleyRequest, Context context, String userId, String organId) {
        String url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetFilters";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("organId",organId);
            jsonObject.put("userId",userId);
            _volleyRequest.putRequestWithoutSomeHttpHeadersNew(context, url, VolleyTags.GET_FILTER_DATA, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public static void geteFolderInfo(VolleyRequests _volleyRequest, Context context, String eLabelIdORCardId) {
        String url = URLeCheckList + "api/eLabel/ValidateElabel/" + eLabelIdORCardId + "/" + Ut.getUserID(context);
        // The path pairs the e-label or card ID with the current user's ID; for example ID 77
        // gives api/eLabel/ValidateElabel/77/ followed by the user ID.
        _volleyRequest.getRequestForEfolderInfo(context, url, VolleyTags.GET_FILTER_DATA);
    }
    public static void geteFolderInfoHISScanQR(VolleyRequests _volleyRequest, Context context, String eLabelIdORCardId, boolean isQrScan, boolean isOffLine) {
        String url="";
        // A QR scan path ends in a slash after the ID and ignores isOffLine; otherwise the TRID
        // and the flag follow, so ID AB12 offline gives api/CBT/ValidateFolder/AB12/, the TRID,
        // then /true.
        if (isQrScan)
            url = ISHFWatchDogServices.URLeCheckList + "api/CBT/ValidateFolder/" + eLabelIdORCardId + "/";
        else
            url = ISHFWatchDogServices.URLeCheckList + "api/CBT/ValidateFolder/" + eLabelIdORCardId + "/" + Ut.getTRID(context) + "/" + isOffLine;
        _volleyRequest.getRequestForEfolderInfo(context, url, VolleyTags.GET_FILTER_DATA);
    }
    public static void getAnonymousUserInfo(VolleyRequests _volleyRequest, Context context) {
        String url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetAnonymousUserInfoV2";
        _volleyRequest.getRequestForEfolderInfo(context, url, VolleyTags.GET_FILTER_DATA);
    }
    public static void getEfolderAssetsList(VolleyRequests _volleyRequest, Context context, JSONObject jsonObject) {
        String url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GeteFolderwithAssets";
        _volleyRequest.postRequestStringAfterPostJSONElabelToken(context, url,String.valueOf(jsonObject),VolleyTags.E_FOLDER_ASSETS_GET);
        Log.e("Templates url: ",url);
    }

    /**
     * No tag: the general GET method receives only the URL, built from the action ID and the
     * current user's ID.
     */
    public static void getEfolderAssetsByID(VolleyRequests _volleyRequest, Context context, String actionID) {
        String url = ISHFWatchDogServices.URLeCheckList + "api/cbt/GetActions/"+actionID+"/"+Ut.getUserID(context);
        _volleyRequest.getRequestUsingURLGetRequestGeneral(context, url);
        Log.e("Templates url: ",url);
    }
    /* E Folder Work  Activitiy End */

    /* Certificate upload (OCR) history: the rows that api/CRM/GetMobileOCRFileHistory lists */
    public static void postMobileOCRHistory(VolleyRequests _volleyRequest, Context context, UploadCertificateImageModel certificate, String imageUrl) {
        // If a put throws, the exception is printed and the post still goes out with the fields
        // added so far; the tag is empty.
        String url = DownloadBaseData.read_eChecklistApiBaseURL() + "api/CRM/PostMobileOCRFileHistory";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserID", Ut.getUserID(context));
            jsonObject.put("mo_id", certificate.realmGet$mo_id());
            jsonObject.put("document_image_url", imageUrl);
            jsonObject.put("file_status", certificate.realmGet$file_status());
            jsonObject.put("date_created", certificate.realmGet$date_created());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        _volleyRequest.postRequestStringAfterPostJSON(context, url, jsonObject.toString(), "");
    }

    /** Marks the certificate's row "Deleted", so later history reads leave it out. */
    public static void updateMobileOCRHistory(VolleyRequests _volleyRequest, Context context, UploadCertificateImageModel certificate) {
        String url = DownloadBaseData.read_eChecklistApiBaseURL() + "api/CRM/UpdateMobileOCRFileHistory";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("UserID", Ut.getUserID(context));
            // The row is identified by ExtTrainID here, while the insert above sends mo_id.
            jsonObject.put("ExtTrainID", certificate.realmGet$ExtTrainID());
            jsonObject.put("file_status", "Deleted");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        _volleyRequest.postRequestStringAfterPostJSON(context, url, jsonObject.toString(), "");
    }
}
