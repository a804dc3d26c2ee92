package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Tracks which elements of a descriptor have been read.
 *
 * An absent element is still read when it is not optional and its descriptor is nullable.
 */
internal class OptionalElementReader(descriptor: SerialDescriptor) {
    private val reader = LazyBitSet(descriptor, ::readIfAbsent)
    var nullableElement = false
        private set
    fun markElement(index: Int) = reader.mark(index)
    fun getCount(): Int = reader.readNextIndex()
    /**
     * Called for absent elements. The result is also kept in nullableElement, so that field
     * reflects the last element checked.
     */
    fun readIfAbsent(descriptor: SerialDescriptor, index: Int): Boolean {
        nullableElement = !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable
        return nullableElement
    }
}
