/*
 * Posts HIS actions and action comments as JSON to a web endpoint, first uploading any media items
 * not yet uploaded to an S3 bucket. It also uploads a single media item and reports the result in
 * a status text view. The first constructor starts CreateActionPosting. That task uploads media
 * with uploadImageHis, builds JSON according to typePosting ("1", "2" or "3"), posts it and turns
 * the reply into a message through processResponse or processResponseComment. The second
 * constructor starts one of the two upload tasks. All of these share the static fields: response
 * carries the reply from the background step to onPostExecute, and exception and
 * isExceptionOccured record failures across calls.
 */
package uk.org.ixdetec.hfi.hisECheckList;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.PutObjectRequest;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import lombok.SneakyThrows;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.IntegratedSystem.IsBucket;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.HttpUtility;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.TaskHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.APITokenClass;
import uk.org.ixdetec.hfi.Volley.HFKeyPreferences;
import uk.org.ixdetec.hfi.WorkplaceReporting.UploadStringStatus;
import uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec;
import uk.org.ixdetec.hfi.eFolderTabController.CommentModelForActionRequired;
import uk.org.ixdetec.hfi.eFolderTabController.ISActionModel;
import uk.org.ixdetec.hfi.eFolderTabController.ImageDataModelCreateAction;

public class ISCreateActionWebManager {
    /**
     * Reply text shared between the background and UI steps. postingActionsWithMedia and
     * CreateActionPosting.doInBackground write it, and onPostExecute reads it instead of its own
     * parameter.
     */
    public static String response = "";
    /**
     * Reassigned by every uploadImageHis and postingActionsWithMedia call; every model write below
     * runs inside a begin/commit pair on this instance.
     */
    public static Realm realm;
    /**
     * Set to true by any failed upload or post. Only UploadImageElabel.onPreExecute resets it to
     * false, so it stays true across later successful calls elsewhere.
     */
    public static boolean exception = false;
    /**
     * Reset to false at the start of each postingActionsWithMedia call and set to true in its
     * catch block.
     */
    public static boolean isExceptionOccured = false;

    /**
     * Starts the posting task at once. The created object keeps no state of its own; all results
     * arrive through the task and the static fields.
     */
    public ISCreateActionWebManager(Context context, String getUrl, String typePosting, ISActionModel actionModelnew, boolean isUpdate, int position, boolean isFromAllActionUpdate, ISProgrammeModel mianModel, boolean isUpdateAction) {
        TaskHelper.execute(new CreateActionPosting(getUrl, context, actionModelnew, typePosting, isUpdate, position, isFromAllActionUpdate, mianModel, isUpdateAction));
    }

    /**
     * image_uploading chooses the task type. Both tasks upload through uploadImageHis and differ
     * only in how they show the outcome on the text view.
     */
    public ISCreateActionWebManager(Context Context, boolean image_uploading, ImageDataModelCreateAction imageDataElabel, TextViewThemeIxdeTec image) {
        if (image_uploading)
            new UploadImageElabel(Context, image).execute(imageDataElabel);
        else
            new UploadVideoandDocumentElabel(Context, image).execute(imageDataElabel);
    }


    @SneakyThrows
    public static String postAnswersJSON(JSONObject jsonObject, String urlForSendWBS) {
        String url = urlForSendWBS;
        String response;
        try {
            Timber.e("eReport","Posting Answers JSON");
            // The 1 passed to HttpUtility selects its request mode; the reply string is returned
            // unchanged unless the call throws.
            response = HttpUtility.jsonobjstringrequesttokenbased(url, 1, jsonObject);
            Log.i("URL", url );
            Log.i("jsonObject",jsonObject.toString());
            // A reply containing "Server Error" is handed back as-is, so callers must tell it
            // apart from a JSON reply.
            if (response.contains("Server Error"))
                return response;

            Timber.e("Entity Utils", response);
        } catch (Exception e) {
            Timber.e("Connection timed out",e.getMessage());

            throw new  Exception("Failed", new Throwable("Failed"));
        }
        return response;
    }

