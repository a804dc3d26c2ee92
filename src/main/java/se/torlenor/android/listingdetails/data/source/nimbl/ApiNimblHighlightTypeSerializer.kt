/*
 * Maps highlight kinds to and from plain strings by exact enum name, so a value the app does not
 * recognize falls back to UNKNOWN instead of making deserialization fail.
 */
package se.torlenor.android.listingdetails.data.source.nimbl

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ApiNimblHighlightTypeSerializer : KSerializer<ApiNimblHighlightType> {
    override val descriptor = PrimitiveSerialDescriptor("ApiNimblHighlightType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ApiNimblHighlightType {
        val value = decoder.decodeString()
        // Matching is case-sensitive, so "increase_value" decodes to UNKNOWN, not INCREASE_VALUE.
        return ApiNimblHighlightType.entries.firstOrNull {
            it.name == value
        } ?: ApiNimblHighlightType.UNKNOWN
    }

    override fun serialize(encoder: Encoder, value: ApiNimblHighlightType) {
        // UNKNOWN is written as "UNKNOWN", so a value decoded from an unrecognized name does not
        // keep its original text.
        encoder.encodeString(value.name)
    }
}
