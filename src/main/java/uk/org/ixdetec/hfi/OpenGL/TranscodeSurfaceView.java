package uk.org.ixdetec.hfi.OpenGL;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * The surface a video frame is drawn on while it is transcoded. It takes the largest size that
 * fits the space given and keeps the image's aspect ratio.
 */
public class TranscodeSurfaceView extends SurfaceView {

    public int imageWidth = 0;
    public int imageHeight = 0;

    public TranscodeSurfaceView(Context context) {
        super(context);
    }

    public TranscodeSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageSize(int width, int height) {
        imageWidth = width;
        imageHeight = height;
        requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (imageWidth <= 0 || imageHeight <= 0 || width == 0 || height == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // 1280x720 in a 1080x1920 space gives 1080x607.
        if ((long) width * imageHeight > (long) height * imageWidth) {
            width = height * imageWidth / imageHeight;
        } else {
            height = width * imageHeight / imageWidth;
        }
        setMeasuredDimension(width, height);
    }
}
