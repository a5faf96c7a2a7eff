/*
 * Checks that AppendVideo joins the clips of one recording. Each clip is an empty temporary file
 * that Robolectric's ShadowMediaExtractor serves as one video track of the given sample bytes. The
 * joined file must hold those samples in the order the clips are listed. The first source clip
 * must still exist afterwards.
 */
package uk.org.ixdetec.hfi.createVideo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaFormat;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import uk.org.ixdetec.hfi.CustomClasses.AppendVideo;

/** The clips of one recording are joined, in recording order, into one new video. */
@RunWith(RobolectricTestRunner.class)
public class JoinClipsTest {

    /**
     * JUnit creates a fresh folder for each test and removes it afterwards, so clip names like
     * "1.mp4" cannot clash between runs.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void clipsAreJoinedInRecordingOrder() throws Exception {
        ArrayList<String> clips = new ArrayList<>();
        clips.add(clip("1.mp4", new byte[]{1, 2, 3}));
        clips.add(clip("2.mp4", new byte[]{4, 5}));

        // append takes the ordered list of clip paths and returns the path of the newly written
        // joined file.
        String joined = new AppendVideo(RuntimeEnvironment.getApplication()).append(clips);

        // Clip one gives {1,2,3} and clip two gives {4,5}, so list order yields {1,2,3,4,5}; a
        // reversed join would yield {4,5,1,2,3} and fail.
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5}, Files.readAllBytes(new File(joined).toPath()));
        assertTrue(new File(clips.get(0)).exists());
    }

    private String clip(String name, byte[] samples) throws Exception {
        String path = folder.newFile(name).getAbsolutePath();
        // The file on disk stays empty; the shadow extractor hands these samples to any extractor
        // opened on this path's data source, as a 320x240 "video/avc" track.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), MediaFormat.createVideoFormat("video/avc", 320, 240), samples);
        return path;
    }
}
