/*
 * Fixed layout metrics: zero size, left-to-right direction, and a density created from 1.0 and
 * 1.0.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object UnitDrawContext : LayoutMetrics {
    override val size: Size = Size.Zero
    override val layoutDirection: LayoutDirection = LayoutDirection.Ltr
    override val density: Density = createDensity(1.0f, 1.0f)
}
