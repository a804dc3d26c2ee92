/*
 * A job that builds its coroutine body when it is constructed but runs the body only when onStart
 * is called.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.intrinsics.startCoroutineCancellable

internal class CoroutineStarter(parentContext: CoroutineContext, block: suspend CoroutineScope.() -> Unit) : ExceptionHandlingJob(parentContext, false) {
    private val continuation: Continuation<Unit>

    init {
        // The block gets this job as its CoroutineScope receiver and as its completion, so the
        // body's result is delivered to this job.
        this.continuation = block.createCoroutineUnintercepted(this, this)
    }

    override fun onStart() {
        continuation.startCoroutineCancellable(this)
    }
}
