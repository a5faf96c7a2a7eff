/*
 * Uploads training media files to an S3 bucket and then registers each uploaded item with the
 * app's server. startUploading records each item's file name in namessList and starts one
 * MediaUploadTask per item. Each task marks its item Pending and then Sending, in Realm and by
 * broadcast, and runs actualUploadingOfMediaItem on a background thread; only on success does it
 * post the item details built by getVideoImageCompletePostingJSON. Any failure sets the static
 * exeption flag, which the task copies when its background work ends so onPostExecute can store
 * and broadcast Sent or Failed. The shared progress bar is driven on the main thread from S3
 * progress events, and the context passed in must be a CreateVideoActivity because the JSON
 * builder casts it.
 */
package uk.org.ixdetec.hfi.createVideo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ProgressEvent;
import com.amazonaws.services.s3.model.ProgressListener;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.IntegratedSystem.IsBucket;
import uk.org.ixdetec.hfi.IntegratedSystem.IsMediaType;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISHFWatchDogServices;
import uk.org.ixdetec.hfi.IntegratedSystem.Repositories.ISVolleyRequests;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.AWSUpload;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.APITokenClass;
import uk.org.ixdetec.hfi.Volley.HFKeyPreferences;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;

public class CreateVideoMediaUploadService {

    /**
     * Static, so every task and every instance share this flag. It is cleared when
     * startUploading begins and when each task starts its background work. Each task keeps its
     * own copy of the result for onPostExecute.
     */
    public static boolean exeption = false;
    /**
     * Set by startUploading and touched only inside the main-thread Runnable of
     * sendMediaProgressBroadCast, so it must be non-null before the first progress event or task
     * completion.
     */
    public ProgressBar pbProcessing;
    /**
     * Read by the tasks while they run, so a later startUploading call replaces the context that
     * earlier tasks still in flight will use for headers, casts, broadcasts and messages.
     */
    public Context context;
    /**
     * File names of tasks that have not yet finished; onPostExecute removes its own name and
     * treats an empty list as the end of the whole batch.
     */
    public ArrayList namessList = new ArrayList();
    /**
     * Raw list; startUploading casts each element to CreateTraininMediaModel, so an element of any
     * other type throws ClassCastException in the loop.
     */
    public List mediaModelToUpload;

    /**
     * Resets the shared failure flag and the pending-name list, then starts one task per item.
     * AsyncTask.execute uses the default serial executor, so background work runs one item after
     * another while each onPreExecute runs at once, marking every item Pending. Unlike the
     * single-item overload this does not make the bar visible, and an empty list starts no task,
     * so the bar is never hidden.
     */
    public void startUploading(Context mcnxt, List mediaUpload, ProgressBar pbSavingDraft, boolean isErgonomicsTab) {
        context = mcnxt;
        pbProcessing = pbSavingDraft;
        mediaModelToUpload = mediaUpload;
        exeption = false;
        namessList = new ArrayList();
        for (CreateTraininMediaModel ihu : (List<CreateTraininMediaModel>) mediaModelToUpload) {
            namessList.add(ihu.realmGet$fileName());
            new MediaUploadTask(ihu, isErgonomicsTab).execute();
        }
    }

    /**
     * Single-item variant; it also makes the progress bar visible before the task starts.
     */
    public void startUploading(Context mcnxt, CreateTraininMediaModel mediaUpload, ProgressBar pbSavingDraft, boolean isErgonomicsTab) {
        context = mcnxt;
        pbProcessing = pbSavingDraft;
        pbProcessing.setVisibility(View.VISIBLE);

        exeption = false;
        namessList = new ArrayList();
        namessList.add(mediaUpload.realmGet$fileName());
        new MediaUploadTask(mediaUpload, isErgonomicsTab).execute();
    }

    /**
     * Called from the task's background thread only after the S3 upload returned true.
     */
    public final void doneCreateVideoMediaPostingToServer(CreateTraininMediaModel mediaModelToUpload, boolean isErgonomicsTab) {
        doneImagesVideoPosting(mediaModelToUpload, isErgonomicsTab);
    }

