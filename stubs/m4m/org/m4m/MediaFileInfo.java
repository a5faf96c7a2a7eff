// Stand-in for org.m4m.MediaFileInfo (Media for Mobile fork, not served): reads a media file's track
// formats, duration and rotation with the platform's MediaExtractor, and draws a frame onto the output
// surface with MediaMetadataRetriever.
package org.m4m;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.view.Surface;

import org.m4m.android.AndroidMediaObjectFactory;
import org.m4m.android.AudioFormatAndroid;
import org.m4m.android.VideoFormatAndroid;
import org.m4m.domain.ISurfaceWrapper;

import java.io.IOException;
import java.nio.ByteBuffer;

public class MediaFileInfo {
    private final Context mContext;
    private android.net.Uri mUri;
    private VideoFormat mVideoFormat;
    private AudioFormat mAudioFormat;
    private long mDurationUs;
    private int mRotation;
    private ISurfaceWrapper mOutputSurface;

    public MediaFileInfo(AndroidMediaObjectFactory factory) {
        mContext = factory.getContext();
    }

    public void setUri(Uri uri) throws IOException {
        mUri = android.net.Uri.parse(uri.getString());
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(mContext, mUri, null);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                android.media.MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(android.media.MediaFormat.KEY_MIME);
                if (mime == null) {
                    continue;
                }
                if (format.containsKey(android.media.MediaFormat.KEY_DURATION)) {
                    mDurationUs = Math.max(mDurationUs, format.getLong(android.media.MediaFormat.KEY_DURATION));
                }
                if (mime.startsWith("video/") && mVideoFormat == null) {
                    mVideoFormat = new VideoFormatAndroid(mime, format.getInteger(android.media.MediaFormat.KEY_WIDTH),
                            format.getInteger(android.media.MediaFormat.KEY_HEIGHT));
                    if (format.containsKey(android.media.MediaFormat.KEY_ROTATION)) {
                        mRotation = format.getInteger(android.media.MediaFormat.KEY_ROTATION);
                    }
                } else if (mime.startsWith("audio/") && mAudioFormat == null) {
                    mAudioFormat = new AudioFormatAndroid(mime, format.getInteger(android.media.MediaFormat.KEY_SAMPLE_RATE),
                            format.getInteger(android.media.MediaFormat.KEY_CHANNEL_COUNT));
                }
            }
        } finally {
            extractor.release();
        }
    }

    /** The first video track's format, or null without one. */
    public MediaFormat getVideoFormat() {
        return mVideoFormat;
    }

    /** The first audio track's format, or null without one. */
    public MediaFormat getAudioFormat() {
        return mAudioFormat;
    }

    public long getDurationInMicroSec() {
        return mDurationUs;
    }

    /** Clockwise rotation in degrees the video should be shown with. */
    public int getRotation() {
        return mRotation;
    }

    public void setOutputSurface(ISurfaceWrapper surface) {
        mOutputSurface = surface;
    }

    /**
     * Draws the frame nearest the position (microseconds) onto the output surface, scaled to fill
     * it. The buffer is the fork's scratch space and is not written.
     */
    public void getFrameAtPosition(long positionUs, ByteBuffer buffer) throws IOException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(mContext, mUri);
            Bitmap frame = retriever.getFrameAtTime(positionUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (frame == null || mOutputSurface == null) {
                return;
            }
            Surface surface = mOutputSurface.getSurface();
            Canvas canvas = surface.lockCanvas(null);
            try {
                canvas.drawBitmap(frame, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
            } finally {
                surface.unlockCanvasAndPost(canvas);
            }
        } finally {
            retriever.release();
        }
    }
}
