package uk.org.ixdetec.hfi.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Small bitmaps drawn in code: the coloured dots of the driving-behaviour map markers and legend.
 */
public class BitmapHelper {

    private static final int CIRCLE_SIZE_DP = 14;

    /**
     * A filled circle in the given colour string ("#RRGGBB", "#AARRGGBB" or a colour name, as
     * Color.parseColor reads it).
     */
    public static Bitmap getCircle(Context context, String color) {
        int size = Math.round(CIRCLE_SIZE_DP * context.getResources().getDisplayMetrics().density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor(color));
        new Canvas(bitmap).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return bitmap;
    }
}
