/*
 * Callback for an image load: success gives the ImageView and its variant number, and failure
 * gives the URL of the variant that failed.
 */
package uk.org.ixdetec.hfi.IntegratedSystem.Interfaces;

import android.widget.ImageView;

public interface ISImageLoadCallBack {
    void onImageLoaded(ImageView imageView, int variantNumber);

    void onError(String variantUrl);
}
