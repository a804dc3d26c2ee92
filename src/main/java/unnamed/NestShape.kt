/*
 * Bundles the theme's rounded-corner shape set with a pill shape. Both are exposed under several
 * alias properties that all read these same two values on each access.
 */
package unnamed

import androidx.compose.ui.graphics.Shape
import se.torlenor.android.ui.nest.theme.NestRoundedCornerShapes

data class NestShape(
    val roundedCorners: NestRoundedCornerShapes,
    val pill: Shape,
) {
    // The names callers read the rounded-corner set by (NestTheme.shape.rounded.medium, ...).
    val rounded: NestRoundedCornerShapes get() = roundedCorners
    /**
     * Every alias below that returns NestRoundedCornerShapes hands back the same roundedCorners
     * object.
     */
    val corners: NestRoundedCornerShapes get() = roundedCorners
    val corner: NestRoundedCornerShapes get() = roundedCorners
    val materialShapes: NestRoundedCornerShapes get() = roundedCorners
    val material: NestRoundedCornerShapes get() = roundedCorners
    val shapes: NestRoundedCornerShapes get() = roundedCorners
    val button: NestRoundedCornerShapes get() = roundedCorners
    val components: NestRoundedCornerShapes get() = roundedCorners
    /**
     * These single shapes come from the set: medium and container both give the medium corner, tag
     * gives small and chip gives the pill.
     */
    val medium: Shape get() = roundedCorners.medium
    val large: Shape get() = roundedCorners.large
    val chip: Shape get() = pill
    val tag: Shape get() = roundedCorners.small
    val container: Shape get() = roundedCorners.medium
    val radii: NestRoundedCornerShapes get() = roundedCorners
}
