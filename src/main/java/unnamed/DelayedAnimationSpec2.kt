/*
 * Delays a wrapped vectorized animation spec by startDelayNanos. During the delay the animation
 * stays at its initial value and initial velocity. After the delay, the wrapped spec runs on play
 * time shifted back by the delay. The reported duration grows by the delay, while isInfinite comes
 * from the wrapped spec.
 */
package unnamed
import androidx.compose.animation.core.VectorizedAnimationSpec

public class DelayedAnimationSpec2<V : FloatList>(
    public val spec: VectorizedAnimationSpec<V>,
    public val startDelayNanos: Long,
) : VectorizedAnimationSpec<V> {

    override fun getDurationNanos(
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): Long {
        return spec.getDurationNanos(initialValue, targetValue, initialVelocity) + startDelayNanos
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        // Example: with a 100 ms delay, play time 250 ms asks the wrapped spec for 150 ms, and
        // play time 99 ms returns initialValue.
        return if (playTimeNanos < startDelayNanos) {
            initialValue
        } else {
            spec.getValueFromNanos(
                playTimeNanos - startDelayNanos,
                initialValue,
                targetValue,
                initialVelocity
            )
        }
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        return if (playTimeNanos < startDelayNanos) {
            initialVelocity
        } else {
            spec.getVelocityFromNanos(
                playTimeNanos - startDelayNanos,
                initialValue,
                targetValue,
                initialVelocity
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        return when (other) {
            !is DelayedAnimationSpec2<*> -> false
            else -> other.startDelayNanos == startDelayNanos && other.spec == spec
        }
    }

    /**
     * Hashes the same two fields that equals compares, so equal specs always share a hash.
     */
    override fun hashCode(): Int = spec.hashCode() * 31 + startDelayNanos.hashCode()

    override val isInfinite: Boolean
        get() = spec.isInfinite
}
