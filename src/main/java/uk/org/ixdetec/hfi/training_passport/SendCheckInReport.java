/*
 * Sends one check-in report in the background. It uploads the report's photo and signature images
 * to an S3 bucket, posts the report as JSON to the eLabel server, and then logs a self check-in on
 * a second service. Construction starts the nested AsyncTask at once, so each instance sends its
 * report only once. The shared CheckInReportModel carries state between the steps: each upload
 * fills an image's uploadPath, which the JSON then embeds. Each status change is written to the
 * model, saved through CheckInDatabaseHelper and announced with a "RefreshList" broadcast.
 */
package uk.org.ixdetec.hfi.training_passport;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.exifinterface.media.ExifInterface;

import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ProgressEvent;
import com.amazonaws.services.s3.model.PutObjectRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.text.ParseException;
import java.util.Locale;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.Interfaces.SendCheckInReportCallbackListener;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.FileStorage;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.ReportStatus;
import uk.org.ixdetec.hfi.Utils.ServiceUtils;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.WorkplaceReporting.ImageDataDetails;
import uk.org.ixdetec.hfi.WorkplaceReporting.JobActivityCodesGroupModel;
import uk.org.ixdetec.hfi.WorkplaceReporting.JobActivityCodesModel;

class SendCheckInReport {

    /**
     * Shared with the background task, which writes its status and the images' uploadPath values.
     */
    private final CheckInReportModel checkInReport;
    private final Context context;
    private final sendCheckInReportAsync sendCheckInReport;

    /**
     * The task is executed inside the constructor, so building an instance is what sends the
     * report, and the callback must be passed here rather than set later.
     */
    public SendCheckInReport(Context context, CheckInReportModel checkInReport11, SendCheckInReportCallbackListener callbackListener) {
        this.checkInReport = checkInReport11;
        this.context = context;
        this.sendCheckInReport = new sendCheckInReportAsync();
        this.sendCheckInReport.setCallbackListener(callbackListener);
        this.sendCheckInReport.execute();
    }

    /**
     * onPreExecute calls this with true and doInBackground with false. Offline, the status becomes
     * "Internet not available" either way, but only the background call cancels the task. Once it
     * is cancelled, AsyncTask skips onPostExecute, so neither Sent/Failed nor the callback
     * follows.
     */
    private void setStatusToSendingOrPending(String status, boolean isFromPostExecute) {
        if (!Ut.isOnline(context)) {
            statusToPending("Internet not available");
            if (isFromPostExecute)
                Toast.makeText(context, "Internet not available, report will be sent automatically when connected", Toast.LENGTH_LONG).show();
            else
                sendCheckInReport.cancel(true);
        } else
            statusToPending(status);
    }

