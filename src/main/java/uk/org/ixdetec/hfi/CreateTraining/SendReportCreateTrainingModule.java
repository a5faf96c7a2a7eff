/*
 * Sends a training report to the server in the background. sendReport records the report as sent
 * unless it is a resend, asks for cellular consent when the CheckAlert preference is ON, and then
 * starts a worker thread that runs queueForSending. queueForSending marks the report Pending and
 * adds it to the subclass's queue. The first caller that finds no send in progress runs
 * startSending on its own thread, which takes reports off the queue one at a time. For each report
 * the attached files are uploaded first and the form fields are posted after, and any response
 * other than "All Done" is turned into an exception. Each status change is saved through
 * ReportsHelper and broadcast as "createTrainingSent", and toasts are posted to the main thread
 * through the shared handler.
 */
package uk.org.ixdetec.hfi.CreateTraining;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Queue;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

import timber.log.Timber;

import uk.org.ixdetec.hfi.Beans.AttachedFile;
import uk.org.ixdetec.hfi.Beans.ReportData;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.CustomDialogs;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.Utils.AWSUpload;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.ReportStatus;
import uk.org.ixdetec.hfi.Utils.Ut;

abstract class SendReportCreateTrainingModule {
    /**
     * Both handler and context are set by sendReport, and every other method reads them, so
     * sendReport must run first on an instance.
     */
    public Handler handler;
    public Context context;

    /**
     * The subclass supplies the queue. That same object is also the lock that guards both the
     * queue and the sending flag.
     */
    public abstract Queue getReportDataQueue();

    /**
     * The flag is true while a startSending loop is draining the queue. It is read and set under
     * the queue lock, so at most one loop runs at a time.
     */
    public abstract boolean isSendingReport();

    public abstract void setSendingReport(boolean isSending);

    public SendReportCreateTrainingModule() {
    }

    /**
     * A first send is saved to the sent list and removed from drafts before any network work
     * starts. A resend skips this step because the report is already stored as sent. The network
     * work runs on a new thread, so the caller's thread is not blocked.
     */
    public  void sendReport(final Context context, final ReportData reportData, boolean isResend) {
        this.context = context;
        if (!isResend) {
            ReportsHelper.saveSentReport(reportData, context);
            ReportsHelper.deleteFromDrafts(reportData, context);
        }
        // The handler is bound to the main looper so that toasts requested from the worker thread
        // are shown on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        cellularNetworkPermission(() -> new Thread(() -> queueForSending(reportData, isResend)).start());
    }

    /**
     * This runs on the worker thread. Example: if two reports are queued close together, the first
     * call finds the flag false, sets it and runs the loop. The second call only adds its report
     * and returns, and the first loop then sends that report as well.
     */
    public final void queueForSending(ReportData reportData, boolean isResend) {
        Timber.e("Send Report", reportData.getDisplayName() + " added to Queue");
        reportData.setUploadDateTime(new Date());
        changeReportStatusAndBroadcast(reportData, "Pending", context);
        Timber.e("Send Report", reportData.getDisplayName() + " status changed to Pending");
        // When the device is offline the report is never added to the queue. It is left with the
        // status "Internet not available".
        if (!Ut.isOnline(context)) {
            changeReportStatusAndBroadcast(reportData, "Internet not available", context);
            Timber.e("Send Report", reportData.getDisplayName() + " status changed to Waiting For Internet");
            showToastMessage();
            return;
        }
        boolean startLoop;
        // Adding the report and testing the flag happen in one block. This way a loop that is
        // about to find the queue empty and clear the flag cannot miss the report.
        synchronized (getReportDataQueue()) {
            getReportDataQueue().add(reportData);
            startLoop = !isSendingReport();
            if (startLoop)
                setSendingReport(true);
        }
        // The loop is entered after the lock is released, so the lock is not held during uploads
        // and posts.
        if (startLoop)
            startSending(isResend);
    }

