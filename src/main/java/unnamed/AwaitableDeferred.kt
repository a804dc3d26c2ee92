/*
 * Exposes a coroutine's result as a Deferred by casting the untyped results of AbstractCoroutine's
 * await and completed-value calls to T.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.Deferred

/**
 * With initParentJob = true, this coroutine becomes a child of the Job found in parentContext.
 */
internal open class AwaitableDeferred<T>(
    parentContext: CoroutineContext,
    active: Boolean
) : AbstractCoroutine<T>(
    parentContext,
    initParentJob = true,
    active = active
), Deferred<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun await(): T = awaitInternal() as T
    @Suppress("UNCHECKED_CAST")
    public override fun getCompleted(): T = getCompletedInternal() as T
}
