/*
 * Creates CloseableCoroutineScope instances, either by wrapping an existing scope or by building a
 * default one on the immediate main dispatcher with a SupervisorJob.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.EmptyCoroutineContext

object CoroutineContexts {

    fun fromScope(scope: HasCoroutineContext): CloseableCoroutineScope {
        return CloseableCoroutineScope(scope)
    }

    fun createDefaultScope(): CloseableCoroutineScope {
        // When the main dispatcher cannot be resolved, either caught error leaves the scope with
        // no dispatcher instead of failing creation.
        val context = try {
            Dispatchers.Main.immediate
        }
        catch (expected: NotImplementedError) {
            EmptyCoroutineContext
        }
        catch (expected: IllegalStateException) {
            EmptyCoroutineContext
        }

        // The SupervisorJob keeps one failed child from cancelling its siblings or the scope.
        return CloseableCoroutineScope(context + SupervisorJob())
    }
}
