package uk.org.ixdetec.hfi.Utils.pdf_view

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File

/**
 * Keeps one PdfRenderer open on the document at filePath for the full-screen document list.
 * PdfRenderer allows one open page at a time, so each page is opened, rendered and closed.
 */
class PdfUtils(filePath: String) {
    private var pdfRenderer: PdfRenderer? = PdfRenderer(
        ParcelFileDescriptor.open(File(filePath), ParcelFileDescriptor.MODE_READ_ONLY)
    )

    val pageCount: Int
        get() = pdfRenderer?.pageCount ?: 0

    /** Renders page index scaled to width, keeping the page's aspect ratio. */
    fun renderPage(index: Int, width: Int): Bitmap? {
        val renderer = pdfRenderer ?: return null
        renderer.openPage(index).use { page ->
            val height = (page.height.toFloat() * width / page.width).toInt()
            if (width <= 0 || height <= 0) return null
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // Pages without a background would show through as black.
            bitmap.eraseColor(Color.WHITE)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            return bitmap
        }
    }

    fun closeRenderer() {
        // The renderer closes the file descriptor it was given.
        pdfRenderer?.close()
        pdfRenderer = null
    }
}
