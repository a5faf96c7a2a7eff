/*
 * Copies prebuilt SQLite files from the app's assets into its private files directory, then
 * creates or extends tables through the app's database helpers. Each copy is guarded by a boolean
 * in the default SharedPreferences. A check method reads the flag, and a copy method streams the
 * asset to getFilesDir() under the same file name. databaseCopied or updateKeyDatabaseCopied then
 * stores true on success, or false on an IOException so that a later call retries.
 * copiedAllELabelDB and setLoginAndToolkitDB run the asset copies before the table and column
 * steps.
 */
package uk.org.ixdetec.hfi.HelperClass;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.Login.LoginDatabaseHandler;
import uk.org.ixdetec.hfi.Login.LoginDetailsViewModel;
import uk.org.ixdetec.hfi.Login.LoginModel;
import uk.org.ixdetec.hfi.Utils.Constants;
import uk.org.ixdetec.hfi.WorkplaceReporting.DatabaseHandler;
import uk.org.ixdetec.hfi.WorkplaceReporting.DatabaseHelper;
import uk.org.ixdetec.hfi.training_passport.CheckInDatabaseHelper;
import uk.org.ixdetec.hfi.training_passport.CompetencyDatabaseHelper;

public class CopyDatabaseFromAssetsV2 {

    /**
     * Used for asset access, preferences and helper construction; asset and file paths come from
     * its application context.
     */
    public Context context;

    public CopyDatabaseFromAssetsV2(Context context) {
        this.context = context;
    }

    // OPEN FUNCTIONS --------------


    public void copyRateJobDataBase() {
        // The trailing slash is needed because the copy methods join destPath and the file name by
        // plain concatenation, e.g. files directory path + "/" + "rateajob.db".
        String destPath = context.getApplicationContext().getFilesDir().toString() + "/";
        String databaseName = "rateajob.db";
        // Once the flag is true the asset is not copied again under this key, so a changed asset
        // does not replace an existing copy.
        if (!isDatabaseRateAJobCopied()) {
            copyDataBaseRateAJob(databaseName, destPath);
        }
    }

    /**
     * Reads the flag written by copyDataBaseRateAJob; an absent key defaults to false, so a fresh
     * install copies.
     */
    public final boolean isDatabaseRateAJobCopied() {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("rateajobDatabaseCopied", false);
    }

    /**
     * Streams the named asset byte for byte into destPath + databaseName, replacing any file of
     * that name, then records the outcome under "rateajobDatabaseCopied".
     */
    public final void copyDataBaseRateAJob(String databaseName, String destPath) {

        // Copies in 1024-byte chunks; a 2500-byte asset takes reads of 1024, 1024 and 452 before
        // read returns -1.
        byte[] buffer = new byte[1024];
        InputStream myInput = null;
        OutputStream myOutput = null;

        try {
            myInput = context.getApplicationContext().getAssets().open(databaseName);

            // Path to the just created empty db
            String outFileName = destPath + databaseName;

            // Open the empty db as the output stream
            myOutput = new FileOutputStream(outFileName);

            int read;
            // Writes only the count actually read, so the last partial chunk carries no stale
            // bytes from the previous read.
            while ((read = myInput.read(buffer)) != -1) {
                myOutput.write(buffer, 0, read);
            }
            myOutput.close();
            myOutput.flush();
            myInput.close();
            // Reached only after the loop has finished and both streams have been closed; any
            // IOException before this jumps to the catch instead.
            databaseCopied("rateajobDatabaseCopied", true);
        } catch (IOException e) {
            e.printStackTrace();
            // Either stream may still be null here if opening failed, which closeQuietly
            // tolerates.
            closeQuietly(myInput);
            closeQuietly(myOutput);
            // Storing false keeps the copy pending, so the next call to copyRateJobDataBase tries
            // again.
            databaseCopied("rateajobDatabaseCopied", false);
        }

    }


    /**
     * COPY COMPETENCY DATABASE
     */
    public void copyCompetencyDataBase() {
        String destPath = context.getApplicationContext().getFilesDir().toString() + "/";
        String databaseName = "competency.db";
        // The key "competencyDB" is separate from the other databases' keys, so each asset is
        // copied independently.
        if (!isDatabaseCopied()) {
            copyDataBaseCompetency(databaseName, destPath);
        }
    }

    public final boolean isDatabaseCopied() {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("competencyDB", false);
    }

