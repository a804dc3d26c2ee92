/*
 * Represents a star projection for a given type parameter: it always reports out variance, and it
 * computes its type lazily from starProjectionType on first access.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.starProjectionType
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionBase
import kotlin.reflect.jvm.internal.impl.types.TypeProjection as ProjectionSpec

class StarProjection(private val typeParameter: TypeParameter) : TypeProjectionBase() {
    override fun isStarProjection() = true

    override val projectionKind: Variance
        get() = Variance.OUT_VARIANCE

    /**
     * In PUBLICATION mode, concurrent callers may each compute the type, but all of them see the
     * first stored result.
     */
    private val _type by lazy(LazyThreadSafetyMode.PUBLICATION) {
        starProjectionType(typeParameter)
    }

    override val type
        get() = _type

    /**
     * Returns the same instance, because refinement leaves this projection unchanged.
     */
    override fun refine(kotlinTypeRefiner: KotlinTypeRefiner): ProjectionSpec = this
}
