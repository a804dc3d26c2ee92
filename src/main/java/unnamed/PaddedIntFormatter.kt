/*
 * Writes an int taken from an object in one of two ways: as a zero-padded field of fixed width,
 * or, when the value falls outside that field's window, as a full number with an explicit sign.
 */
package unnamed

import kotlin.math.max
import kotlinx.datetime.internal.POWERS_OF_TEN

/**
 * Class that allows formatting T to string, using [number] as int source
 */
internal class PaddedIntFormatter<T>(
    internal val number: (T) -> Int,
    val digits: Int,
    val base: Int,
) : ValueFormatter<T> {
    override fun format(
        obj: T,
        builder: Appendable,
        minusNotRequired: Boolean,
    ) {
        val num = number(obj)
        // The window runs from base to base + 10^digits - 1. E.g. with digits 2 and base 1950,
        // 1999 prints 99 and 7 prints +7.
        if (num - base in 0..<POWERS_OF_TEN[digits]) {
            val repr = (num % POWERS_OF_TEN[digits]).toString()
            builder.append("0".repeat(max(0, digits - repr.length)), repr)
        } else {
            if (num >= 0) {
                builder.append("+")
            }
            builder.append(num.toString())
        }
    }
}
