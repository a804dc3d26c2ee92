package unnamed

import androidx.compose.ui.unit.Density

/**
 * [Density] backed by fixed density and font scale values.
 */
internal data class DensityImpl(
    override val density: Float,
    override val fontScale: Float
) : Density
