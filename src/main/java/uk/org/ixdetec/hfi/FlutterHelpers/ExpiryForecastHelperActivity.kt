/*
 * Hosts the expiry forecast Flutter route. It creates its EngineBindings lazily and attaches them
 * in onCreate. Each resume re-registers a FlutterBroadcasts receiver with those bindings. On
 * destroy the bindings are detached and the broadcast receiver is unregistered.
 */
package uk.org.ixdetec.hfi.FlutterHelpers

import android.content.Context
import android.os.Bundle
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import uk.org.ixdetec.hfi.Utils.Ut

class ExpiryForecastHelperActivity : FlutterActivity(), EngineBindingsDelegate {

    /**
     * The lazy delegate is first touched by provideFlutterEngine during super.onCreate, so the
     * engine exists before the base class needs it.
     */
    private val engineBindings: EngineBindings by lazy {
        EngineBindings(this, this, "/expiryForecast")
    }
    lateinit var flutterBroadcasts: FlutterBroadcasts

    override fun onCreate(savedInstanceState: Bundle?) {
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
        // The broadcast link is set again on every resume, so it follows each return to the
        // foreground.
        flutterBroadcasts.setBroadcast(engineBindings)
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
