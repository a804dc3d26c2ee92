/*
 * Wraps a ReplayableFlow so that every collector is first wrapped in a SubscribedFlowCollector
 * with the given action, while the replay cache is read straight from the wrapped flow.
 */
package unnamed

import kotlinx.coroutines.flow.SubscribedFlowCollector
import kotlinx.coroutines.flow.FlowCollector

internal class SubscribedSharedFlow<T>(
        private val sharedFlow: ReplayableFlow<T>,
        private val action: suspend FlowCollector<T>.() -> Unit
) : ReplayableFlow<T> {

    override val replayCache: List<T>
        get() = sharedFlow.replayCache

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        sharedFlow.collect(SubscribedFlowCollector(collector, action))
    }
}
