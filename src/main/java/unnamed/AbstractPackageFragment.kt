/*
 * Base class for package fragment descriptors. It places the fragment under a module and names it
 * from the last segment of its qualified name, or the special name for the root. It never reports
 * a source element, and visitors are sent to their package fragment callback.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

abstract class AbstractPackageFragment(
    moduleDescriptor: ModuleDescriptor,
    final override val fqName: FqName,
) : NonRootDeclarationDescriptor(moduleDescriptor, Annotations.N.b(), fqName.shortNameOrSpecial(), SourceElement.NO_SOURCE), PackageFragmentDescriptor {

    /**
     * The cast holds because the constructor always hands the superclass a ModuleDescriptor as the
     * container.
     */
    override fun getContainingDeclaration(): ModuleDescriptor =
        super.getContainingDeclaration() as ModuleDescriptor

    override fun getSource(): SourceElement = SourceElement.NO_SOURCE

    override fun <R, D> accept(visitor: DescriptorVisitor<R, D>, data: D): R =
        visitor.visitPackageFragmentDescriptor(this, data)

    /**
     * Built once at construction, so toString always shows the module and name as they were then.
     */
    private val debugString: String =
        "package $fqName of $moduleDescriptor"

    override fun toString(): String =
        debugString
}
