/*
 * Coroutine Delay that can also wait up to a timeout for an optional string.
 */
package unnamed

import kotlinx.coroutines.Delay

interface TimedWaiter : Delay {
    fun awaitResult(timeout: Long): String?
}
