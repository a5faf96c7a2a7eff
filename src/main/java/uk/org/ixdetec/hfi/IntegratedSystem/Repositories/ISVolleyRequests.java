/*
 * Sends the integrated-system requests through ApiClient and builds the JSON payloads that those
 * requests carry. The request methods pass results to the single volleyCallbacks field. A success
 * goes straight to onSuccess, while a failure goes through errorThrow, which picks a token-expiry
 * signal, a token-refresh request or an error dialog based on the shared retiresIfServerError
 * counter. The payload builders walk the items and options of the current module in the
 * Realm-backed programme model and return the JSON as a string, which a separate request call then
 * sends. The offline and attribute builders first upload again any media whose status is
 * upload-failed, using actualUploadingOfMediaItem, which puts the file into S3 and writes the file
 * name, sub-directory, upload path and signed URL back into the media model.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Repositories;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.PutObjectRequest;

import io.realm.RealmList;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.IntegratedSystem.ISEnums;
import uk.org.ixdetec.hfi.IntegratedSystem.IsBucket;
import uk.org.ixdetec.hfi.IntegratedSystem.IsMediaType;
import uk.org.ixdetec.hfi.IntegratedSystem.IsStatuses;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMediaUploadModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemAttributesModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemOptionModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.Utils.AWSUpload;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.NetworkErrorDialog;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.Volley.WriteLog;
import uk.org.ixdetec.hfi.api_client.ApiClient;
import uk.org.ixdetec.hfi.updated_e_checklist.download_manager.ECheckListUploadManager;

/**
 * A Class for integrated system, containing all the Api calls, and Volley
 * Classes for the integrated system
 */
public class ISVolleyRequests {

    // Place holder for call back to be used from this class
    public VolleyCallbacks volleyCallbacks;
    /**
     * Shared by all requests made through one instance, and only its sign is tested. errorThrow
     * negates it on a refresh and resets it on a dialog. From the starting value 3, the first
     * server error asks for a token refresh and leaves -3, and the next error shows the dialog and
     * sets it back to 3, so the two outcomes alternate.
     */
    public int retiresIfServerError = 3;
    public int socketTimeout = 120000; // 120 seconds
    /**
     * Compared case-insensitively against each option's IsUserSelected in the payload builders.
     * The offline builder also writes it as the Viewed value of signature items whose branch was
     * not revealed.
     */
    public String falseString = "false";
    public String action = "action";
    public String applicationJSON = "application/json";
    public String passString = "CHANGE_ME";
    public String textStringPass = "password";

    /**
     * Leaves volleyCallbacks null, so setVolleyResponseCallback must run before any response
     * arrives, because both the success and the error paths call methods on that field.
     */
    public ISVolleyRequests() {
    }

    /**
     * Place to call the call back method
     *
     * @param volleyCallbacks will get the call back
     *                        {@link VolleyCallbacks to sink}
     */
    public void setVolleyResponseCallback( VolleyCallbacks volleyCallbacks) {
        // The anonymous callbacks below read this field when the response arrives, not when the
        // request is sent. Replacing it while a request is in flight therefore sends that response
        // to the new receiver.
        this.volleyCallbacks = volleyCallbacks;
    }

