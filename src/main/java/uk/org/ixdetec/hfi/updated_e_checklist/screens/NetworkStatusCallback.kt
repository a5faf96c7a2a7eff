/*
 * Forwards connectivity changes into a coroutine producer: a network becoming available sends
 * true, a lost network sends false, both via non-suspending trySend.
 */
package uk.org.ixdetec.hfi.updated_e_checklist.screens

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.ProducerScope

class NetworkStatusCallback(
    private val scope: ProducerScope<Boolean>
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        scope.trySend(true)
    }

    override fun onLost(network: Network) {
        scope.trySend(false)
    }
}
