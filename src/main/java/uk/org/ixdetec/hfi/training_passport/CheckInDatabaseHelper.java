/*
 * Wraps one SQLite file, checkindb.db in the app's files directory, which the constructor opens
 * and every method uses through the public db field. The checkinreports table holds each report as
 * a blob plus title, date, status and trid. Reports are inserted, rewritten, re-statused, read
 * back and deleted by row id, and listed by status or trid. The checkindata and allprincipaldata
 * tables keep one row per trid of blob lists, written by count-then-insert-or-update methods and
 * read back through Ut.deserialize. Tables must exist before use: CreateTableCheckInReports makes
 * the first two and createallPrincipalTable makes the third.
 */
package uk.org.ixdetec.hfi.training_passport;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;

import timber.log.Timber;

import uk.org.ixdetec.hfi.Utils.Ut;
import lombok.SneakyThrows;

/**
 * A plain class rather than an SQLiteOpenHelper, so there is no schema version tracking or
 * onCreate callback; table creation is left to explicit calls.
 */
public class CheckInDatabaseHelper {
    private static final String TABLE_CHECKIN_REPORTS = "checkinreports";
    private static final String CIR_COL_ID = "id";
    private static final String CIR_COL_BLOB = "checkinreport";
    private static final String CIR_COL_TITLE = "title";
    private static final String CIR_COL_STATUS = "status";
    private static final String CIR_COL_TRID = "trid";
    private static final String CIR_COL_DATE_TIME = "datetime";
    private static final String CREATE_TABLE_CHECKIN_REPORTS = "CREATE TABLE checkinreports (    id            INTEGER PRIMARY KEY ASC AUTOINCREMENT,\n    checkinreport BLOB,\n    datetime      VARCHAR,\n    title         VARCHAR,\n    trid          VARCHAR,\n    status        VARCHAR\n);";
    /**
     * trid is UNIQUE here, so a second insert for the same trid fails with a constraint error; the
     * update* methods count existing rows first so that later calls change only one column.
     */
    private static final String CREATE_TABLE_CHECKIN_DATA = "CREATE TABLE checkindata (    id               INTEGER PRIMARY KEY ASC AUTOINCREMENT,\n    trid             VARCHAR NOT NULL UNIQUE,\n    principalsites   BLOB,\n    jobactivitycodes BLOB,\n    elabels \t\t  BLOB\n);";

    public final Context context;
    /**
     * Shared by every method; openDataBase sets it, leaves it unassigned if opening fails, and it
     * is public so callers can reach the connection directly.
     */
    public SQLiteDatabase db;

    public CheckInDatabaseHelper(Context context) {

        this.context = context;
        openDataBase();
    }

