/*
 * Wraps a list of value holders and works out its type per module through the supplied
 * typeResolver function.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

open class ListTypeWrapper(
    value: List<ValueHolder<out Any?>>,
    val typeResolver: (ModuleDescriptor) -> Type
) : ValueHolder<List<ValueHolder<out Any?>>>(value) {
    override fun getType(module: ModuleDescriptor): Type {
        // Called anew on each getType with the given module; the result is not cached.
        val type = typeResolver(module)
        // The array checks are evaluated, but the resolved type is returned in every case.
        return when {
            KotlinBuiltIns.isArray(type) -> type
            KotlinBuiltIns.isPrimitiveArray(type) -> type
            KotlinBuiltIns.isUnsignedArrayType(type) -> type
            else -> type
        }
    }
}
