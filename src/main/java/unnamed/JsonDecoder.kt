package unnamed

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.encoding.CompositeDecoder

/**
 * Decoder tied to a `Json` instance, able to read raw `JsonElement` trees instead of typed values.
 */
interface JsonDecoder : Decoder, CompositeDecoder {
    /**
     * The [Json] instance for the current deserialization process.
     */
    fun getJson(): Json

    /**
     * Decodes the input stream into a JsonElement tree.
     */
    fun decodeJsonElement(): JsonElement
}
