/*
 * Models a fling whose speed decays exponentially, v(t) = v0·exp(decay·t) with t in seconds and
 * decay = -4.2 × friction, so position tends toward initialValue - v0/decay; duration and target
 * value both stop where the speed reaches the velocity threshold.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.max
import androidx.compose.animation.core.FloatDecayAnimationSpec as FloatDecaySpec

class FlingDecay(frictionMultiplier: Float, absVelocityThreshold: Float) : FloatDecaySpec {

    /**
     * Both inputs are clamped so the threshold stays positive and decay stays negative, which
     * keeps the logarithms and divisions below finite.
     */
    private val velocityThreshold = max(1e-7f, abs(absVelocityThreshold))
    private val decay = max(0.0001f, frictionMultiplier) * -4.2f
    override val absVelocityThreshold: Float get() = velocityThreshold
    override fun getVelocityFromNanos(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float =
        initialVelocity *
            exp((playTimeNanos / 1_000_000L / 1000.0f * decay).toDouble()).toFloat()

    /**
     * Example: friction 1 gives decay -4.2; v0 1000 and threshold 0.1 give 1000·ln(0.0001)/-4.2 ≈
     * 2192.9 ms, which is cut to 2192 ms and then scaled to nanoseconds.
     */
    override fun getDurationNanos(initialValue: Float, initialVelocity: Float): Long =
        // total duration to become to velocityThreshold
        // solve formula of velocity(time) = initialVelocity * exp(time / 1000.0f * decay)
        // with velocity(time) = velocityThreshold
        (1000.0f * ln(velocityThreshold / abs(initialVelocity)) / decay)
            .toLong() * 1_000_000L

    override fun getTargetValue(initialValue: Float, initialVelocity: Float): Float {
        if (abs(initialVelocity) <= velocityThreshold) return initialValue

        val durationMillis = ln(abs(velocityThreshold / initialVelocity).toDouble()) / decay * 1000.0

        return initialValue - initialVelocity / decay +
            initialVelocity / decay * exp(decay * durationMillis / 1000.0).toFloat()
    }

    override fun getValueFromNanos(playTimeNanos: Long, initialValue: Float, initialVelocity: Float): Float {
        val playTimeMillis = playTimeNanos / 1_000_000L
        return initialValue - initialVelocity / decay +
            initialVelocity / decay * exp((decay * playTimeMillis / 1000.0f).toDouble()).toFloat()
    }
}
