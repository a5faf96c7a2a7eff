/*
 * Sends action records and their photo or video evidence to the server from background tasks, and
 * keeps each media item's upload state in Realm. The posting task first uploads every media item
 * not yet marked uploaded: images are re-oriented, re-encoded to JPEG and put to S3, and videos go
 * through AWSUpload. Only when all items report uploaded does it build and post the create, update
 * or comment JSON; postingActionsWithMedia does the same synchronously. The constructors choose
 * the work: a posting task, a status-change request, or a single media upload whose status is
 * written into a text view. The static fields response, exception and realm are shared by all
 * tasks and helpers. The upload helpers mark the item FAILED and then throw, and that throw is
 * what stops callers before they post.
 */
package uk.org.ixdetec.hfi.eFolderTabController;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.PutObjectRequest;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Locale;

import lombok.SneakyThrows;

import org.angmarch.views.NiceSpinner;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.AWSUpload;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.FileStorage;
import uk.org.ixdetec.hfi.Utils.JSONParser;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.TaskHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.WorkplaceReporting.UploadStringStatus;
import uk.org.ixdetec.hfi.customviews.TextViewThemeIxdeTec;
import uk.org.ixdetec.hfi.hisECheckList.ISCreateActionActivity;

public class CreateActionWebManager {

    /**
     * Last server reply, or the upload-gate marker; the posting task's doInBackground writes it
     * and its onPostExecute reads it, and postingActionsWithMedia stores its POST reply here too.
     */
    public static String response = "";
    /**
     * Set to true by the upload and posting paths whenever they catch a failure.
     */
    public static boolean exception;
    /**
     * Cleared at the start of postingActionsWithMedia and set to true in its catch just before it
     * rethrows.
     */
    public static boolean isExceptionOccured;
    /**
     * Reassigned by every uploadImage and uploadvideo call; the image progress listener reads this
     * static when it fires, so it writes through whichever instance is stored at that moment.
     */
    public static Realm realm;

    /**
     * Hands the posting task to TaskHelper.execute; typePosting picks the JSON ("1" create, "2"
     * update, "3" comment), and isUpdate and position only matter for comments.
     */
    public CreateActionWebManager(Context context, String url, String typePosting, ModelCreateAction actionModel, boolean isUpdate, int position, boolean isFromAllActionUpdate) {
        TaskHelper.execute(new createActionPosting(url, context, actionModel, typePosting, isUpdate, position, isFromAllActionUpdate));
    }

    /**
     * typePosting here carries the new status value, which onPostExecute later checks to decide
     * whether the spinner is locked.
     */
    public CreateActionWebManager(Context context, String url, String typePosting, NiceSpinner spinner_status) {
        TaskHelper.execute(new UpdateStatusForActionRequired(url, context, typePosting, spinner_status));
    }

    /**
     * The upload tasks are inner classes, so they are created on this instance, which serves as
     * their enclosing object.
     */
    public CreateActionWebManager(Context context, boolean isImage, ImageDataModelCreateAction img, TextViewThemeIxdeTec txt_evidance_media) {
        if (isImage) {
            new UploadImageElabel(context, txt_evidance_media).execute(img);
        } else {
            new UploadVideoElabel(context, txt_evidance_media).execute(img);
        }

    }

    /**
     * GETs GetUrl and counts the request as successful when the reply's Status reads "true" in any
     * case; the outcome is kept in flag for the UI thread.
     */
    public static class UpdateStatusForActionRequired extends AsyncTask<String, Void, Void> {

        public String GetUrl;
        public Context context;
        public String status;
        public NiceSpinner spinner_status;
        /**
         * Stays false when the fetch or the JSON parsing throws, so onPostExecute then shows the
         * request error.
         */
        public boolean flag = false;

        public UpdateStatusForActionRequired(String URL, Context context, String typePosting, NiceSpinner spinner_status) {
            this.GetUrl = URL;
            this.context = context;
            this.status = typePosting;
            this.spinner_status = spinner_status;
        }

        @Override
        public void onPreExecute() {
            Ut.showLoader(context);

        }

