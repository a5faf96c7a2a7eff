/*
 * Stores competency reports in a private SQLite file, competency.db, in a single table
 * competency_table. Each row holds a serialized report blob with its date, status, name and
 * trainee id (trid). Each instance opens the file in its constructor, and callers use it and then
 * call closeDB. Reads are filtered by trid and grouped by fixed status strings: 'Drafts',
 * 'Sending', 'Failed' and 'Internet not available'; any status other than 'Drafts' counts as sent.
 */
package uk.org.ixdetec.hfi.training_passport;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import java.util.ArrayList;

import timber.log.Timber;

import uk.org.ixdetec.hfi.Utils.DateTimeHelper;

public class CompetencyDatabaseHelper {

    public SQLiteDatabase db;
    public final String dataBaseName = "competency.db";
    public String dataBasePath;
    public final Context context;


    public CompetencyDatabaseHelper(Context context) {
        this.context = context;
        openDataBase();
    }

    public final void openDataBase() {
        dataBasePath = context.getFilesDir() + "/" + dataBaseName;
        try {
            // CREATE_IF_NECESSARY creates an empty file when none exists, but does not create the
            // table, so CreateTableForCompetency has to run before a new file is read or written.
            db = SQLiteDatabase.openDatabase(dataBasePath, null, SQLiteDatabase.CREATE_IF_NECESSARY);

        } catch (Exception ex) {
            // On failure the exception text is shown in a long toast and db is not assigned.
            Toast.makeText(context, "" + ex, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * IF NOT EXISTS lets this run on every start without touching an existing table; AUTOINCREMENT
     * ids are never reused after a delete.
     */
    public void CreateTableForCompetency() {
        String query = "CREATE TABLE IF NOT EXISTS competency_table (" +
                "    id                 INTEGER PRIMARY KEY ASC AUTOINCREMENT,\n" +
                "    competency_model            BLOB,\n" +
                "    date          VARCHAR,\n" +
                "    status     VARCHAR, \n" +
                "    name     VARCHAR, \n" +
                "    trid     VARCHAR \n" +
                ");";

        db.execSQL(query);
    }

    /**
     * The instance is unusable after this call unless openDataBase is called again.
     */
    public void closeDB() {
        db.close();
    }


    public long insertCompetencyReport(byte[] competencyModel, String date, String status, String name, String trid) {

        long insertReport = -1;

        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("competency_model", competencyModel);
            values.put("date", date);
            values.put("status", status);
            values.put("name",name);
            values.put("trid",trid);
            // insertOrThrow throws instead of returning -1, which is why a constraint failure
            // reaches the catch below.
            insertReport = db.insertOrThrow("competency_table", null, values);
            // Reached only after a successful insert; endTransaction then commits. Otherwise it
            // rolls back, and exceptions other than constraint ones propagate after the finally
            // block.
            db.setTransactionSuccessful();

        } catch (SQLiteConstraintException e) {
            // constraint violation: report is not stored, -1 is returned

        } finally {
            db.endTransaction();
        }
        return insertReport;

    }

    public byte[] getCompetencyModel(String id) {
        String query = "SELECT competency_model FROM competency_table WHERE id = ?";

        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(id)});
        byte[] competencyBlob = null;
        // id is the primary key, so at most one row matches; the result is null when the id is not
        // found.
        while (cursor.moveToNext()) {
            competencyBlob = cursor.getBlob(0);
        }
        cursor.close();
        return competencyBlob;
    }


