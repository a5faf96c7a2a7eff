/*
 * Uploads certificate images from local storage to an S3 bucket and then reports each uploaded
 * certificate to a backend history endpoint through Volley. startUploading selects detached Realm
 * copies whose mo_id matches Ut.getTRID(context) and starts one UploadCertificateTask per copy,
 * while startUploadingForFrontBackSide starts one for a model the caller supplies. Each task marks
 * the record "Sending" on the UI thread and runs doneCertificateUploading in the background, which
 * uploads the front image and, for two-sided certificates, the back image. Back on the UI thread
 * it saves "Processing failed" or "Waiting for Analysis" and calls callPostCertificateAPI. Results
 * flow back through the exception field and the static OCRConstants.frontBackImages string, which
 * collects the S3 keys of both sides joined by ";".
 */
package uk.org.ixdetec.hfi.undertake_training;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ObjectMetadata;
import com.amazonaws.services.s3.model.PutObjectRequest;
import com.amazonaws.services.s3.util.Mimetypes;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

import uk.org.ixdetec.hfi.HelperClass.PreSignedURLClass;
import uk.org.ixdetec.hfi.Utils.AWSUpload;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.OCRConstants;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Volley.HFWatchDogServices;
import uk.org.ixdetec.hfi.Volley.VolleyCallbacks;
import uk.org.ixdetec.hfi.Volley.VolleyRequests;

/**
 * Starts Realm-tracked certificate image uploads to S3, one AsyncTask per certificate, and then
 * posts each uploaded certificate to the OCR history API. The exception flag is shared by every
 * task started from this instance. It is cleared and set on background threads, and each task
 * copies it into its own result before onPostExecute.
 */
public class UploadServiceClass {
    /**
     * Used for opening Realm, building Cognito credentials, sending the refresh broadcast, showing
     * messages and making the Volley calls, so it has to stay valid until every task started here
     * has finished.
     */
    private Context context;
    /**
     * Chooses the wider query in startUploading. It is read once and then cleared, so only the
     * first call from a given instance can pick records that are not "Pending".
     */
    private boolean isIntercontionEstablished;
    /**
     * Holds the detached copies chosen by the latest startUploading call. It is replaced on each
     * call and is null until the first one.
     */
    private List<UploadCertificateImageModel> certificates;
    /**
     * Set to true by either upload method on any failure, and reset only at the start of
     * doInBackground.
     */
    private volatile boolean exception = false;

    UploadServiceClass(Context context, boolean isIntercontionEstablished) {
        this.context = context;
        this.isIntercontionEstablished = isIntercontionEstablished;
    }

    /**
     * With the flag set, this picks every record of the current mo_id except those already
     * "Waiting for Analysis", so "Sending" and "Processing failed" entries are retried too.
     * Afterwards, and on every later call, only "Pending" records are picked.
     */
    public void startUploading() {
        Realm realm = RealmSaveRestoreHelper.initRealm(context);
        realm.executeTransaction(realmX -> {
            if (isIntercontionEstablished) {
                RealmQuery<UploadCertificateImageModel> waitingUploadImages = realmX.where(UploadCertificateImageModel.class);
                waitingUploadImages.equalTo("mo_id", Ut.getTRID(context));
                waitingUploadImages.notEqualTo("file_status", "Waiting for Analysis");
                // copyFromRealm detaches the results so the tasks can read and change them on
                // background threads. The writes only reach Realm later, through
                // changeStatusOfCertificate.
                certificates = realm.copyFromRealm(waitingUploadImages.findAll());
                isIntercontionEstablished = false;
            } else {
                RealmQuery<UploadCertificateImageModel> waitingUploadImages = realmX.where(UploadCertificateImageModel.class);
                waitingUploadImages.equalTo("mo_id", Ut.getTRID(context));
                waitingUploadImages.equalTo("file_status", "Pending");
                certificates = realm.copyFromRealm(waitingUploadImages.findAll());
            }
        });
        // Each execute() queues a separate task. With an empty result list no task starts and
        // nothing is refreshed.
        for (UploadCertificateImageModel certificate : certificates) {
            new UploadCertificateTask(certificate).execute();
        }
    }

