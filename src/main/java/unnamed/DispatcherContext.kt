package unnamed

import coil3.compose.internal.getDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * A [ForwardingCoroutineContext] that deactivates the previous [DeferredDispatcher] when the
 * context is replaced by one with a different dispatcher.
 */
internal class DispatcherContext(context: CoroutineContext) : ForwardingCoroutineContext(context) {
    /**
     * If the old context's dispatcher is a [DeferredDispatcher] and differs from the new
     * context's dispatcher, it is marked as inactive.
     */
    override fun wrapContext(oldContext: CoroutineContext, newContext: CoroutineContext): ForwardingCoroutineContext {
        val oldDispatcher = oldContext.getDispatcher()
        val newDispatcher = newContext.getDispatcher()

        // Only a DeferredDispatcher is switched off, and only when the new context has a different
        // dispatcher. The same dispatcher stays active.
        if (oldDispatcher is DeferredDispatcher && oldDispatcher != newDispatcher) {
            oldDispatcher.setActive(active = false)
        }

        // Wrapping the new context again makes the next replacement run this check too.
        return DispatcherContext(newContext)
    }
}
