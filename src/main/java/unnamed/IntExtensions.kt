/*
 * Subtracts with a floor of zero and leaves Int.MAX_VALUE unchanged, so 3 minus 5 gives 0.
 */
package unnamed

import kotlin.ranges.coerceAtLeast

fun Int.subtractKeepingInfinity(other: Int): Int {
    return if (this == Int.MAX_VALUE) {
        this
    } else {
        (this - other).coerceAtLeast(0)
    }
}
