/*
 * Translates Variance into VarianceProjection one-to-one; any other value calls Unreachable.fail
 * and yields null if that returns.
 */
@file:JvmName("VarianceMapper")

package unnamed
import kotlin.reflect.jvm.internal.impl.types.Variance

fun mapVariance(variance: Variance): VarianceProjection? {
    return when(variance) {
        Variance.INVARIANT -> VarianceProjection.INV
        Variance.IN_VARIANCE -> VarianceProjection.IN
        Variance.OUT_VARIANCE -> VarianceProjection.OUT
        else -> {
            Unreachable.fail()
            null
        }
    }
}
