/*
 * Uploads a profile photo to S3 storage with AWSUpload, using the server's user-data JSON to pick
 * the object key. If the JSON has no photo yet ("none"), the key is built from a name fetched from
 * the server for the stored user ID. Otherwise the key is reused from the current photo's S3 or
 * CloudFront URL. After an upload, Constants.StatusPhoto is set to true; fault messages and
 * exceptions give "".
 */
package uk.org.ixdetec.hfi.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import uk.org.ixdetec.hfi.Home.MainActivity;
import uk.org.ixdetec.hfi.PushNotificationPanel.DownloadBaseData;
import uk.org.ixdetec.hfi.undertake_training.UpdateProfileRequiredActivity;

public  class ProfilePhotoUploader {

    public ProfilePhotoUploader() {
    }

    public String uploadFile(String filePath, String filePath1, Context context, JSONObject data) {
        // The first path argument is not used; only filePath1 is uploaded.
        return uploadFileAfterUserData(data, filePath1, context);
    }


    public final String uploadFileAfterUserData(JSONObject data, String filePath1, Context context) {
        String result = "";

        try {

            // Either activity may reject the JSON as a fault message, and then nothing is uploaded
            // and "" is returned.
            if(context instanceof UpdateProfileRequiredActivity){
                if(((UpdateProfileRequiredActivity) context).checkForFaultMessage(data))
                    return result;
            }
            if(context instanceof MainActivity){
                if (((MainActivity) context).checkForFaultMessage(data))
                    return result;
            }

            String targetPhoto;
            if ((targetPhoto = data.getString("PhotographS3")).equalsIgnoreCase("none")) {
                String url = DownloadBaseData.read_CBT_HF_URL() + "AppLogin.ashx/Photo/" + (getUSUSERIDx(context));

                String extension = ".jpg";
                // The directory value and the fetched name are joined with ".jpg", and only the
                // text after "aws.com/" is kept as the key, so the directory value must be an S3
                // URL.
                String bucketName = data.getString("App-Set CertImage-DirectoryS3") + JSONParser.getStringFromURL(url) + extension;
                String[] parts = bucketName.split("aws.com/");
                result = parts[1];
                result = AWSUpload.uploadImage(filePath1, result, context);
                Constants.StatusPhoto = true;
                return result;
            } else {
                if (targetPhoto.contains("aws.com/")) {
                    String[] parts = targetPhoto.split("aws.com/");
                    result = parts[1];
                } else {
                    // CloudFront URL: keep the path after the host, without the query string
                    String[] partS1 = targetPhoto.split("cloudfront.net");

                    result = partS1[1].split("\\?")[0];

                    String photoBucketAssetPath = data.getString("PhotoBucket");
                    result = photoBucketAssetPath + result;
                }

                result = AWSUpload.uploadImage(filePath1, result, context);
                Constants.StatusPhoto = true;
                return result;
            }
        }catch (Exception exception) {
            exception.printStackTrace();
        }
        return  "";
    }

    // Stored user ID, or empty if missing
    public String getUSUSERIDx(Context context)
    {
        String USUSERID = "";
        String userId = getString(Constants.SP_UID, context);
        if (userId != null)
        {
            USUSERID = userId;
        }
        return USUSERID;
    }
    public String getString(String key, Context context) {

        // Reads from the Constants.SP_APP file, which is separate from the file that
        // PreferenceConnector uses.
        SharedPreferences prefsPRIVATE =
                context.getSharedPreferences( Constants.SP_APP, Context.MODE_PRIVATE);
        String restoredValue = prefsPRIVATE.getString(key, null);
        return restoredValue;
    }
}
