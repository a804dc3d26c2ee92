package unnamed
import androidx.compose.animation.core.VectorizedTweenSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.AnimationVector

/**
 * [AnimationSpec] that animates based on the specified [durationMillis] and [delay] using
 * the specified [easing] curve.
 */
class TweenSpec<T>(
    /** Duration of the animation in milliseconds. */
    val durationMillis: Int = 300,
    /** Delay of the animation in milliseconds. */
    val delay: Int = 0,
    /** Easing used in this animation. */
    val easing: Easing = FastOutSlowInEasing
) : DurationBasedAnimationSpec<T> {
    /**
     * The timing is the same whatever vector type V the converter produces.
     */
    override fun <V : AnimationVector> vectorize(converter: TwoWayConverter<T, V>): VectorizedTweenSpec<V> {
        return VectorizedTweenSpec(durationMillis, delay, easing)
    }

    override fun equals(other: Any?): Boolean {
        return other is TweenSpec<*> && other.durationMillis == durationMillis &&
                other.delay == delay && other.easing == easing
    }

    /**
     * Uses the same three fields as equals, so equal specs always hash alike.
     */
    override fun hashCode(): Int {
        // For the defaults, 300 and delay 0, the result is 31 * (31 * 300 + easing.hashCode()).
        var result = durationMillis
        result = 31 * result + easing.hashCode()
        result = 31 * result + delay
        return result
    }
}
