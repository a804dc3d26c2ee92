/*
 * Describes a type that turns a TwoWayConverter for T into a vectorized animation spec over any
 * AnimationVector type V.
 */
package unnamed
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.AnimationVector

interface TypeVectorizer<T> {
    fun <V : AnimationVector> vectorize(
        typeConverter: TwoWayConverter<T, V>
    ): VectorizedAnimationSpec<V>
}
