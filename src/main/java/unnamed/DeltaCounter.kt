/*
 * A mutable running total; add sums into count, and Int overflow wraps.
 */
package unnamed

data class DeltaCounter(
    var count: Int = 0
) {
    fun add(that: Int) {
        count += that
    }
}
