package uk.org.ixdetec.hfi.Utils.pdf_view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import uk.org.ixdetec.hfi.Utils.Ut

/**
 * Lists every page of the document: position 2 × page holds the page and the position after it
 * a gap, so FullScreenDocumentLoaderActivity maps positions to pages by halving them.
 */
class FullScreenDocumentLoaderAdapter(private val pdfUtils: PdfUtils) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class PageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
    class GapHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int): Int = position % 2

    override fun getItemCount(): Int = pdfUtils.pageCount * 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 1) {
            val gap = View(parent.context)
            gap.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, Ut.getPixelFromDp(parent.context, 8).toInt()
            )
            return GapHolder(gap)
        }
        val imageView = ImageView(parent.context)
        imageView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        imageView.adjustViewBounds = true
        return PageHolder(imageView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is PageHolder) return
        val parent = holder.itemView.parent as? View
        // Before layout the list has no width yet; the screen width stands in for it.
        val width = if (parent != null && parent.width > 0) parent.width
        else holder.itemView.resources.displayMetrics.widthPixels
        holder.imageView.setImageBitmap(pdfUtils.renderPage(position / 2, width))
    }
}
