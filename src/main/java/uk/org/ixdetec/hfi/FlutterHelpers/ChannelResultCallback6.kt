/*
 * When a selection arrives, replies to the held Flutter method-channel call with the selected
 * string.
 */
package uk.org.ixdetec.hfi.FlutterHelpers

import io.flutter.plugin.common.MethodChannel

import uk.org.ixdetec.hfi.Interfaces.SelectionCallBack

class ChannelResultCallback6(private val result: MethodChannel.Result) : SelectionCallBack {

    override fun onSelection(value: String) {
        result.success(value)
    }

}
