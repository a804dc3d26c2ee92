package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A serializer that wraps any class serializer that cannot return a `null`
 * as a result of [deserialize]: it calls [deserialize] only when the coming
 * value is not null, and encodes a `null` value in [serialize] as null.
 */
@OptIn(ExperimentalSerializationApi::class)
internal class NullableSerializer<T : Any> constructor(
    private val serializer: KSerializer<T>
) : KSerializer<T?> {

    /**
     * Wraps the inner descriptor so the format treats the value as nullable.
     */
    override val descriptor: SerialDescriptor = NullableSerialDescriptor(serializer.descriptor)

    override fun deserialize(decoder: Decoder): T? {
        // The not-null mark must be read first. If the value is null, decodeNull consumes the null
        // token.
        return if (decoder.decodeNotNullMark())
            decoder.decodeSerializableValue(serializer)
        else decoder.decodeNull()
    }

    override fun serialize(encoder: Encoder, value: T?) {
        if (value != null) {
            // Mark then value, in the same order that deserialize reads them.
            encoder.encodeNotNullMark()
            encoder.encodeSerializableValue(serializer, value)
        } else {
            encoder.encodeNull()
        }
    }

    /**
     * Two wrappers around equal serializers compare equal. hashCode matches this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is NullableSerializer<*>)
            return serializer == other.serializer
        return false
    }

    override fun hashCode(): Int = serializer.hashCode()
}
