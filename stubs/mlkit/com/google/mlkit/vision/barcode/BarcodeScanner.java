// Stand-in for com.google.mlkit.vision.barcode.BarcodeScanner (ML Kit; the served artifact's detector
// needs native code that only loads on Android).
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

public interface BarcodeScanner {
    /** The barcodes in the image (an empty list when there are none); listeners run on the main thread. */
    Task<List<Barcode>> process(InputImage image);
}
