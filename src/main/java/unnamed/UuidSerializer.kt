/*
 * Serializes a kotlin.uuid.Uuid as a single string. serialize writes value.toString(), deserialize
 * reads the string back with Uuid.parse, and the descriptor declares a primitive STRING kind named
 * kotlin.uuid.Uuid.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PrimitiveSerialDescriptor

@OptIn(ExperimentalUuidApi::class)
object UuidSerializer : KSerializer<Uuid> {
    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlin.uuid.Uuid", PrimitiveKind.STRING)

    /**
     * toString gives the dashed hexadecimal form, which Uuid.parse accepts, so a written value
     * reads back as an equal Uuid.
     */
    override fun serialize(encoder: Encoder, value: Uuid) = encoder.encodeString(value.toString())

    /**
     * Text that Uuid.parse does not accept makes it throw, so decoding a malformed string fails
     * rather than returning a value.
     */
    override fun deserialize(decoder: Decoder): Uuid = Uuid.parse(decoder.decodeString())
}
