package uk.org.ixdetec.hfi.Login;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;

/**
 * Helper for the login database: one row in "loginDetails" for each user that has logged in on
 * this device, keyed by UID. Offline login and every "current user" lookup read it.
 */
public class LoginDatabaseHandler {
    public SQLiteDatabase db;
    public Context context;
    public String dataBasePath;
    public String dataBaseName = "ixdetec_login.db";

    public static final String TABLE_LOGIN = "loginDetails";
    // Table of the older database layout, moved into TABLE_LOGIN by TransferOldDBtoNewDB.
    public static final String TABLE_LOGIN_OLD = "login";
    public static final String TABLE_VERSION = "version";
    public static final int LOGIN_DB_VERSION = 2;

    private static final String[] TEXT_COLUMNS = {"UID", "super_User_Type", "super_User_Name", "Uname",
            "password", "org", "trainee_AKA", "photograph", "organ_class", "organ_Name", "mobile_phone",
            "TRID", "Access_Mode"};
    private static final String[] FLAG_COLUMNS = {"isCreateTrainingAllowed", "isWorkplaceReportingAllowed",
            "isTrainingPassportAllowed", "areMobileAppsAllowed"};

    public LoginDatabaseHandler(Context context) {
        this.context = context;
        openDataBase();
    }

    public final void openDataBase() {
        // Same file the asset copier writes to. A fresh install gets an empty database and the
        // login table is created here, so the handler works whether or not a copy was made.
        dataBasePath = context.getFilesDir() + "/" + dataBaseName;
        try {
            db = SQLiteDatabase.openDatabase(dataBasePath, null, SQLiteDatabase.CREATE_IF_NECESSARY);
            createLoginTable();
        } catch (Exception e) {
            Log.e("LoginDatabaseHandler", "" + e);
        }
    }

    public void closeDB() {
        if (db != null && db.isOpen()) {
            db.close();
        }
    }

