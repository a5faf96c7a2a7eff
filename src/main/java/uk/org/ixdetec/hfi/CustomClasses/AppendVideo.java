package uk.org.ixdetec.hfi.CustomClasses;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Joins recorded clips into one file and cuts a time range out of a video, without re-encoding:
 * the compressed samples are copied track by track with MediaExtractor and MediaMuxer. Clips that
 * are joined must share their tracks' formats, as clips from the same recorder do.
 */
public class AppendVideo {

    public static final int VIDEO = 0;
    public static final int AUDIO = 1;

    public AppendVideo(Context context) {
    }

    /**
     * Joins the video clips in list order into a new .mp4 beside the first clip and returns its
     * path. The clips are left in place; callers delete or rename them.
     */
    public String append(ArrayList videoPaths) {
        return join(videoPaths, "_append.mp4");
    }

    /**
     * Joins the recorded audio clips (.m4a) in list order into a new .m4a beside the first clip and
     * returns its path.
     */
    public String appendForOverlay(ArrayList audioPaths) {
        return join(audioPaths, ".m4a");
    }

    /**
     * Writes the part of inputPath from startSecond to endSecond into outputPath, starting at time
     * zero. Video starts at the key frame at or before startSecond, so the part plays from its
     * first frame.
     */
    public void getClipAfterSplitInVideo(String inputPath, String outputPath, int startSecond, int endSecond) {
        MediaMuxer muxer = null;
        try {
            muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int[] tracks = addTracks(muxer, inputPath);
            muxer.setOrientationHint(getRotation(inputPath));
            muxer.start();
            copySamples(muxer, tracks, inputPath, 0, startSecond * 1000000L, endSecond * 1000000L);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            release(muxer);
        }
    }

    public final String join(ArrayList paths, String suffix) {
        String first = (String) paths.get(0);
        String outputPath = new File(new File(first).getParentFile(),
                System.currentTimeMillis() + suffix).getAbsolutePath();
        MediaMuxer muxer = null;
        try {
            muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int[] tracks = addTracks(muxer, first);
            muxer.setOrientationHint(getRotation(first));
            muxer.start();
            long offsetUs = 0;
            for (Object path : paths) {
                offsetUs = copySamples(muxer, tracks, (String) path, offsetUs, 0, Long.MAX_VALUE);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            release(muxer);
        }
        return outputPath;
    }

    /**
     * Adds one muxer track for the first video and the first audio track of the file. The result
     * holds the muxer track of each kind, -1 when the file has none.
     */
    public final int[] addTracks(MediaMuxer muxer, String path) throws IOException {
        int[] tracks = {-1, -1};
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                int kind = kindOf(format);
                if (kind >= 0 && tracks[kind] < 0) {
                    tracks[kind] = muxer.addTrack(format);
                }
            }
        } finally {
            extractor.release();
        }
        return tracks;
    }

    /**
     * Copies the samples of path between fromUs and toUs into the muxer tracks, all shifted by the
     * same amount so the earliest sample copied (or fromUs, if earlier) lands on offsetUs. Returns
     * where the next clip starts: the end of the longest track copied.
     */
    public final long copySamples(MediaMuxer muxer, int[] tracks, String path, long offsetUs,
                                  long fromUs, long toUs) throws IOException {
        long nextOffset = offsetUs;
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            long baseUs = fromUs;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                int kind = kindOf(extractor.getTrackFormat(i));
                if (kind < 0 || tracks[kind] < 0) {
                    continue;
                }
                extractor.selectTrack(i);
                extractor.seekTo(fromUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                long firstUs = extractor.getSampleTime();
                if (firstUs >= 0) {
                    baseUs = Math.min(baseUs, firstUs);
                }
                extractor.unselectTrack(i);
            }
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                int kind = kindOf(format);
                if (kind < 0 || tracks[kind] < 0) {
                    continue;
                }
                ByteBuffer buffer = ByteBuffer.allocate(format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)
                        ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 1024 * 1024);
                extractor.selectTrack(i);
                extractor.seekTo(fromUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                long startUs = -1;
                long lastUs = 0;
                long gapUs = kind == VIDEO ? 33333 : 23220;
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                while (true) {
                    int size = extractor.readSampleData(buffer, 0);
                    long timeUs = extractor.getSampleTime();
                    if (size < 0 || timeUs >= toUs) {
                        break;
                    }
                    if (startUs < 0) {
                        startUs = baseUs;
                    }
                    if (timeUs - startUs > lastUs) {
                        gapUs = Math.max(1, timeUs - startUs - lastUs);
                    }
                    lastUs = timeUs - startUs;
                    int flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                            ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                    info.set(0, size, offsetUs + lastUs, flags);
                    muxer.writeSampleData(tracks[kind], buffer, info);
                    extractor.advance();
                }
                extractor.unselectTrack(i);
                if (startUs >= 0) {
                    nextOffset = Math.max(nextOffset, offsetUs + lastUs + gapUs);
                }
            }
        } finally {
            extractor.release();
        }
        return nextOffset;
    }

    public static int kindOf(MediaFormat format) {
        String mime = format.getString(MediaFormat.KEY_MIME);
        if (mime == null) {
            return -1;
        }
        return mime.startsWith("video/") ? VIDEO : mime.startsWith("audio/") ? AUDIO : -1;
    }

    /** The clip's rotation in degrees, 0 when the file does not say. */
    public static int getRotation(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            return rotation == null ? 0 : Integer.parseInt(rotation);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public static void release(MediaMuxer muxer) {
        if (muxer != null) {
            try {
                muxer.stop();
            } catch (RuntimeException ignored) {
                // Not started or nothing written.
            }
            muxer.release();
        }
    }
}
