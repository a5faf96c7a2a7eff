/*
 * Resends evaluation reports stored with the status Internet not available, through
 * SendEvaluateTraining. sendPendingReports stores the context in a static field that every helper
 * reads, then runs initApp. initApp first moves a list under the unsuffixed key to the per-user
 * key, then decrypts and parses it. Unlike the create-training resender, exceptions from initApp
 * reach the caller and no resend flag is set.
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

public abstract class SendAllPendingEvaluateReports {

    /**
     * Set by sendPendingReports; the helpers call methods on it, so using them before that throws
     * NullPointerException.
     */
    public static Context context;
    public static SentReports mSentReports;

    public static void sendPendingReports(Context _context) {
        context = _context;
        initApp();
    }

    public static void initApp() {
        mSentReports = new SentReports();
        Gson gson = new Gson();
        String EoDKey = getString(Constants.SP_SENT_REPORT_ET);
        // Either way EoDKey ends as the per-user value. When the unsuffixed value is present, it
        // is moved to the per-user key and the unsuffixed key is blanked.
        if (EoDKey == null || EoDKey.equalsIgnoreCase("")) {
            EoDKey = getString(Constants.SP_SENT_REPORT_ET + "_" + getUS_TRID());
        } else {
            // apply updates the in-memory preferences at once, so the read just after sees the
            // moved value.
            updateString(Constants.SP_SENT_REPORT_ET + "_" + getUS_TRID(), EoDKey);
            updateString(Constants.SP_SENT_REPORT_ET, "");
            EoDKey = getString(Constants.SP_SENT_REPORT_ET + "_" + getUS_TRID());
        }
        // A missing or empty value keeps the fresh empty list, so nothing is resent.
        if (EoDKey != null && !EoDKey.equalsIgnoreCase("")) {
            String decEoD_Report = EncryptionClass.decryptSentJSON(context, EoDKey);
            if (decEoD_Report != null) {
                mSentReports = gson.fromJson(decEoD_Report, SentReports.class);
            } else {
                mSentReports = gson.fromJson(EoDKey, SentReports.class);
            }
        }

        for (SentReportData SentReport : mSentReports.getSentReports()) {
            // Status is matched ignoring case. Each report gets a new SendEvaluateTraining, but
            // all of them share one static queue and sending flag.
            if (SentReport.getStatus().equalsIgnoreCase("Internet not available")) {
                SendEvaluateTraining sendEvaluateTraining = new SendEvaluateTraining();
                sendEvaluateTraining.sendReport(context, SentReport.getReportData(), true);
            }
        }
    }

    public static String getString(String key) {
        SharedPreferences sp = context.getSharedPreferences(Constants.SP_APP, Context.MODE_PRIVATE);
        return sp.getString(key, null);
    }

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
     * Uses apply, so the write is asynchronous and no success result is returned.
     */
    public static void updateString(String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(Constants.SP_APP, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.apply();
    }

}
