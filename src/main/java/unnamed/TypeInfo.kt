package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * Type information made of a class and an optional Kotlin type.
 *
 * @property type the class of the type
 * @property kotlinType an instance of [KotlinType], providing Kotlin reflection based type information
 *
 * @see KotlinType
 */
public class TypeInfo(
    public val type: KClass<*>,
    public val kotlinType: KotlinType?
) {
    /**
     * kotlinType decides equality unless both are null, when the class decides. This matches
     * hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        return (this === other)
            || (other is TypeInfo
            && if (kotlinType == null && other.kotlinType == null) type == other.type else kotlinType == other.kotlinType)
    }

    override fun hashCode(): Int = kotlinType?.hashCode() ?: type.hashCode()

    public override fun toString(): String = "TypeInfo(${kotlinType ?: type})"
}
