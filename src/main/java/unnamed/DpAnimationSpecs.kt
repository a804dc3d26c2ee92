/*
 * Defines Dp tween specs and an Animatable extension that moves to a target, either animated with
 * a spec chosen from the interactions involved or instantly.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.interaction.Interaction

internal val fastDefaultSpec = tween<Dp>(durationMillis = 120, easing = Easings.standard)
internal val mediumSpec = tween<Dp>(durationMillis = 150, easing = CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f))
internal val fastSpec = tween<Dp>(durationMillis = 120, easing = CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f))

internal suspend fun Animatable<Dp, *>.animateToDp(
    target: Float,
    from: Interaction?,
    to: Interaction?
) {
    // The incoming interaction wins: when to is set, InteractionDpMapper.pressedElevation of to is
    // used; otherwise hoveredElevation of from is used.
    val animationSpec = when {
        to != null -> InteractionDpMapper.pressedElevation(to)
        from != null -> InteractionDpMapper.hoveredElevation(from)
        else -> null
    }
    if (animationSpec != null) {
        animateTo(Dp(target), animationSpec)
    } else {
        // With neither interaction there is no spec, so the value jumps straight to target.
        snapTo(Dp(target))
    }
}
