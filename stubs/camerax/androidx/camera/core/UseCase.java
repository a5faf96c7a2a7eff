// Stand-in for androidx.camera.core.UseCase (CameraX, not served): something bound to the camera that
// receives its frames.
package androidx.camera.core;

import android.graphics.Bitmap;

public abstract class UseCase {
    /**
     * Stand-in hook: the camera hands the use case its current frame while bound and started. The
     * use case runs frameDone once it is finished with the frame, and the camera then sends the next.
     */
    public abstract void onFrame(Bitmap frame, int rotationDegrees, Runnable frameDone);
}
