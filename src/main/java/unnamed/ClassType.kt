/*
 * Wraps a class descriptor as a type holder whose rendered type is the descriptor's default type.
 * Equality and hashing use only the descriptor, so two wrappers of one descriptor are equal
 * whatever base they were given.
 */
package unnamed
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as BaseMarker2

open class ClassType(
    final override val classDescriptor: BaseMarker2,
    base: ClassType?
) : TypeHolder, ClassDescriptorHolder {

    private val base: ClassType = base ?: this
    private val typeDescriptor: BaseMarker2 = classDescriptor

    override val type: RenderableType
        get() = classDescriptor.getDefaultType()

    /**
     * A non-ClassType argument gives null on the right, which never equals the non-null
     * descriptor, so the result is false.
     */
    override fun equals(other: Any?): Boolean {
        return classDescriptor == (other as? ClassType)?.classDescriptor
    }

    override fun hashCode(): Int {
        return classDescriptor.hashCode()
    }

    override fun toString(): String {
        return "Class{$type}"
    }
}
