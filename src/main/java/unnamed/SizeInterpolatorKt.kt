/*
 * Blends two text transforms field by field; for example, scaleX from 1 to 2 at fraction 0.5 gives
 * 1.5.
 */
package unnamed

import androidx.compose.ui.util.lerp

internal fun lerp(
    start: TextGeometricTransform,
    stop: TextGeometricTransform,
    fraction: Float
) = TextGeometricTransform(
    lerp(start.scaleX, stop.scaleX, fraction),
    lerp(start.skewX, stop.skewX, fraction)
)
