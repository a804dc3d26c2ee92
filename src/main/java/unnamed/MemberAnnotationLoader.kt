/*
 * Declares two lookups that load a constant of type C, possibly null, from a PropertyProto, given
 * a container and an expected type.
 */
package unnamed

internal interface MemberAnnotationLoader<out A : Any, C : Any> :
    kotlin.reflect.jvm.internal.impl.serialization.deserialization.a<A> {
    fun loadPropertyConstant(
        container: kotlin.reflect.jvm.internal.impl.serialization.deserialization.b,
        proto: PropertyProto,
        expectedType: ExpectedType
    ): C?

    fun loadFieldConstant(
        container: kotlin.reflect.jvm.internal.impl.serialization.deserialization.b,
        proto: PropertyProto,
        expectedType: ExpectedType
    ): C?
}
