/*
 * Completes a waiting Flutter method-channel call with success, passing back the string chosen on
 * the native side.
 */
package uk.org.ixdetec.hfi.FlutterHelpers

import io.flutter.plugin.common.MethodChannel

import uk.org.ixdetec.hfi.Interfaces.SelectionCallBack

class ChannelResultCallback3(private val result: MethodChannel.Result) : SelectionCallBack {

    override fun onSelection(value: String) {
        result.success(value)
    }

}
