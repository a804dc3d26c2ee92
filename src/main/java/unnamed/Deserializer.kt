/*
 * Pairs a SerialDescriptor with a function that reads one T from a Decoder.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

interface Deserializer<T> {
    val descriptor: SerialDescriptor
    fun deserialize(decoder: Decoder): T
}
