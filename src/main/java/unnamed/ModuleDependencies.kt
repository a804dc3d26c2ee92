package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl

/** Contains the dependencies of one module. */
interface ModuleDependencies {
    val dependencies: List<ModuleDescriptorImpl>
    val expectedByModules: List<ModuleDescriptorImpl>
    /**
     * A Set, so duplicates collapse. The two lists above keep order and duplicates.
     */
    val friendModules: Set<ModuleDescriptorImpl>
}
