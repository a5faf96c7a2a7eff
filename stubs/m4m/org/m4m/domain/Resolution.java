// Stand-in for org.m4m.domain.Resolution (Media for Mobile fork, not served): a frame size.
package org.m4m.domain;

public class Resolution {
    private final int mWidth;
    private final int mHeight;

    public Resolution(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public int width() {
        return mWidth;
    }

    public int height() {
        return mHeight;
    }
}
