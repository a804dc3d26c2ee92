/*
 * Resolves the descriptor of the standard enum-entries class by searching the given module and its
 * dependencies, and yields null when the class is not found.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.findClassAcrossModuleDependencies
import kotlin.reflect.jvm.internal.impl.name.StandardClassIds
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as BaseMarker2

object EnumEntriesClassFinder : Resolver<BaseMarker2?> {
    override fun create(moduleDescriptor: ModuleDescriptor): BaseMarker2? =
        moduleDescriptor.findClassAcrossModuleDependencies(StandardClassIds.enumEntries)
}
