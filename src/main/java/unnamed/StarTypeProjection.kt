/*
 * Represents a star projection as an out-projection of the nullable Any type taken from the given
 * built-ins, so `*` behaves like `out Any?`. refine keeps this same instance, since type comes
 * only from builtIns.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionBase
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.KotlinType

internal class StarTypeProjection(builtIns: KotlinBuiltIns) : TypeProjectionBase() {
    override val isStarProjection: Boolean
        get() = true
    override val type: KotlinType = builtIns.nullableAnyType
    override val projectionKind: Variance
        get() = Variance.OUT_VARIANCE

    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): TypeProjection = this
}