    /**
     * Uploads one media file and records its progress, name, presigned path and status on the
     * Realm model. The returned string is the status stored on the model after the call, and
     * callers compare it with UploadStringStatus.UPLOADED. Failures do not escape: the outer catch
     * marks the item FAILED and sets the static exception flag.
     */
    public static String uploadImageHis(ImageDataModelCreateAction imageDataElabel, Context context) {
        realm=RealmSaveRestoreHelper.initRealm(context);
        try {
            String bucketName = IsBucket.S3BucketNameForIntegratedSystem.toLowerCase(Locale.US);
            // Takes the text after the last slash as the object name, for example
            // "/storage/x/a.jpg" gives "a.jpg". A path with no slash is used whole, because
            // lastIndexOf returns -1 and -1 + 1 is 0.
            final String videoName = imageDataElabel.realmGet$LocalPath().substring(imageDataElabel.realmGet$LocalPath().lastIndexOf("/") + 1);
            final Uri videouri = Uri.parse(imageDataElabel.realmGet$LocalPath());
            final File file = new File(videouri.toString().trim());
            final AmazonS3Client s3 = new AmazonS3Client(Ut.getCredentialsCognito(context));
            // Media type "1", "2" or "4" selects the photo, video or documents sub-directory
            // constant. Any other type leaves the prefix empty, so the object key is just the file
            // name.
            String S3BucketFolderPath="";
            if (imageDataElabel.realmGet$mediaType().equalsIgnoreCase("1"))
                S3BucketFolderPath =  IsBucket.S3BucketSubDirectoryPhoto;
            else if (imageDataElabel.realmGet$mediaType().equalsIgnoreCase("2"))
                S3BucketFolderPath = IsBucket.S3BucketSubDirectoryVideo;
            else if (imageDataElabel.realmGet$mediaType().equalsIgnoreCase("4"))
                S3BucketFolderPath = IsBucket.S3BucketSubDirectoryDocuments;
            // The name is saved before the upload because the URL built after the upload reads it
            // back from the model.
            realm.beginTransaction();
            imageDataElabel.realmSet$mediaName(videoName);
            realm.commitTransaction();
            // The object key is the folder prefix followed by the file name, so the same file name
            // under different media types lands in different folders.
            PutObjectRequest objectRequest = new PutObjectRequest(bucketName, S3BucketFolderPath + videoName, file);
            // Each progress event adds its transferred bytes to the model's UploadedSize. The
            // value therefore accumulates on whatever the model already holds, and is narrowed to
            // int.
            objectRequest.setProgressListener(progressEvent -> {
                realm.beginTransaction();
                imageDataElabel.realmSet$UploadedSize((int) (imageDataElabel.realmGet$UploadedSize() + progressEvent.getBytesTransferred()));
                realm.commitTransaction();
            });
            try {
                // The access setting for the object comes from Ut and is applied before putObject
                // sends the request.
                Ut.setRequestPublicOrPrivate(objectRequest);
                s3.putObject(objectRequest);
            }catch (Exception e){
                e.printStackTrace();
                imageDataElabel.realmSet$uploadStatus(UploadStringStatus.FAILED);
            }
            // Connectivity check before marking the upload as done
            final Socket socket = new Socket();
            try {
                // Tries a TCP connection to the address derived from the eChecklist API base URL,
                // waiting at most 3000 ms. If it fails, the exception skips the success block and
                // reaches the outer catch, which marks the item FAILED.
                socket.connect(Ut.serverAddress(uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData.read_eChecklistApiBaseURL()), 3000);
            } finally {
                // The socket is closed in finally, so it is released whether or not the connection
                // succeeded.
                socket.close();
            }
            Timber.e("AWS", "uploaded Video");
            String URL = "https://s3-eu-west-1.amazonaws.com/" + bucketName + "/" + S3BucketFolderPath + imageDataElabel.realmGet$mediaName();
            realm.beginTransaction();
            // The path stored on the model is the presigned form of the object URL produced by
            // PreSignedURLClass, not the raw bucket URL.
            imageDataElabel.realmSet$UploadPath(PreSignedURLClass.setupPreAssignedURL(context,URL));
            imageDataElabel.realmSet$uploadStatus(UploadStringStatus.UPLOADED);
            imageDataElabel.realmSet$isUploaded(true);
            imageDataElabel.realmSet$isUploading(false);
            realm.commitTransaction();

        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the item is marked FAILED and both isUploaded and isUploading are
            // cleared, so a later pass will try it again.
            realm.beginTransaction();
            imageDataElabel.realmSet$uploadStatus(UploadStringStatus.FAILED);
            imageDataElabel.realmSet$isUploaded(false);
            imageDataElabel.realmSet$isUploading(false);
            realm.commitTransaction();
            exception = true;
        }
        return imageDataElabel.realmGet$uploadStatus();
    }

