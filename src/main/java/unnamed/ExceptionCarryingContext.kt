/*
 * Wraps a coroutine context so that a Throwable travels with it. All four CoroutineContext
 * operations (fold, get, minusKey and plus) forward to the wrapped context. The results of
 * minusKey and plus therefore come from the wrapped context alone and no longer carry the
 * exception.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ExceptionCarryingContext(@JvmField val exception: Throwable, private val originalContext: CoroutineContext) : CoroutineContext {

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return originalContext.fold(initial, operation)
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return originalContext[key]
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return originalContext.minusKey(key)
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return originalContext.plus(context)
    }
}
