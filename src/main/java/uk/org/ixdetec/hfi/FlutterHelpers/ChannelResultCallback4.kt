/*
 * Forwards the selected string to a pending Flutter method-channel result as that call's
 * successful reply.
 */
package uk.org.ixdetec.hfi.FlutterHelpers

import io.flutter.plugin.common.MethodChannel

import uk.org.ixdetec.hfi.Interfaces.SelectionCallBack

class ChannelResultCallback4(private val result: MethodChannel.Result) : SelectionCallBack {
    
    override fun onSelection(value: String) {
        result.success(value)
    }
}
