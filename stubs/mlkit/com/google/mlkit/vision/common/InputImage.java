// Stand-in for com.google.mlkit.vision.common.InputImage (ML Kit; the served artifact's detector needs
// native code that only loads on Android). Keeps the luminance of a camera image, turned upright.
package com.google.mlkit.vision.common;

import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;

public class InputImage {
    private final byte[] mLuminance;
    private final int mWidth;
    private final int mHeight;

    private InputImage(byte[] luminance, int width, int height) {
        mLuminance = luminance;
        mWidth = width;
        mHeight = height;
    }

    /**
     * Reads the Y plane of a YUV_420_888 image and rotates it clockwise by rotationDegrees (0, 90,
     * 180 or 270), so the result is the upright picture.
     */
    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        if (image.getFormat() != ImageFormat.YUV_420_888) {
            throw new IllegalArgumentException("Only YUV_420_888 is supported now");
        }
        if (rotationDegrees % 90 != 0 || rotationDegrees < 0 || rotationDegrees > 270) {
            throw new IllegalArgumentException("Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
        }
        int width = image.getWidth();
        int height = image.getHeight();
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        boolean quarterTurn = rotationDegrees == 90 || rotationDegrees == 270;
        int outWidth = quarterTurn ? height : width;
        int outHeight = quarterTurn ? width : height;
        byte[] out = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                byte value = buffer.get(buffer.position() + y * rowStride + x * pixelStride);
                int outX;
                int outY;
                switch (rotationDegrees) {
                    case 90:
                        outX = height - 1 - y;
                        outY = x;
                        break;
                    case 180:
                        outX = width - 1 - x;
                        outY = height - 1 - y;
                        break;
                    case 270:
                        outX = y;
                        outY = width - 1 - x;
                        break;
                    default:
                        outX = x;
                        outY = y;
                        break;
                }
                out[outY * outWidth + outX] = value;
            }
        }
        return new InputImage(out, outWidth, outHeight);
    }

    /** The upright luminance, one byte a pixel, row by row. */
    public byte[] getLuminance() {
        return mLuminance;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}
