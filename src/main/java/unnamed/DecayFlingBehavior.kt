/*
 * Runs a fling as a decay animation: each frame's change in position is passed to the scroll
 * scope, and the velocity left when scrolling stops taking the movement is returned. A density
 * change replaces the decay spec. The motion duration scale is added to the coroutine context for
 * the whole animation.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.math.abs

internal class DecayFlingBehavior(
    var flingDecay: DecayAnimationSpec<Float>,
    val motionDurationScale: ScaleFactorElement = DefaultMotionDurationScale()
) : DensityAwareFlingBehavior {
    /**
     * Counts the animation frames of the latest fling and is reset to 0 at the start of each
     * performFling.
     */
    var scrollCount: Int = 0

    override fun onDensityChanged(density: Density) {
        flingDecay = CubicBezierUtils.createEasingState(density)
    }

    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        scrollCount = 0
        return withContext(motionDurationScale) {
            // Speeds of 1 or less in magnitude, and NaN, skip the animation and are returned
            // unchanged. For example, 0.8 comes back as 0.8.
            if (!(abs(initialVelocity) > 1f))
                return@withContext initialVelocity
            var velocityConsumed = initialVelocity
            var lastValue = 0f
            val state = AnimationState(
                initialValue = 0f,
                initialVelocity = initialVelocity
            )
            try {
                state.animateDecay(flingDecay) {
                    // The animated value is a running offset from 0, so each frame scrolls by the
                    // difference from the previous value. For example, values 0, 12 and 20 give
                    // deltas of 12 and 8.
                    val delta = value - lastValue
                    val consumed = scrollBy(delta)
                    lastValue = value
                    velocityConsumed = velocity
                    // Stop once the scroll no longer consumes the animated delta
                    if (abs(delta - consumed) > 0.5f) {
                        cancelAnimation()
                    }
                    scrollCount++
                }
            } catch (exception: CancellationException) {
                // On cancellation, the velocity last held by the animation state is returned
                // instead of the exception being rethrown.
                velocityConsumed = state.velocity
            }
            velocityConsumed
        }
    }
}
