package unnamed
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.AnimationVector

class InfiniteRepeatableSpec<V : AnimationVector>(
    val animation: DurationBasedAnimationSpec<V>,
    val repeatMode: RepeatMode,
    initialStartOffset: Long
) : VectorizedAnimationSpec<V> {
    /**
     * One iteration includes the delay. For example, 100 ms delay plus 300 ms duration gives
     * 400,000,000 ns.
     */
    private val iterationNanos = (animation.delayMillis + animation.durationMillis) * 1_000_000L
    /**
     * The offset is added to play time, so a positive value starts the animation partway in.
     */
    private val startOffsetNanos = initialStartOffset * 1_000_000L
    /**
     * Never finishes, which matches the Long.MAX_VALUE duration below.
     */
    override fun isInfinite(): Boolean = true

    private fun repeatedPlayTimeNanos(playTimeNanos: Long): Long {
        // A total time that is zero or negative holds the first frame instead of producing a
        // negative iteration.
        if (playTimeNanos + startOffsetNanos <= 0L)
            return 0L // Before start of the animation, no iteration.

        val repeatedPlayTimeNanos = playTimeNanos + startOffsetNanos
        // Example with a 400 ms iteration and no offset: 900 ms is iteration 2, so 100 ms into
        // Restart. 500 ms in Reverse is iteration 1, giving 800 − 500 = 300 ms.
        val iteration = repeatedPlayTimeNanos / iterationNanos

        return if (repeatMode == RepeatMode.Restart || iteration % 2 == 0L) {
            repeatedPlayTimeNanos - iteration * iterationNanos
        } else {
            // If repeatMode == Reverse and the current iteration is odd, then animation should
            // run in reverse, i.e. from the target value to the start value, and the velocity
            // should be adjusted.
            (iteration + 1) * iterationNanos - repeatedPlayTimeNanos
        }
    }

    /**
     * Once past the first iteration, the wrapped animation's velocity at that iteration's end
     * replaces the caller's initial velocity.
     */
    private fun getFinalIterationVelocity(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocityVector: V
    ): V {
        return if (playTimeNanos + startOffsetNanos > iterationNanos) {
            animation.getVelocityFromNanos(
                playTimeNanos = iterationNanos,
                initialValue = initialValue,
                targetValue = targetValue,
                initialVelocity = initialVelocityVector
            )
        } else initialVelocityVector
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        // Passing in the initial velocity directly (for initial iteration) and calculated iteration
        // velocity (for iterations after the initial one).
        return animation.getValueFromNanos(
            playTimeNanos = repeatedPlayTimeNanos(playTimeNanos),
            initialValue = initialValue,
            targetValue = targetValue,
            initialVelocity =
                getFinalIterationVelocity(playTimeNanos, initialValue, targetValue, initialVelocity)
        )
    }

    /**
     * Reported as Long.MAX_VALUE so callers never treat the animation as finished.
     */
    override fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V) = Long.MAX_VALUE

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        // Passing in the initial velocity directly (for initial iteration) and calculated iteration
        // velocity (for iterations after the initial one).
        return animation.getVelocityFromNanos(
            playTimeNanos = repeatedPlayTimeNanos(playTimeNanos),
            initialValue = initialValue,
            targetValue = targetValue,
            initialVelocity =
                getFinalIterationVelocity(playTimeNanos, initialValue, targetValue, initialVelocity)
        )
    }
}
