/*
 * Builds window insets equal to one set minus another, side by side, never below zero. Each side
 * is computed on every call from both inputs, so a change in either shows up at once. Equality and
 * hashing also go by both inputs.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal class SubtractedPaddingValues(
    private val included: WindowInsets,
    private val excluded: WindowInsets
) : WindowInsets {
    /**
     * For example, an included left of 48 and an excluded left of 60 gives -12, clamped to 0; 48
     * and 16 give 32.
     */
    override fun getLeft(density: Density, layoutDirection: LayoutDirection) =
        (included.getLeft(density, layoutDirection) -
            excluded.getLeft(density, layoutDirection)).coerceAtLeast(0)

    override fun getRight(density: Density, layoutDirection: LayoutDirection) =
        (included.getRight(density, layoutDirection) -
            excluded.getRight(density, layoutDirection)).coerceAtLeast(0)

    override fun getTop(density: Density) =
        (included.getTop(density) - excluded.getTop(density)).coerceAtLeast(0)

    override fun getBottom(density: Density) =
        (included.getBottom(density) - excluded.getBottom(density))
            .coerceAtLeast(0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubtractedPaddingValues) return false
        // Order matters here: a - b is not equal to b - a.
        return other.included == included && other.excluded == excluded
    }

    override fun hashCode(): Int = included.hashCode() * 31 + excluded.hashCode()

    override fun toString() = "($included - $excluded)"
}
