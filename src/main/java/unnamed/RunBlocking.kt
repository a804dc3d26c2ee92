/*
 * Runs a suspending block on the calling thread and returns its result. With no dispatcher in the
 * context, it adds the thread's own event loop. With a dispatcher, it only picks up the thread's
 * current event loop, if there is one. The merged context and loop are then passed to b.g.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.EventLoop
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineScope

fun <T> runBlocking(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> T): T {
	val contextInterceptor = context[ContinuationInterceptor]
	val eventLoop: EventLoop?
	val newContext: CoroutineContext
	if (contextInterceptor == null) {
		// create or use private event loop if no dispatcher is specified
		eventLoop = ThreadLocalEventLoop.eventLoop
		newContext = GlobalScope.newCoroutineContext(context + eventLoop)
	} else {
		eventLoop = ThreadLocalEventLoop.currentOrNull()
		newContext = GlobalScope.newCoroutineContext(context)
	}

	return kotlinx.coroutines.b.g(newContext, eventLoop, block)
}
