// Stand-in for io.flutter.embedding.engine.dart.DartExecutor (Flutter embedding, not served; the Dart
// VM cannot run here). It is the engine's messenger: it keeps the app's channel handlers and records
// the calls the app sends, so a test or the start command can act as the Dart side.
package io.flutter.embedding.engine.dart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private final List<SentCall> sentCalls = new ArrayList<>();
    private DartEntrypoint entrypoint;

    public boolean isExecutingDart() {
        return entrypoint != null;
    }

    /** Runs once per engine, as on a device; a second call is ignored. */
    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
        if (entrypoint == null) {
            entrypoint = dartEntrypoint;
        }
    }

    /** The engine was destroyed: Dart stops and no channel has a handler any more. */
    public void onDetachedFromJNI() {
        entrypoint = null;
        handlers.clear();
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public void send(String channel, MethodCall call, MethodChannel.Result reply) {
        sentCalls.add(new SentCall(channel, call, reply));
    }

    /**
     * A call made on the Dart side's behalf. It reaches the app's handler for the channel; with no
     * handler set, the reply is notImplemented, as Dart would see it.
     */
    public void callFromDart(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            result.notImplemented();
        } else {
            handler.onMethodCall(call, result);
        }
    }

    /** The calls the app sent to Dart on a channel, oldest first. */
    public List<SentCall> getSentCalls(String channel) {
        List<SentCall> calls = new ArrayList<>();
        for (SentCall sent : sentCalls) {
            if (sent.channel.equals(channel)) {
                calls.add(sent);
            }
        }
        return calls;
    }

    /** One call from the app to Dart; reply (may be null) is for the Dart side to answer. */
    public static final class SentCall {
        public final String channel;
        public final MethodCall call;
        public final MethodChannel.Result reply;

        SentCall(String channel, MethodCall call, MethodChannel.Result reply) {
            this.channel = channel;
            this.call = call;
            this.reply = reply;
        }
    }

    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        /** The app's main() in its bundled Dart code. */
        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("flutter_assets", "main");
        }
    }
}
