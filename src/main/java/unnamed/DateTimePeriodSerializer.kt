/*
 * Serializes kotlinx-datetime DateTimePeriod values by forwarding both directions to
 * DateTimePeriodDelegateSerializer, while publishing its own primitive descriptor.
 */
package unnamed

import kotlinx.datetime.DateTimePeriod
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DateTimePeriodSerializer : KSerializer<DateTimePeriod> {
    private val delegate = DateTimePeriodDelegateSerializer

    /**
     * The serial name is the DateTimePeriod class name, and the kind is SealedOption.OptionI.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlinx.datetime.DateTimePeriod", SealedOption.OptionI)

    override fun deserialize(decoder: Decoder) = delegate.deserialize(decoder)

    override fun serialize(encoder: Encoder, value: DateTimePeriod) {
        delegate.serialize(encoder, value)
    }
}
