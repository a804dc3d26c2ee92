/*
 * A SerialDescriptor that takes a new serialName and passes every other member to a wrapped
 * descriptor. The file-level suppression allows calling the library-internal toStringImpl.
 * Equality and hashing combine the new name with the wrapped descriptor, so two wrappers match
 * only when both parts are equal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.toStringImpl

class NamedSerialDescriptor(override val serialName: String, private val original: SerialDescriptor):
    SerialDescriptor {
    /**
     * A wrapper is never equal to its wrapped descriptor or to any other SerialDescriptor type,
     * even when the names match.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is NamedSerialDescriptor) return false
        return this.serialName == other.serialName && this.original == other.original
    }

    override val annotations: List<Annotation>
        get() = original.annotations

    override fun getElementAnnotations(index: Int): List<Annotation> {
        return original.getElementAnnotations(index)
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        return original.getElementDescriptor(index)
    }

    override fun getElementIndex(name: String): Int {
        return original.getElementIndex(name)
    }

    override fun getElementName(index: Int): String {
        return original.getElementName(index)
    }

    override val elementsCount: Int
        get() = original.elementsCount

    override val kind: SerialKind
        get() = original.kind

    /**
     * This uses the same two parts as equals, so equal wrappers hash equally; for example, name
     * hash 5 and original hash 2 give 5*31+2 = 157.
     */
    override fun hashCode(): Int {
        return serialName.hashCode() * 31 + original.hashCode()
    }

    override fun isElementOptional(index: Int): Boolean {
        return original.isElementOptional(index)
    }

    override val isInline: Boolean
        get() = original.isInline

    override val isNullable: Boolean
        get() = original.isNullable

    /**
     * toStringImpl builds its text from this descriptor's members, so the output shows the
     * replacement serialName.
     */
    override fun toString(): String {
        return toStringImpl()
    }
}
