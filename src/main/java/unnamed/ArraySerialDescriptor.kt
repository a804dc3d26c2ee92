/*
 * Describes Kotlin arrays to serialization as list-like collections of a single element
 * descriptor, under the serial name kotlin.Array.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.ListLikeDescriptor

@ExperimentalSerializationApi
internal class ArraySerialDescriptor(elementDesc: SerialDescriptor) : ListLikeDescriptor(elementDesc) {
    override val serialName: String = "kotlin.Array"
}
