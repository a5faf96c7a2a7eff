package uk.org.ixdetec.hfi.Graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import uk.org.ixdetec.hfi.my_dashboard.chart.MultipleCategorySeries;

/**
 * Builds views that draw the app's own charts.
 */
public class ChartFactory {

    private ChartFactory() {
    }

    /**
     * A view drawing the series as a doughnut, one ring a category. The renderer needs at least one
     * series renderer.
     */
    public static View getDoughnutChartView(Context context, MultipleCategorySeries dataset, DefaultRenderer renderer) {
        if (dataset == null || renderer == null || renderer.getSeriesRendererCount() == 0) {
            throw new IllegalArgumentException("Dataset and renderer should be not null and the renderer should have series renderers");
        }
        return new ChartView(context, new DoughnutChart(dataset, renderer));
    }

    /**
     * Draws its chart over the whole view.
     */
    public static class ChartView extends View {
        private AbstractChart mChart;
        private Paint mPaint = new Paint();

        public ChartView(Context context, AbstractChart chart) {
            super(context);
            mChart = chart;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            mChart.draw(canvas, 0, 0, getWidth(), getHeight(), mPaint);
        }
    }
}
