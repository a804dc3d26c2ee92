/*
 * Adds a start delay in nanoseconds to a Vectorizable2 spec. vectorize converts the wrapped spec
 * with the given converter and hands the result, with the same delay, to DelayedAnimationSpec2.
 * equals and hashCode use both the wrapped spec and the delay.
 */
package unnamed
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.AnimationVector

class DelayedAnimationSpec<T> constructor(
    val animationSpec: Vectorizable2<T>,
    val startDelayNanos: Long // Start delay in nano seconds
) : Vectorizable2<T> {
    override fun equals(other: Any?): Boolean {
        if (other !is DelayedAnimationSpec<*>) return false
        return (other.startDelayNanos == startDelayNanos &&
                other.animationSpec == animationSpec)
    }

    override fun hashCode(): Int {
        var result = animationSpec.hashCode()
        result = 31 * result + startDelayNanos.hashCode()
        return result
    }

    override fun <V : AnimationVector> vectorize(
        converter: TwoWayConverter<T, V>
    ): VectorizedAnimationSpec<V> {
        val vectorizedAnimation = animationSpec.vectorize(converter)
        return DelayedAnimationSpec2(vectorizedAnimation, startDelayNanos)
    }
}
