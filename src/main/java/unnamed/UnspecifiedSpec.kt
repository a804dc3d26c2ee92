/*
 * Provides a Float duration-based animation spec as a single shared object that can be passed
 * around as a value but carries no timing.
 */
package unnamed
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec
import androidx.compose.animation.core.AnimationVector

/** Placeholder spec; vectorizing it always throws. */
object UnspecifiedSpec : DurationBasedAnimationSpec<Float> {
    override fun <V : AnimationVector> vectorize(
        converter: TwoWayConverter<Float, V>
    ): VectorizedDurationBasedAnimationSpec<V> {
        // The error appears wherever this spec gets vectorized, which happens when an animation
        // that uses it is set up.
        throw IllegalStateException("UnspecifiedSpec should never be used as a spec")
    }
}
