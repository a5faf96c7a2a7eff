/*
 * Reads the token of the most recently created row in the sessions table of the hf_app.db
 * database, which is opened read-only. It returns null if the table is empty, the database cannot
 * be opened or any query step throws. The cursor and database are closed in finally on every path.
 */
package uk.org.ixdetec.hfi.FlutterHelpers

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

object FlutterDbHelper {

    fun getToken(context: Context): String? {
        val dbPath = context.getDatabasePath("hf_app.db").path
        var db: SQLiteDatabase? = null
        var cursor: Cursor? = null
        var token: String? = null

        try {
            val database = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY)
            db = database

            val query = """
            SELECT s.token
            FROM sessions s
            ORDER BY s.created_at DESC
            LIMIT 1
        """.trimIndent()

            cursor = database.rawQuery(query, null)
            // An empty result leaves the token null rather than throwing.
            if (cursor.moveToFirst()) {
                token = cursor.getString(cursor.getColumnIndexOrThrow("token"))
            }

        } catch (e: Exception) {
                e.printStackTrace()

        } finally {
            cursor?.close()
            db?.close()
        }

        return token
    }
}
