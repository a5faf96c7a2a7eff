/*
 * Uploads a competency report in the background and records its progress in the local competency
 * database. startSending runs a SendReport task, whose steps run in a fixed order. First, each
 * image that still exists on the device is re-encoded and uploaded to S3. Then it posts the asset
 * list of details text and image URLs, the job's trainees, the optional eLabel link and finally
 * the internal question responses. Any exception stops the remaining steps and marks the report
 * Failed; otherwise it is marked Sent. Each status change is written through
 * CompetencyDatabaseHelper and followed by a package-scoped RefreshListComp broadcast.
 */
package uk.org.ixdetec.hfi.training_passport;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.IBinder;
import android.widget.Toast;

import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.PutObjectRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeoutException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.FileStorage;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.ReportStatus;
import uk.org.ixdetec.hfi.Utils.Ut;

/**
 * Report data comes only from the full constructor. The no-argument constructor leaves every
 * string empty and every list empty, and onBind returns null, so nothing can bind to this service.
 */
public class SendCompetencyReport extends Service {

    /**
     * Used for the database, toasts, connectivity checks, S3 credentials and broadcasts, so it
     * must be set before startSending is called.
     */
    public Context mContex;
    /**
     * reportID is the local database key whose status is updated. jobID must parse as an integer
     * because the asset JSON uses Integer.valueOf on it. An empty elabelID skips the eLabel step.
     */
    public String jobID = "", jobName = "",reportID = "", trID = "", elabelID = "", details = "";
    /**
     * Raw list read as strings; each entry is used both as a Uri string and as a file path.
     */
    public ArrayList imagesList = new ArrayList<>();
    public ArrayList<TraineeModel> traineeList = new ArrayList<>();
    public ArrayList<InternalQuestion> internalQuestions = new ArrayList<>();
    /**
     * Kept in a field so setStatusToSendingOrPending can cancel the running task from the worker
     * thread when the device is offline.
     */
    public SendReport jsonPost;


    public SendCompetencyReport(String reportID, String jobID,String trID,String elabelID,String details, ArrayList imagesList,
                                ArrayList<TraineeModel> traineeList, ArrayList<InternalQuestion> internalQuestions, Context mContex, String jobName) {
        this.reportID = reportID;
        this.jobID = jobID;
        this.trID = trID;
        this.elabelID = elabelID;
        this.details = details;
        this.imagesList = imagesList;
        this.traineeList = traineeList;
        this.internalQuestions = internalQuestions;
        this.mContex = mContex;
        this.jobName = jobName;
    }

    public SendCompetencyReport() {

    }


