package unnamed

open class MathUtils : Comparators() {
    companion object {
        /**
         * The first argument is required so the result is defined even when others is empty:
         * maxFloat(2f) returns 2f.
         */
        @JvmStatic
        fun maxFloat(a: Float, vararg others: Float): Float {
            var max = a
            // maxOf on floats yields NaN if either operand is NaN, so one NaN makes the result
            // NaN.
            for (element in others) max = maxOf(max, element)
            return max
        }

        /**
         * Returns the largest of given values.
         *
         * @return the maximum of all values, as defined by `Math.max()`
         */
        @JvmStatic
        fun maxInt(a: Int, vararg others: Int): Int {
            var max: Int = a
            for (element in others) max = maxOf(max, element)
            return max
        }

        @JvmStatic
        fun <T : Comparable<T>> maxComparable(a: T, b: T): T = if (a < b) b else a

        /**
         * Returns the smallest of given values.
         *
         * @return the minimum of all values, as defined by `Math.min()`
         */
        @JvmStatic
        fun minFloat(a: Float, vararg others: Float): Float {
            var min = a
            for (element in others) min = minOf(min, element)
            return min
        }

        @JvmStatic
        fun <T : Comparable<T>> minComparable(a: T, b: T): T = if (a > b) b else a
    }
}