    /**
     * Used for any interim status ("Pending", "Sending" or the offline text), not only Pending.
     * The row is keyed by databaseID, and the broadcast lets a list screen reload.
     */
    private void statusToPending(String status) {
        CheckInDatabaseHelper db = new CheckInDatabaseHelper(context);
        checkInReport.status = status;
        db.updateStatus(checkInReport.databaseID, status);
        db.closeDB();

        Intent send_broadcast = new Intent("RefreshList");
        send_broadcast.putExtra("action", "refreshListView");
        try {
            // Restricting the broadcast to the app's own package keeps other apps from receiving
            // it; if this lookup throws, the broadcast is still sent without a package.
            send_broadcast.setPackage(App.getContext().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        context.sendBroadcast(send_broadcast);
    }

    /**
     * isInternetPresent picks the message: true gives a short "sending failed" toast naming the
     * report, false gives the network-check message.
     */
    private void refreshStatusOnFailed(boolean isInternetPresent) {
        CheckInDatabaseHelper db = new CheckInDatabaseHelper(context);
        checkInReport.status = "Failed";
        db.updateStatus(checkInReport.databaseID, "Failed");
        db.closeDB();

        Intent send_broadcast = new Intent("RefreshList");
        send_broadcast.putExtra("action", "refreshListView");
        try {
            send_broadcast.setPackage(App.getContext().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        context.sendBroadcast(send_broadcast);

        if (isInternetPresent)
            Toast.makeText(context, Messages.getRemoteCheckin() + " '" + checkInReport.name + "' " + Messages.getSendingFailed(), Toast.LENGTH_SHORT).show();
        else
            Ut.showMessage(context, Messages.getReportFailedChkNetwrk());
    }

    /**
     * Besides the list refresh, this sends a second "RefreshChildCount" broadcast, which the
     * failure path does not.
     */
    private void refreshStatusOnSent() {
        CheckInDatabaseHelper db = new CheckInDatabaseHelper(context);
        checkInReport.status = "Sent";
        db.updateStatus(checkInReport.databaseID, "Sent");
        db.closeDB();
        Toast.makeText(context, ReportStatus.getSentCheckInReport(checkInReport.name), Toast.LENGTH_SHORT).show();

        Intent send_broadcast = new Intent("RefreshList");
        send_broadcast.putExtra("action", "refreshListView");
        send_broadcast.setPackage("uk.org.ixdetec.hfi");
        context.sendBroadcast(send_broadcast);

        Intent refreshChildCount = new Intent("RefreshChildCount");
        refreshChildCount.putExtra("action", "refreshListView");
        refreshChildCount.setPackage("uk.org.ixdetec.hfi");
        context.sendBroadcast(refreshChildCount);
    }

    /**
     * The photo is uploaded before the signature; if the photo throws IOException the signature is
     * never tried. Only IOException is turned into false here, and any unchecked exception reaches
     * the caller.
     */
    private boolean uploadAllImages() {
        boolean didAllImagesUpload = true;
        try {
            uploadImage(checkInReport.photoPath);
            uploadImage(checkInReport.signaturePath);
        } catch (IOException e) {
            e.printStackTrace();
            didAllImagesUpload = false;
        }

        return didAllImagesUpload;
    }

    private void uploadImage(ImageDataDetails imageDataDetails) throws IOException {
        // The last path segment becomes the S3 object key, e.g. "/a/b/pic1.jpg" gives "pic1.jpg",
        // and it is also the tail of the final uploadPath.
        String photoName = imageDataDetails.localPath.substring(imageDataDetails.localPath.lastIndexOf("/") + 1);
        String bucketName = "checkinreportandroid".toLowerCase(Locale.US);
        Uri pictureUri = Uri.parse(imageDataDetails.localPath);

        File file = new File(pictureUri.toString().trim());
        String fileName = "";
        // For "/a/b/pic1.jpg" this keeps ".jpg", so the temp file is "tempImage.jpg". With no dot,
        // lastIndexOf returns -1 and substring(-1) throws, so the catch falls back to a bare
        // "tempImage".
        try {
            fileName = file.toString();
            // Keep only the extension of the file name
            int index = fileName.lastIndexOf(".");
            fileName = fileName.substring(index);
        } catch (Exception wow) {
            wow.printStackTrace();
            fileName = "";
        }

        String path = FileStorage.TEMP_IMAGES_FOLDER;
        // Every image reuses this same temp name, so the copy is overwritten per upload and
        // deleted only after a successful put. mkdir creates just the last missing folder level.
        File tmpFile = new File(path, "tempImage" + fileName);
        if (!tmpFile.getParentFile().exists())
            tmpFile.getParentFile().mkdir();

        // Work is done on a copy, so the original image file is never rewritten.
        Ut.copyFile(file, tmpFile);

        Bitmap bitmap = BitmapFactory.decodeFile(tmpFile.getAbsolutePath());

        // Stays 0 if EXIF cannot be read, and defaults to 1 when the tag is absent; either way the
        // switch matches no case and the bitmap is not rotated.
        int orientation = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(file.toString());
            orientation = exifInterface.getAttributeInt("Orientation", 1);
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }

        // Only the three pure rotations are handled; mirrored or transposed EXIF orientations pass
        // through as is.
        switch (orientation) {

            case ExifInterface.ORIENTATION_ROTATE_90:
                bitmap = Ut.RotateBitmap(bitmap, 90);
                break;

            case ExifInterface.ORIENTATION_ROTATE_180:
                bitmap = Ut.RotateBitmap(bitmap, 180);
                break;

            case ExifInterface.ORIENTATION_ROTATE_270:
                bitmap = Ut.RotateBitmap(bitmap, 270);
                break;
        }

        // Rewrites the temp copy as JPEG at quality 50 whatever its extension was; the stream is
        // closed in finally even if compress throws.
        OutputStream os = new FileOutputStream(tmpFile);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, os);
            os.flush();
        } finally {
            os.close();
        }


        /*
        Upload to Amazon S3 bucket
         */

        AmazonS3Client s3Client = new AmazonS3Client(Ut.getCredentialsCognito(context));
        // The no-op progress listener only satisfies the request API. Ut.setRequestPublicOrPrivate
        // decides the object's access setting before the put.
        PutObjectRequest por = new PutObjectRequest(bucketName, photoName, tmpFile);
        por.setProgressListener(new com.amazonaws.services.s3.model.ProgressListener() {
            @Override
            public void progressChanged(ProgressEvent progressEvent) {
            }
        });
        Ut.setRequestPublicOrPrivate(por);
        s3Client.putObject(por);
        // Set only after putObject returns, so a failed put leaves the previous uploadPath in
        // place for the JSON.
        imageDataDetails.uploadPath = Constants.Base_URL_CheckInReport + photoName;
        tmpFile.delete();

        // After the upload, a 3-second TCP connect to the app's server acts as a reachability
        // check. A timeout or refusal is rethrown as IOException, so uploadAllImages reports
        // failure even though the image itself was stored.
        try {
            int timeoutMs = 3000;
            Socket sock = new Socket();
            SocketAddress socketAddress = Ut.serverAddress(DownloadBaseData.read_eLabel_URL()); // the app's own server, not a fixed host

            sock.connect(socketAddress, timeoutMs);
            sock.close();

            Timber.e("eReport", "uploaded Image");
        } catch (IOException e) {
            throw e;
        }
    }

    /**
     * Builds
     * {"CheckInReport":[{"CheckInData":{...}},{"CheckInTrainee":[...]},{"CheckInActivityCode":[...]}]}
     * and posts it. It has to run after uploadAllImages because it reads both uploadPath values.
     */
    private boolean createJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject checkInDataJSON = new JSONObject();
            try {
                // selectedSitePosition must be a valid index into filteredPrincipalList.
                checkInDataJSON.put("PSiteIdent", checkInReport.filteredPrincipalList.get(checkInReport.selectedSitePosition).siteIdentifier);
                checkInDataJSON.put("PSiteName", checkInReport.filteredPrincipalList.get(checkInReport.selectedSitePosition).siteName);

                checkInDataJSON.put("User_Sign", checkInReport.signaturePath.uploadPath);

                checkInDataJSON.put("LocationDesc", checkInReport.jobLocationDetails);

                // A JSONException on the eLabel field is logged and skipped, so the rest of the
                // report is still built; no selected eLabel sends an empty ELabel_RID.
                try {
                    if (checkInReport.selectedElabel == null)
                        checkInDataJSON.put("ELabel_RID", "");
                    else
                        checkInDataJSON.put("ELabel_RID", checkInReport.selectedElabel.elabelRID); // Put selected eLabel
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                checkInDataJSON.put("User_RID", checkInReport.trId);
                checkInDataJSON.put("ChkIn_Device", Ut.getDeviceDetails());
                checkInDataJSON.put("User_Name", checkInReport.name);

                checkInDataJSON.put("User_Photo", checkInReport.photoPath.uploadPath);
                // The check-in time is converted to the UK time zone first. A ParseException from
                // this date handling is caught by the outer handler and makes the method return
                // false.
                checkInDataJSON.put("ChkIn_DTS", Ut.getJSONDateObject(Ut.convertDateToUKTimeZone(checkInReport.dateTime)));
                JSONObject checkInDataJSONObject = new JSONObject();
                checkInDataJSONObject.put("CheckInData", checkInDataJSON);

                JSONArray traineeJSONArray = new JSONArray();
                // An empty trainee list still sends "CheckInTrainee" as an empty array.
                for (TraineeModel trainee : checkInReport.traineeList) {
                    JSONObject eachTraineeJSONObject = new JSONObject();
                    eachTraineeJSONObject.put("User_RID", trainee.getTraineeID());
                    eachTraineeJSONObject.put("User_Name", trainee.getName());
                    traineeJSONArray.put(eachTraineeJSONObject);
                }
                JSONObject traineeJSONObject = new JSONObject();
                traineeJSONObject.put("CheckInTrainee", traineeJSONArray);

                JSONArray jobActivityCodeJSONArray = new JSONArray();
                for (JobActivityCodesGroupModel jobActGrp : checkInReport.jobActivityCodesList) {
                    for (JobActivityCodesModel jobActivityCode : jobActGrp.jobActivityCodesModelList) {
                        if (jobActivityCode.isSelected) { //Only selected should be sent
                            JSONObject jobActivityCodeJsonObject = new JSONObject();
                            jobActivityCodeJsonObject.put("IC_Group", jobActivityCode.group);
                            jobActivityCodeJsonObject.put("IC_Other", "");
                            jobActivityCodeJsonObject.put("IndCode", jobActivityCode.indCode);
                            jobActivityCodeJsonObject.put("IC_Title", jobActivityCode.title);
                            jobActivityCodeJSONArray.put(jobActivityCodeJsonObject);
                        }
                    }
                }

                // Free text is added as one extra entry with only IC_Other filled, e.g. "
                // Scaffolding " becomes IC_Other "Scaffolding". Blank or whitespace-only text adds
                // nothing. The field must not be null.
                if (!checkInReport.jobActivityOther.trim().equals("")) {
                    //Create new JSONObject, put it in jobActivityCodeJSONArray as Other Activity
                    JSONObject jobActivityCodeJsonObject = new JSONObject();
                    jobActivityCodeJsonObject.put("IC_Group", "");
                    jobActivityCodeJsonObject.put("IC_Other", checkInReport.jobActivityOther.trim());
                    jobActivityCodeJsonObject.put("IndCode", "");
                    jobActivityCodeJsonObject.put("IC_Title", "");
                    jobActivityCodeJSONArray.put(jobActivityCodeJsonObject);
                }

                JSONObject jobActivityCodeJSONObject = new JSONObject();
                jobActivityCodeJSONObject.put("CheckInActivityCode", jobActivityCodeJSONArray);

                JSONArray checkInReportJSONArray = new JSONArray();
                checkInReportJSONArray.put(checkInDataJSONObject);
                checkInReportJSONArray.put(traineeJSONObject);
                checkInReportJSONArray.put(jobActivityCodeJSONObject);
                jsonObject.put("CheckInReport", checkInReportJSONArray);

                Timber.e("CheckInReport", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        return postAnswersJSON(jsonObject);
    }

    private boolean postAnswersJSON(JSONObject jsonObject) {
        try {
            Timber.e("eReport", "Posting Answers JSON");

            HttpClient httpclient = new DefaultHttpClient();
            HttpContext localContext = new BasicHttpContext();
            HttpPost httpPost = new HttpPost(DownloadBaseData.read_eLabel_URL() + "AppELabelDisplay.ashx/PostCheckInReport");

            StringEntity stringEntity = new StringEntity(jsonObject.toString());
            httpPost.setEntity(stringEntity);
            httpPost.setHeader("Accept", "application/json");
            httpPost.setHeader("Content-type", "application/json");
            HttpResponse response = httpclient.execute(httpPost, localContext);
            HttpEntity responseEntity = response.getEntity();
            String string = EntityUtils.toString(responseEntity);
            // The response body alone decides the result: any body containing "Server Error"
            // fails, "-1" or "0" fails, and everything else, "1" or any other text, counts as
            // success.
            if (string.contains("Server Error"))
                return false;
            else {
                Timber.e("Entity Utils", string);

                if (string.equals("-1") || string.equals("0"))
                    return false;
                else if (string.equals("1")) {
                    return true;
                }
                return true;
            }
        } catch (IOException e) {
            Timber.e("Connection timed out", e.getMessage());
            // An IOException, a timed-out connection too, is a failed post.
            return false;
        }
    }

    private boolean postCheckInService() {
        // The trainer's trId is inserted into the path, so "T42" gives
        // ".../SelfCheckInLog/T42/In/20" on the CBT base URL.
        String postServiceUrl = DownloadBaseData.read_CBT_HF_URL() + "AppSCLR.ashx/SelfCheckInLog/" + checkInReport.trId + "/In/20";
        // Lowercasing makes the match case-insensitive, so "Log Saved" and "LOG SAVED" both count
        // as success.
        String response = ServiceUtils.postServiceUrl(postServiceUrl).toLowerCase();
        return (response.contains("log saved"));
    }

    public class sendCheckInReportAsync extends AsyncTask<Void, Void, Boolean> {

        /**
         * Starts true and is cleared only when an unchecked exception escapes uploadAllImages; it
         * chooses which failure message onPostExecute shows.
         */
        private boolean internetConnectivity = true;

        private SendCheckInReportCallbackListener callbackListener;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the background work, so the list shows "Pending" at
            // once, or the offline toast if there is no connection.
            setStatusToSendingOrPending("Pending", true);
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            boolean isSuccess = false;
            // Checks connectivity again from the background thread; if offline it cancels the
            // task, but the steps below still run.
            setStatusToSendingOrPending("Sending", false);

            try {
                if (!uploadAllImages())
                    return isSuccess;
            } catch (Exception e) {
                e.printStackTrace();
                internetConnectivity = false;
                return isSuccess;
            }

            // Each step runs only if the previous one succeeded: images, then the report JSON,
            // then the self check-in log. If the report post fails, the check-in log is never
            // sent.
            if (createJSONObject())
                if (postCheckInService())
                    isSuccess = true;

            return isSuccess;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            // Runs on the main thread, which is why the toasts and status updates can be shown
            // here.
            super.onPostExecute(aBoolean);

            if (aBoolean)
                refreshStatusOnSent();
            else
                refreshStatusOnFailed(internetConnectivity);

            // The listener hears the result only after the status is saved and broadcast, and only
            // if one was given.
            if (callbackListener != null)
                callbackListener.sendCheckInCallback(aBoolean);
        }

        /**
         * Called from the outer constructor before execute(), so the listener is in place before
         * onPostExecute can run.
         */
        public void setCallbackListener(SendCheckInReportCallbackListener callbackListener) {
            this.callbackListener = callbackListener;
        }
    }
}
