/*
 * Declares a shared flow that callers can emit into, with a non-suspending tryEmit, a subscriber
 * count and a replay reset.
 */
package unnamed
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.FlowCollector

interface MutableSharedEvents<T> : SharedFlow<T>, FlowCollector<T> {

    fun resetReplayCache()

    val subscriptionCount: StateFlowOutput<Int>

    fun tryEmit(value: T): Boolean

    override suspend fun emit(value: T)
}
