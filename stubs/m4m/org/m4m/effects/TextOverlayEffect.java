// Stand-in for org.m4m.effects.TextOverlayEffect (Media for Mobile fork, not served): the fork's
// effect that draws a bitmap (icon) at x, y over each frame. Without GL frames there is nothing to
// draw on, so applyEffect does nothing.
package org.m4m.effects;

import android.graphics.Bitmap;

import org.m4m.IVideoEffect;
import org.m4m.domain.FileSegment;
import org.m4m.domain.Resolution;
import org.m4m.domain.graphics.IEglUtil;
import org.m4m.domain.graphics.TextureRenderer;

public class TextOverlayEffect implements IVideoEffect {
    public Bitmap icon;
    public int x;
    public int y;
    private int mAngle;
    private final IEglUtil mEglUtil;
    private FileSegment mSegment = new FileSegment(0, 0);
    private Resolution mInputResolution;
    private TextureRenderer.FillMode mFillMode = TextureRenderer.FillMode.PreserveAspectFit;

    public TextOverlayEffect(int angle, IEglUtil eglUtil) {
        mAngle = angle;
        mEglUtil = eglUtil;
    }

    @Override
    public void start() {
    }

    @Override
    public void applyEffect(int textureId, long presentationTimeUs, float[] mvpMatrix) {
    }

    @Override
    public void setInputResolution(Resolution resolution) {
        mInputResolution = resolution;
    }

    @Override
    public void setFillMode(TextureRenderer.FillMode fillMode) {
        mFillMode = fillMode;
    }

    @Override
    public TextureRenderer.FillMode getFillMode() {
        return mFillMode;
    }

    @Override
    public void setSegment(FileSegment segment) {
        mSegment = segment;
    }

    @Override
    public FileSegment getSegment() {
        return mSegment;
    }

    @Override
    public void setAngle(int degrees) {
        mAngle = degrees;
    }

    @Override
    public int getAngle() {
        return mAngle;
    }
}
