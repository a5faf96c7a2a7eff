// Stands in for android-gif-drawable's GifImageView (pl.droidsonroids.gif), whose GIF decoder is a native library
// that cannot load on a desktop JVM. The app (Home/SlidingImageAdapter) only inflates it and sets a drawable
// resource, which this plain ImageView shows as it is.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
