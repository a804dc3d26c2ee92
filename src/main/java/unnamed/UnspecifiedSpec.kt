package unnamed
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.RepeatableSpec
import androidx.compose.animation.core.AnimationVector

/** Placeholder spec; vectorizing it always throws. */
object UnspecifiedSpec : RepeatableSpec<Float> {
    /**
     * The converter is never used, whatever V is.
     */
    override fun <V : AnimationVector> vectorize(
        converter: TwoWayConverter<Float, V>
    ): VectorizedDurationSpec<V> {
        throw IllegalStateException("UnspecifiedSpec should never be used as a spec")
    }
}
