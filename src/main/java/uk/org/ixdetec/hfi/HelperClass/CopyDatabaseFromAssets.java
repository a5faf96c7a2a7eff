/*
 * Copies bundled database files from the app's assets into its private files directory, once per
 * file, and records each copy as a boolean flag in the default SharedPreferences. Each copy method
 * streams the asset in 1024-byte chunks, then stores true on success or false on IOException, so a
 * failed copy is tried again on the next call. The entry points copiedAllELabelDB and
 * setLoginAndToolkitDB combine these copies with table and column creation through helper classes.
 * They wrap most steps in their own try blocks so that one failure does not stop the steps after
 * it.
 */
package uk.org.ixdetec.hfi.HelperClass;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Login.LoginDatabaseHandler;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.WorkplaceReporting.DatabaseHandler;
import uk.org.ixdetec.hfi.WorkplaceReporting.DatabaseHelper;
import uk.org.ixdetec.hfi.training_passport.CheckInDatabaseHelper;
import uk.org.ixdetec.hfi.training_passport.CompetencyDatabaseHelper;

public class CopyDatabaseFromAssets {

    /**
     * ctx and activity hold the same BaseActivity object passed to the constructor.
     */
    public Context ctx;
    public BaseActivity activity;
    /**
     * These are public static and not final, and copyCheckInDatabase reads both at call time.
     */
    public static String CHECK_IN_DATABASE_NAME = "checkindb.db";
    public static String CHECK_IN_KEY = "check_in_database_key";



    /**
     * The single argument serves as both the Context and the BaseActivity.
     */
    public CopyDatabaseFromAssets(BaseActivity function_name_required) {
        super();
        this.ctx = function_name_required;
        this.activity = function_name_required;
    }

    /**
     * Copies rateajob.db into the files directory only while the "rateajobDatabaseCopied" flag is
     * false.
     */
    public void copyRateJobDataBase() {
        if (!isDatabaseRateAJobCopied()) {
            copyDataBaseRateAJob("rateajob.db", ctx.getApplicationContext().getFilesDir().toString() + "/");
        }
    }

    /**
     * The default of false means a fresh install or cleared preferences counts as not yet copied.
     */
    public final boolean isDatabaseRateAJobCopied() {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        return prefs.getBoolean("rateajobDatabaseCopied", false);
    }

    /**
     * The destination must end with a separator because the filename is appended directly, for
     * example ".../files/" + "rateajob.db".
     */
    public final void copyDataBaseRateAJob(String filename, String file_name_destination) {
        byte[] buf = new byte[1024];
        int len;
        InputStream input;


        try {
            input = ctx.getApplicationContext().getAssets().open(filename);

            // FileOutputStream truncates any existing file, so a repeated copy replaces the old
            // database completely.
            OutputStream output = new FileOutputStream(file_name_destination + filename);

            // With a non-empty buffer, read returns either at least one byte or -1, so this != -1
            // test ends the loop at the same point as the > 0 tests in the other copy methods.
            while ((len = input.read(buf)) != -1) {
                output.write(buf, 0, len);
            }
            output.close();
            output.flush();
            input.close();
            // The flag becomes true only after every byte has been written and both streams have
            // been closed.
            databaseCopied("rateajobDatabaseCopied", true);
        } catch (IOException e) {
            e.printStackTrace();
            // A missing asset raises FileNotFoundException, which is an IOException, so it also
            // lands here and leaves the flag false.
            databaseCopied("rateajobDatabaseCopied", false);
        }

    }

    /**
     * Same once-only pattern as the rate-a-job copy, but for competency.db under the
     * "competencyDB" key.
     */
    public void copyCompetencyDataBase() {
        String destination = ctx.getApplicationContext().getFilesDir().toString() + "/";
        if (!isDatabaseCopied()) {
            copyDataBaseCompetency("competency.db", destination);
        }
    }

