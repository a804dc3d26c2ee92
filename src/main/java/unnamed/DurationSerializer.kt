/*
 * Serializes a Duration as its ISO-8601 text and parses that text back, so 90 seconds is written
 * as "PT1M30S".
 */
package unnamed

import kotlin.time.Duration
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object DurationSerializer : KSerializer<Duration> {
    override val descriptor: SerialDescriptor =
        NamedPrimitiveDescriptor("kotlin.time.Duration", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Duration) {
        encoder.encodeString(value.toIsoString())
    }

    override fun deserialize(decoder: Decoder): Duration {
        // Malformed text makes parseIsoString throw IllegalArgumentException, which aborts
        // decoding.
        return Duration.parseIsoString(decoder.decodeString())
    }
}
