/*
 * Serializes a DatePeriod to and from a plain string, rejecting any parsed period that is not
 * date-based.
 */
package unnamed

import kotlinx.datetime.DatePeriod
import kotlinx.datetime.DateTimePeriod
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes a [DatePeriod] as its ISO 8601 string.
 */
object DatePeriodIsoSerializer : KSerializer<DatePeriod> {
    /**
     * A primitive string descriptor, so formats encode the period as a single string value.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("kotlinx.datetime.DatePeriod/ISO", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): DatePeriod {
        // The input is parsed as a general DateTimePeriod, so time-based text such as PT1H parses
        // but is then rejected below.
        val period = DateTimePeriod.parse(decoder.decodeString())
        if (period !is DatePeriod) {
            throw DecodingException("$period is not a date-based period")
        }
        return period
    }

    override fun serialize(encoder: Encoder, value: DatePeriod) {
        // For example, a period of 1 year, 2 months and 3 days is written as P1Y2M3D.
        encoder.encodeString(value.toString())
    }
}
