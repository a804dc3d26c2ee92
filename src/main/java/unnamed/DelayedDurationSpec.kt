/*
 * An animation spec whose total length is a fixed delay followed by a fixed duration, both in
 * milliseconds.
 */
package unnamed
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.AnimationVector

interface DelayedDurationSpec<V : AnimationVector> : DurationBasedAnimationSpec<V> {
    val delayMillis: Int
    val durationMillis: Int

    /**
     * The result ignores the start, end and velocity vectors, so every run has the same length;
     * for example, 100 ms delay plus 300 ms duration gives 400,000,000 ns.
     */
    override fun getDurationNanos(
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): Long {
        // Delay plus duration, converted from milliseconds to nanoseconds.
        return (delayMillis + durationMillis) * 1_000_000L
    }
}
