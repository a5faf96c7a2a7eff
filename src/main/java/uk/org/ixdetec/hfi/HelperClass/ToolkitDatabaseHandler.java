/*
 * Keeps one SQLite database in the app's files directory with three tables: toolkit holds a JSON
 * string per user, program_list holds program rows keyed by user and toolkit id, and CoursesCount
 * holds per-user count values. The constructor opens the database at once, and every other method
 * works through the shared db field, so openDataBase must have succeeded before any query runs.
 * Program lists are written as whole sets: the insert methods add every Select of a list inside
 * one transaction, and the update methods delete the user's rows for that toolkit and then insert
 * the list again. The addColumns methods and getProgramListbyJOB add columns that a file made with
 * an older schema lacks. All columns are VARCHAR or TEXT and are read back with getString.
 */
package uk.org.ixdetec.hfi.HelperClass;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.Beans.Select;
import uk.org.ixdetec.hfi.Utils.Constants;

/**
 * This is the helper class which deal with the toolkit database.
 */
public class ToolkitDatabaseHandler {
    /**
     * Shared handle used by every method; it stays null if the first open throws.
     */
    public SQLiteDatabase db;
    public Context context;
    /**
     * Set by openDataBase from the files directory and dataBaseName.
     */
    public String dataBasePath;
    public String dataBaseName = "ixdetec_toolkit.db";

    /**
     * Opening here means that constructing a handler creates the file and all three tables if they
     * are absent.
     */
    public ToolkitDatabaseHandler(Context context) {
        this.context = context;
        openDataBase();
    }

