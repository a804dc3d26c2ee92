/*
 * Coroutine context key for ThreadContextElements; two keys are equal when they hold the same
 * ThreadLocal.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

data class ThreadLocalKey(
    private val threadLocal: ThreadLocal<*>
) : CoroutineContext.Key<ThreadContextElement<*>>