    /**
     * Same copy procedure as copyDataBaseRateAJob, recording the result under "competencyDB".
     */
    public final void copyDataBaseCompetency(String databaseName, String destPath) {

        byte[] buffer = new byte[1024];
        InputStream myInput = null;
        OutputStream myOutput = null;

        try {
            myInput = context.getApplicationContext().getAssets().open(databaseName);
            // Path to the just created empty db
            String outFileName = destPath + databaseName;
            // Open the empty db as the output stream
            myOutput = new FileOutputStream(outFileName);
            int read;
            // read returns -1 at end of stream, which ends the loop.
            while ((read = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, read);
            }
            myOutput.close();
            myOutput.flush();
            myInput.close();
            databaseCopied("competencyDB", true);
        } catch (IOException e) {
            e.printStackTrace();
            closeQuietly(myInput);
            closeQuietly(myOutput);
            databaseCopied("competencyDB", false);
        }


    }


    /**
     * Asset name and preference key used by copyCheckInDatabase; being public and static, other
     * classes can read them to check or reset the same flag.
     */
    public static String CHECK_IN_DATABASE_NAME = "checkindb.db";
    public static String CHECK_IN_KEY = "check_in_database_key";

    public void copyCheckInDatabase() {
        String destPath = context.getApplicationContext().getFilesDir().toString() + "/";
        String databaseName = CHECK_IN_DATABASE_NAME;
        if (!isCheckInDatabaseCopied(CHECK_IN_KEY)) {
            // Uses the general copyDatabase, which takes the preference key as a parameter instead
            // of fixing it inside.
            copyDatabase(databaseName, destPath, CHECK_IN_KEY);
        }
    }

