/*
 * Downloads one document on the AsyncTask thread pool and passes the resulting path to
 * Ut.showShareOptionForFile. execute calls Ut.showLoader and then starts a new
 * DownloadDocumentFileAsyncTask. That task's onPreExecute calls Ut.showLoader again, and its
 * onPostExecute, on the main thread, calls Ut.hideLoader before checking the result. Any exception
 * from HttpDownloadUtility.downloadFileFromUrl is logged and turned into an empty string, which
 * onPostExecute treats as failure.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.information;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.reporting_dashboard.helper.HttpDownloadUtility;

/**
 * Class to download Document File from URL, and offer to share it
 */
public class DownloadDocumentRunner {
    public final Context context;
    public final String documentUrl;


    public DownloadDocumentRunner(Context context, String documentUrl) {
        this.context = context;
        this.documentUrl = documentUrl;
    }


    /**
     * Starts downloading the file from the URL
     */
    public void execute() {
        Ut.showLoader(context);
        // THREAD_POOL_EXECUTOR lets this download run alongside other AsyncTasks instead of
        // waiting on the default serial executor. A new task is built for each call because each
        // AsyncTask runs once.
        new DownloadDocumentFileAsyncTask(context, documentUrl).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * Document File Download AsyncTask class
     * downloading in background thread
     * returned file location path in post execute method
     */
    public class DownloadDocumentFileAsyncTask extends AsyncTask<String, String, String> {

        /**
         * These copy the outer fields with the same values; the inner class also holds the outer
         * instance.
         */
        public Context context;
        public String documentUrl;

        public DownloadDocumentFileAsyncTask(Context context, String documentUrl) {
            this.context = context;
            this.documentUrl = documentUrl;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Ut.showLoader(context);
        }

        @Override
        public String doInBackground(String... strings) {

            try {
                return HttpDownloadUtility.downloadFileFromUrl(documentUrl, "Documents");
            } catch (Exception ex) {
                Log.e("doInBackground: ", String.valueOf(ex.getMessage()), ex);
            }
            return "";
        }

        @Override
        public void onPostExecute(String result) {
            Ut.hideLoader();

            // An empty result is the failure signal from doInBackground, so no File is created for
            // it.
            if (result.isEmpty()) {
                Ut.showErrorMessageSnackBar(context.getString(R.string.something_wrong), context);
                return;
            }
            File localFile = new File(result);
            Ut.showShareOptionForFile(localFile, context);
        }
    }

}
