/*
 * Adapts a pair of conversion functions into a Compose TwoWayConverter. The getters return the
 * stored functions unchanged.
 */
package unnamed
import androidx.compose.animation.core.TwoWayConverter

class VectorConverter2<T, V : FloatList>(
    private val toVectorFunction: Transformer<T, V>,
    private val fromVectorFunction: Transformer<V, T>
) : TwoWayConverter<T, V> {
    override val convertFromVector: Transformer<V, T>
        get() = fromVectorFunction

    override val convertToVector: Transformer<T, V>
        get() = toVectorFunction
}
