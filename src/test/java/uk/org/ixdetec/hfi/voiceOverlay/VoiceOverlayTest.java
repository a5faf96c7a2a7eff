/*
 * Drives the commentary flow from start to end under Robolectric. A clip is PUT to the S3 bucket,
 * then the home, beacon list and question screens are each built from the intent the screen before
 * it started, and the commentary button opens the voice screen, which downloads the clip. Media
 * reads are faked by registering tracks with ShadowMediaExtractor and durations with
 * ShadowMediaMetadataRetriever, each before the click that leads to the read. The first test
 * records, edits and mixes a voice, saves it onto the question and checks the bytes of the
 * uploaded answer. The other two tests cover a pause followed by a stop, and saving with no voice
 * followed by a replacement commentary.
 */
package uk.org.ixdetec.hfi.voiceOverlay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.app.Dialog;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import uk.org.ixdetec.hfi.AudioConversionLibsFile.OpenAudioForEditingActivity;
import uk.org.ixdetec.hfi.MentorSearchTRE.MentorSearchMainActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.TestSession;
import uk.org.ixdetec.hfi.TraineeReinforcement.ActionBeaconListActivity;
import uk.org.ixdetec.hfi.TraineeReinforcement.ActionBeaconQuestionsActivity;
import uk.org.ixdetec.hfi.TraineeReinforcement.PostActionBeacon;
import uk.org.ixdetec.hfi.TraineeReinforcement.QuestionModel;
import uk.org.ixdetec.hfi.Utils.PreferenceConnector;
import uk.org.ixdetec.hfi.stubserver.S3StandIn;
import uk.org.ixdetec.hfi.training_passport.HomeTile;

