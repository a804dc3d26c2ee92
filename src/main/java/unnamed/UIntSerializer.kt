/*
 * Serializes UInt as an inline wrapper around an Int, so values travel as signed 32-bit integers
 * and are converted by reinterpreting their bits.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UIntSerializer : KSerializer<UInt> {
    fun decodeUInt(dec: Decoder): UInt =
        dec.decodeInline(descriptor).decodeInt().toUInt()

    /**
     * For example, UInt 4294967295 is encoded as Int -1, and decodeUInt turns -1 back into
     * 4294967295.
     */
    fun encodeUInt(enc: Encoder, value: UInt) {
        enc.encodeInline(descriptor).encodeInt(value.toInt())
    }

    override val descriptor: SerialDescriptor =
        SerialDescriptors.classDescriptor("kotlin.UInt", Int.serializer())
    override fun deserialize(decoder: Decoder): UInt = decodeUInt(decoder)
    override fun serialize(encoder: Encoder, value: UInt) = encodeUInt(encoder, value)
}
