/*
 * Extensions on a polymorphic serializer that find the subtype serializer, for decoding by class
 * name or for encoding by the value's class. When the lookup yields null they throw the
 * not-registered error instead of returning null.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.encoding.CompositeDecoder

/**
 * A null klassName is passed to the lookup unchanged and reused in the error message.
 */
@InternalSerializationApi
public fun <T> AbstractPolymorphicSerializer<T>.findDecodingSerializer(
    decoder: CompositeDecoder,
    klassName: String?
): Deserializer<T> = findPolymorphicSerializerOrNull(decoder, klassName)
    ?: PolymorphicSerializerErrors.throwSubtypeNotRegistered(klassName, baseClass)

@InternalSerializationApi
public fun <T : Any> AbstractPolymorphicSerializer<T>.findEncodingSerializer(
    encoder: Encoder,
    value: T
): ValueSerializer<T> = findPolymorphicSerializerOrNull(encoder, value)
    ?: PolymorphicSerializerErrors.throwSubtypeNotRegistered(value::class, baseClass)
