// Stand-in for org.achartengine.tools.ZoomListener (AChartEngine fork, not served).
package org.achartengine.tools;

public interface ZoomListener {
    void zoomApplied(ZoomEvent e);

    void zoomReset();
}
