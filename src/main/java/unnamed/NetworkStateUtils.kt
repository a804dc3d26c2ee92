/*
 * Builds a NetworkState of four flags: connected, validated, metered and not roaming. It can build
 * one from the connectivity manager's active network or from a given capabilities object. The
 * tracker factory and the shared log tag sit beside these helpers. Validation is read on its own
 * path, where a SecurityException is logged and counted as not validated.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.net.ConnectivityManagerCompat
import androidx.work.Logger
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.constraints.trackers.NetworkStateTracker24
import androidx.work.impl.utils.NetworkApi21
import androidx.work.impl.utils.NetworkApi23
import androidx.work.impl.utils.taskexecutor.TaskExecutor

object NetworkStateUtils {
    private val TAG: String = Logger.tagWithPrefix("NetworkStateTracker")

    fun createNetworkStateTracker(
        context: Context,
        taskExecutor: TaskExecutor
    ): ConstraintTracker<NetworkState> {
        return NetworkStateTracker24(context, taskExecutor)
    }

    val tag: String
        get() = TAG

    /**
     * connected and notRoaming come from the active network info, validated from the capabilities
     * of the active network, and metered from the compat check.
     */
    fun getActiveNetworkState(connectivityManager: ConnectivityManager): NetworkState {
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        val connected = activeNetworkInfo != null && activeNetworkInfo.isConnected
        val validated = isActiveNetworkValidated(connectivityManager)
        val meteredness = ConnectivityManagerCompat.isActiveNetworkMetered(connectivityManager)
        val notRoaming: Boolean
        // notRoaming is true only when network info exists and reports no roaming. With no active
        // network, for example, it is false, and so is connected.
        notRoaming = if (activeNetworkInfo != null && !activeNetworkInfo.isRoaming) {
            true
        } else {
            false
        }
        return NetworkState(connected, validated, meteredness, notRoaming)
    }

    /**
     * Each flag is whether the capabilities report a given capability number. meteredness is the
     * negation of one such check, so it is true whenever that capability is missing.
     */
    fun getNetworkCapabilitiesState(
        networkCapabilities: NetworkCapabilities
    ): NetworkState {
        val connected = networkCapabilities.hasCapability(12)
        val validated = networkCapabilities.hasCapability(16)
        val meteredness = !networkCapabilities.hasCapability(11)
        val notRoaming = networkCapabilities.hasCapability(18)
        return NetworkState(connected, validated, meteredness, notRoaming)
    }

    /**
     * It looks up the active network and then its capabilities. If no capabilities come back, the
     * result is false.
     */
    fun isActiveNetworkValidated(connectivityManager: ConnectivityManager): Boolean {
        try {
            val activeNetwork = NetworkApi23.getActiveNetworkCompat(connectivityManager)
            val networkCapabilities = NetworkApi21.getNetworkCapabilitiesCompat(
                connectivityManager, activeNetwork
            )
            return networkCapabilities != null && NetworkApi21.hasCapabilityCompat(
                networkCapabilities, 16
            )
        } catch (e: SecurityException) {
            // A SecurityException while reading the network state counts as not validated.
            Logger.get().error(TAG, "Unable to validate active network", e)
            return false
        }
    }
}
