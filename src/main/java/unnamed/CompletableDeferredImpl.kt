/*
 * Builds an Emitter on kotlinx JobSupport internals, which is why the visibility checks are
 * suppressed. A value or a wrapped error completes the job, and await or getCompleted cast the
 * stored state back to T.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport

internal class CompletableDeferredImpl<T>(parent: Job?) : JobSupport(true), Emitter<T> {
    /**
     * Attaching to the parent means cancelling the parent also cancels this job.
     */
    init { initParentJob(parent) }
    override val onCancelComplete: Boolean get() = true

    override fun tryEmit(value: T): Boolean = makeCompleting(value)

    override fun tryEmitError(exception: Throwable): Boolean = makeCompleting(HandledThrowable(exception))

    @Suppress("UNCHECKED_CAST")
    override suspend fun await(): T = awaitInternal() as T

    @Suppress("UNCHECKED_CAST")
    override fun getCompleted(): T = getCompletedInternal() as T
}
