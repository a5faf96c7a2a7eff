/*
 * Turns Android content, document and file URIs into file-system paths, or copies their content
 * into the app cache so there is a real file to work with. getPath resolves a document-provider
 * URI to a MediaStore or downloads URI plus an optional row filter, then reads the "_data" column
 * through the content resolver. getDocumentPathFromUri reads the display name, copies the bytes
 * with saveFileFromUri and returns the cache path. Failures are logged, and the caller gets ""
 * from getPath and null from getDocumentPathFromUri.
 */
package uk.org.ixdetec.hfi.Utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;

public abstract class PathUtil {
    
    public static String getPath(final Context context, final Uri imageUri) throws URISyntaxException {

        String selection = null;
        String[] selectionArgs = null;
        // The URI that is finally queried; the document branches below may replace it, and
        // otherwise it stays the caller's URI.
        Uri imageUri1 = imageUri;
        // DocumentProvider
        if (DocumentsContract.isDocumentUri(context.getApplicationContext(), imageUri)) {
            if (isExternalStorageDocument(imageUri)) {
                // External-storage document IDs have the form "volume:relative/path", so
                // "primary:DCIM/a.jpg" becomes the external storage root plus "/DCIM/a.jpg".
                final String docId = DocumentsContract.getDocumentId(imageUri);
                final String[] split = docId.split(":");
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if (isDownloadsDocument(imageUri)) {
                final String id = DocumentsContract.getDocumentId(imageUri);
                try {
                    imageUri1 = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                } catch (NumberFormatException e) {
                    Log.e("getPath", e.toString());
                    return "";
                }
            } else if (isMediaDocument(imageUri)) {
                final String docId = DocumentsContract.getDocumentId(imageUri);
                // Media document IDs such as "image:17" give the table from the part before the
                // colon and the row from the part after it, which the selection below binds as
                // "_id=?".
                final String[] split = docId.split(":");
                final String type = split[0];
                if ("image".equals(type)) {
                    imageUri1 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    imageUri1 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    imageUri1 = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                selection = "_id=?";
                selectionArgs = new String[]{split[1]};
            }
        }
        if ("content".equalsIgnoreCase(imageUri1.getScheme())) {
            String[] projection;
            Cursor cursor = null;
            try {
                String mimeType = context.getContentResolver().getType(imageUri1);

                if (mimeType != null && mimeType.startsWith("video")) {
                    projection = new String[]{"_data"};
                } else {
                    projection = new String[]{"_data"};
                }
                // selection and selectionArgs stay null unless the media branch set them, so other
                // content URIs are read as a single row.
                cursor = context.getContentResolver().query(imageUri1, projection, selection, selectionArgs, null);
                if (cursor != null && cursor.moveToFirst()) {
                    final int column_index = cursor.getColumnIndexOrThrow(projection[0]);
                    return cursor.getString(column_index);
                } else {
                    return "";
                }
            } catch (Exception e) {
                Log.e("getPath", e.toString());
                return "";
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if ("file".equalsIgnoreCase(imageUri1.getScheme())) {
            return imageUri1.getPath();
        }
        return "";
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        // These three checks compare only the URI authority with the fixed system provider names
        // and ignore the path.
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /*Copies a content URI (e.g. from cloud providers, gallery or storage) into the cache dir
        and returns its path; a file URI returns its own path*/
    public static String getDocumentPathFromUri(Context context, Uri uri) {
        // Stays null when the URI is null, its scheme is neither "content" nor "file", or the
        // query gives no row.
        String filePath = null;
        if (uri != null) {
            if ("content".equals(uri.getScheme())) {
                Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                try {
                    if (cursor != null && cursor.moveToFirst()) {
                        // getName() drops any directory part of the display name, so the copy
                        // always lands directly in the cache dir, and a second file with the same
                        // name overwrites the first.
                        String fileName = new File(cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))).getName();
                        File outputFile = new File(context.getCacheDir(), fileName);
                        saveFileFromUri(context, uri, outputFile);
                        // This path is returned even if the copy failed, because saveFileFromUri
                        // reports I/O errors only by printing them.
                        filePath = outputFile.getAbsolutePath();
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } else if ("file".equals(uri.getScheme())) {
                filePath = uri.getPath();
            }
        }
        return filePath;
    }

    public static void saveFileFromUri(Context context, Uri uri, File outputFile) {
        try {
            try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
                // The output file is opened before the null check, so a null input stream still
                // leaves an empty file behind; both streams are closed by try-with-resources.
                try (OutputStream outputStream = new FileOutputStream(outputFile)) {
                    if (inputStream != null) {
                        // Copies in 4096-byte chunks and writes only the count returned by read(),
                        // so the last partial chunk is not padded.
                        byte[] buffer = new byte[4096];
                        int length;
                        while ((length = inputStream.read(buffer)) != -1) {
                            outputStream.write(buffer, 0, length);
                        }
                        outputStream.flush();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
