/*
 * Serializes Kotlin Booleans through kotlinx.serialization as a primitive BOOLEAN described as
 * kotlin.Boolean. Values pass straight to the encoder and come straight back from the decoder.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor as PrimitiveDescriptor

object BooleanSerializer : KSerializer<Boolean> {
    override val descriptor: SerialDescriptor =
        PrimitiveDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN)

    override fun deserialize(decoder: Decoder): Boolean {

        return decoder.decodeBoolean()
    }

    override fun serialize(encoder: Encoder, value: Boolean) {
        // Both branches write the value unchanged, so each Boolean is encoded exactly as a direct
        // encodeBoolean call would encode it.
        when (value) {
            true -> encoder.encodeBoolean(value)
            false -> encoder.encodeBoolean(value)
        }
    }
}
