/*
 * Serializes UByte as an inline value wrapped around a single signed byte. The same descriptor is
 * used for both encoding and decoding.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object UByteSerializer : KSerializer<UByte> {
    override val descriptor: SerialDescriptor =
        SerialDescriptors.inlineDescriptor("kotlin.UByte", Int8.serializer())

    override fun serialize(encoder: Encoder, value: UByte) {
        // toByte keeps the bit pattern, so 200u is written as -56, and toUByte in deserialize
        // turns -56 back into 200u.
        encoder.encodeInline(descriptor).encodeByte(value.toByte())
    }

    override fun deserialize(decoder: Decoder): UByte {
        return decoder.decodeInline(descriptor).decodeByte().toUByte()
    }
}
