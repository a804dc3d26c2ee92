/*
 * Serializes UShort as an inline value over Short by reinterpreting its bits in both directions.
 * For example, 65535 is written as -1 and read back as 65535.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object UShortSerializer : KSerializer<UShort> {
    override val descriptor: SerialDescriptor =
        createInlineDescriptor("kotlin.UShort", Short.serializer())

    public override fun serialize(encoder: Encoder, value: UShort) {
        encoder.encodeInline(descriptor).encodeShort(value.toShort())
    }

    public override fun deserialize(decoder: Decoder): UShort {
        return decoder.decodeInline(descriptor).decodeShort().toUShort()
    }
}
