/*
 * Builds a ktor Timeout bound to this coroutine context holder, with the clock defaulting to
 * getTimeMillis.
 */
package unnamed

import io.ktor.util.date.getTimeMillis
import io.ktor.network.util.Timeout

fun HasCoroutineContext.createTimeout(
	name: String = "",
	timeoutMs: Long,
	clock: ()->Long = { getTimeMillis() },
	onTimeout: suspend ()->Unit
): Timeout {
	return Timeout(name, timeoutMs, clock, this, onTimeout)
}
