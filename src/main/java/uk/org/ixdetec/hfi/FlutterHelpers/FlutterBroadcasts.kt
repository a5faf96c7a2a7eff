package uk.org.ixdetec.hfi.FlutterHelpers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.content.ContextCompat

/**
 * Passes the "flutterEngineBindingBroadcast" broadcast (sent by NetworkChangeReceiver and by the
 * Flutter screens themselves) on to the screen's Dart side: the connection state and, when the
 * broadcast has it, the device's time zone.
 */
class FlutterBroadcasts(private val context: Context) {

    private var receiver: BroadcastReceiver? = null

    /** Registers once per screen; a second call replaces the first receiver. */
    fun setBroadcast(engineBindings: EngineBindings) {
        unregisterBroadcast()
        val newReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                engineBindings.sendConnectionStatusToFlutter(
                    intent.getBooleanExtra("isInternetConnected", false),
                    intent.getStringExtra("timezoneId")
                )
            }
        }
        ContextCompat.registerReceiver(
            context, newReceiver, IntentFilter(BROADCAST_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED
        )
        receiver = newReceiver
    }

    /** Safe to call when nothing is registered. */
    fun unregisterBroadcast() {
        receiver?.let { context.unregisterReceiver(it) }
        receiver = null
    }

    fun sendFlutterEngineBindingsBroadcast(context: Context, connectionStatus: Boolean, timezoneId: String) {
        val intent = Intent(BROADCAST_ACTION)
        intent.putExtra("isInternetConnected", connectionStatus)
        intent.putExtra("timezoneId", timezoneId)
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
    }

    companion object {
        const val BROADCAST_ACTION = "flutterEngineBindingBroadcast"
    }
}