    /**
     * Turns a post reply into a user message, checking conditions in order. A non-empty
     * ErrorMessage is returned verbatim. Otherwise result "1" with status true gives the added
     * message. Otherwise status true with data "success" gives the update or added message,
     * depending on isUpdateAction. Everything else, including unparsable JSON, gives the request
     * error. For example, {"status":true,"data":"success"} with isUpdateAction true returns the
     * update message.
     */
    public static String processResponse(String responseOfPosting, boolean isUpdateAction) {

        String status = "";
        String ErrorMessage = "";
        String webmsg = "";
        String result = "0";
        String data = "0";
        boolean boolstatus = false;

        try {
            final JSONObject jobj = new JSONObject(responseOfPosting);
            status = Ut.getString("status", jobj);
            if (jobj.has("ErrorMessage"))
                ErrorMessage = Ut.getString("ErrorMessage", jobj);



            // An error message from the server wins over every status field, even when status is
            // true.
            if (ErrorMessage.length() > 0) {
                webmsg = ErrorMessage;
                return webmsg;
            }
            if (jobj.has("result"))
                result = Ut.getString("result", jobj);
            if (jobj.has("status"))
                boolstatus = Ut.getBoolean("status", jobj);
            // Only this branch sets Constants.isFromUodateAction, so a success reported through
            // "data" leaves that flag unchanged.
            if (result.equalsIgnoreCase("1") && boolstatus){
                Constants.isFromUodateAction=true;
                webmsg = Messages.actionAddedSuccessfully();
            }
            else if(boolstatus){
                if (jobj.has("data"))
                    data = Ut.getString("data", jobj);
                if (data.equalsIgnoreCase("success")) {
                    if (isUpdateAction) {
                        webmsg = Messages.getActionUpdateMessage();

                    } else {
                        webmsg = Messages.actionAddedSuccessfully();
                    }
                } else {
                    webmsg = Messages.getRequestError();
                }

            } else
                webmsg = Messages.getRequestError();
            return webmsg;

        } catch (JSONException e) {
            e.printStackTrace();
            return Messages.getRequestError();
        }
    }

    /**
     * Same order of checks as processResponse, except that after a true status the reply counts as
     * success only if "data" is a non-empty JSON array. For example, {"status":true,"data":[{}]}
     * gives the added message, while {"status":true,"data":[]} gives the request error.
     */
    public static String processResponseComment(String responseOfPosting) {

        String status = "";
        String ErrorMessage = "";
        String webmsg = "";
        String result = "0";
        boolean boolstatus = false;

        try {
            final JSONObject jobj = new JSONObject(responseOfPosting);
            status = Ut.getString("status", jobj);
            if (jobj.has("ErrorMessage"))
                ErrorMessage = Ut.getString("ErrorMessage", jobj);



            if (ErrorMessage.length() > 0) {
                webmsg = ErrorMessage;
                return webmsg;
            }
            if (jobj.has("result"))
                result = Ut.getString("result", jobj);
            if (jobj.has("status"))
                boolstatus = Ut.getBoolean("status", jobj);
            if (result.equalsIgnoreCase("1") && boolstatus) {
                Constants.isFromUodateAction=true;
                webmsg = Messages.actionAddedSuccessfully();
            }
            else if(boolstatus){
                JSONArray dataArray=null;

                if (jobj.has("data")) {

                    // getJSONArray throws JSONException when "data" is not an array, and the catch
                    // below turns that into the request error.
                    dataArray = jobj.getJSONArray("data");
                }
                if (dataArray!=null&&dataArray.length()>0) {
                    webmsg = Messages.actionAddedSuccessfully();
                }
                else
                    webmsg = Messages.getRequestError();

            } else
                webmsg = Messages.getRequestError();
            return webmsg;

        } catch (JSONException e) {
            e.printStackTrace();
            return Messages.getRequestError();
        }
    }

