// Stand-in for androidx.camera.core.ImageInfo (CameraX, not served).
package androidx.camera.core;

public interface ImageInfo {
    /** Clockwise rotation that makes the frame upright. */
    int getRotationDegrees();
}
