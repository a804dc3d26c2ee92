/*
 * Combines two WindowInsets by taking the larger value on each side. For example, left insets of
 * 16 and 24 give 24. Equality and hashing depend on the order of the pair, so (a, b) and (b, a)
 * are not equal.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import kotlin.math.max
import androidx.compose.ui.unit.LayoutDirection

class MaxPaddingValues(
    private val first: WindowInsets,
    private val second: WindowInsets,
) : WindowInsets {
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int {
        return max(
            first.getLeft(density, layoutDirection),
            second.getLeft(density, layoutDirection)
        )
    }

    override fun getTop(density: Density): Int {
        return max(
            first.getTop(density),
            second.getTop(density)
        )
    }

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int {
        return max(
            first.getRight(density, layoutDirection),
            second.getRight(density, layoutDirection)
        )
    }

    override fun getBottom(density: Density): Int {
        return max(
            first.getBottom(density),
            second.getBottom(density)
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaxPaddingValues) return false

        return other.first == first && other.second == second
    }

    /**
     * Consistent with equals: equal ordered pairs give the same hash.
     */
    override fun hashCode(): Int = first.hashCode() + 31 * second.hashCode()

    /**
     * Prints both insets, for example "(a ∪ b)".
     */
    override fun toString(): String = "($first ∪ $second)"
}
