/*
 * Keeps lists of sent reports and drafts in the app's private SharedPreferences, stored as JSON
 * encrypted through EncryptionClass. Each operation reads the stored string and tries to decrypt
 * it. When decryption returns null it parses the raw string as JSON instead, then edits the list
 * with Gson objects and writes it back encrypted. Sent-list keys come from getSPKeyOfSentReport,
 * which adds the signed-in user's TRID for types 2 and 3; the TRID is found by taking the stored
 * user id into the login database. saveSentReport adds entries as Pending, and changeReportStatus
 * later rewrites that status by report name.
 */
package uk.org.ixdetec.hfi.CreateTraining;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.security.GeneralSecurityException;

import timber.log.Timber;

import uk.org.ixdetec.hfi.Beans.Drafts;
import uk.org.ixdetec.hfi.Beans.ReportData;
import uk.org.ixdetec.hfi.Beans.SentReportData;
import uk.org.ixdetec.hfi.Beans.SentReports;
import uk.org.ixdetec.hfi.Login.LoginDatabaseHandler;
import uk.org.ixdetec.hfi.Login.LoginModel;
import uk.org.ixdetec.hfi.Utils.AESCrypt;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.RealmSaveRestoreHelper;

/**
 * Holds only static methods and is abstract, so callers use it without creating an instance.
 */
public abstract class ReportsHelper {

    //Save
    public static void saveSentReport(ReportData report, Context context) {
        Gson gson = new Gson();
        SentReports mSentReports = new SentReports();
        String spKey = getSPKeyOfSentReport(report, context);

        String apiKey = getString(spKey, context);
        // A missing value, an empty string or the stored empty-list JSON all keep the fresh empty
        // list made above, so the new entry starts a new list.
        if (apiKey == null || apiKey.equalsIgnoreCase("{\"mSentReports\":[]}") || apiKey.equalsIgnoreCase("")) {
        } else {
            // When decryptSentJSON returns null, the stored value is parsed as plain JSON.
            String decEoD_Report = EncryptionClass.decryptSentJSON(context, apiKey);
            if (decEoD_Report != null) {
                mSentReports = gson.fromJson(decEoD_Report, SentReports.class);

            } else {
                mSentReports = gson.fromJson(apiKey, SentReports.class);
            }
        }
        // Each save appends, even when an entry with the same report name is already present. The
        // entry is stamped with the current date and time and starts as Pending.
        mSentReports.getSentReports().add(new SentReportData(report, DateTimeHelper.getDate(), DateTimeHelper.getCurrentTime(), "Pending"));
        String json = gson.toJson(mSentReports);
        EncryptionClass.encryptSentJSON(context, spKey, json);
    }

    //Delete
    public static void deleteFromDrafts(ReportData report, Context context) {
        Gson gson = new Gson();
        Drafts mDrafts = new Drafts();
        String key = null;
        String apiKey = null;

        // Types 1 to 3 each have their own drafts key, and type 3 decrypts with
        // decryptDraftEvalJSON. Any other type leaves apiKey null, so the method returns without
        // writing.
        switch (report.getReportType()) {
            case 1:
                // The type 1 drafts key has no user suffix, so it is shared by every user.
                key = "WPODrafts";
                apiKey = getString(key, context);

                String decWPOReport = EncryptionClass.decryptDraftJSON(context, apiKey);
                if (decWPOReport != null) {
                    mDrafts = gson.fromJson(decWPOReport, Drafts.class);
                } else {
                    mDrafts = gson.fromJson(apiKey, Drafts.class);
                }
                break;
            case 2:
                // Types 2 and 3 are per user; for example, TRID T7 gives CTDrafts_T7 here and
                // ETDrafts_T7 for type 3.
                key = "CTDrafts_" + getUS_TRID(context);
                apiKey = getString(key, context);

                String decCTReport = EncryptionClass.decryptDraftJSON(context, apiKey);
                if (decCTReport != null) {
                    mDrafts = gson.fromJson(decCTReport, Drafts.class);
                } else {
                    mDrafts = gson.fromJson(apiKey, Drafts.class);
                }
                break;
            case 3:
                key = "ETDrafts_" + getUS_TRID(context);
                apiKey = getString(key, context);

                String decETReport = EncryptionClass.decryptDraftEvalJSON(context, apiKey);
                if (decETReport != null) {
                    mDrafts = gson.fromJson(decETReport, Drafts.class);
                } else {
                    mDrafts = gson.fromJson(apiKey, Drafts.class);
                }
                break;
        }

        // Only the first draft whose name matches, ignoring case, is removed. The list is then
        // re-encrypted and saved at once. When nothing matches, nothing is written.
        if (apiKey != null) {
            for (int i = 0; i < mDrafts.getmDrafts().size(); i++) {
                if (mDrafts.getmDrafts().get(i).getReportName().equalsIgnoreCase(report.getName())) {
                    mDrafts.getmDrafts().remove(i);
                    String json = gson.toJson(mDrafts);
                    EncryptionClass.encryptDraftJSON(context, key, json);
                    return;
                }
            }
        }
    }

