/*
 * Contract for producing a ClassDescriptor from a given Kotlin reflection ModuleDescriptor.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

interface Resolver {
    fun create(moduleDescriptor: ModuleDescriptor): ClassDescriptor
}