    /**
     * Runs on the worker thread until the queue is empty, so reports queued while it runs are
     * picked up without a second loop. An IOException, or any failure while the device is offline,
     * is treated as lost connectivity: the rest of the queue is drained as waiting, and the loop
     * returns. Any other
     * exception marks only this report Failed, and the loop moves on to the next one.
     */
    public final void startSending(boolean isResend) {
        do {
            setSendingReport(true);
            // The counter is reset for each report, and uploadFile's progress callback adds bytes
            // to it.
            Constants.totalSentFilesSize = 0;
            ReportData reportData = null;
            try {
                synchronized (getReportDataQueue()) {
                    // The emptiness check and the clearing of the flag share a lock with
                    // queueForSending's add. Because of that, a report added just afterwards
                    // starts a new loop.
                    if (getReportDataQueue().size() < 1) {
                        setSendingReport(false);
                        return;
                    }
                    reportData = (ReportData) getReportDataQueue().remove();
                }
                changeReportStatusAndBroadcast(reportData, "Sending", context);
                Timber.e("Send Report", reportData.getDisplayName() + " status changed to Sending");
                // This throws when an upload fails or when the server reply is not "All Done".
                sendReportData(reportData, isResend);
                changeReportStatusAndBroadcast(reportData, "Sent", context);
                Timber.e("Send Report", reportData.getDisplayName() + " status changed to Sent");
                successfullySubmitted(reportData);
            } catch (Exception e) {
                // Connectivity is checked at the moment the exception is caught. So a server
                // rejection seen after the connection has dropped is handled as lost connectivity
                // rather than as a plain failure.
                if (e instanceof IOException || !Ut.isOnline(context)) {
                    synchronized (getReportDataQueue()) {
                        reportFailedDueToInternet(reportData);
                        setSendingReport(false);
                    }
                    return;
                } else {
                    changeReportStatusAndBroadcast(reportData, "Failed", context);
                    failedsubmission(e.getMessage(), reportData);
                }
            }
        } while (true);
    }

    /**
     * The current report is marked Failed with an "Internet not available" toast. Each report
     * still queued is then removed and given the status "Internet not available", so none of them
     * stay in the queue. startSending calls this while it holds the queue lock.
     */
    public final void reportFailedDueToInternet(ReportData reportData) {
        failedsubmission("Internet not available", reportData);
        changeReportStatusAndBroadcast(reportData, "Failed", context);
        Timber.e("Send Report", reportData.getDisplayName() + " status changed to Failed");
        while (getReportDataQueue().size() >= 1) {
            changeReportStatusAndBroadcast((ReportData) getReportDataQueue().remove(), "Internet not available", context);
            Timber.e("Send Report", reportData.getDisplayName() + " status changed to Waiting For Internet");
        }
    }

    /**
     * Files are uploaded before the form is posted, so the media JSON is built only after
     * uploadFile has set each file's upload path.
     */
    public final void sendReportData(ReportData reportData, boolean isResend) {
        uploadFiles(reportData, isResend);
        postJson(reportData);
    }

    /**
     * On a resend, every upload-complete flag is cleared so that all files are uploaded again.
     * Both branches add each file's length to sendingFilesTotalSize. Files missing from disk are
     * skipped, and so are files already marked complete.
     */
    public final void uploadFiles(ReportData reportData, boolean isResend) {
        ArrayList<AttachedFile> mediaData = reportData.getMediaData();
        if (isResend)
            StatusChangedForUploading(mediaData);
        else
            for (int i = 0; i < mediaData.size(); i++)
                Constants.sendingFilesTotalSize += (double) (new File(mediaData.get(i).getPath())).length();
        for (int i = 0; i < mediaData.size(); i++)
            if (new File(mediaData.get(i).getPath()).exists()){
                if(!mediaData.get(i).isUploadComplete())
                    uploadFile(mediaData.get(i));
            }
    }

    /**
     * Any reply other than "All Done" (compared case-insensitively) becomes a RuntimeException
     * "Response: ...". This covers the error strings returned by postingURLConnection and the "L"
     * returned by postCreateTrainingData, and startSending then marks the report Failed while the
     * device is online.
     */
    public final void postJson(ReportData reportData) {
        String serverResponse = postCreateTrainingData(reportData);
        if (!serverResponse.equalsIgnoreCase("All Done"))
            throw new RuntimeException("Response: " + serverResponse);
        Timber.e("Send Report CR", serverResponse);
    }

