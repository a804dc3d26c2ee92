/*
 * A scoped coroutine that returns true for a child failing with ScopedFlowCancellationException
 * without cancelling itself; any other cause goes to cancelImpl, whose result is returned.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation as ResultContinuation

internal class CancellableContinuationImpl2<T>(context: CoroutineContext, uCont: ResultContinuation<T>): ScopedCoroutine<T>(
    context,
    uCont
) {
    override fun childCancelled(cause: Throwable): Boolean {
        return if (cause is ScopedFlowCancellationException) {
            true
        } else cancelImpl(cause)
    }
}
