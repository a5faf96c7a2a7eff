/*
 * Draws the drawable through one shared Matrix that every step edits in place. fitToView rebuilds
 * it whenever the drawable or the view size changes and resets scale to 1. Each touch goes to the
 * ScaleGestureDetector first, whose onScale zooms around the pinch focus. The drag code then moves
 * the image, but only while zoomed. After every zoom or drag, keepInside corrects the translation.
 * scale holds the total zoom relative to the fitted image, so the 1x–4x limits are measured
 * against the fitted size, not the drawable's pixels.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view for full-screen photos: the image is fitted to the view, can be pinch-zoomed between
 * 1x and 4x and, once zoomed, dragged without leaving its edges inside the view.
 */
public class TouchImageView extends AppCompatImageView {

    public static final float MIN_SCALE = 1f, MAX_SCALE = 4f;

    public final Matrix imageMatrix = new Matrix();
    public float scale = 1f;
    public final PointF last = new PointF();
    public final ScaleGestureDetector scaleDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the step so the total stays within the limits. For example, at scale 3
                // with a detector factor of 2, MAX_SCALE / scale is 1.33, so the factor becomes
                // 1.33 and the total becomes exactly 4.
                float factor = Math.max(MIN_SCALE / scale, Math.min(MAX_SCALE / scale, detector.getScaleFactor()));
                scale *= factor;
                imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepInside();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitToView();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitToView();
    }

    /**
     * Scales the image to fit the view and centres it; the zoom goes back to 1x.
     */
    public final void fitToView() {
        Drawable drawable = getDrawable();
        // imageMatrix is checked because the call can come in before this class's field
        // initialisers have run, as from a superclass constructor. Drawables with no intrinsic
        // size report a width of -1 or 0 and are left unfitted.
        if (imageMatrix == null || drawable == null || getWidth() == 0 || getHeight() == 0 || drawable.getIntrinsicWidth() <= 0) {
            return;
        }
        imageMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        scale = 1f;
        setImageMatrix(imageMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // At 1x the fitted image cannot be dragged. While a pinch is running, its own
                // focus handles the movement.
                if (!scaleDetector.isInProgress() && scale > MIN_SCALE) {
                    imageMatrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
                    keepInside();
                }
                // last moves on every MOVE, even when nothing was dragged, so the first drag after
                // a pinch does not jump.
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When one of two fingers lifts, the drag continues from the finger that stays
                // down, not from the last point of the lifted one.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                last.set(event.getX(remaining), event.getY(remaining));
                break;
            case MotionEvent.ACTION_UP:
                // Every touch that ends, including a drag or a pinch, counts as a click.
                performClick();
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Moves the image back so that it covers the view where it is larger than the view, and stays
     * centred where it is smaller.
     */
    public final void keepInside() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        imageMatrix.mapRect(bounds);
        // Example for a view 1000 wide: an image 800 wide at left 50 gets dx 50, which centres it
        // at left 100. An image 1600 wide at left 100 gets dx -100, which closes the gap at the
        // left edge.
        float dx = bounds.width() <= getWidth() ? (getWidth() - bounds.width()) / 2 - bounds.left
                : Math.min(0, -bounds.left) + Math.max(0, getWidth() - bounds.right);
        float dy = bounds.height() <= getHeight() ? (getHeight() - bounds.height()) / 2 - bounds.top
                : Math.min(0, -bounds.top) + Math.max(0, getHeight() - bounds.bottom);
        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
    }
}
