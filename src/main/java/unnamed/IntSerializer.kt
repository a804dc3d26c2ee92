/*
 * Serializes Int values as a primitive INT for kotlinx.serialization, passing each value straight
 * to the encoder or decoder with no conversion.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

internal object IntSerializer : KSerializer<Int> {
    /**
     * The serial name "kotlin.Int" and the INT kind tell formats to treat this as a plain integer.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "kotlin.Int",
        PrimitiveKind.INT,
    )

    override fun deserialize(decoder: Decoder): Int {
        return decoder.decodeInt()
    }

    override fun serialize(encoder: Encoder, value: Int) {
        return encoder.encodeInt(value)
    }
}