    /**
     * Uploads one certificate without querying Realm. Because the model is read and changed on a
     * background thread, it needs to be a detached copy like those startUploading produces.
     */
    void startUploadingForFrontBackSide(UploadCertificateImageModel mCertificate) {
        new UploadCertificateTask(mCertificate).execute();
    }

    /**
     * The "RefreshList" action is sent when the context is not the upload activity, so a receiver
     * elsewhere can reload its list.
     */
    private void sendBroadCast(Context context) {
        Intent intent = new Intent("RefreshList");
        context.sendBroadcast(intent);
    }

    /**
     * Sets the status on the detached copy and writes the whole object with insertOrUpdate. Any
     * other fields changed on the copy, such as file names and URLs set during upload, are saved
     * in the same transaction.
     */
    private void changeStatusOfCertificate(UploadCertificateImageModel uploadCertificateImageModel, String statusOfCertificate) {
        Realm realm = RealmSaveRestoreHelper.initRealm(context);

        realm.executeTransaction(realmContext -> {
            uploadCertificateImageModel.realmSet$file_status(statusOfCertificate);
            realmContext.insertOrUpdate(uploadCertificateImageModel);
        });
    }

    /**
     * Runs one certificate through mark-as-sending, upload and result handling. The String result
     * is a fixed text that onPostExecute does not use.
     */
    class UploadCertificateTask extends AsyncTask<Void, Integer, String> {
        UploadCertificateImageModel certificateeModel;
        /**
         * Snapshot of the shared exception flag, taken right after this task's upload finishes.
         */
        private boolean failed;

        UploadCertificateTask(UploadCertificateImageModel certificateeModel) {
            this.certificateeModel = certificateeModel;
        }

        @Override
        protected void onPreExecute() {
            // Saved before the background work starts, so the list shows the item as sending while
            // the upload is running.
            changeStatusOfCertificate(certificateeModel, "Sending");

            // The activity refreshes its grid directly. Any other context is notified through the
            // broadcast instead.
            if (context instanceof UploadCertificateActivity) {
                ((UploadCertificateActivity) context).setGridViewAdapter();
            } else {
                sendBroadCast(context);
            }
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... voids) {

            // Cleared first, so a failure left over from an earlier task is not counted against
            // this one.
            exception = false;
            // Each progress event hands over a byte count as a string. The lambda parses it with
            // Long.valueOf and adds it to the running total in Constants.totalSentFilesSize.
            doneCertificateUploading(certificateeModel, sizeByte -> Constants.totalSentFilesSize = Constants.totalSentFilesSize + Long.valueOf(sizeByte));
            // Copied here because onPostExecute runs later, and another task may have changed the
            // shared flag by then.
            failed = exception;
            return "You are at PostExecute";
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {

            // Failure persists "Processing failed" together with any fields the upload managed to
            // set. The outcome is this task's own copy of the flag.
            if (failed) {
                changeStatusOfCertificate(certificateeModel, "Processing failed");
                if (context instanceof UploadCertificateActivity) {
                    ((UploadCertificateActivity) context).setGridViewAdapter();
                } else {
                    sendBroadCast(context);
                }
                // The failed record is not posted to the history API. Its status is saved as
                // "Processing failed", so a later startUploading call can pick it up again while
                // the instance flag is still set.
                Ut.showMessage(context, "Image upload failed");
            } else {
                Ut.showMessage(context, "Image uploaded");
                // Two-sided certificates are finished only once frontBackImages holds two keys
                // joined by ";". Example: front "<dir>/a.jpg" plus back "b.jpg" gives
                // "<dir>/a.jpg;b.jpg". Without the ";" the record keeps its "Sending" status and
                // nothing is posted.
                if (certificateeModel.realmGet$isMultiTabImage()) {
                    if (OCRConstants.frontBackImages.contains(";")) {
                        // Stores the combined key string on the record before the status write, so
                        // insertOrUpdate saves both together.
                        certificateeModel.realmSet$frontBackImages(OCRConstants.frontBackImages);
                        changeStatusOfCertificate(certificateeModel, "Waiting for Analysis");

                        if (context instanceof UploadCertificateActivity) {
                            ((UploadCertificateActivity) context).setGridViewAdapter();
                        } else {
                            sendBroadCast(context);
                        }
                        callPostCertificateAPI(certificateeModel, OCRConstants.frontBackImages);
                    }
                } else {
                    changeStatusOfCertificate(certificateeModel, "Waiting for Analysis");
                    if (context instanceof UploadCertificateActivity) {
                        ((UploadCertificateActivity) context).setGridViewAdapter();
                    } else {
                        sendBroadCast(context);
                    }
                    // For one-sided images, frontBackImages was just replaced with this image's
                    // key by uploadImageToServer, so the post carries that single key.
                    callPostCertificateAPI(certificateeModel, OCRConstants.frontBackImages);
                }
            }
            super.onPostExecute(result);
        }
    }

