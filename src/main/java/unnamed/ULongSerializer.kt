/*
 * Serializes ULong as an inline value over a Long, keeping the bits. Values above Long.MAX_VALUE
 * are therefore written as negative longs and read back unchanged; for example, ULong.MAX_VALUE is
 * written as -1.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object ULongSerializer: KSerializer<ULong> {
    override val descriptor: SerialDescriptor = InlineDescriptors.create("kotlin.ULong", PrimitiveSerializers.serializer(LongCompanion))
    override fun serialize(encoder: Encoder, value: ULong) = encoder.encodeInline(descriptor).encodeLong(value.toLong())
    override fun deserialize(decoder: Decoder): ULong = decoder.decodeInline(descriptor).decodeLong().toULong()
}
