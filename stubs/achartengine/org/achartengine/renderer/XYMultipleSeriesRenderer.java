// Stand-in for org.achartengine.renderer.XYMultipleSeriesRenderer (AChartEngine fork, not served): the
// chart-wide settings (range, background, axes, grid, labels) and the series renderers by position.
package org.achartengine.renderer;

import android.graphics.Color;
import android.graphics.Paint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class XYMultipleSeriesRenderer implements Serializable {
    private final List<XYSeriesRenderer> mRenderers = new ArrayList<>();
    /**
     * A range that is never set gives 0 to 10 on both axes in this stub, unlike AChartEngine,
     * which fits unset bounds to the data.
     */
    private double[] mRange = {0, 10, 0, 10};
    private boolean mApplyBackgroundColor;
    private int mBackgroundColor = Color.BLACK;
    private boolean mShowAxes = true;
    private int mXAxisColor = Color.LTGRAY;
    private int mYAxisColor = Color.LTGRAY;
    private boolean mShowGrid;
    private int mGridColor = Color.argb(75, 200, 200, 200);
    private int mXLabels = 5;
    private int mYLabels = 5;
    private int mXLabelsColor = Color.LTGRAY;
    private int mYLabelsColor = Color.LTGRAY;
    private Paint.Align mYLabelsAlign = Paint.Align.CENTER;
    private boolean mXRoundedLabels = true;
    private int mLabelsColor = Color.LTGRAY;
    private float mPointSize = 3;
    private boolean mShowLegend = true;
    private boolean mDisplayValues;
    private boolean mClickEnabled;
    private int mSelectableBuffer = 15;
    private boolean mZoomButtonsVisible;
    private boolean mZoomXEnabled = true;
    private boolean mZoomYEnabled = true;

    public void addSeriesRenderer(XYSeriesRenderer renderer) {
        mRenderers.add(renderer);
    }

    public int getSeriesRendererCount() {
        return mRenderers.size();
    }

    public XYSeriesRenderer getSeriesRendererAt(int index) {
        return mRenderers.get(index);
    }

    /** The visible range as {minX, maxX, minY, maxY}. */
    public double[] getRange() {
        return mRange;
    }

    public void setRange(double[] range) {
        mRange = range.clone();
    }

    public boolean isApplyBackgroundColor() {
        return mApplyBackgroundColor;
    }

    public void setApplyBackgroundColor(boolean apply) {
        mApplyBackgroundColor = apply;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public void setBackgroundColor(int color) {
        mBackgroundColor = color;
    }

    public boolean isShowAxes() {
        return mShowAxes;
    }

    public void setShowAxes(boolean showAxes) {
        mShowAxes = showAxes;
    }

    public int getXAxisColor() {
        return mXAxisColor;
    }

    public void setXAxisColor(int color) {
        mXAxisColor = color;
    }

    public int getYAxisColor() {
        return mYAxisColor;
    }

    public void setYAxisColor(int color) {
        mYAxisColor = color;
    }

    public boolean isShowGrid() {
        return mShowGrid;
    }

    public void setShowGrid(boolean showGrid) {
        mShowGrid = showGrid;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    /** Approximate number of x labels (and vertical grid lines); 0 draws none. */
    public int getXLabels() {
        return mXLabels;
    }

    public void setXLabels(int xLabels) {
        mXLabels = xLabels;
    }

    public int getYLabels() {
        return mYLabels;
    }

    public void setYLabels(int yLabels) {
        mYLabels = yLabels;
    }

    public int getXLabelsColor() {
        return mXLabelsColor;
    }

    public void setXLabelsColor(int color) {
        mXLabelsColor = color;
    }

    public int getYLabelsColor() {
        return mYLabelsColor;
    }

    /** This chart has one y axis, so only the colour of scale 0 is kept. */
    public void setYLabelsColor(int scale, int color) {
        if (scale == 0) {
            mYLabelsColor = color;
        }
    }

    public Paint.Align getYLabelsAlign() {
        return mYLabelsAlign;
    }

    public void setYLabelsAlign(Paint.Align align) {
        mYLabelsAlign = align;
    }

    public boolean isXRoundedLabels() {
        return mXRoundedLabels;
    }

    public void setXRoundedLabels(boolean rounded) {
        mXRoundedLabels = rounded;
    }

    public void setLabelsColor(int color) {
        mLabelsColor = color;
    }

    public float getPointSize() {
        return mPointSize;
    }

    public void setPointSize(float size) {
        mPointSize = size;
    }

    /**
     * The flag is only stored; this stub draws no legend, unlike AChartEngine, which draws one
     * when it is shown.
     */
    public void setShowLegend(boolean showLegend) {
        mShowLegend = showLegend;
    }

    public void setDisplayValues(boolean display) {
        mDisplayValues = display;
    }

    public boolean isClickEnabled() {
        return mClickEnabled;
    }

    public void setClickEnabled(boolean enabled) {
        mClickEnabled = enabled;
    }

    public void setSelectableBuffer(int buffer) {
        mSelectableBuffer = buffer;
    }

    /**
     * The flag is only stored; this stub never shows zoom buttons, unlike AChartEngine.
     */
    public void setZoomButtonsVisible(boolean visible) {
        mZoomButtonsVisible = visible;
    }

    public boolean isZoomXEnabled() {
        return mZoomXEnabled;
    }

    public boolean isZoomYEnabled() {
        return mZoomYEnabled;
    }

    public void setZoomEnabled(boolean xEnabled, boolean yEnabled) {
        mZoomXEnabled = xEnabled;
        mZoomYEnabled = yEnabled;
    }
}
