/*
 * Opens FullScreenDocumentLoaderActivity on a PDF written to the cache directory, with
 * ShadowPdfRenderer standing in for PdfRenderer's native engine. open passes the path with a fixed
 * item number and starting page; pdf writes a small but well-formed PDF whose cross-reference
 * offsets are computed while the body is built. One test checks the page list, page proportions
 * and the result returned on exit; the other checks that an empty path shows only the empty state.
 */
package uk.org.ixdetec.hfi.Utils.pdf_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import uk.org.ixdetec.hfi.R;

/** A downloaded PDF of a programme item opens full screen, page by page, and exit hands back the page shown. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class FullScreenDocumentLoaderTest {

    // currentPage 1 and itemNumber "2.1" are what the exit button must hand back in the result
    // intent.
    private static Activity open(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullScreenDocumentLoaderActivity.class)
                .putExtra("documentPath", path).putExtra("currentPage", 1).putExtra("itemNumber", "2.1")
                .putExtra("docLocalFile", true);
        return Robolectric.buildActivity(FullScreenDocumentLoaderActivity.class, intent).setup().get();
    }

    /** A PDF of the given number of blank A4 pages. */
    private static File pdf(int pages) throws Exception {
        // Page objects are numbered from 3; for 3 pages this gives "3 0 R 4 0 R 5 0 R ".
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) kids.append(3 + i).append(" 0 R ");
        // The array index plus one is the object number: the catalog is 1, the page tree is 2, and
        // the pages are 3 onward.
        String[] objects = new String[2 + pages];
        objects[0] = "<< /Type /Catalog /Pages 2 0 R >>";
        objects[1] = "<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>";
        // 595 by 842 points is the A4 page size.
        for (int i = 0; i < pages; i++) objects[2 + i] = "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] >>";
        StringBuilder doc = new StringBuilder("%PDF-1.4\n");
        // One entry per object plus the free entry for object 0, which carries generation 65535.
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            // Each offset is taken before its object is appended and padded to 10 digits; since
            // the 9-character header comes first, object 1 is at 0000000009.
            xref.append(String.format("%010d 00000 n \n", doc.length()));
            doc.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        // The byte offset of the "xref" keyword, which the trailer gives after startxref.
        int start = doc.length();
        doc.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "manual.pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Every character is ASCII, so the byte offsets match the StringBuilder lengths used
            // above.
            out.write(doc.toString().getBytes(StandardCharsets.US_ASCII));
        }
        return file;
    }

    @Test
    public void pagesAreListedAndExitReturnsTheItemAndPage() throws Exception {
        Activity activity = open(pdf(3).getPath());
        RecyclerView pages = activity.findViewById(R.id.rvDocument);
        assertEquals(6, pages.getAdapter().getItemCount());
        // The list opens at the page the item showed (page 2 of 3), each page drawn at the width of the screen.
        ImageView page = (ImageView) pages.getLayoutManager().findViewByPosition(2);
        // Height over width must be 842/595, about 1.415, within 0.01, so the page is scaled to
        // the screen width with its proportions kept.
        assertEquals(842.0 / 595, (double) page.getDrawable().getIntrinsicHeight() / page.getDrawable().getIntrinsicWidth(), 0.01);

        // Exit finishes with RESULT_OK and returns the item number and page taken from the opening
        // intent.
        activity.findViewById(R.id.iv_exit_pdf).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("2.1", shadowOf(activity).getResultIntent().getStringExtra("itemNumber"));
        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("currentPage", -1));
    }

    @Test
    public void withoutADocumentOnlyTheEmptyStateShows() {
        // An empty path leaves the list and the exit button hidden.
        Activity activity = open("");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvNoRecordsDoc).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rvDocument).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_exit_pdf).getVisibility());
    }
}
