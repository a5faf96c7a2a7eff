// Stand-in for androidx.camera.core.ImageAnalysis (CameraX, not served): hands each camera frame, as
// an ImageProxy over a YUV_420_888 image, to the analyzer on its executor. The analyzer must close
// every frame; only then does the next one come, so frames that arrive meanwhile are dropped (the
// keep-only-latest strategy).
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    private volatile Executor mExecutor;
    private volatile Analyzer mAnalyzer;

    private ImageAnalysis() {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        mExecutor = executor;
        mAnalyzer = analyzer;
    }

    @Override
    public void onFrame(Bitmap frame, int rotationDegrees, Runnable frameDone) {
        final Analyzer analyzer = mAnalyzer;
        if (analyzer == null) {
            frameDone.run();
            return;
        }
        final ImageProxy proxy = new FrameProxy(new YuvImage(frame), rotationDegrees, frameDone);
        mExecutor.execute(() -> analyzer.analyze(proxy));
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        /** The stand-in camera always waits for the analyzer, so only the latest frame is kept. */
        public Builder setBackpressureStrategy(int strategy) {
            // The value passed is ignored here, whereas the CameraX builder stores the strategy
            // and the built ImageAnalysis uses it.
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }

    /** A frame handed to the analyzer; closing it (once) tells the camera the frame is done. */
    private static final class FrameProxy implements ImageProxy {
        private final AtomicBoolean mClosed = new AtomicBoolean();
        private final Image mImage;
        private final ImageInfo mInfo;
        private final Runnable mFrameDone;

        FrameProxy(Image image, final int rotationDegrees, Runnable frameDone) {
            mImage = image;
            mInfo = () -> rotationDegrees;
            mFrameDone = frameDone;
        }

        @Override
        public Image getImage() {
            return mClosed.get() ? null : mImage;
        }

        @Override
        public ImageInfo getImageInfo() {
            return mInfo;
        }

        @Override
        public void close() {
            if (mClosed.compareAndSet(false, true)) {
                mImage.close();
                mFrameDone.run();
            }
        }
    }

    /**
     * A bitmap as a camera sensor gives it: YUV_420_888, full-size luma (BT.601) plane and
     * quarter-size neutral chroma planes.
     */
    private static final class YuvImage extends Image {
        private final int mWidth;
        private final int mHeight;
        private final long mTimestamp = System.nanoTime();
        private final Plane[] mPlanes;

        YuvImage(Bitmap frame) {
            mWidth = frame.getWidth();
            mHeight = frame.getHeight();
            int[] argb = new int[mWidth * mHeight];
            frame.getPixels(argb, 0, mWidth, 0, 0, mWidth, mHeight);
            byte[] luma = new byte[argb.length];
            for (int i = 0; i < argb.length; i++) {
                int r = (argb[i] >> 16) & 0xff;
                int g = (argb[i] >> 8) & 0xff;
                int b = argb[i] & 0xff;
                luma[i] = (byte) ((299 * r + 587 * g + 114 * b) / 1000);
            }
            int chromaWidth = (mWidth + 1) / 2;
            byte[] chroma = new byte[chromaWidth * ((mHeight + 1) / 2)];
            // U and V are filled with the neutral value 128, so every frame carries only
            // brightness and no colour, unlike a real camera's YUV_420_888 frame.
            Arrays.fill(chroma, (byte) 128);
            mPlanes = new Plane[]{new BufferPlane(luma, mWidth), new BufferPlane(chroma, chromaWidth),
                    new BufferPlane(chroma.clone(), chromaWidth)};
            mIsImageValid = true;
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return mWidth;
        }

        @Override
        public int getHeight() {
            return mHeight;
        }

        @Override
        public long getTimestamp() {
            return mTimestamp;
        }

        public int getTransform() {
            return 0;
        }

        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return mPlanes;
        }

        @Override
        public void close() {
            mIsImageValid = false;
        }
    }

    private static final class BufferPlane extends Image.Plane {
        private final ByteBuffer mBuffer;
        private final int mRowStride;

        BufferPlane(byte[] data, int rowStride) {
            mBuffer = ByteBuffer.wrap(data);
            mRowStride = rowStride;
        }

        @Override
        public int getRowStride() {
            return mRowStride;
        }

        @Override
        public int getPixelStride() {
            return 1;
        }

        @Override
        public ByteBuffer getBuffer() {
            return mBuffer.duplicate();
        }
    }
}
