// Stand-in for org.m4m.CameraCapture (Media for Mobile fork, not served): the fork records the camera
// through GL effects into an mp4. The stand-in shows the camera preview on the view's surface and
// encodes nothing: start() creates the (empty) target file and reports start, stop() reports done.
package org.m4m;

import android.hardware.Camera;
import android.opengl.GLSurfaceView;

import org.m4m.android.AndroidMediaObjectFactory;
import org.m4m.domain.IPreview;
import org.m4m.domain.graphics.TextureRenderer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CameraCapture {
    private final IProgressListener mListener;
    private final List<IVideoEffect> mEffects = new ArrayList<>();
    private TextureRenderer.FillMode mFillMode = TextureRenderer.FillMode.PreserveAspectFit;
    private File mTarget;
    private VideoFormat mVideoFormat;
    private AudioFormat mAudioFormat;
    private boolean mRunning;

    /**
     * The factory argument is ignored here, whereas the library uses it to build its encoders and
     * surfaces.
     */
    public CameraCapture(AndroidMediaObjectFactory factory, IProgressListener listener) {
        mListener = listener;
    }

    public IPreview createPreview(final GLSurfaceView view, final Camera camera) {
        return new IPreview() {
            @Override
            public void start() {
                try {
                    camera.setPreviewDisplay(view.getHolder());
                    camera.startPreview();
                } catch (IOException e) {
                    mListener.onError(e);
                }
            }

            @Override
            public void stop() {
                camera.stopPreview();
            }

            @Override
            public void setActiveEffect(IVideoEffect effect) {
                // Only the fill mode reaches the effect, since this preview never draws through
                // it, unlike the library's preview, which renders frames through the active
                // effect.
                effect.setFillMode(mFillMode);
            }

            @Override
            public void setFillMode(TextureRenderer.FillMode fillMode) {
                mFillMode = fillMode;
            }

            @Override
            public void updateCameraParameters() {
                // The preview shows the camera's own output, so new parameters apply on start().
            }
        };
    }

    public void addVideoEffect(IVideoEffect effect) {
        mEffects.add(effect);
    }

    public void setFillMode(TextureRenderer.FillMode fillMode) {
        mFillMode = fillMode;
    }

    public void setTargetFile(String path) throws IOException {
        File target = new File(path);
        File folder = target.getParentFile();
        if (folder != null && !folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        mTarget = target;
    }

    public void setTargetVideoFormat(VideoFormat format) {
        mVideoFormat = format;
    }

    public void setTargetAudioFormat(AudioFormat format) {
        mAudioFormat = format;
    }

    public void start() {
        if (mTarget == null) {
            mListener.onError(new IllegalStateException("The target file must be set before start"));
            return;
        }
        try {
            new FileOutputStream(mTarget).close();
        } catch (IOException e) {
            mListener.onError(e);
            return;
        }
        // Effects get only their input size and start(); no frame is ever passed to applyEffect.
        for (IVideoEffect effect : mEffects) {
            if (mVideoFormat != null) {
                effect.setInputResolution(mVideoFormat.getVideoFrameSize());
            }
            effect.start();
        }
        mRunning = true;
        mListener.onMediaStart();
    }

    public void stop() {
        if (mRunning) {
            mRunning = false;
            mListener.onMediaDone();
        }
    }
}
