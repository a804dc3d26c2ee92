/*
 * Wraps another serializer so the JSON tree can be rewritten between text and typed value.
 * Decoding reads the whole element, passes it through transformDeserialize, then decodes it with
 * the wrapped serializer. Encoding first builds a tree with the wrapped serializer, then passes it
 * through transformSerialize before writing. Subclasses must supply the decode transform, while
 * the encode transform defaults to returning the element unchanged.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.writeJson

abstract class JsonTransformingSerializer<T : Any>(
    private val tSerializer: KSerializer<T>,
) : KSerializer<T> {

    protected open fun transformSerialize(element: JsonElement): JsonElement = element

    protected abstract fun transformDeserialize(element: JsonElement): JsonElement

    override val descriptor: SerialDescriptor
        get() = tSerializer.descriptor

    final override fun deserialize(decoder: Decoder): T {
        val json = JsonCoders.asJsonDecoder(decoder)
        val tree = json.decodeJsonElement()
        return json.json.decodeFromJsonElement(tSerializer, transformDeserialize(tree))
    }

    final override fun serialize(encoder: Encoder, value: T) {
        val json = JsonCoders.asJsonEncoder(encoder)
        val tree = writeJson(json.json, value, tSerializer)
        json.encodeJsonElement(transformSerialize(tree))
    }
}
