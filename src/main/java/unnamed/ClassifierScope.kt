/*
 * Defines per-class lookups over a ClassDescriptor: function names, functions by name,
 * constructors and supertypes. Also supplies a ready-made implementation that finds nothing.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name as ScreenRequest

interface ClassifierScope {

    fun getFunctionsNames(classDescriptor: ClassDescriptor): Collection<ScreenRequest>

    fun getFunctions(name: ScreenRequest, classDescriptor: ClassDescriptor): Collection<ClassDescriptorNode>

    fun getConstructors(classDescriptor: ClassDescriptor): Collection<TypeSubstitutable>

    fun getSupertypes(classDescriptor: ClassDescriptor): Collection<ClassSupertype>

    /**
     * Stateless singleton. Each of its four methods ignores its arguments and returns an empty
     * list, so callers can hold a scope without null checks.
     */
    object EmptyClassifierScope : ClassifierScope {
        override fun getFunctionsNames(classDescriptor: ClassDescriptor): Collection<ScreenRequest> = emptyList()

        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<TypeSubstitutable> = emptyList()

        override fun getFunctions(name: ScreenRequest, classDescriptor: ClassDescriptor): Collection<ClassDescriptorNode> {
            return emptyList()
        }

        override fun getSupertypes(classDescriptor: ClassDescriptor): Collection<ClassSupertype> = emptyList()
    }
}
