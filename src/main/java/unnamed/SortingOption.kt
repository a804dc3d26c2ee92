/*
 * Wraps an Int as a sorting option; first() gives the option wrapping 0, and third() gives the one
 * wrapping 2.
 */
package unnamed

@JvmInline
value class SortingOption(private val value: Int) {
    companion object {
        private val FIRST = SortingOption(0)
        fun first(): SortingOption = FIRST

        private val SECOND = SortingOption(1)

        private val THIRD = SortingOption(2)
        fun third(): SortingOption = THIRD
    }
}
