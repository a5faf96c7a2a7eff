/*
 * Sends one rated-job report. A background task first uploads each photo not yet uploaded to an S3
 * bucket, after EXIF rotation and JPEG recompression. It then fills six JSON arrays from the
 * report model and posts them to the server as one JSON object. The report's database status moves
 * from Pending to Sending and then to Sent or Failed, and each change is broadcast as a
 * "ChangeStatus" intent. The shared isException flag carries every failure: uploads, JSON builders
 * and the post set it, and onPostExecute reads it and clears it.
 */
package uk.org.ixdetec.hfi.Rate_a_Job;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ProgressEvent;
import com.amazonaws.services.s3.model.ProgressListener;
import com.amazonaws.services.s3.model.PutObjectRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Locale;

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

import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.Utils.App;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.FileStorage;
import uk.org.ixdetec.hfi.Utils.ReportStatus;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.training_passport.TraineeModel;

public class CreateAndPostJson {
    public final Context context;
    public final int reportid;
    public final RateJobPrincipalModelNew rateJobPrincipalModel;

    /**
     * TRID goes into the RatingJob object; title, date and time are passed again with every status
     * update in the database.
     */
    public String TRID, title, date, time;


    public CreateAndPostJson(Context context, int reportid, RateJobPrincipalModelNew rateJobPrincipalModel, String TRID, String title, String date, String time) {
        this.reportid = reportid;
        this.context = context;
        this.rateJobPrincipalModel = rateJobPrincipalModel;


        this.TRID = TRID;
        this.title = title;
        this.date = date;
        this.time = time;
    }

    /**
     * Stays null until startSending runs, and setStatusToSendingOrPending(..., false) calls cancel
     * on it, so startSending must come first.
     */
    public PostJson jsonPost;

    /**
     * Makes a new task on each call because an AsyncTask instance can execute only once.
     */
    public void startSending() {
        jsonPost = new PostJson();
        jsonPost.execute();
    }


    /**
     * Always writes the given status first. When offline, the caller picks the branch:
     * onPreExecute passes true and gets a toast on the UI thread, while doInBackground passes
     * false, which overwrites the status with "Internet not available" and cancels the task. After
     * cancel, AsyncTask calls onCancelled instead of onPostExecute, so neither Sent nor Failed is
     * written.
     */
    public final void setStatusToSendingOrPending(String status, boolean showMessage) {
        statusToPending(status);

        if (!Ut.isOnline(context)) {
            if (showMessage) {
                Toast.makeText(context, "Internet not available, report will be sent automatically when connected", Toast.LENGTH_LONG).show();
            } else {
                statusToPending("Internet not available");
                jsonPost.cancel(true);
            }
        }
    }

