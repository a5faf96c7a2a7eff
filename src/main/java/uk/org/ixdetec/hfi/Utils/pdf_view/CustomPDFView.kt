/*
 * Renders one page of a local PDF at a time into a bitmap and resizes the view to that bitmap. A
 * caller first calls openPDF, which opens the renderer and posts openPage so the view has a
 * measured size before scaling. nextPage and previousPage then step pageIndex and dim the CardView
 * buttons at either end. Only one page is open at a time, so each step closes the previous page.
 * Detaching closes both the page and the renderer, and reattaching reopens the renderer from the
 * saved path.
 */
package uk.org.ixdetec.hfi.Utils.pdf_view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.cardview.widget.CardView
import java.io.File
import java.io.IOException
import uk.org.ixdetec.hfi.Utils.Ut

class CustomPDFView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var pdfRenderer: PdfRenderer? = null
    private var pdfFilePath: String? = null
    private var currentPage: PdfRenderer.Page? = null
    private var bitmap: Bitmap? = null
    /**
     * A zero-based page number; openPage sets it, and nextPage and previousPage change it.
     */
    var pageIndex:Int = 0
    override fun onDraw(canvas: android.graphics.Canvas) {
        super.onDraw(canvas)
        bitmap?.let {
            // The bitmap is drawn at its own pixel size from the top-left, since openPage already
            // sized the bitmap and the view to match.
            canvas.drawBitmap(it,null, Rect(0, 0, it.width, it.height), null)
        }
    }
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Prevent RecyclerView from intercepting touch events during PDF rendering
        parent.requestDisallowInterceptTouchEvent(true)
        // Returning true consumes every touch, so nothing below this view receives taps or scrolls
        // that start on it.
        return true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val path = pdfFilePath
        // After a detach the renderer is null, so reattaching reopens the file; the old bitmap is
        // still drawn until openPage runs again.
        if (pdfRenderer == null && path != null) {
            try {
                pdfRenderer = PdfRenderer(
                    ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
                )
            } catch (e: IOException) {
                // On failure the renderer stays null, and openPage then returns without drawing.
                pdfRenderer = null
            }
        }
    }

    override fun onDetachedFromWindow() {
        closeRenderer()
        super.onDetachedFromWindow()
    }

    private fun closeRenderer() {
        // The page is closed before its renderer, because PdfRenderer refuses to close while one
        // of its pages is open.
        currentPage?.close()
        currentPage = null
        pdfRenderer?.close()
        pdfRenderer = null
    }


    @Throws(IOException::class)
    fun openPDF(filePath: String,cvBtnLeft:CardView,cvBtnRight:CardView,pageIndex:Int) {
        // Closing first lets the same view load a new document without keeping the old file open;
        // if the open below throws, the view is left with no renderer.
        closeRenderer()
        val fileDescriptor: ParcelFileDescriptor = ParcelFileDescriptor.open(
            File(filePath), ParcelFileDescriptor.MODE_READ_ONLY
        )
        pdfRenderer = PdfRenderer(fileDescriptor)
        pdfFilePath = filePath
        this.pageIndex = pageIndex
        // Posting runs openPage after layout; before that, width and height are 0, the scale would
        // be 0 and openPage would return early.
        post {
            openPage(pageIndex,cvBtnLeft,cvBtnRight)
        }
    }

    fun openPage(index: Int,cvBtnLeft:CardView,cvBtnRight:CardView) {
        if (pdfRenderer == null) return

        currentPage?.close()
        // PdfRenderer.openPage throws IllegalArgumentException for an index outside 0 to pageCount
        // - 1.
        currentPage = pdfRenderer?.openPage(index)
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        val pageWidth = currentPage!!.width.toFloat()
        val pageHeight = currentPage!!.height.toFloat()
         //Calculate scale to fit the PDF page inside the view
        val scaleX = viewWidth / pageWidth
        val scaleY = viewHeight / pageHeight
        val scale = minOf(scaleX, scaleY) // Maintain aspect ratio
        if (scale <= 0) return // Avoid invalid scale values

        // Create bitmap with the scaled dimensions
        bitmap = Bitmap.createBitmap(
            (pageWidth * scale).toInt(),
            (pageHeight * scale).toInt(),
            Bitmap.Config.ARGB_8888
        )
        // The view shrinks to the bitmap, so later openPage calls measure against this size, not
        // the space the view first had.
        val params = layoutParams
         params.height = bitmap!!.height // Dynamic height
        params.width = bitmap!!.width// Dynamic width
        layoutParams = params // Apply updated layout params
        currentPage?.render(bitmap!!, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        pageIndex = index
        // The first page dims the left button; the last page, checked next, dims the right one.
        if(pageIndex <= 0){
            cvBtnLeft.startAnimation(Ut.setAlpha(0.8f,0.4f))
        }
        if (pageIndex + 1 == pdfRenderer!!.pageCount){
            cvBtnRight.startAnimation(Ut.setAlpha(0.8f,0.4f))
        }

        // With a one-page document, both checks above hold, and both buttons are hidden.
        if(pageIndex+1 == pdfRenderer!!.pageCount && pageIndex <= 0){
            cvBtnRight.visibility = View.GONE
            cvBtnLeft.visibility = View.GONE
            cvBtnLeft.startAnimation(Ut.setAlpha(0.8f,0.4f))
            cvBtnRight.startAnimation(Ut.setAlpha(0.8f,0.4f))
        }

        invalidate() // Ensure view is redrawn after updating the bitmap
    }

    fun nextPage(cvBtnLeft: CardView,cvBtnRight: CardView) {
        // On the last page, the index stays the same and only the right button is dimmed.
        if (pdfRenderer!!.pageCount <= pageIndex + 1) {
            cvBtnRight.startAnimation(Ut.setAlpha(0.8f,0.4f))
        } else {
            cvBtnLeft.isClickable = true
            cvBtnRight.isClickable = true
            cvBtnRight.startAnimation(Ut.setAlpha(1.0f,1.0f))
            cvBtnLeft.startAnimation(Ut.setAlpha(1.0f,1.0f))
            // The pre-increment updates pageIndex before openPage reads the index, and openPage
            // then stores the same value again.
            openPage(++pageIndex, cvBtnLeft, cvBtnRight)
        }
    }

    fun previousPage(cvBtnLeft: CardView,cvBtnRight: CardView) {
        if(pageIndex <= 0) {
            cvBtnLeft.startAnimation(Ut.setAlpha(0.8f,0.4f))
        }else{
            cvBtnLeft.isClickable = true
            cvBtnRight.isClickable = true
            cvBtnLeft.startAnimation(Ut.setAlpha(1.0f,1.0f))
            cvBtnRight.startAnimation(Ut.setAlpha(1.0f,1.0f))
            openPage(--pageIndex, cvBtnLeft, cvBtnRight)
        }
    }
}
