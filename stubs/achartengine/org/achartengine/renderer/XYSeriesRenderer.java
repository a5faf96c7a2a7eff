// Stand-in for org.achartengine.renderer.XYSeriesRenderer (AChartEngine fork, not served): how one
// series is drawn (colour, line width, point marker, value labels).
package org.achartengine.renderer;

import android.graphics.Color;

import org.achartengine.chart.PointStyle;

import java.io.Serializable;

public class XYSeriesRenderer implements Serializable {
    private int mColor = Color.BLUE;
    private PointStyle mPointStyle = PointStyle.NOTHING;
    private boolean mFillPoints;
    private float mLineWidth = 1;
    private boolean mDisplayChartValues;
    private int mDisplayChartValuesDistance = 100;
    private float mChartValuesSpacing = 5;
    private float mChartValuesTextSize = 10;

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public PointStyle getPointStyle() {
        return mPointStyle;
    }

    public void setPointStyle(PointStyle style) {
        mPointStyle = style;
    }

    public boolean isFillPoints() {
        return mFillPoints;
    }

    public void setFillPoints(boolean fill) {
        mFillPoints = fill;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public boolean isDisplayChartValues() {
        return mDisplayChartValues;
    }

    public void setDisplayChartValues(boolean display) {
        mDisplayChartValues = display;
    }

    /** Minimum distance in pixels between two value labels of this series. */
    public int getDisplayChartValuesDistance() {
        return mDisplayChartValuesDistance;
    }

    public void setDisplayChartValuesDistance(int distance) {
        mDisplayChartValuesDistance = distance;
    }

    /** Gap in pixels between a point and its value label; negative puts the label below the point. */
    public float getChartValuesSpacing() {
        return mChartValuesSpacing;
    }

    public void setChartValuesSpacing(float spacing) {
        mChartValuesSpacing = spacing;
    }

    public float getChartValuesTextSize() {
        return mChartValuesTextSize;
    }

    public void setChartValuesTextSize(float textSize) {
        mChartValuesTextSize = textSize;
    }
}
