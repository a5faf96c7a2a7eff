package uk.org.ixdetec.hfi.CustomClasses;

import android.graphics.Point;
import android.view.View;

/**
 * Drag shadow of a hotspot marker (QuestionWrapper): the marker at its own size, held at the given
 * point from its top-left corner.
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
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        outShadowSize.set(width, height);
        outShadowTouchPoint.set(Math.min(touchX, width), Math.min(touchY, height));
    }
}
