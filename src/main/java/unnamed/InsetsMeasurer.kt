package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Measure a specific inset.
 */
fun interface InsetsMeasurer {
    /**
     * Measure [insets] with [Density] and [LayoutDirection].
     */
    fun measure(
        insets: WindowInsets,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Int
}
