/*
 * Supplies a package fragment for a module and package name whose member scope is always empty, so
 * lookups in it find nothing.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

internal class EmptyPackageFragmentScope(
    module: ModuleDescriptor,
    name: FqName
) : AbstractPackageFragment(module, name) {
    override val memberScope: MemberScope.Empty
        get() = MemberScope.Empty
}
