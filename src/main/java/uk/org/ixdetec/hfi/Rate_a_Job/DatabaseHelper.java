/*
 * Stores rate-a-job reports in a local SQLite table. Each row holds a serialized model blob plus
 * name, date, time, status and trid text columns. The constructor opens or creates the database
 * file and the table, and every method then works through the shared db handle until closeDB
 * closes it, so callers create a helper, use it and close it. Queries split rows by status
 * ('drafts', 'Internet not available', 'Sending' or anything other than drafts) and also filter on
 * trid.
 */
package uk.org.ixdetec.hfi.Rate_a_Job;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import java.util.ArrayList;

import timber.log.Timber;

public class DatabaseHelper {

    /**
     * dataBaseName is fixed, while dataBasePath is filled in by openDataBase as the app's private
     * files directory plus that name.
     */
    public String dataBaseName = "rateajob.db", dataBasePath;
    public Context context;

    /**
     * Opening happens in the constructor, so a new helper can run queries at once, and each helper
     * holds its own connection until closeDB.
     */
    public DatabaseHelper(Context context) {
        this.context = context;
        openDataBase();
    }



    /**
     * Shared handle used by every query and update; it stays null until openDataBase succeeds, and
     * closeDB closes it without clearing the reference.
     */
    public SQLiteDatabase db;

    /**
     * IF NOT EXISTS makes this harmless on an existing database, so it runs on every open without
     * losing rows; AUTOINCREMENT keeps ids of deleted rows from being reused.
     */
    public void CreateTableForRateAJob(){
        db.execSQL("CREATE TABLE IF NOT EXISTS ratejob_table ("
                + "    id                 INTEGER PRIMARY KEY ASC AUTOINCREMENT,\n"
                + "    RateAjobModel            BLOB,\n"
                + "    Name          VARCHAR,\n"
                + "    Date     VARCHAR, \n"
                + "    Time     VARCHAR, \n"
                + "    Status     VARCHAR, \n"
                + "    Trid     VARCHAR \n"
                + ");");
    }

    public final void openDataBase() {
        dataBasePath = context.getFilesDir() + "/" + dataBaseName;
        try {
            db = SQLiteDatabase.openDatabase(dataBasePath, null,
                    SQLiteDatabase.CREATE_IF_NECESSARY);
            CreateTableForRateAJob(); // its start-up caller (CopyDatabaseFromAssets) is no longer run
        } catch (Exception e) {
            // On failure the exception text is shown as a toast and db keeps its previous value,
            // which is null when this runs from the constructor.
            Toast.makeText(context, ""+e, Toast.LENGTH_LONG).show();
        }
    }

    public void closeDB(){
        db.close();
    }

