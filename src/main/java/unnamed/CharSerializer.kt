/*
 * Serializes a Char as one primitive char value under the descriptor name kotlin.Char, passing
 * each encode or decode call straight to the format's own char methods.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.PrimitiveKind

object CharSerializer : KSerializer<Char> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("kotlin.Char", PrimitiveKind.CHAR)

    override fun deserialize(decoder: Decoder): Char {
        return decoder.decodeChar()
    }

    override fun serialize(encoder: Encoder, value: Char) {
        encoder.encodeChar(value)
    }
}
