/*
 * A flow that can be fused with a new coroutine context, buffer capacity and overflow policy,
 * returning another flow of the same elements.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow as DataFlow

internal interface ReplayFlow<out T> : DataFlow<T> {
    fun fuse(
        context: CoroutineContext = EmptyCoroutineContext,
        capacity: Int = -3, // default capacity marker
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
    ): DataFlow<T>
}
