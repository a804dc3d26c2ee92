/*
 * Extension shorthands that convert between integer codes and Variance through VarianceCodec, in
 * both directions.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.types.Variance

fun Int.toVariance(): Variance = VarianceCodec.fromCode(this)

fun Variance.toCode(): Int = VarianceCodec.toCode(this)
