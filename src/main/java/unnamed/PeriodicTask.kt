/*
 * Runs an action repeatedly on a scheduled executor every ms milliseconds, with the first run
 * after one full period, until stopped.
 */
package unnamed

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

internal class PeriodicTask(
    private val executorService: ScheduledExecutorService,
    private val action: () -> Unit,
    private val ms: Long
) {

    private var scheduledTask: ScheduledFuture<*>? = null

    fun start() {
        scheduledTask = executorService.scheduleAtFixedRate(
            { action() },
            ms,
            ms,
            TimeUnit.MILLISECONDS
        )
    }

    fun stop() {
        // cancel(true) also interrupts a run that is already in progress.
        scheduledTask?.cancel(true)
        scheduledTask = null
    }

}
