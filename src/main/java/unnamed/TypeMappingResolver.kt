/*
 * Declares a type-system query contract over handle types on top of BaseTypeContext. It tests
 * constructors and types, reports classifier kinds, bounds, annotations and qualified names, and
 * converts or resolves types. It builds a TypeSubstitution from a constructor-to-type map, using
 * FqName, FqNameUnsafe and TypeSubstitution from Kotlin's internal reflection package.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution

interface TypeMappingResolver : BaseTypeContext {
    fun matchesConstructor(constructor: TypeConstructorHandle): Boolean

    fun matchesType(type: TypeHandle): Boolean

    fun primaryKindOf(constructor: TypeConstructorHandle): ClassifierKind

    fun boundOf(parameter: TypeParameterHandle): TypeHandle

    /**
     * Each key is a type constructor and its value is the type that replaces it in the returned
     * substitution.
     */
    fun substitutionOf(mapping: Map<TypeConstructorHandle, TypeHandle>): TypeSubstitution

    fun defaultType(): ConcreteTypeHandle

    fun hasAnnotation(type: TypeHandle, fqName: FqName): Boolean

    fun acceptsConstructor(constructor: TypeConstructorHandle): Boolean

    fun mapType(type: TypeHandle): TypeHandle

    fun resolveType(type: TypeHandle): TypeHandle

    fun toConcreteType(type: TypeHandle): ConcreteTypeHandle

    fun fqNameUnsafeOf(constructor: TypeConstructorHandle): FqNameUnsafe

    fun secondaryKindOf(constructor: TypeConstructorHandle): ClassifierKind
}
