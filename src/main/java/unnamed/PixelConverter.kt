package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

/**
 * Converts a size to pixels.
 */
internal interface PixelConverter {
    /**
     * Converts to pixels for the given shape size and density.
     */
    fun toPx(shapeSize: Size, density: Density): Float
}
