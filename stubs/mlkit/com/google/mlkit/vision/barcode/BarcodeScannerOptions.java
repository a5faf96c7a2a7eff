// Stand-in for com.google.mlkit.vision.barcode.BarcodeScannerOptions (ML Kit; the served artifact's
// detector needs native code that only loads on Android): which barcode formats to look for.
package com.google.mlkit.vision.barcode;

import com.google.mlkit.vision.barcode.common.Barcode;

public class BarcodeScannerOptions {
    private final int mFormats;

    private BarcodeScannerOptions(int formats) {
        mFormats = formats;
    }

    /** The wanted formats as a bit set of Barcode.FORMAT_* values; FORMAT_ALL_FORMATS (0) means all. */
    public int getBarcodeFormats() {
        return mFormats;
    }

    public static class Builder {
        private int mFormats = Barcode.FORMAT_ALL_FORMATS;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            mFormats = format;
            for (int more : moreFormats) {
                mFormats |= more;
            }
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(mFormats);
        }
    }
}
