/*
 * Hosts a Flutter screen on the "/checkCard" channel through EngineBindings, and acts as its
 * delegate for exit, QR scanning, documents and video. The bindings are attached after
 * super.onCreate and detached in onDestroy, and FlutterBroadcasts is registered again on every
 * resume. A scan started with request code 400 comes back to onActivityResult, where the
 * SCAN_RESULT text passes through Ut.getTRIDFromQRCodeData before it is sent to Flutter.
 */
package uk.org.ixdetec.hfi.FlutterHelpers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Ut

class CheckCardHelperActivity: FlutterActivity() , EngineBindingsDelegate {

    private lateinit var flutterBroadcasts: FlutterBroadcasts

    /**
     * Built lazily: FlutterActivity calls provideFlutterEngine during super.onCreate, so the
     * bindings already exist when attach() runs.
     */
    private val engineBindings by lazy {
        EngineBindings(context = this, exitDelegate = this, channelName = "/checkCard")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        engineBindings.attach()
        this.flutterBroadcasts = FlutterBroadcasts(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        engineBindings.detach()
        this.flutterBroadcasts.unregisterBroadcast()
    }

    override fun onResume() {
        super.onResume()
        this.flutterBroadcasts.setBroadcast(engineBindings)
    }

    override fun provideFlutterEngine(context: Context): FlutterEngine? {
        return engineBindings.engine
    }

    override fun onExit() {
        finish()
    }


    override fun openQRCodeScanner() {
        Ut.captureIntent(this, 400);
    }

    override fun openDocument(documentPath: String) {
        Ut.showDocumentFromUrl(this, documentPath)
    }

    override fun playVideo(videoPath: String) {
        Ut.playVideo(this, videoPath,"")
    }

    /**
     * resultCode is not checked. Missing data or extras are ignored without notice, a missing
     * SCAN_RESULT shows the wrong_qr_code snackbar, and super still receives every request code.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 400) {
            if (data != null) {
                val extras = data.extras
                if (extras != null) {
                    val txtCodeValue = extras!!.getString("SCAN_RESULT")
                    if (txtCodeValue != null) {
                        val detailedTRID = Ut.getTRIDFromQRCodeData(txtCodeValue)
                        engineBindings.sendQRCodeDataToFlutter(detailedTRID!!)
                    } else {
                        Ut.showErrorMessageOnSnackBar(resources.getString(R.string.wrong_qr_code),this)
                    }

                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
