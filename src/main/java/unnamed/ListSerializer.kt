/*
 * Serializes Lists through kotlinx's CollectionLikeSerializer using an ArrayList as the builder.
 * Elements are inserted by index, and capacity is reserved from the given size. The finished
 * builder itself is returned as the List.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.CollectionLikeSerializer

@InternalSerializationApi
class ListSerializer<E>(element: KSerializer<E>) : CollectionLikeSerializer<E, List<E>, ArrayList<E>>(element) {
    override val descriptor: SerialDescriptor = ListDescriptor(element.descriptor)

    override fun builder(): ArrayList<E> = ArrayList()
    override fun ArrayList<E>.builderSize(): Int = size
    override fun ArrayList<E>.checkCapacity(size: Int) = ensureCapacity(size)
    override fun ArrayList<E>.insert(index: Int, element: E) { add(index, element) }
    /**
     * An existing ArrayList is reused without copying; any other List is copied into a new
     * ArrayList.
     */
    override fun List<E>.toBuilder(): ArrayList<E> = this as? ArrayList<E> ?: ArrayList(this)
    override fun ArrayList<E>.toResult(): List<E> = this
}
