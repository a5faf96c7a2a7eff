package uk.org.ixdetec.hfi.IntegratedSystem;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMediaUploadModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Utils.pdf_view.CustomPDFView;

public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder> implements ISTraineeLoadCallback {

    public final Context context;

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView never reuses a row's view for a
        // different position.
        return position;
    }

    public final boolean filenotContaindInAttachmentList(ISMediaUploadModel uploadModel, int mpos) {
        return false;
    }

    public final ImageView multiSelectionImage(boolean b, ImageView imageView, ImageView imageView1) {
        if (b)
            return imageView;
        else
            return imageView1;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when items are inserted or removed before
        // it.
        return position;
    }

    @Override
    public void onOrganizationListFetched(String s) {

    }


    public class WebViewDocDownloadTask extends AsyncTask<String, Integer, String> {
        public String filePath;
        public ViewHolder holder;
        public File outPutFile;
        public ISModuleItemModel itemModel;
        public CardView cvBtnLeft, cvBtnRight;
        public WebView myWebView;
        public CustomPDFView pdfView;
        public LinearLayout llBtnLeft, llBtnRight;

        public WebViewDocDownloadTask(String filePath, ViewHolder holder, File outPutFile,
                                      ISModuleItemModel itemModel, WebView webView,
                                      CustomPDFView pdfView, LinearLayout llBtnLeft,
                                      LinearLayout llBtnRight, CardView cvBtnLeft,
                                      CardView cvBtnRight) {
            this.filePath = filePath;
            this.holder = holder;
            this.itemModel = itemModel;
            this.outPutFile = outPutFile;

            myWebView = webView;
            this.pdfView = pdfView;
            this.llBtnLeft = llBtnLeft;
            this.llBtnRight = llBtnRight;
            this.cvBtnLeft = cvBtnLeft;
            this.cvBtnRight = cvBtnRight;
        }

        // Returns null on success or cancellation, otherwise an error description
        @Override
        public String doInBackground(String... sUrl) {
            FileOutputStream f = null;
            InputStream in = null;
            HttpURLConnection urlConnection = null;
            try {
                URL url = new URL(filePath);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.connect();
                // A non-200 response returns before the output file is opened, so no file is
                // created.
                if (urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK)
                    return "Server returned HTTP " + urlConnection.getResponseCode() + " " + urlConnection.getResponseMessage();
                int fileLength = urlConnection.getContentLength();
                in = urlConnection.getInputStream();
                // This overwrites any existing file at outPutFile.
                f = new FileOutputStream(outPutFile);
                byte data[] = new byte[4096];
                long total = 0;
                int count;
                while ((count = in.read(data)) != -1) {
                    // Cancellation is checked once per 4096-byte chunk and leaves a partial file
                    // on disk. AsyncTask then calls onCancelled rather than onPostExecute.
                    if (isCancelled()) {
                        in.close();
                        return null;
                    }
                    total += count;
                    // getContentLength() returns -1 when the length is unknown, so progress is
                    // only published for a known size. For example, 2048 of 8192 bytes gives 25.
                    // Because total is a long, total * 100 cannot overflow int.
                    if (fileLength > 0)
                        publishProgress((int) (total * 100 / fileLength));
                    f.write(data, 0, count);
                }
            } catch (Exception e) {
                return e.toString();
            } finally {
                // Runs on every return path, including the early ones, so both streams are closed.
                try {
                    if (f != null)
                        f.close();
                    if (in != null)
                        in.close();
                } catch (IOException ignored) {
                }
                if (urlConnection != null)
                    urlConnection.disconnect();
            }
            return null;
        }

        @Override
        public void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            Log.e("onProgressUpdate: ", "" + progress[0]);
        }

        @Override
        public void onPostExecute(String result) {
            // Runs on the main thread. Any non-null result, whether HTTP status or exception text,
            // shows the same generic message.
            if (result != null) {
                Ut.showMessage(context, Messages.getSomeThingWentWrong());
                if (outPutFile != null) {
                    if (outPutFile.exists())
                        outPutFile.deleteOnExit();
                }
            } else {
                Log.e("WebViewDocDownloadTask", "File downloaded");
                // Stores the path only after a complete, uncancelled download.
                itemModel.downloadedFilePath = outPutFile.getAbsolutePath();
                myWebView.setVisibility(View.GONE);
                pdfView.setVisibility(View.VISIBLE);
                pdfViewMethod(itemModel, pdfView, myWebView, holder, llBtnLeft, llBtnRight, cvBtnLeft, cvBtnRight);
            }

        }
    }
}
