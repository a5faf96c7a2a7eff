// Stand-in for dk.taltaren.filepicker.uriHelper.FilePickerUriHelper (file picker library, not
// served): gives the file a picker result points to, copying content:// documents into the
// app's cache first.
package dk.taltaren.filepicker.uriHelper;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FilePickerUriHelper {
    private static final String TAG = "FilePickerUriHelper";

    /** The picked file, or null when the result has no data or the document cannot be read. */
    public static File getFile(Context context, Intent data) {
        Uri uri = data.getData();
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File file = new File(context.getCacheDir(), displayName(context, uri));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException | SecurityException e) {
            Log.e(TAG, "Cannot copy " + uri + ": " + e.getMessage());
            return null;
        }
    }

    private static String displayName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return new File(cursor.getString(0)).getName();
            }
        } catch (RuntimeException ignored) {
            // a provider without a display name column: fall back to the path
        }
        String segment = uri.getLastPathSegment();
        return segment != null ? new File(segment).getName() : "picked_file";
    }
}
