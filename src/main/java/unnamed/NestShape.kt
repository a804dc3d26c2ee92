package unnamed

import se.torlenor.android.ui.nest.theme.NestRoundedCornerShapes

/**
 * Pairs the theme's rounded-corner set with a separate pill shape.
 */
data class NestShape(
    val roundedCorners: NestRoundedCornerShapes,
    val pill: Shape,
)
