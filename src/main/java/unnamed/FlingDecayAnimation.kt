/*
 * Compose float decay spec that hands all physics to a FlingCalculator built from the platform
 * scroll friction and the density. Play time arrives in nanoseconds and is passed to the
 * calculator as whole milliseconds. The calculator's millisecond duration is scaled back to
 * nanoseconds.
 */
package unnamed

import androidx.compose.animation.platformFlingScrollFriction
import androidx.compose.ui.unit.Density
import kotlin.math.sign
import androidx.compose.animation.core.FloatDecayAnimationSpec

class FlingDecayAnimation(density: Density) : FloatDecayAnimationSpec {

    val flingCalculator = FlingCalculator(platformFlingScrollFriction, density)

    /**
     * A zero threshold means no velocity counts as too small to decay.
     */
    override val absVelocityThreshold: Float
        get() = 0f

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: Float,
        initialVelocity: Float
    ): Float {
        // Integer division drops sub-millisecond time, so 2,999,999 ns is sampled as 2 ms.
        return initialValue + flingCalculator.flingInfo(initialVelocity).getPositionAt(playTimeNanos / 1_000_000L)
    }

    private fun computeDecayVelocity(nonDecayedInitialVelocity: Float): Float {
        // Takes the calculator's distance and gives it the velocity's sign. The result is an
        // offset, not a velocity.
        return flingCalculator.flingDistance(nonDecayedInitialVelocity) * sign(nonDecayedInitialVelocity)
    }

    override fun getDurationNanos(initialValue: Float, initialVelocity: Float): Long {
        return flingCalculator.flingDuration(initialVelocity) * 1_000_000L
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: Float,
        initialVelocity: Float
    ): Float {
        return flingCalculator.flingInfo(initialVelocity).getVelocityAt(playTimeNanos / 1_000_000L)
    }

    override fun getTargetValue(initialValue: Float, initialVelocity: Float): Float {
        val endVelocity = computeDecayVelocity(initialVelocity)
        return initialValue + endVelocity
    }
}
