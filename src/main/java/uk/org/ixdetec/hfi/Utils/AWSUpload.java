/*
 * Uploads local image and video files to S3 and returns a path string for the stored object. Each
 * upload method builds its own AmazonS3Client from Ut.getCredentialsCognito, applies
 * Ut.setRequestPublicOrPrivate and blocks in putObject, so callers must stay off the Android main
 * thread. The methods differ in how they get the bucket and key from their arguments and in how
 * they report progress: by logging, by broadcast through sendBroadCast, or through a
 * ProgressUpdate. uploadMedia routes by file path. The video methods first try
 * Ut.reducedVideoSize, and the callback image method uploads a rotated, recompressed JPEG copy
 * kept in a temp folder. After each put, a socket connects to the address from Ut.serverAddress,
 * and any failure is rethrown unchecked via sneakyThrow.
 */
package uk.org.ixdetec.hfi.Utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;

import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.PutObjectRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Locale;

import timber.log.Timber;

import uk.org.ixdetec.hfi.s3_transfer_manager.Util;

public abstract class AWSUpload {
    public static String uploadImage(String imagePath, String s3Path, Context context) {
        try {
            // Splits s3Path at its first "/": "bucket/dir/a.jpg" gives bucket "bucket" and key
            // "dir/a.jpg". A path with no "/" throws StringIndexOutOfBoundsException.
            String keyPath = s3Path.substring(s3Path.indexOf("/"), s3Path.length());
            String bucketName = s3Path.replace(keyPath, "");
            String key = keyPath.substring(1);
            Uri uri = Uri.parse(imagePath);
            BitmapFactory.decodeFile(imagePath);
            // The Uri is only turned back into a string, so imagePath must be a plain file path,
            // not a content URI.
            File file = new File(uri.toString().trim());
            AmazonS3Client amazonS3 = new AmazonS3Client(Ut.getCredentialsCognito(context));
            PutObjectRequest putObjectRequest = new PutObjectRequest(bucketName, key, file);
            // Logs each event's byte count; nothing is reported to the caller.
            putObjectRequest.setProgressListener(progressEvent ->
                    Log.e("BytesTransferred:", String.valueOf(progressEvent.getBytesTransferred())));
            try {
                Ut.setRequestPublicOrPrivate(putObjectRequest);
                amazonS3.putObject(putObjectRequest);
            } catch (Exception e) {
                e.printStackTrace();
                // Rethrown after printing so the caller still sees why the put failed.
                throw e;
            }
            // Runs only after the object is stored. A connect failure or the 3000 ms timeout still
            // throws, so the caller sees an error for an upload that succeeded.
            try (Socket socket = new Socket()) {
                socket.connect(Ut.serverAddress(uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData.read_CBT_HF_URL()), 3000);
            }
            Timber.e("eReport", "uploaded Image");
            // Returns the input path as given, not a URL built from the bucket and key.
            return s3Path;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static String uploadVideo(String videoPath, String s3Path, Context context) {
        try {
            // Size reduction is best effort: failures are printed and the file is uploaded as it
            // is.
            try {
                Ut.reducedVideoSize(new File(videoPath), context);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This variant ignores any bucket in s3Path and always uses this fixed bucket; s3Path
            // is only echoed back.
            String bucketName = "elabelandroidbucket".toLowerCase(Locale.US);
            // The key is the file name: "/sdcard/v/clip.mp4" gives "clip.mp4". A path with no "/"
            // is used whole, since -1 + 1 is 0.
            String key = videoPath.substring(videoPath.lastIndexOf("/") + 1);
            Uri uri = Uri.parse(videoPath);
            File file = new File(uri.toString().trim());
            AmazonS3Client amazonS3 = new AmazonS3Client(Ut.getCredentialsCognito(context));
            PutObjectRequest putObjectRequest = new PutObjectRequest(bucketName, key, file);
            putObjectRequest.setProgressListener(progressEvent -> {
            });
            try {
                Ut.setRequestPublicOrPrivate(putObjectRequest);
                amazonS3.putObject(putObjectRequest);
            } catch (Exception e) {
                e.printStackTrace();
                // Callers get a generic Exception with the message "Failed"; the putObject error
                // appears only in the printed stack trace.
                throw new Exception("Failed", new Throwable("Failed"));
            }
            try (Socket socket = new Socket()) {
                socket.connect(Ut.serverAddress(uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData.read_CBT_HF_URL()), 3000);
            }
            Timber.e("AWS", "uploaded Video");
            return s3Path;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The bucket and key are used as given, progress goes out as broadcasts from sendBroadCast,
     * and the result is "bucket/key".
     */
    public static String uploadVideo(String bucketName, String key, String videoPath, ProgressUpdate progressUpdate, Context context) {
        try {
            try {
                Ut.reducedVideoSize(new File(videoPath), context);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Uri uri = Uri.parse(videoPath);
            File file = new File(uri.toString().trim());
            // Read after the size-reduction attempt; a missing file reports 0.
            final long length = file.length();
            // A one-element array, because the listener lambda can only capture effectively final
            // locals yet must keep a running total.
            final long[] transferred = {0};
            AmazonS3Client amazonS3 = new AmazonS3Client(Ut.getCredentialsCognito(context));
            PutObjectRequest putObjectRequest = new PutObjectRequest(bucketName, key, file);
            putObjectRequest.setProgressListener(progressEvent -> {
                transferred[0] += progressEvent.getBytesTransferred();
                // For example, 2,500,000 of 10,000,000 bytes gives 25.0, broadcast as 25. If
                // length is 0 the division yields NaN or Infinity, which cast to 0 or
                // Integer.MAX_VALUE.
                double percentage = (double) transferred[0] / length * 100.0d;
                Log.d("percentage", percentage + "");
                sendBroadCast((int) percentage, context);
            });
            try {
                Ut.setRequestPublicOrPrivate(putObjectRequest);
                Timber.e("Uploading Video", "Uploading Started");
                amazonS3.putObject(putObjectRequest);
                Timber.e("Uploading Video", "Uploading Completed");
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            }
            try (Socket socket = new Socket()) {
                socket.connect(Ut.serverAddress(uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData.read_CBT_HF_URL()), 3000);
            }
            Timber.e("AWS", "uploaded Video");
            return bucketName + "/" + key;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void sendBroadCast(int percentage, Context context) {
        // Uses the broadcast action "percentag" with the whole-number percentage and isShow set to
        // true; receivers must register for this exact action string.
        Intent progressBroadCast = new Intent("percentag");
        progressBroadCast.putExtra("percentage", percentage);
        progressBroadCast.putExtra("isShow", true);

        try {
            // Limits delivery to this app's own receivers. If App has no context yet, the error is
            // printed and the broadcast goes out with no package set.
            progressBroadCast.setPackage(App.getContext().getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        context.sendBroadcast(progressBroadCast);
    }

    /**
     * The uploadImage and uploadVideo overloads that call it pass each progress event's byte count
     * as a decimal string, not as a running total.
     */
    public interface ProgressUpdate {
        void progressStatus(String progress);
    }

    public static String uploadMedia(Context context, String localPath, String s3Path, ProgressUpdate progressUpdate) {
        // Chooses by substring, not by suffix: "a.mp4.jpg" goes to uploadVideo, while ".jpg",
        // ".png" or any other path goes to uploadImage.
        return (localPath.contains(".mp4") || localPath.contains(".m4a")) ? uploadVideo(context, localPath, s3Path, progressUpdate) : uploadImage(context, localPath, s3Path, progressUpdate);
    }

    public static String uploadVideo(Context context, String videoPath, String s3Path, ProgressUpdate progressUpdate) {
        try {
            try {
                Ut.reducedVideoSize(new File(videoPath), context);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The bucket comes from s3Path via Util.getBucketNameFromUrl, but the key is only the
            // local file name, so folders in s3Path never reach the key.
            String bucketNameFromUrl = Util.getBucketNameFromUrl(s3Path);
            String key = videoPath.substring(videoPath.lastIndexOf("/") + 1);
            Uri uri = Uri.parse(videoPath);
            File file = new File(uri.toString().trim());
            AmazonS3Client amazonS3 = new AmazonS3Client(Ut.getCredentialsCognito(context));
            PutObjectRequest putObjectRequest = new PutObjectRequest(bucketNameFromUrl, key, file);
            putObjectRequest.setProgressListener(progressEvent -> {
                // progressUpdate may be null, in which case events are dropped.
                if (progressUpdate != null) {
                    progressUpdate.progressStatus(String.valueOf(progressEvent.getBytesTransferred()));
                }
            });
            try {
                Ut.setRequestPublicOrPrivate(putObjectRequest);
                amazonS3.putObject(putObjectRequest);
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            }
            try (Socket socket = new Socket()) {
                socket.connect(Ut.serverAddress(uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData.read_CBT_HF_URL()), 3000);
            }
            Timber.e("AWS", "uploaded Video");
            return s3Path;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static String uploadImage(Context context, String imagePath, String s3Path, ProgressUpdate progressUpdate) {
        try {
            String keyPath = s3Path.substring(s3Path.indexOf("/"), s3Path.length());
            String bucketNameFromUrl = Util.getBucketNameFromUrl(s3Path);
            // The key is whatever follows the first bucketName + "/" in keyPath. split reads that
            // text as a regular expression, and if it is absent, index 1 is out of range and the
            // upload fails.
            String key = keyPath.split(bucketNameFromUrl + "/")[1];
            Uri uri = Uri.parse(imagePath);
            File sourceFile = new File(uri.toString().trim());
            String sourcePath = sourceFile.toString();
            String extension;
            try {
                // "/p/img.jpeg" gives ".jpeg". With no dot, lastIndexOf returns -1, substring
                // throws, and the extension becomes empty.
                extension = sourcePath.substring(sourcePath.lastIndexOf("."));
            } catch (Exception e) {
                e.printStackTrace();
                extension = "";
            }
            File tempFolder = new File(FileStorage.TEMP_IMAGES_FOLDER);
            // The name is fixed, so every call writes the same temp file and overwrites the one
            // before.
            File tempFile = new File(tempFolder, "tempImage" + extension);
            // mkdir makes only the last folder, so the parent of TEMP_IMAGES_FOLDER must already
            // exist.
            if (!tempFile.getParentFile().exists()) {
                tempFile.getParentFile().mkdir();
            }
            Ut.copyFile(sourceFile, tempFile);
            // Decoded before the stream below is opened, because opening the FileOutputStream
            // truncates the temp file to zero bytes.
            Bitmap bitmap = BitmapFactory.decodeFile(tempFile.getAbsolutePath());
            FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
            try {
                int orientation = 0;
                try {
                    // Orientation is read from the source file and defaults to 1. On IOException
                    // it stays 0 and the image is not rotated.
                    orientation = new ExifInterface(sourceFile.toString()).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // EXIF values 3, 6 and 8 mean the stored image is turned 180, 90 and 270 degrees;
                // any other value is left as it is.
                if (orientation != 3) {
                    if (orientation == 6) {
                        bitmap = Ut.RotateBitmap(bitmap, 90.0f);
                    } else if (orientation == 8) {
                        bitmap = Ut.RotateBitmap(bitmap, 270.0f);
                    }
                } else {
                    bitmap = Ut.RotateBitmap(bitmap, 180.0f);
                }
                // Re-encodes as JPEG at quality 50 whatever the source format, while the file
                // keeps its original extension.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fileOutputStream);
                fileOutputStream.flush();
            } finally {
                // Closed in finally so a failed compress does not leave the stream open.
                fileOutputStream.close();
            }
            AmazonS3Client amazonS3 = new AmazonS3Client(Ut.getCredentialsCognito(context));
            PutObjectRequest putObjectRequest = new PutObjectRequest(bucketNameFromUrl, key, tempFile);
            putObjectRequest.setProgressListener(progressEvent -> {
                if (progressUpdate != null) {
                    progressUpdate.progressStatus(String.valueOf(progressEvent.getBytesTransferred()));
                }
            });
            try {
                Ut.setRequestPublicOrPrivate(putObjectRequest);
                amazonS3.putObject(putObjectRequest);
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            }
            try {
                // Reached only after a successful put, so a failed upload leaves the temp file
                // until the next call overwrites it. Delete errors are printed, not thrown.
                FileUtils.deleteFile(tempFile.toString(), context);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try (Socket socket = new Socket()) {
                socket.connect(Ut.serverAddress(uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData.read_CBT_HF_URL()), 3000); // the app's own server, from its base URL setting
            }
            Timber.e("eReport", "uploaded Image");
            return s3Path;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
