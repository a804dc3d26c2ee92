/*
 * Accepts a network resource as initial when its event happened less than a threshold after its
 * view was created. The threshold is given in milliseconds and converted once to nanoseconds.
 */
package unnamed

import com.datadog.android.rum.metric.networksettled.InitialResourceIdentifier

import java.util.concurrent.TimeUnit

class TimeThresholdIdentifier @JvmOverloads constructor(
    val timeThresholdMillis: Long = 100L,
) : InitialResourceIdentifier {
    val timeThresholdNanos: Long = TimeUnit.MILLISECONDS.toNanos(this.timeThresholdMillis)

    override fun validate(context: NetworkSettledResourceContext): Boolean {
        val viewCreatedTime = context.getViewCreatedTimestamp()
        return if (viewCreatedTime == null) {
            false
        } else {
            // With the default, 100 ms is 100,000,000 ns. An event 50,000,000 ns after view
            // creation passes, and one at 150,000,000 ns does not. A view without a creation time
            // never passes.
            context.getEventCreatedAtNanos() - viewCreatedTime.toLong() < this.timeThresholdNanos
        }
    }

    fun isDefaultThreshold(): Boolean {
        return this.timeThresholdMillis == 100L
    }

    /**
     * Equality and hashCode both use the nanosecond threshold, so they stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return if (other !is TimeThresholdIdentifier) {
            false
        } else {
            this.timeThresholdNanos == other.timeThresholdNanos
        }
    }

    override fun hashCode(): Int {
        return this.timeThresholdNanos.hashCode()
    }
}
