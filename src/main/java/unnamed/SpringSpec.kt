/*
 * Spring spec holding a damping ratio, a stiffness and an optional visibility threshold. vectorize
 * passes these to a VectorizedSpringSpec, with the threshold converted through the given
 * converter. equals and hashCode cover the same three values.
 */
package unnamed

import androidx.compose.animation.core.convert
import androidx.compose.animation.core.VectorizedSpringSpec

public class SpringSpec<T>(
    public val dampingRatio: Float = 1f,
    public val stiffness: Float = 1500f,
    public val visibilityThreshold: T? = null
) : RandomAccessVectorizable<T> {

    public override fun <V : FloatList> vectorize(
        converter: VectorConverter<T, V>
    ): VectorizedSpringSpec<V> =
        VectorizedSpringSpec(
            dampingRatio,
            stiffness,
            converter.convert(visibilityThreshold)
        )

    override fun equals(other: Any?): Boolean {
        if (other is SpringSpec<*>) {
            return other.dampingRatio == dampingRatio &&
                other.stiffness == stiffness &&
                other.visibilityThreshold == visibilityThreshold
        }
        return false
    }

    override fun hashCode(): Int {
        // A null threshold hashes as 0, then each float folds in with the multiplier 31, matching
        // the fields that equals compares.
        var result = visibilityThreshold?.hashCode() ?: 0
        result = 31 * result + dampingRatio.hashCode()
        result = 31 * result + stiffness.hashCode()
        return result
    }
}
