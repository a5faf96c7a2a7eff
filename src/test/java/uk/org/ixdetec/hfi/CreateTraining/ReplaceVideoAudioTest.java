package uk.org.ixdetec.hfi.CreateTraining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import uk.org.ixdetec.hfi.AudioConversionLibsFile.OpenAudioForEditingActivity;
import uk.org.ixdetec.hfi.R;
import uk.org.ixdetec.hfi.Utils.Messages;

/**
 * J59: a voice recorded over a playing video is kept clip by clip (a clip under a second is dropped), and the clips,
 * joined, go to the audio editor before they replace the video's sound.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplaceVideoAudioTest {

    private OverlayOrReplaceVideo screen;

    /** Records for the given time and stops; the recorder's clip lasts {@code clipMs}. */
    private void record(long ms, String clipMs) {
        screen.findViewById(R.id.start).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000 + ms));
        ShadowMediaMetadataRetriever.addMetadata(screen.audiofile.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, clipMs);
        screen.findViewById(R.id.pause_butn).performClick();
    }

    @Test
    public void recordedClipsAreJoinedAndOpenedInTheAudioEditor() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "pallet.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(video.getPath())),
                new ShadowMediaPlayer.MediaInfo(6000, 0));
        screen = Robolectric.buildActivity(OverlayOrReplaceVideo.class, new Intent()
                .putExtra("TypeAudio", "Replace").putExtra("VideoPathOverlayReview", video.getPath())).setup().get();

        record(1500, "1500");
        assertEquals(1, screen.AudioPathNameArray.size());
        record(300, "400");
        assertEquals(Messages.getShortAudio(), ShadowToast.getTextOfLatestToast());
        assertEquals(1, screen.AudioPathNameArray.size());
        record(1500, "2000");
        assertEquals(2, screen.AudioPathNameArray.size());

        screen.FinishButtonDialog(); // the video has played to its end
        ShadowActivity.IntentForResult[] editor = new ShadowActivity.IntentForResult[1];
        uk.org.ixdetec.hfi.TestSession.waitFor(() -> (editor[0] = uk.org.ixdetec.hfi.training_passport.HomeTile.startedForResult(screen)) != null);
        assertEquals(1, editor[0].requestCode);
        assertEquals(OpenAudioForEditingActivity.class.getName(), editor[0].intent.getComponent().getClassName());
        assertTrue(new File(editor[0].intent.getData().getPath()).exists());
        assertEquals(6, editor[0].intent.getIntExtra("videoDuration", 0));
    }
}
