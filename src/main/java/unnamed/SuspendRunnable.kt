/*
 * Suspending task with no arguments and no result, and as a fun interface it accepts a suspend
 * lambda.
 */
package unnamed

public fun interface SuspendRunnable {
    public suspend fun run()
}
