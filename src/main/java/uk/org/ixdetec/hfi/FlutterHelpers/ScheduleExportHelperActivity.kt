/*
 * Hosts the Flutter schedule-export screen, passing the intent's "exportArgs" string to Flutter in
 * the initial route, and handles exit, document and video requests from Flutter.
 */
package uk.org.ixdetec.hfi.FlutterHelpers

import android.content.Context
import android.os.Bundle

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine

import org.json.JSONObject

import uk.org.ixdetec.hfi.Utils.Ut

class ScheduleExportHelperActivity : FlutterActivity(), EngineBindingsDelegate {
    var engineBindings: EngineBindings? = null
    private var exportArgs = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        if (intent != null && intent.hasExtra("exportArgs")) {
            exportArgs = intent.getStringExtra("exportArgs") ?: ""
        }
        // Built before super.onCreate because FlutterActivity requests the engine from
        // provideFlutterEngine during that call; the args text is inserted into the route as
        // given, without URL encoding.
        engineBindings =
            EngineBindings(this, this, "/submitScheduleExport?args=${getData()}")
        super.onCreate(savedInstanceState)
        engineBindings?.attach()
    }

    override fun onDestroy() {
        super.onDestroy()
        engineBindings?.detach()
    }

    override fun provideFlutterEngine(context: Context): FlutterEngine? {
        return engineBindings?.getEngine()
    }

    override fun onExit() {
        finish()
    }

    override fun openQRCodeScanner() {

    }

    override fun openDocument(docPath: String) {
        Ut.showDocumentFromUrl(this, docPath)
    }

    override fun playVideo(videoPath: String) {
        Ut.playVideo(this, videoPath, "")
    }

    private fun getData(): String {
        // Missing or empty args fall back to an empty JSON object, giving the route
        // "/submitScheduleExport?args={}".
        return if (exportArgs.isNotEmpty()) exportArgs
        else JSONObject().toString()
    }

}
