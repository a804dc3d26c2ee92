/*
 * Parses and writes a BuildingHistory whose __typename and GraphPropertySale fragment fields share
 * one JSON object. fromJson first scans for __typename, then rewinds so the fragment adapter can
 * read the whole object from its start. toJson writes __typename and then has the fragment adapter
 * append its own fields beside it, so the caller must already have opened the object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonWriter

object ContentAdapter : Adapter<AndroidGetSoldPropertyTimelineQuery.BuildingHistory> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidGetSoldPropertyTimelineQuery.BuildingHistory {
        var __typename: String? = null
        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without the rewind, the fragment adapter would start after the names already read and
        // would miss them.
        reader.rewind()
        val soldListing: GraphPropertySale = GraphPropertySaleAdapter.fromJson(reader, customScalarAdapters)

        // The fragment value is passed by position; if __typename never appeared, missingField
        // throws instead of building the object.
        return AndroidGetSoldPropertyTimelineQuery.BuildingHistory(
            __typename = __typename ?: missingField(reader, "__typename"), soldListing,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidGetSoldPropertyTimelineQuery.BuildingHistory) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        GraphPropertySaleAdapter.toJson(writer, customScalarAdapters, value.graphPropertySale)
    }

    val RESPONSE_NAMES = listOf("__typename")

}