    public final void openDataBase() {
        String DATABASE_NAME = context.getFilesDir() + "/checkindb.db";

        try {

            // CREATE_IF_NECESSARY makes an empty file on first run; no tables are created here.
            db =
                    SQLiteDatabase.openDatabase(DATABASE_NAME, null, SQLiteDatabase.CREATE_IF_NECESSARY);

        } catch (Exception e) {

            // A failure only shows a Toast with the exception text; nothing is thrown to the
            // caller.
            Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Plain CREATE TABLE without IF NOT EXISTS, so this throws SQLException if either table
     * already exists; call it once for a new file. It does not create allprincipaldata.
     */
    public void CreateTableCheckInReports() {

        db.execSQL(CREATE_TABLE_CHECKIN_REPORTS);
        db.execSQL(CREATE_TABLE_CHECKIN_DATA);
    }



    /**
     * db is not reopened afterwards unless openDataBase is called again.
     */
    public void closeDB() {
        db.close();
    }

    //Inserting a report in the database
    public long insertReport(byte[] obj, String title, String date_time, String status, String trid) {

        // Stays -1 when the insert hits a constraint error, so callers get -1 instead of a row id.
        long id = -1;
        db.beginTransaction();
        try {


            ContentValues values = new ContentValues();

            values.put(CIR_COL_BLOB, obj);
            values.put(CIR_COL_TITLE, title);
            values.put(CIR_COL_STATUS, status);
            values.put(CIR_COL_TRID, trid);
            values.put(CIR_COL_DATE_TIME, date_time);

            id = db.insertOrThrow(
                    TABLE_CHECKIN_REPORTS,
                    null,
                    values);

            // Reached only when insertOrThrow succeeded; without this mark, endTransaction in
            // finally rolls the insert back.
            db.setTransactionSuccessful();
            Timber.e("Database", "Inserted CheckInReport");
        } catch (SQLiteConstraintException e) {
            // Only constraint errors are swallowed here; other SQLExceptions propagate after
            // finally ends the transaction.
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }

        return id;
    }

    /**
     * Overwrites every column of the row with this id. The Long is unboxed for Long.toString, so
     * it must not be null, and an id with no row updates zero rows without any error.
     */
    public void updateReport(Long id, byte[] obj, String title, String date_time, String status, String trid) {


        try {

            ContentValues values = new ContentValues();

            values.put(CIR_COL_BLOB, obj);
            values.put(CIR_COL_TITLE, title);
            values.put(CIR_COL_STATUS, status);
            values.put(CIR_COL_TRID, trid);
            values.put(CIR_COL_DATE_TIME, date_time);

            db.update(
                    TABLE_CHECKIN_REPORTS,
                    values,
                    CIR_COL_ID + "=?",
                    new String[]{Long.toString(id)});
            Timber.e("Database", "Updated CheckIn Report");
        } catch (SQLiteConstraintException e) {
            e.printStackTrace();
        }
    }

    public void deleteReport(long reportId) {
        // The id is written into the WHERE text as a quoted literal instead of a bound argument;
        // because the id column has integer affinity, '5' still matches row 5.
        db.delete(TABLE_CHECKIN_REPORTS,
                CIR_COL_ID + "='" + reportId + "'",
                null);

    }

    @SneakyThrows
    public ArrayList getAllPending() {

        // Pending reports are exactly those whose status equals this string; any other spelling is
        // not picked up.
        String query = "SELECT checkinreport FROM checkinreports WHERE status ='Internet not available'";
        ArrayList<CheckInReportModel> reportList = new ArrayList<>();
        byte[] obj = null;
        Cursor cursor = db.rawQuery(query, null);
        CheckInReportModel model = null;
        try {
            while ((cursor.moveToNext())) {
                obj = cursor.getBlob(0);
                // Each blob must come back as a CheckInReportModel, or the cast throws
                // ClassCastException and ends the loop.
                model = (CheckInReportModel) Ut.deserialize(obj);
                reportList.add(model);
            }
        } finally {
            cursor.close();
        }

        return reportList;
    }

    /**
     * Moves every report in status 'Sending' to 'Failed', issuing one update per id while the read
     * cursor is still open.
     */
    public void setAllSendingToFailed() {
        String query = "SELECT id FROM checkinreports WHERE status ='Sending'";
        Cursor cursor = db.rawQuery(query, null);
        while ((cursor.moveToNext())) {

            try {

                ContentValues values = new ContentValues();

                // Read as int and turned into the decimal string bound to the id placeholder.
                int id = cursor.getInt(0);
                values.put(CIR_COL_STATUS, "Failed");


                db.update(
                        TABLE_CHECKIN_REPORTS,
                        values,
                        CIR_COL_ID + "=?",
                        new String[]{Long.toString(id)});
                Timber.e("Database", "Updated CheckIn Report");
            } catch (SQLiteConstraintException e) {
                e.printStackTrace();
            }


        }
        cursor.close();

    }

    /**
     * Returns every report for the trid whatever its status, as CompetencyReportModel rows
     * carrying id, title as name, date and status; the blob is not read, and time is always set to
     * an empty string.
     */
    public ArrayList getAllSent(String trid) {
        String query = "SELECT id, title, datetime, status FROM checkinreports WHERE trid=?";
        ArrayList<CompetencyReportModel> reportList = new ArrayList<>();
        // trid has static type String, so this resolves to valueOf(Object); a null trid becomes
        // the text "null" and matches rows stored with that text.
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(trid)});
        CompetencyReportModel model;
        while ((cursor.moveToNext())) {
            int id = cursor.getInt(0);
            String name = cursor.getString(1);
            String date = cursor.getString(2);
            String status = cursor.getString(3);
            model = new CompetencyReportModel();
            model.setName(name);
            model.setDate(date);
            model.setId(id);
            model.setStatus(status);
            model.setTime("");


            reportList.add(model);
        }
        cursor.close();
        return reportList;


    }

