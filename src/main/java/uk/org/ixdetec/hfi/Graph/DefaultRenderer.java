package uk.org.ixdetec.hfi.Graph;

import android.graphics.Color;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Chart-wide settings and the series renderers, paired by position with the values they draw.
 */
public class DefaultRenderer implements Serializable {
    private List<SimpleSeriesRenderer> mRenderers = new ArrayList<SimpleSeriesRenderer>();
    private boolean mShowLabels = true;
    private int mLabelsColor = Color.LTGRAY;
    private float mLabelsTextSize = 10;
    private float mStartAngle = 0;
    private boolean mFitLegend = false;

    public void addSeriesRenderer(SimpleSeriesRenderer renderer) {
        mRenderers.add(renderer);
    }

    public int getSeriesRendererCount() {
        return mRenderers.size();
    }

    public SimpleSeriesRenderer getSeriesRendererAt(int index) {
        return mRenderers.get(index);
    }

    public boolean isShowLabels() {
        return mShowLabels;
    }

    public void setShowLabels(boolean showLabels) {
        mShowLabels = showLabels;
    }

    public int getLabelsColor() {
        return mLabelsColor;
    }

    public void setLabelsColor(int color) {
        mLabelsColor = color;
    }

    public float getLabelsTextSize() {
        return mLabelsTextSize;
    }

    public void setLabelsTextSize(float textSize) {
        mLabelsTextSize = textSize;
    }

    /**
     * Angle in degrees, clockwise from three o'clock, where the first slice starts; 270 is twelve
     * o'clock.
     */
    public float getStartAngle() {
        return mStartAngle;
    }

    public void setStartAngle(float startAngle) {
        mStartAngle = startAngle;
    }

    public boolean isFitLegend() {
        return mFitLegend;
    }

    /**
     * Makes the legend as tall as its items need; the doughnut chart leaves room for it below the
     * rings.
     */
    public void setFitLegend(boolean fit) {
        mFitLegend = fit;
    }
}
