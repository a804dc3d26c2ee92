/*
 * A WorkManager constraint controller for work that requires a network that is not roaming.
 * hasConstraint selects that work, and isConstrained reports when a NetworkState fails the
 * requirement.
 */
package unnamed

import androidx.work.Logger
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.NetworkType

public class NetworkNotRoamingController(tracker: ConstraintTracker<NetworkState>) : ConstraintController<NetworkState>(tracker) {
    override val maxConcurrentJobs: Int = 7

    override fun isConstrained(value: NetworkState): Boolean {
        // Constrained when disconnected or roaming. For example, connected with isNotRoaming false
        // still gives true.
        return !value.isConnected || !value.isNotRoaming
    }

    override fun hasConstraint(workSpec: WorkSpec): Boolean {
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING
    }

    public companion object {
        private val TAG: String = Logger.tagWithPrefix("NetworkNotRoamingCtrlr")
    }
}
