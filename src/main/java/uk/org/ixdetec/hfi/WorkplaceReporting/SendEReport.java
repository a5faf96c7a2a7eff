/*
 * Sends one report in the background: the constructor starts an AsyncTask that marks the report
 * Pending and then Sending, uploads each pending local photo and signature to an S3 bucket, and
 * posts the answers as JSON to the server URL read from DownloadBaseData. Each status change is
 * written both to the shared eReport model and to its database row, followed by a list-refresh
 * broadcast. Uploads must finish before the JSON is built, because uploadImage stores each remote
 * link on the image record that createJSONObject later reads. On success the local image and
 * signature files and the matching saved draft are deleted; on failure the status becomes Failed
 * and a toast says whether connectivity was the cause.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ProgressEvent;
import com.amazonaws.services.s3.model.ProgressListener;
import com.amazonaws.services.s3.model.PutObjectRequest;

import io.realm.Realm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.FileStorage;
import uk.org.ixdetec.hfi.Utils.HttpUtility;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.ReportStatus;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.eFolderTabController.eReportSaveModel;

public class SendEReport {

    /**
     * Shared by every step; status changes are set on this object as well as in the database, so
     * anything holding the same model sees them.
     */
    public RealmEReportModel eReport;
    public boolean isOffline;

    /**
     * Used for toasts, broadcasts, the database helper, Realm and Cognito credentials; the success
     * and failure toasts are shown from onPostExecute on the main thread.
     */
    public Context context;
    /**
     * Kept so setStatusToSendingOrPending can cancel the running task.
     */
    public sendEReportAsync jsonPost;
    /**
     * Sent as a path segment of the post URL.
     */
    public String trID;

    /**
     * Creating the object is the whole API: there is no separate start call, and the send begins
     * before the constructor returns.
     */
    public SendEReport(Context context, RealmEReportModel eReport, String trID, boolean isOffline) {
        this.eReport = eReport;
        this.context = context;
        this.trID = trID;
        this.isOffline = isOffline;
        // execute() runs onPreExecute on the calling thread before returning, and it reads eReport
        // and context, so the assignments above must come first; AsyncTask requires this call on
        // the main thread.
        jsonPost = new sendEReportAsync();
        jsonPost.execute();
    }

    /**
     * Writes the given status, then checks connectivity. When offline with the flag set (the
     * onPreExecute call) it only shows a toast and lets the task go on; with the flag clear (the
     * doInBackground call) it overwrites the status with "Internet not available" and cancels
     * jsonPost. A cancelled AsyncTask does not get onPostExecute, so neither refreshStatusOnSent
     * nor refreshStatusOnFailed runs and the status stays as written here, while doInBackground
     * itself carries on since it never checks isCancelled.
     */
    public final void setStatusToSendingOrPending(String status, boolean shouldAbortAsyncTaskWhenOffline) {
        statusToPending(status);
        if(!Ut.isOnline(context)) {
            if(shouldAbortAsyncTaskWhenOffline) {
                Toast.makeText(context, "Internet not available, report will be sent automatically when connected", Toast.LENGTH_LONG).show();
            } else {
                statusToPending("Internet not available");
                jsonPost.cancel(true);
            }
        }
    }

    /**
     * Stores whatever status it is given: on the model, then in the database row found by database
     * ID and questionnaire ID, then broadcasts RefreshList so list views reload. It opens and
     * closes its own helper on each call.
     */
    public final void statusToPending(String status){
        RealmDatabaseHelper dbHelper = new RealmDatabaseHelper(context);
        eReport.setStatus(status);
        dbHelper.updateStatus(eReport.getDatabaseID(), status, eReport.getQuestioneerID());
        dbHelper.closeDB();
        Intent intent = new Intent("RefreshList");
        intent.putExtra("action", "refreshListView");
        context.sendBroadcast(intent);
    }

    /**
     * Runs the send off the main thread; the Boolean result picks Sent or Failed in onPostExecute.
     */
    public class sendEReportAsync extends AsyncTask<Void, Void, Boolean> {
        /**
         * Stays true unless uploadAllImages throws, which only happens for an IOException such as
         * the server reachability check failing; onPostExecute passes it on to choose the failure
         * toast.
         */
        public boolean internetConnectivity = true;
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread, so the offline toast can be shown here; passing true means
            // an offline start does not cancel the task.
            setStatusToSendingOrPending("Pending", true);
        }

        @Override
        public Boolean doInBackground(Void... params) {
            // Second status write, now on the worker thread, where being offline cancels the task
            // instead of toasting.
            setStatusToSendingOrPending("Sending", false);
            try {
                // A false return comes from a non-IO upload error and leaves internetConnectivity
                // true, so the failure toast names the report rather than the connection.
                if(!uploadAllImages()){
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                internetConnectivity = false;
                return false;
            }
            // Once uploads succeed, the post result alone decides success.
            return createJSONObject();
        }

        @Override
        public void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // Runs on the main thread, which the toasts in both status methods need.
            if(aBoolean){
                refreshStatusOnSent();
            } else {
                refreshStatusOnFailed(internetConnectivity);
            }
        }
    }

    /**
     * Marks the report Failed in the model and database, broadcasts a refresh, then toasts. With
     * true the toast carries the report title through ReportStatus; with false (uploads threw an
     * IOException) it asks the user to check the connection.
     */
    public final void refreshStatusOnFailed(boolean intarnetConnectivity){
        RealmDatabaseHelper dbHelper = new RealmDatabaseHelper(context);
        eReport.setStatus("Failed");
        dbHelper.updateStatus(eReport.getDatabaseID(), "Failed", eReport.getQuestioneerID());
        dbHelper.closeDB();
        Intent intent = new Intent("RefreshListt");
        intent.putExtra("action", "refreshListView");
        // setPackage limits delivery to receivers in this app's package.
        intent.setPackage("uk.org.ixdetec.hfi");
        context.sendBroadcast(intent);
        if(intarnetConnectivity){
            Toast.makeText(context, ReportStatus.getFailedElabel(eReport.getUserReportTitle()), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "Report sending failed, please check your internet and try again.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes Sent, toasts with the title, broadcasts a list refresh and a child-count refresh
     * limited to this package, and only then deletes local files and the draft, so the Sent status
     * is already stored before any cleanup runs.
     */
    public final void refreshStatusOnSent() {
        RealmDatabaseHelper dbHelper = new RealmDatabaseHelper(context);
        eReport.setStatus("Sent");
        dbHelper.updateStatus(eReport.getDatabaseID(), "Sent", eReport.getQuestioneerID());
        dbHelper.closeDB();

        Toast.makeText(context, ReportStatus.getSentElabel(eReport.getUserReportTitle()), Toast.LENGTH_SHORT).show();
        Intent intent = new Intent("RefreshList");
        intent.putExtra("action", "refreshListView");
        // Carries the questionnaire ID, unlike the refresh sent from statusToPending.
        intent.putExtra("QuestionnaireID", eReport.getQuestioneerID());
        intent.setPackage("uk.org.ixdetec.hfi");

        context.sendBroadcast(intent);

        Intent ereportChildCountIntent = new Intent("RefreshChildCount");
        ereportChildCountIntent.putExtra("action", "refreshListView");
        ereportChildCountIntent.setPackage("uk.org.ixdetec.hfi");
        context.sendBroadcast(ereportChildCountIntent);
        // Local files are removed only after a successful post; a failed send keeps them for a
        // later attempt.
        deleteEReportImages();
        deleteDraftOfSentEReport(eReport);
    }

    /**
     * Deletes the saved draft whose QuestionairID equals the report's questionnaire ID inside one
     * Realm transaction; only the first match is removed, and no match leaves the data unchanged.
     */
    public final void deleteDraftOfSentEReport(RealmEReportModel eReport) {
        Realm mRealm = RealmSaveRestoreHelper.initRealm(context);
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                eReportSaveModel eReportSaveModel = mRealm.where(eReportSaveModel.class).equalTo("QuestionairID",eReport.getQuestioneerID()).findFirst();
                if(eReportSaveModel!=null){
                    eReportSaveModel.deleteFromRealm();
                }
            }
        });

    }

    /**
     * Deletes each question's image files, then its signature file when the signature path is
     * non-empty (not trimmed, unlike the check in uploadAllImages). File.delete's result is
     * ignored, so a missing file is skipped without notice, and the image records themselves are
     * not changed here.
     */
    public final void deleteEReportImages(){
        for (RealmEReportQuestionModel question : eReport.getEReportQuestionsList()) {
            for (RealmImageData imageData : question.getImageLocalPath()) {
                File file = new File(imageData.getLocalPath());
                file.delete();
            }

            //DELETE download signature
            if(!question.getSignatureData().getLocalPath().equals("")){
                File file = new File(question.getSignatureData().getLocalPath());
                file.delete();
            }
        }
    }

    /**
     * Uploads each pending image and then the pending signature, question by question, stopping at
     * the first failure. An image is pending when its status is not UPLOADED and its file still
     * exists; the signature also needs a non-blank path. Returns true when nothing failed,
     * including when there was nothing to upload.
     */
    public final boolean uploadAllImages() throws IOException {
        for (RealmEReportQuestionModel question : eReport.getEReportQuestionsList()) {
            try {
                for (RealmImageData imageData : question.getImageLocalPath()) {
                    if (imageData.getUploadStatus() != UploadStringStatus.UPLOADED && new File(imageData.getLocalPath().toString()).exists()) {
                        uploadImage(imageData);
                    }
                }

                if (question.getSignatureData().getUploadStatus() != UploadStringStatus.UPLOADED && !question.getSignatureData().getLocalPath().trim().equals("") && new File(question.getSignatureData().getLocalPath()).exists()) {
                    uploadImage(question.getSignatureData());
                }
            }catch (IOException e){
                // An IOException, such as the reachability check at the end of uploadImage
                // failing, is rethrown so doInBackground marks connectivity as lost; the new
                // exception carries no message or cause.
                e.printStackTrace();
                throw new IOException();
            }catch (Exception e){
                // Any other error, such as an S3 client exception (unchecked) or a decode failure
                // in reducedImageSize, returns false at once, so later questions are not tried.
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * Copies the file to a temp file, re-encodes it if its extension is an image type, uploads the
     * temp file to S3 under the original file name, records the link, deletes the temp file and
     * then checks that the server is reachable. The temp name depends only on the extension, so
     * uploads must run one at a time, as uploadAllImages does.
     */
    public final void uploadImage(RealmImageData imageData) throws IOException {
        String[] extensions = {"jpg", "png", "gif", "jpeg"};
        String path = imageData.getLocalPath();
        // The object key is the last path segment: "/sdcard/App/IMG_12.jpg" gives "IMG_12.jpg".
        String fileName = path.substring(path.lastIndexOf("/") + 1);
        String bucketName = "elabelandroidbucket".toLowerCase(Locale.US);
        Uri myImageURI = Uri.parse(path);
        File myImageFile = new File(myImageURI.toString().trim());
        String str = myImageFile.toString();
        String extension = "";
        try {
            // The extension keeps its dot: "IMG_12.jpg" gives ".jpg". With no dot, lastIndexOf
            // returns -1, substring throws, and the catch leaves the extension empty, so the temp
            // file is just "tempImage".
            int starindex = str.lastIndexOf(".");
            extension = str.substring(starindex);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // For example "tempImage.jpg"; each upload with the same extension overwrites the previous
        // temp file.
        File tempFile = new File(FileStorage.TEMP_IMAGES_FOLDER, "tempImage" + extension);

        // mkdir creates only the last folder, so the parent of TEMP_IMAGES_FOLDER must already
        // exist.
        if (!tempFile.getParentFile().exists()) {
            tempFile.getParentFile().mkdir();
        }
        try {
            Ut.copyFile(myImageFile, tempFile);
        } catch (Exception e) {
            // A failed copy is only logged; the steps below carry on with whatever the temp path
            // holds.
            e.printStackTrace();
        }
        // No name can end with two of these four endings, so the image is re-encoded at most once;
        // the match ignores case, so ".JPG" counts, and ".gif" files are also re-encoded as JPEG.
        // Any other file is uploaded as copied.
        for (int i = 0; i < extensions.length; i++) {
            if (tempFile.getName().toLowerCase().endsWith(extensions[i])) {
                tempFile = reducedImageSize(myImageFile, tempFile);
            }
        }

        // A new client is built for each image from Cognito credentials supplied by Ut.
        AmazonS3Client client = new AmazonS3Client(Ut.getCredentialsCognito(context));
        PutObjectRequest request = new PutObjectRequest(bucketName, fileName, tempFile);
        // Empty listener, so upload progress is not reported.
        request.setProgressListener(new ProgressListener() {
            @Override
            public void progressChanged(ProgressEvent progressEvent) {
            }
        });
        Ut.setRequestPublicOrPrivate(request);
        // Blocks until the upload ends; a failure here throws an unchecked client exception, which
        // the generic catch in uploadAllImages turns into false.
        client.putObject(request);
        // The link is built from the base URL and the key rather than from the S3 response;
        // createJSONObject reads it back as the asset link.
        imageData.setUploadPath(Constants.Base_URL_Elabel + fileName);
        // Reached only after a successful upload, so a failed upload leaves the temp file on disk.
        tempFile.delete();

        // Connectivity check against the app's own server (its base URL setting); an unreachable host throws and the upload counts as failed
        int timeoutMs = 3000;
        Socket sock = new Socket();
        SocketAddress sockaddr = Ut.serverAddress(DownloadBaseData.read_eLabel_URL());
        // Throws a SocketTimeoutException after 3000 ms when the host does not answer; since this
        // runs after putObject, the file can already be on S3 with its link set when the report
        // ends as Failed.
        sock.connect(sockaddr, timeoutMs);
        sock.close();
        Timber.e("eReport","uploaded Image");

    }


    /**
     * Decodes the temp copy, then opens that same file for writing, which truncates it, so the
     * decode has to come first. Orientation is therefore read from the original file, and because
     * the JPEG written back carries no EXIF, any rotation is applied to the pixels. Writes JPEG at
     * quality 50 and returns the same tempFile.
     */
    public final File reducedImageSize(File myImageFile, File tempFile) {
        Bitmap myBitmap = BitmapFactory.decodeFile(tempFile.getAbsolutePath());
        OutputStream fOut = null;
        try {
            fOut = new FileOutputStream(tempFile);

            int orientation = 0;
            try {
                ExifInterface ei = new ExifInterface(myImageFile.toString());
                // A missing tag gives ORIENTATION_NORMAL; an IOException leaves 0, which falls
                // into the undefined case and means no rotation.
                orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
            } catch (IOException e) {
                e.printStackTrace();
            }

            Bitmap rotatedBitmap = null;
            // Only the three rotate values call Ut.RotateBitmap, e.g. ORIENTATION_ROTATE_90 passes
            // 90; undefined, normal and every other value, flips included, keep the bitmap as
            // decoded.
            switch (orientation) {

                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotatedBitmap = Ut.RotateBitmap(myBitmap, 90);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotatedBitmap = Ut.RotateBitmap(myBitmap, 180);
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotatedBitmap = Ut.RotateBitmap(myBitmap, 270);
                    break;
                case ExifInterface.ORIENTATION_UNDEFINED:
                    rotatedBitmap = myBitmap;
                    break;

                case ExifInterface.ORIENTATION_NORMAL:
                default:
                    rotatedBitmap = myBitmap;
            }

            try {
                // If decodeFile returned null (an unreadable image) and no rotation was applied,
                // compress throws a NullPointerException that is not caught here and reaches
                // uploadAllImages, which returns false.
                rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 50, fOut);
                fOut.flush();
            } finally {
                // Runs even when compress or flush throws.
                fOut.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return tempFile;
    }

    /**
     * Builds the report JSON ({"Report": [...], "ReportAssets": [...]}) and posts it.
     */

    public final boolean createJSONObject() {
        String jsonArray;
        JSONArray ReportJSONArray = new JSONArray();
        JSONArray ReportAssetsArray = new JSONArray();

        // Parsed to an integer for each Report row; in the header rows a non-numeric ID becomes 0.
        String QuestEntryID = eReport.getQuestioneerID();
        JSONObject nsReportMainObject = new JSONObject();

        try {
            // First fixed row: the overall score as its answer, with item and element numbers 0.
            nsReportMainObject.put("ELR_Type", "Overall");
            nsReportMainObject.put("ELabelResp_ItemNo", 0);
            nsReportMainObject.put("ELabelResp_ElementNo", 0);
            nsReportMainObject.put("ELabelAssetLogID", 0);
            nsReportMainObject.put("ELR_Question", "Overall Score");
            nsReportMainObject.put("ELR_URL", "");
            nsReportMainObject.put("ELR_Weight", 0);
            nsReportMainObject.put("ELR_Answer", eReport.getScore());

            // The fallback keeps the key present when the questionnaire ID is not numeric; each
            // header row repeats this pattern.
            try {
                nsReportMainObject.put("ELabelResp_QuestID", Integer.parseInt(QuestEntryID));
            } catch (Exception e) {
                nsReportMainObject.put("ELabelResp_QuestID", 0);
                e.printStackTrace();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        ReportJSONArray.put(nsReportMainObject);

        // Second fixed row: the user's report title, marked by element number -4.
        JSONObject nsReportTitle = new JSONObject();
        try {
            nsReportTitle.put("ELR_Type", "Title");
            nsReportTitle.put("ELabelResp_ItemNo", 0);
            nsReportTitle.put("ELabelAssetLogID", 0);
            nsReportTitle.put("ELabelResp_ElementNo", -4);
            nsReportTitle.put("ELR_Question", "");
            nsReportTitle.put("ELR_URL", "");
            nsReportTitle.put("ELR_Weight", 0);
            nsReportTitle.put("ELR_Answer", eReport.getUserReportTitle());

            try {
                nsReportTitle.put("ELabelResp_QuestID", Integer.valueOf(QuestEntryID));
            } catch (Exception e) {
                nsReportTitle.put("ELabelResp_QuestID", 0);
                e.printStackTrace();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        ReportJSONArray.put(nsReportTitle);

        // The ID row (element -5, answered with the user's report ID) is added only when
        // getAssetLogID holds "true" in any letter case.
        if (eReport.getAssetLogID().equalsIgnoreCase("true")) {
            JSONObject nsReportID = new JSONObject();
            try {
                nsReportID.put("ELR_Type", "ID-No");
                nsReportID.put("ELabelResp_ItemNo", 0);
                nsReportID.put("ELabelAssetLogID", 0);
                nsReportID.put("ELabelResp_ElementNo", -5);
                nsReportID.put("ELR_Question", "");
                nsReportID.put("ELR_URL", "");
                nsReportID.put("ELR_Weight", 0);
                nsReportID.put("ELR_Answer", eReport.getUserReportID());

                try {
                    nsReportID.put("ELabelResp_QuestID", Integer.valueOf(QuestEntryID));
                } catch (Exception e) {
                    nsReportID.put("ELabelResp_QuestID", 0);
                    e.printStackTrace();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            ReportJSONArray.put(nsReportID);
        }


        // Each question gives one or more Report rows plus its assets; questions with item number
        // "0" are skipped entirely, assets included.
        for (RealmEReportQuestionModel question : eReport.getEReportQuestionsList()) {

            if (question.getQuestItemNo().equals("0")){
                continue;
            }

            String Type = question.getQuestItemType();
            String QuestionNo = question.getQuestItemNo();
            String Question = question.getQuestItemText();
            String url = question.getMediaFeedURL();
            String answer = question.getEntryAnswer();
            // Element -2 is set only for Quest-Comment questions and triggers the extra comment
            // row further down.
            String ElementNo = "0";
            if (Type.equalsIgnoreCase("Quest-Comment")) {
                ElementNo = "-2";
            }
            String Title = question.getComment();
            String Weight = "0";

            // Multi-choice questions post "Summary" here and list each option as its own row
            // below.
            if (Type.equalsIgnoreCase("Multi") || Type.equalsIgnoreCase("Multi-List-box")) {
                answer = "Summary";
            }
            // For single-choice types the answer becomes the 1-based position and text of the
            // first selected option, with that option's weight: if the second option "Good" with
            // weight "3" is selected, the answer is "2: Good" and Weight "3". With options but
            // none selected the answer is "Unsel" and Weight stays "0"; with no options the stored
            // entry answer is kept.
            if (question.getQuestItemType().equalsIgnoreCase("Single") || question.getQuestItemType().equalsIgnoreCase("Combo-box")) {
                for (int k = 0; k < question.getOptions().size(); k++) {
                    //selected
                    if (question.getOptions().get(k).isSelected()) {
                        answer = question.getOptions().get(k).getQuestOptionText();
                        answer = (k + 1) + ": " + answer;
                        Weight = question.getOptions().get(k).getQuestOptionWeight();
                        break;
                    } else {
                        answer = "Unsel";
                    }
                }
            }

            JSONObject nsReportEntry = new JSONObject();
            try {
                nsReportEntry.put("ELR_Type", Type);
                nsReportEntry.put("ELabelAssetLogID", 0);
                // A non-numeric item number, weight or questionnaire ID throws mid-way; the catch
                // only logs, so the row is still added with the keys put before the failure.
                // Example: Weight "" fails at ELR_Weight, leaving out ELR_Answer and
                // ELabelResp_QuestID.
                nsReportEntry.put("ELabelResp_ItemNo", Integer.parseInt(QuestionNo));
                nsReportEntry.put("ELabelResp_ElementNo", 0);
                nsReportEntry.put("ELR_Question", Question);
                nsReportEntry.put("ELR_URL", url);
                nsReportEntry.put("ELR_Weight", Integer.parseInt(Weight));
                nsReportEntry.put("ELR_Answer", answer);
                nsReportEntry.put("ELabelResp_QuestID", Integer.parseInt(QuestEntryID));
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            ReportJSONArray.put(nsReportEntry);

            if (Type.equalsIgnoreCase("Multi") || Type.equalsIgnoreCase("Multi-List-box")) {
                // One Option row per option, numbered from 1 in ELabelResp_ElementNo, answered
                // "Checked" or "Not Checked" and carrying the option's own weight.
                for (int index = 0; index < question.getOptions().size(); index++) {
                    JSONObject nsReportRest = new JSONObject();
                    try {
                        String answerSequence = "Not Checked";
                        if (question.getOptions().get(index).isSelected()) {
                            answerSequence = "Checked";
                        }
                        nsReportRest.put("ELR_Type", "Option");
                        nsReportRest.put("ELabelAssetLogID", 0);
                        nsReportRest.put("ELabelResp_ItemNo", Integer.parseInt(QuestionNo));
                        nsReportRest.put("ELabelResp_ElementNo", index + 1);
                        nsReportRest.put("ELR_Question", question.getOptions().get(index).getQuestOptionText());
                        nsReportRest.put("ELR_URL", url);
                        nsReportRest.put("ELR_Weight", Integer.parseInt(question.getOptions().get(index).getQuestOptionWeight()));
                        nsReportRest.put("ELR_Answer", answerSequence);
                        nsReportRest.put("ELabelResp_QuestID", Integer.parseInt(QuestEntryID));
                        // A second put on the same key replaces the earlier value, so these rows
                        // carry ELabelAssetLogID as an empty string rather than 0.
                        nsReportRest.put("ELabelAssetLogID", "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IndexOutOfBoundsException e) {
                        // An index error skips the option without adding a row; other errors still
                        // add the partly filled row.
                        e.printStackTrace();
                        continue;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ReportJSONArray.put(nsReportRest);
                }
            }

            // Adds a Quest-Comment row (element -2) for Quest-Comment questions, answered with the
            // question's comment text.
            if (ElementNo.equalsIgnoreCase("-2")) {
                JSONObject nsReportComment = new JSONObject();
                try {
                    if (Type.equalsIgnoreCase("Media Feed")){
                        nsReportComment.put("ELR_Type", "Quest-Comment");
                        nsReportComment.put("ELabelAssetLogID", 0);
                        nsReportComment.put("ELabelResp_ItemNo", Integer.parseInt(QuestionNo));
                        nsReportComment.put("ELabelResp_ElementNo", -2);
                        nsReportComment.put("ELR_Question", Question);
                        nsReportComment.put("ELR_URL",url);
                        nsReportComment.put("ELR_Weight", Integer.parseInt(Weight));
                        nsReportComment.put("ELR_Answer", Title);
                        nsReportComment.put("ELabelResp_QuestID", Integer.parseInt(QuestEntryID));
                        nsReportComment.put("ELabelAssetLogID", Integer.parseInt(Constants.assetLogID));
                    }
                    else {
                        nsReportComment.put("ELR_Type", "Quest-Comment");
                        nsReportComment.put("ELabelAssetLogID", 0);
                        nsReportComment.put("ELabelResp_ItemNo", Integer.parseInt(QuestionNo));
                        nsReportComment.put("ELabelResp_ElementNo", -2);
                        nsReportComment.put("ELR_Question", Question);
                        nsReportComment.put("ELR_URL",url);
                        nsReportComment.put("ELR_Weight", Integer.parseInt(Weight));
                        nsReportComment.put("ELR_Answer", Title);
                        nsReportComment.put("ELabelResp_QuestID", Integer.parseInt(QuestEntryID));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                ReportJSONArray.put(nsReportComment);
            }

            // A separate comment row for any question whose QuestComment flag is "true"; a
            // Quest-Comment question with this flag therefore gets two comment rows.
            if (question.getQuestComment().equalsIgnoreCase("true")) {
                JSONObject nsReportComment = new JSONObject();
                try {
                    nsReportComment.put("ELR_Type", "Quest-Comment");
                    nsReportComment.put("ELabelAssetLogID", 0);
                    nsReportComment.put("ELabelResp_ItemNo", Integer.parseInt(QuestionNo));
                    nsReportComment.put("ELabelResp_ElementNo", -2);
                    nsReportComment.put("ELR_Question", Question);
                    nsReportComment.put("ELR_URL",url);
                    nsReportComment.put("ELR_Weight", Integer.parseInt(Weight));
                    nsReportComment.put("ELR_Answer", Title);
                    nsReportComment.put("ELabelResp_QuestID", Integer.parseInt(QuestEntryID));
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                ReportJSONArray.put(nsReportComment);
            }
            // One asset per image, named by the last path segment; here ELabelResp_QuestID is the
            // raw string, not an integer as in Report rows.
            for (RealmImageData realmImageData : question.getImageLocalPath()) {
                String name = realmImageData.getLocalPath();
                JSONObject insertReportAssest = new JSONObject();
                name = name.substring(name.lastIndexOf("/") + 1);
                try {
                    insertReportAssest.put("ELabelAssetLogID", 0);
                    insertReportAssest.put("QuestAsset_Name", name);
                    insertReportAssest.put("ELabelResp_QuestID", QuestEntryID);

                    // The type comes from a substring match anywhere in the path: ".jpg", ".jpeg"
                    // or ".png" gives Photo, and everything else, ".gif" included, is listed as
                    // Video.
                    if (realmImageData.getLocalPath().contains(".jpg")) {
                        insertReportAssest.put("QuestAsset_Type", "Photo");
                    } else if (realmImageData.getLocalPath().contains(".jpeg")) {
                        insertReportAssest.put("QuestAsset_Type", "Photo");
                    } else if (realmImageData.getLocalPath().contains(".png")) {
                        insertReportAssest.put("QuestAsset_Type", "Photo");
                    } else {
                        insertReportAssest.put("QuestAsset_Type", "Video");
                    }
                    // The upload path set by uploadImage; an image skipped during upload because
                    // its file was missing keeps whatever path it held before.
                    insertReportAssest.put("QuestAsset_Link", realmImageData.getUploadPath());
                    insertReportAssest.put("ELabelResp_ItemNo", Integer.parseInt(QuestionNo));

                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                ReportAssetsArray.put(insertReportAssest);
            }

            // Signature assets are typed Sign, and their link is rebuilt from the base URL and
            // file name, the same value uploadImage stores on the record.
            if (!question.getSignatureData().getLocalPath().trim().equals("")) {

                JSONObject signatureReportAssest = new JSONObject();
                String signatureLocalPath = question.getSignatureData().getLocalPath();
                String name = signatureLocalPath.substring(signatureLocalPath.lastIndexOf("/") + 1);
                try {
                    signatureReportAssest.put("ELabelAssetLogID", 0);
                    signatureReportAssest.put("QuestAsset_Name", name);
                    signatureReportAssest.put("ELabelResp_QuestID", QuestEntryID);
                    signatureReportAssest.put("QuestAsset_Type", "Sign");
                    String signatureUploadPath = Constants.Base_URL_Elabel + name;
                    signatureReportAssest.put("QuestAsset_Link", signatureUploadPath);
                    signatureReportAssest.put("ELabelResp_ItemNo", Integer.parseInt(QuestionNo));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                ReportAssetsArray.put(signatureReportAssest);
            }

        }



        // Both arrays go in one object; ReportAssets is sent even when empty.
        JSONObject mainJsonObject = new JSONObject();
        try {
            mainJsonObject.put("Report", ReportJSONArray);
            mainJsonObject.put("ReportAssets", ReportAssetsArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        jsonArray = mainJsonObject.toString();
        Timber.e("jsonArray", jsonArray);

        return postAnswersJSON(mainJsonObject);
    }

    /**
     * Posts to the PostEReportWithTaskID endpoint with asset number, eLabel ID, trID, the
     * child-report flag and task list ID as path segments, for example
     * ".../PostEReportWithTaskID/A1/7/12/false/3". Success is any reply that neither contains
     * "Server Error" nor equals exactly "-1" or "0"; a null reply throws at contains and so also
     * counts as failure.
     */
    public final boolean postAnswersJSON(JSONObject jsonObject) {

        try {
            Timber.e("eReport", "Posting Answers JSON");
            String URL = DownloadBaseData.read_eLabel_URL() + "AppElabelDisplay.ashx/PostEReportWithTaskID/" + eReport.getAssetNumber() + "/" + eReport.getELabelID() + "/" + trID + "/" + eReport.isChildReport()+"/"+eReport.getTaskListID();
            String result = HttpUtility.newJSONRequest(URL, 1, jsonObject);
            Log.i("URL", URL);
            Log.i("jsonObject", jsonObject.toString());
            if (result.contains("Server Error")) {
                return false;
            } else {
                Timber.e("Entity Utils", result);
                return !(result.equals("-1") || result.equals("0"));
            }
        } catch (Exception e) {
            Timber.e("Connection timed out", e.getMessage());
            // Any exception, including a timed-out request, counts as failed.
            return false;
        }
    }

}