    /**
     * Uploads any pending media, rewrites the action's media list and posts the action JSON,
     * storing the reply in the static response. It returns false whenever it completes; any
     * failure is reported by rethrowing a generic "Failed" exception instead.
     */
    @SneakyThrows
    public static boolean postingActionsWithMedia(ISActionModel actionModel, String status, String typePosting, String urlForSendWBS) {
        try {

            isExceptionOccured=false;
            Timber.e("actionModel: " + actionModel);
            JSONObject jsonObject = null;
            if (!actionModel.realmGet$mediaItemsForCreateAction().isEmpty()) {
                int size = actionModel.realmGet$mediaItemsForCreateAction().size();
                // Collects only the items that end up uploaded, so the model's list can be
                // replaced with them afterwards.
                RealmList<ImageDataModelCreateAction> tempList = new RealmList<>();
                for (int i = 0; i < size; i++) {
                    ImageDataModelCreateAction imageDataElabel = actionModel.realmGet$mediaItemsForCreateAction().get(i);
                    if (imageDataElabel.realmGet$isUploaded()) {
                        tempList.add(imageDataElabel);
                        // Any non-empty status marks that at least one item is ready; the
                        // JSON-building check below tests only that status is non-empty.
                        status = "Go ahead with uploading";
                    } else {
                        // A failed photo (type "1") throws out of the loop and aborts the whole
                        // post. Other media types are caught below, skipped with continue and left
                        // out of tempList.
                        if (imageDataElabel.realmGet$mediaType().equalsIgnoreCase("1")) {
                            String uploadStatus = uploadImageHis(imageDataElabel, App.getContext());
                            if (uploadStatus.equalsIgnoreCase(UploadStringStatus.UPLOADED)) {
                                tempList.add(imageDataElabel);
                                status = "Go ahead with uploading";
                            } else
                                throw new  Exception("Failed", new Throwable("Failed"));
                        } else {
                            try {
                                String uploadStatus = uploadImageHis(imageDataElabel, App.getContext());
                                if (uploadStatus.equalsIgnoreCase(UploadStringStatus.UPLOADED)) {
                                    tempList.add(imageDataElabel);
                                    status = "Go ahead with uploading";
                                } else
                                    throw new  Exception("Failed", new Throwable("Failed"));
                            } catch (Exception e) {
                                e.printStackTrace();
                                exception = true;
                                continue;
                            }
                        }
                    }
                }
                // Replaces the action's media list with tempList in one transaction, so non-photo
                // items that failed to upload are removed from the action before the JSON is
                // built.
                realm=RealmSaveRestoreHelper.initRealm(App.getContext());
                realm.beginTransaction();
                actionModel.realmGet$mediaItemsForCreateAction().clear();
                actionModel.realmGet$mediaItemsForCreateAction().addAll(tempList);
                realm.commitTransaction();

                // JSON is built only when some item was uploaded or the caller passed a non-empty
                // status. Type "1" builds create-action JSON and type "3" builds comment JSON.
                if (!status.equalsIgnoreCase("")) {
                    if (typePosting.equalsIgnoreCase("1"))
                        jsonObject = actionModel.getJSONForCreateActionForHIS(actionModel);
                    else if (typePosting.equalsIgnoreCase("3"))
                        jsonObject = actionModel.getJSONActionCommentHIS(false, 0);
                }
            } else {

                if (typePosting.equalsIgnoreCase("1"))
                    jsonObject = actionModel.getJSONForCreateActionForHIS(actionModel);
                else if (typePosting.equalsIgnoreCase("3"))
                    jsonObject = actionModel.getJSONActionCommentHIS(false, 0);
            }

            response = postAnswersJSON(jsonObject, urlForSendWBS);
        } catch (Exception e) {
            e.printStackTrace();
            exception = true;
            isExceptionOccured=true;
            throw new Exception("Failed", new Throwable("Failed"));
        }
        return isExceptionOccured;
    }

