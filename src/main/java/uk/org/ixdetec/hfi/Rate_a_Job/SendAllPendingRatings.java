/*
 * Loads every pending job rating saved for the signed-in user, turns each stored byte payload back
 * into a rating model, and hands it to CreateAndPostJson to send. The user's TRID is found by
 * reading a user id from shared preferences and looking it up in the login database.
 * sendPendingRatings must run first, because it sets the static context that getString,
 * getUS_USER_ID and getUS_TRID all read. Database helpers are opened and closed around each read.
 */
package uk.org.ixdetec.hfi.Rate_a_Job;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.ArrayList;

import uk.org.ixdetec.hfi.Login.LoginDatabaseHandler;
import uk.org.ixdetec.hfi.Login.LoginModel;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.Ut;

public abstract class SendAllPendingRatings {
    public static ArrayList reportData;
    public static RateJobPrincipalModelNew rateContractorModel;

    public static DatabaseHelper db;
    public static DatabaseHelper dbh;
    public static  Context  context;

    public static void sendPendingRatings(Context mContext) {
        try {
            context=mContext;
            db = new DatabaseHelper(mContext);
            // If getAllPendingRating throws, reportData stays this empty list, so the loop below
            // sends nothing.
            reportData = new ArrayList();
            reportData = db.getAllPendingRating(getUS_TRID());
            db.closeDB();
        } catch (Exception e) {
            e.printStackTrace();
        }

        for (Object obj : reportData) {
            try {
                // The listed row supplies reportID, Title and Time; the full model comes from the
                // bytes stored under that reportID.
                RateJobPrincipalModelNew est = (RateJobPrincipalModelNew) obj;
                dbh = new DatabaseHelper(context);
                byte[] bytedata = dbh.getByteArrayPending(getUS_TRID(), est.reportID);
                dbh.closeDB();
                try {
                     rateContractorModel =  (RateJobPrincipalModelNew) Ut.deserialize(bytedata);
                } catch (IOException e) {
                    e.printStackTrace();
                    // A payload that cannot be deserialized skips only this rating; the loop moves
                    // on to the next one.
                    continue;
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    continue;
                }

                 // The date is taken from the deserialized model, while the title and time come
                 // from the listed row.
                 new CreateAndPostJson(context, est.reportID, rateContractorModel,
                        getUS_TRID(),est.Title,rateContractorModel.Date,est.Time).startSending();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static String getUS_USER_ID() {
        String a = getString(Constants.SP_UID);
        // A missing preference yields an empty string rather than null.
        return (a != null) ? a : "";
    }

    public static String getString(String key) {
        SharedPreferences settings = context.getSharedPreferences(Constants.SP_APP, Context.MODE_PRIVATE);
        return settings.getString(key, null);
    }

    public static String getUS_TRID() {
        LoginDatabaseHandler db1 = new LoginDatabaseHandler(context);
        LoginModel m = db1.UserInfoByID(getUS_USER_ID());
        String tridStr;
        try {
            // If no login row matches the user id, m is null and the caught exception leaves the
            // TRID empty.
            tridStr = (m.TRID);
        } catch (Exception ex) {
            ex.printStackTrace();
            tridStr = "";
        }
        db1.closeDB();
        return tridStr;
    }

}
