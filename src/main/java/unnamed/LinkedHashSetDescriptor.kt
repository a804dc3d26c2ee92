/*
 * Serial descriptor that treats LinkedHashSet as a list-like collection of elements described by
 * elementDescriptor.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.ListLikeDescriptor

class LinkedHashSetDescriptor(elementDescriptor: SerialDescriptor) : ListLikeDescriptor(elementDescriptor) {
    override val serialName = "kotlin.collections.LinkedHashSet"
}
