/*
 * Resends create-training reports stored with the status Internet not available. The caller's
 * context goes into a static field that every helper here reads, so sendPendingReports must run
 * first. initApp moves any list still kept under the unsuffixed key to the per-user key, then
 * decrypts and parses it. It then gives each matching report to a new SendCreateTraining, with the
 * resend flag set in Constants.
 */
package uk.org.ixdetec.hfi.CreateTraining;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import uk.org.ixdetec.hfi.Beans.SentReportData;
import uk.org.ixdetec.hfi.Beans.SentReports;
import uk.org.ixdetec.hfi.Login.LoginDatabaseHandler;
import uk.org.ixdetec.hfi.Login.LoginModel;
import uk.org.ixdetec.hfi.Utils.Constants;

public abstract class SendAllPendingCreateTrainings {

    /**
     * Set by sendPendingReports; the helpers call methods on it, so using them before that throws
     * NullPointerException.
     */
    public static Context context;
    /**
     * Replaced on each initApp; stays an empty list when nothing is stored.
     */
    public static SentReports mSentReports;

    public static void sendPendingReports(Context _context) {
        context = _context;
        // Exceptions from loading or resending are printed and dropped, so the caller continues.
        try {
            initApp();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void initApp() {
        mSentReports = new SentReports();
        Gson gson = new Gson();
        String EoDKey = getString(Constants.SP_SENT_REPORT_CT);
        // Either way EoDKey ends as the per-user value. When the unsuffixed value is present, it
        // is moved to the per-user key and the unsuffixed key is blanked.
        if (EoDKey == null || EoDKey.equalsIgnoreCase("")) {
            EoDKey = getString(Constants.SP_SENT_REPORT_CT + "_" + getUS_TRID());
        } else {
            // apply updates the in-memory preferences at once, so the read just after sees the
            // moved value.
            updateString(Constants.SP_SENT_REPORT_CT + "_" + getUS_TRID(), EoDKey);
            updateString(Constants.SP_SENT_REPORT_CT, "");
            EoDKey = getString(Constants.SP_SENT_REPORT_CT + "_" + getUS_TRID());
        }
        // A missing or empty value keeps the fresh empty list, so the loop below sends nothing.
        if (EoDKey != null && !EoDKey.equalsIgnoreCase("")) {
            String decEoD_Report = EncryptionClass.decryptSentJSON(context, EoDKey);
            if (decEoD_Report != null) {
                mSentReports = gson.fromJson(decEoD_Report, SentReports.class);
            } else {
                mSentReports = gson.fromJson(EoDKey, SentReports.class);
            }
        }

        Constants.Resend = 1;
        for (SentReportData SentReport : mSentReports.getSentReports()) {
            // Status is matched ignoring case, and other statuses are skipped. Each report gets a
            // new SendCreateTraining, but all of them share one static queue and sending flag.
            if (SentReport.getStatus().equalsIgnoreCase("Internet not available")) {
                SendCreateTraining sendCreateTraining = new SendCreateTraining();
                sendCreateTraining.sendReport(context, SentReport.getReportData(), true);
            }
        }
    }

    public static String getString(String key) {
        SharedPreferences sp = context.getSharedPreferences(Constants.SP_APP, Context.MODE_PRIVATE);
        return sp.getString(key, null);
    }

    /**
     * If no user row is found, reading TRID throws and an empty string is returned instead.
     */
    public static String getUS_TRID() {
        LoginDatabaseHandler dh = new LoginDatabaseHandler(context);
        LoginModel UserInfo = dh.UserInfoByID(getUS_USER_ID());
        String Trid;
        try {
            Trid = UserInfo.TRID;
        } catch (Exception e) {
            e.printStackTrace();
            Trid = "";
        }
        dh.closeDB();
        return Trid;
    }

    public static String getUS_USER_ID() {
        String uid = getString(Constants.SP_UID);
        if (uid != null) {
            return uid;
        } else {
            return "";
        }
    }

    /**
     * Uses apply, so the disk write runs in the background and returns no success result.
     */
    public static void updateString(String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(Constants.SP_APP, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