    private void createLoginTable() {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + TABLE_LOGIN + " (UID TEXT PRIMARY KEY");
        for (int i = 1; i < TEXT_COLUMNS.length; i++) {
            sql.append(", ").append(TEXT_COLUMNS[i]).append(" TEXT");
        }
        for (String flag : FLAG_COLUMNS) {
            sql.append(", ").append(flag).append(" INTEGER DEFAULT 0");
        }
        sql.append(")");
        db.execSQL(sql.toString());
    }

    public boolean tableExists(String tableName) {
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name=?",
                new String[]{tableName});
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        return exists;
    }

    /**
     * Records the layout version of the login database, once.
     */
    public void createVersionTable() {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_VERSION + " (id INTEGER PRIMARY KEY, version INTEGER)");
        ContentValues values = new ContentValues();
        values.put("id", 1);
        values.put("version", LOGIN_DB_VERSION);
        db.insertWithOnConflict(TABLE_VERSION, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Moves the users of the older "login" table into loginDetails, keeping the columns both
     * layouts have. Users already in loginDetails keep their row.
     */
    public void TransferOldDBtoNewDB() {
        createLoginTable();
        if (!tableExists(TABLE_LOGIN_OLD)) {
            return;
        }
        ArrayList<String> oldColumns = new ArrayList<>();
        Cursor info = db.rawQuery("PRAGMA table_info(" + TABLE_LOGIN_OLD + ")", null);
        while (info.moveToNext()) {
            oldColumns.add(info.getString(info.getColumnIndexOrThrow("name")));
        }
        info.close();
        if (!oldColumns.contains("UID")) {
            return;
        }
        Cursor old = db.query(TABLE_LOGIN_OLD, null, null, null, null, null, null);
        db.beginTransaction();
        try {
            while (old.moveToNext()) {
                ContentValues values = new ContentValues();
                for (String column : TEXT_COLUMNS) {
                    if (oldColumns.contains(column)) {
                        values.put(column, old.getString(old.getColumnIndexOrThrow(column)));
                    }
                }
                for (String column : FLAG_COLUMNS) {
                    if (oldColumns.contains(column)) {
                        values.put(column, old.getInt(old.getColumnIndexOrThrow(column)));
                    }
                }
                db.insertWithOnConflict(TABLE_LOGIN, null, values, SQLiteDatabase.CONFLICT_IGNORE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            old.close();
        }
    }

    public boolean Exists(String UID) {
        Cursor cursor = db.rawQuery("SELECT UID FROM " + TABLE_LOGIN + " WHERE UID =?",
                new String[]{String.valueOf(UID)});
        boolean exists = (cursor.getCount() > 0);
        cursor.close();
        return exists;
    }

    /**
     * Returns false if a row with the same UID already exists.
     */
    public boolean inserLogin(LoginModel model) {
        return db.insert(TABLE_LOGIN, null, toValues(model)) != -1;
    }

    /**
     * Rewrites the whole row of model.UID; nothing is inserted when that user has no row.
     */
    public void updateLogin(LoginModel model) {
        db.update(TABLE_LOGIN, toValues(model), "UID=?", new String[]{String.valueOf(model.UID)});
    }

    /**
     * Stores the credentials of an offline login for the user with this UID.
     */
    public void updateCredentialsBasedOnUDID(String UID, LoginModel model) {
        ContentValues values = new ContentValues();
        values.put("Uname", model.Uname);
        values.put("password", model.password);
        values.put("org", model.org);
        db.update(TABLE_LOGIN, values, "UID=?", new String[]{String.valueOf(UID)});
    }

    /**
     * Returns the stored user, or an empty model (UID null) when there is none.
     */
    public LoginModel UserInfoByID(String UID) {
        Cursor cursor = db.query(TABLE_LOGIN, null, "UID=?", new String[]{String.valueOf(UID)},
                null, null, null);
        LoginModel model = readFirst(cursor);
        cursor.close();
        return model;
    }

    /**
     * Finds a user by user name, password and organisation. The user name and organisation match
     * without regard to case, the password exactly. Returns an empty model when nothing matches.
     */
    public LoginModel UserInfoByCredentials(String userName, String password, String org) {
        Cursor cursor = db.query(TABLE_LOGIN, null,
                "Uname=? COLLATE NOCASE AND password=? AND org=? COLLATE NOCASE",
                new String[]{String.valueOf(userName), String.valueOf(password), String.valueOf(org)},
                null, null, null);
        LoginModel model = readFirst(cursor);
        cursor.close();
        return model;
    }

    private ContentValues toValues(LoginModel model) {
        ContentValues values = new ContentValues();
        values.put("UID", model.UID);
        values.put("super_User_Type", model.super_User_Type);
        values.put("super_User_Name", model.super_User_Name);
        values.put("Uname", model.Uname);
        values.put("password", model.password);
        values.put("org", model.org);
        values.put("trainee_AKA", model.trainee_AKA);
        values.put("photograph", model.photograph);
        values.put("organ_class", model.organ_class);
        values.put("organ_Name", model.organ_Name);
        values.put("mobile_phone", model.mobile_phone);
        values.put("TRID", model.TRID);
        values.put("Access_Mode", model.Access_Mode);
        values.put("isCreateTrainingAllowed", model.isCreateTrainingAllowed ? 1 : 0);
        values.put("isWorkplaceReportingAllowed", model.isWorkplaceReportingAllowed ? 1 : 0);
        values.put("isTrainingPassportAllowed", model.isTrainingPassportAllowed ? 1 : 0);
        values.put("areMobileAppsAllowed", model.areMobileAppsAllowed ? 1 : 0);
        return values;
    }

    private LoginModel readFirst(Cursor cursor) {
        LoginModel model = new LoginModel();
        if (!cursor.moveToFirst()) {
            return model;
        }
        model.UID = text(cursor, "UID");
        model.super_User_Type = text(cursor, "super_User_Type");
        model.super_User_Name = text(cursor, "super_User_Name");
        model.Uname = text(cursor, "Uname");
        model.password = text(cursor, "password");
        model.org = text(cursor, "org");
        model.trainee_AKA = text(cursor, "trainee_AKA");
        model.photograph = text(cursor, "photograph");
        model.organ_class = text(cursor, "organ_class");
        model.organ_Name = text(cursor, "organ_Name");
        model.mobile_phone = text(cursor, "mobile_phone");
        model.TRID = text(cursor, "TRID");
        String accessMode = text(cursor, "Access_Mode");
        if (accessMode != null) {
            model.Access_Mode = accessMode;
        }
        model.isCreateTrainingAllowed = flag(cursor, "isCreateTrainingAllowed");
        model.isWorkplaceReportingAllowed = flag(cursor, "isWorkplaceReportingAllowed");
        model.isTrainingPassportAllowed = flag(cursor, "isTrainingPassportAllowed");
        model.areMobileAppsAllowed = flag(cursor, "areMobileAppsAllowed");
        return model;
    }

    private static String text(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    private static boolean flag(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column)) == 1;
    }
}
