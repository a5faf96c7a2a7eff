/*
 * Builds a target path from a fixed storage root, a folder name and the gallery preference, then
 * hands the actual move to Ut.moveFile on a background thread. The path that call returns is kept
 * in movedFilePath and passed to the listener after the work ends; if any step throws, the
 * listener gets null instead. The listener must be set before execution finishes.
 */
package uk.org.ixdetec.hfi.AsyncTasks;

import android.app.Activity;
import android.os.AsyncTask;

import uk.org.ixdetec.hfi.Interfaces.MovedFileCallbackListener;
import uk.org.ixdetec.hfi.Utils.DateTimeHelper;
import uk.org.ixdetec.hfi.Utils.FileStorage;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.Utils.Ut;

/**
 * Moves a file into a folder under IXDETEC_FOLDER, renames it to trId_timestamp, and reports
 * the new path to the listener.
 */
public class MoveFileToFolderAsync extends AsyncTask<String, Void, Boolean> {
    public MovedFileCallbackListener movedFileCallbackListener;
    public String inputPath, folderName;
    public String movedFilePath;
    public Activity activity;
    public String trId;

    public void setCallbackListener(MovedFileCallbackListener movedFileCallbackListener) {
        this.movedFileCallbackListener = movedFileCallbackListener;
    }

    public MoveFileToFolderAsync(Activity activity, String input, String folderName, String trId) {
        this.inputPath = input;
        this.folderName = folderName;
        this.activity = activity;
        this.trId = trId;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public Boolean doInBackground(String... path) {
        try {
            // Splits the input at its last slash: "/a/b/c.jpg" gives folder "/a/b/" and name
            // "c.jpg"; with no slash, lastIndexOf returns -1, so the folder is empty and the name
            // is the whole input.
            String strLoc = inputPath.substring(0, inputPath.lastIndexOf("/") + 1);
            String fileName = inputPath.substring(inputPath.lastIndexOf("/") + 1);
            String startName = trId + "_";
            //new file name set as tripId_timestamp
            String newFileName = startName + DateTimeHelper.getDateTimeStamp();
            String outputPath;
            boolean allowDataSaveToGallery = PreferenceConnector.readBoolean(activity, PreferenceConnector.allowDataSaveTogallery, false);

            // for the folder name with or without "."
            if (allowDataSaveToGallery) {
                outputPath = FileStorage.IXDETEC_FOLDER + "/" + folderName + "/";
            } else {
                // With gallery saving off, the folder gets a leading dot, so folderName "Photos"
                // becomes "/.Photos/" under the root instead of "/Photos/".
                outputPath = FileStorage.IXDETEC_FOLDER + "/." + folderName + "/";
            }

            movedFilePath = Ut.moveFile(strLoc, fileName, outputPath, newFileName, activity);

        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }

    @Override
    public void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        movedFileCallbackListener.movedFileCallback(movedFilePath);

    }
}
