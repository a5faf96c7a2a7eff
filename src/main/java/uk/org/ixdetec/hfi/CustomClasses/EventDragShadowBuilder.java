package uk.org.ixdetec.hfi.CustomClasses;

import android.graphics.Point;
import android.view.View;

/**
 * Drag shadow of a hotspot marker: the marker itself, held at the given point (pixels from its
 * top-left corner) under the finger.
 */
public class EventDragShadowBuilder extends View.DragShadowBuilder {

    private final int touchX;
    private final int touchY;

    public EventDragShadowBuilder(View view, int touchX, int touchY) {
        super(view);
        this.touchX = touchX;
        this.touchY = touchY;
    }

    @Override
    public void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
        View view = getView();
        // A view not laid out yet has no size; the shadow needs at least one pixel.
        outShadowSize.set(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()));
        outShadowTouchPoint.set(touchX, touchY);
    }
}
