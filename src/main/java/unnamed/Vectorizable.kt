/*
 * Extends RandomAccessVectorizable with conversion to a duration-based spec over FloatList
 * vectors.
 */
package unnamed
import androidx.compose.animation.core.DurationBasedAnimationSpec

interface Vectorizable<T> : RandomAccessVectorizable<T> {
    fun <V : FloatList> vectorize(converter: VectorConverter<T, V>): DurationBasedAnimationSpec<V>
}
