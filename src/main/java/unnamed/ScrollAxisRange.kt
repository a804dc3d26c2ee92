/*
 * Holds a lazily read scroll position and its limit; toString calls both functions to show current
 * values.
 */
package unnamed

class ScrollAxisRange(
    val value: Function0<Float>,
    val maxValue: Function0<Float>,
    val reverseScrolling: Boolean = false
) {
    override fun toString(): String =
        "ScrollAxisRange(value=${value.invoke()}, maxValue=${maxValue.invoke()}, reverseScrolling=$reverseScrolling)"
}
