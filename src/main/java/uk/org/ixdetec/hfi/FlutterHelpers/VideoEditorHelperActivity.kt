/*
 * Opens the Flutter video editor on the file path passed in the intent, and when Flutter reports
 * an edited video it plays that file and closes. The route carrying the path is built when
 * FlutterActivity asks for an engine, so videoPath must be read before super.onCreate. The
 * bindings live in the shared EngineBindingsHolder and are recreated on each engine request.
 */
package uk.org.ixdetec.hfi.FlutterHelpers

import android.content.Context
import android.os.Bundle
import android.util.Log

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine

import java.net.URLEncoder

import kotlin.text.Charsets

import org.json.JSONObject

import uk.org.ixdetec.hfi.Utils.Ut

class VideoEditorHelperActivity : FlutterActivity(), EngineBindingsDelegate {
    private var videoPath = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        videoPath = (intent?.getStringExtra("videoPath") ?: "")
        Log.e("VideoEditor", "Video Path: $videoPath")
        Log.e("VideoEditor", "Initial Route: ${buildInitialRoute()}")
        super.onCreate(savedInstanceState)
        EngineBindingsHolder.attach()
    }


    override fun provideFlutterEngine(context: Context): FlutterEngine? {
        val initialRoute = buildInitialRoute()
        Log.e("VideoEditor", "Initializing Flutter Engine")
        Log.e("VideoEditor", "Route: $initialRoute")
        // Calling destroy before init means each engine request builds its bindings with this
        // activity's route.
        EngineBindingsHolder.destroy()
        EngineBindingsHolder.init(this, this, initialRoute)
        return EngineBindingsHolder.engineBindings!!.getEngine()
    }

    override fun onDestroy() {
        EngineBindingsHolder.detach()
        super.onDestroy()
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

    override fun onVideoEdited(videoPath: String) {
        Log.e("VideoEditor", "Edited Video Path: $videoPath")
        Ut.playVideo(this, videoPath, "")
        finish()
    }

    fun buildInitialRoute(): String {
        return "/videoEditor?args=${getData()}"
    }

    private fun getData(): String {
        val json = JSONObject().apply {
            put("videoPath", videoPath)
        }.toString()
        // URL-encoded so the JSON survives as a query value; e.g. path "clip 1.mp4" gives
        // %7B%22videoPath%22%3A%22clip+1.mp4%22%7D.
        return URLEncoder.encode(json, Charsets.UTF_8.name())
    }

}
