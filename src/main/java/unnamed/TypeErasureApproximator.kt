/*
 * Chooses the projection that replaces a type parameter during erasure when the attributes carry
 * flexibility; otherwise it defers to TypeProjectionComputer. A flexible lower bound keeps the
 * type invariant. An upper or inflexible bound falls back to Nothing, an out-projection or a
 * helper, depending on the parameter's variance and whether the type has parameters.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.builtIns
import kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection as ProjectionSpec

class TypeErasureApproximator : TypeProjectionComputer() {
    override fun computeProjection(
        typeParameter: TypeParameterDescriptor,
        attributes: ErasureTypeAttributes,
        eraser: TypeParameterUpperBoundEraser,
        type: Result
    ): ProjectionSpec? {
        if (attributes is FlexibleTypeAttributes) {
            var typeAttributes: FlexibleTypeAttributes = attributes
            // Attributes that are not flexible are set to INFLEXIBLE, so they take the same branch
            // as a flexible upper bound.
            if (!typeAttributes.isFlexible()) {
                typeAttributes = typeAttributes.withFlexibility(Flexibility.INFLEXIBLE)
            }
            when (typeAttributes.flexibility) {
                Flexibility.FLEXIBLE_LOWER_BOUND -> return SimpleTypeProjection(Variance.INVARIANT, type)
                // A parameter that disallows out positions maps to invariant Nothing. Otherwise a
                // type with its own parameters is out-projected, and a type without parameters
                // goes to the helper call.
                Flexibility.FLEXIBLE_UPPER_BOUND, Flexibility.INFLEXIBLE -> return if (!typeParameter.variance.allowsOut()) {
                    SimpleTypeProjection(
                        Variance.INVARIANT,
                        typeParameter.builtIns.nothingType
                    )
                } else if (type.constructor.getParameters().isNotEmpty()) {
                    SimpleTypeProjection(Variance.OUT_VARIANCE, type)
                } else {
                    kotlin.reflect.jvm.internal.impl.types.k.t(typeParameter, typeAttributes)
                }
                else -> {
                    // Only reached for a flexibility value not listed above; null is returned if
                    // fail returns.
                    Unreachable.fail()
                    return null
                }
            }
        }
        // Attributes without flexibility information get the base class's projection.
        return super.computeProjection(typeParameter, attributes, eraser, type)
    }
}
