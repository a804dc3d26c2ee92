/*
 * Runs a repeating coroutine on the analytics scope and file IO dispatcher that flushes Analytics
 * every flushIntervalInMillis, but only while foregroundState reports true. setAnalytics starts
 * the loop unless a job is already active; flush cancels and drops the job, so a later
 * setAnalytics starts a fresh one.
 */
package unnamed

import com.segment.analytics.kotlin.core.Analytics
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class FlushTimerPlugin(
    private val flushIntervalInMillis: Long,
    private val foregroundState: SuspendBooleanProvider = LifecycleForegroundChecker()
) : Plugin {
    private var flushJob: Job? = null

    override fun setAnalytics(analytics: Analytics) {
        if (flushJob?.isActive == true) return

        flushJob = analytics.analyticsScope.launch(analytics.fileIODispatcher) {
            if (!isActive) return@launch

            // Sampled before the first pass, so a foreground app flushes at once; it is re-read
            // after each delay.
            var isForeground = foregroundState()

            while(true) {
                if (isForeground) {
                    analytics.flush()
                }

                delay(flushIntervalInMillis)

                if (!isActive) return@launch

                isForeground = foregroundState()
            }
        }
    }

    override fun isBlocking(): Boolean = false

    override fun flush() {
        flushJob?.cancel()
        flushJob = null
    }
}
