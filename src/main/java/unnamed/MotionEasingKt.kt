/*
 * Defines one shared cubic Bézier easing curve for Compose animations.
 */
package unnamed

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

val standardEasing: Easing = CubicBezierEasing(
    a = 0.1f,
    b = 0.1f,
    c = 0.0f,
    d = 1.0f,
)
