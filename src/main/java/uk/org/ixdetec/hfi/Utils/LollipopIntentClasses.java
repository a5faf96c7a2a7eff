/*
 * Builds intents that open the camera capture, video edit and clip-position screens and starts
 * them from a given activity. The instance methods fill the intentCamera field inherited from
 * BaseActivity and start CameraCapturerActivity only when checkAndRequestPermissionsForBluetooth
 * returns true; the static methods build a local intent. Results come back to the calling activity
 * under request code 199 for added clips and 200 for the other result-returning launches, with
 * ReportType set to the given orientation or to a fixed 2 or 3.
 */
package uk.org.ixdetec.hfi.Utils;

import android.app.Activity;
import android.content.Intent;

import uk.org.ixdetec.hfi.Beans.AttachedFile;
import uk.org.ixdetec.hfi.Beans.CreateTraining;
import uk.org.ixdetec.hfi.Beans.EvaluateTraining;
import uk.org.ixdetec.hfi.CreateTraining.AddClipsSelectedPositonOpenGL;
import uk.org.ixdetec.hfi.CreateTraining.EditVideoOpenGLActivity;
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity;
import uk.org.ixdetec.hfi.CustomClasses.MarshMallowPermission;
import uk.org.ixdetec.hfi.OpenGL.CameraCapturerActivity;
import uk.org.ixdetec.hfi.createVideo.CreateVideoActivity;

public class LollipopIntentClasses extends BaseActivity {

    public LollipopIntentClasses() {
    }

    public void intentForAddClip(Activity activity, int totalClipSeconds, String inputPath, int orientation, boolean isFromActionBeacon) {

        intentCamera = new Intent(activity, CameraCapturerActivity.class);
        intentCamera.putExtra("ReportType",orientation);
        intentCamera.putExtra("addclips",true);
        intentCamera.putExtra("VidPath",inputPath);
        // Remaining length is Constants.createVideoDuration minus the seconds already used; with a
        // duration of 60 and 45 seconds of clips, 15 is passed.
        intentCamera.putExtra("LengthRemaning",Constants.createVideoDuration - totalClipSeconds);
        // When the check returns false nothing is started here, but intentCamera keeps this
        // intent.
        if (checkAndRequestPermissionsForBluetooth(activity))
            activity.startActivityForResult(intentCamera, 199);
    }
    public void openIsVideoRecorder(Activity activity, int orientation) {
        intentCamera = new Intent(activity, CameraCapturerActivity.class);
        intentCamera.putExtra("isFromActionBeacon", false);
        intentCamera.putExtra("ReportType",orientation);
        if (checkAndRequestPermissionsForBluetooth(activity))
            activity.startActivityForResult(intentCamera, 200);
    }




    public static void intentEditVideo(Activity activity, CreateTraining createTrainings, int positionOfAdapter) {
        // positionOfAdapter must be a valid index into the attached files, otherwise get throws.
        String  inputPath = createTrainings.getAttachedFiles().get(positionOfAdapter).getPath();
        String videoName = createTrainings.getAttachedFiles().get(positionOfAdapter).getDisplayName();
        Intent intentEditVideo = null;
        try{
            intentEditVideo = new Intent(activity, EditVideoOpenGLActivity.class);
        }catch(Exception e ){
            e.printStackTrace();
        }

        intentEditVideo.putExtra("VideoPath",inputPath);
        intentEditVideo.putExtra("VideoName",videoName);
        intentEditVideo.putExtra("ReportType",2);
        MarshMallowPermission permission = new MarshMallowPermission(activity);
        // Camera permission is checked before audio; only the camera request receives the intent
        // and request code, and the cast requires activity to be a BaseActivity.
        if (!permission.checkPermissionForCamera()) {
            ((BaseActivity) activity).requestPermissionForCamera(permission, intentEditVideo, 200);
        } else if (!permission.checkRecodAudioPermission()) {
            ((BaseActivity) activity).requestPermissionForMicroPhone(permission);
        } else {

            activity.startActivityForResult(intentEditVideo, 200);


        }
    }

    public static void addClipsInVideo(String path, Activity activity, int orientation, boolean isFromActionBeacon, boolean isFromCreateVideo) {
        // Resets the shared pause time before the position screen opens, which is started without
        // a result.
        Constants.pauseVideoTime=0;
         Intent intentPositionVideo = new Intent(activity, AddClipsSelectedPositonOpenGL.class);
        intentPositionVideo.putExtra("pathWhereVideoToBeAdded", path);
        intentPositionVideo.putExtra("ReportType",orientation);
        intentPositionVideo.putExtra("isFromActionBeacon",isFromActionBeacon);
        intentPositionVideo.putExtra("isFromCreateVideo",isFromCreateVideo);
        activity.startActivity(intentPositionVideo);
    }

    public void setVideoRecorderFromeReport(Activity activity, boolean isFromActionBeacon) {
        intentCamera = new Intent(activity, CameraCapturerActivity.class);
        // ReportType is fixed at 2 here, and isFromActionBeacon is passed through as given.
        intentCamera.putExtra("ReportType",2);
        intentCamera.putExtra("isFromActionBeacon", isFromActionBeacon);
        if(checkAndRequestPermissionsForBluetooth(activity))
        activity.startActivityForResult(intentCamera, 200);

    }

    /**
     * Unlike intentEditVideo, this sends no video name, uses ReportType 3 and starts the editor
     * without permission checks.
     */
    public static void onEvaluateToEdit(Activity activity, EvaluateTraining evaluateTrainings, int positionOfAdapter) {
        String inputPath = evaluateTrainings.getAttachedFiles().get(positionOfAdapter).getPath();
        Intent intentEditVideo = null;
        try{
            intentEditVideo = new Intent(activity, EditVideoOpenGLActivity.class);
        }catch(Exception e ){
            e.printStackTrace();
        }

        intentEditVideo.putExtra("VideoPath",inputPath);
        intentEditVideo.putExtra("ReportType",3);
        activity.startActivityForResult(intentEditVideo, 200);
    }

    /**
     * Same launch as openIsVideoRecorder, but it also sets isFromCreateVideo to true.
     */
    public void captureVideoFromCamera(CreateVideoActivity activity) {
        intentCamera = new Intent(activity, CameraCapturerActivity.class);
        intentCamera.putExtra("isFromActionBeacon", false);
        intentCamera.putExtra("isFromCreateVideo",true);
        intentCamera.putExtra("ReportType",2);
        if(checkAndRequestPermissionsForBluetooth(activity))
            activity.startActivityForResult(intentCamera, 200);
    }

}
