/*
 * Combines two WindowInsets into one whose every edge is the sum of both inputs' edges at the same
 * density and layout direction. Equality and hashing depend on both parts and on their order.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class CombinedPaddingValues(
    private val first: WindowInsets,
    private val second: WindowInsets
) : WindowInsets {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedPaddingValues) return false

        return other.first == this.first && other.second == this.second
    }

    override fun hashCode(): Int {
        // Only the second hash is multiplied by 31, so swapped pairs usually hash differently.
        // This matches equals, which treats (a, b) and (b, a) as distinct even though their sums
        // are identical.
        return first.hashCode() + second.hashCode() * 31
    }

    override fun toString(): String = "($first + $second)"

    /**
     * Example: left insets of 16 and 8 pixels give 24.
     */
    override fun getLeft(
        density: Density,
        layoutDirection: LayoutDirection,
    ): Int = first.getLeft(density, layoutDirection) + second.getLeft(density, layoutDirection)

    override fun getTop(
        density: Density,
    ): Int = first.getTop(density) + second.getTop(density)

    override fun getRight(
        density: Density,
        layoutDirection: LayoutDirection,
    ): Int = first.getRight(density, layoutDirection) + second.getRight(density, layoutDirection)

    override fun getBottom(
        density: Density,
    ): Int = first.getBottom(density) + second.getBottom(density)
}
