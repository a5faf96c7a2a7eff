/*
 * Hosts the Flutter training-health screen on the "/trainingHealth" route and serves its exit,
 * document and video requests. The lazily created bindings are first built when FlutterActivity
 * asks for the engine inside super.onCreate, then attached. Broadcasts are created after that,
 * registered with the bindings on each resume, and unregistered alongside the detach in onDestroy.
 */
package uk.org.ixdetec.hfi.FlutterHelpers

import android.content.Context
import android.os.Bundle

import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine

import uk.org.ixdetec.hfi.Utils.Ut

class TrainingHealthHelperActivity : FlutterActivity(), EngineBindingsDelegate {
    private lateinit var flutterBroadcasts: FlutterBroadcasts

    private val engineBindings by lazy {
        EngineBindings(this, this, "/trainingHealth")
    }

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

    override fun provideFlutterEngine(context: Context): FlutterEngine? {
        return engineBindings.getEngine()
    }

    override fun onExit() {
        finish()
    }

    override fun openDocument(docPath: String) {
        Ut.showDocumentFromUrl(this, docPath)
    }

    override fun playVideo(videoPath: String) {
        Ut.playVideo(this, videoPath, "")
    }
}