    public void startSending() {
        // A new task is created on each call because an AsyncTask instance can only be executed
        // once.
        jsonPost = new SendReport();
        jsonPost.execute();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    public class SendReport extends AsyncTask<String, Void, Void> {
        /**
         * doInBackground sets exception on any failure. onPostExecute checks duplicateJobName
         * before exception, so duplicateJobName wins if both are set.
         */
        public boolean exception = false, duplicateJobName = false;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the calling thread before the work starts; when offline it only shows a
            // toast and leaves the report Pending.
            setStatusToSendingOrPending("Pending", true);
        }

        @Override
        public Void doInBackground(String... params) {

            // If offline, this overwrites the status with "Internet not available" and cancels the
            // task. A cancelled AsyncTask calls onCancelled instead of onPostExecute, so the
            // report is then not marked Sent or Failed.
            setStatusToSendingOrPending("Sending", false);


            // The first step that throws skips all later ones. For example, if the asset post
            // replies "Unsuccessful", no trainees, eLabel link or question responses are posted.
            try {

                //Send Images and details
                sendImagesAndDetails();

                //Send Job users JSON
                postJobUsersJSONArray(jobID);


                //attach the eLabel only when one was selected
                if (!elabelID.equals("")) {
                    attachJobWithElabel(elabelID, jobID);
                }



                //send internal questions
                postInternalQuestions(jobID);



            }  catch (IOException e) {
                exception = true;
                e.printStackTrace();
            } catch (TimeoutException e) {
                exception = true;
                e.printStackTrace();
            } catch (Exception e) {
                // Also catches NumberFormatException from a non-numeric jobID, JSON errors and the
                // plain Exceptions each step throws when the server reply is not accepted.
                e.printStackTrace();
                exception = true;
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            // onPostExecute runs on the main thread, which is why the toasts are shown here rather
            // than in doInBackground.
            CompetencyDatabaseHelper compDB = new CompetencyDatabaseHelper(mContex);

            if (duplicateJobName) {
                showMessage(Messages.getSendingFailedDuplicateJob());
                compDB.updateStatus(reportID, "Failed");
            } else if (exception) {
                showMessage(ReportStatus.getFailedCompetency(jobName));
                compDB.updateStatus(reportID, "Failed");

            } else {
                showMessage(ReportStatus.getSentCompetency(jobName));
                compDB.updateStatus(reportID, "Sent");
            }
            compDB.closeDB();

            Intent intent = new Intent("RefreshListComp");
            intent.putExtra("action", "refreshListView");
            // setPackage restricts delivery to receivers in that package.
            intent.setPackage("uk.org.ixdetec.hfi");
            mContex.sendBroadcast(intent);
        }
    }

    /**
     * The status is always written first. Offline, the onPreExecute call only adds a toast,
     * because toasts need the main thread; the worker-thread call instead records the offline
     * status and cancels the task.
     */
    public final void setStatusToSendingOrPending(String status, boolean onPreExecute) {

        statusToPending(status);

        if (!Ut.isOnline(mContex)) {
            if (onPreExecute)
                Toast.makeText(mContex, "Internet not available, report will be sent automatically when connected", Toast.LENGTH_LONG).show();
            else {

                statusToPending("Internet not available");
                jsonPost.cancel(true);
            }
        }
    }

    /**
     * Writes whatever status string it is given, not only "Pending", then broadcasts so the list
     * reloads.
     */
    public final void statusToPending(String status) {
        CompetencyDatabaseHelper competencyDatabaseHelper = new CompetencyDatabaseHelper(mContex);
        competencyDatabaseHelper.updateStatus(reportID, status);
        competencyDatabaseHelper.closeDB();

        Intent intent = new Intent("RefreshListComp");
        intent.putExtra("action", "refreshListView");
        intent.setPackage("uk.org.ixdetec.hfi");
        mContex.sendBroadcast(intent);
    }

    ////////////////Send Images to AWS
    public final void sendImagesAndDetails() throws Exception {

        //upload each image
        ArrayList<String> imgs = new ArrayList<>();
        // Unchecked cast, so every entry must be a String. Parsing to a Uri and back leaves the
        // path text, trimmed, as the File path; missing files are skipped and not counted as
        // failures.
        for (String d : (ArrayList<String>) imagesList) {
            Uri image = Uri.parse(d);
            File img = new File(image.toString().trim());
            //check image exists before sending report: one no longer on the device is skipped
            if (!img.exists())
                continue;

            String imageKey = uploadImageToAWS(d, "competencyandroid".toLowerCase(Locale.US));
            String imgUrl =  "https://s3.amazonaws.com/" + "competencyandroid".toLowerCase(Locale.US) + "/" + imageKey;
            imgs.add(imgUrl);

        }
        // The text entry comes first if details is not blank, followed by one entry per uploaded
        // image. With no details and no images, an empty PostingAssets array is still posted.
        JSONArray jsonArray = new JSONArray();

        //send details as a text
        if (details.trim().length() > 0) {
            //Add JobID Type Comment Image-URL
            JSONObject txt = new JSONObject();
            txt.put("JobID", Integer.valueOf(jobID));
            txt.put("AssetType", "Text");
            txt.put("Comment", details.trim());
            // Placeholder strings fill the unused field of each entry type: "noImage" for text and
            // "noDetails" for images.
            txt.put("ImgURL", "noImage");
            jsonArray.put(txt);
        }

        //send images
        for (String imgURL : imgs) {
            //Add JobID Type Comment Image-URL
            JSONObject imgJSON = new JSONObject();
            imgJSON.put("JobID", Integer.valueOf(jobID));
            imgJSON.put("AssetType", "Image");
            imgJSON.put("Comment", "noDetails");
            imgJSON.put("ImgURL", imgURL);
            jsonArray.put(imgJSON);
        }
        JSONObject root = new JSONObject();
        root.put("PostingAssets", jsonArray);

        // Success is judged only from the body text: any reply containing "Unsuccessful", matched
        // case-sensitively, fails the report.
        String response = postAssetJSON(root);
        if (response.contains("Unsuccessful"))
            throw new Exception("Unable to send image URL");

    }

    public final void showMessage(String message) {

        Toast.makeText(mContex, message, Toast.LENGTH_LONG).show();

    }

    /**
     * Copies the source into a temp file, overwrites that copy with a JPEG at quality 90, uploads
     * it under trID_timestamp plus the original extension, then deletes the temp file. The source
     * image is never modified.
     */
    public final String uploadImageToAWS(String imageURI, String bucketName) throws Exception {

        String uploadName = null;
        Uri image = Uri.parse(imageURI);
        File img = new File(image.toString().trim());
        String imgType = img.toString();
        String extension = "";

        try {
            // With no dot in the path, lastIndexOf returns -1 and substring throws, so extension
            // stays "". For example, "/sdcard/a.png" gives ".png".
            extension = imgType.substring(imgType.lastIndexOf("."));
        } catch (Exception e) {
            e.printStackTrace();
        }

        uploadName = trID + "_" + DateTimeHelper.getDateTimeStamp() + extension;

        //copy Image
        File localTempFile = new File(FileStorage.TEMP_IMAGES_FOLDER);
        // Every upload reuses the same temp name, which copyFile overwrites each time.
        File imageTemp = new File(localTempFile, "tempImage" + extension);
        // mkdir creates only the last directory level, not missing parents.
        if (!imageTemp.getParentFile().exists()) imageTemp.getParentFile().mkdir();

        copyFile(img, imageTemp);

        ///Save Image
        Bitmap bitmap = BitmapFactory.decodeFile(imageTemp.getAbsolutePath());
        //CompressFormat.JPEG,quality:0->100, outoutStream
        FileOutputStream out = new FileOutputStream(imageTemp);
        try {
            // If the copy cannot be decoded, bitmap is null and this call throws, which fails the
            // whole report.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } finally {
            out.close();
        }
        //End of Save Image


        AmazonS3Client s3Client = new AmazonS3Client(Ut.getCredentialsCognito(mContex));
        PutObjectRequest por = new PutObjectRequest(bucketName, uploadName, imageTemp);
        Ut.setRequestPublicOrPrivate(por);
        s3Client.putObject(por);
        imageTemp.delete();
        // Only connects, with a 3000 ms timeout, and closes without sending data. A failed or
        // timed-out connect throws an IOException, so the report fails even though the S3 upload
        // already succeeded.
        Socket socket = new Socket();
        socket.connect(Ut.serverAddress(DownloadBaseData.read_eLabel_URL()), 3000); // the app's own server: a ".example" host never answers
        socket.close();
        Timber.e("AWS", "uploaded Image");

        return uploadName;
    }

    /**
     * Copies in 1 KB chunks until read returns -1. The nested finally still closes the output
     * stream if closing the input stream throws.
     */
    public final void copyFile(File in, File out) throws IOException {
        InputStream inStream = null;
        OutputStream outStream = null;

        try {
            inStream = new FileInputStream(in);
            outStream = new FileOutputStream(out);
            byte[] buffer = new byte[1024];
            int length;

            while ((length = inStream.read(buffer)) > 0) {
                outStream.write(buffer, 0, length);
            }
        } finally {
            try {
                if (inStream != null) inStream.close();
            } finally {
                if (outStream != null) outStream.close();
            }
        }
    }

    public final void attachJobWithElabel(String elabelId, String jobId) throws Exception {
        // Builds a GET path, for example ".../LinkCompJobElable/57/12", for job 57 and eLabel 12.
        String requestURL = DownloadBaseData.read_eLabel_URL() + "AppELabelDisplay.ashx/LinkCompJobElable/"
                + jobId + "/" + elabelId;

        String response = getStringFromURL(requestURL);
        // Here the failure marker is lowercase "unsuccessful", unlike the asset check.
        if (response.contains("unsuccessful"))
            throw new Exception("Failed to attach eLabel");
    }

    /**
     * Produces one object per trainee with JobID as a string; an empty traineeList gives
     * {"JobUsers":[]}.
     */
    public final JSONObject createJobUsersJSON(String jobId) throws Exception {

        JSONArray jsonArray = new JSONArray();
        for (TraineeModel traineeModel : traineeList) {
            JSONObject userJ = new JSONObject();
            userJ.put("JobID", jobId);
            userJ.put("TRID", traineeModel.traineeID);
            jsonArray.put(userJ);
        }
        JSONObject root = new JSONObject();
        root.put("JobUsers", jsonArray);
        return root;
    }

    public final void postJobUsersJSONArray(String jobId) throws Exception {
        // 1. create HttpClient
        HttpClient httpclient = new DefaultHttpClient();
        // Prepare a request object
        BasicHttpContext localContext = new BasicHttpContext();
        String url = DownloadBaseData.read_eLabel_URL() + "AppELabelDisplay.ashx/PostCompJobUsers";

        // 2. make POST request to the given URL
        HttpPost httpPost = new HttpPost(url);

        StringEntity se = new StringEntity(createJobUsersJSON(jobId).toString());
        httpPost.setEntity(se);
        httpPost.setHeader("Accept", "application/json");
        httpPost.setHeader("Content-type", "application/json");
        // 3. Execute POST request to the given URL
        HttpResponse httpResponse = httpclient.execute(httpPost, localContext);
        HttpEntity responseEntity = httpResponse.getEntity();

        //the response must be a positive number
        String resp = EntityUtils.toString(responseEntity);
        // The reply must be an integer of at least 1: "57" passes, while "0", "-1" or non-numeric
        // text throws.
        int returnJobID = -1;

        try {
            returnJobID = Integer.valueOf(resp);
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception("Failed Posting Internal Questions");
        }
        if (returnJobID < 1)
            throw new Exception("Failed Posting Internal Questions");

    }

    /**
     * Returns the raw body without checking the HTTP status; the caller decides success from its
     * text.
     */
    public final String postAssetJSON(JSONObject compAssets) throws Exception {

        // 1. create HttpClient
        HttpClient httpclient = new DefaultHttpClient();
        // Prepare a request object
        BasicHttpContext localContext = new BasicHttpContext();
        String url = DownloadBaseData.read_eLabel_URL() + "AppELabelDisplay.ashx/PostCompetencyJobAssets";

        // 2. make POST request to the given URL
        HttpPost httpPost = new HttpPost(url);

        StringEntity se = null;

        // Sends the JSON text as the request body; the headers declare it as JSON.
        se = new StringEntity(compAssets.toString());

        httpPost.setEntity(se);
        httpPost.setHeader("Accept", "application/json");
        httpPost.setHeader("Content-type", "application/json");
        // 3. Execute POST request to the given URL
        HttpResponse httpResponse = httpclient.execute(httpPost, localContext);
        HttpEntity responseEntity = httpResponse.getEntity();

        return EntityUtils.toString(responseEntity);
    }

    /**
     * Returns null on any exception, on a body containing "invalid" in any case, and on non-200
     * statuses, since content then stays null. On success it removes CR and LF and
     * backslash-escapes several characters; for example, "a&b;" becomes "a\&b\;".
     */
    public final String getStringFromURL(String url) {

        String content = null;
        try {
            HttpClient client = new DefaultHttpClient();

            // Only spaces and pipes are percent-encoded; other characters pass through unchanged.
            url = url.replace(" ", "%20");
            url = url.replace("|", "%7C");

            HttpGet httpPost = new HttpGet(url);
            HttpResponse resp = client.execute(httpPost);
            HttpEntity respEntity = resp.getEntity();

            if (resp.getStatusLine().getStatusCode() == 200) {
                content = EntityUtils.toString(respEntity, "UTF-8");
                if (content.toLowerCase().contains("invalid"))
                    return null;
                content = content.replace("\r", "");
                content = content.replace("\n", "");
                content = content.replace("\t", "\\t");
                content = content.replace("\b", "\\b");
                content = content.replace("\f", "\\f");
                content = content.replace("&", "\\&");
                content = content.replace("\'", "\\\'");
                content = content.replace(";", "\\;");
                content = content.replace("?", "\\?");
                content = content.replace("*", "\\*");

            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return content;
    }

    public final void postInternalQuestions(String jobId) throws Exception {
        // 1. create HttpClient
        HttpClient httpclient = new DefaultHttpClient();
        // Prepare a request object
        BasicHttpContext localContext = new BasicHttpContext();

        String url = DownloadBaseData.read_eLabel_URL() + "AppELabelDisplay.ashx/PostInetrnalRespLog";

        // 2. make POST request to the given URL
        HttpPost httpPost = new HttpPost(url);

        StringEntity se = null;
        JSONObject jsonObject = createInternalJSON(jobId);

        se = new StringEntity(jsonObject.toString());

        httpPost.setEntity(se);
        httpPost.setHeader("Accept", "application/json");
        httpPost.setHeader("Content-type", "application/json");
        // 3. Execute POST request to the given URL
        HttpResponse httpResponse = httpclient.execute(httpPost, localContext);
        HttpEntity responseEntity = httpResponse.getEntity();

        String resp = EntityUtils.toString(responseEntity);

        // Success requires the reply to contain "Success"; any other body throws.
        if (!resp.contains("Success"))
            throw new Exception("Failed Posting Internal Questions");

    }

    /**
     * Emits one row per option of each question. Trainee questions (ItemForTrainee "Yes" with
     * traineeNumber 0 or more) compare each option with that trainee's assigned value. "No"
     * questions compare it with the text at the selected index. A "Yes" question with
     * traineeNumber -1, or any other ItemForTrainee value, produces no rows.
     */
    public final JSONObject createInternalJSON(String jobID) throws Exception{
        JSONArray internalRespLog = new JSONArray();
        for (int i = 0; i < internalQuestions.size(); i++) {
            if (internalQuestions.get(i).getItemForTrainee().equals("Yes") && internalQuestions.get(i).getTraineeNumber() > -1)
                for (int j = 0; j < internalQuestions.get(i).getOptions().size(); j++) {
                    String SelectedOrUnselected = "";
                    int traineeNumber = internalQuestions.get(i).getTraineeNumber();

                    String optionText = internalQuestions.get(i).getOptions().get(j);

                    try {

                        // A null assign value gives Unselected through equals, and any exception
                        // thrown here also falls back to Unselected.
                        if (optionText.equals(traineeList.get(traineeNumber).getAssign())) {
                            SelectedOrUnselected = "Selected";
                        } else {
                            SelectedOrUnselected = "Unselected";
                        }
                    } catch (Exception e) {
                        SelectedOrUnselected = "Unselected";
                    }


                    // Weight is 1 only for option text exactly "Yes". For example, options
                    // ["Yes","No"] give weights 1 and 0 with OptionNo "1" and "2".
                    int weight = 0;
                    if (j > -1) {
                        if (optionText.equals("Yes"))
                            weight = 1;
                        else
                            weight = 0;
                    } else {
                        weight = 0;

                    }
                    JSONObject resp = new JSONObject();
                    resp.put("Comp_JobID", String.valueOf(jobID));
                    resp.put("Comp_UserID", traineeList.get(traineeNumber).getTraineeID());
                    resp.put("Comp_IntQuestionID", internalQuestions.get(i).getQuestionID());
                    resp.put("Comp_Type", internalQuestions.get(i).getQuestItemType());
                    resp.put("Comp_Question", internalQuestions.get(i).getQuestItemText());
                    resp.put("Comp_Answer", SelectedOrUnselected);
                    resp.put("Comp_OptionText", optionText);
                    resp.put("Comp_OptionNo", String.valueOf(j + 1));//option serial number, starting at 1
                    resp.put("Comp_Weight", weight);
                    internalRespLog.put(resp);
                }
            else if (internalQuestions.get(i).getItemForTrainee().equals("No")) {


                for (int j = 0; j < internalQuestions.get(i).getOptions().size(); j++) {

                    String optionText = internalQuestions.get(i).getOptions().get(j);

                    String SelectedOrUnselected = "";

                    // A selected index of -1 means nothing is chosen. Matching is by text, so with
                    // options ["Yes","No","N/A"] and selected 1, only "No" is Selected; two
                    // options with identical text would both be Selected.
                    if (internalQuestions.get(i).getSelected() > -1 && optionText.equals(internalQuestions.get(i).getOptions().get(internalQuestions.get(i).getSelected())))
                        SelectedOrUnselected = "Selected";
                    else
                        SelectedOrUnselected = "Unselected";

                    int weight = 0;
                    if (j > -1) {
                        if (optionText.equals("Yes"))
                            weight = 1;
                        else
                            weight = 0;
                    } else {
                        weight = 0;

                    }
                    JSONObject resp = new JSONObject();
                    resp.put("Comp_JobID", String.valueOf(jobID));
                    // An empty user ID marks a response not tied to any trainee.
                    resp.put("Comp_UserID", "");
                    resp.put("Comp_IntQuestionID", internalQuestions.get(i).getQuestionID());
                    resp.put("Comp_Type", internalQuestions.get(i).getQuestItemType());
                    resp.put("Comp_Question", internalQuestions.get(i).getQuestItemText());
                    resp.put("Comp_Answer", SelectedOrUnselected);
                    resp.put("Comp_OptionText", optionText);
                    resp.put("Comp_OptionNo", String.valueOf(j + 1));//option serial number, starting at 1
                    resp.put("Comp_Weight", weight);
                    internalRespLog.put(resp);
                }

            }
        }
        JSONObject root = new JSONObject();
        root.put("CompetencyInternalQuestionnaire", internalRespLog);
        return root;
    }
}