    public final void StatusChangedForUploading(ArrayList<AttachedFile> mediaData) {
        for (int i = 0; i < mediaData.size(); i++) {
            Constants.sendingFilesTotalSize += (double) (new File(mediaData.get(i).getPath())).length();
            mediaData.get(i).setUploadComplete(false);
        }
    }

    /**
     * The upload URL is the base URL plus the text after the last "/". For example,
     * "/a/b/photo.jpg" gives base + "photo.jpg". The callback parses each reported value as a long
     * and adds it to totalSentFilesSize.
     */
    public final void uploadFile(AttachedFile attachedFile) {
        String filePath = attachedFile.getPath();
        String regularMediaFileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        final String mediaUrl = Constants.Base_URL_MobileApp + regularMediaFileName;
        AWSUpload.uploadMedia(context, filePath, mediaUrl, s -> Constants.totalSentFilesSize += Long.valueOf(s));
        Timber.e("UploadMedia", mediaUrl);
        attachedFile.setUploadFilePath(mediaUrl);
    }

    public final void broadcastToSentActivity(String reportName, String status) {
        Intent intent = new Intent("createTrainingSent");
        intent.putExtra("id", reportName);
        intent.putExtra("status", status);
        // Setting the package limits delivery to receivers inside this app.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /**
     * When "CheckAlert" reads "ON" (the default is "OFF"), sending starts only after the user
     * picks Yes. No does nothing, so the report is never queued and its status is not changed
     * here.
     */
    public final void cellularNetworkPermission(final CellularNetworkListener listener) {
        if (PreferenceConnector.readString(context, "CheckAlert", "OFF").equals("ON")) {
            CustomDialogs.showYesNoDialog(context, Dialogs.CELLULAR_CONNECTION_ALERT_MESSAGE, new CustomDialogs.OnDialogYesNoClicked() {
                @Override
                public void onYesClicked() {
                    listener.startSending();
                }

                @Override
                public void onNoClicked() {

                }
            });
        } else
            listener.startSending();
    }

    /**
     * Put all parameter values to NameValuePair.
     */
    public final List getNameValuePairsListFromReportData(ReportData reportData) {

        final int limit = 1;
        // A capacity of 1 is only the starting size; the list grows as the fields below are added.
        List nameValuePairs = new ArrayList(limit);

        nameValuePairs.add(new BasicNameValuePair("ObserverTRID", reportData.getObsTRID()));
        nameValuePairs.add(new BasicNameValuePair("ObsType", reportData.getObsType()));
        nameValuePairs.add(new BasicNameValuePair("ObsDate", reportData.getObsDate()));
        nameValuePairs.add(new BasicNameValuePair("ObsTime", reportData.getObsTime()));
        // The location, set, department and site fields are sent as the fixed strings "Unknown"
        // and "null", not taken from the report.
        nameValuePairs.add(new BasicNameValuePair("ObsLocation", "Unknown"));
        nameValuePairs.add(new BasicNameValuePair("ObsTitle", reportData.getObsTitle()));
        nameValuePairs.add(new BasicNameValuePair("ObsTSet", "null"));
        String attachedFileJSON = BaseActivity.getAttachedFilesJson(reportData.getMediaData());
        nameValuePairs.add(new BasicNameValuePair("MediaData", attachedFileJSON));
        // The media count is sent as text; for example, three attached files give "3".
        nameValuePairs.add(new BasicNameValuePair("PVPMediaCount", reportData.getMediaData().size() + ""));
        nameValuePairs.add(new BasicNameValuePair("SourceDevice", reportData.getSourceDevice()));
        nameValuePairs.add(new BasicNameValuePair("ObsDept", "null"));
        nameValuePairs.add(new BasicNameValuePair("ObsSite", "null"));
        // TargetTRID is added only for report type 3, the same type that gets the evaluate toasts.
        if (reportData.getReportType() == 3)
            nameValuePairs.add(new BasicNameValuePair("TargetTRID", reportData.getTargetTRID()));
        return nameValuePairs;
    }

    public final String postCreateTrainingData(ReportData reportData) {
        String response;
        try {
            String observerId = Ut.getUS_USER_ID(context);
            // The URL is the base from DownloadBaseData, then "AppObserve.ashx/Create/", then the
            // current user's id.
            response = postingURLConnection(DownloadBaseData.read_CBT_HF_URL() + "AppObserve.ashx/Create/" + observerId, reportData);
        } catch (Exception e) {
            e.printStackTrace();
            response = "L";
        }
        return response;
    }

    /**
     * Client connection request.
     */
    public final String postingURLConnection(String basicUrl, ReportData reportData) {
        List nameValuePairs = getNameValuePairsListFromReportData(reportData);
        DefaultHttpClient httpClient = new DefaultHttpClient();
        String url = basicUrl;
        // Only spaces are percent-encoded; every other character is left as it is.
        url = url.replace(" ", "%20");
        HttpPost httpPost = new HttpPost(url);
        String serverResponse = null;
        try {
            if (nameValuePairs == null) {
                final int limit = 1;
                nameValuePairs = new ArrayList(limit);
                nameValuePairs.add(new BasicNameValuePair("PostEvent", "Null"));
            }
            // The fields are sent as a UTF-8 form-encoded body.
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs, "UTF-8"));
            HttpResponse httpResponse = httpClient.execute(httpPost);
            serverResponse = EntityUtils.toString(
                    httpResponse.getEntity(), "UTF-8");
            httpResponse.getEntity();
            // Status 200 gives "All Done" whatever the body contains. Any other status returns the
            // body text, which postJson rejects.
            if (httpResponse.getStatusLine().getStatusCode() == 200) {
                serverResponse = "All Done";
                return serverResponse;
            } else {
                return serverResponse;
            }
        } catch (ClientProtocolException e) {
            return "ClientProtocolException";
        } catch (IOException e) {
            e.printStackTrace();
            return Messages.getNoInternet();

        } finally {
            // A new client is created for each call, and shutting down its connection manager
            // releases that client's connections.
            httpClient.getConnectionManager().shutdown();
        }
    }

    /**
     * Posted through the handler because the caller is the worker thread.
     */
    public final void showToastMessage() {
        handler.postDelayed(() -> Toast.makeText(context, "Internet not available, report will be sent automatically when connected", Toast.LENGTH_SHORT).show(), 1);
    }

    public final void changeReportStatusAndBroadcast(ReportData reportData, String status, Context context) {
        ReportsHelper.changeReportStatus(reportData, status, context);
        broadcastToSentActivity(reportData.getName(), status);
    }

    /**
     * Report type 3 gets the evaluate wording, and every other type gets the create wording.
     */
    public final void successfullySubmitted(ReportData reportData) {
        handler.postDelayed(() -> {
            if (reportData.getReportType() == 3)
                Toast.makeText(context, ReportStatus.getSentEvaluate(reportData.getDisplayName()), Toast.LENGTH_LONG).show();
            else
                Toast.makeText(context, ReportStatus.getSentCreate(reportData.getDisplayName()), Toast.LENGTH_LONG).show();
        }, 1);
    }

    public final void failedsubmission(String error, ReportData reportData) {
        handler.postDelayed(() -> {
            // Exceptions raised while building or showing the toast are caught here, so they do
            // not escape on the main thread.
            try {
                if (reportData.getReportType() == 3)
                    Toast.makeText(context, ReportStatus.getFailedEvaluate(reportData.getDisplayName(), error), Toast.LENGTH_LONG).show();
                else
                    Toast.makeText(context, ReportStatus.getFailedCreate(reportData.getDisplayName(), error), Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 1);
    }

    /**
     * The callback runs once the user agrees to use cellular data, or straight away when no prompt
     * is needed.
     */
    public interface CellularNetworkListener{
        void startSending();
    }

}
