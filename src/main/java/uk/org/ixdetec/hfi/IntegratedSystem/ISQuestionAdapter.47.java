package uk.org.ixdetec.hfi.IntegratedSystem;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.adprogressbarlib.AdCircleProgress;
import com.github.gcacace.signaturepad.views.SignaturePad;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Dialogs.CustomProgressDialog;
import uk.org.ixdetec.hfi.Dialogs.ProgressDialogCustom;
import uk.org.ixdetec.hfi.IntegratedSystem.CustomViews.IsMediaUploadCustomView;
import uk.org.ixdetec.hfi.IntegratedSystem.Interfaces.ISTraineeLoadCallback;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISMediaUploadModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISModuleItemModel;
import uk.org.ixdetec.hfi.IntegratedSystem.Models.ISProgrammeModel;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.reporting_dashboard.helper.HttpDownloadUtility;

public class ISQuestionAdapter extends RecyclerView.Adapter<ISQuestionAdapter.ViewHolder> implements ISTraineeLoadCallback {

    public final Context context;
    public final ISProgrammeModel isProgrammeModel;

    public ISModuleItemModel isModuleItemModel;
    public String stabName;
    public boolean isShowOffline;


    public class DownloadDocumentFileAsyncTask extends AsyncTask<String, String, String> {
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
        public String doInBackground(String... f_url) {

            try {
                return HttpDownloadUtility.downloadFileFromUrl(documentUrl, "Documents");
            } catch (Exception exception) {
                Log.e("doInBackground: ", exception.getMessage());
                return "";
            }
        }

        @Override
        public void onPostExecute(String file_url) {

            if (file_url.isEmpty()) {
                Toast.makeText(context, context.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();

            } else {
                File fileToOpen = new File(file_url);
                Ut.showShareOptionForFile(fileToOpen, context);
            }

            // The loader is hidden on both outcomes, matching the showLoader call in onPreExecute.
            Ut.hideLoader();
        }

    }


    public class AddSignatureInView extends AsyncTask<String, String, String> {
        public SignaturePad mSignaturePad;
        public int position;
        public LinearLayout llMediaItemsContainer, llGetSignature;
        public IsMediaUploadCustomView isMediaMediaUploadVeiw;
        public ViewHolder holder;
        public ProgressDialogCustom progressDialogCustom;

        public AddSignatureInView(SignaturePad mSignaturePad, int position, LinearLayout llMediaItemsContainer,
                                  LinearLayout llGetSignature, ViewHolder holder) {
            this.mSignaturePad = mSignaturePad;
            this.position = position;
            this.llMediaItemsContainer = llMediaItemsContainer;
            this.llGetSignature = llGetSignature;
            this.holder = holder;
        }

        @Override
        public void onPreExecute() {
            // context here is the adapter's context, not a task field.
            progressDialogCustom = CustomProgressDialog.showPleaseWaitProgressDialog(context);
        }

        /**
         * A null return marks a failed save; onPostExecute then shows a message instead of adding
         * the signature.
         */
        @Override
        public String doInBackground(String... arg0) {

            try {
                return saveBitmapToJPG(mSignaturePad.getSignatureBitmap());
            } catch (IOException e) {

                BaseActivity.printLog(e.getMessage());
                return null;
            }
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result != null) {

                ISMediaUploadModel isMediaUploadModel = new ISMediaUploadModel();
                isMediaUploadModel.realmSet$isMediaLocalPath(result);
                // The file name is the text after the last "/"; for example, "/data/sig_1.jpg"
                // gives "sig_1.jpg".
                String title = isMediaUploadModel.realmGet$isMediaLocalPath().
                        substring(isMediaUploadModel.realmGet$isMediaLocalPath().lastIndexOf("/") + 1);
                isMediaUploadModel.realmSet$isMediaUploadPath(Constants.MANUAL_HANDLING_UPLOAD_PATH);
                isMediaUploadModel.realmSet$isMediaType(IsMediaType.signature);

                isMediaMediaUploadVeiw = addJpgSignatureToGallery(holder,
                        isMediaUploadModel, llMediaItemsContainer, llGetSignature);
                llMediaItemsContainer.addView(isMediaMediaUploadVeiw);

                ISUploadMediaService isUploadMediaService = new ISUploadMediaService();

                isMediaUploadModel.realmSet$isFileName(title);
                // The file name is recorded in the shared uploading list before the upload starts.
                Constants.uploadingItems.add(isMediaUploadModel.realmGet$isFileName());

                // The wait dialog closes before startUploading, so it covers only the JPG save and
                // the gallery insert.
                CustomProgressDialog.hideProgressDialog(progressDialogCustom);
                // position indexes the current module's item list and must match the holder this
                // signature was captured for.
                isUploadMediaService.startUploading(isMediaUploadModel, context, isProgrammeModel.realmGet$CurrentModule().
                                realmGet$itemModels().get(position).realmGet$OptionModels(), isModuleItemModel, isProgrammeModel,
                        isMediaMediaUploadVeiw, position, false, holder, stabName, isShowOffline, false);

            } else {
                Toast.makeText(context, "Unable to store the signature", Toast.LENGTH_SHORT).show();

                CustomProgressDialog.hideProgressDialog(progressDialogCustom);
            }
        }
    }