    /**
     * Changes only the status column, for example to 'Sending' or 'Failed', leaving the blob and
     * the other fields unchanged.
     */
    public void updateStatus(long id, String status) {


        ContentValues values = new ContentValues();


        values.put(CIR_COL_STATUS, status);


        db.update(
                TABLE_CHECKIN_REPORTS,
                values,
                CIR_COL_ID + "=?",
                new String[]{Long.toString(id)});

    }


    public CheckInReportModel getReport(String id) {
        String query = "SELECT checkinreport FROM checkinreports WHERE id=?";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(id)});
        byte[] obj = null;
        Object report=null;
        // id is the primary key, so at most one row matches; the loop keeps the last blob read.
        while ((cursor.moveToNext())) {
            obj = cursor.getBlob(0);
        }
        cursor.close();


        try {
            // When no row matched, obj is still null and is passed as is.
            report = Ut.deserialize(obj);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }


        // Null when one of the two caught exceptions occurred; a result of any other type throws
        // ClassCastException at this cast.
        return (CheckInReportModel) report;
    }

    /**
     * Upsert on checkindata keyed by trid. Example: updatePrincipalSites(a, "T1") finds count 0
     * and inserts a row with only principalsites and trid; updateElabels(b, "T1") then finds count
     * 1 and updates just elabels, so the row holds both blobs.
     */
    public void updatePrincipalSites(byte[] data, String trid) {

        String query = "SELECT * FROM checkindata WHERE trid=?";

        Cursor rep = db.rawQuery(query, new String[]{String.valueOf(trid)});
        // Only the row count is used, and the cursor is closed before any write.
        int count = rep.getCount();
        rep.close();
        if (count < 1) {
            db.beginTransaction();
            try {


                ContentValues values = new ContentValues();

                values.put("principalsites", data);
                values.put("trid", trid);

                db.insertOrThrow(
                        "checkindata",
                        null,
                        values);

                db.setTransactionSuccessful();
                Timber.e("Database", "Inserted Principal Sites");
            } catch (SQLiteConstraintException e) {
                // A duplicate trid trips the UNIQUE constraint; the error is printed and the
                // transaction rolls back.
                e.printStackTrace();
            } finally {
                db.endTransaction();
            }
        } else {

            ContentValues values = new ContentValues();

            values.put("principalsites", data);

            db.update(
                    "checkindata",
                    values,
                    "trid" + "=?",
                    new String[]{trid});

        }

    }

    /**
     * Same pattern on allprincipaldata, whose trid column has no UNIQUE constraint, so this count
     * check alone keeps one row per trid. createallPrincipalTable must have run first.
     */
    public void updateAllPrincipal(byte[] data, String trid) {

        String query = "SELECT * FROM allprincipaldata WHERE trid=?";
        Cursor rep = db.rawQuery(query, new String[]{String.valueOf(trid)});
        int count = rep.getCount();
        rep.close();
        if (count < 1) {
            db.beginTransaction();
            try {


                ContentValues values = new ContentValues();

                // The column is declared VARCHAR, but SQLite stores a byte array as a blob
                // whatever the declared type.
                values.put("allprincipals", data);
                values.put("trid", trid);

                db.insertOrThrow(
                        "allprincipaldata",
                        null,
                        values);

                db.setTransactionSuccessful();
                Timber.e("Database", "Inserted Principal Sites");
            } catch (SQLiteConstraintException e) {
                e.printStackTrace();
            } finally {
                db.endTransaction();
            }
        } else {

            ContentValues values = new ContentValues();

            values.put("allprincipals", data);

            db.update(
                    "allprincipaldata",
                    values,
                    "trid" + "=?",
                    new String[]{trid});

        }

    }

    /**
     * SQLException is caught, so calling this when the table already exists only prints the stack
     * trace.
     */
    public void createallPrincipalTable()
    {
        try{
            db.execSQL("CREATE TABLE allprincipaldata (" +
                    "id    INTEGER PRIMARY KEY ASC AUTOINCREMENT," +
                    "allprincipals  VARCHAR," +
                    "trid VARCHAR" +
                    ");");

        }catch(SQLException e){
            e.printStackTrace();
        }
    }


    /**
     * Same upsert as updatePrincipalSites for the jobactivitycodes column; the insert branch
     * leaves the other blob columns NULL.
     */
    public void updateJobActivityCodes(byte[] data, String trid) {

        String query = "SELECT * FROM checkindata WHERE trid=?";

        Cursor rep = db.rawQuery(query, new String[]{String.valueOf(trid)});
        int count = rep.getCount();
        rep.close();
        if (count < 1) {
            db.beginTransaction();
            try {


                ContentValues values = new ContentValues();

                values.put("jobactivitycodes", data);
                values.put("trid", trid);

                db.insertOrThrow(
                        "checkindata",
                        null,
                        values);

                db.setTransactionSuccessful();
                Timber.e("Database", "Inserted Principal Sites");
            } catch (SQLiteConstraintException e) {
                e.printStackTrace();
            } finally {
                db.endTransaction();
            }
        } else {

            ContentValues values = new ContentValues();

            values.put("jobactivitycodes", data);

            db.update(
                    "checkindata",
                    values,
                    "trid" + "=?",
                    new String[]{trid});

        }

    }

    public void updateElabels(byte[] data, String trid) {
        int count=0;

        try{
            String query="SELECT * FROM checkindata WHERE trid=?";

            Cursor rep = db.rawQuery(query, new String[]{String.valueOf(trid)});
            count = rep.getCount();
            rep.close();

        }catch (Exception e){
            e.printStackTrace();
        }

        // If the count query failed, count is still 0 and the insert branch runs; for a trid that
        // already has a row, that insert then fails the UNIQUE check, and the error is only
        // printed.
        if  (count<1) {


            db.beginTransaction();
            try {


                ContentValues values = new ContentValues();

                values.put("elabels", data);
                values.put("trid", trid);

                db.insertOrThrow(
                        "checkindata",
                        null,
                        values);

                db.setTransactionSuccessful();
                Timber.e("Database", "Inserted Principal Sites");
            } catch (SQLiteConstraintException e) {
                e.printStackTrace();
            } finally {
                db.endTransaction();
            }
        } else {

            ContentValues values = new ContentValues();

            values.put("elabels", data);
            db.update(
                    "checkindata",
                    values,
                    "trid" + "=?",
                    new String[]{trid});


        }
    }
    /**
     * obj starts as an empty array, not null, so a trid with no row passes zero bytes to
     * Ut.deserialize. Any exception there or in the cast is caught and null is returned.
     */
    public ArrayList getPrincipalSites(String trid) {
        String query = "SELECT principalsites FROM checkindata WHERE trid=?";
        byte[] obj = new byte[0];
        ArrayList data = null;

        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(trid)});
        while ((cursor.moveToNext())) {
            obj = cursor.getBlob(0);
        }
        cursor.close();


        try {
            data = (ArrayList) Ut.deserialize(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }


        return data;
    }
    /**
     * Unlike getPrincipalSites, only IOException and ClassNotFoundException are caught. The
     * generic cast is unchecked, so elements are not verified as AllPrincipalesModel until they
     * are used.
     */
    public ArrayList getAllPrincipal(String trid) {
        String query = "SELECT allprincipals FROM allprincipaldata WHERE trid=?";
        byte[] obj = new byte[0];
        ArrayList<AllPrincipalesModel> data = null;

        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(trid)});
        while ((cursor.moveToNext())) {
            obj = cursor.getBlob(0);
        }
        cursor.close();


        try {
            data = (ArrayList<AllPrincipalesModel>) Ut.deserialize(obj);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }


        return data;
    }
    /**
     * Same read pattern for jobactivitycodes, with the empty-array default; null is returned only
     * after IOException or ClassNotFoundException, and other exceptions propagate.
     */
    public ArrayList getJobActivityCodesList(String trid) {
        String query = "SELECT jobactivitycodes FROM checkindata WHERE trid=?";
        byte[] obj = new byte[0];
        ArrayList data = null;

        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(trid)});
        while ((cursor.moveToNext())) {
            obj = cursor.getBlob(0);
        }
        cursor.close();


        try {
            data = (ArrayList) Ut.deserialize(obj);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }


        return data;
    }

    /**
     * Mirror of getJobActivityCodesList for the elabels column, with the same default and the same
     * two caught exceptions.
     */
    public ArrayList getElabels(String trid) {
        String query = "SELECT elabels FROM checkindata WHERE trid=?";
        byte[] obj = new byte[0];
        ArrayList data = null;

        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(trid)});
        while ((cursor.moveToNext())) {
            obj = cursor.getBlob(0);
        }
        cursor.close();


        try {
            data = (ArrayList) Ut.deserialize(obj);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }


        return data;
    }

}
