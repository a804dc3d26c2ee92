/*
 * Wraps a coroutine context so it travels as a single value.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class CallContextHolder(val callContext: CoroutineContext)
