/*
 * Counts tracked events and reports itself enabled once the count reaches flushAt, and reset sets
 * the count back to zero.
 */
package unnamed

import com.segment.analytics.kotlin.core.BaseEvent
import com.segment.analytics.kotlin.core.platform.policies.FlushPolicy as AnalyticsPlugin

internal class CountFlushPolicy(flushAt: Int) : AnalyticsPlugin {

    private var eventCount = 0
    private var flushAt = flushAt

    init {
        // Counts below one fall back to 20
        if (flushAt < 1) this.flushAt = 20
    }

    override fun track(payload: BaseEvent) {
        eventCount++
    }

    /**
     * With flushAt 3, the third track call makes this true, and it stays true until reset.
     */
    override fun isEnabled(): Boolean = eventCount >= flushAt

    override fun reset() {
        eventCount = 0
    }
}
