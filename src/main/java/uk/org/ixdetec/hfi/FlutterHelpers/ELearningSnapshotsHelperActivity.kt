/*
 * Hosts a Flutter screen on the "/complianceSnapshot" channel through EngineBindings, and acts as
 * its delegate for exit, opening documents and playing videos; there is no QR scanner override.
 * The bindings are attached after super.onCreate, once FlutterActivity has taken the engine from
 * provideFlutterEngine, and detached in onDestroy. FlutterBroadcasts is created in onCreate,
 * registered again on every resume and unregistered on destroy.
 */
package uk.org.ixdetec.hfi.FlutterHelpers

import android.content.Context
import android.os.Bundle
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import uk.org.ixdetec.hfi.Utils.Ut

class ELearningSnapshotsHelperActivity : FlutterActivity(), EngineBindingsDelegate {

    private val engineBindings by lazy {
        EngineBindings(context = this, exitDelegate = this, channelName = "/complianceSnapshot")
    }
    private lateinit var flutterBroadcasts: FlutterBroadcasts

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

    override fun openDocument(docPath: String) {
        Ut.showDocumentFromUrl(this, docPath)
    }

    override fun playVideo(videoPath: String) {
        Ut.playVideo(this, videoPath, "")
    }
}
