/*
 * mixRawAudio drives the work. It reads the new sound with readWav and cuts it to the video
 * track's duration. For an overlay it also adds the video's own sound, decoded with decode and
 * resampled by mixInto. It then encodes the result to AAC in memory and writes the output MP4 from
 * two parts: the video samples, copied through AppendVideo.copySamples, and the encoded audio
 * samples. decode and writeWav are static, so MixAudioActivity can use them on their own to make
 * the WAV input. The whole sound is held in memory as arrays.
 */
package uk.org.ixdetec.hfi.AudioDecodingForMixingFileChinese;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

import uk.org.ixdetec.hfi.CustomClasses.AppendVideo;

/**
 * Puts a new sound track under a video. The new sound comes as 16-bit PCM in a WAV file (what
 * MixAudioActivity decodes). It is either mixed with the video's own sound (overlay) or used
 * alone (replace), cut to the video's length, encoded to AAC and muxed with the unchanged video
 * track into the output file.
 */
public class VideoMuxer {

    /**
     * AAC-LC at 128 kbps. The codec loops wait up to 10 ms, TIMEOUT_US, on each dequeue, so they
     * poll rather than block.
     */
    public static final String AUDIO_MIME = MediaFormat.MIMETYPE_AUDIO_AAC;
    public static final int AUDIO_BIT_RATE = 128000;
    public static final long TIMEOUT_US = 10000;

    public final String outputPath;

    public VideoMuxer(String outputPath) {
        this.outputPath = outputPath;
    }

    public static VideoMuxer createVideoMuxer(String outputPath) {
        return new VideoMuxer(outputPath);
    }

    /** 16-bit interleaved samples with their rate and channel count. */
    public static class Pcm {
        /**
         * Samples are interleaved: channel c of frame i is at index i * channels + c.
         */
        public short[] samples;
        public int sampleRate;
        public int channels;

        public Pcm(short[] samples, int sampleRate, int channels) {
            this.samples = samples;
            this.sampleRate = sampleRate;
            this.channels = channels;
        }

        /**
         * Integer division drops an incomplete trailing frame, and a channel count of 0 would
         * throw ArithmeticException.
         */
        public int frames() {
            return samples.length / channels;
        }
    }

    /**
     * Writes outputPath: the video track of videoFile with the sound of rawAudioFile, mixed with
     * the video's own sound when mixWithVideoAudio is set. Returns false when it fails.
     */
    public boolean mixRawAudio(Context context, File videoFile, File rawAudioFile, boolean mixWithVideoAudio) {
        MediaMuxer muxer = null;
        try {
            // The rate and channel count in this WAV header set the format of everything encoded
            // below.
            Pcm sound = readWav(rawAudioFile);
            long videoDurationUs = getTrackDurationUs(videoFile.getAbsolutePath(), AppendVideo.VIDEO);
            int frames = sound.frames();
            if (videoDurationUs > 0) {
                // The multiplication is done in long before dividing. For example, 10,500,000 µs
                // at 44,100 Hz gives 463,050 frames. The sound is only ever shortened, never
                // padded, so the new audio ends when the sound ends.
                frames = (int) Math.min(frames, videoDurationUs * sound.sampleRate / 1000000L);
            }
            short[] mixed = new short[frames * sound.channels];
            // Since frames never exceeds sound.frames(), mixed is never longer than the source,
            // and the copy fills it completely.
            System.arraycopy(sound.samples, 0, mixed, 0, Math.min(mixed.length, sound.samples.length));
            if (mixWithVideoAudio) {
                // When the video has no audio track, decode returns null and the new sound is used
                // alone, as in replace.
                Pcm original = decode(videoFile.getAbsolutePath());
                if (original != null) {
                    mixInto(mixed, sound.sampleRate, sound.channels, original);
                }
            }

            ArrayList<byte[]> audioSamples = new ArrayList<>();
            ArrayList<MediaCodec.BufferInfo> audioInfos = new ArrayList<>();
            // The whole sound is encoded before the muxer is made. The track needs the format the
            // encoder reports, and all tracks must be added before start().
            MediaFormat audioFormat = encode(new Pcm(mixed, sound.sampleRate, sound.channels), audioSamples, audioInfos);

            muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // The slots are indexed by AppendVideo's kind constants. Only the first video track
            // gets a slot, and the other slot stays -1, because the encoded track below takes the
            // place of the video's own sound.
            int[] tracks = {-1, -1};
            MediaExtractor extractor = new MediaExtractor();
            extractor.setDataSource(videoFile.getAbsolutePath());
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                if (AppendVideo.kindOf(extractor.getTrackFormat(i)) == AppendVideo.VIDEO) {
                    tracks[AppendVideo.VIDEO] = muxer.addTrack(extractor.getTrackFormat(i));
                    break;
                }
            }
            extractor.release();
            int audioTrack = muxer.addTrack(audioFormat);
            // Copies the source's rotation so that rotated recordings keep playing upright.
            muxer.setOrientationHint(AppendVideo.getRotation(videoFile.getAbsolutePath()));
            muxer.start();
            new AppendVideo(context).copySamples(muxer, tracks, videoFile.getAbsolutePath(), 0, 0, Long.MAX_VALUE);
            // The audio samples are written after all the video samples. Their infos carry
            // presentation times from encode, with the end-of-stream flag cleared.
            for (int i = 0; i < audioSamples.size(); i++) {
                muxer.writeSampleData(audioTrack, ByteBuffer.wrap(audioSamples.get(i)), audioInfos.get(i));
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Runs whether mixRawAudio succeeds or fails.
            AppendVideo.release(muxer);
        }
    }

