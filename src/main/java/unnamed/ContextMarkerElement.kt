package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * A coroutine context element without data that serves as its own key.
 */
object ContextMarkerElement : CoroutineContext.Element, CoroutineContext.Key<ContextMarkerElement> {
    /**
     * Being its own key, coroutineContext[ContextMarkerElement] yields this object when present,
     * and adding it again keeps a single entry.
     */
    override val key: CoroutineContext.Key<*>
        get() = this
}
