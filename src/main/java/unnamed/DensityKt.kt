package unnamed

import androidx.compose.ui.unit.Density

/**
 * Returns a new [Density] with [density] and [fontScale].
 *
 * @param density Current screen density as the number of pixels per [Dp] unit. A density
 * of 1 means there is 1 pixel per density-independent pixel.
 * @param fontScale Current user preference for the scaling factor for fonts, relative to the base
 * density scaling.
 */
fun createDensity(
    density: Float,
    fontScale: Float = 1f
): Density {
    // With the default fontScale of 1, sp equals dp. For example, density 2f gives 1 dp = 1 sp = 2
    // px.
    return DensityImpl(
        density = density,
        fontScale = fontScale
    )
}
