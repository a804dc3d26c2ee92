/*
 * Schedules a block after delayMillis and returns a token, which removeDelayedExecution takes
 * back.
 */
package unnamed

interface DelayedExecutor2 {
	fun executeDelayed(delayMillis: Long, block: () -> Unit): Any
	fun removeDelayedExecution(token: Any)
}
