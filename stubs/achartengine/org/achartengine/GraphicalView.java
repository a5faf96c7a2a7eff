// Stand-in for org.achartengine.GraphicalView (AChartEngine fork, not served): a View that draws the
// dataset as a line chart with Canvas calls, keeps the last touch for toRealPoint, reports clicks to
// its OnClickListener and zooms the range with a pinch.
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;
import org.achartengine.tools.ZoomEvent;
import org.achartengine.tools.ZoomListener;

import java.util.ArrayList;
import java.util.List;

public class GraphicalView extends View {
    /** Margins around the plot area, in pixels: top, left, bottom, right. */
    private static final int[] MARGINS = {20, 30, 10, 20};

    private final XYMultipleSeriesDataset mDataset;
    private final XYMultipleSeriesRenderer mRenderer;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mPlot = new RectF();
    private final List<ZoomListener> mZoomListeners = new ArrayList<>();
    private final ScaleGestureDetector mScaleDetector;
    private boolean mZoomX;
    private boolean mZoomY;
    private float mTouchX;
    private float mTouchY;

    public GraphicalView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        super(context);
        mDataset = dataset;
        mRenderer = renderer;
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(detector.getScaleFactor());
                return true;
            }
        });
    }

    /** Redraws the chart, e.g. after series changed. */
    public void repaint() {
        postInvalidate();
    }

    /**
     * In this stub, pinch zoom is switched on only here, so a chart with no listener added with
     * onPinch never zooms; in AChartEngine, the renderer's zoom settings alone enable the pinch.
     * onButtons is ignored, since this stub draws no zoom buttons.
     */
    public void addZoomListener(ZoomListener listener, boolean onButtons, boolean onPinch) {
        if (onPinch) {
            mZoomX = mRenderer.isZoomXEnabled();
            mZoomY = mRenderer.isZoomYEnabled();
        }
        mZoomListeners.add(listener);
    }

    /** The chart coordinates {x, y} of the last touch. This chart has one scale, so scale is 0. */
    public double[] toRealPoint(int scale) {
        updatePlot();
        double[] range = mRenderer.getRange();
        double x = range[0] + (mTouchX - mPlot.left) / mPlot.width() * (range[1] - range[0]);
        double y = range[2] + (mPlot.bottom - mTouchY) / mPlot.height() * (range[3] - range[2]);
        return new double[]{x, y};
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mZoomX || mZoomY) {
            mScaleDetector.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
            mTouchX = event.getX();
            mTouchY = event.getY();
        }
        // Without click support the chart takes no taps.
        return mRenderer.isClickEnabled() && super.onTouchEvent(event);
    }

    private void zoom(float factor) {
        double[] range = mRenderer.getRange();
        if (mZoomX) {
            scaleAround(range, 0, factor);
        }
        if (mZoomY) {
            scaleAround(range, 2, factor);
        }
        mRenderer.setRange(range);
        for (ZoomListener listener : mZoomListeners) {
            listener.zoomApplied(new ZoomEvent(factor > 1, factor));
        }
        invalidate();
    }

    /** Shrinks (factor above 1) or widens range[from..from+1] around its centre. */
    private static void scaleAround(double[] range, int from, float factor) {
        double centre = (range[from] + range[from + 1]) / 2;
        double half = (range[from + 1] - range[from]) / 2 / factor;
        range[from] = centre - half;
        range[from + 1] = centre + half;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updatePlot();
        if (mRenderer.isApplyBackgroundColor()) {
            canvas.drawColor(mRenderer.getBackgroundColor());
        }
        double[] range = mRenderer.getRange();
        drawGridAndLabels(canvas, range);
        if (mRenderer.isShowAxes()) {
            mPaint.setStrokeWidth(1);
            mPaint.setColor(mRenderer.getXAxisColor());
            canvas.drawLine(mPlot.left, mPlot.bottom, mPlot.right, mPlot.bottom, mPaint);
            mPaint.setColor(mRenderer.getYAxisColor());
            canvas.drawLine(mPlot.left, mPlot.top, mPlot.left, mPlot.bottom, mPaint);
        }
        canvas.save();
        canvas.clipRect(mPlot);
        int count = Math.min(mDataset.getSeriesCount(), mRenderer.getSeriesRendererCount());
        for (int i = 0; i < count; i++) {
            drawSeries(canvas, mDataset.getSeriesAt(i), mRenderer.getSeriesRendererAt(i), range);
        }
        canvas.restore();
    }

    private void drawGridAndLabels(Canvas canvas, double[] range) {
        mPaint.setStrokeWidth(1);
        mPaint.setTextSize(10);
        int xLabels = mRenderer.getXLabels();
        for (int i = 0; i <= xLabels && xLabels > 0; i++) {
            double value = range[0] + (range[1] - range[0]) * i / xLabels;
            float x = screenX(value, range);
            if (mRenderer.isShowGrid()) {
                mPaint.setColor(mRenderer.getGridColor());
                canvas.drawLine(x, mPlot.top, x, mPlot.bottom, mPaint);
            }
            mPaint.setColor(mRenderer.getXLabelsColor());
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(format(mRenderer.isXRoundedLabels() ? Math.round(value) : value), x,
                    mPlot.bottom + mPaint.getTextSize(), mPaint);
        }
        int yLabels = mRenderer.getYLabels();
        for (int i = 0; i <= yLabels && yLabels > 0; i++) {
            double value = range[2] + (range[3] - range[2]) * i / yLabels;
            float y = screenY(value, range);
            if (mRenderer.isShowGrid()) {
                mPaint.setColor(mRenderer.getGridColor());
                canvas.drawLine(mPlot.left, y, mPlot.right, y, mPaint);
            }
            mPaint.setColor(mRenderer.getYLabelsColor());
            mPaint.setTextAlign(mRenderer.getYLabelsAlign());
            canvas.drawText(format(value), mPlot.left - 4, y, mPaint);
        }
    }

    private void drawSeries(Canvas canvas, XYSeries series, XYSeriesRenderer renderer, double[] range) {
        int n = series.getItemCount();
        mPaint.setColor(renderer.getColor());
        mPaint.setStrokeWidth(Math.abs(renderer.getLineWidth()));
        mPaint.setStyle(Paint.Style.STROKE);
        // A negative line width leaves the points unjoined.
        if (renderer.getLineWidth() > 0 && n > 1) {
            Path line = new Path();
            line.moveTo(screenX(series.getX(0), range), screenY(series.getY(0), range));
            for (int i = 1; i < n; i++) {
                line.lineTo(screenX(series.getX(i), range), screenY(series.getY(i), range));
            }
            canvas.drawPath(line, mPaint);
        }
        mPaint.setStyle(renderer.isFillPoints() ? Paint.Style.FILL : Paint.Style.STROKE);
        float lastLabelX = Float.NEGATIVE_INFINITY;
        for (int i = 0; i < n; i++) {
            float x = screenX(series.getX(i), range);
            float y = screenY(series.getY(i), range);
            drawPoint(canvas, renderer.getPointStyle(), x, y, mRenderer.getPointSize());
            // The fork labels the points of a series with their x value (the app numbers its
            // beacons along the x axis this way), skipping labels closer than the set distance.
            if (renderer.isDisplayChartValues() && x - lastLabelX >= renderer.getDisplayChartValuesDistance()) {
                mTextPaint.setColor(renderer.getColor());
                mTextPaint.setTextSize(renderer.getChartValuesTextSize());
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(format(series.getX(i)), x, y - renderer.getChartValuesSpacing(), mTextPaint);
                lastLabelX = x;
            }
        }
        mPaint.setStyle(Paint.Style.FILL);
    }

    private void drawPoint(Canvas canvas, PointStyle style, float x, float y, float size) {
        switch (style) {
            case CIRCLE:
                canvas.drawCircle(x, y, size, mPaint);
                break;
            case SQUARE:
                canvas.drawRect(x - size, y - size, x + size, y + size, mPaint);
                break;
            case TRIANGLE:
                drawPolygon(canvas, x, y - size, x - size, y + size, x + size, y + size);
                break;
            case DIAMOND:
                drawPolygon(canvas, x, y - size, x - size, y, x, y + size, x + size, y);
                break;
            case CAR:
            case MANUAL:
                // The fork's badge markers: a rounded box twice the point size.
                canvas.drawRoundRect(new RectF(x - 2 * size, y - size, x + 2 * size, y + size), size / 2,
                        size / 2, mPaint);
                break;
            default:
                break;
        }
    }

    private void drawPolygon(Canvas canvas, float... xy) {
        Path path = new Path();
        path.moveTo(xy[0], xy[1]);
        for (int i = 2; i < xy.length; i += 2) {
            path.lineTo(xy[i], xy[i + 1]);
        }
        path.close();
        canvas.drawPath(path, mPaint);
    }

    private void updatePlot() {
        mPlot.set(MARGINS[1], MARGINS[0], getWidth() - MARGINS[3], getHeight() - MARGINS[2]);
    }

    private float screenX(double x, double[] range) {
        return (float) (mPlot.left + (x - range[0]) / (range[1] - range[0]) * mPlot.width());
    }

    private float screenY(double y, double[] range) {
        return (float) (mPlot.bottom - (y - range[2]) / (range[3] - range[2]) * mPlot.height());
    }

    private static String format(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
