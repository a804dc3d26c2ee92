/*
 * Finds the one extension of a given type on each kind of Kotlin metadata node, such as a class,
 * constructor, function, package, property, type or type parameter. Each getter hands the node's
 * extensions to findExtension and returns its result as that getter's type. The lookup logs an
 * error and returns null when no extension matches and also when more than one does.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.km.KmClass
import kotlin.reflect.jvm.internal.impl.km.KmConstructor
import kotlin.reflect.jvm.internal.impl.km.KmFunction
import kotlin.reflect.jvm.internal.impl.km.KmPackage
import kotlin.reflect.jvm.internal.impl.km.KmProperty
import kotlin.reflect.jvm.internal.impl.km.KmType
import kotlin.reflect.jvm.internal.impl.km.KmTypeParameter
import kotlin.reflect.jvm.internal.impl.km.internal.extensions.KmExtension

internal object ExtensionResolver {
    fun getClassExtension(klass: KmClass, type: ClassKey): ThresholdsConfig? =
        findExtension(klass.extensions, type)

    fun getConstructorExtension(constructor: KmConstructor, type: ClassKey): ConstructorExtension? =
        findExtension(constructor.extensions, type)

    fun getFunctionExtension(function: KmFunction, type: ClassKey): Plugin? =
        findExtension(function.extensions, type)

    fun getPackageExtension(kmPackage: KmPackage, type: ClassKey): PackageExtension? =
        findExtension(kmPackage.extensions, type)

    fun getPropertyExtension(property: KmProperty, type: ClassKey): PropertyExtension? =
        findExtension(property.extensions, type)

    fun getTypeExtension(type: KmType, typeExt: ClassKey): BaseMarker? =
        findExtension(type.extensions, typeExt)

    fun getTypeParameterExtension(typeParameter: KmTypeParameter, type: ClassKey): TypeParameterExtension? =
        findExtension(typeParameter.extensions, type)

    /**
     * The fold keeps the first match. A second match leaves the whole function at once through the
     * return inside the lambda, so scanning stops there. With types [A, B, A] and key A, the
     * second A logs "Multiple" and the result is null. With key C the fold ends at null.
     */
    fun <N : KmExtension> findExtension(nodes: Collection<N>, type: ClassKey): N? {
        nodes.fold<N?>(null) { acc, current ->
            if (current.type != type) {
                acc
            } else if (acc == null) {
                current
            } else {
                Log.error("Multiple extensions handle the same extension type: ", type)
                return null
            }
        }?.let { return it }

        // This line is reached only when no node had the key, which includes an empty collection.
        Log.error("No extensions handle the extension type: ", type)
        return null
    }
}
