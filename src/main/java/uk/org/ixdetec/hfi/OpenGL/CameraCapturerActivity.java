package uk.org.ixdetec.hfi.OpenGL;

import android.app.Activity;

import java.util.ArrayList;

import uk.org.ixdetec.hfi.Utils.FileUtils;
import uk.org.ixdetec.hfi.createVideo.VideoRecorderCameraActivity;

/**
 * The video camera the training, e-report and question screens open. It records clips the way
 * VideoRecorderCameraActivity does, taking the same extras (ReportType, isFromActionBeacon,
 * isFromCreateVideo, addclips, LengthRemaning), and returns the joined clip under "videoPath".
 */
public class CameraCapturerActivity extends VideoRecorderCameraActivity {

    /**
     * Deletes the clips recorded so far. With finishScreen set the camera also closes without a
     * result, as the discard button of the review screen does.
     */
    public void discard(boolean finishScreen) {
        if (PathNameArray != null) {
            for (Object path : new ArrayList(PathNameArray)) {
                try {
                    FileUtils.deleteFile((String) path, this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            PathNameArray.clear();
        }
        if (finishScreen) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }
}
