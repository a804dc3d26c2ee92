/*
 * Resolves a ClassModel to a class descriptor. Classes from source go to SourceClassFinder. Nested
 * classes are looked up inside their resolved outer class. Top-level classes are looked up in a
 * package fragment.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as BaseMarker2

class JavaClassResolver(
    val packageFragmentProvider: PackageFragmentProvider,
    private val sourceClassFinder: SourceClassFinder,
) {
    /**
     * Recurses once per level of nesting, for example twice for a class nested two deep that does
     * not come from source. The source check comes first, so a class from source with a known
     * fqName never walks its outer classes.
     */
    fun resolveClass(classModel: ClassModel): BaseMarker2? {
        val fqName: FqName? = classModel.fqName
        if (fqName != null && classModel.lightClassOriginKind == LightClassOriginKind.SOURCE)
            return sourceClassFinder.findClass(fqName)

        val outerClassModel = classModel.outerClass

        if (outerClassModel != null) {
            val outerClass = resolveClass(outerClassModel)
            val lookupTracker = LookupLocation.FROM_JAVA_LOADER

            val unsubstitutedInnerClassesScope = outerClass?.unsubstitutedInnerClassesScope
            // The inner class is found by its simple name in the outer class's unsubstituted
            // inner-classes scope. The result is null if the outer class did not resolve or the
            // classifier found is not a class.
            val contributedClassifier =
                unsubstitutedInnerClassesScope?.getContributedClassifier(classModel.name, lookupTracker)
            return contributedClassifier as? BaseMarker2
        }
        if (fqName == null) return null

        // Only the first fragment of the parent package is searched. No fragment means null.
        val packageFragment = packageFragmentProvider.getPackageFragments(fqName.parent()).firstOrNull()
        return packageFragment?.findClassifierByJavaClass(classModel)
    }

}
