/*
 * Encodes a link as a 300 by 300 QR bitmap with zero margin, then reads its pixels back into ZXing
 * and decodes them, checking that the text matches the link.
 */
package uk.org.ixdetec.hfi.WorkplaceReporting;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import net.glxn.qrgen.android.QRCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The e-label QR code (built as ElabelHomeNew's CreateQRCodeTask builds it) reads back as its link. */
@RunWith(RobolectricTestRunner.class)
public class ElabelQrCodeTest {
    @Test
    public void qrCodeDecodesToTheELabelLink() throws Exception {
        String link = "efolder.aspx?4711";
        // With MARGIN 0 the image holds only the code, which suits the PURE_BARCODE hint the
        // reader is given below.
        Bitmap bitmap = QRCode.from(link).withSize(300, 300).withHint(EncodeHintType.MARGIN, 0).bitmap();
        assertEquals(300, bitmap.getWidth());

        // getPixels fills one ARGB int per pixel row by row with stride equal to the width, the
        // layout RGBLuminanceSource reads; 300 by 300 gives 90,000 entries.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // HybridBinarizer turns the luminance into black and white for the QR reader.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        String read = new QRCodeReader().decode(image, Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText();
        assertEquals(link, read);
    }
}
