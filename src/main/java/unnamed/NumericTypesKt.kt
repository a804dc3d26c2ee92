/*
 * Returns the module's built-in int, long, byte and short types, in that order.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

fun numericTypes(moduleDescriptor: ModuleDescriptor): Collection<Result> =
    listOf(
        moduleDescriptor.builtIns.intType,
        moduleDescriptor.builtIns.longType,
        moduleDescriptor.builtIns.byteType,
        moduleDescriptor.builtIns.shortType
    )