        @Override
        public Void doInBackground(String... args) {

            try {
                // This local response shadows the static field, so this task leaves
                // CreateActionWebManager.response untouched.
                String response = JSONParser.getStringFromURLTokenBased(GetUrl, context);
                String isStatus = Ut.getString("Status", new JSONObject(response));
                if (isStatus.equalsIgnoreCase("true")) {
                    flag = true;
                } else {
                    flag = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPostExecute(Void args) {
            Ut.hideLoader();
            try {
                if (flag) {

                    ((BaseActivity) context).showMessage(Messages.getRequestSuccess());
                    // For status "3" or "4" the spinner is greyed out, disabled and view_status is
                    // shown; this cast needs a CreateActionActivity context, and a
                    // ClassCastException falls to the catch after the success message has already
                    // appeared.
                    if (status.equalsIgnoreCase("3") || status.equalsIgnoreCase("4")) {
                        spinner_status.setTextColor(ContextCompat.getColor(context, R.color.disasble_text_color));
                        spinner_status.setArrowTintColor(ContextCompat.getColor(context, R.color.disasble_text_color));
                        spinner_status.setEnabled(false);
                        ((CreateActionActivity) context).findViewById(R.id.view_status).setVisibility(View.VISIBLE);
                    }
                } else {
                    ((BaseActivity) context).showMessage(Messages.getRequestError());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    // Class With Extends AsyncTask Class
    public static class createActionPosting extends AsyncTask<String, Void, Void> {

        public String GetUrl;
        /**
         * "1" builds the create JSON, "2" the update JSON and "3" the comment JSON; any other
         * value leaves json null.
         */
        public String typePOSTING = "";
        public Context context;
        public ModelCreateAction actionModel;
        /**
         * When true, the activity is finished after the reply is handled, whatever the outcome.
         */
        public boolean isFromAllActionUpdate;
        public boolean isUpdate;
        public int position;

        public createActionPosting(String url, Context context, ModelCreateAction actionModel, String typePosting, boolean isUpdate, int position, boolean isFromAllActionUpdate) {
            this.GetUrl = url;
            this.context = context;
            this.actionModel = actionModel;
            this.typePOSTING = typePosting;
            this.isFromAllActionUpdate = isFromAllActionUpdate;
            this.isUpdate = isUpdate;
            this.position = position;
        }

        @Override
        public void onPreExecute() {
            Ut.showLoader(context);
        }

        /**
         * Sent only after a successful create; it carries the question item, questionnaire and
         * label IDs, and setPackage limits delivery to receivers in that package.
         */
        public final void sendBroadCast() {
            Intent broadCastIntent = new Intent("InsertActionModelToRealm");
            broadCastIntent.putExtra("QuestItem", actionModel.realmGet$QuestItemNo());
            broadCastIntent.putExtra("QuestionaireID", actionModel.realmGet$QuestionnaireID());
            broadCastIntent.putExtra("ELabelID", actionModel.realmGet$ELabelID());
            broadCastIntent.setPackage("uk.org.ixdetec.hfi");
            context.sendBroadcast(broadCastIntent);
        }


        @Override
        public Void doInBackground(String... params) {
            // Cleared first so that a failure before the POST leaves it empty and onPostExecute
            // shows the request error instead of an earlier reply.
            response = "";
            try {
                JSONObject json = null;
                // With media present, every item not yet marked uploaded is uploaded before any
                // JSON is built.
                if (actionModel.realmGet$mediaItemsForCreateAction().size() > 0) {
                    for (int index = 0; index < actionModel.realmGet$mediaItemsForCreateAction().size(); index++) {
                        ImageDataModelCreateAction imageDataModelElabel = actionModel.realmGet$mediaItemsForCreateAction().get(index);
                        if (!imageDataModelElabel.realmGet$isUploaded()) {
                            if (imageDataModelElabel.realmGet$mediaType().equalsIgnoreCase("1")) {
                                // Both helpers throw on failure, which ends the loop and jumps to
                                // the catch with response still empty, so nothing is posted.
                                CreateActionWebManager.uploadImage(imageDataModelElabel, context);
                            } else {
                                CreateActionWebManager.uploadvideo(imageDataModelElabel, context);
                            }
                        }
                    }
                    // Gate: response ends non-empty only if every item is uploaded. Example: flags
                    // [true, false] set the marker and then reset it to "" and break; flags [true,
                    // true] leave the marker in place.
                    for (ImageDataModelCreateAction imageDataModelCreateAction : actionModel.realmGet$mediaItemsForCreateAction()) {
                        if (!imageDataModelCreateAction.realmGet$isUploaded()) {
                            response = "";
                            break;
                        }
                        response = "Go ahead with uploading";
                    }
                    // An empty gate leaves json null, and the toString call below then throws into
                    // the catch.
                    if (!response.equalsIgnoreCase("")) {
                        if (typePOSTING.equalsIgnoreCase("1")) {
                            json = actionModel.getJSONForCreateAction();
                        } else if (typePOSTING.equalsIgnoreCase("2")) {
                            json = actionModel.getJSONForUpdateAction(actionModel);
                        } else if (typePOSTING.equalsIgnoreCase("3")) {
                            json = actionModel.getJSONActionComment(isUpdate, position);
                        }
                    }
                } else {
                    // With no media the JSON is built straight away; a type outside 1 to 3 leaves
                    // json null and the POST line throws into the catch.
                    if (typePOSTING.equalsIgnoreCase("1")) {
                        json = actionModel.getJSONForCreateAction();

                    }
                    if (typePOSTING.equalsIgnoreCase("2")) {
                        json = actionModel.getJSONForUpdateAction(actionModel);

                    }
                    if (typePOSTING.equalsIgnoreCase("3")) {
                        json = actionModel.getJSONActionComment(isUpdate, position);
                    }
                }

                // The reply replaces the gate marker. If building or posting throws, response
                // keeps "" or the marker; processResponse cannot parse the marker, so
                // onPostExecute shows an error either way.
                response = Ut.postHttpUrlConnectionTokenBased(GetUrl, json.toString(), context);

            } catch (Exception e) {
                e.printStackTrace();
                exception = true;
            }
            return null;
        }

        @Override
        public void onPostExecute(Void args) {
            String message = "";
            try {
                // A non-empty reply is decoded into a message; only the two activity types receive
                // it, so any other context shows nothing.
                if (!response.equalsIgnoreCase("")) {
                    message = processResponse(response);
                    if (context instanceof CreateActionActivity) {
                        ((CreateActionActivity) context).showMessage(message);
                    } else if (context instanceof ISCreateActionActivity) {
                        ((ISCreateActionActivity) context).showMessage(message);
                    }
                } else {
                    if (context instanceof CreateActionActivity) {
                        ((CreateActionActivity) context).showMessage(Messages.getRequestError());
                    } else if (context instanceof ISCreateActionActivity) {
                        ((ISCreateActionActivity) context).showMessage(Messages.getRequestError());
                    }
                }
                // Follow-up work runs only when the decoded message equals the success text.
                if (message.equalsIgnoreCase(Messages.getRequestSuccess())) {
                    if (typePOSTING.equalsIgnoreCase("1")) {
                        sendBroadCast();
                    }
                    if (typePOSTING.equalsIgnoreCase("3")) {
                        if (isUpdate) {
                            // Editing an existing comment: the item at position takes its text
                            // from writeComment, and the list is then refreshed from the raw
                            // response.
                            CommentModelForActionRequired commentModelForActionRequired = actionModel.realmGet$commentItems().get(position);
                            commentModelForActionRequired.realmSet$commentText(actionModel.realmGet$writeComment());
                            if (!actionModel.realmGet$commentItems().contains(commentModelForActionRequired)) {
                                actionModel.realmGet$commentItems().add(commentModelForActionRequired);
                            }
                        }
                        if (context instanceof CreateActionActivity) {
                            ((CreateActionActivity) context).refreshComments(response);
                        } else if (context instanceof ISCreateActionActivity) {
                            ((ISCreateActionActivity) context).refreshComments(response);
                        }
                    }
                }
                // Finishing depends only on this flag, not on whether the post succeeded.
                if (isFromAllActionUpdate) {
                    if (context instanceof CreateActionActivity) {
                        ((CreateActionActivity) context).finish();
                    } else if (context instanceof ISCreateActionActivity) {
                        ((ISCreateActionActivity) context).finish();
                    }
                }
                Ut.hideLoader();
            } catch (Exception e) {
                // Any exception in this handling, such as an index outside commentItems, hides the
                // loader and shows the generic error instead.
                e.printStackTrace();
                Ut.hideLoader();
                Ut.showMessage(context, Messages.getSomeThingWentWrong());
            }
        }

    }

    @SneakyThrows
    public static String uploadImage(ImageDataModelCreateAction imageDataModelElabel, Context context) {
        File originalImage;
        realm = RealmSaveRestoreHelper.initRealm(context);
        String uploadImagePath = "";
        try {
            // An open transaction is cancelled so that beginTransaction is not called inside
            // another one.
            if (realm.isInTransaction())
                realm.cancelTransaction();
            realm.beginTransaction();
            imageDataModelElabel.realmSet$isUploaded(false);
            imageDataModelElabel.realmSet$isUploading(true);
            imageDataModelElabel.realmSet$uploadStatus(UploadStringStatus.UPLOADING);
            uploadImagePath = imageDataModelElabel.realmGet$LocalPath();
            realm.commitTransaction();

            // The object key is the last path segment, e.g. "/sdcard/DCIM/IMG_1.jpg" gives
            // "IMG_1.jpg"; a path without "/" is used whole, because lastIndexOf returns -1 and -1
            // + 1 is 0.
            String myFileName = uploadImagePath.substring(uploadImagePath.lastIndexOf("/") + 1);
            String bucketNme = "elabelandroidbucket";

            String lowerCasebucket = bucketNme.toLowerCase(Locale.US);

            Uri uri = Uri.parse(uploadImagePath);
            originalImage = new File(uri.toString().trim());

            String nameOfOriginal = originalImage.toString();
            String extension1 = "";

            try {
                // E.g. "IMG_1.jpg" yields ".jpg"; with no dot, lastIndexOf gives -1, substring
                // throws, and the rethrow sends the item to the FAILED branch.
                extension1 = nameOfOriginal.substring(nameOfOriginal.lastIndexOf("."));
            } catch (Exception e) {
                e.printStackTrace();

                throw new Exception("Failed", new Throwable("Failed"));
            }


            File directory = new File(FileStorage.TEMP_IMAGES_FOLDER);
            // Each image upload writes to this same temp name; mkdir below creates only the last
            // folder level.
            File tempImage = new File(directory, "tempImage" + extension1);
            if (!tempImage.getParentFile().exists()) {
                tempImage.getParentFile().mkdir();

            }

            Ut.copyFile(originalImage, tempImage);
            realm.beginTransaction();
            // totalSize is the byte length of the copy before re-encoding, narrowed to int.
            imageDataModelElabel.realmSet$totalSize((int) tempImage.length());
            realm.commitTransaction();

            // Decoded before the stream below is opened, because FileOutputStream truncates this
            // same temp file; decodeFile returns null for an unreadable image, and compress then
            // throws into the FAILED branch.
            Bitmap bitmapData = BitmapFactory.decodeFile(tempImage.getAbsolutePath());
            OutputStream os = new FileOutputStream(tempImage);
            try {
            ExifInterface exif;
            int orientation = 0;
            try {
                // The orientation is read from the original file; it is 1 when the tag is missing
                // and stays 0 if reading fails, and both values leave the image as decoded.
                exif = new ExifInterface(originalImage.toString());

                orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // EXIF orientations 6, 8 and 3 get turned by 90, 270 and 180 degrees, because the
            // re-encoded JPEG no longer carries the orientation tag; other values, including
            // mirrored ones, are left as decoded.
            switch (orientation) {

                case 6:
                    bitmapData = Ut.RotateBitmap(bitmapData, 90);
                    break;

                case 8:
                    bitmapData = Ut.RotateBitmap(bitmapData, 270);
                    break;

                case 3:
                    bitmapData = Ut.RotateBitmap(bitmapData, 180);
                    break;

                default:
                    break;
            }
            // Overwrites the temp copy as JPEG at quality 90 whatever its extension; the finally
            // block closes the stream even if compress throws.
            bitmapData.compress(Bitmap.CompressFormat.JPEG, 90, os);
            os.flush();
            } finally {
                os.close();
            }
            AmazonS3Client s3Client = new AmazonS3Client(Ut.getCredentialsCognito(context));
            PutObjectRequest por = new PutObjectRequest(lowerCasebucket, myFileName, tempImage);
            // Each progress event adds its byte count to UploadedSize inside its own transaction,
            // so the stored value is a running total added to whatever value it held before.
            por.setProgressListener(progressEvent -> {
                realm.beginTransaction();
                imageDataModelElabel.realmSet$UploadedSize((int) (imageDataModelElabel.realmGet$UploadedSize() + progressEvent.getBytesTransferred()));
                realm.commitTransaction();
            });
            Ut.setRequestPublicOrPrivate(por);
            // The put blocks until done, and any failure throws into the catch; the temp file is
            // deleted only after a successful put.
            s3Client.putObject(por);
            tempImage.delete();
            // Connectivity check after the upload
            Socket s1 = new Socket();
            // If the API host cannot be reached within 3000 ms, connect throws and the item goes
            // to the FAILED branch.
            s1.connect(Ut.serverAddress(uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData.read_eChecklistApiBaseURL()), 3000);
            s1.close();
            Thread.sleep(1500);
            Timber.e("eReport", "uploaded Image");
            realm.beginTransaction();
            imageDataModelElabel.realmSet$uploadStatus(UploadStringStatus.UPLOADED);
            // UploadPath joins Constants.Base_URL_Elabel with the same key used for the S3 object.
            imageDataModelElabel.realmSet$UploadPath(Constants.Base_URL_Elabel + myFileName);
            imageDataModelElabel.realmSet$isUploaded(true);
            imageDataModelElabel.realmSet$isUploading(false);
            realm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            realm.beginTransaction();
            imageDataModelElabel.realmSet$uploadStatus(UploadStringStatus.FAILED);
            imageDataModelElabel.realmSet$isUploaded(false);
            imageDataModelElabel.realmSet$isUploading(false);
            realm.commitTransaction();
            exception = true;
            // Rethrown after the item is marked FAILED; the posting paths rely on this throw to
            // stop before posting.
            throw new Exception("Failed", new Throwable("Failed"));
        }

        return imageDataModelElabel.realmGet$uploadStatus();
    }

    /**
     * Same Realm bookkeeping as uploadImage, but the file goes through AWSUpload.uploadVideo to
     * Base_URL_Elabel plus the file name; it returns the status read back after marking UPLOADED,
     * or throws after marking FAILED.
     */
    @SneakyThrows
    public static String uploadvideo(ImageDataModelCreateAction imageDataModelElabel, Context context) {

        String dynamicNote = "";
        realm = RealmSaveRestoreHelper.initRealm(context);
        if (realm.isInTransaction())
            realm.cancelTransaction();
        try {
            if (realm.isInTransaction())
                realm.cancelTransaction();
            realm.beginTransaction();

            imageDataModelElabel.realmSet$uploadStatus(UploadStringStatus.UPLOADING);
            imageDataModelElabel.realmSet$isUploaded(false);
            imageDataModelElabel.realmSet$isUploading(true);

            realm.commitTransaction();

            String uploadImagePath = imageDataModelElabel.realmGet$LocalPath();
            String myFileName = uploadImagePath.substring(uploadImagePath.lastIndexOf("/") + 1);
            String amazonalUrl = Constants.Base_URL_Elabel + myFileName;

            AWSUpload.uploadVideo(uploadImagePath, amazonalUrl, context);

            Timber.e("eReport: ", "uploaded Image");
            // Cancelled again in case a transaction is still open after the upload call, so
            // beginTransaction below does not nest.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.beginTransaction();
            imageDataModelElabel.realmSet$uploadStatus(UploadStringStatus.UPLOADED);
            imageDataModelElabel.realmSet$UploadPath(amazonalUrl);
            // Read back after the set, so the returned string is what the item now stores.
            dynamicNote = imageDataModelElabel.realmGet$uploadStatus();
            imageDataModelElabel.realmSet$isUploaded(true);
            imageDataModelElabel.realmSet$isUploading(false);
            realm.commitTransaction();

        } catch (Exception e) {
            e.printStackTrace();
            if (realm.isInTransaction())
                realm.cancelTransaction();
            realm.beginTransaction();
            imageDataModelElabel.realmSet$uploadStatus(UploadStringStatus.FAILED);
            dynamicNote = imageDataModelElabel.realmGet$uploadStatus();
            imageDataModelElabel.realmSet$isUploaded(false);
            imageDataModelElabel.realmSet$isUploading(false);
            realm.commitTransaction();
            exception = true;
            throw new Exception("Failed", new Throwable("Failed"));
        }

        return dynamicNote;
    }

    /**
     * Turns a JSON reply into a user message: a non-empty ErrorMessage wins, and otherwise success
     * needs Status true with result equal to "1" or with a non-empty result array; any
     * JSONException, including unparsable text, yields the request error.
     */
    public static String processResponse(String responseJson) {
        String message;
        try {
            JSONObject json = new JSONObject(responseJson);
            Ut.getString("Status", json);
            message = "";

            if (json.has("ErrorMessage")) {
                message = Ut.getString("ErrorMessage", json);
            }

            // E.g. {"ErrorMessage":"Locked"} returns "Locked" before Status or result is looked
            // at.
            if (message.length() > 0) {
                return message;
            }

            String result = "0";
            if (json.has("result")) {
                result = Ut.getString("result", json);
            }

            boolean isStatus = false;
            if (json.has("Status")) {
                isStatus = Ut.getBoolean("Status", json);
            }

            // E.g. Status true with result "1" gives success and sets
            // Constants.isFromUodateAction; Status true with a non-empty array takes the next
            // branch; with Status false, && stops before getJSONArray is reached.
            if (result.equalsIgnoreCase("1") && isStatus) {
                Constants.isFromUodateAction = true;
                message = Messages.getRequestSuccess();
            } else if (isStatus && json.getJSONArray("result").length() > 0) {
                message = Messages.getRequestSuccess();
            } else {
                message = Messages.getRequestError();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            message = Messages.getRequestError();
        }
        return message;

    }

    /**
     * Synchronous form of the posting task's upload-then-post flow, using the application context;
     * only types "1" and "3" build JSON, and a comment is always built with (false, 0). A failure
     * surfaces as a thrown exception, so a normal return carries false.
     */
    @SneakyThrows
    public static boolean postingActionsWithMedia(ModelCreateAction actionModel, String response, String typePOSTING, String GetUrl) {
        try {
            isExceptionOccured = false;
            Timber.e("actionModel: " + actionModel);
            JSONObject json = null;
            if (actionModel.realmGet$mediaItemsForCreateAction().size() > 0) {
                for (int index = 0; index < actionModel.realmGet$mediaItemsForCreateAction().size(); index++) {
                    ImageDataModelCreateAction imageDataModelElabel = actionModel.realmGet$mediaItemsForCreateAction().get(index);
                    if (!imageDataModelElabel.realmGet$isUploaded()) {
                        if (imageDataModelElabel.realmGet$mediaType().equalsIgnoreCase("1")) {
                            // Image failures are not caught here and go straight to the outer
                            // catch.
                            CreateActionWebManager.uploadImage(imageDataModelElabel, App.getContext());
                        } else {
                            // A video failure is caught and break skips the remaining items; the
                            // check below then throws because that item is still not uploaded.
                            try {
                                CreateActionWebManager.uploadvideo(imageDataModelElabel, App.getContext());

                            } catch (Exception e) {
                                e.printStackTrace();
                                exception = true;
                                break;
                            }

                        }
                    }
                }
                // Any item left not uploaded aborts before posting; the response parameter becomes
                // the marker only when every item passes.
                for (ImageDataModelCreateAction imageDataModelCreateAction : actionModel.realmGet$mediaItemsForCreateAction()) {
                    if (!imageDataModelCreateAction.realmGet$isUploaded()) {
                        throw new Exception("Failed", new Throwable("Failed"));
                    } else {
                        response = "Go ahead with uploading";
                    }

                }

                if (!response.equalsIgnoreCase("")) {
                    if (typePOSTING.equalsIgnoreCase("1")) {
                        json = actionModel.getJSONForCreateAction();
                    } else if (typePOSTING.equalsIgnoreCase("3")) {
                        json = actionModel.getJSONActionComment(false, 0);
                    }
                }
            } else {
                if (typePOSTING.equalsIgnoreCase("1")) {
                    json = actionModel.getJSONForCreateAction();
                }
                if (typePOSTING.equalsIgnoreCase("3")) {
                    json = actionModel.getJSONActionComment(false, 0);
                }
            }


            // The qualified name is needed because the parameter named response shadows the static
            // field; a null json (media present or not, type neither "1" nor "3") throws here into
            // the catch.
            CreateActionWebManager.response = Ut.postHttpUrlConnectionTokenBased(GetUrl, json.toString(), App.getContext());

        } catch (Exception e) {
            e.printStackTrace();
            exception = true;
            isExceptionOccured = true;
            throw new Exception("Failed", new Throwable("Failed"));
        }

        return isExceptionOccured;
    }

    /**
     * Shows UPLOADING, runs uploadImage off the UI thread, then shows the returned status; after a
     * failure finalStatus is still "", so the view is cleared.
     */
    @SuppressLint("StaticFieldLeak")
    public class UploadImageElabel extends AsyncTask<ImageDataModelCreateAction, Void, Void> {

        public Context mContext;
        public TextViewThemeIxdeTec txt_evidance_media;
        public String finalStatus = "";

        public UploadImageElabel(Context mContext, TextViewThemeIxdeTec txt_evidance_media) {
            this.mContext = mContext;
            this.txt_evidance_media = txt_evidance_media;
        }


        @Override
        public void onPreExecute() {
            txt_evidance_media.setText(UploadStringStatus.UPLOADING);
        }

        @Override
        public void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        public Void doInBackground(ImageDataModelCreateAction... params) {
            try {
                finalStatus = uploadImage(params[0], mContext);
            } catch (Exception e) {
                e.printStackTrace();
                // uploadImage has already marked the item FAILED before throwing; this task only
                // records the shared flag.
                exception = true;
            }
            return null;
        }

        @Override
        public void onPostExecute(Void args) {
            txt_evidance_media.setText(finalStatus);
        }
    }

    /**
     * Video counterpart of UploadImageElabel using uploadvideo; after a failure finalStatus stays
     * "", so the text view is cleared.
     */
    @SuppressLint("StaticFieldLeak")
    public class UploadVideoElabel extends AsyncTask<ImageDataModelCreateAction, Void, Void> {

        public Context mContext;
        public TextViewThemeIxdeTec txt_evidance_media;
        public String finalStatus = "";

        public UploadVideoElabel(Context mContext, TextViewThemeIxdeTec txt_evidance_media) {
            this.mContext = mContext;
            this.txt_evidance_media = txt_evidance_media;
        }


        @Override
        public void onPreExecute() {
            txt_evidance_media.setText(UploadStringStatus.UPLOADING);
        }

        @Override
        public void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        public Void doInBackground(ImageDataModelCreateAction... params) {
            try {
                // On failure uploadvideo has already marked the item FAILED and set the shared
                // flag, so the catch below only prints the trace.
                finalStatus = uploadvideo(params[0], mContext);
            } catch (Exception e) {
                e.printStackTrace();

            }
            return null;
        }

        @Override
        public void onPostExecute(Void args) {
            txt_evidance_media.setText(finalStatus);
        }
    }
}