    /**
     * Posts the item details as JSON with a blocking HttpURLConnection, so it must run off the
     * main thread. It returns nothing; success is only that exeption stays unchanged, and any
     * failure sets it true.
     */
    public final void doneImagesVideoPosting(CreateTraininMediaModel mediaModelToUpload, boolean isErgonomicsTab) {
        HttpURLConnection connection = null;

        try {
            URL url = new URL(HFWatchDogServices.postImagesVideoJsonUrl());
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            // Both timeouts are 500000 ms, about 8.3 minutes each.
            connection.setConnectTimeout(500000);
            connection.setReadTimeout(500000);

            connection.setRequestProperty("Accept", "application/json");
            // The header value is the stored token type, one space, then the stored access token.
            connection.setRequestProperty("Authorization", HFKeyPreferences.getElabelAccessTokenType(context) + " " + HFKeyPreferences.getElabelAccessToken(context));
            connection.setRequestProperty("Content-Type", "application/json");


            //get the request body json data
            JSONObject reqdata = getVideoImageCompletePostingJSON(mediaModelToUpload, isErgonomicsTab);
            // The JSON is already built here, so any error from the builder has been caught inside
            // it or thrown into the catch below.
            StringBuilder jsonObject = new StringBuilder(reqdata.toString());

            byte[] outputInBytes = jsonObject.toString().getBytes(StandardCharsets.UTF_8);
            OutputStream os = connection.getOutputStream();
            os.write(outputInBytes);
            // getResponseCode sends the body and reads the status; HttpURLConnection caches the
            // status, so the second call in the else-if does not resend the request.
            if (connection.getResponseCode() == 401) {
                APITokenClass apiTokenClass = new APITokenClass();
                String response = apiTokenClass.checkIfTokenExpired("No authentication", App.getContext());
                // The token check has three outcomes. An "exception" result becomes a thrown
                // error, so the catch below marks the upload as failed. Any other result ends the
                // post without retrying and marks the upload as failed.
                if (response.equalsIgnoreCase("exception")) {
                    throw new Exception("token error", new Throwable("token error"));
                } else if (response.equalsIgnoreCase("token refreshed")) {
                    // A successful refresh retries the whole post on a fresh connection with
                    // rebuilt JSON; this repeats for as long as the server answers 401 and the
                    // refresh reports success. The outer finally disconnects this connection after
                    // the retry returns.
                    doneImagesVideoPosting(mediaModelToUpload, isErgonomicsTab);
                } else {
                    exeption = true;
                }
            } else if (connection.getResponseCode() == 200) {
                // Only status 200 counts as success; the body is read line by line into
                // responseString and then dropped.
                InputStream response = connection.getInputStream();

                BufferedReader reader = new BufferedReader(new InputStreamReader(response));
                String line = null;
                StringBuffer responseString = new StringBuffer();
                while ((line = reader.readLine()) != null) {
                    responseString.append(line);
                    responseString.append('\r');
                }
            } else {
                // Any status other than 200 or 401, for example 500, marks the upload as failed.
                exeption = true;
            }
        } catch (Exception ex) {
            Log.e("imagesVideoPosting: ", ex.toString());
            exeption = true;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

    }

    /**
     * Builds the item-details body. The two flags AddToLibrary and IsErgonomicsVideo use "true" or
     * an empty string, while the fixed flags use "true" or "false". Photos get an OrderList, the
     * ImageGallery schema titles and an empty EstimatedTime; every other type gets Media, the
     * video duration and an empty subtype. It must run after actualUploadingOfMediaItem, which
     * sets the Statement path.
     */
    public final JSONObject getVideoImageCompletePostingJSON(CreateTraininMediaModel mediaModelToUpload, boolean isErgonomicsTab) {
        JSONObject final1 = new JSONObject();
        String imageDIsplaName = mediaModelToUpload.realmGet$displayFileName();
        try {
            if (mediaModelToUpload.realmGet$addToLib()) {
                final1.put("AddToLibrary", "true");
            } else {
                final1.put("AddToLibrary", "");
            }

            if (isErgonomicsTab) {
                final1.put("IsErgonomicsVideo", "true");
            } else {
                final1.put("IsErgonomicsVideo", "");
            }
            final1.put("ItemDescription", mediaModelToUpload.realmGet$description());
            final1.put("ItemPicPosition", 0);
            final1.put("IsCloneAble", "false");
            final1.put("IsItemPicSelected", "false");
            final1.put("StartingItemOrderNumber", 0);
            final1.put("UploadMediaAttrValue", "");
            final1.put("IsUploadMediaAttr", "false");
            final1.put("IsMandatory", "true");
            // Casts the stored context, so this throws ClassCastException unless the context is a
            // CreateVideoActivity; doneImagesVideoPosting turns that into a failed upload.
            final1.put("UserName", ((CreateVideoActivity) context).getUS_USERNAME());
            final1.put("ItemTip", imageDIsplaName);
            final1.put("IsFeedback", "false");
            final1.put("IsItemSchemaTypeChanged", "false");
            final1.put("IsValueBased", "false");

            if (mediaModelToUpload.realmGet$mediaType().equalsIgnoreCase(IsMediaType.photo)) {
                final1.put("OrderList", new ArrayList());
            }
            final1.put("IsCommentAction", "false");
            final1.put("ModuleID", 0);
            final1.put("Groups", new ArrayList());

            if (mediaModelToUpload.realmGet$mediaType().equalsIgnoreCase(IsMediaType.photo)) {
                final1.put("ItemSchemaTypeTitle", "ImageGallery");
            } else {
                final1.put("ItemSchemaTypeTitle", "Media");
            }
            // replaceAll treats Constants.tagsSplitter as a regular expression, and each match
            // becomes a comma. Null tags throw NullPointerException, which the JSONException catch
            // does not handle, so the post is marked failed by its caller.
            final1.put("Tag", mediaModelToUpload.realmGet$collectionTags().replaceAll(Constants.tagsSplitter, ","));
            final1.put("IsScore", "false");
            final1.put("OrganID", ((CreateVideoActivity) context).getOrgID());
            final1.put("Action", "");
            final1.put("IsTemplate", "true");
            final1.put("ItemSchemaTypeID", 0);
            final1.put("IsItemBranch", "false");
            final1.put("TopModuleITemID", 0);
            final1.put("UploadMediaAttrSchema", "");
            final1.put("ItemSchemaTypeValue", "");
            final1.put("ContentUrlPrivate", "");
            final1.put("ItemBranchParentItemID", 0);
            final1.put("BranchLevel", 0);
            final1.put("ItemDisplayNumber", 1);
            final1.put("IsPartialScore", "false");
            final1.put("URLType", 0);
            final1.put("MediaType", "");
            final1.put("IsActive", "true");
            final1.put("IsActionRequired", "false");
            final1.put("SchemaInfo", "");
            final1.put("ItemWeight", 0);
            final1.put("TRID", Ut.getTRID(context));
            final1.put("OldReference", "");
            final1.put("DateTimeType", "");
            final1.put("IsResolutionBranch", "false");
            final1.put("AccessedPoint", "create-content-Mobile-Android");
            final1.put("ItemOrderNumber", 1);
            final1.put("ItemSchemaTypeDescription", "");
            final1.put("ItemBranchItemIDs", "");
            final1.put("IsSignature", "false");
            final1.put("ResolutionBranchParentItemID", 0);
            final1.put("DefaultParamTypevalue", "");
            final1.put("SubGroupList", "");
            final1.put("ItemText", imageDIsplaName);
            final1.put("IsGroup", "false");
            final1.put("IsImageSelected", "false");
            final1.put("ModuleItemID", 0);
            if (mediaModelToUpload.realmGet$mediaType().equalsIgnoreCase(IsMediaType.photo)) {
                final1.put("EstimatedTime", "");
                final1.put("ItemSchemaSubType", "ImageGallery");
            } else {
                final1.put("EstimatedTime", mediaModelToUpload.realmGet$videoDuration());
                final1.put("ItemSchemaSubType", "");
            }
            final1.put("UserID", Ut.getUserID(context));
            final1.put("IsGroupOverResolution", "false");
            final1.put("IsBranch", "false");
            // Statement carries the bucket path set after a successful S3 upload, with a leading
            // slash for photos only.
            final1.put("Statement", mediaModelToUpload.realmGet$fileNameWithBucketAndDirectory());
            final1.put("Options", new ArrayList());
            final1.put("ParamType", "");
            final1.put("DisplayItemCount", 0);
            final1.put("IsTrainingActionRequired", "false");
            final1.put("ContentID", "");
            final1.put("BranchMedia", new ArrayList());
            final1.put("LogicID", "is");
            final1.put("ResolutionList", new ArrayList());
            final1.put("SelectedLogicText", new ArrayList());
            final1.put("IsImageCropped", "false");
            final1.put("AreaList", new ArrayList());
            final1.put("MarkerLists", new ArrayList());
            final1.put("ImageLoad", "");
            final1.put("MarkerType", "1");
            final1.put("InteractivefileName", "");
            final1.put("BGCanvas", new ArrayList());
            final1.put("StatementCanvas", new ArrayList());
            final1.put("SectionAction", "");
            final1.put("IsCreateActionRequired", "false");
            final1.put("IsShowCreateAction", "false");
            final1.put("MediaAttrIcon", "");
            final1.put("MediaAttrText", "");
            final1.put("QuestionLevelSelected", "1");
            final1.put("isCanvasVisible", "false");
            final1.put("countMarker", "1");
            final1.put("IsDragging", "true");
            final1.put("IsActionRequiredMandatory", "false");
            final1.put("BankType", "FullBank");
            final1.put("IsUserModified", "false");
            final1.put("IsAttrChange", "false");
            final1.put("Tab", "");
            final1.put("TabLogic", "");
            final1.put("QuestionFocus", "false");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return final1;
    }

    /**
     * Sets one item's status in Realm. A Realm is opened per call because instances are
     * thread-confined and this runs from both onPreExecute and doInBackground. Any open
     * transaction is cancelled first, because executeTransaction throws when one is already
     * active. The row is found by timeCreated, copied detached, given the new status and written
     * back whole, so the stored row keeps its own values for every other field. If no row matches,
     * copyFromRealm throws and the transaction is rolled back, but the finally block still closes
     * the Realm.
     */
    public final void setRepostStaustInRealm(final String trainingStatus, CreateTraininMediaModel isMediaUploadModel) {
        Realm realm = RealmSaveRestoreHelper.initRealm(App.getContext());
        try {
            final RealmList<CreateTraininMediaModel> modelToUpload = new RealmList<CreateTraininMediaModel>();

            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    CreateTraininMediaModel model = realm.copyFromRealm(realm.where(CreateTraininMediaModel.class)
                            .equalTo("timeCreated", isMediaUploadModel.realmGet$timeCreated()).findFirst());
                    model.realmSet$isMediaStatus(trainingStatus);
                    realm.insertOrUpdate(model);
                }
            });
        } finally {
            realm.close();
        }
    }


    /**
     * This method is to upload an item to AWS server and store its pre-signed URL in the model
     *
     * @param mContext            Activity Context
     * @param isMediaModelToSend  Object of Model class of type Media
     * @param progressUpdateNewer Interface with progressStatus function to update Progress Status on UI
     * @return true if the upload succeeded, false otherwise
     */

    public boolean actualUploadingOfMediaItem(Context mContext, CreateTraininMediaModel isMediaModelToSend, final AWSUpload.ProgressUpdate progressUpdateNewer) {

        String imageOrVideoPath = "";

        try {

            // A chosen file is sent from its compressed copy; otherwise the original local path is
            // used.
            if (isMediaModelToSend.realmGet$isFileChoosen()) {
                imageOrVideoPath = isMediaModelToSend.realmGet$mediaLocalPathCompressed();
            } else {
                imageOrVideoPath = isMediaModelToSend.realmGet$mediaLocalPath();
            }

            // Bucket names are lower-cased with Locale.US so the result does not depend on the
            // device locale's case rules.
            isMediaModelToSend.realmSet$isFileBucket(IsBucket.S3BucketNameForIntegratedSystem.toLowerCase(Locale.US));
            String subDirectory = "";

            // The object name is the text after the last slash; a path with no slash gives
            // lastIndexOf -1, so the whole path is used.
            String filenm = imageOrVideoPath.substring(imageOrVideoPath.lastIndexOf("/") + 1);
            Uri imageSignatureUpload = Uri.parse(imageOrVideoPath);
            File file = new File(imageSignatureUpload.toString().trim());

            // A new client is made per upload, using the Cognito credentials for this context.
            AmazonS3Client s3Client = new AmazonS3Client(Ut.getCredentialsCognito(mContext));

            // Signatures, photos and any unknown type all go to the photo directory; the other
            // known types have their own directories.
            if (isMediaModelToSend.realmGet$mediaType().equalsIgnoreCase(IsMediaType.signature)) {
                subDirectory = IsBucket.S3BucketSubDirectoryPhoto;
            } else if (isMediaModelToSend.realmGet$mediaType().equalsIgnoreCase(IsMediaType.photo)) {
                subDirectory = IsBucket.S3BucketSubDirectoryPhoto;
            } else if (isMediaModelToSend.realmGet$mediaType().equalsIgnoreCase(IsMediaType.video)) {
                subDirectory = IsBucket.S3BucketSubDirectoryVideo;
            } else if (isMediaModelToSend.realmGet$mediaType().equalsIgnoreCase(IsMediaType.document)) {
                subDirectory = IsBucket.S3BucketSubDirectoryDocuments;
            } else if (isMediaModelToSend.realmGet$mediaType().equalsIgnoreCase(IsMediaType.Files)) {
                subDirectory = IsBucket.S3BucketSubDirectoryFiles;
            } else {
                subDirectory = IsBucket.S3BucketSubDirectoryPhoto;
            }

            // Overwrites the model's file name with the local file's name, which later steps use
            // for the object key, paths and subtitle request.
            isMediaModelToSend.realmSet$fileName(filenm);
            isMediaModelToSend.realmSet$isFileSubDirectoryToUpload(subDirectory);

            // File.length returns 0 for a missing file.
            long sizeofFile = file.length();
            // A one-element array, because the anonymous listener can only capture effectively
            // final locals yet must add to the running total.
            long[] totalBytesTransferredLength = {0};


            PutObjectRequest por = new PutObjectRequest(isMediaModelToSend.realmGet$isFileBucket()
                    , isMediaModelToSend.realmGet$isFileSubDirectoryToUpload() + filenm, file);

            // Each event carries the bytes sent since the previous event, so they are summed here.
            // For a 5,000,000-byte file, a total of 2,500,000 gives (2,500,000 * 100) / 5,000,000
            // = 50 percent. When no callback is passed, no progress is tracked at all.
            por.setProgressListener(new ProgressListener() {
                @Override
                public void progressChanged(ProgressEvent event) {
                    if (progressUpdateNewer != null) {
                        String size_uploaded = String.valueOf(event.getBytesTransferred());
                        progressUpdateNewer.progressStatus(size_uploaded);
                        Log.e("BytesTransferred:", size_uploaded);

                        totalBytesTransferredLength[0] += event.getBytesTransferred();
                        // Multiplying in long before dividing keeps large files from overflowing
                        // int.
                        int percentage = (int) ((totalBytesTransferredLength[0] * 100L) / sizeofFile);
                        Log.e("percentage:", "" + percentage);
                        sendMediaProgressBroadCast(percentage);
                    }

                }
            });

            try {
                Ut.setRequestPublicOrPrivate(por);
                // putObject blocks until the upload completes or throws; a throw returns false
                // before any model paths are set.
                s3Client.putObject(por);
            } catch (Exception e) {
                e.printStackTrace();
                exeption = true;//exception occured
                return false;//On Failed
            }

            //Used to verify internet connection in the background to continue upload Media
            try (Socket socket = new Socket()) {
                socket.connect(Ut.serverAddress(uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData.read_eChecklistApiBaseURL()), 3000); // the app's own server, from its base URL setting
            }

            Timber.e("AWS", "uploaded Video");

            // Photos store the path with a leading slash; every other type stores it without one.
            if (isMediaModelToSend.realmGet$mediaType().equalsIgnoreCase(IsMediaType.photo)) {
                isMediaModelToSend.realmSet$fileNameWithBucketAndDirectory("/" + isMediaModelToSend.realmGet$isFileSubDirectoryToUpload()
                        + isMediaModelToSend.realmGet$fileName());
            } else {
                isMediaModelToSend.realmSet$fileNameWithBucketAndDirectory(isMediaModelToSend.realmGet$isFileSubDirectoryToUpload() + isMediaModelToSend.realmGet$fileName());
            }

            // Appends to the existing upload path, so calling this twice on the same model appends
            // the directory and name twice.
            isMediaModelToSend.realmSet$mediaUploadPath(isMediaModelToSend.realmGet$mediaUploadPath() + isMediaModelToSend.realmGet$isFileSubDirectoryToUpload() + isMediaModelToSend.realmGet$fileName());
            // The pre-signed URL is built from the fixed regional S3 host, the bucket, the
            // directory and the file name.
            isMediaModelToSend.realmSet$SignedUrl(PreSignedURLClass.setupPreAssignedURL(mContext, "https://s3-eu-west-1.amazonaws.com/"
                    + isMediaModelToSend.realmGet$isFileBucket()
                    + "/"
                    + subDirectory
                    + isMediaModelToSend.realmGet$fileName()));

            // The subtitle request is only started here; its outcome does not change this method's
            // result.
            if (isMediaModelToSend.realmGet$mediaType().equalsIgnoreCase(IsMediaType.video)) {
                // call api to add video subtitles
                callAPIToAddVideoSubtitles(mContext, isMediaModelToSend);
            }

            return true; //On Success


        } catch (Exception e) {
            e.printStackTrace();
            exeption = true;//exception occured
            return false;//On Failed
        }

    }

    /**
     * Announces a status change with an Intent restricted to this app's package; if setting the
     * package throws, the broadcast is still sent without it. It uses the stored context, so
     * startUploading must have run first.
     */
    public final void setMediaStatusBroadCast(String status, CreateTraininMediaModel mediaModel) {
        Intent intent = new Intent("MediaStatusBroadCast");
        intent.putExtra("MediaStatus", status);
        intent.putExtra("fileName", mediaModel.realmGet$fileName());
        try {
            intent.setPackage(App.getContext().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        context.sendBroadcast(intent);
    }

    /**
     * S3 progress arrives on the upload thread, so the bar is updated through the main looper.
     * Constants.errorCode fills and hides the bar and clears the carried offset. A multiple of 100
     * (0 or 100) saves the bar's current value as the offset for the next file. Any other value
     * adds that offset. For example, if the first file's last update left the bar at 97, then 100
     * stores 97, and 40 percent of the next file sets 137.
     */
    public final void sendMediaProgressBroadCast(int percentage) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (percentage == Constants.errorCode) {
                    pbProcessing.setProgress(pbProcessing.getMax());
                    pbProcessing.setVisibility(View.GONE);
                    Constants.previousUploadedPercentage = 0;
                } else if (percentage % 100 == 0) {
                    Constants.previousUploadedPercentage = pbProcessing.getProgress();
                    pbProcessing.setProgress(Constants.previousUploadedPercentage);
                } else {
                    pbProcessing.setProgress(percentage + Constants.previousUploadedPercentage);
                }
            }
        });

    }


    /**
     * Asks the server to add subtitles for an uploaded video. A token-expiry response refreshes
     * the token, and a refresh resends the same request; success and error responses are ignored.
     */
    public final void callAPIToAddVideoSubtitles(final Context context, final CreateTraininMediaModel mediaModelToUpload) {

        final ISVolleyRequests volleyRequests = new ISVolleyRequests();
        ISHFWatchDogServices.requestForSubtitlesAddition(volleyRequests, context, getParamsVideoSubtitles(mediaModelToUpload));

        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onError(String result) {
            }

            @Override
            public void onTokenExpire(String result) {
                volleyRequests.refreshHISTokenWithUpdatedURL(context, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String result) {
                ISHFWatchDogServices.requestForSubtitlesAddition(volleyRequests, context, getParamsVideoSubtitles(mediaModelToUpload));
            }
        });

    }


    /**
     * Names the uploaded file, its bucket and the subtitles directory; if building fails, an empty
     * object is returned.
     */
    public final JSONObject getParamsVideoSubtitles(CreateTraininMediaModel mediaModelToUpload) {
        try {
            JSONObject jsonParams = new JSONObject();
            jsonParams.put("filename", mediaModelToUpload.realmGet$fileName());
            jsonParams.put("bucket", mediaModelToUpload.realmGet$isFileBucket());
            jsonParams.put("directory", IsBucket.S3BucketSubDirectoryVideoSubtitles);
            return jsonParams;
        } catch (Exception ignored) {
        }
        return new JSONObject();
    }


    /**
     * Runs the full upload for one item: status updates, the S3 upload, the server post and the
     * final UI result.
     */
    public class MediaUploadTask extends AsyncTask<Void, Void, Void> {

        public boolean isErgonomicsTab;
        public CreateTraininMediaModel createVideoSingleMediaUploadModel;
        /**
         * Holds this task's own result, because the static flag is reset by later tasks and later
         * startUploading calls.
         */
        private boolean uploadFailed;

        public MediaUploadTask(CreateTraininMediaModel createVideoSingleMediaUploadModel, boolean isErgonomicsTab) {
            this.createVideoSingleMediaUploadModel = createVideoSingleMediaUploadModel;
            this.isErgonomicsTab = isErgonomicsTab;
        }


        @Override
        public void onPreExecute() {
            setRepostStaustInRealm("Pending", createVideoSingleMediaUploadModel);
            setMediaStatusBroadCast("Pending", createVideoSingleMediaUploadModel);
        }

        @Override
        public Void doInBackground(Void... params) {
            try {
                // Clears the shared flag so that a failure from the previous serially run task
                // does not count against this item.
                exeption = false;
                // Marks a send as in progress until onPostExecute clears it.
                Constants.isCreateVideoMediaSendingInProgress = true;

                setRepostStaustInRealm("Sending", createVideoSingleMediaUploadModel);
                setMediaStatusBroadCast("Sending", createVideoSingleMediaUploadModel);


                boolean result = actualUploadingOfMediaItem(context, createVideoSingleMediaUploadModel, new AWSUpload.ProgressUpdate() {
                    @Override
                    public void progressStatus(String download) {
                        // Adds each event's byte count to the app-wide total; the string comes
                        // from String.valueOf of a long, so it always parses.
                        Constants.totalSentFilesSize += Long.valueOf(download);
                    }
                });

                // A failed S3 upload skips the server post; a failed post sets the shared flag
                // itself.
                if (result) {
                    //if success then post the item details to the server
                    doneCreateVideoMediaPostingToServer(createVideoSingleMediaUploadModel, isErgonomicsTab);
                }


            } catch (Exception e) {
                e.printStackTrace();
                exeption = true;
            }

            // Copied after all background steps, so it reflects failures from the upload, the post
            // or the catch above.
            uploadFailed = exeption;
            return null;
        }


        @Override
        public void onPostExecute(Void param) {
            super.onPostExecute(param);

            // Runs on the main thread after doInBackground.
            Constants.isCreateVideoMediaSendingInProgress = false;
            namessList.remove(createVideoSingleMediaUploadModel.realmGet$fileName());
            // The last task of the batch to finish fills and hides the bar.
            if (namessList.isEmpty()) {
                sendMediaProgressBroadCast(Constants.errorCode);
            }


            // Reads this task's own copy of the flag, taken when its background work finished.
            if (uploadFailed) {
                // A failure also fills and hides the bar at once, even while other items are still
                // pending.
                sendMediaProgressBroadCast(Constants.errorCode);
                setRepostStaustInRealm("Failed", createVideoSingleMediaUploadModel);
                setMediaStatusBroadCast("Failed", createVideoSingleMediaUploadModel);
                Ut.showMessage(context, Messages.getNoInternet());
            } else {


                // Sets the tab name on the in-memory model only; the status write below reads the
                // stored row, so this value is not saved by it.
                createVideoSingleMediaUploadModel.realmSet$selectedTabName(context.getString(R.string.uploaded_text));

                setRepostStaustInRealm("Sent", createVideoSingleMediaUploadModel);
                setMediaStatusBroadCast("Sent", createVideoSingleMediaUploadModel);
                String messageSet;
                // Only video gets the video message; every other media type gets the photo
                // message.
                if (createVideoSingleMediaUploadModel.realmGet$mediaType().equalsIgnoreCase(IsMediaType.video))
                    messageSet = context.getString(R.string.video_uploaded_successfully);
                else
                    messageSet = context.getString(R.string.photo_uploaded_successfully);

                Ut.showMessage(context, messageSet);
            }
        }

    }

}
