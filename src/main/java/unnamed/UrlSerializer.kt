/*
 * Serializes a Ktor Url as a plain string. Writing uses toString, and reading parses the string
 * with the Url constructor.
 */
package unnamed

import io.ktor.http.Url

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UrlSerializer : KSerializer<Url> {
    /**
     * A primitive STRING descriptor, so formats such as JSON write the URL as a bare string value.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("io.ktor.http.Url", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Url = decoder.decodeString().let(::Url)

    override fun serialize(encoder: Encoder, value: Url) = encoder.encodeString(value.toString())
}
