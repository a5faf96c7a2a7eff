/*
 * Turns stored media links into something the device can open. Links on an amazonaws.com host are
 * re-signed as time-limited S3 URLs with Cognito credentials, and other links pass through
 * trimmed. The open methods choose, by file extension, between an in-app image viewer activity and
 * a custom tab, and only the private variant signs first.
 */
package uk.org.ixdetec.hfi.HelperClass;

import android.content.Context;
import java.io.IOException;
import android.content.Intent;
import android.text.format.DateUtils;

import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest;

import java.net.URL;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

import uk.org.ixdetec.hfi.Utils.Ut;
import uk.org.ixdetec.hfi.Utils.WebUtils;
import uk.org.ixdetec.hfi.WorkplaceReporting.ImageViewElabel;
import uk.org.ixdetec.hfi.s3_transfer_manager.Util;

public abstract class PreSignedURLClass {

    /**
     * Returns a pre-signed URL valid for eight hours (8 × 3,600,000 = 28,800,000 ms from now),
     * null when the Cognito access key or secret is empty, or the trimmed input unchanged when it
     * has no "amazonaws.com/".
     */
    public static String setupPreAssignedURL(Context context, String filePath) throws IOException {
        String TEST_BUCKET = "";
        String filePathName = "";


        //Get Current Time
        long now = Calendar.getInstance().getTimeInMillis();
        //Set Expiry Time
        long validTill = now + (DateUtils.HOUR_IN_MILLIS * 8);
        //Cast to Date before passing in
        Date validMeOhBaby = new Date(validTill);
        filePath = filePath.trim();
        if (filePath.contains("amazonaws.com/")) {
            if (filePath.contains("?"))
                filePath = filePath.split("\\?")[0];


            if (filePath.contains("https://s3-") || filePath.contains("https://s3.")) {
                TEST_BUCKET = Util.getBucketNameForMediaStartsWithS3(filePath);
                filePathName = Util.getFileNameWithPathStartsWithS3(filePath);
            } else {
                TEST_BUCKET = Util.getBucketNameForMedia(filePath);
                filePathName = Util.getFileNameWithPath(filePath);
            }
            AWSCredentials credentialsCognito = null;
            credentialsCognito = Ut.getCredentialsCognito(context);
            if (credentialsCognito.getAWSAccessKeyId().length() < 1 || credentialsCognito.getAWSSecretKey().length() < 1) {
                return null;
            }
            AmazonS3 s3ForSignedURL = new AmazonS3Client(credentialsCognito);
            GeneratePresignedUrlRequest generatePresignedUrlRequest =
                    new GeneratePresignedUrlRequest(
                            TEST_BUCKET.toLowerCase(Locale.US), filePathName);
            generatePresignedUrlRequest.setExpiration(validMeOhBaby);
            URL url = s3ForSignedURL.generatePresignedUrl(generatePresignedUrlRequest);
            String link = "" + url;
            Timber.e("Pre-signed", link);

            return url.toString();
        } else {
            return filePath;
        }
    }

    /**
     * Image links, found by a case-sensitive substring check for .png, .jpg or .jpeg, open in
     * ImageViewElabel with the signed URL in the "data" extra; anything else opens in a custom
     * tab. A null signing result is passed on unchanged.
     */
    public static void openPrivateURLMedia(Context context, String wfUrl) throws IOException {
        if (wfUrl.contains(".png") || wfUrl.contains(".jpg") || wfUrl.contains(".jpeg")) {

            String data = PreSignedURLClass.setupPreAssignedURL(context, wfUrl);

            Intent intent = new Intent(context, ImageViewElabel.class);
            intent.putExtra("data", data);
            context.startActivity(intent);
        } else {
            String presignedURL = null;
            presignedURL = PreSignedURLClass.setupPreAssignedURL(context, wfUrl);
            WebUtils.showChromeCustomTab(context, presignedURL, true);

        }
    }

    /**
     * Same routing as openPrivateURLMedia, but the link is used without signing.
     */
    public static void openPublicURLMedia(Context context, String wfUrl) {
        if (wfUrl.contains(".png") || wfUrl.contains(".jpg") || wfUrl.contains(".jpeg")) {

            try {


                Intent intent = new Intent(context, ImageViewElabel.class);
                intent.putExtra("data", wfUrl);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            WebUtils.showChromeCustomTab(context, wfUrl, true);
        }
    }


}
