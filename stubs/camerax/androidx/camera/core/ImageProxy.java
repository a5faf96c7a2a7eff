// Stand-in for androidx.camera.core.ImageProxy (CameraX, not served): one camera frame. Closing it
// lets the camera deliver the next one.
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    /** The frame as a platform image (YUV_420_888), or null once closed. */
    @ExperimentalGetImage
    Image getImage();

    ImageInfo getImageInfo();

    @Override
    void close();
}
