/*
 * A base Flow that sends every emission from collectInternal through a SafeCollector tied to the
 * collector's coroutine context.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

public abstract class SafeFlowCollector<T> : Flow<T> {

    final override suspend fun collect(collector: FlowCollector<T>) {
        // Emissions go through a SafeCollector bound to the collecting context
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            collectInternal(safeCollector)
        } finally {
            // This is in a finally block, so the intercepted continuation is released even when
            // collectInternal throws or is cancelled.
            safeCollector.releaseIntercepted()
        }
    }

    /**
     * Subclasses emit only through the collector passed here, which is the SafeCollector.
     */
    abstract suspend fun collectInternal(collector: FlowCollector<T>)
}
