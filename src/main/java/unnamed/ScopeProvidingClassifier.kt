/*
 * Extends ClassDescriptor with scope lookups that take a kotlinTypeRefiner, and offers companion
 * helpers that work for any classifier. Each helper calls the refiner-aware method when the
 * classifier is a ScopeProvidingClassifier. It falls back to the classifier's plain getMemberScope
 * or getUnsubstitutedMemberScope when the classifier is not one, or when the refiner-aware method
 * returns null.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as BaseMarker2

abstract class ScopeProvidingClassifier : BaseMarker2 {
    abstract fun getMemberScope(type: kotlin.reflect.jvm.internal.impl.types.j, kotlinTypeRefiner: kotlin.reflect.jvm.internal.impl.types.checker.c): kotlin.reflect.jvm.internal.impl.resolve.scopes.c?

    abstract fun getUnsubstitutedMemberScope(kotlinTypeRefiner: kotlin.reflect.jvm.internal.impl.types.checker.c): kotlin.reflect.jvm.internal.impl.resolve.scopes.c?

    companion object {
        fun getRefinedMemberScope(
            classifier: BaseMarker2,
            type: kotlin.reflect.jvm.internal.impl.types.j,
            kotlinTypeRefiner: kotlin.reflect.jvm.internal.impl.types.checker.c
        ): kotlin.reflect.jvm.internal.impl.resolve.scopes.c {
            val scopeProvidingClassifier = classifier as? ScopeProvidingClassifier
            // A null from the override also reaches the plain lookup, which keeps the return type
            // non-null.
            return scopeProvidingClassifier?.getMemberScope(type, kotlinTypeRefiner) ?: classifier.getMemberScope(type)
        }

        fun getRefinedUnsubstitutedScope(
            classifier: BaseMarker2,
            kotlinTypeRefiner: kotlin.reflect.jvm.internal.impl.types.checker.c
        ): kotlin.reflect.jvm.internal.impl.resolve.scopes.c {
            val scopeProvidingClassifier = classifier as? ScopeProvidingClassifier
            return scopeProvidingClassifier?.getUnsubstitutedMemberScope(kotlinTypeRefiner) ?: classifier.getUnsubstitutedMemberScope()
        }
    }
}