    /**
     * Background task that uploads pending media, posts the action JSON with a bearer-style token
     * and shows the result on an ISCreateActionActivity. getUrl and typePOSTING are static, so
     * creating another instance changes them for any instance still running.
     */
    public static class CreateActionPosting extends AsyncTask<String, Void, String> {
        public static String getUrl;
        public Context context;
        public ISActionModel actionModel;
        public static String typePOSTING = "";
        public boolean isFromAllActionUpdate;
        public boolean isUpdate;
        public int position;
        public ISProgrammeModel programmeModel;
        public boolean isUpdateAction;

        public CreateActionPosting(String getUrl, Context context, ISActionModel actionModelnew, String typePosting, boolean isUpdate, int position, boolean isFromAllActionUpdate, ISProgrammeModel mianModel, boolean isUpdateAction) {
            this.getUrl = getUrl;
            this.context = context;
            this.actionModel = actionModelnew;
            this.typePOSTING = typePosting;
            this.isFromAllActionUpdate = isFromAllActionUpdate;
            this.isUpdate = isUpdate;
            this.position = position;
            this.programmeModel = mianModel;
            this.isUpdateAction = isUpdateAction;
        }

        @Override
        public void onPreExecute() {
            // The loader shown here is hidden in onPostExecute on both the normal and the
            // exception path.
            Ut.showLoader(context);

        }

        @Override
        public String doInBackground(String... uri) {
            String responsePosting = null;
            JSONObject jsonObject = null;
            try {
                // Tries every item not yet uploaded; both media-type branches call the same upload
                // method. Failures are kept on each item's flags and not thrown.
                if (!actionModel.realmGet$mediaItemsForCreateAction().isEmpty()) {
                    for (int i = 0; i < actionModel.realmGet$mediaItemsForCreateAction().size(); i++) {
                        ImageDataModelCreateAction imageDataElabel = actionModel.realmGet$mediaItemsForCreateAction().get(i);
                        if (!imageDataElabel.realmGet$isUploaded())
                            if (imageDataElabel.realmGet$mediaType().equalsIgnoreCase("1"))
                                uploadImageHis(imageDataElabel, context);
                            else
                                uploadImageHis(imageDataElabel, context);

                    }
                    // Checks the items after the uploads: a single item still not uploaded clears
                    // response and stops the loop, so no JSON is built for this post.
                    for (ImageDataModelCreateAction imageDataElabel : actionModel.realmGet$mediaItemsForCreateAction()) {
                        if (!imageDataElabel.realmGet$isUploaded()) {
                            response = "";
                            break;
                        } else
                            response = "Go ahead with uploading";

                    }
                    if (!response.equalsIgnoreCase("")) {
                        if (typePOSTING.equalsIgnoreCase("1"))
                            jsonObject = actionModel.getJSONForCreateActionForHIS(actionModel);
                        else if (typePOSTING.equalsIgnoreCase("2"))
                            jsonObject = actionModel.getJSONForUpdateAction(actionModel);
                        else if (typePOSTING.equalsIgnoreCase("3"))
                            jsonObject = actionModel.getJSONActionCommentHIS(isUpdate, position);
                    }
                } else {
                    if (typePOSTING.equalsIgnoreCase("1"))
                        jsonObject = actionModel.getJSONForCreateActionForHIS(actionModel);
                    if (typePOSTING.equalsIgnoreCase("2"))
                        jsonObject = actionModel.getJSONForUpdateAction(actionModel);
                    else if (typePOSTING.equalsIgnoreCase("3"))
                        jsonObject = actionModel.getJSONActionCommentHIS(isUpdate, position);
                }

                // If no JSON was built, the call on the null jsonObject throws and the catch sets
                // exception. onPostExecute then finds response empty and shows the request error.
                responsePosting = postAnswersJSONHis(jsonObject.toString(), getUrl);
                response = responsePosting;
            } catch (Exception e) {
                e.printStackTrace();
                exception = true;
            }
            return responsePosting;
        }