    /**
     * Get Request To get Traine Records
     *
     * @param context for displaying dialog error for no network
     * @param url     for api, including endpoint & parameters
     */
    public void postRequestForISProgramme(final Context context, String url) {
       // Issues a GET with no body; the URL carries every parameter. The raw response string goes
       // unparsed to volleyCallbacks.onSuccess, and the error text goes to errorThrow together
       // with the context, which it needs to show the dialog.
       ApiClient.INSTANCE.get(url, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d("GET Response", response);
                volleyCallbacks.onSuccess(response);
            }

            @Override
            public void onError(String error) {
                Log.e("GET Error", error);
                // Errors are routed through errorThrow rather than straight to onError. This lets
                // authorization failures become onTokenExpire and lets other failures alternate
                // between a token refresh and the error dialog.
                errorThrow(context, error);
            }
        },context
        );


    }

    /**
     * Request To get Traine Records of specific organization
     *
     * @param context for displaying dialog error for no network
     * @param url     for api, including endpoint & parameters
     * @param OrganID Organ id for which the data need to be fetched
     */
    public void getRequestUsingURLForTraineesOfSpecificOrganization(final Context context, String url, final String OrganID) {

        // JSONObject.quote adds the surrounding quotes and escapes the text. For example, an organ
        // id of 12 gives {"OrganID":"12"}, and a value containing a double quote is sent with that
        // quote escaped. A null id becomes the quoted text null, because String.valueOf turns it
        // into a string first.
        String body = "{\"OrganID\":" + JSONObject.quote(String.valueOf(OrganID)) + "}";
        // The hand-built body is posted unchanged, and its result follows the same success and
        // error route as the other requests in this class.
        ApiClient.INSTANCE.post(url, body, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d("GET Response", response);
                volleyCallbacks.onSuccess(response);
            }

            @Override
            public void onError(String error) {
                Log.e("GET Error", error);
                errorThrow(context, error);
            }
        },context);


    }

    /**
     * Get Request To get all Modules and items
     *
     * @param context for displaying dialog error for no network
     * @param url     for api, including endpoint & parameters
     */
    public void postRequestForItems(final Context context, String url) {
        // Another GET with no body; the module and item data arrive as one response string on the
        // shared callback.
        ApiClient.INSTANCE.get(url, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d("GET Response", response);
                volleyCallbacks.onSuccess(response);
            }

            @Override
            public void onError(String error) {
                Log.e("GET Error", error);
                errorThrow(context, error);
            }
        }, context);



    }

    /**
     * Get Request To get Organnization Attributes For Understanding Questions/
     * Register Questions
     *
     * @param context for displaying dialog error for no network
     * @param url     for api, including endpoint & parameters
     */
    public void getRequestUsingURLForOrganizationAttributes(final Context context, String url) {
        // This GET is also the implementation behind postRequestForViewTestQuestions and
        // getRequestUsingURLGetRequestGeneral, so a change here changes all three.
        ApiClient.INSTANCE.get(url, new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d("GET Response", response);
               volleyCallbacks.onSuccess(response);
            }

            @Override
            public void onError(String error) {
                Log.e("GET Error", error);
                errorThrow(context, error);
            }
        }, context);



    }

    /**
     * Get Request To get Test Questions for Organization dialog
     *
     * @param context for displaying dialog error for no network
     * @param url     for api, including endpoint & parameters
     */
    public void postRequestForViewTestQuestions(final Context context, String url) {
        // Delegates to the organization-attributes GET, so test questions arrive on the same
        // callback and take the same error path.
        getRequestUsingURLForOrganizationAttributes(context, url);
    }

    /**
     * Post Request For IS Start Programme
     *
     * @param context               for displaying dialog error for no network
     * @param url                   for api, including endpoint & parameters
     * @param UserID                user ID
     * @param isFeedback            feedback question
     * @param AccessedUserName      user name
     * @param OrganID               organization id
     * @param ManagerUserId         manager user id
     * @param iSProgrammeModel      unused
     * @param ContentID             content id
     * @param TID                   tenant ID
     * @param iISVolleyRequests     unused
     * @param iSProgrammeModelOther programme model whose task list id is sent
     */
    public void postRequestForISStartProgramme(final Context context, String url, String UserID, String isFeedback, String AccessedUserName, String OrganID, String ManagerUserId, String TID, String ContentID,
                                               @SuppressWarnings("unused") String iSProgrammeModel, @SuppressWarnings("unused") ISVolleyRequests iISVolleyRequests, final ISProgrammeModel iSProgrammeModelOther) {


        // Only null and the empty string are replaced, and a name made of spaces is sent as it is.
        // The result fills both AccessedUserName and UserName below.
        if (AccessedUserName == null || AccessedUserName.equalsIgnoreCase("")) {
            AccessedUserName = "Anonymous";
        }
        // A missing organ id falls back to Constants.anonymousOrgan, in the same way as the
        // anonymous user name above.
        if (OrganID == null || OrganID.equalsIgnoreCase("")) {
            OrganID = Constants.anonymousOrgan;
        }
        // TaskListID can come from two sources. The programme's single-row data is read first, and
        // then a non-empty updated id from the checklist upload manager overwrites it. If neither
        // source is set, the key is left out of the body.
        String tasklistid = null;
        try {
            JSONObject formData = new JSONObject();
            if (iSProgrammeModelOther != null) {
                if (iSProgrammeModelOther.realmGet$singleRowData() != null) {
                    tasklistid = iSProgrammeModelOther.realmGet$singleRowData().realmGet$tasklistId();
                    formData.put("TaskListID", tasklistid);
                }
            }
            // Check the checklist update has happened or not then send the updated id
            if (ECheckListUploadManager.INSTANCE.getUpdatedTaskListId() != null && !ECheckListUploadManager.INSTANCE.getUpdatedTaskListId().isEmpty()) {
                tasklistid = ECheckListUploadManager.INSTANCE.getUpdatedTaskListId();
                // put on an existing key replaces its value, so the updated checklist id takes
                // precedence over the one from singleRowData.
                formData.put("TaskListID", tasklistid);

            }
            // org.json removes a key when its value is null. A null UserID, ContentID,
            // ManagerUserId or TID therefore leaves that field out of the body rather than sending
            // a JSON null.
            formData.put("UserID", UserID);
            formData.put("IsFeedback", isFeedback);
            formData.put("AccessedUserName", AccessedUserName);
            // The same UserID fills both UserID and AccessedUserID.
            formData.put("AccessedUserID", UserID);
            formData.put("AccessedPoint", "Training & guides Start Programme Mobile-Android");
            formData.put("ContentID", ContentID);
            formData.put("UserName", AccessedUserName);
            formData.put("OrganID", OrganID);
            formData.put("ManagerUserId", ManagerUserId);
            formData.put("TID", TID);

            // The request goes out only after every put above has succeeded. A JSONException skips
            // the call, and volleyCallbacks then receives neither a success nor an error.
            ApiClient.INSTANCE.post(url, formData.toString(), new ApiClient.ApiCallback() {
                @Override
                public void onSuccess(String response) {
                    Log.d("GET Response", response);
                    volleyCallbacks.onSuccess(response);
                }

                @Override
                public void onError(String error) {
                    Log.e("GET Error", error);
                    errorThrow(context, error);
                }
            }, context);



        } catch (JSONException e1) {
            e1.printStackTrace();
        }

    }

    /**
     * To Continue a Programme
     *
     * @param context       for displaying dialog error for no network
     * @param payloadObject Payload Object
     * @param url           for api, including endpoint & parameters
     */
    public void postRequestForISContinueProgramme(final Context context, JSONObject payloadObject, String url) {

        // The payload is sent as its string form without changes. A null payload fails in toString
        // before any request is made, and no catch surrounds this call.
        ApiClient.INSTANCE.post(url, payloadObject.toString(), new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d("GET Response", response);
                volleyCallbacks.onSuccess(response);
            }

            @Override
            public void onError(String error) {
                Log.e("GET Error", error);
                errorThrow(context, error);
            }
        }, context);


    }

    /**
     * To submit the module items
     *
     * @param context for displaying dialog error for no network
     * @param url     for api, including endpoint & parameters
     * @param payload Payload Object
     */
    public void putRequestForSubmitModuleItems(final Context context, String url, JSONObject payload) {

        try {
            // This is the only PUT in the class. The surrounding catch covers exceptions thrown
            // while the request is being issued, such as a null payload, not failures reported
            // later through onError.
            ApiClient.INSTANCE.put(url, payload.toString(), new ApiClient.ApiCallback() {
                @Override
                public void onSuccess(String response) {
                    Log.d("GET Response", response);
                    volleyCallbacks.onSuccess(response);
                }

                @Override
                public void onError(String error) {
                    Log.e("GET Error", error);
                    errorThrow(context, error);
                }
            }, context);


        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }

    /**
     * When you submit a result and there is not internet
     *
     * @param context         for displaying dialog error for no network
     * @param iSProgrammeModel model initialized
     * @param UserID           user id
     * @param action           action pass
     * @return String
     */
    public String submitModuleItemsOffline(Context context, ISProgrammeModel iSProgrammeModel, String UserID, String action) {
        // Builds the same kind of ContentResponseList payload as submitModuleItems, but first
        // uploads again any media whose status is upload-failed, and several fields differ.
        // ItemDisplayNumber repeats ItemOrderNumber, signature and media entries carry UserType
        // "true", TaskListID comes only from taskListId, ContentID comes from getProgrammeId and
        // IsFeedback is false. A JSONException returns the string "error". A failed upload is
        // rewrapped as a plain Exception and leaves through the outer catch.
        try {
            JSONArray allModuleItemJsonArray = new JSONArray();

            JSONObject payloadObject = new JSONObject();
            try {

                // This loop walks the module's allItemModels as stored and does not expand
                // branches itself. getAttributeJSONForAllQuestionInModule replaces that list with
                // a flattened, sorted one, so the order in which the builders are called changes
                // which items appear here.
                for (ISModuleItemModel iSModuleItemModel : iSProgrammeModel.realmGet$CurrentModule().realmGet$allItemModels()) {
                    // A signature option sends only its first media model, as a single path string
                    // rather than the array text that UploadMedia items use.
                    if (iSModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeSignature)) {
                        for (ISModuleItemOptionModel iSModuleItemOptionModel : iSModuleItemModel.realmGet$OptionModels()) {
                            {
                                JSONObject itemJsonObj = new JSONObject();


                                if (iSModuleItemOptionModel.realmGet$isMediaUploadModel().size() > 0) {
                                    ISMediaUploadModel iSMediaUploadModel = iSModuleItemOptionModel.realmGet$isMediaUploadModel().get(0);
                                    // A failed signature is uploaded again before its path is
                                    // read, because actualUploadingOfMediaItem rewrites the file
                                    // name and sub-directory that the path is built from.
                                    if (iSMediaUploadModel.realmGet$isMediaStatus().equalsIgnoreCase(IsStatuses.statusUploadingFailed))
                                    {
                                        try {
                                            // Upload the image again here
                                            uploadFailedImages(iSMediaUploadModel,context);
                                        } catch (Exception e)
                                        {
                                            e.printStackTrace();
                                            throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
                                        }
                                    }
                                    // Sub-directory and file name are joined and given a leading
                                    // slash if they lack one. For example, sub-directory sig/ and
                                    // file name a.png give sig/a.png, which becomes /sig/a.png,
                                    // while a value already starting with a slash is kept.
                                    String path = iSMediaUploadModel.realmGet$isFileSubDirectoryToUpload() + iSMediaUploadModel.realmGet$isFileName();
                                    if (!path.startsWith("/"))
                                    {
                                        path = "/" + path;
                                    }
                                    itemJsonObj.put("UserValue", path);
                                } else {
                                    itemJsonObj.put("UserValue", "");
                                }

                                itemJsonObj.put("UserRecomendation", "");
                                itemJsonObj.put("ItemOrderNumber", iSModuleItemModel.realmGet$ItemOrderNumber());
                                // In this offline payload the display number is filled from
                                // ItemOrderNumber; the online builder sends the item's own
                                // ItemDisplayNumber instead.
                                itemJsonObj.put("ItemDisplayNumber", iSModuleItemModel.realmGet$ItemOrderNumber());
                                itemJsonObj.put("ItemResolutionID", iSModuleItemOptionModel.realmGet$ItemResolutionID());

                                itemJsonObj.put("UserType", "true");

                                itemJsonObj.put("ModuleItemID", iSModuleItemOptionModel.realmGet$ModuleItemID());
                                itemJsonObj.put("IsLastItem", iSModuleItemOptionModel.realmGet$IsLastItem());
                                // Signature entries take Viewed from the branch-reveal flag, while
                                // the other item kinds below derive it from their options through
                                // updateJSONViewed.
                                if (iSModuleItemModel.realmGet$isViewedForBranchReveal()) {
                                    itemJsonObj.put("Viewed", "true");
                                } else {
                                    itemJsonObj.put("Viewed", falseString);
                                }

                                // Only a case-insensitive "true" maps to "1", so "TRUE" gives "1"
                                // and "false", "" or any other text gives "0". A null value would
                                // throw here.
                                if (iSModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase("True"))
                                {
                                    itemJsonObj.put("IsUserSelected", "1");
                                } else if (iSModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase(falseString))
                                {
                                    itemJsonObj.put("IsUserSelected", "0");
                                }else
                                {
                                    itemJsonObj.put("IsUserSelected", "0");
                                }

                                allModuleItemJsonArray.put(itemJsonObj);

                            }
                        }
                    } else if (iSModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeUploadMedia)) {
                        for (ISModuleItemOptionModel iSModuleItemOptionModel : iSModuleItemModel.realmGet$OptionModels()) {
                            {
                                JSONObject itemJsonObj = new JSONObject();


                                if (iSModuleItemOptionModel.realmGet$isMediaUploadModel().size() > 0) {

                                    // Media queued for deletion are removed from the option's
                                    // media list, and the queue is cleared, before anything is
                                    // built. They are then neither uploaded again nor listed, and
                                    // the removal stays on the model for later calls.
                                    if (iSModuleItemOptionModel.realmGet$isMediaUploadModelToBeDeleted().size() > 0) {
                                        iSModuleItemOptionModel.realmGet$isMediaUploadModel().removeAll(iSModuleItemOptionModel.realmGet$isMediaUploadModelToBeDeleted());
                                        iSModuleItemOptionModel.realmGet$isMediaUploadModelToBeDeleted().clear();
                                    }

                                    JSONArray mediaUploadJSONArray = new JSONArray();

                                    // Each media model of the option becomes one object holding a
                                    // value and a key. Any model flagged upload-failed is uploaded
                                    // first, and a failure there aborts the whole payload instead
                                    // of skipping that file.
                                    for (ISMediaUploadModel iSMediaUploadModel : iSModuleItemOptionModel.realmGet$isMediaUploadModel()) {

                                        if (iSMediaUploadModel.realmGet$isMediaStatus().equalsIgnoreCase(IsStatuses.statusUploadingFailed))
                                        {
                                            try {
                                                // Upload the image again here
                                                uploadFailedImages(iSMediaUploadModel,context);
                                            } catch (Exception e)
                                            {
                                                e.printStackTrace();
                                                throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
                                            }
                                        }
                                        try {
                                            JSONObject uploadMediaJsonJObj = new JSONObject();

                                            String path = iSMediaUploadModel.realmGet$isFileSubDirectoryToUpload() + iSMediaUploadModel.realmGet$isFileName();
                                            if (!path.startsWith("/"))
                                            {
                                                path = "/" + path;
                                            }
                                            uploadMediaJsonJObj.put("value", path);

                                            // Only video, photo and document map to a key. Any
                                            // other media type, such as signature or Files, is
                                            // sent with a value but no key.
                                            if (iSMediaUploadModel.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.video))
                                            {
                                                uploadMediaJsonJObj.put("key", "Video");
                                            } else if (iSMediaUploadModel.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.photo))
                                            {
                                                uploadMediaJsonJObj.put("key", "Photo");
                                            } else if (iSMediaUploadModel.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.document))
                                            {
                                                uploadMediaJsonJObj.put("key", "Document");
                                            }

                                            mediaUploadJSONArray.put(uploadMediaJsonJObj);

                                        } catch (Exception e)
                                        {
                                            // A JSON failure on one media entry drops only that
                                            // entry, and the rest of the array is still sent.
                                            e.printStackTrace();
                                        }
                                    }

                                    if (mediaUploadJSONArray.length() > 0) {

                                        // UserValue holds the text form of the media array rather
                                        // than a nested JSON array, so the server receives a
                                        // string that it has to parse again.
                                        itemJsonObj.put("UserValue", mediaUploadJSONArray.toString());
                                    } else {
                                        itemJsonObj.put("UserValue", "");
                                    }

                                } else {
                                    itemJsonObj.put("UserValue", "");
                                }

                                itemJsonObj.put("UserRecomendation", "");

                                itemJsonObj.put("ItemOrderNumber", iSModuleItemModel.realmGet$ItemOrderNumber());
                                itemJsonObj.put("ItemDisplayNumber", iSModuleItemModel.realmGet$ItemOrderNumber());
                                itemJsonObj.put("ItemResolutionID", iSModuleItemOptionModel.realmGet$ItemResolutionID());
                                itemJsonObj.put("UserType", "true");
                                itemJsonObj.put("ModuleItemID", iSModuleItemOptionModel.realmGet$ModuleItemID());
                                itemJsonObj.put("IsLastItem", iSModuleItemOptionModel.realmGet$IsLastItem());
                                // Unlike signature entries, Viewed here depends on whether any
                                // option of the item is selected, not on the branch-reveal flag.
                                updateJSONViewed(iSModuleItemModel, itemJsonObj);
                                if (iSModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase("True"))
                                {
                                    itemJsonObj.put("IsUserSelected", "1");
                                } else if (iSModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase(falseString))
                                {
                                    itemJsonObj.put("IsUserSelected", "0");
                                }else
                                {
                                    itemJsonObj.put("IsUserSelected", "0");
                                }
                                allModuleItemJsonArray.put(itemJsonObj);

                            }
                        }
                    }else if (iSModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeRating)){
                        // Rating options send their own UserValue and an empty UserType.
                        for (ISModuleItemOptionModel iSModuleItemOptionModel : iSModuleItemModel.realmGet$OptionModels())
                        {
                            JSONObject itemJsonObj = new JSONObject();

                            itemJsonObj.put("UserRecomendation", "");
                            itemJsonObj.put("UserValue", iSModuleItemOptionModel.realmGet$UserValue());
                            itemJsonObj.put("ItemOrderNumber", iSModuleItemModel.realmGet$ItemOrderNumber());
                            itemJsonObj.put("ItemDisplayNumber", iSModuleItemModel.realmGet$ItemOrderNumber());
                            itemJsonObj.put("ItemResolutionID", iSModuleItemOptionModel.realmGet$ItemResolutionID());

                            itemJsonObj.put("UserType", "");

                            // ModuleItemID is converted to an Integer only in this branch. A
                            // non-numeric id throws NumberFormatException, which escapes through
                            // the outer catch instead of producing "error".
                            itemJsonObj.put("ModuleItemID", Integer.valueOf(iSModuleItemOptionModel.realmGet$ModuleItemID()));
                            itemJsonObj.put("IsLastItem", iSModuleItemOptionModel.realmGet$IsLastItem());
                            updateJSONViewed(iSModuleItemModel, itemJsonObj);

                            if (iSModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase("True"))
                            {
                                itemJsonObj.put("IsUserSelected", "1");
                            } else if (iSModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase(falseString))
                            {
                                itemJsonObj.put("IsUserSelected", "0");
                            }else
                            {
                                itemJsonObj.put("IsUserSelected", "0");
                            }

                            allModuleItemJsonArray.put(itemJsonObj);
                        }
                    }
                    else
                    {
                        // All other item types send the option's UserValue, plus a Comments field
                        // when the organ-specific value is non-empty. Unlike the online builder,
                        // this path has no manual-entry fallback, no recorded-video handling and
                        // no ergonomics assessments.
                        for (ISModuleItemOptionModel iSModuleItemOptionModel : iSModuleItemModel.realmGet$OptionModels())
                        {
                            JSONObject itemJsonObj = new JSONObject();

                            itemJsonObj.put("UserRecomendation", "");


                            itemJsonObj.put("UserValue", iSModuleItemOptionModel.realmGet$UserValue());

                            itemJsonObj.put("ItemOrderNumber", iSModuleItemModel.realmGet$ItemOrderNumber());
                            itemJsonObj.put("ItemDisplayNumber", iSModuleItemModel.realmGet$ItemOrderNumber());
                            itemJsonObj.put("ItemResolutionID", iSModuleItemOptionModel.realmGet$ItemResolutionID());

                            // isEmpty is called directly on the organ-specific value, so that
                            // value must be non-null for every option of these types.
                            if (!iSModuleItemOptionModel.realmGet$userValueForOrgan().isEmpty())
                            {
                                itemJsonObj.put("Comments", iSModuleItemOptionModel.realmGet$userValueForOrgan());
                            }

                            itemJsonObj.put("UserType", "");

                            itemJsonObj.put("ModuleItemID", iSModuleItemOptionModel.realmGet$ModuleItemID());
                            itemJsonObj.put("IsLastItem", iSModuleItemOptionModel.realmGet$IsLastItem());
                            updateJSONViewed(iSModuleItemModel, itemJsonObj);

                            if (iSModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase("True"))
                            {
                                itemJsonObj.put("IsUserSelected", "1");
                            } else if (iSModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase(falseString))
                            {
                                itemJsonObj.put("IsUserSelected", "0");
                            }else
                            {
                                itemJsonObj.put("IsUserSelected", "0");
                            }

                            allModuleItemJsonArray.put(itemJsonObj);
                        }
                    }
                }

                // ManagerUserId and TID are the fixed string "0". UserAction carries the caller's
                // action argument, which hides the class field of the same name.
                payloadObject.put("ContentResponseList", allModuleItemJsonArray);
                payloadObject.put("ManagerUserId", "0");
                payloadObject.put("ResponseID", iSProgrammeModel.realmGet$ResponseID());
                payloadObject.put("AccessedUserName", iSProgrammeModel.realmGet$UserName());
                payloadObject.put("UserAction", action);
                payloadObject.put("TaskListID", iSProgrammeModel.realmGet$taskListId());
                payloadObject.put("ContentID", iSProgrammeModel.getProgrammeId());
                payloadObject.put("IsFeedback", false);
                payloadObject.put("ModuleID", iSProgrammeModel.realmGet$CurrentModule().getModuleID());
                payloadObject.put("AccessedPoint", "Main Programme View-Android");
                payloadObject.put("UserID", UserID);
                payloadObject.put("TID", "0");
                payloadObject.put("AccessedUserID", UserID);

                Log.e("TaskListId: ", iSProgrammeModel.realmGet$taskListId());
                Log.e("ResponseID: ", iSProgrammeModel.realmGet$ResponseID());

                return payloadObject.toString();

            } catch (JSONException e)
            {
                e.printStackTrace();
                // Callers must check for the literal "error", because it comes back in place of a
                // JSON payload rather than as an exception.
                return "error";
            }


        } catch (Throwable throwable)
        {

            // Anything not handled above, such as a failed upload or a NumberFormatException, is
            // rethrown through sneakyThrow. The caller receives that exception without this method
            // declaring it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Updates the details of if the item is viewed
     *
     * @param iSModuleItemModel iSModuleItemModel
     * @param itemJsonObj       object to be updated
     */
    public final void updateJSONViewed(ISModuleItemModel iSModuleItemModel, JSONObject itemJsonObj) {
        // Title items are always reported as not viewed. Any other item counts as viewed once at
        // least one option has IsUserSelected equal to "true" in any case; for example, options
        // "False" and "TRUE" give "true". An exception is printed and leaves Viewed unset.
        try {
            if (iSModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeTitle)) {
                itemJsonObj.put("Viewed", "false");
            } else {
                boolean isSelected = false;
                for (ISModuleItemOptionModel optionModel : iSModuleItemModel.realmGet$OptionModels()) {
                    if (optionModel.realmGet$IsUserSelected().equalsIgnoreCase("true")) {
                        isSelected = true;
                        break;
                    }
                }
                if (isSelected) {
                    itemJsonObj.put("Viewed", "true");
                } else {
                    itemJsonObj.put("Viewed", "false");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads again a media item whose earlier upload failed
     *
     * @param iSMediaUploadModel iSMediaUploadModel
     * @param context            Context
     */
    public final void uploadFailedImages(final ISMediaUploadModel iSMediaUploadModel, Context context) {
        // Runs the upload on the calling thread and adds each progress event's byte count, parsed
        // from its string form, to the global Constants.totalSentFilesSize. A failure is rewrapped
        // as a plain Exception with the same message and rethrown unchecked, so the builders that
        // call this stop at the first failed file. The S3 put and socket connect block, so this
        // belongs off the Android main thread.
        try {
            try {
                actualUploadingOfMediaItem(context, iSMediaUploadModel,
                        bytesTransferred -> Constants.totalSentFilesSize += Long.valueOf(bytesTransferred));
            } catch (Exception e) {
                e.printStackTrace();
                throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    /**
     * Uploads a media item to S3 and stores its upload path and signed url
     *
     * @param iSMediaUploadModel iSMediaUploadModel
     * @param context            Context
     */
    public void actualUploadingOfMediaItem(Context context, ISMediaUploadModel iSMediaUploadModel, AWSUpload.ProgressUpdate progressUpdate) {
        // Uploads one media file to S3 and then records where it went. The steps are: choose
        // bucket and sub-directory, write file name and sub-directory into the model, put the
        // object, check the server can be reached, then store the upload path and signed URL. Any
        // failure is rewrapped and rethrown unchecked, and the fields written before the failing
        // step stay changed on the model.
        try {
            try {
                // The bucket name is lowercased with the fixed Locale.US so that locale rules
                // cannot change its letters; S3 bucket names must be lowercase.
                iSMediaUploadModel.realmSet$isFileBucket(IsBucket.S3BucketNameForIntegratedSystem.toLowerCase(Locale.US));
                // The file name is the text after the last slash, so /storage/dir/IMG_1.jpg gives
                // IMG_1.jpg. A path with no slash gives lastIndexOf -1, and adding 1 keeps the
                // whole string.
                String mediaPath = iSMediaUploadModel.realmGet$isMediaLocalPath().substring(iSMediaUploadModel.realmGet$isMediaLocalPath().lastIndexOf("/") + 1);
                Uri mediaUri = Uri.parse(iSMediaUploadModel.realmGet$isMediaLocalPath());
                // The File is built from the trimmed text of the parsed Uri, so the stored local
                // path is used as a file-system path.
                File mediaFile = new File(mediaUri.toString().trim());
                String subDirForAttchment;
                // Each upload creates a new S3 client, using credentials from
                // Ut.getCredentialsCognito.
                AmazonS3Client s3 = new AmazonS3Client(Ut.getCredentialsCognito(context));
                // Signature and photo media share the photo sub-directory, and any unrecognised
                // type falls back to it too. Video, document and Files each have their own
                // sub-directory.
                if (iSMediaUploadModel.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.signature))
                {
                    subDirForAttchment = IsBucket.S3BucketSubDirectoryPhoto;

                } else if (iSMediaUploadModel.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.photo))
                {
                    subDirForAttchment = IsBucket.S3BucketSubDirectoryPhoto;

                } else if (iSMediaUploadModel.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.video))
                {
                    subDirForAttchment = IsBucket.S3BucketSubDirectoryVideo;

                } else if (iSMediaUploadModel.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.document))
                {
                    subDirForAttchment = IsBucket.S3BucketSubDirectoryDocuments;
                } else if (iSMediaUploadModel.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.Files)) {
                    subDirForAttchment = IsBucket.S3BucketSubDirectoryFiles;
                } else {
                    subDirForAttchment = IsBucket.S3BucketSubDirectoryPhoto;
                }


                // File name and sub-directory are stored before the upload so that the S3 key and
                // the payload paths built later agree. They remain stored even if the upload then
                // fails.
                iSMediaUploadModel.realmSet$isFileName(mediaPath);
                iSMediaUploadModel.realmSet$isFileSubDirectoryToUpload(subDirForAttchment);


                long fileSize = (int) mediaFile.length();

                // A one-element array lets the progress lambda keep a running total, since a local
                // variable captured by a lambda must be effectively final.
                final long[] transferredFilesS = {0};

                // The S3 key is the sub-directory followed by the file name, with no leading
                // slash. For example, v/ and clip.mp4 give the key v/clip.mp4, while the payload
                // builders send /v/clip.mp4.
                PutObjectRequest putObjectRequest = new PutObjectRequest(iSMediaUploadModel.realmGet$isFileBucket(), iSMediaUploadModel.realmGet$isFileSubDirectoryToUpload() + mediaPath, mediaFile);
                putObjectRequest.setProgressListener(progressEvent -> {

                    if (progressUpdate != null) {
                        String bytesTransferred = String.valueOf(progressEvent.getBytesTransferred());
                        progressUpdate.progressStatus(bytesTransferred);
                        int percentageUploaded;

                        Log.e("BytesTransferred:", bytesTransferred);
                        // Each event's byte count is added to the running total. For example,
                        // 512,000 bytes sent of a 2,048,000-byte file gives 512,000 × 100 /
                        // 2,048,000 = 25 percent, which is only logged. Nothing is counted when
                        // progressUpdate is null.
                        transferredFilesS[0] = transferredFilesS[0] + progressEvent.getBytesTransferred();
                        percentageUploaded = ((int) ((transferredFilesS[0] * 100) / fileSize));
                        Log.e("Transferred percentage", "" + percentageUploaded);

                    }

                });

                try {
                    // The public-or-private setting is applied to the request just before the put,
                    // and the put blocks until S3 has the object. Any upload exception is replaced
                    // by one whose message is "Failed", so the original cause is not passed on.
                    Ut.setRequestPublicOrPrivate(putObjectRequest);
                    s3.putObject(putObjectRequest);
                } catch (Exception e)
                {
                    e.printStackTrace();
                    throw new Exception("Failed", new Throwable("Failed"));
                }


                // Reachability check after the upload, against the app's own server (its base URL setting)
                Socket sock = new Socket();
                // The connect waits at most 3000 ms, and the socket is closed in finally either
                // way. If the connect fails, its exception leaves through the wrappers below, so
                // the upload path and signed URL are not written even though the object was
                // already put.
                int timeoutMs = 3000;
                SocketAddress sockaddr = Ut.serverAddress(DownloadBaseData.read_eChecklistApiBaseURL());

                try {
                    sock.connect(sockaddr, timeoutMs);
                } finally {
                    sock.close();
                }
                Timber.e("AWS", "uploaded Video");


                // The new upload path is the model's previous upload path followed by
                // sub-directory and file name. For example, base/ followed by p/ and a.jpg gives
                // base/p/a.jpg.
                iSMediaUploadModel.realmSet$isMediaUploadPath(iSMediaUploadModel.realmGet$isMediaUploadPath() + iSMediaUploadModel.realmGet$isFileSubDirectoryToUpload() + iSMediaUploadModel.realmGet$isFileName());

                // The object URL is built from a fixed regional S3 host plus bucket, sub-directory
                // and file name. The model then stores whatever
                // PreSignedURLClass.setupPreAssignedURL returns for it.
                String endPoint = "https://s3-eu-west-1.amazonaws.com/" + iSMediaUploadModel.realmGet$isFileBucket() + "/" + subDirForAttchment + iSMediaUploadModel.realmGet$isFileName();

                iSMediaUploadModel.realmSet$SignedUrl(PreSignedURLClass.setupPreAssignedURL(context, endPoint));

            } catch (Exception e)
            {
                e.printStackTrace();
                throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }

    }

    /**
     * Submit Module Items
     *
     * @param context         for displaying dialog error for no network
     * @param iSProgrammeModel
     * @param UserID           user id
     * @param action           pass action
     * @return string
     */
    public String submitModuleItems(@SuppressWarnings("unused") Context context, ISProgrammeModel iSProgrammeModel, String UserID, String action) {
        JSONArray allModuleItemJsonArray = null;

        JSONObject payloadObject = new JSONObject();
        // Turns every option of every item in the current module into one ContentResponseList
        // entry and wraps them with the response, task list, content and user fields. The result
        // is returned as a string, or as "error" when a JSONException occurs. Unlike the offline
        // builder, this uploads nothing and reads each media model's stored sub-directory and file
        // name as they are.
        try {
            allModuleItemJsonArray = new JSONArray();
            for (ISModuleItemModel iSModuleItemModel : iSProgrammeModel.realmGet$CurrentModule().realmGet$allItemModels()) {
                // Signature, media and rating entries in this builder carry no UserType and no
                // Viewed field; only the last branch below sets those.
                if (iSModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeSignature)) {
                    for (ISModuleItemOptionModel iSModuleItemOptionModel : iSModuleItemModel.realmGet$OptionModels()) {
                        {
                            JSONObject itemJsonObj = new JSONObject();


                            if (iSModuleItemOptionModel.realmGet$isMediaUploadModel().size() > 0)
                            {
                                // Only the first media model of a signature option is sent, as a
                                // single slash-prefixed path string.
                                ISMediaUploadModel iSMediaUploadModel = iSModuleItemOptionModel.realmGet$isMediaUploadModel().get(0);
                                String path = iSMediaUploadModel.realmGet$isFileSubDirectoryToUpload() + iSMediaUploadModel.realmGet$isFileName();
                                if (!path.startsWith("/"))
                                {
                                    path = "/" + path;
                                }
                                itemJsonObj.put("UserValue", path);
                            } else {
                                itemJsonObj.put("UserValue", "");
                            }

                            itemJsonObj.put("UserRecomendation", "");
                            itemJsonObj.put("ItemOrderNumber", iSModuleItemModel.realmGet$ItemOrderNumber());
                            // The display number comes from the item's own ItemDisplayNumber, not
                            // from its order number as in the offline payload.
                            itemJsonObj.put("ItemDisplayNumber", iSModuleItemModel.realmGet$ItemDisplayNumber());
                            itemJsonObj.put("ItemResolutionID", iSModuleItemOptionModel.realmGet$ItemResolutionID());
                            itemJsonObj.put("ModuleItemID", iSModuleItemOptionModel.realmGet$ModuleItemID());
                            itemJsonObj.put("IsLastItem", iSModuleItemOptionModel.realmGet$IsLastItem());

                            if (iSModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase("True"))
                            {
                                itemJsonObj.put("IsUserSelected", "1");
                            } else if (iSModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase(falseString))
                            {
                                itemJsonObj.put("IsUserSelected", "0");
                            } else
                            {
                                itemJsonObj.put("IsUserSelected", "0"); // default
                            }
                            allModuleItemJsonArray.put(itemJsonObj);

                        }
                    }
                } else if (iSModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeUploadMedia)) {
                    for (ISModuleItemOptionModel iSModuleItemOptionModel : iSModuleItemModel.realmGet$OptionModels()) {
                        {
                            JSONObject itemJsonObj = new JSONObject();


                            if (iSModuleItemOptionModel.realmGet$isMediaUploadModel().size() > 0) {

                                // Queued deletions are applied here too, so building this payload
                                // changes the option's media list on the model.
                                if (iSModuleItemOptionModel.realmGet$isMediaUploadModelToBeDeleted().size() > 0) {
                                    iSModuleItemOptionModel.realmGet$isMediaUploadModel().removeAll(iSModuleItemOptionModel.realmGet$isMediaUploadModelToBeDeleted());
                                    iSModuleItemOptionModel.realmGet$isMediaUploadModelToBeDeleted().clear();
                                }

                                JSONArray mediaUploadJSONArray = new JSONArray();

                                for (ISMediaUploadModel iSMediaUploadModel : iSModuleItemOptionModel.realmGet$isMediaUploadModel())
                                {
                                    try {
                                        JSONObject uploadMediaJsonJObj = new JSONObject();

                                        String path = iSMediaUploadModel.realmGet$isFileSubDirectoryToUpload() + iSMediaUploadModel.realmGet$isFileName();
                                        if (!path.startsWith("/"))
                                        {
                                            path = "/" + path;
                                        }
                                        uploadMediaJsonJObj.put("value", path);

                                        if (iSMediaUploadModel.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.video))
                                        {
                                            uploadMediaJsonJObj.put("key", "Video");
                                        } else if (iSMediaUploadModel.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.photo))
                                        {
                                            uploadMediaJsonJObj.put("key", "Photo");
                                        } else if (iSMediaUploadModel.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.document))
                                        {
                                            uploadMediaJsonJObj.put("key", "Document");
                                        }

                                        mediaUploadJSONArray.put(uploadMediaJsonJObj);

                                    } catch (Exception e)
                                    {
                                        e.printStackTrace();
                                    }
                                }

                                if (mediaUploadJSONArray.length() > 0)
                                {
                                    // The format matches the offline builder: the text form of the
                                    // media array, or an empty string when the option has no
                                    // media.
                                    itemJsonObj.put("UserValue", mediaUploadJSONArray.toString());

                                } else
                                {
                                    itemJsonObj.put("UserValue", "");
                                }

                            } else {
                                itemJsonObj.put("UserValue", "");
                            }

                            itemJsonObj.put("UserRecomendation", "");

                            itemJsonObj.put("ItemOrderNumber", iSModuleItemModel.realmGet$ItemOrderNumber());
                            itemJsonObj.put("ItemDisplayNumber", iSModuleItemModel.realmGet$ItemDisplayNumber());
                            itemJsonObj.put("ItemResolutionID", iSModuleItemOptionModel.realmGet$ItemResolutionID());

                            // Media items can carry Comments in this builder, whereas the offline
                            // builder sends Comments only for the generic item types.
                            if (!iSModuleItemOptionModel.realmGet$userValueForOrgan().isEmpty()) {
                                itemJsonObj.put("Comments", iSModuleItemOptionModel.realmGet$userValueForOrgan());
                            }

                            itemJsonObj.put("ModuleItemID", iSModuleItemOptionModel.realmGet$ModuleItemID());
                            itemJsonObj.put("IsLastItem", iSModuleItemOptionModel.realmGet$IsLastItem());

                            if (iSModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase("True")) {
                                itemJsonObj.put("IsUserSelected", "1");
                            } else if (iSModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase(falseString))
                            {
                                itemJsonObj.put("IsUserSelected", "0");
                            }else
                            {
                                itemJsonObj.put("IsUserSelected", "0");
                            }

                            allModuleItemJsonArray.put(itemJsonObj);
                        }
                    }
                } else if (iSModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeRating)) {
                    // Rating entries send the option's UserValue and its ModuleItemID as stored,
                    // without the Integer conversion that the offline builder applies.
                    for (ISModuleItemOptionModel iSModuleItemOptionModel : iSModuleItemModel.realmGet$OptionModels())
                    {
                        JSONObject itemJsonObj = new JSONObject();

                        itemJsonObj.put("UserRecomendation", "");
                        itemJsonObj.put("UserValue", iSModuleItemOptionModel.realmGet$UserValue());
                        itemJsonObj.put("ItemOrderNumber", iSModuleItemModel.realmGet$ItemOrderNumber());
                        itemJsonObj.put("ItemDisplayNumber", iSModuleItemModel.realmGet$ItemDisplayNumber());
                        itemJsonObj.put("ItemResolutionID", iSModuleItemOptionModel.realmGet$ItemResolutionID());
                        itemJsonObj.put("ModuleItemID", iSModuleItemOptionModel.realmGet$ModuleItemID());
                        itemJsonObj.put("IsLastItem", iSModuleItemOptionModel.realmGet$IsLastItem());
                        if (iSModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase("True"))
                        {
                            itemJsonObj.put("IsUserSelected", "1");
                        } else if (iSModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase(falseString))
                        {
                            itemJsonObj.put("IsUserSelected", "0");
                        }else
                        {
                            itemJsonObj.put("IsUserSelected", "0");
                        }
                        allModuleItemJsonArray.put(itemJsonObj);
                    }
                } else {

                    // An index loop is used because the first option of a recorded-media item is
                    // handled differently from the rest.
                    for (int i = 0; i < iSModuleItemModel.realmGet$OptionModels().size(); i++) {
                        ISModuleItemOptionModel iSModuleItemOptionModel = iSModuleItemModel.realmGet$OptionModels().get(i);
                        JSONObject itemJsonObj = new JSONObject();

                        String itemType = iSModuleItemModel.realmGet$ISModuleItemType();
                        // For these three types, option 0 with media gets a UserValue holding the
                        // text of a one-element array with key "Video", the media path and
                        // fileTotaleSize as duration. The path gets no added leading slash. Other
                        // options, and option 0 without media, have no UserValue key at all.
                        if (itemType.equalsIgnoreCase(ISEnums.ISModuleItemTypeTelematics) ||
                                itemType.equalsIgnoreCase(ISEnums.ISModuleItemTypeDisplayScreen) ||
                                itemType.equalsIgnoreCase(ISEnums.ISModuleItemTypeErgonomics))
                        {
                            // Only the first option carries the recorded media
                            if (i == 0) {
                                if (!iSModuleItemModel.realmGet$OptionModels().isEmpty()) {
                                    ISModuleItemOptionModel firstOptionModel = iSModuleItemModel.realmGet$OptionModels().get(0);
                                    if (!firstOptionModel.realmGet$isMediaUploadModel().isEmpty()) {
                                        String mediaPath = iSModuleItemModel.realmGet$OptionModels().get(0).realmGet$isMediaUploadModel().get(0).realmGet$isFileSubDirectoryToUpload() + (iSModuleItemModel.realmGet$OptionModels().get(0).realmGet$isMediaUploadModel().get(0).realmGet$isFileName());

                                        JSONObject uploadMediaJsonJObj = new JSONObject();
                                        // Each put has its own try, so a JSON failure on one field
                                        // still leaves the other fields in the media object.
                                        try {
                                            uploadMediaJsonJObj.put("key", "Video");

                                        } catch (JSONException ignored) {

                                        }
                                        try {
                                            uploadMediaJsonJObj.put("value", mediaPath);
                                        } catch (JSONException ignored) {

                                        }
                                        try {
                                            uploadMediaJsonJObj.put("duration", iSModuleItemModel.realmGet$OptionModels().get(0).realmGet$isMediaUploadModel().get(0).realmGet$fileTotaleSize());
                                        } catch (JSONException ignored) {

                                        }

                                        JSONArray mediaArray = new JSONArray();
                                        mediaArray.put(uploadMediaJsonJObj);


                                        itemJsonObj.put("UserValue", mediaArray.toString());
                                    }
                                }

                            }
                        } else {
                            // Other items send the option's UserValue. The exception is when the
                            // item holds manual user-name entries and the option's value is empty:
                            // then those entries are sent instead, while a non-empty option value
                            // is still sent as it is.
                            if (iSModuleItemModel.realmGet$manualUserNameEntriesValues().isEmpty())
                            {
                                itemJsonObj.put("UserValue", iSModuleItemOptionModel.realmGet$UserValue());
                            } else
                            {
                                if (iSModuleItemOptionModel.realmGet$UserValue().isEmpty())
                                {
                                    itemJsonObj.put("UserValue", iSModuleItemModel.realmGet$manualUserNameEntriesValues());
                                } else
                                {
                                    itemJsonObj.put("UserValue", iSModuleItemOptionModel.realmGet$UserValue());
                                }
                            }

                        }


                        itemJsonObj.put("ItemOrderNumber", iSModuleItemModel.realmGet$ItemOrderNumber());
                        itemJsonObj.put("ItemDisplayNumber", iSModuleItemModel.realmGet$ItemDisplayNumber());
                        itemJsonObj.put("ItemResolutionID", iSModuleItemOptionModel.realmGet$ItemResolutionID());

                        if (!iSModuleItemOptionModel.realmGet$userValueForOrgan().isEmpty()) {
                            // The organ-specific value is sent as Comments only when non-empty,
                            // and it must be non-null for isEmpty to run.
                            itemJsonObj.put("Comments", iSModuleItemOptionModel.realmGet$userValueForOrgan());
                        }

                        itemJsonObj.put("ModuleItemID", iSModuleItemOptionModel.realmGet$ModuleItemID());
                        itemJsonObj.put("IsLastItem", iSModuleItemOptionModel.realmGet$IsLastItem());
                        // Only entries built in this branch get UserType, and further down a
                        // Viewed field.
                        itemJsonObj.put("UserType", "");
                        if (iSModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase("True")) {
                            itemJsonObj.put("IsUserSelected", "1");
                        } else if (iSModuleItemOptionModel.realmGet$IsUserSelected().equalsIgnoreCase(falseString))
                        {
                            itemJsonObj.put("IsUserSelected", "0");
                        }else
                        {
                            itemJsonObj.put("IsUserSelected", "0");
                        }

                        // Ergonomics items may hold NIOSH, RAPP and MAC assessments. Each one
                        // present maps the option's ResolutionText to a UserRecomendation key and
                        // an assessment value that overwrites UserValue. The blocks run in that
                        // order, and each first removes any UserRecomendation an earlier block
                        // set. With several assessments present, the last block decides the key,
                        // while UserValue keeps an earlier block's value unless the later block
                        // writes its own.
                        if (itemType.equalsIgnoreCase(ISEnums.ISModuleItemTypeErgonomics)) {
                            if (iSModuleItemModel.getNioshAssessment() != null) {
                                if (itemJsonObj.has("UserRecomendation")) {
                                    itemJsonObj.remove("UserRecomendation");
                                }
                                // ResolutionText is matched ignoring case. For example, "duration"
                                // gives UserRecomendation "Duration" and the NIOSH duration value.
                                // Text matching none of the four names gets an empty
                                // UserRecomendation and keeps its earlier UserValue.
                                if (iSModuleItemOptionModel.realmGet$ResolutionText().equalsIgnoreCase("Frequency")) {
                                    itemJsonObj.put("UserRecomendation", "Frequency");
                                    itemJsonObj.put("UserValue", iSModuleItemModel.getNioshAssessment().getFrequencyValue());
                                } else if (iSModuleItemOptionModel.realmGet$ResolutionText().equalsIgnoreCase("Duration")) {
                                    itemJsonObj.put("UserRecomendation", "Duration");
                                    itemJsonObj.put("UserValue", iSModuleItemModel.getNioshAssessment().getDurationValue());
                                } else if (iSModuleItemOptionModel.realmGet$ResolutionText().equalsIgnoreCase("LoadWeight")) {
                                    itemJsonObj.put("UserRecomendation", "LoadWeight");
                                    itemJsonObj.put("UserValue", iSModuleItemModel.getNioshAssessment().getWeightValue());
                                } else if (iSModuleItemOptionModel.realmGet$ResolutionText().equalsIgnoreCase("WeightUnit")) {
                                    itemJsonObj.put("UserRecomendation", "WeightUnit");
                                    itemJsonObj.put("UserValue", iSModuleItemModel.getNioshAssessment().getWeightUnit().toLowerCase());
                                } else {
                                    itemJsonObj.put("UserRecomendation", "");
                                }
                            }

                            if (iSModuleItemModel.getRappAssessment() != null) {
                                if (itemJsonObj.has("UserRecomendation")) {
                                    itemJsonObj.remove("UserRecomendation");
                                }
                                if (iSModuleItemOptionModel.realmGet$ResolutionText().equalsIgnoreCase("RappType")) {
                                    itemJsonObj.put("UserRecomendation", "rapp_type");
                                    itemJsonObj.put("UserValue", iSModuleItemModel.getRappAssessment().getRappTypeValue());
                                } else if (iSModuleItemOptionModel.realmGet$ResolutionText().equalsIgnoreCase("RappSubType")) {
                                    itemJsonObj.put("UserRecomendation", "rapp_sub_type");
                                    // For RappSubType, the value sent depends on the wheeled flag:
                                    // the equipment type when wheeled, otherwise the activity
                                    // type.
                                    boolean isWheeled = iSModuleItemModel.getRappAssessment().isWheeled();
                                    itemJsonObj.put("UserValue", isWheeled ? iSModuleItemModel.getRappAssessment().getEquipmentTypeValue() : iSModuleItemModel.getRappAssessment().getActivityTypeValue());
                                } else if (iSModuleItemOptionModel.realmGet$ResolutionText().equalsIgnoreCase("LoadWeight")) {
                                    itemJsonObj.put("UserRecomendation", "LoadWeight");
                                    itemJsonObj.put("UserValue", iSModuleItemModel.getRappAssessment().getWeightValue());
                                } else if (iSModuleItemOptionModel.realmGet$ResolutionText().equalsIgnoreCase("WeightUnit")) {
                                    itemJsonObj.put("UserRecomendation", "WeightUnit");
                                    // RAPP and MAC send an empty string for a null weight unit and
                                    // otherwise lowercase it, so "KG" is sent as "kg".
                                    itemJsonObj.put("UserValue", iSModuleItemModel.getRappAssessment().getWeightUnit() != null ? iSModuleItemModel.getRappAssessment().getWeightUnit().toLowerCase() : "");
                                } else if (iSModuleItemOptionModel.realmGet$ResolutionText().equalsIgnoreCase("RappHandGrip")) {
                                    itemJsonObj.put("UserRecomendation", "rapp_hand_grip");
                                    itemJsonObj.put("UserValue", iSModuleItemModel.getRappAssessment().getHandGripValue());
                                } else if (iSModuleItemOptionModel.realmGet$ResolutionText().equalsIgnoreCase("RappWorkPattern")) {
                                    itemJsonObj.put("UserRecomendation", "rapp_work_pattern");
                                    itemJsonObj.put("UserValue", iSModuleItemModel.getRappAssessment().getWorkPatternValue());
                                } else if (iSModuleItemOptionModel.realmGet$ResolutionText().equalsIgnoreCase("RappEquipmentCondition")) {
                                    // Equipment condition is sent only for wheeled RAPP
                                    // assessments. For any other assessment the entry gets an
                                    // empty UserRecomendation, because this block removed the key
                                    // at its start.
                                    if (iSModuleItemModel.getRappAssessment().isWheeled()) {
                                        itemJsonObj.put("UserRecomendation", "rapp_equipment_condition");
                                        itemJsonObj.put("UserValue", iSModuleItemModel.getRappAssessment().getConditionValue());
                                    } else if (!itemJsonObj.has("UserRecomendation")) {
                                        itemJsonObj.put("UserRecomendation", "");
                                    }
                                } else if (!itemJsonObj.has("UserRecomendation")) {
                                    itemJsonObj.put("UserRecomendation", "");
                                }
                            }

                            if (iSModuleItemModel.getMacAssessment() != null) {
                                if (itemJsonObj.has("UserRecomendation")) {
                                    itemJsonObj.remove("UserRecomendation");
                                }

                                if (iSModuleItemOptionModel.realmGet$ResolutionText().equalsIgnoreCase("MacOperationType")) {
                                    itemJsonObj.put("UserRecomendation", "mac_operation_type");
                                    itemJsonObj.put("UserValue", iSModuleItemModel.getMacAssessment().getOperationTypeValue());
                                } else if (iSModuleItemOptionModel.realmGet$ResolutionText().equalsIgnoreCase("LoadWeight")) {
                                    itemJsonObj.put("UserRecomendation", "LoadWeight");
                                    itemJsonObj.put("UserValue", iSModuleItemModel.getMacAssessment().getWeightValue());
                                } else if (iSModuleItemOptionModel.realmGet$ResolutionText().equalsIgnoreCase("WeightUnit")) {
                                    itemJsonObj.put("UserRecomendation", "WeightUnit");
                                    itemJsonObj.put("UserValue", iSModuleItemModel.getMacAssessment().getWeightUnit() != null ? iSModuleItemModel.getMacAssessment().getWeightUnit().toLowerCase() : "");
                                } else if (iSModuleItemOptionModel.realmGet$ResolutionText().equalsIgnoreCase("MacHandGrip")) {
                                    itemJsonObj.put("UserRecomendation", "mac_hand_grip");
                                    itemJsonObj.put("UserValue", iSModuleItemModel.getMacAssessment().getGripQualityValue());
                                } else if (iSModuleItemOptionModel.realmGet$ResolutionText().equalsIgnoreCase("MacEnvironment")) {
                                    itemJsonObj.put("UserRecomendation", "mac_environment");
                                    itemJsonObj.put("UserValue", iSModuleItemModel.getMacAssessment().getEnvironmentValue());
                                } else if (iSModuleItemOptionModel.realmGet$ResolutionText().equalsIgnoreCase("MacTeamSize")) {
                                    // Team size and team coordination are sent only when the MAC
                                    // assessment is team handling, and the frequency choice only
                                    // when it is not. The option that does not apply gets an empty
                                    // UserRecomendation.
                                    if (iSModuleItemModel.getMacAssessment().isTeamHandling()) {
                                        itemJsonObj.put("UserRecomendation", "mac_team_size");
                                        itemJsonObj.put("UserValue", iSModuleItemModel.getMacAssessment().getTeamSizeValue());
                                    } else if (!itemJsonObj.has("UserRecomendation")) {
                                        itemJsonObj.put("UserRecomendation", "");
                                    }
                                } else if (iSModuleItemOptionModel.realmGet$ResolutionText().equalsIgnoreCase("MacTeamCoordination")) {
                                    if (iSModuleItemModel.getMacAssessment().isTeamHandling()) {
                                        itemJsonObj.put("UserRecomendation", "mac_team_coordination");
                                        itemJsonObj.put("UserValue", iSModuleItemModel.getMacAssessment().getTeamCoordinationValue());
                                    } else if (!itemJsonObj.has("UserRecomendation")) {
                                        itemJsonObj.put("UserRecomendation", "");
                                    }
                                } else if (iSModuleItemOptionModel.realmGet$ResolutionText().equalsIgnoreCase("MacFrequencyChoice")) {
                                    if (!iSModuleItemModel.getMacAssessment().isTeamHandling()) {
                                        itemJsonObj.put("UserRecomendation", "mac_frequency_choice");
                                        itemJsonObj.put("UserValue", iSModuleItemModel.getMacAssessment().getFrequencyValue());
                                    } else if (!itemJsonObj.has("UserRecomendation")) {
                                        itemJsonObj.put("UserRecomendation", "");
                                    }
                                } else if (!itemJsonObj.has("UserRecomendation")) {
                                    itemJsonObj.put("UserRecomendation", "");
                                }
                            }

                        }
                        // Viewed is set last so that it also covers the ergonomics entries; the
                        // practice-bot flag can force it to "true".
                        setItemViewedStatus(iSModuleItemModel, itemJsonObj, iSProgrammeModel);
                        allModuleItemJsonArray.put(itemJsonObj);
                    }

                }
            }

            payloadObject.put("ContentResponseList", allModuleItemJsonArray);
            payloadObject.put("ManagerUserId", "0");
            payloadObject.put("ResponseID", iSProgrammeModel.realmGet$ResponseID());
            payloadObject.put("AccessedUserName", iSProgrammeModel.realmGet$UserName());
            payloadObject.put("UserAction", action);
            // The single-row task list id takes precedence when that data exists, otherwise the
            // programme's own taskListId is sent.
            if (iSProgrammeModel.realmGet$singleRowData() != null)
            {
                payloadObject.put("TaskListID", iSProgrammeModel.realmGet$singleRowData().realmGet$tasklistId());
            } else
            {
                payloadObject.put("TaskListID", iSProgrammeModel.realmGet$taskListId());
            }
            payloadObject.put("ContentID", iSProgrammeModel.getContentID());
            // ContentID and IsFeedback come from the model's getters here, where the offline
            // payload uses getProgrammeId and a fixed false.
            payloadObject.put("IsFeedback", iSProgrammeModel.getIsFeedbackForPayload());
            payloadObject.put("ModuleID", iSProgrammeModel.realmGet$CurrentModule().getModuleID());
            payloadObject.put("AccessedPoint", "Main Programme View-Android");
            payloadObject.put("UserID", UserID);
            payloadObject.put("TID", "0");
            payloadObject.put("AccessedUserID", UserID);
            payloadObject.put("CbtIdent", iSProgrammeModel.realmGet$programIdForFeedback());
            // IsBotResponse is the practice-bot flag of the current module, read through
            // checkForBotResponse.
            payloadObject.put("IsBotResponse", checkForBotResponse(iSProgrammeModel));

            String vrAttemptData = iSProgrammeModel.realmGet$CurrentModule().realmGet$vrAttemptData();
            // VrAttemptData is stored as text and parsed back into a nested object. Text that is
            // not a JSON object raises JSONException, and the method then returns "error" instead
            // of a payload.
            if (vrAttemptData != null && !vrAttemptData.isEmpty()) {
                payloadObject.put("VrAttemptData", new JSONObject(vrAttemptData));
            }

            return payloadObject.toString();

        } catch (JSONException e1) {
            e1.printStackTrace();
            return "error";
        }

    }

    /**
     * The same practice-bot flag makes setItemViewedStatus report every item as viewed in the
     * online payload.
     */
    public final boolean checkForBotResponse(ISProgrammeModel iSProgrammeModel) {
        return iSProgrammeModel.realmGet$CurrentModule().isPracticeBotModule();
    }

    /**
     * Builds the attributes payload for the current module
     *
     * @param context          context
     * @param iSProgrammeModel ISProgrammeModel
     * @param userID           String
     * @param action           String
     * @return string
     */
    public String submitItemAttributes(Context context, ISProgrammeModel iSProgrammeModel, @SuppressWarnings("unused") String userID, String action) {
        try {

            // Passes action into the UserID position of the attribute builder, so each attribute's
            // UserID field carries the action text. Any Exception, including a failed upload
            // rethrown from the builder, is printed and gives a null return, so callers must
            // handle both null and "Error".
            return getAttributeJSONForAllQuestionInModule(iSProgrammeModel, iSProgrammeModel.realmGet$CurrentModule().realmGet$allItemModels(), action, context);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * When you submit a result and there is not internet
     *
     * @param context          Context
     * @param iSProgrammeModel ISProgrammeModel
     * @param UserID           String
     * @return String
     */
    public String submitItemAttributesOffline(Context context, ISProgrammeModel iSProgrammeModel, String UserID) {
        try {

            // Same builder and the same null-on-exception handling, but here the user id itself
            // fills the UserID position.
            return getAttributeJSONForAllQuestionInModule(iSProgrammeModel, iSProgrammeModel.realmGet$CurrentModule().realmGet$allItemModels(), UserID, context);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Attribute JSON For All Question In Module
     *
     * @param iSProgrammeModelFunc main programme model
     * @param allModuleitems       all module items
     * @param UserID               userid string
     * @param context              Context
     * @return String
     */
    public final String
    getAttributeJSONForAllQuestionInModule(ISProgrammeModel iSProgrammeModelFunc, RealmList<ISModuleItemModel> allModuleitems, String UserID, Context context) {
        // Flattens branch items into the current module's item list, sorts the list by order
        // number, and turns every attribute of every item into one AddContentResponseAction entry.
        // The result is returned as text, or as "Error" when a JSONException occurs. It rewrites
        // the module's allItemModels in place and applies pending media removals, so builders
        // called later see the flattened list.
        try {
            JSONArray allModuleItemJsonArray = null;
            JSONObject obj = null;

            try {
                obj = new JSONObject();
                allModuleItemJsonArray = new JSONArray();

                // The flattened copy is built before the module's list is replaced, because the
                // helper reads that list.
                RealmList<ISModuleItemModel> allItemsPresent =
                        addItemModelsPresentInOptionsModelInMainList(iSProgrammeModelFunc);

                // The module gets a fresh list filled from the flattened copy, so nested branch
                // items now sit beside the top-level ones on the model itself.
                iSProgrammeModelFunc.realmGet$CurrentModule().realmSet$allItemModels(new RealmList<>());

                for (ISModuleItemModel item : allItemsPresent) {
                    iSProgrammeModelFunc.realmGet$CurrentModule().realmGet$allItemModels().add(item);
                }

                // Items are ordered by ItemOrderNumber parsed as an int, so "9" comes before "10",
                // where text order would put "10" first. A non-numeric or null order number throws
                // inside the sort and leaves through sneakyThrow.
                Collections.sort(iSProgrammeModelFunc.realmGet$CurrentModule().realmGet$allItemModels(),
                        (item1, item2) ->
                                Integer.parseInt(item1.realmGet$ItemOrderNumber())
                                        - Integer.parseInt(item2.realmGet$ItemOrderNumber())
                );

                for (ISModuleItemModel iSModuleItemModel : iSProgrammeModelFunc.realmGet$CurrentModule().realmGet$allItemModels())
                {
                    // Each attribute model of an item becomes one entry, and items without
                    // attribute models add nothing.
                    for (ISModuleItemAttributesModel iSModuleItemAttributesModel : iSModuleItemModel.realmGet$isModuleItemAttributesModels())
                    {

                        JSONObject attributeJSON = new JSONObject();
                        attributeJSON.put("UserID", UserID);
                        attributeJSON.put("ActionSource", "Android");

                        // UploadMediaAttrValue attributes send the item's own media attachments,
                        // not the option media used by the response payloads. Queued removals are
                        // applied and failed files are uploaded again first.
                        if (iSModuleItemAttributesModel.realmGet$Type().equalsIgnoreCase("UploadMediaAttrValue"))
                        {
                            JSONArray mediaUploadJSONArray = new JSONArray();
                            if (iSModuleItemModel.realmGet$isMediaAttachmentsToBeRemoved().size() > 0) {
                                iSModuleItemModel.realmGet$isMediaAttachments().removeAll(iSModuleItemModel.realmGet$isMediaAttachmentsToBeRemoved());
                                iSModuleItemModel.realmGet$isMediaAttachmentsToBeRemoved().clear();
                            }

                            if (iSModuleItemModel.realmGet$isMediaAttachments().size() > 0)
                            {
                                for (ISMediaUploadModel iSMediaUploadModel : iSModuleItemModel.realmGet$isMediaAttachments())
                                {
                                    if (iSMediaUploadModel.realmGet$isMediaStatus().equalsIgnoreCase(IsStatuses.statusUploadingFailed))
                                    {
                                        try {
                                            // Upload the image again here
                                            uploadFailedImages(iSMediaUploadModel,context);
                                        } catch (Exception e)
                                        {
                                            e.printStackTrace();
                                            throw new Exception(e.getMessage(), new Throwable(e.getMessage()));
                                        }
                                    }

                                    try
                                    {
                                        JSONObject uploadMediaJsonJObj = new JSONObject();

                                        String path = iSMediaUploadModel.realmGet$isFileSubDirectoryToUpload() + iSMediaUploadModel.realmGet$isFileName();
                                        if (!path.startsWith("/"))
                                        {
                                            path = "/" + path;
                                        }
                                        uploadMediaJsonJObj.put("value", path);
                                        if (iSMediaUploadModel.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.video))
                                        {
                                            uploadMediaJsonJObj.put("key", "Video");
                                        } else if (iSMediaUploadModel.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.photo))
                                        {
                                            uploadMediaJsonJObj.put("key", "Photo");

                                        } else if (iSMediaUploadModel.realmGet$isMediaType().equalsIgnoreCase(IsMediaType.document))
                                        {
                                            uploadMediaJsonJObj.put("key", "Document");
                                        }

                                        mediaUploadJSONArray.put(uploadMediaJsonJObj);
                                    } catch (Exception e)
                                    {
                                        e.printStackTrace();
                                    }
                                }

                                // ActionText is the text form of the media array, or an empty
                                // string when nothing is attached.
                                attributeJSON.put("ActionText", mediaUploadJSONArray.toString());
                            } else
                            {
                                attributeJSON.put("ActionText", "");
                            }

                        } else
                        {
                            // Every other attribute type sends its stored Value unchanged as
                            // ActionText.
                            attributeJSON.put("ActionText", iSModuleItemAttributesModel.realmGet$Value());
                        }
                        attributeJSON.put("ActionTypeID", iSModuleItemAttributesModel.realmGet$TypeID());
                        attributeJSON.put("ModuleItemID", iSModuleItemModel.getModuleItemID());
                        attributeJSON.put("ModuleId"
                                , iSModuleItemModel.realmGet$ModuleID());
                        attributeJSON.put("ContentID", iSProgrammeModelFunc.realmGet$ContentID());
                        attributeJSON.put("UserName", iSProgrammeModelFunc.realmGet$UserName());
                        // TID is the fixed "0" and ActionTextDetail is always empty, like the
                        // fixed fields of the response payloads.
                        attributeJSON.put("TID", "0");
                        attributeJSON.put("AccessedPoint", "main-component-Mobile-Android");
                        attributeJSON.put("ResponseID", iSProgrammeModelFunc.realmGet$ResponseID());
                        attributeJSON.put("ActionType", iSModuleItemAttributesModel.realmGet$Type());
                        attributeJSON.put("ItemResolutionID", iSModuleItemAttributesModel.realmGet$ItemResolutionID());
                        attributeJSON.put("ActionTextDetail", "");
                        Log.e("submit ResponseID", iSProgrammeModelFunc.realmGet$ResponseID());
                        allModuleItemJsonArray.put(attributeJSON);
                    }
                }
                obj.put("AddContentResponseAction", allModuleItemJsonArray);
            } catch (JSONException e1) {
                e1.printStackTrace();
                // Note the capital E: callers comparing against the response builders' "error"
                // will not match this value.
                return "Error";
            }
            return obj.toString();
        } catch (Throwable throwable) {
            // An upload failure or a parse error in the sort is rethrown unchecked here, so
            // submitItemAttributes catches it as an Exception.
            throw sneakyThrow(throwable);
        }
    }


    /**
     * If the parent model does not have the branch, then the items inside the options
     * are not included in the big array of all items
     * So we have to populate that. Basically this is used to prepare the request JSON
     * When sending the items attributes
     *
     * @param iSProgrammeModel model
     */
    public final RealmList<ISModuleItemModel> addItemModelsPresentInOptionsModelInMainList(ISProgrammeModel iSProgrammeModel) {

        // First populate
        RealmList<ISModuleItemModel> allItemsPresent = new RealmList<>();
        // The copy starts with all top-level items, so the recursion below only appends items
        // found inside branches, and ModuleItemID duplicates are skipped. For example, top-level A
        // with branch children B and C, where C has child D, gives A, B, D, C: children are added
        // depth first, and a branched parent after its own children.
        allItemsPresent.addAll(iSProgrammeModel.realmGet$CurrentModule().realmGet$allItemModels());

        // Now for each item inside the list
        for (ISModuleItemModel itemModel : iSProgrammeModel.realmGet$CurrentModule().realmGet$allItemModels()) {
            recursiveBranchAddition(itemModel, allItemsPresent);
        }
        return allItemsPresent;
    }

    /**
     * It will add if the item does not exist in that list
     *
     * @param listReference
     * @param parentItemModel
     */
    public final void addItemModelInsideList(RealmList<ISModuleItemModel> listReference, ISModuleItemModel parentItemModel) {
        // Compares ModuleItemID case-insensitively with each element in turn, so building a list
        // of n items takes on the order of n² comparisons. A null id on either side throws.
        boolean isAlreadyThere = false;
        for (ISModuleItemModel item : listReference) {
            if (item.getModuleItemID().equalsIgnoreCase(parentItemModel.getModuleItemID())) {
                isAlreadyThere = true;
                break;
            }
        }
        if (!isAlreadyThere) {
            listReference.add(parentItemModel);
        }
    }

    /**
     * If there is a branch insdie item model. It will recursively go through each one and add all
     * the item models that finally have no brances
     * It will add all the items model that are present
     *
     * @param iSModuleItemModel
     * @param allItemsPresent
     */
    public final void recursiveBranchAddition(ISModuleItemModel iSModuleItemModel, RealmList<ISModuleItemModel> allItemsPresent) {
        // An item with hasBranch "True" is added only inside the loop, after each of its children,
        // so a branched item with no children is not added by this call. Top-level items are
        // already in the list from the copy.
        if (iSModuleItemModel.realmGet$hasBranch().equalsIgnoreCase("True")) {
            for (ISModuleItemModel itemModel : iSModuleItemModel.realmGet$isBranchesInsideItem()) {
                recursiveBranchAddition(itemModel, allItemsPresent);
                addItemModelInsideList(allItemsPresent, iSModuleItemModel);
            }
        } else {
            addItemModelInsideList(allItemsPresent, iSModuleItemModel);
        }
    }

    /**
     * Post Request For Submit Items Attributes
     *
     * @param context Context
     * @param url     url
     * @param payload JSONObject
     */
    public void postRequestForSubmitItemsAttributes(final Context context, String url, JSONObject payload) {

        try {

            // Posts the attribute payload as JSON text. The catch covers exceptions raised while
            // issuing the request, such as a null payload, not errors reported through onError.
            ApiClient.INSTANCE.post(url, payload.toString(), new ApiClient.ApiCallback() {
                @Override
                public void onSuccess(String response) {
                    Log.d("GET Response", response);
                    volleyCallbacks.onSuccess(response);
                }

                @Override
                public void onError(String error) {
                    Log.e("GET Error", error);
                    errorThrow(context, error);
                }
            }, context);


        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }

    /**
     * Error throw
     *
     * @param context context
     * @param message message
     */
    public final void errorThrow(Context context, String message) {
        // The message must be non-null. A message containing either authorization phrase only
        // triggers onTokenExpire, without touching the retry counter and without calling onError
        // or writing the log.
        if (!message.toString().contains("Authorization has been denied for this request") &&
                !message.toString().contains("No authentication")) {


            // With the counter at 3, the first error negates it to -3 and asks the receiver to
            // refresh the token. The next error finds -3, resets it to 3 and shows the dialog, and
            // the cycle repeats.
            if (retiresIfServerError > 0) {
                retiresIfServerError = -retiresIfServerError;
                // The refresh is only requested through the callback; this class does not resend
                // the failed request itself.
                volleyCallbacks.onTokenRefreshed("refreshtoken");
            } else {
                // Show the error and write the log
                retiresIfServerError = 3;// assigning the value again since tried max.
                NetworkErrorDialog.networkErrDialog(context, message.toString(), volleyCallbacks);

            }
            // onError and the error log run for every non-authorization error, on both the refresh
            // path and the dialog path. A receiver can therefore see onTokenRefreshed and then
            // onError for the same failure.
            volleyCallbacks.onError(message.toString());
            WriteLog.wrtieErrorLog(message.toString());
        } else {
            volleyCallbacks.onTokenExpire("expires");
        }
    }

    /**
     * make Get Request For Print Certificate
     *
     * @param context Context
     * @param url     String
     */
    public void makeGetRequestForPrintCertificate(final Context context, String url) {

        try {
            // The certificate comes back as a plain GET response on the shared callback, and any
            // interpretation of it is left to the receiver.
            ApiClient.INSTANCE.get(url, new ApiClient.ApiCallback() {
                @Override
                public void onSuccess(String response) {
                    Log.d("GET Response", response);
                    volleyCallbacks.onSuccess(response);
                }

                @Override
                public void onError(String error) {
                    Log.e("GET Error", error);
                    errorThrow(context, error);
                }
            }, context);


        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }

    /**
     * Refresh h is token with updated url
     *
     * @param context Context
     * @param url     String
     */
    public void refreshHISTokenWithUpdatedURL(final Context context, String url) {

        // Local-environment builds hand over to refreshToken instead of logging in again.
        if (Ut.isLocalEnvBuild()) {
            refreshToken(context, url);
            return;
        }

        // Create a body
        String organizationName = PreferenceConnector.readString(context, "ORG", "");
        String userName = PreferenceConnector.readString(context, "PersonIdent", "");


        // The context must be a BaseActivity, because the stored login password and, further down,
        // the source device name are read from it. Any other Context type throws
        // ClassCastException.
        String password =   ((BaseActivity) context).getLoginPasswordFromPreferences();

        if (Ut.isLocalEnvBuild()) {
            refreshToken(context, url);
            return;
        }
        // The Organization field is a fixed code chosen by an app-variant check in Ut. The user's
        // own organisation is sent separately in p_sOrganIdent.
        String organID = "HF";
        if (Ut.isAIGApp()) {
            organID = "RTA";
        }
        Map<String, String> params = new HashMap<>();
        params.put("p_sOrganIdent", organizationName);
        params.put("p_sPersonIdent", userName);
        params.put("p_sPassword", password);
        params.put("DeviceName", ((BaseActivity) context).getSourceDevice());
        params.put("Organization", organID);
        params.put("ApplicationName", "Android");
        // SkipMFAEmail is sent as the text "true", since the map holds only strings.
        params.put("SkipMFAEmail", "true");


        // The login always goes to the eChecklist base URL from DownloadBaseData with the LoginV2
        // path appended by plain concatenation. The base URL is therefore expected to end with a
        // slash.
        String fullUrlWithPath = DownloadBaseData.read_eChecklistApiBaseURL() + "api/CBT/LoginV2";

        JSONObject payloadObject = new JSONObject(params);


        ApiClient.INSTANCE.post(fullUrlWithPath, payloadObject.toString(), new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d("GET Response", response);
                // The login response reaches the same onSuccess as every other request, so the
                // receiver has to tell it apart by its own state.
                volleyCallbacks.onSuccess(response);
            }

            @Override
            public void onError(String error) {
                Log.e("GET Error", error);
                errorThrow(context, error);
            }
        }, context);


    }

    /**
     * Post request actions list
     *
     * @param context Context
     * @param url     String
     * @param payload String
     */
    public void postRequestActionsList(final Context context, String url, String payload) {

        try {
            // The payload is already text, so toString returns the same string. A failure while
            // issuing the request is only logged under this method's name and never reaches
            // volleyCallbacks.
            ApiClient.INSTANCE.post(url, payload.toString(), new ApiClient.ApiCallback() {
                        @Override
                        public void onSuccess(String response) {
                            Log.d("GET Response", response);
                            volleyCallbacks.onSuccess(response);
                        }

                        @Override
                        public void onError(String error) {
                            Log.e("GET Error", error);
                            errorThrow(context, error);
                        }
                    }, context);


        } catch (Exception e) {
            Log.e("postRequestActionList: ", e.toString());
        }
    }

    /**
     * Post request add uploaded training
     *
     * @param context Context
     * @param url     url
     * @param payload String
     */
    public void postRequestAddUploadedTraining(final Context context, String url, String payload) {

        try {
            // Unlike most methods here, the error is logged under the POST tag; it still goes
            // through errorThrow.
            ApiClient.INSTANCE.post(url, payload.toString(), new ApiClient.ApiCallback() {
                @Override
                public void onSuccess(String response) {
                    Log.d("GET Response", response);
                    volleyCallbacks.onSuccess(response);
                }

                @Override
                public void onError(String error) {
                    Log.e("POST Error", error);
                    errorThrow(context, error);
                }
            }, context);


        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }

    public void postRequestSingleTraineData(final Context context, String url, String payload) {

        // There is no try around this call, so an exception raised while issuing the request, such
        // as a null payload, reaches the caller.
        ApiClient.INSTANCE.post(url, payload.toString(), new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d("GET Response", response);
                volleyCallbacks.onSuccess(response);
            }

            @Override
            public void onError(String error) {
                Log.e("POST Error", error);
                errorThrow(context, error);
            }
        }, context);



    }


    /**
     * To submit the Scorm Result
     *
     * @param context
     */
    public void postRequestForScormResult(final Context context, String url, String payload) {
        // The SCORM result text is posted as it is, and there is no try here either, so exceptions
        // raised while issuing the request reach the caller.
        ApiClient.INSTANCE.post(url, payload.toString(), new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d("POST Response", response);
                volleyCallbacks.onSuccess(response);
            }

            @Override
            public void onError(String error) {
                Log.e("GET Error", error);
                errorThrow(context, error);
            }
        }, context);



    }


    /**
     * General post request with a JSON payload
     *
     * @param context        for displaying dialog error for no network
     * @param formData       Payload Object
     * @param finalUrlServer for api, including endpoint & parameters
     */
    public void postRequestGeneral(final Context context, String finalUrlServer, JSONObject formData) {

        try {
            // This overload takes a JSONObject, while the String overload further down sends in
            // the same way; callers pick whichever matches the type they already hold.
            ApiClient.INSTANCE.post(finalUrlServer, formData.toString(), new ApiClient.ApiCallback() {
                @Override
                public void onSuccess(String response) {
                    Log.d("GET Response", response);
                    volleyCallbacks.onSuccess(response);
                }

                @Override
                public void onError(String error) {
                    Log.e("GET Error", error);
                    errorThrow(context, error);
                }
            }, context);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * To Get Checklist Active By User
     *
     * @param context        for displaying dialog error for no network
     * @param formData       Payload Object
     * @param finalUrlServer for api, including endpoint & parameters
     * @param type           unused
     */
    public void postRequestEChecklistByUser(final Context context, String finalUrlServer, JSONObject formData, @SuppressWarnings("unused") String type) {

        try {
            // Posts the filter object as it is, and the response carries the user's checklists
            // back to the shared callback.
            ApiClient.INSTANCE.post(finalUrlServer, formData.toString(), new ApiClient.ApiCallback() {
                @Override
                public void onSuccess(String response) {
                    Log.d("GET Response", response);
                    volleyCallbacks.onSuccess(response);
                }

                @Override
                public void onError(String error) {
                    Log.e("GET Error", error);
                    errorThrow(context, error);
                }
            }, context);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Request To get Traine Records
     *
     * @param context for displaying dialog error for no network
     * @param UserID  organization id sent in the default body
     * @param PageNo  serial number
     * @param url     url
     * @param isTrain unused
     * @param jsonObject jsonobject sent as the request body
     */
    public void getRequestUsingURLForUserOrTrainingViewList(final Context context, String UserID, int PageNo, String url, JSONObject jsonObject, @SuppressWarnings("unused") boolean isTrain) {


        String body = "";
        try {
            // A caller-supplied JSONObject is sent as it is; otherwise a default query for one
            // page of active users is built.
            if (jsonObject != null)
            {
                body = jsonObject.toString();
            }
            else
            {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("OrganID", UserID);
                jsonObject1.put("UserStatus", "Act");
                // Page size is fixed at 25 and PageIndex is the page number as text, so PageNo 2
                // gives "2". The UserID argument fills OrganID, while the UserID field comes from
                // Ut.getUserID.
                jsonObject1.put("PageSize", "25");
                jsonObject1.put("PageIndex", "" + PageNo);
                jsonObject1.put("UserID", Ut.getUserID(context));
                jsonObject1.put("SortBy", "");

                body = jsonObject1.toString();
            }

        } catch (JSONException e)
        {
            // A JSON failure is only logged, and the post below still runs with whatever body had
            // been assigned.
            Log.e("bodyError","Unable to get JSON string",e.fillInStackTrace());
        }

        ApiClient.INSTANCE.post(url, body, new ApiClient.ApiCallback() {
                    @Override
                    public void onSuccess(String response) {
                        Log.d("GET Response", response);
                        volleyCallbacks.onSuccess(response);
                    }

                    @Override
                    public void onError(String error) {
                        Log.e("GET Error", error);
                        errorThrow(context, error);
                    }
                }, context);

    }

    /**
     * Post Request
     *
     * @param context for displaying dialog error for no network
     * @param body    body params
     * @param URI     url
     */
    public void postRequest(final Context context, String URI, String body) {


        // Sends the caller's body text unchanged, with no try around the call, so exceptions
        // raised while issuing the request reach the caller.
        ApiClient.INSTANCE.post(URI, body, new ApiClient.ApiCallback() {
                    @Override
                    public void onSuccess(String response) {
                        Log.d("GET Response", response);
                        volleyCallbacks.onSuccess(response);
                    }

                    @Override
                    public void onError(String error) {
                        Log.e("GET Error", error);
                        errorThrow(context, error);
                    }
                }, context);

    }

    /**
     * Get Request using URL get request general.
     * For generic Get Request from Server
     * It can be used when you assume there will
     * only be one get request.
     *
     * @param context   Context
     * @param urlServer String
     */
    public void getRequestUsingURLGetRequestGeneral(Context context, String urlServer) {
        // Delegates to the organization-attributes GET, so this shares its callback and error
        // path.
        getRequestUsingURLForOrganizationAttributes(context, urlServer);
    }

    /**
     * Post request general.
     * For generic Post Request to Server
     *
     * @param context for displaying dialog error for no network
     * @param URI     url
     * @param body    body
     */
    public void postRequestGeneral(final Context context, String URI, String body) {
        try {

            // Same route as the other posts. Exceptions raised while issuing the request are
            // printed, and the caller is not told.
            ApiClient.INSTANCE.post(URI, body, new ApiClient.ApiCallback() {
                @Override
                public void onSuccess(String response) {
                    Log.d("GET Response", response);
                    volleyCallbacks.onSuccess(response);
                }

                @Override
                public void onError(String error) {
                    Log.e("GET Error", error);
                    errorThrow(context, error);
                }
            }, context);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Updates the details of if the item is viewed
     *
     * @param iSModuleItemModel iSModuleItemModel
     * @param itemJsonObj       object to be updated
     * @param model
     */
    public final void setItemViewedStatus(ISModuleItemModel iSModuleItemModel, JSONObject itemJsonObj, ISProgrammeModel model) {
        // Title items count as viewed only in a practice-bot module. Other items are viewed when
        // they have a selection or the module is a practice bot, so an unanswered question in a
        // normal module gives "false". The values are the strings "true" and "false", as in
        // updateJSONViewed.
        try {
            if (iSModuleItemModel.realmGet$ISModuleItemType().equalsIgnoreCase(ISEnums.ISModuleItemTypeTitle))
            {
                if (model.realmGet$CurrentModule().isPracticeBotModule()) {
                    itemJsonObj.put("Viewed", "true");
                    return;
                }
                itemJsonObj.put("Viewed", "false");
            } else {
                if (!iSModuleItemModel.hasSelection() && !model.realmGet$CurrentModule().isPracticeBotModule()) {
                    itemJsonObj.put("Viewed", "false");
                } else {
                    itemJsonObj.put("Viewed", "true");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refreshToken(Context context, String urlServer)
    {

    }

    /**
     * Rethrows a checked exception without declaring it
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as it is while
        // the compiler treats it as unchecked. The RuntimeException return type only lets callers
        // write throw sneakyThrow(t); the method never returns normally.
        throw (T) thrown;
    }

}
