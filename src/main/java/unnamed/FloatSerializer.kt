/*
 * Serializes Float values as a primitive FLOAT descriptor named kotlin.Float, passing each value
 * straight to the encoder and decoder.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor as PrimitiveDescriptor

object FloatSerializer : KSerializer<Float> {
    /**
     * The format chooses how values are written from the FLOAT kind, not from this object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveDescriptor(
            "kotlin.Float",
            PrimitiveKind.FLOAT
        )

    override fun serialize(encoder: Encoder, value: Float) =
        encoder.encodeFloat(value)

    override fun deserialize(decoder: Decoder): Float =
        decoder.decodeFloat()
}
