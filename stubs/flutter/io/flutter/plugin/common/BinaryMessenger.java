// Stand-in for io.flutter.plugin.common.BinaryMessenger (Flutter embedding, not served; the Dart VM
// cannot run here): the link between the app's channels and the Dart side. Messages travel as
// MethodCall objects instead of encoded bytes.
package io.flutter.plugin.common;

public interface BinaryMessenger {

    /** Sets (or, with null, clears) the app's handler for calls that Dart makes on a channel. */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** A call from the app to Dart; reply, when given, waits for the Dart side's answer. */
    void send(String channel, MethodCall call, MethodChannel.Result reply);
}
