/*
 * A flush policy that, once attached, flushes analytics on a timer in the analytics scope instead
 * of deciding per event; its flush() stops the timer.
 */
package unnamed

import com.segment.analytics.kotlin.core.Analytics
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import com.segment.analytics.kotlin.core.platform.policies.FlushPolicy as AnalyticsPlugin

class PeriodicFlushPlugin(
    var flushIntervalInMillis: Long
) : AnalyticsPlugin {

    private var flushJob: Job? = null
    private var started = false

    override fun setAnalytics(analytics: Analytics) {
        // The started flag keeps repeated setAnalytics calls from launching more than one timer.
        if (!started) {
            started = true
            flushJob = analytics.analyticsScope.launch(analytics.fileIODispatcher) {
                // A zero or negative interval ends the job at once without flushing.
                if (flushIntervalInMillis <= 0) return@launch
                while (isActive) {
                    analytics.flush()
                    delay(flushIntervalInMillis)
                }
            }
        }
    }

    override fun shouldFlush(): Boolean = false

    override fun flush() {
        if (started) {
            started = false
            flushJob?.cancel()
        }
    }
}
