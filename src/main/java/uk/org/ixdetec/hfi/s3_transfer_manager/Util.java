package uk.org.ixdetec.hfi.s3_transfer_manager;

import android.content.Context;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Regions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import uk.org.ixdetec.hfi.RealmObjects.RealmConfigCognito;
import uk.org.ixdetec.hfi.Utils.Ut;

/**
 * Helpers for Cognito credentials and for picking bucket names and object keys out of S3 URLs.
 */
public abstract class Util {


    public static CognitoCachingCredentialsProvider sCredProvider;

    /**
     * Gets an instance of CognitoCachingCredentialsProvider which is
     * constructed using the given Context.
     *
     * @param context An Context instance.
     * @return A default credential provider.
     */
    public static CognitoCachingCredentialsProvider getCredProvider(
            Context context) {
        // Built once and cached for the process, so later calls ignore their context and any
        // change in the stored Cognito pool configuration. The region is fixed to US_EAST_1.
        if (sCredProvider == null) {

            RealmConfigCognito configCognito = Ut.getPoolCognito(context);

            sCredProvider = new CognitoCachingCredentialsProvider(
                    context,
                    configCognito.getAWS_ACCOUNT_ID(), // AWS Account ID
                    configCognito.getCOGNITO_POOL_ID(), // Identity Pool ID
                    configCognito.getCOGNITO_ROLE_UNAUTH(), // Unauthenticated Role ARN
                    configCognito.getCOGNITO_ROLE_AUTH(),  // Authenticated Role ARN
                    Regions.US_EAST_1 // Region
            );

        }

        return sCredProvider;
    }

    /**
     * Gets the prefix of the user's folder in the S3 bucket.
     *
     * @param context An Context instance.
     * @return The prefix of the user's folder.
     */
    public static String getPrefix(Context context) {
        // The Cognito identity id followed by a slash, which is the prefix for this user's
        // objects.
        return getCredProvider(context).getIdentityId() + "/";
    }

    /**
     * Gets the file name from the given file path.
     *
     * @param path The file path
     * @return The file name.
     */
    public static String getFileName(String path) {
        // "a/b/c.mp4" gives "c.mp4". With no slash the whole path is returned, and with a trailing
        // slash the result is empty.
        return path.substring(path.lastIndexOf("/") + 1);
    }


    public static  String getBucketNameForMedia(String path) {
        String[] as = path.split("/");
        List<String> list = new ArrayList<String>();
        Collections.addAll(list, as);
        as = list.toArray(as);

        String name = list.get(2);
        // The bucket name is the part of the host before the last literal ".s3".
        int cut = name.lastIndexOf(".s3");
        return cut < 0 ? name : name.substring(0, cut);
    }

    public static  String getBucketNameForMediaStartsWithS3(String path) {
        String[] as = path.split("amazonaws.com/");
        String bucketname = as[1].split("/")[0];
        return bucketname;
    }

    public static String getFileNameWithPathStartsWithS3(String url) {
        String[] split = url.split("amazonaws.com/");
        String[] split1 = split[1].split("/");
        List<String> list = new ArrayList<String>();
        Collections.addAll(list, split1);
        list.remove(0);
        split1 = list.toArray(split1);

        String full_path = "";

        for (int i = 0; i < list.size(); i++){
            if (i == 0){
                full_path = list.get(i);
            }
            else {
                full_path = full_path+"/"+list.get(i);
            }
        }


        return full_path;
    }

    public static String getFileNameWithPath(String path) {
        String[] as = path.split("amazonaws.com/");
        String[] split = as[1].split("/");
        List<String> list = new ArrayList<String>();
        Collections.addAll(list, split);
        split = list.toArray(split);

        String full_path = "";

        for (int i = 0; i < list.size(); i++){
            if (i == 0){
                full_path = list.get(i);
            }
            else {
                full_path = full_path+"/"+list.get(i);
            }
        }


        return full_path;
    }

    public static String getBucketNameFromUrl(String url) {
        String[] as = url.split("amazonaws.com/");
        String bucketname = as[1].split("/")[0];
        return bucketname;
    }



}
