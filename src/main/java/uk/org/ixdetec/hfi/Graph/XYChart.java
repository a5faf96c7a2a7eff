package uk.org.ixdetec.hfi.Graph;

/**
 * A chart drawn on x/y axes; AbstractTool reads its renderer.
 */
public abstract class XYChart extends AbstractChart {
    public XYMultipleSeriesRenderer mRenderer;

    public XYMultipleSeriesRenderer getRenderer() {
        return mRenderer;
    }
}
