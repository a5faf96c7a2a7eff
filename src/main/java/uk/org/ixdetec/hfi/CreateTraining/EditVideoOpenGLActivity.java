package uk.org.ixdetec.hfi.CreateTraining;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.util.ArrayList;

import org.m4m.Uri;

import uk.org.ixdetec.hfi.OpenGL.ComposerTranscodeCoreSecondActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.FileUtils;
import uk.org.ixdetec.hfi.Utils.Ut;

/**
 * Adds good and bad sign markers to a recorded video. The user drags over the video frame to place
 * the marker; each touch point becomes one marker position. Save (the Stop button of the
 * transcode screen) runs processingVideo, which burns the positions into "_edited.mp4" beside the
 * video, and afterEditedCLips then puts the edited file in place of the original and returns
 * RESULT_OK with its path.
 *
 * Extras: "VideoPath" (required), "VideoName", "ReportType", "timeCreated", "isFromBeacon".
 */
public class EditVideoOpenGLActivity extends ComposerTranscodeCoreSecondActivity {

    public static final int MARKER_GOOD = 1;
    public static final int MARKER_BAD = 2;

    public String videoName;
    public boolean isFromBeacon = false;
    public int selectedMarker = MARKER_GOOD;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViDpathLocal = getIntent().getStringExtra("VideoPath");
        videoName = getIntent().getStringExtra("VideoName");
        ReportTypeEditedActivity = getIntent().getIntExtra("ReportType", -1);
        timeCreated = getIntent().getLongExtra(timeCreatedKey, -1);
        isFromBeacon = getIntent().getBooleanExtra("isFromBeacon", false);

        Xpos = new ArrayList();
        Ypos = new ArrayList();
        MarkerSelected = new ArrayList();
        durationVideo = getDurationInSeconds(ViDpathLocal);

        pathInfo.setText(new File(ViDpathLocal).getName());
        durationInfo.setText(String.valueOf((int) durationVideo));

        // The first frame is drawn once the surface exists, at the video's own size.
        mediaUri1 = new Uri(ViDpathLocal);
        getFileInfo();
        transcodeSurfaceView.setImageSize(videoWidthIn, videoHeightIn);
        transcodeSurfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                    addMarkerPosition(event.getX(), event.getY(), v.getWidth(), v.getHeight());
                }
                return true;
            }
        });

        buttonStop.setText(getString(R.string.save));
        buttonStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaComposer == null) {
                    processingVideo();
                } else {
                    stopTranscode();
                }
            }
        });
    }

    /**
     * Records a touch on the frame as a marker position in the video's own pixels. For example, the
     * middle of a 540x304 view over a 1280x720 video gives 640, 360.
     */
    public void addMarkerPosition(float x, float y, int viewWidth, int viewHeight) {
        if (viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        Xpos.add((int) (x * videoWidthIn / viewWidth));
        Ypos.add((int) (y * videoHeightIn / viewHeight));
        MarkerSelected.add(selectedMarker);
        effectDetails.setText(String.valueOf(Xpos.size()));
    }

    /**
     * Runs once the marked copy is written. The copy at "_edited.mp4" replaces the original at
     * videoPath, so every screen holding that path shows the markers.
     */
    public void afterEditedCLips(String videoPath, long timeCreated) {
        String editedPath = dstMediaPath; // where processingVideo had the marked copy written
        if (!editedPath.equals(videoPath) && new File(editedPath).isFile()) {
            Ut.copyFile(new File(editedPath), new File(videoPath));
            try {
                FileUtils.deleteFile(editedPath, this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Intent data = new Intent();
        data.putExtra("VideoPath", videoPath);
        data.putExtra("videoPath", videoPath); // the keys CreateVideoActivity's edit result (1122) reads
        data.putExtra(timeCreatedKey, timeCreated);
        data.putExtra("isEditVideoOpenGLActivity", true); // replaced in place: the list keeps its row
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /** The video's length in seconds, 0 when it cannot be read. */
    public static float getDurationInSeconds(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration) / 1000f;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