    //Change Status
    public static boolean changeReportStatus(ReportData report, String newStatus, Context context) {
        SentReports mSentReports = new SentReports();
        Gson gson = new Gson();
        String spKey = getSPKeyOfSentReport(report, context);
        String AppKey = getString(spKey, context);
        // Returns false when there is no stored list or only an empty one, and nothing is written.
        if (AppKey == null || AppKey.equalsIgnoreCase("{\"mSentReports\":[]}") || AppKey.equalsIgnoreCase(""))
            return false;
        String decReport = EncryptionClass.decryptSentJSON(context, AppKey);
        if (decReport != null) {
            mSentReports = gson.fromJson(decReport, SentReports.class);
        } else {
            mSentReports = gson.fromJson(AppKey, SentReports.class);
        }
        // Names are compared exactly, with case, and the search stops at the first hit. If none
        // matches, the unchanged list is still written back and the result reflects only the
        // write.
        for (int i = 0; i < mSentReports.getSentReports().size(); i++) {
            if (mSentReports.getSentReports().get(i).getReportData().getName().equals(report.getName())) {
                mSentReports.getSentReports().get(i).setStatus(newStatus);
                Timber.e("Sent Report", "Display Name: " + mSentReports.getSentReports().get(i).getReportData().getDisplayName() + " - Status: " + newStatus);
                break;
            }
        }
        String json = gson.toJson(mSentReports);
        if (encryptSentJSONReturnsBool(context, spKey, json))
            return true;
        else return false;
    }

    /**
     * Encrypts with AESCrypt using the Realm encryption key string and returns whether the write
     * through updateString succeeded.
     */
    public static boolean encryptSentJSONReturnsBool(Context _context, String SPKey, String json) {
        try {
            String encryptReport = AESCrypt.encrypt(RealmSaveRestoreHelper.getRealmEncryptionKeyString(_context), json);

            if (updateString(SPKey, encryptReport, _context))
                return true;
            else return false;

        } catch (GeneralSecurityException e) {
            if (updateString(SPKey, json, _context))
                return true;
            else return false;
        }
    }

    //Shared preferences related methods
    public static String getString(String SPKey, Context context) {
        SharedPreferences sp = context.getSharedPreferences(Constants.SP_APP, Context.MODE_PRIVATE);
        return sp.getString(SPKey, null);
    }

    /**
     * Uses commit rather than apply so callers get a success flag; commit blocks until the write
     * finishes.
     */
    public static boolean updateString(String SPKey, String value, Context context) {
        SharedPreferences sp = context.getSharedPreferences(Constants.SP_APP, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(SPKey, value);
        return editor.commit();
    }

    /**
     * Type 1 maps to one shared key; types 2 and 3 are per user, for example type 2 with TRID T7
     * gives SP_SENT_REPORT_CT + "_T7". Any other type gives null.
     */
    public static String getSPKeyOfSentReport(ReportData report, Context context) {
        switch (report.getReportType()) {
            case 1:
                return Constants.SP_SENT_REPORT_RI;
            case 2:
                return Constants.SP_SENT_REPORT_CT + "_" + getUS_TRID(context);
            case 3:
                return Constants.SP_SENT_REPORT_ET + "_" + getUS_TRID(context);
        }
        return null;
    }

    /**
     * When the lookup finds no user row, reading TRID throws; the exception is caught and an empty
     * string is returned. The handler is closed after the read on both paths.
     */
    public static String getUS_TRID(Context _context) {
        LoginDatabaseHandler dh = new LoginDatabaseHandler(_context);
        LoginModel UserInfo = dh.UserInfoByID(getUS_USER_ID(_context));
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

    /**
     * Turns a missing user id into an empty string, so the database lookup never receives null.
     */
    public static String getUS_USER_ID(Context context) {
        String uid = getString(Constants.SP_UID, context);
        if (uid != null) {
            return uid;
        } else {
            return "";
        }
    }
}
