/*
 * Wraps the upload of one local file to S3. The constructor derives the extension and a File from
 * the Uri and sets up a listener that marks the model COMPLETED and deletes the local file on the
 * completion event. upload() builds an object key from a timestamp and puts the file with a
 * blocking AmazonS3Client call. It reports the outcome through the shared Constants.StatusUpload,
 * latestFileUploadPath and pathUrls rather than mStatus. pause, resume and abort act on mUpload
 * and mPersistableUpload, which belong to the TransferManager path, not the direct put.
 */
package uk.org.ixdetec.hfi.s3_transfer_manager.models;

import android.content.Context;
import android.net.Uri;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.mobileconnectors.s3.transfermanager.PersistableUpload;
import com.amazonaws.mobileconnectors.s3.transfermanager.TransferManager;
import com.amazonaws.mobileconnectors.s3.transfermanager.Upload;
import com.amazonaws.mobileconnectors.s3.transfermanager.exception.PauseException;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ProgressEvent;
import com.amazonaws.services.s3.model.ProgressListener;
import com.amazonaws.services.s3.model.PutObjectRequest;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

import timber.log.Timber;

import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.s3_transfer_manager.Util;

/**
 * UploadModel is a wrapper of the Upload interface of AWS Android SDK.
 */
public class UploadModel extends TransferModel {

    /**
     * Kept so upload() can rebuild mFile from it when mFile is null.
     */
    public Uri mUri;

    /**
     * run() calls upload() on whatever thread runs it, and putObject blocks until the transfer
     * ends, so this is meant for a background thread.
     */
    public Runnable getUploadRunnable() {
        return new Runnable() {


            @Override
            public void run() {

                upload();
            }
        };

    }


    public File mFile;
    public String mExtension;
    public ProgressListener mListener;


    public Upload mUpload;
    public PersistableUpload mPersistableUpload;
    public Status mStatus = Status.IN_PROGRESS;



    public UploadModel(Context context, Uri uri, TransferManager
            transferManager) {
        super(context, uri, transferManager);
        String path = uri.toString();
        // For "x/clip.mp4" this gives "mp4"; with no dot, lastIndexOf returns -1 and the whole
        // string is kept.
        mExtension = path.substring(path.lastIndexOf(".") + 1, path.length());
        // The File is built from the Uri's full string, not from Uri.getPath().
        mFile = new File(uri.toString());
        this.mUri = uri;
        mListener = new ProgressListener() {

            @Override
            public void progressChanged(ProgressEvent progressEvent) {

                // Only the completion event changes state; every other progress event is ignored.
                if(progressEvent.getEventCode() == ProgressEvent.COMPLETED_EVENT_CODE){

                    mStatus = Status.COMPLETED;
                    if(mFile != null){
                        mFile.delete();
                    }
                }
            }




        };


    }

    @Override
    public void abort() {
        if (mUpload != null) {
            // Nothing happens when no Upload exists, so the local file is kept in that case.
            mStatus = Status.CANCELED;
            mUpload.abort();
            if(mFile != null){
                mFile.delete();
            }
        }
    }

    @Override
    public void pause() {
        // A pause is taken only from IN_PROGRESS. If PauseException is thrown, the status stays
        // PAUSED with mPersistableUpload null, so resume() restarts from scratch through upload().
        if (mStatus == Status.IN_PROGRESS && mUpload != null) {
            mStatus = Status.PAUSED;
            try {
                mPersistableUpload = mUpload.pause();
            } catch (PauseException e) {
                Timber.d("UploadModel", "", e);

            }
        }
    }

    @Override
    public void resume() {
        if (mStatus == Status.PAUSED) {
            mStatus = Status.IN_PROGRESS;
            if (mPersistableUpload != null) {
                // The resumed transfer is a new Upload object, so the listener must be attached
                // again. Clearing mPersistableUpload makes a later pause store fresh state.
                mUpload = getTransferManager().resumeUpload(mPersistableUpload);
                mUpload.addProgressListener(mListener);
                mPersistableUpload = null;
            } else {
                upload();
            }
        }
    }

    /**
     * Uploads the current file to S3.
     */
    public void upload() {


            if(mFile == null){
                mFile = new File(mUri.toString());
            }

            if (mFile != null) {


                try {
                    String bucketName = "hfmobileappandroid";

                    bucketName = bucketName.toLowerCase(Locale.US);

                    // Only the final extension of this key is used below; the identity prefix and
                    // file name are dropped.
                    String key = Util.getPrefix(getContext())
                            + getFileName();

                    File uploadFile = mFile;

                    // Video and audio files are compressed first. The test is a substring match on
                    // the path, so ".mp4" anywhere in it counts.
                    if (uploadFile.toString().contains(".mp4") || uploadFile.toString().toString().contains(".m4a")) {

                        Ut.reducedVideoSize(uploadFile,getContext());

                    }

                    // With FileNameTRID "T1", timestamp 1700000000000 and key "id/photo.jpg", the
                    // key becomes "T1_1700000000000.jpg". A key with no dot makes substring(-1, …)
                    // throw, which the outer catch turns into "fail".
                    key = Constants.FileNameTRID + "_" + getDateTimeStampEnglish() +  key.substring(key.lastIndexOf("."),key.length());


                    AmazonS3Client s3Client = new AmazonS3Client(Ut.getCredentialsCognito(getContext()));

                    if (uploadFile.exists()) {

                        PutObjectRequest por = new PutObjectRequest(bucketName, key, uploadFile);

                        try {

                            Timber.e("Uploading Started", uploadFile.toString() + "");

                            Ut.setRequestPublicOrPrivate(por);

                            s3Client.putObject(por);

                            Timber.e("Uploading Completed", uploadFile.toString() + "");

                            Constants.StatusUpload = "pass";
                            // pathUrls keeps growing across uploads, while latestFileUploadPath
                            // holds only the latest one.
                            Constants.latestFileUploadPath = Constants.Base_URL_MobileApp + key;
                            Constants.pathUrls.add(key);

                        } catch (AmazonServiceException ase) {
                            System.out.println("Caught an AmazonServiceException, which means your request made it "
                                    + "to Amazon S3, but was rejected with an error response for some reason.");


                            Constants.StatusUpload = "fail";

                        } catch (AmazonClientException ace) {
                            Constants.StatusUpload = "fail";

                        }

                    } else {
                        // A missing local file is reported as "fail" with nothing uploaded and no
                        // path recorded.
                        Constants.StatusUpload = "fail";
                    }

                } catch (Exception e) {
                    // Any other exception, including ones from credentials, compression or key
                    // building, also ends as "fail".
                    Timber.e("", e);
                    Constants.StatusUpload = "fail";
                }

            }


    }

    /**
     * Milliseconds since the epoch as a decimal string; the locale does not change the value. Two
     * uploads in the same millisecond with the same extension get the same key.
     */
    public String getDateTimeStampEnglish() {
        return String.valueOf(Calendar
                .getInstance(Locale.ENGLISH).getTimeInMillis());
    }
}
