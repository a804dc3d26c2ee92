/*
 * Serializes a MutableStateFlow as just its current value, using the value's serializer. Decoding
 * wraps the decoded value in a new MutableStateFlow.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.PrimitiveKind

class MutableStateFlowSerializer<T>(private val valueSerializer: KSerializer<T>) : KSerializer<MutableStateFlow<T>> {
    /**
     * A primitive value kind stays primitive under the flow's name. Any other kind reuses the
     * value's descriptor structure under that name.
     */
    override val descriptor: SerialDescriptor =
        when (val kind = valueSerializer.descriptor.kind) {
            is PrimitiveKind -> PrimitiveSerialDescriptor("kotlinx.coroutines.flow.MutableStateFlow", kind)
            else -> SerialDescriptor("kotlinx.coroutines.flow.MutableStateFlow", valueSerializer.descriptor)
        }

    override fun deserialize(decoder: Decoder): MutableStateFlow<T> =
        MutableStateFlow(decoder.decodeSerializableValue(valueSerializer))

    override fun serialize(encoder: Encoder, value: MutableStateFlow<T>) {
        encoder.encodeSerializableValue(valueSerializer, value.value)
    }
}
