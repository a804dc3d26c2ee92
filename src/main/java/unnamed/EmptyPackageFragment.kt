/*
 * Represents a package known only by its FqName that has no members, supertypes or annotations.
 * Every query returns an empty collection, null or false, so only the name distinguishes
 * instances.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name as ScreenRequest

public class EmptyPackageFragment(private val fqName: FqName) : BaseProvider(), ClassifierWithMembers {
    public override fun getMembers(filter: Transformer<in ScreenRequest, Boolean>): Collection<ClassModel> {
        return emptyList<Nothing>()
    }

    public override fun getSupertypes(): Collection<ClassifierWithMembers> {
        return emptyList<Nothing>()
    }

    /**
     * Equality depends only on the FqName, matching hashCode below, so two fragments for the same
     * package act as one key in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        return other is EmptyPackageFragment && getFqName() == other.getFqName()
    }

    public override fun findAnnotation(name: FqName): AnnotationTypeInfo? {
        return null
    }

    public override fun getFqName(): FqName {
        return fqName
    }

    override fun hashCode(): Int {
        return getFqName().hashCode()
    }

    public override fun getAnnotations(): List<AnnotationTypeInfo> {
        return emptyList<Nothing>()
    }

    public override fun isDeprecatedInJavaDoc(): Boolean {
        return false
    }

    /**
     * Prints the class's Java name and the package name, for example
     * "unnamed.EmptyPackageFragment: a.b".
     */
    override fun toString(): String {
        return EmptyPackageFragment::class.java.name + ": " + getFqName()
    }
}
