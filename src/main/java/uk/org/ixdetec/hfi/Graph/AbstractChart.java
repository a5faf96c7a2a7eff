package uk.org.ixdetec.hfi.Graph;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.io.Serializable;

/**
 * A chart that draws itself into a rectangle of a canvas.
 */
public abstract class AbstractChart implements Serializable {

    public abstract void draw(Canvas canvas, int x, int y, int width, int height, Paint paint);
}
