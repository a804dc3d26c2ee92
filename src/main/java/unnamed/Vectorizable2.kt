package unnamed
import androidx.compose.animation.core.VectorizedAnimationSpec

/**
 * Implementations build a spec for any converter whose vector type is a FloatList.
 */
interface Vectorizable2<T> {
    /**
     * Creates a [VectorizedAnimationSpec] for values converted by [converter].
     */
    fun <V : FloatList> vectorize(converter: VectorConverter<T, V>): VectorizedAnimationSpec<V>
}
