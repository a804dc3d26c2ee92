/*
 * Gathers the package fragments a provider holds for a qualified name. Lazy providers fill the
 * caller's collection themselves, while other providers have their getPackageFragments result
 * appended. packageFragments wraps this in a new list, and isPackageEmpty uses it unless the
 * provider is lazy.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.PackageFragment
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider

fun PackageFragmentProvider.collectPackageFragments(
    fqName: FqName,
    packageFragments: MutableCollection<PackageFragment>,
) {
    if (this is LazyPackageFragmentProvider) collectPackageFragments(fqName, packageFragments)
    else packageFragments.addAll(getPackageFragments(fqName))
}

fun PackageFragmentProvider.isPackageEmpty(fqName: FqName): Boolean =
    if (this is LazyPackageFragmentProvider) isEmpty(fqName) else packageFragments(fqName).isEmpty()

fun PackageFragmentProvider.packageFragments(fqName: FqName): List<PackageFragment> {
    val result = mutableListOf<PackageFragment>()
    collectPackageFragments(fqName, result)
    return result
}
