/*
 * Wraps a coroutine context as a closeable scope. close() cancels that context's Job, including a
 * Job shared with a scope it was built from.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class CloseableCoroutineScope(context: CoroutineContext) : AutoCloseable, CoroutineScope {

	constructor(coroutineScope: CoroutineScope) : this(coroutineScope.coroutineContext)

	override val coroutineContext = context

	override fun close() {
		coroutineContext.cancel()
	}

}
