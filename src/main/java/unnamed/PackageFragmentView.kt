package unnamed

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.PackageFragment
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

/**
 * Represents a view of a package in the context of a given [ModuleDescriptor].
 *
 * @property fragments Package fragments of this package.
 */
public interface PackageFragmentView : ModuleElement {
    public val memberScope: MemberScope
    public val fragments: List<PackageFragment>
    public val isEmpty: Boolean

    /**
     * Name of the package this view represents.
     */
    public val fqName: FqName

    /**
     * The module in whose context the package is viewed.
     */
    public val module: ModuleDescriptor
}
