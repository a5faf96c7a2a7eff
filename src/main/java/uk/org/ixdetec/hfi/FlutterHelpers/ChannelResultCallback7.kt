/*
 * Passes each chosen string to the stored Flutter method-channel result, ending that call with
 * success.
 */
package uk.org.ixdetec.hfi.FlutterHelpers

import io.flutter.plugin.common.MethodChannel

import uk.org.ixdetec.hfi.Interfaces.SelectionCallBack

class ChannelResultCallback7(private val result: MethodChannel.Result) : SelectionCallBack {

    override fun onSelection(value: String) {
        result.success(value)
    }

}