    /**
     * Adds the original sound to the new one, converted to the new sound's rate and channels, and
     * clips the sum to the 16-bit range.
     */
    public static void mixInto(short[] mixed, int sampleRate, int channels, Pcm original) {
        int frames = mixed.length / channels;
        for (int frame = 0; frame < frames; frame++) {
            // Nearest-lower resampling. With new sound at 44,100 Hz and the original at 48,000 Hz,
            // frame 100 reads source frame 100 * 48,000 / 44,100 = 108. Once the original runs
            // out, the remaining frames keep only the new sound.
            long sourceFrame = (long) frame * original.sampleRate / sampleRate;
            if (sourceFrame >= original.frames()) {
                break;
            }
            for (int channel = 0; channel < channels; channel++) {
                // A mono original feeds every output channel from its single channel. A stereo
                // original mixed into mono sound gives only its first channel.
                int sourceChannel = Math.min(channel, original.channels - 1);
                // The sum is formed as an int so that it can be clipped: 30,000 + 10,000 = 40,000
                // is stored as 32,767.
                int sum = mixed[frame * channels + channel]
                        + original.samples[(int) sourceFrame * original.channels + sourceChannel];
                mixed[frame * channels + channel] = (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, sum));
            }
        }
    }

    /** The duration of the file's first track of the kind, in µs, 0 when unknown. */
    public static long getTrackDurationUs(String path, int kind) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                if (AppendVideo.kindOf(format) == kind) {
                    // The duration is taken from the track's format. When the format has no
                    // duration key the result is 0, which mixRawAudio treats as an unknown length.
                    return format.containsKey(MediaFormat.KEY_DURATION) ? format.getLong(MediaFormat.KEY_DURATION) : 0;
                }
            }
            return 0;
        } finally {
            extractor.release();
        }
    }

    /** Decodes the file's first audio track to PCM; null when it has none. */
    public static Pcm decode(String path) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec codec = null;
        try {
            extractor.setDataSource(path);
            int track = -1;
            // The loop stops at the first audio track.
            for (int i = 0; i < extractor.getTrackCount() && track < 0; i++) {
                if (AppendVideo.kindOf(extractor.getTrackFormat(i)) == AppendVideo.AUDIO) {
                    track = i;
                }
            }
            if (track < 0) {
                return null;
            }
            MediaFormat format = extractor.getTrackFormat(track);
            // These are the container's values. They are replaced when the decoder reports its own
            // output format, which can differ from the input.
            int sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            int channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            extractor.selectTrack(track);
            codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
            codec.configure(format, null, null, 0);
            codec.start();

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            while (true) {
                if (!inputDone) {
                    int in = codec.dequeueInputBuffer(TIMEOUT_US);
                    if (in >= 0) {
                        int size = extractor.readSampleData(codec.getInputBuffer(in), 0);
                        if (size < 0) {
                            // Once the extractor has no more samples, an empty buffer flagged
                            // end-of-stream is queued once, and no further input follows.
                            codec.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            codec.queueInputBuffer(in, 0, size, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                // Output is drained on every pass, even while input is still pending, so the codec
                // does not stall with full output buffers.
                int outIndex = codec.dequeueOutputBuffer(info, TIMEOUT_US);
                if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    MediaFormat outFormat = codec.getOutputFormat();
                    sampleRate = outFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                    channels = outFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                } else if (outIndex >= 0) {
                    ByteBuffer buffer = codec.getOutputBuffer(outIndex);
                    byte[] chunk = new byte[info.size];
                    buffer.position(info.offset);
                    buffer.get(chunk);
                    out.write(chunk);
                    codec.releaseOutputBuffer(outIndex, false);
                    // The loop ends only when the decoder emits its end-of-stream buffer, after
                    // all earlier output has been collected.
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        break;
                    }
                }
            }
            // The decoded bytes are read as 16-bit little-endian samples.
            return new Pcm(toShorts(out.toByteArray()), sampleRate, channels);
        } finally {
            if (codec != null) {
                codec.release();
            }
            extractor.release();
        }
    }

    /**
     * Encodes the PCM to AAC. The encoded samples and their buffer infos are added to the lists;
     * the returned format is the one the muxer track needs.
     */
    public static MediaFormat encode(Pcm pcm, ArrayList<byte[]> samples, ArrayList<MediaCodec.BufferInfo> infos) throws IOException {
        // The requested format uses the PCM's own rate and channels, so no resampling happens in
        // the encoder.
        MediaFormat format = MediaFormat.createAudioFormat(AUDIO_MIME, pcm.sampleRate, pcm.channels);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_BIT_RATE, AUDIO_BIT_RATE);
        MediaCodec codec = MediaCodec.createEncoderByType(AUDIO_MIME);
        MediaFormat outputFormat = format;
        try {
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            codec.start();
            byte[] bytes = toBytes(pcm.samples);
            int offset = 0;
            boolean inputDone = false;
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (true) {
                if (!inputDone) {
                    int in = codec.dequeueInputBuffer(TIMEOUT_US);
                    if (in >= 0) {
                        ByteBuffer buffer = codec.getInputBuffer(in);
                        buffer.clear();
                        int size = Math.min(buffer.remaining(), bytes.length - offset);
                        // Each chunk is trimmed to whole frames. With stereo, 4 bytes make one
                        // frame, so 8,191 free bytes become 8,188.
                        size -= size % (2 * pcm.channels);
                        // The time comes from the byte offset. For example, 352,800 bytes of
                        // stereo is 88,200 frames, which at 44,100 Hz gives 2,000,000 µs.
                        long timeUs = (long) offset / (2 * pcm.channels) * 1000000L / pcm.sampleRate;
                        // Once every byte has been queued, the size is 0, and an empty
                        // end-of-stream buffer closes the input.
                        if (size <= 0) {
                            codec.queueInputBuffer(in, 0, 0, timeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            buffer.put(bytes, offset, size);
                            codec.queueInputBuffer(in, 0, size, timeUs, 0);
                            offset += size;
                        }
                    }
                }
                int outIndex = codec.dequeueOutputBuffer(info, TIMEOUT_US);
                if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // The reported output format carries the codec-specific data that the muxer
                    // track needs. If no change is reported, the requested format is returned.
                    outputFormat = codec.getOutputFormat();
                } else if (outIndex >= 0) {
                    // Config buffers are skipped because their data already travels in
                    // outputFormat. Empty buffers, such as a bare end-of-stream buffer, are
                    // skipped too.
                    if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0) {
                        ByteBuffer buffer = codec.getOutputBuffer(outIndex);
                        byte[] chunk = new byte[info.size];
                        buffer.position(info.offset);
                        buffer.get(chunk);
                        MediaCodec.BufferInfo copy = new MediaCodec.BufferInfo();
                        // The offset is 0 because the bytes were copied into chunk, and the
                        // end-of-stream flag is cleared so that no muxer sample carries it.
                        copy.set(0, info.size, info.presentationTimeUs, info.flags & ~MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        samples.add(chunk);
                        infos.add(copy);
                    }
                    codec.releaseOutputBuffer(outIndex, false);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        break;
                    }
                }
            }
        } finally {
            codec.release();
        }
        return outputFormat;
    }

    /** Writes the PCM as a 16-bit WAV file. */
    public static void writeWav(Pcm pcm, File file) throws IOException {
        byte[] data = toBytes(pcm.samples);
        // The standard 44-byte PCM header, little-endian.
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        // For one second of 44,100 Hz stereo, data is 176,400 bytes, so this field is 176,436.
        header.put("RIFF".getBytes()).putInt(36 + data.length).put("WAVE".getBytes());
        // Format 1 means integer PCM. The byte rate is rate × channels × 2, which is 176,400 in
        // the example, and the block align is 4.
        header.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) pcm.channels)
                .putInt(pcm.sampleRate).putInt(pcm.sampleRate * pcm.channels * 2)
                .putShort((short) (pcm.channels * 2)).putShort((short) 16);
        header.put("data".getBytes()).putInt(data.length);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(header.array());
            out.write(data);
        }
    }

    /** Reads a 16-bit WAV file written by writeWav. */
    public static Pcm readWav(File file) throws IOException {
        // The whole file is read into one array, so its size must fit in an int.
        byte[] all = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < all.length) {
                int n = in.read(all, read, all.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        }
        // Only the size and the "RIFF" tag are checked. Channels are read at offset 22 and the
        // rate at 24, and the data is taken to start at byte 44, the layout writeWav produces.
        if (all.length < 44 || !new String(all, 0, 4).equals("RIFF")) {
            throw new IOException("Not a WAV file: " + file);
        }
        ByteBuffer header = ByteBuffer.wrap(all, 0, 44).order(ByteOrder.LITTLE_ENDIAN);
        int channels = header.getShort(22);
        int sampleRate = header.getInt(24);
        byte[] data = new byte[all.length - 44];
        System.arraycopy(all, 44, data, 0, data.length);
        return new Pcm(toShorts(data), sampleRate, channels);
    }

    public static short[] toShorts(byte[] bytes) {
        // An odd trailing byte is dropped by the division.
        short[] samples = new short[bytes.length / 2];
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples);
        return samples;
    }

    public static byte[] toBytes(short[] samples) {
        // Little-endian, matching both the WAV layout and the order toShorts reads.
        ByteBuffer buffer = ByteBuffer.allocate(samples.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        buffer.asShortBuffer().put(samples);
        return buffer.array();
    }
}
