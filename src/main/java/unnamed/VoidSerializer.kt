/*
 * Serializer for Void that never succeeds: serialize and deserialize both throw
 * SerializerException, and its descriptor is NothingDescriptor.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object VoidSerializer : KSerializer<Void> {
    override val descriptor: SerialDescriptor = NothingDescriptor

    override fun serialize(encoder: Encoder, value: Void) {
        throw SerializerException("'kotlin.Nothing' cannot be serialized")
    }

    override fun deserialize(decoder: Decoder): Void {
        throw SerializerException("'kotlin.Nothing' does not have instances")
    }
}