    public final boolean isCheckInDatabaseCopied(String checkInKey) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(checkInKey, false);
    }


    /**
     * Copies the asset databaseName to destPath + databaseName and stores success or failure under
     * key via updateKeyDatabaseCopied.
     */
    public final void copyDatabase(String databaseName, String destPath, String key) {

        byte[] buffer = new byte[1024];
        InputStream myInput = null;
        OutputStream myOutput = null;

        try {
            myInput = context.getApplicationContext().getAssets().open(databaseName);
            String outFileName = destPath + databaseName;
            myOutput = new FileOutputStream(outFileName);
            int read;
            while ((read = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, read);
            }
            myOutput.close();
            myOutput.flush();
            myInput.close();
            updateKeyDatabaseCopied(context, key, true);
        } catch (IOException e) {
            e.printStackTrace();
            closeQuietly(myInput);
            closeQuietly(myOutput);
            updateKeyDatabaseCopied(context, key, false);
        }
    }


    /**
     * Static so it can be called without an instance; commit writes synchronously, so a check
     * later in the same run sees the new value.
     */
    public static void updateKeyDatabaseCopied(Context context, String key, boolean status) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, status);
        editor.commit();
    }


    /**
     * COPY OFFLINE DATABASE
     */
    public void copiedAllELabelDB() {
        //OFFLINE ELABEL AND EREPORT DATABASE
        try {
            // Each step has its own try so an exception in one does not skip the later ones; the
            // asset copies run first, then table creation, then column additions.
            createELabelNewDb();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            createOnlineEreportTable();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {// Create new columns in elabel database
            CreateColunmInElabelDb();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            //ADD REPORT TYPE COLUMN
            DatabaseHelper dbElabelReports = new DatabaseHelper(context);
            try {
                // The two column additions are wrapped separately so a failure in
                // addReportTypeColumn still lets addIDVisibleColumn run and the helper be closed.
                dbElabelReports.addReportTypeColumn();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                dbElabelReports.addIDVisibleColumn();
            } catch (Exception e) {
                e.printStackTrace();
            }
            dbElabelReports.closeDB();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //OFFLINE ELABEL AND EREPORT DATABASE
        DatabaseHandler db = new DatabaseHandler(context);
        try {
            // DatabaseHandler gets its own addIDVisibleColumn call, apart from the one on
            // DatabaseHelper above.
            db.addIDVisibleColumn();
        } catch (Exception e) {
            e.printStackTrace();
        }


        //OFFLINE CHECK IN DATABASE
        CheckInDatabaseHelper checkInDatabaseHelper = new CheckInDatabaseHelper(context);
        // Not wrapped in a try, so an exception from the check-in helper reaches the caller, after
        // all earlier steps have run.
        checkInDatabaseHelper.createallPrincipalTable();
        checkInDatabaseHelper.closeDB();

    }


    /**
     * Copies "elabel.db" and then "elabelnew.db", each under its own flag, so one can be present
     * while the other is still pending.
     */
    public void createELabelNewDb() {
        String destPath = context.getApplicationContext().getFilesDir().toString() + "/";
        if (!isElabelDatabaseCopied()) {
            copyDataBaseElabe("elabel.db", destPath);
        }
        try {
            // Only this second copy is wrapped here; an exception other than IOException from the
            // first copy reaches copiedAllELabelDB's handler and skips this one in that run.
            if (!isNewDatabaseCopied()) {
                copyNewDataBase("elabelnew.db", destPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The key "DatabaseCopied" belongs to elabel.db, while "ElabelDatabaseCopied" belongs to
     * elabelnew.db.
     */
    public final boolean isElabelDatabaseCopied() {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("DatabaseCopied", false);
    }

    /**
     * Same copy procedure as the others, for elabel.db under the "DatabaseCopied" key.
     */
    public final void copyDataBaseElabe(String databaseName, String destPath) {

        byte[] buffer = new byte[1024];
        InputStream myInput = null;
        OutputStream myOutput = null;

        try {
            myInput = context.getApplicationContext().getAssets().open(databaseName);
            // Path to the just created empty db
            String outFileName = destPath + databaseName;
            // Open the empty db as the output stream
            myOutput = new FileOutputStream(outFileName);
            int read;
            while ((read = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, read);
            }
            myOutput.close();
            myOutput.flush();
            myInput.close();
            databaseCopied("DatabaseCopied", true);
        } catch (IOException e) {
            e.printStackTrace();
            closeQuietly(myInput);
            closeQuietly(myOutput);
            databaseCopied("DatabaseCopied", false);
        }


    }

    /**
     * A failure in the DatabaseHelper step is caught so the DatabaseHandler steps below still run.
     */
    public final void createOnlineEreportTable() {
        try {
            DatabaseHelper dbOnline = new DatabaseHelper(context);
            dbOnline.createOnlineEReportTable();
            dbOnline.closeDB();
        } catch (Exception e) {
            e.printStackTrace();
        }


        DatabaseHandler db = new DatabaseHandler(context.getApplicationContext());
        // Checking tableExists first makes repeated calls harmless: tables are created only in a
        // run where they are missing.
        if (!db.tableExists("version")) {
            db.createVersionTable();
        }


        if (!db.tableExists("offline_elabels")) {
            db.createElabelTable();
            db.createEReportTable();
            // The version string is written only in the run that creates offline_elabels, so an
            // existing table keeps whatever version it already holds.
            db.setDatabaseVersion("2.0012");
        }
        db.closeDB();
    }

    public void CreateColunmInElabelDb() {
        try {
            DatabaseHandler db = new DatabaseHandler(context.getApplicationContext());
            // Passes the logged-in user's TRID, which is an empty string when no login record can
            // be read (see getUS_TRID).
            db.TabelColumns(getUS_TRID());
            db.addUserTitleColumns();
            db.closeDB();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Uses the DatabaseHelper from the Rate_a_Job package, written fully qualified because the
     * imported WorkplaceReporting class has the same simple name.
     */
    public void createOnlineRateAJobTable() {
        try {
            uk.org.ixdetec.hfi.Rate_a_Job.DatabaseHelper dbOnline = new uk.org.ixdetec.hfi.Rate_a_Job.DatabaseHelper(context);
            dbOnline.CreateTableForRateAJob();
            dbOnline.closeDB();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Like the other create methods here, exceptions are printed and swallowed, so the caller gets
     * no signal of failure.
     */
    public void createOnlineCompetencyTable() {
        try {
            CompetencyDatabaseHelper onlineDB = new CompetencyDatabaseHelper(context);
            onlineDB.CreateTableForCompetency();
            onlineDB.closeDB();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void createOnlineCheckInTable() {
        try {// ONLINE
            CheckInDatabaseHelper onlineDB = new CheckInDatabaseHelper(context);
            onlineDB.CreateTableCheckInReports();
            onlineDB.closeDB();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final boolean isNewDatabaseCopied() {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("ElabelDatabaseCopied", false);
    }

    /**
     * Copies elabelnew.db and records the result under "ElabelDatabaseCopied".
     */
    public final void copyNewDataBase(String databaseName, String destPath) {

        byte[] buffer = new byte[1024];
        InputStream myInput = null;
        OutputStream myOutput = null;

        try {
            myInput = context.getApplicationContext().getAssets().open(databaseName);
            // Path to the just created empty db

            String outFileName = destPath + databaseName;
            // Open the empty db as the output stream
            myOutput = new FileOutputStream(outFileName);
            int read;
            while ((read = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, read);
            }
            myOutput.close();
            myOutput.flush();
            myInput.close();
            databaseCopied("ElabelDatabaseCopied", true);

        } catch (IOException e) {
            e.printStackTrace();
            closeQuietly(myInput);
            closeQuietly(myOutput);
            databaseCopied("ElabelDatabaseCopied", false);
        }

    }



    //--toolkit login DB




    /**
     * TOOLKIT DATABASE
     */
    public void setLoginAndToolkitDB() {
        // Shared by the toolkit and login copies below.
        String destPath = context.getApplicationContext().getFilesDir().toString() + "/";
        try {
            // The flag key includes the installed version name, e.g. versionName "4.2" gives key
            // "4.2_db", so each new version name finds no flag and copies ixdetec_toolkit.db again
            // over the old file.
            String appVersion = context.getPackageManager().getPackageInfo(Constants.packageName, 0).versionName + "_db";
            if (!isToolkitDatabaseCopied(appVersion)) {
                copyDataBase("ixdetec_toolkit.db", destPath, appVersion);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the toolkit copy is skipped but the column additions
            // below still run.
            e.printStackTrace();
        }
        try {
            ToolkitDatabaseHandler db = new ToolkitDatabaseHandler(context);
            // Columns are added after the copy, so a freshly copied file also gets them.
            db.addColumnsToTable();
            db.addColumnsToCourseCountTable();
            db.closeDB();
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        // LOGIN DB
        if (!isLoginDatabaseCopied()) {
            // Unlike the toolkit file, the login file uses a fixed key, so it is copied once
            // regardless of app version.
            copyLoginDataBase("ixdetec_login.db", destPath);
        }

        LoginDatabaseHandler dbLogin = new LoginDatabaseHandler(context.getApplicationContext());
        // A missing loginDetails table triggers creation of the version table and a transfer of
        // old data; when the table exists, nothing further happens here.
        if (!dbLogin.tableExists("loginDetails")) {
            dbLogin.createVersionTable();
            dbLogin.TransferOldDBtoNewDB();
            dbLogin.closeDB();
        }

    }

    /**
     * The parameter is the version-based key built in setLoginAndToolkitDB, not a file name.
     */
    public final boolean isToolkitDatabaseCopied(String databaseName) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(databaseName, false);
    }

    public final boolean isLoginDatabaseCopied() {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean("logindatabase_copied", false);
    }

    /**
     * Copies the toolkit asset and stores the result with appVersion as the preference key.
     */
    public final void copyDataBase(String databaseName, String destPath, String appVersion) {

        byte[] buffer = new byte[1024];
        InputStream myInput = null;
        OutputStream myOutput = null;

        try {
            myInput = context.getApplicationContext().getAssets().open(databaseName);
            // Path to the just created empty db
            String outFileName = destPath + databaseName;
            // Open the empty db as the output stream
            myOutput = new FileOutputStream(outFileName);
            int read;
            while ((read = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, read);
            }
            myOutput.close();
            myOutput.flush();
            myInput.close();
            databaseCopied(appVersion, true);
        } catch (IOException e) {
            e.printStackTrace();
            closeQuietly(myInput);
            closeQuietly(myOutput);
            databaseCopied(appVersion, false);
        }
    }

    public final void copyLoginDataBase(String databaseName, String destPath) {
        byte[] buffer = new byte[1024];
        InputStream myInput = null;
        OutputStream myOutput = null;
        try {
            myInput = context.getApplicationContext().getAssets().open(databaseName);
            // Path to the just created empty db

            String outFileName = destPath + databaseName;

            // Open the empty db as the output stream
            myOutput = new FileOutputStream(outFileName);

            int read;
            while ((read = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, read);
            }
            myOutput.close();
            myOutput.flush();
            myInput.close();
            databaseCopied("logindatabase_copied", true);

        } catch (IOException e) {
            e.printStackTrace();
            closeQuietly(myInput);
            closeQuietly(myOutput);
            databaseCopied("logindatabase_copied", false);
        }

    }

    /**
     * Stores status under the given key in the default preferences; commit blocks until the value
     * is written.
     */
    public final void databaseCopied(String branch, boolean status) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(branch, status);
        editor.commit();
    }


    /**
     * Reads the TRID from the stored login model; any exception, including one from a null model,
     * is logged and leaves the result as "".
     */
    public String getUS_TRID() {
        LoginModel myElabelGridModel = LoginDetailsViewModel.openDBForModel(context);
        String finalUS_TRID = "";
        try {
            finalUS_TRID = myElabelGridModel.TRID;
        } catch (Exception e) {
            BaseActivity.printLog(e.getMessage());
        }
        return finalUS_TRID;
    }

    /**
     * Closes a stream on the failure path, ignoring null and swallowing a further IOException so
     * the caller's failure handling continues.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

}
