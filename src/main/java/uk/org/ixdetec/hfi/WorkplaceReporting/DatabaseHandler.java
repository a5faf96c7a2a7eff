package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

/**
 * The first e-label database (elabel.db): e-labels stored for offline use, the e-reports made
 * from them and a version table. Same report table as DatabaseHelper, so the drafts it still
 * holds are read the same way when they are moved into Realm.
 */
public class DatabaseHandler extends DatabaseHelper {

    public DatabaseHandler(Context context) {
        super(context, "elabel.db");
    }

    public boolean tableExists(String tableName) {
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name=?", new String[]{tableName});
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        return exists;
    }

    public void createVersionTable() {
        db.execSQL("CREATE TABLE IF NOT EXISTS version (version VARCHAR)");
    }

    /**
     * The table keeps a single row: the version the offline tables were created with.
     */
    public void setDatabaseVersion(String version) {
        ContentValues values = new ContentValues();
        values.put("version", version);
        db.delete("version", null, null);
        db.insert("version", null, values);
    }

    public void createElabelTable() {
        db.execSQL("CREATE TABLE IF NOT EXISTS offline_elabels ("
                + "    id            INTEGER PRIMARY KEY ASC AUTOINCREMENT,\n"
                + "    elabel_id     VARCHAR,\n"
                + "    elabel_object BLOB,\n"
                + "    trid          VARCHAR\n"
                + ");");
    }

    public void createEReportTable() {
        createOnlineEReportTable();
    }

    /**
     * Reports saved before the owner column existed get it, filled with the signed-in user's
     * TRID. Throws when the column is already there; the callers catch that.
     */
    public void TabelColumns(String trid) {
        db.execSQL("ALTER TABLE " + TABLE_EREPORT + " ADD COLUMN trid VARCHAR");
        ContentValues values = new ContentValues();
        values.put("trid", trid);
        db.update(TABLE_EREPORT, values, "trid IS NULL", null);
    }

    /**
     * The title the user gave the report, shown in the drafts list.
     */
    public void addUserTitleColumns() {
        db.execSQL("ALTER TABLE " + TABLE_EREPORT + " ADD COLUMN title VARCHAR");
    }
}
