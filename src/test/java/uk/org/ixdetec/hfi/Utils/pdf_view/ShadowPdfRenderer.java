// Stands in for the PDF engine (pdfium) behind android.graphics.pdf.PdfRenderer, which the Android host of the tests
// (Robolectric) lacks: reads the page objects and their MediaBox sizes from the document, opens pages one at a time
// and renders them as blank pages (the app has already filled the bitmap white).
package uk.org.ixdetec.hfi.Utils.pdf_view;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {

    /**
     * Lazy and DOTALL, so each match is exactly one obj…endobj body, even across lines.
     */
    private static final Pattern OBJECT = Pattern.compile("\\bobj\\b(.*?)\\bendobj\\b", Pattern.DOTALL);
    /**
     * The lookahead rejects a following word character, so the /Pages tree node and longer type
     * names are not counted as pages.
     */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![s\\w])");
    /**
     * The four numbers are lower-left x and y, then upper-right x and y.
     */
    private static final Pattern BOX = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)");

    /**
     * The renderer this shadow backs; openPage hands it to each Page it builds.
     */
    @RealObject
    private PdfRenderer realRenderer;
    /**
     * One {width, height} per page, in the order the page objects appear in the file.
     */
    private final List<int[]> pageSizes = new ArrayList<>();
    /**
     * Only one page may be open at a time, as with the real renderer; ShadowPage.close clears the
     * flag.
     */
    private boolean pageOpen;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        FileInputStream in = new FileInputStream(input.getFileDescriptor());
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        // ISO-8859-1 maps every byte to exactly one character, so binary content cannot fail to
        // decode.
        String text = new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) throw new IOException("file not in PDF format or corrupted");
        // A page without its own MediaBox takes the document's (inherited from its page tree), else US Letter.
        int[] inherited = size(text, new int[]{612, 792});
        // Each object body typed as a page adds one size; the test's three-page file yields three
        // 595×842 entries.
        for (Matcher m = OBJECT.matcher(text); m.find(); ) {
            if (PAGE.matcher(m.group(1)).find()) pageSizes.add(size(m.group(1), inherited));
        }
    }

    /**
     * Width is upper-right x minus lower-left x, and height is upper-right y minus lower-left y,
     * truncated to int; [0 0 595 842] gives {595, 842}.
     */
    private static int[] size(String text, int[] otherwise) {
        Matcher box = BOX.matcher(text);
        if (!box.find()) return otherwise;
        return new int[]{(int) (Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1))),
                (int) (Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)))};
    }

    @Implementation
    protected int getPageCount() {
        return pageSizes.size();
    }

    /**
     * An open page must be closed first, and the index must fall within 0 to count−1.
     */
    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        if (pageOpen) throw new IllegalStateException("Current page not closed");
        if (index < 0 || index >= pageSizes.size()) throw new IllegalArgumentException("Invalid page index");
        pageOpen = true;
        // Builds a real Page through its (renderer, index) constructor, which ShadowPage's
        // __constructor__ replaces.
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realRenderer), ClassParameter.from(int.class, index));
    }

    /**
     * Clearing the sizes makes the page count 0 after close.
     */
    @Implementation
    protected void close() {
        pageSizes.clear();
    }

    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        /**
         * Reached through Shadow.extract, so the page can read its size and release the renderer's
         * open flag.
         */
        private ShadowPdfRenderer renderer;
        private int[] size;

        @Implementation
        protected void __constructor__(PdfRenderer owner, int index) {
            renderer = Shadow.extract(owner);
            size = renderer.pageSizes.get(index);
        }

        @Implementation
        protected int getWidth() {
            return size[0];
        }

        @Implementation
        protected int getHeight() {
            return size[1];
        }

        /**
         * Draws nothing, leaving the bitmap exactly as the caller prepared it.
         */
        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
        }

        @Implementation
        protected void close() {
            // Lets the renderer open its next page.
            renderer.pageOpen = false;
        }
    }
}
