/*
 * Hosts a Flutter screen that starts at the ergonomics route and acts as its own delegate, so
 * Flutter requests for a QR scan, a document or a video come back into this activity. It builds a
 * private EngineBindings lazily and supplies that engine to FlutterActivity. The bindings are
 * attached in onCreate and detached in onDestroy. Results from launched screens arrive in
 * onActivityResult and are passed to Flutter through the bindings.
 */
package uk.org.ixdetec.hfi.FlutterHelpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine

import uk.org.ixdetec.hfi.HelperClass.PermissionHelperClass
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Ut

class ErgonomicHelperActivity : FlutterActivity(), EngineBindingsDelegate {

    /**
     * Built on first access and tied to this activity, which passes itself as both context and
     * delegate.
     */
    private val engineBindings by lazy {
        EngineBindings(this, this, "/ergonomicsHome")
    }

    lateinit var flutterBroadcasts: FlutterBroadcasts

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        engineBindings.attach()
        flutterBroadcasts = FlutterBroadcasts(this)
        PermissionHelperClass(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        engineBindings.detach()
        flutterBroadcasts.unregisterBroadcast()
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume so broadcasts reach these bindings; unregisterBroadcast runs
        // only in onDestroy.
        flutterBroadcasts.setBroadcast(engineBindings)
    }

    override fun provideFlutterEngine(context: Context): FlutterEngine {
        return engineBindings.engine
    }

    override fun onExit() {
        finish()
    }

    override fun openQRCodeScanner() {
        // Request code 400 pairs this launch with the matching branch in onActivityResult.
        Ut.captureIntent(this, 400)
    }

    override fun openDocument(docPath: String) {
        Ut.showDocumentFromUrl(this, docPath)
    }

    override fun playVideo(videoPath: String) {
        Ut.playVideo(this, videoPath, "")
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        when (requestCode) {
            400 -> {
                // A missing intent or extras bundle is ignored silently; only extras without
                // SCAN_RESULT show the error message.
                if (data != null && data.extras != null) {
                    val barcode: String? = data.extras?.getString("SCAN_RESULT")
                    if (barcode != null) {
                        engineBindings.sendQRCodeDataToFlutter(barcode)
                    } else {
                        Ut.showErrorMessageOnSnackBar(resources.getString(R.string.wrong_qr_code), this)
                    }
                }
            }

            // Handled only on RESULT_OK; a cancelled result leaves the ergonomics screen as it
            // was.
            2002 -> {
                if (resultCode == Activity.RESULT_OK) {
                    engineBindings.refreshErgonomicsScreen()
                }
            }
        }
        // super runs for every request code, so FlutterActivity still forwards results to the
        // engine's plugins.
        super.onActivityResult(requestCode, resultCode, data)
    }
}
