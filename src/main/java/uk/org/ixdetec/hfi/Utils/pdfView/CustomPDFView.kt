/*
 * Shows a PDF one page at a time by rendering the current page into a bitmap, drawing that bitmap,
 * and resizing the view to match it. openPDF releases any earlier document, opens a renderer and
 * posts openPage(0), so the first page renders after the view has a size. nextPage and
 * previousPage move pageIndex and call openPage, which also starts animations on the two
 * navigation cards when the first or last page is reached. The renderer and the open page are
 * shared state, released by closePdf before each new open and on detach.
 */
package uk.org.ixdetec.hfi.Utils.pdfView

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView

import java.io.File

import uk.org.ixdetec.hfi.Utils.Ut

class CustomPDFView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Owns the file descriptor opened in openPDF, so closing the renderer also releases the file.
     */
    private var pdfRenderer: PdfRenderer? = null
    /**
     * PdfRenderer allows only one open page at a time, so the previous page must be closed before
     * another is opened.
     */
    private var currentPage: PdfRenderer.Page? = null
    private var bitmap: Bitmap? = null
    private var pageIndex: Int = 0
    /**
     * Zero means no size has been captured yet; it is set once from the view size and never reset,
     * not even by closePdf.
     */
    private var fitWidth: Float = 0f
    private var fitHeight: Float = 0f

    private fun closePdf() {
        // The page is closed before its renderer, because a page cannot outlive the renderer that
        // opened it.
        currentPage?.close()
        currentPage = null
        pdfRenderer?.close()
        pdfRenderer = null
    }

    override fun onDetachedFromWindow() {
        closePdf()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let { canvas ->
            bitmap?.let { bitmap ->
                val dstRect = Rect(0, 0, bitmap.width, bitmap.height)
                canvas.drawBitmap(bitmap, null, dstRect, null)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Prevent the scroll view from intercepting the touch events
        parent.requestDisallowInterceptTouchEvent(true)
        // All touches are consumed and nothing is done with them, so the parent can never scroll
        // while a gesture starts here.
        return true
    }

    fun openPDF(
        filePath: String,
        cvBtnLeft: CardView,
        cvBtnRight: CardView,
    ) {
        closePdf()
        val file = File(filePath)
        val fileDescriptor =
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        // If the file is not a readable PDF, the descriptor is closed and the exception is
        // rethrown, leaving pdfRenderer null.
        pdfRenderer = try {
            PdfRenderer(fileDescriptor)
        } catch (e: Exception) {
            fileDescriptor.close()
            throw e
        }
        // Open the first page and render it
        post { openPage(0, cvBtnLeft, cvBtnRight) }
    }

    private fun openPage(index: Int, cvBtnLeft: CardView, cvBtnRight: CardView) {
        pdfRenderer?.let {
            currentPage?.close()
            currentPage = it.openPage(index)

            // Scale the PDF page to fit the view, keeping its aspect ratio
            if (fitWidth == 0f) {
                // Example: a 1000x1600 view with a 612x792 page gives scales 1.634 and 2.020; the
                // smaller one yields a 1000x1294 bitmap.
                fitWidth = width.toFloat()
                fitHeight = height.toFloat()
            }
            val viewWidth = fitWidth
            val viewHeight = fitHeight
            val pageWidth = currentPage!!.width.toFloat()
            val pageHeight = currentPage!!.height.toFloat()
            val scale = minOf(viewWidth / pageWidth, viewHeight / pageHeight)
            bitmap = Bitmap.createBitmap((pageWidth * scale).toInt(), (pageHeight * scale).toInt(), Bitmap.Config.ARGB_8888)
            val params = layoutParams
            // The view shrinks to the bitmap size; later pages are scaled against the first measured size.
            params.height = bitmap!!.height
            params.width = bitmap!!.width
            // Reassigning layoutParams requests a new layout at the bitmap's size, which shrinks
            // the view for later measurements.
            layoutParams = params

            // Render the page to the bitmap
            currentPage?.render(bitmap!!, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            pageIndex = index

            // Check if it's the first page of the document
            if (index <= 0) {
                cvBtnLeft.startAnimation(Ut.setAlpha(.8f, .4f))
            }

            // Check if it's the last page of the document
            if (pageIndex + 1 == pdfRenderer!!.pageCount) {
                cvBtnRight.startAnimation(Ut.setAlpha(.8f, .4f))
            }

            // Hide navigation buttons if it's both the first and the last page
            if (pageIndex + 1 == pdfRenderer!!.pageCount && pageIndex <= 0) {
                cvBtnRight.visibility = GONE
                cvBtnLeft.visibility = GONE
                cvBtnLeft.startAnimation(Ut.setAlpha(.8f, .4f))
                cvBtnRight.startAnimation(Ut.setAlpha(.8f, .4f))
            }
            // Triggers onDraw so the new bitmap is shown.
            invalidate()

        }
    }

    fun nextPage(cvBtnLeft: CardView, cvBtnRight: CardView) {
        // Requires openPDF to have run first; at the last page, only the right card is animated
        // and the page does not change.
        if (pdfRenderer!!.pageCount <= pageIndex + 1) {
            cvBtnRight.startAnimation(Ut.setAlpha(.8f, .4f))
        } else {
            // Both cards are made clickable again and restarted before openPage, which then
            // applies the end-of-range animation if needed.
            cvBtnLeft.setClickable(true)
            cvBtnRight.setClickable(true)
            cvBtnRight.startAnimation(Ut.setAlpha(1f, 1f))
            cvBtnLeft.startAnimation(Ut.setAlpha(1f, 1f))
            // Pre-increment: for example, pageIndex 2 becomes 3 before page 3 is opened.
            openPage(++pageIndex, cvBtnLeft, cvBtnRight)
        }
    }

    fun previousPage(cvBtnLeft: CardView, cvBtnRight: CardView) {
        if (pageIndex <= 0) {
            cvBtnLeft.startAnimation(Ut.setAlpha(.8f, .4f))
        } else {
            cvBtnLeft.setClickable(true)
            cvBtnRight.setClickable(true)
            cvBtnLeft.startAnimation(Ut.setAlpha(1f, 1f))
            cvBtnRight.startAnimation(Ut.setAlpha(1f, 1f))
            // Pre-decrement: for example, pageIndex 3 becomes 2 before page 2 is opened.
            openPage(--pageIndex, cvBtnLeft, cvBtnRight)
        }
    }
}