    /**
     * For a two-sided certificate with a back-side collection, the loop runs the front upload at i
     * == 0 and then the back upload at i == 1. A failure in the first call does not skip the
     * second, and the flag stays set. Without a collection, only the front image is uploaded.
     */
    private void doneCertificateUploading(UploadCertificateImageModel uploadCertificateImageModel, AWSUpload.ProgressUpdate progressUpdate) {
        if (uploadCertificateImageModel.realmGet$isMultiTabImage() && uploadCertificateImageModel.realmGet$uploadCertificateImageModelCollection() != null) {
            for (int i = 0; i < 2; i++) {
                if (i == 0) {
                    uploadImageToServer(uploadCertificateImageModel, progressUpdate);
                } else {
                    uploadImageToServerBack(uploadCertificateImageModel, uploadCertificateImageModel.realmGet$uploadCertificateImageModelCollection(), progressUpdate);
                }
            }
        } else {
            uploadImageToServer(uploadCertificateImageModel, progressUpdate);
        }
    }

    /**
     * Same flow as uploadImageToServer, but for the back-side collection entry. It also copies the
     * combined key string onto the parent model, which onPostExecute later saves.
     */
    private void uploadImageToServerBack(UploadCertificateImageModel uploadCertificateImageModel, UploadCertificateImageModelCollection uploadCertificateImageModel2, AWSUpload.ProgressUpdate progressUpdate) {
        try {
            String bucketName = "ocrcerts2".toLowerCase(Locale.US);
            Uri file_url = Uri.parse(uploadCertificateImageModel2.realmGet$localPath());
            // Uri.parse followed by toString gives back the stored local path, which is then
            // opened as a plain file path.
            File file = new File(file_url.toString().trim());
            AmazonS3Client amazonS3Client = new AmazonS3Client(Ut.getCredentialsCognito(context));

            // The object name is the part after the last "/", so "/storage/x/b.jpg" becomes
            // "b.jpg". With no "/", lastIndexOf returns -1 and the whole path is used.
            String s3Path = uploadCertificateImageModel2.realmGet$localPath().substring(uploadCertificateImageModel2.realmGet$localPath().lastIndexOf("/") + 1).trim();
            uploadCertificateImageModel2.realmSet$fileName(s3Path);
            uploadCertificateImageModel2.realmSet$fileNameWithDirectory(OCRConstants.UNPROCESSED_MOBILE_OCR + "/" + s3Path);

            PutObjectRequest objectRequest;
            // The key is the unprocessed-OCR folder plus the file name. The same value is stored
            // as fileNameWithDirectory and later used in the public path.
            objectRequest = new PutObjectRequest(bucketName, OCRConstants.UNPROCESSED_MOBILE_OCR + "/" + s3Path, file);

            // Byte counts are passed on only when a callback was given. doInBackground always
            // passes one.
            objectRequest.setProgressListener(progressEvent -> {
                String message = String.valueOf(progressEvent.getBytesTransferred());

                if (progressUpdate != null) {
                    progressUpdate.progressStatus(message);
                    Log.e("BytesTransferred:", message);
                }

            });
            try {
                Ut.setRequestPublicOrPrivate(objectRequest);
                ObjectMetadata objectMetadata = new ObjectMetadata();
                // The photoside metadata is added only for multi-tab entries. The content type
                // comes from the file name through the SDK's Mimetypes table.
                if (uploadCertificateImageModel2.realmGet$isMultiTabImage()) {
                    objectMetadata.setContentType(Mimetypes.getInstance().getMimetype(file));
                    objectMetadata.addUserMetadata("photoside", uploadCertificateImageModel2.realmGet$imageSide());
                    objectMetadata.addUserMetadata("date_created", uploadCertificateImageModel2.realmGet$date_created());
                } else {
                    objectMetadata.setContentType(Mimetypes.getInstance().getMimetype(file));
                    objectMetadata.addUserMetadata("date_created", uploadCertificateImageModel2.realmGet$date_created());
                }

                objectRequest.setMetadata(objectMetadata);
                amazonS3Client.putObject(objectRequest);
            } catch (Exception e) {
                e.printStackTrace();
                exception = true;
                // Rethrown so the outer catch takes over, which skips the connectivity check and
                // all URL bookkeeping below. The outer catch sets the flag again and returns
                // normally.
                throw new Exception("Failed", new Throwable("Failed"));
            }
            try {
                // Connectivity check after the upload
                Socket sock = new Socket();
                int timeoutMs = 3000;
                // A failed connection within 3000 ms also marks the upload as failed, even though
                // the object was already stored in S3. The URL fields below are then left unset.
                sock.connect(Ut.serverAddress(uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData.read_CBT_HF_URL()), timeoutMs);
                sock.close();
                Timber.e("AWS", "uploaded");
                // Built from the region endpoint, bucket and key. The same path is passed to
                // PreSignedURLClass to get the signed URL that is stored on the model.
                String path = "https://s3-eu-west-1.amazonaws.com/" + bucketName + "/" + OCRConstants.UNPROCESSED_MOBILE_OCR + "/" + s3Path;

                uploadCertificateImageModel2.realmSet$isMediaUploadPath(path);
                uploadCertificateImageModel2.realmSet$isItRemoteFile(true);
                uploadCertificateImageModel2.realmSet$isFileLocallyUploaded(true);
                String presignedURL = PreSignedURLClass.setupPreAssignedURL(context, path);
                uploadCertificateImageModel2.realmSet$signedUrlOfCertificate(presignedURL);

                uploadCertificateImageModel2.realmSet$document_image_url(uploadCertificateImageModel2.realmGet$fileNameWithDirectory());
                if (uploadCertificateImageModel2.realmGet$imageSide().equalsIgnoreCase("Back")) {
                    uploadCertificateImageModel2.realmSet$document_image_url(uploadCertificateImageModel2.realmGet$document_image_url().concat(";").concat(uploadCertificateImageModel2.realmGet$fileName()));
                    uploadCertificateImageModel2.realmSet$isItRemoteFile(true);
                    uploadCertificateImageModel.realmSet$document_image_url(uploadCertificateImageModel2.realmGet$document_image_url());
                }
                // A multi-tab back side appends ";" and its bare file name to the front key
                // already in frontBackImages. If frontBackImages is still empty, this side's key
                // starts the string instead.
                if (uploadCertificateImageModel2.realmGet$isMultiTabImage()) {
                    if (OCRConstants.frontBackImages.equalsIgnoreCase("")) {
                        OCRConstants.frontBackImages = uploadCertificateImageModel2.realmGet$fileNameWithDirectory();
                        uploadCertificateImageModel2.realmSet$document_image_url(OCRConstants.frontBackImages);
                    } else {
                        OCRConstants.frontBackImages = OCRConstants.frontBackImages.concat(";").concat(uploadCertificateImageModel2.realmGet$fileName());
                        uploadCertificateImageModel2.realmSet$document_image_url(OCRConstants.frontBackImages);
                        uploadCertificateImageModel.realmSet$document_image_url(uploadCertificateImageModel2.realmGet$document_image_url());
                    }
                } else {
                    // For a non-multi-tab entry, the shared string is replaced by this single key.
                    OCRConstants.frontBackImages = uploadCertificateImageModel2.realmGet$fileNameWithDirectory();
                    uploadCertificateImageModel2.realmSet$document_image_url(OCRConstants.frontBackImages);
                }
            } catch (Exception e) {
                e.printStackTrace();
                exception = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            exception = true;
        }
    }

    /**
     * Uploads the model's own image, which is the front side for two-sided certificates. On
     * success it fills fileName, fileNameWithDirectory, the public and signed URLs and
     * document_image_url.
     */
    private void uploadImageToServer(UploadCertificateImageModel uploadCertificateImageModel, AWSUpload.ProgressUpdate progressUpdate) {
        try {
            String bucketName = "ocrcerts2".toLowerCase(Locale.US);
            Uri file_url = Uri.parse(uploadCertificateImageModel.realmGet$localPath());
            File file = new File(file_url.toString().trim());
            AmazonS3Client amazonS3Client = new AmazonS3Client(Ut.getCredentialsCognito(context));

            String s3Path = uploadCertificateImageModel.realmGet$localPath().substring(uploadCertificateImageModel.realmGet$localPath().lastIndexOf("/") + 1).trim();
            uploadCertificateImageModel.realmSet$fileName(s3Path);
            uploadCertificateImageModel.realmSet$fileNameWithDirectory(OCRConstants.UNPROCESSED_MOBILE_OCR + "/" + s3Path);

            PutObjectRequest objectRequest;
            objectRequest = new PutObjectRequest(bucketName, OCRConstants.UNPROCESSED_MOBILE_OCR + "/" + s3Path, file);

            objectRequest.setProgressListener(progressEvent -> {
                String message = String.valueOf(progressEvent.getBytesTransferred());

                if (progressUpdate != null) {
                    progressUpdate.progressStatus(message);
                    Log.e("BytesTransferred:", message);
                }

            });
            try {
                Ut.setRequestPublicOrPrivate(objectRequest);
                ObjectMetadata objectMetadata = new ObjectMetadata();
                if (uploadCertificateImageModel.realmGet$isMultiTabImage()) {
                    objectMetadata.setContentType(Mimetypes.getInstance().getMimetype(file));
                    objectMetadata.addUserMetadata("photoside", uploadCertificateImageModel.realmGet$imageSide());
                    objectMetadata.addUserMetadata("date_created", uploadCertificateImageModel.realmGet$date_created());
                } else {
                    objectMetadata.setContentType(Mimetypes.getInstance().getMimetype(file));
                    objectMetadata.addUserMetadata("date_created", uploadCertificateImageModel.realmGet$date_created());
                }
                objectRequest.setMetadata(objectMetadata);
                amazonS3Client.putObject(objectRequest);
            } catch (Exception e) {
                e.printStackTrace();
                exception = true;
                // The outer catch absorbs this exception. The flag stays true and none of the
                // bookkeeping below runs.
                throw new Exception("Failed", new Throwable("Failed"));
            }
            try {
                // Connectivity check after the upload
                Socket sock = new Socket();
                int timeoutMs = 3000;
                // Same 3000 ms reachability check as for the back side. If it fails, the
                // remote-file flags and URLs stay unset and the task reports failure.
                sock.connect(Ut.serverAddress(uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData.read_CBT_HF_URL()), timeoutMs);
                sock.close();
                Timber.e("AWS", "uploaded");
                String path = "https://s3-eu-west-1.amazonaws.com/" + bucketName + "/" + OCRConstants.UNPROCESSED_MOBILE_OCR + "/" + s3Path;

                uploadCertificateImageModel.realmSet$isMediaUploadPath(path);
                uploadCertificateImageModel.realmSet$isItRemoteFile(true);
                uploadCertificateImageModel.realmSet$isFileLocallyUploaded(true);
                String presignedURL = PreSignedURLClass.setupPreAssignedURL(context, path);
                uploadCertificateImageModel.realmSet$signedUrlOfCertificate(presignedURL);

                uploadCertificateImageModel.realmSet$document_image_url(uploadCertificateImageModel.realmGet$fileNameWithDirectory());
                if (uploadCertificateImageModel.realmGet$imageSide().equalsIgnoreCase("Back")) {
                    uploadCertificateImageModel.realmSet$document_image_url(uploadCertificateImageModel.realmGet$document_image_url().concat(";").concat(uploadCertificateImageModel.realmGet$fileName()));
                    uploadCertificateImageModel.realmSet$isItRemoteFile(true);
                }
                // Pairing relies on frontBackImages being empty when a front side starts. Nothing
                // in this class resets it to "", so a key left there by an earlier upload gets the
                // new file name appended to it.
                if (uploadCertificateImageModel.realmGet$isMultiTabImage()) {
                    if (OCRConstants.frontBackImages.equalsIgnoreCase("")) {
                        OCRConstants.frontBackImages = uploadCertificateImageModel.realmGet$fileNameWithDirectory();
                        uploadCertificateImageModel.realmSet$document_image_url(OCRConstants.frontBackImages);
                    } else {
                        OCRConstants.frontBackImages = OCRConstants.frontBackImages.concat(";").concat(uploadCertificateImageModel.realmGet$fileName());
                        uploadCertificateImageModel.realmSet$document_image_url(OCRConstants.frontBackImages);
                    }
                } else {
                    OCRConstants.frontBackImages = uploadCertificateImageModel.realmGet$fileNameWithDirectory();
                    uploadCertificateImageModel.realmSet$document_image_url(OCRConstants.frontBackImages);
                }
            } catch (Exception e) {
                e.printStackTrace();
                exception = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            exception = true;
        }
    }

    /**
     * Posts the certificate and its image key string through HFWatchDogServices. When a
     * token-expired reply arrives, the token is refreshed and the same request is sent again with
     * the same arguments. Success and error replies are only logged and do not change the record's
     * status.
     */
    private void callPostCertificateAPI(UploadCertificateImageModel uploadCertificateImageModel, String image_url) {
        VolleyRequests volleyRequests = new VolleyRequests();
        HFWatchDogServices.postMobileOCRHistory(volleyRequests, context, uploadCertificateImageModel, image_url);
        // Registered after the first post has been issued. Expiry, refresh and result replies all
        // reach this one callback object.
        volleyRequests.setVolleyResponseCallback(new VolleyCallbacks() {
            @Override
            public void onTokenExpire(String _tokenExpire) {
                volleyRequests.refreshTokenWithUpdatedURL(context, "RefreshToken");
            }

            @Override
            public void onTokenRefreshed(String _refreshToken) {
                HFWatchDogServices.postMobileOCRHistory(volleyRequests, context, uploadCertificateImageModel, image_url);
            }

            @Override
            public void onSuccess(String message) {
                Log.e("response", message);
            }

            @Override
            public void onError(String message) {
                Log.e("error", message);
            }
        });
    }
}
