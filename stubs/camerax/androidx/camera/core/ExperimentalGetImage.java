// Stand-in for androidx.camera.core.ExperimentalGetImage (CameraX, not served): marks ImageProxy.getImage
// as an opt-in API.
package androidx.camera.core;

import androidx.annotation.RequiresOptIn;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
@RequiresOptIn
public @interface ExperimentalGetImage {
}