    public final void openDataBase() {
        // The file lives in the app's private files directory. CREATE_IF_NECESSARY makes an empty
        // database on first run; nothing copies the asset database any more, so the toolkit,
        // program_list and CoursesCount tables are made here when absent.
        dataBasePath = context.getFilesDir() + "/" + dataBaseName;
        try {
            db = SQLiteDatabase.openDatabase(dataBasePath, null, SQLiteDatabase.CREATE_IF_NECESSARY);
            // None of the three tables declares a key or unique constraint, so the same UserID can
            // appear in many rows.
            db.execSQL("CREATE TABLE IF NOT EXISTS toolkit (UserID VARCHAR, toolkit_json TEXT)");
            // The DEFAULT 0 columns get '0' whenever an insert leaves them out, which the JOB
            // insert and update methods rely on.
            db.execSQL("CREATE TABLE IF NOT EXISTS program_list (toolkit_id VARCHAR, userid VARCHAR, Code VARCHAR, Title VARCHAR, Date VARCHAR,"
                    + " Outcome VARCHAR, ObserverID VARCHAR, Start_Status VARCHAR DEFAULT 0, Start_ComArg VARCHAR DEFAULT 0,"
                    + " isIntegratedSystem VARCHAR DEFAULT 0, Result_ClassNo VARCHAR DEFAULT 0)");
            db.execSQL("CREATE TABLE IF NOT EXISTS CoursesCount (UserID VARCHAR, EvaluationCount VARCHAR, InternalCount VARCHAR,"
                    + " hfAllcount VARCHAR, internalcourseAllcount VARCHAR, enabled_ActionBeacon VARCHAR DEFAULT 0)");
        } catch (Exception e) {
            // On failure the exception text is shown in a toast and db keeps its previous value,
            // null on the first open, so later calls would fail on it.
            Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Method is used to close the DB
     */
    public void closeDB() {
        // After closing, openDataBase must be called again before this handler can be used.
        db.close();
    }

    /**
     * This method is to insert the toolkit JSON of a user to the database.
     *
     * @param ContentId - user ID.
     * @param Content   - toolkit json.
     * @return false if the row violates a constraint, true otherwise.
     */

    public boolean inserToolkit(String ContentId, String Content) {

        boolean createSuccessful = false;
        // If insertOrThrow raises a constraint error, setTransactionSuccessful is skipped,
        // endTransaction rolls the insert back and false is returned; any other SQLException
        // propagates after the rollback in finally.
        db.beginTransaction();
        try {

            ContentValues values = new ContentValues();
            values.put("UserID", ContentId);
            values.put("toolkit_json", Content);


            db.insertOrThrow("toolkit", null, values);
            db.setTransactionSuccessful();
            createSuccessful = true;
        } catch (SQLiteConstraintException ex) {

            createSuccessful = false;

        } finally {
            db.endTransaction();
        }

        return createSuccessful;
    }

    /**
     * This method is to update the database.
     */
    public void updateToolkit(String ContentId, String Content) {
        ContentValues cvUpdate = new ContentValues();
        cvUpdate.put("toolkit_json", Content);

        // Rewrites the JSON of every row with this UserID, and changes nothing when no row
        // matches, because it never inserts; Exists tells the two cases apart.
        db.update("toolkit", cvUpdate, "UserID=?", new String[]{ContentId});
    }

    public boolean Exists(String UserId) {
        // String.valueOf turns a null id into the text "null", so a null id matches only a row
        // stored with that literal text.
        Cursor cursor = db.rawQuery("SELECT UserID,toolkit_json FROM toolkit WHERE UserID =?",
                new String[]{String.valueOf(UserId)});
        boolean exists = (cursor.getCount() > 0);
        cursor.close();
        return exists;
    }


    public String gettoolkitbyID(String UserId) {
        String result = null;
        Cursor TooklitJson = db.rawQuery("SELECT UserID,toolkit_json FROM toolkit WHERE UserID =?",
                new String[]{String.valueOf(UserId)});
        // When several rows share the UserID, the loop keeps the last one the cursor yields; null
        // is returned when none match.
        while (TooklitJson.moveToNext()) {
            result = TooklitJson.getString(1);
        }
        TooklitJson.close();
        return result;
    }

    /**
     * Brings an older program_list up to the CREATE TABLE schema by adding each missing column
     * with the same DEFAULT 0.
     */
    public boolean addColumnsToTable() {
        boolean check = false;

        ArrayList<String> columnNames = new ArrayList<String>();
        Cursor cur = db.rawQuery("PRAGMA table_info(program_list)", null);
        while (cur.moveToNext()) {
            columnNames.add(cur.getString(1));
        }

        if (!columnNames.contains("Start_Status")) {
            String add = "ALTER TABLE program_list"
                    + " ADD COLUMN Start_Status VARCHAR DEFAULT 0";
            db.execSQL(add);
        }
        if (!columnNames.contains("Start_ComArg")) {
            String add = "ALTER TABLE program_list"
                    + " ADD COLUMN Start_ComArg VARCHAR DEFAULT 0";
            db.execSQL(add);
        }
        if (!columnNames.contains("isIntegratedSystem")) {
            String add = "ALTER TABLE program_list"
                    + " ADD COLUMN isIntegratedSystem VARCHAR DEFAULT 0";
            db.execSQL(add);
        }
        if (!columnNames.contains("Result_ClassNo")) {
            String add = "ALTER TABLE program_list"
                    + " ADD COLUMN Result_ClassNo VARCHAR DEFAULT 0";
            db.execSQL(add);
        }
        cur.close();

        // check is never set, so false is returned in every case.
        return check;
    }

    /**
     * Same check for CoursesCount, but here an SQLException is caught and logged instead of being
     * thrown to the caller.
     */
    public boolean addColumnsToCourseCountTable() {
        boolean check = false;
        try {
            ArrayList<String> columnNames = new ArrayList<String>();
            Cursor cur = db.rawQuery("PRAGMA table_info(CoursesCount)", null);
            while (cur.moveToNext()) {
                columnNames.add(cur.getString(1));
            }


            if (!columnNames.contains("enabled_ActionBeacon")) {
                String add = "ALTER TABLE CoursesCount"
                        + " ADD COLUMN enabled_ActionBeacon VARCHAR DEFAULT 0";
                db.execSQL(add);
            }

            cur.close();


        } catch (
                SQLException e
                )

        {
            Log.e("SQLIte error", e.getMessage());
        }
        return check;
    }

    public void updateStatusByCode(String ContentId, String Start_ComArg, String Start_Status) {
        // The static value is set before the update and whether or not any row matches.
        Constants.Start_Status = Start_Status;
        ContentValues cvUpdate = new ContentValues();
        cvUpdate.put("Start_Status", Start_Status);

        // "UserID" matches the userid column because SQLite column names are case-insensitive;
        // only rows with the given Start_ComArg change.
        db.update("program_list", cvUpdate, "UserID=? AND Start_ComArg=?", new String[]{ContentId, Start_ComArg});
    }

    /**
     * True when the user has any program_list row, whatever its toolkit_id.
     */
    public boolean toolkitIDExists(String UserId) {
        Cursor cursor = db.rawQuery("SELECT toolkit_id FROM program_list WHERE userid =?",
                new String[]{String.valueOf(UserId)});
        boolean exists = (cursor.getCount() > 0);
        cursor.close();
        return exists;
    }

    /**
     * CoursesCount Table
     */
    /*this code is update count data in courses count table*/
    public boolean updateCountSum(String ContentId, String JourneyCount, String CourseCount, String enabledActionBeacon) {
        // Returns true even when no row matched, since update reports zero rows without throwing;
        // false only comes from an exception.
        boolean isUpdate = false;
        try {
            ContentValues cv = new ContentValues();
            // CourseCount goes to hfAllcount and JourneyCount to internalcourseAllcount, the same
            // pairing inserCountByJOB uses.
            cv.put("hfAllcount", CourseCount);
            cv.put("internalcourseAllcount", JourneyCount);
            cv.put("enabled_ActionBeacon", enabledActionBeacon);
            db.update("CoursesCount", cv, "UserID=?", new String[]{ContentId});
            isUpdate = true;
        } catch (Exception e) {
            isUpdate = false;
        }
        return isUpdate;
    }

    /**
     * Only checks that a CoursesCount row exists for the user; the value itself is not read.
     */
    public boolean CountAll(String UserId) {
        Cursor cursor = db.rawQuery("SELECT hfAllcount FROM CoursesCount WHERE UserID =? ",
                new String[]{String.valueOf(UserId)});
        boolean exists = (cursor.getCount() > 0);
        cursor.close();
        return exists;
    }

    /* this code is get count data from courses count table*/
    public ArrayList getCountALL(String UserId) {
        // Results are flattened into one untyped list: two matching rows give four entries,
        // hfAllcount then internalcourseAllcount for each row; no match gives an empty list.
        Cursor cursor = db.rawQuery("SELECT hfAllcount,internalcourseAllcount FROM CoursesCount WHERE UserID =? ",
                new String[]{String.valueOf(UserId)});
        ArrayList list = new ArrayList();
        while (cursor.moveToNext()) {
            String AllJobs = cursor.getString(0);
            list.add(AllJobs);
            String AllCourses = cursor.getString(1);
            list.add(AllCourses);
        }
        cursor.close();
        return list;

    }


    public boolean inserCountByJOB(String userID, String JourneyCount, String CourseCount, String enabledActionBeacon) {
        boolean createSuccessful = false;
        // Same rollback-and-false rule as inserToolkit; EvaluationCount and InternalCount take the
        // same two counts as the all-count columns.
        db.beginTransaction();
        ContentValues values = new ContentValues();
        try {
            values.put("UserID", userID);
            values.put("EvaluationCount", JourneyCount);
            values.put("InternalCount", CourseCount);
            values.put("hfAllcount", CourseCount); // the columns getCountALL reads and updateCountSum writes
            values.put("internalcourseAllcount", JourneyCount);
            values.put("enabled_ActionBeacon", enabledActionBeacon);


            db.insertOrThrow("CoursesCount", null, values);
            db.setTransactionSuccessful();
            createSuccessful = true;
        } catch (SQLiteConstraintException ex) {

            createSuccessful = false;

        } finally {
            db.endTransaction();
        }

        return createSuccessful;
    }

    /**
     * This method is to update the database.
     */
    public void updateProgramListbyJOB(String ContentId, String UserId, ArrayList<Select> arrayList) {
        String Action = "userid=? AND toolkit_id=?";
        // The delete runs before the transaction begins, so it stays in effect even if the inserts
        // below are rolled back.
        db.delete("program_list", Action, new String[]{String.valueOf(UserId), String.valueOf(ContentId)});
        db.beginTransaction();
        // One ContentValues is reused, and each pass overwrites all eight keys; Start_Status,
        // Start_ComArg and Result_ClassNo are never put, so every inserted row takes their DEFAULT
        // 0.
        ContentValues values = new ContentValues();
        try {
            for (int i = 0; i < arrayList.size(); i++) {
                values.put("toolkit_id", ContentId);
                values.put("userid", UserId);
                values.put("Code", arrayList.get(i).getID());
                values.put("Title", arrayList.get(i).getTitle());
                values.put("Date", arrayList.get(i).getDate());
                values.put("Outcome", arrayList.get(i).getOutcome());
                values.put("ObserverID", arrayList.get(i).getObsRID());
                values.put("isIntegratedSystem", arrayList.get(i).getIsIntegratedSystem());

                db.insertOrThrow("program_list", null, values);
            }
            db.setTransactionSuccessful();

        } catch (SQLiteConstraintException ex) {
            // Without setTransactionSuccessful every row inserted for this list is rolled back,
            // and the failure is only logged.
            Log.e("Exception", ex.getMessage());
        } finally {
            db.endTransaction();
        }
    }

    /**
     * This method is to check whether programs exist for the user and toolkit.
     */

    public boolean programExists(String UserId, int toolkit_id) {

        // The int id is bound as text, so 12 becomes "12" and matches rows that inserProgramList
        // stored from the int 12 as '12' under the column's text affinity.
        Cursor cursor = db.rawQuery("SELECT Code FROM program_list WHERE userid =? AND toolkit_id =?",
                new String[]{String.valueOf(UserId), String.valueOf(toolkit_id)});
        boolean exists = (cursor.getCount() > 0);
        cursor.close();
        return exists;
    }

    /**
     * This method is to insert the JOB program list to the database.
     *
     * @param toolkit_id
     * @param UserID
     * @return false if a row violates a constraint, true otherwise.
     */

    public boolean inserProgramListByJOB(String toolkit_id, String UserID, ArrayList<Select> programListByJOB) {

        boolean createSuccessful = false;
        db.beginTransaction();
        // The whole list is all-or-nothing: one constraint error rolls back every row already
        // inserted in this call and returns false.
        ContentValues values = new ContentValues();
        try {
            for (int i = 0; i < programListByJOB.size(); i++) {
                values.put("toolkit_id", toolkit_id);
                values.put("userid", UserID);
                values.put("Code", programListByJOB.get(i).getID());
                values.put("Title", programListByJOB.get(i).getTitle());
                values.put("Date", programListByJOB.get(i).getDate());
                values.put("Outcome", programListByJOB.get(i).getOutcome());
                values.put("ObserverID", programListByJOB.get(i).getObsRID());
                values.put("isIntegratedSystem", programListByJOB.get(i).getIsIntegratedSystem());

                db.insertOrThrow("program_list", null, values);
            }
            db.setTransactionSuccessful();
            createSuccessful = true;
        } catch (SQLiteConstraintException ex) {

            createSuccessful = false;

        } finally {
            db.endTransaction();
        }

        return createSuccessful;
    }

    /**
     * This method is to retrieve the program list of a JOB from DB.
     *
     * @return program list.
     */
    public ArrayList getProgramListbyJOB(String UserId, String toolkitcode) {
        Cursor cursor = null;
        // On an SQLException, null is returned if the list was never created, or the rows read so
        // far if the error came during the loop.
        ArrayList courseAvailable = null;
        try {

            ArrayList<String> columnNames = new ArrayList<String>();

            Cursor cur = db.rawQuery("PRAGMA table_info(program_list)", null);
            while (cur.moveToNext()) {
                columnNames.add(cur.getString(1));
            }
            cur.close();
            // The column is added before the SELECT below, which reads it at index 5 and would
            // fail on a file made without it.
            if (!columnNames.contains("isIntegratedSystem")) {
                String add = "ALTER TABLE program_list"
                        + " ADD COLUMN isIntegratedSystem VARCHAR DEFAULT 0";
                db.execSQL(add);
            }

            // Only six columns are read, so the Start_Status, Start_ComArg and class number fields
            // of each Select stay unset.
            cursor = db.rawQuery(
                    "SELECT Code, Title,Date,Outcome,ObserverID,isIntegratedSystem FROM program_list"
                            + " WHERE UserID =?  AND toolkit_id =?",
                    new String[]{String.valueOf(UserId), String.valueOf(toolkitcode)});
            courseAvailable = new ArrayList();
            while (cursor.moveToNext()) {
                Select s = new Select();
                s.setID(cursor.getString(0));
                s.setTitle(cursor.getString(1));
                s.setDate(cursor.getString(2));
                s.setOutcome(cursor.getString(3));
                s.setObsRID(cursor.getString(4));
                s.setIsIntegratedSystem(cursor.getString(5));
                courseAvailable.add(s);
            }

            cursor.close();
            return courseAvailable;
        } catch (SQLException e) {
            Log.e("SQLException", e.getMessage());
        }
        return courseAvailable;
    }

    /**
     * This method is to check whether programs exist for the user and toolkit.
     */

    public boolean programExistsByJob(String UserId, String toolkit_id) {

        Cursor cursor = db.rawQuery("SELECT Code FROM program_list WHERE userid =? AND toolkit_id =?",
                new String[]{String.valueOf(UserId), String.valueOf(toolkit_id)});
        boolean exists = (cursor.getCount() > 0);
        cursor.close();
        return exists;
    }

    /**
     * This method is to insert the toolkit program list of a user to the database.
     *
     * @param toolkit_id
     * @param UserId
     * @return false if a row violates a constraint, true otherwise.
     */
    public boolean inserProgramList(int toolkit_id, String UserId, ArrayList<Select> programListbytoolkitID) {

        // Same all-or-nothing transaction as inserProgramListByJOB, but this variant also writes
        // the Start_Status, Start_ComArg and Result_ClassNo values from each Select.
        boolean createSuccessful = false;
        db.beginTransaction();
        ContentValues values = new ContentValues();
        try {
            for (int i = 0; i < programListbytoolkitID.size(); i++) {
                // The int is stored as text under the VARCHAR column's affinity, which is why the
                // String.valueOf lookups in programExists and getProgramListbytoolkitID match it.
                values.put("toolkit_id", toolkit_id);
                values.put("userid", UserId);
                try {
                    values.put("Code", programListbytoolkitID.get(i).ID);
                } catch (Exception w) {
                    Log.e("Error", w.getMessage());
                }
                values.put("Title", programListbytoolkitID.get(i).getTitle());
                values.put("Date", programListbytoolkitID.get(i).getDate());
                values.put("Outcome", programListbytoolkitID.get(i).getOutcome());
                values.put("Start_Status", programListbytoolkitID.get(i).getStart_Status());
                values.put("Start_ComArg", programListbytoolkitID.get(i).getStart_ComArg());
                values.put("Result_ClassNo", programListbytoolkitID.get(i).getClassNo());
                values.put("isIntegratedSystem", programListbytoolkitID.get(i).getIsIntegratedSystem());

                db.insertOrThrow("program_list", null, values);
            }
            db.setTransactionSuccessful();
            createSuccessful = true;
        } catch (SQLiteConstraintException ex) {
            createSuccessful = false;

        } finally {
            db.endTransaction();
        }
        return createSuccessful;
    }


    /**
     * This method is to retrieve the program list of a toolkit from DB.
     *
     * @return program list.
     */
    public ArrayList getProgramListbytoolkitID(String UserId, int toolkit_id) {
        // The getString indices below follow this column order, so a column added here must be
        // added there at the same position.
        Cursor cursor = db.rawQuery(
                "SELECT Code, Title,Date,Outcome,Start_Status,Start_ComArg,Result_ClassNo,isIntegratedSystem FROM program_list"
                        + " WHERE UserID =?  AND toolkit_id =?",
                new String[]{String.valueOf(UserId), String.valueOf(toolkit_id)});
        ArrayList courseAvailable = new ArrayList();
        while (cursor.moveToNext()) {
            Select s = new Select();
            s.setID(cursor.getString(0));
            s.setTitle(cursor.getString(1));
            s.setDate(cursor.getString(2));
            s.setOutcome(cursor.getString(3));
            s.setStart_Status(cursor.getString(4));
            s.setStart_ComArg(cursor.getString(5));
            // Result_ClassNo must parse as an int: the DEFAULT '0' gives 0, while a null or
            // non-numeric value throws NumberFormatException out of this method.
            s.setClassNo(Integer.valueOf(cursor.getString(6)));
            s.setIsIntegratedSystem(cursor.getString(7));

            courseAvailable.add(s);
        }

        cursor.close();
        return courseAvailable;
    }

    /**
     * This method is to update the database (Program list by ID).
     */
    public void updateProgramListbytoolkitID(int contentId, String UserId, ArrayList<Select> programListbytoolkitID) {
        String Action = "userid=? AND toolkit_id=?";
        // Replaces the user's rows for this toolkit; as in updateProgramListbyJOB, the delete sits
        // outside the transaction.
        db.delete("program_list", Action, new String[]{String.valueOf(UserId), String.valueOf(contentId)});
        db.beginTransaction();
        ContentValues values = new ContentValues();
        try {
            for (int i = 0; i < programListbytoolkitID.size(); i++) {
                values.put("toolkit_id", contentId);
                values.put("userid", UserId);
                values.put("Code", programListbytoolkitID.get(i).getID());
                values.put("Title", programListbytoolkitID.get(i).getTitle());
                values.put("Date", programListbytoolkitID.get(i).getDate());
                values.put("Outcome", programListbytoolkitID.get(i).getOutcome());
                values.put("Start_Status", programListbytoolkitID.get(i).getStart_Status());
                values.put("Start_ComArg", programListbytoolkitID.get(i).getStart_ComArg());
                values.put("Result_ClassNo", programListbytoolkitID.get(i).getClassNo());
                values.put("isIntegratedSystem", programListbytoolkitID.get(i).getIsIntegratedSystem());
                db.insertOrThrow("program_list", null, values);
            }
            // A constraint error skips this call, so the new rows roll back silently and nothing
            // tells the caller.
            db.setTransactionSuccessful();

        } catch (SQLiteConstraintException ex) {

        } finally {
            db.endTransaction();
        }
    }

}
