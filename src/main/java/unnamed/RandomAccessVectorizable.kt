package unnamed
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.AnimationVector

/**
 * A [Vectorizable] that can be turned into a [DurationBasedAnimationSpec] for a given converter.
 */
public interface RandomAccessVectorizable<T: Any>: Vectorizable<T> {
    /**
     * Generic in V, so one instance yields specs for any vector type a converter targets.
     */
    public fun <V : AnimationVector> vectorize(
        converter: TwoWayConverter<T, V>,
    ): DurationBasedAnimationSpec<V>
}
