/*
 * Takes constraint-set requests from a channel and animates a two-ended layout between them,
 * moving back and forth between the start and end sets. The side in use is read from direction.
 * The new set is written to the other side, and progress animates toward it. Only after that
 * suspending animation returns is direction flipped and the listener called.
 */
package se.torlenor.android.myhome.ui.details.sections

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Animatable
import unnamed.Channel2
import unnamed.ConstraintSetSpec
import unnamed.DelegatedState
import unnamed.IntValueProperty
import unnamed.Vectorizable2

suspend fun valuationMidpointConstraintLayout10(
    channel: Channel2,
    direction: IntValueProperty,
    progress: Animatable<Float, AnimationVector1D>,
    animateChangesSpec: Vectorizable2<Float>,
    finishedAnimationListener: Function0<Unit>?,
    startConstraint: DelegatedState<ConstraintSetSpec>,
    endConstraint: DelegatedState<ConstraintSetSpec>,
) {
    val iterator = channel.iterator()
    while (iterator.hasNext()) {
        val received = iterator.next()
        // A constraint set that is already waiting replaces the one just received
        val newConstraint = channel.tryReceive().getOrNull() ?: received

        // Direction 1 pairs with the start set as the current one, and direction 0 pairs with the
        // end set.
        val currentConstraint = if (direction.intValue == 1) {
            startConstraint.value
        } else {
            endConstraint.value
        }

        if (newConstraint != currentConstraint) {
            if (direction.intValue == 1) {
                endConstraint.value = newConstraint
            } else {
                startConstraint.value = newConstraint
            }

            // Example: direction 1, start A, received B. End becomes B, progress animates to 1f,
            // then direction becomes 0. A repeated B then matches end and is skipped.
            progress.animateTo(
                direction.intValue.toFloat(),
                animateChangesSpec,
            )

            direction.intValue = if (direction.intValue == 1) 0 else 1

            if (finishedAnimationListener != null) {
                finishedAnimationListener()
            }
        }
    }
}
