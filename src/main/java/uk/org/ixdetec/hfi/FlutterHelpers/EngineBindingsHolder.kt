/*
 * Keeps one process-wide EngineBindings and registers its engine in FlutterEngineCache under a
 * fixed id so Flutter activities can reuse it. init either creates the bindings and starts Dart,
 * or rebinds an existing instance to a new activity and delegate and then starts or navigates the
 * Dart side. destroy detaches, unregisters and clears it, so the next init builds a fresh engine.
 */
package uk.org.ixdetec.hfi.FlutterHelpers

import android.app.Activity

import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor

object EngineBindingsHolder {
    var engineBindings: EngineBindings? = null
        private set

    private var initialRoute: String? = null

    fun init(activity: Activity, delegate: EngineBindingsDelegate, initialRoute: String, force: Boolean = false) {
        this.initialRoute = initialRoute

        // On the first call, startDartIfNeeded relies on initialRoute having been stored just
        // above, otherwise its !! would throw.
        if (engineBindings == null) {
            engineBindings = EngineBindings(activity, delegate, initialRoute)
            startDartIfNeeded()
            FlutterEngineCache.getInstance().put("my_engine_id",  engineBindings!!.engine)
            return
        }

        engineBindings!!.delegate = delegate
        engineBindings!!.context = activity

        // Without force, an engine already running Dart keeps its current route; only the delegate
        // and context are swapped.
        if (!force && engineBindings!!.engine.dartExecutor.isExecutingDart) {
            return
        }

        // With force, a running engine cannot start its entrypoint again, so the new route is pushed.
        if (engineBindings!!.engine.dartExecutor.isExecutingDart) {
            engineBindings!!.engine.navigationChannel.pushRoute(initialRoute)
            return
        }

        // Reached only when Dart is not running yet, so the initial route is set before the
        // entrypoint starts and takes effect.
        engineBindings!!.engine.navigationChannel.setInitialRoute(initialRoute)
        engineBindings!!.engine.dartExecutor
            .executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
    }

    fun startDartIfNeeded() {
        val bindings = engineBindings ?: return
        if (bindings.engine.dartExecutor.isExecutingDart) return

        bindings.engine.navigationChannel.setInitialRoute(initialRoute!!)

        bindings.engine.dartExecutor
            .executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
    }
    fun attach() {
        engineBindings?.attach()
    }
    fun detach() {
        engineBindings?.detach()
    }
    /**
     * Must match the key used in the put and remove calls on FlutterEngineCache.
     */
    fun getEngineId(): String = "my_engine_id"
    fun destroy() {
        engineBindings?.detach()
        FlutterEngineCache.getInstance().remove("my_engine_id")
        engineBindings = null
    }
}
