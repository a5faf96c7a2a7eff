/*
 * Shows a PDF full screen in a RecyclerView fed by PdfUtils. It opens at the page passed in the
 * launching Intent and, when the exit button is tapped, returns the page in view. List positions
 * map to pages by a factor of two in both directions. The activity owns the PdfUtils instance and
 * closes its renderer in onDestroy.
 */
package uk.org.ixdetec.hfi.Utils.pdf_view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uk.org.ixdetec.hfi.CustomClasses.BaseActivity
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Ut

class FullScreenDocumentLoaderActivity : BaseActivity() {
    lateinit var pdfUtils : PdfUtils
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_screen_document_loader)
        Ut.changeTaskBarColorToWhite(this)

        // A missing extra gives "". An extra that is present but null skips the empty check below
        // and reaches PdfUtils as "".
        val documentPath = if (intent.hasExtra("documentPath")) {
            intent.getStringExtra("documentPath")
        } else {
            ""
        }

        val itemNumber = if (intent.hasExtra("itemNumber")) {
            intent.getStringExtra("itemNumber")
        } else {
            ""
        }
        val currentPage = intent.getIntExtra("currentPage", 0)

        if(documentPath?.isEmpty() == true){
            findViewById<TextView>(R.id.tvNoRecordsDoc).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rvDocument).visibility = View.GONE
            findViewById<CardView>(R.id.iv_exit_pdf).visibility = View.GONE
            return
        }

        pdfUtils = PdfUtils(documentPath ?: "")
        val rvDocument = findViewById<RecyclerView>(R.id.rvDocument)
        val ivExitPdf = findViewById<CardView>(R.id.iv_exit_pdf)


        rvDocument.layoutManager = LinearLayoutManager(this)
        rvDocument.adapter = FullScreenDocumentLoaderAdapter(pdfUtils)
        // Page p is scrolled to as item 2p; for example, page 3 goes to item 6.
        rvDocument.scrollToPosition(currentPage * 2)

        ivExitPdf.setOnClickListener {
            // Get the layout manager
            val layoutManager = rvDocument.layoutManager as? LinearLayoutManager

            if (layoutManager != null) {
                // Get the first visible item position
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                // Item 7 gives page 3, and -1, which means no item is visible, gives page 0.
                val position = if (firstVisibleItemPosition >= 0) firstVisibleItemPosition / 2 else 0

                val resultIntent = Intent()
                // The itemNumber is sent back unchanged, so the caller can match this result to
                // the item that opened the viewer.
                resultIntent.putExtra("itemNumber", itemNumber)
                resultIntent.putExtra("currentPage", position)
                setResult(Activity.RESULT_OK, resultIntent)

                finish()
            }
        }
    }

    override fun onDestroy() {
        // The early return for an empty path skips assigning pdfUtils, so this check prevents an
        // UninitializedPropertyAccessException.
        if (::pdfUtils.isInitialized) {
            pdfUtils.closeRenderer()
        }
        super.onDestroy()
    }
}
