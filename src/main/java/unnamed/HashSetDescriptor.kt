/*
 * Describes a HashSet to kotlinx.serialization as a list-like sequence of elements, overriding
 * only the serial name.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.ListLikeDescriptor

@OptIn(ExperimentalSerializationApi::class)
internal class HashSetDescriptor(elementDesc: SerialDescriptor) : ListLikeDescriptor(elementDesc) {
    override val serialName: String
        get() = "kotlin.collections.HashSet"
}
