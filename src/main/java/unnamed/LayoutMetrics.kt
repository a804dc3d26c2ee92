package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Defines the measurements of a layout.
 */
interface LayoutMetrics {
    /**
     * Layout direction of the measured space.
     */
    val layoutDirection: LayoutDirection

    /**
     * Size of the measured space.
     */
    val size: Size

    /**
     * Density of the measured space.
     */
    val density: Density
}