    public final boolean isDatabaseCopied() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        return prefs.getBoolean("competencyDB", false);
    }

    public final void copyDataBaseCompetency(String filename, String file_name_destination) {
        byte[] buf = new byte[1024];
        int len;
        InputStream input;

        try {
            input = ctx.getApplicationContext().getAssets().open(filename);
            OutputStream output = new FileOutputStream(file_name_destination + filename);

            while ((len = input.read(buf)) > 0) {
                output.write(buf, 0, len);
            }
            output.close();
            output.flush();
            input.close();
            databaseCopied("competencyDB", true);

        } catch (IOException e) {
            e.printStackTrace();
            databaseCopied("competencyDB", false);
        }

    }

    /**
     * Uses the static name and key constants, so the file and the flag stay paired.
     */
    public void copyCheckInDatabase() {


        String destination = ctx.getApplicationContext().getFilesDir().toString() + "/";
        if (!isCheckInDatabaseCopied(CHECK_IN_KEY)) {
            copyDatabase(CHECK_IN_DATABASE_NAME, destination, CHECK_IN_KEY);
        }

    }

    /**
     * The key is a parameter here, so this check works for any flag stored by copyDatabase.
     */
    public final boolean isCheckInDatabaseCopied(String KEY) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);

        return prefs.getBoolean(KEY, false);

    }

    /**
     * Generic copy that takes its flag key as a parameter and records the result through the
     * static updateKeyDatabaseCopied rather than databaseCopied. Both write the same default
     * preferences.
     */
    public final void copyDatabase(String filename, String file_name_destination, String KEY) {
        byte[] buf = new byte[1024];
        int len;
        InputStream input;


        try {
            input = ctx.getApplicationContext().getAssets().open(filename);

            OutputStream output = new FileOutputStream(file_name_destination + filename);

            while ((len = input.read(buf)) > 0) {
                output.write(buf, 0, len);
            }
            output.close();
            output.flush();
            input.close();
            updateKeyDatabaseCopied(ctx, KEY, true);

        } catch (IOException e) {
            e.printStackTrace();
            updateKeyDatabaseCopied(ctx, KEY, false);
        }

    }
    /**
     * Static so that it can set or clear a flag without an instance; storing false makes the next
     * copyCheckInDatabase copy the file again. commit writes synchronously, so the flag is saved
     * before the method returns.
     */
    public static void updateKeyDatabaseCopied(Context ctx, String KEY, boolean isCopied) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(KEY, isCopied);
        editor.commit();

    }


    /**
     * The order is to copy the elabel files, create tables, then add columns, each in its own try
     * block. The DatabaseHandler and CheckInDatabaseHelper steps at the end are not wrapped, so an
     * exception there propagates to the caller.
     */
    public void copiedAllELabelDB() {
        try {
            createELabelNewDb();
        } catch (Exception x) {
            x.printStackTrace();
        }
        try {
            createOnlineEreportTable();
        } catch (Exception x) {
            x.printStackTrace();
        }
        try {
            CreateColunmInElabelDb();
        } catch (Exception x) {
            x.printStackTrace();
        }

        // The outer try covers construction and closeDB. The inner try blocks let
        // addIDVisibleColumn run even if addReportTypeColumn throws.
        try {
            DatabaseHelper dbe = new DatabaseHelper(activity);

            try {
                dbe.addReportTypeColumn();
            } catch (Exception x) {
                x.printStackTrace();
            }
            try {
                dbe.addIDVisibleColumn();
            } catch (Exception x) {
                x.printStackTrace();
            }
            dbe.closeDB();
        } catch (Exception x) {
            x.printStackTrace();
        }


        DatabaseHandler db = new DatabaseHandler(ctx);
        try {
            db.addIDVisibleColumn();
        } catch (Exception e) {
            e.printStackTrace();
        }
        db.closeDB();

        CheckInDatabaseHelper checkInDatabaseHelper = new CheckInDatabaseHelper(activity);
        checkInDatabaseHelper.createallPrincipalTable();
        checkInDatabaseHelper.closeDB();
    }

    /**
     * elabel.db and elabelnew.db have separate flags, so each is copied independently of the
     * other.
     */
    public void createELabelNewDb() {
        String destination = ctx.getApplicationContext().getFilesDir().toString() + "/";
        if (!isElabelDatabaseCopied()) {
            copyDataBaseElabe("elabel.db", destination);
        }
        try {
            // copyNewDataBase handles IOException itself, so only other exceptions reach this
            // catch.
            if (!isNewDatabaseCopied()) {
                copyNewDataBase("elabelnew.db", destination);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The flag for elabel.db is "DatabaseCopied", distinct from "ElabelDatabaseCopied" used for
     * elabelnew.db.
     */
    public final boolean isElabelDatabaseCopied() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);

        return prefs.getBoolean("DatabaseCopied", false);
    }

    public final void copyDataBaseElabe(String filename, String file_name_destination) {
        byte[] buf = new byte[1024];
        int len;
        InputStream input;

        try {
            input = ctx.getApplicationContext().getAssets().open(filename);
            OutputStream output = new FileOutputStream(file_name_destination + filename);
//          now we are writing bytes from one file to the other

            while ((len = input.read(buf)) > 0) {
                output.write(buf, 0, len);
            }
            output.close();
            output.flush();
            input.close();
            databaseCopied("DatabaseCopied", true);

        } catch (IOException e) {
            e.printStackTrace();
            databaseCopied("DatabaseCopied", false);
        }

    }

    /**
     * First creates the online e-report table through DatabaseHelper, then through DatabaseHandler
     * makes sure the "version" and "offline_elabels" tables exist.
     */
    public final void createOnlineEreportTable() {
        try {
            DatabaseHelper databaseHelper = new DatabaseHelper(ctx);
            databaseHelper.createOnlineEReportTable();
            databaseHelper.closeDB();

        } catch (Exception x) {
            x.printStackTrace();
        }
        DatabaseHandler databaseHandler = new DatabaseHandler(ctx.getApplicationContext());
        // Only the else branches act; the existing-table branches are empty.
        if (databaseHandler.tableExists("version")) {

        } else {
            databaseHandler.createVersionTable();

        }
        // The elabel and e-report tables and the version value "2.0012" are written together, and
        // only when "offline_elabels" is missing.
        if (databaseHandler.tableExists("offline_elabels")) {

        } else {
            databaseHandler.createElabelTable();
            databaseHandler.createEReportTable();
            databaseHandler.setDatabaseVersion("2.0012");
        }
        databaseHandler.closeDB();
    }

    /**
     * If TabelColumns throws, addUserTitleColumns and closeDB are skipped for this call.
     */
    public void CreateColunmInElabelDb() {
        DatabaseHandler db;
        try {
            db = new DatabaseHandler(ctx.getApplicationContext());
            db.TabelColumns(activity.getUS_TRID());
            db.addUserTitleColumns();
            db.closeDB();
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    /**
     * Like the two methods that follow, this builds a helper, asks it to create its table, closes
     * it, and prints any exception instead of throwing it.
     */
    public void createOnlineRateAJobTable() {
        try {
            uk.org.ixdetec.hfi.Rate_a_Job.DatabaseHelper databaseHelper = new uk.org.ixdetec.hfi.Rate_a_Job.DatabaseHelper(ctx);
            databaseHelper.CreateTableForRateAJob();
            databaseHelper.closeDB();

        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    public void createOnlineCompetencyTable() {
        try {
            CompetencyDatabaseHelper databaseHelper = new CompetencyDatabaseHelper(ctx);
            databaseHelper.CreateTableForCompetency();
            databaseHelper.closeDB();

        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    public void createOnlineCheckInTable() {
        try {
            CheckInDatabaseHelper databaseHelper = new CheckInDatabaseHelper(ctx);
            databaseHelper.CreateTableCheckInReports();
            databaseHelper.closeDB();

        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    /**
     * Reads the flag for elabelnew.db, which copyNewDataBase stores under "ElabelDatabaseCopied".
     */
    public final boolean isNewDatabaseCopied() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);

        return prefs.getBoolean("ElabelDatabaseCopied", false);
    }

    public final void copyNewDataBase(String filename, String file_name_destination) {
        byte[] buf = new byte[1024];
        int len;
        InputStream input;

        try {
            input = ctx.getApplicationContext().getAssets().open(filename);
            OutputStream output = new FileOutputStream(file_name_destination + filename);
//          now we are writing bytes from one file to the other

            while ((len = input.read(buf)) > 0) {
                output.write(buf, 0, len);
            }
            output.close();
            output.flush();
            input.close();
            // Marks elabelnew.db as copied; a false value from the catch below makes
            // createELabelNewDb try again.
            databaseCopied("ElabelDatabaseCopied", true);

        } catch (IOException e) {
            e.printStackTrace();
            databaseCopied("ElabelDatabaseCopied", false);
        }

    }
    /**
     * The toolkit key embeds versionName, so versionName "3.1" gives key "3.1_db". Each new app
     * version therefore copies ixdetec_toolkit.db again, replacing the old file. If the package
     * is not found, the toolkit copy is skipped, but the column additions and the login steps
     * still run.
     */
    public void setLoginAndToolkitDB() {
        String destination = ctx.getApplicationContext().getFilesDir().toString() + "/";


        try {
            String toolkitDBKey;
            PackageManager manager = ctx.getPackageManager();
            PackageInfo info = manager.getPackageInfo(Constants.packageName, 0);
            String version = info.versionName;
            toolkitDBKey = version + "_db";
            if (!isToolkitDatabaseCopied(toolkitDBKey)) {
                copyDataBase("ixdetec_toolkit.db", destination, toolkitDBKey);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The column additions run on every call, whether or not the toolkit file was just copied.
        try {
            ToolkitDatabaseHandler toolkitDatabaseHandler = new ToolkitDatabaseHandler(ctx);
            toolkitDatabaseHandler.addColumnsToTable();
            toolkitDatabaseHandler.addColumnsToCourseCountTable();
            toolkitDatabaseHandler.closeDB();
        } catch (Exception x) {
            x.printStackTrace();
        }

        // The login database uses a fixed key, so unlike the toolkit file it is copied only once
        // across app versions.
        if (!isLoginDatabaseCopied()) {
            copyLoginDataBase("ixdetec_login.db", destination);
        }
        LoginDatabaseHandler loginDatabaseHandler = new LoginDatabaseHandler(ctx.getApplicationContext());
        // If "loginDetails" already exists, the database is only closed. Otherwise the version
        // table is created before TransferOldDBtoNewDB runs.
        if (loginDatabaseHandler.tableExists("loginDetails")) {
            loginDatabaseHandler.closeDB();
        } else {
            loginDatabaseHandler.createVersionTable();
            loginDatabaseHandler.TransferOldDBtoNewDB();
            loginDatabaseHandler.closeDB();
        }


    }

    /**
     * Keys from earlier versions, such as "3.0_db", stay in preferences and are simply no longer
     * read.
     */
    public final boolean isToolkitDatabaseCopied(String toolkitDBKey) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);


        return prefs.getBoolean(toolkitDBKey, false);
    }

    public final boolean isLoginDatabaseCopied() {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);


        return prefs.getBoolean("logindatabase_copied", false);

    }

    /**
     * Stores its result under the caller's key, so setLoginAndToolkitDB passes the versioned
     * toolkit key here.
     */
    public final void copyDataBase(String filename, String file_name_destination, String toolkitDBKey) {
        byte[] buf = new byte[1024];
        int len;
        InputStream fis;

        try {
            fis = ctx.getApplicationContext().getAssets().open(filename);
            OutputStream output = new FileOutputStream(file_name_destination + filename);
//          now we are writing bytes from one file to the other
            while ((len = fis.read(buf)) > 0) {
                output.write(buf, 0, len);
            }

            output.close();
            output.flush();
            fis.close();
            databaseCopied(toolkitDBKey, true);
        } catch (IOException e) {
            e.printStackTrace();
            databaseCopied(toolkitDBKey, false);
        }


    }

    /**
     * Records the result under the fixed "logindatabase_copied" key that isLoginDatabaseCopied
     * reads.
     */
    public final void copyLoginDataBase(String filename, String file_name) {
        byte[] buf = new byte[1024];
        int len;
        InputStream fis;

        try {

            fis = ctx.getApplicationContext().getAssets().open(filename);
            OutputStream output = new FileOutputStream(file_name + filename);
//          now we are writing bytes from one file to the other
            while ((len = fis.read(buf)) > 0) {
                output.write(buf, 0, len);
            }

            output.close();
            output.flush();
            fis.close();
            databaseCopied("logindatabase_copied", true);
        } catch (IOException e) {
            e.printStackTrace();
            databaseCopied("logindatabase_copied", false);
        }

    }

    /**
     * Shared flag writer for most of the copy methods. It overwrites any earlier value stored
     * under the same key.
     */
    public final void databaseCopied(String key, boolean iscopied) {


        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, iscopied);
        editor.commit();


    }
}
