/*
 * Converts a County, which holds __typename and fullName, to and from JSON. fromJson collects the
 * two fields by their index in RESPONSE_NAMES and fails if either one is absent. toJson writes
 * both fields in that same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object NameAdapter: Adapter<AndroidGetSoldPropertyTimelineQuery.County> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetSoldPropertyTimelineQuery.County {
        var typename: String? = null
        var fullName: String? = null
        while (true) {
            // The branch numbers are positions in RESPONSE_NAMES, so reordering that list changes
            // which variable each field fills.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> fullName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField never returns, so reaching the constructor means both values are non-null.
        typename ?: missingField(reader, "__typename")
        fullName ?: missingField(reader, "fullName")

        return AndroidGetSoldPropertyTimelineQuery.County(typename, fullName)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetSoldPropertyTimelineQuery.County) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("fullName")
        StringAdapter.toJson(writer, customScalarAdapters, value.fullName)
    }

    /**
     * The order here must match the 0 and 1 branches in fromJson.
     */
    val RESPONSE_NAMES = listOf(
        "__typename",
        "fullName"
    )
}
