/*
 * Wraps an existing KClass under a different qualified name and delegates every other KClass
 * member to it. Type parameters and supertypes are built by callbacks that receive the wrapper
 * itself. Equality and hashing depend only on the wrapped class.
 */
package unnamed
import kotlin.reflect.jvm.internal.KTypeParameterOwnerImpl
import kotlin.reflect.KType
import kotlin.reflect.KClass as ReflectClass

internal class MutableCollectionKClass<T : Any>(
    val klass: ReflectClass<T>,
    override val qualifiedName: String,
    createTypeParameters: Transformer<MutableCollectionKClass<T>, List<TypeParameter>>,
    createSupertypes: Transformer<MutableCollectionKClass<T>, List<KType>>
) : ReflectClass<T> by klass, KTypeParameterOwnerImpl, KClassMarker {

    /**
     * The callback receives this wrapper while construction is still running, so reading
     * supertypes from inside it would see a property that is not yet set.
     */
    override val typeParameters: List<TypeParameter> = createTypeParameters.invoke(this)

    override val supertypes: List<KType> = createSupertypes.invoke(this)

    override fun toString(): String =
        "MutableCollectionKClass($klass)"

    /**
     * Two wrappers around the same class are equal and hash alike even if their qualified names
     * differ.
     */
    override fun hashCode(): Int =
        klass.hashCode()

    override fun equals(other: Any?): Boolean =
        other is MutableCollectionKClass<*> &&
                klass == other.klass

    /**
     * Takes the text after the last dot; for example, kotlin.collections.MutableList gives
     * MutableList.
     */
    override val simpleName: String
        get() = qualifiedName.substringAfterLast(".")
}