    /**
     * Writes whatever status it is given, not only Pending, through a DatabaseHelper that is
     * opened and closed per call. The broadcast is limited to this app's package; if getting the
     * package name throws, the intent is still sent without that limit.
     */
    public final void statusToPending(String status) {
        DatabaseHelper dh = new DatabaseHelper(context);
        dh.updateStatus(reportid, status, title, date, time);
        dh.closeDB();

        Intent intent = new Intent("ChangeStatus");
        intent.putExtra("action", "statusChange");
        try {
            intent.setPackage(App.getContext().getPackageName());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        context.sendBroadcast(intent);
    }


    public class PostJson extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {

            // Runs on the UI thread, which is why this caller is the one allowed to show the
            // toast.
            setStatusToSendingOrPending("Pending", true);
        }

        @Override
        public Void doInBackground(Void... params) {

            //change status to sending
            setStatusToSendingOrPending("Sending", false);

            try {


                // Skips photos already marked uploaded, so a repeat send with the same model
                // uploads only the ones that failed before. A failed upload sets isException but
                // the loop still tries the remaining photos.
                for (ImageDataModel imageData : rateJobPrincipalModel.imageDataList.isEmpty() ? new ArrayList<ImageDataModel>() : rateJobPrincipalModel.imageDataList) {
                    if (!imageData.isUploaded) {
                        UploadPhoto(imageData);
                    }
                }


                // After any upload failure the builders are skipped and the arrays stay empty. The
                // combined post below still runs, but isException stays true, so the report ends
                // as Failed whatever the server answers.
                if (!isException) {
                    CreateJsonRateJob();
                    createCommentJson();

                    // The guard checks imageDataList, while CreateImagesJson takes its entries
                    // from sectionImagesList.
                    if (rateJobPrincipalModel.imageDataList.size() > 0) {
                        CreateImagesJson(RatingID);

                    }
                    if (rateJobPrincipalModel.traineeList.size() > 0) {
                        CreateEmployeesJson(RatingID);

                    }

                    CreateActivityCodeJson(RatingID);

                    CreateRatingJson(RatingID);

                }

                postCombinedJson();


            } catch (Exception e) {
                // Catches unchecked errors from the builders too, such as an out-of-range
                // PrincipalSiteIndex, and turns them into a Failed status.
                isException = true;
                e.printStackTrace();
            }
            return null;
        }

        public final void createCommentJson() {
            // Sections whose comment is empty are left out. A null comment throws inside the
            // per-section try, so that section is skipped without setting isException.
            for (SectionsNameModel section : rateJobPrincipalModel.commentSectionList) {
                try {
                    if (!section.comment.equalsIgnoreCase("")) {
                        JSONObject jsonObj = new JSONObject();
                        jsonObj.put("SectionName", section.sectioName);

                        jsonObj.put("Comment", section.comment);
                        jsonArrayComment.put(jsonObj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);


            // Clears the flag before reporting, so the next run of this instance starts without
            // the failure.
            if (isException) {
                isException = false;
                String message = ReportStatus.getFailedRateAJob(title);
                Ut.showMessageUt(message, context);


                DatabaseHelper dh = new DatabaseHelper(context);
                dh.updateStatus(reportid, "Failed", title, date, time);
                dh.closeDB();

                Intent intent = new Intent("ChangeStatus");
                intent.putExtra("action", "statusChange");
                try {
                    intent.setPackage(App.getContext().getPackageName());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                context.sendBroadcast(intent);


            } else {

                DatabaseHelper dh = new DatabaseHelper(context);
                dh.updateStatus(reportid, "Sent", title, date, time);
                dh.closeDB();

                // A failure while showing the message is caught, so the status broadcast after it
                // still goes out.
                try {
                    String message = ReportStatus.getSentRateAJob(title);
                    Ut.showMessageUt(message, context);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                Intent intent = new Intent("ChangeStatus");
                intent.putExtra("action", "statusChange");
                try {
                    intent.setPackage(App.getContext().getPackageName());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                context.sendBroadcast(intent);
            }
        }
    }


    public final void postCombinedJson() {
        try {
            // Holds the six arrays under the keys the server reads; every array is present even
            // when empty. A JSONException here is only printed and does not change isException.
            JSONObject jsonArray = new JSONObject();
            jsonArray.put("RatingJob", jsonArrayRateJob);
            jsonArray.put("RatingPhotos", jsonArrayImages);
            jsonArray.put("RatingEmployees", jsonArrayEmployes);
            jsonArray.put("RatingSiteCodes", jsonArrayJobActivity);
            jsonArray.put("RatingReslog", jsonArrayRating);
            jsonArray.put("RatingComments", jsonArrayComment);
            // A rejected post sets isException. Only isException decides between Sent and Failed
            // in onPostExecute.
            if (actualPosting(jsonArray)) {
                Timber.e("isException caught", "No");

            } else {
                Timber.e("isException caught", "Yes");
                isException = true;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns true only when the body has no "Server Error" and is not exactly "-1" or "0"; for
     * example "57" gives true and "0" gives false. The HTTP status code is not read. Unchecked
     * exceptions are not caught here and reach doInBackground's catch.
     */
    public final boolean actualPosting(JSONObject jsonObject) {
        try {
            Timber.e("eReport", "Posting Answers JSON");

            HttpClient client = new DefaultHttpClient();
            HttpContext localContext = new BasicHttpContext();
            // The endpoint is the stored CMS base URL, then the Rate-a-Job path from Constants,
            // then "PostRatingNew".
            HttpPost httpPost = new HttpPost(DownloadBaseData.read_CMS_URL() + Constants.BaseRateAJobURL + "PostRatingNew");
            StringEntity se = new StringEntity(jsonObject.toString());
            httpPost.setEntity(se);

            httpPost.setHeader("Accept", "application/json");
            httpPost.setHeader("Content-type", "application/json");

            HttpResponse response = client.execute(httpPost,
                    localContext);
            String json_string = EntityUtils.toString(response.getEntity());
            if (json_string.contains("Server Error")) {
                return false;
            }
            Timber.e("Entity Utils", json_string);
            if (!json_string.equals("-1") && !json_string.equals("0")) {
                return true;
            }

            return false;
        } catch (IOException e) {
            Timber.e("Connection timed out", e.getMessage());

            // A timeout, like any other I/O error, marks the whole send as Failed.
            isException = true;
            return false;

        }

    }


    public String RatingID = "", RatingResourceID = "";
    /**
     * Written on the background thread and read in onPostExecute. Once true, a later success does
     * not reset it; only onPostExecute clears it.
     */
    public boolean isException = false;
    public String sectionTitle = "";
//FOR POSTING EMPLOYEE DATA

    public final void CreateEmployeesJson(String RatingID) {
        // Adds one object per trainee holding only TRID. If the put fails, the empty object is
        // still added.
        for (int i = 0; i < rateJobPrincipalModel.traineeList.size(); i++) {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("TRID", rateJobPrincipalModel.traineeList.get(i).getTraineeID());
            } catch (JSONException e1) {
                e1.printStackTrace();
                isException = true;
            }
            jsonArrayEmployes.put(jsonObj);

            System.out.println(jsonArrayEmployes);


        }

    }

    public final void CreateJsonRateJob() {
        JSONObject jsonObj = new JSONObject();
        try {
            // Picks the chosen principal site from principlListt. An index out of range throws an
            // unchecked exception that this catch does not handle.
            int PrincipalSiteIndex = rateJobPrincipalModel.PrincipalSiteIndex;
            jsonObj.put("TRID", TRID);
            jsonObj.put("PrinceID", rateJobPrincipalModel.principlListt.get(PrincipalSiteIndex).PrinceID);
            jsonObj.put("PSiteIdent", rateJobPrincipalModel.principlListt.get(PrincipalSiteIndex).PSiteIdent);
            jsonObj.put("RatingDate", rateJobPrincipalModel.Date);
            jsonObj.put("Location", rateJobPrincipalModel.LocationDetail);
            jsonObj.put("Comment", rateJobPrincipalModel.RaterComment);


        } catch (JSONException e1) {
            e1.printStackTrace();
            isException = true;
        }
        // Exactly one RatingJob object is added per call, even when a put failed partway.
        jsonArrayRateJob.put(jsonObj);

        System.out.println(jsonObj);
    }

    /**
     * These arrays only grow, so calling the builders twice on one instance would send duplicate
     * entries.
     */
    public final JSONArray jsonArrayRateJob = new JSONArray();
    public final JSONArray jsonArrayImages = new JSONArray();
    public final JSONArray jsonArrayJobActivity = new JSONArray();
    public final JSONArray jsonArrayRating = new JSONArray();
    public final JSONArray jsonArrayEmployes = new JSONArray();
    public final JSONArray jsonArrayComment = new JSONArray();


    //FOR POSTING SITE IMAGES DATA
    public final void CreateImagesJson(String RatingID) {
        JSONObject jsonObj = null;

        // Adds one photo entry per section image and takes its URL from the model's UploadPath at
        // the time of the call.
        for (SectionImagesModel sectionImages : rateJobPrincipalModel.sectionImagesList) {
            try {
                jsonObj = new JSONObject();
                String URL = sectionImages.imageDataModel.UploadPath;
                String SectionName = sectionImages.SectionTitle;

                jsonObj.put("ResourceType", "Photo");
                jsonObj.put("SectionName", SectionName);
                jsonObj.put("URL", URL);
            } catch (JSONException e1) {
                e1.printStackTrace();
                isException = true;
            }

            // The object is added even if a put failed, so a partial entry can be sent.
            jsonArrayImages.put(jsonObj);
        }


    }

    //FOR POSTING ACTIVITY CODE DATA
    public final void CreateActivityCodeJson(String RatingID) {
        JSONObject jsonObj;
        try {
            // Flattens the grouped site codes and keeps only those marked selected. A
            // JSONException stops every later entry, including the free-text one.
            for (ArrayList<SiteCodeOptionsModel> child : rateJobPrincipalModel.childItems) {
                for (SiteCodeOptionsModel siteCodeOptionsModel : child) {
                    if (siteCodeOptionsModel.isSelected) {
                        jsonObj = new JSONObject();
                        jsonObj.put("IndCodeGroup", siteCodeOptionsModel.IndCodeGroup);
                        jsonObj.put("IndCode", siteCodeOptionsModel.IndCode);
                        jsonObj.put("OtherActivities", "");
                        jsonArrayJobActivity.put(jsonObj);
                    }

                }
            }
            // The free-text activity is sent as an extra entry with empty code fields, and only
            // when it is not blank after trimming.
            if (!rateJobPrincipalModel.WorkActivity.trim().equals("")) {
                jsonObj = new JSONObject();
                jsonObj.put("IndCodeGroup", "");
                jsonObj.put("IndCode", "");
                jsonObj.put("OtherActivities", rateJobPrincipalModel.WorkActivity);
                jsonArrayJobActivity.put(jsonObj);

            }

        } catch (JSONException e1) {
            e1.printStackTrace();
            isException = true;
        }

        System.out.println(jsonArrayJobActivity);


    }

    //FOR POSTING RATING DATA
    public final void CreateRatingJson(String RatingID) {
        JSONObject jsonObj;
        try {

            for (RatingModel rateAJobModel : rateJobPrincipalModel.ratingModelArrayList) {
                // Entries without a question are left out.
                if (rateAJobModel.isQuestion == true) //only question entries are posted
                {

                    jsonObj = new JSONObject();

                    String question = rateAJobModel.question;
                    // The rating is sent twice: as text in Rating_Answer and as its raw value in
                    // Rating_OptionNo. For example, a rating of 3 gives "3" and 3.
                    String Answer = String.valueOf(rateAJobModel.rating);

                    jsonObj.put("RatingQuestionID", rateAJobModel.RatingQuestionID);
                    jsonObj.put("Rating_Question", question);
                    jsonObj.put("Rating_Answer", Answer);
                    jsonObj.put("Rating_OptionNo", rateAJobModel.rating);
                    jsonArrayRating.put(jsonObj);
                }
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
            isException = true;
        }


        System.out.println(jsonArrayRating);


    }


    public final void UploadPhoto(ImageDataModel imageDataModel) {

        try {
            imageDataModel.isUploading = true;
            String absoluteLocalImagePath = imageDataModel.LocalPath;
            // Takes the text after the last slash, so "/a/b/IMG_1.jpg" gives "IMG_1.jpg", which is
            // also the S3 object key.
            String fileName = absoluteLocalImagePath.substring(absoluteLocalImagePath.lastIndexOf("/") + 1);

            String bucketname = "rateajobandroid".toLowerCase(Locale.US);

            Uri filePathImage = Uri.parse(absoluteLocalImagePath);
            File file = new File(filePathImage.toString().trim());

            String extension = "";
            try {
                // Keeps the dot, so "IMG_1.jpg" gives ".jpg". A path with no dot makes
                // substring(-1) throw, and the extension stays "".
                extension = file.toString().substring(file.toString().lastIndexOf("."));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            File dir = new File(FileStorage.TEMP_IMAGES_FOLDER);

            // Every photo reuses this same temp name, which works only because the loop uploads
            // one photo at a time.
            File compressedFile = new File(dir, "tempImage" + extension);

            // mkdir creates only the last folder, not any missing parents.
            if (!compressedFile.getParentFile().exists())
                compressedFile.getParentFile().mkdir();

            // The original is copied first and only the copy is decoded and overwritten, so the
            // user's file keeps its bytes.
            Ut.copyFile(file, compressedFile);

            // Starts at the copied file's size, and the progress listener adds transferred bytes
            // on top.
            imageDataModel.totalSize = (int) compressedFile.length();

            // Decoding must come before the FileOutputStream is opened, because opening the stream
            // empties the file.
            Bitmap bm = BitmapFactory.decodeFile(compressedFile.getAbsolutePath());
            OutputStream fOut = new FileOutputStream(compressedFile);
            try {


            //-------------------------------------------------------ROTATION-------------------------------------------------------
            ExifInterface exif;
            int orientation = 0;
            try {
                // EXIF is read from the original because the copy is re-encoded from a Bitmap. A
                // missing tag gives 1 and a read error leaves 0, and neither case rotates.
                exif = new ExifInterface(file.toString());
                orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Only the three pure rotations are applied; mirrored or transposed orientations fall
            // to default unchanged.
            switch (orientation) {
                case ExifInterface.ORIENTATION_NORMAL:
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    bm = Ut.RotateBitmap(bm, 90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    bm = Ut.RotateBitmap(bm, 180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    bm = Ut.RotateBitmap(bm, 270);
                    break;
                case ExifInterface.ORIENTATION_UNDEFINED:
                    break;
                default:
                    break;
            }


            // Always writes JPEG at quality 50, even when the extension is not ".jpg".
            bm.compress(Bitmap.CompressFormat.JPEG, 50, fOut);
            fOut.flush();
            } finally {
                fOut.close();
            }
            //-------------------------------------------------------ROTATION-------------------------------------------------------

            AmazonS3Client s3Client = new AmazonS3Client(Ut.getCredentialsCognito(context));

            PutObjectRequest por = new PutObjectRequest(bucketname, fileName, compressedFile);
            AmazonS3Client finalS3Client = s3Client;
            por.setProgressListener(new ProgressListener() {
                @Override
                public void progressChanged(ProgressEvent event) {


                    // Adds each event's transferred bytes to the running total.
                    imageDataModel.totalSize = (int) (imageDataModel.totalSize + event.getBytesTransferred());

                }
            });

            Ut.setRequestPublicOrPrivate(por);

            // Blocks until the upload ends and throws on failure. The temp file is then not
            // deleted, and the next photo's copy replaces it.
            finalS3Client.putObject(por);
            compressedFile.delete();
            // Must reach the app's server within 3000 ms. A failure throws and marks the photo not
            // uploaded, even though the S3 put has already finished.
            try (Socket socket = new Socket()) {
                socket.connect(Ut.serverAddress(DownloadBaseData.read_CMS_URL()), 3000); // the app's own server, from its base URL setting
            }
            Thread.sleep(1500);

            Timber.e("RateJoba", "uploaded Image");

            imageDataModel.isUploaded = true;
            imageDataModel.isUploading = false;
//           add the uploaded path
            Timber.i("", Constants.Base_URL_Elabel + fileName);

            // Appends "~" and the public base URL plus the file name to the existing path. For
            // example, "a" becomes "a~" followed by Base_URL_RATEJOB and "IMG_1.jpg".
            imageDataModel.UploadPath = imageDataModel.UploadPath + "~" + Constants.Base_URL_RATEJOB + fileName;

        } catch (Exception e) {
            // Any failure leaves isUploaded false, so the next send tries this photo again.
            e.printStackTrace();
            imageDataModel.isUploaded = false;
            imageDataModel.isUploading = false;
            isException = true;
        }

    }

}