        /**
         * Sends postData as a UTF-8 JSON POST, with an Authorization header made of the stored
         * token type, a space and the token. Returns the body only for HTTP 200; any other code,
         * and any exception, gives "".
         */
        public final String postAnswersJSONHis(String postData, String urlForSendWBS) {
            String response = "";
            HttpURLConnection urlConnection = null;
            try {
                URL url = new URL(urlForSendWBS);

                urlConnection = (HttpURLConnection) url.openConnection();

                urlConnection.setRequestMethod("POST");

                urlConnection.setDoOutput(true);
                urlConnection.setUseCaches(false);
                urlConnection.setDoInput(true);

                urlConnection.setDoOutput(true);
                // Both timeouts are 500000 ms, so a stalled server can hold this background thread
                // for minutes.
                urlConnection.setConnectTimeout(500000);
                urlConnection.setReadTimeout(500000);

                urlConnection.setRequestProperty("Accept", "application/json");
                urlConnection.setRequestProperty("Authorization", HFKeyPreferences.getElabelAccessTokenType(context)+" "+ HFKeyPreferences.getElabelAccessToken(context));

                urlConnection.setRequestProperty("Content-Type", "application/json");

                byte[] outputInBytes = postData.getBytes(StandardCharsets.UTF_8);

                OutputStream os = null;

                os = urlConnection.getOutputStream();

                os.write(outputInBytes);

                // On 401 the token is checked. "token refreshed" resends the same data once more
                // by recursion, and "exception" throws into the catch below, which returns "". Any
                // other answer returns "" at once.
                if (urlConnection.getResponseCode() == 401) {

                    String tokenStatus = new APITokenClass().checkIfTokenExpired("No authentication" , App.getContext());
                    if (tokenStatus.equalsIgnoreCase("exception"))
                        throw new Exception("token error", new Throwable("token error"));
                    else if (tokenStatus.equalsIgnoreCase("token refreshed"))
                        return postAnswersJSONHis(postData, urlForSendWBS);
                    return "";

                }


                int responseCode = urlConnection.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {

                    {
                        String line;
                        // A carriage return follows each line read, for example lines "a" and "b"
                        // give "a\rb\r". JSON parsing skips that whitespace.
                        StringBuffer jsonString = new StringBuffer();
                        InputStream inputStream = urlConnection.getInputStream();
                        BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));

                        while ((line = br.readLine()) != null) {

                            jsonString.append(line);
                            jsonString.append('\r');
                        }
                        response = jsonString.toString();
                    }
                }

