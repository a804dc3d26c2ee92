package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

/**
 * List-of-strings serializer that also accepts a single element in place of an array.
 */
internal object StringListJsonSerializer : JsonTransformingSerializer<List<String>>(
    ListSerializer(String.serializer())
) {
    // A non-array element is wrapped into a single-item array
    override fun b(element: JsonElement): JsonElement =
        if (element !is JsonArray) JsonArray(listOf(element)) else element
}
