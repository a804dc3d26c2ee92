package unnamed

import kotlin.reflect.jvm.internal.impl.types.AbstractNullabilityChecker
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.lowerIfFlexible

/**
 * Checks whether the provided type has at least one supertype that is not nullable.
 */
internal object NotNullSupertypeChecker {
    fun isNotNullable(type: AbstractSimpleType): Boolean {
        val state = kotlin.reflect.jvm.internal.impl.types.checker.f.a.createTypeCheckerState(false, true)
        // A flexible type is reduced to its lower bound first, so a platform type is judged by its
        // non-null side.
        val lowerType = type.lowerIfFlexible()
        return AbstractNullabilityChecker.hasNotNullSupertype(state, lowerType, TypeCheckerState.SupertypesPolicy.LowerIfFlexible)
    }
}
