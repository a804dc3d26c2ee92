package unnamed

import androidx.compose.foundation.layout.c1
import androidx.compose.ui.unit.Density

/**
 * Measure a specific inset.
 */
fun interface InsetsMeasurer {
    /**
     * Measure [insets] with [Density] and [LayoutDirection].
     */
    fun measure(
        insets: c1,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Int
}
