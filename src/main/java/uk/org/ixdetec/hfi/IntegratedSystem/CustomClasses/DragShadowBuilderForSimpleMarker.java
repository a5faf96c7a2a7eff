package uk.org.ixdetec.hfi.IntegratedSystem.CustomClasses;

import android.graphics.Point;
import android.view.View;

/**
 * Drag shadow of a plain interactive marker: the marker itself, held by its centre, so the point
 * under the finger is where the marker lands.
 */
public class DragShadowBuilderForSimpleMarker extends View.DragShadowBuilder {

    public DragShadowBuilderForSimpleMarker(View markerView) {
        super(markerView);
    }

    @Override
    public void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
        View view = getView();
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        outShadowSize.set(width, height);
        outShadowTouchPoint.set(width / 2, height / 2);
    }
}
