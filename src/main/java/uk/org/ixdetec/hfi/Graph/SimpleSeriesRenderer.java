package uk.org.ixdetec.hfi.Graph;

import android.graphics.Color;

import java.io.Serializable;

/**
 * How one series (or one slice of a doughnut ring) is drawn.
 */
public class SimpleSeriesRenderer implements Serializable {
    private int mColor = Color.BLUE;
    private boolean mDisplayBoundingPoints = true;
    private boolean mShowLegendItem = true;

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }

    /**
     * Only x/y charts draw bounding points; the doughnut chart ignores this.
     */
    public void setDisplayBoundingPoints(boolean display) {
        mDisplayBoundingPoints = display;
    }

    public boolean isShowLegendItem() {
        return mShowLegendItem;
    }

    public void setShowLegendItem(boolean showLegend) {
        mShowLegendItem = showLegend;
    }
}
