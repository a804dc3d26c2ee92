/*
 * Carries a module's direct, friend and expected-by modules as ModuleDependencies, plus a private
 * set of all dependencies passed in alongside them.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl

internal class ModuleDependencies2(
    override val dependencies: List<ModuleDescriptorImpl>,
    override val friendModules: Set<ModuleDescriptorImpl>,
    override val expectedByModules: List<ModuleDescriptorImpl>,
    private val allDependencies: Set<ModuleDescriptorImpl>
) : ModuleDependencies
