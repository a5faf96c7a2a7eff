/*
 * Hosts a Flutter screen on the "dashboard" route, supplying the engine from EngineBindings and
 * answering the Flutter side's requests to exit or play a video. The bindings are created lazily
 * on first use, which happens when FlutterActivity asks for the engine during super.onCreate.
 * Attach follows, broadcasts are registered against the bindings on every resume, and both are
 * released in onDestroy.
 */
package uk.org.ixdetec.hfi.FlutterHelpers

import android.content.Context
import android.os.Bundle

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine

import uk.org.ixdetec.hfi.Utils.Ut

class MyDashboardHelperActivity : FlutterActivity(), EngineBindingsDelegate {
    private val engineBindings by lazy {
        EngineBindings(this, this, "dashboard")
    }

    private lateinit var flutterBroadcasts: FlutterBroadcasts

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        engineBindings.attach()
        flutterBroadcasts = FlutterBroadcasts(this)

    }

    override fun onDestroy() {
        super.onDestroy()
        engineBindings.detach()
        flutterBroadcasts.unregisterBroadcast()
    }

    override fun onResume() {
        super.onResume()
        flutterBroadcasts.setBroadcast(engineBindings)
    }


    override fun openDocument(docPath: String) {
        TODO("Not yet implemented")
    }

    override fun playVideo(videoPath: String) {
        Ut.playVideo(this, videoPath, "")
    }


    override fun provideFlutterEngine(context: Context): FlutterEngine? {
        return engineBindings.getEngine()
    }

    override fun onExit() {
        finish()
    }

    override fun openQRCodeScanner() {

    }

}
