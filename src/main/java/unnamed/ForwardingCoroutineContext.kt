/*
 * Answers lookups, folds, equality and hashing from a wrapped delegate context. minusKey and plus
 * rewrap their result through the subclass's wrapContext, so the result is still a wrapper.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal abstract class ForwardingCoroutineContext(val delegate: CoroutineContext) : CoroutineContext {

    /**
     * Equality is checked against the delegate, not this wrapper, so a wrapper equals its own bare
     * delegate.
     */
    override fun equals(other: Any?): Boolean = delegate == other

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        delegate.fold(initial, operation)

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = delegate[key]

    override fun hashCode(): Int = delegate.hashCode()

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        wrapContext(this, delegate.minusKey(key))

    override fun plus(context: CoroutineContext): CoroutineContext =
        wrapContext(this, delegate.plus(context))

    override fun toString(): String = "ForwardingCoroutineContext(delegate=$delegate)"

    /**
     * Receives this wrapper as old and the edited delegate, and builds the replacement wrapper.
     */
    abstract fun wrapContext(old: CoroutineContext, wrapped: CoroutineContext): ForwardingCoroutineContext
}
