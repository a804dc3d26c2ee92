/*
 * Reads and writes the building-not-found branch of OffMarketSearchBuildingQuery as Apollo JSON.
 * fromJson scans the current object's names and keeps only message. toJson writes that one field
 * back with the string adapter.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter

object MessageResultAdapter : Adapter<OffMarketSearchBuildingQuery.OnOffMarketSearchBuildingNotFound> {
    private val messageFieldNames = listOf("message")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): OffMarketSearchBuildingQuery.OnOffMarketSearchBuildingNotFound {
        var message: String? = null
        while (true) {
            // Index 0 means the name is message; any other result ends the loop.
            when (reader.selectName(messageFieldNames)) {
                0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If message is still null after the loop, the field was absent, and missingField, which
        // never returns normally, raises the error instead of building an object.
        return OffMarketSearchBuildingQuery.OnOffMarketSearchBuildingNotFound(
          message = message ?: missingField(reader, "message"),
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OffMarketSearchBuildingQuery.OnOffMarketSearchBuildingNotFound,
    ) {
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
