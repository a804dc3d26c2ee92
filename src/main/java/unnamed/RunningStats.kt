/*
 * Keeps a running count, sum, minimum and maximum of samples without storing them.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min

internal class RunningStats {
    var count: Long = 0
    var sum = 0.0
    /**
     * Before any sample, min is +infinity and max -infinity, and snapshot passes them on
     * unchanged.
     */
    var min: Double = Double.POSITIVE_INFINITY
    var max: Double = Double.NEGATIVE_INFINITY

    fun addSample(value: Double) {
        count += 1
        min = min(min, value)
        max = max(max, value)
        sum += value
    }

    fun snapshot() = com.amplitude.core.diagnostics.b(count, min, max, sum)
}
