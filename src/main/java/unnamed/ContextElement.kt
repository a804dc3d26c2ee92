package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Marker element of a coroutine context, looked up by its [Key].
 */
class ContextElement : CoroutineContext.Element {
    /**
     * The companion is the key, so context[ContextElement] finds this element.
     */
    companion object Key : CoroutineContext.Key<ContextElement>

    override val key: CoroutineContext.Key<*>
        get() = Key
}
