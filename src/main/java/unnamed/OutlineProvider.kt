package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Builds the Outline for a given size; layout direction and density are passed in so that shapes
 * can depend on them.
 */
interface OutlineProvider {
    fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline
}
