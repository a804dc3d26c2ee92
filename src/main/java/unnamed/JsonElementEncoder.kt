/*
 * Encoder that also accepts a ready-built JsonElement and exposes a Json instance.
 */
package unnamed

import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.encoding.CompositeEncoder

internal interface JsonElementEncoder : Encoder, CompositeEncoder {
    val json: Json

    fun encodeJsonElement(element: JsonElement)
}