    public ArrayList getCompetencyDrafts(String trid) {

        String query = "SELECT id, name, date FROM competency_table WHERE trid = ? AND status='Drafts'";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(trid)});
        ArrayList competencyDrafts = new ArrayList();

        while (cursor.moveToNext()) {
            CompetencyReportModel competencyReportModel = new CompetencyReportModel();
            competencyReportModel.setId(cursor.getInt(0));
            competencyReportModel.setName(cursor.getString(1));
            competencyReportModel.setDate(cursor.getString(2));
            // The date column is split at spaces, and token 1 becomes the time; a value with no
            // space throws ArrayIndexOutOfBoundsException. The full value stays in date.
            competencyReportModel.setTime(cursor.getString(2).split(" ")[1]);
            competencyDrafts.add(competencyReportModel);
        }


        cursor.close();
        return competencyDrafts;

    }

    public ArrayList getCompetencySent(String trid) {

        // Everything except drafts is returned, including rows that are Sending, Failed or
        // 'Internet not available', each with its status.
        String query = "SELECT id, name, date, status FROM competency_table WHERE trid = ? AND status!='Drafts'";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(trid)});
        ArrayList competencySent = new ArrayList();

        while (cursor.moveToNext()) {
            CompetencyReportModel competencyReportModel = new CompetencyReportModel();
            competencyReportModel.setId(cursor.getInt(0));
            competencyReportModel.setName(cursor.getString(1));
            competencyReportModel.setDate(cursor.getString(2));
            // Sent rows get an empty time; the whole stored date string is in date.
            competencyReportModel.setTime("");
            competencyReportModel.setStatus(cursor.getString(3));
            competencySent.add(competencyReportModel);
        }


        cursor.close();
        return competencySent;

    }

    public boolean sentExist(String trid) {
        String query = "SELECT id FROM competency_table WHERE trid = ? AND status!='Drafts'";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(trid)});

        // getCount runs the query to its end, so this checks that at least one non-draft row
        // exists for the trainee.
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        return exists;

    }

    public boolean draftsExist(String trid) {
        String query = "SELECT id FROM competency_table WHERE trid = ? AND status='Drafts'";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(trid)});
        boolean exists = cursor.getCount()>0;
        cursor.close();
        return exists;

    }
    public int getFailedCount(String trid) {
        // Returns the number of 'Failed' rows for the trainee, or 0 when there are none.
        String query = "SELECT id FROM competency_table WHERE trid = ? AND status ='Failed'";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(trid)});
        int count = cursor.getCount();
        cursor.close();
        return count;

    }

    /**
     * where is the row id as a string, and all five columns are overwritten. Any exception is
     * ignored, so the caller cannot tell whether the update happened.
     */
    public void updateReport(String where, byte[] competencyModel, String date, String status, String name, String trid) {


        try {
            ContentValues values = new ContentValues();
            values.put("competency_model", competencyModel);
            values.put("date", date);
            values.put("status", status);
            values.put("name",name);
            values.put("trid",trid);

            db.update("competency_table", values, "id=?", new String[]{where});

        }catch (Exception ignored){

        }

    }

    public void updateStatus(String where, String status){
        ContentValues values = new ContentValues();
        // The date is also set to the current time, so after this call date records the last
        // status change.
        values.put("date", DateTimeHelper.getDateTime());
        values.put("status", status);

        db.update("competency_table", values, "id=?", new String[]{where});
    }

    public void deleteReport(int where) {
        // The id is written into the WHERE clause as a quoted literal instead of a bound argument.
        db.delete("competency_table", "id='" + where + "'", null);
    }



    public ArrayList getCompetencyPendingReports(String trid) {

        // Pending reports are those with status 'Internet not available'.
        String query = "SELECT id, name, date FROM competency_table WHERE trid = ? AND status='Internet not available'";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(trid)});
        ArrayList competencyPending = new ArrayList();

        while (cursor.moveToNext()) {
            CompetencyReportModel competencyReportModel = new CompetencyReportModel();
            competencyReportModel.setId(cursor.getInt(0));
            competencyReportModel.setName(cursor.getString(1));
            // Unlike drafts, date keeps only token 0 of the stored value and time keeps token 1; a
            // value without a space throws.
            competencyReportModel.setDate(cursor.getString(2).split(" ")[0]);
            competencyReportModel.setTime(cursor.getString(2).split(" ")[1]);
            competencyPending.add(competencyReportModel);
        }
        cursor.close();
        return competencyPending;
    }

    /**
     * Every row still marked Sending, for any trainee, becomes Failed; unlike updateStatus, its
     * date is left unchanged.
     */
    public void setAllSendingToFailed() {

        String query = "SELECT id FROM competency_table WHERE status ='Sending'";

        Cursor cursor = this.db.rawQuery(query, null);

        while (cursor.moveToNext()) {
            try {
                // The int id is widened to long only so it can be turned into the string argument
                // for the update.
                long reportId = (long) cursor.getInt(0);
                ContentValues values = new ContentValues();
                values.put("status", "Failed");

                this.db.update("competency_table", values, "id=?", new String[]{Long.toString(reportId)});
                Timber.e("Database", "Updated Ccompetency_table Status" );


            } catch (SQLiteConstraintException e) {
                e.printStackTrace();

            }
        }
        cursor.close();

    }

}
