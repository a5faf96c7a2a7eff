package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.Beans.DraftReport;

/**
 * The SQLite store that held e-reports before they moved to Realm: one row per report with the
 * serialised EReportModel, its titles, date, time, status and owner. Only the schema upgrades and
 * the one-time move of old drafts into Realm (EfolderHomePage) still read it. The connection opens
 * in the constructor, so no method may run after closeDB.
 */
public class DatabaseHelper {

    public static final String TABLE_EREPORT = "ereport";
    public static final String STATUS_DRAFTS = "Drafts";

    public final Context context;
    public SQLiteDatabase db;

    public DatabaseHelper(Context context) {
        this(context, "elabelnew.db");
    }

    protected DatabaseHelper(Context context, String dataBaseName) {
        this.context = context;
        openDataBase(context.getFilesDir() + "/" + dataBaseName);
    }

    /**
     * CREATE_IF_NECESSARY creates the file but no tables. On failure only a toast is shown and db
     * stays null.
     */
    public final void openDataBase(String dataBasePath) {
        try {
            db = SQLiteDatabase.openDatabase(dataBasePath, null, SQLiteDatabase.CREATE_IF_NECESSARY);
        } catch (Exception e) {
            Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show();
        }
    }

    public void closeDB() {
        db.close();
    }

    public void createOnlineEReportTable() {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_EREPORT + " ("
                + "    id              INTEGER PRIMARY KEY ASC AUTOINCREMENT,\n"
                + "    ereport_object  BLOB,\n"
                + "    name            VARCHAR,\n"
                + "    title           VARCHAR,\n"
                + "    date            VARCHAR,\n"
                + "    time            VARCHAR,\n"
                + "    status          VARCHAR,\n"
                + "    questionnaire_id VARCHAR,\n"
                + "    trid            VARCHAR\n"
                + ");");
    }

    /**
     * ALTER TABLE throws once the column exists; the schema upgrade callers catch that.
     * Existing rows are flat reports.
     */
    public void addReportTypeColumn() {
        db.execSQL("ALTER TABLE " + TABLE_EREPORT + " ADD COLUMN report_type VARCHAR DEFAULT 'flatereport'");
    }

    public void addIDVisibleColumn() {
        db.execSQL("ALTER TABLE " + TABLE_EREPORT + " ADD COLUMN id_visible INTEGER DEFAULT 0");
    }

    /**
     * Returns the serialised EReportModel of the row, or null when there is none.
     */
    public byte[] getReport(String id) {
        byte[] report = null;
        Cursor cursor = db.rawQuery("SELECT ereport_object FROM " + TABLE_EREPORT + " WHERE id=?", new String[]{id});
        if (cursor.moveToFirst()) {
            report = cursor.getBlob(0);
        }
        cursor.close();
        return report;
    }

    /**
     * "sectionwiseereport" or "flatereport"; "" when the row or the value is missing.
     */
    public String getReportType(String id) {
        String type = "";
        Cursor cursor = db.rawQuery("SELECT report_type FROM " + TABLE_EREPORT + " WHERE id=?", new String[]{id});
        if (cursor.moveToFirst() && !cursor.isNull(0)) {
            type = cursor.getString(0);
        }
        cursor.close();
        return type;
    }

    /**
     * Whether the report shows its ID number field.
     */
    public boolean getIDVisibility(String id) {
        boolean visible = false;
        Cursor cursor = db.rawQuery("SELECT id_visible FROM " + TABLE_EREPORT + " WHERE id=?", new String[]{id});
        if (cursor.moveToFirst()) {
            visible = cursor.getInt(0) == 1;
        }
        cursor.close();
        return visible;
    }

    public int getDraftsCount(String trid) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + TABLE_EREPORT + " WHERE status=? AND trid=?", new String[]{STATUS_DRAFTS, trid});
        int count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        cursor.close();
        return count;
    }

    /**
     * This user's drafts, oldest first, as DraftReport rows (the report itself stays in the blob).
     */
    public ArrayList<DraftReport> getAllDrafts(String trid) {
        ArrayList<DraftReport> drafts = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT id, name, title, date, time, questionnaire_id, status FROM " + TABLE_EREPORT
                + " WHERE status=? AND trid=? ORDER BY id", new String[]{STATUS_DRAFTS, trid});
        while (cursor.moveToNext()) {
            DraftReport report = new DraftReport(cursor.getInt(0), cursor.getString(1), cursor.getString(3),
                    cursor.getString(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6));
            report.setReportTitle(cursor.getString(2));
            drafts.add(report);
        }
        cursor.close();
        return drafts;
    }
}
