/*
 * Estimates how far and for how long a fling runs from its start velocity, using a spline value
 * scaled by friction and a density-based deceleration. flingInfo bundles distance and duration, so
 * FlingInfo can later report position and velocity at any elapsed time.
 */
package unnamed

import androidx.compose.ui.unit.Density
import kotlin.math.exp
import kotlin.math.sign

class FlingCalculator(private val friction: Float, private val density: Density) {
    /**
     * Computed once at construction from the screen density, then multiplied by friction in both
     * the spline and distance formulas.
     */
    private val deceleration = computeDecelerationRate(density)

    fun computeDecelerationRate(density: Density): Float {
        return computeDeceleration(SCROLL_FRICTION, density.density)
    }

    fun splineDeceleration(velocity: Float): Double {
        return FlingSpline.deceleration(velocity, friction * deceleration)
    }

    fun flingDistance(velocity: Float): Float {
        val l = splineDeceleration(velocity)
        val decelMinusOne = decelerationRate - 1.0
        // Distance is friction times deceleration times exp(decelerationRate / (decelerationRate -
        // 1) times l), so it grows or shrinks with the spline value l.
        return (friction * deceleration * exp((decelerationRate / decelMinusOne) * l)).toFloat()
    }

    fun flingDuration(velocity: Float): Long {
        val l = splineDeceleration(velocity)
        val decelMinusOne = decelerationRate - 1.0
        // exp(l / (decelerationRate - 1)) is in seconds, and the factor 1000 turns the duration
        // into milliseconds.
        return (1000.0 * exp(l / decelMinusOne)).toLong()
    }

    data class FlingInfo(val initialVelocity: Float, val distance: Float, val duration: Long) {
        fun getPositionAt(time: Long): Float {
            // Elapsed time as a fraction of duration, so 150 ms of a 300 ms fling gives 0.5; a
            // zero duration counts as finished (1.0).
            val spl = if (duration > 0) time.toFloat() / duration else 1.0f
            return distance * sign(initialVelocity) * FlingSpline.flingPosition(spl).distanceCoefficient
        }

        fun getVelocityAt(time: Long): Float {
            val spl = if (duration > 0) time.toFloat() / duration else 1.0f
            // Distance over the duration in milliseconds, times 1000, gives velocity per second,
            // with its sign taken from the initial velocity.
            return FlingSpline.flingPosition(spl).velocityCoefficient * sign(initialVelocity) * distance / duration * 1000.0f
        }
    }

    fun flingInfo(initialVelocity: Float) = FlingInfo(
        initialVelocity,
        flingDistance(initialVelocity),
        flingDuration(initialVelocity)
    )

    companion object {
        private const val SCROLL_FRICTION = 0.84f
    }
}
