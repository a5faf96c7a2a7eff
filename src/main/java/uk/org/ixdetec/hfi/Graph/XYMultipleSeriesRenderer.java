package uk.org.ixdetec.hfi.Graph;

/**
 * The renderer of an x/y chart with several series.
 */
public class XYMultipleSeriesRenderer extends DefaultRenderer {
}
