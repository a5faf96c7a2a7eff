/*
 * Base for chart tools, holding the chart and, only for an XYChart, its renderer; otherwise
 * mRenderer stays null.
 */
package uk.org.ixdetec.hfi.Graph;

public abstract class AbstractTool {
    public AbstractChart mChart;
    public XYMultipleSeriesRenderer mRenderer;

    public AbstractTool(AbstractChart chart) {
        mChart = chart;
        if (mChart instanceof XYChart) {
            mRenderer = ((XYChart) mChart).getRenderer();
        }
    }
}
