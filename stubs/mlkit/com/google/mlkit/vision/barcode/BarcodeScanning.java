// Stand-in for com.google.mlkit.vision.barcode.BarcodeScanning (ML Kit; the served artifact's detector
// needs native code that only loads on Android): a scanner that decodes with ZXing, on the calling
// thread, every barcode of the wanted formats in the image.
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        int formats = options.getBarcodeFormats();
        // With all formats wanted no POSSIBLE_FORMATS hint is set, so ZXing also tries formats ML
        // Kit does not scan, such as MaxiCode and RSS, and these come back as FORMAT_UNKNOWN.
        if (formats != Barcode.FORMAT_ALL_FORMATS) {
            Set<BarcodeFormat> wanted = EnumSet.noneOf(BarcodeFormat.class);
            for (int bit = 1; bit <= Barcode.FORMAT_AZTEC; bit <<= 1) {
                BarcodeFormat format = Barcode.zxingFormatOf(bit);
                if ((formats & bit) != 0 && format != null) {
                    wanted.add(format);
                }
            }
            hints.put(DecodeHintType.POSSIBLE_FORMATS, wanted);
        }
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        return image -> {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(image.getLuminance(), image.getWidth(),
                    image.getHeight(), 0, 0, image.getWidth(), image.getHeight(), false);
            List<Barcode> barcodes = new ArrayList<>();
            try {
                MultiFormatReader reader = new MultiFormatReader();
                for (Result result : new GenericMultipleBarcodeReader(reader)
                        .decodeMultiple(new BinaryBitmap(new HybridBinarizer(source)), hints)) {
                    barcodes.add(new Barcode(result));
                }
            } catch (NotFoundException e) {
                // No barcode in this image: an empty list, as ML Kit gives.
            } catch (RuntimeException e) {
                return Tasks.forException(e);
            }
            return Tasks.forResult(barcodes);
        };
    }
}