    /**
     * Returns the new row id, or -1 when the insert breaks a table constraint; the insert runs
     * inside its own transaction.
     */
    public long insertReport(byte[] RateAJobModel, String Name, String Date, String Time, String Status, String trid){
        long id;
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("RateAjobModel", RateAJobModel);
            values.put("Name", Name);
            values.put("Date", Date);
            values.put("Time", Time);
            values.put("Status", Status);
            values.put("Trid", trid);
            // insertOrThrow raises the constraint exception instead of returning -1 itself, which
            // is what routes such failures to the catch below.
            id = db.insertOrThrow("ratejob_table", null, values);
            db.setTransactionSuccessful();
            Timber.e("Database", "Inserted EReport");
            // Returning here still runs the finally block, and because setTransactionSuccessful
            // came first, endTransaction commits the row.
            return id;
        } catch (SQLiteConstraintException e) {
            e.printStackTrace();
            return -1;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Overwrites all six data columns of the row with this id; nothing changes if the id is
     * absent, and constraint failures are printed and swallowed, so callers get no signal.
     */
    public void updateReport(long id, byte[] RateAJobModel, String Name, String Date, String Time, String Status, String trid) {
        try {
            ContentValues values = new ContentValues();
            values.put("RateAjobModel", RateAJobModel);
            values.put("Name", Name);
            values.put("Date", Date);
            values.put("Time", Time);
            values.put("Status", Status);
            values.put("Trid", trid);
            db.update("ratejob_table", values, "id=?", new String[]{Long.toString(id)});
            Timber.e("Database", "Updated EReport");
        } catch (SQLiteConstraintException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as updateReport but with a boxed Integer id, which is unboxed and widened for
     * Long.toString, so a null id throws a NullPointerException.
     */
    public void updateReportNew(Integer id, byte[] RateAJobModel, String Name, String Date, String Time, String Status, String trid) {
        try {
            ContentValues values = new ContentValues();
            values.put("RateAjobModel", RateAJobModel);
            values.put("Name", Name);
            values.put("Date", Date);
            values.put("Time", Time);
            values.put("Status", Status);
            values.put("Trid", trid);
            db.update("ratejob_table", values, "id=?", new String[]{Long.toString(id)});
            Timber.e("Database", "Updated EReport");
        } catch (SQLiteConstraintException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one RateJobPrincipalModelNew per draft of this trid from id, name, date, time and
     * status, with its comment also set to the name; the blob column is not read here.
     */
    public ArrayList getAllDrafts(String trid) {
        ArrayList items = new ArrayList();
        Cursor cursor = db.rawQuery("SELECT id, Name, Date, Time, Status FROM ratejob_table WHERE status ='drafts' AND trid=?", new String[]{String.valueOf(trid)});
        while(cursor.moveToNext()){
            // The INTEGER id is read as text and parsed back into an Integer for the model
            // constructor.
            String id = cursor.getString(0);
            String name = cursor.getString(1);
            String date = cursor.getString(2);
            String time = cursor.getString(3);
            String status = cursor.getString(4);
            RateJobPrincipalModelNew itemNew = new RateJobPrincipalModelNew((Integer.valueOf(id)), name, date, time, status);
            itemNew.setComment(name);
            if(status.equals("drafts")){
                items.add(itemNew);
            }
        }
        cursor.close();
        return items;
    }


    /**
     * Returns the model blob of the draft with this trid whose id equals currentPostion, or null
     * when no such draft exists.
     */
    public byte[] getByteArray(String trid, int currentPostion){
        byte[] images =null;
        // The id is compared with a quoted number; the INTEGER affinity of the id column converts
        // the text to a number, so a matching row is still found.
        Cursor cursor = db.rawQuery("SELECT id, RateAjobModel FROM ratejob_table WHERE status ='drafts' AND trid=? AND id='"+currentPostion+"'", new String[]{String.valueOf(trid)});
        // id is the primary key, so at most one row comes back, and images stays null when none
        // does.
        while(cursor.moveToNext()){
            images = cursor.getBlob(1);
        }
        cursor.close();
        return images;
    }

    /**
     * Same lookup as getByteArray, but for rows whose status is anything other than 'drafts'.
     */
    public byte[] getByteArrayFaild(String trid, int currentPostion){
        byte[] images =null;
        Cursor cursor = db.rawQuery("SELECT id, RateAjobModel FROM ratejob_table WHERE status !='drafts' AND trid=? AND id='"+currentPostion+"'", new String[]{String.valueOf(trid)});
        while(cursor.moveToNext()){
            images = cursor.getBlob(1);
        }
        cursor.close();
        return images;
    }

    /**
     * Lists every row of this trid whose status is not 'drafts', built like getAllDrafts but
     * without a Java-side status check.
     */
    public ArrayList getAllSent(String trid ) {
        ArrayList items = new ArrayList();
        Cursor cursor = db.rawQuery("SELECT id, Name, Date, Time, Status FROM ratejob_table WHERE status != 'drafts' AND trid=?", new String[]{String.valueOf(trid)});
        while(cursor.moveToNext()){
            String id = cursor.getString(0);
            String name = cursor.getString(1);
            String date = cursor.getString(2);
            String time = cursor.getString(3);
            String status = cursor.getString(4);
            RateJobPrincipalModelNew itemNew = new RateJobPrincipalModelNew((Integer.valueOf(id)), name, date, time, status);
            itemNew.setComment(name);
            items.add(itemNew);
        }
        cursor.close();
        return items;
    }





    /**
     * Deletes by id alone, whatever the row's status or trid; an unknown id deletes nothing.
     */
    public void deleteReport(int id) {
        db.delete("ratejob_table", "id" + "='" + id + "'", null);
    }



    /**
     * Changes only status, name, date and time, leaving the model blob and trid as stored.
     */
    public void updateStatus(long id, String Status, String name, String date, String time) {
        ContentValues values = new ContentValues();
        values.put("Status", Status);
        values.put("Name", name);
        values.put("Date", date);
        values.put("Time", time);
        db.update("ratejob_table", values, "id=?", new String[]{Long.toString(id)});
    }

    /**
     * Reads the first column of the ereport row with this id, returning null when no row matches.
     */
    public byte[] getReport(String id){
        byte[] images =null;
        Cursor cursor = db.rawQuery("SELECT ereport_object FROM ereport WHERE id=?", new String[]{String.valueOf(id)});
        while(cursor.moveToNext()){
            images = cursor.getBlob(0);
        }
        cursor.close();
        return images;
    }

    public ArrayList getAllPendingRating(String trid) {
        ArrayList items = new ArrayList();
        Cursor cursor = db.rawQuery("SELECT id, Name, Date, Time, Status FROM ratejob_table WHERE status ='Internet not available' AND trid=?", new String[]{String.valueOf(trid)});

        while(cursor.moveToNext()){
            String id = cursor.getString(0);
            String name = cursor.getString(1);
            String date = cursor.getString(2);
            String time = cursor.getString(3);
            String status = cursor.getString(4);
            RateJobPrincipalModelNew itemNew = new RateJobPrincipalModelNew((Integer.valueOf(id)), name, date, time, status);
            itemNew.setComment(name);
            // SQL '=' on text is case-sensitive by default, so every returned row already has
            // exactly this status and passes this case-insensitive test.
            if(status.equalsIgnoreCase("Internet not available")){
                items.add(itemNew);
            }
        }
        cursor.close();
        return items;

    }

    /**
     * Pending-status variant of getByteArray: same id and trid match, but status must be 'Internet
     * not available'.
     */
    public byte[] getByteArrayPending(String trid, int currentPostion){
        byte[] images =null;
        Cursor cursor = db.rawQuery("SELECT id, RateAjobModel FROM ratejob_table WHERE status ='Internet not available' AND trid=? AND id='"+currentPostion+"'", new String[]{String.valueOf(trid)});
        while(cursor.moveToNext()){
            images = cursor.getBlob(1);
        }
        cursor.close();
        return images;
    }


    /**
     * Marks every 'Sending' row of this trid as 'Failed', one update per id while the select
     * cursor is still open; rows in other statuses are left alone.
     */
    public void setStatusChangeToFailed(String trid) {


        Cursor cursor = db.rawQuery("SELECT id, Status FROM ratejob_table WHERE status ='Sending' AND trid=?", new String[]{String.valueOf(trid)});

        while(cursor.moveToNext()){
            String id = cursor.getString(0);
            String[] whereArgs = new String[] { id };
            ContentValues values = new ContentValues();
            values.put("Status", "Failed");
            db.update("ratejob_table", values, "id=?", whereArgs);
        }
        cursor.close();
    }



}
