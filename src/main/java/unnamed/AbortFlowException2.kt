/*
 * Cancellation that carries the flow collector which raised it; checkOwner rethrows it unless
 * given that same collector instance.
 */
package unnamed

import java.util.concurrent.CancellationException

public class AbortFlowException2 internal constructor(@JvmField public val owner: kotlinx.coroutines.flow.FlowCollector<*>) : CancellationException(
    "Flow was aborted, no more elements needed"
) {

    public fun checkOwner(owner: kotlinx.coroutines.flow.FlowCollector<*>) {
        if (this.owner !== owner) throw this
    }
}
