package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

public val watcherStartedMessage: Message = Message("The watcher has started")

/**
 * Same as flatten: inner flows run one after another, never concurrently.
 */
public fun <T> concatenate(flows: Flow<Flow<T>>): Flow<T> = flows.flatten()

/**
 * Flattens the given [Flow] of [Flow] into a single [Flow]
 * in sequential order, without performing a cross-flow interleaving.
 * All inner flows are consumed sequentially: the outbound stream
 * will contain elements from the first flow, then all elements from the second flow, etc.
 *
 * For example, given the flow `[[1, 2], [3, 4]]`,
 * this method will return the flow `[1, 2, 3, 4]`.
 */
public fun <T> Flow<Flow<T>>.flatten(): Flow<T> = flow {
    // emitAll suspends until this inner flow completes, so an endless inner flow stalls all later
    // ones.
    collect {
        emitAll(it)
    }
}
