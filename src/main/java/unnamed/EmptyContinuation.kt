/*
 * Provides a continuation that runs in the empty coroutine context and discards whatever result it
 * is resumed with. It can be passed wherever a Continuation is required but the outcome is not
 * wanted.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.Continuation as ResultContinuation

internal object EmptyContinuation : ResultContinuation<Any?> {
    private val EMPTY_CONTEXT = EmptyCoroutineContext
    override val context: CoroutineContext get() = EMPTY_CONTEXT
    override fun resumeWith(result: Result<Any?>) {
        // The result is ignored.
    }
}
