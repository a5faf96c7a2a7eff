package uk.org.ixdetec.hfi.Graph;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import uk.org.ixdetec.hfi.my_dashboard.chart.MultipleCategorySeries;

/**
 * Draws each category of the series as a ring, outermost first. Value i of a ring is a slice in the
 * colour of series renderer i, sized by its share of the ring's total, starting at the renderer's
 * start angle and going clockwise.
 */
public class DoughnutChart extends AbstractChart {
    private MultipleCategorySeries mDataset;
    private DefaultRenderer mRenderer;

    public DoughnutChart(MultipleCategorySeries dataset, DefaultRenderer renderer) {
        mDataset = dataset;
        mRenderer = renderer;
    }

    @Override
    public void draw(Canvas canvas, int x, int y, int width, int height, Paint paint) {
        paint.setAntiAlias(true);
        paint.setTextSize(mRenderer.getLabelsTextSize());
        int legendHeight = drawLegend(canvas, x, y + height, width, paint);
        int size = Math.min(width, height - legendHeight);
        int categories = mDataset.getCategoriesCount();
        if (categories == 0 || size <= 0) {
            return;
        }
        // Each ring is as thick as the gap left inside it, so the hole is as wide as one ring.
        float ringWidth = size / 2f / (categories + 1);
        float cx = x + width / 2f;
        float cy = y + (height - legendHeight) / 2f;
        for (int category = 0; category < categories; category++) {
            double[] values = mDataset.getValues(category);
            double total = 0;
            for (double value : values) {
                total += value;
            }
            float radius = size / 2f - ringWidth * category - ringWidth / 2;
            RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(ringWidth);
            float angle = mRenderer.getStartAngle();
            for (int i = 0; i < values.length && total > 0; i++) {
                float sweep = (float) (values[i] / total * 360);
                paint.setColor(mRenderer.getSeriesRendererAt(i % mRenderer.getSeriesRendererCount()).getColor());
                canvas.drawArc(oval, angle, sweep, false, paint);
                if (mRenderer.isShowLabels()) {
                    double middle = Math.toRadians(angle + sweep / 2);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(mRenderer.getLabelsColor());
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(mDataset.getTitles(category)[i], cx + (float) (radius * Math.cos(middle)),
                            cy + (float) (radius * Math.sin(middle)), paint);
                    paint.setStyle(Paint.Style.STROKE);
                }
                angle += sweep;
            }
        }
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * One row a value title of the first ring whose renderer shows its legend item, at the bottom.
     * Returns the height taken: with fit legend only the rows drawn, otherwise always one row.
     */
    private int drawLegend(Canvas canvas, int x, int bottom, int width, Paint paint) {
        float row = paint.getTextSize() * 1.5f;
        int rows = 0;
        if (mDataset.getCategoriesCount() > 0) {
            String[] titles = mDataset.getTitles(0);
            for (int i = 0; i < titles.length && i < mRenderer.getSeriesRendererCount(); i++) {
                SimpleSeriesRenderer renderer = mRenderer.getSeriesRendererAt(i);
                if (!renderer.isShowLegendItem()) {
                    continue;
                }
                rows++;
                float top = bottom - row * rows;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(renderer.getColor());
                canvas.drawRect(x, top, x + paint.getTextSize(), top + paint.getTextSize(), paint);
                paint.setColor(mRenderer.getLabelsColor());
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(titles[i], x + paint.getTextSize() * 1.5f, top + paint.getTextSize(), paint);
            }
        }
        return (int) (row * (mRenderer.isFitLegend() ? rows : Math.max(rows, 1)));
    }
}
