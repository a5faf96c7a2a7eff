// Stand-in for org.m4m.MediaComposer (Media for Mobile fork, not served): the fork transcodes the
// source files into the target file on a worker thread. The stand-in does no encoding: start() copies
// the source files, joined, into the target on a worker thread and reports start, progress by bytes
// copied, and done (or stop, or an error) to the listener.
package org.m4m;

import org.m4m.android.AndroidMediaObjectFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class MediaComposer {
    private final IProgressListener mListener;
    private final List<File> mSources = new ArrayList<>();
    private File mTarget;
    private int mOrientationHint;
    private VideoFormat mVideoFormat;
    private AudioFormat mAudioFormat;
    private volatile boolean mStopped;
    private Thread mWorker;

    public MediaComposer(AndroidMediaObjectFactory factory, IProgressListener listener) {
        mListener = listener;
    }

    public void addSourceFile(Uri uri) throws IOException {
        File source = new File(android.net.Uri.parse(uri.getString()).getPath());
        if (!source.isFile()) {
            throw new FileNotFoundException(uri.getString());
        }
        mSources.add(source);
    }

    public void setTargetFile(String path, int orientationHint) throws IOException {
        mTarget = new File(path);
        mOrientationHint = orientationHint;
    }

    public void setTargetVideoFormat(VideoFormat format) {
        mVideoFormat = format;
    }

    public void setTargetAudioFormat(AudioFormat format) {
        mAudioFormat = format;
    }

    public void start() {
        if (mSources.isEmpty() || mTarget == null) {
            throw new IllegalStateException("A source file and the target file must be set before start");
        }
        mStopped = false;
        mWorker = new Thread(this::compose, "MediaComposer");
        mWorker.start();
    }

    private void compose() {
        mListener.onMediaStart();
        long total = 0;
        for (File source : mSources) {
            total += source.length();
        }
        long copied = 0;
        byte[] buffer = new byte[64 * 1024];
        try (OutputStream out = new FileOutputStream(mTarget)) {
            for (File source : mSources) {
                try (InputStream in = new FileInputStream(source)) {
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        if (mStopped) {
                            mListener.onMediaStop();
                            return;
                        }
                        out.write(buffer, 0, read);
                        copied += read;
                        mListener.onMediaProgress(total == 0 ? 1f : (float) copied / total);
                    }
                }
            }
        } catch (IOException e) {
            mListener.onError(e);
            return;
        }
        mListener.onMediaDone();
    }

    /** Stops a running composition; the listener hears onMediaStop and not onMediaDone. */
    public void stop() {
        mStopped = true;
    }

    /** Ends the composition at once, e.g. when it stalls. */
    public void forcefullyExit() {
        stop();
        if (mWorker != null) {
            mWorker.interrupt();
        }
    }
}
