/*
 * Turns Android connectivity callbacks into a two-state flow. Each collector registers its own
 * callback with ConnectivityManager. The first value comes from the active network before that
 * registration. Later values come from the callback. Repeated values are dropped, and the callback
 * is unregistered when collection stops.
 */
package se.torlenor.android.core.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Whether the device has a network with internet access.
 */
sealed interface NetworkStatus {
    data object Available : NetworkStatus

    data object Unavailable : NetworkStatus
}

/**
 * Reports the connectivity of the device as a flow: the current state first, then each change.
 */
class NetworkMonitor(application: Application) {

    private val connectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val networkStatus: Flow<NetworkStatus> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(NetworkStatus.Available)
            }

            // Losing one network does not mean going offline. For example, if Wi-Fi is lost while
            // mobile data stays active, isOnline still yields Available.
            override fun onLost(network: Network) {
                trySend(if (isOnline()) NetworkStatus.Available else NetworkStatus.Unavailable)
            }
        }
        // Sent before registering so that a collector gets a value even when no callback fires; if
        // onAvailable then repeats the same state, distinctUntilChanged drops it.
        trySend(if (isOnline()) NetworkStatus.Available else NetworkStatus.Unavailable)
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, callback)
        // callbackFlow requires awaitClose; it keeps the producer open until the collector
        // cancels, then unregisters this collector's callback.
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()

    private fun isOnline(): Boolean {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // False when there is no active network, since the capabilities are then null.
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }
}
