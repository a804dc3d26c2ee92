package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel.Factory.BUFFERED
import kotlinx.coroutines.channels.Channel.Factory.CONFLATED
import kotlinx.coroutines.flow.buffer as coroutinesBuffer
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.internal.ChannelFlowOperator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.BufferOverflow

/**
 * Buffers flow emissions through a channel of the given [capacity].
 *
 * Besides non-negative values, [BUFFERED] and [CONFLATED] are accepted. [CONFLATED] may only be
 * combined with [BufferOverflow.SUSPEND] and is turned into capacity 0 with [BufferOverflow.DROP_OLDEST].
 */
public fun <T> Flow<T>.buffer(
    capacity: Int = BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
): Flow<T> {
    require(capacity >= 0 || capacity == BUFFERED || capacity == CONFLATED) { "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was $capacity" }
    // CONFLATED already means DROP_OLDEST, so an explicit non-default overflow strategy would
    // conflict with it and is rejected.
    require(capacity != CONFLATED || onBufferOverflow === BufferOverflow.SUSPEND) {
        "CONFLATED capacity cannot be used with non-default onBufferOverflow"
    }
    // desugar CONFLATED capacity to (0, DROP_OLDEST)
    val onBufferOverflow = if (capacity == CONFLATED) BufferOverflow.DROP_OLDEST else onBufferOverflow
    // Example: conflate() passes CONFLATED, which becomes capacity 0 with DROP_OLDEST, so only the
    // latest value waits for the collector.
    val capacity = if (capacity == CONFLATED) 0 else capacity
    return when (this) {
        // Fusing with preceding flowOn
        is FlowOn -> fuse(capacity = capacity, onBufferOverflow = onBufferOverflow)
        // Create manually
        else -> ChannelFlowOperator(this, capacity = capacity, onBufferOverflow = onBufferOverflow)
    }
}

/**
 * Conflates flow emissions: the collector always gets the most recently emitted value.
 */
public fun <T> Flow<T>.conflate(): Flow<T> = coroutinesBuffer(CONFLATED)

internal fun checkFlowContext(context: CoroutineContext) {
    // A context without a Job passes; only a context holding a Job is reported.
    context[Job] ?: return
    reportJobInFlowContext("Flow context cannot contain job in it. Had ", context)
}

/**
 * Changes the context in which this flow runs to [context].
 * A context containing a [Job] is rejected; an empty context leaves the flow unchanged.
 */
public fun <T> Flow<T>.flowOn(context: CoroutineContext): Flow<T> {
    checkFlowContext(context)
    // An empty context changes nothing, so the same flow instance is returned and no operator is
    // added.
    if (context == EmptyCoroutineContext) return this
    return when (this) {
        is FlowOn -> fuse(context = context)
        else -> ChannelFlowOperator(this, context = context)
    }
}
