package uk.org.ixdetec.hfi.CreateTraining;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import uk.org.ixdetec.hfi.AudioConversionLibsFile.OpenAudioForEditingActivity;
import androidx.appcompat.app.AlertDialog;

import uk.org.ixdetec.hfi.Dialogs.AlertDialogIxdeTec;
import uk.org.ixdetec.hfi.OpenGL.CameraCapturerActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.Utils.Dialogs;
import uk.org.ixdetec.hfi.Utils.FileStorage;
import uk.org.ixdetec.hfi.Utils.Messages;
import uk.org.ixdetec.hfi.hisECheckList.CorrectiveActionTest;
import uk.org.ixdetec.hfi.hisECheckList.ISCreateActionActivity;
import uk.org.ixdetec.hfi.hisECheckList.ToDoActivityNew;
import uk.org.ixdetec.hfi.training_passport.HomeTile;
import uk.org.ixdetec.hfi.undertake_training.Screens;

/**
 * A video recorded for a corrective action's comment has its sound replaced: a voice recorded over the playing
 * video is kept clip by clip (a clip under a second is dropped), and the clips, joined, go to the audio editor, then replace the video's sound; the user reviews the new video and submits it over
 * the original.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplaceVideoAudioTest {

    private OverlayOrReplaceVideo screen;

    private static final byte[] VIDEO = {0, 0, 0, 24, 'f', 't', 'y', 'p'};

    /** Records for the given time and stops; the recorder's clip lasts {@code clipMs} and holds {@code voice}. */
    private void record(long ms, String clipMs, byte... voice) {
        screen.findViewById(R.id.start).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000 + ms));
        ShadowMediaMetadataRetriever.addMetadata(screen.audiofile.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, clipMs);
        addTrack(screen.audiofile.getPath(), MediaFormat.createAudioFormat("audio/raw", 44100, 1), voice);
        screen.findViewById(R.id.pause_butn).performClick();
    }

    @Test
    public void recordedVoiceReplacesTheVideosSoundAfterReview() throws Exception {
        File video = recordOnCorrectiveAction();
        addTrack(video.getPath(), MediaFormat.createVideoFormat("video/avc", 320, 240), VIDEO);
        addTrack(video.getPath(), MediaFormat.createAudioFormat("audio/raw", 44100, 1), new byte[]{77, 0}); // its own sound
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(video.getPath())),
                new ShadowMediaPlayer.MediaInfo(6000, 0));
        screen = Robolectric.buildActivity(OverlayOrReplaceVideo.class, replace).setup().get();

        record(1500, "1500", (byte) 10, (byte) 0);
        assertEquals(1, screen.AudioPathNameArray.size());
        record(300, "400", (byte) 99, (byte) 0);
        assertEquals(Messages.getShortAudio(), ShadowToast.getTextOfLatestToast());
        assertEquals(1, screen.AudioPathNameArray.size());
        record(1500, "2000", (byte) 20, (byte) 0);
        assertEquals(2, screen.AudioPathNameArray.size());

        screen.FinishButtonDialog(); // the video has played to its end
        ShadowActivity.IntentForResult[] editor = new ShadowActivity.IntentForResult[1];
        TestSession.waitFor(() -> (editor[0] = HomeTile.startedForResult(screen)) != null);
        assertEquals(1, editor[0].requestCode);
        assertEquals(OpenAudioForEditingActivity.class.getName(), editor[0].intent.getComponent().getClassName());
        assertEquals(6, editor[0].intent.getIntExtra("videoDuration", 0));
        String joined = editor[0].intent.getData().getPath();
        byte[] voice = {10, 0, 20, 0}; // the kept clips, in order
        assertArrayEquals(voice, Files.readAllBytes(new File(joined).toPath()));
        addTrack(joined, MediaFormat.createAudioFormat("audio/raw", 44100, 1), voice);

        OpenAudioForEditingActivity edit = Robolectric.buildActivity(OpenAudioForEditingActivity.class, editor[0].intent).setup().get();
        edit.findViewById(R.id.btnSave).performClick();
        String music = OpenAudioForEditingActivity.getMusicPath(joined);
        addTrack(music, MediaFormat.createAudioFormat("audio/raw", 44100, 1), Files.readAllBytes(new File(music).toPath()));
        shadowOf(screen).receiveResult(editor[0].intent, shadowOf(edit).getResultCode(), null);
        Dialog loader = ShadowDialog.getLatestDialog();
        TestSession.waitFor(() -> ShadowDialog.getLatestDialog() != loader);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // Review

        Intent review = HomeTile.started(screen, VideoPlayerActivityPLUS.class);
        String mixed = review.getStringExtra("replacePath");
        assertEquals(video.getPath().replace(".mp4", "_replaceAudioVideo.mp4"), mixed);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(mixed)),
                new ShadowMediaPlayer.MediaInfo(6000, 0));
        VideoPlayerActivityPLUS player = Robolectric.buildActivity(VideoPlayerActivityPLUS.class, review).setup().get();
        player.findViewById(R.id.btn_submit).performClick();
        assertTrue(player.isFinishing());
        byte[] result = Files.readAllBytes(video.toPath()); // the video's frames, then only the voice
        assertArrayEquals(VIDEO, Arrays.copyOf(result, VIDEO.length));
        assertArrayEquals(voice, Arrays.copyOfRange(result, VIDEO.length, result.length));
        assertFalse(new File(mixed).exists());
        assertFalse(new File(FileStorage.SOUND_DIR).exists()); // clips, joined and edited sound gone
    }

    /** Edit symbol opens the symbol editor, whose frame shows and takes a marker, under the clip's name. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void editSymbolOpensTheEditorWhereATouchOnTheFramePlacesAMarker() throws Exception {
        ISCreateActionActivity details = videoOptions();
        Screens.tap(Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Dialogs.getEditSymbol()));
        Intent edit = HomeTile.started(details, EditVideoOpenGLActivity.class);
        assertNotNull(edit);
        EditVideoOpenGLActivity editor = Robolectric.buildActivity(EditVideoOpenGLActivity.class, edit).setup().get();
        View frame = editor.findViewById(R.id.transcodeSurfaceView);
        TestSession.shot(frame.getRootView(), "edit_symbol");
        assertTrue(frame.getHeight() > 0 && TestSession.inView(frame));
        TestSession.tapOn(frame);
        assertEquals(1, editor.Xpos.size());
        assertEquals(new File(edit.getStringExtra("VideoPath")).getName(), editor.pathInfo.getText().toString());
    }

    /** Save in the symbol editor of a silent video named ".MP4" puts the marked copy in place of the video. */
    @Test
    public void editSymbolSavesASilentMp4InPlace() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File clip = new File(app.getFilesDir(), "VID_0001.MP4");
        Files.write(clip.toPath(), VIDEO);
        addTrack(clip.getPath(), MediaFormat.createVideoFormat("video/avc", 320, 240), VIDEO); // no sound track
        EditVideoOpenGLActivity editor = Robolectric.buildActivity(EditVideoOpenGLActivity.class,
                new Intent(app, EditVideoOpenGLActivity.class).putExtra("VideoPath", clip.getPath())).setup().get();
        editor.buttonStop.performClick(); // Save
        TestSession.waitFor(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertArrayEquals(VIDEO, Files.readAllBytes(clip.toPath())); // not written over while being read
        assertFalse(new File(editor.dstMediaPath).exists());
    }

    private Intent replace;

    /**
     * Logged in, opens the team's open corrective action (All Actions, Action Only), records a video for a comment with
     * the camera, taps it, picks Edit Audio and presses Replace; returns the recorded video.
     */
    private File recordOnCorrectiveAction() throws Exception {
        ISCreateActionActivity details = videoOptions();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.fragment_history_menu_bottom)).getChildAt(2).performClick();
        ((AlertDialogIxdeTec) ShadowDialog.getLatestDialog()).buttonPositive.performClick(); // Replace
        replace = HomeTile.started(details, OverlayOrReplaceVideo.class);
        assertEquals("Replace", replace.getStringExtra("TypeAudio"));
        while (HomeTile.startedForResult(details) != null) ; // the starts recorded so far
        File video = new File(replace.getStringExtra("VideoPathOverlayReview"));
        assertArrayEquals(VIDEO, Files.readAllBytes(video.toPath())); // the recording, moved to the app's media folder
        return video;
    }

    /**
     * Logged in, opens the team's open corrective action (All Actions, Action Only), records a video for a comment with
     * the camera and taps it; returns the action's screen, its video's options showing.
     */
    private ISCreateActionActivity videoOptions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT);
        TestSession.startServer();
        TestSession.logIn();
        ToDoActivityNew actions = CorrectiveActionTest.open();
        RecyclerView.ViewHolder h = CorrectiveActionTest.bound(actions.recyclerView, 0);
        h.itemView.findViewById(R.id.btnViewResponses).performClick();
        ISCreateActionActivity details = Robolectric.buildActivity(ISCreateActionActivity.class,
                HomeTile.started(actions, ISCreateActionActivity.class)).setup().get();

        details.findViewById(R.id.btn_add_comment).performClick();
        ((ViewGroup) details.findViewById(R.id.area_ll_comment)).getChildAt(0).performClick(); // the comment's camera
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.fragment_history_menu_bottom)).getChildAt(3).performClick();
        assertEquals(CameraCapturerActivity.class.getName(), HomeTile.startedForResult(details).intent.getComponent().getClassName());
        File clip = new File(app.getFilesDir(), "pallet.mp4");
        Files.write(clip.toPath(), VIDEO);
        details.onActivityResult(200, Activity.RESULT_OK, new Intent().putExtra("videoPath", clip.getPath()));
        View tile = details.findViewById(R.id.layout_photo_comment);
        TestSession.waitFor(() -> tile.findViewById(R.id.iv_evidance_media) != null && tile.findViewById(R.id.iv_evidance_media).getWidth() > 0);
        View thumbnail = tile.findViewById(R.id.iv_evidance_media);
        thumbnail.requestRectangleOnScreen(new android.graphics.Rect(0, 0, thumbnail.getWidth(), thumbnail.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        TestSession.tapOn(thumbnail); // a touch at the tile's centre opens its options, not its corner's delete
        assertTrue(Screens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Messages.getPlayVideo()) != null);
        return details;
    }

    private static void addTrack(String path, MediaFormat format, byte[] data) {
        format.setLong(MediaFormat.KEY_DURATION, 6_000_000);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), format, data);
    }
}
