/*
 * Downloads a file over HTTP into a DownloadManager folder under the public Downloads directory
 * and reports the outcome to a listener. download starts an AsyncTask. Its doInBackground streams
 * the response to fileName plus .jpg off the main thread and records any failure text in the error
 * field. onPostExecute then reads that field on the main thread to choose between the success and
 * failure callbacks. The error field is the only state the two phases share.
 */
package uk.org.ixdetec.hfi.downlaodManger;

import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import uk.org.ixdetec.hfi.Utils.Messages;

public abstract class PhotoDownloadManager {
    public interface DownloadListener {
        void onDownloadComplete(File file);

        void onDownloadFailed(String error);
    }

    public static void download(String urlStr, String fileName, DownloadListener listener) {
        DownloadTask downloadTask = new DownloadTask(listener);
        // Each call creates a new task because an AsyncTask instance can be executed only once;
        // the two arguments arrive in doInBackground as strings[0] and strings[1].
        downloadTask.execute(urlStr, fileName);
    }

    public static class DownloadTask extends AsyncTask<String, Void, File> {
        public final DownloadListener listener;
        public String error = "";

        public DownloadTask(DownloadListener listener) {
            this.listener = listener;
        }

        @Override
        public File doInBackground(String... strings) {
            String urlStr = strings[0];
            String fileName = strings[1];
            File file = null;
            // Reset so each run starts in the success state; onPostExecute treats an empty string
            // as success.
            error = "";
            HttpURLConnection connection = null;
            FileOutputStream output = null;
            InputStream input = null;
            try {
                URL url = new URL(urlStr);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "DownloadManager");
                if (!directory.exists()) {
                    // If the folder still does not exist after this, the FileOutputStream below
                    // throws and the IOException branch reports it.
                    directory.mkdirs();
                }
                // The .jpg suffix is always appended, so a fileName of "photo" is written as
                // DownloadManager/photo.jpg.
                file = new File(directory, fileName + ".jpg");

                output = new FileOutputStream(file);
                input = connection.getInputStream();

                // Copies in 1 KB chunks until read returns -1; for example, a 2,500-byte body
                // takes reads of 1024, 1024 and 452 bytes.
                byte[] buffer = new byte[1024];
                int count;
                while ((count = input.read(buffer)) != -1) {
                    output.write(buffer, 0, count);
                }

                // Close streams
                output.close();
                input.close();
            } catch (IOException e) {
                Log.e("DownloadManager", "Error downloading file: " + e.getMessage());
                // I/O failures, including connection errors, get a fixed message built from
                // Messages.getNoInternet instead of the exception text.
                error = "Error downloading file: \n Reason: " + Messages.getNoInternet();
                return null;
            } catch (Exception e) {
                Log.e("DownloadManager", "Error downloading file: \n Reason: " + e.getMessage());
                // Any other exception reports its own message text.
                error = e.getMessage();
                return null;
            } finally {
                // The finally block covers the early-return paths as well as the normal path.
                // Close errors are swallowed so that the connection is still disconnected.
                try {
                    if (output != null) {
                        output.close();
                    }
                } catch (IOException ignored) {
                }
                try {
                    if (input != null) {
                        input.close();
                    }
                } catch (IOException ignored) {
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
            return file;
        }

        @Override
        public void onPostExecute(File file) {
            super.onPostExecute(file);
            // Success is decided by the error text, not the file: an empty string sends the file
            // to the listener, and any other text sends the message.
            if (error.isEmpty()) {
                listener.onDownloadComplete(file);
            } else {
                listener.onDownloadFailed(error);
            }
        }
    }
}
