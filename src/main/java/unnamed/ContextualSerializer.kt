/*
 * Serializes and deserializes values of a class by looking up, on every call, the serializer
 * registered for that class and its type argument serializers in the encoder's or decoder's
 * serializers module. Both serialize and deserialize go through c, so the lookup follows whichever
 * module is in use at that moment. The descriptor has the contextual kind and carries the fallback
 * serializer's annotations.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.serializerNotRegistered
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.descriptors.SerialKind

@ExperimentalSerializationApi
public class ContextualSerializer<T : Any>(
    public val serializableClass: KClass<T>,
    public val fallbackSerializer: KSerializer<T>?,
    typeArgumentsSerializers: Array<KSerializer<*>>
) : KSerializer<T> {
    /**
     * Kept as a List because getContextual takes the type argument serializers in that form.
     */
    public val typeArgumentsSerializers: List<KSerializer<*>> = typeArgumentsSerializers.asList()

    override val descriptor: SerialDescriptor = buildSerialDescriptor(
        "kotlinx.serialization.ContextualSerializer",
        SerialKind.CONTEXTUAL
    ) {
        // Take over the fallback serializer's annotations, if there is one
        val fallbackAnnotations: List<Annotation>? = fallbackSerializer?.descriptor?.annotations
        // With no fallback serializer the descriptor gets an empty annotation list, never null.
        annotations = fallbackAnnotations ?: emptyList()
    }.withContext(serializableClass)

    /**
     * Resolution order: the module's contextual serializer, then fallbackSerializer, then
     * serializerNotRegistered, which throws, so callers never receive null.
     */
    public fun c(serializersModule: SerializersModule): KSerializer<T> = serializersModule.getContextual(
        serializableClass, typeArgumentsSerializers
    ) ?: fallbackSerializer
    ?: serializerNotRegistered(serializableClass)

    override fun deserialize(decoder: Decoder): T = decoder.decodeSerializableValue(c(decoder.serializersModule))

    override fun serialize(encoder: Encoder, value: T) {
        encoder.encodeSerializableValue(c(encoder.serializersModule), value)
    }
}
