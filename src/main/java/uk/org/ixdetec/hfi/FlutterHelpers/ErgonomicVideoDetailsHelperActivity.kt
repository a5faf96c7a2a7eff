/*
 * Hosts a Flutter screen that is opened with up to five optional string extras: video id, user
 * name, question title, e-folder title and module title. It packs these extras, together with the
 * user and organisation ids, into URL-encoded JSON. That JSON is appended to the Flutter route
 * given to EngineBindings. The bindings are built before the base onCreate, so that
 * provideFlutterEngine can hand back their engine. Flutter calls back through the delegate methods
 * to close the screen, open a document, play a video or start a scanner with request code 400. The
 * scan text from that scanner is sent back to Flutter through the same bindings.
 */
package uk.org.ixdetec.hfi.FlutterHelpers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import org.json.JSONObject
import uk.org.ixdetec.hfi.R
import uk.org.ixdetec.hfi.Utils.Ut

class ErgonomicVideoDetailsHelperActivity : FlutterActivity(), EngineBindingsDelegate {

    lateinit var engineBindings: EngineBindings

    var videoId = ""
    var questionTitle = ""
    var efolderTitle = ""
    var moduleTitle = ""
    var userName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        if (intent != null) {
            if (intent.hasExtra("videoId"))
                videoId = intent.getStringExtra("videoId") ?: ""
        }
        if (intent != null) {
            if (intent.hasExtra("userName")) {
                userName = intent.getStringExtra("userName") ?: ""
            }
        }
        if (intent != null) {
            if (intent.hasExtra("questionTitle")) {
                questionTitle = intent.getStringExtra("questionTitle") ?: ""
            }
        }
        if (intent != null) {
            if (intent.hasExtra("efolderTitle")) {
                efolderTitle = intent.getStringExtra("efolderTitle") ?: ""
            }
        }
        if (intent != null) {
            if (intent.hasExtra("moduleTitle")) {
                moduleTitle = intent.getStringExtra("moduleTitle") ?: ""
            }
        }
        // The bindings must exist before super.onCreate, because FlutterActivity asks
        // provideFlutterEngine for an engine during its own creation.
        engineBindings = EngineBindings(this, this, "/ergonomicsVideoDetails?args=" + getData())
        super.onCreate(savedInstanceState)
        engineBindings.attach()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This only detaches if onCreate got far enough to assign the lateinit bindings.
        if (::engineBindings.isInitialized)
            engineBindings.detach()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun provideFlutterEngine(context: Context): FlutterEngine? {
        return if (::engineBindings.isInitialized)
            engineBindings.engine
        else
            null
    }

    override fun onExit() {
        finish()
    }

    override fun openQRCodeScanner() {
        Ut.captureIntent(this, 400)
    }

    override fun openDocument(docPath: String) {
        Ut.showDocumentFromUrl(this, docPath)
    }

    override fun playVideo(videoPath: String) {
        Ut.playVideo(this, videoPath, "")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 400 with extras is handled here, and every result still reaches super
        // afterwards.
        if (requestCode == 400 && data != null && data.extras != null) {
            val bundle = data.extras
            // The raw SCAN_RESULT text is forwarded unchanged, while a missing value shows the
            // wrong-QR-code snackbar.
            val tridFromQRCodeData = bundle!!.getString("SCAN_RESULT")
            if (tridFromQRCodeData != null) {
                engineBindings.sendQRCodeDataToFlutter(tridFromQRCodeData)
            } else {
                Ut.showErrorMessageOnSnackBar(
                    resources.getString(R.string.wrong_qr_code),
                    this
                )
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The output keys do not match the extra names: efolderTitle becomes eFolder, moduleTitle
     * becomes trainingTitle and userName becomes personName. Uri.encode escapes the braces, quotes
     * and colons, so the whole JSON object survives as a single args query value.
     */
    private fun getData(): String  {
        val data = JSONObject()
        data.put("userID", Ut.getUserID(context))
        data.put("organID", Ut.getOrgID())
        data.put("videoId", videoId)
        data.put("eFolder", efolderTitle)
        data.put("trainingTitle", moduleTitle)
        data.put("personName", userName)
        data.put("questionTitle", questionTitle)
        return Uri.encode(data.toString())
    }
}
