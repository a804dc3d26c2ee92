/*
 * WorkManager constraint controller for work that requires a CONNECTED network type.
 */
package unnamed

import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.constraints.controllers.ConstraintController
import androidx.work.NetworkType

class NetworkConnectedController(tracker: ConstraintTracker<NetworkState>) :
    ConstraintController<NetworkState>(tracker) {

    override val id: Int = 7

    /**
     * Work is constrained unless the network is both connected and validated; for example,
     * connected but unvalidated gives true, which holds the work back.
     */
    override fun isConstrained(value: NetworkState) = !value.isConnected || !value.isValidated

    override fun hasConstraint(workSpec: WorkSpec) = workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED
}
