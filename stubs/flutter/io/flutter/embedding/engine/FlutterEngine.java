// Stand-in for io.flutter.embedding.engine.FlutterEngine (Flutter embedding, not served; the engine is
// native): a Dart executor (the messenger for the app's channels) and the navigation channel.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.systemchannels.NavigationChannel;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final NavigationChannel navigationChannel = new NavigationChannel();

    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public NavigationChannel getNavigationChannel() {
        return navigationChannel;
    }

    /** Stops Dart and drops the app's channel handlers; the engine is not used afterwards. */
    public void destroy() {
        dartExecutor.onDetachedFromJNI();
    }
}
