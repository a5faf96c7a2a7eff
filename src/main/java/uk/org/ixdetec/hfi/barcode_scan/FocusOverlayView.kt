/*
 * Draws a scanning overlay: a translucent scrim with a square hole, an outline around the hole,
 * and a growing ring at a tap point. onSizeChanged centres the hole, and getGuideRect hands out a
 * copy so callers cannot move the drawn box.
 */
package uk.org.ixdetec.hfi.barcode_scan

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

class FocusOverlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : View(context, attrs) {

    private val boxRect = RectF()
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = 0f; color = 0xFFFFFFFF.toInt()
    }
    private val scrimPaint = Paint().apply { color = 0x80000000.toInt() }
    private val cornerRadius = 0f

    // Tap feedback
    private var tapX = -1f
    private var tapY = -1f
    private var tapRadius = 0f
    private var showTapUntil = 0L
    private val tapPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = 0f; color = 0xFFFFFFFF.toInt()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The hole side is 70% of the shorter side: a 1080x1920 view gets a 756 px box spanning
        // 162 to 918 across and 582 to 1338 down.
        val box = min(w, h) * 0.70f
        boxRect.set((w - box) / 2f, (h - box) / 2f, (w + box) / 2f, (h + box) / 2f)
    }

    /** Returns a copy of the cutout rect. */
    fun getGuideRect(): RectF = RectF(boxRect)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val clipCount = canvas.save()

        // 1) scrim with a transparent hole (real cutout)
        // draw the scrim into an offscreen layer so we can punch a hole (CLEAR)
// punch hole into the scrim
        val hole = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
        // The offscreen layer makes CLEAR erase only the scrim drawn into it, and restoreToCount
        // composites the holed scrim onto the view.
        val layerId = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), scrimPaint)
        canvas.drawRoundRect(boxRect, cornerRadius, cornerRadius, hole)
        canvas.restoreToCount(layerId)

        // 2) stroke guide rounded rect
        canvas.drawRoundRect(boxRect, cornerRadius, cornerRadius, boxPaint)

        // 3) tap ring animation (optional)
        if (System.currentTimeMillis() < showTapUntil && tapX >= 0 && tapY >= 0) {
            canvas.drawCircle(tapX, tapY, tapRadius, tapPaint)
            // Each frame adds 3 px and requests another, so the ring keeps growing until
            // showTapUntil passes; 20 frames widen it by 60 px.
            tapRadius += 3f
            postInvalidateOnAnimation()
        } else {
            tapX = -1f; tapY = -1f; tapRadius = 0f
        }

        canvas.restoreToCount(clipCount)
    }
}