    public class DownloadTask extends AsyncTask<String, Integer, String> {
        public String filePath;
        public ViewHolder holder;
        public ISModuleItemModel isModuleItemModel;
        public File outPutFile;
        public boolean isVideo;
        public AdCircleProgress videoProgress;
        public ImageView btnDownload;
         public CardView cvDownload;


        public DownloadTask(String filePath, ViewHolder holder, File outPutFile, ISModuleItemModel isModuleItemModel,
                     boolean isVideo, ImageView btnDownload, AdCircleProgress videoProgress,
                     CardView cvDownload) {
            this.filePath = filePath;
            this.holder = holder;
            this.isModuleItemModel = isModuleItemModel;
            this.outPutFile = outPutFile;
            this.isVideo = isVideo;
            this.videoProgress = videoProgress;
            this.btnDownload = btnDownload;
            this.cvDownload=cvDownload;
        }


        /**
         * Returns null on success and an error text otherwise; onPostExecute branches only on
         * null, so any non-null return, including an HTTP status line, is shown as a failure.
         */
        @Override
        public String doInBackground(String... sUrl) {
            // Set at the start of the background work and cleared in onPostExecute, so the flag
            // stays true for the whole download, including the failure paths.
            Constants.isVideoDownloading = true;
            InputStream input = null;
            HttpURLConnection connection = null;
            FileOutputStream output = null;
            try {

                URL uri = new URL(filePath);

                connection = (HttpURLConnection) uri.openConnection();
                connection.connect();

                // A non-200 response returns before any file output is opened, so outPutFile is
                // not created by this request.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage();
                }

                int fileLength = connection.getContentLength();
                input = connection.getInputStream();
                output = new FileOutputStream(outPutFile);

                byte data[] = new byte[4096];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {

                    if (isCancelled()) {
                        input.close();
                        return null;
                    }

                    total += count;

                    // getContentLength() is -1 when the server sends no length, so progress is
                    // published only for a known size. total is a long, so total * 100 cannot
                    // overflow int arithmetic; for example 2048 of 8192 bytes gives 25.
                    if (fileLength > 0)
                        publishProgress((int) (total * 100 / fileLength));
                    output.write(data, 0, count);
                }
            } catch (Exception e) {
                return e.toString();
            } finally {
                // Both streams are closed in one try with the IOException ignored, so a failed
                // close never skips the disconnect below.
                try {
                    if (output != null)
                        output.close();
                    if (input != null)
                        input.close();
                } catch (IOException ignored) {
                }

                if (connection != null)
                    connection.disconnect();
            }
            return null;
        }

        /**
         * Runs on the UI thread with a single value from 0 to 100, which is applied to the bar,
         * the inner progress and the label.
         */
        @Override
        public void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            videoProgress.setProgress(progress[0]);
            videoProgress.setAdProgress(progress[0]);
            videoProgress.setText(progress[0]+"%");
            Log.e("onProgressUpdate: ", ""+progress[0]);
        }


        @Override
        public void onPostExecute(String result) {
            Constants.isVideoDownloading = false;
            if (result != null) {
                Ut.showMessage(context, Messages.getSomeThingWentWrong());
                btnDownload.setVisibility(View.VISIBLE);

                // The download card is restored only for documents; for a video, only the download
                // button comes back.
                if (!isVideo)
                cvDownload.setVisibility(View.VISIBLE);

                videoProgress.setVisibility(View.GONE);
                videoProgress.setProgress(0);
                videoProgress.setAdProgress(0);
                videoProgress.setText("0%");

                if (outPutFile.exists())
                    outPutFile.deleteOnExit();

            } else {
                Toast.makeText(context, "File downloaded", Toast.LENGTH_SHORT).show();
                // A video path goes on the item's video model, while a document also sets the
                // manual-download flag and hides its card.
                if (isVideo)
                    isModuleItemModel.realmGet$isVideoModel().realmSet$downloadedVideoPath(outPutFile.getAbsolutePath());
                else {
                    isModuleItemModel.realmSet$downloadedFilePath(outPutFile.getAbsolutePath());
                    isModuleItemModel.realmSet$isDocumentDownLoadedManually(true);
                    cvDownload.setVisibility(View.GONE);
                }

                btnDownload.setVisibility(View.GONE);
                videoProgress.setVisibility(View.GONE);
            }
        }
    }


}
