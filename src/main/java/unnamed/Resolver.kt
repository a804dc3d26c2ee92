package unnamed

interface Resolver {
    /**
     * Builds a class descriptor from the given module descriptor.
     */
    fun create(moduleDescriptor: ModuleDescriptor): ClassDescriptor
}
