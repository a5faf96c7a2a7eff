/*
 * Passes each CameraX frame, with its rotation, to an ML Kit scanner set for every barcode format,
 * and stops detecting once handled is set. Every path closes the ImageProxy so CameraX keeps
 * delivering frames.
 */
package uk.org.ixdetec.hfi.barcode_scan

import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

/** Analyzer that hands each frame to ML Kit and reports the first barcode found, once. */
class BarcodeAnalyzer(
    private val onBarcodeFound: (Barcode) -> Unit,
) : ImageAnalysis.Analyzer {

    private val options = BarcodeScannerOptions.Builder()
        .setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS)
        .build()

    private val scanner = BarcodeScanning.getClient(options)

    /**
     * Volatile because the success listener that sets it and analyze, which reads it, can run on
     * different threads.
     */
    @Volatile private var handled = false

    @OptIn(ExperimentalGetImage::class)
    override fun analyze(imageProxy: ImageProxy) {
        if (handled) { imageProxy.close(); return }

        val mediaImage = imageProxy.image ?: run { imageProxy.close(); return }
        val input = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)

        scanner.process(input)
            .addOnSuccessListener { barcodes ->
                val first = barcodes.firstOrNull()
                // Rechecked here since several frames may be in flight before the first result
                // sets the flag.
                if (first != null && !handled) {
                    handled = true
                    onBarcodeFound(first)
                }
            }
            .addOnFailureListener { /* swallow, let CameraX continue */ }
            .addOnCompleteListener { imageProxy.close() }
    }
}
