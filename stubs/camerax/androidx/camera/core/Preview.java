// Stand-in for androidx.camera.core.Preview (CameraX, not served): shows the camera's frames on a
// surface provider (a PreviewView).
package androidx.camera.core;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public final class Preview extends UseCase {
    private volatile SurfaceProvider mSurfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        mSurfaceProvider = surfaceProvider;
    }

    @Override
    public void onFrame(final Bitmap frame, int rotationDegrees, Runnable frameDone) {
        final SurfaceProvider provider = mSurfaceProvider;
        if (provider != null) {
            new Handler(Looper.getMainLooper()).post(() -> provider.showFrame(frame));
        }
        frameDone.run();
    }

    /** Where the preview draws; the stand-in hands it whole frames on the main thread. */
    public interface SurfaceProvider {
        void showFrame(Bitmap frame);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