                return response;
            } catch (Exception e) {
                Log.e("postAnswersJSONHis: ", e.toString());

            } finally {
                // The connection is disconnected on every path, including the early returns after
                // a 401.
                if (urlConnection != null) {
                    try {

                        urlConnection.disconnect();

                    } catch (Exception e) {
                        Log.e("postAnswersJSONHis: ", e.toString());
                    }
                }
            }
            return "";
        }

        @Override
        public void onPostExecute(String uri) {
            try {
                String message = "";
                if (!response.equalsIgnoreCase("")) {
                    if (typePOSTING.equalsIgnoreCase("1") || typePOSTING.equalsIgnoreCase("2"))
                        message = processResponse(response,isUpdateAction);
                    else if (typePOSTING.equalsIgnoreCase("3"))
                        message = processResponseComment(response);

                    ((ISCreateActionActivity) context).showMessage(message);
                } else {
                    ((ISCreateActionActivity) context).showMessage(Messages.getRequestError());

                }
                // Follow-up steps run only when the message equals the added-successfully text. An
                // update success that returns the update message does not trigger them.
                if (message.equalsIgnoreCase(Messages.actionAddedSuccessfully())) {
                    if (typePOSTING.equalsIgnoreCase("1")) {
                        // For type "1" the activity returns RESULT_OK with the action's ModuleId
                        // and ModuleItemId and then closes.
                        Intent intent = new Intent();
                        intent.putExtra("ModuleId", actionModel.realmGet$moduleID());
                        intent.putExtra("ModuleItemId", actionModel.realmGet$moduleItemID());
                        ((ISCreateActionActivity) context).setResult(Activity.RESULT_OK, intent);
                        ((ISCreateActionActivity) context).finish();

                    } else if (typePOSTING.equalsIgnoreCase("3")) {
                        if (isUpdate) {
                            // position must be a valid index into commentItems; the edited comment
                            // receives the action's current writeComment text.
                            CommentModelForActionRequired commentModelForActionRequired = actionModel.realmGet$commentItems().get(position);
                            commentModelForActionRequired.realmSet$commentText(actionModel.realmGet$writeComment());
                            if (!actionModel.realmGet$commentItems().contains(commentModelForActionRequired))
                                actionModel.realmGet$commentItems().add(commentModelForActionRequired);
                        }
                        ((ISCreateActionActivity) context).refreshComments(response);
                    }
                }
                // This finish runs whatever the outcome, so an activity opened from the
                // all-actions update closes even after an error.
                if(isFromAllActionUpdate)
                    ((ISCreateActionActivity) context).finish();

                Ut.hideLoader();
            } catch (Exception e) {
                e.printStackTrace();
                // The loader is hidden here as well, so a failure in the steps above does not
                // leave it showing.
                Ut.hideLoader();
                Ut.showMessage(context, Messages.getSomeThingWentWrong());
            }

        }
    }

    @SuppressLint("StaticFieldLeak")
    public class UploadVideoandDocumentElabel extends AsyncTask<ImageDataModelCreateAction,Void,Void> {
        public Context mContext;
        public String finalStatus="";
        public TextViewThemeIxdeTec txtEvidanceMedia;

        public UploadVideoandDocumentElabel(Context mContext, TextViewThemeIxdeTec image) {
            this.mContext=mContext;
            this.txtEvidanceMedia=image;
        }

        @Override
        public void onPreExecute() {


            txtEvidanceMedia.setText(mContext.getString(R.string.uploading_text));

        }

        @Override
        public void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);

        }

        @Override
        public Void doInBackground(ImageDataModelCreateAction... elabelList) {
            try {
                finalStatus=uploadImageHis(elabelList[0],mContext);

            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            // Ut converts the stored status string into the text shown on screen.
            txtEvidanceMedia.setText(Ut.getStatusToShowOnScreen(finalStatus, mContext));
            if (finalStatus.equalsIgnoreCase(UploadStringStatus.UPLOADED)){
                txtEvidanceMedia.setVisibility(View.GONE);

            }

        }


    }

    @SuppressLint("StaticFieldLeak")
    public class UploadImageElabel extends AsyncTask<ImageDataModelCreateAction,Void,Void> {
        public Context mContext;
        public String finalStatus="";
        public TextViewThemeIxdeTec txtEvidanceMedia;

        public UploadImageElabel(Context mContext, TextViewThemeIxdeTec image) {
            this.mContext=mContext;
            this.txtEvidanceMedia=image;
        }

        @Override
        public void onPreExecute() {
            // The flag is static and may still be true from an earlier failure. Without this
            // reset, a later successful upload would show the failed text.
            exception=false;


            txtEvidanceMedia.setText(mContext.getString(R.string.uploading_text));


        }

        @Override
        public void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        public Void doInBackground(ImageDataModelCreateAction... elabelList) {
            try {
                finalStatus=uploadImageHis(elabelList[0],mContext);

            }catch (Exception e){
                e.printStackTrace();
                exception=true;
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            // With no failure recorded, the view is given the raw status string and then hidden.
            // After a failure it stays visible with the failed text.
            if (!exception) {
                txtEvidanceMedia.setText(finalStatus);
                txtEvidanceMedia.setVisibility(View.GONE);
            } else {
                txtEvidanceMedia.setText(mContext.getString(R.string.failed_status));
            }

        }
    }

}
