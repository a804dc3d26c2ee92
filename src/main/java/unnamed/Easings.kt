/*
 * Shared easing curves: three cubic Bézier curves, plus a linear one that returns its input
 * unchanged.
 */
package unnamed

import androidx.compose.animation.core.CubicBezierEasing

val standard: EasingFunction = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)
val decelerate: EasingFunction = CubicBezierEasing(0f, 0f, 0.2f, 1f)
val accelerate: EasingFunction = CubicBezierEasing(0.4f, 0f, 1f, 1f)
val linear: EasingFunction = EasingFunction { it }
