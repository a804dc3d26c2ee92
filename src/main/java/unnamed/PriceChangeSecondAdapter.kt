/*
 * Reads and writes PriceChangeSecond, which pairs a __typename with a model that
 * PriceChangeAdapter reads from the same JSON object. Reading scans for __typename, rewinds, and
 * then lets PriceChangeAdapter read the whole object. Writing emits __typename followed by
 * PriceChangeAdapter's output.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

internal object PriceChangeSecondAdapter : Adapter<PriceChangeSecond> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceChangeSecond {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }
        // Rewinding puts the reader back at the start of the object, so PriceChangeAdapter also
        // sees fields the name scan skipped.
        reader.rewind()
        val model = PriceChangeAdapter.fromJson(reader,
                customScalarAdapters)

        // The check runs after the nested read, so a missing __typename is reported only once
        // PriceChangeAdapter has consumed the object.
        if(__typename != null) {
            return PriceChangeSecond(__typename, model)
        } else {
            missingField(reader, "__typename")
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: PriceChangeSecond) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // No name is written before this call, so PriceChangeAdapter writes into the current
        // object rather than a nested one.
        PriceChangeAdapter.toJson(writer, customScalarAdapters, value.priceChange)
    }
}
