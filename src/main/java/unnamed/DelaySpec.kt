/*
 * Animation spec that turns into a delayed value spec carrying only its delay; equality and hash
 * depend on the delay alone.
 */
package unnamed
import androidx.compose.animation.core.DurationBasedAnimationSpec

class DelaySpec<T>(val delay: Int = 0) : Vectorizable<T> {

    /**
     * Ignores the converter entirely.
     */
    override fun <V : FloatList> vectorize(converter: VectorConverter<T, V>): DurationBasedAnimationSpec<V> {
        return DelayedValueSpec<V>(delay)
    }

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is DelaySpec<*> -> other.delay == delay
            else -> false
        }
    }

    override fun hashCode(): Int {
        return delay
    }
}
