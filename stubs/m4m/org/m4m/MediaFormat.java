// Stand-in for org.m4m.MediaFormat (Media for Mobile fork, not served): a track format by mime type.
package org.m4m;

public abstract class MediaFormat {
    private final String mMimeType;

    protected MediaFormat(String mimeType) {
        mMimeType = mimeType;
    }
}
