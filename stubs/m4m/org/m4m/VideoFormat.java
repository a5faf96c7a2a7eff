// Stand-in for org.m4m.VideoFormat (Media for Mobile fork, not served): frame size and encoder settings
// of a video track.
package org.m4m;

import org.m4m.domain.Resolution;

public abstract class VideoFormat extends MediaFormat {
    private final Resolution mFrameSize;
    private int mBitRateInKBytes;
    private int mFrameRate;
    private int mIFrameInterval;

    protected VideoFormat(String mimeType, int width, int height) {
        super(mimeType);
        mFrameSize = new Resolution(width, height);
    }

    public Resolution getVideoFrameSize() {
        return mFrameSize;
    }

    public void setVideoBitRateInKBytes(int bitRate) {
        mBitRateInKBytes = bitRate;
    }

    public void setVideoFrameRate(int frameRate) {
        mFrameRate = frameRate;
    }

    public void setVideoIFrameInterval(int interval) {
        mIFrameInterval = interval;
    }
}
