/*
 * Decodes and encodes the not-found result, whose single field is a required message string.
 * Reading ends as soon as selectName returns anything but 0, and writing emits only the message
 * key.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

internal object OffMarketDetailsNotFoundAdapter : Adapter<OffMarketDetailsQuery.OnOffMarketDetailsNotFound> {
    private val fieldNames = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OffMarketDetailsQuery.OnOffMarketDetailsNotFound {
        var message: kotlin.String? = null

        // Only index 0 is handled. Any other selectName result ends the read.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent message makes missingField throw instead of producing an object with a null
        // message.
        return OffMarketDetailsQuery.OnOffMarketDetailsNotFound(
            message = message?:missingField(reader, "message")
        )
    }

    /**
     * No __typename is written: the object holds message alone, and the caller opens and closes
     * it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OffMarketDetailsQuery.OnOffMarketDetailsNotFound) {
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
