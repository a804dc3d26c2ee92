/*
 * Collects JSON elements by key in insertion order and wraps them as a JsonObject on build. Adding
 * an existing key replaces its value and returns the previous one.
 */
package unnamed

import kotlin.IgnorableReturnValue
import kotlinx.serialization.json.JsonDslMarker
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

@JsonDslMarker
class JsonObjectBuilder {
    @PublishedApi
    @JvmField
    internal val fields: MutableMap<String, JsonElement> = linkedMapOf()

    @IgnorableReturnValue
    public fun by(key: String, element: JsonElement): JsonElement? = fields.put(key = key, value = element)

    @PublishedApi
    internal fun build(): JsonObject = JsonObject(content = fields)
}