/**
 * A trainee answers a commentary question of his e-Training beacon by talking over the beacon's video: the video
 * is downloaded from S3, his voice recorded while it plays, edited, mixed into it, and the new video attached to the
 * question; the submitted beacon's answer names the video, uploaded to S3.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceOverlayTest {

    /**
     * The clip's bytes. tapCommentary treats the download as finished once the output file reaches
     * this length (12), and the mixed file must begin with exactly these bytes.
     */
    private static final byte[] VIDEO = {0, 0, 0, 24, 'f', 't', 'y', 'p', 1, 2, 3, 4};

    /**
     * Kept as a controller rather than an activity, so question() can read its model and
     * saveAndReturn can pause and resume it after the voice screen finishes.
     */
    private ActivityController<ActionBeaconQuestionsActivity> questions;

    /** Sam opens his beacon (its clip uploaded by the trainer) and taps the commentary button of its question. */
    private VoiceOverlayActivity openVoiceOver() throws Exception {
        MentorSearchMainActivity home = Robolectric.buildActivity(MentorSearchMainActivity.class,
                HomeTile.open("e-Training", "sam.price", "Commentary#6")).setup().get();
        // Uploads the clip before the beacon list loads, so the commentary screen has a video to
        // download; the 200 response confirms that the store accepted it.
        HttpURLConnection put = (HttpURLConnection) new URL(
                "https://s3-eu-west-1.amazonaws.com/traineereinforcementandroid/yard/reversing.mp4").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(VIDEO);
        }
        assertEquals(200, put.getResponseCode());

        LinearLayout tabs = home.findViewById(R.id.ll_main);
        // The tabs are filled asynchronously, so the test waits until more than four children
        // exist before clicking the first one.
        TestSession.waitFor(() -> tabs.getChildCount() > 4);
        tabs.getChildAt(0).performClick();
        // Robolectric does not start activities by itself, so each next screen is built from the
        // intent that its predecessor started.
        ActionBeaconListActivity list = Robolectric.buildActivity(ActionBeaconListActivity.class,
                HomeTile.started(home, ActionBeaconListActivity.class)).setup().visible().get();
        RecyclerView rows = list.recyclerView;
        TestSession.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // A RecyclerView creates no view holders until it has been measured and laid out; without
        // these two calls, findViewHolderForAdapterPosition(0) would return null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        questions = Robolectric.buildActivity(ActionBeaconQuestionsActivity.class,
                HomeTile.started(list, ActionBeaconQuestionsActivity.class)).setup().visible();
        return tapCommentary();
    }

    private VoiceOverlayActivity tapCommentary() {
        questions.get().viewPager.findViewById(R.id.btn_capture_video_commentary).performClick();
        VoiceOverlayActivity voice = Robolectric.buildActivity(VoiceOverlayActivity.class,
                HomeTile.started(questions.get(), VoiceOverlayActivity.class)).setup().get();
        // Waits for both conditions: the whole clip on disk (12 bytes) and the loading panel
        // hidden.
        TestSession.waitFor(() -> voice.outPutFile.length() == VIDEO.length && voice.llLoading.getVisibility() == View.GONE);
        assertFalse(voice.adCircleProgress.isShown()); // the download's progress circle goes with the download
        return voice;
    }

    private QuestionModel question() {
        // The first question of the beacon's model, read fresh on each call so that saved changes
        // are visible.
        return (QuestionModel) questions.get().model.realmGet$questionModel().get(0);
    }

    /** Answers the Save button's confirmation(s) with their positive button, and returns to the question. */
    private void saveAndReturn(VoiceOverlayActivity voice, int alerts) {
        voice.btnSave.performClick();
        // Each positive click is followed by idling the main looper, so the work the click posts
        // runs and the next confirmation is showing before the loop reads the latest dialog.
        for (int i = 0; i < alerts; i++) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(voice.isFinishing());
        // Pauses and resumes the question screen, as returning from the voice screen would.
        questions.pause().resume();
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // its warning's colours are checked
    public void voiceIsMixedIntoTheBeaconVideoAndAttachedToTheQuestion() throws Exception {
        VoiceOverlayActivity voice = openVoiceOver();
        String video = voice.outPutFile.getPath(); // the downloaded clip, as the device's extractor and retriever read it
        // Registers the downloaded file as a 2-second video track whose samples are VIDEO, so the
        // mixer reads those bytes as the video's frames.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video), format(MediaFormat.createVideoFormat("video/avc", 320, 240)), VIDEO);
        // 2000 ms matches the 2,000,000 µs set by format(), so both sources give 2 seconds; the
        // editor's duration label is later expected to read 0:02.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(voice, Uri.fromFile(new File(video))),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");

        // Granted up front, so the record click starts recording at once instead of asking for
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        voice.findViewById(R.id.cvAudioRecording).performClick();
        assertTrue(voice.isRecording);
        // Refusal is checked by identity: the latest dialog is still the same object after Save.
        Dialog before = ShadowDialog.getLatestDialog();
        voice.btnSave.performClick(); // saving whilst it records is refused
        assertSame(before, ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // its warning slides in and reads on its bar
        TextView warning = voice.findViewById(R.id.text_snack);
        TestSession.shot(voice.getWindow().getDecorView(), "voice-over-warning");
        double contrast = TestSession.textContrastOnScreen(warning, warning, warning.getRootView());
        // 4.5:1 is the WCAG AA minimum contrast for normal text; the failure message is the
        // measured ratio.
        assertTrue(contrast + "", TestSession.inView(warning) && contrast >= 4.5);
        byte[] speech = {10, 0, 20, 0, 30, 0, 40, 0}; // what the microphone heard, as the device's extractor reads it
        // Registered before Stop, so the speech bytes are in place when stopping leads to the
        // recording being read.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(voice.audioSavePathInDevice.getPath()),
                format(MediaFormat.createAudioFormat("audio/raw", 44100, 2)), speech);
        voice.findViewById(R.id.cvStopAudioRecording).performClick();

        // A one-element array, because a lambda cannot assign a local variable but can store into
        // an array slot.
        ShadowActivity.IntentForResult[] editor = new ShadowActivity.IntentForResult[1];
        // Each call pops one started-for-result intent, so intents for other screens are skipped
        // until the editor's intent appears.
        TestSession.waitFor(() -> (editor[0] = shadowOf(voice).getNextStartedActivityForResult()) != null
                && editor[0].intent.getComponent().getClassName().equals(OpenAudioForEditingActivity.class.getName()));
        OpenAudioForEditingActivity edit = Robolectric.buildActivity(OpenAudioForEditingActivity.class, editor[0].intent).setup().get();
        assertEquals("0:02", ((TextView) edit.findViewById(R.id.tvVideoDuration)).getText().toString());
        edit.findViewById(R.id.btnSave).performClick();
        // The editor writes its output at a path derived from the recording's path; the bytes it
        // wrote are registered there so the mixer reads the edited audio.
        String music = OpenAudioForEditingActivity.getMusicPath(voice.audioSavePathInDevice.getPath());
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(music), format(MediaFormat.createAudioFormat("audio/raw", 44100, 2)),
                Files.readAllBytes(new File(music).toPath()));
        // Hands the editor's result code back to the voice screen, as if the editor had finished.
        shadowOf(voice).receiveResult(editor[0].intent, shadowOf(edit).getResultCode(), null);
        // The test treats the mixed video's path appearing in preferences as the sign that mixing
        // has finished.
        TestSession.waitFor(() -> video.equals(PreferenceConnector.readString(voice, PreferenceConnector.videoPath, "")));

        saveAndReturn(voice, 1);
        assertEquals(video, question().realmGet$videoPath());
        byte[] mixed = Files.readAllBytes(new File(video).toPath());
        assertArrayEquals(VIDEO, Arrays.copyOf(mixed, VIDEO.length)); // the video's own frames, then the voice
        // What follows the 12 video bytes must be exactly the 8 speech bytes, 20 bytes in total.
        assertArrayEquals(speech, Arrays.copyOfRange(mixed, VIDEO.length, mixed.length));

        questions.get().findViewById(R.id.btn_header_submit).performClick();
        Intent post = shadowOf(questions.get()).getNextStartedService();
        // The submit only records the service start, so the service is built from that intent and
        // onHandleIntent is called directly.
        PostActionBeacon send = Robolectric.buildIntentService(PostActionBeacon.class, post).get();
        String answer = send.getFullUploadPath(question()); // the question's answer in the post
        send.onHandleIntent(post);
        // Stripping the host prefix from the answer's full path gives the object key, and the
        // stored object must be the mixed file.
        assertArrayEquals(mixed, S3StandIn.object(answer.replace("https://s3-eu-west-1.amazonaws.com/", "")));
    }

    @Test
    public void aRecordingPausedAndThenStoppedIsEditedOnce() throws Exception {
        VoiceOverlayActivity voice = openVoiceOver();
        // Only the duration is registered here, because this test stops at the editor launch and
        // never mixes.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(voice, Uri.fromFile(voice.outPutFile)),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        voice.findViewById(R.id.cvAudioRecording).performClick();
        voice.findViewById(R.id.cvPauseAudioRecording).performClick();
        // One pause followed by a stop leaves a single recorded segment.
        voice.findViewById(R.id.cvStopAudioRecording).performClick();

        ShadowActivity.IntentForResult[] editor = new ShadowActivity.IntentForResult[1];
        TestSession.waitFor(() -> (editor[0] = shadowOf(voice).getNextStartedActivityForResult()) != null
                && editor[0].intent.getComponent().getClassName().equals(OpenAudioForEditingActivity.class.getName()));
        // the one segment is edited as it is, not joined to itself
        assertEquals(voice.audioSavePathInDevice.getAbsolutePath(), editor[0].intent.getStringExtra("audioAppendingPath"));
    }

    @Test
    public void savingWithoutAVoiceKeepsTheVideoAndASecondCommentaryReplacesIt() throws Exception {
        VoiceOverlayActivity voice = openVoiceOver();
        // Two confirmations: the save prompt first, then the no-audio prompt.
        saveAndReturn(voice, 2); // "No Audio was recorded": Save Anyway
        assertEquals(voice.outPutFile.getPath(), question().realmGet$videoPath());
        // Without a voice, the downloaded clip is attached unchanged.
        assertArrayEquals(VIDEO, Files.readAllBytes(voice.outPutFile.toPath()));

        questions.get().viewPager.findViewById(R.id.btn_capture_video_commentary).performClick();
        Dialog onlyOne = ShadowDialog.getLatestDialog();
        assertEquals("Only one video clip", ((TextView) onlyOne.findViewById(R.id.tv_title)).getText().toString());
        onlyOne.findViewById(R.id.btn_yes).performClick();
        // Confirming "Only one video clip" clears the saved path to an empty string before a new
        // commentary starts.
        assertEquals("", question().realmGet$videoPath());
        // The video URLs are compared only up to the first '?', so only their query strings may
        // differ between the two starts.
        assertEquals(voice.getIntent().getStringExtra("videoUrl").replaceAll("\\?.*", ""),
                HomeTile.started(questions.get(), VoiceOverlayActivity.class).getStringExtra("videoUrl").replaceAll("\\?.*", ""));
    }

    private static MediaFormat format(MediaFormat format) {
        // KEY_DURATION is in microseconds, so 2,000,000 sets a 2-second track.
        format.setLong(MediaFormat.KEY_DURATION, 2_000_000);
        return format;
    }
}
