// Stand-in for org.m4m.AudioFormat (Media for Mobile fork, not served): sample rate, channels and
// encoder settings of an audio track.
package org.m4m;

public abstract class AudioFormat extends MediaFormat {
    private final int mSampleRate;
    private final int mChannelCount;
    private int mBitRateInBytes;
    private int mProfile;

    protected AudioFormat(String mimeType, int sampleRate, int channelCount) {
        super(mimeType);
        mSampleRate = sampleRate;
        mChannelCount = channelCount;
    }

    public int getAudioSampleRateInHz() {
        return mSampleRate;
    }

    public int getAudioChannelCount() {
        return mChannelCount;
    }

    public void setAudioBitrateInBytes(int bitRate) {
        mBitRateInBytes = bitRate;
    }

    public void setAudioProfile(int profile) {
        mProfile = profile;
    }
}
