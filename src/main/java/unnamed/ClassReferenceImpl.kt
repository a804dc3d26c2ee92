/*
 * Stands in for a class reference when Kotlin reflection is unavailable, keeping only the Java
 * class.
 */
package unnamed

internal class ClassReferenceImpl(
    override val jClass: Class<*>,
    private val moduleName: String,
) : JClassProvider {
    /**
     * Asking for members always throws ReflectionNotSupportedError.
     */
    override val members: Collection<ReflectCallable<*>>
        get() = throw ReflectionNotSupportedError()

    /**
     * moduleName plays no part here; two references to the same Java class are equal and hash
     * alike.
     */
    override fun equals(other: Any?): Boolean =
        other is ClassReferenceImpl && jClass == other.jClass

    override fun hashCode(): Int =
        jClass.hashCode()

    override fun toString(): String =
        "$jClass (Kotlin reflection is not available)"
}
