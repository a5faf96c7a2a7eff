/*
 * Android view drawing a scrolling bar graph of recorded amplitudes, one vertical line per sample
 * centred on the view's middle. Samples arrive through addAmplitude, and onDraw paints them left
 * to right at a fixed spacing. The spacing and stroke width depend on whether the view sits in an
 * OverlayOrReplaceVideo screen.
 */
package uk.org.ixdetec.hfi.voiceOverlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import uk.org.ixdetec.hfi.CreateTraining.OverlayOrReplaceVideo;
import uk.org.ixdetec.hfi.R;

public class VisualizerView extends View {
    public Paint linePaint;
    public int width, height;
    public List amplitudes;

    public static int LINE_WIDTH = 8;
    private int lineWidth = LINE_WIDTH;


    public VisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint = new Paint();
        linePaint.setColor(context.getColor(R.color.white));
        linePaint.setStrokeWidth(3);
        if(context instanceof OverlayOrReplaceVideo) {
            // LINE_WIDTH is static and shared; each view keeps its own spacing in lineWidth.
            LINE_WIDTH = 25;
            lineWidth = 25;
            linePaint.setStrokeWidth(5);
        } else {
            LINE_WIDTH = 8;
            lineWidth = 8;
            linePaint.setStrokeWidth(3);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.width = w;
        this.height = h;
        // A resize replaces the list and drops earlier samples; callers must wait for sizing
        // before adding, because the list does not exist until then. For example, width 800 and
        // spacing 8 give an initial capacity of 100.
        this.amplitudes = new ArrayList<Float>(width / lineWidth);
    }

    public void clear() {
        amplitudes.clear();
    }

    public void addAmplitude(float amplitude) {
        this.amplitudes.add(amplitude);
        // Keeps a rolling window: with width 800 and spacing 8, adding the 100th sample gives 800
        // >= 800, so the oldest is removed and 99 remain.
        if (amplitudes.size() * lineWidth >= width) {
            amplitudes.remove(0);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        int centerY = height / 2;
        float lastX = 0;

        for (Float amplitude : (List<Float>)amplitudes) {
            // scale the raw amplitude down to a line height in pixels
            float lineHeight = amplitude / 85.0F;
            // Advancing before drawing places the first bar at x = lineWidth, not at zero.
            lastX += lineWidth;
            // Each bar is centred vertically: an amplitude of 8500 gives a 100 px line running
            // from centerY + 50 to centerY - 50.
            canvas.drawLine(lastX, centerY + lineHeight / 2, lastX, centerY - lineHeight / 2, linePaint);
        }
    }


}
