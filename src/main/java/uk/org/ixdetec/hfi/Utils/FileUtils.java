package uk.org.ixdetec.hfi.Utils;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/**
 * File helpers for the media the app records, edits and uploads.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Deletes the file and tells the media scanner, so galleries stop listing it. A missing file
     * or a null path is left alone; returns whether a file was deleted.
     */
    public static boolean deleteFile(String path, Context context) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File file = new File(path);
        boolean deleted = file.exists() && file.delete();
        if (deleted && context != null) {
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        }
        return deleted;
    }

    /**
     * Renames the file in its folder to newName, keeping its extension: "/a/clip.mp4" with
     * "TR1_2024" becomes "/a/TR1_2024.mp4". Returns the new path, or null if the rename fails
     * (the recorders' results then show nothing).
     */
    public static String renameFile(File file, String newName) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String extension = dot >= 0 ? name.substring(dot) : "";
        File renamed = new File(file.getParentFile(), newName + extension);
        if (file.renameTo(renamed)) {
            return renamed.getAbsolutePath();
        }
        return null;
    }

    /**
     * The part after the last "/", e.g. "a/b/video.mp4" gives "video.mp4"; "" for null.
     */
    public static String getFileNameFromPath(String path) {
        if (path == null) {
            return "";
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * True for a path on the device (absolute path or file: URI), false for a web address.
     */
    public static boolean isLocalFilePath(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        String lower = path.toLowerCase();
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            return false;
        }
        return lower.startsWith("file:") || lower.startsWith("content:") || path.startsWith("/");
    }
}
