/*
 * Drains constraint-set requests from the channel one at a time. For each set that differs from
 * the current side, it writes the set to the opposite side of the start/end pair. It then suspends
 * while progress animates to the direction value, flips direction and calls the optional listener.
 */
package se.torlenor.android.myhome.ui.details.sections

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Animatable
import unnamed.Channel2
import unnamed.ConstraintSetSpec
import unnamed.DelegatedState
import unnamed.IntValueProperty
import unnamed.Vectorizable2

suspend fun valuationMidpointConstraintLayout2(
    channel: Channel2,
    direction: IntValueProperty,
    progress: Animatable<Float, AnimationVector1D>,
    animateChangesSpec: Vectorizable2<Float>,
    finishedAnimationListener: Function0<Unit>?,
    startConstraint: DelegatedState<ConstraintSetSpec>,
    endConstraint: DelegatedState<ConstraintSetSpec>,
) {
    for (newConstraint in channel) {
        // A constraint set that is already waiting replaces the one just received
        val flushedNewConstraint = channel.tryReceive().getOrNull() ?: newConstraint
        val currentConstraint = if (direction.intValue == 1) {
            startConstraint.value
        } else {
            endConstraint.value
        }

        // Equal sets, including a repeat of the one just animated to, cause no write, no animation
        // and no callback.
        if (flushedNewConstraint != currentConstraint) {
            if (direction.intValue == 1) {
                endConstraint.value = flushedNewConstraint
            } else {
                startConstraint.value = flushedNewConstraint
            }

            progress.animateTo(
                direction.intValue.toFloat(),
                animateChangesSpec,
            )

            // Flipping after the animation sends the next request to the side just left; with
            // direction 0, the next set goes to start and progress animates back to 0f.
            direction.intValue = if (direction.intValue == 1) 0 else 1

            finishedAnimationListener?.invoke()
        }
    }
}
