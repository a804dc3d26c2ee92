package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.internal.InvalidKeyKindException
import kotlinx.serialization.json.internal.JsonTreeEncoder
import kotlinx.serialization.json.JsonObjectSerializer
import kotlinx.serialization.json.JsonArraySerializer

/**
 * Encoder used for maps that takes both the map key and the value as elements.
 *
 * Keys must be [JsonPrimitive]s; an object or array key throws an [InvalidKeyKindException].
 */
internal class JsonTreeMapEncoder(
  json: Json,
  nodeConsumer: (JsonElement) -> Unit
) : JsonTreeEncoder(json, nodeConsumer) {
  /**
   * Map entries arrive as alternating key and value elements, and this flag tracks which comes
   * next.
   */
  private var expectingKey = true
  private lateinit var tag: String

  override val current: JsonElement
    get() = JsonObject(content)

  override fun putElement(key: String, element: JsonElement) {
    if (expectingKey) {
      when (element) {
          is JsonPrimitive -> {
              // A primitive key is stored by its string content, so the number 1 and the string
              // "1" land on the same entry.
              tag = element.content
              expectingKey = false
          }
          is JsonObject -> throw InvalidKeyKindException(JsonObjectSerializer.descriptor)
          is JsonArray -> {
              throw InvalidKeyKindException(JsonArraySerializer.descriptor)
          }
      }
    } else {
      // A repeated key overwrites the earlier value in content.
      content[tag] = element
      expectingKey = true
    }
  }
}
