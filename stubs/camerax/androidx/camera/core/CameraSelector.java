// Stand-in for androidx.camera.core.CameraSelector (CameraX, not served): which camera to open. The
// stand-in camera has one lens, the back one.
package androidx.camera.core;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
