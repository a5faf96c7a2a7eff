package uk.org.ixdetec.hfi.IntegratedSystem.CustomClasses;

import android.graphics.Point;
import android.view.View;

/**
 * Drag shadow of a marker with text (type 2): the marker with its label, held by the round marker
 * at its left end (a square as high as the view), which is the only part the player lets the user
 * grab.
 */
public class DragShadowBuilderForMarkerWithText extends View.DragShadowBuilder {

    public DragShadowBuilderForMarkerWithText(View markerView) {
        super(markerView);
    }

    @Override
    public void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
        View view = getView();
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        outShadowSize.set(width, height);
        outShadowTouchPoint.set(Math.min(height, width) / 2, height / 2);
    }
}
