/*
 * Adds a comparator-based min; when the two compare equal, a is returned.
 */
package unnamed

open class ComparisonUtils : MathUtils() {

    companion object {
        @JvmStatic
        fun <T> min(a: T, b: T, comparator: Comparator<in T>): T {
            return if (comparator.compare(a, b) <= 0) a else b
        }
    }

}
