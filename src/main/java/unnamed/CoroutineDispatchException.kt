/*
 * Wraps an exception a dispatcher threw, naming dispatcher and context in its message and keeping
 * the throwable as cause.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

internal class CoroutineDispatchException(
    override val cause: Throwable,
    dispatcher: CoroutineDispatcher,
    context: CoroutineContext,
) : Exception(
    "Coroutine dispatcher $dispatcher threw an exception, context = $context",
    cause
)
