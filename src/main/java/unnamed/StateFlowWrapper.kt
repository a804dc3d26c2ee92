/*
 * Exposes flow as a StateFlowOutput by delegation and adds FusibleFlow and ReplayFlow. fuse goes
 * through fuseStateFlow. replayCache and value read from flow on every access, so they always show
 * its current state.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.fuseStateFlow
import kotlinx.coroutines.flow.internal.FusibleFlow

class StateFlowWrapper<T>(val flow: StateFlowOutput<T>, private val job: Job): StateFlowOutput<T> by flow, FusibleFlow<T>, ReplayFlow<T> {
  override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): FusibleFlow<T> =
    fuseStateFlow(context, capacity, onBufferOverflow)

  override val replayCache: List<T>
    get() = flow.replayCache

  override val value: T
    get() = flow.value
}
